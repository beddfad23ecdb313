/*
 * Checks the main screen end to end: the starting list of exercise types, and the menu that
 * switches to guides, custom workouts and the calorie screen. It also covers creating and deleting
 * a custom workout, picking a language, and the notice shown when the store lists a newer version.
 * Every test begins with TestSupport.reset, and the store tests place a page under the returned
 * folder before building the activity. items holds the rows of the current section, which the
 * title helper reads.
 */
package com.lannera.exercise.body.building;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RadioGroup;

import com.lannera.exercise.body.building.c.ExerciseDetail;
import com.lannera.exercise.body.building.database.DatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private File web;

    @Before
    public void setUp() throws Exception {
        web = TestSupport.reset();
    }

    private static String title(MainActivity activity, int position) {
        // Guides, types and custom workouts are all ExerciseDetail rows, so one cast serves each
        // section.
        return ((ExerciseDetail) activity.items.get(position)).getTitle();
    }

    @Test
    public void startShowsExerciseTypesWithAdsHidden() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listView);
        // A fresh start shows the three exercise types, with the add button and the ad area
        // hidden.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Chest", title(activity, 0));
        assertEquals(View.GONE, activity.actionButton.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.view_ad).getVisibility());
        // The stand-ins never load an interstitial, so the click counter shows nothing.
        activity.adManager.showInterstitial();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void menuSwitchesToGuidesAndCustomWorkouts() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.workout);
        // currentSection keeps the id of the menu item chosen last.
        assertEquals(R.id.workout, activity.currentSection);
        assertEquals("Beginner", title(activity, 0));
        assertEquals(2, activity.items.size());

        // A guide offers the day counts of the days table, and the choice opens its days.
        ListView list = activity.findViewById(R.id.listView);
        list.performItemClick(null, 1, 1);
        AlertDialog days = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 of the days dialog must read "3 days a week". Choosing it starts
        // ListWorkOutActivity with category 2 and subCategory 3 for the second guide.
        assertEquals("3 days a week", days.getListView().getAdapter().getItem(1));
        shadowOf(days).clickOnItem(1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListWorkOutActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("category", 0));
        assertEquals(3, intent.getIntExtra("subCategory", 0));

        shadowOf(activity).clickMenuItem(R.id.custom);
        // After reset the custom section starts empty, and it shows the add button.
        assertEquals(0, activity.items.size());
        assertEquals(View.VISIBLE, activity.actionButton.getVisibility());

        shadowOf(activity).clickMenuItem(R.id.caculate_cal);
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaculateActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, intent.getIntExtra("type", 0));
    }

    @Test
    public void createThenDeleteCustomWorkout() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.custom);
        activity.actionButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.txtText)).setText("Push day");
        ((NumberPicker) dialog.findViewById(R.id.days)).setValue(3);
        // The positive button saves the name and the day count; settle lets the list reload before
        // it is checked.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.settle();
        assertEquals(1, activity.items.size());
        assertEquals("Push day", title(activity, 0));
        // getDuration returns the day count picked in the dialog.
        assertEquals(3, ((ExerciseDetail) activity.items.get(0)).getDuration());

        // Tapping it opens the custom workout with its id and number of days.
        ((ListView) activity.findViewById(R.id.listView)).performItemClick(null, 0, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListCustomActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("day", 0));

        // getPosition yields the workout's stored id here, which insertCustomExercise takes as the
        // owning workout.
        int workout = ((ExerciseDetail) activity.items.get(0)).getPosition();
        DatabaseHelper database = new DatabaseHelper(activity);
        ExerciseDetail exercise = new ExerciseDetail();
        exercise.setDay(1);
        exercise.setExerciseId(1);
        // Giving the workout an exercise means the delete below must remove its exercises too, not
        // only the workout row.
        database.insertCustomExercise(exercise, workout);

        shadowOf(activity).clickMenuItem(R.id.action_edit);
        assertTrue(activity.editMode);
        ListView list = activity.findViewById(R.id.listView);
        // A row built in edit mode shows its delete button. Clicking that button must remove the
        // workout from both the list and the database.
        View row = list.getAdapter().getView(0, null, list);
        View delete = row.findViewById(R.id.btnDelete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        assertEquals(0, activity.items.size());
        ArrayList stored = new ArrayList();
        database.loadWorkouts(stored);
        assertEquals(0, stored.size());
        // Only the day header is left: the workout's exercises went with it.
        assertEquals(1, database.getWorkoutExercises(workout, 1).size());
    }

    @Test
    public void languageChangeShowsTheScreenInIt() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.language);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A tap on the second language, French.
        ((RadioGroup) dialog.findViewById(R.id.language)).findViewById(1).performClick();
        assertEquals("Pectoraux", title(activity, 0));
        assertEquals("Musculation : entraînements", activity.getTitle().toString());
        // A new start keeps the saved language.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Jambes", title(again, 2));
        // Every offered language has its own exercise types; the third is German.
        for (int i = 13; i >= 2; i--) {
            shadowOf(again).clickMenuItem(R.id.language);
            ((RadioGroup) ShadowDialog.getLatestDialog().findViewById(R.id.language)).findViewById(i).performClick();
            assertEquals(3, again.items.size());
        }
        assertEquals("Brust", title(again, 0));
    }

    @Test
    public void newerStoreVersionShowsNoticeAndYesOpensTheStore() throws Exception {
        TestSupport.serve(web, "play.google.com/store/apps/details",
                "<html><body><div itemprop=\"softwareVersion\"> 1.0.3 </div></body></html>");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The version check finishes in the background, so the test waits for its dialog before
        // reading it.
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(notice).getMessage().toString().contains("1.0.3"));
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.settle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Yes opens the store through a market URI that names this app's package.
        assertEquals("market://details?id=com.lannera.exercise.body.building", intent.getDataString());
    }

    @Test
    public void sameOrMissingStoreVersionShowsNothing() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The first start has no page served and the second serves 1.0.2; neither may show a
        // dialog.
        TestSupport.settle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        TestSupport.serve(web, "play.google.com/store/apps/details",
                "<div itemprop=\"softwareVersion\">1.0.2</div>");
        Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.settle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
