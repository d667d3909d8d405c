/*
 * Binds one leaderboard row. An attendee record, a challenge time zone, three colors, two goal
 * type values and two flags are pushed in through setters, and executeBindings turns them into
 * text, visibility, heights and tints on the mapped views. Each setter stores its value, ORs its
 * own bit into mDirtyFlags and requests a rebind. executeBindings snapshots the bits and runs only
 * the blocks whose mask overlaps them. Bit 0x400 stands for a full pass, so after construction or
 * invalidateAll every block runs once, and the theme's primary color is re-read only then.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.challenge.BR;
import com.pelvivio.link.challenge.R;
import com.pelvivio.link.challenge.repo.domain.ChallengeAttendee;

public class ChallengeLayoutLeaderBoardItermBindingImpl extends ChallengeLayoutLeaderBoardItermBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @Nullable
    private final android.widget.TextView mboundView12;
    @Nullable
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @Nullable
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.widget.TextView mboundView6;
    @Nullable
    private final android.widget.TextView mboundView7;

    public ChallengeLayoutLeaderBoardItermBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills fifteen slots. The constructor below assigns each slot
        // to a field by index, for example slot 9 to arrow and slot 13 to rank, so slot numbers
        // and the view types cast here must agree with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ChallengeLayoutLeaderBoardItermBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[13]
            );
        // Clears the lookup tag mapBindings used on each view, now that every view is held in a
        // field.
        this.arrow.setTag(null);
        this.avatar.setTag(null);
        this.avatarLayout.setTag(null);
        this.icUnion.setTag(null);
        this.layoutProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rank.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x400 alone instead of OR-ing. Every mask tested in executeBindings
                // contains 0x400, so this one bit already forces every block to run.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still owed: after construction, after
            // invalidateAll, or after any setter except setIndex, until the next executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a BR id to the matching setter. A value of the wrong type throws
        // ClassCastException at the cast, and an unknown id returns false without storing
        // anything.
        boolean variableSet = true;
        if (BR.normalColor == variableId) {
            setNormalColor((Integer) variable);
        }
        else if (BR.challengeTimeZone == variableId) {
            setChallengeTimeZone((String) variable);
        }
        else if (BR.darkColor == variableId) {
            setDarkColor((Integer) variable);
        }
        else if (BR.data == variableId) {
            setData((com.pelvivio.link.challenge.repo.domain.ChallengeAttendee) variable);
        }
        else if (BR.goalTypeUnite == variableId) {
            setGoalTypeUnite((Integer) variable);
        }
        else if (BR.index == variableId) {
            setIndex((String) variable);
        }
        else if (BR.isCurrentCustomer == variableId) {
            setIsCurrentCustomer((Boolean) variable);
        }
        else if (BR.lightColor == variableId) {
            setLightColor((Integer) variable);
        }
        else if (BR.goalType == variableId) {
            setGoalType((Integer) variable);
        }
        else if (BR.isTopOne == variableId) {
            setIsTopOne((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every flagging setter keeps the same order: store the field, OR its bit under the lock,
     * notify property listeners, then request a rebind. The bit is set before requestRebind so the
     * scheduled pass is sure to see it.
     */
    public void setNormalColor(@Nullable Integer NormalColor) {
        this.mNormalColor = NormalColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.normalColor);
        super.requestRebind();
    }
    public void setChallengeTimeZone(@Nullable String ChallengeTimeZone) {
        this.mChallengeTimeZone = ChallengeTimeZone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.challengeTimeZone);
        super.requestRebind();
    }
    public void setDarkColor(@Nullable Integer DarkColor) {
        this.mDarkColor = DarkColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.darkColor);
        super.requestRebind();
    }
    /**
     * Example: if setData is the only call, mDirtyFlags holds 0x8. The next pass re-reads rank,
     * name, status, completion time and progress, re-unboxes both goal values and rewrites the
     * text, visibility and goal views. The colors, heights and arrow stay untouched because 0x8
     * misses their masks.
     */
    public void setData(@Nullable ChallengeAttendee Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setGoalTypeUnite(@Nullable Integer GoalTypeUnite) {
        this.mGoalTypeUnite = GoalTypeUnite;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.goalTypeUnite);
        super.requestRebind();
    }
    /**
     * Only stores the value: executeBindings never reads mIndex, so no bit is set and no rebind is
     * requested.
     */
    public void setIndex(@Nullable String Index) {
        this.mIndex = Index;
    }
    public void setIsCurrentCustomer(@Nullable Boolean IsCurrentCustomer) {
        this.mIsCurrentCustomer = IsCurrentCustomer;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isCurrentCustomer);
        super.requestRebind();
    }
    public void setLightColor(@Nullable Integer LightColor) {
        this.mLightColor = LightColor;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.lightColor);
        super.requestRebind();
    }
    public void setGoalType(@Nullable Integer GoalType) {
        this.mGoalType = GoalType;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.goalType);
        super.requestRebind();
    }
    public void setIsTopOne(@Nullable Boolean IsTopOne) {
        this.mIsTopOne = IsTopOne;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.isTopOne);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no bound value is registered as an observable here; only the
        // setters and invalidateAll mark work.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags in one locked step, so a setter running during the
            // pass raises its bit for the following pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every block in this pass works from the same
        // value.
        java.lang.Integer normalColor = mNormalColor;
        java.lang.String challengeTimeZone = mChallengeTimeZone;
        java.lang.Integer darkColor = mDarkColor;
        com.pelvivio.link.challenge.repo.domain.ChallengeAttendee data = mData;
        java.lang.Integer goalTypeUnite = mGoalTypeUnite;
        java.lang.Boolean isCurrentCustomer = mIsCurrentCustomer;
        java.lang.Integer lightColor = mLightColor;
        java.lang.Integer goalType = mGoalType;
        java.lang.Boolean isTopOne = mIsTopOne;
        // These defaults are what the views receive when an input is null or its block is skipped:
        // 0 for colors and numbers, false for flags, null for strings.
        float layoutHeightAvatarLayout = 0f;
        int androidxDatabindingViewDataBindingSafeUnboxNormalColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsCurrentCustomerViewVISIBLEViewINVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsCurrentCustomer = false;
        int darkColorInt = 0;
        int goalTypeValInt = 0;
        com.pelvivio.theme.IColorTheme colorTheme = null;
        int colorThemeTheColorPrimary = 0;
        int lightColorInt = 0;
        int dataRank = 0;
        int dataStatus = 0;
        int challengeStatusCOMPLETEDValue = 0;
        boolean dataStatusEqualsCOMPLETED = false;
        boolean dataStatusNotEqualsCOMPLETED = false;
        int androidxDatabindingViewDataBindingSafeUnboxGoalTypeUnite = 0;
        java.lang.String dataNameVertical = null;
        double dataProgress = 0.0;
        java.lang.String dataName = null;
        java.lang.String dataNameNameInitial = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsTopOne = false;
        java.lang.String stringValueOfDataRank = null;
        java.lang.Long dataCompletedTime = null;
        float layoutHeightMboundView0 = 0f;
        float layoutHeightMboundView1 = 0f;
        java.lang.String stringTimestampFromTimezoneDataCompletedTimeChallengeTimeZoneHHMmDMMM = null;

        // Mask 0x401 is the normalColor bit plus the full-pass bit. A null normalColor leaves the
        // value at 0, which is transparent.
        if ((dirtyFlags & 0x401L) != 0) {

                if (normalColor != null) {
                    // read safeUnbox(normalColor)
                    androidxDatabindingViewDataBindingSafeUnboxNormalColor = androidx.databinding.ViewDataBinding.safeUnbox(normalColor);
                }
        }

        // The theme is consulted only on a full pass; a null theme leaves the arrow tint at 0.
        if ((dirtyFlags & 0x400L) != 0) {

                // read Theme.INSTANCE.getColorTheme()
                colorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();
                if (colorTheme != null) {
                    // read colorTheme.getColorPrimary()
                    colorThemeTheColorPrimary = colorTheme.getColorPrimary();
                }
        }

        // safeUnbox turns a null Integer into 0, so a null darkColor paints the avatar background
        // transparent.
        if ((dirtyFlags & 0x404L) != 0) {

                // read safeUnbox(darkColor)
                darkColorInt = androidx.databinding.ViewDataBinding.safeUnbox(darkColor);
        }

        // 0x51a joins challengeTimeZone (0x2), data (0x8), goalTypeUnite (0x10), goalType (0x100)
        // and the full-pass bit. The three inner masks then pick which data reads each change
        // needs.
        if ((dirtyFlags & 0x51aL) != 0) {

            if ((dirtyFlags & 0x408L) != 0) {

                // With null data the rank stays 0, so the rank text reads "0", the status stays 0,
                // and nameInitial receives a null name.
                if (data != null) {
                    // read data.getRank()
                    dataRank = data.getRank();
                    // read data.name()
                    dataName = data.name();
                    // read data.nameVertical()
                    dataNameVertical = data.nameVertical();
                    // read data.getStatus()
                    dataStatus = data.getStatus();
                }

                // read String.valueOf(data.getRank())
                stringValueOfDataRank = java.lang.String.valueOf(dataRank);
                // read data.name().nameInitial()
                dataNameNameInitial = com.pelvivio.link.common.common.extentions.StringExtKt.nameInitial(dataName);
            }

            // The time string depends on both data and the zone. A lone setChallengeTimeZone
            // raises 0x2, which hits 0x51a and 0x40a but not 0x408, so only this string is rebuilt
            // and rank and name are not re-read.
            if ((dirtyFlags & 0x40aL) != 0) {

                if (data != null) {
                    // read data.getCompletedTime()
                    dataCompletedTime = data.getCompletedTime();
                }

                // Formats the completion timestamp in the challenge's time zone with the pattern
                // HH:mm d MMM; null data passes a null timestamp.
                stringTimestampFromTimezoneDataCompletedTimeChallengeTimeZoneHHMmDMMM = com.pelvivio.link.common.common.utils.DateHelper.INSTANCE.orgDateStringFromTimestamp(challengeTimeZone, dataCompletedTime, 
                "HH:mm d MMM");
            }

            // Progress is re-read when data or either goal value changes, because both goal views
            // combine progress with the goal inputs.
            if ((dirtyFlags & 0x518L) != 0) {

                if (data != null) {
                    // read data.getProgress()
                    dataProgress = data.getProgress();
                }
            }
        }

        // Uses mask 0x518, a superset of the 0x508 mask on the goal-string write, so
        // goalTypeValInt is current whenever either goal view is written. Null goal values stay 0.
        if ((dirtyFlags & 0x518L) != 0) {

                if (goalTypeUnite != null) {
                    // read safeUnbox(goalTypeUnite)
                    androidxDatabindingViewDataBindingSafeUnboxGoalTypeUnite = androidx.databinding.ViewDataBinding.safeUnbox(goalTypeUnite);
                }
                if (goalType != null) {
                    // read safeUnbox(goalType)
                    goalTypeValInt = androidx.databinding.ViewDataBinding.safeUnbox(goalType);
                }
        }

        // The two booleans are exact opposites, so the progress layout and mboundView4 always
        // receive opposite visibility inputs. With null data the status 0 is the value compared.
        if ((dirtyFlags & 0x408L) != 0) {

                // read data.getStatus() == ChallengeStatus.COMPLETED.getValue()
                challengeStatusCOMPLETEDValue = com.pelvivio.link.challenge.repo.domain.ChallengeStatus.COMPLETED.getValue();
                dataStatusEqualsCOMPLETED = dataStatus == challengeStatusCOMPLETEDValue;
                dataStatusNotEqualsCOMPLETED = dataStatus != challengeStatusCOMPLETEDValue;
        }

        // A null isCurrentCustomer unboxes to false, which gives INVISIBLE, so the arrow is hidden
        // but still takes its space in the row.
        if ((dirtyFlags & 0x440L) != 0) {

                // read safeUnbox(isCurrentCustomer)
                androidxDatabindingViewDataBindingSafeUnboxIsCurrentCustomer = androidx.databinding.ViewDataBinding.safeUnbox(isCurrentCustomer);
                if((dirtyFlags & 0x440L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsCurrentCustomer) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read safeUnbox(isCurrentCustomer) ? View.VISIBLE : View.INVISIBLE
                androidxDatabindingViewDataBindingSafeUnboxIsCurrentCustomerViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsCurrentCustomer) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        if ((dirtyFlags & 0x480L) != 0) {

                // read safeUnbox(lightColor)
                lightColorInt = androidx.databinding.ViewDataBinding.safeUnbox(lightColor);
        }

        // isTopOne picks the top-one or the ordinary dimension for three heights: the row
        // (mboundView0), its background frame (mboundView1) and the avatar area. Null counts as
        // false.
        if ((dirtyFlags & 0x600L) != 0) {

                // read safeUnbox(isTopOne)
                androidxDatabindingViewDataBindingSafeUnboxIsTopOne = androidx.databinding.ViewDataBinding.safeUnbox(isTopOne);
                if((dirtyFlags & 0x600L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsTopOne) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read safeUnbox(isTopOne) ? @dimen/challenge_leader_board_bg_minheight_top_one : @dimen/challenge_leader_board_bg_minheight_other
                layoutHeightMboundView1 = ((androidxDatabindingViewDataBindingSafeUnboxIsTopOne) ? (mboundView1.getResources().getDimension(R.dimen.challenge_leader_board_bg_minheight_top_one)) : (mboundView1.getResources().getDimension(R.dimen.challenge_leader_board_bg_minheight_other)));
                // read safeUnbox(isTopOne) ? @dimen/challenge_leader_board_minheight_top_one : @dimen/challenge_leader_board_minheight_other
                layoutHeightMboundView0 = mboundView0.getResources().getDimension((androidxDatabindingViewDataBindingSafeUnboxIsTopOne) ? (R.dimen.challenge_leader_board_minheight_top_one) : (R.dimen.challenge_leader_board_minheight_other));
                // read safeUnbox(isTopOne) ? @dimen/challenge_leader_board_avator_height_top_one : @dimen/challenge_leader_board_avator_height_other
                layoutHeightAvatarLayout = ((androidxDatabindingViewDataBindingSafeUnboxIsTopOne) ? (avatarLayout.getResources().getDimension(R.dimen.challenge_leader_board_avator_height_top_one)) : (avatarLayout.getResources().getDimension(R.dimen.challenge_leader_board_avator_height_other)));
        }
        // The write phase reuses each value's mask, so a view is touched only when one of its
        // inputs changed or on a full pass.
        if ((dirtyFlags & 0x440L) != 0) {

            this.arrow.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsCurrentCustomerViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            com.pelvivio.theme.ThemeExtKt.overrideTintColor(this.arrow, colorThemeTheColorPrimary);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            this.avatar.setCardBackgroundColor(darkColorInt);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            // normalColor drives both the avatar stroke and the rank card background, so both
            // change together.
            this.avatar.setStrokeColor(androidxDatabindingViewDataBindingSafeUnboxNormalColor);
            this.rank.setCardBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxNormalColor);
        }
        // Heights and the icUnion visibility all follow isTopOne, so they are rewritten together
        // under its mask.
        if ((dirtyFlags & 0x600L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.setLayoutHeight(this.avatarLayout, layoutHeightAvatarLayout);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.icUnion, androidxDatabindingViewDataBindingSafeUnboxIsTopOne);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.setLayoutHeight(this.mboundView0, layoutHeightMboundView0);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.setLayoutHeight(this.mboundView1, layoutHeightMboundView1);
        }
        // Writes all text and completed/in-progress visibility derived from the attendee; these
        // run on data changes and full passes only.
        if ((dirtyFlags & 0x408L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.layoutProgress, dataStatusNotEqualsCOMPLETED);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView12, dataNameNameInitial);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView14, stringValueOfDataRank);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView3, dataNameVertical);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView4, dataStatusEqualsCOMPLETED);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            com.pelvivio.theme.ThemeExtKt.overrideTintColor(this.mboundView2, lightColorInt);
        }
        if ((dirtyFlags & 0x40aL) != 0) {

            // mboundView4 gets its visibility from the data block above and its text here. 0x40a
            // includes the data bit 0x8, so both are refreshed when the attendee changes, and the
            // text is also refreshed on a zone change.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView4, stringTimestampFromTimezoneDataCompletedTimeChallengeTimeZoneHHMmDMMM);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            // The goal string depends on goalType and progress but not goalTypeUnite, hence 0x508
            // rather than 0x518.
            com.pelvivio.link.challenge.BindingAdaptersKt.bindChallengeGoalString(this.mboundView6, goalTypeValInt, dataProgress);
        }
        if ((dirtyFlags & 0x518L) != 0) {

            // The goal-type line also takes goalTypeUnite, so its mask adds bit 0x10.
            com.pelvivio.link.challenge.BindingAdaptersKt.bindChallengeGoalType(this.mboundView7, goalTypeValInt, dataProgress, androidxDatabindingViewDataBindingSafeUnboxGoalTypeUnite);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): normalColor
        flag 1 (0x2L): challengeTimeZone
        flag 2 (0x4L): darkColor
        flag 3 (0x8L): data
        flag 4 (0x10L): goalTypeUnite
        flag 5 (0x20L): index
        flag 6 (0x40L): isCurrentCustomer
        flag 7 (0x80L): lightColor
        flag 8 (0x100L): goalType
        flag 9 (0x200L): isTopOne
        flag 10 (0x400L): null
    flag mapping end*/
}
