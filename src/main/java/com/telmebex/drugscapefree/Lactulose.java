/*
 * Shows a dose calculator screen. The caller passes a trade name, a strength, a volume and a unit
 * label as intent extras, and the user picks an adult or pediatric patient and an indication from
 * two radio groups. Choosing a patient group resets the indication and shows or hides the weight
 * and age inputs, and the indication group toggles the age input for pediatric patients. The
 * button handler turns fixed or weight-based milligram doses into the passed unit with mg /
 * DoseStrength * SolventVolume, rounds them, and writes an HTML result with a prescription line.
 * CheckAge and CheckWeight validate the inputs first and flag bad fields with an error icon and a
 * snackbar; the text watchers remove those icons on the next edit.
 */
package com.telmebex.drugscapefree;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

import java.text.DecimalFormat;
import java.util.Locale;

/**
 * The whole screen is wired up in onCreate through anonymous listeners. Per-calculation values
 * live in fields, so each button press overwrites the previous results instead of keeping history.
 */
public class Lactulose extends AppCompatActivity {

    Button activity_Lactulose_button;
    EditText activity_Lactulose_weight, activity_Lactulose_age, activity_Lactulose_age_months;
    /**
     * DoseMg and DoseMg2 hold the lower and upper total milligram doses for a pediatric
     * calculation, computed as weight times a per-kg rate and rounded to two decimals. They appear
     * in the result text next to the converted amounts.
     */
    Double DoseMg, DoseMg2, DoseMg3, DoseMg4, DoseMg5, DoseMg6;

    /**
     * Holds the weight parsed from the weight field and the per-kg rates chosen by the pediatric
     * branch that is running. DosePerKg is the lower rate and DosePerKg2 the upper one.
     */
    Double Result_activity_Lactulose_weight, DosePerKg, DosePerKg2, DosePerKg3, DosePerKg4, DosePerKg5, DosePerKg6;

    /**
     * The resultdose fields hold doses already converted to the unit in DoseIdent and rounded to
     * two decimals. AgeMonthsAndYears is the total age in months written by CheckAge; the button
     * handler reads it only after CheckAge has returned true on the same click.
     */
    Double resultdose, resultdose2, resultdose3, resultdose4, resultdose5, resultdose6, resultdose7, AgeMonths, AgeMonthsAndYears;
    TextView activity_Lactulose_Result, mTextview;
    /**
     * Holds the HTML text of the most recent validation snackbar built by CheckAge or CheckWeight.
     */
    String SnackbarMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
 // Forces the default locale and the resource configuration to English before any text is
 // formatted. DecimalFormat follows the default locale, and the rounding steps below feed its
 // output back into Double.parseDouble, which accepts only a '.' decimal separator. A locale that
 // formats 2.5 as "2,5" would make that parse throw.
 Resources res = getApplicationContext().getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = new Configuration();
        Locale locale = new Locale("en");
        Locale.setDefault(locale);
        conf.locale = locale;
        res.updateConfiguration(conf, dm);
        // Shows the up arrow in the action bar; tapping it calls onSupportNavigateUp, which
        // finishes this activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The layout must be inflated before the findViewById calls below, or those lookups would
        // find no views.
        setContentView(R.layout.activity_lactulose);

        RadioButton radioAdultLactulose;
        radioAdultLactulose = (RadioButton) findViewById(R.id.radioAdultLactulose);
        final RadioButton radioPediatricLactulose;
        radioPediatricLactulose = (RadioButton) findViewById(R.id.radioPediatricLactulose);

        final RadioButton radioDisease1_Lactulose;
        radioDisease1_Lactulose = (RadioButton) findViewById(R.id.radioDisease1_Lactulose);
        final RadioButton radioDisease2_Lactulose;
        radioDisease2_Lactulose = (RadioButton) findViewById(R.id.radioDisease2_Lactulose);
        final RadioButton radioDisease3_Lactulose;
        radioDisease3_Lactulose = (RadioButton) findViewById(R.id.radioDisease3_Lactulose);
        final RadioButton radioDisease5_Lactulose;
        radioDisease5_Lactulose = (RadioButton) findViewById(R.id.radioDisease5_Lactulose);

        mTextview = (TextView) findViewById(R.id.textView4);
        // The trade name shown in this TextView is read back later with mTextview.getText() to
        // start each prescription line.
        mTextview.setText(getIntent().getStringExtra("DrugTradeNamePassed"));

        // The strength and volume scale each dose: amount = mg / DoseStrength * SolventVolume. For
        // example, with DoseStrength 100 and SolventVolume 5, a 10 mg dose becomes 0.5 of the unit
        // in DoseIdent. Both extras default to 0 when the caller leaves them out.
        final Double DoseStrength = getIntent().getDoubleExtra("DoseStrength", 0d);
        final String DoseIdent = getIntent().getStringExtra("DoseIdent");
        final int SolventVolume = getIntent().getIntExtra("SolventVolume", 0);

        activity_Lactulose_Result = (TextView) findViewById(R.id.activity_Lactulose_Result);
        activity_Lactulose_weight = (EditText) findViewById(R.id.activity_Lactulose_weight);
        activity_Lactulose_age = (EditText) findViewById(R.id.activity_Lactulose_age);
        activity_Lactulose_age_months = (EditText) findViewById(R.id.activity_Lactulose_age_months);

        activity_Lactulose_button = (Button) findViewById(R.id.activity_Lactulose_button);

        // The result stays hidden until a calculation succeeds. Every selection change hides it
        // again, so a shown result always matches the current choices.
        activity_Lactulose_Result.setVisibility(View.GONE);
        radioDisease5_Lactulose.setVisibility(View.GONE);

        // Hiding the keyboard when a field loses focus keeps it from staying open over the result
        // once the user moves on.
        activity_Lactulose_weight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(!b) {
                    // on focus off
                    hideKeyboard(view);
                }
            }
        });
        activity_Lactulose_weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Editing any of the three inputs clears the error icons on all of them. This
                // removes the marks that CheckAge and CheckWeight placed on the previous click.
                activity_Lactulose_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                activity_Lactulose_age.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                activity_Lactulose_age_months.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same focus handling as the weight field: hide the keyboard when the age field loses
        // focus.
        activity_Lactulose_age.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(!b) {
                    // on focus off
                    hideKeyboard(view);
                }
            }
        });
        activity_Lactulose_age.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same clearing as in the weight watcher, so an age edit also removes a weight
                // error icon.
                activity_Lactulose_age.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                activity_Lactulose_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                activity_Lactulose_age_months.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same focus handling for the months field.
        activity_Lactulose_age_months.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(!b) {
                    // on focus off
                    hideKeyboard(view);
                }
            }
        });
        activity_Lactulose_age_months.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Months edits clear all three icons as well. A months error from CheckAge
                // disappears as soon as the value is changed.
                activity_Lactulose_age.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                activity_Lactulose_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                activity_Lactulose_age_months.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        final LinearLayout LinearLayoutWeight = (LinearLayout) findViewById(R.id.activity_Lactulose_LinearLayoutWeight);
        final LinearLayout LinearLayoutAge = (LinearLayout) findViewById(R.id.activity_Lactulose_LinearLayoutAge);

        // Patient group selector. The listener uses the child index, not the view id, so index 0
        // and 1 depend on the order of children in the layout.
        RadioGroup radio=(RadioGroup)findViewById(R.id.activity_Lactulose_radiogroup);
        radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // indexOfChild counts every child of the group, so adding any view before the
                // radio buttons would shift these cases.
                View radioButton = radio.findViewById(checkedId);
                int idx = radio.indexOfChild(radioButton);
                switch (idx) {
                    case 0:
                        activity_Lactulose_Result.setVisibility(View.GONE);
                        activity_Lactulose_Result.setText("");
                        // setChecked on the first indication fires the indication listener before
                        // the lines below run. The visibility calls that follow therefore decide
                        // the final state of the weight and age inputs.
                        radioDisease1_Lactulose.setChecked(true);
                        radioDisease1_Lactulose.setText(Html.fromHtml("Constipation"), TextView.BufferType.SPANNABLE);
                        radioDisease2_Lactulose.setText(Html.fromHtml("Portal Systemic Encephalopathy"), TextView.BufferType.SPANNABLE);

                        // Adult doses here need no weight or age, so both input rows are hidden.
                        LinearLayoutWeight.setVisibility(View.GONE);
                        LinearLayoutAge.setVisibility(View.GONE);
                        break;
                    case 1:
                        activity_Lactulose_Result.setVisibility(View.GONE);
                        activity_Lactulose_Result.setText("");
                        radioDisease1_Lactulose.setChecked(true);
                        radioDisease1_Lactulose.setText(Html.fromHtml("Constipation"), TextView.BufferType.SPANNABLE);
                        radioDisease2_Lactulose.setText(Html.fromHtml("Portal Systemic Encephalopathy"), TextView.BufferType.SPANNABLE);

                        // Pediatric doses need weight, and the first indication also needs age,
                        // which is why both rows are shown after the reset to indication 0.
                        LinearLayoutWeight.setVisibility((View.VISIBLE));
                        LinearLayoutAge.setVisibility((View.VISIBLE));
                        break;
                }
            }
        });

        // Indication selector. For pediatric patients, indexes 0, 5, 6 and 7 show the age row and
        // indexes 1 to 4 hide it. Only the first indication's calculation calls CheckAge.
        final RadioGroup radioDisease = (RadioGroup)findViewById(R.id.activity_Lactulose_Disease_radiogroup);
        radioDisease.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            public void onCheckedChanged(RadioGroup group, int checkedId) {

                View radioButton = radioDisease.findViewById(checkedId);
                int idx = radioDisease.indexOfChild(radioButton);
                switch (idx) {
                    case 0:
                        activity_Lactulose_Result.setVisibility(View.GONE);
                        // The age row is only touched for pediatric patients; in adult mode it was
                        // already hidden by the patient listener.
                        if (radioPediatricLactulose.isChecked()) {
                            LinearLayoutAge.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 1:
                        activity_Lactulose_Result.setVisibility(View.GONE);
                        if (radioPediatricLactulose.isChecked()) {
                            LinearLayoutAge.setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        activity_Lactulose_Result.setVisibility(View.GONE);
                        if (radioPediatricLactulose.isChecked()) {
                            LinearLayoutAge.setVisibility(View.GONE);
                        }
                        break;
                    case 3:
                        activity_Lactulose_Result.setVisibility(View.GONE);
                        if (radioPediatricLactulose.isChecked()) {
                            LinearLayoutAge.setVisibility(View.GONE);
                        }
                        break;
                    case 4:
                        activity_Lactulose_Result.setVisibility(View.GONE);
                        if (radioPediatricLactulose.isChecked()) {
                            LinearLayoutAge.setVisibility(View.GONE);
                        }
                        break;
                    case 5:
                        activity_Lactulose_Result.setVisibility(View.GONE);
                        if (radioPediatricLactulose.isChecked()) {
                            LinearLayoutAge.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 6:
                        activity_Lactulose_Result.setVisibility(View.GONE);
                        if (radioPediatricLactulose.isChecked()) {
                            LinearLayoutAge.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 7:
                        activity_Lactulose_Result.setVisibility(View.GONE);
                        if (radioPediatricLactulose.isChecked()) {
                            LinearLayoutAge.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        });

        // A listener set in code does not fire for a state the layout already holds, so the
        // starting visibility of both rows is set here.
        LinearLayoutWeight.setVisibility(View.GONE);
        LinearLayoutAge.setVisibility(View.GONE);

        activity_Lactulose_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closes the keyboard before showing the result or a snackbar so neither is
                // covered.
                hideKeyboard(v);
                if (radioAdultLactulose.isChecked()) {
                    if (radioDisease1_Lactulose.isChecked()) {
                        // Fixed adult doses of 10, 20 and 40 mg are each converted as mg /
                        // DoseStrength * SolventVolume. With DoseStrength 100 and SolventVolume 5,
                        // 10 becomes 0.5, 20 becomes 1.0 and 40 becomes 2.0.
                        resultdose = 10d / DoseStrength * SolventVolume;
                        resultdose2 = 20d / DoseStrength * SolventVolume;
                        resultdose3 = 40d / DoseStrength * SolventVolume;
                        resultdose4 = 800d / DoseStrength * SolventVolume;

                        // Formatting with "##.##" rounds to at most two decimals with
                        // DecimalFormat's half-even rounding, and parsing back stores the rounded
                        // value; for example 1.23456 becomes 1.23. This relies on the English
                        // default locale set in onCreate.
                        resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                        resultdose2 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose2));
                        resultdose3 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose3));
                        resultdose4 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose4));

                        activity_Lactulose_Result.setVisibility(View.VISIBLE);
                        // The HTML string is assembled by concatenation. Each R.string.DoseColor
                        // piece is paired with a literal "</font>" so that only the converted
                        // amounts fall inside that span. The text after R.string.Prescription
                        // repeats the lower and upper amounts with the trade name.
                        String showResult = getString(R.string.Dose) + getString(R.string.DoseColor) + NumFmt(resultdose) + " " + DoseIdent + "</font> (10 g) to " + getString(R.string.DoseColor) + NumFmt(resultdose2) + " " + DoseIdent + " </font> (20 g) PO once daily; <I>may be increased to " + NumFmt(resultdose3) + " " + DoseIdent + " (40 g) once daily.</I><br><br>"
                                + getString(R.string.Prescription) + mTextview.getText().toString() + " &rArr; " + NumFmt(resultdose) + " to " + NumFmt(resultdose2) + " " + DoseIdent + " X 1 time daily.";
                        activity_Lactulose_Result.setText(Html.fromHtml(showResult), TextView.BufferType.SPANNABLE);
                        // Returning here keeps the adult path from running the next indication
                        // check.
                        return;
                    }
                    if (radioDisease2_Lactulose.isChecked()) {
                        // Doses of 400 and 800 mg are converted the same way as in the first
                        // indication. With DoseStrength 100 and SolventVolume 5, they become 20
                        // and 40.
                        resultdose = 400d / DoseStrength * SolventVolume;
                        resultdose2 = 800d / DoseStrength * SolventVolume;
                        resultdose3 = 400d / DoseStrength * SolventVolume;
                        resultdose4 = 800d / DoseStrength * SolventVolume;

                        resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                        resultdose2 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose2));
                        resultdose3 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose3));
                        resultdose4 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose4));

                        activity_Lactulose_Result.setVisibility(View.VISIBLE);
                        // The daily ceiling is converted inline from 3200 mg and is not rounded
                        // like the other amounts. With the same strength and volume it prints as
                        // 160.
                        String showResult = getString(R.string.Dose) + "<b>Prophylaxis:</b><br>" + getString(R.string.DoseColor) + NumFmt(resultdose) + " " + DoseIdent + "</font> (400 mg) to " + getString(R.string.DoseColor) + NumFmt(resultdose2) + " " + DoseIdent + " </font> (800 mg)  every 6-8 hours; <I>not to exceed " + NumFmt(3200d / DoseStrength * SolventVolume) + " " + DoseIdent + " (3.2 g)/day.</I><br><br>"
                                + getString(R.string.Prescription) + mTextview.getText().toString() + " &rArr; " + NumFmt(resultdose) + " to " + NumFmt(resultdose2) + " " + DoseIdent + " X 3 times daily.<br>OR<br>"
                                + mTextview.getText().toString() + " &rArr; " + NumFmt(resultdose) + " to " + NumFmt(resultdose2) + " " + DoseIdent + " X 4 times daily.";
                        activity_Lactulose_Result.setText(Html.fromHtml(showResult), TextView.BufferType.SPANNABLE);
                    }
                } else if (radioPediatricLactulose.isChecked()) {
                    if (radioDisease1_Lactulose.isChecked()) {
                        // Age is checked before weight. CheckAge also stores AgeMonthsAndYears,
                        // which the age test just below reads, so the two calls cannot swap places
                        // without that value being stale.
                        if (!CheckAge(activity_Lactulose_age, activity_Lactulose_age_months, activity_Lactulose_Result)) {
                            return;
                        }
                        if (!CheckWeight(activity_Lactulose_weight, activity_Lactulose_Result)) {
                            return;
                        }
                        // 144 months = 12 years
                        if (Double.valueOf(AgeMonthsAndYears) <= 144) {
                            // This branch runs only for an age of at most 144 months. For example,
                            // 3 years and 6 months gives 42 months and reaches this weight-based
                            // calculation.
                            Result_activity_Lactulose_weight = Double.valueOf(activity_Lactulose_weight.getText().toString());
                            DosePerKg = 5d;
                            DosePerKg2 = 10d;
                            // With a weight of 12 kg, the rates 5 and 10 give 60 mg and 120 mg.
                            // With DoseStrength 100 and SolventVolume 5, those become 3 and 6 of
                            // the unit.
                            DoseMg = Result_activity_Lactulose_weight * DosePerKg;
                            DoseMg2 = Result_activity_Lactulose_weight * DosePerKg2;
                            resultdose = Result_activity_Lactulose_weight * DosePerKg / DoseStrength * SolventVolume;
                            resultdose2 = Result_activity_Lactulose_weight * DosePerKg2 / DoseStrength * SolventVolume;

                            resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                            resultdose2 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose2));
                            DoseMg = Double.parseDouble(new DecimalFormat("##.##").format(DoseMg));
                            DoseMg2 = Double.parseDouble(new DecimalFormat("##.##").format(DoseMg2));

                            activity_Lactulose_Result.setVisibility(View.VISIBLE);
                            // The daily limit is the rounded upper dose times 4. In the 12 kg
                            // example that is 6 * 4 = 24 units and 120 * 4 = 480 mg, matching the
                            // four-times-daily option in the prescription line.
                            String showResult = getString(R.string.Dose) + getString(R.string.DoseColor) + NumFmt(resultdose) + " " + DoseIdent + "</font> (" + NumFmt(DoseMg) + " mg) to " + getString(R.string.DoseColor) + NumFmt(resultdose2) + " " + DoseIdent + "</font> (" + NumFmt(DoseMg2) + " mg) every 6-8 hours; <I>not to exceed " + NumFmt(resultdose2 * 4) + " " + DoseIdent + "/day (" + NumFmt(DoseMg2 * 4) + " mg/day)</I>.<br><br>"
                                    + getString(R.string.Prescription) + mTextview.getText().toString() + " &rArr; " + NumFmt(resultdose) + " to " + NumFmt(resultdose2) + " " + DoseIdent + " X 3 times daily.<br>OR<br>"
                                    + mTextview.getText().toString() + " &rArr; " + NumFmt(resultdose) + " to " + NumFmt(resultdose2) + " " + DoseIdent + " X 4 times daily.";
                            activity_Lactulose_Result.setText(Html.fromHtml(showResult), TextView.BufferType.SPANNABLE);
                            return;
                        } else if (Double.valueOf(AgeMonthsAndYears) > 144) {
                            activity_Lactulose_Result.setVisibility(View.VISIBLE);
                            String showResult = getString(R.string.DoseColor) + "<br>If the age is > 12 years, treat as in adults.</font><br>";
                            activity_Lactulose_Result.setText(Html.fromHtml(showResult), TextView.BufferType.SPANNABLE);
                        }
                        return;
                    }
                    if (radioDisease2_Lactulose.isChecked()) {
                        // This indication skips the age check even if the age row is visible, so
                        // only a weight is required.
                        if (!CheckWeight(activity_Lactulose_weight, activity_Lactulose_Result)) {
                            return;
                        }
                        Result_activity_Lactulose_weight = Double.valueOf(activity_Lactulose_weight.getText().toString());
                        DosePerKg = 4d;
                        DosePerKg2 = 10d;
                        // The rates 4 and 10 per kg give 48 mg and 120 mg for 12 kg. The limit
                        // text again uses the upper dose times 4.
                        DoseMg = Result_activity_Lactulose_weight * DosePerKg;
                        DoseMg2 = Result_activity_Lactulose_weight * DosePerKg2;
                        resultdose = Result_activity_Lactulose_weight * DosePerKg / DoseStrength * SolventVolume;
                        resultdose2 = Result_activity_Lactulose_weight * DosePerKg2 / DoseStrength * SolventVolume;

                        resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                        resultdose2 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose2));
                        DoseMg = Double.parseDouble(new DecimalFormat("##.##").format(DoseMg));
                        DoseMg2 = Double.parseDouble(new DecimalFormat("##.##").format(DoseMg2));

                        activity_Lactulose_Result.setVisibility(View.VISIBLE);
                        String showResult = getString(R.string.Dose) + getString(R.string.DoseColor) + NumFmt(resultdose) + " " + DoseIdent + "</font> (" + NumFmt(DoseMg) + " mg) to " + getString(R.string.DoseColor) + NumFmt(resultdose2) + " " + DoseIdent + "</font> (" + NumFmt(DoseMg2) + " mg) every 6-8 hours; <I>not to exceed " + NumFmt(resultdose2 * 4) + " " + DoseIdent + "/day (" + NumFmt(DoseMg2 * 4) + " mg/day)</I>.<br><br>"
                            + getString(R.string.Prescription) + mTextview.getText().toString() + " &rArr; " + NumFmt(resultdose) + " to " + NumFmt(resultdose2) + " " + DoseIdent + " X 3 times daily.<br>OR<br>"
                            + mTextview.getText().toString() + " &rArr; " + NumFmt(resultdose) + " to " + NumFmt(resultdose2) + " " + DoseIdent + " X 4 times daily.";
                        activity_Lactulose_Result.setText(Html.fromHtml(showResult), TextView.BufferType.SPANNABLE);

                        return;
                    }
                    if (radioDisease3_Lactulose.isChecked()) {
                        // This indication also validates only the weight before computing.
                        if (!CheckWeight(activity_Lactulose_weight, activity_Lactulose_Result)) {
                            return;
                        }
                        Result_activity_Lactulose_weight = Double.valueOf(activity_Lactulose_weight.getText().toString());
                        DosePerKg = 10d;
                        // Upper per-kg rate for this indication. For 12 kg it gives 200 mg against
                        // 120 mg from the lower rate of 10. With DoseStrength 100 and
                        // SolventVolume 5, those become 10 and 6.
                        DosePerKg2 = 16.66666666666667;
                        DoseMg = Result_activity_Lactulose_weight * DosePerKg;
                        DoseMg2 = Result_activity_Lactulose_weight * DosePerKg2;
                        resultdose = Result_activity_Lactulose_weight * DosePerKg / DoseStrength * SolventVolume;
                        resultdose2 = Result_activity_Lactulose_weight * DosePerKg2 / DoseStrength * SolventVolume;

                        resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                        resultdose2 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose2));
                        DoseMg = Double.parseDouble(new DecimalFormat("##.##").format(DoseMg));
                        DoseMg2 = Double.parseDouble(new DecimalFormat("##.##").format(DoseMg2));

                        activity_Lactulose_Result.setVisibility(View.VISIBLE);
                        // Unlike the other pediatric branches, the daily ceiling is a fixed 2400
                        // mg converted by strength and volume rather than derived from weight.
                        // With DoseStrength 100 and SolventVolume 5, it prints as 120.
                        String showResult = getString(R.string.Dose) + getString(R.string.DoseColor) + NumFmt(resultdose) + " " + DoseIdent + "</font> (" + NumFmt(DoseMg) + " mg) to " + getString(R.string.DoseColor) + NumFmt(resultdose2) + " " + DoseIdent + "</font> (" + NumFmt(DoseMg2) + " mg) every 8 hours; <I>not to exceed " + NumFmt(2400d / DoseStrength * SolventVolume) + " " + DoseIdent + "/day (2.4 g/day)</I>.<br><br>"
                            + getString(R.string.Prescription) + mTextview.getText().toString() + " &rArr; " + NumFmt(resultdose) + " to " + NumFmt(resultdose2) + " " + DoseIdent + " X 3 times daily.";
                        activity_Lactulose_Result.setText(Html.fromHtml(showResult), TextView.BufferType.SPANNABLE);
                    }
                }
            }
        });
    }

    /**
     * Asks the input method service to close the soft keyboard attached to the window that holds
     * the given view. It is used by the focus listeners and by the button.
     */
    public void hideKeyboard(View view)    {
        InputMethodManager inputMethodManager =(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Prints a value without a trailing ".0" when it is whole. The cast to long drops the
     * fraction, and the value is printed as an integer only if nothing was lost: 5.0 gives "5" and
     * 2.5 gives "2.5".
     */
    public static String NumFmt(double d) {
        long  l = (long) d;
        if (d == (double) l)
            return String.format("%d",l);
        else
            return String.format("%s",d);
    }


    /**
     * editText1 is the years field and editText2 the months field. The age is accepted as months
     * alone when years is empty, "." or not positive, or as years * 12 + months when years is
     * positive. For example, 2 years and 3 months gives 27. Months of 12 or more are rejected in
     * both cases. On success AgeMonthsAndYears holds the total; on failure the bad fields get an
     * error icon, the result is hidden and a snackbar explains why.
     */
    public boolean CheckAge(EditText editText1, EditText editText2, TextView textView) {
        // Empty text or a lone "." is tested before Double.valueOf, so those common partial inputs
        // never reach the parser.
        if (TextUtils.isEmpty(editText1.getText().toString()) || editText1.getText().toString().equals(".") || Double.valueOf(editText1.getText().toString()) <= 0) {

            // Years and months both missing or not positive: both fields are flagged and the
            // method fails.
            if (TextUtils.isEmpty(editText2.getText().toString()) || editText2.getText().toString().equals(".") || Double.valueOf(editText2.getText().toString()) <= 0) {
                // The error icon is set as the right-hand compound drawable. The text watchers
                // clear it on the next edit.
                editText1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                editText2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);

                textView.setText("");
                textView.setVisibility(View.GONE);

                // The message is HTML so the two resource strings appear on separate lines.
                SnackbarMsg = getString(R.string.ErrorMessage) + "<br>" + getString(R.string.EnterAgeMessage);

                final Snackbar snackBar = Snackbar.make(getWindow().getDecorView().getRootView(), Html.fromHtml(SnackbarMsg), Snackbar.LENGTH_LONG);
                // The Dismiss action closes the snackbar through the final local reference
                // captured here.
                snackBar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        snackBar.dismiss();
                    }
                }).show();
                return false;

            } else if (Double.valueOf(editText2.getText().toString()) < 12 && Double.valueOf(editText2.getText().toString()) > 0) {
                // Months alone, strictly between 0 and 12, make up the whole age. For example, 7
                // months gives AgeMonthsAndYears = 7.
                AgeMonths = Double.valueOf(editText2.getText().toString());
                AgeMonthsAndYears = Double.valueOf(editText2.getText().toString());
                return true;
            } else if (Double.valueOf(editText2.getText().toString()) >= 12) {
                // Only the months field is flagged here; years was empty or not positive and is
                // not marked.
                editText2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                textView.setText("");
                textView.setVisibility(View.GONE);

                Snackbar.make(getWindow().getDecorView().getRootView(), Html.fromHtml("The months can't be &ge;12."), Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
                return false;
            }
        } else if (Double.valueOf(editText1.getText().toString()) > 0) {
            // Years is positive and months is left empty, so the age is whole years converted to
            // months. For example, 4 years gives 48.
            if (TextUtils.isEmpty(editText2.getText().toString()) || editText2.getText().toString().equals(".")) {
                AgeMonthsAndYears = Double.valueOf(editText1.getText().toString())*12;
                return true;
            } else if (Double.valueOf(editText2.getText().toString()) >= 12) {
                // With positive years and months of 12 or more, the field is flagged and the
                // snackbar is shown. No return follows, so control reaches the final return false.
                editText2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                textView.setText("");
                textView.setVisibility(View.GONE);

                Snackbar.make(getWindow().getDecorView().getRootView(), Html.fromHtml("The months can't be &ge;12."), Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            } else if (Double.valueOf(editText2.getText().toString()) < 12) {
                // Any months value below 12 is added to years * 12. For example, 1 year and 0
                // months gives 12.
                AgeMonthsAndYears = Double.valueOf(editText1.getText().toString())*12+Double.valueOf(editText2.getText().toString());
                return true;
            }
        }
        // Reached by the rejected case with positive years, or by any case none of the branches
        // above accepted.
        return false;
    }


    /**
     * Rejects only an empty field or a lone "." by marking the field, showing a snackbar and
     * hiding the result. Any other text is accepted, and the caller parses it right after a true
     * return.
     */
    public boolean CheckWeight(EditText editText, TextView textView) {
        //-----------------CheckWeight

        if (TextUtils.isEmpty(editText.getText().toString()) || editText.getText().toString().equals(".")) {
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);

            SnackbarMsg = getString(R.string.ErrorMessage) + "<br>" + getString(R.string.EnterWeightMessage);

            final Snackbar snackBar = Snackbar.make(getWindow().getDecorView().getRootView(), Html.fromHtml(SnackbarMsg), Snackbar.LENGTH_LONG);
            snackBar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackBar.dismiss();
                }
            }).show();

            // Hides the previous result so an old dose is not left on screen next to the weight
            // error.
            activity_Lactulose_Result.setVisibility(View.GONE);

            return false;
        }
        return true;
    }



    /**
     * Handles the action bar up arrow enabled in onCreate by closing this screen. Returning true
     * marks the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
