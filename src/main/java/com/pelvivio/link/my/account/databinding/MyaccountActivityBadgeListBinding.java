/*
 * Declares the badges screen binding: its four public views, a back-click variable, and two ways
 * to inflate its layout. A subclass maps the views from the inflated tree and decides how setting
 * the variable updates the views. Callers inflate, call setOnBackClicked, and then drive the list,
 * refresh and loading state through the public view fields.
 */
package com.pelvivio.link.my.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.my.account.R;

/**
 * Base binding for the badges screen.
 */
public abstract class MyaccountActivityBadgeListBinding extends ViewDataBinding {
    @NonNull public final androidx.recyclerview.widget.RecyclerView badgeList;
    @NonNull public final android.widget.TextView emptyView;
    @NonNull public final android.widget.FrameLayout loadingContainer;
    @NonNull public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    /**
     * Written by the subclass's setter and returned unchanged by getOnBackClicked; it is protected
     * so the subclass can store it before it requests a rebind.
     */
    @Bindable protected View.OnClickListener mOnBackClicked;

    protected MyaccountActivityBadgeListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView badgeList, android.widget.TextView emptyView, android.widget.FrameLayout loadingContainer, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeList = badgeList;
        this.emptyView = emptyView;
        this.loadingContainer = loadingContainer;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setOnBackClicked(@Nullable View.OnClickListener OnBackClicked);
    @Nullable public View.OnClickListener getOnBackClicked() { return mOnBackClicked; }

    /**
     * Inflates through the data binding library with its default binding component, so the result
     * is the concrete subclass built for this layout.
     */
    @NonNull
    public static MyaccountActivityBadgeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MyaccountActivityBadgeListBinding>inflateInternal(inflater, R.layout.myaccount_activity_badge_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing a null parent and false returns a root view that is attached nowhere, so the caller
     * must add it to a window or parent itself.
     */
    @NonNull
    public static MyaccountActivityBadgeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
