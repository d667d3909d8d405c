/*
 * Binds one family-member row: a linear layout holding a check box and a text view, driven by
 * three variables. Each setter stores its value, sets its own bit in mDirtyFlags under the
 * object's lock and asks for a rebind. executeBindings later takes and clears those bits and
 * pushes only the changed values into the views. invalidateAll sets a separate bit that every mask
 * in executeBindings includes, so the constructor's call makes the first pass fill all three
 * views.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.challenge.BR;
import com.pelvivio.link.challenge.R;

/**
 * Binding for a family-member row: a check box and the member's name (name when set, else the full name).
 */
public class ChallengeListCellFamilyMemberBindingImpl extends ChallengeListCellFamilyMemberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ChallengeListCellFamilyMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated row and returns its three bound views in an array, with
        // the root at index 0, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChallengeListCellFamilyMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero says the binding observes no observable fields, which is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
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
                // Bit 0x8 belongs to no single variable but lies inside masks 0x9, 0xa and 0xc, so
                // one call refreshes the text, the check state and the click listener together.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings. After that it is
            // true only when a setter has run since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids leave the binding untouched and return false. A known id that comes
        // with a value of the wrong type makes the cast throw ClassCastException.
        if (BR.member == variableId) {
            setMember((com.pelvivio.link.challenge.repo.domain.ChallengeFamilyMember) variable);
        }
        else if (BR.isChecked == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else if (BR.onClicked == variableId) {
            setOnClicked((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMember(@Nullable com.pelvivio.link.challenge.repo.domain.ChallengeFamilyMember Member) {
        this.mMember = Member;
        synchronized(this) {
            // Each setter owns one bit (member 0x1, isChecked 0x2, onClicked 0x4). OR-ing keeps
            // bits set by earlier calls that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.member);
        super.requestRebind();
    }
    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isChecked);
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
            // Reading and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so the whole pass works with one set of values.
        com.pelvivio.link.challenge.repo.domain.ChallengeFamilyMember member = mMember;
        java.lang.Boolean isChecked = mIsChecked;
        android.view.View.OnClickListener onClicked = mOnClicked;
        // 0x9 means member or invalidate-all. After only setMember, 0x1 & 0x9 = 0x1, so the text
        // is redone while the check box and listener stay as they are.
        if ((dirtyFlags & 0x9L) != 0) {
            java.lang.String memberName = null;
            // A null member leaves memberName null, and bindText is called with null.
            if (member != null) {
                // read member.name ?? member.fullName()
                memberName = member.getName() != null ? member.getName() : member.fullName();
            }
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView2, memberName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isChecked)
            this.mboundView1.setChecked(androidx.databinding.ViewDataBinding.safeUnbox(isChecked));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The listener goes on the whole row, not on the check box. Passing null removes the
            // previous listener.
            this.mboundView0.setOnClickListener(onClicked);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): member
        flag 1 (0x2L): isChecked
        flag 2 (0x4L): onClicked
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
