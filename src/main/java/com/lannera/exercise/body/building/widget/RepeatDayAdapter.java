/*
 * Renders each repeat day as a checkbox row bound both ways to the day's selected flag: the flag
 * sets the box, and a RepeatCheckListener writes changes back.
 */
package com.lannera.exercise.body.building.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.lannera.exercise.body.building.R;
import com.lannera.exercise.body.building.c.ExerciseStep;

import java.util.ArrayList;

class RepeatDayAdapter extends ArrayAdapter {

    final RepeatDaysDialog dialog;
    private Context context;
    private ArrayList days;

    /**
     * resource only goes to ArrayAdapter; getView inflates its own row layout.
     */
    public RepeatDayAdapter(RepeatDaysDialog dialog, Context context, int resource, ArrayList days) {
        super(context, resource, days);
        this.dialog = dialog;
        this.context = context;
        this.days = days;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh row is inflated on every call instead of reusing convertView, so a listener from
        // another day's row is never carried over.
        View view = inflater.inflate(R.layout.repeat_item_layout, parent, false);

        ExerciseStep step = (ExerciseStep) days.get(position);

        AppCompatCheckBox checkBox = (AppCompatCheckBox) view.findViewById(R.id.checkbox);
        // A rebuilt row shows the day's flag; set before the listener, so binding writes nothing.
        checkBox.setChecked(step.selected);
        checkBox.setOnCheckedChangeListener(new RepeatCheckListener(this, step));
        // label is the week name that RepeatDaysDialog took from the string array.
        checkBox.setText(step.label);


        return view;

    }

}
