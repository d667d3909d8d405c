/*
 * Declares the view references and bindable state for a leaderboard row layout, together with
 * static factories that inflate that layout or attach to an already inflated one. Callers get an
 * instance through inflate or bind and then push values through the abstract setters. The concrete
 * subclass records which values changed and updates the views. Getters return the last stored
 * value, and every bindable value may be null, including before any setter has run.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.challenge.R;
import com.pelvivio.link.challenge.repo.domain.ChallengeAttendee;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

public abstract class ChallengeLayoutLeaderBoardItermBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CircularRevealCardView avatar;

  @NonNull
  public final ConstraintLayout avatarLayout;

  @NonNull
  public final ImageView icUnion;

  @NonNull
  public final LinearLayout layoutProgress;

  /**
   * Ten bindable fields follow; they are protected so the subclass can assign them directly inside
   * its setters before flagging the change.
   */
  @Bindable
  protected Integer mNormalColor;

  @Bindable
  protected String mChallengeTimeZone;

  @Bindable
  protected Integer mDarkColor;

  @Bindable
  protected ChallengeAttendee mData;

  @Bindable
  protected Integer mGoalTypeUnite;

  @Bindable
  protected String mIndex;

  @Bindable
  protected Boolean mIsCurrentCustomer;

  @Bindable
  protected Integer mLightColor;

  @Bindable
  protected Integer mGoalType;

  @Bindable
  protected Boolean mIsTopOne;

  @NonNull
  public final CircularRevealCardView rank;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the view arguments
   * arrive already found in the inflated hierarchy and are stored in the public final fields.
   */
  protected ChallengeLayoutLeaderBoardItermBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, CircularRevealCardView avatar,
      ConstraintLayout avatarLayout, ImageView icUnion, LinearLayout layoutProgress,
      CircularRevealCardView rank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.avatar = avatar;
    this.avatarLayout = avatarLayout;
    this.icUnion = icUnion;
    this.layoutProgress = layoutProgress;
    this.rank = rank;
  }

  @NonNull
  public static ChallengeLayoutLeaderBoardItermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload, supplying the default DataBindingComponent
    // registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutLeaderBoardItermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the leaderboard row layout into root, attaching it only when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<ChallengeLayoutLeaderBoardItermBinding>inflateInternal(inflater, R.layout.challenge_layout_leader_board_iterm, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeLayoutLeaderBoardItermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutLeaderBoardItermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<ChallengeLayoutLeaderBoardItermBinding>inflateInternal(inflater, R.layout.challenge_layout_leader_board_iterm, null, false, component);
  }

  public static ChallengeLayoutLeaderBoardItermBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeLayoutLeaderBoardItermBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding using this layout's id, so view is expected to be the root of a
    // hierarchy inflated from that layout.
    return (ChallengeLayoutLeaderBoardItermBinding)bind(component, view, R.layout.challenge_layout_leader_board_iterm);
  }

  @Nullable
  public Integer getNormalColor() {
    return mNormalColor;
  }

  /**
   * Setters are abstract so the implementation can flag the change and schedule a rebind.
   * Assigning the protected field alone refreshes no view, because a pass only rewrites views
   * whose inputs were flagged.
   */
  public abstract void setNormalColor(@Nullable Integer normalColor);

  @Nullable
  public String getChallengeTimeZone() {
    return mChallengeTimeZone;
  }

  public abstract void setChallengeTimeZone(@Nullable String challengeTimeZone);

  @Nullable
  public Integer getDarkColor() {
    return mDarkColor;
  }

  public abstract void setDarkColor(@Nullable Integer darkColor);

  @Nullable
  public ChallengeAttendee getData() {
    return mData;
  }

  /**
   * The attendee supplies the rank, name, status, progress and completion time that the row
   * displays.
   */
  public abstract void setData(@Nullable ChallengeAttendee data);

  @Nullable
  public Integer getGoalTypeUnite() {
    return mGoalTypeUnite;
  }

  public abstract void setGoalTypeUnite(@Nullable Integer goalTypeUnite);

  @Nullable
  public String getIndex() {
    return mIndex;
  }

  /**
   * The implementation stores index but its binding pass never reads it, so setting it changes
   * nothing on screen.
   */
  public abstract void setIndex(@Nullable String index);

  @Nullable
  public Boolean getIsCurrentCustomer() {
    return mIsCurrentCustomer;
  }

  public abstract void setIsCurrentCustomer(@Nullable Boolean isCurrentCustomer);

  @Nullable
  public Integer getLightColor() {
    return mLightColor;
  }

  public abstract void setLightColor(@Nullable Integer lightColor);

  @Nullable
  public Integer getGoalType() {
    return mGoalType;
  }

  public abstract void setGoalType(@Nullable Integer goalType);

  @Nullable
  public Boolean getIsTopOne() {
    return mIsTopOne;
  }

  /**
   * isTopOne selects between the top-one and the ordinary heights; a null value is treated like
   * false by the implementation.
   */
  public abstract void setIsTopOne(@Nullable Boolean isTopOne);
}
