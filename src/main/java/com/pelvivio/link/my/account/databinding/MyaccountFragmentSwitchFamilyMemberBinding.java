/*
 * Declares the switch-family-member sheet binding, which exposes the member RecyclerView and
 * nothing else. inflate builds it from the sheet's layout, and a subclass maps the list from the
 * inflated tree.
 */
package com.pelvivio.link.my.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivio.link.my.account.R;

/**
 * Base binding for the switch-family-member sheet: only the member list.
 */
public abstract class MyaccountFragmentSwitchFamilyMemberBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned. It is public so code that holds the
     * binding can configure the list, for example its adapter and layout manager.
     */
    @NonNull public final RecyclerView memberListView;

    protected MyaccountFragmentSwitchFamilyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView memberListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.memberListView = memberListView;
    }

    @NonNull
    public static MyaccountFragmentSwitchFamilyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MyaccountFragmentSwitchFamilyMemberBinding>inflateInternal(inflater, R.layout.myaccount_fragment_switch_family_member, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
