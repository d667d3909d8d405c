/*
 * Each setter stores its value, sets its own dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits and updates only the views whose bits are set. Bits 0x1, 0x2, 0x4 and
 * 0x8 stand for avatarUrl, nickName, agency and onClicked, and 0x10 comes from invalidateAll.
 * mapBindings fills four slots: the root at 0, avatar at 1, name at 2 and agency name at 3.
 */
package com.pelvivio.link.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.BR;

/**
 * Binds the home's user-profile header: avatar (loaded with the user's credentials), name and
 * agency; a tap anywhere on the header runs onClicked.
 */
public class AppHomeUserProfileBindingImpl extends AppHomeUserProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AppHomeUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of four covers the root plus the three child views that the casts below read
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppHomeUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is kept so that executeBindings can put the click listener on the whole header.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.agencyName.setTag(null);
        this.avatar.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    private final android.view.View mboundView0;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // No setter uses 0x10, but every mask in executeBindings includes it, so after
            // invalidateAll all four branches run.
            mDirtyFlags = 0x10L;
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
        // Ids are compared one at a time. An unknown id leaves variableSet false, which tells the
        // caller the variable does not belong to this layout.
        if (BR.avatarUrl == variableId) {
            setAvatarUrl((java.lang.String) variable);
        }
        else if (BR.nickName == variableId) {
            setNickName((java.lang.String) variable);
        }
        else if (BR.agency == variableId) {
            setAgency((java.lang.String) variable);
        }
        else if (BR.OnClicked == variableId) {
            setOnClicked((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvatarUrl(@Nullable java.lang.String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            // With only this bit set, the flags are 0x1. In executeBindings, mask 0x11 matches,
            // while 0x12, 0x14 and 0x18 do not, so only the avatar is rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.avatarUrl);
        super.requestRebind();
    }

    @Override
    public void setNickName(@Nullable java.lang.String NickName) {
        this.mNickName = NickName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.nickName);
        super.requestRebind();
    }

    @Override
    public void setAgency(@Nullable java.lang.String Agency) {
        this.mAgency = Agency;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.agency);
        super.requestRebind();
    }

    @Override
    public void setOnClicked(@Nullable android.view.View.OnClickListener OnClicked) {
        this.mOnClicked = OnClicked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.OnClicked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setter that runs meanwhile has its bit
        // kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String avatarUrl = mAvatarUrl;
        java.lang.String nickName = mNickName;
        java.lang.String agency = mAgency;
        android.view.View.OnClickListener onClicked = mOnClicked;

        if ((dirtyFlags & 0x11L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindUserAvatarUrl(this.avatar, avatarUrl, true, true);
        }
        // After setNickName and setAgency the flags are 0x6. Mask 0x12 matches here and 0x14
        // matches below, while 0x11 and 0x18 do not.
        if ((dirtyFlags & 0x12L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.name, nickName);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.agencyName, agency);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null listener is passed on as well, which removes the root's click handler.
            this.mboundView0.setOnClickListener(onClicked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
