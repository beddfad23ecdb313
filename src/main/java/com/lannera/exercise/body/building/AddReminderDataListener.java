package com.lannera.exercise.body.building;

import com.lannera.exercise.body.building.c.Link;
import com.lannera.exercise.body.building.widget.OnSoundSelectedListener;

class AddReminderDataListener implements OnSoundSelectedListener {
    final AddReminderActivity activity;

    AddReminderDataListener(AddReminderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSoundSelected(Link sound) {
        // The link is saved as the sound URI; the label is shown.
        activity.soundUri = sound.link;
        activity.soundText.setText(sound.label);
    }
}
