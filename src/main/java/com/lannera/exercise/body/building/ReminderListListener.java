package com.lannera.exercise.body.building;

import com.lannera.exercise.body.building.e.Utils;
import com.lannera.exercise.body.building.widget.OnRepeatDaysSelectedListener;

import java.util.ArrayList;

class ReminderListListener implements OnRepeatDaysSelectedListener {
    final AddReminderActivity activity;

    ReminderListListener(AddReminderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRepeatDaysSelected(ArrayList days) {
        // The day numbers are saved; the short names are shown.
        activity.repeatDays = Utils.joinRepeatDays(days, activity);
        activity.repeatText.setText(Utils.formatRepeatList(days, activity));
    }
}
