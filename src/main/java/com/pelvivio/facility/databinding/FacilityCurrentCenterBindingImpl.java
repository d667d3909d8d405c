/*
 * Binds one center record and five click handlers to a fixed layout: a root LinearLayout, two
 * TextViews and five Buttons, one of which is the parent's centerDirection field. Each setter
 * stores its value, sets its own bit in mDirtyFlags and asks for a rebind. executeBindings then
 * snapshots and clears those bits under the object lock and updates only the views whose bits were
 * set. The constructor ends with invalidateAll, so the first pass writes every view, and bit 0x40
 * stands for that full refresh in every mask.
 */
package com.pelvivio.facility.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.BR;

/**
 * Bits of mDirtyFlags: 0x1 data, 0x2 switch, 0x4 phone, 0x8 clock, 0x10 map and 0x20 web listener,
 * and 0x40 full invalidate.
 */
public class FacilityCurrentCenterBindingImpl extends FacilityCurrentCenterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No view is looked up by id, so both tables are null and mapBindings finds the eight views only
   * through their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.Button mboundView3;
  @NonNull
  private final android.widget.Button mboundView4;
  @NonNull
  private final android.widget.Button mboundView5;
  @NonNull
  private final android.widget.Button mboundView7;

  public FacilityCurrentCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills eight slots: 0 is the root, 1 and 2 are the name and address texts, and 3
    // to 7 are the buttons, with slot 6 being centerDirection.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FacilityCurrentCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable object is watched, matching onFieldChange, which
    // returns false for every call; slot 6 goes to the parent as centerDirection instead of a
    // private field.
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[6]
      );
    // Each view's tag is cleared once its reference is held; a slot holding a view of another type
    // would throw ClassCastException at its cast.
    this.centerDirection.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.Button) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.Button) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.Button) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (android.widget.Button) bindings[7];
    this.mboundView7.setTag(null);
    // Links the root view to this binding so the binding can later be found from that view.
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x40 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing drops any pending bits, and 0x40 alone is enough because
        // every mask in executeBindings contains it.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until the first executeBindings clears the flags, and again after
        // any setter runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Routes a BR id to its typed setter; an id this layout does not declare returns false with
   * nothing stored, and a value of the wrong type throws ClassCastException at its cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.data == variableId) {
      setData((com.quarolor.facility.repo.model.CenterEntity) variable);
    }
    else if (BR.switchOnClicked == variableId) {
      setSwitchOnClicked((View.OnClickListener) variable);
    }
    else if (BR.phoneOnClicked == variableId) {
      setPhoneOnClicked((View.OnClickListener) variable);
    }
    else if (BR.clockOnClicked == variableId) {
      setClockOnClicked((View.OnClickListener) variable);
    }
    else if (BR.mapOnClicked == variableId) {
      setMapOnClicked((View.OnClickListener) variable);
    }
    else if (BR.webOnClicked == variableId) {
      setWebOnClicked((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The entity is stored before bit 0x1 is set under the lock, so a pass that sees the bit also
   * reads the new value; notifyPropertyChanged reports BR.data to observers of this binding.
   */
  public void setData(@Nullable com.quarolor.facility.repo.model.CenterEntity Data) {
    this.mData = Data;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }
  /**
   * Same order as setData, with bit 0x2; a null listener is stored and later passed to
   * setOnClickListener, which clears the button's handler.
   */
  public void setSwitchOnClicked(@Nullable View.OnClickListener SwitchOnClicked) {
    this.mSwitchOnClicked = SwitchOnClicked;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.switchOnClicked);
    super.requestRebind();
  }
  public void setPhoneOnClicked(@Nullable View.OnClickListener PhoneOnClicked) {
    this.mPhoneOnClicked = PhoneOnClicked;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.phoneOnClicked);
    super.requestRebind();
  }
  public void setClockOnClicked(@Nullable View.OnClickListener ClockOnClicked) {
    this.mClockOnClicked = ClockOnClicked;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.clockOnClicked);
    super.requestRebind();
  }
  public void setMapOnClicked(@Nullable View.OnClickListener MapOnClicked) {
    this.mMapOnClicked = MapOnClicked;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.mapOnClicked);
    super.requestRebind();
  }
  public void setWebOnClicked(@Nullable View.OnClickListener WebOnClicked) {
    this.mWebOnClicked = WebOnClicked;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.webOnClicked);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear happen under one lock, so a setter that runs after this point re-sets its
    // bit and schedules another pass, and no change is lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The entity is read once into a local, so both texts come from the same object even if
    // setData runs meanwhile.
    com.quarolor.facility.repo.model.CenterEntity data = mData;
    java.lang.String dataName = null;
    java.lang.String dataAddress = null;

    // Example: after setData alone the flags are 0x1, and 0x1 & 0x41 is non-zero, so name and
    // address are read; 0x1 ANDed with 0x42 through 0x60 is zero, so no listener is touched.
    if ((dirtyFlags & 0x41L) != 0) {
        // With null data both strings stay null and both TextViews receive null.
        if (data != null) {
            // read data.name
            dataName = data.getName();
            // read data.address
            dataAddress = data.getAddress();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x41L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataAddress);
    }
    // Each listener has its own bit, so changing one handler rebinds only its button; after
    // invalidateAll, 0x40 makes all five conditions true.
    if ((dirtyFlags & 0x42L) != 0) {
        this.mboundView3.setOnClickListener(mSwitchOnClicked);
    }
    if ((dirtyFlags & 0x44L) != 0) {
        this.mboundView4.setOnClickListener(mPhoneOnClicked);
    }
    if ((dirtyFlags & 0x48L) != 0) {
        this.mboundView5.setOnClickListener(mClockOnClicked);
    }
    if ((dirtyFlags & 0x50L) != 0) {
        // The map listener goes to centerDirection, the slot-6 button held by the parent class.
        this.centerDirection.setOnClickListener(mMapOnClicked);
    }
    if ((dirtyFlags & 0x60L) != 0) {
        this.mboundView7.setOnClickListener(mWebOnClicked);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): switchOnClicked
      flag 2 (0x3L): phoneOnClicked
      flag 3 (0x4L): clockOnClicked
      flag 4 (0x5L): mapOnClicked
      flag 5 (0x6L): webOnClicked
      flag 6 (0x7L): null
  flag mapping end*/
}
