/*
 * Binds one challenge pager page. It maps the inflated view tree into fields, records which
 * bindable variables changed as bits in mDirtyFlags, and in executeBindings writes the Challenge
 * fields, the time zone, the not-interested listener and the pager item's joined members into the
 * views. Each setter stores its value, sets a bit and asks for a rebind. executeBindings takes and
 * clears the bits under the lock, then updates only the views whose inputs those bits cover. Bit
 * 0x40, set by invalidateAll, is part of every variable mask, so a full refresh rebinds every view
 * and the nested progressInfo binding.
 */
package com.pelvivio.link.challenge.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.challenge.BR;
import com.pelvivio.link.challenge.ChallengePopupActivityKt;
import com.pelvivio.link.challenge.R;
import com.pelvivio.link.challenge.repo.domain.ChallengeStatus;
import com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt;
import com.pelvivio.link.common.common.extentions.ImageViewExtKt;
import com.pelvivio.theme.IColorTheme;
import com.pelvivio.theme.Theme;

import java.util.List;

public class ChallengeLayoutPagerChallengeBindingImpl extends ChallengeLayoutPagerChallengeBinding {

    /**
     * sIncludes describes an 18-slot binding array: slot 1 holds an include of
     * challenge_progress_info_layout, whose binding goes in slot 14. sViewsWithIds puts views that
     * have ids but no expressions in slots 15 to 17, so mapBindings can still find them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"challenge_progress_info_layout"},
            new int[] {14},
            new int[] {R.layout.challenge_progress_info_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leader_board_card_view, 15);
        sViewsWithIds.put(R.id.detail_card_view, 16);
        sViewsWithIds.put(R.id.btn_main_text, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView7;
    // dirty flags: 0x1 progressInfo, 0x2 onNotInterestedClicked, 0x4 data, 0x8 timeZone,
    // 0x20 pagerChallengeItem, 0x40 invalidate all, 0x80/0x100 data.type branch,
    // 0x200/0x400 data.status branch
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChallengeLayoutPagerChallengeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 18-element array indexed by the slot numbers above.
        // The private constructor then takes each view from its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ChallengeLayoutPagerChallengeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for progressInfo, which onFieldChange
        // handles. The slot order here must match the parameter order of the parent constructor.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (com.pelvivio.link.challenge.ChallengeLeaderBoardView) bindings[15]
            , (com.pelvivio.link.challenge.databinding.ChallengeProgressInfoLayoutBinding) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.acceptedBy.setTag(null);
        this.activityName.setTag(null);
        this.btnMain.setTag(null);
        this.btnNotInterested.setTag(null);
        this.des.setTag(null);
        this.icBadge.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.flexbox.FlexboxLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Makes this binding the parent of progressInfo. progressInfo's bindings are then run
        // through executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.progressInfo);
        this.title.setTag(null);
        this.tvGoalWithUnit.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; no view is written until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: the full-refresh bit replaces any single bits,
                // since every variable mask in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        // The included layout is invalidated too, because its own binding writes its views.
        progressInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also returns true while the nested progressInfo binding still has work, so a caller
            // that waits on this binding also waits for the included layout.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a BR id to the typed setter. Returns false for ids this layout does not declare,
        // so the caller can tell the variable was not taken. A value of the wrong type fails at
        // the cast.
        boolean variableSet = true;
        if (BR.onNotInterestedClicked == variableId) {
            setOnNotInterestedClicked((View.OnClickListener) variable);
        }
        else if (BR.data == variableId) {
            setData((com.pelvivio.link.challenge.repo.domain.Challenge) variable);
        }
        else if (BR.timeZone == variableId) {
            setTimeZone((String) variable);
        }
        else if (BR.mainButtonTitle == variableId) {
            setMainButtonTitle((String) variable);
        }
        else if (BR.pagerChallengeItem == variableId) {
            setPagerChallengeItem((com.pelvivio.link.challenge.adapter.ChallengePopupPagerAdapter.PagerChallengeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnNotInterestedClicked(@Nullable View.OnClickListener OnNotInterestedClicked) {
        this.mOnNotInterestedClicked = OnNotInterestedClicked;
        synchronized(this) {
            // Bit 0x2 drives only the listener assignment in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged alerts observers of this binding. requestRebind then schedules
        // executeBindings instead of updating the views at once.
        notifyPropertyChanged(BR.onNotInterestedClicked);
        super.requestRebind();
    }
    public void setData(@Nullable com.pelvivio.link.challenge.repo.domain.Challenge Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 triggers every Challenge-driven view update and the date range.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setTimeZone(@Nullable String TimeZone) {
        this.mTimeZone = TimeZone;
        synchronized(this) {
            // Bit 0x8 affects only the date range text, which also needs the start and end times
            // from data.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.timeZone);
        super.requestRebind();
    }
    public void setMainButtonTitle(@Nullable String MainButtonTitle) {
        this.mMainButtonTitle = MainButtonTitle;
    }
    public void setPagerChallengeItem(@Nullable com.pelvivio.link.challenge.adapter.ChallengePopupPagerAdapter.PagerChallengeItem PagerChallengeItem) {
        this.mPagerChallengeItem = PagerChallengeItem;
        synchronized(this) {
            // Bit 0x20 refreshes only the joined-members container.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.pagerChallengeItem);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same lifecycle owner to the included binding.
        progressInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is progressInfo, the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressInfo((com.pelvivio.link.challenge.databinding.ChallengeProgressInfoLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressInfo(com.pelvivio.link.challenge.databinding.ChallengeProgressInfoLayoutBinding ProgressInfo, int fieldId) {
        // Only a whole-object change of the nested binding counts. It sets bit 0x1 and returns
        // true so the change is acted on.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs while the views are
        // being updated sets fresh bits for the next pass instead of having them wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so every view in this pass sees the same values even if a
        // setter runs at the same time.
        android.view.View.OnClickListener onNotInterestedClicked = mOnNotInterestedClicked;
        com.pelvivio.link.challenge.repo.domain.Challenge data = mData;
        java.lang.String timeZone = mTimeZone;
        com.pelvivio.link.challenge.adapter.ChallengePopupPagerAdapter.PagerChallengeItem pagerChallengeItem = mPagerChallengeItem;

        // These defaults stay in place when data or pagerChallengeItem is null. For example, with
        // null data endWay stays 0, so dataEndWayEquals0 is true, dataTypeEquals1 is false, and
        // showActivityCard ends up false.
        int themeColorThemeBgPrimary = 0;
        int dataEndWay = 0;
        int dataType = 0;
        int dataGetStatus = 0;
        int textColorData = 0;
        boolean dataEndWayEquals1 = false;
        boolean dataEndWayEquals0 = false;
        boolean dataTypeEquals1 = false;
        boolean dataStatusIncomplete = false;
        java.lang.String dataAcceptedBy = null;
        java.lang.String acceptedByResourcesGetStringChallengeAcceptedByFormatData = null;
        boolean acceptedByNotEmpty = false;
        int acceptedByTextColor = 0;
        java.lang.Integer currentMeetGoalNumber = null;
        java.lang.Integer needMeetGoalNumber = null;
        boolean dataHideMainButton = false;
        boolean dataHideNotInterested = false;
        boolean dataShowIndividualGoalType = false;
        java.lang.String dataGetActivityName = null;
        java.lang.String dataRewardDetails = null;
        java.lang.String dataBadgeUrl = null;
        java.lang.String dataGetName = null;
        long dataGetStartTime = 0;
        long dataGetEndTime = 0;
        boolean activityNameNotEmpty = false;
        boolean showActivityCard = false;
        List joinedMembers = null;

        // The theme color is read only on a full refresh. If getColorTheme returns null, the card
        // background is set to 0.
        if ((dirtyFlags & 0x40L) != 0) {
                // read Theme.INSTANCE.colorTheme.bgPrimary
                IColorTheme colorTheme = Theme.INSTANCE.getColorTheme();
                if (colorTheme != null) {
                    themeColorThemeBgPrimary = colorTheme.getBgPrimary();
                }
        }
        // Mask 0x4c groups data, timeZone and full refresh, because the date range in mboundView5
        // needs the times from data even when only timeZone changed.
        if ((dirtyFlags & 0x4cL) != 0) {
            // Mask 0x44 limits the other Challenge reads to changes of data or a full refresh.
            if ((dirtyFlags & 0x44L) != 0) {
                if (data != null) {
                    // read data.endWay
                    dataEndWay = data.getEndWay();
                    // read data.acceptedBy()
                    dataAcceptedBy = data.acceptedBy();
                    // read data.currentMeetGoalNumber
                    currentMeetGoalNumber = data.getCurrentMeetGoalNumber();
                    // read data.hideMainButton
                    dataHideMainButton = data.getHideMainButton();
                    // read data.textColor
                    textColorData = data.getTextColor();
                    // read data.needMeetGoalNumber
                    needMeetGoalNumber = data.getNeedMeetGoalNumber();
                    // read data.showIndividualGoalType
                    dataShowIndividualGoalType = data.getShowIndividualGoalType();
                    // read data.activityName
                    dataGetActivityName = data.getActivityName();
                    // read data.hideNotInterested
                    dataHideNotInterested = data.getHideNotInterested();
                    // read data.rewardDetails
                    dataRewardDetails = data.getRewardDetails();
                    // read data.status
                    dataGetStatus = data.getStatus();
                    // read data.badgeUrl
                    dataBadgeUrl = data.getBadgeUrl();
                    // read data.name
                    dataGetName = data.getName();
                    // read data.type
                    dataType = data.getType();
                }

                // read data.endWay == 1
                dataEndWayEquals1 = dataEndWay == 1;
                // read data.endWay == 0
                dataEndWayEquals0 = dataEndWay == 0;
                // read resources.getString(R.string.challenge_accepted_by_format, data.acceptedBy())
                acceptedByResourcesGetStringChallengeAcceptedByFormatData = this.acceptedBy.getResources().getString(R.string.challenge_accepted_by_format, dataAcceptedBy);
                // read !TextUtils.isEmpty(data.acceptedBy())
                acceptedByNotEmpty = !TextUtils.isEmpty(dataAcceptedBy);
                // read data.type == 1
                dataTypeEquals1 = dataType == 1;
                // Records which way the data.type test went: 0x100 when type is 1, which enables
                // the activity name check below; otherwise 0x80.
                if((dirtyFlags & 0x44L) != 0) {
                    if(dataTypeEquals1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // Start and end times are also read for a change to timeZone alone. For example, flags
            // 0x8 skip the block above and reach this read, and then only the date range at the
            // end is rebound.
            if (data != null) {
                // read data.startTime
                dataGetStartTime = data.getStartTime();
                // read data.endTime
                dataGetEndTime = data.getEndTime();
            }
        }
        // Chooses the acceptedBy text color: text_black when the status equals the value of
        // ChallengeStatus.INCOMPLETE, text_white_a6 otherwise.
        if ((dirtyFlags & 0x44L) != 0) {
            // read data.status == ChallengeStatus.INCOMPLETE.value
            dataStatusIncomplete = dataGetStatus == ChallengeStatus.INCOMPLETE.getValue();
            if((dirtyFlags & 0x44L) != 0) {
                if(dataStatusIncomplete) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if(dataStatusIncomplete) {
                acceptedByTextColor = getColorFromResource(this.acceptedBy, R.color.text_black);
            }
            else {
                acceptedByTextColor = getColorFromResource(this.acceptedBy, R.color.text_white_a6);
            }
        }
        // Mask 0x60 covers a change of pagerChallengeItem and a full refresh. A null item passes a
        // null joinedMembers to the binder.
        if ((dirtyFlags & 0x60L) != 0) {
                if (pagerChallengeItem != null) {
                    // read pagerChallengeItem.joinedMembers
                    joinedMembers = pagerChallengeItem.getJoinedMembers();
                }
        }
        // the activity name is only checked when data.type == 1
        if ((dirtyFlags & 0x100L) != 0) {
                // read !TextUtils.isEmpty(data.activityName)
                activityNameNotEmpty = !TextUtils.isEmpty(dataGetActivityName);
        }
        // Example: type 1 with activityName "Yoga" gives true. Type 1 with an empty name gives
        // false, and so does any other type, for which the name is never checked.
        if ((dirtyFlags & 0x44L) != 0) {
                // read data.type == 1 ? !TextUtils.isEmpty(data.activityName) : false
                showActivityCard = dataTypeEquals1 ? activityNameNotEmpty : false;
        }
        // Writes every Challenge-driven view in one block, so text, color and visibility stay
        // consistent within a pass. Most labels take their text color from data.textColor.
        if ((dirtyFlags & 0x44L) != 0) {
            // The formatted accepted-by text is built even when acceptedBy is empty; its
            // visibility is decided separately, from the raw value.
            BindingAdaptersKt.bindText(this.acceptedBy, acceptedByResourcesGetStringChallengeAcceptedByFormatData);
            this.acceptedBy.setTextColor(acceptedByTextColor);
            BindingAdaptersKt.bindVisibility(this.acceptedBy, acceptedByNotEmpty);
            BindingAdaptersKt.bindText(this.activityName, dataGetActivityName);
            BindingAdaptersKt.bindHidden(this.btnMain, dataHideMainButton);
            BindingAdaptersKt.bindHidden(this.btnNotInterested, dataHideNotInterested);
            BindingAdaptersKt.bindText(this.des, dataRewardDetails);
            this.des.setTextColor(textColorData);
            ImageViewExtKt.loadImageWithFullUrl(this.icBadge, dataBadgeUrl, R.drawable.challenge_ic_badge, null);
            BindingAdaptersKt.bindVisibility(this.mboundView2, showActivityCard);
            this.mboundView5.setTextColor(textColorData);
            // endWay chooses the end label: 0 passes true for mboundView5, 1 passes true for
            // mboundView6, and any other value passes false for both.
            BindingAdaptersKt.bindVisibility(this.mboundView5, dataEndWayEquals0);
            this.mboundView6.setTextColor(textColorData);
            BindingAdaptersKt.bindVisibility(this.mboundView6, dataEndWayEquals1);
            // The goal counts are boxed Integers and are null when data is null.
            com.pelvivio.link.challenge.BindingAdaptersKt.bindingChallengeEndByGoalCount(this.mboundView6, needMeetGoalNumber, currentMeetGoalNumber);
            BindingAdaptersKt.bindText(this.title, dataGetName);
            this.title.setTextColor(textColorData);
            this.tvGoalWithUnit.setTextColor(textColorData);
            BindingAdaptersKt.bindVisibility(this.tvGoalWithUnit, dataShowIndividualGoalType);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Set only when the listener or a full refresh is dirty; a null listener is passed
            // through as it is.
            this.btnNotInterested.setOnClickListener(onNotInterestedClicked);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The fixed string and the theme background change only on a full refresh.
            BindingAdaptersKt.bindText(this.btnNotInterested, this.btnNotInterested.getResources().getString(R.string.challenge_not_interested));
            this.mboundView2.setCardBackgroundColor(themeColorThemeBgPrimary);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // The date range is recomputed when data, timeZone or a full refresh is dirty.
            com.pelvivio.link.challenge.BindingAdaptersKt.bindChallengeDateRange(this.mboundView5, timeZone, dataGetStartTime, dataGetEndTime);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // joinedMembers is a raw List, passed straight to the member binder.
            ChallengePopupActivityKt.bindChallengeJoinedMembers(this.mboundView7, joinedMembers);
        }
        // Always runs the included binding, so its pending changes are applied in this pass
        // whatever bits were set here.
        executeBindingsOn(progressInfo);
    }
}
