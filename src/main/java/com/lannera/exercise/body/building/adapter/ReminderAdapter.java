/*
 * Shows WorkoutDetail reminders one per row. The name field holds the time text, count == 1 drives
 * the on/off switch, summary is the repeat text and imageUrl is the sound text. Each bind attaches
 * fresh listeners that capture the current item: for time, repeat, remove (with position), sound
 * picker and switch. Those listeners read activity and reminderManager back from this adapter. The
 * constructor casts its context to Activity.
 */
package com.lannera.exercise.body.building.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lannera.exercise.body.building.R;
import com.lannera.exercise.body.building.database.DatabaseHelper;
import com.lannera.exercise.body.building.c.WorkoutDetail;

import java.util.ArrayList;

public class ReminderAdapter extends ArrayAdapter {
    /**
     * Package-private so the reminder listeners can open dialogs and set alarms on it.
     */
    Activity activity;
    SelectionCallback listener;
    private ArrayList items;
    /**
     * A DatabaseHelper created for each adapter; ReminderTimeSetListener and
     * RepeatDaysCallbackListener save edited reminders through its updateReminder.
     */
    DatabaseHelper reminderManager;

    public ReminderAdapter(Context context, ArrayList items) {
        super(context, R.layout.listview_item, items);
        this.items = items;
        this.activity = (Activity) context;
        reminderManager = new DatabaseHelper(context);
    }

    public void setListener(SelectionCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A position at or past the list size skips binding and returns convertView as given,
        // possibly null.
        if (position < items.size()) {
            WorkoutDetail item = (WorkoutDetail) items.get(position);
            ReminderViewHolder holder;
            // The views are looked up once and cached in a ReminderViewHolder tag for recycled
            // rows.
            if (convertView == null) {
                holder = new ReminderViewHolder(this);
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.reminder_list_item_layout, parent, false);
                holder.timeText = (TextView) convertView.findViewById(R.id.time);
                holder.activeSwitch = (SwitchCompat) convertView.findViewById(R.id.swich);
                holder.repeatTitle = (TextView) convertView.findViewById(R.id.repeat_title);
                holder.repeatText = (TextView) convertView.findViewById(R.id.repeat);
                holder.removeButton = convertView.findViewById(R.id.remove);
                holder.soundTitle = (TextView) convertView.findViewById(R.id.sound_title);
                holder.soundText = (TextView) convertView.findViewById(R.id.sound);
                convertView.setTag(holder);
            } else {
                holder = (ReminderViewHolder) convertView.getTag();
            }
            // The name holds the time as written by ReminderTimeSetListener, e.g. 7:05 is stored
            // and shown as "07:05".
            holder.timeText.setText(item.getName());
            // The switch is on only when count equals 1. Any other value shows it off. The previous
            // reminder's listener is dropped first, so that binding writes no reminder.
            holder.activeSwitch.setOnCheckedChangeListener(null);
            holder.activeSwitch.setChecked(item.getCount() == 1);
            holder.repeatText.setText(item.getSummary());
            holder.soundText.setText(item.getImageUrl());

            // New listeners are attached on every bind so that a recycled row acts on the reminder
            // it now shows.
            holder.timeText.setOnClickListener(new ReminderTimeClickListener(this, item));
            holder.repeatTitle.setOnClickListener(new ReminderRepeatClickListener(this, item));
            // The position is captured at bind time and kept with the reminder.
            holder.removeButton.setOnClickListener(new ReminderRemoveClickListener(this, item, position));
            holder.soundTitle.setOnClickListener(new PickerOpenListener(this, item));
            // The listener is attached only after setChecked, so restoring the switch state does
            // not trigger it.
            holder.activeSwitch.setOnCheckedChangeListener(new ReminderSwitchListener(this, item));

        }
        return convertView;
    }
}
