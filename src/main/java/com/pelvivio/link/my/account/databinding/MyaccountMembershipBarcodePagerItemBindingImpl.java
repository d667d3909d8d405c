/*
 * Binds a MembershipCard, a timezone string, a Context, a renew click listener and a pageInfo
 * string onto a membership pager item. The card's concrete subtype decides which of the barcode,
 * the expired block and the suspended block is visible. Setters mark bits 0x1 to 0x10 and
 * invalidateAll marks 0x20. executeBindings takes and clears those bits under the lock on this,
 * recomputes only the values whose inputs changed, then writes each view group under the matching
 * mask. The constructor maps the tagged views once and ends with invalidateAll, so the first pass
 * fills everything, including the fixed labels and the theme colour.
 */
package com.pelvivio.link.my.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.my.account.R;

public class MyaccountMembershipBarcodePagerItemBindingImpl extends MyaccountMembershipBarcodePagerItemBinding  {

    /**
     * With both tables null, mapBindings finds each view only through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public MyaccountMembershipBarcodePagerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 16 slots, one per tagged view, and the private constructor casts
        // them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MyaccountMembershipBarcodePagerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange always returns false. Slot 4, an
        // ImageView, and slot 2, a TextView, go to the base class constructor instead of fields
        // here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.material.card.MaterialCardView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // The two views kept by the base class, membershipBarcode and passNoTv, also have their
        // tags cleared, since executeBindings writes to them.
        this.membershipBarcode.setTag(null);
        this.passNoTv.setTag(null);
        setRootTag(root);
        // This runs last so every field is set before bit 0x20 is raised. That bit is in every
        // mask, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 replaces the all-ones initial value and any pending bits, which
                // 0x20 already covers.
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
        // Dispatches on the BR id to the matching setter; pageInfo is the one variable this item
        // has beyond the list cell's. An unknown id returns false and changes nothing. A value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (com.pelvivio.link.my.account.BR.timezone == variableId) {
            setTimezone((java.lang.String) variable);
        }
        else if (com.pelvivio.link.my.account.BR.onRenewClicked == variableId) {
            setOnRenewClicked((android.view.View.OnClickListener) variable);
        }
        else if (com.pelvivio.link.my.account.BR.context == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (com.pelvivio.link.my.account.BR.membership == variableId) {
            setMembership((com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard) variable);
        }
        else if (com.pelvivio.link.my.account.BR.pageInfo == variableId) {
            setPageInfo((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTimezone(@Nullable java.lang.String Timezone) {
        // Each setter stores its value, sets its bit under the lock, notifies property observers,
        // then schedules a rebind. Timezone's bit 0x1 appears only in mask 0x2d, so it refreshes
        // just the expiration date text.
        this.mTimezone = Timezone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.pelvivio.link.my.account.BR.timezone);
        super.requestRebind();
    }
    public void setOnRenewClicked(@Nullable android.view.View.OnClickListener OnRenewClicked) {
        this.mOnRenewClicked = OnRenewClicked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.pelvivio.link.my.account.BR.onRenewClicked);
        super.requestRebind();
    }
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.pelvivio.link.my.account.BR.context);
        super.requestRebind();
    }
    public void setMembership(@Nullable com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard Membership) {
        this.mMembership = Membership;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.pelvivio.link.my.account.BR.membership);
        super.requestRebind();
    }
    public void setPageInfo(@Nullable java.lang.String PageInfo) {
        // Bit 0x10 appears only in mask 0x30, so setPageInfo alone rebinds just mboundView15 and
        // recomputes nothing from the card.
        this.mPageInfo = PageInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.pelvivio.link.my.account.BR.pageInfo);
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
            // The flags are copied and zeroed while holding the lock, so a setter running during
            // this pass sets a bit for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String membershipExpirationDateFrom = null;
        // These defaults apply when membership is null. instanceof is false for null, so the
        // barcode, the expired block and the suspended block are all hidden. canRenew stays false,
        // which hides the renew card, and the texts stay null.
        boolean membershipInstanceofMembershipCardExpired = false;
        boolean membershipInstanceofMembershipCardSuspended = false;
        boolean membershipInstanceofMembershipCardValid = false;
        java.lang.String membershipName = null;
        java.lang.String membershipPassNoWithSharpPrefix = null;
        boolean membershipCanRenew = false;
        java.lang.String membershipUsesFrom = null;
        int membershipBgColorVertical = 0;
        com.pelvivio.theme.IColorTheme themeColorTheme = null;
        int themeColorThemeColorPrimary = 0;
        // The variables are copied into locals once, so all computations in this pass see the same
        // values.
        java.lang.String timezone = mTimezone;
        android.view.View.OnClickListener onRenewClicked = mOnRenewClicked;
        android.content.Context context = mContext;
        com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard membership = mMembership;
        java.lang.String pageInfo = mPageInfo;
        // 0x2d covers timezone, context, membership and full invalidate, the inputs of
        // expirationDateFrom. For example, a new timezone gives flags 0x1: it passes here but
        // fails 0x28 and 0x2c, so only mboundView12 is rewritten.
        if ((dirtyFlags & 0x2dL) != 0) {
                    if (membership != null) {
                        // read membership.expirationDateFrom(timezone, context)
                        membershipExpirationDateFrom = membership.expirationDateFrom(timezone, context);
                    }
            // 0x28 covers membership and full invalidate. The instanceof tests need no null check
            // because they yield false for null. Visibility follows the subtype:
            // MembershipCardValid shows the barcode, MembershipCardExpired shows the expired block
            // and MembershipCardSuspended shows the suspended block.
            if ((dirtyFlags & 0x28L) != 0) {
                    // read membership instanceof MembershipCardExpired
                    membershipInstanceofMembershipCardExpired = membership instanceof com.pelvivio.link.my.account.domain.family.member.membership.MembershipCardExpired;
                    // read membership instanceof MembershipCardSuspended
                    membershipInstanceofMembershipCardSuspended = membership instanceof com.pelvivio.link.my.account.domain.family.member.membership.MembershipCardSuspended;
                    // read membership instanceof MembershipCardValid
                    membershipInstanceofMembershipCardValid = membership instanceof com.pelvivio.link.my.account.domain.family.member.membership.MembershipCardValid;
                    if (membership != null) {
                        // read membership.getName()
                        membershipName = membership.getName();
                        // read membership.getPassNoWithSharpPrefix()
                        membershipPassNoWithSharpPrefix = membership.getPassNoWithSharpPrefix();
                        // read membership.getCanRenew()
                        membershipCanRenew = membership.getCanRenew();
                    }
            }
            // 0x2c adds the context bit, since usesFrom and bgColorVertical both take the context.
            if ((dirtyFlags & 0x2cL) != 0) {
                    if (membership != null) {
                        // read membership.usesFrom(context)
                        membershipUsesFrom = membership.usesFrom(context);
                        // read membership.bgColorVertical(context)
                        membershipBgColorVertical = membership.bgColorVertical(context);
                    }
            }
        }
        // The renew card mboundView13 gets the listener again only on a listener change (0x2) or a
        // full invalidate.
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView13.setOnClickListener(onRenewClicked);
        }
        // The theme's primary colour and the fixed label strings are written only on a full pass.
        // A theme change after that shows here only after invalidateAll; with no colour theme the
        // colour stays 0.
        if ((dirtyFlags & 0x20L) != 0) {

                                    // read Theme.INSTANCE.getColorTheme()
                                    themeColorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();
                                    if (themeColorTheme != null) {
                                        // read Theme.INSTANCE.getColorTheme().getColorPrimary()
                                        themeColorThemeColorPrimary = themeColorTheme.getColorPrimary();
                                    }
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView11, this.mboundView11.getResources().getString(R.string.myaccount_valid_thru));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindCardBackgroundColorValue(this.mboundView13, themeColorThemeColorPrimary);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView14, this.mboundView14.getResources().getString(R.string.myaccount_renew));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView6, this.mboundView6.getResources().getString(R.string.myaccount_expired));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView8, this.mboundView8.getResources().getString(R.string.myaccount_suspended));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView9, this.mboundView9.getResources().getString(R.string.myaccount_uses));
        }
        // The page label depends on nothing but pageInfo, so 0x30 is its own mask.
        if ((dirtyFlags & 0x30L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView15, pageInfo);
        }
        // Write blocks reuse the masks of the computations that fill their locals. Locals skipped
        // in this pass hold defaults, and writing them would blank the views.
        if ((dirtyFlags & 0x2dL) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView12, membershipExpirationDateFrom);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindCardBackgroundColorValue(this.mboundView1, membershipBgColorVertical);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView10, membershipUsesFrom);
        }
        // Renew visibility, the name, the expired and suspended blocks, the barcode and the pass
        // number all depend only on the card, so they are refreshed together.
        if ((dirtyFlags & 0x28L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView13, membershipCanRenew);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView3, membershipName);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView5, membershipInstanceofMembershipCardExpired);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView7, membershipInstanceofMembershipCardSuspended);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.membershipBarcode, membershipInstanceofMembershipCardValid);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.passNoTv, membershipPassNoWithSharpPrefix);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timezone
        flag 1 (0x2L): onRenewClicked
        flag 2 (0x4L): context
        flag 3 (0x8L): membership
        flag 4 (0x10L): pageInfo
        flag 5 (0x20L): null
    flag mapping end*/
}
