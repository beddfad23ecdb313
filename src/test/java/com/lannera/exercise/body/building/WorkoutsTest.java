/*
 * Drives the guide and custom workout screens through Robolectric, on the state that
 * TestSupport.reset gives before each test. The guide test checks that ListWorkOutActivity lists
 * day headers with their exercises and that only exercise rows open a detail screen. The custom
 * test builds a two-day workout in the database, adds exercises through the type dialog and the
 * ListExcerciseActivity picker, deletes one, leaves edit mode, and reopens the workout to prove
 * the change was saved.
 */
package com.lannera.exercise.body.building;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.lannera.exercise.body.building.c.ExerciseDetail;
import com.lannera.exercise.body.building.database.DatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class WorkoutsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    private static String titles(ArrayList rows) {
        StringBuilder text = new StringBuilder();
        for (Object row : rows) {
            // Rows whose viewType is 1 get a "# " prefix, so one string shows both order and kind,
            // e.g. "# Day 1; Push-up; ".
            text.append(((ExerciseDetail) row).viewType == 1 ? "# " : "").append(((ExerciseDetail) row).getTitle()).append("; ");
        }
        return text.toString();
    }

    private static ListCustomActivity open(int workout) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListCustomActivity.class)
                .putExtra("workout", workout).putExtra("day", 2).putExtra("title", "Mine");
        ListCustomActivity activity = Robolectric.buildActivity(ListCustomActivity.class, intent).setup().get();
        // The adapter can still be null when setup() returns, so the looper runs until it is set,
        // for up to five seconds.
        TestSupport.waitFor(() -> activity.adapter != null);
        return activity;
    }

    @Test
    public void guideDaysListHeadersAndExercises() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListWorkOutActivity.class)
                .putExtra("category", 1).putExtra("subCategory", 2);
        ListWorkOutActivity activity = Robolectric.buildActivity(ListWorkOutActivity.class, intent).setup().get();
        TestSupport.waitFor(() -> activity.adapter != null);
        assertEquals("# Day 1; Push-up; Squat; # Day 2; Pull-up; Lunge; ", titles(activity.exercises));
        assertEquals(activity.getString(R.string.s1), ((ExerciseDetail) activity.exercises.get(1)).getDescription());

        // A header opens nothing; an exercise opens its details.
        activity.listView.performItemClick(null, 0, 0);
        // Position 0 is the "Day 1" header, so no activity is started.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        activity.listView.performItemClick(null, 4, 4);
        // Position 4 is Pull-up, after two headers and two Day 1 exercises.
        assertEquals(3, shadowOf(activity).getNextStartedActivity().getIntExtra("detail", 0));
    }

    @Test
    public void customWorkoutAddRemoveSaveReopen() throws Exception {
        int workout = new DatabaseHelper(RuntimeEnvironment.getApplication()).insertWorkout("Mine", 2);
        ListCustomActivity activity = open(workout);
        // A fresh workout with 2 days has only its two empty day headers.
        assertEquals("# Day 1; # Day 2; ", titles(activity.exercises));

        // The edit action turns on edit mode, which gives the header row its add button.
        shadowOf(activity).clickMenuItem(R.id.action_edit);
        View header = activity.adapter.getView(0, null, activity.listView);
        header.findViewById(R.id.btnAdd).performClick();
        GridView types = activity.selectDialog.findViewById(R.id.gridView);
        types.performItemClick(null, 0, 0);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Grid item 0 on the Day 1 header starts the picker with day 1 and selection turned on.
        assertEquals(1, pick.getIntExtra("day", 0));
        assertEquals(true, pick.getBooleanExtra("selected", false));

        ListExcerciseActivity picker = Robolectric.buildActivity(ListExcerciseActivity.class, pick).setup().get();
        TestSupport.waitFor(() -> picker.adapter != null);
        picker.listView.performItemClick(picker.adapter.getView(0, null, picker.listView), 0, 0);
        picker.listView.performItemClick(picker.adapter.getView(1, null, picker.listView), 1, 1);
        // After two rows are picked, the picker's edit action sets the result that is handed back
        // to the custom screen here.
        shadowOf(picker).clickMenuItem(R.id.action_edit);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // The two picked exercises now sit under Day 1, Bench press first.
        assertEquals("# Day 1; Bench press; Push-up; # Day 2; ", titles(activity.exercises));

        View row = activity.adapter.getView(1, null, activity.listView);
        assertEquals("Bench press", ((TextView) row.findViewById(R.id.txtText)).getText().toString());
        // Deleting row 1 removes Bench press, and the second edit click leaves edit mode and
        // saves.
        row.findViewById(R.id.btnDelete).performClick();
        shadowOf(activity).clickMenuItem(R.id.action_edit);
        // modified turns false only once the save ends, so the test waits for it before reopening.
        TestSupport.waitFor(() -> !activity.modified);
        assertFalse(activity.editMode);

        ListCustomActivity reopened = open(workout);
        // A new screen reads the workout again, so only Push-up shows the delete was stored.
        assertEquals("# Day 1; Push-up; # Day 2; ", titles(reopened.exercises));
    }
}
