package com.lannera.exercise.body.building.widget;

import android.media.MediaPlayer;
import android.os.Handler;

class SoundPreparedListener implements MediaPlayer.OnPreparedListener {
    final SoundSelectListener selectListener;
    MediaPlayer player;

    SoundPreparedListener (SoundSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        player = mp;
        // Stop the sound preview after seven seconds
        // The Handler binds to the looper of the thread calling onPrepared, so that thread must
        // have one.
        new Handler().postDelayed(new SoundStopRunnable(this), 7000);
    }
}
