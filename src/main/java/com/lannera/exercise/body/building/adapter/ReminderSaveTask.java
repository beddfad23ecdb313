/*
 * Runnable built from a ReminderRemoveClickListener. It cancels the alarm of that listener's
 * reminder by its sequence, then passes the row position to the adapter's SelectionCallback when
 * one is set.
 */
package com.lannera.exercise.body.building.adapter;

import com.lannera.exercise.body.building.e.Utils;

class ReminderSaveTask implements Runnable {
    final ReminderRemoveClickListener holder;

    ReminderSaveTask(ReminderRemoveClickListener listener) {
        super();
        this.holder = listener;
    }

    @Override
    public void run() {
        Utils.cancelAlarm(this.holder.adapter.activity, this.holder.reminder.getSequence());
        if (this.holder.adapter.listener != null) {
            this.holder.adapter.listener.onSelected(this.holder.position);
        }

    }
}
