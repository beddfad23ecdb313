package com.lannera.exercise.body.building;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    private static CaculateActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaculateActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(CaculateActivity.class, intent).setup().get();
    }

    /** Fills weight, the second field and age, presses the button and returns the result text. */
    private static TextView calculate(CaculateActivity activity, String weight, String second, String age) {
        ((EditText) activity.findViewById(R.id.txt_weight_result)).setText(weight);
        ((EditText) activity.findViewById(R.id.txt_height)).setText(second);
        ((EditText) activity.findViewById(R.id.txt_age_result)).setText(age);
        activity.findViewById(R.id.caculate_text).performClick();
        return activity.findViewById(R.id.txt_resutl);
    }

    private static String result(CaculateActivity activity, int text, String value) {
        return activity.getString(text) + value;
    }

    @Test
    public void eachCalculatorGivesItsFormula() throws Exception {
        CaculateActivity bmi = open(1);
        assertEquals(result(bmi, R.string.result_bmi, "22.85714"), calculate(bmi, "70", "175", "").getText().toString());
        CaculateActivity fat = open(2);
        assertEquals(result(fat, R.string.result_fat, "12.23716"), calculate(fat, "70", "175", "").getText().toString());
        CaculateActivity max = open(3);
        assertEquals(result(max, R.string.result_1mr, "112.51125"), calculate(max, "100", "5", "").getText().toString());

        CaculateActivity calories = open(4);
        assertEquals(View.VISIBLE, calories.findViewById(R.id.radio_group1).getVisibility());
        String text = calculate(calories, "70", "175", "30").getText().toString();
        assertTrue(text, text.contains("1702") && text.contains("1507"));
        assertEquals(Color.BLACK, calculate(calories, "70", "175", "30").getCurrentTextColor());
    }

    @Test
    public void poundsAndFeetBranch() throws Exception {
        CaculateActivity bmi = open(1);
        bmi.findViewById(R.id.radio_lb).performClick();
        // 154.32 lb and 5.741 ft are 70 kg and 1.75 m.
        String text = calculate(bmi, "154.32", "5.741", "").getText().toString();
        assertTrue(text, text.startsWith(result(bmi, R.string.result_bmi, "22.8")));
        // 180 lb and 6 ft are 81.648 kg and 182.88 cm.
        String metric = calculate(open(2), "81.648", "182.88", "").getText().toString();
        CaculateActivity fat = open(2);
        fat.findViewById(R.id.radio_lb).performClick();
        assertEquals(metric, calculate(fat, "180", "6", "").getText().toString());
        CaculateActivity max = open(3);
        max.findViewById(R.id.radio_lb).performClick();
        assertEquals(result(max, R.string.result_1mr, "112.51125"), calculate(max, "100", "5", "").getText().toString());
    }

    @Test
    public void blankOrWrongInputShowsRedMessage() throws Exception {
        CaculateActivity bmi = open(1);
        TextView result = calculate(bmi, "", "175", "");
        assertEquals(bmi.getString(R.string.invalid_data), result.getText().toString());
        assertEquals(Color.RED, result.getCurrentTextColor());
        CaculateActivity calories = open(4);
        assertEquals(bmi.getString(R.string.invalid_data), calculate(calories, "70", "175", "thirty").getText().toString());
    }

    @Test
    public void higherActivityLevelScalesCalories() throws Exception {
        CaculateActivity calories = open(4);
        calories.findViewById(R.id.activity_level_very).performClick();
        String text = calculate(calories, "70", "175", "30").getText().toString();
        // 1702.01 x 1.48 and 1507.95 x 1.45
        assertTrue(text, text.contains("2518") && text.contains("2186"));
        calories.findViewById(R.id.activity_level_sedentary).performClick();
        text = calculate(calories, "70", "175", "30").getText().toString();
        assertTrue(text, text.contains("1702") && text.contains("1507"));
    }

    @Test
    public void nutritionPageShowsAndSharesItsText() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DietActivity.class).putExtra("type", 3);
        DietActivity activity = Robolectric.buildActivity(DietActivity.class, intent).setup().get();
        String title = activity.getString(R.string.ActivityNutricionSuplementacion);
        assertEquals(title, activity.getTitle().toString());
        shadowOf(activity).clickMenuItem(R.id.action_edit);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(title, send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(activity.getString(R.string.ActivitySuplementacionIntroduccion)));
    }
}
