/*
 * Closes the repeat-days dialog without calling its listener, so no day list is reported on
 * cancel.
 */
package com.lannera.exercise.body.building.widget;

import android.view.View;

class CancelRepeatClickListener implements View.OnClickListener {

    final RepeatDaysDialog dialog;

    CancelRepeatClickListener (RepeatDaysDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
