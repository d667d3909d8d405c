/*
 * Binds a Challenge and a time zone to a badge cell's image, name and end date. Each setter raises
 * its own bit (challenge 0x1, timeZone 0x2) and requests a rebind, and invalidateAll sets 0x4.
 * executeBindings takes and clears the bits, then refreshes only the views whose inputs changed.
 * Image and name follow a challenge change or a full refresh. The end date follows any bit,
 * because it reads both inputs.
 */
package com.pelvivio.link.my.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.my.account.BR;
import com.pelvivio.link.my.account.R;

/**
 * Binds one badge: the challenge's badge image, its name and its end date in the agency's time
 * zone.
 */
public class MyaccountListCellBadgeBindingImpl extends MyaccountListCellBadgeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public MyaccountListCellBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all found by tag: the root row, the badge image, the name and the date.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyaccountListCellBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit 0x4, which both masks in executeBindings include.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Returns true for BR.challenge and BR.timeZone. Any other id returns false without touching
     * state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.challenge == variableId) {
            setChallenge((com.pelvivio.link.challenge.repo.domain.Challenge) variable);
        }
        else if (BR.timeZone == variableId) {
            setTimeZone((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setChallenge(@Nullable com.pelvivio.link.challenge.repo.domain.Challenge Challenge) {
        this.mChallenge = Challenge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.challenge);
        super.requestRebind();
    }
    /**
     * A time zone change on its own marks only bit 0x2. The next pass then reformats the date and
     * leaves image and name as they are.
     */
    @Override
    public void setTimeZone(@Nullable java.lang.String TimeZone) {
        this.mTimeZone = TimeZone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.timeZone);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are read and zeroed in one locked step, so a setter called during the pass
        // raises them again for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvivio.link.challenge.repo.domain.Challenge challenge = mChallenge;
        java.lang.String timeZone = mTimeZone;
        java.lang.String challengeBadgeUrl = null;
        java.lang.String challengeName = null;
        java.lang.String challengeEndDate = null;
        // Mask 0x5 means a challenge change or a full refresh. For example, after only setTimeZone
        // the bits are 0x2, and 0x2 & 0x5 is 0, so this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                if (challenge != null) {
                    // read challenge.badgeUrl
                    challengeBadgeUrl = challenge.getBadgeUrl();
                    // read challenge.name
                    challengeName = challenge.getName();
                }
            // With a null challenge the URL is null; the badge drawable resource is passed as the
            // third argument either way.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindImageFullUrl(this.mboundView1, challengeBadgeUrl, R.drawable.myaccount_ic_badges);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView2, challengeName);
        }
        // Mask 0x7 covers every bit, so the date is rebuilt on any change. With a null challenge
        // the formatter is not called and the date stays null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (challenge != null) {
                    // read DateHelper.orgDateStringFromTimestamp(timeZone, challenge.endTime, "MMM d, yyyy")
                    challengeEndDate = com.pelvivio.link.common.common.utils.DateHelper.INSTANCE.orgDateStringFromTimestamp(timeZone, challenge.getEndTime(), "MMM d, yyyy");
                }
            // The end time is formatted in the given time zone with the pattern "MMM d, yyyy":
            // short month name, day without padding, four-digit year.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView3, challengeEndDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): challenge
        flag 1 (0x2L): timeZone
        flag 2 (0x4L): null
    flag mapping end*/
}
