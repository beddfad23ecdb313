/*
 * Receives the list position of the row whose delete button was clicked.
 */
package com.lannera.exercise.body.building.adapter;

public interface ItemDeleteListener {
    void onDelete(int position);
}
