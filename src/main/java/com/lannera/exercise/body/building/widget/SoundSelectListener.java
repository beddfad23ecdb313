/*
 * Starts a preview for each newly checked sound. It records the index, stops any previous
 * ringtone, releases the old player, then plays the chosen link on the ring stream with a new
 * player stored in the dialog.
 */
package com.lannera.exercise.body.building.widget;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.widget.RadioGroup;

import com.lannera.exercise.body.building.c.Link;

class SoundSelectListener implements RadioGroup.OnCheckedChangeListener {

    final SoundPickerDialog dialog;

    SoundSelectListener (SoundPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        dialog.selected = checkedId;

        RingtoneManager ringtoneManager = new RingtoneManager(dialog.getContext());
        ringtoneManager.stopPreviousRingtone();

        // checkedId is the index that SoundPickerDialog set as the button id, so it selects the
        // matching Link.
        Link link = (Link) dialog.sounds.get(dialog.selected);

        try {
            // The previous preview's player, playing or not, is released before a new one replaces it.
            if (dialog.player != null)
                dialog.player.release();

            dialog.player = null;
        }
        catch (Exception er){
        }




        try {

            dialog.player = new MediaPlayer();
            dialog.player.setDataSource(dialog.getContext(), Uri.parse(link.link));
            dialog.player.setAudioStreamType(AudioManager.STREAM_RING);
            dialog.player.setLooping(false);
            // prepare() blocks until the player is ready, so start below can follow directly.
            dialog.player.prepare();

            dialog.player.setOnPreparedListener(new SoundPreparedListener(this));

            dialog.player.start ();
        }
        catch (Exception ee) {
            // A failure here leaves the new player in dialog.player, where the next pick or
            // dismiss releases it.
            ee.printStackTrace();
        }

    }
}
