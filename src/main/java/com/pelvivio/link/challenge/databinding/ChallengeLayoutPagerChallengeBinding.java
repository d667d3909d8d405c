/*
 * Exposes the views of the challenge_layout_pager_challenge layout as public fields and declares
 * five bindable variables whose setters a concrete subclass implements. Callers get an instance
 * from the static inflate or bind methods, which pass the layout id to ViewDataBinding and return
 * the matching subclass instance. They then assign inputs such as the Challenge data, the time
 * zone and the pager item through the setters. The protected m-prefixed fields hold the last
 * assigned values; the getters return them, and the subclass reads them when it rebinds the views.
 */
package com.pelvivio.link.challenge.databinding;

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

import com.pelvivio.link.challenge.ChallengeLeaderBoardView;
import com.pelvivio.link.challenge.R;
import com.pelvivio.link.challenge.adapter.ChallengePopupPagerAdapter;
import com.pelvivio.link.challenge.repo.domain.Challenge;
import com.google.android.material.card.MaterialCardView;

public abstract class ChallengeLayoutPagerChallengeBinding extends ViewDataBinding {
  public final TextView acceptedBy;

  public final TextView activityName;

  public final MaterialCardView btnMain;

  public final TextView btnMainText;

  public final TextView btnNotInterested;

  public final TextView des;

  public final MaterialCardView detailCardView;

  public final ImageView icBadge;

  public final ChallengeLeaderBoardView leaderBoardCardView;

  /**
   * This is the binding of the included challenge_progress_info_layout, not a plain view, so the
   * included layout's variables and pending work go through this object.
   */
  public final ChallengeProgressInfoLayoutBinding progressInfo;

  public final TextView title;

  public final TextView tvGoalWithUnit;

  @Bindable
  protected String mMainButtonTitle;

  @Bindable
  protected View.OnClickListener mOnNotInterestedClicked;

  @Bindable
  protected Challenge mData;

  @Bindable
  protected String mTimeZone;

  @Bindable
  protected ChallengePopupPagerAdapter.PagerChallengeItem mPagerChallengeItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks. Each view
   * argument is stored unchanged in the final field of the same name.
   */
  protected ChallengeLayoutPagerChallengeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView acceptedBy, TextView activityName, MaterialCardView btnMain,
      TextView btnMainText, TextView btnNotInterested, TextView des,
      MaterialCardView detailCardView, ImageView icBadge,
      ChallengeLeaderBoardView leaderBoardCardView, ChallengeProgressInfoLayoutBinding progressInfo,
      TextView title, TextView tvGoalWithUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptedBy = acceptedBy;
    this.activityName = activityName;
    this.btnMain = btnMain;
    this.btnMainText = btnMainText;
    this.btnNotInterested = btnNotInterested;
    this.des = des;
    this.detailCardView = detailCardView;
    this.icBadge = icBadge;
    this.leaderBoardCardView = leaderBoardCardView;
    this.progressInfo = progressInfo;
    this.title = title;
    this.tvGoalWithUnit = tvGoalWithUnit;
  }

  public abstract void setMainButtonTitle(@Nullable String mainButtonTitle);

  @Nullable
  public String getMainButtonTitle() {
    return mMainButtonTitle;
  }

  public abstract void setOnNotInterestedClicked(
      @Nullable View.OnClickListener onNotInterestedClicked);

  @Nullable
  public View.OnClickListener getOnNotInterestedClicked() {
    return mOnNotInterestedClicked;
  }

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

  public abstract void setPagerChallengeItem(
      @Nullable ChallengePopupPagerAdapter.PagerChallengeItem pagerChallengeItem);

  @Nullable
  public ChallengePopupPagerAdapter.PagerChallengeItem getPagerChallengeItem() {
    return mPagerChallengeItem;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated root is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ChallengeLayoutPagerChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutPagerChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChallengeLayoutPagerChallengeBinding>inflateInternal(inflater, R.layout.challenge_layout_pager_challenge, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the returned root is not attached to any ViewGroup.
   */
  @NonNull
  public static ChallengeLayoutPagerChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutPagerChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChallengeLayoutPagerChallengeBinding>inflateInternal(inflater, R.layout.challenge_layout_pager_challenge, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of inflating a new one.
   */
  public static ChallengeLayoutPagerChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeLayoutPagerChallengeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from challenge_layout_pager_challenge. The layout id is
    // passed so the library can choose the binding class for that layout.
    return (ChallengeLayoutPagerChallengeBinding)bind(component, view, R.layout.challenge_layout_pager_challenge);
  }
}
