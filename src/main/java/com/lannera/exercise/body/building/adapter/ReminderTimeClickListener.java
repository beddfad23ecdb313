/*
 * Opens a 24-hour TimePickerDialog preset to the reminder's stored time. The picked time goes to
 * ReminderTimeSetListener, which reads adapter and reminder from this object.
 */
package com.lannera.exercise.body.building.adapter;

import android.app.TimePickerDialog;
import android.view.View;

import com.lannera.exercise.body.building.c.WorkoutDetail;

class ReminderTimeClickListener implements View.OnClickListener {
    final ReminderAdapter adapter;
    final WorkoutDetail reminder;

    ReminderTimeClickListener(ReminderAdapter adapter, WorkoutDetail reminder) {
        this.adapter = adapter;
        this.reminder = reminder;
    }

    @Override
    public void onClick(View view) {
        int hour = 7;
        int minute = 0;
        // Time is stored as "HH:mm"; falls back to 07:00 if it cannot be parsed
        try {
            // e.g. "21:30" gives 21 and 30. If only the part before the colon parses, hour keeps
            // that value and minute stays 0.
            hour = Integer.valueOf(reminder.getName().split(":")[0]);
            minute = Integer.valueOf(reminder.getName().split(":")[1]);
        } catch (Exception e) {
        }
        new TimePickerDialog(adapter.activity, new ReminderTimeSetListener(this), hour, minute, true).show();
    }
}
