/*
 * Switch handler for one reminder row. It stores the switch state in the reminder's count, saves
 * the reminder, then resets its alarm.
 */
package com.lannera.exercise.body.building.adapter;

import android.widget.CompoundButton;

import com.lannera.exercise.body.building.c.WorkoutDetail;
import com.lannera.exercise.body.building.e.Utils;

class ReminderSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final ReminderAdapter adapter;
    final WorkoutDetail reminder;

    ReminderSwitchListener(ReminderAdapter adapter, WorkoutDetail reminder) {
        super();
        this.adapter = adapter;
        this.reminder = reminder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Count is the value written to the active column, so 1 means on and 0 means off.
        this.reminder.setCount(isChecked ? 1 : 0);
        this.adapter.reminderManager.updateReminder(this.reminder);
        // The cancel runs for both states, and only a checked switch schedules again from the
        // updated reminder.
        Utils.cancelAlarm(this.adapter.activity, this.reminder.getSequence());
        if (isChecked) {
            Utils.scheduleAlarm(this.adapter.activity, this.reminder);
        }

    }
}
