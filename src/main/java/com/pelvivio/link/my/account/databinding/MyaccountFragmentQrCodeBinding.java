/*
 * Declares the binding type for the QR-code layout. It exposes the background, card and code image
 * views, holds four bindable variables whose setters are left abstract, and offers static inflate
 * and bind entry points. Every factory resolves the layout resource myaccount_fragment_qr_code,
 * and the overloads without a component use DataBindingUtil's default DataBindingComponent.
 */
package com.pelvivio.link.my.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.my.account.R;
import com.pelvivio.link.my.account.view.membership.activity.MembershipActivityVM;
import com.pelvivio.link.user.repo.domain.FamilyMemberEntity;
import com.google.android.material.card.MaterialCardView;

public abstract class MyaccountFragmentQrCodeBinding extends ViewDataBinding {

    @NonNull
    public final View bkg;

    @NonNull
    public final MaterialCardView codeContainer;

    @NonNull
    public final ImageView codeImageView;

    /**
     * Bindable fields are written through the subclass's setters and read back through the getters
     * below, which return the last value set, or null.
     */
    @Bindable
    protected String mAvatarUrl;

    @Bindable
    protected MembershipActivityVM mActivityViewModel;

    @Bindable
    protected View.OnClickListener mOnRetryClicked;

    @Bindable
    protected FamilyMemberEntity mMember;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the three views
     * arrive already located in the inflated layout.
     */
    protected MyaccountFragmentQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bkg, MaterialCardView codeContainer, ImageView codeImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bkg = bkg;
        this.codeContainer = codeContainer;
        this.codeImageView = codeImageView;
    }

    public abstract void setAvatarUrl(@Nullable String AvatarUrl);
    @Nullable
    public String getAvatarUrl() { return mAvatarUrl; }

    public abstract void setActivityViewModel(@Nullable MembershipActivityVM ActivityViewModel);
    @Nullable
    public MembershipActivityVM getActivityViewModel() { return mActivityViewModel; }

    public abstract void setOnRetryClicked(@Nullable View.OnClickListener OnRetryClicked);
    @Nullable
    public View.OnClickListener getOnRetryClicked() { return mOnRetryClicked; }

    public abstract void setMember(@Nullable FamilyMemberEntity Member);
    @Nullable public FamilyMemberEntity getMember() { return mMember; }

    @NonNull
    public static MyaccountFragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyaccountFragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyaccountFragmentQrCodeBinding>inflateInternal(inflater, R.layout.myaccount_fragment_qr_code, root, attachToRoot, component);
    }
    @NonNull
    public static MyaccountFragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyaccountFragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyaccountFragmentQrCodeBinding>inflateInternal(inflater, R.layout.myaccount_fragment_qr_code, null, false, component);
    }
    /**
     * Binds a view already inflated from myaccount_fragment_qr_code, using the default component,
     * and casts the result to this type.
     */
    public static MyaccountFragmentQrCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyaccountFragmentQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyaccountFragmentQrCodeBinding)bind(component, view, R.layout.myaccount_fragment_qr_code);
    }
}
