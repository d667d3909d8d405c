/*
 * Exposes one view-all tab's RecyclerView as a field, holds its noChallenge variable and provides
 * inflate and bind helpers for challenge_fragment_view_all_tab. The getter reads the stored field.
 * Setting goes through the abstract setter, which the subclass uses to flag a rebind.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.challenge.R;

public abstract class ChallengeFragmentViewAllTabBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * May be null; the binding treats null as false.
   */
  @Bindable
  protected java.lang.Boolean mNoChallenge;

  protected ChallengeFragmentViewAllTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  /**
   * Call this, not the field, so the empty text is refreshed.
   */
  public abstract void setNoChallenge(@Nullable java.lang.Boolean noChallenge);

  @Nullable
  public java.lang.Boolean getNoChallenge() {
    return mNoChallenge;
  }

  @NonNull
  public static ChallengeFragmentViewAllTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil along.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeFragmentViewAllTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<ChallengeFragmentViewAllTabBinding>inflateInternal(inflater, R.layout.challenge_fragment_view_all_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeFragmentViewAllTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeFragmentViewAllTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the layout comes back unattached.
    return ViewDataBinding.<ChallengeFragmentViewAllTabBinding>inflateInternal(inflater, R.layout.challenge_fragment_view_all_tab, null, false, component);
  }

  public static ChallengeFragmentViewAllTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeFragmentViewAllTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds this layout's binding for view and casts it.
    return (ChallengeFragmentViewAllTabBinding)bind(component, view, R.layout.challenge_fragment_view_all_tab);
  }
}
