/*
 * Closes the shared exercise-picker dialog; PickerItemClickListener posts this with a delay after
 * it starts the exercise list.
 */
package com.lannera.exercise.body.building;

class DelayedDismissRunnable implements Runnable {
    final PickerItemClickListener parent;

    DelayedDismissRunnable(PickerItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.owner.activity.selectDialog.dismiss();
    }
}
