/*
 * Declares one pager page's bindable inputs: the same timezone, renew listener, context and
 * membership as the card cell, plus a page info string. It also exposes the barcode image and pass
 * number views. Getters return the stored fields, and the subclass implements the setters.
 */
package com.pelvivio.link.my.account.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.my.account.R;
import com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard;

/**
 * Base binding for one page of the membership card pager.
 */
public abstract class MyaccountMembershipBarcodePagerItemBinding extends ViewDataBinding {
    /**
     * Public and final, so code holding the binding can set the barcode image itself rather than
     * through a bindable variable.
     */
    @NonNull public final ImageView membershipBarcode;
    /**
     * Exposed in the same way for direct access to the pass number text.
     */
    @NonNull public final TextView passNoTv;

    @Bindable protected String mTimezone;
    @Bindable protected View.OnClickListener mOnRenewClicked;
    @Bindable protected Context mContext;
    @Bindable protected MembershipCard mMembership;
    /**
     * A free-form string with no format imposed here; the subclass receives whatever the caller
     * sets.
     */
    @Bindable protected String mPageInfo;

    /**
     * Both view references come from the subclass and are stored before any binding runs.
     */
    protected MyaccountMembershipBarcodePagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView membershipBarcode, TextView passNoTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.membershipBarcode = membershipBarcode;
        this.passNoTv = passNoTv;
    }

    public abstract void setTimezone(@Nullable String Timezone);
    @Nullable public String getTimezone() { return mTimezone; }

    public abstract void setOnRenewClicked(@Nullable View.OnClickListener OnRenewClicked);
    @Nullable public View.OnClickListener getOnRenewClicked() { return mOnRenewClicked; }

    public abstract void setContext(@Nullable Context Context);
    @Nullable public Context getContext() { return mContext; }

    public abstract void setMembership(@Nullable MembershipCard Membership);
    @Nullable public MembershipCard getMembership() { return mMembership; }

    public abstract void setPageInfo(@Nullable String PageInfo);
    @Nullable public String getPageInfo() { return mPageInfo; }

    @NonNull
    public static MyaccountMembershipBarcodePagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates myaccount_membership_barcode_pager_item with the default binding component.
        return ViewDataBinding.<MyaccountMembershipBarcodePagerItemBinding>inflateInternal(inflater, R.layout.myaccount_membership_barcode_pager_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
