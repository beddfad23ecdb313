/*
 * Lets the user build one reminder with a 24-hour TimePicker seeded from hour and minute, a repeat
 * row and a sound row that each open a dialog whose listener is bound to this activity, and a Save
 * action in the options menu. Saving packs the state into a WorkoutDetail and stores it through
 * DatabaseHelper. The returned id becomes its sequence, Utils schedules an alarm for it, and it
 * goes to the front of the shared ReminderActivity.reminders list when that list exists. Both Save
 * and Up then leave the screen through onBackPressed with a slide-down exit.
 */
package com.lannera.exercise.body.building;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import com.lannera.exercise.body.building.database.DatabaseHelper;
import com.lannera.exercise.body.building.c.WorkoutDetail;
import com.lannera.exercise.body.building.e.Utils;
import com.lannera.exercise.body.building.widget.RepeatDaysDialog;
import com.lannera.exercise.body.building.widget.SoundPickerDialog;

import java.util.ArrayList;
import java.util.List;

public class AddReminderActivity extends AppCompatActivity {
    /**
     * The chosen sound's URI, saved as the detail's video URL; null unless something assigns it
     * before Save.
     */
    String soundUri;
    /**
     * hour and minute seed the picker and become the saved name, so the defaults give "07:00".
     */
    int hour = 7;
    int minute = 0;
    /**
     * Saved into the detail's icon name slot; empty unless assigned before Save.
     */
    String repeatDays = "";
    TextView repeatText;
    TextView soundText;

    private void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.td_set_reminder);
    }

    private void initViews() {
        this.repeatText = (TextView) findViewById(R.id.repeat_content);
        this.soundText = (TextView) findViewById(R.id.sound_content);
        TimePicker timePicker = (TimePicker) findViewById(R.id.time_picker);
        timePicker.setOnTimeChangedListener(new TimeChangeListener(this));
        timePicker.setCurrentHour(this.hour);
        timePicker.setCurrentMinute(this.minute);
        // The 24-hour view keeps the picker's hours in 0–23, the range the %02d name format
        // expects.
        timePicker.setIs24HourView(true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_down);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.repeat) {
            new RepeatDaysDialog(this, new ReminderListListener(this)).show();
        } else if (view.getId() == R.id.sound) {
            new SoundPickerDialog(this, new AddReminderDataListener(this)).show();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Utils.applyLanguage(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Utils.applyLanguage(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_reminder);
        setupToolbar();
        initViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.create_workout_main, menu);
        menu.findItem(R.id.action_edit).setTitle(R.string.save);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_edit:
                DatabaseHelper dbHelper = new DatabaseHelper(this);
                WorkoutDetail detail = new WorkoutDetail();
                // Two-digit zero padding, so hour 9 and minute 5 give "09:05".
                detail.setName(String.format("%02d:%02d", this.hour, this.minute));
                detail.setCount(1);
                detail.setSummary(this.repeatText.getText().toString());
                detail.setIconName(this.repeatDays);
                detail.setVideoUrl(this.soundUri);
                detail.setImageUrl(this.soundText.getText().toString());
                // The id returned by the insert becomes the sequence before scheduling, so the
                // alarm is built from a detail that already carries it.
                detail.setSequence(dbHelper.insertReminder(detail));
                Utils.scheduleAlarm(this, detail);
                if (ReminderActivity.reminders != null) {
                    // Copying, clearing and re-adding puts the new reminder first while keeping
                    // the old order behind it.
                    List<WorkoutDetail> list = new ArrayList(ReminderActivity.reminders);
                    ReminderActivity.reminders.clear();
                    ReminderActivity.reminders.add(detail);
                    ReminderActivity.reminders.addAll(list);
                }
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
