/*
 * Declares the data of one center list cell: a center entity, a nullable selection flag and five
 * click listeners. Each is a @Bindable field that the subclass fills through the abstract setters,
 * and only the entity and the selection have getters here. The static inflate and bind methods
 * create or attach a binding for the facility_list_cell_center layout through ViewDataBinding.
 * They use DataBindingUtil's default component unless one is passed.
 */
package com.pelvivio.facility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.R;
import com.quarolor.facility.repo.model.CenterEntity;

public abstract class FacilityListCellCenterBinding extends ViewDataBinding {
  @Bindable
  protected CenterEntity mData;

  /**
   * Boxed, so null means no selection was given; the subclass unboxes null to false.
   */
  @Bindable
  protected Boolean mSelected;

  @Bindable
  protected View.OnClickListener mOnPhoneClicked;

  @Bindable
  protected View.OnClickListener mOnOpenHoursClicked;

  @Bindable
  protected View.OnClickListener mOnDirectionClicked;

  @Bindable
  protected View.OnClickListener mOnWebClicked;

  @Bindable
  protected View.OnClickListener mOnCenterClicked;

  protected FacilityListCellCenterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * In the subclass each setter also sets its own dirty bit and requests a rebind, so setting a
   * value is enough to update the views.
   */
  public abstract void setData(@Nullable CenterEntity data);

  @Nullable
  public CenterEntity getData() {
    return mData;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setOnPhoneClicked(@Nullable View.OnClickListener onPhoneClicked);

  public abstract void setOnOpenHoursClicked(@Nullable View.OnClickListener onOpenHoursClicked);

  public abstract void setOnDirectionClicked(@Nullable View.OnClickListener onDirectionClicked);

  public abstract void setOnWebClicked(@Nullable View.OnClickListener onWebClicked);

  public abstract void setOnCenterClicked(@Nullable View.OnClickListener onCenterClicked);

  @NonNull
  public static FacilityListCellCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static FacilityListCellCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FacilityListCellCenterBinding>inflateInternal(inflater, R.layout.facility_list_cell_center, root, attachToRoot, component);
  }

  public static FacilityListCellCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityListCellCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FacilityListCellCenterBinding)bind(component, view, R.layout.facility_list_cell_center);
  }
}
