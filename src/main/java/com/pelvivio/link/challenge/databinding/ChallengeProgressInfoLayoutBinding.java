/*
 * Declares the binding type of the progress-row layout, holding its progress bar and text view as
 * final fields. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.challenge_progress_info_layout. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the two views and hands them
 * to the protected constructor.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.challenge.R;

public abstract class ChallengeProgressInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView progressText;

  /**
   * The subclass passes in the views it found. _localFieldCount is how many observable fields it
   * watches.
   */
  protected ChallengeProgressInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progressBar,
      android.widget.TextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.progressText = progressText;
  }

  @NonNull
  public static ChallengeProgressInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root at once; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeProgressInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChallengeProgressInfoLayoutBinding>inflateInternal(inflater, R.layout.challenge_progress_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeProgressInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeProgressInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row stays unattached until the caller adds it somewhere.
    return ViewDataBinding.<ChallengeProgressInfoLayoutBinding>inflateInternal(inflater, R.layout.challenge_progress_info_layout, null, false, component);
  }

  public static ChallengeProgressInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeProgressInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, because the cast assumes the binding made for it is of
    // this type.
    return (ChallengeProgressInfoLayoutBinding)bind(component, view, R.layout.challenge_progress_info_layout);
  }
}
