/*
 * Copies each check-state change of a row's checkbox into the bound ExerciseDetail through
 * setCompleted; ExerciseAdapter attaches a new one on every bind, after clearing the old one.
 */
package com.lannera.exercise.body.building.adapter;

import android.widget.CompoundButton;

import com.lannera.exercise.body.building.c.ExerciseDetail;

class ExerciseCheckListener implements CompoundButton.OnCheckedChangeListener {

    final ExerciseAdapter adapter;
    final ExerciseDetail item;

    ExerciseCheckListener(ExerciseAdapter adapter, ExerciseDetail item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        item.setCompleted(isChecked);
    }
}
