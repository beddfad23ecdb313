package com.lannera.exercise.body.building.c;

import java.util.ArrayList;

/**
 * A named group of items with a description, order and level. Items is a raw ArrayList, so no element type
 * is enforced. Order has a setter but is never read within this class.
 */
public class ExerciseGroup {
    private String name;
    private String description;
    private ArrayList items;
    private int order;
    private int level;


    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setItems(ArrayList items) {
        this.items = items;
    }

    public String getName() {
        return name;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public ArrayList getItems() {
        return items;
    }

}
