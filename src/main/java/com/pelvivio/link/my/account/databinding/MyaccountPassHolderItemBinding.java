/*
 * Abstract base binding for the pass holder item layout. It keeps a MembershipCard and a
 * PassHolder in @Bindable fields, exposes getters for them and leaves their setters to a subclass.
 * Its static inflate and bind helpers all resolve against R.layout.myaccount_pass_holder_item.
 */
package com.pelvivio.link.my.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.my.account.R;
import com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard;
import com.pelvivio.link.user.repo.domain.PassHolder;

public abstract class MyaccountPassHolderItemBinding extends ViewDataBinding {
  /**
   * These fields are filled only by the subclass setters; until then the getters return null.
   */
  @Bindable
  protected MembershipCard mMembership;

  @Bindable
  protected PassHolder mPassHolder;

  protected MyaccountPassHolderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMembership(@Nullable MembershipCard membership);

  @Nullable
  public MembershipCard getMembership() {
    return mMembership;
  }

  public abstract void setPassHolder(@Nullable PassHolder passholder);

  @Nullable
  public PassHolder getPassHolder() {
    return mPassHolder;
  }

  /**
   * The non-deprecated overloads pass DataBindingUtil's default component to their deprecated
   * counterparts.
   */
  @NonNull
  public static MyaccountPassHolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyaccountPassHolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyaccountPassHolderItemBinding>inflateInternal(inflater, R.layout.myaccount_pass_holder_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyaccountPassHolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyaccountPassHolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached to
    // anything.
    return ViewDataBinding.<MyaccountPassHolderItemBinding>inflateInternal(inflater, R.layout.myaccount_pass_holder_item, null, false, component);
  }

  public static MyaccountPassHolderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyaccountPassHolderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind for this layout id is cast to this type.
    return (MyaccountPassHolderItemBinding)bind(component, view, R.layout.myaccount_pass_holder_item);
  }
}
