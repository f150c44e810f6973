/*
 * Shows a title and a message in a plain platform alert dialog whose single OK button only closes
 * it; nothing is returned or kept.
 */
package com.rentenix.vpnapp.dialogs;

import android.app.Activity;
import android.app.AlertDialog;

public class RewardDialog {
    public void show(Activity activity, String title, String message) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }
}
