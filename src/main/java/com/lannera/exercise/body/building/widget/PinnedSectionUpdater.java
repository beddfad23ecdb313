/*
 * Wraps recreatePinnedSection in a Runnable, so the rebuild can be handed to anything that runs
 * Runnables later.
 */
package com.lannera.exercise.body.building.widget;

class PinnedSectionUpdater implements Runnable {
    final PinnedSectionListView list;

    PinnedSectionUpdater (PinnedSectionListView list) {
        this.list = list;
    }

    public void run() {
        list.recreatePinnedSection();
    }
}
