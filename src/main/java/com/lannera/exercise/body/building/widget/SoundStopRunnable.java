package com.lannera.exercise.body.building.widget;

/**
 * Ends the preview by releasing whichever player the dialog holds when this runs.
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
            if (listener.selectDialog.dialog.player != null && listener.selectDialog.dialog.player.isPlaying())
                listener.selectDialog.dialog.player.release();

            // The reference is cleared even if playback had already finished.
            listener.selectDialog.dialog.player = null;
        }
        catch (Exception er){
        }
    }
}
