package com.telmebex.drugscapefree;

import android.app.Activity;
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.snackbar.Snackbar;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Keeps the views and every intermediate number of a calculation in instance fields rather than
 * locals, so the anonymous listeners created in onCreate and the helper methods CheckAge and
 * CheckWeight can all read and write them. The Double fields are boxed and start as null; each
 * branch of the click handler assigns the ones it prints before using them, and values from an
 * earlier click stay in the other fields until a later branch overwrites them.
 */
public class Amoxicillin extends AppCompatActivity {

    /**
     * Weight input, read as kilograms; the pediatric branches parse its text with Double.valueOf
     * only after CheckWeight has turned away an empty field or a lone period, either of which
     * would make that parse throw.
     */
    EditText activity_Amoxicillin_weight;
    /**
     * Years part of the age, whole or fractional; CheckAge treats an empty, lone-period or
     * non-positive value here as absent and then relies on the months field alone.
     */
    EditText activity_Amoxicillin_age;
    /**
     * Months part of the age; with years present CheckAge adds it when it is below 12, and with
     * years absent it must lie strictly between 0 and 12.
     */
    EditText activity_Amoxicillin_age_months;
    /**
     * Calculate button; its click listener, attached at the end of onCreate after both radio
     * groups are wired, holds all of the dose logic.
     */
    Button activity_Amoxicillin_button;

    /**
     * Hidden until a calculation succeeds; radio changes and failed input checks hide it again, so
     * a dose computed for an earlier selection is not left beside changed inputs.
     */
    TextView activity_Amoxicillin_Result;

    /**
     * Title view filled with the trade name extra; every prescription line reads its text back as
     * the prefix before the arrow, so whatever this view shows is what those lines show.
     */
    TextView mTextview;

    /**
     * Message assembled from two string resources just before a Snackbar is built from it; it is
     * parsed with Html.fromHtml, so the br tag between the two parts becomes a line break.
     */
    String SnackbarMsg;
    /**
     * Amount per dose in DoseIdent units for the first option of the current branch, computed as
     * milligrams × SolventVolume / DoseStrength and rounded to two decimals before display;
     * resultdose2 to resultdose5 hold the further options in whatever order each branch defines,
     * which is not the same in every branch.
     */
    Double resultdose;
    Double resultdose2;
    Double resultdose3;

    Double resultdose4;
    Double resultdose5;
    Double resultdose6;
    Double resultdose7;
    /**
     * Milligrams per kilogram for one dose of the first weight-based option; DosePerKg2 to
     * DosePerKg5 pair with the DoseMg and resultdose fields of the same number.
     */
    Double DosePerKg;
    /**
     * Parsed weight shared by all options of one pediatric band, so every option in that band
     * multiplies the same number.
     */
    Double Result_activity_Amoxicillin_weight;
    /**
     * Written by CheckAge only when the age is entered in months alone; the year-based paths leave
     * it untouched.
     */
    Double AgeMonths;
    /**
     * Milligrams in one dose, weight × DosePerKg, rounded to two decimals and printed in
     * parentheses after the amount; DoseMg2 to DoseMg5 follow the same numbering as the DosePerKg
     * fields.
     */
    Double DoseMg;
    Double DosePerKg2;
    Double DoseMg2;

    Double DosePerKg3;
    Double DoseMg3;
    Double DosePerKg4;
    Double DoseMg4;
    Double DosePerKg5;
    Double DoseMg5;

    /**
     * Total age in months written by CheckAge on success, for example 2 years and 3 months give
     * 27. The pediatric bands compare it with 3, 12 and 60; because it is a boxed Double that is
     * null until CheckAge first succeeds, every read must come after a successful CheckAge call in
     * the same click.
     */
    Double AgeMonthsAndYears;
    Double DosePerKg6;
    Double DoseMg6;

    // Ads
    private AdView mAdView;

    /**
     * Builds the screen in a fixed order: forces English, sets the layout and the ad banner, reads
     * the intent extras, wires focus and text listeners on the three inputs, then the mode
     * listener, the indication listener and finally the calculate listener. Nothing is calculated
     * here; all dose work happens later inside the button's click handler.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The framework requires this super call; an activity whose onCreate skips it fails with
        // an exception once onCreate returns.
        super.onCreate(savedInstanceState);
        //Code to force English Language Starts here
        Resources res = getApplicationContext().getResources();
        // With the default locale set to English, the DecimalFormat built in the click handler
        // writes a period as its decimal separator, which Double.parseDouble needs when it reads
        // that output back; String.format inside NumFmt also formats with the default locale.
        Locale locale = new Locale("en");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        // Applies a fresh Configuration holding only the English locale to the application's
        // Resources, passing the current display metrics back unchanged.
        res.updateConfiguration(config, res.getDisplayMetrics());
        //Code to force English Language ends here
        //Getting the action bar
        ActionBar supportActionBar = getSupportActionBar();
        //Setting the home as up on that action bar
        supportActionBar.setDisplayHomeAsUpEnabled(true);

        // Must come before every findViewById call below; until a layout is set those lookups find
        // no views and return null.
        setContentView(R.layout.activity_amoxicillin);

        // Initializes the mobile ads library with the app ID read from string resources before the
        // banner in the layout asks it for its first ad.
        MobileAds.initialize(this, getString(R.string.App_ID));

        // Gets the ad view defined in the layout.
        mAdView = findViewById(R.id.adView);

        // Create an ad request with a test device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("8460BB6C8B23455541E0E7F16E205EF1")
                .build();

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);

        //Radio Buttons Starts From Here
        final RadioButton radioAdultAmoxicillin = (RadioButton) findViewById(R.id.radioAdultAmoxicillin);
        // Both radio listeners and the click handler test this button's checked state. The click
        // handler tests the adult button first and this one second, so when neither is checked no
        // dose branch runs and a click only hides the keyboard.
        final RadioButton radioPediatricAmoxicillin = (RadioButton) findViewById(R.id.radioPediatricAmoxicillin);

        // Eight indication buttons whose meaning depends on the mode: the mode listener rewrites
        // the labels of the first five, shows all eight for adults and only five for pediatric
        // use. The same button therefore stands for a different indication in each mode, which is
        // why every branch of the click handler tests the mode before the indication.
        final RadioButton radioDisease1_Amoxicillin = (RadioButton) findViewById(R.id.radioDisease1_Amoxicillin);
        final RadioButton radioDisease2_Amoxicillin = (RadioButton) findViewById(R.id.radioDisease2_Amoxicillin);
        final RadioButton radioDisease3_Amoxicillin = (RadioButton) findViewById(R.id.radioDisease3_Amoxicillin);
        final RadioButton radioDisease4_Amoxicillin = (RadioButton) findViewById(R.id.radioDisease4_Amoxicillin);
        final RadioButton radioDisease5_Amoxicillin = (RadioButton) findViewById(R.id.radioDisease5_Amoxicillin);
        final RadioButton radioDisease6_Amoxicillin = (RadioButton) findViewById(R.id.radioDisease6_Amoxicillin);
        final RadioButton radioDisease7_Amoxicillin = (RadioButton) findViewById(R.id.radioDisease7_Amoxicillin);
        final RadioButton radioDisease8_Amoxicillin = (RadioButton) findViewById(R.id.radioDisease8_Amoxicillin);

        // Code To get Vars From The Passed Intent Starts From here
        mTextview = (TextView) findViewById(R.id.textView4);
        // Trade name passed by the caller; it is read back from this view inside every
        // prescription line rather than kept in a separate variable.
        mTextview.setText(getIntent().getStringExtra("DrugTradeNamePassed"));

        // Defaults to 0 when the extra is missing. Every amount is milligrams × SolventVolume /
        // DoseStrength, so this value and SolventVolume must both come from the caller as positive
        // numbers; for example 250 and 5 turn a 500 mg dose into 500 / 250 × 5 = 10 units.
        final int DoseStrength = getIntent().getIntExtra("DoseStrength", 0);

        // Unit label appended after every calculated amount in the result text, in both the dose
        // and the prescription sections.
        final String DoseIdent = getIntent().getStringExtra("DoseIdent");

        // Kept in a final local, like DoseStrength and DoseIdent, so the anonymous click listener
        // can capture it; all three are read once, when the screen is created, and the listener
        // reuses them on every click.
        final int SolventVolume = getIntent().getIntExtra("SolventVolume", 0);

        // Code To get Vars From The Passed Intent Ends From here

        //calling the global var Starts From here
        activity_Amoxicillin_Result = (TextView) findViewById(R.id.activity_Amoxicillin_Result);
        // Looked up into fields rather than locals so the listeners, CheckAge and CheckWeight can
        // reach the same view objects; CheckWeight hides the result through this field directly.
        activity_Amoxicillin_weight = (EditText) findViewById(R.id.activity_Amoxicillin_weight);
        activity_Amoxicillin_age = (EditText) findViewById(R.id.activity_Amoxicillin_age);
        activity_Amoxicillin_age_months = (EditText) findViewById(R.id.activity_Amoxicillin_age_months);
        activity_Amoxicillin_button = (Button) findViewById(R.id.activity_Amoxicillin_button);

        //calling the global var Ends From here

        //Hiding the result at the start
        activity_Amoxicillin_Result.setVisibility(View.GONE);

        //Code to hide keyboard when the field loses focus Starts from here
        activity_Amoxicillin_weight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Acts only when focus leaves the weight field; hideKeyboard takes the window
                // token of that field, which belongs to this activity's window.
                if (!hasFocus)
                    Amoxicillin.this.hideKeyboard(v);
            }
        });
        //Code to hide keyboard when the field loses focus ends here

        activity_Amoxicillin_weight.addTextChangedListener(new TextWatcher() {
            // Left empty because TextWatcher requires all three callbacks, while clearing the
            // error icons only needs onTextChanged.
            public void afterTextChanged(Editable s) {}

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            // Any edit to the weight removes the compound drawables from all three inputs,
            // clearing an error icon that CheckWeight or CheckAge may have set. All three are
            // cleared because one CheckAge failure can mark both age fields at once; passing zeros
            // removes every compound drawable on each field, not only the icon.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                activity_Amoxicillin_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0) ;
                activity_Amoxicillin_age.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0) ;
                activity_Amoxicillin_age_months.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0) ;
            }
        });

        //Code to hide keyboard when the field loses focus Starts from here
        activity_Amoxicillin_age.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same focus rule for the years field, acting only on focus loss.
                if (!hasFocus)
                    Amoxicillin.this.hideKeyboard(v);
            }
        });
        //Code to hide keyboard when the field loses focus ends here

        activity_Amoxicillin_age.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {}

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            // Editing the years clears the icons on all three fields, just as the weight watcher
            // does, so whichever field the user corrects first removes every stale mark.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                activity_Amoxicillin_age.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0) ;
                activity_Amoxicillin_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0) ;
                activity_Amoxicillin_age_months.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0) ;
            }
        });

        //Code to hide keyboard when the field loses focus Starts from here
        activity_Amoxicillin_age_months.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same focus rule for the months field, acting only on focus loss.
                if (!hasFocus)
                    Amoxicillin.this.hideKeyboard(v);
            }
        });
        //Code to hide keyboard when the field loses focus ends here

        activity_Amoxicillin_age_months.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {}

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            // Editing the months clears all three icons, including the one on the years field that
            // CheckAge sets together with the months icon when neither holds a usable value.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                activity_Amoxicillin_age.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0) ;
                activity_Amoxicillin_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0) ;
                activity_Amoxicillin_age_months.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0) ;
            }
        });

        // getting the linear layouts
        final LinearLayout activity_Amoxicillin_LinearLayoutWeight = (LinearLayout) this.findViewById(R.id.activity_Amoxicillin_LinearLayoutWeight);
        final LinearLayout activity_Amoxicillin_LinearLayoutAge = (LinearLayout) this.findViewById(R.id.activity_Amoxicillin_LinearLayoutAge);

        //Adult/Pediatric RadioGroup
        final RadioGroup radio = (RadioGroup) findViewById(R.id.activity_Amoxicillin_radiogroup);
        // Mode listener: relabels the indication buttons, resets the selection and toggles the
        // input rows whenever adult or pediatric is picked.
        radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup arg0, int id) {
                // Finds the checked button inside the group and takes its position among the
                // group's children; the switch keys on that position, so the order of the buttons
                // in the layout decides which case runs.
                View radioButton = radio.findViewById(id);
                int idx = radio.indexOfChild(radioButton);

                switch (idx) {
                    // First position, the adult set: all eight indications are shown and the first
                    // five relabelled, and both input rows are hidden because the adult branch of
                    // the click handler uses fixed milligram amounts only.
                    case 0:
                        // The old result is cleared before the labels change, since it was
                        // computed for the other mode's meaning of the checked button.
                        activity_Amoxicillin_Result.setVisibility(View.GONE);
                        activity_Amoxicillin_Result.setText("");
                        // Selecting the first indication fires the indication listener only if the
                        // selection actually changes; in that case its position-0 branch hides the
                        // result again and, in pediatric mode, shows the age row. The explicit
                        // visibility lines at the end of each case cover the case where the first
                        // indication was already checked and no event fires.
                        radioDisease1_Amoxicillin.setChecked(true);
                        // Code for Radiobuttons starts from here
                        radioDisease1_Amoxicillin.setText(Html.fromHtml("Ear, Nose, &amp; Throat Infections"), TextView.BufferType.SPANNABLE);
                        radioDisease2_Amoxicillin.setText(Html.fromHtml("Genitourinary Tract Infections"), TextView.BufferType.SPANNABLE);
                        radioDisease3_Amoxicillin.setText(Html.fromHtml("Skin &amp; Skin Structure Infections"), TextView.BufferType.SPANNABLE);
                        radioDisease4_Amoxicillin.setText(Html.fromHtml("Lower Respiratory Tract Infections"), TextView.BufferType.SPANNABLE);
                        radioDisease5_Amoxicillin.setText(Html.fromHtml("Helicobacter Pylori"), TextView.BufferType.SPANNABLE);
                        // Buttons six to eight are made visible again after the pediatric case hid
                        // them; button five stays visible in both modes and only its label
                        // changes.
                        radioDisease5_Amoxicillin.setVisibility(View.VISIBLE);
                        radioDisease6_Amoxicillin.setVisibility(View.VISIBLE);
                        radioDisease7_Amoxicillin.setVisibility(View.VISIBLE);
                        radioDisease8_Amoxicillin.setVisibility(View.VISIBLE);
                        // Code for Radiobuttons Ends here
                        activity_Amoxicillin_LinearLayoutWeight.setVisibility(View.GONE);
                        activity_Amoxicillin_LinearLayoutAge.setVisibility(View.GONE);

                        break;

                    // Second position, the pediatric set: five relabelled indications, and both
                    // input rows shown.
                    case 1:
                        activity_Amoxicillin_Result.setVisibility(View.GONE);
                        activity_Amoxicillin_Result.setText("");
                        // Resetting to the first indication means a pediatric calculation never
                        // starts on buttons six to eight, which this mode hides.
                        radioDisease1_Amoxicillin.setChecked(true);
                        // Code for Radiobuttons starts from here
                        radioDisease1_Amoxicillin.setText(Html.fromHtml("Ear, Nose, & Throat Infections"), TextView.BufferType.SPANNABLE);
                        // &ge; is an HTML entity that Html.fromHtml renders as the
                        // greater-or-equal sign.
                        radioDisease2_Amoxicillin.setText(Html.fromHtml("Acute Otitis Media (if age &ge; 3 months)"), TextView.BufferType.SPANNABLE);
                        radioDisease3_Amoxicillin.setText(Html.fromHtml("Lower Respiratory Tract Infections"), TextView.BufferType.SPANNABLE);
                        radioDisease4_Amoxicillin.setText(Html.fromHtml("Anthrax (Off-label)"), TextView.BufferType.SPANNABLE);
                        radioDisease5_Amoxicillin.setText(Html.fromHtml("Infective Endocarditis (Off-label)"), TextView.BufferType.SPANNABLE);
                        // Only five pediatric indications exist, so buttons six to eight are
                        // hidden; the pediatric branch of the click handler tests only the first
                        // five.
                        radioDisease6_Amoxicillin.setVisibility(View.GONE);
                        radioDisease7_Amoxicillin.setVisibility(View.GONE);
                        radioDisease8_Amoxicillin.setVisibility(View.GONE);
                        // Code for Radiobuttons Ends here
                        activity_Amoxicillin_LinearLayoutWeight.setVisibility(View.VISIBLE);
                        activity_Amoxicillin_LinearLayoutAge.setVisibility(View.VISIBLE);
                        break;

                }
            }
        });

        //Disease RadioGroup
        final RadioGroup radioDisease = (RadioGroup) findViewById(R.id.activity_Amoxicillin_Disease_radiogroup);
        // Indication listener: every change hides the stale result, and in pediatric mode it shows
        // the age row only for indications whose calculation calls CheckAge. In adult mode it
        // changes nothing else, since the mode listener has already hidden both rows.
        radioDisease.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup arg0, int id) {
                // Same position lookup as the mode listener; the cases below follow the layout
                // order of the eight buttons.
                View radioButton = radioDisease.findViewById(id);
                int idx = radioDisease.indexOfChild(radioButton);

                switch (idx) {
                    // Position 0 in pediatric mode is the ear, nose and throat indication, whose
                    // calculation calls CheckAge and branches on age, so the age row is shown.
                    case 0:
                        activity_Amoxicillin_Result.setVisibility(View.GONE);
                        if (radioPediatricAmoxicillin.isChecked()) {
                            activity_Amoxicillin_LinearLayoutAge.setVisibility(View.VISIBLE);
                        }
                        break;

                    // Position 1 in pediatric mode is the otitis indication, computed from weight
                    // alone, so the age row is hidden.
                    case 1:
                        activity_Amoxicillin_Result.setVisibility(View.GONE);
                        if (radioPediatricAmoxicillin.isChecked()) {
                            activity_Amoxicillin_LinearLayoutAge.setVisibility(View.GONE);
                        }
                        break;

                    // Position 2 in pediatric mode is the lower respiratory indication, which also
                    // calls CheckAge and splits on age, so the row is shown.
                    case 2:
                        activity_Amoxicillin_Result.setVisibility(View.GONE);
                        if (radioPediatricAmoxicillin.isChecked()) {
                            activity_Amoxicillin_LinearLayoutAge.setVisibility(View.VISIBLE);
                        }
                        break;

                    // Position 3 in pediatric mode is the anthrax indication, computed from weight
                    // alone, so the age row is hidden.
                    case 3:
                        activity_Amoxicillin_Result.setVisibility(View.GONE);
                        if (radioPediatricAmoxicillin.isChecked()) {
                            activity_Amoxicillin_LinearLayoutAge.setVisibility(View.GONE);
                        }
                        break;

                    // Position 4 in pediatric mode is the endocarditis indication, a single
                    // weight-based dose with no age band, so the age row is hidden.
                    case 4:
                        activity_Amoxicillin_Result.setVisibility(View.GONE);
                        if (radioPediatricAmoxicillin.isChecked()) {
                            activity_Amoxicillin_LinearLayoutAge.setVisibility(View.GONE);
                        }
                        break;

                    // Positions 5 to 7 are hidden whenever the pediatric case of the mode listener
                    // has run, so in practice these cases only hide the result in adult mode,
                    // where the pediatric test is false.
                    case 5:
                        activity_Amoxicillin_Result.setVisibility(View.GONE);
                        if (radioPediatricAmoxicillin.isChecked()) {
                            activity_Amoxicillin_LinearLayoutAge.setVisibility(View.VISIBLE);
                        }
                        break;

                    case 6:
                        activity_Amoxicillin_Result.setVisibility(View.GONE);
                        if (radioPediatricAmoxicillin.isChecked()) {
                            activity_Amoxicillin_LinearLayoutAge.setVisibility(View.VISIBLE);
                        }
                        break;

                    case 7:
                        activity_Amoxicillin_Result.setVisibility(View.GONE);
                        if (radioPediatricAmoxicillin.isChecked()) {
                            activity_Amoxicillin_LinearLayoutAge.setVisibility(View.VISIBLE);
                        }
                        break;

                }
            }
        });

        //Hide the Linear Layout for Weight and Age
        activity_Amoxicillin_LinearLayoutWeight.setVisibility(View.GONE);
        // Both rows start hidden; only the pediatric case of the mode listener shows them.
        activity_Amoxicillin_LinearLayoutAge.setVisibility(View.GONE);

        // Calculate Button Starts From Here
        activity_Amoxicillin_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The clicked button's window token closes a keyboard that may still be open from
                // the last input before the result is written.
                hideKeyboard(v);

                // Adult branch: weight and age are ignored and each indication uses fixed
                // milligram amounts converted to DoseIdent units. If neither mode is checked,
                // neither this branch nor the pediatric one runs and the click changes nothing on
                // screen.
                if (radioAdultAmoxicillin.isChecked()) {
                    // Ear, nose and throat in adult mode: four fixed amounts, with 500 mg listed
                    // both as the mild twice-daily and the severe thrice-daily option, so
                    // resultdose is printed twice in each section.
                    if (radioDisease1_Amoxicillin.isChecked()) {
                        // Evaluated left to right: 500 / DoseStrength gives the share of one
                        // preparation unit, times SolventVolume gives the amount. With 250 and 5
                        // that is 500 / 250 = 2 × 5 = 10, and the 250, 875 and 775 mg lines give
                        // 5, 17.5 and 15.5.
                        resultdose = 500 / (double)DoseStrength * (double)SolventVolume;
                        resultdose2 = 250 / (double)DoseStrength * (double)SolventVolume;
                        resultdose3 = 875 / (double)DoseStrength * (double)SolventVolume;
                        resultdose4 = 775 / (double)DoseStrength * (double)SolventVolume;
                        // The pattern allows at most two decimals, rounds half-even and has no
                        // grouping, so parsing its output back leaves a Double rounded to two
                        // places and strips floating-point noise such as 1.2000000000000002.
                        // Values below one format without a leading zero, for example .5, which
                        // Double.parseDouble still accepts.
                        NumberFormat df = new DecimalFormat("##.##");
                        resultdose = Double.parseDouble(df.format(resultdose));
                        resultdose2 = Double.parseDouble(df.format(resultdose2));
                        resultdose3 = Double.parseDouble(df.format(resultdose3));
                        resultdose4 = Double.parseDouble(df.format(resultdose4));

                        activity_Amoxicillin_Result.setVisibility(android.view.View.VISIBLE);
                        // The result is HTML built by concatenation: each amount sits between the
                        // DoseColor string resource and a literal </font>, and the Dose and
                        // Prescription resources head the two sections. The prescription section
                        // repeats each option as trade name ⇒ amount × times daily, turning every
                        // 12 hours into 2 and every 8 hours into 3.
                        activity_Amoxicillin_Result.setText(
                                Html.fromHtml(getString(R.string.Dose) +

                                        "<b>Mild to moderate infections:</b>" +
                                        "<br>" +

                                        getString(R.string.DoseColor) +
                                        NumFmt(resultdose) +
                                        " " +
                                        DoseIdent +
                                        "</font>" +
                                        " (500 mg) every 12 hours for 10-14 days." +

                                        "<br>OR<br> " +

                                        getString(R.string.DoseColor) +
                                        NumFmt(resultdose2) +
                                        " " +
                                        DoseIdent +
                                        "</font>" +
                                        " (250 mg) every 8 hours for 10-14 days." +

                                        "<br><br> " +

                                        "<b>Severe infections:</b>" +
                                        "<br>" +

                                        getString(R.string.DoseColor) +
                                        NumFmt(resultdose3) +
                                        " " +
                                        DoseIdent +
                                        "</font>" +
                                        " (875 mg) every 12 hours for 10-14 days." +

                                        "<br>OR<br> " +

                                        getString(R.string.DoseColor) +
                                        NumFmt(resultdose) +
                                        " " +
                                        DoseIdent +
                                        "</font>" +
                                        " (500 mg) every 8 hours for 10-14 days." +

                                        "<br><br> " +

                                        "<b>Tonsillitis/pharyngitis:</b>" +
                                        "<br>" +

                                        getString(R.string.DoseColor) +
                                        NumFmt(resultdose4) +
                                        " " +
                                        DoseIdent +
                                        "</font>" +
                                        " (775 mg) every 24 hours for 10 days, taken within 1 hour after finishing a meal." +

                                        "<br><br> " +

                                        getString(R.string.Prescription) +
                                        "<b>Mild to moderate infections:</b>" +
                                        "<br>" +
                                        mTextview.getText().toString() +
                                        " &rArr; " +
                                        NumFmt(resultdose) +
                                        " " +
                                        DoseIdent +
                                        " X 2 times daily for 10-14 days." +

                                        "<br>OR<br>" +

                                        mTextview.getText().toString() +
                                        " &rArr; " +
                                        NumFmt(resultdose2) +
                                        " " +
                                        DoseIdent +
                                        " X 3 times daily for 10-14 days." +

                                        "<br><br>" +

                                        "<b>Severe infections:</b>" +
                                        "<br>" +

                                        mTextview.getText().toString() +
                                        " &rArr; " +
                                        NumFmt(resultdose3) +
                                        " " +
                                        DoseIdent +
                                        " X 2 times daily for 10-14 days." +

                                        "<br>OR<br>" +

                                        mTextview.getText().toString() +
                                        " &rArr; " +
                                        NumFmt(resultdose) +
                                        " " +
                                        DoseIdent +
                                        " X 3 times daily for 10-14 days." +

                                        "<br><br>" +

                                        "<b>Tonsillitis/pharyngitis:</b>" +
                                        "<br>" +

                                        mTextview.getText().toString() +
                                        " &rArr; " +
                                        NumFmt(resultdose4) +
                                        " " +
                                        DoseIdent +
                                        " X 1 time daily for 10-14 days."),
                                TextView.BufferType.SPANNABLE
                        );


                    }
                    else if (radioDisease2_Amoxicillin.isChecked()) {
                        // Genitourinary indication in adult mode: the same four amounts as the
                        // first indication are computed, the text lists the 500, 250 and 875 mg
                        // options, and it ends with a Notes section introduced by the Notes string
                        // resource.
                        resultdose = 500 / (double)DoseStrength * (double)SolventVolume;
                        resultdose2 = 250 / (double)DoseStrength * (double)SolventVolume;
                        resultdose3 = 875 / (double)DoseStrength * (double)SolventVolume;
                        resultdose4 = 775 / (double)DoseStrength * (double)SolventVolume;
                        NumberFormat df = new DecimalFormat("##.##");
                        resultdose = Double.parseDouble(df.format(resultdose));
                        resultdose2 = Double.parseDouble(df.format(resultdose2));
                        resultdose3 = Double.parseDouble(df.format(resultdose3));
                        resultdose4 = Double.parseDouble(df.format(resultdose4));

                        activity_Amoxicillin_Result.setVisibility(android.view.View.VISIBLE);
                        activity_Amoxicillin_Result.setText(
                                Html.fromHtml(getString(R.string.Dose) +

                                        "<b>Mild to moderate infections:</b>" +
                                        "<br>" +

                                        getString(R.string.DoseColor) +
                                        NumFmt(resultdose) +
                                        " " +
                                        DoseIdent +
                                        "</font>" +
                                        " (500 mg) every 12 hours for 10-14 days." +

                                        "<br>OR<br> " +

                                        getString(R.string.DoseColor) +
                                        NumFmt(resultdose2) +
                                        " " +
                                        DoseIdent +
                                        "</font>" +
                                        " (250 mg) every 8 hours for 10-14 days." +

                                        "<br><br> " +

                                        "<b>Severe infections:</b>" +
                                        "<br>" +

                                        getString(R.string.DoseColor) +
                                        NumFmt(resultdose3) +
                                        " " +
                                        DoseIdent +
                                        "</font>" +
                                        " (875 mg) every 12 hours for 10-14 days." +

                                        "<br>OR<br> " +

                                        getString(R.string.DoseColor) +
                                        NumFmt(resultdose) +
                                        " " +
                                        DoseIdent +
                                        "</font>" +
                                        " (500 mg) every 8 hours for 10-14 days." +

                                        "<br><br> " +

                                        getString(R.string.Prescription) +
                                        "<b>Mild to moderate infections:</b>" +
                                        "<br>" +
                                        mTextview.getText().toString() +
                                        " &rArr; " +
                                        NumFmt(resultdose) +
                                        " " +
                                        DoseIdent +
                                        " X 2 times daily for 10-14 days." +

                                        "<br>OR<br>" +

                                        mTextview.getText().toString() +
                                        " &rArr; " +
                                        NumFmt(resultdose2) +
                                        " " +
                                        DoseIdent +
                                        " X 3 times daily for 10-14 days." +

                                        "<br><br>" +

                                        "<b>Severe infections:</b>" +
                                        "<br>" +

                                        mTextview.getText().toString() +
                                        " &rArr; " +
                                        NumFmt(resultdose3) +
                                        " " +
                                        DoseIdent +
                                        " X 2 times daily for 10-14 days." +

                                        "<br>OR<br>" +

                                        mTextview.getText().toString() +
                                        " &rArr; " +
                                        NumFmt(resultdose) +
                                        " " +
                                        DoseIdent +
                                        " X 3 times daily for 10-14 days." +

                                        "<br><br>" +
                                        getString(R.string.Notes) +

                                        "<b>Spectrum of action:</b>" +
                                        "<br>" +
                                        "&#9899;E coli, P mirabilis, or E faecalis."),
                                TextView.BufferType.SPANNABLE
                        );


                    }
                    else if (radioDisease3_Amoxicillin.isChecked()) {
                        // Skin indication in adult mode: the 500, 250 and 875 mg options again,
                        // but the text gives no treatment length.
                        resultdose = 500 / (double)DoseStrength * (double)SolventVolume;
                        resultdose2 = 250 / (double)DoseStrength * (double)SolventVolume;
                        resultdose3 = 875 / (double)DoseStrength * (double)SolventVolume;
                        NumberFormat df = new DecimalFormat("##.##");
                        resultdose = Double.parseDouble(df.format(resultdose));
                        resultdose2 = Double.parseDouble(df.format(resultdose2));
                        resultdose3 = Double.parseDouble(df.format(resultdose3));

                        activity_Amoxicillin_Result.setVisibility(android.view.View.VISIBLE);
                        activity_Amoxicillin_Result.setText(
                                Html.fromHtml(getString(R.string.Dose) +

                                        "<b>Mild to moderate infections:</b>" +
                                        "<br>" +

                                        getString(R.string.DoseColor) +
                                        NumFmt(resultdose) +
                                        " " +
                                        DoseIdent +
                                        "</font>" +
                                        " (500 mg) every 12 hours." +

                                        "<br>OR<br> " +

                                        getString(R.string.DoseColor) +
                                        NumFmt(resultdose2) +
                                        " " +
                                        DoseIdent +
                                        "</font>" +
                                        " (250 mg) every 8 hours." +

                                        "<br><br> " +

                                        "<b>Severe infections:</b>" +
                                        "<br>" +

                                        getString(R.string.DoseColor) +
                                        NumFmt(resultdose3) +
                                        " " +
                                        DoseIdent +
                                        "</font>" +
                                        " (875 mg) every 12 hours." +

                                        "<br>OR<br> " +

                                        getString(R.string.DoseColor) +
                                        NumFmt(resultdose) +
                                        " " +
                                        DoseIdent +
                                        "</font>" +
                                        " (500 mg) every 8 hours." +

                                        "<br><br> " +

                                        getString(R.string.Prescription) +
                                        "<b>Mild to moderate infections:</b>" +
                                        "<br>" +
                                        mTextview.getText().toString() +
                                        " &rArr; " +
                                        NumFmt(resultdose) +
                                        " " +
                                        DoseIdent +
                                        " X 2 times daily." +

                                        "<br>OR<br>" +

                                        mTextview.getText().toString() +
                                        " &rArr; " +
                                        NumFmt(resultdose2) +
                                        " " +
                                        DoseIdent +
                                        " X 3 times daily." +

                                        "<br><br>" +

                                        "<b>Severe infections:</b>" +
                                        "<br>" +

                                        mTextview.getText().toString() +
                                        " &rArr; " +
                                        NumFmt(resultdose3) +
                                        " " +
                                        DoseIdent +
                                        " X 2 times daily." +

                                        "<br>OR<br>" +

                                        mTextview.getText().toString() +
                                        " &rArr; " +
                                        NumFmt(resultdose) +
                                        " " +
                                        DoseIdent +
                                        " X 3 times daily."),
                                TextView.BufferType.SPANNABLE
                        );

                    }
                    else if (radioDisease4_Amoxicillin.isChecked()) {
                        // Lower respiratory indication in adult mode: resultdose now holds the 875
                        // mg amount and resultdose2 the 500 mg one, the reverse of the branches
                        // above; with 250 and 5 they come to 17.5 and 10.
                        resultdose = 875 / (double)DoseStrength * (double)SolventVolume;
                        resultdose2 = 500 / (double)DoseStrength * (double)SolventVolume;
                        NumberFormat df = new DecimalFormat("##.##");
                        resultdose = Double.parseDouble(df.format(resultdose));
                        resultdose2 = Double.parseDouble(df.format(resultdose2));

                        activity_Amoxicillin_Result.setVisibility(android.view.View.VISIBLE);
                        // This text has no section headings; the two options follow the Dose
                        // resource directly and the prescription lines follow the Prescription
                        // resource without a title.
                        activity_Amoxicillin_Result.setText(
                                Html.fromHtml(getString(R.string.Dose) +

                                        getString(R.string.DoseColor) +
                                        NumFmt(resultdose) +
                                        " " +
                                        DoseIdent +
                                        "</font>" +
                                        " (875 mg) every 12 hours  for 10-14 days." +

                                        "<br>OR<br> " +

                                        getString(R.string.DoseColor) +
                                        NumFmt(resultdose2) +
                                        " " +
                                        DoseIdent +
                                        "</font>" +
                                        " (500 mg) every 8 hours  for 10-14 days." +

                                        "<br><br> " +

                                        getString(R.string.Prescription) +
                                        mTextview.getText().toString() +
                                        " &rArr; " +
                                        NumFmt(resultdose) +
                                        " " +
                                        DoseIdent +
                                        " X 2 times daily for 10-14 days." +

                                        "<br>OR<br>" +

                                        mTextview.getText().toString() +
                                        " &rArr; " +
                                        NumFmt(resultdose2) +
                                        " " +
                                        DoseIdent +
                                        " X 3 times daily for 10-14 days."),
                                TextView.BufferType.SPANNABLE
                        );

                    }
                    else if (radioDisease5_Amoxicillin.isChecked()) {
                        // Helicobacter indication in adult mode: one 1000 mg amount, printed for
                        // both the twice-daily triple regimen and the thrice-daily dual regimen;
                        // 1000 / 250 × 5 = 20 with 250 and 5.
                        resultdose = 1000 / (double)DoseStrength * (double)SolventVolume;
                        NumberFormat df = new DecimalFormat("##.##");
                        resultdose = Double.parseDouble(df.format(resultdose));

                        activity_Amoxicillin_Result.setVisibility(android.view.View.VISIBLE);
                        activity_Amoxicillin_Result.setText(
                                Html.fromHtml(getString(R.string.Dose) +

                                        "<b>Triple therapy:</b>" +
                                        "<br>" +

                                        getString(R.string.DoseColor) +
                                        NumFmt(resultdose) +
                                        " " +
                                        DoseIdent +
                                        "</font>" +
                                        " (1 g) every 12 hours for 14 days with lansoprazole (30 mg) and clarithromycin (500 mg)." +

                                        "<br><br>" +

                                        "<b>Dual therapy:</b>" +
                                        "<br>" +

                                        getString(R.string.DoseColor) +
                                        NumFmt(resultdose) +
                                        " " +
                                        DoseIdent +
                                        "</font>" +
                                        " (1 g) every 8 hours for 14 days with lansoprazole (30 mg)" +
                                        " in patients intolerant of, or resistant to, clarithromycin." +

                                        "<br><br> " +

                                          getString(R.string.Prescription) +

                                        "<b>Triple therapy:</b>" +
                                        "<br>" +
                                        mTextview.getText().toString() +
                                        " &rArr; " +
                                        NumFmt(resultdose) +
                                        " " +
                                        DoseIdent +
                                        " X 2 times daily." +

                                        "<br><br>" +

                                        "<b>Dual therapy:</b>" +
                                        "<br>" +
                                        mTextview.getText().toString() +
                                        " &rArr; " +
                                        NumFmt(resultdose) +
                                        " " +
                                        DoseIdent +
                                        " X 3 times daily."),
                                TextView.BufferType.SPANNABLE
                        );

                    }
                    else if (radioDisease6_Amoxicillin.isChecked()) {
                        // Sixth button in adult mode, whose label the mode listener never
                        // rewrites: one 500 mg amount given three times daily, 10 units with 250
                        // and 5.
                        resultdose = 500 / (double)DoseStrength * (double)SolventVolume;
                        NumberFormat df = new DecimalFormat("##.##");
                        resultdose = Double.parseDouble(df.format(resultdose));

                        activity_Amoxicillin_Result.setVisibility(android.view.View.VISIBLE);
                        activity_Amoxicillin_Result.setText(
                                Html.fromHtml(getString(R.string.Dose) +

                                        "<b>Postexposure inhalational prophylaxis:</b>" +
                                        "<br>" +

                                        getString(R.string.DoseColor) +
                                        NumFmt(resultdose) +
                                        " " +
                                        DoseIdent +
                                        "</font>" +
                                        " (500 mg) every 8 hours." +

                                        "<br><br>" +

                                        getString(R.string.Prescription) +

                                        "<b>Postexposure inhalational prophylaxis:</b>" +
                                        "<br>" +
                                        mTextview.getText().toString() +
                                        " &rArr; " +
                                        NumFmt(resultdose) +
                                        " " +
                                        DoseIdent +
                                        " X 3 times daily."),
                                TextView.BufferType.SPANNABLE
                        );

                    }
                    else if (radioDisease7_Amoxicillin.isChecked()) {
                        // Seventh button: one 2000 mg amount before a procedure. This branch and
                        // the next concatenate resultdose itself rather than NumFmt(resultdose),
                        // so Java prints the Double with its decimal part, and 2000 / 250 × 5
                        // shows as 40.0 instead of 40.
                        resultdose = 2000 / (double)DoseStrength * (double)SolventVolume;
                        NumberFormat df = new DecimalFormat("##.##");
                        resultdose = Double.parseDouble(df.format(resultdose));

                        activity_Amoxicillin_Result.setVisibility(android.view.View.VISIBLE);
                        activity_Amoxicillin_Result.setText(
                                Html.fromHtml(getString(R.string.Dose) +

                                        "<b>Prophylaxis:</b>" +
                                        "<br>" +

                                        getString(R.string.DoseColor) +
                                        resultdose +
                                        " " +
                                        DoseIdent +
                                        "</font>" +
                                        " (2 g) 30-60 min before procedure." +

                                        "<br><br> " +

                                        getString(R.string.Prescription) +

                                        "<b>Prophylaxis:</b>" +
                                        "<br>" +
                                        mTextview.getText().toString() +
                                        " &rArr; " +
                                        resultdose +
                                        " " +
                                        DoseIdent +
                                        " 30-60 min before procedure."),
                                TextView.BufferType.SPANNABLE
                        );


                    }
                    else if (radioDisease8_Amoxicillin.isChecked()) {
                        // Eighth button: one 500 mg amount three times daily for seven days,
                        // followed by a Notes section; because the Double is concatenated
                        // directly, 10 units show as 10.0.
                        resultdose = 500 / (double)DoseStrength * (double)SolventVolume;
                        NumberFormat df = new DecimalFormat("##.##");
                        resultdose = Double.parseDouble(df.format(resultdose));

                        activity_Amoxicillin_Result.setVisibility(android.view.View.VISIBLE);
                        activity_Amoxicillin_Result.setText(
                                Html.fromHtml(getString(R.string.Dose) +

                                        "<b>First trimester:</b>" +
                                        "<br>" +

                                        getString(R.string.DoseColor) +
                                        resultdose +
                                        " " +
                                        DoseIdent +
                                        "</font>" +
                                        " (500 mg) every 8 hours for 7 days." +

                                        "<br><br> " +

                                        getString(R.string.Prescription) +

                                        "<b>First trimester:</b>" +
                                        "<br>" +
                                        mTextview.getText().toString() +
                                        " &rArr; " +
                                        resultdose +
                                        " " +
                                        DoseIdent +
                                        " X 3 times daily for 7 days." +

                                        "<br><br>" +

                                        getString(R.string.Notes) +

                                        "<b>Dosing considerations:</b>" +
                                        "<br>" +
                                        "&#9899;First trimester: Test to document chlamydial eradication and retest for infection 3 months after treatment." +
                                        "<br>" +
                                        "&#9899;Second or third trimester: Test to document chlamydial eradication."),
                                TextView.BufferType.SPANNABLE
                        );

                    }
                }

                // Code For Pediatric Patients Starts From Here
                else if (radioPediatricAmoxicillin.isChecked()) {
                    // Pediatric ear, nose and throat: validates age first, then weight, then picks
                    // one of five age and weight bands, each of which computes and writes its own
                    // text.
                    if (radioDisease1_Amoxicillin.isChecked()) {

                        // Code To  Check If Age Is Valid Starts From here
                        // Returns true or false depending on the age field
                        if(!CheckAge(activity_Amoxicillin_age, activity_Amoxicillin_age_months, activity_Amoxicillin_Result)) {
                            return;
                        }
                        // Code To  Check If Age Is Valid Ends From here

                        // Code To  Check If Weight Is Valid Starts From here
                        // Returns true or false depending on the weight field
                        if(!CheckWeight(activity_Amoxicillin_weight, activity_Amoxicillin_Result)) {
                            return;
                        }
                        // Code To  Check If Weight Is Valid Ends From here

                        // code for doses starts from here
                        if (Double.valueOf(AgeMonthsAndYears) <= 3) {
                            // The weight text is parsed again here because CheckWeight returns
                            // only a flag, not the number.
                            Result_activity_Amoxicillin_weight = Double.valueOf((activity_Amoxicillin_weight.getText().toString()));
                            DosePerKg = 15.00; //The dose per kg
                            DosePerKg2 = 50.00; //The dose per kg
                            // Milligrams per dose; for example 4 kg gives 60 mg at 15 mg/kg and
                            // 200 mg at 50 mg/kg.
                            DoseMg = Result_activity_Amoxicillin_weight * DosePerKg;
                            DoseMg2 = Result_activity_Amoxicillin_weight * DosePerKg2;
                            // Same conversion as the adult branch with the milligrams now
                            // weight-based: with 250 and 5, 4 kg gives 60 / 250 × 5 = 1.2 and 200
                            // / 250 × 5 = 4.
                            resultdose = Result_activity_Amoxicillin_weight * DosePerKg / (double)DoseStrength * (double)SolventVolume; // ml for one dose
                            resultdose2 = Result_activity_Amoxicillin_weight * DosePerKg2 / (double)DoseStrength * (double)SolventVolume;
                            String MaximumDosage = "";
                            // Only the 50 mg/kg dose is capped at 1000 mg and then marked as the
                            // maximum; 25 kg gives 1250 mg, which becomes 1000 mg and 20 units.
                            // The 15 mg/kg dose has no cap in this band.
                            if (Double.valueOf(DoseMg2) >= 1000 ) {
                                MaximumDosage = "<font color='#FF00FF'>" + "<i> (Maximum Dose) </i>" + "</font>";
                                DoseMg2 = Double.valueOf(1000);
                                // The amount is recomputed from the capped milligrams, since
                                // resultdose2 above was derived from the uncapped value.
                                resultdose2 = DoseMg2 / (double)DoseStrength * (double)SolventVolume; // ml for one dose
                            }
                            // Milligram values are rounded too, because they are printed in
                            // parentheses next to the amounts.
                            NumberFormat df = new DecimalFormat("##.##");
                            resultdose = Double.parseDouble(df.format(resultdose));
                            resultdose2 = Double.parseDouble(df.format(resultdose2));
                            DoseMg = Double.parseDouble(df.format(DoseMg));
                            DoseMg2 = Double.parseDouble(df.format(DoseMg2));
                            activity_Amoxicillin_Result.setVisibility(android.view.View.VISIBLE);
                            // The same resultdose and DoseMg fill both the mild and the severe
                            // section, each prefixed with Up to. The tonsillitis option is printed
                            // whole for every 24 hours and halved for every 12 hours; halves are
                            // taken after rounding and capping, so 4 units and 200 mg become 2 and
                            // 100, and the maximum label follows both when the cap applied.
                            activity_Amoxicillin_Result.setText(
                                    Html.fromHtml(
                                            getString(R.string.Dose) +
                                                    "<b>Mild to moderate infections:</b>" +
                                                    "<br>" +
                                                    "Up to " +
                                                    getString(R.string.DoseColor) +
                                                    NumFmt(resultdose) +
                                                    " " +
                                                    DoseIdent +
                                                    "</font>" +
                                                    " (" +
                                                    NumFmt(DoseMg) +
                                                    " mg) " +
                                                    " every 12 hours for 2-3 days; for &ge;10 days for S pyogenes infections." +

                                                    "<br><br>" +

                                                    "<b>Severe infections:</b>" +
                                                    "<br>" +
                                                    "Up to " +
                                                    getString(R.string.DoseColor) +
                                                    NumFmt(resultdose) +
                                                    " " +
                                                    DoseIdent +
                                                    "</font>" +
                                                    " (" +
                                                    NumFmt(DoseMg) +
                                                    " mg) " +
                                                    " every 12 hours for 2-3 days; for &ge;10 days for S pyogenes infections." +

                                                    "<br><br>" +

                                                    "<b>Tonsillitis/Streptococcal pharyngitis:</b>" +
                                                    "<br>" +
                                                    getString(R.string.DoseColor) +
                                                    NumFmt(resultdose2) +
                                                    " " +
                                                    DoseIdent +
                                                    "</font>" +
                                                    " (" +
                                                NumFmt(DoseMg2) +
                                                    " mg) " +
                                                    MaximumDosage +
                                                    " every 24 hours for 10 days." +
                                                    "<br>OR<br>" +

                                                    getString(R.string.DoseColor) +
                                                    NumFmt((resultdose2 / 2)) +
                                                    " " +
                                                    DoseIdent +
                                                    "</font>" +
                                                    " (" +
                                                    NumFmt((DoseMg2 / 2)) +
                                                    " mg) " +
                                                    MaximumDosage +
                                                    " every 12 hours for 10 days." +

                                                    "<br><br> " +

                                                    getString(R.string.Prescription) +
                                                    "<b>Mild to moderate infections:</b>" +
                                                    "<br>" +
                                                    mTextview.getText().toString() +
                                                    " &rArr; " +
                                                    NumFmt(resultdose) +
                                                    " " +
                                                    DoseIdent +
                                                    " X 2 times daily for 2-3 days; for &ge;10 days for S pyogenes infections." +

                                                    "<br><br>" +

                                                    "<b>Severe infections:</b>" +
                                                    "<br>" +
                                                    mTextview.getText().toString() +
                                                    " &rArr; " +
                                                    NumFmt(resultdose) +
                                                    " " +
                                                    DoseIdent +
                                                    " X 2 times daily for 2-3 days; for &ge;10 days for S pyogenes infections." +

                                                    "<br><br>" +

                                                    "<b>Tonsillitis/Streptococcal pharyngitis:</b>" +
                                                    "<br>" +
                                                    mTextview.getText().toString() +
                                                    " &rArr; " +
                                                    NumFmt(resultdose2) +
                                                    " " +
                                                    DoseIdent +
                                                    " X 1 time daily for 10 days." +
                                                    "<br>OR<br>" +

                                                    mTextview.getText().toString() +
                                                    " &rArr; " +
                                                    NumFmt((resultdose2 / 2)) +
                                                    " " +
                                                    DoseIdent +
                                                    " X 2 timeS daily for 10 days."),
                                    TextView.BufferType.SPANNABLE
                            );
                        } else if (Double.valueOf(AgeMonthsAndYears) > 3 && Double.valueOf(AgeMonthsAndYears) <= 60 && Double.valueOf(activity_Amoxicillin_weight.getText().toString()) <= 40) {
                            // Band for more than 3 and up to 60 months with weight up to 40 kg;
                            // the weight is compared again on each later band test, parsed fresh
                            // from the field every time.
                            Result_activity_Amoxicillin_weight = Double.valueOf((activity_Amoxicillin_weight.getText().toString()));
                            // The per-kilogram values split daily totals into doses: 12.5 × 2 = 25
                            // and 6.666 × 3 ≈ 20 for mild infections, 22.5 × 2 = 45 and 13.333 × 3
                            // ≈ 40 for severe ones, while 50 is given once daily for tonsillitis.
                            DosePerKg = 12.50; //The dose per kg
                            DosePerKg2 = 6.666; //The dose per kg
                            DosePerKg3 = 22.50; //The dose per kg
                            DosePerKg4 = 13.333; //The dose per kg
                            DosePerKg5 = 50.00; //The dose per kg
                            DoseMg = Result_activity_Amoxicillin_weight * DosePerKg;
                            DoseMg2 = Result_activity_Amoxicillin_weight * DosePerKg2;
                            DoseMg3 = Result_activity_Amoxicillin_weight * DosePerKg3;
                            DoseMg4 = Result_activity_Amoxicillin_weight * DosePerKg4;
                            DoseMg5 = Result_activity_Amoxicillin_weight * DosePerKg5;
                            // Worked with 12 kg, 250 and 5, after rounding: 150 mg → 3, 79.99 mg →
                            // 1.6, 270 mg → 5.4, 160 mg → 3.2 and 600 mg → 12; 1.59984 rounds to
                            // 1.6 and 159.996 mg to 160.
                            resultdose = Result_activity_Amoxicillin_weight * DosePerKg / (double)DoseStrength * (double)SolventVolume; // ml for one dose
                            resultdose2 = Result_activity_Amoxicillin_weight * DosePerKg2 / (double)DoseStrength * (double)SolventVolume;
                            resultdose3 = Result_activity_Amoxicillin_weight * DosePerKg3 / (double)DoseStrength * (double)SolventVolume;
                            resultdose4 = Result_activity_Amoxicillin_weight * DosePerKg4 / (double)DoseStrength * (double)SolventVolume;
                            resultdose5 = Result_activity_Amoxicillin_weight * DosePerKg5 / (double)DoseStrength * (double)SolventVolume;
                            String MaximumDosage = "";
                            // Only the once-daily tonsillitis dose is capped at 1000 mg; at 12 kg
                            // its 600 mg stays, at 25 kg 1250 mg becomes 1000 mg and 20 units.
                            if (Double.valueOf(DoseMg5) >= 1000 ) {
                                MaximumDosage = "<font color='#FF00FF'>" + "<i> (Maximum Dose) </i>" + "</font>";
                                DoseMg5 = Double.valueOf(1000);
                                resultdose5 = DoseMg5 / (double)DoseStrength * (double)SolventVolume;
                            }
                            NumberFormat df = new DecimalFormat("##.##");
                            resultdose = Double.parseDouble(df.format(resultdose));
                            resultdose2 = Double.parseDouble(df.format(resultdose2));
                            resultdose3 = Double.parseDouble(df.format(resultdose3));
                            resultdose4 = Double.parseDouble(df.format(resultdose4));
                            resultdose5 = Double.parseDouble(df.format(resultdose5));
                            DoseMg = Double.parseDouble(df.format(DoseMg));
                            DoseMg2 = Double.parseDouble(df.format(DoseMg2));
                            DoseMg3 = Double.parseDouble(df.format(DoseMg3));
                            DoseMg4 = Double.parseDouble(df.format(DoseMg4));
                            DoseMg5 = Double.parseDouble(df.format(DoseMg5));
                            activity_Amoxicillin_Result.setVisibility(android.view.View.VISIBLE);
                            // Unlike the infant band, mild and severe each list a twice-daily and
                            // a thrice-daily option without the Up to prefix, and the tonsillitis
                            // option again appears whole and halved, the halves taken from the
                            // rounded and possibly capped values.
                            activity_Amoxicillin_Result.setText(
                                    Html.fromHtml(
                                            getString(R.string.Dose) +

                                                    "<b>Mild to moderate infections:</b>" +
                                                    "<br>" +
                                                    getString(R.string.DoseColor) +
                                                    NumFmt(resultdose) +
                                                    " " +
                                                    DoseIdent +
                                                    "</font>" +
                                                    " (" +
                                                    NumFmt(DoseMg) +
                                                    " mg) " +
                                                    " every 12 hours." +

                                                    "<br>OR<br>" +

                                                    getString(R.string.DoseColor) +
                                                    NumFmt(resultdose2) +
                                                    " " +
                                                    DoseIdent +
                                                    "</font>" +
                                                    " (" +
                                                    NumFmt(DoseMg2) +
                                                    " mg) " +
                                                    " every 8 hours." +

                                                    "<br><br>" +

                                                    "<b>Severe infections:</b>" +
                                                    "<br>" +
                                                    getString(R.string.DoseColor) +
                                                    NumFmt(resultdose3) +
                                                    " " +
                                                    DoseIdent +
                                                    "</font>" +
                                                    " (" +
                                                    NumFmt(DoseMg3) +
                                                    " mg) " +
                                                    " every 12 hours." +

                                                    "<br>OR<br>" +

                                                    getString(R.string.DoseColor) +
                                                    NumFmt(resultdose4) +
                                                    " " +
                                                    DoseIdent +
                                                    "</font>" +
                                                    " (" +
                                                    NumFmt(DoseMg4) +
                                                    " mg) " +
                                                    " every 8 hours." +

                                                    "<br><br>" +

                                                    "<b>Tonsillitis/Streptococcal pharyngitis:</b>" +
                                                    "<br>" +
                                                    getString(R.string.DoseColor) +
                                                    NumFmt(resultdose5) +
                                                    " " +
                                                    DoseIdent +
                                                    "</font>" +
                                                    " (" +
                                                    NumFmt(DoseMg5) +
                                                    " mg) " +
                                                    MaximumDosage +
                                                    " every 24 hours for 10 days." +
                                                    "<br>OR<br>" +
                                                    getString(R.string.DoseColor) +
                                                    NumFmt((resultdose5 / 2)) +
                                                    " " +
                                                    DoseIdent +
                                                    "</font>" +
                                                    " (" +
                                                    NumFmt((DoseMg5 / 2)) +
                                                    " mg) " +
                                                    MaximumDosage +
                                                    " every 12 hours for 10 days." +

                                                    "<br><br> " +

                                                    getString(R.string.Prescription) +
                                                    "<b>Mild to moderate infections:</b>" +
                                                    "<br>" +
                                                    mTextview.getText().toString() +
                                                    " &rArr; " +
                                                    NumFmt(resultdose) +
                                                    " " +
                                                    DoseIdent +
                                                    " X 2 times daily." +

                                                    "<br>OR<br>" +

                                                    mTextview.getText().toString() +
                                                    " &rArr; " +
                                                    NumFmt(resultdose2) +
                                                    " " +
                                                    DoseIdent +
                                                    " X 3 times daily." +

                                                    "<br><br>" +

                                                    "<b>Severe infections:</b>" +
                                                    "<br>" +

                                                    mTextview.getText().toString() +
                                                    " &rArr; " +
                                                    NumFmt(resultdose3) +
                                                    " " +
                                                    DoseIdent +
                                                    " X 2 times daily." +
                                                    "<br>OR<br>" +
                                                    mTextview.getText().toString() +
                                                    " &rArr; " +
                                                    NumFmt(resultdose4) +
                                                    " " +
                                                    DoseIdent +
                                                    " X 3 times daily." +
                                                    "<br>OR<br>" +
                                                    "<b>Tonsillitis/Streptococcal pharyngitis:</b>" +
                                                    "<br>" +
                                                    mTextview.getText().toString() +
                                                    " &rArr; " +
                                                    NumFmt(resultdose5) +
                                                    " " +
                                                    DoseIdent +
                                                    " X 1 time daily for 10 days." +
                                                    "<br>OR<br>" +
                                                    mTextview.getText().toString() +
                                                    " &rArr; " +
                                                    NumFmt((resultdose5 / 2)) +
                                                    " " +
                                                    DoseIdent +
                                                    " X 2 timeS daily for 10 days."),
                                    TextView.BufferType.SPANNABLE
                            );
                        } else if (Double.valueOf(AgeMonthsAndYears) > 3 && Double.valueOf(AgeMonthsAndYears) <= 60 && Double.valueOf(activity_Amoxicillin_weight.getText().toString()) > 40) {
                            // Band for more than 3 and up to 60 months with weight above 40 kg:
                            // the mild and severe options fall back to fixed milligram amounts,
                            // and only the tonsillitis option stays weight-based.
                            if (Double.valueOf(activity_Amoxicillin_weight.getText().toString()) > 40) {
                                Result_activity_Amoxicillin_weight = Double.valueOf((activity_Amoxicillin_weight.getText().toString()));
                                DosePerKg = 25.00; //The dose per kg
                                DosePerKg2 = 20.00; //The dose per kg
                                DosePerKg3 = 45.00; //The dose per kg
                                DosePerKg4 = 40.00; //The dose per kg
                                DosePerKg5 = 50.00; //The dose per kg
                                DoseMg = Result_activity_Amoxicillin_weight * DosePerKg;
                                DoseMg2 = Result_activity_Amoxicillin_weight * DosePerKg2;
                                DoseMg3 = Result_activity_Amoxicillin_weight * DosePerKg3;
                                DoseMg4 = Result_activity_Amoxicillin_weight * DosePerKg4;
                                DoseMg5 = Result_activity_Amoxicillin_weight * DosePerKg5;
                                // Fixed amounts as in adult mode; with 250 and 5 the four lines
                                // give 10, 5, 17.5 and 10.
                                resultdose = 500 / (double) DoseStrength * (double) SolventVolume;
                                resultdose2 = 250 / (double) DoseStrength * (double) SolventVolume;
                                resultdose3 = 875 / (double) DoseStrength * (double) SolventVolume;
                                resultdose4 = 500 / (double) DoseStrength * (double) SolventVolume;
                                // The one weight-based amount in this band, at 50 mg/kg per
                                // once-daily dose.
                                resultdose5 = Result_activity_Amoxicillin_weight * DosePerKg5 / (double)DoseStrength * (double)SolventVolume;
                                String MaximumDosage = "";
                                // Because this band requires more than 40 kg, 50 mg/kg always
                                // exceeds 2000 mg here, so the cap applies every time and the text
                                // always shows 1000 mg with the maximum label; 45 kg gives 2250
                                // mg, capped to 1000 mg and 20 units.
                                if (Double.valueOf(DoseMg5) >= 1000 ) {
                                    MaximumDosage = "<font color='#FF00FF'>" + "<i> (Maximum Dose) </i>" + "</font>";
                                    DoseMg5 = Double.valueOf(1000);
                                    resultdose5 = DoseMg5 / (double)DoseStrength * (double)SolventVolume;
                                }
                                NumberFormat df = new DecimalFormat("##.##");
                                resultdose = Double.parseDouble(df.format(resultdose));
                                resultdose2 = Double.parseDouble(df.format(resultdose2));
                                resultdose3 = Double.parseDouble(df.format(resultdose3));
                                resultdose4 = Double.parseDouble(df.format(resultdose4));
                                resultdose5 = Double.parseDouble(df.format(resultdose5));
                                DoseMg = Double.parseDouble(df.format(DoseMg));
                                DoseMg2 = Double.parseDouble(df.format(DoseMg2));
                                DoseMg3 = Double.parseDouble(df.format(DoseMg3));
                                DoseMg4 = Double.parseDouble(df.format(DoseMg4));
                                DoseMg5 = Double.parseDouble(df.format(DoseMg5));
                                activity_Amoxicillin_Result.setVisibility(android.view.View.VISIBLE);
                                // The mild and severe lines print fixed milligram literals next to
                                // the amounts and add a 10-14 day length; the tonsillitis lines
                                // print DoseMg5 and its half.
                                activity_Amoxicillin_Result.setText(
                                        Html.fromHtml(
                                                getString(R.string.Dose) +

                                                        "<b>Mild to moderate infections:</b>" +
                                                        "<br>" +

                                                        getString(R.string.DoseColor) +
                                                        NumFmt(resultdose) +
                                                        " " +
                                                        DoseIdent +
                                                        "</font>" +
                                                        " (500 mg) " +
                                                        " every 12 hours for 10-14 days." +

                                                        "<br>OR<br>" +

                                                        getString(R.string.DoseColor) +
                                                        NumFmt(resultdose2) +
                                                        " " +
                                                        DoseIdent +
                                                        "</font>" +
                                                        " (250 mg) " +
                                                        " every 8 hours for 10-14 days." +

                                                        "<br><br>" +

                                                        "<b>Severe infections:</b>" +
                                                        "<br>" +

                                                        getString(R.string.DoseColor) +
                                                        NumFmt(resultdose3) +
                                                        " " +
                                                        DoseIdent +
                                                        "</font>" +
                                                        " (875 mg) " +
                                                        " every 12 hours for 10-14 days." +

                                                        "<br>OR<br>" +

                                                        getString(R.string.DoseColor) +
                                                        NumFmt(resultdose4) +
                                                        " " +
                                                        DoseIdent +
                                                        "</font>" +
                                                        " (500 mg) " +
                                                        " every 8 hours for 10-14 days." +

                                                        "<br><br>" +

                                                        "<b>Tonsillitis/Streptococcal pharyngitis:</b>" +
                                                        "<br>" +

                                                        getString(R.string.DoseColor) +
                                                        NumFmt(resultdose5) +
                                                        " " +
                                                        DoseIdent +
                                                        "</font>" +
                                                        " (" +
                                                        NumFmt(DoseMg5) +
                                                        " mg) " +
                                                        MaximumDosage +
                                                        " every 24 hours for 10 days." +

                                                        "<br>OR<br>" +

                                                        getString(R.string.DoseColor) +
                                                        NumFmt((resultdose5 / 2)) +
                                                        " " +
                                                        DoseIdent +
                                                        "</font>" +
                                                        " (" +
                                                        NumFmt((DoseMg5 / 2)) +
                                                        " mg) " +
                                                        MaximumDosage +
                                                        " every 12 hours for 10 days." +

                                                        "<br><br> " +

                                                        getString(R.string.Prescription) +
                                                        "<b>Mild to moderate infections:</b>" +
                                                        "<br>" +
                                                        mTextview.getText().toString() +
                                                        " &rArr; " +
                                                        NumFmt(resultdose) +
                                                        " " +
                                                        DoseIdent +
                                                        " X 2 times daily." +

                                                        "<br>OR<br>" +

                                                        mTextview.getText().toString() +
                                                        " &rArr; " +
                                                        NumFmt(resultdose2) +
                                                        " " +
                                                        DoseIdent +
                                                        " X 3 times daily." +

                                                        "<br><br>" +

                                                        "<b>Severe infections:</b>" +
                                                        "<br>" +

                                                        mTextview.getText().toString() +
                                                        " &rArr; " +
                                                        NumFmt(resultdose3) +
                                                        " " +
                                                        DoseIdent +
                                                        " X 2 times daily." +
                                                        "<br>OR<br>" +
                                                        mTextview.getText().toString() +
                                                        " &rArr; " +
                                                        NumFmt(resultdose4) +
                                                        " " +
                                                        DoseIdent +
                                                        " X 3 times daily." +
                                                        "<br>OR<br>" +


                                                        "<b>Tonsillitis/Streptococcal pharyngitis:</b>" +
                                                        "<br>" +
                                                        mTextview.getText().toString() +
                                                        " &rArr; " +
                                                        NumFmt(resultdose5) +
                                                        " " +
                                                        DoseIdent +
                                                        " X 1 time daily for 10 days." +
                                                        "<br>OR<br>" +
                                                        mTextview.getText().toString() +
                                                        " &rArr; " +
                                                        NumFmt((resultdose5 / 2)) +
                                                        " " +
                                                        DoseIdent +
                                                        " X 2 timeS daily for 10 days."),
                                        TextView.BufferType.SPANNABLE
                                );
                            }
                        } else if (Double.valueOf(AgeMonthsAndYears) > 60 && Double.valueOf(activity_Amoxicillin_weight.getText().toString()) <= 40) {
                            // Band for more than 60 months with weight up to 40 kg: the same
                            // per-kilogram split as the younger band, with 13.33 for the severe
                            // thrice-daily dose, while tonsillitis becomes a fixed 775 mg once
                            // daily.
                            Result_activity_Amoxicillin_weight = Double.valueOf((activity_Amoxicillin_weight.getText().toString()));
                            DosePerKg = 12.50; //The dose per kg
                            DosePerKg2 = 6.666; //The dose per kg
                            DosePerKg3 = 22.50; //The dose per kg
                            DosePerKg4 = 13.33; //The dose per kg
                            DosePerKg5 = 50.00; //The dose per kg
                            DoseMg = Result_activity_Amoxicillin_weight * DosePerKg;
                            DoseMg2 = Result_activity_Amoxicillin_weight * DosePerKg2;
                            DoseMg3 = Result_activity_Amoxicillin_weight * DosePerKg3;
                            DoseMg4 = Result_activity_Amoxicillin_weight * DosePerKg4;
                            DoseMg5 = Result_activity_Amoxicillin_weight * DosePerKg5;
                            // Worked with 20 kg, 250 and 5: 250 mg → 5, 133.32 mg → 2.67, 450 mg →
                            // 9 and 266.6 mg → 5.33 after rounding.
                            resultdose = Result_activity_Amoxicillin_weight * DosePerKg / (double)DoseStrength * (double)SolventVolume; // ml for one dose
                            resultdose2 = Result_activity_Amoxicillin_weight * DosePerKg2 / (double)DoseStrength * (double)SolventVolume;
                            resultdose3 = Result_activity_Amoxicillin_weight * DosePerKg3 / (double)DoseStrength * (double)SolventVolume;
                            resultdose4 = Result_activity_Amoxicillin_weight * DosePerKg4 / (double)DoseStrength * (double)SolventVolume;
                            // Fixed 775 mg regardless of weight, 775 / 250 × 5 = 15.5; nothing is
                            // capped here, so this band prints no maximum label.
                            resultdose5 = 775 / (double)DoseStrength * (double)SolventVolume;
                            NumberFormat df = new DecimalFormat("##.##");
                            resultdose = Double.parseDouble(df.format(resultdose));
                            resultdose2 = Double.parseDouble(df.format(resultdose2));
                            resultdose3 = Double.parseDouble(df.format(resultdose3));
                            resultdose4 = Double.parseDouble(df.format(resultdose4));
                            resultdose5 = Double.parseDouble(df.format(resultdose5));
                            DoseMg = Double.parseDouble(df.format(DoseMg));
                            DoseMg2 = Double.parseDouble(df.format(DoseMg2));
                            DoseMg3 = Double.parseDouble(df.format(DoseMg3));
                            DoseMg4 = Double.parseDouble(df.format(DoseMg4));
                            DoseMg5 = Double.parseDouble(df.format(DoseMg5));
                            activity_Amoxicillin_Result.setVisibility(android.view.View.VISIBLE);
                            // Tonsillitis appears once, with meal and tablet instructions, and
                            // without a halved twice-daily option.
                            activity_Amoxicillin_Result.setText(
                                    Html.fromHtml(
                                            getString(R.string.Dose) +

                                                    "<b>Mild to moderate infections:</b>" +
                                                    "<br>" +

                                                    getString(R.string.DoseColor) +
                                                    NumFmt(resultdose) +
                                                    " " +
                                                    DoseIdent +
                                                    "</font>" +
                                                    " (" +
                                                    NumFmt(DoseMg) +
                                                    " mg) " +
                                                    " every 12 hours." +

                                                    "<br>OR<br> " +

                                                    getString(R.string.DoseColor) +
                                                    NumFmt(resultdose2) +
                                                    " " +
                                                    DoseIdent +
                                                    "</font>" +
                                                    " (" +
                                                    NumFmt(DoseMg2) +
                                                    " mg) " +
                                                    " every 8 hours." +

                                                    "<br><br>" +

                                                    "<b>Severe infections:</b>" +
                                                    "<br>" +

                                                    getString(R.string.DoseColor) +
                                                    NumFmt(resultdose3) +
                                                    " " +
                                                    DoseIdent +
                                                    "</font>" +
                                                    " (" +
                                                    NumFmt(DoseMg3) +
                                                    " mg) " +
                                                    " every 12 hours." +

                                                    "<br>OR<br> " +

                                                    getString(R.string.DoseColor) +
                                                    NumFmt(resultdose4) +
                                                    " " +
                                                    DoseIdent +
                                                    "</font>" +
                                                    " (" +
                                                    NumFmt(DoseMg4) +
                                                    " mg) " +
                                                    " every 8 hours." +

                                                    "<br><br>" +

                                                    "<b>Tonsillitis/Streptococcal pharyngitis:</b>" +
                                                    "<br>" +
                                                    getString(R.string.DoseColor) +
                                                    NumFmt(resultdose5) +
                                                    " " +
                                                    DoseIdent +
                                                    "</font>" +
                                                    " (775 mg) " +
                                                    " every 24 hours for 10 days, taken within 1 hour after meal" +
                                                    " (swallow tablet whole; do not crush or chew)." +

                                                    "<br><br> " +

                                                    getString(R.string.Prescription) +
                                                    "<b>Mild to moderate infections:</b>" +
                                                    "<br>" +
                                                    mTextview.getText().toString() +
                                                    " &rArr; " +
                                                    NumFmt(resultdose) +
                                                    " " +
                                                    DoseIdent +
                                                    " X 2 times daily." +

                                                    "<br>OR<br>" +

                                                    mTextview.getText().toString() +
                                                    " &rArr; " +
                                                    NumFmt(resultdose2) +
                                                    " " +
                                                    DoseIdent +
                                                    " X 3 times daily." +

                                                    "<br><br>" +

                                                    "<b>Severe infections:</b>" +
                                                    "<br>" +

                                                    mTextview.getText().toString() +
                                                    " &rArr; " +
                                                    NumFmt(resultdose3) +
                                                    " " +
                                                    DoseIdent +
                                                    " X 2 times daily." +
                                                    "<br>OR<br>" +
                                                    mTextview.getText().toString() +
                                                    " &rArr; " +
                                                    NumFmt(resultdose4) +
                                                    " " +
                                                    DoseIdent +
                                                    " X 3 times daily." +
                                                    "<br>OR<br>" +


                                                    "<b>Tonsillitis/Streptococcal pharyngitis:</b>" +
                                                    "<br>" +
                                                    mTextview.getText().toString() +
                                                    " &rArr; " +
                                                    NumFmt(resultdose5) +
                                                    " " +
                                                    DoseIdent +
                                                    " X 1 time daily for 10 days."),
                                    TextView.BufferType.SPANNABLE
                            );
                        } else if (Double.valueOf(AgeMonthsAndYears) > 12 && Double.valueOf(activity_Amoxicillin_weight.getText().toString()) > 40) {
                            // The preceding bands already took every age up to 60 months, so this
                            // band, although tested as more than 12 months, is reached only above
                            // 60 months with weight over 40 kg. Together the five bands cover
                            // every valid age and weight.
                            if (Double.valueOf(activity_Amoxicillin_weight.getText().toString()) > 40) {
                                Result_activity_Amoxicillin_weight = Double.valueOf((activity_Amoxicillin_weight.getText().toString()));
                                DosePerKg = 25.00; //The dose per kg
                                DosePerKg2 = 20.00; //The dose per kg
                                DosePerKg3 = 45.00; //The dose per kg
                                DosePerKg4 = 40.00; //The dose per kg
                                DosePerKg5 = 50.00; //The dose per kg
                                DoseMg = Result_activity_Amoxicillin_weight * DosePerKg;
                                DoseMg2 = Result_activity_Amoxicillin_weight * DosePerKg2;
                                DoseMg3 = Result_activity_Amoxicillin_weight * DosePerKg3;
                                DoseMg4 = Result_activity_Amoxicillin_weight * DosePerKg4;
                                DoseMg5 = Result_activity_Amoxicillin_weight * DosePerKg5;
                                // Every amount here is fixed at 500, 250, 875, 500 and 775 mg,
                                // which gives 10, 5, 17.5, 10 and 15.5 with 250 and 5.
                                resultdose = 500 / (double) DoseStrength * (double) SolventVolume;
                                resultdose2 = 250 / (double) DoseStrength * (double) SolventVolume;
                                resultdose3 = 875 / (double) DoseStrength * (double) SolventVolume;
                                resultdose4 = 500 / (double) DoseStrength * (double) SolventVolume;
                                resultdose5 = 775 / (double) DoseStrength * (double) SolventVolume;
                                NumberFormat df = new DecimalFormat("##.##");
                                resultdose = Double.parseDouble(df.format(resultdose));
                                resultdose2 = Double.parseDouble(df.format(resultdose2));
                                resultdose3 = Double.parseDouble(df.format(resultdose3));
                                resultdose4 = Double.parseDouble(df.format(resultdose4));
                                resultdose5 = Double.parseDouble(df.format(resultdose5));
                                DoseMg = Double.parseDouble(df.format(DoseMg));
                                DoseMg2 = Double.parseDouble(df.format(DoseMg2));
                                DoseMg3 = Double.parseDouble(df.format(DoseMg3));
                                DoseMg4 = Double.parseDouble(df.format(DoseMg4));
                                DoseMg5 = Double.parseDouble(df.format(DoseMg5));
                                activity_Amoxicillin_Result.setVisibility(android.view.View.VISIBLE);
                                // Same layout as the band above 40 kg for younger children, except
                                // that tonsillitis is the single fixed 775 mg dose with meal and
                                // tablet instructions.
                                activity_Amoxicillin_Result.setText(
                                        Html.fromHtml(
                                                getString(R.string.Dose) +

                                                        "<b>Mild to moderate infections:</b>" +
                                                        "<br>" +
                                                        getString(R.string.DoseColor) +
                                                        NumFmt(resultdose) +
                                                        " " +
                                                        DoseIdent +
                                                        "</font>" +
                                                        " (500 mg) " +
                                                        " every 12 hours for 10-14 days." +

                                                        "<br>OR<br>" +

                                                        getString(R.string.DoseColor) +
                                                        NumFmt(resultdose2) +
                                                        " " +
                                                        DoseIdent +
                                                        "</font>" +
                                                        " (250 mg) " +
                                                        " every 8 hours for 10-14 days." +

                                                        "<br><br>" +

                                                        "<b>Severe infections:</b>" +
                                                        "<br>" +

                                                        getString(R.string.DoseColor) +
                                                        NumFmt(resultdose3) +
                                                        " " +
                                                        DoseIdent +
                                                        "</font>" +
                                                        " (875 mg) " +
                                                        " every 12 hours for 10-14 days." +

                                                        "<br>OR<br>" +

                                                        getString(R.string.DoseColor) +
                                                        NumFmt(resultdose4) +
                                                        " " +
                                                        DoseIdent +
                                                        "</font>" +
                                                        " (500 mg) " +
                                                        " every 8 hours for 10-14 days." +

                                                        "<br><br>" +

                                                        "<b>Tonsillitis/Streptococcal pharyngitis:</b>" +
                                                        "<br>" +

                                                        getString(R.string.DoseColor) +
                                                        NumFmt(resultdose5) +
                                                        " " +
                                                        DoseIdent +
                                                        "</font>" +
                                                        " (775 mg) " +
                                                        " every 24 hours for 10 days, taken within 1 hour after meal" +
                                                        " (swallow tablet whole; do not crush or chew)." +

                                                        "<br><br>" +

                                                        getString(R.string.Prescription) +
                                                        "<b>Mild to moderate infections:</b>" +
                                                        "<br>" +
                                                        mTextview.getText().toString() +
                                                        " &rArr; " +
                                                        NumFmt(resultdose) +
                                                        " " +
                                                        DoseIdent +
                                                        " X 2 times daily." +

                                                        "<br>OR<br>" +

                                                        mTextview.getText().toString() +
                                                        " &rArr; " +
                                                        NumFmt(resultdose2) +
                                                        " " +
                                                        DoseIdent +
                                                        " X 3 times daily." +

                                                        "<br><br>" +

                                                        "<b>Severe infections:</b>" +
                                                        "<br>" +

                                                        mTextview.getText().toString() +
                                                        " &rArr; " +
                                                        NumFmt(resultdose3) +
                                                        " " +
                                                        DoseIdent +
                                                        " X 2 times daily." +
                                                        "<br>OR<br>" +
                                                        mTextview.getText().toString() +
                                                        " &rArr; " +
                                                        NumFmt(resultdose4) +
                                                        " " +
                                                        DoseIdent +
                                                        " X 3 times daily." +
                                                        "<br>OR<br>" +


                                                        "<b>Tonsillitis/Streptococcal pharyngitis:</b>" +
                                                        "<br>" +
                                                        mTextview.getText().toString() +
                                                        " &rArr; " +
                                                        NumFmt(resultdose5) +
                                                        " " +
                                                        DoseIdent +
                                                        " X 1 time daily for 10 days."),
                                        TextView.BufferType.SPANNABLE
                                );
                            }
                        }
                    }

                    else if (radioDisease2_Amoxicillin.isChecked()) {
                        // Pediatric otitis: only weight is checked and age is never read, matching
                        // the indication listener hiding the age row for this position.
                        if(!CheckWeight(activity_Amoxicillin_weight, activity_Amoxicillin_Result)) {
                            return;
                        }
                        else if (Double.valueOf(activity_Amoxicillin_weight.getText().toString()) <= 40) {
                            // Up to 40 kg each option is a range between two per-kilogram values:
                            // 26.666 to 30 every 8 hours, or 40 to 45 every 12 hours.
                            Result_activity_Amoxicillin_weight = Double.valueOf((activity_Amoxicillin_weight.getText().toString()));
                            DosePerKg = 26.666; //The dose per kg
                            DosePerKg2 = 30.00; //The dose per kg
                            DosePerKg3 = 40.00; //The dose per kg
                            DosePerKg4 = 45.00; //The dose per kg
                            DoseMg = Result_activity_Amoxicillin_weight * DosePerKg;
                            DoseMg2 = Result_activity_Amoxicillin_weight * DosePerKg2;
                            DoseMg3 = Result_activity_Amoxicillin_weight * DosePerKg3;
                            DoseMg4 = Result_activity_Amoxicillin_weight * DosePerKg4;
                            // Worked with 15 kg, 250 and 5: 399.99 to 450 mg become 8 to 9 units,
                            // and 600 to 675 mg become 12 to 13.5; 7.9998 rounds to 8.0, which
                            // NumFmt prints as 8.
                            resultdose = Result_activity_Amoxicillin_weight * DosePerKg / (double)DoseStrength * (double)SolventVolume; // ml for one dose
                            resultdose2 = Result_activity_Amoxicillin_weight * DosePerKg2 / (double)DoseStrength * (double)SolventVolume; // ml for one dose
                            resultdose3 = Result_activity_Amoxicillin_weight * DosePerKg3 / (double)DoseStrength * (double)SolventVolume; // ml for one dose
                            resultdose4 = Result_activity_Amoxicillin_weight * DosePerKg4 / (double)DoseStrength * (double)SolventVolume; // ml for one dose
                            NumberFormat df = new DecimalFormat("##.##");
                            resultdose = Double.parseDouble(df.format(resultdose));
                            resultdose2 = Double.parseDouble(df.format(resultdose2));
                            resultdose3 = Double.parseDouble(df.format(resultdose3));
                            resultdose4 = Double.parseDouble(df.format(resultdose4));
                            DoseMg = Double.parseDouble(df.format(DoseMg));
                            DoseMg2 = Double.parseDouble(df.format(DoseMg2));
                            DoseMg3 = Double.parseDouble(df.format(DoseMg3));
                            DoseMg4 = Double.parseDouble(df.format(DoseMg4));
                            activity_Amoxicillin_Result.setVisibility(android.view.View.VISIBLE);
                            // Each option joins two amounts with to, each inside its own DoseColor
                            // span; the prescription lines repeat only the two amounts as a range.
                            activity_Amoxicillin_Result.setText(
                                    Html.fromHtml(getString(R.string.Dose) +

                                            getString(R.string.DoseColor) +
                                            NumFmt(resultdose) +
                                            " " +
                                            DoseIdent +
                                            "</font>" +
                                            " (" +
                                            NumFmt(DoseMg) +
                                            " mg) to " +
                                            getString(R.string.DoseColor) +
                                            NumFmt(resultdose2) +
                                            " " +
                                            DoseIdent +
                                            "</font>" +
                                            " (" +
                                            NumFmt(DoseMg2) +
                                            " mg) every 8 hours for 10-14 days." +

                                            "<br>OR<br>" +

                                            getString(R.string.DoseColor) +
                                            NumFmt(resultdose3) +
                                            " " +
                                            DoseIdent +
                                            "</font>" +
                                            " (" +
                                            NumFmt(DoseMg3) +
                                            " mg) to " +
                                            getString(R.string.DoseColor) +
                                            NumFmt(resultdose4) +
                                            " " +
                                            DoseIdent +
                                            "</font>" +
                                            " (" +
                                            NumFmt(DoseMg4) +
                                            " mg) every 12 hours for 10-14 days." +
                                            "<br>OR<br>" +

                                            getString(R.string.Prescription) +
                                            mTextview.getText().toString() +
                                            " &rArr; " +
                                            NumFmt(resultdose) +
                                            " to " +
                                            NumFmt(resultdose2) +
                                            " " +
                                            DoseIdent +
                                            " X 3 times daily for 10-14 days." +

                                            "<br>OR<br>" +

                                            mTextview.getText().toString() +
                                            " &rArr; " +
                                            NumFmt(resultdose3) +
                                            " to " +
                                            NumFmt(resultdose4) +
                                            " " +
                                            DoseIdent +
                                            " X 2 times daily for 10-14 days."),
                                    TextView.BufferType.SPANNABLE
                            );

                        } else if (Double.valueOf(activity_Amoxicillin_weight.getText().toString()) > 40) {
                            // Above 40 kg the ranges give way to fixed 500 mg twice daily or 250
                            // mg three times daily, 10 or 5 units with 250 and 5.
                            resultdose = 500 / (double)DoseStrength * (double)SolventVolume;
                            resultdose2 = 250 / (double)DoseStrength * (double)SolventVolume;
                            NumberFormat df = new DecimalFormat("##.##");
                            resultdose = Double.parseDouble(df.format(resultdose));
                            resultdose2 = Double.parseDouble(df.format(resultdose2));
                            activity_Amoxicillin_Result.setVisibility(android.view.View.VISIBLE);
                            activity_Amoxicillin_Result.setText(
                                    Html.fromHtml(getString(R.string.Dose) +

                                            getString(R.string.DoseColor) +
                                            NumFmt(resultdose) +
                                            " " +
                                            DoseIdent +
                                            " </font>" +
                                            " (500 mg) every 12 hours for 10-14 days." +

                                            "<br>OR<br> " +

                                            getString(R.string.DoseColor) +
                                            NumFmt(resultdose2) +
                                            " " +
                                            DoseIdent +
                                            " </font>" +
                                            " (250 mg) every 8 hours for 10-14 days." +

                                            "<br>OR<br>" +

                                            getString(R.string.Prescription) +
                                            mTextview.getText().toString() +
                                            " &rArr; " +
                                            NumFmt(resultdose) +
                                            " " +
                                            DoseIdent +
                                            " X 2 times daily for 10-14 days." +
                                            "<br>OR<br>" +
                                            mTextview.getText().toString() +
                                            " &rArr; " +
                                            NumFmt(resultdose2) +
                                            " " +
                                            DoseIdent +
                                            " X 3 times daily for 10-14 days." ),
                                    TextView.BufferType.SPANNABLE
                            );

                        }

                    }

                    else if (radioDisease3_Amoxicillin.isChecked()) {

                        // Code To  Check If Age Is Valid Starts From here
                        // Returns true or false depending on the age field
                        if(!CheckAge(activity_Amoxicillin_age, activity_Amoxicillin_age_months, activity_Amoxicillin_Result)) {
                            // Pediatric lower respiratory: the same age-then-weight validation as
                            // the first indication, followed by three bands.
                            return;
                        }
                        // Code To  Check If Age Is Valid Ends From here

                        // Code To  Check If Weight Is Valid Starts From here
                        // Returns true or false depending on the weight field
                        if(!CheckWeight(activity_Amoxicillin_weight, activity_Amoxicillin_Result)) {
                            return;
                        }
                        // Code To  Check If Weight Is Valid Ends From here

                        // code for doses starts from here
                        if (Double.valueOf(AgeMonthsAndYears) <= 3) {
                            // Up to 3 months: one 15 mg/kg dose every 12 hours; 5 kg gives 75 mg,
                            // 1.5 units with 250 and 5.
                            Result_activity_Amoxicillin_weight = Double.valueOf((activity_Amoxicillin_weight.getText().toString()));
                            DosePerKg = 15.00; //The dose per kg
                            DoseMg = Result_activity_Amoxicillin_weight * DosePerKg;
                            resultdose = Result_activity_Amoxicillin_weight * DosePerKg / (double)DoseStrength * (double)SolventVolume; // ml for one dose
                            NumberFormat df = new DecimalFormat("##.##");
                            resultdose = Double.parseDouble(df.format(resultdose));
                            DoseMg = Double.parseDouble(df.format(DoseMg));
                            activity_Amoxicillin_Result.setVisibility(android.view.View.VISIBLE);
                            activity_Amoxicillin_Result.setText(
                                    Html.fromHtml(
                                            getString(R.string.Dose) +
                                                    "<b>Mild, moderate, or severe infections:</b>" +
                                                    "<br>" +
                                                    "Up to " +
                                                    getString(R.string.DoseColor) +
                                                    NumFmt(resultdose) +
                                                    " " +
                                                    DoseIdent +
                                                    "</font>" +
                                                    " (" +
                                                    NumFmt(DoseMg) +
                                                    " mg) " +
                                                    " every 12 hours for 2-3 days; for &ge;10 days for S pyogenes infections." +

                                                    "<br><br> " +

                                                    getString(R.string.Prescription) +
                                                    "<b>Mild, moderate, or severe infections:</b>" +
                                                    "<br>" +
                                                    mTextview.getText().toString() +
                                                    " &rArr; " +
                                                    NumFmt(resultdose) +
                                                    " " +
                                                    DoseIdent +
                                                    " X 2 times daily for 2-3 days; for &ge;10 days for S pyogenes infections."),
                                    TextView.BufferType.SPANNABLE
                            );
                        } else if (Double.valueOf(AgeMonthsAndYears) > 3 && Double.valueOf(activity_Amoxicillin_weight.getText().toString()) <= 40) {
                            // Above 3 months and up to 40 kg: 22.5 mg/kg twice daily or 20 mg/kg
                            // three times daily; 18 kg gives 405 mg → 8.1 and 360 mg → 7.2 with
                            // 250 and 5.
                            Result_activity_Amoxicillin_weight = Double.valueOf((activity_Amoxicillin_weight.getText().toString()));
                            DosePerKg = 22.50; //The dose per kg
                            DosePerKg2 = 20.00; //The dose per kg
                            DoseMg = Result_activity_Amoxicillin_weight * DosePerKg;
                            DoseMg2 = Result_activity_Amoxicillin_weight * DosePerKg2;
                            resultdose = Result_activity_Amoxicillin_weight * DosePerKg / (double)DoseStrength * (double)SolventVolume; // ml for one dose
                            resultdose2 = Result_activity_Amoxicillin_weight * DosePerKg2 / (double)DoseStrength * (double)SolventVolume;
                            NumberFormat df = new DecimalFormat("##.##");
                            resultdose = Double.parseDouble(df.format(resultdose));
                            resultdose2 = Double.parseDouble(df.format(resultdose2));
                            DoseMg = Double.parseDouble(df.format(DoseMg));
                            DoseMg2 = Double.parseDouble(df.format(DoseMg2));
                            activity_Amoxicillin_Result.setVisibility(android.view.View.VISIBLE);
                            activity_Amoxicillin_Result.setText(
                                    Html.fromHtml(getString(R.string.Dose) +

                                            "<b>Mild, moderate, or severe infections:</b>" +
                                            "<br>" +

                                            getString(R.string.DoseColor) +
                                            NumFmt(resultdose) +
                                            " " +
                                            DoseIdent +
                                            "</font>" +
                                            " (" +
                                            NumFmt(DoseMg) +
                                            " mg) " +
                                            " every 12 hours." +

                                            "<br>OR<br> " +

                                            getString(R.string.DoseColor) +
                                            NumFmt(resultdose2) +
                                            " " +
                                            DoseIdent +
                                            "</font>" +
                                            " (" +
                                            NumFmt(DoseMg2) +
                                            " mg) " +
                                            " every 8 hours." +

                                            "<br><br> " +

                                            getString(R.string.Prescription) +
                                            "<b>Mild, moderate, or severe infections:</b>" +
                                            "<br>" +
                                            mTextview.getText().toString() +
                                            " &rArr; " +
                                            NumFmt(resultdose) +
                                            " " +
                                            DoseIdent +
                                            " X 2 times daily." +

                                            "<br>OR<br>" +

                                            mTextview.getText().toString() +
                                            " &rArr; " +
                                            NumFmt(resultdose2) +
                                            " " +
                                            DoseIdent +
                                            " X 3 times daily."),
                                    TextView.BufferType.SPANNABLE
                            );
                        } else if (Double.valueOf(activity_Amoxicillin_weight.getText().toString()) > 40) {
                            // Above 40 kg, which here means any age over 3 months since the first
                            // band took the youngest: fixed 875 mg twice daily or 500 mg three
                            // times daily, 17.5 and 10 with 250 and 5.
                            Result_activity_Amoxicillin_weight = Double.valueOf((activity_Amoxicillin_weight.getText().toString()));
                            resultdose = 875 / (double) DoseStrength * (double) SolventVolume;
                            resultdose2 = 500 / (double) DoseStrength * (double) SolventVolume;

                            NumberFormat df = new DecimalFormat("##.##");
                            resultdose = Double.parseDouble(df.format(resultdose));
                            resultdose2 = Double.parseDouble(df.format(resultdose2));

                            activity_Amoxicillin_Result.setVisibility(android.view.View.VISIBLE);
                            activity_Amoxicillin_Result.setText(
                                    Html.fromHtml(getString(R.string.Dose) +

                                            "<b>Mild, moderate, or severe infections:</b>" +
                                            "<br>" +
                                            getString(R.string.DoseColor) +
                                            NumFmt(resultdose) +
                                            " " +
                                            DoseIdent +
                                            "</font>" +
                                            " (875 mg) every 12 hours." +

                                            "<br>OR<br> " +

                                            getString(R.string.DoseColor) +
                                            NumFmt(resultdose2) +
                                            " " +
                                            DoseIdent +
                                            "</font>" +
                                            " (500 mg) every 8 hours." +

                                            "<br><br> " +

                                            getString(R.string.Prescription) +
                                            "<b>Mild, moderate, or severe infections:</b>" +
                                            "<br>" +
                                            mTextview.getText().toString() +
                                            " &rArr; " +
                                            NumFmt(resultdose) +
                                            " " +
                                            DoseIdent +
                                            " X 2 times daily." +

                                            "<br>OR<br>" +

                                            mTextview.getText().toString() +
                                            " &rArr; " +
                                            NumFmt(resultdose2) +
                                            " " +
                                            DoseIdent +
                                            " X 3 times daily."),
                                    TextView.BufferType.SPANNABLE
                            );
                        }
                    }
                    else if (radioDisease4_Amoxicillin.isChecked()) {
                        // Pediatric anthrax: weight only, split into two bands at 40 kg.
                        if(!CheckWeight(activity_Amoxicillin_weight, activity_Amoxicillin_Result)) {
                            return;
                        }
                        else if (Double.valueOf(activity_Amoxicillin_weight.getText().toString()) <= 40) {
                            Result_activity_Amoxicillin_weight = Double.valueOf((activity_Amoxicillin_weight.getText().toString()));
                            DosePerKg = 15.00; //The dose per kg administered every 8 hours
                            DoseMg = Result_activity_Amoxicillin_weight * DosePerKg;
                            // For example 20 kg gives 300 mg, 6 units with 250 and 5.
                            resultdose = Result_activity_Amoxicillin_weight * DosePerKg / (double)DoseStrength * (double)SolventVolume; // ml for one dose
                            NumberFormat df = new DecimalFormat("##.##");
                            resultdose = Double.parseDouble(df.format(resultdose));
                            DoseMg = Double.parseDouble(df.format(DoseMg));
                            activity_Amoxicillin_Result.setVisibility(android.view.View.VISIBLE);
                            activity_Amoxicillin_Result.setText(
                                    Html.fromHtml(getString(R.string.Dose) +

                                            "<b>Postexposure inhalational prophylaxis</b>" +
                                            "<br>" +

                                            getString(R.string.DoseColor) +
                                            NumFmt(resultdose) +
                                            " " +
                                            DoseIdent +
                                            "</font>" +
                                            " (" +
                                            NumFmt(DoseMg) +
                                            " mg) " +
                                            " every 8 hours." +

                                            "<br><br> " +

                                            getString(R.string.Prescription) +
                                            "<b>Postexposure inhalational prophylaxis</b>" +
                                            "<br>" +
                                            mTextview.getText().toString() +
                                            " &rArr; " +
                                            NumFmt(resultdose) +
                                            " " +
                                            DoseIdent +
                                            " X 3 times daily."),
                                    TextView.BufferType.SPANNABLE
                            );

                        } else if (Double.valueOf(activity_Amoxicillin_weight.getText().toString()) > 40) {
                            Result_activity_Amoxicillin_weight = Double.valueOf((activity_Amoxicillin_weight.getText().toString()));
                            // Fixed 500 mg every 8 hours above 40 kg, 10 units with 250 and 5.
                            resultdose = 500 / (double) DoseStrength * (double) SolventVolume;
                            NumberFormat df = new DecimalFormat("##.##");
                            resultdose = Double.parseDouble(df.format(resultdose));
                            // DoseMg is a boxed field that stays null until some earlier
                            // calculation assigns it; handing a null to df.format would unbox it
                            // and throw a NullPointerException, hence the guard.
                            if (DoseMg != null) {
                                DoseMg = Double.parseDouble(df.format(DoseMg));
                            }
                            activity_Amoxicillin_Result.setVisibility(android.view.View.VISIBLE);
                            activity_Amoxicillin_Result.setText(
                                    Html.fromHtml(getString(R.string.Dose) +

                                            "<b>Postexposure inhalational prophylaxis</b>" +
                                            "<br>" +
                                            getString(R.string.DoseColor) +
                                            NumFmt(resultdose) +
                                            " " +
                                            DoseIdent +
                                            "</font>" +
                                            " (500 mg) every 8 hours for 4 weeks (with concomitant vaccine) or for 60 days" +
                                            " (without vaccine)." +

                                            "<br><br> " +

                                            getString(R.string.Prescription) +
                                            "<b>Postexposure inhalational prophylaxis</b>" +
                                            "<br>" +
                                            mTextview.getText().toString() +
                                            " &rArr; " +
                                            NumFmt(resultdose) +
                                            " " +
                                            DoseIdent +
                                            " X 3 times daily."),
                                    TextView.BufferType.SPANNABLE
                            );

                        }

                    }
                    else if (radioDisease5_Amoxicillin.isChecked()) {
                        // Pediatric endocarditis prophylaxis: weight only, one 50 mg/kg dose with
                        // no cap and no band split.
                        if(!CheckWeight(activity_Amoxicillin_weight, activity_Amoxicillin_Result)) {
                            return;
                        }

                        Result_activity_Amoxicillin_weight = Double.valueOf((activity_Amoxicillin_weight.getText().toString()));
                        DosePerKg = 50.00; //The dose per kg administered 30-60 min before procedure
                        // For example 30 kg gives 1500 mg, 30 units with 250 and 5.
                        DoseMg = Result_activity_Amoxicillin_weight * DosePerKg;
                        resultdose = Result_activity_Amoxicillin_weight * DosePerKg / (double)DoseStrength * (double)SolventVolume; // ml for one dose
                        NumberFormat df = new DecimalFormat("##.##");
                        resultdose = Double.parseDouble(df.format(resultdose));
                        DoseMg = Double.parseDouble(df.format(DoseMg));
                        activity_Amoxicillin_Result.setVisibility(android.view.View.VISIBLE);
                        activity_Amoxicillin_Result.setText(
                                Html.fromHtml(getString(R.string.Dose) +

                                        "<b>Prophylaxis:</b>" +
                                        "<br>" +

                                        getString(R.string.DoseColor) +
                                        NumFmt(resultdose) +
                                        " " +
                                        DoseIdent +
                                        "</font>" +
                                        " (" +
                                        NumFmt(DoseMg) +
                                        " mg) " +
                                        " 30-60 min before procedure." +

                                        "<br><br> " +

                                        getString(R.string.Prescription) +
                                        "<b>Prophylaxis:</b>" +
                                        "<br>" +
                                        mTextview.getText().toString() +
                                        " &rArr; " +
                                        NumFmt(resultdose) +
                                        " " +
                                        DoseIdent +
                                        " 30-60 min before procedure." +

                                        "<br><br>" +

                                        getString(R.string.Notes) +

                                        "<b>Dosing considerations:</b>" +
                                        "<br>" +
                                        "&#9899;AHA guidelines recommend prophylaxis only in high-risk patients undergoing invasive" +
                                        " procedures with history of cardiac conditions that predispose them to infection."),
                                TextView.BufferType.SPANNABLE
                        );
                    }




                }

            }
        });
        // Calculate Button Ends Here
    }

    //Hides The Keyboard When The Field Loses Focus
    public void hideKeyboard(View view) {
        // Closes the soft keyboard of the window the given view belongs to; callers pass the field
        // losing focus or the clicked button, and the flag 0 adds no restriction such as hiding
        // only a keyboard that was shown implicitly.
        InputMethodManager inputMethodManager =(InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Formats a dose for the result text: whole values lose the .0 a Double would print, so 10.0
     * becomes 10, while other values keep Double.toString, so 17.5 stays 17.5 and a halved 1.33
     * shows as 0.665. Static, so it reads no activity state.
     */
    public static String NumFmt(double d) {
        // The cast to long truncates toward zero, so the test holds only for whole numbers within
        // the long range; Double.toString switches to exponent notation below 0.001 and from ten
        // million up.
        return (d == (long) d) ? String.format("%d", (long)d) : String.format("%s", d);
    }

    // Code to enable back button starts from here
    @Override
    public boolean onSupportNavigateUp(){
        // The up arrow in the action bar finishes this activity and returns to the screen that
        // started it; returning true reports the navigation as handled.
        finish();
        return true;
    }
    // Code to enable back button ends from here

    // Check Age Function Starts From here
    public boolean CheckAge(EditText ageEditText, EditText ageEditTextMonths, TextView ResultEditText) {
        // Code when typing years and months starts From here
        if(!TextUtils.isEmpty(ageEditText.getText().toString()) && !(ageEditText.getText().toString().equals(".")) && !(Double.valueOf(ageEditText.getText().toString()) <= 0)) {
            // Code when typing years starts From here
            if (Double.valueOf(ageEditText.getText().toString()) > 0) {
                // If typing years only (without typing months)
                if(TextUtils.isEmpty(ageEditTextMonths.getText().toString()) || ageEditTextMonths.getText().toString().equals(".")) {
                    // CheckAge returns true only after writing the age in months to
                    // AgeMonthsAndYears, and in its error paths returns false after marking the
                    // offending field, clearing and hiding the result view it was given and
                    // showing a Snackbar. Here years were given without months, so the age is
                    // years × 12, for example 2 years → 24; a lone period in the months field
                    // counts as no months.
                    AgeMonthsAndYears = (Double.valueOf(ageEditText.getText().toString())) * 12;
                    return true;
                } else if (Double.valueOf(ageEditTextMonths.getText().toString()) >= 12) {
                    // Years given with 12 or more months: the months field is marked and the
                    // result cleared and hidden before the Snackbar appears.
                    ageEditTextMonths.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0) ;
                    ResultEditText.setText("");
                    ResultEditText.setVisibility(View.GONE);
                    // With a null listener the Snackbar shows no action button, so this message
                    // only disappears after its long timeout.
                    Snackbar.make(getWindow().getDecorView().getRootView(), Html.fromHtml("The months can't be &ge;12."), Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();
                    return false;
                } else if (Double.valueOf(ageEditTextMonths.getText().toString()) < 12) {
                    // Years plus months below 12, for example 1 year and 6 months → 18, and 3
                    // years with 0 months → 36.
                    AgeMonthsAndYears = (Double.valueOf(ageEditText.getText().toString())) * 12 + Double.valueOf(ageEditTextMonths.getText().toString());
                    return true;
                }
                // Code when typing years and months ends here
            }
            // Code when typing years ends here
        } else {
            // Code when typing months starts From here
            if ((TextUtils.isEmpty(ageEditTextMonths.getText().toString())) || ageEditTextMonths.getText().toString().equals(".") || Double.valueOf(ageEditTextMonths.getText().toString()) <= 0) {
                // Here if no months entered
                ageEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                // Neither field holds a positive number, so both are marked; years of 0, empty
                // years or a lone period all land here when the months are also absent or not
                // positive.
                ageEditTextMonths.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                ResultEditText.setText("");
                ResultEditText.setVisibility(View.GONE);
                // Two string resources joined by an HTML line break and parsed with Html.fromHtml
                // on the next statement.
                SnackbarMsg = getString(R.string.ErrorMessage) + "<br>" + getString(R.string.EnterAgeMessage);
                // Code to show Snackbar starts From here
                final Snackbar snackBar = Snackbar.make(getWindow().getDecorView().getRootView(), Html.fromHtml(SnackbarMsg), Snackbar.LENGTH_LONG);
                // Code to show Snackbar ends From here

                // Code for making the snackbar close when pressing the button
                snackBar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The Dismiss action closes the Snackbar before its long timeout runs out.
                        snackBar.dismiss();
                    }
                }).show();
                return false;
            } else if (Double.valueOf(ageEditTextMonths.getText().toString()) < 12 &&  Double.valueOf(ageEditTextMonths.getText().toString()) > 0) {
                // Here if entered months only with less than 12 months
                AgeMonths = Double.valueOf(ageEditTextMonths.getText().toString());
                // Months alone, strictly between 0 and 12, are the age as entered, for example 6 →
                // 6; AgeMonths receives the same value.
                AgeMonthsAndYears = Double.valueOf(ageEditTextMonths.getText().toString());
                return true;
            } else if (Double.valueOf(ageEditTextMonths.getText().toString()) >= 12) {
                // Here if entered months only with 12 months or more
                ageEditTextMonths.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                // Months alone of 12 or more are refused; this error path has no return of its own
                // and reaches the final return false below.
                ResultEditText.setText("");
                ResultEditText.setVisibility(View.GONE);
                Snackbar.make(getWindow().getDecorView().getRootView(), Html.fromHtml("The months can't be &ge;12."), Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
            //Code when typing months ends here
        }
        // Reached after the months-only error above and as the fallback whenever no earlier branch
        // returned.
        return false;
    }
    //Check Age Function Ends Here


    // Check Weight Function Starts From here
    public boolean CheckWeight(EditText weightEditText, TextView ResultEditText) {
        // CheckWeight turns away an empty field or a lone period, either of which would make the
        // callers' later Double.valueOf calls throw; any other text passes and is parsed by the
        // caller.
        if(TextUtils.isEmpty(weightEditText.getText().toString()) || weightEditText.getText().toString().equals(".")) {
            weightEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0) ;
            // Same two-part message layout as the CheckAge message, with the weight prompt as its
            // second line.
            SnackbarMsg = getString(R.string.ErrorMessage) + "<br>" + getString(R.string.EnterWeightMessage);
            // Code to show Snackbar starts From here
            final Snackbar snackBar = Snackbar.make(getWindow().getDecorView().getRootView(), Html.fromHtml(SnackbarMsg), Snackbar.LENGTH_LONG);
            // Code to show Snackbar ends From here

            // Code for making the snackbar close when pressing the button
            snackBar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The Dismiss action closes the Snackbar before its long timeout runs out.
                    snackBar.dismiss();
                }
            }).show();
            // Hides the result so no earlier dose stays visible beside the weight error.
            activity_Amoxicillin_Result.setVisibility(View.GONE);
            return false;
        }

        // True lets the caller go on and parse the weight text.
        return true;
    }
    //Check Weight Function Ends Here

}
