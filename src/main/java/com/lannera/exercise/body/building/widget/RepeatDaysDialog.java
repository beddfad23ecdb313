/*
 * Builds a no-title dialog that lists the days of the week as checkable ExerciseSteps. Taps on
 * rows or boxes flip each step's selected flag. OK hands the selected steps to the listener given
 * to the constructor, and Cancel only closes. Touches outside the dialog do not close it.
 */
package com.lannera.exercise.body.building.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import com.lannera.exercise.body.building.R;
import com.lannera.exercise.body.building.c.ExerciseStep;

import java.util.ArrayList;

public class RepeatDaysDialog extends Dialog {
    /**
     * Read by ConfirmRepeatClickListener; if it is null, OK only closes the dialog.
     */
    OnRepeatDaysSelectedListener listener;
    /**
     * Rebuilt for each dialog; confirming prunes it in place and passes this same list on.
     */
    ArrayList days;


    public RepeatDaysDialog(Context context, OnRepeatDaysSelectedListener listener) {
        super(context);

        this.listener = listener;

        buildContent();
    }


    private void buildContent () {

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);


        days = new ArrayList ();

        // The week string array supplies the names, and its length sets the number of rows.
        String[] week = getContext().getResources().getStringArray(R.array.week);

        for (int i = 0; i < week.length; i++) {
            ExerciseStep step = new ExerciseStep(week[i]);

            // Days are numbered 1 to 7 in the order of the week array
            switch (i) {
                // An array longer than seven leaves the extra steps' level unset by this switch.
                case 0: step.level = 1; break;
                case 1: step.level = 2; break;
                case 2: step.level = 3; break;
                case 3: step.level = 4; break;
                case 4: step.level = 5; break;
                case 5: step.level = 6; break;
                case 6: step.level = 7; break;
            }

            days.add(step);
        }



        View contentView = getLayoutInflater().inflate(R.layout.choose_repeat_popup_layout, null);


        ListView listView = (ListView) contentView.findViewById(R.id.listView);
        // The 1 only goes to ArrayAdapter, because RepeatDayAdapter.getView inflates its own
        // layout.
        listView.setAdapter(new RepeatDayAdapter(this, getContext(), 1, days));
        listView.setOnItemClickListener(new RepeatItemClickListener(this));

        contentView.findViewById(R.id.cancel).setOnClickListener(new CancelRepeatClickListener(this));


        contentView.findViewById(R.id.ok).setOnClickListener(new ConfirmRepeatClickListener(this));



        setContentView(contentView);

    }


}
