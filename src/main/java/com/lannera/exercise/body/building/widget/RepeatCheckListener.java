/*
 * Copies a row checkbox's state into its day's selected flag, which ConfirmRepeatClickListener
 * later reads to drop unchecked days.
 */
package com.lannera.exercise.body.building.widget;

import android.widget.CompoundButton;

import com.lannera.exercise.body.building.c.ExerciseStep;

class RepeatCheckListener implements CompoundButton.OnCheckedChangeListener {

    final RepeatDayAdapter owner;
    final ExerciseStep day;


    RepeatCheckListener (RepeatDayAdapter owner, ExerciseStep day) {
        this.owner = owner;
        this.day = day;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        day.selected = isChecked;
    }
}
