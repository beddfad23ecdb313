/*
 * Copies a prebuilt SQLite database out of a zipped asset on first use, then serves it through
 * small read and write methods. The constructor fixes databasePath and runs checkDatabase, which
 * copies the asset unless a SharedPreferences flag is set and the file still exists. Each query
 * and change method calls openDatabase, runs its statement and closes the connection before
 * returning, so no connection stays open between calls. Exercise reads pick rows in the device
 * language and join the English rows to fill blank names and texts. The guide and workout lists
 * mix day header items (viewType 1) with exercise items (viewType 0).
 */
package com.lannera.exercise.body.building.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.lannera.exercise.body.building.R;
import com.lannera.exercise.body.building.c.ExerciseGroup;
import com.lannera.exercise.body.building.c.ExerciseDetail;
import com.lannera.exercise.body.building.c.WorkoutDetail;
import com.lannera.exercise.body.building.e.Utils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.zip.ZipInputStream;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Used for the zip asset, the preferences flag and the string resources for titles.
     */
    private final Context context;
    /**
     * File name passed to SQLiteOpenHelper and used by the copy; it is static, so every instance
     * shares it.
     */
    public static String databaseName = "database.db";
    /**
     * Directory of the database file, ending in "/", and set by each constructor; openDatabase,
     * the copy, the copied check and deleteDatabaseFile prepend it to databaseName.
     */
    public static String databasePath;
    /**
     * Connection opened by openDatabase and closed again by the same method that opened it.
     */
    private SQLiteDatabase database;


    public DatabaseHelper(Context context) {
        super(context, databaseName, null, 1);
        this.context = context;
        // This must run before checkDatabase, because its checks and the copy build the file path
        // from databasePath.
        databasePath = context.getDatabasePath(databaseName).getParent() + "/";
        try {
            // An IOException here is only printed, but a failed copy reaches the caller as the
            // Error thrown in checkDatabase.
            checkDatabase();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when the preference flag is set and the file still exists. A deleted file, for
     * example after onUpgrade, therefore leads to a fresh copy even though the flag stays true.
     */
    private boolean isDatabaseCopied() {
        boolean isDatabaseCopied = false;

        try {
            // The preferences file is named after the package, and the key "save database" is
            // written by copyDatabaseFromAssets once a copy finishes.
            SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);

            isDatabaseCopied = prefs.getBoolean("save database", false);

            if (isDatabaseCopied) {
                String myPath = databasePath + databaseName;
                File file = new File(myPath);
                isDatabaseCopied = file.exists();
            }
        } catch (SQLiteException e) {
            isDatabaseCopied = false;
        }

        return isDatabaseCopied;

    }

    /**
     * Unzips the asset into the database path, then sets the copied flag. An IOException is
     * printed and rethrown before the flag is written.
     */
    private void copyDatabaseFromAssets() throws IOException {
        try {
            InputStream assetDB
                    = this.context.getAssets().open("database.zip");

            ZipInputStream zipIn = new ZipInputStream(new BufferedInputStream(assetDB));

            // For each entry, a new FileOutputStream is opened on databasePath plus databaseName
            // and the entry's bytes are copied into it.
            while (zipIn.getNextEntry() != null) {

                ByteArrayOutputStream byteArray = new ByteArrayOutputStream();

                byte[] buffer = new byte[1024];
                String myPath = databasePath + databaseName;

                OutputStream myOutput = new FileOutputStream(myPath);

                int len;
                // read returns up to 1024 bytes, and -1 at the end of the entry. byteArray holds
                // only this chunk's len bytes and reset clears it, so each chunk is written once.
                // An entry of 2500 bytes read in full buffers goes out as 1024, 1024 and 452.
                while ((len = zipIn.read(buffer)) != -1) {
                    byteArray.write(buffer, 0, len);
                    myOutput.write(byteArray.toByteArray());
                    byteArray.reset();
                }

                myOutput.close();
                zipIn.closeEntry();

            }
            zipIn.close();

            // The flag is set only after every entry is written, and commit saves it before
            // returning, so the next isDatabaseCopied sees it.
            SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("save database", true);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
            // checkDatabase reports the failed copy; the flag stays unset.
            throw e;
        }
    }

    /**
     * Left empty because the tables and rows come from the copied file rather than from SQL run
     * here.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    /**
     * Deleting the file makes isDatabaseCopied false, so the next DatabaseHelper copies the asset
     * again.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (newVersion > oldVersion) {
            deleteDatabaseFile();
        }
    }

    public void checkDatabase() throws IOException {
        if (isDatabaseCopied()) {
        }
        // The copy runs when the flag is unset or the file is gone.
        if (!isDatabaseCopied()) {

            // getReadableDatabase makes SQLiteOpenHelper create the databases directory and a
            // database file there. close releases it before the copy overwrites that path.
            this.getReadableDatabase();
            try {
                this.close();
                copyDatabaseFromAssets();

            } catch (IOException e) {
                // The IOException becomes an Error, which the constructor's IOException catch does
                // not stop.
                throw new Error("Error copying database");
            }
        }
    }

    /**
     * Removes the file only if it is present and leaves the preference flag as it is;
     * isDatabaseCopied handles that by checking for the file.
     */
    public void deleteDatabaseFile() {
        String myPath = databasePath + databaseName;
        File file = new File(myPath);
        if (file.exists()) {
            file.delete();
            System.out.println("delete database file.");
        }
    }

    /**
     * CREATE_IF_NECESSARY opens the copied file, or creates an empty one when it is absent. The
     * caller closes database at the end of its own work.
     */
    public void openDatabase() {
        String myPath = databasePath + databaseName;
        database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.CREATE_IF_NECESSARY);
    }

    /**
     * Replaces the list's contents with the exercise types in the device language. The id becomes
     * the position, the name the title and foto an asset path, so foto "abs" gives
     * "exercises/abs.png".
     */
    public void loadExerciseTypes(ArrayList<ExerciseDetail> workOutItemArrayList) {
        openDatabase();
        workOutItemArrayList.clear();
        String sqlQuery = "SELECT id_type,nume,foto from exercices_types where lang = '" + getLanguage() + "'";
        Cursor cursor = database.rawQuery(sqlQuery, null);
        if (cursor.moveToFirst()) {
            do {
                ExerciseDetail item = new ExerciseDetail();
                item.setPosition(cursor.getInt(0));
                item.setTitle(cursor.getString(1));
                item.setSubtitle("exercises/" + cursor.getString(2) + ".png");
                workOutItemArrayList.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();

        database.close();

    }

    /**
     * Same pattern for guide categories, with images under "workout/". A language with no rows
     * leaves the list empty.
     */
    public void loadGuideCategories(ArrayList<ExerciseDetail> workOutItemArrayList) {
        openDatabase();
        workOutItemArrayList.clear();
        String sqlQuery = "SELECT id_categ,categ_name,image from categories_guides where lang = '" + getLanguage() + "'";
        Cursor cursor = database.rawQuery(sqlQuery, null);
        if (cursor.moveToFirst()) {
            do {
                ExerciseDetail item = new ExerciseDetail();
                item.setPosition(cursor.getInt(0));
                item.setTitle(cursor.getString(1));
                item.setSubtitle("workout/" + cursor.getString(2) + ".png");
                workOutItemArrayList.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();

        database.close();

    }

    /**
     * ISO 639 language code of the default Locale, such as "en", which every lang filter here
     * compares against.
     */
    public String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * Loads the exercises of a guide category for the given number of days,
     * with a header item before the exercises of each day.
     */
    public ArrayList getGuideItems(int categoryId, int maxDays) {
        openDatabase();

        ArrayList<ExerciseDetail> items = new ArrayList<>();

        // The rows are those of one category and one day count. Column 4 is the English name from
        // the second join on exercices, used when the localized name in column 1 is blank.
        String query = "SELECT a.id,a.nume,b.name,c.day,d.nume from guides c  " +
                "left join exercices a on a.id_exercice = c.id_exercices " +
                "left join foto b on a.id_exercice = b.id_exercice " +
                "left join exercices d on a.id_exercice = d.id_exercice " +
                "where a.lang = '" + getLanguage() + "' and c.id_categ_guide = " + categoryId + " and c.id_num_days = " + maxDays + " and d.lang = 'en'";

        Cursor cursor = database.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            // Starts at 0, so the first row with a nonzero day always opens a header. Later
            // headers come only when the day changes, so unlike getWorkoutExercises there are no
            // headers for skipped days; days 1, 1, 2 give header, exercise, exercise, header,
            // exercise.
            int currentDay = 0;
            do {
                if (currentDay != cursor.getInt(3)) {
                    currentDay = cursor.getInt(3);

                    ExerciseDetail dayInfo = new ExerciseDetail();
                    // viewType 1 marks a day header and 0 marks an exercise item. Days other than
                    // 1 to 4 get a header with no title.
                    dayInfo.viewType = 1;
                    switch (currentDay) {
                        case 1:
                            dayInfo.setTitle(context.getResources().getString(R.string.day_1));
                            break;
                        case 2:
                            dayInfo.setTitle(context.getResources().getString(R.string.day_2));
                            break;
                        case 3:
                            dayInfo.setTitle(context.getResources().getString(R.string.day_3));
                            break;
                        case 4:
                            dayInfo.setTitle(context.getResources().getString(R.string.day_4));
                            break;
                    }
                    items.add(dayInfo);
                }

                ExerciseDetail item = new ExerciseDetail();
                item.setPosition(cursor.getInt(0));
                // Null or whitespace-only localized names fall back to the English one. The regex
                // matches a literal backslash followed by n, so a stored "Bench\npress" with those
                // two characters becomes "Benchpress".
                if (cursor.getString(1) != null && cursor.getString(1).trim().length() > 0) {
                    item.setTitle(cursor.getString(1).replaceAll("\\\\n", ""));
                } else {
                    item.setTitle(cursor.getString(4));
                }
                item.viewType = 0;
                // Column 2 is the photo name, so "squat" gives "images/squat1.png", the name that
                // getExerciseDetail numbers as 1.
                item.setSubtitle("images/" + cursor.getString(2) + "1.png");

                // Category 2 takes s2, category 3 takes s3 and any other category keeps s1, so
                // every item of one call gets the same text.
                String summary = context.getResources().getString(R.string.s1);
                if (categoryId == 2) {
                    summary = context.getResources().getString(R.string.s2);
                } else if (categoryId == 3) {
                    summary = context.getResources().getString(R.string.s3);
                }

                item.setDescription(summary);

                items.add(item);

            } while (cursor.moveToNext());
        }

        cursor.close();
        database.close();

        return items;
    }

    /**
     * Position holds the row id, while exerciseId holds id_exercice, which is shared by all
     * languages of one exercise.
     */
    public ArrayList getExercisesByType(int tipExercitiu) {
        openDatabase();

        ArrayList<ExerciseDetail> items = new ArrayList<>();

        // Alias c is the English row with the same id_exercice, and its name in column 3 replaces
        // a blank localized name. The title rule is the same as in getGuideItems.
        String query = "SELECT a.id,a.nume,b.name , c.nume, a.id_exercice from exercices a left join foto b on a.id_exercice = b.id_exercice left join exercices c on a.id_exercice = c.id_exercice where a.lang = '" + getLanguage() + "' and a.id_type = " + tipExercitiu + " and c.lang = 'en'";

        Cursor cursor = database.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                ExerciseDetail item = new ExerciseDetail();
                item.setPosition(cursor.getInt(0));
                if (cursor.getString(1) != null && cursor.getString(1).trim().length() > 0) {
                    item.setTitle(cursor.getString(1).replaceAll("\\\\n", ""));
                } else {
                    item.setTitle(cursor.getString(3));
                }

                item.setSubtitle("images/" + cursor.getString(2) + "1.png");
                item.setExerciseId(cursor.getInt(4));

                items.add(item);
            } while (cursor.moveToNext());
        }

        cursor.close();
        database.close();

        return items;
    }

    /**
     * Adds headers for days that have no rows. Rows on days 1 and 3 with maxDays 5 give: header 1,
     * exercise, header 2, header 3, exercise, header 4, header 5.
     */
    public ArrayList getWorkoutExercises(int workoutId, int maxDays) {
        openDatabase();

        ArrayList<ExerciseDetail> items = new ArrayList<>();

        // Rows come from work_custom for one workout, with b.day in column 3 and id_exercice in
        // column 5. Header titles fill the day_n format string with the day number.
        String query = "SELECT a.id,a.nume,c.name,b.day,d.nume,a.id_exercice from work_custom b " +
                "left join exercices a on a.id_exercice = b.id_exercices " +
                "left join exercices d on a.id_exercice = d.id_exercice " +
                " left join foto c on a.id_exercice = c.id_exercice " +
                "where b.id_workouts = " + workoutId + " and d.lang = 'en' and a.lang = '" + getLanguage() + "'";

        int currentDay = 0;

        Cursor cursor = database.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                if (currentDay != cursor.getInt(3)) {
                    // header items for the days without exercises before this day
                    for (int i = currentDay + 1; i < cursor.getInt(3); i++) {
                        ExerciseDetail day = new ExerciseDetail();
                        day.viewType = 1;
                        day.setTitle(String.format(context.getResources().getString(R.string.day_n), i));
                        // Headers keep their day number, as exercise items do.
                        day.setDay(i);
                        items.add(day);
                    }

                    // currentDay moves only after the gap headers, because their loop starts from
                    // the previous day.
                    currentDay = cursor.getInt(3);

                    ExerciseDetail day = new ExerciseDetail();
                    day.setDay(currentDay);
                    day.viewType = 1;
                    day.setTitle(String.format(context.getResources().getString(R.string.day_n), currentDay));
                    items.add(day);
                }

                ExerciseDetail item = new ExerciseDetail();
                item.setPosition(cursor.getInt(0));
                if (cursor.getString(1) != null && cursor.getString(1).trim().length() > 0) {
                    item.setTitle(cursor.getString(1).replaceAll("\\\\n", ""));
                } else {
                    item.setTitle(cursor.getString(4));
                }
                // Each item gets the day and exercise id that insertCustomExercise writes to
                // work_custom.
                item.setDay(cursor.getInt(3));
                item.setExerciseId(cursor.getInt(5));

                item.viewType = 0;
                item.setSubtitle("images/" + cursor.getString(2) + "1.png");

                items.add(item);
            } while (cursor.moveToNext());
        }

        // Trailing empty days up to maxDays. With no rows this gives headers 1 to maxDays, and
        // none when the last day already reaches maxDays.
        for (int i = currentDay + 1; i <= maxDays; i++) {
            ExerciseDetail day = new ExerciseDetail();
            day.viewType = 1;
            day.setTitle(String.format(context.getResources().getString(R.string.day_n), i));
            day.setDay(i);
            items.add(day);
        }

        cursor.close();
        database.close();

        return items;
    }

    public ExerciseGroup getExerciseDetail(int idMiscare) {
        openDatabase();

        ExerciseGroup exerciseGroup = new ExerciseGroup();

        // Alias c supplies the English name and text in columns 6 and 7 for blank localized ones.
        // Each row of the foto join for this exercise adds to the group.
        String query = "SELECT a.nume, a.text , b.name,b.number,a.id,a.id_exercice,c.nume,c.text from exercices a left join foto b on a.id_exercice = b.id_exercice left join exercices c on a.id_exercice = c.id_exercice where a.lang = '" + getLanguage() + "' and a.id = " + idMiscare + " and c.lang = 'en'";

        Cursor cursor = database.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                // A null getItems() marks the first row, and the setItems call below gives later
                // rows a list, so they take the else branch.
                if (exerciseGroup.getItems() == null) {
                    if (cursor.getString(0) != null && cursor.getString(0).trim().length() > 0) {
                        exerciseGroup.setName(cursor.getString(0).replaceAll("\\\\n", ""));
                    } else {
                        exerciseGroup.setName(cursor.getString(6));
                    }
                    if (cursor.getString(1) != null && cursor.getString(1).trim().length() > 0) {
                        exerciseGroup.setDescription(cursor.getString(1));
                    } else {
                        exerciseGroup.setDescription(cursor.getString(7));
                    }

                    ArrayList<String> items = new ArrayList<>();

                    // b.number sets how many numbered names are built: name "squat" with number 3
                    // gives "squat1", "squat2" and "squat3", and 0 gives an empty list.
                    int number = cursor.getInt(3);

                    for (int i = 1; i <= number; i++) {
                        items.add(cursor.getString(2) + i);
                    }
                    exerciseGroup.setItems(items);

                    // Order holds the row id and level holds id_exercice.
                    exerciseGroup.setOrder(cursor.getInt(4));
                    exerciseGroup.setLevel(cursor.getInt(5));
                } else {
                    // Later rows add their photo name as it is, with no number suffix.
                    exerciseGroup.getItems().add(cursor.getString(2));
                }
            } while (cursor.moveToNext());
        }

        cursor.close();
        database.close();

        // With no matching row, the group is returned as it was built, with nothing set.
        return exerciseGroup;
    }


    /**
     * Lists every saved workout regardless of language, with nmb_days as the duration and one
     * shared icon path.
     */
    public void loadWorkouts(ArrayList<ExerciseDetail> workOutItemArrayList) {
        openDatabase();
        workOutItemArrayList.clear();

        String sqlQuery = "SELECT id,nume,nmb_days from workouts";
        Cursor cursor = database.rawQuery(sqlQuery, null);
        if (cursor.moveToFirst()) {
            do {
                ExerciseDetail item = new ExerciseDetail();
                item.setPosition(cursor.getInt(0));
                item.setTitle(cursor.getString(1));
                item.setSubtitle("custom/ic_myworkout.png");
                item.setDuration(cursor.getInt(2));

                workOutItemArrayList.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();

        database.close();

    }

    public ArrayList getReminders() {
        openDatabase();

        ArrayList<WorkoutDetail> items = new ArrayList<>();

        // Maps id to sequence, time to name, active to count, sound to imageUrl, sound_uri to
        // videoUrl and time_id to iconName.
        String query = "SELECT id,time,active,repeat,sound,sound_uri,time_id from reminder";

        Cursor cursor = database.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                WorkoutDetail item = new WorkoutDetail();
                item.setSequence(cursor.getInt(0));
                item.setName(cursor.getString(1));
                item.setCount(cursor.getInt(2));

                // The summary is built by Utils.formatRepeatDays from time_id in column 6, the
                // same value that is stored as iconName.
                item.setSummary(Utils.formatRepeatDays(cursor.getString(6), context));
                item.setImageUrl(cursor.getString(4));
                item.setVideoUrl(cursor.getString(5));
                item.setIconName(cursor.getString(6));

                items.add(item);

            } while (cursor.moveToNext());
        }
        cursor.close();

        database.close();

        return items;
    }

    public String getReminderSound(int sequence) {
        openDatabase();

        String sql = "SELECT sound_uri from reminder where id = " + sequence;

        // Returns an empty string when no reminder has this id; a row whose sound_uri is null
        // gives null.
        String uri = "";
        Cursor cursor = database.rawQuery(sql, null);
        if (cursor.moveToFirst()) {
            uri = cursor.getString(0);
        }
        cursor.close();
        database.close();

        return uri;
    }

    public int insertReminder(WorkoutDetail item) {
        openDatabase();

        ContentValues contentValues = new ContentValues();
        // The columns are the ones getReminders reads, with the summary stored in repeat.
        contentValues.put("time", item.getName());
        contentValues.put("repeat", item.getSummary());
        contentValues.put("active", item.getCount());
        contentValues.put("sound", item.getImageUrl());
        contentValues.put("sound_uri", item.getVideoUrl());
        contentValues.put("time_id", item.getIconName());

        // insert returns the new row id, or -1 on failure, and that is returned as an int.
        long id = database.insert("reminder", null, contentValues);

        database.close();
        return (int) id;
    }

    public void updateReminder(WorkoutDetail item) {
        openDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("time", item.getName());
        contentValues.put("repeat", item.getSummary());
        contentValues.put("active", item.getCount());
        contentValues.put("sound", item.getImageUrl());
        contentValues.put("sound_uri", item.getVideoUrl());
        contentValues.put("time_id", item.getIconName());

        // Matches on id equal to the sequence; when no row has that id, nothing changes.
        database.update("reminder", contentValues, "id = ?", new String[]{item.getSequence() + ""});

        database.close();
    }

    public void deleteReminder(int sequence) {
        openDatabase();

        database.delete("reminder", "id = ?", new String[]{sequence + ""});

        database.close();
    }

    public String getDayTitle(int dayId) {
        openDatabase();

        String query = "SELECT title from days where lang = '" + getLanguage() + "' and id_day = " + dayId;

        String title = "";
        // Every matching row is read and the last title wins; with no row, the result is an empty
        // string.
        Cursor cursor = database.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                title = cursor.getString(0);
            } while (cursor.moveToNext());
        }

        cursor.close();
        database.close();

        return title;
    }

    public void insertCustomExercise(ExerciseDetail exerciseDetail, int workoutId) {
        openDatabase();

        ContentValues contentValues = new ContentValues();
        // The day and exerciseId (id_exercice) match what
        // getWorkoutExercises reads.
        contentValues.put("day", exerciseDetail.getDay());
        contentValues.put("id_exercices", exerciseDetail.getExerciseId());
        contentValues.put("id_workouts", workoutId);

        database.insert("work_custom", null, contentValues);

        database.close();
    }

    public void deleteWorkoutExercises(int workoutId) {

        openDatabase();

        // Removes every work_custom row of the workout, all days at once.
        database.delete("work_custom", "id_workouts = ?", new String[]{workoutId + ""});

        database.close();
    }

    public int insertWorkout(String name, int dayCount) {

        openDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("nume", name);
        contentValues.put("nmb_days", dayCount);

        // Returns the new workouts row id, or -1 if the insert fails.
        long id = database.insert("workouts", null, contentValues);

        database.close();

        return (int) id;
    }

    public void deleteWorkout(int sequence) {
        openDatabase();

        // Deletes only the workouts row; its work_custom rows are removed by
        // deleteWorkoutExercises.
        database.delete("workouts", "id = ?", new String[]{sequence + ""});

        database.close();
    }
}
