/*
 * Handles the negative button of the update notice dialog by closing it; the stored notifier is
 * never read here.
 */
package com.lannera.exercise.body.building;

import android.content.DialogInterface;

class CancelUpdateListener implements DialogInterface.OnClickListener {
    final VersionNoticeRunnable notifier;

    CancelUpdateListener(VersionNoticeRunnable notifier) {
        this.notifier = notifier;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
