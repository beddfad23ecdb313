/*
 * Closes the sound picker without notifying its listener; the dialog's dismiss override still
 * releases any preview player.
 */
package com.lannera.exercise.body.building.widget;

import android.view.View;

class CancelSoundClickListener implements  View.OnClickListener {

    final SoundPickerDialog dialog;

    CancelSoundClickListener (SoundPickerDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
