/*
 * Implements the QR code / membership cards container binding on a nine-view tree. Four setters
 * each store a value, raise their own bit in mDirtyFlags, notify the property and request a
 * rebind; executeBindings takes the bits under the lock and updates just the affected views. Bit
 * 0x20 is the full-refresh bit: invalidateAll sets it alone, and every mask in executeBindings
 * contains it. The first pass therefore binds the tab texts, the switch label, both listeners, the
 * member name and the switch visibility. The pager and the two bars have no expressions, so they
 * are only mapped.
 */
package com.pelvivio.link.my.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.my.account.BR;
import com.pelvivio.link.my.account.R;

/**
 * Binds the container's back and switch clicks, the member name, the switch button's visibility
 * and the tab texts. The view model is only held.
 */
public class MyaccountFragmentViewQrcodeAndMembershipCardsBindingImpl extends MyaccountFragmentViewQrcodeAndMembershipCardsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have ids but no expressions, so they land in slots 6 to 8. Slots 0 to
        // 5 are the bound views: the root, the back icon, the member name, the switch label,
        // btnQrCode and btnMembershipCards.
        sViewsWithIds.put(R.id.pager, 6);
        sViewsWithIds.put(R.id.tab_bar_layout, 7);
        sViewsWithIds.put(R.id.top_bar, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.joanzapata.iconify.widget.IconTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public MyaccountFragmentViewQrcodeAndMembershipCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, one for each view this binding maps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MyaccountFragmentViewQrcodeAndMembershipCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 goes to btnMembershipCards and slot 4 to btnQrCode, which follows the base
        // constructor's parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.RadioGroup) bindings[8]
            );
        // Tags are cleared only on the six views found through their tags, not on the pager or the
        // bars, which were found by id.
        this.btnMembershipCards.setTag(null);
        this.btnQrCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.joanzapata.iconify.widget.IconTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, which replaces the all-ones initial value from the field
                // initializer.
                mDirtyFlags = 0x20L;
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
        // Each known id is cast and sent to its setter, and a value of the wrong type fails with
        // ClassCastException. An unknown id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.pelvivio.link.my.account.view.membership.activity.MembershipActivityVM) variable);
        }
        else if (BR.OnBackClicked == variableId) {
            setOnBackClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.OnSwitchClicked == variableId) {
            setOnSwitchClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.showSwitch == variableId) {
            setShowSwitch((java.lang.Boolean) variable);
        }
        else if (BR.member == variableId) {
            setMember((com.pelvivio.link.user.repo.domain.FamilyMemberEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvivio.link.my.account.view.membership.activity.MembershipActivityVM ViewModel) {
        // Unlike the other setters, this raises no dirty bit, sends no property notification and
        // requests no rebind.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setOnBackClicked(@Nullable android.view.View.OnClickListener OnBackClicked) {
        this.mOnBackClicked = OnBackClicked;
        synchronized(this) {
            // Bit 0x1 is part of only the 0x21 mask, so setting the back listener rebinds the back
            // icon and nothing else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.OnBackClicked);
        super.requestRebind();
    }
    @Override
    public void setOnSwitchClicked(@Nullable android.view.View.OnClickListener OnSwitchClicked) {
        this.mOnSwitchClicked = OnSwitchClicked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.OnSwitchClicked);
        super.requestRebind();
    }
    @Override
    public void setShowSwitch(@Nullable java.lang.Boolean ShowSwitch) {
        this.mShowSwitch = ShowSwitch;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showSwitch);
        super.requestRebind();
    }
    @Override
    public void setMember(@Nullable com.pelvivio.link.user.repo.domain.FamilyMemberEntity Member) {
        this.mMember = Member;
        synchronized(this) {
            // Example: after setMember alone the flags are 0x8. 0x8 & 0x28 is non-zero, so the
            // name is read and rebound, while 0x8 & 0x20, 0x21, 0x22 and 0x24 are all zero.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.member);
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
        android.view.View.OnClickListener onBackClicked = mOnBackClicked;
        android.view.View.OnClickListener onSwitchClicked = mOnSwitchClicked;
        // Stays false unless the showSwitch bit or the full-refresh bit is set, and it is read
        // only under that same mask.
        boolean androidxDatabindingViewDataBindingSafeUnboxShowSwitch = false;
        com.pelvivio.link.user.repo.domain.FamilyMemberEntity member = mMember;
        java.lang.String memberDisplayName = null;

        if ((dirtyFlags & 0x24L) != 0) {
                // safeUnbox maps a null mShowSwitch to false.
                androidxDatabindingViewDataBindingSafeUnboxShowSwitch = androidx.databinding.ViewDataBinding.safeUnbox(mShowSwitch);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // With a null member the name stays null, and bindText receives that null.
                if (member != null) {
                    // read member.displayName()
                    memberDisplayName = member.displayName();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // These three strings depend on no variable, so they are written only after
            // invalidateAll.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.btnQrCode, btnQrCode.getResources().getString(R.string.myaccount_qr_code));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.btnMembershipCards, btnMembershipCards.getResources().getString(R.string.myaccount_membership_cards));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView3, mboundView3.getResources().getString(R.string.myaccount_switch));
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView1.setOnClickListener(onBackClicked);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView2, memberDisplayName);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The switch label takes the click itself, so both its listener and its visibility are
            // bound on mboundView3.
            this.mboundView3.setOnClickListener(onSwitchClicked);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Example: setShowSwitch(true) gives flags 0x4. 0x4 & 0x24 is non-zero, so true is
            // unboxed and passed to bindVisibility, and no other view is touched.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxShowSwitch);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OnBackClicked
        flag 1 (0x2L): OnSwitchClicked
        flag 2 (0x4L): showSwitch
        flag 3 (0x8L): member
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
