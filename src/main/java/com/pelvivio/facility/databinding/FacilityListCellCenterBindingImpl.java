/*
 * Shows one center in a list cell: name, address and an optional distance in three TextViews, a
 * RadioButton checked from the selection flag, and four action Buttons. Each Button is shown only
 * when the center has the matching information, and a click listener covers the whole row. Setters
 * store a value, set one bit in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears the bits under the lock and updates only the views tied to the set bits. Texts and
 * visibilities all derive from the entity, so any entity change recomputes all of them, and
 * invalidateAll's bit 0x80 forces every group.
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

/**
 * Bits of mDirtyFlags: 0x1 data, 0x2 selected, 0x4 phone, 0x8 open hours, 0x10 direction, 0x20
 * web, 0x40 center listener, and 0x80 full invalidate.
 */
public class FacilityListCellCenterBindingImpl extends FacilityListCellCenterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * There is no id table, so mapBindings finds all nine views through their binding tags.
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
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.RadioButton mboundView4;
  @NonNull
  private final android.widget.Button mboundView5;
  @NonNull
  private final android.widget.Button mboundView6;
  @NonNull
  private final android.widget.Button mboundView7;
  @NonNull
  private final android.widget.Button mboundView8;

  public FacilityListCellCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot order: 0 row root, 1 name, 2 address, 3 distance, 4 radio, 5 phone, 6 open hours, 7
    // direction and 8 web.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FacilityListCellCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.RadioButton) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.Button) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.Button) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.Button) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.Button) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    // Starts with only bit 0x80 set, so the first pass fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x80L;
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

  /**
   * An unknown id returns false and leaves the binding unchanged; a value of the wrong type fails
   * at its cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.data == variableId) {
      setData((com.quarolor.facility.repo.model.CenterEntity) variable);
    }
    else if (BR.selected == variableId) {
      setSelected((Boolean) variable);
    }
    else if (BR.onPhoneClicked == variableId) {
      setOnPhoneClicked((View.OnClickListener) variable);
    }
    else if (BR.onOpenHoursClicked == variableId) {
      setOnOpenHoursClicked((View.OnClickListener) variable);
    }
    else if (BR.onDirectionClicked == variableId) {
      setOnDirectionClicked((View.OnClickListener) variable);
    }
    else if (BR.onWebClicked == variableId) {
      setOnWebClicked((View.OnClickListener) variable);
    }
    else if (BR.onCenterClicked == variableId) {
      setOnCenterClicked((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Each setter stores its value first and sets its bit under the lock afterwards, so a pass that
   * sees the bit reads the new value; notifyPropertyChanged reports the BR id to observers of this
   * binding.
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
   * A null Boolean is stored as is; executeBindings turns it into an unchecked radio.
   */
  public void setSelected(@Nullable Boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.selected);
    super.requestRebind();
  }
  public void setOnPhoneClicked(@Nullable View.OnClickListener OnPhoneClicked) {
    this.mOnPhoneClicked = OnPhoneClicked;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.onPhoneClicked);
    super.requestRebind();
  }
  public void setOnOpenHoursClicked(@Nullable View.OnClickListener OnOpenHoursClicked) {
    this.mOnOpenHoursClicked = OnOpenHoursClicked;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.onOpenHoursClicked);
    super.requestRebind();
  }
  public void setOnDirectionClicked(@Nullable View.OnClickListener OnDirectionClicked) {
    this.mOnDirectionClicked = OnDirectionClicked;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.onDirectionClicked);
    super.requestRebind();
  }
  public void setOnWebClicked(@Nullable View.OnClickListener OnWebClicked) {
    this.mOnWebClicked = OnWebClicked;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.onWebClicked);
    super.requestRebind();
  }
  /**
   * One listener serves both the row and the radio, so tapping either one runs the same handler.
   */
  public void setOnCenterClicked(@Nullable View.OnClickListener OnCenterClicked) {
    this.mOnCenterClicked = OnCenterClicked;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.onCenterClicked);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.quarolor.facility.repo.model.CenterEntity data = mData;
    java.lang.String dataName = null;
    java.lang.String dataAddress = null;
    java.lang.Double dataDistance = null;
    java.lang.String distanceText = null;
    // Every visibility starts as GONE, so with null data the distance and all four action buttons
    // are hidden and the three texts get null.
    int distanceVisibility = View.GONE;
    int phoneVisibility = View.GONE;
    int openHoursVisibility = View.GONE;
    int directionVisibility = View.GONE;
    int webVisibility = View.GONE;
    boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;

    // Example: setData on an entity with two phone numbers, empty open hours, a direction info and
    // a null website gives flags 0x1. Since 0x1 & 0x81 is non-zero, phone and direction become
    // VISIBLE while open hours and web stay GONE, and the listener masks 0x84 to 0xc0 all test
    // zero.
    if ((dirtyFlags & 0x81L) != 0) {
        if (data != null) {
            // read data.name
            dataName = data.getName();
            // read data.address
            dataAddress = data.getAddress();
            // read data.distance
            dataDistance = data.getDistance();
            // read data.phoneNumbers().isEmpty() ? View.GONE : View.VISIBLE
            phoneVisibility = data.phoneNumbers().isEmpty() ? View.GONE : View.VISIBLE;
            // read data.openHours == null || data.openHours.isEmpty() ? View.GONE : View.VISIBLE
            openHoursVisibility = (data.getOpenHours() == null || data.getOpenHours().isEmpty()) ? View.GONE : View.VISIBLE;
            // read data.directionInfo() == null ? View.GONE : View.VISIBLE
            directionVisibility = data.directionInfo() == null ? View.GONE : View.VISIBLE;
            // read data.webSite == null ? View.GONE : View.VISIBLE
            webVisibility = data.getWebSite() == null ? View.GONE : View.VISIBLE;
        }
        // Only a non-null distance shows the distance text: the Double is passed as the format
        // argument of R.string.facility_distance_miles, read from the distance view's resources; a
        // null distance leaves the text null and the view GONE.
        if (dataDistance != null) {
            // read @string/facility_distance_miles
            distanceText = mboundView3.getResources().getString(R.string.facility_distance_miles, dataDistance);
            distanceVisibility = View.VISIBLE;
        }
    }
    // safeUnbox maps a null selection to false, so the radio is unchecked instead of failing on
    // unboxing.
    if ((dirtyFlags & 0x82L) != 0) {
        // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
        androidxDatabindingViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(mSelected);
    }
    // batch finished
    if ((dirtyFlags & 0x81L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataAddress);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, distanceText);
        this.mboundView3.setVisibility(distanceVisibility);
        this.mboundView5.setVisibility(phoneVisibility);
        this.mboundView6.setVisibility(openHoursVisibility);
        this.mboundView7.setVisibility(directionVisibility);
        // The web button hides only on a null website, while the open-hours button also hides on
        // an empty value.
        this.mboundView8.setVisibility(webVisibility);
    }
    // Example: setSelected(true) alone gives flags 0x2, so only this block and the unbox above
    // run, and the texts and listeners stay as they were.
    if ((dirtyFlags & 0x82L) != 0) {
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxSelected);
    }
    if ((dirtyFlags & 0x84L) != 0) {
        this.mboundView5.setOnClickListener(mOnPhoneClicked);
    }
    if ((dirtyFlags & 0x88L) != 0) {
        this.mboundView6.setOnClickListener(mOnOpenHoursClicked);
    }
    if ((dirtyFlags & 0x90L) != 0) {
        this.mboundView7.setOnClickListener(mOnDirectionClicked);
    }
    if ((dirtyFlags & 0xa0L) != 0) {
        this.mboundView8.setOnClickListener(mOnWebClicked);
    }
    // A null listener clears the handler on both the row and the radio.
    if ((dirtyFlags & 0xc0L) != 0) {
        this.mboundView0.setOnClickListener(mOnCenterClicked);
        this.mboundView4.setOnClickListener(mOnCenterClicked);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): selected
      flag 2 (0x3L): onPhoneClicked
      flag 3 (0x4L): onOpenHoursClicked
      flag 4 (0x5L): onDirectionClicked
      flag 5 (0x6L): onWebClicked
      flag 6 (0x7L): onCenterClicked
      flag 7 (0x8L): null
  flag mapping end*/
}
