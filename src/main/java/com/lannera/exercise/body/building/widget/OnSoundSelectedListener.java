/*
 * Receives the sound chosen when the sound picker is confirmed.
 */
package com.lannera.exercise.body.building.widget;

import com.lannera.exercise.body.building.c.Link;

public interface OnSoundSelectedListener {

    public void onSoundSelected (Link sound);

}
