/*
 * Fetches the guide items for the activity's category and subcategory on a worker thread and shows
 * them in the workout list. Until the result arrives, the progress view stays visible and the list
 * stays hidden; onPostExecute creates the adapter, sets up its image options and reverses the
 * visibility.
 */
package com.lannera.exercise.body.building;

import android.os.AsyncTask;
import android.view.View;

import com.lannera.exercise.body.building.adapter.WorkoutAdapter;
import com.lannera.exercise.body.building.database.DatabaseHelper;

class LoadWorkoutTask extends AsyncTask {
    final ListWorkOutActivity activity;

    LoadWorkoutTask(ListWorkOutActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        DatabaseHelper databaseHelper = new DatabaseHelper(activity);
        // The result is written straight into the activity field that WorkoutItemClickListener
        // reads by position.
        activity.exercises = databaseHelper.getGuideItems(activity.category, activity.subCategory);
        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        activity.adapter = new WorkoutAdapter(activity, activity.exercises);
        activity.adapter.initImageOptions();
        activity.listView.setAdapter(activity.adapter);
        activity.listView.setVisibility(View.VISIBLE);
        activity.progressView.setVisibility(View.GONE);
        super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute() {
        activity.progressView.setVisibility(View.VISIBLE);
        activity.listView.setVisibility(View.GONE);
        super.onPreExecute();
    }
}
