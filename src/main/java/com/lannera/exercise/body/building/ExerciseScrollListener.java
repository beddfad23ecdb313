/*
 * Turns on entry animation in the exercise list adapter once scrolling starts; onScroll does
 * nothing.
 */
package com.lannera.exercise.body.building;

import android.widget.AbsListView;

class ExerciseScrollListener implements AbsListView.OnScrollListener {
    final ListExcerciseActivity activity;

    ExerciseScrollListener(ListExcerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Any change of scroll state, including the return to idle, sets the flag, and nothing
        // here clears it.
        activity.adapter.animateEntries = true;
    }
}
