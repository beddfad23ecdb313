/*
 * Shows one exercise group loaded by the "detail" intent id: its items in a ViewPager with a
 * circle indicator, an optional description text, and a marquee toolbar title. onCreate reads the
 * id and installs the toolbar before setupPager fetches the group, and setupTitle runs after that
 * because it reads the group's name. Pressing btnPlay opens PlayViewActivity with the local file
 * path when the file exists. Otherwise it starts a download when the network is connected, and
 * shows a toast when it is not.
 */
package com.lannera.exercise.body.building;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lannera.exercise.body.building.adapter.ExercisePagerAdapter;
import com.lannera.exercise.body.building.database.DatabaseHelper;
import com.lannera.exercise.body.building.c.ExerciseGroup;
import com.lannera.exercise.body.building.e.AdManager;
import com.lannera.exercise.body.building.e.FileDownloadTask;
import com.lannera.exercise.body.building.e.Utils;
import com.viewpagerindicator.CirclePageIndicator;

import java.lang.reflect.Field;

public class DetailsActivity extends AppCompatActivity implements View.OnClickListener {
    private DatabaseHelper database;
    /**
     * Read from the "detail" extra in onCreate, default 1, and used to fetch the group from
     * DatabaseHelper.
     */
    private int detailId;
    private TextView descriptionText;
    private ExerciseGroup group;
    private CirclePageIndicator indicator;
    private ExercisePagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private AdManager adHelper;

    private void setupPager() {
        adHelper = new AdManager(this, true, false);
        this.database = new DatabaseHelper(this);
        this.group = this.database.getExerciseDetail(this.detailId);
        this.descriptionText = (TextView) findViewById(R.id.text);
        this.viewPager = (ViewPager) findViewById(R.id.view_pager);
        this.indicator = (CirclePageIndicator) findViewById(R.id.indicator);
        this.pagerAdapter = new ExercisePagerAdapter(getSupportFragmentManager(), this.group.getItems());
        this.viewPager.setAdapter(this.pagerAdapter);
        this.indicator.setViewPager(this.viewPager);
        // Null, empty and whitespace-only descriptions hide the text view; otherwise stored
        // two-character backslash-n sequences become the system line separator, so "a\nb" stored
        // literally shows as two lines.
        if (this.group.getDescription() == null || (this.group.getDescription() != null && this.group.getDescription().trim().length() == 0)) {
            this.descriptionText.setVisibility(View.GONE);
        } else {
            this.descriptionText.setText(this.group.getDescription().replaceAll("\\\\n", System.getProperty("line.separator")));
        }
    }

    private void setupTitle() {
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setTitle(this.group.getName());
        try {
            // getDeclaredField looks only at the runtime class itself; if that class lacks the
            // field or access fails, the catch leaves the plain title in place.
            Field titleField = toolbar.getClass().getDeclaredField("mTitleTextView");
            titleField.setAccessible(true);
            TextView titleTextView = (TextView) titleField.get(toolbar);
            // Marquee scrolling needs single-line, selected text; the -1 repeat limit makes it
            // loop without end.
            titleTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            titleTextView.setFocusable(true);
            titleTextView.setFocusableInTouchMode(true);
            titleTextView.requestFocus();
            titleTextView.setSingleLine(true);
            titleTextView.setSelected(true);
            titleTextView.setMarqueeRepeatLimit(-1);
            titleTextView.setText(this.group.getName());
        } catch (NoSuchFieldException | IllegalAccessException e) {
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_down);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnPlay) {
            // The file name comes from the group's level, so level 12 maps to "12.mp4".
            String fileName = this.group.getLevel() + ".mp4";
            if (Utils.fileExists(fileName)) {
                Intent intent = new Intent(this, PlayViewActivity.class);
                intent.putExtra("path", Utils.getWorkoutFilePath(fileName));
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_in, R.anim.stay);
            } else if (Utils.isNetworkConnected(this)) {
                FileDownloadTask task = new FileDownloadTask(this, fileName);
                task.setListener(new DownloadResultCallback(this, fileName));
                // Runs on the executor from Utils.createExecutor, and the result goes to
                // DownloadResultCallback along with the same file name.
                task.executeOnExecutor(Utils.createExecutor());
            } else {
                Toast.makeText(this, R.string.no_network_connection, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.applyLanguage(this);
        // Must be read before setupPager, which loads the group by this id.
        this.detailId = getIntent().getIntExtra("detail", 1);
        setContentView(R.layout.activity_details);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setupPager();
        setupTitle();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
