/*
 * Click handler for one reminder row that opens a SoundPickerDialog; the chosen sound goes to a
 * PickerResultHandler, which reads this listener's adapter and reminder fields to apply it.
 */
package com.lannera.exercise.body.building.adapter;

import android.view.View;

import com.lannera.exercise.body.building.c.WorkoutDetail;
import com.lannera.exercise.body.building.widget.SoundPickerDialog;

class PickerOpenListener implements View.OnClickListener {
    final ReminderAdapter adapter;
    final WorkoutDetail reminder;

    PickerOpenListener(ReminderAdapter adapter, WorkoutDetail reminder) {
        super();
        this.adapter = adapter;
        this.reminder = reminder;
    }

    @Override
    public void onClick(View view) {
        (new SoundPickerDialog(this.adapter.activity, new PickerResultHandler(this))).show();
    }
}
