/*
 * Callback given a row position, which ReminderSaveTask calls after cancelling a reminder's alarm.
 */
package com.lannera.exercise.body.building.adapter;

public interface SelectionCallback {
    void onSelected(int position);
}
