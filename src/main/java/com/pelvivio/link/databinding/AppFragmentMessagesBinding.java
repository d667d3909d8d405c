/*
 * Declares the messages fragment's binding. It exposes the two radio buttons and their group, the
 * signed-in user's avatar and name, the pager, a progress bar, the read-all icon and the two bar
 * layouts, plus one bindable MessagesVM. The implementing class supplies setViewModel. inflate can
 * attach the layout to a parent. bind wraps a view already inflated from app_fragment_messages.
 */
package com.pelvivio.link.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.pelvivio.link.R;
import com.pelvivio.link.common.feature.view.LoginUserAvatar;
import com.pelvivio.link.home.vm.MessagesVM;

public abstract class AppFragmentMessagesBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton btnChats;

  @NonNull
  public final RadioButton btnNotifications;

  /**
   * This is a LoginUserAvatar, so it loads the photo itself each time it is attached. No binding
   * variable feeds it.
   */
  @NonNull
  public final LoginUserAvatar commonAvatar;

  @NonNull
  public final TextView commonName;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView readAll;

  @NonNull
  public final MaterialCardView tabBarLayout;

  @NonNull
  public final RadioGroup topBar;

  @NonNull
  public final RelativeLayout topBarLayout;

  /**
   * This is null until setViewModel runs, and getViewModel returns whatever was stored.
   */
  @Bindable
  protected MessagesVM mViewModel;

  protected AppFragmentMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton btnChats, RadioButton btnNotifications, LoginUserAvatar commonAvatar,
      TextView commonName, ViewPager2 pager, ProgressBar progressBar, ImageView readAll,
      MaterialCardView tabBarLayout, RadioGroup topBar, RelativeLayout topBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChats = btnChats;
    this.btnNotifications = btnNotifications;
    this.commonAvatar = commonAvatar;
    this.commonName = commonName;
    this.pager = pager;
    this.progressBar = progressBar;
    this.readAll = readAll;
    this.tabBarLayout = tabBarLayout;
    this.topBar = topBar;
    this.topBarLayout = topBarLayout;
  }

  public abstract void setViewModel(@Nullable MessagesVM viewModel);

  @Nullable
  public MessagesVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppFragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller attaches the
    // returned view.
    return ViewDataBinding.<AppFragmentMessagesBinding>inflateInternal(inflater, R.layout.app_fragment_messages, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AppFragmentMessagesBinding bind(@NonNull View view) {
    // Pass only a view inflated from app_fragment_messages, since the cast assumes that layout's
    // binding comes back.
    return (AppFragmentMessagesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.app_fragment_messages);
  }
}
