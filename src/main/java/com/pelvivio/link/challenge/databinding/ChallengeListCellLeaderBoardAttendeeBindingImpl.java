/*
 * Binds one leaderboard attendee row. Each of the five variables is set through a setter or
 * setVariable, which marks a bit in mDirtyFlags and requests a rebind; executeBindings later
 * snapshots those bits and pushes only the affected values into the cached views. Bits 0x1, 0x2,
 * 0x4, 0x8 and 0x10 stand for challengeTimeZone, data, goalTypeUnite, isCurrentCustomer and
 * goalType. Bit 0x20 means a full refresh, and every guard mask includes it. The current-customer
 * flag picks card, text and icon styling from the global theme, and the attendee's status chooses
 * between a completion-time line and a progress layout.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.challenge.BR;
import com.pelvivio.link.challenge.R;
import com.pelvivio.link.challenge.repo.domain.ChallengeStatus;
import com.pelvivio.link.common.common.extentions.StringExtKt;
import com.pelvivio.link.common.common.utils.DateHelper;
import com.pelvivio.theme.IColorTheme;
import com.pelvivio.theme.Theme;

public class ChallengeListCellLeaderBoardAttendeeBindingImpl extends ChallengeListCellLeaderBoardAttendeeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so this layout has no included layouts and no views located by id alone,
        // and mapBindings finds all twelve views through their layout tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView rankCard;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView secondaryText;
    @NonNull
    private final android.widget.TextView rankText;
    @NonNull
    private final com.google.android.material.circularreveal.cardview.CircularRevealCardView badgeCard;
    @NonNull
    private final android.widget.TextView initialText;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView goalText;
    @NonNull
    private final android.widget.TextView goalTypeText;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ChallengeListCellLeaderBoardAttendeeBindingImpl(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns twelve slots, and the private constructor casts slots 0 to 11 to
        // fixed view types, so those indices must match what mapBindings returns for this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ChallengeListCellLeaderBoardAttendeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 10, 7 and 2 go to the parent binding, which holds the completeDateLayout,
        // progressLayout and unreadCountLayout fields used below; the 0 means no observable fields
        // are tracked, matching onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            );
        // Clearing each tag removes the marker mapBindings used to find that view once the view is
        // cached in a field.
        this.completeDateLayout.setTag(null);
        this.rankCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rankCard.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.secondaryText = (android.widget.TextView) bindings[11];
        this.secondaryText.setTag(null);
        this.rankText = (android.widget.TextView) bindings[3];
        this.rankText.setTag(null);
        this.badgeCard = (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[4];
        this.badgeCard.setTag(null);
        this.initialText = (android.widget.TextView) bindings[5];
        this.initialText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[6];
        this.nameText.setTag(null);
        this.goalText = (android.widget.TextView) bindings[8];
        this.goalText.setTag(null);
        this.goalTypeText = (android.widget.TextView) bindings[9];
        this.goalTypeText.setTag(null);
        this.progressLayout.setTag(null);
        this.unreadCountLayout.setTag(null);
        // setRootTag links this binding to the root view; invalidateAll then replaces the initial
        // -1 flags with 0x20 and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x20 alone is enough: every guard in
                // executeBindings includes that bit, so a full refresh reapplies everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call or invalidateAll until executeBindings zeroes the field;
            // the derived bits from 0x40 up are only ever added to executeBindings' local copy,
            // never stored here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id maps to one setter. A value of the wrong type throws ClassCastException at the
        // cast, and an unknown id changes nothing and returns false.
        if (BR.challengeTimeZone == variableId) {
            setChallengeTimeZone((java.lang.String) variable);
        }
        else if (BR.data == variableId) {
            setData((com.pelvivio.link.challenge.repo.domain.ChallengeAttendee) variable);
        }
        else if (BR.goalTypeUnite == variableId) {
            setGoalTypeUnite((java.lang.Integer) variable);
        }
        else if (BR.isCurrentCustomer == variableId) {
            setIsCurrentCustomer((java.lang.Boolean) variable);
        }
        else if (BR.goalType == variableId) {
            setGoalType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChallengeTimeZone(@Nullable java.lang.String ChallengeTimeZone) {
        // Each setter stores the value, marks its bit under the lock, notifies listeners of that
        // property id, then only schedules a rebind; the views change later in executeBindings,
        // not during this call.
        this.mChallengeTimeZone = ChallengeTimeZone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.challengeTimeZone);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.pelvivio.link.challenge.repo.domain.ChallengeAttendee Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setGoalTypeUnite(@Nullable java.lang.Integer goalTypeUnite) {
        this.mGoalTypeUnite = goalTypeUnite;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.goalTypeUnite);
        super.requestRebind();
    }
    @Override
    public void setIsCurrentCustomer(@Nullable java.lang.Boolean isCurrentCustomer) {
        this.mIsCurrentCustomer = isCurrentCustomer;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isCurrentCustomer);
        super.requestRebind();
    }
    @Override
    public void setGoalType(@Nullable java.lang.Integer goalType) {
        this.mGoalType = goalType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.goalType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so edits made inside the attendee object appear only after setData or
        // invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs while binding is in
            // progress sets a fresh bit and triggers another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String challengeTimeZone = mChallengeTimeZone;
        com.pelvivio.link.challenge.repo.domain.ChallengeAttendee data = mData;
        java.lang.Integer goalTypeUnite = mGoalTypeUnite;
        java.lang.Boolean isCurrentCustomer = mIsCurrentCustomer;
        java.lang.Integer goalType = mGoalType;

        boolean dataStatusNotCompleted = false;
        boolean dataStatusCompleted = false;
        java.lang.String dataName = null;
        int androidxDatabindingViewDataBindingSafeUnboxGoalType = 0;
        java.lang.String dateTimeOrgDateStringFromTimestampChallengeTimeZoneDataCompletedTimeHHMmDMMM = null;
        int colorPrimaryLightness110ThemeColorTheme = 0;
        java.lang.String dataRankJavaLangString = null;
        double dataProgress = 0.0;
        int dataRank = 0;
        int androidxDatabindingViewDataBindingSafeUnboxGoalTypeUnite = 0;
        boolean isCurrentCustomerAndroidxDatabindingViewDataBindingSafeUnboxIsCurrentCustomer = false;
        int isCurrentCustomerViewVISIBLEViewINVISIBLE = 0;
        int isCurrentCustomerColorPrimaryLightness90Tran10ThemeColorThemeColorTransparent = 0;
        java.lang.String nameInitialDataName = null;
        int colorPrimaryThemeColorTheme = 0;
        int colorPrimaryLightness90Tran10ThemeColorTheme = 0;
        int dataStatus = 0;
        int isCurrentCustomerTextWhiteColorPrimaryThemeColorTheme = 0;
        int isCurrentCustomerColorPrimaryThemeColorThemeColorPrimaryLightness90Tran10ThemeColorTheme = 0;

        if ((dirtyFlags & 0x20L) != 0) {
            // Theme colors for the icon tint and badge card are read only on a full refresh; if
            // getColorTheme returns null, both stay 0 and 0 is applied as the color.
            IColorTheme themeColorTheme = Theme.INSTANCE.getColorTheme();
            if (themeColorTheme != null) {
                colorPrimaryThemeColorTheme = themeColorTheme.getColorPrimary();
                colorPrimaryLightness110ThemeColorTheme = themeColorTheme.getColorPrimaryLightness110();
            }
        }

        // The outer mask 0x37 leaves out 0x8, so a change to isCurrentCustomer alone skips all
        // attendee-derived values.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                // With data null, rank stays 0, name stays null and status stays 0, so rankText
                // shows "0" and nameInitial receives null.
                if (data != null) {
                    dataRank = data.getRank();
                    dataName = data.name();
                    dataStatus = data.getStatus();
                }
                dataRankJavaLangString = java.lang.String.valueOf(dataRank);
                nameInitialDataName = StringExtKt.nameInitial(dataName);
            }
            // Recomputed when either the time zone or the attendee changes; a null attendee passes
            // a null completion time to DateHelper with the pattern "HH:mm d MMM".
            if ((dirtyFlags & 0x23L) != 0) {
                java.lang.Long dataCompletedTime = null;
                if (data != null) {
                    dataCompletedTime = data.getCompletedTime();
                }
                dateTimeOrgDateStringFromTimestampChallengeTimeZoneDataCompletedTimeHHMmDMMM = DateHelper.INSTANCE.orgDateStringFromTimestamp(challengeTimeZone, dataCompletedTime, "HH:mm d MMM");
            }
            // Progress is also re-read when goal settings change (mask 0x36), because both goal
            // adapters at the end take progress; null data leaves it at 0.0.
            if ((dirtyFlags & 0x36L) != 0 && data != null) {
                dataProgress = data.getProgress();
            }
        }

        if ((dirtyFlags & 0x36L) != 0) {
            // safeUnbox turns a null Integer into 0, so an unset goal type or unit binds as 0.
            androidxDatabindingViewDataBindingSafeUnboxGoalTypeUnite = ViewDataBinding.safeUnbox(goalTypeUnite);
            androidxDatabindingViewDataBindingSafeUnboxGoalType = ViewDataBinding.safeUnbox(goalType);
        }

        if ((dirtyFlags & 0x22L) != 0) {
            // Only an exact match with COMPLETED counts as completed; any other status, including
            // 0 for a null attendee, takes the not-completed path.
            dataStatusCompleted = dataStatus == ChallengeStatus.COMPLETED.getValue();
            dataStatusNotCompleted = !dataStatusCompleted;
        }

        if ((dirtyFlags & 0x28L) != 0) {
            isCurrentCustomerAndroidxDatabindingViewDataBindingSafeUnboxIsCurrentCustomer = ViewDataBinding.safeUnbox(isCurrentCustomer);
            // mark which theme colors the current-customer state needs
            if (isCurrentCustomerAndroidxDatabindingViewDataBindingSafeUnboxIsCurrentCustomer) {
                // Derived bits go only into the local copy. For true, the value is 0x2a80: 0x2a80
                // & 0x1c80 = 0x880, then 0x880 & 0x480 = 0x80 and 0x880 & 0x1800 = 0x800. For
                // false, the value is 0x1540, giving 0x400 and 0x1000. Either way, both theme
                // colors below are fetched.
                dirtyFlags |= 0x2a80L;
            }
            else {
                dirtyFlags |= 0x1540L;
            }
            // INVISIBLE keeps the icon's space in the layout, so a row does not change width when
            // the current customer is not shown.
            isCurrentCustomerViewVISIBLEViewINVISIBLE = isCurrentCustomerAndroidxDatabindingViewDataBindingSafeUnboxIsCurrentCustomer ? View.VISIBLE : View.INVISIBLE;
        }

        // Whichever branch ran, this block re-reads the primary color from the theme with the same
        // getter used at the full-refresh step, overwriting that value.
        if ((dirtyFlags & 0x1c80L) != 0) {
            IColorTheme themeColorTheme1 = Theme.INSTANCE.getColorTheme();
            if ((dirtyFlags & 0x480L) != 0 && themeColorTheme1 != null) {
                colorPrimaryLightness90Tran10ThemeColorTheme = themeColorTheme1.getColorPrimaryLightness90Tran10();
            }
            if ((dirtyFlags & 0x1800L) != 0 && themeColorTheme1 != null) {
                colorPrimaryThemeColorTheme = themeColorTheme1.getColorPrimary();
            }
        }

        if ((dirtyFlags & 0x28L) != 0) {
            // Current customer: rank card tinted, unread layout primary, rank text white.
            // Otherwise: rank card transparent, unread layout tinted, rank text primary. Resource
            // colors resolve through the given view's context.
            isCurrentCustomerColorPrimaryLightness90Tran10ThemeColorThemeColorTransparent = isCurrentCustomerAndroidxDatabindingViewDataBindingSafeUnboxIsCurrentCustomer ? colorPrimaryLightness90Tran10ThemeColorTheme : getColorFromResource(rankCard, R.color.transparent);
            isCurrentCustomerColorPrimaryThemeColorThemeColorPrimaryLightness90Tran10ThemeColorTheme = isCurrentCustomerAndroidxDatabindingViewDataBindingSafeUnboxIsCurrentCustomer ? colorPrimaryThemeColorTheme : colorPrimaryLightness90Tran10ThemeColorTheme;
            isCurrentCustomerTextWhiteColorPrimaryThemeColorTheme = isCurrentCustomerAndroidxDatabindingViewDataBindingSafeUnboxIsCurrentCustomer ? getColorFromResource(rankText, R.color.text_white) : colorPrimaryThemeColorTheme;
        }

        if ((dirtyFlags & 0x28L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindCardBackgroundColorValue(rankCard, isCurrentCustomerColorPrimaryLightness90Tran10ThemeColorThemeColorTransparent);
            this.iconView.setVisibility(isCurrentCustomerViewVISIBLEViewINVISIBLE);
            rankText.setTextColor(isCurrentCustomerTextWhiteColorPrimaryThemeColorTheme);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindCardBackgroundColorValue(unreadCountLayout, isCurrentCustomerColorPrimaryThemeColorThemeColorPrimaryLightness90Tran10ThemeColorTheme);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // completeDateLayout and secondaryText receive the completed flag, and progressLayout
            // receives its negation, so the date line and the progress area get opposite
            // visibility inputs.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(completeDateLayout, dataStatusCompleted);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(secondaryText, dataStatusCompleted);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(rankText, dataRankJavaLangString);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(initialText, nameInitialDataName);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(nameText, dataName);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(progressLayout, dataStatusNotCompleted);
        }
        // Applied only on a full refresh, so a theme change reaches the icon tint and badge color
        // only through invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            com.pelvivio.theme.ThemeExtKt.overrideTintColor(iconView, colorPrimaryThemeColorTheme);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindCardBackgroundColorValue(badgeCard, colorPrimaryLightness110ThemeColorTheme);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.secondaryText, dateTimeOrgDateStringFromTimestampChallengeTimeZoneDataCompletedTimeHHMmDMMM);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            // goalTypeText also depends on the unit (0x36), while goalText does not (0x32), so a
            // change to goalTypeUnite alone rebinds only goalTypeText.
            com.pelvivio.link.challenge.BindingAdaptersKt.bindChallengeGoalType(goalTypeText, androidxDatabindingViewDataBindingSafeUnboxGoalType, dataProgress, androidxDatabindingViewDataBindingSafeUnboxGoalTypeUnite);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            com.pelvivio.link.challenge.BindingAdaptersKt.bindChallengeGoalString(goalText, androidxDatabindingViewDataBindingSafeUnboxGoalType, dataProgress);
        }
    }
}
