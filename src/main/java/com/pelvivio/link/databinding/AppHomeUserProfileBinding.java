/*
 * Declares the home's user-profile header binding. It exposes the avatar image and the name and
 * agency texts, plus four bindable values: the avatar URL, the nickname, the agency and a click
 * listener. The setters are abstract and there are no getters here, so the values are written only
 * through the implementation. inflate passes the default component to the library.
 */
package com.pelvivio.link.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.R;

public abstract class AppHomeUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView agencyName;

  @NonNull
  public final TextView name;

  @Bindable
  protected String mAvatarUrl;

  @Bindable
  protected String mNickName;

  @Bindable
  protected String mAgency;

  @Bindable
  protected View.OnClickListener mOnClicked;

  /**
   * agencyName comes before avatar and name in this parameter list, and the implementation passes
   * its views in that same order.
   */
  protected AppHomeUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agencyName, ImageView avatar, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agencyName = agencyName;
    this.avatar = avatar;
    this.name = name;
  }

  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  public abstract void setNickName(@Nullable String nickName);

  public abstract void setAgency(@Nullable String agency);

  public abstract void setOnClicked(@Nullable View.OnClickListener onClicked);

  @NonNull
  public static AppHomeUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AppHomeUserProfileBinding>inflateInternal(inflater, R.layout.app_home_user_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
