/*
 * Declares the bindable state of the challenge_list_cell_family_member layout: a
 * ChallengeFamilyMember, a boxed Boolean check state and a click listener. Each is a protected
 * field with an abstract setter and a plain getter. The subclass setters write these fields and
 * schedule rebinds, while the getters return whatever was last stored. The static inflate
 * overloads reach ViewDataBinding.inflateInternal with this layout id, and bind casts the result
 * to this type. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ChallengeListCellFamilyMemberBinding extends ViewDataBinding {
  @Bindable
  protected com.pelvivio.link.challenge.repo.domain.ChallengeFamilyMember mMember;

  /**
   * A boxed Boolean, so getIsChecked can return null as well as true or false, and a caller that
   * unboxes it has to handle null.
   */
  @Bindable
  protected java.lang.Boolean mIsChecked;

  /**
   * Stored as given; the getter returns the same listener reference that was set.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClicked;

  protected ChallengeListCellFamilyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * All three setters are abstract, so this class stores values only through the subclass that
   * writes these fields.
   */
  public abstract void setMember(@Nullable com.pelvivio.link.challenge.repo.domain.ChallengeFamilyMember member);

  @Nullable
  public com.pelvivio.link.challenge.repo.domain.ChallengeFamilyMember getMember() {
    return mMember;
  }

  public abstract void setIsChecked(@Nullable java.lang.Boolean isChecked);

  @Nullable
  public java.lang.Boolean getIsChecked() {
    return mIsChecked;
  }

  public abstract void setOnClicked(@Nullable android.view.View.OnClickListener onClicked);

  @Nullable
  public android.view.View.OnClickListener getOnClicked() {
    return mOnClicked;
  }

  @NonNull
  public static ChallengeListCellFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeListCellFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the cell is added to root; a list cell is usually inflated with
    // false and attached by the list itself.
    return ViewDataBinding.<ChallengeListCellFamilyMemberBinding>inflateInternal(inflater, R.layout.challenge_list_cell_family_member, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeListCellFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeListCellFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChallengeListCellFamilyMemberBinding>inflateInternal(inflater, R.layout.challenge_list_cell_family_member, null, false, component);
  }

  public static ChallengeListCellFamilyMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeListCellFamilyMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, matching the layout id passed with the view.
    return (ChallengeListCellFamilyMemberBinding)bind(component, view, R.layout.challenge_list_cell_family_member);
  }
}
