/*
 * Implements the family member row binding on a two-view tree: the row's FrameLayout root and the
 * name text. Each setter stores its value, raises one bit in mDirtyFlags, notifies listeners of
 * the property and requests a rebind. executeBindings then consumes the bits and updates only the
 * affected parts: the click listener on the root, the name text, and the end drawable on the name.
 * Bit 0x8 stands for a full refresh and is part of every mask, so the first pass binds all three.
 */
package com.pelvivio.link.my.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvivio.link.my.account.BR;
import com.pelvivio.link.my.account.R;

/**
 * Binds a family member row: the member's display name, a check drawable at the end of the
 * selected row, and the row click.
 */
public class MyaccountFamilyMemberListItemBindingImpl extends MyaccountFamilyMemberListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no views matched by id alone, mapBindings finds both views through the tags on the
     * bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MyaccountFamilyMemberListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: slot 0 is the root FrameLayout, and slot 1 is the name TextView,
        // which is passed up as nameTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MyaccountFamilyMemberListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value from the field initializer, so the first
                // pass sees only 0x8, which each mask in executeBindings contains.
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
        boolean variableSet = true;
        // A value of the wrong type for a matching id fails its cast; an unknown id returns false
        // and leaves all state untouched.
        if (BR.member == variableId) {
            setMember((com.pelvivio.link.user.repo.domain.FamilyMemberEntity) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (BR.onClicked == variableId) {
            setOnClicked((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMember(@Nullable com.pelvivio.link.user.repo.domain.FamilyMemberEntity Member) {
        this.mMember = Member;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.member);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Example: setSelected(true) leaves flags 0x2. 0x2 & 0xa is non-zero, so the drawable
            // is rebuilt, while 0x2 & 0x9 and 0x2 & 0xc are zero, so the name and the listener
            // stay as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvivio.link.user.repo.domain.FamilyMemberEntity member = mMember;
        java.lang.String memberDisplayName = null;
        // safeUnbox turns a null mSelected into false. The value is computed on every pass but is
        // read only under mask 0xa.
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(mSelected);
        android.view.View.OnClickListener onClicked = mOnClicked;

        if ((dirtyFlags & 0x9L) != 0) {
                // A null member leaves memberDisplayName null, and that null is then passed to
                // bindText for nameTv.
                if (member != null) {
                    // read member.displayName()
                    memberDisplayName = member.displayName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The listener goes on the root, so a tap anywhere on the row fires it; a null
            // listener clears the previous one.
            this.mboundView0.setOnClickListener(onClicked);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.nameTv, memberDisplayName);
        }
        // The check drawable is loaded through AppCompatResources from the name view's context on
        // each selected rebind; false passes null, which removes any end drawable.
        if ((dirtyFlags & 0xaL) != 0) {
            // selected ? @drawable/myaccount_ic_check : null
            TextViewBindingAdapter.setDrawableEnd(this.nameTv, androidxDatabindingViewDataBindingSafeUnboxSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.nameTv.getContext(), R.drawable.myaccount_ic_check) : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): member
        flag 1 (0x2L): selected
        flag 2 (0x4L): onClicked
        flag 3 (0x8L): null
    flag mapping end*/
}
