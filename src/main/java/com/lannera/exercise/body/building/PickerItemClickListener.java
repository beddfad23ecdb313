/*
 * Handles a tap on an exercise type in the picker dialog. It opens the exercise list in select
 * mode for that type and for the day stored on ListCustomActivity, and expects a result with
 * request code 11.
 */
package com.lannera.exercise.body.building;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.lannera.exercise.body.building.c.ExerciseDetail;

import java.util.ArrayList;

class PickerItemClickListener implements AdapterView.OnItemClickListener {
    final CustomExerciseCallback owner;
    final ArrayList items;

    PickerItemClickListener(CustomExerciseCallback owner, ArrayList items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        Intent intent = new Intent(this.owner.activity, ListExcerciseActivity.class);
        intent.putExtra("type", ((ExerciseDetail)this.items.get(position)).getPosition());
        intent.putExtra("selected", true);
        intent.putExtra("title", ((ExerciseDetail)this.items.get(position)).getTitle());
        intent.putExtra("day", this.owner.activity.selectedDay);
        this.owner.activity.startActivityForResult(intent, 11);
        // After the transition is set, the picker dialog is dismissed 300 ms later through
        // DelayedDismissRunnable, not at once.
        this.owner.activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stay);
        (new Handler()).postDelayed(new DelayedDismissRunnable(this), 300L);
    }
}
