/*
 * Declares the two bindable inputs of one badge cell, a Challenge and a time zone string. Getters
 * return the stored fields, a static method inflates the cell, and the subclass implements the
 * setters.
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
import com.pelvivio.link.challenge.repo.domain.Challenge;

/**
 * Base binding for one badge.
 */
public abstract class MyaccountListCellBadgeBinding extends ViewDataBinding {
    @Bindable protected Challenge mChallenge;
    /**
     * A nullable string passed unchanged, together with the challenge's end time, to the date
     * formatting in the implementing class.
     */
    @Bindable protected String mTimeZone;

    protected MyaccountListCellBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setChallenge(@Nullable Challenge Challenge);
    @Nullable public Challenge getChallenge() { return mChallenge; }

    public abstract void setTimeZone(@Nullable String TimeZone);
    @Nullable public String getTimeZone() { return mTimeZone; }

    @NonNull
    public static MyaccountListCellBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates myaccount_list_cell_badge with the default binding component. The badge list
        // adds each cell straight into an owner's badge container.
        return ViewDataBinding.<MyaccountListCellBadgeBinding>inflateInternal(inflater, R.layout.myaccount_list_cell_badge, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
