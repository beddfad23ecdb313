/*
 * Keeps the pinned section in step with the adapter: both a data change and an invalidation make
 * the list recreate it.
 */
package com.lannera.exercise.body.building.widget;

import android.database.DataSetObserver;

class PinnedSectionDataObserver extends DataSetObserver {
    final PinnedSectionListView list;

    PinnedSectionDataObserver (PinnedSectionListView list) {
        this.list = list;
    }

    @Override
    public void onChanged() {
        list.recreatePinnedSection();
    }

    @Override
    public void onInvalidated() {
        list.recreatePinnedSection();
    }
}
