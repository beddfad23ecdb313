/*
 * Receives the reminder broadcasts scheduled by Utils and shows a notification that opens
 * MainActivity. A daily repeating alarm only notifies when today's day number appears in its
 * repeat string, while a missing or blank repeat string always notifies. The notification sound is
 * looked up in the database by the alarm id carried in the intent.
 */
package com.lannera.exercise.body.building.receiver;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.lannera.exercise.body.building.MainActivity;
import com.lannera.exercise.body.building.R;
import com.lannera.exercise.body.building.database.DatabaseHelper;

import java.util.Calendar;

public class AlarmReceiver extends BroadcastReceiver {

	/**
	 * Starts at 0 and is post-incremented after each notify, so successive notifications from this
	 * instance get distinct ids and do not replace each other.
	 */
	private int notificationId;

	@Override
	public void onReceive(Context context, Intent intent) {
		int alarm_id = intent.getIntExtra("alarm_id", 0); // AlarmID
		String repeat = intent.getStringExtra("repeat"); // repeat days
		Calendar calendar = Calendar.getInstance();
		// Because && binds tighter than ||, a null or blank repeat passes regardless of alarm_id.
		// Otherwise DAY_OF_WEEK (1 = Sunday through 7 = Saturday) must occur as text in the repeat
		// string: "2,4" passes on Monday.
		if (alarm_id > 0 && repeat != null
				&& repeat.contains("" + calendar.get(Calendar.DAY_OF_WEEK))
				|| (repeat == null)
				|| (repeat != null && repeat.trim().length() < 1)) {

			NotificationManager notificationManager;
			Intent mainIntent;
			PendingIntent pendingMainIntent;

			notificationManager = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);

			mainIntent = new Intent(context, MainActivity.class);
			mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// Using alarm_id as the request code gives each reminder its own content intent.
			pendingMainIntent = PendingIntent.getActivity(context,
					alarm_id, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);

			long now = System.currentTimeMillis();
			NotificationCompat.Builder builder = new NotificationCompat.Builder(
					context)
					.setSmallIcon(R.mipmap.ic_launcher)
					.setContentTitle(
							context.getResources().getString(
									R.string.app_name))
					.setContentText(
							context.getResources().getString(
									R.string.content_reminder))
					.setAutoCancel(true).setWhen(now)
					.setContentIntent(pendingMainIntent);

			// set ringtone

			DatabaseHelper db = new DatabaseHelper(context);
			String alarmSound = db.getReminderSound(alarm_id);
			// An empty or missing sound leaves the notification without a custom sound.
			if (alarmSound != null && !alarmSound.equals(""))

				builder.setSound(Uri.parse(alarmSound));

			notificationManager.notify(
					notificationId++, builder.build());

		}
	}
}
