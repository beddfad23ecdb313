/*
 * Opens a RepeatDaysDialog on the adapter's activity for one reminder. The chosen days come back
 * through RepeatDaysCallbackListener, which reads this listener's adapter and reminder.
 */
package com.lannera.exercise.body.building.adapter;

import android.view.View;

import com.lannera.exercise.body.building.c.WorkoutDetail;
import com.lannera.exercise.body.building.widget.RepeatDaysDialog;

class ReminderRepeatClickListener implements View.OnClickListener {
    final ReminderAdapter adapter;
    final WorkoutDetail reminder;

    ReminderRepeatClickListener(ReminderAdapter adapter, WorkoutDetail reminder) {
        this.adapter = adapter;
        this.reminder = reminder;
    }

    @Override
    public void onClick(View view) {
        new RepeatDaysDialog(adapter.activity, new RepeatDaysCallbackListener(this)).show();
    }
}
