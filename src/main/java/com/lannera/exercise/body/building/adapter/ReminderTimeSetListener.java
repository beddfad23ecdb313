/*
 * Applies a picked time. It cancels the alarm under the reminder's sequence, stores the time as
 * zero-padded "HH:mm" (9:05 becomes "09:05"), saves the reminder through updateReminder, schedules
 * it again and refreshes the list.
 */
package com.lannera.exercise.body.building.adapter;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.lannera.exercise.body.building.e.Utils;

class ReminderTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    final ReminderTimeClickListener parent;

    ReminderTimeSetListener(ReminderTimeClickListener timeClickListener) {
        parent = timeClickListener;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
        Utils.cancelAlarm(parent.adapter.activity, parent.reminder.getSequence());
        String name = String.format("%02d:%02d", hour, minute);
        parent.reminder.setName(name);
        parent.adapter.reminderManager.updateReminder(parent.reminder);
        Utils.scheduleAlarm(parent.adapter.activity, parent.reminder);
        parent.adapter.notifyDataSetChanged();
    }
}
