/*
 * Enables entry animation in the workout list adapter whenever the scroll state changes; scroll
 * position updates are ignored.
 */
package com.lannera.exercise.body.building;

import android.widget.AbsListView;

class WorkoutScrollListener implements AbsListView.OnScrollListener {
    final ListWorkOutActivity activity;

    WorkoutScrollListener(ListWorkOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        activity.adapter.animateEntries = true;
    }
}
