/*
 * Concrete binding for facility_activity_equipment_list; it shows time information for the
 * equipment list request in the header TextView. Setting the view model, or a change in its
 * equipmentListReq LiveData, sets a bit in mDirtyFlags and schedules a rebind. executeBindings
 * then takes and clears the flags under the lock and reads equipmentListReq and timezone from the
 * view model. It observes that LiveData as local field 0 and passes both values to
 * bindEquipmentTimeInfo. Bit 0x1 stands for the LiveData, 0x2 for the view model and 0x4 for a
 * full invalidation.
 */
package com.pelvivio.facility.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.BR;
import com.pelvivio.facility.R;

public class FacilityActivityEquipmentListBindingImpl extends FacilityActivityEquipmentListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Indexes 1 and 3 are not listed, yet the constructor reads bindings[1] and bindings[3]. Those
    // slots are filled from the views' own tags rather than their ids.
    sViewsWithIds.put(R.id.btn_back, 2);
    sViewsWithIds.put(R.id.hour_picker, 4);
    sViewsWithIds.put(R.id.duration_picker, 5);
    sViewsWithIds.put(R.id.qty_picker, 6);
    sViewsWithIds.put(R.id.slot_list, 7);
    sViewsWithIds.put(R.id.loading, 8);
    sViewsWithIds.put(R.id.message, 9);
    sViewsWithIds.put(R.id.validate_button, 10);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public FacilityActivityEquipmentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the array size: the root at 0 plus indexes 1 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FacilityActivityEquipmentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 local field: the LiveData slot 0 that executeBindings registers with
    // updateLiveDataRegistration.
    super(bindingComponent, root, 1
      , (android.widget.Button) bindings[2]
      , (com.pelvivio.calendarcomponent.ui.WeekPager) bindings[3]
      , (android.widget.NumberPicker) bindings[4]
      , (android.widget.NumberPicker) bindings[5]
      , (android.widget.NumberPicker) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      , (android.widget.ProgressBar) bindings[8]
      , (android.widget.TextView) bindings[9]
      , (android.widget.Button) bindings[10]
      );
    // The week pager and header text carry binding tags; these are cleared once mapped, like the
    // root's.
    this.weekPager.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidate bit. executeBindings tests with mask 0x7, so this alone
        // forces every value to be reread.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted and returns true; any other id returns false. A value of
    // another type throws ClassCastException at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.quarolor.facility.view.equipment.EquipmentListVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.quarolor.facility.view.equipment.EquipmentListVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x2 marks the view model as changed. notifyPropertyChanged then informs this binding's
        // observers, and requestRebind schedules executeBindings.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the LiveData registered in executeBindings, which is what makes this
        // unchecked cast hold.
        return onChangeViewModelEquipmentListReq((androidx.lifecycle.LiveData<com.quarolor.facility.repo.model.EquipmentListReq>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEquipmentListReq(androidx.lifecycle.LiveData<com.quarolor.facility.repo.model.EquipmentListReq> ViewModelEquipmentListReq, int fieldId) {
    // Only fieldId BR._all sets bit 0x1 and returns true, reporting that a rebind is needed; any
    // other id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Setters take the same lock, so a change that arrives during binding sets new bits for the
    // next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<com.quarolor.facility.repo.model.EquipmentListReq> viewModelEquipmentListReq = null;
    java.lang.String viewModelTimezone = null;
    com.quarolor.facility.view.equipment.EquipmentListVM viewModel = mViewModel;

    // For example, after only setViewModel dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero, so both
    // values are reread even though only one bit is set.
    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
            // read viewModel.equipmentListReq
            viewModelEquipmentListReq = viewModel.getEquipmentListReq();
            // read viewModel.timezone
            viewModelTimezone = viewModel.getTimezone();
        }
        // Runs even when viewModel is null, passing null, so slot 0 always reflects the current
        // view model's LiveData.
        updateLiveDataRegistration(0, viewModelEquipmentListReq);
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {
        // The header is updated only when both values are present; if either is null, mboundView1
        // keeps its previous text.
        if (viewModelEquipmentListReq != null && viewModelTimezone != null) {
            com.quarolor.facility.view.equipment.EquipmentListActivityKt.bindEquipmentTimeInfo(this.mboundView1, viewModelEquipmentListReq, viewModelTimezone);
        }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.equipmentListReq
      flag 1 (0x2L): viewModel
      flag 2 (0x3L): null
  flag mapping end*/
}
