package com.lannera.exercise.body.building.adapter;

import com.lannera.exercise.body.building.c.ExerciseDetail;

public interface CustomExerciseListener {
    /**
     * day is the header item's day, as passed by HeaderAddClickListener.
     */
    void onAddClicked(int day);
    void onExerciseClicked(ExerciseDetail item);
}
