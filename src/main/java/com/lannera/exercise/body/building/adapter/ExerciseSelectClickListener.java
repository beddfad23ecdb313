/*
 * CustomExerciseAdapter binds this to each exercise row's delete button. A click hands that row's
 * ExerciseDetail to the adapter's listener through onExerciseClicked, and does nothing when no
 * listener is set.
 */
package com.lannera.exercise.body.building.adapter;

import android.view.View;

import com.lannera.exercise.body.building.c.ExerciseDetail;

class ExerciseSelectClickListener implements View.OnClickListener {
    final ExerciseDetail item;
    final CustomExerciseAdapter adapter;

    ExerciseSelectClickListener(CustomExerciseAdapter adapter, ExerciseDetail item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onExerciseClicked(item);
        }
    }
}
