/*
 * Declares the binding for a container with a QR code page and a membership cards page. It holds
 * two radio buttons in a top bar, the pager, the tab bar card, and five variables. A subclass
 * implements the setters and binds the variables to the back icon, the member name and the switch
 * button. The radio buttons, pager and bars are public so that code holding the binding can drive
 * them.
 */
package com.pelvivio.link.my.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.pelvivio.link.my.account.R;
import com.pelvivio.link.my.account.view.membership.activity.MembershipActivityVM;
import com.pelvivio.link.user.repo.domain.FamilyMemberEntity;

/**
 * Base binding for the QR code / membership cards container: the top bar, the two-page pager and
 * the selected member with its switch button.
 */
public abstract class MyaccountFragmentViewQrcodeAndMembershipCardsBinding extends ViewDataBinding {
    @NonNull public final RadioButton btnMembershipCards;
    @NonNull public final RadioButton btnQrCode;
    @NonNull public final ViewPager2 pager;
    @NonNull public final MaterialCardView tabBarLayout;
    @NonNull public final RadioGroup topBar;

    @Bindable protected MembershipActivityVM mViewModel;
    @Bindable protected View.OnClickListener mOnBackClicked;
    @Bindable protected View.OnClickListener mOnSwitchClicked;
    /**
     * A nullable Boolean; the subclass unboxes null as false before handing it to the visibility
     * binding.
     */
    @Bindable protected Boolean mShowSwitch;
    /**
     * The source of the displayed member name; when it is null, the subclass passes a null name on
     * to the text binding.
     */
    @Bindable protected FamilyMemberEntity mMember;

    /**
     * Receives the views already cast by the subclass in parameter order; each is stored once in a
     * final field.
     */
    protected MyaccountFragmentViewQrcodeAndMembershipCardsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton btnMembershipCards, RadioButton btnQrCode, ViewPager2 pager, MaterialCardView tabBarLayout, RadioGroup topBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMembershipCards = btnMembershipCards;
        this.btnQrCode = btnQrCode;
        this.pager = pager;
        this.tabBarLayout = tabBarLayout;
        this.topBar = topBar;
    }

    public abstract void setViewModel(@Nullable MembershipActivityVM ViewModel);
    @Nullable public MembershipActivityVM getViewModel() { return mViewModel; }

    public abstract void setOnBackClicked(@Nullable View.OnClickListener OnBackClicked);
    @Nullable public View.OnClickListener getOnBackClicked() { return mOnBackClicked; }

    public abstract void setOnSwitchClicked(@Nullable View.OnClickListener OnSwitchClicked);
    @Nullable public View.OnClickListener getOnSwitchClicked() { return mOnSwitchClicked; }

    public abstract void setShowSwitch(@Nullable Boolean ShowSwitch);
    @Nullable public Boolean getShowSwitch() { return mShowSwitch; }

    public abstract void setMember(@Nullable FamilyMemberEntity Member);
    @Nullable public FamilyMemberEntity getMember() { return mMember; }

    /**
     * Inflates this container's layout with the library's default binding component; the
     * one-argument form below calls it with no parent and no attachment.
     */
    @NonNull
    public static MyaccountFragmentViewQrcodeAndMembershipCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MyaccountFragmentViewQrcodeAndMembershipCardsBinding>inflateInternal(inflater, R.layout.myaccount_fragment_view_qrcode_and_membership_cards, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyaccountFragmentViewQrcodeAndMembershipCardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
