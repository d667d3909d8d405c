/*
 * Binds a "view more" card: one text view gets a fixed string resource and the theme's primary
 * color, and the card container gets a lighter primary tint from the same theme. The layout
 * declares no variables, so the only dirty bit is 0x1. The constructor sets it through
 * invalidateAll, and executeBindings then reads Theme.INSTANCE's current color theme once and
 * writes it into both views. Nothing here observes the theme, so the colors refresh only when
 * invalidateAll is called again.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.challenge.R;

public class ChallengeLayoutHomeChallengeItemViewMoreBindingImpl extends ChallengeLayoutHomeChallengeItemViewMoreBinding  {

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
    private final android.widget.TextView mboundView1;

    public ChallengeLayoutHomeChallengeItemViewMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the root view: slot 0 is the card container
        // handed to the superclass as mcContainer, and slot 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChallengeLayoutHomeChallengeItemViewMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the lookup tag that mapBindings used to locate each view once it has been
        // assigned to its field.
        this.mboundView1.setTag(null);
        this.mcContainer.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set; invalidateAll narrows it to 0x1 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x1 is the only bit this layout uses, so it
                // already covers everything.
                mDirtyFlags = 0x1L;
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
        return variableSet;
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
            // Snapshots and clears the flags under the lock, so an invalidateAll arriving during
            // the pass marks bits for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        com.pelvivio.theme.IColorTheme colorTheme = null;
        int colorThemeTheColorPrimary = 0;
        int colorThemeTheColorPrimaryLightness90Tran10 = 0;
        if ((dirtyFlags & 0x1L) != 0) {

                // read Theme.INSTANCE.getColorTheme()
                colorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();
                // With a null theme both colors stay 0, which is a fully transparent color for the
                // text and the card background.
                if (colorTheme != null) {
                    // read colorTheme.getColorPrimary()
                    colorThemeTheColorPrimary = colorTheme.getColorPrimary();
                    // read colorTheme.getColorPrimaryLightness90Tran10()
                    colorThemeTheColorPrimaryLightness90Tran10 = colorTheme.getColorPrimaryLightness90Tran10();
                }
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView1, mboundView1.getResources().getString(R.string.challenge_view_more));
            this.mboundView1.setTextColor(colorThemeTheColorPrimary);
            this.mcContainer.setCardBackgroundColor(colorThemeTheColorPrimaryLightness90Tran10);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
