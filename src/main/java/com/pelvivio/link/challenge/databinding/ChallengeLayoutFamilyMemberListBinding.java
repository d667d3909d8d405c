/*
 * Exposes the family member list layout's RecyclerView as memberList and provides ways to inflate
 * challenge_layout_family_member_list or bind an existing view of it. It declares no variables, so
 * beyond the view field it only routes the inflate and bind calls through ViewDataBinding.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.challenge.R;

public abstract class ChallengeLayoutFamilyMemberListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView memberList;

  /**
   * memberList arrives already found from the layout; the superclass keeps the component, root and
   * field count.
   */
  protected ChallengeLayoutFamilyMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView memberList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberList = memberList;
  }

  @NonNull
  public static ChallengeLayoutFamilyMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutFamilyMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root.
    return ViewDataBinding.<ChallengeLayoutFamilyMemberListBinding>inflateInternal(inflater, R.layout.challenge_layout_family_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeLayoutFamilyMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutFamilyMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view comes back detached and without layout params from a parent.
    return ViewDataBinding.<ChallengeLayoutFamilyMemberListBinding>inflateInternal(inflater, R.layout.challenge_layout_family_member_list, null, false, component);
  }

  public static ChallengeLayoutFamilyMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeLayoutFamilyMemberListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up this layout's binding for view and casts it.
    return (ChallengeLayoutFamilyMemberListBinding)bind(component, view, R.layout.challenge_layout_family_member_list);
  }
}
