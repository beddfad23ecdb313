/*
 * Caches one ExerciseAdapter row's views. Only one of deleteButton and checkBox is filled,
 * depending on the inflated layout, and the other stays null.
 */
package com.lannera.exercise.body.building.adapter;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ExerciseViewHolder {
    final ExerciseAdapter adapter;
    TextView title;
    View deleteButton;
    ImageView image;
    AppCompatCheckBox checkBox;

    ExerciseViewHolder(ExerciseAdapter adapter) {
        this.adapter = adapter;
    }
}
