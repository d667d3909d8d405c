/*
 * Declares the membership card cell's layout reference and four bindable inputs. Getters return
 * the stored fields, and a static method inflates the cell. Storing and binding the values is left
 * to the subclass that implements the setters.
 */
package com.pelvivio.link.my.account.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.pelvivio.link.my.account.R;
import com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard;

/**
 * Base binding for one card of the all-cards list. The cell reads timezone and context when it
 * binds the membership, so all three must be set before the first executeBindings.
 */
public abstract class MyaccountListCellMembershipCardBinding extends ViewDataBinding {
    /**
     * Public and final, so callers reach passHolderLayout directly without a view lookup.
     */
    @NonNull public final FlexboxLayout passHolderLayout;

    @Bindable protected String mTimezone;
    /**
     * Stored as a plain click listener; nothing in this class invokes it.
     */
    @Bindable protected View.OnClickListener mOnRenewClicked;
    @Bindable protected Context mContext;
    @Bindable protected MembershipCard mMembership;

    /**
     * The layout reference is supplied by the subclass once it has mapped the inflated views.
     */
    protected MyaccountListCellMembershipCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FlexboxLayout passHolderLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passHolderLayout = passHolderLayout;
    }

    public abstract void setTimezone(@Nullable String Timezone);
    @Nullable public String getTimezone() { return mTimezone; }

    public abstract void setOnRenewClicked(@Nullable View.OnClickListener OnRenewClicked);
    @Nullable public View.OnClickListener getOnRenewClicked() { return mOnRenewClicked; }

    public abstract void setContext(@Nullable Context Context);
    @Nullable public Context getContext() { return mContext; }

    public abstract void setMembership(@Nullable MembershipCard Membership);
    @Nullable public MembershipCard getMembership() { return mMembership; }

    @NonNull
    public static MyaccountListCellMembershipCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates myaccount_list_cell_membership_card with the default binding component. With a
        // null root, no parent is used to resolve the layout params.
        return ViewDataBinding.<MyaccountListCellMembershipCardBinding>inflateInternal(inflater, R.layout.myaccount_list_cell_membership_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
