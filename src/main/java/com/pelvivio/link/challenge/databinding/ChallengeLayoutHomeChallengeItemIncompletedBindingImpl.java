package com.pelvivio.link.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding for an incomplete challenge card of the home list: its layout has the views of the read card. */
public class ChallengeLayoutHomeChallengeItemIncompletedBindingImpl extends ChallengeLayoutHomeChallengeItemReadBindingImpl {

    public ChallengeLayoutHomeChallengeItemIncompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
