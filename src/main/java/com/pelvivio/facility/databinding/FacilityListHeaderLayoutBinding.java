/*
 * Gives code access to the two views of the facility_list_header_layout layout, a TabLayout and a
 * ViewPager2, as final public fields set once in the constructor. The layout declares no
 * variables. The static inflate and bind methods create or attach the binding through
 * ViewDataBinding with that layout id, using DataBindingUtil's default component unless one is
 * passed.
 */
package com.pelvivio.facility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.R;

public abstract class FacilityListHeaderLayoutBinding extends ViewDataBinding {
  /**
   * Holds the tabs and pager for the caller to link; this binding does not connect them.
   */
  @NonNull
  public final TabLayout facilityTab;

  @NonNull
  public final ViewPager2 facilityTabViewpager;

  protected FacilityListHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout facilityTab,
      ViewPager2 facilityTabViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facilityTab = facilityTab;
    this.facilityTabViewpager = facilityTabViewpager;
  }

  @NonNull
  public static FacilityListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FacilityListHeaderLayoutBinding>inflateInternal(inflater, R.layout.facility_list_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FacilityListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is null and attachToRoot is false, so the root comes back detached for the caller
   * to place.
   */
  @NonNull
  @Deprecated
  public static FacilityListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FacilityListHeaderLayoutBinding>inflateInternal(inflater, R.layout.facility_list_header_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static FacilityListHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityListHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FacilityListHeaderLayoutBinding)bind(component, view, R.layout.facility_list_header_layout);
  }
}
