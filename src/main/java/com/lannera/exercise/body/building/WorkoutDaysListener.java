package com.lannera.exercise.body.building;

import android.content.DialogInterface;
import android.content.Intent;

import com.lannera.exercise.body.building.c.ExerciseDetail;

import java.util.ArrayList;

class WorkoutDaysListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    final ExerciseDetail guide;
    final ArrayList<Integer> days;

    WorkoutDaysListener(MainActivity activity, ExerciseDetail guide, ArrayList<Integer> days) {
        this.activity = activity;
        this.guide = guide;
        this.days = days;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, ListWorkOutActivity.class);
        intent.putExtra("category", guide.getPosition());
        intent.putExtra("subCategory", days.get(which));
        intent.putExtra("title", guide.getTitle());
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stay);
    }
}
