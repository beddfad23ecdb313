/*
 * Dismisses the exercise-picker dialog that CustomExerciseCallback builds, when its cancel button
 * is tapped, and leaves the stored day unchanged.
 */
package com.lannera.exercise.body.building;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final CustomExerciseCallback callback;

    CancelClickListener(CustomExerciseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        this.callback.activity.selectDialog.dismiss();
    }
}
