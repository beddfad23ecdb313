/*
 * Applies a sound picked in the dialog to the reminder of the PickerOpenListener that opened it,
 * saves the reminder through the adapter's reminderManager, then refreshes the list.
 */
package com.lannera.exercise.body.building.adapter;

import com.lannera.exercise.body.building.c.Link;
import com.lannera.exercise.body.building.widget.OnSoundSelectedListener;

class PickerResultHandler implements OnSoundSelectedListener {
    final PickerOpenListener parent;

    PickerResultHandler(PickerOpenListener parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void onSoundSelected(Link sound) {
        // The sound's label and link go into the two fields that insertReminder and updateReminder
        // store as sound and sound_uri.
        this.parent.reminder.setImageUrl(sound.label);
        this.parent.reminder.setVideoUrl(sound.link);
        this.parent.adapter.reminderManager.updateReminder(this.parent.reminder);
        this.parent.adapter.notifyDataSetChanged();
    }
}
