/*
 * Lists the saved reminders. Each row edits its reminder in place through ReminderAdapter; a
 * removed row is deleted here. The add button opens AddReminderActivity, which puts the new
 * reminder at the front of reminders.
 */
package com.lannera.exercise.body.building;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.lannera.exercise.body.building.adapter.ReminderAdapter;
import com.lannera.exercise.body.building.adapter.SelectionCallback;
import com.lannera.exercise.body.building.c.WorkoutDetail;
import com.lannera.exercise.body.building.database.DatabaseHelper;
import com.lannera.exercise.body.building.e.Utils;

import java.util.ArrayList;

public class ReminderActivity extends AppCompatActivity implements SelectionCallback, View.OnClickListener {
    static ArrayList reminders;
    private ReminderAdapter adapter;
    private DatabaseHelper database;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Utils.applyLanguage(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.menu_reminders);
        this.database = new DatabaseHelper(this);
        reminders = this.database.getReminders();
        this.adapter = new ReminderAdapter(this, reminders);
        this.adapter.setListener(this);
        ((ListView) findViewById(R.id.listView)).setAdapter(this.adapter);
        View addButton = findViewById(R.id.btnAdd);
        addButton.setVisibility(View.VISIBLE);
        addButton.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        startActivity(new Intent(this, AddReminderActivity.class));
        overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
    }

    @Override
    public void onSelected(int position) {
        this.database.deleteReminder(((WorkoutDetail) reminders.get(position)).getSequence());
        reminders.remove(position);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_right);
    }
}
