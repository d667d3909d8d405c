/*
 * Abstract binding for the options dialog layout: it exposes the cancel text view and the content
 * LinearLayout. Its static inflate and bind delegate to ViewDataBinding with this layout id and
 * the default component, which leaves construction to the concrete class that DataBinderMapperImpl
 * picks by tag.
 */
package com.quarolor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarolor.chat.R;

public abstract class ChatOptionsDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView optionsSheetCancel;

  @NonNull
  public final LinearLayout optionsSheetContent;

  protected ChatOptionsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView optionsSheetCancel, LinearLayout optionsSheetContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionsSheetCancel = optionsSheetCancel;
    this.optionsSheetContent = optionsSheetContent;
  }

  @NonNull
  public static ChatOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root and attachToRoot false, the view is only inflated, and the caller adds it
    // to a parent.
    return ViewDataBinding.<ChatOptionsDialogBinding>inflateInternal(inflater, R.layout.chat_options_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatOptionsDialogBinding bind(@NonNull View view) {
    // Goes through the mapper, which throws when the view has no tag or the wrong one, so a view
    // that was not inflated from this layout is not bound.
    return (ChatOptionsDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_options_dialog);
  }
}
