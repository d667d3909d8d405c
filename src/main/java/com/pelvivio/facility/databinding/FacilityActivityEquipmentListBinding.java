/*
 * Abstract binding for facility_activity_equipment_list. It exposes the back button, week pager,
 * hour, duration and quantity pickers, slot list, progress bar, message text and validate button.
 * It also holds an EquipmentListVM as its single bindable variable, which the concrete class sets
 * through setViewModel and uses to mark the binding dirty. Each inflate form here takes no parent,
 * so inflation never attaches the result to a hierarchy; bind wraps a view that already exists.
 * The forms without a component use DataBindingUtil's default component.
 */
package com.pelvivio.facility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivio.calendarcomponent.ui.WeekPager;
import com.pelvivio.facility.R;
import com.quarolor.facility.view.equipment.EquipmentListVM;

public abstract class FacilityActivityEquipmentListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final WeekPager weekPager;

  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final NumberPicker durationPicker;

  @NonNull
  public final NumberPicker qtyPicker;

  @NonNull
  public final RecyclerView slotList;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button validateButton;

  /**
   * Read through getViewModel; written only by the subclass's setViewModel, which also schedules a
   * rebind.
   */
  @Bindable
  protected EquipmentListVM mViewModel;

  /**
   * The implementation passes 1 here, the slot for the view model's equipment list LiveData.
   */
  protected FacilityActivityEquipmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, WeekPager weekPager, NumberPicker hourPicker, NumberPicker durationPicker,
      NumberPicker qtyPicker, RecyclerView slotList, ProgressBar loading, TextView message,
      Button validateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.weekPager = weekPager;
    this.hourPicker = hourPicker;
    this.durationPicker = durationPicker;
    this.qtyPicker = qtyPicker;
    this.slotList = slotList;
    this.loading = loading;
    this.message = message;
    this.validateButton = validateButton;
  }

  /**
   * Implementations must store the model and request a rebind so the header text follows the new
   * model.
   */
  public abstract void setViewModel(@Nullable EquipmentListVM viewModel);

  @Nullable
  public EquipmentListVM getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FacilityActivityEquipmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityActivityEquipmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller adds the returned root view to a hierarchy.
    return ViewDataBinding.<FacilityActivityEquipmentListBinding>inflateInternal(inflater, R.layout.facility_activity_equipment_list, null, false, component);
  }

  public static FacilityActivityEquipmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityActivityEquipmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper having built this layout's binding after checking the root
    // tag.
    return (FacilityActivityEquipmentListBinding)bind(component, view, R.layout.facility_activity_equipment_list);
  }
}
