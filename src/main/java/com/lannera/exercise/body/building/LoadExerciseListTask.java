/*
 * Loads all exercises of the activity's type in the background and shows them in the list when
 * done. The progress view replaces the list while loading. Afterwards the adapter is created with
 * check boxes only when the screen is in select mode, and the list reappears.
 */
package com.lannera.exercise.body.building;

import android.os.AsyncTask;
import android.view.View;

import com.lannera.exercise.body.building.adapter.ExerciseAdapter;
import com.lannera.exercise.body.building.database.DatabaseHelper;

class LoadExerciseListTask extends AsyncTask {
    final ListExcerciseActivity activity;

    LoadExerciseListTask(ListExcerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // A new DatabaseHelper is created on the worker thread for this single query.
        DatabaseHelper databaseHelper = new DatabaseHelper(activity);
        activity.exercises = databaseHelper.getExercisesByType(activity.type);
        return null;
    }

    @Override
    protected void onPostExecute(Object object) {
        activity.adapter = new ExerciseAdapter(activity, activity.exercises);
        activity.adapter.setCheckable(activity.selectMode);
        activity.adapter.initPlaceholderOptions();
        activity.listView.setAdapter(activity.adapter);
        activity.listView.setVisibility(View.VISIBLE);
        activity.progressView.setVisibility(View.GONE);
        super.onPostExecute(object);
    }

    @Override
    protected void onPreExecute() {
        activity.progressView.setVisibility(View.VISIBLE);
        activity.listView.setVisibility(View.GONE);
        super.onPreExecute();
    }
}
