/*
 * Fills a challenge card from three inputs. setChallenge, setTimezone and setOnClicked each store
 * a value, set one dirty bit and request a rebind. executeBindings later takes the bits under the
 * lock and applies only the view updates those bits reach. The challenge gives the card colour,
 * name, text colours and badge image; challenge and timezone together give the description and
 * status label; the listener goes on the card. invalidateAll sets bit 0x8, which every mask
 * includes, so a full pass rewrites every view.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.challenge.BR;
import com.pelvivio.link.challenge.R;

/**
 * Binding for an open (unread or read) challenge card of the home list: name, description, badge and status, in the challenge colour.
 * The cards of the other statuses have the same views and extend it.
 */
public class ChallengeLayoutHomeChallengeItemReadBindingImpl extends ChallengeLayoutHomeChallengeItemReadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; all five slots are views that receive bound values.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ChallengeLayoutHomeChallengeItemReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array: index 0 is the card, 1 the name, 2 the
        // description, 3 the badge image and 4 the status label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChallengeLayoutHomeChallengeItemReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Returns false only for an id that is none of challenge, timezone or onClicked, which
        // tells the caller the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.challenge == variableId) {
            setChallenge((com.pelvivio.link.challenge.repo.domain.Challenge) variable);
        }
        else if (BR.timezone == variableId) {
            setTimezone((java.lang.String) variable);
        }
        else if (BR.onClicked == variableId) {
            setOnClicked((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChallenge(@Nullable com.pelvivio.link.challenge.repo.domain.Challenge Challenge) {
        this.mChallenge = Challenge;
        synchronized(this) {
            // The three setters use bits 0x1, 0x2 and 0x4. OR-ing keeps any bits set by earlier
            // setters that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.challenge);
        super.requestRebind();
    }
    public void setTimezone(@Nullable java.lang.String Timezone) {
        this.mTimezone = Timezone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.timezone);
        super.requestRebind();
    }
    public void setOnClicked(@Nullable android.view.View.OnClickListener OnClicked) {
        this.mOnClicked = OnClicked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClicked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setter running during this pass sets its
            // bit on the cleared field and is handled by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvivio.link.challenge.repo.domain.Challenge challenge = mChallenge;
        java.lang.String timezone = mTimezone;
        android.view.View.OnClickListener onClicked = mOnClicked;
        // 0x9 is challenge plus full invalidation. A lone setTimezone sets 0x2, and 0x2 & 0x9 is
        // 0, so the colours, name and badge are left as they are.
        if ((dirtyFlags & 0x9L) != 0) {
            java.lang.String challengeName = null;
            java.lang.String challengeBadgeUrl = null;
            int challengeColor = 0;
            int challengeTextColor = 0;
            // With a null challenge the name stays null and both colours stay 0, so the card
            // background and the three text colours get colour value 0, which is fully
            // transparent.
            if (challenge != null) {
                // read challenge.name
                challengeName = challenge.getName();
                // read challenge.badgeUrl
                challengeBadgeUrl = challenge.getBadgeUrl();
                // read challenge.color
                challengeColor = challenge.getColor();
                // read challenge.textColor
                challengeTextColor = challenge.getTextColor();
            }
            this.mboundView0.setCardBackgroundColor(challengeColor);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView1, challengeName);
            this.mboundView1.setTextColor(challengeTextColor);
            this.mboundView2.setTextColor(challengeTextColor);
            this.mboundView4.setTextColor(challengeTextColor);
            com.pelvivio.link.common.common.extentions.ImageViewExtKt.loadImageWithFullUrl(this.mboundView3, challengeBadgeUrl, R.drawable.challenge_ic_badge, null);
        }
        // 0xb covers challenge, timezone and invalidation. With only setTimezone pending, 0x2 &
        // 0xb is 2, so the description and status label are rebuilt.
        if ((dirtyFlags & 0xbL) != 0) {
            // If either input is null the block is skipped, and the description and status views
            // keep whatever they showed before.
            if (challenge != null && timezone != null) {
                // read challenge, timezone: small card description and the status label
                com.pelvivio.link.challenge.BindingAdaptersKt.bindChallengeSmallCardDescription(this.mboundView2, challenge, timezone);
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView4, challenge.mainButtonText(this.mboundView4.getContext(), timezone).toString());
            }
        }
        // 0xc is onClicked plus invalidation, so a full rebind sets the listener again even when
        // it has not changed.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setOnClickListener(onClicked);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): challenge
        flag 1 (0x2L): timezone
        flag 2 (0x4L): onClicked
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
