/*
 * Declares the bindable state of the challenge_layout_joined_member layout: one
 * ChallengeFamilyMember, held in a protected field with an abstract setter and a plain getter. The
 * subclass setter stores the member and schedules a rebind. The static inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout id, and bind casts the result of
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

public abstract class ChallengeLayoutJoinedMemberBinding extends ViewDataBinding {
  @Bindable
  protected com.pelvivio.link.challenge.repo.domain.ChallengeFamilyMember mMember;

  protected ChallengeLayoutJoinedMemberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract here so that storing the member is tied to setting the dirty bit and requesting a
   * rebind in the implementation.
   */
  public abstract void setMember(@Nullable com.pelvivio.link.challenge.repo.domain.ChallengeFamilyMember member);

  @Nullable
  public com.pelvivio.link.challenge.repo.domain.ChallengeFamilyMember getMember() {
    return mMember;
  }

  @NonNull
  public static ChallengeLayoutJoinedMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutJoinedMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChallengeLayoutJoinedMemberBinding>inflateInternal(inflater, R.layout.challenge_layout_joined_member, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeLayoutJoinedMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutJoinedMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChallengeLayoutJoinedMemberBinding>inflateInternal(inflater, R.layout.challenge_layout_joined_member, null, false, component);
  }

  public static ChallengeLayoutJoinedMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeLayoutJoinedMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChallengeLayoutJoinedMemberBinding)bind(component, view, R.layout.challenge_layout_joined_member);
  }
}
