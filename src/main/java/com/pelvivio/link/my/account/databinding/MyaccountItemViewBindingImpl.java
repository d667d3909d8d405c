/*
 * Fills a row's image and two text views from a MyAccountItemData through the BindingAdaptersKt
 * helpers. setData stores the value, raises dirty bit 0x1 and asks for a rebind. invalidateAll
 * sets bit 0x2, which stands for a full refresh. executeBindings later takes and clears the bits
 * under the lock and pushes leftIcon, text and rightContent if either bit is set. The constructor
 * ends with invalidateAll, so the first pass runs even before any data is set.
 */
package com.pelvivio.link.my.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.my.account.BR;

/**
 * Binds a row's icon, text and right-hand text; the right-hand text shows only when it is set.
 */
public class MyaccountItemViewBindingImpl extends MyaccountItemViewBinding {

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

    public MyaccountItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all found by tag: the root layout at index 0 and the three child views at
        // indexes 1 to 3. There are no included layouts and no views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyaccountItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
     * Overwrites the bits instead of OR-ing them. 0x2 on its own means refresh everything, and the
     * 0x3 mask in executeBindings treats it the same as a data change.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first pass clears the bits, and true again after each
     * setData.
     */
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
     * Only BR.data is accepted; any other id leaves the state alone and returns false. A value of
     * the wrong type for BR.data fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.pelvivio.link.my.account.view.MyAccountItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.pelvivio.link.my.account.view.MyAccountItemData Data) {
        // The field is written before the flag is raised under the lock. The pass that later takes
        // the flag under the same lock therefore reads this value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are read and zeroed in one locked step. A setData that arrives during the pass
        // raises them again and gets a pass of its own.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvivio.link.my.account.view.MyAccountItemData data = mData;
        int dataLeftIcon = 0;
        java.lang.String dataText = null;
        java.lang.String dataRightContent = null;
        boolean dataRightContentJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // With null data the defaults go out: icon 0, both texts null, and false for the
                // right-hand view's visibility.
                if (data != null) {
                    // read data.leftIcon
                    dataLeftIcon = data.getLeftIcon();
                    // read data.text
                    dataText = data.getText();
                    // read data.rightContent
                    dataRightContent = data.getRightContent();
                }
                // read data.rightContent != null
                dataRightContentJavaLangObjectNull = (dataRightContent) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindImageResource(this.mboundView1, dataLeftIcon);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView2, dataText);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView3, dataRightContent);
            // Only nullness decides here: a rightContent of null gives false, and a string such as
            // "3" gives true.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView3, dataRightContentJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
