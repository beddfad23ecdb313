/*
 * Checks that the list's pinned header follows scrolling on a guide workout screen. After the list
 * is measured, nothing is pinned while the first header rests at the top, the Day 1 header is
 * pinned once item 1 reaches the top, and the Day 2 header with id 3 is pinned once item 5 does.
 */
package com.lannera.exercise.body.building.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lannera.exercise.body.building.ListWorkOutActivity;
import com.lannera.exercise.body.building.R;
import com.lannera.exercise.body.building.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PinnedSectionListViewTest {

    private static void layout(View view) {
        // Lays the view out at a fixed 480 by 300 so that its rows get positions. The test repeats
        // this after each scroll so the pinned header is worked out again.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 300);
    }

    @Test
    public void dayHeaderStaysPinnedWhileItsDayScrolls() throws Exception {
        TestSupport.reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListWorkOutActivity.class)
                .putExtra("category", 2).putExtra("subCategory", 3);
        ListWorkOutActivity activity = Robolectric.buildActivity(ListWorkOutActivity.class, intent).setup().get();
        PinnedSectionListView list = activity.findViewById(R.id.listView);
        TestSupport.waitFor(() -> list.getAdapter() != null);
        layout(list);
        // The first header resting at the top is drawn in place: nothing pinned.
        assertNull(list.pinnedSection);

        // Item 1 reaches the top and pushes the first header out, so that header is pinned with id
        // 0.
        list.setSelectionFromTop(1, 0);
        layout(list);
        assertEquals(0, list.pinnedSection.id);
        assertEquals("Day 1", ((TextView) list.pinnedSection.view.findViewById(R.id.text)).getText().toString());

        // With item 5 at the top, the pinned header changes to Day 2.
        list.setSelectionFromTop(5, 0);
        layout(list);
        assertEquals(3, list.pinnedSection.id);
        assertEquals("Day 2", ((TextView) list.pinnedSection.view.findViewById(R.id.text)).getText().toString());
    }
}
