/*
 * Confirms the sound picker by passing the sound at the dialog's selected index to the listener,
 * then closing the dialog.
 */
package com.lannera.exercise.body.building.widget;

import android.view.View;

import com.lannera.exercise.body.building.c.Link;

class ConfirmSoundClickListener implements  View.OnClickListener  {

    final SoundPickerDialog dialog;

    ConfirmSoundClickListener (SoundPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // selected starts at 0, so confirming without a pick reports the first sound.
        if (dialog.listener != null)
            dialog.listener.onSoundSelected((Link) dialog.sounds.get(dialog.selected));

        dialog.dismiss();
    }
}
