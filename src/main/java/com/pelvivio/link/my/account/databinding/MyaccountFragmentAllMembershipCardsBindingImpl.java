/*
 * Keeps the views of the all-membership-cards screen in step with four bound variables and three
 * Boolean LiveData values read from the view model. Each setter and each LiveData change sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the lock and pushes only the affected values into the views. Bit 0x80 stands for a full
 * refresh: invalidateAll sets it, and every mask tested in executeBindings includes it. So it
 * rebinds everything, including the theme colour and the string resources, which are read only on
 * that bit.
 */
package com.pelvivio.link.my.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.my.account.BR;
import com.pelvivio.link.my.account.R;

public class MyaccountFragmentAllMembershipCardsBindingImpl extends MyaccountFragmentAllMembershipCardsBinding {

    /**
     * No included layouts, so the mapping step gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two view ids that have no binding tag to slots 10 and 11 of the bindings array, so
     * mapBindings can place the action bar and the empty image among the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 10);
        sViewsWithIds.put(R.id.empty_imageview, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    private final com.joanzapata.iconify.widget.IconTextView backButton;
    @NonNull
    private final android.widget.TextView titleTextView;
    @NonNull
    private final com.google.android.material.card.MaterialCardView switchFamilyMemberCard;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView familyMemberNameTextView;
    @NonNull
    private final android.widget.ImageView arrowImageView;

    /**
     * Collects all 12 views under the root into one array and hands it to the private constructor:
     * slots 0 to 9 are found by tag, 10 and 11 by id.
     */
    public MyaccountFragmentAllMembershipCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MyaccountFragmentAllMembershipCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 reserves the local field slots for the three LiveData observers handled in
        // onFieldChange. Each cast picks a base-class view by its slot in the bindings array.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ProgressBar) bindings[9]
            );
        // Each view's tag is cleared once the view is stored, since the tag only served to find
        // the view in mapBindings.
        this.emptyView.setTag(null);
        this.errorTextView.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.backButton = (com.joanzapata.iconify.widget.IconTextView) bindings[1];
        this.backButton.setTag(null);
        this.titleTextView = (android.widget.TextView) bindings[2];
        this.titleTextView.setTag(null);
        this.switchFamilyMemberCard = (com.google.android.material.card.MaterialCardView) bindings[3];
        this.switchFamilyMemberCard.setTag(null);
        this.familyMemberNameTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.familyMemberNameTextView.setTag(null);
        this.arrowImageView = (android.widget.ImageView) bindings[5];
        this.arrowImageView.setTag(null);
        this.membershipCardsList.setTag(null);
        this.progressBar.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings fills every view. It also
        // replaces the all-ones start value of mDirtyFlags with the single 0x80 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x80 alone already makes every mask in
                // executeBindings match and other bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a LiveData change bit, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.onBackClicked == variableId) {
            setOnBackClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.currentFamilyMember == variableId) {
            setCurrentFamilyMember((com.pelvivio.link.user.repo.domain.FamilyMemberEntity) variable);
        }
        else if (BR.onSwitchFamilyMemberClicked == variableId) {
            setOnSwitchFamilyMemberClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelvivio.link.my.account.view.membership.multiple.AllMembershipCardsFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnBackClicked(@Nullable android.view.View.OnClickListener OnBackClicked) {
        // Each setter stores the value, sets its own dirty bit (0x8 here), tells observers of this
        // binding that the property changed, and schedules a rebind. The views change only when
        // executeBindings runs.
        this.mOnBackClicked = OnBackClicked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onBackClicked);
        super.requestRebind();
    }

    public void setCurrentFamilyMember(@Nullable com.pelvivio.link.user.repo.domain.FamilyMemberEntity currentFamilyMember) {
        this.mCurrentFamilyMember = currentFamilyMember;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.currentFamilyMember);
        super.requestRebind();
    }

    public void setOnSwitchFamilyMemberClicked(@Nullable android.view.View.OnClickListener OnSwitchFamilyMemberClicked) {
        this.mOnSwitchFamilyMemberClicked = OnSwitchFamilyMemberClicked;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onSwitchFamilyMemberClicked);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.pelvivio.link.my.account.view.membership.multiple.AllMembershipCardsFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the LiveData was registered under in executeBindings: 0 is
        // contentShow, 1 contentEmpty, 2 contentLoading. Returning true requests a rebind; false
        // ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelContentEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelContentLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentShow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentShow, int fieldId) {
        // A LiveData reports its changes with BR._all, so only that id marks bit 0x1. For example,
        // a new contentShow value sets 0x1, and the next executeBindings matches 0xc1 and rebinds
        // only the card list's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentLoading, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onBackClicked = mOnBackClicked;
        com.pelvivio.link.user.repo.domain.FamilyMemberEntity currentFamilyMember = mCurrentFamilyMember;
        java.lang.Boolean viewModelContentEmptyGetValue = null;
        java.lang.Boolean viewModelContentLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentEmpty = null;
        android.view.View.OnClickListener onSwitchFamilyMemberClicked = mOnSwitchFamilyMemberClicked;
        com.pelvivio.link.my.account.view.membership.multiple.AllMembershipCardsFragmentVM viewModel = mViewModel;
        java.lang.Boolean viewModelContentShowGetValue = null;
        java.lang.String currentFamilyMemberDisplayName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentShow = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelContentEmptyGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelContentShowGetValue = false;
        int colorPrimary = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelContentLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentLoading = null;
        java.lang.String myaccountAllMembershipCardsTitleTitleTextViewResources= null;
        java.lang.String myaccountNoMembershipCardsErrorTextViewResources= null;
        com.pelvivio.theme.IColorTheme themeColorTheme = null;

        // The theme colour is read only on a full refresh, so a later theme change reaches these
        // views only after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {
            // read Theme.INSTANCE.colorTheme
            themeColorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();
            if (themeColorTheme != null) {
                // read Theme.INSTANCE.colorTheme.colorPrimary
                colorPrimary = themeColorTheme.getColorPrimary();
            }
        }
        // 0x90 covers a new currentFamilyMember or a full refresh. A null member leaves the
        // display name null, and that null is passed to bindText.
        if ((dirtyFlags & 0x90L) != 0) {
            if (currentFamilyMember != null) {
                // read currentFamilyMember.displayName()
                currentFamilyMemberDisplayName = currentFamilyMember.displayName();
            }
        }

        // 0xc7 covers the three LiveData bits plus the viewModel bit and full refresh. For
        // example, setViewModel sets 0x40, which matches 0xc1, 0xc2 and 0xc4 alike, so all three
        // LiveData are fetched and observed again.
        if ((dirtyFlags & 0xc7L) != 0) {
            // read viewModel != null
            boolean viewModelNull = false;
            // read viewModel
            viewModelNull = (viewModel) != (null);

            if (viewModelNull) {
                if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.contentShow
                    viewModelContentShow = viewModel.getContentShow();
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel.contentEmpty
                    viewModelContentEmpty = viewModel.getContentEmpty();
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    // read viewModel.contentLoading
                    viewModelContentLoading = viewModel.getContentLoading();
                }
            }


            if ((dirtyFlags & 0xc1L) != 0) {
                    // Registering under slot 0 again moves the observer to the current LiveData.
                    // When the view model is null, the LiveData here is null and the observation
                    // is dropped.
                    updateLiveDataRegistration(0, viewModelContentShow);

                    // read viewModel.contentShow.getValue()
                    viewModelContentShowGetValue = ((viewModelContentShow != null) ? (viewModelContentShow.getValue()) : (null));
                // read safeUnbox(viewModel.contentShow.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelContentShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentShowGetValue);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    updateLiveDataRegistration(1, viewModelContentEmpty);

                    // read viewModel.contentEmpty.getValue()
                    viewModelContentEmptyGetValue = ((viewModelContentEmpty != null) ? (viewModelContentEmpty.getValue()) : (null));
                // read safeUnbox(viewModel.contentEmpty.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelContentEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentEmptyGetValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    updateLiveDataRegistration(2, viewModelContentLoading);

                    // read viewModel.contentLoading.getValue()
                    viewModelContentLoadingGetValue = ((viewModelContentLoading != null) ? (viewModelContentLoading.getValue()) : (null));
                // read safeUnbox(viewModel.contentLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelContentLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentLoadingGetValue);
            }
        }
        // Strings are looked up through each view's own resources, and only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {
                // read @string/myaccount_no_membership_cards
                myaccountNoMembershipCardsErrorTextViewResources = errorTextView.getResources().getString(R.string.myaccount_no_membership_cards);
                // read @string/myaccount_all_membership_cards
                myaccountAllMembershipCardsTitleTitleTextViewResources = titleTextView.getResources().getString(R.string.myaccount_all_membership_cards);
        }

        if ((dirtyFlags & 0x80L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.errorTextView, myaccountNoMembershipCardsErrorTextViewResources);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.titleTextView, myaccountAllMembershipCardsTitleTitleTextViewResources);
            switchFamilyMemberCard.setStrokeColor(colorPrimary);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindTextColorValue(this.familyMemberNameTextView, colorPrimary);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindTintValue(this.arrowImageView, colorPrimary);
            // setIndeterminateTintList exists only from API 21, so on older builds the progress
            // bar keeps its own tint.
            if (getBuildSdkInt() >= 21) {
                progressBar.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorPrimary));
            }
        }
        // 0x88 means the back listener is applied again only when onBackClicked was set or on a
        // full refresh. A null listener is passed on as is.
        if ((dirtyFlags & 0x88L) != 0) {

            this.backButton.setOnClickListener(onBackClicked);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.switchFamilyMemberCard.setOnClickListener(onSwitchFamilyMemberClicked);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.familyMemberNameTextView, currentFamilyMemberDisplayName);
        }
        // The list, the empty view and the progress bar each follow their own LiveData bit, so a
        // change to one leaves the other two untouched.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.membershipCardsList, androidxDatabindingViewDataBindingSafeUnboxViewModelContentShowGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.emptyView, androidxDatabindingViewDataBindingSafeUnboxViewModelContentEmptyGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelContentLoadingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentShow
        flag 1 (0x2L): viewModel.contentEmpty
        flag 2 (0x4L): viewModel.contentLoading
        flag 3 (0x8L): onBackClicked
        flag 4 (0x10L): currentFamilyMember
        flag 5 (0x20L): onSwitchFamilyMemberClicked
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
