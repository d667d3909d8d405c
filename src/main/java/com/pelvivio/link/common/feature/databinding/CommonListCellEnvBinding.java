/*
 * Carries the row's state as three bindable fields: the EnvItem shown, a nullable checked flag and
 * the click listener. Each has a getter that returns its stored field. Every inflate overload
 * names R.layout.common_list_cell_env, and bind expects a view already inflated from that layout.
 * The overloads without a component use the default component from DataBindingUtil.
 */
package com.pelvivio.link.common.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.common.feature.R;
import com.pelvivio.link.common.feature.view.EnvItem;

/**
 * Base binding of the server-environment row: the views found by id and the bindable variables;
 * the implementation fills in the setters.
 */
public abstract class CommonListCellEnvBinding extends ViewDataBinding {

    @NonNull
    public final TextView envCa;

    @NonNull
    public final TextView envName;

    @Bindable
    protected Boolean mIsChecked;

    @Bindable
    protected EnvItem mData;

    @Bindable
    protected View.OnClickListener mOnChecked;

    /**
     * The implementation passes in the views it found in the inflated row, and _localFieldCount
     * goes to ViewDataBinding unchanged.
     */
    protected CommonListCellEnvBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView envCa, TextView envName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.envCa = envCa;
        this.envName = envName;
    }

    public abstract void setIsChecked(@Nullable Boolean IsChecked);
    @Nullable
    public Boolean getIsChecked() { return mIsChecked; }

    public abstract void setData(@Nullable EnvItem Data);
    @Nullable
    public EnvItem getData() { return mData; }

    public abstract void setOnChecked(@Nullable View.OnClickListener OnChecked);
    @Nullable
    public View.OnClickListener getOnChecked() { return mOnChecked; }

    @NonNull
    public static CommonListCellEnvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonListCellEnvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonListCellEnvBinding>inflateInternal(inflater, R.layout.common_list_cell_env, root, attachToRoot, component);
    }
    @NonNull
    public static CommonListCellEnvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonListCellEnvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row is inflated detached and gets no layout params from a parent.
        // The caller must attach it.
        return ViewDataBinding.<CommonListCellEnvBinding>inflateInternal(inflater, R.layout.common_list_cell_env, null, false, component);
    }
    public static CommonListCellEnvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonListCellEnvBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from common_list_cell_env. For a view of that
        // layout whose tag is wrong, the module's mapper throws IllegalArgumentException.
        return (CommonListCellEnvBinding)bind(component, view, R.layout.common_list_cell_env);
    }
}
