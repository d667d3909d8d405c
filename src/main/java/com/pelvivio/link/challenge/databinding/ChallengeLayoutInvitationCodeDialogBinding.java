/*
 * Abstract binding for the challenge_layout_invitation_code_dialog layout. It holds that layout's
 * EditText as the final field inputCode, which the implementing constructor passes in. No
 * variables are declared, so callers read the entered code straight from inputCode. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with this layout id, and bind casts the
 * result to this type. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ChallengeLayoutInvitationCodeDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText inputCode;

  protected ChallengeLayoutInvitationCodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText inputCode) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once at construction and never reassigned, so the same EditText reference serves for the
    // binding's whole life.
    this.inputCode = inputCode;
  }

  @NonNull
  public static ChallengeLayoutInvitationCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutInvitationCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ChallengeLayoutInvitationCodeDialogBinding>inflateInternal(inflater, R.layout.challenge_layout_invitation_code_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeLayoutInvitationCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeLayoutInvitationCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChallengeLayoutInvitationCodeDialogBinding>inflateInternal(inflater, R.layout.challenge_layout_invitation_code_dialog, null, false, component);
  }

  public static ChallengeLayoutInvitationCodeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeLayoutInvitationCodeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChallengeLayoutInvitationCodeDialogBinding)bind(component, view, R.layout.challenge_layout_invitation_code_dialog);
  }
}
