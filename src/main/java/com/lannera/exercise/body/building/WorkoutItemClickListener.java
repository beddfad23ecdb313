/*
 * Opens the details screen for a tapped workout guide entry, passing the entry's position value as
 * the detail extra, and requests an interstitial ad.
 */
package com.lannera.exercise.body.building;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lannera.exercise.body.building.c.ExerciseDetail;

class WorkoutItemClickListener implements AdapterView.OnItemClickListener {
    final ListWorkOutActivity activity;

    WorkoutItemClickListener(ListWorkOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Only items with viewType 0 open the details screen. Taps on any other item do nothing.
        if(((ExerciseDetail)activity.exercises.get(position)).viewType == 0) {
            Intent intent = new Intent(activity, DetailsActivity.class);
            intent.putExtra("detail", ((ExerciseDetail)activity.exercises.get(position)).getPosition());
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
            // The ad is requested only after a details screen is started, so taps on other entries
            // show no ad.
            activity.adManager.showInterstitial();
        }
    }
}
