/*
 * Caches a WorkoutAdapter exercise row's title, description and image views, kept as the row's
 * tag.
 */
package com.lannera.exercise.body.building.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class WorkoutViewHolder {
    final WorkoutAdapter adapter;
    TextView title;
    TextView description;
    ImageView image;

    WorkoutViewHolder(WorkoutAdapter adapter) {
        this.adapter = adapter;
    }
}
