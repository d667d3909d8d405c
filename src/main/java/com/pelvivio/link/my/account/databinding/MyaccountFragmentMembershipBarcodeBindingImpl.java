/*
 * Binds a membership-barcode screen's views to three Boolean LiveData values of a view model and
 * to two click listeners, using a bit set of dirty flags so that only what changed is redrawn.
 * Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, re-reads only the affected values and pushes them into the
 * views. Each LiveData is re-registered under a fixed local slot (0 show, 1 error, 2 empty), so
 * onFieldChange can map a change back to its bit. Bit 0x40 means everything is stale, and it is
 * the only trigger for theme colours and fixed strings.
 */
package com.pelvivio.link.my.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.my.account.BR;
import com.pelvivio.link.my.account.R;
import com.pelvivio.theme.IColorTheme;
import com.pelvivio.theme.Theme;

public class MyaccountFragmentMembershipBarcodeBindingImpl extends MyaccountFragmentMembershipBarcodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the pager, empty image and progress bar ids to slots 9–11 of the bindings array;
        // slots 0–8 are filled by mapBindings for the views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pager, 9);
        sViewsWithIds.put(R.id.empty_imageview, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.LinearLayout viewAllContainer;
    @NonNull
    private final android.widget.TextView viewAllText;
    @NonNull
    private final android.widget.LinearLayout retryContainer;
    @NonNull
    private final com.joanzapata.iconify.widget.IconTextView retryIcon;
    @NonNull
    private final android.widget.TextView retryText;
    /**
     * Bits: 0x1 contentShow, 0x2 contentError, 0x4 contentEmpty, 0x8 view-all listener, 0x10 retry
     * listener, 0x20 view model, 0x40 full refresh. The field starts at -1 (all bits set) until
     * the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;
    public MyaccountFragmentMembershipBarcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0–11, and slot 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MyaccountFragmentMembershipBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here is the number of observable slots, matching the three
        // updateLiveDataRegistration calls in executeBindings; the five listed slots become the
        // superclass's public view fields.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            , (android.widget.ProgressBar) bindings[11]
            );
        // Clears the tag of each bound view once mapBindings has located it.
        this.emptyView.setTag(null);
        this.errorTextView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.viewAllContainer = (android.widget.LinearLayout) bindings[2];
        this.viewAllContainer.setTag(null);
        this.viewAllText = (android.widget.TextView) bindings[3];
        this.viewAllText.setTag(null);
        this.retryContainer = (android.widget.LinearLayout) bindings[6];
        this.retryContainer.setTag(null);
        this.retryIcon = (com.joanzapata.iconify.widget.IconTextView) bindings[7];
        this.retryIcon.setTag(null);
        this.retryText = (android.widget.TextView) bindings[8];
        this.retryText.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings includes
                // 0x40, so any finer pending bits add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.OnViewAllClicked == variableId) {
            setOnViewAllClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.OnRetryClicked == variableId) {
            setOnRetryClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.parentFragmentViewModel == variableId) {
            setParentFragmentViewModel((com.pelvivio.link.my.account.view.membership.single.ViewQrcodeAndMembershipCardsFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, marks bit 0x8, notifies observers of this binding and schedules a
     * rebind; the listener reaches viewAllContainer only when executeBindings runs under mask
     * 0x48.
     */
    public void setOnViewAllClicked(@Nullable android.view.View.OnClickListener OnViewAllClicked) {
        this.mOnViewAllClicked = OnViewAllClicked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.OnViewAllClicked);
        super.requestRebind();
    }
    public void setOnRetryClicked(@Nullable android.view.View.OnClickListener OnRetryClicked) {
        this.mOnRetryClicked = OnRetryClicked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.OnRetryClicked);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is part of masks 0x61, 0x62 and 0x64, so a new view model causes all three LiveData
     * to be re-read and re-registered against it; with null, no LiveData is registered and every
     * flag unboxes to false.
     */
    public void setParentFragmentViewModel(@Nullable com.pelvivio.link.my.account.view.membership.single.ViewQrcodeAndMembershipCardsFragmentVM ParentFragmentViewModel) {
        this.mParentFragmentViewModel = ParentFragmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.parentFragmentViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeParentFragmentViewModelContentShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeParentFragmentViewModelContentError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeParentFragmentViewModelContentEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParentFragmentViewModelContentShow(androidx.lifecycle.LiveData<java.lang.Boolean> ParentFragmentViewModelContentShow, int fieldId) {
        // LiveData emissions arrive with the whole-object id BR._all, so every new contentShow
        // value sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentFragmentViewModelContentError(androidx.lifecycle.LiveData<java.lang.Boolean> ParentFragmentViewModelContentError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParentFragmentViewModelContentEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ParentFragmentViewModelContentEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock, so a change arriving while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onViewAllClicked = mOnViewAllClicked;
        android.view.View.OnClickListener onRetryClicked = mOnRetryClicked;
        com.pelvivio.link.my.account.view.membership.single.ViewQrcodeAndMembershipCardsFragmentVM parentFragmentViewModel = mParentFragmentViewModel;
        // When a branch is skipped, its locals keep their defaults (null, false, 0); each local is
        // written to a view only under the same mask that fills it, so a default never reaches a
        // view.
        java.lang.Integer colorPrimaryLightness80 = null;

        int parentFragmentViewModelContentShowViewGONEViewVISIBLE = 0;
        boolean parentFragmentViewModelContentShow = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> parentFragmentViewModelContentShowLiveData = null;
        boolean parentFragmentViewModelContentErrorValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> parentFragmentViewModelContentError = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> parentFragmentViewModelContentEmpty = null;
        boolean parentFragmentViewModelContentEmptyValue = false;

        if ((dirtyFlags & 0x40L) != 0) {



                // read Theme.INSTANCE.getColorTheme()
                IColorTheme colorTheme = Theme.INSTANCE.getColorTheme();
                // A null colour theme leaves the colour null; safeUnbox later turns that into 0,
                // so the retry icon and text receive colour value 0.
                colorPrimaryLightness80 = colorTheme == null ? null : colorTheme.getColorPrimaryLightness80();
        }
        // 0x67 is the union of the three LiveData masks below, and each inner mask joins its own
        // LiveData bit with 0x20 (new view model) and 0x40 (full refresh).
        if ((dirtyFlags & 0x67L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (parentFragmentViewModel != null) {
                        // read parentFragmentViewModel.contentShow
                        parentFragmentViewModelContentShowLiveData = parentFragmentViewModel.getContentShow();
                    }
                    // Re-registering slot 0 on each pass through this branch moves the observer to
                    // the current LiveData, or drops it when that is null.
                    updateLiveDataRegistration(0, parentFragmentViewModelContentShowLiveData);


                    // read parentFragmentViewModel.contentShow.getValue()
                    parentFragmentViewModelContentShow = androidx.databinding.ViewDataBinding.safeUnbox(parentFragmentViewModelContentShowLiveData != null ? parentFragmentViewModelContentShowLiveData.getValue() : null);
                if((dirtyFlags & 0x61L) != 0) {
                    if(parentFragmentViewModelContentShow) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read parentFragmentViewModel.contentShow.getValue() ? View.VISIBLE : View.GONE
                parentFragmentViewModelContentShowViewGONEViewVISIBLE = ((parentFragmentViewModelContentShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (parentFragmentViewModel != null) {
                        // read parentFragmentViewModel.contentError
                        parentFragmentViewModelContentError = parentFragmentViewModel.getContentError();
                    }
                    updateLiveDataRegistration(1, parentFragmentViewModelContentError);


                    // read parentFragmentViewModel.contentError.getValue()
                    parentFragmentViewModelContentErrorValue = androidx.databinding.ViewDataBinding.safeUnbox(parentFragmentViewModelContentError != null ? parentFragmentViewModelContentError.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (parentFragmentViewModel != null) {
                        // read parentFragmentViewModel.contentEmpty
                        parentFragmentViewModelContentEmpty = parentFragmentViewModel.getContentEmpty();
                    }
                    updateLiveDataRegistration(2, parentFragmentViewModelContentEmpty);


                    // read parentFragmentViewModel.contentEmpty.getValue()
                    parentFragmentViewModelContentEmptyValue = androidx.databinding.ViewDataBinding.safeUnbox(parentFragmentViewModelContentEmpty != null ? parentFragmentViewModelContentEmpty.getValue() : null);
            }
        }
        // Views are updated only after all values have been read; emptyView gets the contentEmpty
        // value, which is false when the value or the view model is null.
        if ((dirtyFlags & 0x64L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.emptyView, parentFragmentViewModelContentEmptyValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Fixed strings and theme colours are applied only on a full refresh (0x40), so a
            // theme change after binding is not shown until invalidateAll runs again.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.errorTextView, errorTextView.getResources().getString(R.string.myaccount_no_membership_cards));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.viewAllText, viewAllText.getResources().getString(R.string.myaccount_view_all_membership_cards));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindTextColorValue(this.retryIcon, androidx.databinding.ViewDataBinding.safeUnbox(colorPrimaryLightness80));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.retryText, retryText.getResources().getString(R.string.theme_retry));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindTextColorValue(this.retryText, androidx.databinding.ViewDataBinding.safeUnbox(colorPrimaryLightness80));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // If contentShow holds true, contentLayout becomes VISIBLE; false, a null value or a
            // null view model all unbox to false and give GONE.
            this.contentLayout.setVisibility(parentFragmentViewModelContentShowViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Mask 0x48 reattaches the listener when it changes or on a full refresh; a null
            // listener is passed straight to setOnClickListener.
            this.viewAllContainer.setOnClickListener(onViewAllClicked);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.retryContainer.setOnClickListener(onRetryClicked);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // retryContainer gets its listener under mask 0x50 and its visibility from
            // contentError under 0x62, as two independent updates of the same view.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.retryContainer, parentFragmentViewModelContentErrorValue);
        }
    }
}
