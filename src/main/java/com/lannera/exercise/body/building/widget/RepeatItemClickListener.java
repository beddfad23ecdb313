/*
 * Lets a tap anywhere on a day row toggle that row's checkbox; the checkbox's own listener then
 * updates the day.
 */
package com.lannera.exercise.body.building.widget;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.AdapterView;

import com.lannera.exercise.body.building.R;

class RepeatItemClickListener implements AdapterView.OnItemClickListener {

    final RepeatDaysDialog dialog;

    RepeatItemClickListener (RepeatDaysDialog dialog) {
        this.dialog = dialog;
    }


    public void onItemClick(AdapterView parent, View view, int position, long id) {
        AppCompatCheckBox checkBox = (AppCompatCheckBox)view.findViewById(R.id.checkbox);
        // Toggling goes through setChecked, so RepeatCheckListener fires just as it does for a
        // direct tap.
        if (checkBox != null) checkBox.setChecked(!checkBox.isChecked());
    }

}
