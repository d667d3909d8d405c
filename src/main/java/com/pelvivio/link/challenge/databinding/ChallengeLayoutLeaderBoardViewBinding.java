/*
 * Connects the leader-board layout to a set of data variables. The constructor receives views
 * already found in that layout and exposes them as final fields. Nine @Bindable variables hold the
 * challenge title, time zone, goal type and unit, current attendee id, three separate attendees
 * and the view model. Callers get an instance from one of the static inflate methods, which build
 * the view tree from the layout resource, or from bind, which wraps an existing tree. They then
 * push data in through the abstract setters, which a concrete subclass implements, while the
 * getters only read the protected fields.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvivio.link.challenge.R;
import com.pelvivio.link.challenge.repo.domain.ChallengeAttendee;
import com.pelvivio.link.challenge.vm.ChallengeLeaderBoardVM;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract because every setter is left to a subclass; this class only stores the view references
 * and declares the variables.
 */
public abstract class ChallengeLayoutLeaderBoardViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final LinearLayout leaderBoard;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  @Bindable
  protected String mChallengeTimeZone;

  @Bindable
  protected String mChallengeTitle;

  @Bindable
  protected Long mCurrentAttendeeId;

  @Bindable
  protected ChallengeAttendee mFirstAttendee;

  @Bindable
  protected Integer mGoalType;

  @Bindable
  protected Integer mGoalTypeUnite;

  @Bindable
  protected ChallengeAttendee mSecondAttendee;

  @Bindable
  protected ChallengeAttendee mThirdAttendee;

  @Bindable
  protected ChallengeLeaderBoardVM mViewModel;

  protected ChallengeLayoutLeaderBoardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView errorTextView, LinearLayout leaderBoard, RecyclerView list,
      ProgressBar progressBar, MaterialButton retryButton, SwipeRefreshLayout swipeRefreshLayout,
      TextView title) {
    // _localFieldCount sizes the superclass's table of observed local fields, so it has to be
    // passed before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTextView = errorTextView;
    this.leaderBoard = leaderBoard;
    this.list = list;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
  }

  /**
   * Declared abstract: how a new value is stored and how the layout is refreshed depends on the
   * implementing subclass.
   */
  public abstract void setChallengeTimeZone(@Nullable String challengeTimeZone);

  @Nullable
  public String getChallengeTimeZone() {
    return mChallengeTimeZone;
  }

  public abstract void setChallengeTitle(@Nullable String challengeTitle);

  @Nullable
  public String getChallengeTitle() {
    return mChallengeTitle;
  }

  public abstract void setCurrentAttendeeId(@Nullable Long currentAttendeeId);

  @Nullable
  public Long getCurrentAttendeeId() {
    return mCurrentAttendeeId;
  }

  public abstract void setFirstAttendee(@Nullable ChallengeAttendee firstAttendee);

  @Nullable
  public ChallengeAttendee getFirstAttendee() {
    return mFirstAttendee;
  }

  public abstract void setGoalType(@Nullable Integer goalType);

  @Nullable
  public Integer getGoalType() {
    return mGoalType;
  }

  public abstract void setGoalTypeUnite(@Nullable Integer goalTypeUnite);

  @Nullable
  public Integer getGoalTypeUnite() {
    return mGoalTypeUnite;
  }

  public abstract void setSecondAttendee(@Nullable ChallengeAttendee secondAttendee);

  @Nullable
  public ChallengeAttendee getSecondAttendee() {
    return mSecondAttendee;
  }

  public abstract void setThirdAttendee(@Nullable ChallengeAttendee thirdAttendee);

  @Nullable
  public ChallengeAttendee getThirdAttendee() {
    return mThirdAttendee;
  }

  public abstract void setViewModel(@Nullable ChallengeLeaderBoardVM viewModel);

  @Nullable
  public ChallengeLeaderBoardVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChallengeLayoutLeaderBoardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil, which is null unless one has
    // been installed, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutLeaderBoardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is true, the inflated view is added to root; a non-null
    // root also supplies layout parameters even when attachToRoot is false.
    return ViewDataBinding.<ChallengeLayoutLeaderBoardViewBinding>inflateInternal(inflater, R.layout.challenge_layout_leader_board_view, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeLayoutLeaderBoardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutLeaderBoardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view is detached and gets no parent-derived
    // layout parameters; the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<ChallengeLayoutLeaderBoardViewBinding>inflateInternal(inflater, R.layout.challenge_layout_leader_board_view, null, false, component);
  }

  public static ChallengeLayoutLeaderBoardViewBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component as the inflate overloads
    // do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeLayoutLeaderBoardViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the superclass result to this type, which assumes the view was inflated from this same
    // layout resource.
    return (ChallengeLayoutLeaderBoardViewBinding)bind(component, view, R.layout.challenge_layout_leader_board_view);
  }
}
