/*
 * Abstract binding for the challenge_layout_home_challenge_item_view_more layout. It exposes that
 * layout's MaterialCardView as the final field mcContainer, which the subclass constructor
 * supplies, and declares no bindable variables. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind casts the result of
 * ViewDataBinding.bind to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ChallengeLayoutHomeChallengeItemViewMoreBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView mcContainer;

  protected ChallengeLayoutHomeChallengeItemViewMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.card.MaterialCardView mcContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // The card is assigned once here, so callers reach it through this field without searching the
    // view tree.
    this.mcContainer = mcContainer;
  }

  @NonNull
  public static ChallengeLayoutHomeChallengeItemViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutHomeChallengeItemViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChallengeLayoutHomeChallengeItemViewMoreBinding>inflateInternal(inflater, R.layout.challenge_layout_home_challenge_item_view_more, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeLayoutHomeChallengeItemViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutHomeChallengeItemViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view on its own, so the caller must add
    // the root view to a container itself.
    return ViewDataBinding.<ChallengeLayoutHomeChallengeItemViewMoreBinding>inflateInternal(inflater, R.layout.challenge_layout_home_challenge_item_view_more, null, false, component);
  }

  public static ChallengeLayoutHomeChallengeItemViewMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeLayoutHomeChallengeItemViewMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, matching the layout id passed alongside the view.
    return (ChallengeLayoutHomeChallengeItemViewMoreBinding)bind(component, view, R.layout.challenge_layout_home_challenge_item_view_more);
  }
}
