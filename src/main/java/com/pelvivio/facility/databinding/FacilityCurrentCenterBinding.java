/*
 * Abstract binding for facility_current_center, a layout driven by a CenterEntity and five click
 * listeners (switch, phone, clock, map and web), exposing the centerDirection button. The data and
 * each listener are bindable fields written only through abstract setters that the concrete
 * binding implements; only the data has a getter here. inflate creates the view under an optional
 * parent and bind wraps an existing view. The forms without a component use DataBindingUtil's
 * default component.
 */
package com.pelvivio.facility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.R;
import com.quarolor.facility.repo.model.CenterEntity;

public abstract class FacilityCurrentCenterBinding extends ViewDataBinding {
  @NonNull
  public final Button centerDirection;

  /**
   * Returned by getData; null until setData is called.
   */
  @Bindable
  protected CenterEntity mData;

  @Bindable
  protected View.OnClickListener mSwitchOnClicked;

  @Bindable
  protected View.OnClickListener mPhoneOnClicked;

  @Bindable
  protected View.OnClickListener mClockOnClicked;

  @Bindable
  protected View.OnClickListener mMapOnClicked;

  @Bindable
  protected View.OnClickListener mWebOnClicked;

  /**
   * The concrete class decides _localFieldCount, the number of observed fields it tracks.
   */
  protected FacilityCurrentCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button centerDirection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerDirection = centerDirection;
  }

  /**
   * Implementations store the entity and request a rebind so the layout shows the new center.
   */
  public abstract void setData(@Nullable CenterEntity data);

  @Nullable
  public CenterEntity getData() {
    return mData;
  }

  public abstract void setSwitchOnClicked(@Nullable View.OnClickListener switchOnClicked);

  public abstract void setPhoneOnClicked(@Nullable View.OnClickListener phoneOnClicked);

  public abstract void setClockOnClicked(@Nullable View.OnClickListener clockOnClicked);

  public abstract void setMapOnClicked(@Nullable View.OnClickListener mapOnClicked);

  public abstract void setWebOnClicked(@Nullable View.OnClickListener webOnClicked);

  @NonNull
  public static FacilityCurrentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on to the deprecated form with the default component, so all inflation goes through
    // one call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityCurrentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root view is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FacilityCurrentCenterBinding>inflateInternal(inflater, R.layout.facility_current_center, root, attachToRoot, component);
  }

  public static FacilityCurrentCenterBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityCurrentCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the lookup for R.layout.facility_current_center built this layout's
    // binding.
    return (FacilityCurrentCenterBinding)bind(component, view, R.layout.facility_current_center);
  }
}
