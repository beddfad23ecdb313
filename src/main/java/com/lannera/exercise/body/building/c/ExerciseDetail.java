package com.lannera.exercise.body.building.c;

/**
 * One exercise entry. It starts enabled and not completed. Duration, repeats and position are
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
    private int repeats;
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

    public void setRepeats(int repeats) {
        this.repeats = repeats;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCompleted() {
        return completed;
    }

    public int getRepeats() {
        return repeats;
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
