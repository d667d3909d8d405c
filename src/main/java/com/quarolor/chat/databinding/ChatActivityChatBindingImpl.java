/*
 * Concrete binding for the chat screen. It locates the layout's views and keeps one dirty bit per
 * bindable value, plus one bit for a full refresh; on each rebind it pushes only the changed
 * values into the views. A setter records its value, sets its bit and requests a rebind.
 * executeBindings then takes and clears the bits under the object lock, derives display values
 * from them and calls view setters or adapters for each affected group. Theme colours are read
 * only on a full refresh, which the constructor starts and invalidateAll repeats.
 */
package com.quarolor.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarolor.chat.BR;
import com.quarolor.chat.R;

public class ChatActivityChatBindingImpl extends ChatActivityChatBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id are given slots 14 to 16, after slots 0 to 13, whose views get
        // their tags cleared in the constructor; mapBindings puts each view it finds at its slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 14);
        sViewsWithIds.put(R.id.action_bar_title, 15);
        sViewsWithIds.put(R.id.bottom_container, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views are reached only through their slot. mboundView13 shows the unread count text,
     * and mboundView7 gets isBlocked as its visibility value. mboundView11, 12, 8 and 9 only
     * receive theme colours.
     */
    @NonNull
    private final com.google.android.material.circularreveal.cardview.CircularRevealCardView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Public entry point: maps 17 slots (0 to 16) from the root, then hands the array to the
     * private constructor.
     */
    public ChatActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ChatActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base constructor's parameter order. The id-only slots 14, 15
        // and 16 become actionBar, actionBarTitle and bottomContainer, and 0 observable fields are
        // declared.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[1]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (com.quarolor.chat.widget.ChatMentionMemberListView) bindings[5]
            , (com.pelvivio.lib.chatkit.messages.MessageInput) bindings[6]
            , (com.pelvivio.lib.chatkit.messages.MessagesList) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            );
        // Clears the layout tags that mapBindings used to locate each view, so the tags no longer
        // hold those markers once binding is set up.
        this.actionBarBack.setTag(null);
        this.actionBarMenu.setTag(null);
        this.actionBarSubtitle.setTag(null);
        this.chatMentionMemberList.setTag(null);
        this.input.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.messagesList.setTag(null);
        this.unreadCountLayout.setTag(null);
        // Records this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Starts with a full refresh, so the first pass applies the theme colours and the null
        // defaults of every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any single bits still pending are replaced.
                // Nothing is skipped, because 0x40 is part of every group mask tested in
                // executeBindings (0x41, 0x42, 0x44, 0x48, 0x50, 0x60).
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever a value bit or the full-refresh bit is still set, that is,
            // until executeBindings has cleared them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Checks the id against the six variables handled here. Any other BR id, for example
        // BR.title, returns false and changes nothing. A value of the wrong type, such as a String
        // for isBlocked, makes the cast throw ClassCastException.
        boolean variableSet = true;
            if (BR.isBlocked == variableId) {
                setIsBlocked((Boolean) variable);
            }
            else if (BR.isMute == variableId) {
                setIsMute((Boolean) variable);
            }
            else if (BR.onBackClicked == variableId) {
                setOnBackClicked((android.view.View.OnClickListener) variable);
            }
            else if (BR.unreadCount == variableId) {
                setUnreadCount((Integer) variable);
            }
            else if (BR.onMenuClicked == variableId) {
                setOnMenuClicked((android.view.View.OnClickListener) variable);
            }
            else if (BR.onUnreadCountClicked == variableId) {
                setOnUnreadCountClicked((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Each setter stores the value before setting its bit, then notifies listeners of that one
     * property id and requests a rebind. The views themselves change only when executeBindings
     * runs later.
     */
    public void setIsBlocked(@Nullable Boolean IsBlocked) {
        this.mIsBlocked = IsBlocked;
        synchronized(this) {
            // Example: setIsBlocked(true) followed by setUnreadCount(5) leaves bits 0x1 | 0x8 =
            // 0x9, so the next pass runs only the groups with masks 0x41 and 0x48.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isBlocked);
        super.requestRebind();
    }
    public void setIsMute(@Nullable Boolean IsMute) {
        this.mIsMute = IsMute;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isMute);
        super.requestRebind();
    }
    public void setOnBackClicked(@Nullable android.view.View.OnClickListener OnBackClicked) {
        this.mOnBackClicked = OnBackClicked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onBackClicked);
        super.requestRebind();
    }
    public void setUnreadCount(@Nullable Integer UnreadCount) {
        this.mUnreadCount = UnreadCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.unreadCount);
        super.requestRebind();
    }
    public void setOnMenuClicked(@Nullable android.view.View.OnClickListener OnMenuClicked) {
        this.mOnMenuClicked = OnMenuClicked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onMenuClicked);
        super.requestRebind();
    }
    public void setOnUnreadCountClicked(@Nullable android.view.View.OnClickListener OnUnreadCountClicked) {
        this.mOnUnreadCountClicked = OnUnreadCountClicked;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onUnreadCountClicked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are bound, because the base was given 0 local fields, so there is
        // no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs during the pass
        // sets a new bit for the next pass instead of losing it. Values are read after the lock is
        // released, so a value set just after the copy may be applied now and again on the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every group in this pass uses the same reading
        // of it.
        java.lang.Boolean isBlocked = mIsBlocked;
        java.lang.Boolean isMute = mIsMute;
        android.view.View.OnClickListener onBackClicked = mOnBackClicked;
        java.lang.Integer unreadCount = mUnreadCount;
        android.view.View.OnClickListener onMenuClicked = mOnMenuClicked;
        android.view.View.OnClickListener onUnreadCountClicked = mOnUnreadCountClicked;

        // These defaults are written to views only under the same mask that computes them, so an
        // unchanged group never pushes a default.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsBlocked = false;
        boolean notAndroidxDatabindingViewDataBindingSafeUnboxIsBlocked = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsMute = false;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxIsMuteChatIcBellOffNull = null;
        int androidxDatabindingViewDataBindingSafeUnboxUnreadCount = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxUnreadCountGt99 = false;
        java.lang.String javaLangStringValueOfAndroidxDatabindingViewDataBindingSafeUnboxUnreadCount = null;
        boolean androidDatabindingAdaptersCommonBindingAdaptersBindVisibilityUnreadCountLayoutUnreadCountGt0 = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxUnreadCountGt99MboundView13AndroidStringChatCountMaxJavaLangStringValueOfUnreadCount = null;
        com.pelvivio.theme.IColorTheme themeINSTANCEColorTheme = null;
        int themeINSTANCEColorThemeColorPrimary = 0;
        int themeINSTANCEColorThemeColorPrimaryLightness110 = 0;
        int themeINSTANCEColorThemeColorPrimaryLightness90Tran10 = 0;

        // Theme colours are read only on a full refresh, and nothing here observes the theme. New
        // colours appear only after invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            // read Theme.INSTANCE.colorTheme
            themeINSTANCEColorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();
            // If there is no colour theme, all three colours stay 0, and 0 is still written to the
            // views below.
            if (themeINSTANCEColorTheme != null) {
                // read Theme.INSTANCE.colorTheme.getColorPrimaryLightness90Tran10()
                themeINSTANCEColorThemeColorPrimaryLightness90Tran10 = themeINSTANCEColorTheme.getColorPrimaryLightness90Tran10();
                // read Theme.INSTANCE.colorTheme.getColorPrimary()
                themeINSTANCEColorThemeColorPrimary = themeINSTANCEColorTheme.getColorPrimary();
                // read Theme.INSTANCE.colorTheme.getColorPrimaryLightness110()
                themeINSTANCEColorThemeColorPrimaryLightness110 = themeINSTANCEColorTheme.getColorPrimaryLightness110();
            }
        }
        // A null count unboxes to 0. Example: 150 gives >99 true and sets bit 0x400; 42 gives
        // false and sets bit 0x200; 0 or null makes the badge's visibility value false.
        if ((dirtyFlags & 0x48L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(unreadCount)
            androidxDatabindingViewDataBindingSafeUnboxUnreadCount = androidx.databinding.ViewDataBinding.safeUnbox(unreadCount);
            // read androidx.databinding.ViewDataBinding.safeUnbox(unreadCount) > 99
            androidxDatabindingViewDataBindingSafeUnboxUnreadCountGt99 = (androidxDatabindingViewDataBindingSafeUnboxUnreadCount) > (99);
            // Records which branch of the >99 choice applies, so the number is turned into a
            // String only when it will be shown.
            if((dirtyFlags & 0x48L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxUnreadCountGt99) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(unreadCount) > 0
                androidDatabindingAdaptersCommonBindingAdaptersBindVisibilityUnreadCountLayoutUnreadCountGt0 = (androidxDatabindingViewDataBindingSafeUnboxUnreadCount) > (0);
        }
        // A null isBlocked counts as false, so the input and mention list get true and mboundView7
        // gets false.
        if ((dirtyFlags & 0x41L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isBlocked)
                androidxDatabindingViewDataBindingSafeUnboxIsBlocked = androidx.databinding.ViewDataBinding.safeUnbox(isBlocked);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(isBlocked)
                notAndroidxDatabindingViewDataBindingSafeUnboxIsBlocked = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxIsBlocked));
        }
        // When muted, the bell-off drawable is loaded with the subtitle's context. When not muted
        // the drawable is null, which clears the subtitle's end drawable below.
        if ((dirtyFlags & 0x42L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(isMute)
                androidxDatabindingViewDataBindingSafeUnboxIsMute = androidx.databinding.ViewDataBinding.safeUnbox(isMute);
            if((dirtyFlags & 0x42L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsMute) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(isMute) ? @drawable/chat_ic_bell_off : null
                androidxDatabindingViewDataBindingSafeUnboxIsMuteChatIcBellOffNull = ((androidxDatabindingViewDataBindingSafeUnboxIsMute) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.actionBarSubtitle.getContext(), R.drawable.chat_ic_bell_off)) : (null));
        }
        // Runs only when the count is 99 or less. Above 99 the string stays null and the resource
        // string is used instead.
        if ((dirtyFlags & 0x200L) != 0) {

                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(unreadCount))
                javaLangStringValueOfAndroidxDatabindingViewDataBindingSafeUnboxUnreadCount = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxUnreadCount);
        }
        // Example: 100 shows the chat_count_max string rather than the number, while exactly 99
        // shows "99".
        if ((dirtyFlags & 0x48L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(unreadCount) > 99 ? @string/chat_count_max : String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(unreadCount))
                androidxDatabindingViewDataBindingSafeUnboxUnreadCountGt99MboundView13AndroidStringChatCountMaxJavaLangStringValueOfUnreadCount = ((androidxDatabindingViewDataBindingSafeUnboxUnreadCountGt99) ? (mboundView13.getResources().getString(R.string.chat_count_max)) : (javaLangStringValueOfAndroidxDatabindingViewDataBindingSafeUnboxUnreadCount));
        }
        if ((dirtyFlags & 0x42L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.actionBarSubtitle, androidxDatabindingViewDataBindingSafeUnboxIsMuteChatIcBellOffNull);
        }
        if ((dirtyFlags & 0x41L) != 0) {

                // The input and the mention list get !isBlocked while mboundView7 gets isBlocked,
                // so the two sides always receive opposite visibility values.
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.chatMentionMemberList, notAndroidxDatabindingViewDataBindingSafeUnboxIsBlocked);
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.input, notAndroidxDatabindingViewDataBindingSafeUnboxIsBlocked);
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxIsBlocked);
        }
        // Applied only on a full refresh. ColorPrimary goes to the input button icons and to
        // mention text. ColorPrimaryLightness90Tran10 goes to the card, to the mboundView7
        // background and to outgoing bubbles. ColorPrimaryLightness110 goes to the tints and to
        // the mboundView9 text.
        if ((dirtyFlags & 0x40L) != 0) {

                this.input.setInputButtonDefaultIconColor(themeINSTANCEColorThemeColorPrimary);
                this.input.setInputButtonDefaultIconPressedColor(themeINSTANCEColorThemeColorPrimary);
                this.mboundView11.setCardBackgroundColor(themeINSTANCEColorThemeColorPrimaryLightness90Tran10);
                com.pelvivio.theme.ThemeExtKt.overrideTintColor(this.mboundView12, themeINSTANCEColorThemeColorPrimaryLightness110);
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindBackgroundColorValue(this.mboundView7, themeINSTANCEColorThemeColorPrimaryLightness90Tran10);
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindTintValue(this.mboundView8, themeINSTANCEColorThemeColorPrimaryLightness110);
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindTextColorValue(this.mboundView9, themeINSTANCEColorThemeColorPrimaryLightness110);
            this.messagesList.setMentionOthersTextColor(themeINSTANCEColorThemeColorPrimary);
            this.messagesList.setOutcomingBubbleBackgroundColor(themeINSTANCEColorThemeColorPrimaryLightness90Tran10);
        }
        if ((dirtyFlags & 0x48L) != 0) {

                // The badge text and the badge layout's visibility come from the same unboxed
                // count, so they update together.
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView13, androidxDatabindingViewDataBindingSafeUnboxUnreadCountGt99MboundView13AndroidStringChatCountMaxJavaLangStringValueOfUnreadCount);
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.unreadCountLayout, androidDatabindingAdaptersCommonBindingAdaptersBindVisibilityUnreadCountLayoutUnreadCountGt0);
        }
        // Each listener group includes 0x40, so a full refresh reapplies every listener, including
        // null ones.
        if ((dirtyFlags & 0x50L) != 0) {

                this.actionBarMenu.setOnClickListener(onMenuClicked);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                this.unreadCountLayout.setOnClickListener(onUnreadCountClicked);
        }
        if ((dirtyFlags & 0x44L) != 0) {

                this.actionBarBack.setOnClickListener(onBackClicked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isBlocked
        flag 1 (0x2L): isMute
        flag 2 (0x4L): onBackClicked
        flag 3 (0x8L): unreadCount
        flag 4 (0x10L): onMenuClicked
        flag 5 (0x20L): onUnreadCountClicked
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(isMute) is false
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(isMute) is true
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(unreadCount) > 99 is false
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(unreadCount) > 99 is true
    flag mapping end*/
}
