/*
 * Binds a MembershipCard, a timezone string, a Context and a renew click listener onto a
 * membership list cell. Each setter stores its value, sets one bit in mDirtyFlags and schedules a
 * rebind. executeBindings later reads and clears those bits, so only the views that depend on the
 * changed values are refreshed. The constructor maps the tagged views once, keeps them in final
 * fields and calls invalidateAll, so the first pass also writes the fixed label strings and the
 * theme colour, which later passes skip. mDirtyFlags is shared between the setters and the binding
 * pass and is only touched while holding the lock on this.
 */
package com.pelvivio.link.my.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.my.account.R;

public class MyaccountListCellMembershipCardBindingImpl extends MyaccountListCellMembershipCardBinding  {

    /**
     * Both lookup tables are null, so mapBindings finds every view through its binding tag alone,
     * with no included layouts and no views located only by id.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root's view tree and returns an array of 12 slots, one per tagged
     * view, which the private constructor then casts into fields.
     */
    public MyaccountListCellMembershipCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MyaccountListCellMembershipCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle; slot 3, a FlexboxLayout, goes to the base class constructor.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once the view is held in a field its tag is cleared, and the same is done for every
        // mapped view below, including passHolderLayout from the base class.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.card.MaterialCardView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.passHolderLayout.setTag(null);
        // setRootTag records this binding on the root view so the binding can be found again from
        // that view.
        setRootTag(root);
        // This must run after all fields are assigned. It sets only bit 0x10, which every mask in
        // executeBindings includes, so the first pass computes and writes every view. It also
        // replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, because 0x10 alone already selects
                // every block and any pending per-variable bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one left by a setter whose rebind has not run
        // yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id to the matching typed setter. An unknown id changes nothing and
        // returns false. A known id given a value of the wrong type throws ClassCastException at
        // the cast.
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTimezone(@Nullable java.lang.String Timezone) {
        // Every setter follows the same order: store the value, set its own bit under the lock,
        // notify property observers, then schedule a rebind. Timezone owns bit 0x1, which only
        // mask 0x1d contains, so setting it alone recomputes just the expiration date text.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setter called while this pass runs
        // therefore leaves a fresh bit for the next pass instead of having it wiped here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when membership is null: texts stay null and the
        // colour stays 0. All three booleans stay false, so the suspended text, the expired text
        // and the renew card are hidden.
        java.lang.String membershipExpirationDateFrom = null;
        java.lang.String membershipName = null;
        com.pelvivio.link.user.repo.domain.MembershipStatus membershipGetStatusEnum = null;
        boolean membershipCanRenew = false;
        boolean membershipGetStatusEnumMembershipStatusSuspended = false;
        boolean membershipGetStatusEnumMembershipStatusExpired = false;
        java.lang.String membershipUsesFrom = null;
        int membershipBgColorHorizontal = 0;
        com.pelvivio.theme.IColorTheme themeColorTheme = null;
        int themeColorThemeColorPrimary = 0;
        // The bound variables are read into locals once, so the whole pass works from one snapshot
        // even if a setter runs meanwhile.
        java.lang.String timezone = mTimezone;
        android.view.View.OnClickListener onRenewClicked = mOnRenewClicked;
        android.content.Context context = mContext;
        com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard membership = mMembership;
        // 0x1d covers timezone, context, membership and full invalidate, which are the inputs of
        // expirationDateFrom. For example, setContext alone gives flags 0x4. That passes this test
        // and the 0x1c test below but fails 0x18, so the name and status are neither recomputed
        // nor rewritten.
        if ((dirtyFlags & 0x1dL) != 0) {
                    if (membership != null) {
                        // read membership.expirationDateFrom(timezone, context)
                        membershipExpirationDateFrom = membership.expirationDateFrom(timezone, context);
                    }
            // 0x18 covers membership and full invalidate, because name, status and canRenew depend
            // only on the card. A null status enum equals neither Suspended nor Expired, so both
            // flags stay false.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (membership != null) {
                        // read membership.getName()
                        membershipName = membership.getName();
                        // read membership.getStatusEnum()
                        membershipGetStatusEnum = membership.getStatusEnum();
                        // read membership.getCanRenew()
                        membershipCanRenew = membership.getCanRenew();
                    }


                    // read membership.getStatusEnum() == MembershipStatus.Suspended
                    membershipGetStatusEnumMembershipStatusSuspended = (membershipGetStatusEnum) == (com.pelvivio.link.user.repo.domain.MembershipStatus.Suspended);
                    // read membership.getStatusEnum() == MembershipStatus.Expired
                    membershipGetStatusEnumMembershipStatusExpired = (membershipGetStatusEnum) == (com.pelvivio.link.user.repo.domain.MembershipStatus.Expired);
            }
            // 0x1c adds the context bit, because usesFrom and bgColorHorizontal both take the
            // context as an argument.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (membership != null) {
                        // read membership.usesFrom(context)
                        membershipUsesFrom = membership.usesFrom(context);
                        // read membership.bgColorHorizontal(context)
                        membershipBgColorHorizontal = membership.bgColorHorizontal(context);
                    }
            }
        }
        // The renew card mboundView8 gets the listener again only when the listener changes (0x2)
        // or on a full invalidate.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView8.setOnClickListener(onRenewClicked);
        }
        // The theme's primary colour is read only on a full invalidate. A later theme change
        // reaches this cell only through invalidateAll; if no colour theme is set, the colour
        // stays 0.
        if ((dirtyFlags & 0x10L) != 0) {

                                    // read Theme.INSTANCE.getColorTheme()
                                    themeColorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();
                                    if (themeColorTheme != null) {
                                        // read Theme.INSTANCE.getColorTheme().getColorPrimary()
                                        themeColorThemeColorPrimary = themeColorTheme.getColorPrimary();
                                    }
        }
        // Each write block uses the same mask as the computation that fills its locals. Locals
        // skipped in this pass still hold their defaults, and writing them would blank the views.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindCardBackgroundColorValue(this.mboundView1, membershipBgColorHorizontal);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView5, membershipUsesFrom);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The fixed label strings come from the view's resources and are written only on a
            // full pass.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView10, this.mboundView10.getResources().getString(R.string.myaccount_suspended_lowercase));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView11, this.mboundView11.getResources().getString(R.string.myaccount_expired_lowercase));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView4, this.mboundView4.getResources().getString(R.string.myaccount_uses));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView6, this.mboundView6.getResources().getString(R.string.myaccount_valid_thru));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindCardBackgroundColorValue(this.mboundView8, themeColorThemeColorPrimary);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView9, this.mboundView9.getResources().getString(R.string.myaccount_renew));
        }
        // Status visibility, the name and the renew card's visibility are refreshed together.
        // bindMembershipCard also receives the card when it is null.
        if ((dirtyFlags & 0x18L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView10, membershipGetStatusEnumMembershipStatusSuspended);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView11, membershipGetStatusEnumMembershipStatusExpired);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView2, membershipName);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView8, membershipCanRenew);
            com.pelvivio.link.my.account.view.membership.multiple.AllMembershipCardsFragmentKt.bindMembershipCard(this.passHolderLayout, membership);
        }
        // The expiration date is written under the same 0x1d mask it was computed with, so a
        // change to the timezone alone still reaches mboundView7.
        if ((dirtyFlags & 0x1dL) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView7, membershipExpirationDateFrom);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timezone
        flag 1 (0x2L): onRenewClicked
        flag 2 (0x4L): context
        flag 3 (0x8L): membership
        flag 4 (0x10L): null
    flag mapping end*/
}
