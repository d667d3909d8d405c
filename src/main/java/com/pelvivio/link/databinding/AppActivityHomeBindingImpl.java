/*
 * Binds the home screen layout to one nullable Boolean variable, isFloat. The constructor maps the
 * view tree into a four-slot array, passes the typed views to the superclass and marks everything
 * dirty. setIsFloat and invalidateAll set bits in mDirtyFlags inside synchronized(this) and
 * request a rebind. executeBindings later takes and clears those bits and pushes the unboxed value
 * to the navigation card and the pager, so the flag word is the only state shared between callers
 * and the binding pass.
 */
package com.pelvivio.link.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.BR;
import com.pelvivio.link.R;

public class AppActivityHomeBindingImpl extends AppActivityHomeBinding {

    /**
     * No included layouts, so null reaches mapBindings for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts nav_view in slot 3; slots 0 to 2 are the container, pager and card, which is why
        // mapBindings below is told to size the array at 4.
        sViewsWithIds.put(R.id.nav_view, 3);
    }

    public AppActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Resetting the tags drops the markers mapBindings used to locate these views.
        this.container.setTag(null);
        this.navTab.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings apply isFloat even if setIsFloat is never called; a null
        // isFloat then unboxes to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 bit is replaced, but executeBindings tests
            // both bits through the same 0x3 mask, so the pass still runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the isFloat id is accepted; any other id changes nothing and returns false, and a
        // non-Boolean value for isFloat fails the cast with ClassCastException.
        if (BR.isFloat == variableId) {
            setIsFloat((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFloat(@Nullable java.lang.Boolean IsFloat) {
        // The value is stored before the dirty bit is set, so the pass that sees the bit reads the
        // latest assigned value.
        this.mIsFloat = IsFloat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about isFloat first, then the rebind request schedules
        // executeBindings.
        notifyPropertyChanged(BR.isFloat);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observed fields, so a field change never marks anything
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made during this pass sets a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFloat = mIsFloat;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFloat = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFloat1 = false;

        // Reached for bit 0x1 (setIsFloat) or 0x2 (invalidateAll). safeUnbox maps null to false,
        // so with isFloat null the card gets false and the pager gets true; with TRUE the card
        // gets true and the pager false.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(isFloat)
                    androidxDatabindingViewDataBindingSafeUnboxIsFloat = androidx.databinding.ViewDataBinding.safeUnbox(isFloat);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(isFloat)
                    androidxDatabindingViewDataBindingSafeUnboxIsFloat1 = !androidxDatabindingViewDataBindingSafeUnboxIsFloat;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.pelvivio.link.home.MainActivityKt.floatStyle(this.navTab, androidxDatabindingViewDataBindingSafeUnboxIsFloat);
            com.pelvivio.link.home.MainActivityKt.bottomToTopOrBottomToBottom(this.viewPager, R.id.nav_tab, R.id.container, androidxDatabindingViewDataBindingSafeUnboxIsFloat1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
