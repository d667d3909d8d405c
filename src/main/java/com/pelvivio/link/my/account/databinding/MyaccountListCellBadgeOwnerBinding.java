/*
 * Declares the badge-owner cell's bindable MemberChallenges item and exposes its badge container,
 * so code outside the binding can fill it. The subclass implements setItem.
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
import com.pelvivio.link.challenge.repo.domain.MemberChallenges;

/**
 * Base binding for a badge owner: name and badge container.
 */
public abstract class MyaccountListCellBadgeOwnerBinding extends ViewDataBinding {
    /**
     * Public and final. Each time a row is bound, the badge list empties this container and
     * inflates one badge cell per challenge into it.
     */
    @NonNull public final com.google.android.flexbox.FlexboxLayout badgeContainer;

    @Bindable protected MemberChallenges mItem;

    protected MyaccountListCellBadgeOwnerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.flexbox.FlexboxLayout badgeContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeContainer = badgeContainer;
    }

    public abstract void setItem(@Nullable MemberChallenges Item);
    @Nullable public MemberChallenges getItem() { return mItem; }

    @NonNull
    public static MyaccountListCellBadgeOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates myaccount_list_cell_badge_owner with the default binding component; root and
        // attachToRoot follow the usual LayoutInflater rules.
        return ViewDataBinding.<MyaccountListCellBadgeOwnerBinding>inflateInternal(inflater, R.layout.myaccount_list_cell_badge_owner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
