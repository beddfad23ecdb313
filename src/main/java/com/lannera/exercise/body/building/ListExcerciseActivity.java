/*
 * Lists the exercises of one type (the "type" extra) under the "title" extra. A tap opens the
 * exercise's details. With the "selected" extra the rows carry check boxes instead, and Done
 * hands the ticked exercise ids and the "day" extra back to the caller.
 */
package com.lannera.exercise.body.building;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.lannera.exercise.body.building.adapter.ExerciseAdapter;
import com.lannera.exercise.body.building.c.ExerciseDetail;
import com.lannera.exercise.body.building.e.AdManager;
import com.lannera.exercise.body.building.e.Utils;

import java.util.ArrayList;

public class ListExcerciseActivity extends AppCompatActivity {
    int type;
    boolean selectMode;
    ArrayList exercises = new ArrayList();
    ExerciseAdapter adapter;
    ListView listView;
    View progressView;
    AdManager adManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Utils.applyLanguage(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.type = getIntent().getIntExtra("type", 1);
        this.selectMode = getIntent().getBooleanExtra("selected", false);
        setTitle(getIntent().getStringExtra("title"));
        this.listView = (ListView) findViewById(R.id.listView);
        this.progressView = findViewById(R.id.progress);
        this.listView.setOnItemClickListener(new ExerciseItemClickListener(this));
        this.listView.setOnScrollListener(new ExerciseScrollListener(this));
        this.adManager = new AdManager(this, true, true);
        new LoadExerciseListTask(this).execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (this.selectMode) {
            getMenuInflater().inflate(R.menu.create_workout_main, menu);
            menu.findItem(R.id.action_edit).setTitle(R.string.done);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_edit) {
            ArrayList<Integer> ids = new ArrayList<>();
            for (Object exercise : this.exercises) {
                if (((ExerciseDetail) exercise).isCompleted()) ids.add(((ExerciseDetail) exercise).getPosition());
            }
            Intent result = new Intent();
            result.putIntegerArrayListExtra("ids", ids);
            result.putExtra("day", getIntent().getIntExtra("day", 1));
            setResult(RESULT_OK, result);
            finish();
        } else if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_right);
    }
}
