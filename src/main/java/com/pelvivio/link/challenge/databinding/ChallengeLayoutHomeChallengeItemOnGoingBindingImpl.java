package com.pelvivio.link.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding for an ongoing challenge card of the home list: its layout has the views of the read card. */
public class ChallengeLayoutHomeChallengeItemOnGoingBindingImpl extends ChallengeLayoutHomeChallengeItemReadBindingImpl {

    public ChallengeLayoutHomeChallengeItemOnGoingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
