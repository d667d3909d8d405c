/*
 * Turns the three bindable values into view updates for the challenge_activity_pupup layout, using
 * a bit mask of pending changes. Each setter stores its value, ORs its own bit into mDirtyFlags
 * under the object's lock and requests a rebind. invalidateAll instead sets only the full-rebind
 * bit. executeBindings later takes and clears the mask, computes only the values whose bits (or
 * the full-rebind bit) are set, and pushes them to the views through the shared binding adapters.
 * The mask is the one piece of state shared between the setters and the binding pass, so every
 * read or write of it is synchronized.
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

public class ChallengeActivityPupupBindingImpl extends ChallengeActivityPupupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.pager, 5);
    sViewsWithIds.put(R.id.btn_close, 6);
    sViewsWithIds.put(R.id.loading_view, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ChallengeActivityPupupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the layout into an array of 8 slots; the count must cover the highest slot
    // used, 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ChallengeActivityPupupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields because none of the bindable values is observed for field changes,
    // which is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
      , (com.airbnb.lottie.LottieAnimationView) bindings[4]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.ProgressBar) bindings[7]
      , (androidx.viewpager2.widget.ViewPager2) bindings[5]
      , (android.widget.TextView) bindings[1]
      );
    // Resets the tags that marked these views for mapBindings once they have been found.
    this.animationView.setTag(null);
    this.challengedTitle.setTag(null);
    this.indexView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.viewLeaderBoardOrDetail.setTag(null);
    // Records this binding on the root view, so a later bind on the same root can find it.
    setRootTag(root);
    // Every mask tested in executeBindings includes 0x8, so the first pass sets the title and all
    // current values, even those still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x8 alone already selects every branch of
        // executeBindings.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True between any setter or invalidateAll call and the next executeBindings, which resets
        // the mask to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.index == variableId) {
      setIndex((String) variable);
    }
    else if (BR.autoPlay == variableId) {
      setAutoPlay((Boolean) variable);
    }
    else if (BR.isViewingLeaderBoard == variableId) {
      setIsViewingLeaderBoard((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIndex(@Nullable String Index) {
    // The value is written before the bit is set under the lock, so a binding pass that later
    // takes the lock and sees 0x1 also sees the new index.
    this.mIndex = Index;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property-change listeners at once; the view update itself waits for the scheduled
    // rebind.
    notifyPropertyChanged(BR.index);
    super.requestRebind();
  }

  @Override
  public void setAutoPlay(@Nullable Boolean AutoPlay) {
    this.mAutoPlay = AutoPlay;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.autoPlay);
    super.requestRebind();
  }

  @Override
  public void setIsViewingLeaderBoard(@Nullable Boolean IsViewingLeaderBoard) {
    this.mIsViewingLeaderBoard = IsViewingLeaderBoard;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isViewingLeaderBoard);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a field change to act on.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the mask in one locked step, so a setter that runs while views are being
    // updated leaves its bit for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String index = mIndex;
    java.lang.Boolean autoPlay = mAutoPlay;
    boolean androidxDatabindingViewDataBindingSafeUnboxAutoPlay = false;
    java.lang.String isViewingLeaderBoardJavaLangObjectNullBooleanIsViewingLeaderBoardViewviewLeaderBoardGetStringViewLeaderBoard = null;
    java.lang.Boolean isViewingLeaderBoard = mIsViewingLeaderBoard;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsViewingLeaderBoard = false;

    // 0xa is autoPlay (0x2) or full rebind (0x8). For example, setAutoPlay(null) sets 0x2; 0x2 &
    // 0xa = 0x2, and safeUnbox(null) gives false, so animationView is bound with false.
    if ((dirtyFlags & 0xaL) != 0) {



        // read androidx.databinding.ViewDataBinding.safeUnbox(autoPlay)
        androidxDatabindingViewDataBindingSafeUnboxAutoPlay = androidx.databinding.ViewDataBinding.safeUnbox(autoPlay);
    }
    // 0xc is isViewingLeaderBoard (0x4) or full rebind. A true flag chooses the details text;
    // false or null chooses the leader-board text.
    if ((dirtyFlags & 0xcL) != 0) {



        // read androidx.databinding.ViewDataBinding.safeUnbox(isViewingLeaderBoard)
        androidxDatabindingViewDataBindingSafeUnboxIsViewingLeaderBoard = androidx.databinding.ViewDataBinding.safeUnbox(isViewingLeaderBoard);
        if((dirtyFlags & 0xcL) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxIsViewingLeaderBoard) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(isViewingLeaderBoard) ? @string/challenge_view_details : @string/challenge_view_leader_board
        isViewingLeaderBoardJavaLangObjectNullBooleanIsViewingLeaderBoardViewviewLeaderBoardGetStringViewLeaderBoard = ((androidxDatabindingViewDataBindingSafeUnboxIsViewingLeaderBoard) ? (viewLeaderBoardOrDetail.getResources().getString(R.string.challenge_view_details)) : (viewLeaderBoardOrDetail.getResources().getString(R.string.challenge_view_leader_board)));
    }
    // batch finished
    if ((dirtyFlags & 0xaL) != 0) {

        com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.animationView, androidxDatabindingViewDataBindingSafeUnboxAutoPlay);
    }
    // Only the full-rebind bit refreshes the title, because its text comes from a fixed string
    // resource rather than a variable.
    if ((dirtyFlags & 0x8L) != 0) {

        com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.challengedTitle, challengedTitle.getResources().getString(R.string.challenge_you_have_been_challenged));
    }
    // 0x9 is index (0x1) or full rebind, so the index text is bound on the first pass even if it
    // is still null.
    if ((dirtyFlags & 0x9L) != 0) {

        com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.indexView, index);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.viewLeaderBoardOrDetail, isViewingLeaderBoardJavaLangObjectNullBooleanIsViewingLeaderBoardViewviewLeaderBoardGetStringViewLeaderBoard);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: index
      0x2L: autoPlay
      0x4L: isViewingLeaderBoard
      0x8L: full rebind
      0x10L: !safeUnbox(isViewingLeaderBoard)
      0x20L: safeUnbox(isViewingLeaderBoard)
  */
}
