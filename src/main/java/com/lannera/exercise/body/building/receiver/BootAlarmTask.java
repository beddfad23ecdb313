/*
 * Reloads reminders from the database in the background and, back on the main thread, reschedules
 * each one whose count is 1 through Utils.scheduleAlarm. The alarms field carries the list between
 * the two steps. doInBackground fills it before onPostExecute reads it.
 */
package com.lannera.exercise.body.building.receiver;

import android.content.Context;
import android.os.AsyncTask;

import com.lannera.exercise.body.building.database.DatabaseHelper;
import com.lannera.exercise.body.building.c.WorkoutDetail;
import com.lannera.exercise.body.building.e.Utils;

import java.util.ArrayList;

class BootAlarmTask extends AsyncTask {

	private Context context;
	private ArrayList alarms;

	public BootAlarmTask(BootReceiver receiver, Context context) {
		this.receiver = receiver;
		this.context = context;
	}

	final BootReceiver receiver;

	@Override
	protected void onPostExecute(Object result) {
		// Stays null if the task did not complete its background step, and then nothing is
		// scheduled.
		if (alarms != null) {
			for (WorkoutDetail detail : (ArrayList<WorkoutDetail>) alarms) {
				// turn on
				if (detail.getCount() == 1) // turned on
				{
					Utils.scheduleAlarm(context,
							detail);
				}
			}
		}
		super.onPostExecute(result);
	}

	@Override
	protected Object doInBackground(Object... params) {

		DatabaseHelper db = new DatabaseHelper(context);
		alarms = db.getReminders();
		return null;
	}

}
