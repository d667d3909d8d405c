/*
 * Fills the challenge-completed screen from a Challenge, a time-zone string and the app's color
 * theme, driven by a bit mask of pending changes. setData and setTimeZone store their value, OR in
 * bit 0x1 or 0x2 under the lock, and request a rebind. invalidateAll sets only 0x4, which also
 * selects the theme reads and the fixed resource texts. executeBindings takes and clears the mask
 * and reads Challenge fields only when data or a full rebind is pending. It then writes texts,
 * colors, the badge image and visibilities to the views through shared adapters. The card
 * description depends on both inputs, so it is rebuilt when either one, or the full-rebind bit, is
 * set.
 */
package com.pelvivio.link.challenge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.challenge.BR;
import com.pelvivio.link.challenge.R;

public class ChallengeCompletedActivityBindingImpl extends ChallengeCompletedActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.leader_board_card_layout, 15);
    sViewsWithIds.put(R.id.leader_board_card_view, 16);
    sViewsWithIds.put(R.id.tv_goal_with_unit, 17);
    sViewsWithIds.put(R.id.animation_view, 18);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Private references for views that take bound values but are not exposed by the base class;
   * each number is the view's slot in the bindings array.
   */
  @NonNull
  private final android.widget.TextView mboundView14;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView8;
  @NonNull
  private final android.widget.TextView mboundView9;

  public ChallengeCompletedActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 slots cover indices 0 through 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ChallengeCompletedActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order, so each cast must
    // match the slot that view was mapped to.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[5]
      , (com.airbnb.lottie.LottieAnimationView) bindings[18]
      , (com.google.android.material.button.MaterialButton) bindings[12]
      , (android.widget.TextView) bindings[11]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.ImageView) bindings[10]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
      , (com.pelvivio.link.challenge.ChallengeLeaderBoardView) bindings[16]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[13]
      );
    this.activityName.setTag(null);
    this.btnGot.setTag(null);
    this.des.setTag(null);
    this.detailCardView.setTag(null);
    this.icBadge.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView14 = (android.widget.TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.google.android.material.card.MaterialCardView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (com.google.android.material.card.MaterialCardView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.viewDetails.setTag(null);
    this.viewLeaderBoard.setTag(null);
    setRootTag(root);
    // Bit 0x4 is part of every mask tested in executeBindings, so the first pass binds every view
    // even before data arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a pass is still owed; executeBindings is the only place the mask
        // returns to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.data == variableId) {
      setData((com.pelvivio.link.challenge.repo.domain.Challenge) variable);
    }
    else if (BR.timeZone == variableId) {
      setTimeZone((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.pelvivio.link.challenge.repo.domain.Challenge Data) {
    // Only replacing the Challenge marks the data-derived views dirty. Changes inside the same
    // instance are not observed, so setData must be called again to show them.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public void setTimeZone(@Nullable String TimeZone) {
    // Sets only 0x2, so the next pass rebuilds just the description in mboundView7.
    this.mTimeZone = TimeZone;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.timeZone);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no field is observed and nothing changes through this path.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the mask in one locked step, so a setter that runs during the pass leaves
      // its bit for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pelvivio.link.challenge.repo.domain.Challenge data1 = mData;
    java.lang.String timeZone = mTimeZone;
    com.pelvivio.theme.IColorTheme colorTheme = null;
    // These theme colors keep 0 when 0x4 is clear, but they are written to views only under that
    // same bit, so the zero defaults are never applied.
    int colorThemeBgPrimary = 0;
    int colorThemeColorPrimary = 0;
    int colorThemeColorPrimaryLightness80 = 0;
    java.lang.String stringChallengeAcceptedByAcceptedBy = null;
    java.lang.String dataAcceptedBy = null;
    boolean dataAcceptedByNotEmpty = false;
    java.lang.String dataParticipant = null;
    boolean dataParticipantNotEmpty = false;
    int dataColor = 0;
    java.lang.String dataActivityName = null;
    java.lang.String dataRewardDetails = null;
    java.lang.String dataBadgeUrl = null;
    java.lang.String dataName = null;
    int dataType = 0;
    boolean dataTypeEquals1 = false;
    boolean dataTypeEquals1AndActivityNameNotEmpty = false;

    // The theme is read only on a full rebind, so a theme change after the first pass reaches
    // these views only after invalidateAll. If getColorTheme returns null, the three colors stay
    // 0.
    if ((dirtyFlags & 0x4L) != 0) {

        // read Theme.colorTheme
        colorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();
        if (colorTheme != null) {
            // read colorTheme.BgPrimary
            colorThemeBgPrimary = colorTheme.getBgPrimary();
            // read colorTheme.ColorPrimary
            colorThemeColorPrimary = colorTheme.getColorPrimary();
            // read colorTheme.ColorPrimaryLightness80
            colorThemeColorPrimaryLightness80 = colorTheme.getColorPrimaryLightness80();
        }
    }
    // 0x5 is data (0x1) or full rebind (0x4); setTimeZone alone does not enter this block.
    if ((dirtyFlags & 0x5L) != 0) {



        // A null Challenge skips every read: texts bind as null, the color as 0, and the type as
        // 0, which is not 1 and so keeps the activity-name card's flag false.
        if (data1 != null) {
            // read data.acceptedBy
            dataAcceptedBy = data1.acceptedBy();
            // read data.color
            dataColor = data1.getColor();
            // read data.participant
            dataParticipant = data1.participant();
            // read data.activityName
            dataActivityName = data1.getActivityName();
            // read data.rewardDetails
            dataRewardDetails = data1.getRewardDetails();
            // read data.badgeUrl
            dataBadgeUrl = data1.getBadgeUrl();
            // read data.name
            dataName = data1.getName();
            // read data.type
            dataType = data1.getType();
        }


        // read !TextUtils.isEmpty(data.acceptedBy)
        dataAcceptedByNotEmpty = !android.text.TextUtils.isEmpty(dataAcceptedBy);
        // read @string/challenge_accepted_by_format
        stringChallengeAcceptedByAcceptedBy = mboundView14.getResources().getString(R.string.challenge_accepted_by_format, dataAcceptedBy);


        // read !TextUtils.isEmpty(data.participant)
        dataParticipantNotEmpty = !android.text.TextUtils.isEmpty(dataParticipant);


        // read data.type == 1
        dataTypeEquals1 = (dataType) == (1);
        // The chosen branch is recorded in the local mask as 0x10 for type 1 and 0x8 otherwise;
        // only 0x10 is tested below.
        if((dirtyFlags & 0x5L) != 0) {
            if(dataTypeEquals1) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
    }

    // The activity-name card's flag is true only for type 1 with a non-empty name. For example,
    // type 1 with activityName "Walk" sets 0x10, the check passes and the flag becomes true. Type
    // 2 sets 0x8 instead, the check is skipped and the flag stays false.
    if ((dirtyFlags & 0x10L) != 0 && dataTypeEquals1) {

        // read !TextUtils.isEmpty(data.activityName)
        dataTypeEquals1AndActivityNameNotEmpty = !android.text.TextUtils.isEmpty(dataActivityName);
    }

    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {

        // The same dataColor tints the button text and fills detailCardView, so both follow the
        // challenge's color.
        com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.activityName, dataActivityName);
        this.btnGot.setTextColor(dataColor);
        com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.des, dataRewardDetails);
        com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindBackgroundColorValue(this.detailCardView, dataColor);
        // Passes the challenge_ic_badge drawable along with the badge URL, which is null when data
        // is null.
        com.pelvivio.link.common.common.extentions.ImageViewExtKt.loadImageWithFullUrl(this.icBadge, dataBadgeUrl, R.drawable.challenge_ic_badge, null);
        // The accepted-by text is formatted even when acceptedBy is empty; the next line passes
        // false for its visibility in that case.
        com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView14, stringChallengeAcceptedByAcceptedBy);
        com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView14, dataAcceptedByNotEmpty);
        com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView4, dataTypeEquals1AndActivityNameNotEmpty);
        com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView6, dataName);
        // The participant card's visibility and its text both come from data.participant.
        com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView8, dataParticipantNotEmpty);
        com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView9, dataParticipant);
    }
    // Fixed texts and theme colors are written only on a full rebind, because neither input
    // changes them.
    if ((dirtyFlags & 0x4L) != 0) {

        com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.btnGot, btnGot.getResources().getString(R.string.challenge_got_it));
        com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView3, mboundView3.getResources().getString(R.string.challenge_you_have_completed_the_challenge));
        // mboundView4 and mboundView8 are card views, so their color is set with
        // setCardBackgroundColor.
        this.mboundView4.setCardBackgroundColor(colorThemeBgPrimary);
        this.mboundView8.setCardBackgroundColor(colorThemeColorPrimaryLightness80);
        this.viewDetails.setTextColor(colorThemeColorPrimary);
        com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.viewLeaderBoard, viewLeaderBoard.getResources().getString(R.string.challenge_view_leader_board));
        // getColorFromResource resolves the color through the view's own context.
        this.viewLeaderBoard.setTextColor(getColorFromResource(viewLeaderBoard, R.color.text_white));
    }
    // 0x7 is data, timeZone or full rebind, and both inputs are passed even when null. For
    // example, setTimeZone alone sets 0x2: 0x2 & 0x5 = 0 skips the data block, while 0x2 & 0x7 =
    // 0x2 rebuilds only this view.
    if ((dirtyFlags & 0x7L) != 0) {

        com.pelvivio.link.challenge.BindingAdaptersKt.bindChallengeCardDescription(this.mboundView7, data1, timeZone);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: data
      0x2L: timeZone
      0x4L: full rebind (theme colors and static texts)
      0x8L: data.type != 1
      0x10L: data.type == 1
  */
}
