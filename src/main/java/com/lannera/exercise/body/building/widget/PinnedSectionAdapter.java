/*
 * A list adapter that also says which view types are pinned section headers.
 */
package com.lannera.exercise.body.building.widget;

import android.widget.ListAdapter;

public interface PinnedSectionAdapter extends ListAdapter {

    public boolean isItemViewTypePinned(int viewType);
}
