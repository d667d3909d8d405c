/*
 * Declares the views and bindable values of the chat screen layout chat_activity_chat, together
 * with the static entry points that inflate or bind it. The constructor fills the view fields
 * once, from views that ChatActivityChatBindingImpl has located. The bindable values are protected
 * fields that only the subclass setters write, and the getters here just return them. Callers get
 * an instance through inflate or bind, then push state through the abstract setters, which the
 * subclass turns into view updates.
 */
package com.quarolor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.lib.chatkit.messages.MessageInput;
import com.pelvivio.lib.chatkit.messages.MessagesList;
import com.quarolor.chat.R;
import com.quarolor.chat.widget.ChatMentionMemberListView;
import com.joanzapata.iconify.widget.IconTextView;

public abstract class ChatActivityChatBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it refers to the same view for
   * the whole life of the binding.
   */
  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final IconTextView actionBarBack;

  @NonNull
  public final IconTextView actionBarMenu;

  @NonNull
  public final AppCompatTextView actionBarSubtitle;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final ChatMentionMemberListView chatMentionMemberList;

  @NonNull
  public final MessageInput input;

  @NonNull
  public final MessagesList messagesList;

  @NonNull
  public final FrameLayout unreadCountLayout;

  /**
   * Each bindable value is null until its setter runs. The subclass unboxes null as false for the
   * two flags and as 0 for the count.
   */
  @Bindable
  protected Boolean mIsBlocked;

  @Bindable
  protected Boolean mIsMute;

  @Bindable
  protected OnClickListener mOnBackClicked;

  @Bindable
  protected OnClickListener mOnMenuClicked;

  @Bindable
  protected OnClickListener mOnUnreadCountClicked;

  @Bindable
  protected Integer mUnreadCount;

  /**
   * _localFieldCount is the number of observable objects the binding watches;
   * ChatActivityChatBindingImpl passes 0.
   */
  protected ChatActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionBar, IconTextView actionBarBack, IconTextView actionBarMenu,
      AppCompatTextView actionBarSubtitle, TextView actionBarTitle, FrameLayout bottomContainer,
      ChatMentionMemberListView chatMentionMemberList, MessageInput input, MessagesList messagesList,
      FrameLayout unreadCountLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.actionBarBack = actionBarBack;
    this.actionBarMenu = actionBarMenu;
    this.actionBarSubtitle = actionBarSubtitle;
    this.actionBarTitle = actionBarTitle;
    this.bottomContainer = bottomContainer;
    this.chatMentionMemberList = chatMentionMemberList;
    this.input = input;
    this.messagesList = messagesList;
    this.unreadCountLayout = unreadCountLayout;
  }

  /**
   * The subclass implements each abstract setter to store the value, mark it dirty and request a
   * rebind. The matching getter returns the stored value whether or not the views have been
   * updated with it yet.
   */
  public abstract void setIsBlocked(@Nullable Boolean isBlocked);

  @Nullable
  public Boolean getIsBlocked() {
    return mIsBlocked;
  }

  public abstract void setIsMute(@Nullable Boolean isMute);

  @Nullable
  public Boolean getIsMute() {
    return mIsMute;
  }

  public abstract void setOnBackClicked(@Nullable OnClickListener onBackClicked);

  @Nullable
  public OnClickListener getOnBackClicked() {
    return mOnBackClicked;
  }

  public abstract void setUnreadCount(@Nullable Integer unreadCount);

  @Nullable
  public Integer getUnreadCount() {
    return mUnreadCount;
  }

  public abstract void setOnMenuClicked(@Nullable OnClickListener onMenuClicked);

  @Nullable
  public OnClickListener getOnMenuClicked() {
    return mOnMenuClicked;
  }

  public abstract void setOnUnreadCountClicked(@Nullable OnClickListener onUnreadCountClicked);

  @Nullable
  public OnClickListener getOnUnreadCountClicked() {
    return mOnUnreadCountClicked;
  }

  /**
   * Inflates with no parent and without attaching, and uses the default binding component.
   */
  @NonNull
  public static ChatActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil and {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ChatActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated standalone, and the caller
    // must add the returned root to a hierarchy.
    return ViewDataBinding.<ChatActivityChatBinding>inflateInternal(inflater, R.layout.chat_activity_chat, null, false, component);
  }

  @NonNull
  public static ChatActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil and {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ChatActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatActivityChatBinding>inflateInternal(inflater, R.layout.chat_activity_chat, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated. The view must come from chat_activity_chat, because
   * that layout id is passed on and the result is cast to this type.
   */
  public static ChatActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil and {@link #bind(View)}.
   */
  @Deprecated
  public static ChatActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatActivityChatBinding)bind(component, view, R.layout.chat_activity_chat);
  }
}
