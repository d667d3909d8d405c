/*
 * Gives the home challenge list's RecyclerView as a field, holds the noChallenge and
 * viewAllClicked variables, and offers static inflate and bind entry points for
 * challenge_challenge_list_view. The getters return the stored fields. The setters are left to the
 * subclass, which also marks the matching flags dirty and schedules a rebind.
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

public abstract class ChallengeChallengeListViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * Boxed and may be null; the binding reads null as false.
   */
  @Bindable
  protected java.lang.Boolean mNoChallenge;

  /**
   * The listener the "View all" text gets; null leaves it without one.
   */
  @Bindable
  protected android.view.View.OnClickListener mViewAllClicked;

  protected ChallengeChallengeListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  /**
   * Set it through this method, not the field, so the views are refreshed.
   */
  public abstract void setNoChallenge(@Nullable java.lang.Boolean noChallenge);

  @Nullable
  public java.lang.Boolean getNoChallenge() {
    return mNoChallenge;
  }

  public abstract void setViewAllClicked(@Nullable android.view.View.OnClickListener viewAllClicked);

  @Nullable
  public android.view.View.OnClickListener getViewAllClicked() {
    return mViewAllClicked;
  }

  @NonNull
  public static ChallengeChallengeListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeChallengeListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component untyped and pass it through.
    return ViewDataBinding.<ChallengeChallengeListViewBinding>inflateInternal(inflater, R.layout.challenge_challenge_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeChallengeListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeChallengeListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and left detached.
    return ViewDataBinding.<ChallengeChallengeListViewBinding>inflateInternal(inflater, R.layout.challenge_challenge_list_view, null, false, component);
  }

  public static ChallengeChallengeListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeChallengeListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by this layout's ID and casts it.
    return (ChallengeChallengeListViewBinding)bind(component, view, R.layout.challenge_challenge_list_view);
  }
}
