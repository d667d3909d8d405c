/*
 * Concrete binding for facility_activity_center_list. The constructor has mapBindings collect the
 * layout's views into an array indexed by the numbers in sViewsWithIds, with 0 being the root
 * LinearLayout. It hands those views to the superclass fields, clears the root's layout tag and
 * stores the binding on the root. The layout has no variables or observed fields, so setVariable,
 * onFieldChange and executeBindings have nothing to apply; mDirtyFlags only records that a rebind
 * was asked for.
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

public class FacilityActivityCenterListBindingImpl extends FacilityActivityCenterListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These numbers become positions in the bindings array: bindings[1] is cast to Button and
    // bindings[2] to FrameLayout, so they must stay in step with the constructor.
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.center_list_container, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FacilityActivityCenterListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the array size: the root plus the two id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FacilityActivityCenterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[1]
      , (android.widget.FrameLayout) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The layout tag has served its purpose once the binding exists; setRootTag then records this
    // binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag; setting it makes hasPendingBindings report true until
        // executeBindings clears it.
        mDirtyFlags = 0x1L;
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
    // Returns true for every variableId and stores nothing, since there is no variable to assign.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the lock; with nothing bound there is no further work.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
