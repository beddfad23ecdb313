/*
 * Caches a CustomExerciseAdapter header row's title and add button, kept as the row's tag.
 */
package com.lannera.exercise.body.building.adapter;

import android.view.View;
import android.widget.TextView;

class HeaderViewHolder {
    View addButton;
    final CustomExerciseAdapter adapter;
    TextView title;

    HeaderViewHolder(CustomExerciseAdapter adapter) {
        this.adapter = adapter;
    }
}
