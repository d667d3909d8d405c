/*
 * Declares the loading cover's single bindable flag, its getter and a static inflate. Storing and
 * binding the flag is left to the subclass that implements setShow.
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
 * Base binding for the badges screen's loading cover.
 */
public abstract class MyaccountLayoutBadgeListLoadingBinding extends ViewDataBinding {
    /**
     * Nullable Boolean; the implementing class unboxes a null value to false before binding it.
     */
    @Bindable protected Boolean mShow;

    protected MyaccountLayoutBadgeListLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setShow(@Nullable Boolean Show);
    @Nullable public Boolean getShow() { return mShow; }

    @NonNull
    public static MyaccountLayoutBadgeListLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates myaccount_layout_badge_list_loading with the default binding component. With
        // attachToRoot true the layout is added to root, as the badge list screen does with its
        // loading container.
        return ViewDataBinding.<MyaccountLayoutBadgeListLoadingBinding>inflateInternal(inflater, R.layout.myaccount_layout_badge_list_loading, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
