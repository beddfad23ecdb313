package com.lannera.exercise.body.building.c;

/**
 * One exercise entry. It starts enabled and not completed. Duration, day and position are
 * plain ints with no range checks.
 */
public class ExerciseDetail {
    public boolean enabled = true;
    private boolean completed = false;

    private int position;
    private String title;
    private String subtitle;
    private String description;
    private int duration;
    private int day;
    /**
     * viewType and exerciseId are public, so callers can change them without going through
     * setExerciseId. viewType has no accessor at all.
     */
    public int viewType;
    public int exerciseId;

    public int getExerciseId() {
        return exerciseId;
    }

    public void setExerciseId(int exerciseId) {
        this.exerciseId = exerciseId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCompleted() {
        return completed;
    }

    public int getDay() {
        return day;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getDuration() {
        return duration;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getDescription() {
        return description;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

}
