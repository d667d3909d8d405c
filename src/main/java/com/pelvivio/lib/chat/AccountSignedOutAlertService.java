/*
 * Runs in an IntentService and, for each non-null intent, starts AccountSignedOutAlertActivity;
 * FLAG_ACTIVITY_NEW_TASK is needed because the start comes from a service context, not an
 * activity.
 */
package com.pelvivio.lib.chat;

import android.app.IntentService;
import android.content.Intent;

public class AccountSignedOutAlertService extends IntentService {

    public AccountSignedOutAlertService() {
        super("AccountSignedOutAlertService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            showAlert();
        }
    }

    private void showAlert() {
        this.startActivity(new Intent(this, AccountSignedOutAlertActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
