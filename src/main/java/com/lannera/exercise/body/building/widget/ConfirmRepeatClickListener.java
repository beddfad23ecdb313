/*
 * Confirms the repeat-days dialog: it removes unselected days from the dialog's own list, passes
 * that same list to the listener, then closes the dialog.
 */
package com.lannera.exercise.body.building.widget;

import android.view.View;

import com.lannera.exercise.body.building.c.ExerciseStep;

class ConfirmRepeatClickListener implements View.OnClickListener {

    final RepeatDaysDialog dialog;

    ConfirmRepeatClickListener (RepeatDaysDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {

        if (dialog.listener != null) {
            // Walking backward means removing index i never shifts the indexes still to visit;
            // removing day 5 leaves days 0 to 4 in place.
            for (int i = dialog.days.size()-1; i >= 0; i--) {
                if (!((ExerciseStep) dialog.days.get(i)).selected) dialog.days.remove(i);
            }

            dialog.listener.onRepeatDaysSelected (dialog.days);
        }

        dialog.dismiss();
    }
}
