/*
 * Caches the title, image and delete button of a CustomExerciseAdapter exercise row, kept as the
 * row's tag.
 */
package com.lannera.exercise.body.building.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class CustomItemViewHolder {
    View deleteButton;
    final CustomExerciseAdapter adapter;
    ImageView image;
    TextView title;

    CustomItemViewHolder(CustomExerciseAdapter adapter) {
        this.adapter = adapter;
    }
}
