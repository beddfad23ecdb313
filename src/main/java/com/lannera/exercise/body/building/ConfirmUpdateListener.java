package com.lannera.exercise.body.building;

import android.content.DialogInterface;

import com.lannera.exercise.body.building.e.Utils;

class ConfirmUpdateListener implements DialogInterface.OnClickListener {
    final VersionNoticeRunnable notifier;

    ConfirmUpdateListener(VersionNoticeRunnable notifier) {
        this.notifier = notifier;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Accepting opens the store page of this app.
        this.notifier.checker.activity.startActivity(Utils.getMarketIntent(this.notifier.checker.activity));
    }
}
