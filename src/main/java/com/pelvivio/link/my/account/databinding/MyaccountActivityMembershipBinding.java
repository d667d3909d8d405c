/*
 * Declares the binding for the membership activity layout, which exposes a single
 * FragmentContainerView and no variables. Every static inflate and bind helper resolves to
 * R.layout.myaccount_activity_membership. The forms without a component argument use
 * DataBindingUtil's default component, and the deprecated forms pass the caller's component
 * straight through.
 */
package com.pelvivio.link.my.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.pelvivio.link.my.account.R;

public abstract class MyaccountActivityMembershipBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragmentContentMembership;

  protected MyaccountActivityMembershipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView navHostFragmentContentMembership) {
    super(_bindingComponent, _root, _localFieldCount);
    // The container field is final and set once here; the local field count passes unchanged to
    // ViewDataBinding.
    this.navHostFragmentContentMembership = navHostFragmentContentMembership;
  }

  @NonNull
  public static MyaccountActivityMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyaccountActivityMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyaccountActivityMembershipBinding>inflateInternal(inflater, R.layout.myaccount_activity_membership, root, attachToRoot, component);
  }

  @NonNull
  public static MyaccountActivityMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyaccountActivityMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<MyaccountActivityMembershipBinding>inflateInternal(inflater, R.layout.myaccount_activity_membership, null, false, component);
  }

  public static MyaccountActivityMembershipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyaccountActivityMembershipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from myaccount_activity_membership and casts the result to
    // this type.
    return (MyaccountActivityMembershipBinding)bind(component, view, R.layout.myaccount_activity_membership);
  }
}
