/*
 * Binds the messages screen layout: a nullable MessagesVM view model plus three text views whose
 * strings come from resources. The constructor maps the view tree into an eleven-slot array,
 * passes ten typed views to the superclass, keeps the root ConstraintLayout itself and calls
 * invalidateAll, which sets bit 0x2 and requests a rebind. executeBindings takes and clears the
 * dirty word under the lock and, when bit 0x2 was set, writes the chats, notifications and
 * messages labels through bindText. The view model reference is stored but read by no binding
 * here, so setting it neither dirties nor refreshes the views.
 */
package com.pelvivio.link.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.BR;
import com.pelvivio.link.R;

public class AppFragmentMessagesBindingImpl extends AppFragmentMessagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 10 are found by id; slots 0 to 3 hold the root and the three labelled views,
        // giving the count of 11 passed to mapBindings.
        sViewsWithIds.put(R.id.top_bar_layout, 4);
        sViewsWithIds.put(R.id.common_avatar, 5);
        sViewsWithIds.put(R.id.read_all, 6);
        sViewsWithIds.put(R.id.tab_bar_layout, 7);
        sViewsWithIds.put(R.id.top_bar, 8);
        sViewsWithIds.put(R.id.pager, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
    }
    /**
     * The root is not among the views handed to the superclass, so this class holds it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppFragmentMessagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AppFragmentMessagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (com.pelvivio.link.common.feature.view.LoginUserAvatar) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Resetting the tags drops the markers mapBindings located these four views by.
        this.btnChats.setTag(null);
        this.btnNotifications.setTag(null);
        this.commonName.setTag(null);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Runs the first pass, which fills in the three labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit this binding ever sets or tests.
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
        // Any id other than viewModel returns false; a value that is not a MessagesVM fails the
        // cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.pelvivio.link.home.vm.MessagesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvivio.link.home.vm.MessagesVM ViewModel) {
        // Only stores the reference: no dirty bit, no notifyPropertyChanged and no rebind follow,
        // and executeBindings never reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing is ever marked dirty from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so the labels are re-read from resources just after
        // construction or an explicit invalidateAll, taking whatever strings the resources resolve
        // to at that moment.
        if ((dirtyFlags & 0x2L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.btnChats, this.btnChats.getResources().getString(R.string.app_chats));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.btnNotifications, this.btnNotifications.getResources().getString(R.string.notification_notifications));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.commonName, this.commonName.getResources().getString(R.string.notification_messages));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
