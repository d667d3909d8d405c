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

public abstract class ChallengeLayoutHomeChallengeItemAcceptedBinding extends ViewDataBinding {
  @Bindable
  protected com.pelvivio.link.challenge.repo.domain.Challenge mChallenge;

  @Bindable
  protected java.lang.String mTimezone;

  @Bindable
  protected android.view.View.OnClickListener mOnClicked;

  protected ChallengeLayoutHomeChallengeItemAcceptedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setChallenge(@Nullable com.pelvivio.link.challenge.repo.domain.Challenge challenge);

  @Nullable
  public com.pelvivio.link.challenge.repo.domain.Challenge getChallenge() {
    return mChallenge;
  }

  public abstract void setTimezone(@Nullable java.lang.String timezone);

  @Nullable
  public java.lang.String getTimezone() {
    return mTimezone;
  }

  public abstract void setOnClicked(@Nullable android.view.View.OnClickListener onClicked);

  @Nullable
  public android.view.View.OnClickListener getOnClicked() {
    return mOnClicked;
  }

  @NonNull
  public static ChallengeLayoutHomeChallengeItemAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutHomeChallengeItemAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChallengeLayoutHomeChallengeItemAcceptedBinding>inflateInternal(inflater, R.layout.challenge_layout_home_challenge_item_accepted, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeLayoutHomeChallengeItemAcceptedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutHomeChallengeItemAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChallengeLayoutHomeChallengeItemAcceptedBinding>inflateInternal(inflater, R.layout.challenge_layout_home_challenge_item_accepted, null, false, component);
  }

  public static ChallengeLayoutHomeChallengeItemAcceptedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeLayoutHomeChallengeItemAcceptedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChallengeLayoutHomeChallengeItemAcceptedBinding)bind(component, view, R.layout.challenge_layout_home_challenge_item_accepted);
  }
}
