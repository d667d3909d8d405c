/*
 * Declares the family member row binding: the name text view and three variables, which are the
 * member, whether the row is selected, and the click listener. A subclass implements the setters
 * and maps the inflated row into nameTv. Callers inflate a row and set the three variables; the
 * subclass turns them into the name, the check mark and the click.
 */
package com.pelvivio.link.my.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.my.account.R;
import com.pelvivio.link.user.repo.domain.FamilyMemberEntity;

/**
 * Base binding for one row of the switch-family-member sheet.
 */
public abstract class MyaccountFamilyMemberListItemBinding extends ViewDataBinding {
    @NonNull public final TextView nameTv;

    @Bindable protected FamilyMemberEntity mMember;
    /**
     * A boxed Boolean, so it can be null; the subclass unboxes null as false and shows no check
     * mark.
     */
    @Bindable protected Boolean mSelected;
    @Bindable protected View.OnClickListener mOnClicked;

    protected MyaccountFamilyMemberListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameTv = nameTv;
    }

    public abstract void setMember(@Nullable FamilyMemberEntity Member);
    @Nullable public FamilyMemberEntity getMember() { return mMember; }

    public abstract void setSelected(@Nullable Boolean Selected);
    @Nullable public Boolean getSelected() { return mSelected; }

    public abstract void setOnClicked(@Nullable View.OnClickListener OnClicked);
    @Nullable public View.OnClickListener getOnClicked() { return mOnClicked; }

    /**
     * Takes the parent so that layout params resolve against it. For a list row the usual call
     * passes the parent and false, which leaves attaching the row to the list.
     */
    @NonNull
    public static MyaccountFamilyMemberListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MyaccountFamilyMemberListItemBinding>inflateInternal(inflater, R.layout.myaccount_family_member_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
