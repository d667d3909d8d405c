/*
 * Implements the badges screen binding: it locates seven views in the inflated tree, keeps three
 * of them privately, and writes the back listener and two fixed strings into them. Setting the
 * variable or invalidating ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the lock, and updates only the views whose bits are set.
 */
package com.pelvivio.link.my.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.my.account.BR;
import com.pelvivio.link.my.account.R;

/**
 * Binds the badges screen's back click, title and empty text; the list, refresh and loading views
 * are found by id and driven by the activity.
 */
public class MyaccountActivityBadgeListBindingImpl extends MyaccountActivityBadgeListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression are matched by id into slots 4 to 6; slots 0 to
        // 3 hold the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading_container, 4);
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.badge_list, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.joanzapata.iconify.widget.IconTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public MyaccountActivityBadgeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills an array of 7 slots, one per view this
        // binding uses; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MyaccountActivityBadgeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        // The tags on these views were needed only for mapBindings to find them; clearing them
        // leaves getTag() null for other code.
        this.emptyView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.joanzapata.iconify.widget.IconTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag stores this binding on the root view so the library can find it from the
        // view; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones value from the field
                // initializer. The 0x2 bit alone makes the next pass write both texts and also the
                // listener, because the listener test 0x3 includes 0x2.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A matching id is cast and forwarded: null passes the cast, and a value of another type
        // throws ClassCastException. An unknown id returns false and changes nothing.
        if (BR.onBackClicked == variableId) {
            setOnBackClicked((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setOnBackClicked(@Nullable android.view.View.OnClickListener OnBackClicked) {
        this.mOnBackClicked = OnBackClicked;
        synchronized(this) {
            // Only 0x1 is raised. For example, flags 0x1 give 0x1 & 0x2 = 0 and 0x1 & 0x3 = 1, so
            // the next pass rebinds the listener and leaves the texts alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onBackClicked);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a setter that runs during this pass raises
            // a fresh bit, which a later pass handles instead of losing it.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onBackClicked = mOnBackClicked;
        if ((dirtyFlags & 0x2L) != 0) {
            // No variable affects these two strings, so they are written only after invalidateAll.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView2, mboundView2.getResources().getString(R.string.myaccount_badges));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.emptyView, emptyView.getResources().getString(R.string.myaccount_no_badges));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(onBackClicked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onBackClicked
        flag 1 (0x2L): null
    flag mapping end*/
}
