/*
 * Drives the exercise screens through Robolectric: the list of exercises for a type, its picking
 * mode, the details page, and the play button, which either opens a local video or downloads it
 * first. Each test starts from TestSupport.reset. The folder it returns holds files laid out by
 * host and path, and the app's downloads read them from there. The helpers list and details build
 * an activity from an intent, and list also waits until that activity's adapter exists. The play
 * tests check which activity starts next and the path it receives.
 */
package com.lannera.exercise.body.building;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lannera.exercise.body.building.c.ExerciseDetail;
import com.lannera.exercise.body.building.e.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ExercisesTest {
    /**
     * Root folder for served content: a file at host/path under it answers requests to that
     * address, which the download test relies on.
     */
    private File web;

    @Before
    public void setUp() throws Exception {
        web = TestSupport.reset();
    }

    private static ListExcerciseActivity list(Intent intent) throws Exception {
        ListExcerciseActivity activity = Robolectric.buildActivity(ListExcerciseActivity.class, intent).setup().get();
        // Setup can return before the list's adapter is set, so polling for it keeps callers from
        // reading a null adapter or an unfilled exercise list.
        TestSupport.waitFor(() -> activity.adapter != null);
        return activity;
    }

    private static DetailsActivity details(int id) {
        // The "detail" extra is the exercise id the page loads; ids 1, 2, 3 and 5 drive the tests
        // below.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("detail", id);
        return Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
    }

    @Test
    public void typeListShowsItsExercisesAndOpensDetails() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ListView) main.findViewById(R.id.listView)).performItemClick(null, 1, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("Back", intent.getStringExtra("title"));

        ListExcerciseActivity activity = list(intent);
        assertEquals(View.VISIBLE, activity.listView.getVisibility());
        assertEquals(2, activity.exercises.size());
        assertEquals("Pull-up", ((ExerciseDetail) activity.exercises.get(0)).getTitle());
        // The subtitle field carries the exercise's first image path, not a line of text.
        assertEquals("images/pull_up1.png", ((ExerciseDetail) activity.exercises.get(0)).getSubtitle());
        activity.listView.performItemClick(null, 1, 1);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), open.getComponent().getClassName());
        // The second exercise of this type has id 4, so the extra carries the exercise id, not the
        // row position.
        assertEquals(4, open.getIntExtra("detail", 0));
    }

    @Test
    public void selectModeReturnsTheTickedIds() throws Exception {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ListExcerciseActivity.class)
                .putExtra("type", 3).putExtra("selected", true).putExtra("day", 2);
        ListExcerciseActivity activity = list(intent);
        // A real row is built and passed to the click, so a handler that works on the clicked view
        // has one to use.
        View row = activity.adapter.getView(1, null, activity.listView);
        activity.listView.performItemClick(row, 1, 1);
        shadowOf(activity).clickMenuItem(R.id.action_edit);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(2, result.getIntExtra("day", 0));
        ArrayList<Integer> ids = result.getIntegerArrayListExtra("ids");
        assertEquals(1, ids.size());
        // Only the ticked row comes back: exercise id 6, at position 1 of type 3.
        assertEquals(6, (int) ids.get(0));
    }

    @Test
    public void detailsShowPicturesAndText() throws Exception {
        DetailsActivity activity = details(1);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Bench press", activity.getTitle().toString());
        String text = ((TextView) activity.findViewById(R.id.text)).getText().toString();
        // The stored text's line break must come out as the platform line separator.
        assertEquals("Lie on the bench, lower the bar to the chest" + System.lineSeparator() + "and press it back up.", text);
    }

    @Test
    public void presentVideoOpensThePlayer() throws Exception {
        File file = new File(Utils.getWorkoutFilePath("2.mp4"));
        file.getParentFile().mkdirs();
        // A file already at the workout path, even three bytes long, lets play open the player
        // with no download.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        DetailsActivity activity = details(2);
        activity.findViewById(R.id.btnPlay).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(file.getAbsolutePath(), intent.getStringExtra("path"));
        PlayViewActivity player = Robolectric.buildActivity(PlayViewActivity.class, intent).setup().get();
        // The player's VideoView must receive the same absolute path the intent carried.
        assertEquals(file.getAbsolutePath(), shadowOf(player.videoView).getVideoPath());
    }

    @Test
    public void downloadWritesTheFileAndOpensThePlayer() throws Exception {
        byte[] video = new byte[10000];
        // Each byte holds its own index cut to a byte, so a dropped or reordered chunk makes the
        // comparison below fail.
        for (int i = 0; i < video.length; i++) video[i] = (byte) i;
        File served = new File(web, "content.example/androidbodybuilding/3.mp4");
        served.getParentFile().mkdirs();
        Files.write(served.toPath(), video);
        // 22 MB, past where bytes read times 100 still fit an int.
        try (RandomAccessFile large = new RandomAccessFile(served, "rw")) {
            // Zeros pad the file after the 10,000 patterned bytes. At 22,000,000 bytes, times 100
            // gives 2,200,000,000, which is above Integer.MAX_VALUE of 2,147,483,647, so the
            // "100%" check below tests the percentage at this size.
            large.setLength(22000000);
        }
        DetailsActivity activity = details(3);
        activity.findViewById(R.id.btnPlay).performClick();
        // The download runs in the background; peek leaves the intent queued so the next line
        // still gets it.
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayViewActivity.class.getName(), intent.getComponent().getClassName());
        File local = new File(Environment.getExternalStorageDirectory(), "WorkOut/3.mp4");
        assertEquals(local.getAbsolutePath(), intent.getStringExtra("path"));
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(served.toPath()), Files.readAllBytes(local.toPath())));
        // The last text the progress dialog showed must read 100%.
        assertEquals("100%", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.current)).getText().toString());
    }

    @Test
    public void videoMissingOnServerOrNoNetworkOpensNoPlayer() throws Exception {
        DetailsActivity activity = details(5);
        activity.findViewById(R.id.btnPlay).performClick();
        // Settling twice gives the failed download time to finish before the check that no player
        // started.
        TestSupport.settle();
        TestSupport.settle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A failed download must leave no partial file behind.
        assertFalse(new File(Utils.getWorkoutFilePath("5.mp4")).exists());

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, play shows the no-network toast and starts nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.findViewById(R.id.btnPlay).performClick();
        assertEquals(activity.getString(R.string.no_network_connection), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
