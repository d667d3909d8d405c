/*
 * Exposes three container views of the challenge_list_cell_leader_board_attendee layout and
 * declares five bindable inputs for one leaderboard row: the ChallengeAttendee, the challenge time
 * zone, goalType, isCurrentCustomer and goalTypeUnite. A concrete subclass implements the abstract
 * setters and does the view updates. The getters return what that subclass last stored in the
 * protected fields. Instances come from the static inflate and bind methods, which pass this
 * layout's id to ViewDataBinding.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.challenge.R;
import com.pelvivio.link.challenge.repo.domain.ChallengeAttendee;
import com.google.android.material.card.MaterialCardView;

public abstract class ChallengeListCellLeaderBoardAttendeeBinding extends ViewDataBinding {
  public final LinearLayout completeDateLayout;

  public final LinearLayout progressLayout;

  public final MaterialCardView unreadCountLayout;

  @Bindable
  protected ChallengeAttendee mData;

  @Bindable
  protected String mChallengeTimeZone;

  @Bindable
  protected Integer mGoalType;

  @Bindable
  protected Boolean mIsCurrentCustomer;

  @Bindable
  protected Integer mGoalTypeUnite;

  /**
   * Stores each container view unchanged. _localFieldCount tells ViewDataBinding how many observed
   * fields the subclass tracks.
   */
  protected ChallengeListCellLeaderBoardAttendeeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout completeDateLayout, LinearLayout progressLayout,
      MaterialCardView unreadCountLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeDateLayout = completeDateLayout;
    this.progressLayout = progressLayout;
    this.unreadCountLayout = unreadCountLayout;
  }

  public abstract void setData(@Nullable ChallengeAttendee data);

  @Nullable
  public ChallengeAttendee getData() {
    return mData;
  }

  public abstract void setChallengeTimeZone(@Nullable String challengeTimeZone);

  @Nullable
  public String getChallengeTimeZone() {
    return mChallengeTimeZone;
  }

  public abstract void setGoalType(@Nullable Integer goalType);

  @Nullable
  public Integer getGoalType() {
    return mGoalType;
  }

  public abstract void setIsCurrentCustomer(@Nullable Boolean isCurrentCustomer);

  @Nullable
  public Boolean getIsCurrentCustomer() {
    return mIsCurrentCustomer;
  }

  public abstract void setGoalTypeUnite(@Nullable Integer goalTypeUnite);

  @Nullable
  public Integer getGoalTypeUnite() {
    return mGoalTypeUnite;
  }

  /**
   * Uses the default component. attachToRoot decides whether the row is added to root or whether
   * root only supplies layout parameters.
   */
  @NonNull
  public static ChallengeListCellLeaderBoardAttendeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeListCellLeaderBoardAttendeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChallengeListCellLeaderBoardAttendeeBinding>inflateInternal(inflater, R.layout.challenge_list_cell_leader_board_attendee, root, attachToRoot, component);
  }

  /**
   * Without a parent, the row is inflated detached.
   */
  @NonNull
  public static ChallengeListCellLeaderBoardAttendeeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeListCellLeaderBoardAttendeeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChallengeListCellLeaderBoardAttendeeBinding>inflateInternal(inflater, R.layout.challenge_list_cell_leader_board_attendee, null, false, component);
  }

  /**
   * Binds a row view that was already inflated from this layout, for example one recycled by a
   * list.
   */
  public static ChallengeListCellLeaderBoardAttendeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeListCellLeaderBoardAttendeeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from
    // challenge_list_cell_leader_board_attendee.
    return (ChallengeListCellLeaderBoardAttendeeBinding)bind(component, view, R.layout.challenge_list_cell_leader_board_attendee);
  }
}
