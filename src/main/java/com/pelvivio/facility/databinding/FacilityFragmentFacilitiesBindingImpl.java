/*
 * Builds the fragment binding. mapBindings fills three slots: the root LinearLayout at 0, the
 * CurrentCenterView at 1, found by id, and the included header's binding at 2. The header is
 * registered as local field 0, so a full change reported by it sets bit 0x1 here, while
 * invalidateAll uses bit 0x2. Invalidation, pending checks, binding passes and the lifecycle owner
 * are all forwarded to the header, and this binding has no variables of its own.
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

public class FacilityFragmentFacilitiesBindingImpl extends FacilityFragmentFacilitiesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
  static {
    // Index 0 is the root: the layout included inside it gets binding slot 2.
    sIncludes.setIncludes(0,
        new String[] {"facility_list_header_layout"},
        new int[] {2},
        new int[] {R.layout.facility_list_header_layout});
  }

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.current_center_view, 1);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FacilityFragmentFacilitiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FacilityFragmentFacilitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (com.quarolor.facility.view.center.CurrentCenterView) bindings[1]
      , (com.pelvivio.facility.databinding.FacilityListHeaderLayoutBinding) bindings[2]
      );
    // Registers the header as a child, so its changes arrive through onFieldChange with
    // localFieldId 0.
    setContainedBinding(this.facilityListHeaderLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating this binding also invalidates the header, so both redraw in full.
    facilityListHeaderLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the header counts as pending here, even when this binding's own flags are
    // zero.
    if (facilityListHeaderLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // No variables are declared, so every id is reported as set and nothing is stored.
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    facilityListHeaderLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onFacilityListHeaderLayout((com.pelvivio.facility.databinding.FacilityListHeaderLayoutBinding) object, fieldId);
    }
    return false;
  }

  private boolean onFacilityListHeaderLayout(com.pelvivio.facility.databinding.FacilityListHeaderLayoutBinding facilityListHeaderLayout, int fieldId) {
    // Only a full change of the header, BR._all, marks this binding dirty; any other property id
    // returns false.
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
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Nothing here depends on the flags read above; the pass only runs the header's pending
    // bindings.
    executeBindingsOn(facilityListHeaderLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
