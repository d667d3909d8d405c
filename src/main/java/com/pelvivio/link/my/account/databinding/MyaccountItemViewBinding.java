/*
 * Declares the binding for one My Account row, which holds a single MyAccountItemData variable and
 * exposes no view fields. A subclass implements setData and binds the row's views from that
 * variable.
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
import com.pelvivio.link.my.account.view.MyAccountItemData;

/**
 * Base binding for one My Account row: icon, text and optional right-hand text.
 */
public abstract class MyaccountItemViewBinding extends ViewDataBinding {
    /**
     * Written through the subclass's setData and returned unchanged by getData; it may be null
     * before a row is bound.
     */
    @Bindable protected MyAccountItemData mData;

    protected MyaccountItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable MyAccountItemData Data);
    @Nullable public MyAccountItemData getData() { return mData; }

    /**
     * Every row inflates from the same layout; callers pass the row's parent so layout params
     * resolve against it.
     */
    @NonNull
    public static MyaccountItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MyaccountItemViewBinding>inflateInternal(inflater, R.layout.myaccount_item_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
