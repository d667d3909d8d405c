/*
 * Shows one member's full name in a TextView that is itself the layout root. setMember stores the
 * member, sets dirty bit 0x1, notifies BR.member and requests a rebind. executeBindings later
 * takes the bits under the lock and, when the member or a full invalidation is pending, writes
 * member.fullName() through bindText. invalidateAll sets bit 0x2, so the first pass after
 * construction always writes the text.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.challenge.BR;
import com.pelvivio.link.challenge.R;

/**
 * Binding for one joined-member chip: the member's full name.
 */
public class ChallengeLayoutJoinedMemberBindingImpl extends ChallengeLayoutJoinedMemberBinding  {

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
    private final android.widget.TextView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ChallengeLayoutJoinedMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 1 because the root TextView is the only view the binding holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ChallengeLayoutJoinedMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is dirty; it is separate from the member bit 0x1.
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
        // Any id other than BR.member returns false, and nothing is stored.
        if (BR.member == variableId) {
            setMember((com.pelvivio.link.challenge.repo.domain.ChallengeFamilyMember) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMember(@Nullable com.pelvivio.link.challenge.repo.domain.ChallengeFamilyMember Member) {
        this.mMember = Member;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.member);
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
        com.pelvivio.link.challenge.repo.domain.ChallengeFamilyMember member = mMember;
        // 0x3 combines the member bit and full invalidation. After setMember alone, 0x1 & 0x3 is
        // 1, so the name is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String memberFullName = null;
            // A null member leaves the name null, and bindText receives null for the view.
            if (member != null) {
                // read member.fullName()
                memberFullName = member.fullName();
            }
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView0, memberFullName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): member
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
