/*
 * Holds a step label with a level and a selection flag that starts cleared.
 */
package com.lannera.exercise.body.building.c;

public class ExerciseStep {
    public String label;
    public int level;
    public boolean selected = false;

    public ExerciseStep(String label) {
        this.label = label;
    }
}
