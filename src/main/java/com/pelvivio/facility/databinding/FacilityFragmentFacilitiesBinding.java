/*
 * Gives code access to the views of the facility_fragment_facilities layout: a CurrentCenterView
 * and the binding of the included list header, both fixed at construction. Every static inflate
 * and bind method goes through ViewDataBinding with that layout id. The overloads without a
 * component use DataBindingUtil's default component, and the deprecated ones let the caller pass
 * one.
 */
package com.pelvivio.facility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.quarolor.facility.view.center.CurrentCenterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.R;

public abstract class FacilityFragmentFacilitiesBinding extends ViewDataBinding {
  @NonNull
  public final CurrentCenterView currentCenterView;

  /**
   * This is a nested binding, not a view; its tab and pager fields are reached through it.
   */
  @NonNull
  public final FacilityListHeaderLayoutBinding facilityListHeaderLayout;

  protected FacilityFragmentFacilitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CurrentCenterView currentCenterView,
      FacilityListHeaderLayoutBinding facilityListHeaderLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentCenterView = currentCenterView;
    this.facilityListHeaderLayout = facilityListHeaderLayout;
  }

  @NonNull
  public static FacilityFragmentFacilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityFragmentFacilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FacilityFragmentFacilitiesBinding>inflateInternal(inflater, R.layout.facility_fragment_facilities, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FacilityFragmentFacilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityFragmentFacilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FacilityFragmentFacilitiesBinding>inflateInternal(inflater, R.layout.facility_fragment_facilities, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FacilityFragmentFacilitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityFragmentFacilitiesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FacilityFragmentFacilitiesBinding)bind(component, view, R.layout.facility_fragment_facilities);
  }
}
