/*
 * Handles taps in the exercise list screen in one of two ways, chosen by the activity's selectMode
 * flag.
 */
package com.lannera.exercise.body.building;

import android.content.Intent;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.AdapterView;

import com.lannera.exercise.body.building.c.ExerciseDetail;

class ExerciseItemClickListener implements AdapterView.OnItemClickListener {
    final ListExcerciseActivity activity;

    ExerciseItemClickListener(ListExcerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // In browse mode, the tapped exercise's position value is sent as the detail extra, the
        // details screen slides up and an interstitial ad is requested.
        if(!activity.selectMode) {
            Intent intent = new Intent(activity, DetailsActivity.class);
            intent.putExtra("detail", ((ExerciseDetail)activity.exercises.get(position)).getPosition());
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
            activity.adManager.showInterstitial();
        } else {
            AppCompatCheckBox checkBox = (AppCompatCheckBox)view.findViewById(R.id.btnChecked);
            // In select mode, the row's check box is toggled; rows without one are ignored.
            if(checkBox != null) {
                checkBox.setChecked(!checkBox.isChecked());
            }
        }
    }
}
