/*
 * Drives the pinned header while scrolling. Each scroll event is first forwarded to any delegate.
 * The list then pins the section of the first visible item or clears the pin. A section item that
 * is itself first pins only once it has moved above the top padding.
 */
package com.lannera.exercise.body.building.widget;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;

class PinnedSectionScrollListener implements AbsListView.OnScrollListener {
    final PinnedSectionListView list;

    PinnedSectionScrollListener (PinnedSectionListView list) {
        this.list = list;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {

        if (list.scrollListenerDelegate != null)
            list.scrollListenerDelegate.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);

        ListAdapter adapter = list.getAdapter();
        // With no adapter or no visible rows there is no child 0 to inspect below.
        if (adapter == null || visibleItemCount == 0) return;

        final boolean isFirstVisibleItemSection =
                PinnedSectionListView.isPinnedViewType(adapter, adapter.getItemViewType(firstVisibleItem));

        if (isFirstVisibleItemSection) {
            View sectionView = list.getChildAt(0);
            // A section header resting exactly at the top padding is fully visible, so no pinned
            // copy is needed; once it scrolls up, it pins itself.
            if (sectionView.getTop() == list.getPaddingTop())
                list.clearPinnedSection();
            else list.ensurePinnedSection(firstVisibleItem, firstVisibleItem, visibleItemCount);

        } else {
            // -1 means no section comes before the first visible item, so nothing is pinned.
            int sectionPosition = list.findCurrentSectionPosition(firstVisibleItem);
            if (sectionPosition > -1) list.ensurePinnedSection(sectionPosition, firstVisibleItem, visibleItemCount);
            else list.clearPinnedSection();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

        // State changes are only forwarded; pinning depends on scroll position alone.
        if (list.scrollListenerDelegate != null) list.scrollListenerDelegate.onScrollStateChanged(view, scrollState);
    }
}
