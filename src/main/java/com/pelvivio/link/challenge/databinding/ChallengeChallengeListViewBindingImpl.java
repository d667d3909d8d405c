/*
 * Maps the list screen's root, two text views and RecyclerView, and turns its two variables into
 * view updates. Each setter stores the value, sets its bit in mDirtyFlags, notifies observers and
 * asks for a rebind. executeBindings then takes the bits and updates only the views those bits
 * touch. Bit 0x4 is the full-rebind flag set by invalidateAll, and only that bit applies the theme
 * colour.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.challenge.BR;
import com.pelvivio.link.challenge.R;

/**
 * Binding for the home challenge list: "View all", the list, and the empty text when there is no challenge.
 */
public class ChallengeChallengeListViewBindingImpl extends ChallengeChallengeListViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list has an ID, at slot 3; the root and the two text views take slots 0 to 2.
        sViewsWithIds.put(R.id.list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ChallengeChallengeListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChallengeChallengeListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone, so the next pass refreshes every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall to the else and return false.
        if (BR.noChallenge == variableId) {
            setNoChallenge((java.lang.Boolean) variable);
        }
        else if (BR.viewAllClicked == variableId) {
            setViewAllClicked((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNoChallenge(@Nullable java.lang.Boolean NoChallenge) {
        this.mNoChallenge = NoChallenge;
        // The lock keeps a set from racing the read-and-clear in executeBindings.
        synchronized(this) {
            // ORed in, so setting both variables before a pass updates both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.noChallenge);
        super.requestRebind();
    }
    public void setViewAllClicked(@Nullable android.view.View.OnClickListener ViewAllClicked) {
        this.mViewAllClicked = ViewAllClicked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewAllClicked);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once here, after the flags were taken.
        java.lang.Boolean noChallenge = mNoChallenge;
        android.view.View.OnClickListener viewAllClicked = mViewAllClicked;
        // 0x5 means noChallenge changed or a full rebind is due. For example, setNoChallenge(true)
        // leaves 0x1, which matches here but not 0x6 or 0x4, so only the empty text changes.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null noChallenge counts as false.
            boolean noChallengeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(noChallenge);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView2, noChallengeUnboxed);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener clears the click handler.
            this.mboundView1.setOnClickListener(viewAllClicked);
        }
        // The theme colour is applied only on a full rebind, and skipped while no colour theme is
        // set.
        if ((dirtyFlags & 0x4L) != 0) {
            com.pelvivio.theme.IColorTheme colorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();
            if (colorTheme != null) {
                this.mboundView1.setTextColor(colorTheme.getColorPrimary());
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noChallenge
        flag 1 (0x2L): viewAllClicked
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
