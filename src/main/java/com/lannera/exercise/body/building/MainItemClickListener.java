/*
 * Opens the right screen for a tapped item on the main list, chosen by the section MainActivity
 * currently shows.
 */
package com.lannera.exercise.body.building;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lannera.exercise.body.building.c.ExerciseDetail;

class MainItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivity activity;

    MainItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        Intent intent;
        // In the exercise section, the item's position value becomes the exercise type, and the
        // list is started for a result with request code 1.
        if(this.activity.currentSection == R.id.excercise) {
            intent = new Intent(this.activity, ListExcerciseActivity.class);
            intent.putExtra("type", ((ExerciseDetail)this.activity.items.get(position)).getPosition());
            intent.putExtra("title", ((ExerciseDetail)this.activity.items.get(position)).getTitle());
            this.activity.startActivityForResult(intent, 1);
            this.activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stay);
        } else if(this.activity.currentSection == R.id.workout) {
            // In the workout section, MainActivity handles the tap itself by list position.
            this.activity.showWorkout(position);
        } else {
            // Any other section is treated as custom workouts: the item's position value is sent
            // as the workout id and its duration value as the day count.
            intent = new Intent(this.activity, ListCustomActivity.class);
            intent.putExtra("workout", ((ExerciseDetail)this.activity.items.get(position)).getPosition());
            intent.putExtra("day", ((ExerciseDetail)this.activity.items.get(position)).getDuration());
            intent.putExtra("title", ((ExerciseDetail)this.activity.items.get(position)).getTitle());
            this.activity.startActivity(intent);
            this.activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stay);
        }
    }
}
