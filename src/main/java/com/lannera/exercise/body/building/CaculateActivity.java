/*
 * Runs one of four calculators picked by the integer "type" intent extra, default 1. Type 1
 * divides weight by height squared, type 2 divides weight by height times its square root and
 * subtracts 18, type 3 estimates a one-rep maximum from a weight and a repetition count, and any
 * other type gives a calorie figure for men and women. initViews uses the type to set the texts
 * and title, and to reveal the gender and age views for calories. onClick parses the inputs,
 * applies the formula in the kg or the other-unit branch, and shows the result or an error.
 */
package com.lannera.exercise.body.building;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lannera.exercise.body.building.e.AdManager;
import com.lannera.exercise.body.building.e.Utils;

public class CaculateActivity extends AppCompatActivity {
    /**
     * Set once in onCreate from the "type" extra; 1, 2 and 3 select fixed calculators and anything
     * else selects the calorie one.
     */
    private int calcType;
    /**
     * Multipliers on the female and male calorie sums; both start at 1.0, which leaves the sums
     * unscaled.
     */
    double femaleFactor = 1.0d;
    private View ageLabel;
    private TextView ageInput;
    private TextView heightLabel;
    private RadioGroup activityLevelGroup;
    private TextView descriptionText;
    private AppCompatEditText heightInput;
    private AppCompatEditText weightInput;
    private Button actionButton;
    private TextView resultText;
    private AppCompatRadioButton unitKgRadio;
    double maleFactor = 1.0d;

    private void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initViews() {
        this.weightInput = (AppCompatEditText) findViewById(R.id.txt_weight_result);
        this.heightInput = (AppCompatEditText) findViewById(R.id.txt_height);
        this.unitKgRadio = (AppCompatRadioButton) findViewById(R.id.radio_kg);
        this.resultText = (TextView) findViewById(R.id.txt_resutl);
        this.descriptionText = (TextView) findViewById(R.id.txtDescription);
        // The text view is looked up inside the btn_caculate view, so only its label changes while
        // the surrounding button stays as laid out.
        this.actionButton = (Button) findViewById(R.id.btn_caculate).findViewById(R.id.caculate_text);
        this.heightLabel = (TextView) findViewById(R.id.txt_height_result);
        this.activityLevelGroup = (RadioGroup) findViewById(R.id.radio_group1);
        this.ageLabel = findViewById(R.id.txt_age);
        this.ageInput = (TextView) findViewById(R.id.txt_age_result);
        if (this.calcType == 1) {
            this.descriptionText.setText(R.string.ibm_description);
            this.heightLabel.setText(R.string.height);
            this.actionButton.setText(getResources().getString(R.string.caculate_bmi));
            setTitle(R.string.caculate_bmi);
        } else if (this.calcType == 2) {
            this.descriptionText.setText(R.string.fat_description);
            this.heightLabel.setText(R.string.height);
            this.actionButton.setText(getResources().getString(R.string.caculate_fat));
            setTitle(R.string.caculate_fat);
        } else if (this.calcType == 3) {
            this.descriptionText.setText(R.string.mr_description);
            this.heightLabel.setText(R.string.repetitions);
            this.actionButton.setText(getResources().getString(R.string.caculate_1mr));
            setTitle(R.string.caculate_1mr);
        } else {
            this.descriptionText.setText(R.string.ActivityReqCaloricoDescripcion);
            this.actionButton.setText(getResources().getString(R.string.ActivityReqCaloricoTitulo));
            setTitle(R.string.ActivityReqCaloricoTitulo);
            this.activityLevelGroup.setVisibility(View.VISIBLE);
            this.ageLabel.setVisibility(View.VISIBLE);
            this.ageInput.setVisibility(View.VISIBLE);
            this.activityLevelGroup.setOnCheckedChangeListener(new ActivityLevelListener(this));
        }
        new AdManager(this, true, false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_right);
    }

    public void onClick(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // The keyboard is hidden for both inputs before parsing, whichever of them had focus.
        imm.hideSoftInputFromWindow(weightInput.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(heightInput.getWindowToken(), 0);

        String weightValue = weightInput.getText().toString();
        String heightValue = heightInput.getText().toString();
        // Any parse failure, including an empty field, throws NumberFormatException and lands in
        // the catch, which shows invalid_data in red; double division by zero does not throw, so a
        // zero height gives Infinity or NaN text instead.
        try {
            double value;
            String resultMessage;

            if (calcType == 1) { // BMI
                if (!unitKgRadio.isChecked()) {
                    // The other-unit branch scales weight by 0.4536 and height by 0.3048, then
                    // uses the same weight over height squared.
                    value = (Double.parseDouble(weightValue) * 0.4536d) /
                            (Double.parseDouble(heightValue) * 0.3048d * (Double.parseDouble(heightValue) * 0.3048d));
                } else {
                    // Height is divided by 100 before squaring; for example, weight 70 and height
                    // 175 give 70 / (1.75 × 1.75) ≈ 22.86.
                    value = Double.parseDouble(weightValue) /
                            (Double.parseDouble(heightValue) / 100.0d * (Double.parseDouble(heightValue) / 100.0d));
                }
                resultMessage = getResources().getString(R.string.result_bmi) + Utils.formatDouble(value);

            } else if (calcType == 2) { // Body Fat %
                if (!unitKgRadio.isChecked()) {
                    value = ((Double.parseDouble(weightValue) * 0.4536d) /
                            (Double.parseDouble(heightValue) * 0.3048d *
                                    Math.sqrt(Double.parseDouble(heightValue) * 0.3048d))) - 18.0d;
                } else {
                    // Example with weight 70 and height 175: 1.75 × √1.75 ≈ 2.315, 70 / 2.315 ≈
                    // 30.24, and subtracting 18 gives about 12.24.
                    value = (Double.parseDouble(weightValue) /
                            (Double.parseDouble(heightValue) / 100.0d *
                                    Math.sqrt(Double.parseDouble(heightValue) / 100.0d))) - 18.0d;
                }
                resultMessage = getResources().getString(R.string.result_fat) + Utils.formatDouble(value);

            } else if (calcType == 3) { // 1MR
                if (!unitKgRadio.isChecked()) {
                    // The weight is divided by 2.2 here and the result is multiplied by 2.2 for
                    // display, so the shown number equals the kg formula applied to the raw input.
                    value = (Double.parseDouble(weightValue) / 2.2d) /
                            (1.0278d - (Double.parseDouble(heightValue) * 0.0278d));
                    resultMessage = getResources().getString(R.string.result_1mr) + Utils.formatDouble(value * 2.2d);
                } else {
                    // Example with weight 100 and 5 repetitions: 1.0278 − 0.139 = 0.8888, and 100
                    // / 0.8888 ≈ 112.5. The divisor reaches zero near 37 repetitions and turns
                    // negative above that.
                    value = Double.parseDouble(weightValue) /
                            (1.0278d - (Double.parseDouble(heightValue) * 0.0278d));
                    resultMessage = getResources().getString(R.string.result_1mr) + Utils.formatDouble(value);
                }

            } else { // Caloric Requirement
                String ageValue = ageInput.getText().toString();
                if (!unitKgRadio.isChecked()) {
                    // Uses the same sums as the kg branch after scaling weight by 0.4536 and
                    // height by 30.48.
                    double maleResult =
                            (66.473d + (13.7516d * (Double.parseDouble(weightValue) * 0.4536d)) +
                                    (5.0033d * (Double.parseDouble(heightValue) * 30.48d)) -
                                    (6.755d * Double.parseDouble(ageValue))) * maleFactor;
                    double femaleResult =
                            (655.0955d + (9.5634d * (Double.parseDouble(weightValue) * 0.4536d)) +
                                    (1.8496d * (Double.parseDouble(heightValue) * 30.48d)) -
                                    (4.6756d * Double.parseDouble(ageValue))) * femaleFactor;
                    resultMessage = getResources()
                            .getString(R.string.ActivityReqCaloricoResultado)
                            .replaceAll("VALOR_HOMBRES", "" + ((int) maleResult))
                            .replaceAll("VALOR_MUJERES", "" + ((int) femaleResult));
                } else {
                    // Example with weight 70, height 175, age 30 and both factors at 1.0: men get
                    // 66.473 + 962.61 + 875.58 − 202.65 ≈ 1702.01, and women get 655.10 + 669.44 +
                    // 323.68 − 140.27 ≈ 1507.95.
                    double maleResult =
                            (66.473d + (13.7516d * Double.parseDouble(weightValue)) +
                                    (5.0033d * Double.parseDouble(heightValue)) -
                                    (6.755d * Double.parseDouble(ageValue))) * maleFactor;
                    double femaleResult =
                            (655.0955d + (9.5634d * Double.parseDouble(weightValue)) +
                                    (1.8496d * Double.parseDouble(heightValue)) -
                                    (4.6756d * Double.parseDouble(ageValue))) * femaleFactor;
                    // The int casts truncate, giving 1702 and 1507 in that example; the digits
                    // replace the VALOR_HOMBRES and VALOR_MUJERES placeholders, and since they
                    // hold no $ or backslash, replaceAll inserts them literally.
                    resultMessage = getResources()
                            .getString(R.string.ActivityReqCaloricoResultado)
                            .replaceAll("VALOR_HOMBRES", "" + ((int) maleResult))
                            .replaceAll("VALOR_MUJERES", "" + ((int) femaleResult));
                }
            }

            resultText.setText(resultMessage);
            resultText.setTextColor(Color.BLACK);

        } catch (Exception e) {
            resultText.setText(R.string.invalid_data);
            resultText.setTextColor(Color.RED);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Utils.applyLanguage(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caculate);
        // Read before initViews, which branches on it.
        this.calcType = getIntent().getIntExtra("type", 1);
        setupToolbar();
        initViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
