package com.lannera.exercise.body.building.widget;

/**
 * Ends the preview by releasing its player, unless a later pick or dismiss has already done so.
 */
class SoundStopRunnable implements Runnable {

    final SoundPreparedListener listener;

    SoundStopRunnable (SoundPreparedListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try
        {
            // A later pick or dismiss has already released this preview and replaced the player.
            if (listener.selectListener.dialog.player != listener.player)
                return;
            if (listener.selectListener.dialog.player != null)
                listener.selectListener.dialog.player.release();

            // The reference is cleared even if playback had already finished.
            listener.selectListener.dialog.player = null;
        }
        catch (Exception er){
        }
    }
}
