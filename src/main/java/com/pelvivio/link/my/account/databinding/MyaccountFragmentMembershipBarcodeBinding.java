/*
 * Declares the views and bound variables of the membership barcode screen, plus the static
 * factories that inflate or bind its layout. A subclass supplies the setters and the binding
 * logic. The constructor stores the views it is handed, and each getter returns the last value
 * held in its field.
 */
package com.pelvivio.link.my.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvivio.link.my.account.R;
import com.pelvivio.link.my.account.view.membership.single.ViewQrcodeAndMembershipCardsFragmentVM;

public abstract class MyaccountFragmentMembershipBarcodeBinding extends ViewDataBinding {
  
  
  // variable values
  @Bindable
  protected View.OnClickListener mOnRetryClicked;
  @NonNull
  public final ImageView emptyImageview;
  @NonNull
  public final LinearLayout emptyView;
  @NonNull
  public final TextView errorTextView;
  @NonNull
  public final ViewPager2 pager;
  @NonNull
  public final ProgressBar progressBar;
  @Bindable
  protected View.OnClickListener mOnViewAllClicked;
  @Bindable
  protected ViewQrcodeAndMembershipCardsFragmentVM mParentFragmentViewModel;
  
  /**
   * _localFieldCount goes to the base class to size its observer slots. The views must arrive in
   * this parameter order.
   */
  protected MyaccountFragmentMembershipBarcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView emptyImageview, LinearLayout emptyView, TextView errorTextView,
      ViewPager2 pager, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    
    
    this.emptyImageview = emptyImageview;
    this.emptyView = emptyView;
    this.errorTextView = errorTextView;
    this.pager = pager;
    this.progressBar = progressBar;
  }
  
  /**
   * Abstract, so the subclass decides how a new value reaches the views.
   */
  public abstract void setOnRetryClicked(@Nullable View.OnClickListener onRetryClicked);
  public abstract void setOnViewAllClicked(@Nullable View.OnClickListener onViewAllClicked);
  public abstract void setParentFragmentViewModel(@Nullable ViewQrcodeAndMembershipCardsFragmentVM parentFragmentViewModel);
  @Nullable
  public View.OnClickListener getOnRetryClicked() {
	  return mOnRetryClicked;
  }
  
  @Nullable
  public View.OnClickListener getOnViewAllClicked() {
	  return mOnViewAllClicked;
  }
  
  @Nullable
  public ViewQrcodeAndMembershipCardsFragmentVM getParentFragmentViewModel() {
	  return mParentFragmentViewModel;
  }
  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static MyaccountFragmentMembershipBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static MyaccountFragmentMembershipBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      // inflateInternal inflates this screen's layout and returns its binding, which the cast
      // narrows to this type.
      return (MyaccountFragmentMembershipBarcodeBinding)androidx.databinding.ViewDataBinding.<MyaccountFragmentMembershipBarcodeBinding>inflateInternal(inflater, R.layout.myaccount_fragment_membership_barcode, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent, so no parent layout params are applied to the root view.
   */
  @NonNull
  public static MyaccountFragmentMembershipBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static MyaccountFragmentMembershipBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
      return (MyaccountFragmentMembershipBarcodeBinding)androidx.databinding.ViewDataBinding.<MyaccountFragmentMembershipBarcodeBinding>inflateInternal(inflater, R.layout.myaccount_fragment_membership_barcode, null, false, bindingComponent);
  }
  /**
   * Binds an already inflated view of this layout using the default binding component.
   */
  @NonNull
  public static MyaccountFragmentMembershipBarcodeBinding bind(@NonNull View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static MyaccountFragmentMembershipBarcodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
      // The layout id ties the lookup to this screen's layout, and the cast narrows the result to
      // this binding type.
      return (MyaccountFragmentMembershipBarcodeBinding)bind(bindingComponent, view, R.layout.myaccount_fragment_membership_barcode);
  }
}
