/*
 * Shows one workout guide ("category" extra) for a number of days a week ("subCategory" extra):
 * a pinned header per day and that day's exercises; a tap on an exercise opens its details.
 */
package com.lannera.exercise.body.building;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.lannera.exercise.body.building.adapter.WorkoutAdapter;
import com.lannera.exercise.body.building.e.AdManager;
import com.lannera.exercise.body.building.e.Utils;

import java.util.ArrayList;

public class ListWorkOutActivity extends AppCompatActivity {
    int category;
    int subCategory;
    ArrayList exercises = new ArrayList();
    WorkoutAdapter adapter;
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
        this.category = getIntent().getIntExtra("category", 1);
        this.subCategory = getIntent().getIntExtra("subCategory", 1);
        setTitle(getIntent().getStringExtra("title"));
        this.listView = (ListView) findViewById(R.id.listView);
        this.progressView = findViewById(R.id.progress);
        this.listView.setOnItemClickListener(new WorkoutItemClickListener(this));
        this.listView.setOnScrollListener(new WorkoutScrollListener(this));
        this.adManager = new AdManager(this, true, true);
        new LoadWorkoutTask(this).execute();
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
