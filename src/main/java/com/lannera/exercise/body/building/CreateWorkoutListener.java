package com.lannera.exercise.body.building;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.NumberPicker;

class CreateWorkoutListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    final EditText nameText;
    final NumberPicker daysPicker;

    CreateWorkoutListener(MainActivity activity, EditText nameText, NumberPicker daysPicker) {
        this.activity = activity;
        this.nameText = nameText;
        this.daysPicker = daysPicker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.insertWorkout(nameText.getText().toString(), daysPicker.getValue());
    }
}
