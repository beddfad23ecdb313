/*
 * Applies the picked repeat days. It cancels the reminder's alarm by sequence, then stores the
 * list formatted two ways by Utils: as the summary shown in the row's repeat text, and in the
 * icon-name field. It then saves through updateReminder, schedules the alarm again and redraws the
 * list.
 */
package com.lannera.exercise.body.building.adapter;

import com.lannera.exercise.body.building.e.Utils;
import com.lannera.exercise.body.building.widget.OnRepeatDaysSelectedListener;

import java.util.ArrayList;

class RepeatDaysCallbackListener implements OnRepeatDaysSelectedListener {
    final ReminderRepeatClickListener parent;

    RepeatDaysCallbackListener(ReminderRepeatClickListener reminderRepeatClickListener) {
        parent = reminderRepeatClickListener;
    }

    @Override
    public void onRepeatDaysSelected(ArrayList list) {
        Utils.cancelAlarm(parent.adapter.activity, parent.reminder.getSequence());
        parent.reminder.setSummary(Utils.formatRepeatList(list, parent.adapter.activity));
        parent.reminder.setIconName(Utils.joinRepeatDays(list, parent.adapter.activity));
        parent.adapter.reminderManager.updateReminder(parent.reminder);
        Utils.scheduleAlarm(parent.adapter.activity, parent.reminder);
        parent.adapter.notifyDataSetChanged();
    }
}
