/*
 * Called by the language dialog after a new language has been saved and applied.
 */
package com.lannera.exercise.body.building.widget;

public interface OnLanguageChangedListener {
    public void onLanguageChanged ();
}
