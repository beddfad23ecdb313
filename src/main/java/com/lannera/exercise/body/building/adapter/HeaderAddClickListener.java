package com.lannera.exercise.body.building.adapter;

import android.view.View;

import com.lannera.exercise.body.building.c.ExerciseDetail;

class HeaderAddClickListener implements View.OnClickListener {
    final CustomExerciseAdapter adapter;
    final ExerciseDetail item;

    HeaderAddClickListener(CustomExerciseAdapter adapter, ExerciseDetail item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            // Passes the header item's day, not its position. Nothing happens when no
            // listener is set.
            adapter.listener.onAddClicked(item.getDay());
        }
    }
}
