/*
 * Saves the edited custom workout in the background by replacing its stored exercises: all rows of
 * the workout are deleted, then each list entry is inserted again in list order. A blocking
 * progress dialog that cannot be cancelled is shown while it runs, and on completion the
 * activity's modified flag is cleared.
 */
package com.lannera.exercise.body.building;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.lannera.exercise.body.building.c.ExerciseDetail;

import java.util.Iterator;

class SaveWorkoutTask extends AsyncTask {
    final ListCustomActivity activity;
    private ProgressDialog progressDialog;

    SaveWorkoutTask(ListCustomActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // Deleting first means entries removed from the list are also gone from the database after
        // the save.
        this.activity.database.deleteWorkoutExercises(this.activity.workout);
        Iterator iterator = this.activity.exercises.iterator();

        while(iterator.hasNext()) {
            ExerciseDetail exercise = (ExerciseDetail)iterator.next();
            // Entries with viewType 1 are never written, so they are gone after a save.
            if(exercise.viewType != 1) {
                this.activity.database.insertCustomExercise(exercise, this.activity.workout);
            }
        }

        return null;
    }

    @Override
    protected void onPostExecute(Object object) {
        this.progressDialog.dismiss();
        this.activity.modified = false;
        super.onPostExecute(object);
    }

    @Override
    protected void onPreExecute() {
        this.progressDialog = ProgressDialog.show(this.activity, null, activity.getResources().getString(R.string.waiting), true, false);
        super.onPreExecute();
    }
}
