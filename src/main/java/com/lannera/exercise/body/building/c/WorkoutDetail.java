/*
 * Holds one workout entry's sequence, name, count, summary and media references (image URL, video
 * URL and icon name) behind plain getters and setters. No value is checked or derived; strings
 * start null and ints start at zero until set.
 */
package com.lannera.exercise.body.building.c;

public class WorkoutDetail {
    /**
     * Sequence and count have no range checks, so any int, including a negative one, is stored as
     * given.
     */
    private int sequence;
    private String name;
    private int count;
    private String summary;
    private String imageUrl;
    private String videoUrl;
    private String iconName;

    public String getIconName() {
        return iconName;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getSequence() {
        return sequence;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getName() {
        return name;
    }

    public String getSummary() {
        return summary;
    }
}
