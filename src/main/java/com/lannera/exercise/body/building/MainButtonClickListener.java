/*
 * Forwards a click on the main screen's button to MainActivity.onMainButtonClick and adds no logic
 * of its own.
 */
package com.lannera.exercise.body.building;

import android.view.View;

class MainButtonClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainButtonClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onMainButtonClick();
    }
}
