/*
 * Exposes the view-all screen's back button, tab layout and pager as fields and offers static ways
 * to inflate its layout or bind an existing view. The inflate overloads without a component use
 * DataBindingUtil's default component. The deprecated ones pass a component through to
 * inflateInternal, which inflates challenge_activity_view_all_challenges.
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

/**
 * Extended by ChallengeActivityViewAllChallengesBindingImpl, which finds the views for these
 * fields.
 */
public abstract class ChallengeActivityViewAllChallengesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnBack;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 pager;

  /**
   * The views arrive already found; the subclass passes 0 for _localFieldCount, having no observed
   * fields.
   */
  protected ChallengeActivityViewAllChallengesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnBack,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.viewpager2.widget.ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tabLayout = tabLayout;
    this.pager = pager;
  }

  @NonNull
  public static ChallengeActivityViewAllChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeActivityViewAllChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChallengeActivityViewAllChallengesBinding>inflateInternal(inflater, R.layout.challenge_activity_view_all_challenges, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeActivityViewAllChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeActivityViewAllChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the layout comes back detached and without layout params from a parent.
    return ViewDataBinding.<ChallengeActivityViewAllChallengesBinding>inflateInternal(inflater, R.layout.challenge_activity_view_all_challenges, null, false, component);
  }

  public static ChallengeActivityViewAllChallengesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeActivityViewAllChallengesBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout's ID and casts it to this type.
    return (ChallengeActivityViewAllChallengesBinding)bind(component, view, R.layout.challenge_activity_view_all_challenges);
  }
}
