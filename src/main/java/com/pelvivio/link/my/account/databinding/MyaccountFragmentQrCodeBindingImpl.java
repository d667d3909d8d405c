/*
 * Binds the QR-code screen's progress bar, code image and retry row to three Boolean LiveData
 * values of MembershipActivityVM and to a retry click listener. Setters and LiveData callbacks
 * mark bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits,
 * re-reads only the affected LiveData, re-registers each under local slot 0 (error), 1 (loading)
 * or 2 (show), and updates the matching views. Bit 0x80 is a full refresh and the only trigger for
 * the theme's primary colour and the retry label. The avatar URL and member are stored but set no
 * bit.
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

public class MyaccountFragmentQrCodeBindingImpl extends MyaccountFragmentQrCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the background and the card are located by id, in slots 6 and 7; slots 0–5 hold the
        // views that carry bindings.
        sViewsWithIds.put(R.id.bkg, 6);
        sViewsWithIds.put(R.id.code_container, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    private final android.widget.LinearLayout retryContainer;
    @NonNull
    private final com.joanzapata.iconify.widget.IconTextView errorIconView;
    @NonNull
    private final android.widget.TextView retryText;
    /**
     * Bits: 0x1 contentError, 0x2 contentLoading, 0x4 contentShow, 0x10 activity view model, 0x20
     * retry listener, 0x80 full refresh.
     */
    private long mDirtyFlags = -1L;
    public MyaccountFragmentQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MyaccountFragmentQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots match the three LiveData registrations made in executeBindings.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            );
        this.codeImageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.retryContainer = (android.widget.LinearLayout) bindings[3];
        this.retryContainer.setTag(null);
        this.errorIconView = (com.joanzapata.iconify.widget.IconTextView) bindings[4];
        this.errorIconView.setTag(null);
        this.retryText = (android.widget.TextView) bindings[5];
        this.retryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings, so setting it alone forces
                // every view update.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.avatarUrl == variableId) {
            setAvatarUrl((String) variable);
        }
        else if (BR.activityViewModel == variableId) {
            setActivityViewModel((com.pelvivio.link.my.account.view.membership.activity.MembershipActivityVM) variable);
        }
        else if (BR.OnRetryClicked == variableId) {
            setOnRetryClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.member == variableId) {
            setMember((com.pelvivio.link.user.repo.domain.FamilyMemberEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only: no dirty bit, notification or rebind follows, and executeBindings
     * does not read it.
     */
    public void setAvatarUrl(@Nullable String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
    }
    /**
     * Bit 0x10 belongs to masks 0x91, 0x92 and 0x94, so a new view model re-reads and re-registers
     * all three LiveData; with null, none is registered and every flag unboxes to false.
     */
    public void setActivityViewModel(@Nullable com.pelvivio.link.my.account.view.membership.activity.MembershipActivityVM ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.activityViewModel);
        super.requestRebind();
    }
    public void setOnRetryClicked(@Nullable android.view.View.OnClickListener OnRetryClicked) {
        this.mOnRetryClicked = OnRetryClicked;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.OnRetryClicked);
        super.requestRebind();
    }
    public void setMember(@Nullable com.pelvivio.link.user.repo.domain.FamilyMemberEntity Member) {
        this.mMember = Member;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityViewModelContentError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeActivityViewModelContentLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeActivityViewModelContentShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityViewModelContentError(androidx.lifecycle.LiveData<java.lang.Boolean> ActivityViewModelContentError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityViewModelContentLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ActivityViewModelContentLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityViewModelContentShow(androidx.lifecycle.LiveData<java.lang.Boolean> ActivityViewModelContentShow, int fieldId) {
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
        // Taking and zeroing the bits under the lock lets a change that lands mid-pass schedule a
        // new pass rather than be cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvivio.link.my.account.view.membership.activity.MembershipActivityVM activityViewModel = mActivityViewModel;
        android.view.View.OnClickListener onRetryClicked = mOnRetryClicked;
        boolean activityViewModelContentErrorValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> activityViewModelContentError = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> activityViewModelContentLoading = null;
        boolean activityViewModelContentLoadingValue = false;
        boolean activityViewModelContentShowValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> activityViewModelContentShow = null;
        java.lang.Integer colorPrimary = null;

        // 0x97 is the union of the three LiveData masks. For example, a loading change sets only
        // 0x2, so only the 0x92 branch runs and only the progress bar's visibility is updated.
        if ((dirtyFlags & 0x97L) != 0) {


            if ((dirtyFlags & 0x91L) != 0) {

                    if (activityViewModel != null) {
                        // read activityViewModel.contentError
                        activityViewModelContentError = activityViewModel.getContentError();
                    }
                    // Registering slot 0 here means later emissions arrive in onFieldChange with
                    // localFieldId 0.
                    updateLiveDataRegistration(0, activityViewModelContentError);


                    // read activityViewModel.contentError.getValue()
                    activityViewModelContentErrorValue = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelContentError != null ? activityViewModelContentError.getValue() : null);
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (activityViewModel != null) {
                        // read activityViewModel.contentLoading
                        activityViewModelContentLoading = activityViewModel.getContentLoading();
                    }
                    updateLiveDataRegistration(1, activityViewModelContentLoading);


                    // read activityViewModel.contentLoading.getValue()
                    activityViewModelContentLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelContentLoading != null ? activityViewModelContentLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x94L) != 0) {

                    if (activityViewModel != null) {
                        // read activityViewModel.contentShow
                        activityViewModelContentShow = activityViewModel.getContentShow();
                    }
                    updateLiveDataRegistration(2, activityViewModelContentShow);


                    // read activityViewModel.contentShow.getValue()
                    activityViewModelContentShowValue = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelContentShow != null ? activityViewModelContentShow.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {


                // read com.pelvivio.theme.Theme.INSTANCE.getColorTheme()
                IColorTheme colorTheme = Theme.INSTANCE.getColorTheme();
                // A null theme leaves colorPrimary null, and safeUnbox turns that into 0 for the
                // tint and text colours.
                colorPrimary = colorTheme == null ? null : colorTheme.getColorPrimary();
        }
        if ((dirtyFlags & 0x94L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.codeImageView, activityViewModelContentShowValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // setIndeterminateTintList exists only from API 21, so on older devices the progress
            // bar keeps its default tint.
            if (getBuildSdkInt() >= 21) {
                this.progressBar.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidx.databinding.ViewDataBinding.safeUnbox(colorPrimary)));
            }
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindTextColorValue(this.errorIconView, androidx.databinding.ViewDataBinding.safeUnbox(colorPrimary));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.retryText, retryText.getResources().getString(R.string.theme_retry));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindTextColorValue(this.retryText, androidx.databinding.ViewDataBinding.safeUnbox(colorPrimary));
        }
        if ((dirtyFlags & 0x92L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.progressBar, activityViewModelContentLoadingValue);
        }
        // 0xa0 combines the listener bit 0x20 with the full-refresh bit, and a null listener is
        // passed on as is.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.retryContainer.setOnClickListener(onRetryClicked);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // retryContainer follows contentError, while progressBar and codeImageView follow
            // loading and show; each view tracks its own flag independently.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.retryContainer, activityViewModelContentErrorValue);
        }
    }
}
