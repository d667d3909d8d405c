/*
 * Binds the my-account screen's layout to six variables: click listeners for back, delete account,
 * badges and logout, an agency entity, and a view model whose avatar URL and full name are
 * LiveData that the binding observes. Most setters store their value, set a bit in mDirtyFlags and
 * request a rebind, while LiveData changes reach onFieldChange and set bits of their own.
 * executeBindings later takes and clears all bits together and writes to the views only the values
 * whose bits are set. The two fixed strings are written only when invalidateAll has set bit 8.
 */
package com.pelvivio.link.my.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.my.account.BR;
import com.pelvivio.link.my.account.R;

public class MyaccountActivityAccountBindingImpl extends MyaccountActivityAccountBinding {

    /**
     * No layouts are included, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are exposed as fields but get no values from this binding are found by id and
        // placed at slots 8 to 18 of the bindings array; slots 0 to 7 hold the root and the seven
        // views that executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_profile, 8);
        sViewsWithIds.put(R.id.ll_user_bg, 9);
        sViewsWithIds.put(R.id.top_content, 10);
        sViewsWithIds.put(R.id.line_activity_check_in, 11);
        sViewsWithIds.put(R.id.line_change_language, 12);
        sViewsWithIds.put(R.id.line_membership_cards, 13);
        sViewsWithIds.put(R.id.line_favorit_facility, 14);
        sViewsWithIds.put(R.id.activity_wish_list, 15);
        sViewsWithIds.put(R.id.line_badges, 16);
        sViewsWithIds.put(R.id.bottom_content, 17);
        sViewsWithIds.put(R.id.app_version, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;

    public MyaccountActivityAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one slot for each mapped view at indices 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MyaccountActivityAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observed fields, the avatarUrl and fullName LiveData slots
        // used by updateLiveDataRegistration and onFieldChange; each cast must match the view type
        // the layout put at that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 2
            , (com.pelvivio.link.my.account.view.MyAccountItemView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[8]
            , (com.pelvivio.link.my.account.view.MyAccountItemView) bindings[11]
            , (com.pelvivio.link.my.account.view.MyAccountItemView) bindings[16]
            , (com.pelvivio.link.my.account.view.MyAccountItemView) bindings[12]
            , (com.pelvivio.link.my.account.view.MyAccountItemView) bindings[14]
            , (com.pelvivio.link.my.account.view.MyAccountItemView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.myAccountBtnBack.setTag(null);
        this.signOut.setTag(null);
        this.tvSwitchAgency.setTag(null);
        this.userAvatar.setTag(null);
        this.userAvatarBg.setTag(null);
        this.username.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then replaces the all-ones
        // initial value of mDirtyFlags with 0x100 and schedules the first pass, so the views get
        // values even if no setter is ever called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 8 is set, but every mask tested in executeBindings includes 0x100, so a
                // full invalidation reruns every block; for example, 0x100 & 0x183 is nonzero.
                // Plain assignment drops any earlier bits, and a full pass covers them anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any bit is set, including right after construction, until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and casts the value to that variable's type. It returns false for an
     * id it does not handle, and a value of the wrong type throws ClassCastException; null is
     * accepted for all six variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onBackClicked == variableId) {
            setOnBackClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.onDeleteMyAccountClicked == variableId) {
            setOnDeleteMyAccountClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.agency == variableId) {
            setAgency((com.pelvivio.link.agency.api.domain.AgencyEntity) variable);
        }
        else if (BR.onBadgesClicked == variableId) {
            setOnBadgesClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.onLogoutClicked == variableId) {
            setOnLogoutClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelvivio.link.my.account.view.MyAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnBackClicked(@Nullable android.view.View.OnClickListener OnBackClicked) {
        this.mOnBackClicked = OnBackClicked;
        synchronized(this) {
            // Bit 2 (0x4) makes the next pass reattach the back-button listener;
            // notifyPropertyChanged tells observers of this binding that onBackClicked changed
            // before the rebind is requested.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onBackClicked);
        super.requestRebind();
    }
    @Override
    public void setOnDeleteMyAccountClicked(@Nullable android.view.View.OnClickListener OnDeleteMyAccountClicked) {
        this.mOnDeleteMyAccountClicked = OnDeleteMyAccountClicked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onDeleteMyAccountClicked);
        super.requestRebind();
    }
    @Override
    public void setAgency(@Nullable com.pelvivio.link.agency.api.domain.AgencyEntity Agency) {
        this.mAgency = Agency;
        synchronized(this) {
            // Bit 4 (0x10) matches only the 0x110 mask, so a new agency rereads its display name
            // and region flag and touches nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.agency);
        super.requestRebind();
    }
    @Override
    public void setOnBadgesClicked(@Nullable android.view.View.OnClickListener OnBadgesClicked) {
        this.mOnBadgesClicked = OnBadgesClicked;
    }
    @Override
    public void setOnLogoutClicked(@Nullable android.view.View.OnClickListener OnLogoutClicked) {
        this.mOnLogoutClicked = OnLogoutClicked;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onLogoutClicked);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelvivio.link.my.account.view.MyAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 (0x80) matches each view-model mask (0x183, 0x181, 0x180, 0x182), so a new
            // view model rereads avatarUrl, fullName and isCCM and moves both LiveData
            // registrations to the new model's objects.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, 0 for avatarUrl and 1 for
        // fullName; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvatarUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFullName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        // Only a change reported with fieldId _all sets bit 0 and returns true. Bit 0x1 matches
        // only the 0x183 and 0x181 masks, so the next pass rebinds just the two avatar images.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullName(androidx.lifecycle.LiveData<java.lang.String> ViewModelFullName, int fieldId) {
        // Same as the avatar case with bit 1, which matches the 0x183 and 0x182 masks and so
        // rebinds only the name text.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass sets fresh bits and requests another pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or false. Each view write is guarded by the same mask as the read
        // that feeds it, so a default is never pushed by a block whose bits are clear.
        boolean ViewModelIsCCM = false;
        android.view.View.OnClickListener onBackClicked = mOnBackClicked;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAvatarUrl = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFullName = null;
        java.lang.String viewModelFullNameGetValue = null;
        android.view.View.OnClickListener onDeleteMyAccountClicked = mOnDeleteMyAccountClicked;
        boolean agencyCanSwitchRegion = false;
        com.pelvivio.link.agency.api.domain.AgencyEntity agency = mAgency;
        android.view.View.OnClickListener onLogoutClicked = mOnLogoutClicked;
        com.pelvivio.link.my.account.view.MyAccountViewModel viewModel = mViewModel;
        java.lang.String viewModelAvatarUrlGetValue = null;
        java.lang.String agencyDisplayName = null;

        // Runs for bit 4 (agency) or bit 8. A null agency leaves displayName null and
        // canSwitchRegion false for the switch-agency view.
        if ((dirtyFlags & 0x110L) != 0) {

                if (agency != null) {
                    // read Agency.displayName
                    agencyDisplayName = agency.getDisplayName();
                    // read Agency.canSwitchRegion
                    agencyCanSwitchRegion = agency.getCanSwitchRegion();
                }
        }
        // This outer guard admits bits 0, 1, 7 or 8 before the three view-model reads below.
        if ((dirtyFlags & 0x183L) != 0) {


                if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.avatarUrl
                            viewModelAvatarUrl = viewModel.getAvatarUrl();
                        }
                    // Runs even when the view model or its avatarUrl is null; slot 0 then observes
                    // nothing, and a non-null LiveData takes the place of whatever slot 0 held
                    // before.
                    updateLiveDataRegistration(0, viewModelAvatarUrl);


                    // getValue can return null before the LiveData holds a value, and that null is
                    // what the avatar adapters then receive.
                    if (viewModelAvatarUrl != null) {
                        // read viewModel.avatarUrl.getValue()
                        viewModelAvatarUrlGetValue = viewModelAvatarUrl.getValue();
                    }
                }
                if ((dirtyFlags & 0x180L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isCCM
                            ViewModelIsCCM = viewModel.isCCM();
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.fullName
                            viewModelFullName = viewModel.getFullName();
                        }
                    // Slot 1 tracks the fullName LiveData in the same way that slot 0 tracks
                    // avatarUrl.
                    updateLiveDataRegistration(1, viewModelFullName);


                    if (viewModelFullName != null) {
                        // read viewModel.fullName.getValue()
                        viewModelFullNameGetValue = viewModelFullName.getValue();
                    }
                }
        }
        // Bit 3 (0x8) or bit 8 reattaches the delete-account listener.
        if ((dirtyFlags & 0x108L) != 0) {

            this.mboundView7.setOnClickListener(onDeleteMyAccountClicked);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // These two strings come from resources and are rewritten only on a full invalidation
            // (bit 8), never when a variable changes.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView7, mboundView7.getResources().getString(R.string.myaccount_delete_my_account));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.signOut, signOut.getResources().getString(R.string.myaccount_sign_out));
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The delete-account text's visibility follows isCCM, which is false when there is no
            // view model.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView7, ViewModelIsCCM);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.myAccountBtnBack.setOnClickListener(onBackClicked);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.signOut.setOnClickListener(onLogoutClicked);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.tvSwitchAgency, agencyDisplayName);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.tvSwitchAgency, agencyCanSwitchRegion);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Both images get the same URL and differ only in the first boolean passed to
            // bindUserAvatarUrl.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindUserAvatarUrl(this.userAvatar, viewModelAvatarUrlGetValue, true, true);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindUserAvatarUrl(this.userAvatarBg, viewModelAvatarUrlGetValue, false, true);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.username, viewModelFullNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.avatarUrl
        flag 1 (0x2L): viewModel.fullName
        flag 2 (0x4L): onBackClicked
        flag 3 (0x8L): onDeleteMyAccountClicked
        flag 4 (0x10L): agency
        flag 5 (0x20L): onBadgesClicked
        flag 6 (0x40L): onLogoutClicked
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): static bindings, set by invalidateAll
    flag mapping end*/
}
