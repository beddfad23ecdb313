/*
 * Receives only the days still selected when the repeat dialog is confirmed.
 */
package com.lannera.exercise.body.building.widget;

import java.util.ArrayList;

public interface OnRepeatDaysSelectedListener {

    public void onRepeatDaysSelected (ArrayList days);

}
