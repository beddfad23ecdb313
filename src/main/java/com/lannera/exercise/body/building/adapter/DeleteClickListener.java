/*
 * Forwards a delete click to ExerciseAdapter's deleteListener with the list position that was
 * captured when the row was bound.
 */
package com.lannera.exercise.body.building.adapter;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final ExerciseAdapter adapter;
    final int position;

    DeleteClickListener(ExerciseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.deleteListener.onDelete(position);
    }
}
