/*
 * Static helpers that format numbers, durations and repeat-day lists for display, choose and apply
 * the UI language, and schedule or cancel reminder alarms that fire AlarmReceiver. They also list
 * ringtones, check the network and build file paths. A reminder's sequence number serves as both
 * the PendingIntent request code and the "alarm_id" extra, so cancelAlarm with that number matches
 * what scheduleAlarm registered. Repeat days travel as a comma-separated string of 1-based day
 * numbers, built by joinRepeatDays and read by formatRepeatDays and AlarmReceiver.
 */
package com.lannera.exercise.body.building.e;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.text.format.DateUtils;
import android.util.Log;
import android.widget.NumberPicker;

import com.lannera.exercise.body.building.R;
import com.lannera.exercise.body.building.c.ExerciseStep;
import com.lannera.exercise.body.building.c.Link;
import com.lannera.exercise.body.building.c.WorkoutDetail;
import com.lannera.exercise.body.building.receiver.AlarmReceiver;

import java.io.File;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class Utils {

	/**
	 * Folder name appended to the external storage root by fileExists and getWorkoutFilePath; the
	 * leading and trailing slashes let it be concatenated directly.
	 */
	public static String workoutFolder = "/WorkOut/";
	public static int currentSectionId;

	static {
		// Set once when the class loads, so any code reading currentSectionId starts from this id
		// until something assigns another.
		currentSectionId = R.id.excercise;
	}

	public static boolean enabled = false;

	/**
	 * Whole values lose the decimal part, short fractions keep Java's default text, and fractions
	 * longer than five digits are rounded to five places: 3.0 gives "3", 2.5 gives "2.5",
	 * 1.1234567 gives "1.12346".
	 */
	public static String formatDouble(double value) {
		String ret;
		if (value % 1 == 0) {
			ret = "" + (int) value;
		} else {
			String[] parts = String.valueOf(value).split("\\.");
			if (parts != null && parts.length > 1
					&& parts[1].length() > 5) {
				// DecimalFormat follows the default locale, so the decimal separator here can
				// differ from the "." that String.valueOf produces in the other branch.
				DecimalFormat df = new DecimalFormat("#0.00000");
				ret = df.format(value);
			} else {
				ret = "" + value;
			}
		}

		return ret;
	}

	/**
	 * Hours are dropped by the modulo: 3725000 ms is 62 minutes and 3725 seconds, which prints as
	 * "02:05".
	 */
	public static String formatDuration(long time) {
		int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(time) % 60;
		int seconds = (int) TimeUnit.MILLISECONDS.toSeconds(time) % 60;
		return String.format("%02d:%02d", minutes, seconds);
	}

	/**
	 * Each entry in days is a 1-based index into week_simple, so "1,3" yields the first and third
	 * short names joined by a comma; an empty string yields the "never" text.
	 */
	public static String formatRepeatDays(String days, Context context) {
		StringBuffer sb = new StringBuffer();
		String[] weekSimpleArray = context.getResources().getStringArray(
				R.array.week_simple);
		String[] daysArray = days.split(",");
		for (int i = 0; i < daysArray.length; i++) {
			String day = daysArray[i];
			// Entries that fail to parse or fall outside the array are skipped silently, but the
			// separator below is still added for them.
			try {
				sb.append(weekSimpleArray[Integer.valueOf(day) - 1]);
			} catch (Exception e) {
			}

			if (i < daysArray.length - 1)
				sb.append(",");
		}
		if (sb.length() == 0)
			sb.append(context.getResources().getString(R.string.never));

		return sb.toString();
	}

	/**
	 * Each ExerciseStep's level is a 1-based day index, as in formatRepeatDays; levels beyond the
	 * short-name array fall back to the first three characters of the label, which must be at
	 * least three long.
	 */
	public static String formatRepeatList(ArrayList list, Context context) {
		StringBuffer sb = new StringBuffer();
		String[] weekSimpleArray = context.getResources().getStringArray(
				R.array.week_simple);
		for (int i = 0; i < list.size(); i++) {
			ExerciseStep week = (ExerciseStep) list.get(i);
			if (week.level - 1 < weekSimpleArray.length)
				sb.append(weekSimpleArray[week.level - 1]);
			else
				sb.append(week.label.substring(0, 3));

			if (i < list.size() - 1)
				sb.append(",");
		}
		if (sb.length() == 0)
			sb.append(context.getResources().getString(R.string.never));
		return sb.toString();
	}

	/**
	 * The saved "language" preference takes priority; when none is stored, the device language is
	 * used if supported, otherwise English. The locale is applied to both the JVM default and this
	 * context's resources.
	 */
	public static void applyLanguage(Context context) {
		SharedPreferences settings = context.getSharedPreferences(
				context.getPackageName(), Context.MODE_PRIVATE);
		String language = settings.getString("language", null);
		if (language == null) {
			language = Utils.getSupportedLanguage();
		}
		Locale locale = new Locale(language);
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;
		context.getResources().updateConfiguration(config,
				context.getResources().getDisplayMetrics());
	}

	/**
	 * A PendingIntent matches on component and request code but not on extras, so this cancels the
	 * alarm scheduleAlarm set for a reminder whose sequence equals alarm_id.
	 */
	public static void cancelAlarm(Context context, int alarm_id) {

		Log.d("thanh", "cancel alarm:" + alarm_id);
		Intent intent = new Intent(context, AlarmReceiver.class);
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
				alarm_id,
				intent, PendingIntent.FLAG_CANCEL_CURRENT);
		AlarmManager alarmManager = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);

		alarmManager.cancel(pendingIntent);
	}

	/**
	 * A count of 0 means the reminder is off, the name holds the time as "HH:mm", and the icon
	 * name holds the repeat days. Any parse failure is logged and the alarm is left unscheduled.
	 */
	public static void scheduleAlarm(Context context, WorkoutDetail detail) {
		try {
			if (detail.getCount() == 0) // alarm off
			{
				return;
			}
			String time = detail.getName();
			String[] hourMinute = time.split(":");
			Calendar calendar = Calendar.getInstance();
			calendar.set(Calendar.HOUR_OF_DAY,
					Integer.valueOf(hourMinute[0]));
			calendar.set(Calendar.MINUTE, Integer.valueOf(hourMinute[1]));
			// Only seconds are cleared; milliseconds keep the current value from getInstance.
			calendar.set(Calendar.SECOND, 0);

			Intent intent = new Intent(context, AlarmReceiver.class);
			intent.putExtra("alarm_id", detail.getSequence());
			intent.putExtra("repeat", detail.getIconName()); // store repeat days
			// FLAG_CANCEL_CURRENT replaces any earlier intent with the same request code, so the
			// new repeat extra reaches the receiver.
			PendingIntent pendingIntent = PendingIntent.getBroadcast(
					context,
					detail.getSequence(),
					intent,
					PendingIntent.FLAG_CANCEL_CURRENT);

			// set alarm for repeat time
			AlarmManager alarmManager = (AlarmManager) context
					.getSystemService(Context.ALARM_SERVICE);
			if (detail.getIconName() == null
					|| ((detail.getIconName() != null) && (detail.getIconName()
							.trim().length() < 1)))// no repeat
			{
				// time already passed today: ring tomorrow
				if (Calendar.getInstance().after(calendar)) {
					// For example, a 07:30 reminder saved at 09:00 first rings at 07:30 the next
					// day.
					calendar.add(Calendar.DATE, 1);
				}
				alarmManager.set(
						AlarmManager.RTC_WAKEUP, // Alarm Type.
						calendar.getTimeInMillis(), // Set the
						// time to trigger.
						pendingIntent);

			} else // repeat
			{

				// Time Now

				Calendar now = Calendar.getInstance();

				// time already passed today: start tomorrow
				if (now.after(calendar)) {
					calendar.add(Calendar.DATE, 1);
				}

				// A repeating reminder fires every day; AlarmReceiver then decides from the repeat
				// extra whether today is one of the chosen days.
				alarmManager.setRepeating(
						AlarmManager.RTC_WAKEUP, // Alarm Type.
						calendar.getTimeInMillis(), // Set the
													// time to trigger.
						DateUtils.DAY_IN_MILLIS, // Interval time to trigger
													// event.
						pendingIntent);
			}

		} catch (Exception e) {
			Log.d("thanh", "e1:" + e.toString());
		}
	}

	/**
	 * Replaces NumberPicker's private divider drawable through reflection. If no field has that
	 * name, the loop finds nothing and the picker is left unchanged.
	 */
	public static void setDividerColor(NumberPicker picker, int color) {

		java.lang.reflect.Field[] pickerFields = NumberPicker.class
				.getDeclaredFields();
		for (java.lang.reflect.Field field : pickerFields) {
			if (field.getName().equals("mSelectionDivider")) {
				field.setAccessible(true);
				try {
					field.set(picker, new ColorDrawable(color));
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (Resources.NotFoundException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
				break;
			}
		}
	}

	/**
	 * Returns the device language only when isLanguageSupported accepts it; any other language
	 * maps to "en".
	 */
	public static String getSupportedLanguage() {

		String language = Locale.getDefault().getLanguage();
		if (!isLanguageSupported()) {
			language = "en";
		}
		return language;
	}

	public static boolean isLanguageSupported() {
		String language = Locale.getDefault().getLanguage();
		// Exactly fourteen two-letter language codes are accepted; the check uses only the
		// language, so regional variants of a listed language also pass.
		if (language.equals("en") || language.equals("fr")
				|| language.equals("de") || language.equals("it")
				|| language.equals("es") || language.equals("ja")
				|| language.equals("ko") || language.equals("pt")
				|| language.equals("ru") || language.equals("sv")
				|| language.equals("tr") || language.equals("zh")
				|| language.equals("nl") || language.equals("th"))
		{
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Resolves the name inside the workout folder on external storage; the answer comes from
	 * exists().
	 */
	public static boolean fileExists(String name) {
		File dirFile = new File(
				Environment.getExternalStorageDirectory().getAbsolutePath()
						+ workoutFolder);
		File file = new File(dirFile, name);
		if (file.length() < 0)
			return false;

		return file.exists();
	}

	public static String getWorkoutFilePath(String name) {
		File dirFile = new File(
				Environment.getExternalStorageDirectory().getAbsolutePath()
						+ workoutFolder);
		File file = new File(dirFile, name);

		return file.getAbsolutePath();
	}

	/**
	 * With a bounded queue, the first 200 concurrent tasks each start a core thread, the next 200
	 * wait in the queue, and up to 300 more get extra threads. A further task while all are busy
	 * is rejected by the executor's default policy. Only the threads above the core count time out
	 * after 10 idle seconds.
	 */
	public static Executor createExecutor() {
		final int CORE_POOL_SIZE = 200;
		final int MAX_POOL_SIZE = 500;
		final int KEEP_ALIVE_TIME = 10;
		final TimeUnit KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS;

		BlockingQueue<Runnable> queueThreadPool = new LinkedBlockingQueue<Runnable>(
				200);
		return new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE,
				KEEP_ALIVE_TIME, KEEP_ALIVE_TIME_UNIT, queueThreadPool);
	}

	/**
	 * Returns false when there is no active network or it reports as not connected.
	 */
	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm.getActiveNetworkInfo() != null
				&& cm.getActiveNetworkInfo().isConnected()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Targets the alarm registered with request code 0, the one that cancelAlarm(context, 0) would
	 * also match.
	 */
	public static void cancelDefaultAlarm(Context context) {

		Intent intent = new Intent(context, AlarmReceiver.class);
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0,
				intent, PendingIntent.FLAG_UPDATE_CURRENT);

		AlarmManager alarmManager = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);

		// Cancel alarm
		alarmManager.cancel(pendingIntent);
	}

	/**
	 * The first entry is a "none" choice with an empty link. Each device ringtone follows, linked
	 * by its collection URI plus "/" plus its id, which together form that ringtone's own URI.
	 */
	public static ArrayList getRingtoneList(Context context) {
		RingtoneManager ringtoneManager = new RingtoneManager(context);
		ringtoneManager.setType(RingtoneManager.TYPE_RINGTONE);
		Cursor ringtoneCursor = ringtoneManager.getCursor();
		ArrayList list = new ArrayList();
		Link link = new Link();
		link.label = context.getResources().getString(R.string.none);
		link.link = "";
		list.add(link);
		while (ringtoneCursor.moveToNext()) {
			Link ringtoneLink = new Link();
			ringtoneLink.label = ringtoneCursor
					.getString(RingtoneManager.TITLE_COLUMN_INDEX);
			ringtoneLink.link = ringtoneCursor
					.getString(RingtoneManager.URI_COLUMN_INDEX)
					+ "/"
					+ ringtoneCursor.getString(RingtoneManager.ID_COLUMN_INDEX);
			list.add(ringtoneLink);
		}
		return list;
	}

	/**
	 * Reverse of formatRepeatDays' input: steps with levels 2 and 4 give "2,4".
	 */
	public static String joinRepeatDays(ArrayList list, Context context) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < list.size(); i++) {
			ExerciseStep week = (ExerciseStep) list.get(i);
			sb.append("" + week.level);
			if (i < list.size() - 1)
				sb.append(",");
		}

		return sb.toString();
	}

	/**
	 * Builds a view intent aimed at the app store's details page for this app's own package name.
	 */
	public static Intent getMarketIntent(Context context) {
		Intent marketIntent = new Intent(Intent.ACTION_VIEW);
		marketIntent.setData(Uri.parse("market://details?id="
				+ context.getPackageName()));
		return marketIntent;
	}

}
