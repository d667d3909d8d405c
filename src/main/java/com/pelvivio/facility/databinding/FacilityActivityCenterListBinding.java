/*
 * Abstract binding for facility_activity_center_list. It exposes the back button and the frame
 * holding the center list as fields, and offers static ways to obtain a binding. The inflate
 * overloads inflate the layout through ViewDataBinding.inflateInternal, while bind wraps a view
 * that is already inflated. The forms without a component use DataBindingUtil's default component;
 * the deprecated forms take one explicitly. FacilityActivityCenterListBindingImpl is the concrete
 * class that fills the fields.
 */
package com.pelvivio.facility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.R;

public abstract class FacilityActivityCenterListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final FrameLayout centerListContainer;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the implementation
   * passes 0 because this layout watches none.
   */
  protected FacilityActivityCenterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack,
      FrameLayout centerListContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.centerListContainer = centerListContainer;
  }

  @NonNull
  public static FacilityActivityCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the deprecated four-argument form, so both paths share
    // one inflate call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityActivityCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FacilityActivityCenterListBinding>inflateInternal(inflater, R.layout.facility_activity_center_list, root, attachToRoot, component);
  }

  @NonNull
  public static FacilityActivityCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityActivityCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FacilityActivityCenterListBinding>inflateInternal(inflater, R.layout.facility_activity_center_list, null, false, component);
  }

  public static FacilityActivityCenterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityActivityCenterListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup for this layout id returned this layout's binding. A view
    // carrying another tag fails during the tag check before the cast.
    return (FacilityActivityCenterListBinding)bind(component, view, R.layout.facility_activity_center_list);
  }
}
