/*
 * Caches a SelectExerciseAdapter row's title and image views, kept as the row's tag for reuse.
 */
package com.lannera.exercise.body.building.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class SelectExerciseViewHolder {
    final SelectExerciseAdapter adapter;
    TextView title;
    ImageView image;

    SelectExerciseViewHolder(SelectExerciseAdapter adapter) {
        this.adapter = adapter;
    }
}
