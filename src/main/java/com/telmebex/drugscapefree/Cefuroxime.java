/*
 * Computes a cefuroxime dose as a volume of a liquid product for an adult or pediatric patient and
 * one of several listed conditions, and shows it with a prescription line. onCreate forces an
 * English locale, loads a banner ad and reads the product's strength, unit label and solvent
 * volume from the launching Intent. It then wires the listeners: the patient-type group relabels
 * the condition buttons and shows or hides the weight and age inputs, while the condition group
 * and the input watchers hide the result or clear error icons. The button handler reads the
 * checked radios, validates pediatric input, converts a milligram amount to a volume as mg /
 * DoseStrength × SolventVolume, rounds it to two decimals and writes HTML into the result view.
 * The computed values sit in shared Double fields that each press overwrites.
 */
package com.telmebex.drugscapefree;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.snackbar.Snackbar;

import java.text.DecimalFormat;
import java.util.Locale;

/**
 * Views are looked up once in onCreate and kept in fields or final locals so the anonymous
 * listeners can reach them; the last computed amounts are kept in Double fields declared after
 * hideKeyboard.
 */
public class Cefuroxime extends AppCompatActivity {
    /**
     * Banner view; it gets a single ad request in onCreate and plays no part in the dose logic.
     */
    private AdView mAdView;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The superclass call runs first, before the locale, action bar and layout setup below.
        super.onCreate(savedInstanceState);
        Resources res = getApplicationContext().getResources();
        // Forcing English as the default locale matters for the arithmetic further down: each
        // DecimalFormat below is built with the default locale, so its output uses a period as the
        // decimal separator, which Double.parseDouble accepts; under a comma-separator locale 12.5
        // would format as "12,5" and parsing it back would throw NumberFormatException.
        Locale locale = new Locale("en");
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        res.updateConfiguration(configuration, res.getDisplayMetrics());
        // The up arrow enabled here is handled by onSupportNavigateUp at the end of the class,
        // which closes this screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Every findViewById call below depends on this layout having been set first.
        setContentView(R.layout.activity_cefuroxime);
        //--- Initialize Mobile Ads SDK -------------------------------------------------------
         MobileAds.initialize(this, getString(R.string.App_ID));
         mAdView = findViewById(R.id.adView);
         // The request is built with one test device registered and then loaded into the banner.
         AdRequest adRequest = new AdRequest.Builder().addTestDevice("8460BB6C8B23455541E0E7F16E205EF1").build();
         mAdView.loadAd(adRequest);
        //----- Radiobutton Child -------------------------------
        final RadioButton radioAdult = findViewById(R.id.radioAdultCefuroxime);
        // These two buttons are read only in the click handler to choose the branch; what changes
        // on screen when the user switches between them is handled by the patient-type group
        // listener further down.
        final RadioButton radioPediatric = findViewById(R.id.radioPediatricCefuroxime);

        //----- Radiobutton Disease -------------------------------
        final RadioButton radioDisease_1 = findViewById(R.id.radioDisease1_Cefuroxime);
        // The seven condition buttons are shared by both patient types: the adult list uses all
        // seven, and the pediatric list relabels the first four and hides the last three, so what
        // a button means depends on which patient button is checked.
        final RadioButton radioDisease_2 = findViewById(R.id.radioDisease2_Cefuroxime);
        final RadioButton radioDisease_3 = findViewById(R.id.radioDisease3_Cefuroxime);
        final RadioButton radioDisease_4 = findViewById(R.id.radioDisease4_Cefuroxime);
        final RadioButton radioDisease_5 = findViewById(R.id.radioDisease5_Cefuroxime);
        final RadioButton radioDisease_6 = findViewById(R.id.radioDisease6_Cefuroxime);
        final RadioButton radioDisease_7 = findViewById(R.id.radioDisease7_Cefuroxime);

        //----- TextView for the chosen drug ---------------------------
        mTextview = findViewById(R.id.textView4);
        // The trade name passed by the caller is shown here and read back from this view each time
        // a prescription line is built, so the result names the product shown in the header.
        mTextview.setText(getIntent().getStringExtra("DrugTradeNamePassed"));
        //------ Retrieving Extra Values -----------------
        Intent intent2 = getIntent();
        // The formula below treats the product as DoseStrength mg per SolventVolume of liquid, and
        // a missing extra falls back to 0. Every volume is mg / DoseStrength × SolventVolume; for
        // example 250 mg of a 125 mg per 5 product gives 250 / 125 × 5 = 10.0.
        final int DoseStrength = intent2.getIntExtra("DoseStrength", 0); // 0 is the default value
        // DoseIdent is only the unit label printed after each computed volume; it takes no part in
        // the arithmetic.
        final String DoseIdent = intent2.getStringExtra("DoseIdent");
        // SolventVolume is an int extra, so a fractional volume cannot be passed this way.
        final int SolventVolume = intent2.getIntExtra("SolventVolume", 0); // 0 is the default value
        //----- Initialize -------------------------------------------

        activity_Cefuroxime_Result = findViewById(R.id.activity_Cefuroxime_Result);
        // Weight and age are read only in the pediatric branch of the click handler, where both
        // are parsed as doubles.
        activity_Cefuroxime_weight = findViewById(R.id.activity_Cefuroxime_weight);
        activity_Cefuroxime_age = findViewById(R.id.activity_Cefuroxime_age);
        // All computation happens on a press of this button; nothing is recalculated while the
        // user types or changes a selection.
        activity_Cefuroxime_button = findViewById(R.id.activity_Cefuroxime_button);
        //-----Hide TextView result-----
        activity_Cefuroxime_Result.setVisibility(View.GONE);
        //-----------------------------------------------------------
        activity_Cefuroxime_weight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Losing focus hides the soft keyboard through hideKeyboard, using this field's
                // own window token.
                if (!b) {
                    // on focus off
                    hideKeyboard(view);
                }

            }

        });
        // Any edit to the weight clears the error icons on both fields, so a marker left by a
        // failed validation disappears once the user starts correcting the input.
        activity_Cefuroxime_weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Passing 0 for all four drawable ids removes every compound icon; the age icon is
                // cleared as well because an earlier press may have flagged either field.
                activity_Cefuroxime_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                activity_Cefuroxime_age.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same focus handling as the weight field: the keyboard closes when the age field loses
        // focus.
        activity_Cefuroxime_age.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    // on focus off
                    hideKeyboard(view);
                }
            }
        });
        // Mirrors the weight watcher, so editing either field resets the icons on both.
        activity_Cefuroxime_age.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Clears the same two icons as the weight watcher; the order of the two calls does
                // not matter.
                activity_Cefuroxime_age.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                activity_Cefuroxime_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //----------------------------------------------------------
        final LinearLayout activity_Cefuroxime_layoutWeight = findViewById(R.id.activity_Cefuroxime_LinearLayoutWeight);
        // These containers hold the weight and age inputs. They are shown only while the pediatric
        // list is active, because the adult branch uses fixed amounts and reads neither field.
        final LinearLayout activity_Cefuroxime_layoutAge = findViewById(R.id.activity_Cefuroxime_LinearLayoutAge);
        //----------------AdultCefuroxime/PediatricCefuroxime radio buttons --------------------
        final RadioGroup radio = findViewById(R.id.activity_Cefuroxime_radiogroup);
        //-----------------------------------------------------------------
        radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button's position in the group, not its id, picks the case: case 0
                // sets up the adult condition list and case 1 the pediatric one, so reordering the
                // group's children in the layout changes which list each button brings up. A
                // button that is not a direct child gives index -1 and matches no case.
                View radioButton = radio.findViewById(checkedId);
                // get index
                int index = radio.indexOfChild(radioButton);

                // add code according to particular index(or id)
                switch (index) {
                    case 0:
                        // Switching patient type discards any shown result, since it was computed
                        // for the other list, and empties its text as well.
                        activity_Cefuroxime_Result.setVisibility(View.GONE);
                        activity_Cefuroxime_Result.setText("");
                        //------------------------------------------

                        radioDisease_1.setChecked(true);
                        // The first condition has just been rechecked, so the selection always
                        // rests on a button visible in both lists; without that, a choice among
                        // buttons 5 to 7 could stay checked after the pediatric case hides them.
                        radioDisease_1.setText("Pharyngitis & Tonsillitis");
                        radioDisease_2.setText("Acute Bacterial Maxillary Sinusitis");
                        radioDisease_3.setText("Acute Bacterial Exacerbations of Chronic Bronchitis");
                        radioDisease_4.setText("Secondary Bacterial Infections of Acute Bronchitis");
                        // The adult list uses all seven buttons, so the last three are made
                        // visible again after a pediatric switch has hidden them.
                        radioDisease_5.setVisibility(View.VISIBLE);
                        radioDisease_6.setVisibility(View.VISIBLE);
                        radioDisease_7.setVisibility(View.VISIBLE);
                        // Adult amounts are fixed, so the weight and age inputs are hidden.
                        activity_Cefuroxime_layoutWeight.setVisibility(View.GONE);
                        activity_Cefuroxime_layoutAge.setVisibility(View.GONE);
                        break;

                    case 1:
                        // Same reset as the adult case: the result is hidden and cleared, and the
                        // first condition is checked before relabeling.
                        activity_Cefuroxime_Result.setVisibility(View.GONE);
                        activity_Cefuroxime_Result.setText("");
                        //------------------------------------------

                        radioDisease_1.setChecked(true);
                        // Html.fromHtml turns &ge; into the ≥ sign. The spannable buffer keeps
                        // that formatting.
                        radioDisease_1.setText(Html.fromHtml("Acute Bacterial Maxillary Sinusitis (if &ge; 3 months)"),TextView.BufferType.SPANNABLE);
                        radioDisease_2.setText(Html.fromHtml("Acute Otitis Media (if age &ge; 3 months)"),TextView.BufferType.SPANNABLE);
                        radioDisease_3.setText(Html.fromHtml("Impetigo (if age &ge; 3 months)"),TextView.BufferType.SPANNABLE);
                        radioDisease_4.setText(Html.fromHtml("Pharyngitis/Tonsillitis (if age &ge; 3 months)"),TextView.BufferType.SPANNABLE);
                        // Only four pediatric conditions exist; hiding buttons 5 to 7 matches the
                        // pediatric branch of the click handler, which tests only the first four.
                        radioDisease_5.setVisibility(View.GONE);
                        radioDisease_6.setVisibility(View.GONE);
                        radioDisease_7.setVisibility(View.GONE);

                        // The pediatric calculation needs weight and age, so both inputs become
                        // visible.
                        activity_Cefuroxime_layoutWeight.setVisibility(View.VISIBLE);
                        activity_Cefuroxime_layoutAge.setVisibility(View.VISIBLE);
                        break;

                }
            }
        });
        //----------------Disease radio buttons listeners--------------------
        final RadioGroup radio_disease = findViewById(R.id.activity_Cefuroxime_Disease_radiogroup);
        //-----------------------------------------------------------------
        radio_disease.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every index from 0 to 7 does the same thing: a new condition choice hides the
                // old result, but its text stays until the next calculation overwrites it or a
                // patient switch clears it.
                View radioButton = radio_disease.findViewById(checkedId);
                // get index
                int index = radio_disease.indexOfChild(radioButton);
                // add code according to particular index(or id)
                switch (index) {
                    case 0:
                        activity_Cefuroxime_Result.setVisibility(View.GONE);
                        break;

                    case 1:
                        activity_Cefuroxime_Result.setVisibility(View.GONE);
                        break;

                    case 2:
                        activity_Cefuroxime_Result.setVisibility(View.GONE);
                        break;

                    case 3:
                        activity_Cefuroxime_Result.setVisibility(View.GONE);
                        break;

                    case 4:
                        activity_Cefuroxime_Result.setVisibility(View.GONE);
                        break;

                    case 5:
                        activity_Cefuroxime_Result.setVisibility(View.GONE);
                        break;

                    case 6:
                        activity_Cefuroxime_Result.setVisibility(View.GONE);
                        break;

                    case 7:
                        activity_Cefuroxime_Result.setVisibility(View.GONE);
                        break;
                }
            }
        });
        //----- Hide layout -------------
        activity_Cefuroxime_layoutWeight.setVisibility(View.GONE);
        // The inputs start hidden, the same state the adult case of the patient-type group sets
        // up.
        activity_Cefuroxime_layoutAge.setVisibility(View.GONE);
        // ----------- Button Code Here---------------------------
        activity_Cefuroxime_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The keyboard is hidden before any check, so it closes on every press, including
                // presses that end in a validation error.
                hideKeyboard(view);

                // Adult branch: no input is read and each condition maps to a fixed mg amount
                // turned into a volume; the checked condition's block displays and returns. If
                // neither patient button is checked, the press does nothing.
                if (radioAdult.isChecked()) {
                    //----- Pharyngitis & Tonsillitis -------------------------------

                    if (radioDisease_1.isChecked()) {
                        // 250 mg as a volume; for example DoseStrength 125 and SolventVolume 5
                        // give 250 / 125 × 5 = 10.0.
                        resultdose = ((double) 250 / (double) DoseStrength) * SolventVolume;
                        // The pattern keeps at most two decimals, rounding half-even by default,
                        // and drops trailing zeros; parsing the string back stores the rounded
                        // value, so 6.6666… becomes 6.67. String concatenation later prints the
                        // Double's own form, so a whole value such as 10 shows as 10.0.
                        DecimalFormat df = new DecimalFormat("##.##");
                        resultdose = Double.parseDouble(df.format(resultdose));

                        // ------- Display --------------------------
                        activity_Cefuroxime_Result.setVisibility(View.VISIBLE);
                        String text;
                        // The first part shows the volume with its mg amount and schedule; after
                        // two line breaks the Prescription string, the trade name from the header
                        // and a twice-daily instruction repeat the same volume.
                        text = getString(R.string.Dose)
                                + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + "</font>" + " (250 mg)" +" every 12 hours for 10 days." +"<br>" + "<br> "
                                +getString(R.string.Prescription) + mTextview.getText().toString()
                                + "  " + resultdose + " " + DoseIdent + " X 2 times daily for 10 days.";
                        // Rendered as spanned HTML so the tags become styling and line breaks
                        // rather than visible text.
                        activity_Cefuroxime_Result.setText(Html.fromHtml(text), TextView.BufferType.SPANNABLE);
                        // Returning skips the remaining condition checks; every adult block ends
                        // this way.
                        return;
                    }
                    //----- Acute Bacterial Maxillary Sinusitis -------------------------------
                    if (radioDisease_2.isChecked()) {
                        // Same 250 mg amount and 10-day text as the first condition.
                        resultdose = ((double) 250 / (double) DoseStrength) * SolventVolume;
                        DecimalFormat df = new DecimalFormat("##.##");
                        resultdose = Double.parseDouble(df.format(resultdose));

                        // ------- Display --------------------------
                        activity_Cefuroxime_Result.setVisibility(View.VISIBLE);
                        String text;
                        text = getString(R.string.Dose)
                                + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + "</font>" + " (250 mg)" +" every 12 hours for 10 days." +"<br>" + "<br> "
                                +getString(R.string.Prescription) + mTextview.getText().toString()
                                + "  " + resultdose + " " + DoseIdent + " X 2 times daily for 10 days.";
                        activity_Cefuroxime_Result.setText(Html.fromHtml(text), TextView.BufferType.SPANNABLE);
                        return;
                    }
                    //----- Acute Bacterial Exacerbations of Chronic Bronchitis -------------------------------
                    if (radioDisease_3.isChecked()) {
                        // Range conditions compute two volumes, the low end into resultdose and
                        // the high end into resultdose2, and round each the same way; with 250 mg
                        // per 5, 250 mg gives 5.0 and 500 mg gives 10.0.
                        resultdose = ((double) 250 / (double) DoseStrength) * SolventVolume;
                        resultdose2 = ((double) 500 / (double) DoseStrength) * SolventVolume;
                        DecimalFormat df = new DecimalFormat("##.##");
                        resultdose = Double.parseDouble(df.format(resultdose));
                        resultdose2 = Double.parseDouble(df.format(resultdose2));

                        // ------- Display --------------------------
                        activity_Cefuroxime_Result.setVisibility(View.VISIBLE);
                        String text;
                        // Both ends are printed as a "low to high" range, in the dose line with
                        // their mg amounts and again in the prescription line.
                        text = getString(R.string.Dose)
                                + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + " </font>" + " (250 mg)" + " to "
                                + getString(R.string.DoseColor) + resultdose2 + " " + DoseIdent + " </font>" + " (500 mg)" + " every 12 hours for 10 days." + "<br>" + "<br>"
                                + getString(R.string.Prescription) + mTextview.getText().toString()
                                + "  " + resultdose + " to " + resultdose2 + " " + DoseIdent + " X 2 times daily for 10 days.";
                        activity_Cefuroxime_Result.setText(Html.fromHtml(text), TextView.BufferType.SPANNABLE);
                        return;
                    }
                    //----- Secondary Bacterial Infections of Acute Bronchitis -------------------------------
                    if (radioDisease_4.isChecked()) {
                        resultdose = ((double) 250 / (double) DoseStrength) * SolventVolume;
                        resultdose2 = ((double) 500 / (double) DoseStrength) * SolventVolume;
                        DecimalFormat df = new DecimalFormat("##.##");
                        resultdose = Double.parseDouble(df.format(resultdose));
                        resultdose2 = Double.parseDouble(df.format(resultdose2));

                        // ------- Display --------------------------
                        activity_Cefuroxime_Result.setVisibility(View.VISIBLE);
                        String text;
                        // Differs from the previous block only in the printed course length of
                        // 5-10 days.
                        text = getString(R.string.Dose)
                                + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + " </font>" + " (250 mg)" + " to "
                                + getString(R.string.DoseColor) + resultdose2 + " " + DoseIdent + " </font>" + " (500 mg)" + " every 12 hours for 5-10 days." + "<br>" + "<br>"
                                + getString(R.string.Prescription) + mTextview.getText().toString()
                                + "  " + resultdose + " to " + resultdose2 + " " + DoseIdent + " X 2 times daily for 5-10 days.";
                        activity_Cefuroxime_Result.setText(Html.fromHtml(text), TextView.BufferType.SPANNABLE);
                        return;
                    }
                    //----- Disease 5 -------------------------------
                    if (radioDisease_5.isChecked()) {
                        // Same 250 to 500 mg range and 10-day text as the third condition.
                        resultdose = ((double) 250 / (double) DoseStrength) * SolventVolume;
                        resultdose2 = ((double) 500 / (double) DoseStrength) * SolventVolume;
                        DecimalFormat df = new DecimalFormat("##.##");
                        resultdose = Double.parseDouble(df.format(resultdose));
                        resultdose2 = Double.parseDouble(df.format(resultdose2));

                        // ------- Display --------------------------
                        activity_Cefuroxime_Result.setVisibility(View.VISIBLE);
                        String text;
                        text = getString(R.string.Dose)
                                + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + " </font>" + " (250 mg)" + " to "
                                + getString(R.string.DoseColor) + resultdose2 + " " + DoseIdent + " </font>" + " (500 mg)" + " every 12 hours for 10 days." + "<br>" + "<br>"
                                + getString(R.string.Prescription) + mTextview.getText().toString()
                                + "  " + resultdose + " to " + resultdose2 + " " + DoseIdent + " X 2 times daily for 10 days.";
                        activity_Cefuroxime_Result.setText(Html.fromHtml(text), TextView.BufferType.SPANNABLE);
                        return;
                    }
                    //----- Disease 6 -------------------------------
                    if (radioDisease_6.isChecked()) {
                        // The only adult range with a 125 mg low end; with 125 mg per 5 it gives
                        // 125 / 125 × 5 = 5.0 to 250 / 125 × 5 = 10.0.
                        resultdose = ((double) 125 / (double) DoseStrength) * SolventVolume;
                        resultdose2 = ((double) 250 / (double) DoseStrength) * SolventVolume;
                        DecimalFormat df = new DecimalFormat("##.##");
                        resultdose = Double.parseDouble(df.format(resultdose));
                        resultdose2 = Double.parseDouble(df.format(resultdose2));

                        // ------- Display --------------------------
                        activity_Cefuroxime_Result.setVisibility(View.VISIBLE);
                        String text;
                        text = getString(R.string.Dose)
                                + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + " </font>" + " (125 mg)" + " to "
                                + getString(R.string.DoseColor) + resultdose2 + " " + DoseIdent + " </font>" + " (250 mg)" + " every 12 hours for 7-10 days." + "<br>" + "<br>"
                                + getString(R.string.Prescription) + mTextview.getText().toString()
                                + "  " + resultdose + " to " + resultdose2 + " " + DoseIdent + " X 2 times daily for 7-10 days.";
                        activity_Cefuroxime_Result.setText(Html.fromHtml(text), TextView.BufferType.SPANNABLE);
                        return;
                    }
                    //----- Disease 7 -------------------------------
                    if (radioDisease_7.isChecked()) {
                        // A single 500 mg amount over a 20-day course; only resultdose is set and
                        // printed here.
                        resultdose = ((double) 500 / (double) DoseStrength) * SolventVolume;

                        DecimalFormat df = new DecimalFormat("##.##");
                        resultdose = Double.parseDouble(df.format(resultdose));

                        // ------- Display --------------------------
                        activity_Cefuroxime_Result.setVisibility(View.VISIBLE);
                        String text;
                        text = getString(R.string.Dose)
                                + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + "</font>" + " (500 mg)" +" every 12 hours for 20 days." +"<br>" + "<br> "
                                +getString(R.string.Prescription) + mTextview.getText().toString()
                                + "  " + resultdose + " " + DoseIdent + " X 2 times daily for 20 days.";
                        activity_Cefuroxime_Result.setText(Html.fromHtml(text), TextView.BufferType.SPANNABLE);
                        return;
                    }
                }
                //--------------For Pediatric------------------------------------------------------------
                else if (radioPediatric.isChecked()) {
                    //--------- Show Error Message if Age is Empty
                    if (TextUtils.isEmpty(activity_Cefuroxime_age.getText().toString()) || activity_Cefuroxime_age.getText().toString().equals(".")) {
                        // Age is checked before weight, so when both are empty only the age field
                        // gets the error icon. A lone "." is rejected along with empty text
                        // because Double.valueOf cannot parse it.
                        activity_Cefuroxime_age.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                        // The message joins two resource strings on separate lines; the Dismiss
                        // action closes the snackbar before its long timeout.
                        final Snackbar bar = Snackbar.make(view, Html.fromHtml(getString(R.string.ErrorMessage) + "<br>" + getString(R.string.EnterAgeMessage)), Snackbar.LENGTH_LONG);
                        bar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bar.dismiss();
                            }
                        }).show();

                        // Any earlier result is hidden so that no old dose stays on screen next to
                        // the error.
                        activity_Cefuroxime_Result.setVisibility(View.GONE);
                        return;

                    }
                    //--------- Show Error Message if Weight is Empty
                    if (TextUtils.isEmpty(activity_Cefuroxime_weight.getText().toString()) || activity_Cefuroxime_weight.getText().toString().equals(".")) {

                        // Weight is required even for patients over 12, whose branches below never
                        // read it.
                        activity_Cefuroxime_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                        final Snackbar bar = Snackbar.make(view, Html.fromHtml(getString(R.string.ErrorMessage) + "<br>" + getString(R.string.EnterWeightMessage)), Snackbar.LENGTH_LONG);
                        bar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bar.dismiss();
                            }
                        }).show();

                        // Same hiding and early return as the age check, so no calculation runs
                        // with missing input.
                        activity_Cefuroxime_Result.setVisibility(View.GONE);
                        return;
                    }

                    //----- Acute Bacterial Maxillary Sinusitis -------------------------------
                    if (radioDisease_1.isChecked()) {
                        // An age of 12 or less selects the weight-based amount; above 12 a fixed
                        // amount is used. The test and the else-if each parse the text again, and
                        // only empty text and a lone period were screened above.
                        if ((Double.valueOf(activity_Cefuroxime_age.getText().toString()) <= 12)) {
                            Result_activity_Cefuroxime_weight = Double.valueOf(activity_Cefuroxime_weight.getText().toString());
                            DosePerKg = 15.0; //15 mg/kg
                            // 15 mg per kg; 20 kg gives 300 mg, which with 125 mg per 5 is 300 /
                            // 125 × 5 = 12.0.
                            DoseMg = Result_activity_Cefuroxime_weight * DosePerKg;
                            resultdose = ((Result_activity_Cefuroxime_weight * DosePerKg) / (double) DoseStrength) * SolventVolume;
                            String Maxdisplay = "";
                            //---------Maximum 500 mg
                            if (Double.valueOf(DoseMg) >= 500) {
                                DoseMg = 500.0;
                                resultdose = (DoseMg / (double) DoseStrength) * SolventVolume;
                                Maxdisplay = "<font color='#FF00FF'><i> (Maximum Dose) </i></font>";
                            }
                            DecimalFormat df = new DecimalFormat("##.##");
                            resultdose = Double.parseDouble(df.format(resultdose));
                            // The mg amount is rounded too because weight may have decimals; 20.55
                            // kg × 15 gives 308.25 mg.
                            DoseMg = Double.parseDouble(df.format(DoseMg));

                            // ------- Display --------------------------
                            activity_Cefuroxime_Result.setVisibility(View.VISIBLE);
                            String text;
                            // Maxdisplay stays empty unless the cap applied, so an uncapped result
                            // prints no maximum label.
                            text = getString(R.string.Dose)
                                    + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + "</font>" + " (" + DoseMg + " mg) " + Maxdisplay + " every 12 hours for 10 days." + "<br>" + "<br> "
                                    + getString(R.string.Prescription) + mTextview.getText().toString()
                                    + "  " + resultdose + " " + DoseIdent + " X 2 times daily for 10 days.";
                            activity_Cefuroxime_Result.setText(Html.fromHtml(text), TextView.BufferType.SPANNABLE);

                        } else if (Double.valueOf(activity_Cefuroxime_age.getText().toString()) > 12) {
                            // Patients over 12 get the fixed 250 mg amount for this condition
                            // instead of a weight-based one.
                            resultdose = ((double) 250 / (double) DoseStrength) * SolventVolume;
                            DecimalFormat df = new DecimalFormat("##.##");
                            resultdose = Double.parseDouble(df.format(resultdose));

                            // ------- Display --------------------------
                            activity_Cefuroxime_Result.setVisibility(View.VISIBLE);
                            String text;
                            text = getString(R.string.Dose)
                                    + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + "</font>" + " (250 mg)" +" every 12 hours for 10 days." +"<br>" + "<br> "
                                    +getString(R.string.Prescription) + mTextview.getText().toString()
                                    + "  " + resultdose + " " + DoseIdent + " X 2 times daily for 10 days.";
                            activity_Cefuroxime_Result.setText(Html.fromHtml(text), TextView.BufferType.SPANNABLE);
                        }
                        // Returns after whichever age branch ran.
                        return;
                    }
                    //----- Acute Otitis Media -------------------------------
                    if (radioDisease_2.isChecked()) {
                        if ((Double.valueOf(activity_Cefuroxime_age.getText().toString()) <= 12)) {
                            // Same 15 mg per kg rule and 500 mg cap as the first pediatric
                            // condition.
                            Result_activity_Cefuroxime_weight = Double.valueOf(activity_Cefuroxime_weight.getText().toString());
                            DosePerKg = 15.0; //15 mg/kg
                            DoseMg = Result_activity_Cefuroxime_weight * DosePerKg;
                            resultdose = ((Result_activity_Cefuroxime_weight * DosePerKg) / (double) DoseStrength) * SolventVolume;
                            String Maxdisplay = "";
                            //---------Maximum 500 mg
                            if (Double.valueOf(DoseMg) >= 500) {
                                DoseMg = 500.0;
                                resultdose = (DoseMg / (double) DoseStrength) * SolventVolume;
                                Maxdisplay = "<font color='#FF00FF'><i> (Maximum Dose) </i></font>";
                            }
                            DecimalFormat df = new DecimalFormat("##.##");
                            resultdose = Double.parseDouble(df.format(resultdose));
                            DoseMg = Double.parseDouble(df.format(DoseMg));

                            // ------- Display --------------------------
                            activity_Cefuroxime_Result.setVisibility(View.VISIBLE);
                            String text;
                            text = getString(R.string.Dose)
                                    + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + "</font>" + " (" + DoseMg + " mg) " + Maxdisplay + " every 12 hours for 10 days." + "<br>" + "<br> "
                                    + getString(R.string.Prescription) + mTextview.getText().toString()
                                    + "  " + resultdose + " " + DoseIdent + " X 2 times daily for 10 days.";
                            activity_Cefuroxime_Result.setText(Html.fromHtml(text), TextView.BufferType.SPANNABLE);

                        } else if (Double.valueOf(activity_Cefuroxime_age.getText().toString()) > 12) {
                            // Over 12 this condition uses the 250 to 500 mg range, printed as a
                            // low-to-high pair.
                            resultdose = ((double) 250 / (double) DoseStrength) * SolventVolume;
                            resultdose2 = ((double) 500 / (double) DoseStrength) * SolventVolume;
                            DecimalFormat df = new DecimalFormat("##.##");
                            resultdose = Double.parseDouble(df.format(resultdose));
                            resultdose2 = Double.parseDouble(df.format(resultdose2));

                            // ------- Display --------------------------
                            activity_Cefuroxime_Result.setVisibility(View.VISIBLE);
                            String text;
                            text = getString(R.string.Dose)
                                    + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + " </font>" + " (250 mg)" + " to "
                                    + getString(R.string.DoseColor) + resultdose2 + " " + DoseIdent + " </font>" + " (500 mg)" + " every 12 hours for 10 days." + "<br>" + "<br>"
                                    + getString(R.string.Prescription) + mTextview.getText().toString()
                                    + "  " + resultdose + " to " + resultdose2 + " " + DoseIdent + " X 2 times daily for 10 days.";
                            activity_Cefuroxime_Result.setText(Html.fromHtml(text), TextView.BufferType.SPANNABLE);
                        }
                        return;
                    }
                    //----- Impetigo -------------------------------
                    if (radioDisease_3.isChecked()) {
                        if ((Double.valueOf(activity_Cefuroxime_age.getText().toString()) <= 12)) {
                            // Same 15 mg per kg rule and 500 mg cap as the first two pediatric
                            // conditions.
                            Result_activity_Cefuroxime_weight = Double.valueOf(activity_Cefuroxime_weight.getText().toString());
                            DosePerKg = 15.0; //15 mg/kg
                            DoseMg = Result_activity_Cefuroxime_weight * DosePerKg;
                            resultdose = ((Result_activity_Cefuroxime_weight * DosePerKg) / (double) DoseStrength) * SolventVolume;
                            String Maxdisplay = "";
                            //---------Maximum 500 mg
                            if (Double.valueOf(DoseMg) >= 500) {
                                DoseMg = 500.0;
                                resultdose = (DoseMg / (double) DoseStrength) * SolventVolume;
                                Maxdisplay = "<font color='#FF00FF'><i> (Maximum Dose) </i></font>";
                            }
                            DecimalFormat df = new DecimalFormat("##.##");
                            resultdose = Double.parseDouble(df.format(resultdose));
                            DoseMg = Double.parseDouble(df.format(DoseMg));

                            // ------- Display --------------------------
                            activity_Cefuroxime_Result.setVisibility(View.VISIBLE);
                            String text;
                            text = getString(R.string.Dose)
                                    + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + "</font>" + " (" + DoseMg + " mg) " + Maxdisplay + " every 12 hours for 10 days." + "<br>" + "<br> "
                                    + getString(R.string.Prescription) + mTextview.getText().toString()
                                    + "  " + resultdose + " " + DoseIdent + " X 2 times daily for 10 days.";
                            activity_Cefuroxime_Result.setText(Html.fromHtml(text), TextView.BufferType.SPANNABLE);

                        } else if (Double.valueOf(activity_Cefuroxime_age.getText().toString()) > 12) {
                            // Over 12 the same 250 to 500 mg range as the previous condition.
                            resultdose = ((double) 250 / (double) DoseStrength) * SolventVolume;
                            resultdose2 = ((double) 500 / (double) DoseStrength) * SolventVolume;
                            DecimalFormat df = new DecimalFormat("##.##");
                            resultdose = Double.parseDouble(df.format(resultdose));
                            resultdose2 = Double.parseDouble(df.format(resultdose2));

                            // ------- Display --------------------------
                            activity_Cefuroxime_Result.setVisibility(View.VISIBLE);
                            String text;
                            text = getString(R.string.Dose)
                                    + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + " </font>" + " (250 mg)" + " to "
                                    + getString(R.string.DoseColor) + resultdose2 + " " + DoseIdent + " </font>" + " (500 mg)" + " every 12 hours for 10 days." + "<br>" + "<br>"
                                    + getString(R.string.Prescription) + mTextview.getText().toString()
                                    + "  " + resultdose + " to " + resultdose2 + " " + DoseIdent + " X 2 times daily for 10 days.";
                            activity_Cefuroxime_Result.setText(Html.fromHtml(text), TextView.BufferType.SPANNABLE);
                        }
                        return;
                    }
                    //----- Pharyngitis/Tonsillitis -------------------------------
                    if (radioDisease_4.isChecked()) {
                        if ((Double.valueOf(activity_Cefuroxime_age.getText().toString()) <= 12)) {
                            Result_activity_Cefuroxime_weight = Double.valueOf(activity_Cefuroxime_weight.getText().toString());
                            // This condition uses 10 mg per kg with a 250 mg cap: 20 kg gives 200
                            // mg, 25 kg reaches exactly 250 mg and is labelled as the maximum, and
                            // 30 kg's 300 mg is cut to 250 mg.
                            DosePerKg = 10.0; //10 mg/kg
                            DoseMg = Result_activity_Cefuroxime_weight * DosePerKg;
                            resultdose = ((Result_activity_Cefuroxime_weight * DosePerKg) / (double) DoseStrength) * SolventVolume;
                            String Maxdisplay = "";
                            //---------Maximum 250 mg
                            if (Double.valueOf(DoseMg) >= 250) {
                                DoseMg = 250.0;
                                resultdose = (DoseMg / (double) DoseStrength) * SolventVolume;
                                Maxdisplay = "<font color='#FF00FF'><i> (Maximum Dose) </i></font>";
                            }
                            DecimalFormat df = new DecimalFormat("##.##");
                            resultdose = Double.parseDouble(df.format(resultdose));
                            DoseMg = Double.parseDouble(df.format(DoseMg));

                            // ------- Display --------------------------
                            activity_Cefuroxime_Result.setVisibility(View.VISIBLE);
                            String text;
                            text = getString(R.string.Dose)
                                    + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + "</font>" + " (" + DoseMg + " mg) " + Maxdisplay + " every 12 hours for 10 days." + "<br>" + "<br> "
                                    + getString(R.string.Prescription) + mTextview.getText().toString()
                                    + "  " + resultdose + " " + DoseIdent + " X 2 times daily for 10 days.";
                            activity_Cefuroxime_Result.setText(Html.fromHtml(text), TextView.BufferType.SPANNABLE);

                        } else if (Double.valueOf(activity_Cefuroxime_age.getText().toString()) > 12) {
                            // Over 12 the fixed 250 mg amount, the same value the cap allows for
                            // younger patients.
                            resultdose = ((double) 250 / (double) DoseStrength) * SolventVolume;
                            DecimalFormat df = new DecimalFormat("##.##");
                            resultdose = Double.parseDouble(df.format(resultdose));

                            // ------- Display --------------------------
                            activity_Cefuroxime_Result.setVisibility(View.VISIBLE);
                            String text;
                            text = getString(R.string.Dose)
                                    + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + "</font>" + " (250 mg)" +" every 12 hours for 10 days." +"<br>" + "<br> "
                                    +getString(R.string.Prescription) + mTextview.getText().toString()
                                    + "  " + resultdose + " " + DoseIdent + " X 2 times daily for 10 days.";
                            // This is the last pediatric condition, so control simply reaches the
                            // end of the handler after display.
                            activity_Cefuroxime_Result.setText(Html.fromHtml(text), TextView.BufferType.SPANNABLE);
                        }
                    }
                }
            }

        });
    }
    //-----------Hide the soft keyboard --------------------------
    public void hideKeyboard(View view) {
        // The window token of the given view identifies the window whose keyboard is closed; flag
        // 0 passes no extra hide options.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Hidden on every selection change and made visible only after a completed calculation.
     */
    TextView activity_Cefuroxime_Result;
    TextView mTextview;
    /**
     * Boxed Doubles shared across presses; each branch assigns every value it prints before
     * printing it, so values left from earlier presses do not reach a new result.
     */
    Double Result_activity_Cefuroxime_weight, DosePerKg, resultdose, DoseMg, DosePerKg2, DoseMg2 , resultdose2, resultdose3;
    /**
     * Both are parsed with Double.valueOf only in the pediatric branch.
     */
    EditText activity_Cefuroxime_weight, activity_Cefuroxime_age;
    Button activity_Cefuroxime_button;
    @Override
    public boolean onSupportNavigateUp() {
        // finish closes this screen and returns to whatever started it; returning true marks the
        // up navigation as handled.
        finish();
        return true;
    }


}
