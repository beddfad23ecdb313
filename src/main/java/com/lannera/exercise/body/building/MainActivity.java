/*
 * Start screen. It lists one of three sections in the same list: the exercise types, the workout
 * guides or the custom workouts, starting with Utils.currentSectionId. The options menu switches
 * sections and opens the other screens through MenuActionRunnable; the action button creates a
 * custom workout, and edit mode shows a delete button on each custom workout.
 */
package com.lannera.exercise.body.building;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.lannera.exercise.body.building.adapter.ExerciseAdapter;
import com.lannera.exercise.body.building.adapter.ItemDeleteListener;
import com.lannera.exercise.body.building.c.ExerciseDetail;
import com.lannera.exercise.body.building.database.DatabaseHelper;
import com.lannera.exercise.body.building.e.AdManager;
import com.lannera.exercise.body.building.e.Utils;
import com.lannera.exercise.body.building.widget.CustomNumberPicker;
import com.lannera.exercise.body.building.widget.LanguageDialog;
import com.lannera.exercise.body.building.widget.OnLanguageChangedListener;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements ItemDeleteListener, OnLanguageChangedListener {
    /**
     * Menu id of the section shown: R.id.excercise, R.id.workout or R.id.custom.
     */
    public int currentSection;
    ArrayList items = new ArrayList();
    public boolean editMode = false;
    View actionButton;
    AdManager adManager;
    private DatabaseHelper database;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Utils.applyLanguage(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        this.database = new DatabaseHelper(this);
        this.listView = (ListView) findViewById(R.id.listView);
        this.listView.setOnItemClickListener(new MainItemClickListener(this));
        this.actionButton = findViewById(R.id.btnAdd);
        this.actionButton.setOnClickListener(new MainButtonClickListener(this));
        this.adManager = new AdManager(this, true, true);
        selectSection(Utils.currentSectionId);
        this.actionButton.setVisibility(this.currentSection == R.id.custom ? View.VISIBLE : View.GONE);
        new Thread(new VersionChecker(this)).start();
    }

    /**
     * Loads the section's items from the database into the list. The section is kept in
     * Utils.currentSectionId, so the screen comes back on it.
     */
    void selectSection(int sectionId) {
        this.currentSection = sectionId;
        Utils.currentSectionId = sectionId;
        if (sectionId == R.id.workout) {
            this.database.loadGuideCategories(this.items);
        } else if (sectionId == R.id.custom) {
            this.database.loadWorkouts(this.items);
        } else {
            this.database.loadExerciseTypes(this.items);
        }
        ExerciseAdapter adapter = new ExerciseAdapter(this, this.items);
        adapter.setDeleteListener(this);
        this.listView.setAdapter(adapter);
    }

    /**
     * Offers the day counts that the days table titles; the chosen one opens the guide's days.
     */
    void showWorkout(int position) {
        ExerciseDetail guide = (ExerciseDetail) this.items.get(position);
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<Integer> days = new ArrayList<>();
        for (int day = 1; day <= 7; day++) {
            String title = this.database.getDayTitle(day);
            if (title.length() > 0) {
                titles.add(title);
                days.add(day);
            }
        }
        new AlertDialog.Builder(this).setTitle(guide.getTitle())
                .setItems(titles.toArray(new String[0]), new WorkoutDaysListener(this, guide, days)).show();
    }

    /**
     * Asks for the name and the number of days of a new custom workout.
     */
    void onMainButtonClick() {
        View view = getLayoutInflater().inflate(R.layout.new_workout_dialog_layout, null);
        CustomNumberPicker picker = (CustomNumberPicker) view.findViewById(R.id.days);
        picker.setMinValue(1);
        picker.setMaxValue(7);
        Utils.setDividerColor(picker, getResources().getColor(R.color.colorPrimary));
        new AlertDialog.Builder(this).setTitle(R.string.new_workout).setView(view)
                .setPositiveButton(android.R.string.ok, new CreateWorkoutListener(this, (EditText) view.findViewById(R.id.txtText), picker))
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    void insertWorkout(String name, int days) {
        this.database.insertWorkout(name, days);
        selectSection(R.id.custom);
    }

    @Override
    public void onDelete(int position) {
        int workout = ((ExerciseDetail) this.items.get(position)).getPosition();
        this.database.deleteWorkoutExercises(workout);
        this.database.deleteWorkout(workout);
        selectSection(R.id.custom);
    }

    @Override
    public void onLanguageChanged() {
        // Texts from the database and the strings are read again in the new language.
        setTitle(R.string.app_name);
        invalidateOptionsMenu();
        selectSection(this.currentSection);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        MenuItem edit = menu.findItem(R.id.action_edit);
        edit.setVisible(this.currentSection == R.id.custom);
        edit.setTitle(this.editMode ? R.string.done : R.string.menu_edit);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_edit) {
            this.editMode = !this.editMode;
            invalidateOptionsMenu();
            ((BaseAdapter) this.listView.getAdapter()).notifyDataSetChanged();
            return true;
        }
        if (id == R.id.reminder) {
            startActivity(new Intent(this, ReminderActivity.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.stay);
        } else if (id == R.id.language) {
            LanguageDialog dialog = new LanguageDialog(this);
            dialog.setLanguageChangedListener(this);
            dialog.show();
        }
        new MenuActionRunnable(this, id).run();
        return super.onOptionsItemSelected(item);
    }
}
