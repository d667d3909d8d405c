/*
 * Shows a forced-logout alert as soon as the activity is created. The alert cannot be cancelled,
 * and its only button closes the dialog and finishes the activity.
 */
package com.pelvivio.lib.chat;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class AccountSignedOutAlertActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showForceLogoutAlert();
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations makes the activity close with no transition, so the dialog
        // is the only thing seen leaving.
        overridePendingTransition(0, 0);
    }

    private void showForceLogoutAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.force_logout_dialog_title))
                .setMessage(getResources().getString(R.string.force_logout_dialog_message))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.force_logout_dialog_button), (dialog, id) -> {
                    dialog.cancel();
                    finish();
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }
}
