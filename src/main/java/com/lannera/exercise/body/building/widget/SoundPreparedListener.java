package com.lannera.exercise.body.building.widget;

import android.media.MediaPlayer;
import android.os.Handler;

class SoundPreparedListener implements MediaPlayer.OnPreparedListener {
    final SoundSelectListener selectDialog;
    MediaPlayer player;

    SoundPreparedListener (SoundSelectListener selectDialog) {
        this.selectDialog = selectDialog;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        player = mp;
        // Stop the sound preview after seven seconds
        Handler h = new Handler();
        // The Handler binds to the looper of the thread calling onPrepared, so that thread must
        // have one.
        h.postDelayed(new SoundStopRunnable(this), 7000);
    }
}
