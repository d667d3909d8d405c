/*
 * Declares the typed view references and two bindable inputs, a Challenge and a time-zone string,
 * for the challenge_completed_activity layout. It also declares the static entry points that
 * inflate that layout or attach to an existing root. A caller inflates or binds, then calls
 * setData and setTimeZone. A concrete subclass such as ChallengeCompletedActivityBindingImpl
 * stores each value in the protected fields that getData and getTimeZone return, and refreshes the
 * views from them. Some views, such as leaderBoardCardView, tvGoalWithUnit and animationView, get
 * no value from the binding pass and are reached only through these fields.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.challenge.ChallengeLeaderBoardView;
import com.pelvivio.link.challenge.R;
import com.pelvivio.link.challenge.repo.domain.Challenge;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class ChallengeCompletedActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityName;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialButton btnGot;

  @NonNull
  public final TextView des;

  @NonNull
  public final LinearLayout detailCardView;

  @NonNull
  public final ImageView icBadge;

  @NonNull
  public final ConstraintLayout leaderBoardCardLayout;

  /**
   * A custom view from this module; the binding only holds the reference and never sets its
   * contents.
   */
  @NonNull
  public final ChallengeLeaderBoardView leaderBoardCardView;

  @NonNull
  public final TextView tvGoalWithUnit;

  @NonNull
  public final TextView viewDetails;

  @NonNull
  public final TextView viewLeaderBoard;

  /**
   * Source of every data-driven text, color, badge and visibility. When it is null, the binding
   * pass uses empty defaults: null text, color 0 and type 0.
   */
  @Bindable
  protected Challenge mData;

  /**
   * Used only together with mData to build the card description; nothing here checks its format.
   */
  @Bindable
  protected String mTimeZone;

  /**
   * Views arrive already resolved and are kept in final fields for the life of the binding.
   */
  protected ChallengeCompletedActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activityName, LottieAnimationView animationView,
      MaterialButton btnGot, TextView des, LinearLayout detailCardView, ImageView icBadge,
      ConstraintLayout leaderBoardCardLayout, ChallengeLeaderBoardView leaderBoardCardView,
      TextView tvGoalWithUnit, TextView viewDetails, TextView viewLeaderBoard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityName = activityName;
    this.animationView = animationView;
    this.btnGot = btnGot;
    this.des = des;
    this.detailCardView = detailCardView;
    this.icBadge = icBadge;
    this.leaderBoardCardLayout = leaderBoardCardLayout;
    this.leaderBoardCardView = leaderBoardCardView;
    this.tvGoalWithUnit = tvGoalWithUnit;
    this.viewDetails = viewDetails;
    this.viewLeaderBoard = viewLeaderBoard;
  }

  /**
   * Implemented by the subclass, which also schedules the views to be rebound.
   */
  public abstract void setData(@Nullable Challenge data);

  @Nullable
  public Challenge getData() {
    return mData;
  }

  public abstract void setTimeZone(@Nullable String timeZone);

  @Nullable
  public String getTimeZone() {
    return mTimeZone;
  }

  /**
   * Delegates with the default binding component; with attachToRoot false, the hierarchy is not
   * added to root.
   */
  @NonNull
  public static ChallengeCompletedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeCompletedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChallengeCompletedActivityBinding>inflateInternal(inflater, R.layout.challenge_completed_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeCompletedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeCompletedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the hierarchy with no parent and without attaching, so the caller places the root
    // view itself.
    return ViewDataBinding.<ChallengeCompletedActivityBinding>inflateInternal(inflater, R.layout.challenge_completed_activity, null, false, component);
  }

  public static ChallengeCompletedActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeCompletedActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found or created for view; view must be the root of a
    // challenge_completed_activity hierarchy.
    return (ChallengeCompletedActivityBinding)bind(component, view, R.layout.challenge_completed_activity);
  }
}
