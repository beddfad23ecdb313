package com.lannera.exercise.body.building;

import android.widget.RadioGroup;

/**
 * Sets the calorie multipliers from the checked activity level. The first level leaves both at
 * 1.0; higher levels use the physical-activity coefficients for men and women.
 */
class ActivityLevelListener implements RadioGroup.OnCheckedChangeListener {
    final CaculateActivity activity;

    ActivityLevelListener(CaculateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.activity_level_light) {
            activity.maleFactor = 1.11d;
            activity.femaleFactor = 1.12d;
        } else if (checkedId == R.id.activity_level_moderate) {
            activity.maleFactor = 1.25d;
            activity.femaleFactor = 1.27d;
        } else if (checkedId == R.id.activity_level_very) {
            activity.maleFactor = 1.48d;
            activity.femaleFactor = 1.45d;
        } else {
            activity.maleFactor = 1.0d;
            activity.femaleFactor = 1.0d;
        }
    }
}
