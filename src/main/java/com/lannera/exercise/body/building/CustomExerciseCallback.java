/*
 * Reacts to the add and remove actions raised from the custom-workout list in ListCustomActivity.
 * Adding records the chosen day and shows a dialog of exercise types, which is built once and
 * cached on the activity; a tapped type goes to PickerItemClickListener, and cancel goes to
 * CancelClickListener. Removing drops the entry from the activity's list, refreshes the adapter
 * without entry animation and flags the workout as modified so it can be saved later.
 */
package com.lannera.exercise.body.building;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.GridView;

import com.lannera.exercise.body.building.adapter.CustomExerciseListener;
import com.lannera.exercise.body.building.adapter.SelectExerciseAdapter;
import com.lannera.exercise.body.building.c.ExerciseDetail;

import java.util.ArrayList;

class CustomExerciseCallback implements CustomExerciseListener {
    final ListCustomActivity activity;

    CustomExerciseCallback(ListCustomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddClicked(int day) {
        // The day is stored first because PickerItemClickListener reads it later to pass it on to
        // the exercise list.
        this.activity.selectedDay = day;
        // The dialog is built only on the first call; later calls reuse it, so the type list is
        // loaded from the database just once.
        if(this.activity.selectDialog == null) {
            this.activity.selectDialog = new Dialog(this.activity);
            this.activity.selectDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = this.activity.getLayoutInflater().inflate(R.layout.select_exercise_popup_layout, null);
            ArrayList exerciseTypes = new ArrayList();
            this.activity.database.loadExerciseTypes(exerciseTypes);
            SelectExerciseAdapter adapter = new SelectExerciseAdapter(this.activity, exerciseTypes);
            GridView gridView = (GridView)view.findViewById(R.id.gridView);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new PickerItemClickListener(this, exerciseTypes));
            this.activity.selectDialog.setCanceledOnTouchOutside(false);
            this.activity.selectDialog.setContentView(view);
            view.findViewById(R.id.btnCancel).setOnClickListener(new CancelClickListener(this));
            this.activity.selectDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.activity.selectDialog.getWindow().setWindowAnimations(R.style.dialogAnimationAlpha);
        }

        this.activity.selectDialog.show();
    }

    @Override
    public void onExerciseClicked(ExerciseDetail exercise) {
        this.activity.exercises.remove(exercise);
        this.activity.adapter.animateEntries = false;
        this.activity.adapter.notifyDataSetChanged();
        this.activity.modified = true;
    }
}
