/*
 * Binds a list item that shows a pass holder's name on a card whose colors depend on whether the
 * membership is a MembershipCardValid. setMembership and setPassHolder, or setVariable by id,
 * store the value, set a bit in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears the flags under the lock. It then pushes to the card and its text, through the
 * BindingAdaptersKt helpers, only the values whose bits were set. invalidateAll sets a separate
 * bit that refreshes everything.
 */
package com.pelvivio.link.my.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt;
import com.pelvivio.link.my.account.BR;
import com.pelvivio.link.my.account.R;
import com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard;
import com.pelvivio.link.my.account.domain.family.member.membership.MembershipCardValid;
import com.pelvivio.link.user.repo.domain.PassHolder;
import com.pelvivio.theme.IColorTheme;
import com.pelvivio.theme.Theme;
import com.google.android.material.card.MaterialCardView;

public class MyaccountPassHolderItemBindingImpl extends MyaccountPassHolderItemBinding {

    /**
     * Both are null: this layout has no included layouts and no views singled out by id, so
     * mapBindings finds the three views by their binding tags alone.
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
    private final ConstraintLayout mboundView0;
    @NonNull
    private final MaterialCardView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public MyaccountPassHolderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of tagged views, and the returned array is read at indexes 0 to 2 by
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyaccountPassHolderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange has nothing to react
        // to.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing each tag after capturing the view removes the marker mapBindings used to locate
        // it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, after all three views are assigned, because the rebind it schedules writes to
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value and any pending bits
                // with 0x4. Both the 0x5 and 0x6 masks in executeBindings test that bit, so colors
                // and name are all recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by a setter or invalidateAll has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and leaves both fields untouched; a matching id given a
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.membership == variableId) {
            setMembership((MembershipCard) variable);
        }
        else if (BR.passHolder == variableId) {
            setPassHolder((PassHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMembership(@Nullable MembershipCard Membership) {
        this.mMembership = Membership;
        synchronized(this) {
            // Bit 0x1 marks the membership; executeBindings tests it through mask 0x5 and
            // recomputes stroke, text and background colors, but not the name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.membership);
        super.requestRebind();
    }
    @Override
    public void setPassHolder(@Nullable PassHolder PassHolder) {
        this.mPassHolder = PassHolder;
        synchronized(this) {
            // Bit 0x2 marks the pass holder, tested through mask 0x6. Example: a lone
            // setPassHolder leaves flags at 0x2, and 0x2 & 0x5 is 0, so the colors keep their last
            // values and only the name is rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.passHolder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock means a setter running afterwards sets its bit
        // again on a zeroed value, so its change waits for the next pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MembershipCard membership = mMembership;
        PassHolder passHolder = mPassHolder;
        boolean membershipCardValid = false;
        String passHolderFullName = null;
        IColorTheme colorTheme = null;
        int strokeColor = 0;
        int textColor = 0;
        int colorThemeColorPrimaryLightness80 = 0;
        int cardBackgroundColor = 0;

        // Mask 0x5 is the membership bit plus the invalidate bit. A null membership is not an
        // instance of MembershipCardValid, so it gets the invalid look: light gray stroke, black
        // text and white card.
        if ((dirtyFlags & 0x5L) != 0) {
                // read membership instanceof MembershipCardValid
                membershipCardValid = membership instanceof MembershipCardValid;
            if((dirtyFlags & 0x5L) != 0) {
                if(membershipCardValid) {
                        // Adds 0x150 when valid or 0xa8 otherwise; of these bits only 0x10 is
                        // tested later, where it gates the theme read. Example: a valid card with
                        // flags 0x1 becomes 0x151, and 0x151 & 0x10 is nonzero; an invalid one
                        // becomes 0xa9, and 0xa9 & 0x10 is 0.
                        dirtyFlags |= 0x150L;
                }
                else {
                        dirtyFlags |= 0xa8L;
                }
            }
            // read membership instanceof MembershipCardValid ? @color/transparent : @color/light_gray
            strokeColor = getColorFromResource(mboundView1, membershipCardValid ? R.color.transparent : R.color.light_gray);
            // read membership instanceof MembershipCardValid ? @color/white : @color/text_black
            textColor = getColorFromResource(mboundView2, membershipCardValid ? R.color.white : R.color.text_black);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null pass holder leaves passHolderFullName null, and that null still reaches
            // bindText below.
            if (passHolder != null) {
                // read passHolder.fullName
                passHolderFullName = passHolder.getFullName();
            }
        }
        // Reached only when the valid branch added 0x10, so the theme is queried only for a valid
        // card.
        if ((dirtyFlags & 0x10L) != 0) {
                // read Theme.INSTANCE.getColorTheme()
                colorTheme = Theme.INSTANCE.getColorTheme();
                // A null theme leaves the primary color at 0, which the valid branch then uses as
                // the card background.
                if (colorTheme != null) {
                    colorThemeColorPrimaryLightness80 = colorTheme.getColorPrimaryLightness80();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // read membership instanceof MembershipCardValid ? colorTheme.getColorPrimaryLightness80() : @color/white
                cardBackgroundColor = membershipCardValid ? colorThemeColorPrimaryLightness80 : getColorFromResource(mboundView1, R.color.white);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All three color adapters run under the same mask that computed their values, so a
            // name-only change never touches them.
            BindingAdaptersKt.bindCardBackgroundColorValue(this.mboundView1, cardBackgroundColor);
            BindingAdaptersKt.bindStrokeColorValue(this.mboundView1, strokeColor);
            BindingAdaptersKt.bindTextColorValue(this.mboundView2, textColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdaptersKt.bindText(this.mboundView2, passHolderFullName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
