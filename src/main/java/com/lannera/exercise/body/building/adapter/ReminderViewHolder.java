/*
 * Holds the views of one reminder row and the adapter that owns it. The constructor sets only the
 * adapter, and the view fields start unset.
 */
package com.lannera.exercise.body.building.adapter;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

class ReminderViewHolder {
    final ReminderAdapter adapter;
    View removeButton;
    SwitchCompat activeSwitch;
    TextView soundTitle;
    TextView soundText;

    TextView repeatText;
    TextView timeText;
    TextView repeatTitle;

    ReminderViewHolder(ReminderAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
