/*
 * On click, posts a ReminderSaveTask built from this listener to a Handler on the calling thread's
 * looper, run after 300 ms; the task gets the adapter, reminder and bind-time position held here.
 */
package com.lannera.exercise.body.building.adapter;

import android.os.Handler;
import android.view.View;

import com.lannera.exercise.body.building.c.WorkoutDetail;

class ReminderRemoveClickListener implements View.OnClickListener {
    final ReminderAdapter adapter;
    final WorkoutDetail reminder;
    final int position;

    ReminderRemoveClickListener(ReminderAdapter adapter, WorkoutDetail reminder, int position) {
        this.adapter = adapter;
        this.reminder = reminder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        new Handler().postDelayed(new ReminderSaveTask(this), 300);
    }
}
