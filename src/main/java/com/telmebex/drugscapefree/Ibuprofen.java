/*
 * Computes ibuprofen dose volumes for one drug product and shows them as HTML text with
 * prescription lines; the product's trade name, strength in mg, solvent volume and unit label
 * arrive as intent extras. onCreate forces an English locale, loads a banner ad and wires
 * listeners to the three input fields. It also switches the disease captions and the weight and
 * age rows between an adult mode and a pediatric mode. On a button press, adult doses use fixed
 * milligram amounts and pediatric doses use mg/kg times the entered weight, each converted to
 * volume as mg / DoseStrength * SolventVolume. CheckAge and CheckWeight validate input first, and
 * CheckAge leaves the total age in months in a shared field that the click handler reads next.
 */
package com.telmebex.drugscapefree;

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
 * Screen state lives in fields so the validators and the click handler can share it. The dose
 * fields are reassigned on every calculation rather than carried between clicks.
 */
public class Ibuprofen extends AppCompatActivity {

    EditText activity_Ibuprofen_weight;
    EditText activity_Ibuprofen_age;
    EditText activity_Ibuprofen_age_months;
    TextView activity_Ibuprofen_Result;
    Button activity_Ibuprofen_button;
    /**
     * Patient weight in kg, parsed from the weight field on each pediatric calculation once
     * CheckWeight has confirmed the field is neither empty nor a lone period.
     */
    Double Result_activity_Ibuprofen_weight;
    /**
     * Lower and upper mg/kg factors for the pediatric branch that is running; each branch sets
     * DosePerKg and DosePerKg2 before using them.
     */
    Double DosePerKg;
    Double DosePerKg2;
    Double DosePerKg3;
    Double DosePerKg4;
    Double DosePerKg5;
    Double DosePerKg6;
    /**
     * Weight times the matching mg/kg factor, rounded to two decimals; 20 kg at 5 mg/kg gives 100
     * mg.
     */
    Double DoseMg;
    Double DoseMg2;
    Double DoseMg3;
    Double DoseMg4;
    Double DoseMg5;
    Double DoseMg6;
    /**
     * Set only when the age is given in months alone, that is, when the years field is empty, a
     * lone period or not positive.
     */
    Double AgeMonths;
    /**
     * Total age in months, written by CheckAge whenever it returns true; 2 years and 3 months
     * gives 27. The Fever branch compares it with 144, so CheckAge must run earlier on the same
     * click.
     */
    Double AgeMonthsAndYears;
    /**
     * HTML text for the latest validation Snackbar, built from the error and prompt string
     * resources.
     */
    String SnackbarMsg;
    /**
     * Dose volumes in DoseIdent units for the current click, each rounded to two decimals; the
     * milligram amount behind each one depends on the branch.
     */
    Double resultdose;
    Double resultdose2;
    Double resultdose3;
    Double resultdose4;
    Double resultdose5;
    Double resultdose6;
    Double resultdose7;
    /**
     * Shows the trade name passed in the intent, and its text is copied into every prescription
     * line of the result.
     */
    TextView mTextview;
    /**
     * Banner ad view, loaded once in onCreate.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Override locale
        Resources res = getApplicationContext().getResources();
        Locale locale = new Locale("en");
        // Setting the JVM default locale also fixes the decimal separator used by DecimalFormat
        // and String.format below. Under a locale that writes a comma, Double.parseDouble could
        // not read back rounded text such as "2,5".
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        // The application resources get a configuration that carries only this locale, and this
        // happens before setContentView so the layout is inflated with English resources.
        res.updateConfiguration(config, res.getDisplayMetrics());
        // The up arrow shown here is handled by onSupportNavigateUp, which finishes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_ibuprofen);
        // The ads SDK is initialized with the app ID from resources before the banner's first
        // request.
        MobileAds.initialize(Ibuprofen.this, getString(R.string.App_ID));
        mAdView = findViewById(R.id.adView);
        // The request registers one test device with the builder; the banner loads asynchronously
        // and does not hold up the calculator.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("8460BB6C8B23455541E0E7F16E205EF1").build();
        mAdView.loadAd(adRequest);
        //instantiation
        final RadioButton radioAdultIbuprofen = findViewById(R.id.radioAdultIbuprofen);
        final RadioButton radioPediatricIbuprofen = findViewById(R.id.radioPediatricIbuprofen);
        final RadioButton radioDisease1_Ibuprofen = findViewById(R.id.radioDisease1_Ibuprofen);
        final RadioButton radioDisease2_Ibuprofen = findViewById(R.id.radioDisease2_Ibuprofen);
        final RadioButton radioDisease3_Ibuprofen = findViewById(R.id.radioDisease3_Ibuprofen);
        final RadioButton radioDisease4_Ibuprofen = findViewById(R.id.radioDisease4_Ibuprofen);
        final RadioButton radioDisease5_Ibuprofen = findViewById(R.id.radioDisease5_Ibuprofen);
        mTextview = findViewById(R.id.textView4);
        // The trade name is used as the title and repeated in each prescription line.
        String receivedIntent = this.getIntent().getStringExtra("DrugTradeNamePassed");
        mTextview.setText(receivedIntent);
        // DoseStrength is the milligrams contained in SolventVolume units of DoseIdent, as the
        // conversion mg / DoseStrength * SolventVolume shows; at 100 mg per 5 mL, a 200 mg dose
        // becomes 10 mL. Both integer extras default to 0 when absent, and the divisions below
        // assume a non-zero strength.
        final int DoseStrength = this.getIntent().getIntExtra("DoseStrength", 0);
        final String DoseIdent = this.getIntent().getStringExtra("DoseIdent");
        final int SolventVolume = this.getIntent().getIntExtra("SolventVolume", 0);

        activity_Ibuprofen_Result = findViewById(R.id.activity_Ibuprofen_Result);
        activity_Ibuprofen_weight = findViewById(R.id.activity_Ibuprofen_weight);
        activity_Ibuprofen_age = findViewById(R.id.activity_Ibuprofen_age);
        activity_Ibuprofen_age_months = findViewById(R.id.activity_Ibuprofen_age_months);
        activity_Ibuprofen_button = findViewById(R.id.activity_Ibuprofen_button);
        // Nothing is shown until the button is pressed. The fifth disease stays hidden in both
        // modes, and the pediatric mode only changes its caption.
        activity_Ibuprofen_Result.setVisibility(View.GONE);
        radioDisease5_Ibuprofen.setVisibility(View.GONE);
        //Hide the kayboard after entering the weight, and change the text field icon to normal when editing
        activity_Ibuprofen_weight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Hiding the keyboard on focus loss means that moving to another field closes it.
                if (!hasFocus) {
                    hideKeyboard(v);
                }
            }
        });
        activity_Ibuprofen_weight.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Typing in any of the three fields clears the error icons that CheckAge or
                // CheckWeight may have placed on them, so a stale marker does not outlast the
                // correction.
                activity_Ibuprofen_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                activity_Ibuprofen_age.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                activity_Ibuprofen_age_months.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        });
        //Hide the kayboard after entering the age in years, and change the text field icon to normal when editing
        activity_Ibuprofen_age.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(v);
                }
            }
        });
        activity_Ibuprofen_age.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Clears the same three icons as the weight watcher, so the order in which the
                // fields are corrected does not matter.
                activity_Ibuprofen_age.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                activity_Ibuprofen_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                activity_Ibuprofen_age_months.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        });
        //Hide the kayboard after entering the age in months, and change the text field icon to normal when editing
        activity_Ibuprofen_age_months.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(v);
                }
            }
        });
        activity_Ibuprofen_age_months.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Clears the same three icons, keeping all three watchers consistent.
                activity_Ibuprofen_age.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                activity_Ibuprofen_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                activity_Ibuprofen_age_months.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        });

        // Rows that hold the weight and age fields; the mode and disease listeners below drive
        // their visibility.
        final LinearLayout LinearLayoutWeight = (LinearLayout) findViewById(R.id.activity_Ibuprofen_LinearLayoutWeight);
        final LinearLayout LinearLayoutAge = (LinearLayout) findViewById(R.id.activity_Ibuprofen_LinearLayoutAge);
        final RadioGroup radio = (RadioGroup) findViewById(R.id.activity_Ibuprofen_radiogroup);
        // Mode switch. Index 0 gets the adult captions and index 1 the pediatric ones, counted by
        // position among the group's children, so reordering the layout changes which case runs.
        radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View rb = radio.findViewById(checkedId);
                int idx = radio.indexOfChild(rb);
                switch (idx) {
                    case 0: // first button
                        activity_Ibuprofen_Result.setVisibility(View.GONE);
                        //Adult: change the radioButton captions, the last disease is hidden, weight/age layout is hidden
                        activity_Ibuprofen_Result.setText("");
                        // Re-checking the first disease resets the selection after a mode change,
                        // because the other captions change meaning. If the first button was not
                        // already checked, this also fires the disease listener for its first
                        // child.
                        radioDisease1_Ibuprofen.setChecked(true);
                        radioDisease1_Ibuprofen.setText(Html.fromHtml("Pain/Fever/Dysmenorrhea"), TextView.BufferType.SPANNABLE);
                        radioDisease2_Ibuprofen.setText(Html.fromHtml("Inflammatory Disease"), TextView.BufferType.SPANNABLE);
                        radioDisease3_Ibuprofen.setText(Html.fromHtml("Osteoarthritis"), TextView.BufferType.SPANNABLE);
                        radioDisease4_Ibuprofen.setText(Html.fromHtml("Rheumatoid Arthritis"), TextView.BufferType.SPANNABLE);
                        // Adult mode offers four diseases, which matches the four adult branches
                        // of the click handler.
                        radioDisease4_Ibuprofen.setVisibility(View.VISIBLE);
                        radioDisease5_Ibuprofen.setVisibility(View.GONE);
                        // Adult doses are fixed milligram amounts, so neither weight nor age is
                        // asked for.
                        LinearLayoutWeight.setVisibility(View.GONE);
                        LinearLayoutAge.setVisibility(View.GONE);
                        break;
                    case 1: // second button
                        activity_Ibuprofen_Result.setVisibility(View.GONE);
                        //Pediatric: change the radioButton captions, the 2 last diseases are hidden, weight/age layout is shown
                        activity_Ibuprofen_Result.setText("");
                        radioDisease1_Ibuprofen.setChecked(true);
                        radioDisease1_Ibuprofen.setText(Html.fromHtml("Fever"), TextView.BufferType.SPANNABLE);
                        radioDisease2_Ibuprofen.setText(Html.fromHtml("Pain"), TextView.BufferType.SPANNABLE);
                        radioDisease3_Ibuprofen.setText(Html.fromHtml("Juvenile Idiopathic Arthritis"), TextView.BufferType.SPANNABLE);
                        radioDisease4_Ibuprofen.setText(Html.fromHtml("Patent Ductus Arteriosus"), TextView.BufferType.SPANNABLE);
                        radioDisease5_Ibuprofen.setText(Html.fromHtml("Cystic Fibrosis (Off-label)"), TextView.BufferType.SPANNABLE);
                        // Pediatric mode offers three diseases, which matches the three pediatric
                        // branches of the click handler; the fourth and fifth captions are set but
                        // stay hidden.
                        radioDisease4_Ibuprofen.setVisibility(View.GONE);
                        radioDisease5_Ibuprofen.setVisibility(View.GONE);
                        // The first disease is checked by this point, and it needs both weight and
                        // age, so both rows are shown.
                        LinearLayoutWeight.setVisibility(View.VISIBLE);
                        LinearLayoutAge.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        RadioGroup radioDisease = findViewById(R.id.activity_Ibuprofen_Disease_radiogroup);
        // Any change of disease hides the shown result, so a dose for the previous choice never
        // stays on screen. In pediatric mode the age row is shown for index 0, hidden for indices
        // 1 to 4 and shown for 5 to 7, with indices counted among the group's children.
        radioDisease.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View rb = radioDisease.findViewById(checkedId);
                int idx2 = radioDisease.indexOfChild(rb);
                switch (idx2) {
                    case 0: // first button
                        activity_Ibuprofen_Result.setVisibility(View.GONE);
                        // In adult mode the age row is left as it is, so it stays hidden whatever
                        // disease is picked.
                        if (radioPediatricIbuprofen.isChecked()) {
                            LinearLayoutAge.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 1: // second button
                        activity_Ibuprofen_Result.setVisibility(View.GONE);
                        if (radioPediatricIbuprofen.isChecked()) {
                            // For a pediatric disease that is dosed by weight alone, the age row
                            // is hidden because its value is not read.
                            LinearLayoutAge.setVisibility(View.GONE);
                        }
                        break;
                    case 2: // third button
                        activity_Ibuprofen_Result.setVisibility(View.GONE);
                        if (radioPediatricIbuprofen.isChecked()) {
                            LinearLayoutAge.setVisibility(View.GONE);
                        }
                        break;
                    case 3: // fourth button
                        activity_Ibuprofen_Result.setVisibility(View.GONE);
                        if (radioPediatricIbuprofen.isChecked()) {
                            LinearLayoutAge.setVisibility(View.GONE);
                        }
                        break;
                    case 4: // fifth button
                        activity_Ibuprofen_Result.setVisibility(View.GONE);
                        if (radioPediatricIbuprofen.isChecked()) {
                            LinearLayoutAge.setVisibility(View.GONE);
                        }
                        break;
                    case 5: // sixth button
                        activity_Ibuprofen_Result.setVisibility(View.GONE);
                        if (radioPediatricIbuprofen.isChecked()) {
                            LinearLayoutAge.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 6: // seventh button
                        activity_Ibuprofen_Result.setVisibility(View.GONE);
                        if (radioPediatricIbuprofen.isChecked()) {
                            LinearLayoutAge.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 7: // eighth button
                        activity_Ibuprofen_Result.setVisibility(View.GONE);
                        if (radioPediatricIbuprofen.isChecked()) {
                            LinearLayoutAge.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        });
        //Make the weight/age layout disappear initially if adult, and appear if pediatric selected
        LinearLayoutWeight.setVisibility(View.GONE);
        LinearLayoutAge.setVisibility(View.GONE);

        //The button onclick
        activity_Ibuprofen_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden first so it does not cover the result or a validation
                // Snackbar.
                hideKeyboard(v);
                // The adult branches read no input field, so no validation runs in this mode.
                if (radioAdultIbuprofen.isChecked()) {
                    if (radioDisease1_Ibuprofen.isChecked()) { // first disease button Pain/Fever/Dysmenorrhea
                        // Each value converts a fixed milligram amount to volume; with
                        // DoseStrength 100 and SolventVolume 5, the four values are 10, 20, 20 and
                        // 40.
                        resultdose = 200.0/(double) DoseStrength*(double) SolventVolume;
                        resultdose2 = 400.0/(double) DoseStrength*(double) SolventVolume;
                        resultdose3 = 400.0/(double) DoseStrength*(double) SolventVolume;
                        resultdose4 = 800.0/(double) DoseStrength*(double) SolventVolume;
                        // DecimalFormat "##.##" keeps at most two decimals with half-even
                        // rounding, so 6.666... becomes 6.67. Parsing the text back gives a double
                        // that NumFmt can print without a trailing .0.
                        resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                        resultdose2 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose2));
                        resultdose3 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose3));
                        resultdose4 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose4));
                        activity_Ibuprofen_Result.setVisibility(View.VISIBLE);
                        // Each DoseColor in this text is closed by </font>, so the resource is
                        // expected to open a font element that colours the dose. The 1200 mg daily
                        // cap is converted without the two-decimal rounding, so NumFmt prints
                        // whatever the division gives; 1200 / 100 * 5 prints as 60.
                        String ResultText = (getString(R.string.Dose))+"<b>OTC:</b><br>"+
                                (getString(R.string.DoseColor))+ NumFmt(resultdose)+" "+DoseIdent+"</font> (200 mg) to "+
                                (getString(R.string.DoseColor))+NumFmt(resultdose2)+" "+DoseIdent+" </font> (400 mg)  every 4-6 hours; <I>not to exceed "+
                                NumFmt((double) 1200 /(double) DoseStrength*(double) SolventVolume)+" "+DoseIdent+
                                " (1.2 g)/day unless directed by physician.</I><br><br><b>Physician Prescription:</b><br>"+
                                (getString(R.string.DoseColor))+NumFmt(resultdose3)+" "+DoseIdent+"</font> (400 mg) to "+
                                (getString(R.string.DoseColor))+NumFmt(resultdose4)+" "+DoseIdent+" </font> (800 mg)  every 6 hours.<br>"+
                                "<br>"+(getString(R.string.Prescription))+"<b>OTC:</b><br>"+mTextview.getText().toString()+" &rArr; "+NumFmt(resultdose)+" to "+NumFmt(resultdose2)+" "+DoseIdent+" X 4 times daily."+
                                "<br>OR<br>"+mTextview.getText().toString()+" &rArr; "+NumFmt(resultdose)+" to "+NumFmt(resultdose2)+" "+DoseIdent+" X 6 times daily."+
                                "<br><br><b>Physician Prescription:</b><br>"+mTextview.getText().toString()+" &rArr; "+NumFmt(resultdose3)+" to "+NumFmt(resultdose4)+" "+DoseIdent+" X 4 times daily.";

                        // The SPANNABLE buffer keeps the spans that Html.fromHtml builds for bold,
                        // italics, line breaks and font colour.
                        activity_Ibuprofen_Result.setText(Html.fromHtml(ResultText), TextView.BufferType.SPANNABLE);
                    } else if (radioDisease2_Ibuprofen.isChecked()) { // second disease button
                        // Inflammatory disease uses 400 to 800 mg per dose with a 3.2 g daily cap;
                        // at 100 mg per 5 units that is 20 to 40 units, capped at 160.
                        resultdose = 400.0/(double) DoseStrength*(double) SolventVolume;
                        resultdose2 = 800.0/(double) DoseStrength*(double) SolventVolume;
                        resultdose3 = 400.0/(double) DoseStrength*(double) SolventVolume;
                        resultdose4 = 800.0/(double) DoseStrength*(double) SolventVolume;
                        resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                        resultdose2 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose2));
                        resultdose3 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose3));
                        resultdose4 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose4));
                        activity_Ibuprofen_Result.setVisibility(View.VISIBLE);
                        // The two prescription lines differ only in the daily frequency, three or
                        // four times, using the same rounded volumes.
                        String ResultText = (getString(R.string.Dose))+(getString(R.string.DoseColor))+ NumFmt(resultdose)+" "+DoseIdent+"</font> (400 mg) to "+
                                (getString(R.string.DoseColor))+NumFmt(resultdose2)+" "+DoseIdent+" </font> (800 mg)  every 6-8 hours; <I>not to exceed "+
                                NumFmt((double) 3200 /(double) DoseStrength*(double) SolventVolume)+" "+DoseIdent+
                                " (3.2 g)/day.</I><br><br>"+(getString(R.string.Prescription))+
                                mTextview.getText().toString()+" &rArr; "+NumFmt(resultdose)+" to "+NumFmt(resultdose2)+" "+DoseIdent+" X 3 times daily."+
                                "<br>OR<br>"+mTextview.getText().toString()+" &rArr; "+NumFmt(resultdose)+" to "+NumFmt(resultdose2)+" "+DoseIdent+" X 4 times daily.";
                        activity_Ibuprofen_Result.setText(Html.fromHtml(ResultText), TextView.BufferType.SPANNABLE);
                    } else if (radioDisease3_Ibuprofen.isChecked()) { // third disease button
                        // Osteoarthritis and the rheumatoid arthritis branch below use the same
                        // four amounts of 300, 400, 600 and 800 mg and the same 3.2 g cap; at 200
                        // mg per 1 unit they give 1.5, 2, 3 and 4.
                        resultdose = 300.0/(double) DoseStrength*(double) SolventVolume;
                        resultdose2 = 400.0/(double) DoseStrength*(double) SolventVolume;
                        resultdose3 = 600.0/(double) DoseStrength*(double) SolventVolume;
                        resultdose4 = 800.0/(double) DoseStrength*(double) SolventVolume;

                        resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                        resultdose2 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose2));
                        resultdose3 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose3));
                        resultdose4 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose4));
                        activity_Ibuprofen_Result.setVisibility(View.VISIBLE);
                        // This text lists the four choices with no prescription line and ends with
                        // a note from the Notes resource.
                        String ResultText = (getString(R.string.Dose))+(getString(R.string.DoseColor))+ NumFmt(resultdose)+" "+DoseIdent+"</font> (300 mg), "+
                                (getString(R.string.DoseColor))+NumFmt(resultdose2)+" "+DoseIdent+" </font> (400 mg), "+
                                (getString(R.string.DoseColor))+NumFmt(resultdose3)+" "+DoseIdent+"</font> (600 mg), or "+
                                (getString(R.string.DoseColor))+NumFmt(resultdose4)+" "+DoseIdent+"</font> (800 mg),  every 6-8 hours; <I>not to exceed "+
                                NumFmt((double) 3200 /(double) DoseStrength*(double) SolventVolume)+" "+DoseIdent+" (3.2 g)/day.</I><br><br>"+
                                (getString(R.string.Notes))+"&#9899;Monitor for gastrointestinal (GI) risks.";
                        activity_Ibuprofen_Result.setText(Html.fromHtml(ResultText), TextView.BufferType.SPANNABLE);
                    } else if (radioDisease4_Ibuprofen.isChecked()) { // fourth disease button
                        // The values match the osteoarthritis branch, so a change to one dose
                        // table should be made in both branches.
                        resultdose = 300.0 / (double) DoseStrength * (double) SolventVolume;
                        resultdose2 = 400.0 / (double) DoseStrength * (double) SolventVolume;
                        resultdose3 = 600.0 / (double) DoseStrength * (double) SolventVolume;
                        resultdose4 = 800.0 / (double) DoseStrength * (double) SolventVolume;

                        resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                        resultdose2 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose2));
                        resultdose3 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose3));
                        resultdose4 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose4));
                        activity_Ibuprofen_Result.setVisibility(View.VISIBLE);
                        String ResultText = (getString(R.string.Dose)) + (getString(R.string.DoseColor)) + NumFmt(resultdose) + " " + DoseIdent + "</font> (300 mg), " +
                                (getString(R.string.DoseColor)) + NumFmt(resultdose2) + " " + DoseIdent + " </font> (400 mg), " +
                                (getString(R.string.DoseColor)) + NumFmt(resultdose3) + " " + DoseIdent + "</font> (600 mg), or " +
                                (getString(R.string.DoseColor)) + NumFmt(resultdose4) + " " + DoseIdent + "</font> (800 mg),  every 6-8 hours; <I>not to exceed " +
                                NumFmt((double) 3200 / (double) DoseStrength * (double) SolventVolume) + " " + DoseIdent + " (3.2 g)/day.</I><br><br>" +
                                (getString(R.string.Notes)) + "&#9899;Monitor for gastrointestinal (GI) risks.";

                        activity_Ibuprofen_Result.setText(Html.fromHtml(ResultText), TextView.BufferType.SPANNABLE);
                    }
                } else if (radioPediatricIbuprofen.isChecked()) {
                    if (radioDisease1_Ibuprofen.isChecked()) {
                        // Age is checked before weight, so when both are missing only the age
                        // message is shown. CheckAge also fills AgeMonthsAndYears, which the next
                        // test reads.
                        if (!CheckAge(activity_Ibuprofen_age, activity_Ibuprofen_age_months, activity_Ibuprofen_Result)) {
                            return;
                        }
                        if (!CheckWeight(activity_Ibuprofen_weight, activity_Ibuprofen_Result)) {
                            return;
                        }
                        // 144 months is 12 years, and the limit is inclusive: exactly 12 years and
                        // 0 months still gets weight-based dosing, while 12 years and 1 month
                        // (145) gets the adult hint.
                        if (AgeMonthsAndYears <= 144) { // first disease button Fever
                            Result_activity_Ibuprofen_weight = Double.valueOf(activity_Ibuprofen_weight.getText().toString());
                            DosePerKg = 5.0;
                            DosePerKg2 = 10.0;
                            // With 20 kg at 5 and 10 mg/kg, DoseMg and DoseMg2 are 100 and 200 mg;
                            // at 100 mg per 5 units the volumes are 5 and 10.
                            DoseMg = Result_activity_Ibuprofen_weight * DosePerKg;
                            DoseMg2 = Result_activity_Ibuprofen_weight * DosePerKg2;
                            resultdose = (Result_activity_Ibuprofen_weight * DosePerKg) / (double) DoseStrength * (double) SolventVolume;
                            resultdose2 = (Result_activity_Ibuprofen_weight * DosePerKg2) / (double) DoseStrength * (double) SolventVolume;
                            resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                            resultdose2 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose2));
                            DoseMg = Double.parseDouble(new DecimalFormat("##.##").format(DoseMg));
                            DoseMg2 = Double.parseDouble(new DecimalFormat("##.##").format(DoseMg2));
                            activity_Ibuprofen_Result.setVisibility(View.VISIBLE);
                            // The daily cap is four upper doses taken from the already rounded
                            // values, so 10 units and 200 mg give 40 units and 800 mg.
                            String ResultText = (getString(R.string.Dose)) + (getString(R.string.DoseColor)) + NumFmt(resultdose) + " " + DoseIdent + "</font> (" + NumFmt(DoseMg) + " mg) to " +
                                    (getString(R.string.DoseColor)) + NumFmt(resultdose2) + " " + DoseIdent + "</font> (" + NumFmt(DoseMg2) + " mg) every 6-8 hours; <I>not to exceed " +
                                    NumFmt(resultdose2 * 4) + " " + DoseIdent + "/day (" + NumFmt(DoseMg2 * 4) + " mg/day)</I>.<br><br>" + (getString(R.string.Prescription)) + mTextview.getText().toString() + " &rArr; " + NumFmt(resultdose) + " to " + NumFmt(resultdose2) + " " + DoseIdent + " X 3 times daily." +
                                    "<br>OR<br>" + mTextview.getText().toString() + " &rArr; " + NumFmt(resultdose) + " to " + NumFmt(resultdose2) + " " + DoseIdent + " X 4 times daily.";

                            activity_Ibuprofen_Result.setText(Html.fromHtml(ResultText), TextView.BufferType.SPANNABLE);
                        } else if (AgeMonthsAndYears > 144) {
                            activity_Ibuprofen_Result.setVisibility(View.VISIBLE);
                            // The result still appears for an over-12 age, but only as the hint,
                            // with no weight used.
                            String ResultText = (getString(R.string.DoseColor)) + "<br>If the age is > 12 years, treat as in adults.</font><br>";
                            activity_Ibuprofen_Result.setText(Html.fromHtml(ResultText), TextView.BufferType.SPANNABLE);
                        }
                    } else if (radioDisease2_Ibuprofen.isChecked()) { // second disease button
                        // Pain needs only the weight. The age row is hidden for this disease, so
                        // CheckAge is not called and AgeMonthsAndYears is not read.
                        if (!CheckWeight(activity_Ibuprofen_weight, activity_Ibuprofen_Result)) {
                            return;
                        }
                        Result_activity_Ibuprofen_weight = Double.valueOf(activity_Ibuprofen_weight.getText().toString());
                        // 4 to 10 mg/kg, so 20 kg gives 80 to 200 mg and, at 100 mg per 5 units, 4
                        // to 10 units.
                        DosePerKg = 4.0;
                        DosePerKg2 = 10.0;
                        DoseMg = Result_activity_Ibuprofen_weight * DosePerKg;
                        DoseMg2 = Result_activity_Ibuprofen_weight * DosePerKg2;
                        resultdose = (Result_activity_Ibuprofen_weight * DosePerKg) / (double) DoseStrength * (double) SolventVolume;
                        resultdose2 = (Result_activity_Ibuprofen_weight * DosePerKg2) / (double) DoseStrength * (double) SolventVolume;
                        resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                        resultdose2 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose2));
                        DoseMg = Double.parseDouble(new DecimalFormat("##.##").format(DoseMg));
                        DoseMg2 = Double.parseDouble(new DecimalFormat("##.##").format(DoseMg2));
                        activity_Ibuprofen_Result.setVisibility(View.VISIBLE);
                        String ResultText = (getString(R.string.Dose)) + (getString(R.string.DoseColor)) + NumFmt(resultdose) + " " + DoseIdent + "</font> (" + NumFmt(DoseMg) + " mg) to " +
                                (getString(R.string.DoseColor)) + NumFmt(resultdose2) + " " + DoseIdent + "</font> (" + NumFmt(DoseMg2) + " mg) every 6-8 hours; <I>not to exceed " +
                                NumFmt(resultdose2 * 4) + " " + DoseIdent + "/day (" + NumFmt(DoseMg2 * 4) + " mg/day)</I>.<br><br>" + (getString(R.string.Prescription)) + mTextview.getText().toString() + " &rArr; " + NumFmt(resultdose) + " to " + NumFmt(resultdose2) + " " + DoseIdent + " X 3 times daily." +
                                "<br>OR<br>" + mTextview.getText().toString() + " &rArr; " + NumFmt(resultdose) + " to " + NumFmt(resultdose2) + " " + DoseIdent + " X 4 times daily.";
                        activity_Ibuprofen_Result.setText(Html.fromHtml(ResultText), TextView.BufferType.SPANNABLE);
                    } else if (radioDisease3_Ibuprofen.isChecked()) { // third disease button
                        if (!CheckWeight(activity_Ibuprofen_weight, activity_Ibuprofen_Result)) {
                            return;
                        }
                        Result_activity_Ibuprofen_weight = Double.valueOf(activity_Ibuprofen_weight.getText().toString());
                        // The upper factor is 50/3 mg/kg, so the upper dose is rarely a whole
                        // number. For 20 kg the mg dose of 333.33... is rounded to 333.33, and at
                        // 100 mg per 5 units the volume of 16.666... becomes 16.67.
                        DosePerKg = 10.0;
                        DosePerKg2 = 16.66666666666667;
                        DoseMg = Result_activity_Ibuprofen_weight * DosePerKg;
                        DoseMg2 = Result_activity_Ibuprofen_weight * DosePerKg2;
                        resultdose = (Result_activity_Ibuprofen_weight * DosePerKg) / (double) DoseStrength * (double) SolventVolume;
                        resultdose2 = (Result_activity_Ibuprofen_weight * DosePerKg2) / (double) DoseStrength * (double) SolventVolume;
                        resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                        resultdose2 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose2));
                        DoseMg = Double.parseDouble(new DecimalFormat("##.##").format(DoseMg));
                        DoseMg2 = Double.parseDouble(new DecimalFormat("##.##").format(DoseMg2));
                        activity_Ibuprofen_Result.setVisibility(View.VISIBLE);
                        // Unlike Fever and Pain, this cap is a fixed 2.4 g converted to volume
                        // rather than four times the weight-based dose.
                        String ResultText = (getString(R.string.Dose)) + (getString(R.string.DoseColor)) + NumFmt(resultdose) + " " + DoseIdent + "</font> (" + NumFmt(DoseMg) + " mg) to " +
                                (getString(R.string.DoseColor)) + NumFmt(resultdose2) + " " + DoseIdent + "</font> (" + NumFmt(DoseMg2) + " mg) every 8 hours; <I>not to exceed " +
                                NumFmt((double) 2400 / (double) DoseStrength * (double) SolventVolume) + " " + DoseIdent + "/day (2.4 g/day)</I>.<br><br>" + (getString(R.string.Prescription)) + mTextview.getText().toString() + " &rArr; " + NumFmt(resultdose) + " to " + NumFmt(resultdose2) + " " + DoseIdent + " X 3 times daily.";

                        activity_Ibuprofen_Result.setText(Html.fromHtml(ResultText), TextView.BufferType.SPANNABLE);
                    }
                }
            }
        });
    }
    // Method to manually hide keyboard
    public void hideKeyboard(View view) {
        // The view's window token tells the input method which window to close the keyboard for;
        // flag 0 asks for no special hide conditions.
        InputMethodManager inputMethodManager =(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    //Avoid showing decimal places if original number
    public static String NumFmt(double n) {
        long i = (long)n;
        return n == (double) i ? String.format("%d", i) : String.format("%s", n);
    }
    //Check Age input
    public boolean CheckAge (EditText ageYears, EditText ageMonths, TextView result) {
        // Short-circuit evaluation parses the years only after the empty and lone-period tests,
        // since Double.valueOf cannot read either text.
        if (!(TextUtils.isEmpty(ageYears.getText().toString()) || ageYears.getText().toString().equals(".") || Double.valueOf(ageYears.getText().toString()) <= 0)) { // Check if years are entered
            // The outer test has already excluded non-positive years, so this one holds whenever
            // it is reached.
            if (Double.valueOf(ageYears.getText().toString()) > 0) {
                if (TextUtils.isEmpty(ageMonths.getText().toString()) || ageMonths.getText().toString().equals(".")) { // Check if months are NOT entered
                    // Years alone: 3 years gives 36 months.
                    AgeMonthsAndYears = Double.valueOf(ageYears.getText().toString()) * 12;
                    return true;
                } else if (Double.valueOf(ageMonths.getText().toString()) >= 12) {  // if years and >=12 months are entered
                    // Only the months field is flagged, because the years value passed its check.
                    ageMonths.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                    result.setText("");
                    result.setVisibility(View.GONE);
                    Snackbar.make(getWindow().getDecorView().getRootView(), Html.fromHtml("The months can't be &ge;12."), Snackbar.LENGTH_LONG).setAction("Action", null).show();
                    return false;
                } else if (Double.valueOf(ageMonths.getText().toString()) < 12) {  // if years and <12 months are entered
                    // 2 years and 3 months gives 27 months.
                    AgeMonthsAndYears = Double.valueOf(ageYears.getText().toString()) * 12 + Double.valueOf(ageMonths.getText().toString());
                    return true;
                }
            }
        }
        else {
            // With no usable years, the age must come from months alone; both fields are flagged
            // because neither holds an age.
            if (TextUtils.isEmpty(ageMonths.getText().toString()) || ageMonths.getText().toString().equals(".") || Double.valueOf(ageMonths.getText().toString()) <= 0) {  // if months are not entered
                ageYears.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                ageMonths.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                result.setText("");
                result.setVisibility(View.GONE);
                SnackbarMsg = getString(R.string.ErrorMessage) + "<br>" + getString(R.string.EnterAgeMessage);
                final Snackbar snackBar = Snackbar.make(getWindow().getDecorView().getRootView(), Html.fromHtml(SnackbarMsg), Snackbar.LENGTH_LONG);
                // The Dismiss action closes the Snackbar before its long timeout ends.
                snackBar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        snackBar.dismiss();
                    }
                }).show();
                return false;
            }
            // if months are <12
            else if (Double.valueOf(ageMonths.getText().toString()) < 12 && (Double.valueOf(ageMonths.getText().toString()) > 0)) {
                // Months strictly between 0 and 12 are the whole age, so 6 months gives 6.
                AgeMonths = Double.valueOf(ageMonths.getText().toString());
                AgeMonthsAndYears = Double.valueOf(ageMonths.getText().toString());
                return true;
            } else if (Double.valueOf(ageMonths.getText().toString()) >= 12) {  // if months are >=12
                ageMonths.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                result.setText("");
                result.setVisibility(View.GONE);
                // This branch has no return of its own, so control falls through to the final
                // return false.
                Snackbar.make(getWindow().getDecorView().getRootView(), Html.fromHtml("The months can't be &ge;12."), Snackbar.LENGTH_LONG).setAction("Action", null).show();
            }
        }
        // Reached after the months-only error above and on any path that did not return earlier.
        return false;
    }
    //Check Weight
    public boolean CheckWeight (EditText weight, TextView result) {
        if (TextUtils.isEmpty(weight.getText().toString()) || weight.getText().toString().equals(".")) {
            weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
            SnackbarMsg = getString(R.string.ErrorMessage) + "<br>" + getString(R.string.EnterWeightMessage);
            final Snackbar snackBar = Snackbar.make(getWindow().getDecorView().getRootView(), Html.fromHtml(SnackbarMsg), Snackbar.LENGTH_LONG);
            snackBar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackBar.dismiss();
                }
            }).show();
            activity_Ibuprofen_Result.setVisibility(View.GONE);
            return false;
        }
        return true;
    }

    @Override
    public boolean onSupportNavigateUp(){
        finish();
        return true;
    }
}
