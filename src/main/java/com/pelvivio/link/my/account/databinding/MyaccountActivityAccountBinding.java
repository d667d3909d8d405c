/*
 * Abstract data-binding base for the myaccount_activity_account layout. It exposes the layout's
 * views as final fields set once by the constructor, and holds six bindable variables. The getters
 * read the protected fields, and the abstract setters are left to a subclass. The static inflate
 * and bind methods go through ViewDataBinding and DataBindingUtil's default component with this
 * layout's id, so the concrete binding comes from that lookup rather than from this class.
 */
package com.pelvivio.link.my.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.joanzapata.iconify.widget.IconTextView;
import com.pelvivio.link.agency.api.domain.AgencyEntity;
import com.pelvivio.link.my.account.R;
import com.pelvivio.link.my.account.view.MyAccountItemView;
import com.pelvivio.link.my.account.view.MyAccountViewModel;

/**
 * Base binding for the My Account screen: the views the activity reaches by field and the bindable
 * variables; the Impl fills in the setters.
 */
public abstract class MyaccountActivityAccountBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor from the argument of the same name and
     * cannot be replaced afterwards.
     */
    @NonNull public final MyAccountItemView activityWishList;
    @NonNull public final TextView appVersion;
    @NonNull public final LinearLayout bottomContent;
    @NonNull public final FrameLayout layoutProfile;
    @NonNull public final MyAccountItemView lineActivityCheckIn;
    @NonNull public final MyAccountItemView lineBadges;
    @NonNull public final MyAccountItemView lineChangeLanguage;
    @NonNull public final MyAccountItemView lineFavoritFacility;
    @NonNull public final MyAccountItemView lineMembershipCards;
    @NonNull public final LinearLayout llUserBg;
    @NonNull public final IconTextView myAccountBtnBack;
    @NonNull public final MaterialButton signOut;
    @NonNull public final NestedScrollView topContent;
    @NonNull public final TextView tvSwitchAgency;
    @NonNull public final ImageView userAvatar;
    @NonNull public final ImageView userAvatarBg;
    @NonNull public final TextView username;

    /**
     * Protected so that subclass setters can store values here; each getter returns the last
     * stored value, or null before anything is set.
     */
    @Bindable protected View.OnClickListener mOnBackClicked;
    @Bindable protected View.OnClickListener mOnDeleteMyAccountClicked;
    @Bindable protected View.OnClickListener mOnBadgesClicked;
    @Bindable protected View.OnClickListener mOnLogoutClicked;
    /**
     * Unlike the four click listeners above, these two hold data: the agency and the screen's view
     * model.
     */
    @Bindable protected AgencyEntity mAgency;
    @Bindable protected MyAccountViewModel mViewModel;

    /**
     * Views are passed by position, so adding or reordering a view means changing every call to
     * this constructor along with the field assignments below.
     */
    protected MyaccountActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyAccountItemView activityWishList, TextView appVersion, LinearLayout bottomContent
        , FrameLayout layoutProfile, MyAccountItemView lineActivityCheckIn, MyAccountItemView lineBadges
        , MyAccountItemView lineChangeLanguage, MyAccountItemView lineFavoritFacility
        , MyAccountItemView lineMembershipCards, LinearLayout llUserBg, IconTextView myAccountBtnBack
        , MaterialButton signOut, NestedScrollView topContent, TextView tvSwitchAgency
        , ImageView userAvatar, ImageView userAvatarBg, TextView username
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityWishList = activityWishList;
        this.appVersion = appVersion;
        this.bottomContent = bottomContent;
        this.layoutProfile = layoutProfile;
        this.lineActivityCheckIn = lineActivityCheckIn;
        this.lineBadges = lineBadges;
        this.lineChangeLanguage = lineChangeLanguage;
        this.lineFavoritFacility = lineFavoritFacility;
        this.lineMembershipCards = lineMembershipCards;
        this.llUserBg = llUserBg;
        this.myAccountBtnBack = myAccountBtnBack;
        this.signOut = signOut;
        this.topContent = topContent;
        this.tvSwitchAgency = tvSwitchAgency;
        this.userAvatar = userAvatar;
        this.userAvatarBg = userAvatarBg;
        this.username = username;
    }

    /**
     * Only the getters are implemented here, so a value stored by a subclass setter is read back
     * through them.
     */
    public abstract void setOnBackClicked(@Nullable View.OnClickListener OnBackClicked);
    @Nullable public View.OnClickListener getOnBackClicked() { return mOnBackClicked; }

    public abstract void setOnDeleteMyAccountClicked(@Nullable View.OnClickListener OnDeleteMyAccountClicked);
    @Nullable public View.OnClickListener getOnDeleteMyAccountClicked() { return mOnDeleteMyAccountClicked; }

    public abstract void setOnBadgesClicked(@Nullable View.OnClickListener OnBadgesClicked);
    @Nullable public View.OnClickListener getOnBadgesClicked() { return mOnBadgesClicked; }

    public abstract void setOnLogoutClicked(@Nullable View.OnClickListener OnLogoutClicked);
    @Nullable public View.OnClickListener getOnLogoutClicked() { return mOnLogoutClicked; }

    public abstract void setAgency(@Nullable AgencyEntity Agency);
    @Nullable public AgencyEntity getAgency() { return mAgency; }

    public abstract void setViewModel(@Nullable MyAccountViewModel ViewModel);
    @Nullable public MyAccountViewModel getViewModel() { return mViewModel; }

    /**
     * Inflates through the default binding component; root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static MyaccountActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MyaccountActivityAccountBinding>inflateInternal(inflater, R.layout.myaccount_activity_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent and no attaching, layout params from the layout's root are not applied until
     * the caller adds the view somewhere.
     */
    @NonNull
    public static MyaccountActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    /**
     * Binds an already inflated view of this layout without inflating again, using the default
     * component's lookup for the layout id.
     */
    public static MyaccountActivityAccountBinding bind(@NonNull View view) {
        return (MyaccountActivityAccountBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.myaccount_activity_account);
    }
}
