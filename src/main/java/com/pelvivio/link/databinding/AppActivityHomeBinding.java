/*
 * Declares the home activity's binding. It exposes the root container, the card around the bottom
 * navigation, the navigation view and the view pager, plus one bindable flag, isFloat. The
 * implementing class supplies setIsFloat. inflate builds the layout with the default component and
 * no parent, and leaves it unattached.
 */
package com.pelvivio.link.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.pelvivio.link.R;

public abstract class AppActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialCardView navTab;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * This is null until setIsFloat runs. getIsFloat returns the stored Boolean as it is, so callers
   * must allow for null.
   */
  @Bindable
  protected Boolean mIsFloat;

  protected AppActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, MaterialCardView navTab, BottomNavigationView navView,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.navTab = navTab;
    this.navView = navView;
    this.viewPager = viewPager;
  }

  @Nullable
  public Boolean getIsFloat() {
    return mIsFloat;
  }

  public abstract void setIsFloat(@Nullable Boolean isFloat);

  @NonNull
  public static AppActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<AppActivityHomeBinding>inflateInternal(inflater, R.layout.app_activity_home, null, false, DataBindingUtil.getDefaultComponent());
  }
}
