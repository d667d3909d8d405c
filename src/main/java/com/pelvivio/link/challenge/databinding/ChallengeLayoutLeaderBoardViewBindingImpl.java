/*
 * Binds a challenge leader-board layout from nine variables and five Boolean LiveData values
 * exposed by the view model. The variables are three ranked attendees, the goal type and its unit,
 * a time zone, a title, the current attendee id and the view model. Each setter or LiveData change
 * ORs one bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits, then updates only the views whose masks intersect them, following the flag mapping at the
 * bottom. The retry button and the swipe gesture call back into the view model. invalidateAll sets
 * the Theme bit, which every mask guarding a view update contains, so it forces a full pass.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.challenge.BR;
import com.pelvivio.link.challenge.R;

/**
 * Implementing the click Listener interface lets retryClickListener route taps on the retry button
 * into _internalCallbackOnClick on this instance.
 */
public class ChallengeLayoutLeaderBoardViewBindingImpl extends ChallengeLayoutLeaderBoardViewBinding implements com.pelvivio.link.challenge.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but no binding expression, so mapBindings still places them in
     * the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The leader_board view goes to slot 12, the highest of the 13 slots mapBindings
        // allocates, and is passed to the superclass as a LinearLayout.
        sViewsWithIds.put(R.id.leader_board, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRootLayout;
    /**
     * Views that have binding expressions but are not exposed by the base class are held privately
     * here, each taken from a fixed slot of the bindings array.
     */
    @NonNull
    private final com.pelvivio.link.challenge.ChallengeLeaderBoardItemView secondAttendeeView;
    @NonNull
    private final com.pelvivio.link.challenge.ChallengeLeaderBoardItemView firstAttendeeView;
    @NonNull
    private final com.pelvivio.link.challenge.ChallengeLeaderBoardItemView thirdAttendeeView;
    @NonNull
    private final android.widget.LinearLayout errorContainer;
    @NonNull
    private final android.widget.ImageView errorImageView;
    // variables
    @Nullable
    private final android.view.View.OnClickListener retryClickListener;
    /**
     * Created lazily on the first binding pass that has a non-null view model, then reused by
     * pointing it at whichever view model is current.
     */
    @Nullable
    private OnRefreshListenerImpl mOnRefreshListener;

    /**
     * Maps the inflated hierarchy into 13 slots (0–12) and hands the array to the private
     * constructor, which casts each slot to its view type.
     */
    public ChallengeLayoutLeaderBoardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ChallengeLayoutLeaderBoardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves observer slots for the five LiveData fields, matching local field ids 0–4
        // in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ProgressBar) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.errorTextView.setTag(null);
        this.list.setTag(null);
        this.boundRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRootLayout.setTag(null);
        this.secondAttendeeView = (com.pelvivio.link.challenge.ChallengeLeaderBoardItemView) bindings[3];
        this.secondAttendeeView.setTag(null);
        this.firstAttendeeView = (com.pelvivio.link.challenge.ChallengeLeaderBoardItemView) bindings[4];
        this.firstAttendeeView.setTag(null);
        this.thirdAttendeeView = (com.pelvivio.link.challenge.ChallengeLeaderBoardItemView) bindings[5];
        this.thirdAttendeeView.setTag(null);
        this.errorContainer = (android.widget.LinearLayout) bindings[7];
        this.errorContainer.setTag(null);
        this.errorImageView = (android.widget.ImageView) bindings[8];
        this.errorImageView.setTag(null);
        this.progressBar.setTag(null);
        this.retryButton.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.title.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        retryClickListener = new com.pelvivio.link.challenge.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass; without it no view would receive theme colors,
        // texts or click listeners until a variable changed.
        invalidateAll();
    }

    /**
     * Sets only the Theme bit (flag 14). Because every view-update mask includes 0x4000, this
     * alone makes executeBindings recompute and push every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending bits are dropped, which is harmless
                // because 0x4000 already covers them all.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, whether from a setter, a LiveData change
     * or invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a BR variable id to its typed setter and returns false for ids this layout does
     * not declare. A value of the wrong type fails with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.thirdAttendee == variableId) {
            setThirdAttendee((com.pelvivio.link.challenge.repo.domain.ChallengeAttendee) variable);
        }
        else if (BR.challengeTimeZone == variableId) {
            setChallengeTimeZone((java.lang.String) variable);
        }
        else if (BR.goalTypeUnite == variableId) {
            setGoalTypeUnite((java.lang.Integer) variable);
        }
        else if (BR.currentAttendeeId == variableId) {
            setCurrentAttendeeId((java.lang.Long) variable);
        }
        else if (BR.secondAttendee == variableId) {
            setSecondAttendee((com.pelvivio.link.challenge.repo.domain.ChallengeAttendee) variable);
        }
        else if (BR.challengeTitle == variableId) {
            setChallengeTitle((java.lang.String) variable);
        }
        else if (BR.goalType == variableId) {
            setGoalType((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelvivio.link.challenge.vm.ChallengeLeaderBoardVM) variable);
        }
        else if (BR.firstAttendee == variableId) {
            setFirstAttendee((com.pelvivio.link.challenge.repo.domain.ChallengeAttendee) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same sequence: store the value, OR its flag bit under the lock,
     * notify observers of the property, and request a rebind. For example, setThirdAttendee sets
     * 0x20, which the masks 0x4020 and 0x49e0 pick up for the third podium view.
     */
    @Override
    public void setThirdAttendee(@Nullable com.pelvivio.link.challenge.repo.domain.ChallengeAttendee ThirdAttendee) {
        // The field is written outside the synchronized block; only the flag update is locked.
        this.mThirdAttendee = ThirdAttendee;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.thirdAttendee);
        super.requestRebind();
    }
    @Override
    public void setChallengeTimeZone(@Nullable java.lang.String ChallengeTimeZone) {
        this.mChallengeTimeZone = ChallengeTimeZone;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.challengeTimeZone);
        super.requestRebind();
    }
    @Override
    public void setGoalTypeUnite(@Nullable java.lang.Integer GoalTypeUnite) {
        this.mGoalTypeUnite = GoalTypeUnite;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.goalTypeUnite);
        super.requestRebind();
    }
    @Override
    public void setCurrentAttendeeId(@Nullable java.lang.Long CurrentAttendeeId) {
        this.mCurrentAttendeeId = CurrentAttendeeId;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.currentAttendeeId);
        super.requestRebind();
    }
    @Override
    public void setSecondAttendee(@Nullable com.pelvivio.link.challenge.repo.domain.ChallengeAttendee SecondAttendee) {
        this.mSecondAttendee = SecondAttendee;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.secondAttendee);
        super.requestRebind();
    }
    @Override
    public void setChallengeTitle(@Nullable java.lang.String ChallengeTitle) {
        this.mChallengeTitle = ChallengeTitle;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.challengeTitle);
        super.requestRebind();
    }
    @Override
    public void setGoalType(@Nullable java.lang.Integer GoalType) {
        this.mGoalType = GoalType;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.goalType);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelvivio.link.challenge.vm.ChallengeLeaderBoardVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 12 appears in every view-model mask (0x5001, 0x5002, 0x5004, 0x5008, 0x5019,
            // 0x5000), so a new view model re-reads all five LiveData values and rebuilds the
            // refresh listener.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setFirstAttendee(@Nullable com.pelvivio.link.challenge.repo.domain.ChallengeAttendee FirstAttendee) {
        this.mFirstAttendee = FirstAttendee;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.firstAttendee);
        super.requestRebind();
    }

    /**
     * Receives change events from the observed LiveData. The local field id selects which dirty
     * bit to set, and unknown ids return false so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSwipeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelContentError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelContentShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelContentEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) is treated as relevant. It sets bit 0x1 and returns
     * true, so the base class schedules a rebind; any other field id returns false.
     */
    private boolean onChangeViewModelContentLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwipeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSwipeLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentShow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits and clears them under the lock, so a setter that runs
     * during this pass marks the next pass instead of being lost. It then derives values only for
     * the set bits, adds derived flags 15–18 locally, and finally updates views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvivio.link.challenge.repo.domain.ChallengeAttendee thirdAttendee = mThirdAttendee;
        java.lang.String challengeTimeZone = mChallengeTimeZone;
        // Primitive locals default to 0 or false and are filled only when their guarding mask
        // matches; views are updated only under the same or a narrower mask, so the defaults are
        // never pushed for stale reasons.
        int goalTypeUnite = 0;
        java.lang.Integer boxedGoalTypeUnite = mGoalTypeUnite;
        java.lang.Long boxedCurrentAttendeeId = mCurrentAttendeeId;
        long currentAttendeeId = 0;
        com.pelvivio.link.challenge.repo.domain.ChallengeAttendee secondAttendee = mSecondAttendee;
        java.lang.String challengeTitle = mChallengeTitle;
        int goalType = 0;
        java.lang.Integer boxedGoalType = mGoalType;
        com.pelvivio.link.challenge.vm.ChallengeLeaderBoardVM viewModel = mViewModel;
        com.pelvivio.link.challenge.repo.domain.ChallengeAttendee firstAttendee = mFirstAttendee;
        long thirdAttendeeId = 0;
        boolean thirdAttendeeVisible = false;
        boolean thirdAttendeeIsCurrentAttendee = false;
        int colorThemeColorPrimary = 0;
        boolean secondAttendeeVisible = false;
        boolean secondAttendeeIsCurrentAttendee = false;
        boolean firstAttendeeVisible = false;
        boolean firstAttendeeIsCurrentAttendee = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentLoading = null;
        java.lang.Boolean viewModelContentLoadingValue = null;
        boolean contentLoading = false;
        boolean swipeLoading = false;
        boolean contentError = false;
        boolean contentShow = false;
        boolean contentEmpty = false;
        boolean contentShowAndNotLoading = false;
        boolean swipeRefreshLayoutVisible = false;
        OnRefreshListenerImpl viewModelOnRefreshListener = null;

        // 0x49e0 covers the third attendee, time zone, goal unit, current id, goal type and Theme.
        // These are exactly the inputs to the third podium view's bindData, so its id is needed
        // whenever any of them changed.
        if ((dirtyFlags & 0x49e0L) != 0) {

            if ((dirtyFlags & 0x4020L) != 0) {
                // read thirdAttendee != null
                thirdAttendeeVisible = (thirdAttendee) != (null);
            }

            // read thirdAttendee != null ? thirdAttendee.getId() : 0
            thirdAttendeeId = ((thirdAttendee) != (null) ? thirdAttendee.getId() : 0L);
        }
        // 0x6be0 is the union of the inputs to all three podium views. Null boxed values unbox to
        // 0 through safeUnbox, so a missing goal type or current id becomes 0 rather than
        // throwing.
        if ((dirtyFlags & 0x6be0L) != 0) {

            // read safeUnbox(goalTypeUnite)
            goalTypeUnite = androidx.databinding.ViewDataBinding.safeUnbox(boxedGoalTypeUnite);
            // read safeUnbox(currentAttendeeId)
            currentAttendeeId = androidx.databinding.ViewDataBinding.safeUnbox(boxedCurrentAttendeeId);
            // read safeUnbox(goalType)
            goalType = androidx.databinding.ViewDataBinding.safeUnbox(boxedGoalType);

            if((dirtyFlags & 0x49e0L) != 0) {

                    // read (safeUnbox(currentAttendeeId)) == ((thirdAttendee != null ? thirdAttendee.getId() : 0))
                    thirdAttendeeIsCurrentAttendee = (currentAttendeeId) == (thirdAttendeeId);
            }
        }
        // Theme colors are read only on a full invalidate. If getColorTheme returns null, the
        // primary color stays 0 and that value is then applied to the tints below.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read Theme.INSTANCE.getColorTheme()
                com.pelvivio.theme.IColorTheme colorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();

                if(colorTheme != null) {
                    // read Theme.INSTANCE.getColorTheme().getColorPrimary()
                    colorThemeColorPrimary = colorTheme.getColorPrimary();
                }
        }
        // 0x4bc0 holds the second podium view's inputs; for example, changing only
        // currentAttendeeId (0x100) re-evaluates this comparison.
        if ((dirtyFlags & 0x4bc0L) != 0) {

            // read (safeUnbox(currentAttendeeId)) == ((secondAttendee != null ? secondAttendee.getId() : 0))
            secondAttendeeIsCurrentAttendee = (currentAttendeeId) == ((secondAttendee) != (null) ? secondAttendee.getId() : 0L);

            if((dirtyFlags & 0x4200L) != 0) {
                // read secondAttendee != null
                secondAttendeeVisible = (secondAttendee) != (null);
            }
        }
        // 0x501f is Theme, viewModel and the five LiveData bits; any one of them means at least
        // one view-model-derived value must be recomputed.
        if ((dirtyFlags & 0x501fL) != 0) {

                if((dirtyFlags & 0x5001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getContentLoading()
                            viewModelContentLoading = viewModel.getContentLoading();
                        }
                        // Swaps the observer in slot 0 to the current LiveData, or drops it when
                        // the view model is null, so later value changes reach onFieldChange with
                        // id 0.
                        updateLiveDataRegistration(0, viewModelContentLoading);


                        if (viewModelContentLoading != null) {
                            // read viewModel.getContentLoading().getValue()
                            viewModelContentLoadingValue = viewModelContentLoading.getValue();
                        }

                        // read safeUnbox(viewModel.getContentLoading().getValue())
                        contentLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentLoadingValue);
                }
                if((dirtyFlags & 0x5002L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSwipeLoading = null;

                        if (viewModel != null) {
                            // read viewModel.getSwipeLoading()
                            viewModelSwipeLoading = viewModel.getSwipeLoading();
                        }
                        updateLiveDataRegistration(1, viewModelSwipeLoading);

                        // read safeUnbox(viewModel.getSwipeLoading().getValue())
                        swipeLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwipeLoading != null ? viewModelSwipeLoading.getValue() : null);
                }
                if((dirtyFlags & 0x5004L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentError = null;

                        if (viewModel != null) {
                            // read viewModel.getContentError()
                            viewModelContentError = viewModel.getContentError();
                        }
                        updateLiveDataRegistration(2, viewModelContentError);

                        // read safeUnbox(viewModel.getContentError().getValue())
                        contentError = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentError != null ? viewModelContentError.getValue() : null);
                }
                // 0x5019 makes content show, loading and empty a single unit because
                // swipeRefreshLayoutVisible depends on all three. The result picks derived flag 18
                // (shown) or 17 (not shown).
                if((dirtyFlags & 0x5019L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentShow = null;

                        if (viewModel != null) {
                            // read viewModel.getContentShow()
                            viewModelContentShow = viewModel.getContentShow();
                        }
                        updateLiveDataRegistration(3, viewModelContentShow);

                        // read safeUnbox(viewModel.getContentShow().getValue())
                        contentShow = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentShow != null ? viewModelContentShow.getValue() : null);
                        if(contentShow) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                }
                // With a null view model the listener stays null, so the later
                // setOnRefreshListener clears any previous listener.
                if ((dirtyFlags & 0x5000L) != 0 && viewModel != null) {
                        // read viewModel::doOnRefresh
                        viewModelOnRefreshListener = (mOnRefreshListener == null ? (mOnRefreshListener = new OnRefreshListenerImpl()) : mOnRefreshListener).setValue(viewModel);
                }
        }
        // 0x69c0 holds the first podium view's inputs: first attendee, time zone, goal unit,
        // current id, goal type and Theme.
        if ((dirtyFlags & 0x69c0L) != 0) {

            if ((dirtyFlags & 0x6000L) != 0) {
                // read firstAttendee != null
                firstAttendeeVisible = (firstAttendee) != (null);
            }

            // read (safeUnbox(currentAttendeeId)) == ((firstAttendee != null ? firstAttendee.getId() : 0))
            firstAttendeeIsCurrentAttendee = (currentAttendeeId) == ((firstAttendee) != (null) ? firstAttendee.getId() : 0L);
        }
        // Entered only when contentShow is true (flag 18). The loading LiveData is re-read and
        // re-registered because the 0x5001 branch may not have run in this pass; its negation
        // becomes the candidate for "shown and not loading".
        if ((dirtyFlags & 0x40000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getContentLoading()
                    viewModelContentLoading = viewModel.getContentLoading();
                }
                updateLiveDataRegistration(0, viewModelContentLoading);


                // read safeUnbox(viewModel.getContentLoading().getValue())
                contentLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentLoading != null ? viewModelContentLoading.getValue() : viewModelContentLoadingValue);

                // read !(safeUnbox(viewModel.getContentLoading().getValue()))
                contentShowAndNotLoading = !(contentLoading);
        }
        // This completes contentShow && !contentLoading. For example, show=true with loading=true
        // gives false and sets flag 15, and show=true with loading=false gives true and sets flag
        // 16.
        if ((dirtyFlags & 0x5019L) != 0) {

                // read safeUnbox(viewModel.getContentShow().getValue()) ? !(safeUnbox(viewModel.getContentLoading().getValue())) : false
                if(!contentShow) {
                        contentShowAndNotLoading = false;
                }
                if(contentShowAndNotLoading) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
        }
        else {
                // Outside the 0x5019 mask the combined value is forced to false; it is then
                // unused, because the views depending on it are guarded by the same mask.
                contentShowAndNotLoading = false;
        }
        // contentEmpty is read and observed only when content is not shown-and-idle, since the
        // true branch of swipeRefreshLayoutVisible never consults it.
        if ((dirtyFlags & 0x8000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentEmpty = null;

                if (viewModel != null) {
                    // read viewModel.getContentEmpty()
                    viewModelContentEmpty = viewModel.getContentEmpty();
                }
                updateLiveDataRegistration(4, viewModelContentEmpty);

                // read safeUnbox(viewModel.getContentEmpty().getValue())
                contentEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentEmpty != null ? viewModelContentEmpty.getValue() : null);
        }
        // Worked through the logic: show=true and loading=false gives visible. Show=false and
        // empty=true also gives visible, while show=false and empty=false gives hidden.
        if ((dirtyFlags & 0x5019L) != 0) {

                // read (contentShow && !contentLoading) ? true : safeUnbox(viewModel.getContentEmpty().getValue())
                swipeRefreshLayoutVisible = ((contentShowAndNotLoading) ? (true) : (contentEmpty));
        }

        // Static texts, theme tints and the retry click listener are applied only on a full
        // invalidate, because no other bit includes 0x4000 alone.
        if ((dirtyFlags & 0x4000L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.errorTextView, errorTextView.getResources().getString(R.string.challenge_an_error_has_occurred));
            com.pelvivio.theme.ThemeExtKt.overrideTintColor(this.errorImageView, colorThemeColorPrimary);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.themeColor(this.progressBar, colorThemeColorPrimary, false);
            this.retryButton.setOnClickListener(retryClickListener);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.retryButton, retryButton.getResources().getString(R.string.theme_retry));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindSwipeRefreshSchemaColor(this.swipeRefreshLayout, colorThemeColorPrimary);

            // setBackgroundTintList exists only from API 21, so older builds skip the button tint.
            if (getBuildSdkInt() >= 21) {
                this.retryButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorThemeColorPrimary));
            }
        }
        // The list's visibility follows contentShow directly, with no loading or empty condition.
        if ((dirtyFlags & 0x5008L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.list, contentShow);
        }
        if ((dirtyFlags & 0x4200L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.secondAttendeeView, secondAttendeeVisible);
        }
        if ((dirtyFlags & 0x4bc0L) != 0) {

            // The literal 2 is passed as this view's rank; the first and third podium views pass 1
            // and 3 in the same argument position.
            com.pelvivio.link.challenge.ChallengeLeaderBoardItemViewKt.bindData(this.secondAttendeeView, secondAttendee, goalType, goalTypeUnite, 2, challengeTimeZone, secondAttendeeIsCurrentAttendee);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.firstAttendeeView, firstAttendeeVisible);
        }
        if ((dirtyFlags & 0x69c0L) != 0) {

            com.pelvivio.link.challenge.ChallengeLeaderBoardItemViewKt.bindData(this.firstAttendeeView, firstAttendee, goalType, goalTypeUnite, 1, challengeTimeZone, firstAttendeeIsCurrentAttendee);
        }
        if ((dirtyFlags & 0x4020L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.thirdAttendeeView, thirdAttendeeVisible);
        }
        if ((dirtyFlags & 0x49e0L) != 0) {

            // Rank 3 and the comparison against the current attendee id computed under mask 0x49e0
            // above.
            com.pelvivio.link.challenge.ChallengeLeaderBoardItemViewKt.bindData(this.thirdAttendeeView, thirdAttendee, goalType, goalTypeUnite, 3, challengeTimeZone, thirdAttendeeIsCurrentAttendee);
        }
        if ((dirtyFlags & 0x5004L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.errorContainer, contentError);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.progressBar, contentLoading);
        }
        if ((dirtyFlags & 0x5019L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.swipeRefreshLayout, swipeRefreshLayoutVisible);
        }
        // Runs whenever the view model or Theme changed, and passes null when the view model is
        // null.
        if ((dirtyFlags & 0x5000L) != 0) {

            this.swipeRefreshLayout.setOnRefreshListener(viewModelOnRefreshListener);
        }
        // Drives the spinner of the swipe-refresh layout from swipeLoading, while contentLoading
        // drives the separate progress bar.
        if ((dirtyFlags & 0x5002L) != 0) {

            this.swipeRefreshLayout.setRefreshing(swipeLoading);
        }
        if ((dirtyFlags & 0x4400L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.title, challengeTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.pelvivio.link.challenge.vm.ChallengeLeaderBoardVM viewModel = mViewModel;



        // Reads the view model once into a local so that a concurrent setViewModel cannot null it
        // between the check and the call. The source id is ignored because only the retry button
        // uses this callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // A retry tap does nothing while no view model is bound.
            viewModel.initializeRequest();
        }
    }

    // Forwards swipe-to-refresh to the view model's doOnRefresh
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
        /**
         * Replaced on each binding pass through setValue so swipes reach the current view model.
         */
        private com.pelvivio.link.challenge.vm.ChallengeLeaderBoardVM value;

        /**
         * Assumes value is non-null; setValue returns null for a null view model, so the layout
         * only holds this listener while value is set.
         */
        @Override
        public void onRefresh() {
            this.value.doOnRefresh();
        }

        /**
         * Returns this for chaining into setOnRefreshListener, or null when the view model is
         * null, which clears the listener instead of installing one that would dereference null.
         */
        public OnRefreshListenerImpl setValue(com.pelvivio.link.challenge.vm.ChallengeLeaderBoardVM value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentLoading
        flag 1 (0x2L): viewModel.swipeLoading
        flag 2 (0x4L): viewModel.contentError
        flag 3 (0x8L): viewModel.contentShow
        flag 4 (0x10L): viewModel.contentEmpty
        flag 5 (0x20L): thirdAttendee
        flag 6 (0x40L): challengeTimeZone
        flag 7 (0x80L): goalTypeUnite
        flag 8 (0x100L): currentAttendeeId
        flag 9 (0x200L): secondAttendee
        flag 10 (0x400L): challengeTitle
        flag 11 (0x800L): goalType
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): firstAttendee
        flag 14 (0x4000L): Theme.INSTANCE
        flag 15 (0x8000L): safeUnbox(viewModel.contentShow.getValue()) && !safeUnbox(viewModel.contentLoading.getValue()) is false
        flag 16 (0x10000L): safeUnbox(viewModel.contentShow.getValue()) && !safeUnbox(viewModel.contentLoading.getValue()) is true
        flag 17 (0x20000L): safeUnbox(viewModel.contentShow.getValue()) is false
        flag 18 (0x40000L): safeUnbox(viewModel.contentShow.getValue()) is true
    flag mapping end*/
}
