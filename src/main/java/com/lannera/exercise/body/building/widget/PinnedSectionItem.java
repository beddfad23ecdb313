/*
 * Groups a view with its view type and item id.
 */
package com.lannera.exercise.body.building.widget;

import android.view.View;

class PinnedSectionItem {
    public int viewType;
    public long id;
    public View view;
}
