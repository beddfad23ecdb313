/*
 * Tests reminders from the screens that add and list them, down to the alarms and notifications
 * they cause. The nested Ringtones provider answers media-store queries with one internal
 * ringtone, so the sound dialog has something to list. saveReminder writes a reminder straight
 * through DatabaseHelper. The tests then read it back, check the alarms scheduled on the
 * AlarmManager shadow, or call AlarmReceiver and BootReceiver directly with the intents they would
 * get. Times are "HH:mm" strings, and repeat days are comma-separated Calendar day numbers, with
 * Sunday as 1.
 */
package com.lannera.exercise.body.building;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import com.lannera.exercise.body.building.c.WorkoutDetail;
import com.lannera.exercise.body.building.database.DatabaseHelper;
import com.lannera.exercise.body.building.receiver.AlarmReceiver;
import com.lannera.exercise.body.building.receiver.BootReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    private Context context;
    private AlarmManager alarms;

    /** The media store's one internal ringtone, for the ringtone manager to list. */
    public static class Ringtones extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded; it needs no setup.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Only internal-storage queries get a row, so the sound dialog offers just None and
            // Bell.
            if (!uri.toString().contains("internal")) return cursor;
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                String column = projection[i];
                // Every requested column is filled: "_id" gets "7", a quoted column gets its text
                // without the quotes, and any other column gets "Bell". For example, a projection
                // of {"_id", "title"} yields the row {"7", "Bell"}, and id 7 is why the saved URI
                // ends in /7.
                row[i] = column.equals("_id") ? "7" : column.startsWith("\"") ? column.replace("\"", "") : "Bell";
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        context = RuntimeEnvironment.getApplication();
        alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    private static int today() {
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
    }

    private int saveReminder(String time, int active, String days, String soundUri) {
        // The fields are reused: name holds the time, count the on flag (1 on, 0 off), iconName
        // the days, imageUrl the sound's title and videoUrl its URI.
        WorkoutDetail detail = new WorkoutDetail();
        detail.setName(time);
        detail.setCount(active);
        detail.setIconName(days);
        detail.setImageUrl("Bell");
        detail.setVideoUrl(soundUri);
        // The returned id is the one that alarms carry as alarm_id.
        return new DatabaseHelper(context).insertReminder(detail);
    }

    @Test
    public void addReminderWithTwoDaysAndASound() throws Exception {
        Robolectric.setupContentProvider(Ringtones.class, "media");
        ReminderActivity list = Robolectric.buildActivity(ReminderActivity.class).setup().get();
        list.findViewById(R.id.btnAdd).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        AddReminderActivity add = Robolectric.buildActivity(AddReminderActivity.class, intent).setup().get();

        TimePicker time = add.findViewById(R.id.time_picker);
        time.setHour(8);
        // Hour 8 and minute 30 must be stored zero-padded as "08:30".
        time.setMinute(30);
        add.findViewById(R.id.repeat).performClick();
        Dialog repeat = ShadowDialog.getLatestDialog();
        ListView days = repeat.findViewById(R.id.listView);
        days.performItemClick(days.getAdapter().getView(1, null, days), 1, 1);
        // Rows 1 and 3 are stored as days 2 and 4, Monday and Wednesday in Calendar numbering.
        // That gives "2,4" in the database and "Mon,Wed" as the label.
        days.performItemClick(days.getAdapter().getView(3, null, days), 3, 3);
        View rebuilt = days.getAdapter().getView(1, null, days);
        // A freshly built row for position 1 is still checked, so the ticks are kept by the
        // adapter rather than by the view.
        assertTrue(((CompoundButton) rebuilt.findViewById(R.id.checkbox)).isChecked());
        repeat.findViewById(R.id.ok).performClick();
        add.findViewById(R.id.sound).performClick();
        Dialog sound = ShadowDialog.getLatestDialog();
        RadioGroup sounds = sound.findViewById(R.id.radio_group);
        assertEquals(2, sounds.getChildCount());
        // Radio id 1 is Bell, the second choice after None.
        sounds.findViewById(1).performClick();
        sound.findViewById(R.id.ok).performClick();
        shadowOf(add).clickMenuItem(R.id.action_edit);

        WorkoutDetail saved = (WorkoutDetail) new DatabaseHelper(context).getReminders().get(0);
        assertEquals("08:30", saved.getName());
        assertEquals("2,4", saved.getIconName());
        assertEquals("content://media/internal/audio/media/7", saved.getVideoUrl());
        // Saving also schedules exactly one alarm.
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());

        // The list activity was built before the save, yet its row 0 must show the new reminder.
        View row = ((ListView) list.findViewById(R.id.listView)).getAdapter().getView(0, null, null);
        assertEquals("Mon,Wed", ((TextView) row.findViewById(R.id.repeat)).getText().toString());
        assertEquals("Bell", ((TextView) row.findViewById(R.id.sound)).getText().toString());
    }

    @Test
    public void soundPreviewsReleaseTheirPlayers() throws Exception {
        Robolectric.setupContentProvider(Ringtones.class, "media");
        Uri bell = Uri.parse("content://media/internal/audio/media/7");
        // A 5,000 ms duration registered for the Bell URI lets its player prepare and play for
        // five seconds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, bell), new ShadowMediaPlayer.MediaInfo(5000, 0));
        ArrayList<MediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer created is recorded, so the final check also covers players the dialog
        // has already dropped.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        AddReminderActivity add = Robolectric.buildActivity(AddReminderActivity.class).setup().get();
        add.findViewById(R.id.sound).performClick();
        // Opening and cancelling the dialog once first makes the final check cover players made by
        // an earlier dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        add.findViewById(R.id.sound).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RadioGroup sounds = dialog.findViewById(R.id.radio_group);

        // Bell (5 s) is stopped at 7 s; None picked at 3 s fails to load; Bell again at 4 s.
        for (int pick : new int[] {1, 0, 1}) {
            sounds.findViewById(pick).performClick();
            MediaPlayer player = players.get(players.size() - 1);
            // Bell's preparation is completed by hand; None's player is not prepared.
            if (pick == 1) shadowOf(player).getOnPreparedListener().onPrepared(player);
            ShadowLooper.idleMainLooper(pick == 1 ? 3 : 1, java.util.concurrent.TimeUnit.SECONDS);
        }
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(players.size() - 1)).getState());
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        dialog.findViewById(R.id.ok).performClick();
        // OK must leave every recorded player released, including the ones replaced by later
        // picks.
        for (MediaPlayer player : players) assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void switchOffThenRemove() throws Exception {
        // Days "1,2,3,4,5,6,7" make the reminder ring every day.
        saveReminder("07:00", 1, "1,2,3,4,5,6,7", "");
        ReminderActivity activity = Robolectric.buildActivity(ReminderActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listView);
        View row = list.getAdapter().getView(0, null, list);
        ((CompoundButton) row.findViewById(R.id.swich)).setChecked(false);
        // Unchecking the switch writes count 0 and leaves no alarm scheduled.
        assertEquals(0, ((WorkoutDetail) new DatabaseHelper(context).getReminders().get(0)).getCount());
        assertNull(shadowOf(alarms).getNextScheduledAlarm());

        // A reminder added at the front reuses the row: binding it writes neither reminder.
        saveReminder("13:00", 1, "1", "");
        // The static reminders list is shifted directly, so position 0 now holds the 13:00
        // reminder read back from the database.
        ReminderActivity.reminders.add(0, new DatabaseHelper(context).getReminders().get(1));
        list.getAdapter().getView(0, row, list);
        assertEquals(0, ((WorkoutDetail) new DatabaseHelper(context).getReminders().get(0)).getCount());

        row.findViewById(R.id.remove).performClick();
        // Advancing the looper 300 ms lets any delayed removal run before the count is read.
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(1, list.getAdapter().getCount());
        // The row was rebound to 13:00, so that reminder is the one removed, and 07:00 remains.
        assertEquals("07:00", ((WorkoutDetail) new DatabaseHelper(context).getReminders().get(0)).getName());
    }

    @Test
    public void alarmNotifiesOnlyOnItsDays() throws Exception {
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Setting the day to today's number lets the receiver notify on this run.
        int id = saveReminder("07:00", 1, "" + today(), "content://media/internal/audio/media/7");
        WorkoutDetail reminder = (WorkoutDetail) new DatabaseHelper(context).getReminders().get(0);
        com.lannera.exercise.body.building.e.Utils.scheduleAlarm(context, reminder);
        // The PendingIntent's saved intent is what the alarm would deliver, so it is passed
        // straight to the receiver.
        Intent fired = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(id, fired.getIntExtra("alarm_id", 0));
        new AlarmReceiver().onReceive(context, fired);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(Uri.parse("content://media/internal/audio/media/7"), notification.sound);
        assertEquals(context.getString(R.string.content_reminder), shadowOf(notification).getContentText().toString());

        // today % 7 + 1 is tomorrow's day number: it wraps Saturday 7 to Sunday 1 and turns
        // Tuesday 3 into 4. For that day the receiver must post nothing, leaving one notification.
        Intent otherDay = new Intent(fired).putExtra("repeat", "" + (today() % 7 + 1));
        new AlarmReceiver().onReceive(context, otherDay);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());

        // A one-off reminder whose time has passed today rings tomorrow, not at once.
        reminder.setName("00:00");
        // An empty day list makes this a one-off reminder, and 00:00 has already passed on any run
        // after midnight.
        reminder.setIconName("");
        com.lannera.exercise.body.building.e.Utils.scheduleAlarm(context, reminder);
        assertTrue(shadowOf(alarms).getNextScheduledAlarm().triggerAtTime > System.currentTimeMillis());
    }

    @Test
    public void bootSchedulesTheActiveReminders() throws Exception {
        int active = saveReminder("07:00", 1, "2", "");
        saveReminder("09:00", 0, "3", "");
        // The receiver is called directly with the boot action; waitFor allows its scheduling to
        // happen off the calling thread.
        new BootReceiver().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
        TestSupport.waitFor(() -> !shadowOf(alarms).getScheduledAlarms().isEmpty());
        // Only the active 07:00 reminder is scheduled; the one with count 0 is skipped.
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        Intent scheduled = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(active, scheduled.getIntExtra("alarm_id", 0));
        // The scheduled intent carries a non-empty repeat extra, the days the receiver checks
        // against today.
        assertFalse(scheduled.getStringExtra("repeat").isEmpty());
    }
}
