/*
 * Declares the binding for the all-membership-cards fragment layout, with six views exposed as
 * final fields and four bindable variables: the current family member, back and
 * switch-family-member click listeners, and an AllMembershipCardsFragmentVM. The views are handed
 * to the constructor once and never change. The variables live in protected fields that the
 * abstract setters, supplied by a subclass, write and the getters read, so each getter returns
 * null until its setter runs. The static inflate and bind helpers all target
 * R.layout.myaccount_fragment_all_membership_cards and use DataBindingUtil's default component
 * unless a caller passes one to the deprecated overloads.
 */
package com.pelvivio.link.my.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivio.link.my.account.R;
import com.pelvivio.link.my.account.view.membership.multiple.AllMembershipCardsFragmentVM;
import com.pelvivio.link.user.repo.domain.FamilyMemberEntity;

public abstract class MyaccountFragmentAllMembershipCardsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final ImageView emptyImageview;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final RecyclerView membershipCardsList;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected FamilyMemberEntity mCurrentFamilyMember;

  @Bindable
  protected View.OnClickListener mOnBackClicked;

  @Bindable
  protected View.OnClickListener mOnSwitchFamilyMemberClicked;

  @Bindable
  protected AllMembershipCardsFragmentVM mViewModel;

  /**
   * Each view is stored as passed, with no null checks, and the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected MyaccountFragmentAllMembershipCardsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout actionBar, ImageView emptyImageview,
      LinearLayout emptyView, TextView errorTextView, RecyclerView membershipCardsList,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.emptyImageview = emptyImageview;
    this.emptyView = emptyView;
    this.errorTextView = errorTextView;
    this.membershipCardsList = membershipCardsList;
    this.progressBar = progressBar;
  }

  @NonNull
  public static MyaccountFragmentAllMembershipCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyaccountFragmentAllMembershipCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyaccountFragmentAllMembershipCardsBinding>inflateInternal(inflater, R.layout.myaccount_fragment_all_membership_cards, root, attachToRoot, component);
  }

  @NonNull
  public static MyaccountFragmentAllMembershipCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyaccountFragmentAllMembershipCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the returned root to its
    // container itself.
    return ViewDataBinding.<MyaccountFragmentAllMembershipCardsBinding>inflateInternal(inflater, R.layout.myaccount_fragment_all_membership_cards, null, false, component);
  }

  public static MyaccountFragmentAllMembershipCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyaccountFragmentAllMembershipCardsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (MyaccountFragmentAllMembershipCardsBinding)bind(component, view, R.layout.myaccount_fragment_all_membership_cards);
  }

  @Nullable
  public FamilyMemberEntity getCurrentFamilyMember() {
    return mCurrentFamilyMember;
  }

  /**
   * This setter is abstract, like the other three, so the subclass decides how a new family member
   * reaches the views and whether it triggers a rebind.
   */
  public abstract void setCurrentFamilyMember(@Nullable FamilyMemberEntity currentFamilyMember);

  @Nullable
  public View.OnClickListener getOnBackClicked() {
    return mOnBackClicked;
  }

  public abstract void setOnBackClicked(@Nullable View.OnClickListener onBackClicked);

  @Nullable
  public View.OnClickListener getOnSwitchFamilyMemberClicked() {
    return mOnSwitchFamilyMemberClicked;
  }

  public abstract void setOnSwitchFamilyMemberClicked(@Nullable View.OnClickListener onSwitchFamilyMemberClicked);

  @Nullable
  public AllMembershipCardsFragmentVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AllMembershipCardsFragmentVM viewModel);
}
