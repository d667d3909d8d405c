/*
 * Declares the typed view references and three bindable values for the challenge_activity_pupup
 * layout: an index string, an auto-play flag and a leader-board flag. It also declares the static
 * entry points that inflate that layout or attach to an existing root. A caller gets an instance
 * through inflate or bind, then pushes values through the setters. A concrete subclass such as
 * ChallengeActivityPupupBindingImpl stores each value in the protected fields that the getters
 * return, and turns those values into view updates on its next binding pass.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvivio.link.challenge.R;
import com.airbnb.lottie.LottieAnimationView;

public abstract class ChallengeActivityPupupBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView challengedTitle;

  @NonNull
  public final TextView indexView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView viewLeaderBoardOrDetail;

  /**
   * Backs getIndex and stays null until setIndex is called; its value goes to indexView on the
   * next binding pass.
   */
  @Bindable
  protected String mIndex;

  /**
   * A null here is treated as false when it is unboxed to drive the animation view's visibility.
   */
  @Bindable
  protected Boolean mAutoPlay;

  /**
   * Selects the label of viewLeaderBoardOrDetail; null behaves like false and picks the
   * leader-board label.
   */
  @Bindable
  protected Boolean mIsViewingLeaderBoard;

  /**
   * Receives the views already resolved from the inflated hierarchy; the fields are final, so a
   * binding keeps the same view objects for its whole life.
   */
  protected ChallengeActivityPupupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ImageView btnClose, TextView challengedTitle,
      TextView indexView, ProgressBar loadingView, ViewPager2 pager,
      TextView viewLeaderBoardOrDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.btnClose = btnClose;
    this.challengedTitle = challengedTitle;
    this.indexView = indexView;
    this.loadingView = loadingView;
    this.pager = pager;
    this.viewLeaderBoardOrDetail = viewLeaderBoardOrDetail;
  }

  /**
   * Abstract so the concrete binding can record the change and schedule a rebind, not just store
   * the field.
   */
  public abstract void setIndex(@Nullable String index);

  @Nullable
  public String getIndex() {
    return mIndex;
  }

  public abstract void setAutoPlay(@Nullable Boolean autoPlay);

  @Nullable
  public Boolean getAutoPlay() {
    return mAutoPlay;
  }

  public abstract void setIsViewingLeaderBoard(@Nullable Boolean isViewingLeaderBoard);

  @Nullable
  public Boolean getIsViewingLeaderBoard() {
    return mIsViewingLeaderBoard;
  }

  /**
   * Delegates with the default binding component; with attachToRoot false, the new hierarchy is
   * not added to root.
   */
  @NonNull
  public static ChallengeActivityPupupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeActivityPupupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChallengeActivityPupupBinding>inflateInternal(inflater, R.layout.challenge_activity_pupup, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeActivityPupupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeActivityPupupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view in a
    // hierarchy itself.
    return ViewDataBinding.<ChallengeActivityPupupBinding>inflateInternal(inflater, R.layout.challenge_activity_pupup, null, false, component);
  }

  public static ChallengeActivityPupupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeActivityPupupBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a challenge_activity_pupup hierarchy; the binding found or
    // created for it is cast to this type.
    return (ChallengeActivityPupupBinding)bind(component, view, R.layout.challenge_activity_pupup);
  }
}
