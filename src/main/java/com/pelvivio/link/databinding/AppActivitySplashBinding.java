/*
 * Declares the splash screen's binding, which has no bindable variables and exposes only the
 * splash image view. inflate builds the layout with the default binding component and no parent.
 * The implementing class supplies the image it finds by id.
 */
package com.pelvivio.link.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.R;

public abstract class AppActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView splashImage;

  protected AppActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView splashImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashImage = splashImage;
  }

  @NonNull
  public static AppActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<AppActivitySplashBinding>inflateInternal(inflater, R.layout.app_activity_splash, null, false, DataBindingUtil.getDefaultComponent());
  }
}
