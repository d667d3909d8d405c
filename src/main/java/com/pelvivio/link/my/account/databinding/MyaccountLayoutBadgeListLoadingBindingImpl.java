/*
 * Shows or hides a single frame root from the nullable show flag. setShow raises bit 0x1 and asks
 * for a rebind, and invalidateAll sets bit 0x2. executeBindings clears the bits and passes the
 * unboxed flag to bindVisibility when either bit is set.
 */
package com.pelvivio.link.my.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.my.account.BR;
import com.pelvivio.link.my.account.R;

/**
 * The badges screen's loading cover: shown while {@code show} is true.
 */
public class MyaccountLayoutBadgeListLoadingBindingImpl extends MyaccountLayoutBadgeListLoadingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MyaccountLayoutBadgeListLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Takes an array of root views and maps one binding slot, the frame at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MyaccountLayoutBadgeListLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Only the first root becomes the binding's root; setRootTag below receives the whole
        // array.
        super(bindingComponent, root[0], 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * No observable fields are tracked, so a field change never triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Accepts only BR.show; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.show == variableId) {
            setShow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setShow(@Nullable java.lang.Boolean Show) {
        this.mShow = Show;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.show);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Unboxed on every pass, even one with no bits set. A null show gives false, so setting it
        // to null binds the same as false.
        boolean androidxDatabindingViewDataBindingSafeUnboxShow = androidx.databinding.ViewDataBinding.safeUnbox(mShow);
        // For example, after setShow(true) the bits are 0x1; 0x1 & 0x3 is non-zero, so true is
        // pushed to the frame.
        if ((dirtyFlags & 0x3L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxShow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): show
        flag 1 (0x2L): null
    flag mapping end*/
}
