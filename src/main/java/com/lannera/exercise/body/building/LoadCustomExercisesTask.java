/*
 * Loads the exercises of one custom workout off the main thread, then binds them to the list.
 * onPreExecute shows the progress view and hides the list. doInBackground fills the activity's
 * exercises from the database for its workout and day count. onPostExecute builds the adapter,
 * wires the activity's exercise listener to it and swaps the views back.
 */
package com.lannera.exercise.body.building;

import android.os.AsyncTask;
import android.view.View;

import com.lannera.exercise.body.building.adapter.CustomExerciseAdapter;

class LoadCustomExercisesTask extends AsyncTask {
    final ListCustomActivity activity;

    LoadCustomExercisesTask(ListCustomActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        this.activity.exercises = this.activity.database.getWorkoutExercises(this.activity.workout, this.activity.dayCount);
        return null;
    }

    @Override
    protected void onPostExecute(Object object) {
        this.activity.adapter = new CustomExerciseAdapter(this.activity, this.activity.exercises);
        this.activity.adapter.setListener(this.activity.exerciseListener);
        this.activity.adapter.initImageOptions();
        this.activity.listView.setAdapter(this.activity.adapter);
        this.activity.listView.setVisibility(View.VISIBLE);
        this.activity.progressView.setVisibility(View.GONE);
        super.onPostExecute(object);
    }

    @Override
    protected void onPreExecute() {
        this.activity.progressView.setVisibility(View.VISIBLE);
        this.activity.listView.setVisibility(View.GONE);
        super.onPreExecute();
    }
}
