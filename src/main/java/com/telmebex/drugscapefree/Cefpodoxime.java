/*
 * Calculates a cefpodoxime dose for the product picked on the launching screen and shows it as an
 * HTML-formatted dose line plus a prescription line. The launcher supplies the trade name, a
 * strength in mg per SolventVolume units and a unit label. Every result is a milligram dose
 * multiplied by SolventVolume / DoseStrength. Two radio groups drive the form: the patient group
 * switches between a seven-indication adult list and a three-indication pediatric list that also
 * needs age and weight, while the indication group only hides a stale result. The calculate button
 * reads the current selections and, for pediatric patients, validates both fields before
 * computing; the two input fields share keyboard hiding and error-icon clearing.
 */
package com.telmebex.drugscapefree;

import android.app.Activity;
import android.content.Intent;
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.snackbar.Snackbar;

import java.text.DecimalFormat;
import java.util.Locale;

/**
 * Views and computed values are kept in fields so that the anonymous listeners set up in onCreate
 * can read and overwrite them after onCreate has returned.
 */
public class Cefpodoxime extends AppCompatActivity {

    /**
     * Holds the trade name passed in by the launcher; its text is read back on every calculation
     * to start the prescription line.
     */
    TextView mTextview;
    /**
     * Pediatric inputs, parsed as decimals; they are read only while the pediatric option is
     * checked.
     */
    EditText activity_Cefpodoxime_age, activity_Cefpodoxime_weight;
    /**
     * Output area. It is set to GONE whenever its content could be out of date and made visible
     * only right after a new dose has been written into it.
     */
    TextView activity_Cefpodoxime_Result;
    Button activity_Cefpodoxime_button;
    /**
     * Amount to give in the launcher's unit, recomputed from scratch and rounded on each click, so
     * no earlier value carries over.
     */
    Double resultdose,resultdose2;
    /**
     * Pediatric working values: the parsed weight, the mg per kg rate and the resulting mg dose,
     * which may be lowered to a cap before display.
     */
    Double Result_activity_Cefpodoxime_weight, DosePerKg, DoseMg, DosePerKg2, DoseMg2;
    /**
     * Banner view that receives the ad request built in onCreate.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The display metrics are fetched first because updateConfiguration takes them together
        // with the new configuration.
        Resources resources = getApplicationContext().getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();

        // English becomes the default locale for every category, including number formatting. The
        // DecimalFormat round trips below depend on this: they must write a dot as the decimal
        // separator, because Double.parseDouble accepts no other; with a comma separator the
        // re-parse of a value such as 2,5 would throw.
        Locale locale = new Locale("en");
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        // The English configuration is applied to the application's resources.
        resources.updateConfiguration(configuration, displayMetrics);

        // Shows the Up arrow in the action bar; tapping it reaches onSupportNavigateUp at the
        // bottom of the class.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_cefpodoxime);

        // The ads SDK is initialized with the app ID string resource before the banner request is
        // made.
        MobileAds.initialize(this, getString(R.string.App_ID));
        mAdView = findViewById(R.id.adView);
        // Builds a banner request with a registered test device and loads it into the layout's ad
        // view.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("8460BB6C8B23455541E0E7F16E205EF1").build();
        mAdView.loadAd(adRequest);

        // The patient-type and indication buttons are captured as final locals so the listeners
        // below can relabel, check and test them.
        final RadioButton radioAdultCefpodoxime = findViewById(R.id.radioAdultCefpodoxime);
        final RadioButton radioPediatricCefpodoxime = findViewById(R.id.radioPediatricCefpodoxime);
        final RadioButton radioDisease1_Cefpodoxime = findViewById(R.id.radioDisease1_Cefpodoxime);
        final RadioButton radioDisease2_Cefpodoxime = findViewById(R.id.radioDisease2_Cefpodoxime);
        final RadioButton radioDisease3_Cefpodoxime = findViewById(R.id.radioDisease3_Cefpodoxime);
        final RadioButton radioDisease4_Cefpodoxime = findViewById(R.id.radioDisease4_Cefpodoxime);
        final RadioButton radioDisease5_Cefpodoxime = findViewById(R.id.radioDisease5_Cefpodoxime);
        final RadioButton radioDisease6_Cefpodoxime = findViewById(R.id.radioDisease6_Cefpodoxime);
        final RadioButton radioDisease7_Cefpodoxime = findViewById(R.id.radioDisease7_Cefpodoxime);

        //---------------------------------getting extras from the launching activity -------------------------------
        mTextview = (TextView) findViewById(R.id.textView4);
        // The launching intent carries every input that does not come from this screen.
        Intent intent = getIntent();//intent that launched this activity
        mTextview.setText(intent.getStringExtra("DrugTradeNamePassed"));
        //------------------------------------------------------------------------------------------------------
        final int DoseStrength = intent.getIntExtra("DoseStrength", 0);
        // Unit label printed after each computed amount in both the dose line and the prescription
        // line.
        final String DoseIdent = intent.getStringExtra("DoseIdent");
        // Volume paired with DoseStrength. A dose in mg becomes an amount to give as mg /
        // DoseStrength * SolventVolume, e.g. with DoseStrength 100 and SolventVolume 5, 200 mg
        // gives 200 / 100 * 5 = 10.
        final int SolventVolume = intent.getIntExtra("SolventVolume", 0);
        //----------------Variable Declaration----------------------------------
        activity_Cefpodoxime_Result = (TextView) findViewById(R.id.activity_Cefpodoxime_Result);
        activity_Cefpodoxime_weight = (EditText) findViewById(R.id.activity_Cefpodoxime_weight);
        activity_Cefpodoxime_age = (EditText) findViewById(R.id.activity_Cefpodoxime_age);
        activity_Cefpodoxime_button = (Button) findViewById(R.id.activity_Cefpodoxime_button);
        //-----------------------------------------------------------------------
        activity_Cefpodoxime_Result.setVisibility(View.GONE);
        //------------hide keyboard when the field loses focus-----------------------------
        activity_Cefpodoxime_weight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Closing the keyboard on focus loss lets it go away when the user moves from this
                // field to another control.
                if(!hasFocus){
                    hideKeyboard(v);
                }
            }
        });
        //--------------clear warning drawables when weight text changes-----------
        activity_Cefpodoxime_weight.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            // Any edit to weight clears the error icon on both fields. The button flags only one
            // field per click, and a fresh edit means the earlier warning may no longer apply.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //------------hide error icons -----
                activity_Cefpodoxime_weight.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                activity_Cefpodoxime_age.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            }
            public void afterTextChanged(Editable s) {
            }
        });
        //------------------------------------------------------
        activity_Cefpodoxime_age.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    hideKeyboard(v);
                }
            }
        });
        //--------------clear warning drawables when age text changes-----------
        activity_Cefpodoxime_age.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            // Mirror of the weight watcher: editing age also clears the icons on both fields.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //------------hide error icons -----
                activity_Cefpodoxime_age.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                activity_Cefpodoxime_weight.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            }
            public void afterTextChanged(Editable s) {
            }
        });
        //------------------------------------------------------------------------------------------------------
        final LinearLayout LinearLayoutWeight = (LinearLayout) findViewById(R.id.activity_Cefpodoxime_LinearLayoutWeight);
        final LinearLayout LinearLayoutAge = (LinearLayout) findViewById(R.id.activity_Cefpodoxime_LinearLayoutAge);
        //-----------------radio button behavior according to adult / pediatric
        final RadioGroup radio = (RadioGroup) findViewById(R.id.activity_Cefpodoxime_radiogroup);
        radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup checkedGroup, int checkedId) {
                // The branch is chosen by the checked button's position among the group's
                // children, not by its id. Position 0 is handled as adult and 1 as pediatric, so
                // reordering or inserting views in the layout's group changes which branch runs.
                View radioButton = radio.findViewById(checkedId);
                int index = radio.indexOfChild(radioButton);
                // switch case to monitor change in the radio buttons
                switch (index) {
                    case 0:
                        // Switching patient type discards the result, so a dose worked out for the
                        // other type is never left on screen.
                        activity_Cefpodoxime_Result.setVisibility(View.GONE);
                        activity_Cefpodoxime_Result.setText("");
                        // The first indication is checked again on each switch. A selection among
                        // options 4-7 therefore cannot carry into the pediatric list, where those
                        // options are hidden and have no calculation branch.
                        radioDisease1_Cefpodoxime.setChecked(true);
                        // The first three buttons are reused for both lists and only their labels
                        // change. The calculate code below therefore reads buttons 1-3 with a
                        // different meaning for each patient type.
                        radioDisease1_Cefpodoxime.setText("Acute Bronchitis & Acute Exacerbations of COPD");
                        radioDisease2_Cefpodoxime.setText("Acute Community-Acquired Pneumonia");
                        radioDisease3_Cefpodoxime.setText("Acute Maxillary Sinusitis");
                        // Adult mode shows all seven indications again after a pediatric selection
                        // hid four of them.
                        radioDisease4_Cefpodoxime.setVisibility(View.VISIBLE);
                        radioDisease5_Cefpodoxime.setVisibility(View.VISIBLE);
                        radioDisease6_Cefpodoxime.setVisibility(View.VISIBLE);
                        radioDisease7_Cefpodoxime.setVisibility(View.VISIBLE);
                        // Adult doses in the calculation are fixed milligram amounts, so age and
                        // weight are not needed and their inputs are hidden.
                        LinearLayoutWeight.setVisibility(View.GONE); //hide the weight and age inputs
                        LinearLayoutAge.setVisibility(View.GONE); //hide the weight and age inputs
                        break;

                    case 1:
                        activity_Cefpodoxime_Result.setVisibility(View.GONE);
                        activity_Cefpodoxime_Result.setText("");
                        radioDisease1_Cefpodoxime.setChecked(true);
                        // Pediatric labels for the three reused buttons, matching the three
                        // pediatric calculation branches.
                        radioDisease1_Cefpodoxime.setText("Acute Maxillary Sinusitis");
                        radioDisease2_Cefpodoxime.setText("Acute Otitis Media");
                        radioDisease3_Cefpodoxime.setText("Pharyngitis/Tonsillitis");
                        // Options 4-7 are hidden because the pediatric calculation handles only
                        // buttons 1-3.
                        radioDisease4_Cefpodoxime.setVisibility(View.GONE);
                        radioDisease5_Cefpodoxime.setVisibility(View.GONE);
                        radioDisease6_Cefpodoxime.setVisibility(View.GONE);
                        radioDisease7_Cefpodoxime.setVisibility(View.GONE);
                        // The pediatric inputs appear; any text typed earlier is kept and will be
                        // read on the next click.
                        LinearLayoutWeight.setVisibility(View.VISIBLE); //show the weight and age inputs
                        LinearLayoutAge.setVisibility(View.VISIBLE); //show the weight and age inputs
                        break;
                }
            }
        });
        //-----------------radio button behavior for choosing disease
        final RadioGroup radioDisease = (RadioGroup) findViewById(R.id.activity_Cefpodoxime_Disease_radiogroup);
        radioDisease.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup checkedGroup, int checkedId) {
                // Any change of indication hides the result, because the dose shown was computed
                // for the previous choice. Every handled position does the same thing, and a
                // position without a case leaves the result as it is.
                View radioButton = radioDisease.findViewById(checkedId);
                int index = radioDisease.indexOfChild(radioButton);

                // switch case to monitor change in the radio buttons
                switch (index) {
                    case 0:
                        activity_Cefpodoxime_Result.setVisibility(View.GONE);
                        break;
                    case 1:
                        activity_Cefpodoxime_Result.setVisibility(View.GONE);
                        break;
                    case 2:
                        activity_Cefpodoxime_Result.setVisibility(View.GONE);
                        break;
                    case 3:
                        activity_Cefpodoxime_Result.setVisibility(View.GONE);
                        break;
                    case 4:
                        activity_Cefpodoxime_Result.setVisibility(View.GONE);
                        break;
                    case 5:
                        activity_Cefpodoxime_Result.setVisibility(View.GONE);
                        break;
                    case 6:
                        activity_Cefpodoxime_Result.setVisibility(View.GONE);
                        break;
                    case 7:
                        activity_Cefpodoxime_Result.setVisibility(View.GONE);
                        break;
                    case 8:
                        activity_Cefpodoxime_Result.setVisibility(View.GONE);
                        break;
                }
            }
        });
        // On first display the pediatric inputs are hidden; they appear only after the patient
        // listener sees the pediatric position.
        LinearLayoutWeight.setVisibility(View.GONE); //On create the main activity I don't want to display weight and age
        LinearLayoutAge.setVisibility(View.GONE); //On create the main activity I don't want to display weight and age

        //--------------------Calculate Button Clicked-----------------------------------------------------------
        activity_Cefpodoxime_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The keyboard is closed first, whichever branch follows.
                hideKeyboard(v);
                //----Radiobutton-------------------------------------------------
                if (radioAdultCefpodoxime.isChecked()) {
                    if (radioDisease1_Cefpodoxime.isChecked()) {

                            // A fixed 200 mg is converted to product units. The casts make the
                            // division use doubles, so fractions survive: with DoseStrength 40 and
                            // SolventVolume 5, 200 / 40 * 5 = 25.
                            resultdose = (200 / (double) DoseStrength * (double) SolventVolume);
                            // Rounds to at most two decimals by formatting and then parsing back:
                            // 66.6666 becomes "66.67" and then 66.67. A whole value such as 10.0
                            // formats as "10" but is printed as 10.0 when it is concatenated into
                            // the text.
                            resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                            activity_Cefpodoxime_Result.setVisibility(View.VISIBLE);
                            // The text is HTML: the DoseColor resource comes before the amount and
                            // the literal closing font tag follows it. A blank line then separates
                            // the dose from the prescription line, which begins with the trade
                            // name shown at the top.
                            String textResult = getString(R.string.Dose) + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + "</font> (200 mg) every 12 hours for 10 days.<br><br> " + getString(R.string.Prescription) + mTextview.getText().toString() + "  " + resultdose + " " + DoseIdent + " X 2 times daily for 10 days.";
                            // Html.fromHtml turns the tags into spans, and SPANNABLE keeps those
                            // spans on the TextView.
                            activity_Cefpodoxime_Result.setText(Html.fromHtml(textResult), TextView.BufferType.SPANNABLE);
                    } else if (radioDisease2_Cefpodoxime.isChecked()) {

                            // Same 200 mg dose as the first indication; only the 14-day course
                            // differs.
                            resultdose = (200 / (double) DoseStrength * (double) SolventVolume);
                            resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                            activity_Cefpodoxime_Result.setVisibility(View.VISIBLE);
                            String textResult = getString(R.string.Dose) + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + "</font> (200 mg) every 12 hours for 14 days.<br><br> " + getString(R.string.Prescription) + mTextview.getText().toString() + "  " + resultdose + " " + DoseIdent + " X 2 times daily for 14 days.";
                            activity_Cefpodoxime_Result.setText(Html.fromHtml(textResult), TextView.BufferType.SPANNABLE);
                    } else if (radioDisease3_Cefpodoxime.isChecked()) {

                            resultdose = (200 / (double) DoseStrength * (double) SolventVolume);
                            resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                            activity_Cefpodoxime_Result.setVisibility(View.VISIBLE);
                            String textResult = getString(R.string.Dose) + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + "</font> (200 mg) every 12 hours for 10 days.<br><br> " + getString(R.string.Prescription) + mTextview.getText().toString() + "  " + resultdose + " " + DoseIdent + " X 2 times daily for 10 days.";
                            activity_Cefpodoxime_Result.setText(Html.fromHtml(textResult), TextView.BufferType.SPANNABLE);
                    } else if (radioDisease4_Cefpodoxime.isChecked()) {

                            // Indication 4 uses 100 mg per dose over a 5-10 day range.
                            resultdose = (100 / (double) DoseStrength * (double) SolventVolume);
                            resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                            activity_Cefpodoxime_Result.setVisibility(View.VISIBLE);
                            String textResult = getString(R.string.Dose) + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + "</font> (100 mg) every 12 hours for 5-10 days.<br><br> " + getString(R.string.Prescription) + mTextview.getText().toString() + "  " + resultdose + " " + DoseIdent + " X 2 times daily for 5-10 days.";
                            activity_Cefpodoxime_Result.setText(Html.fromHtml(textResult), TextView.BufferType.SPANNABLE);
                    } else if (radioDisease5_Cefpodoxime.isChecked()) {

                            // Indication 5 is the only adult case at 400 mg: with DoseStrength 200
                            // and SolventVolume 1, 400 / 200 * 1 = 2.
                            resultdose = (400 / (double) DoseStrength * (double) SolventVolume);
                            resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                            activity_Cefpodoxime_Result.setVisibility(View.VISIBLE);
                            String textResult = getString(R.string.Dose) + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + "</font> (400 mg) every 12 hours for 7-14 days.<br><br> " + getString(R.string.Prescription) + mTextview.getText().toString() + "  " + resultdose + " " + DoseIdent + " X 2 times daily for 7-14 days.";
                            activity_Cefpodoxime_Result.setText(Html.fromHtml(textResult), TextView.BufferType.SPANNABLE);
                    } else if (radioDisease6_Cefpodoxime.isChecked()) {

                            resultdose = (200 / (double) DoseStrength * (double) SolventVolume);
                            resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                            activity_Cefpodoxime_Result.setVisibility(View.VISIBLE);
                            // Indication 6 is a single dose, so the prescription says once rather
                            // than twice daily.
                            String textResult = getString(R.string.Dose) + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + "</font> (200 mg) once.<br><br> " + getString(R.string.Prescription) + mTextview.getText().toString() + "  " + resultdose + " " + DoseIdent + " once.";
                            activity_Cefpodoxime_Result.setText(Html.fromHtml(textResult), TextView.BufferType.SPANNABLE);
                    } else if (radioDisease7_Cefpodoxime.isChecked()) {

                            // Indication 7 uses 100 mg every 12 hours over a 7-14 day range.
                            resultdose = (100 / (double) DoseStrength * (double) SolventVolume);
                            resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                            activity_Cefpodoxime_Result.setVisibility(View.VISIBLE);
                            String textResult = getString(R.string.Dose) + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + "</font> (100 mg) every 12 hours for 7-14 days.<br><br> " + getString(R.string.Prescription) + mTextview.getText().toString() + "  " + resultdose + " " + DoseIdent + " X 2 times daily for 7-14 days.";
                            activity_Cefpodoxime_Result.setText(Html.fromHtml(textResult), TextView.BufferType.SPANNABLE);
                    }
                } else if (radioPediatricCefpodoxime.isChecked()) {
                    // Age is checked before weight, and only the first problem is flagged. With
                    // both fields empty the age error shows first, and the weight error appears
                    // only after age is filled in. A lone dot is rejected together with empty text
                    // because Double.valueOf cannot parse it.
                    if (TextUtils.isEmpty(activity_Cefpodoxime_age.getText().toString()) || activity_Cefpodoxime_age.getText().toString().equals(".")) {
                        // Puts the error icon at the end of the age field; either text watcher
                        // removes it on the next edit.
                        activity_Cefpodoxime_age.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                        // The Snackbar text is HTML, so the generic error and the age prompt
                        // appear on two lines.
                        final Snackbar snackBar = Snackbar.make(v, Html.fromHtml(getString(R.string.ErrorMessage) + "<br>" + getString(R.string.EnterAgeMessage)), Snackbar.LENGTH_LONG);
                        // The Dismiss action closes the bar early; otherwise it goes away after
                        // LENGTH_LONG.
                        snackBar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                            @Override
                            public void onClick(View pediatricView) {
                                snackBar.dismiss();
                            }
                        }).show();
                        //--------------------------------------------------------------------------------------------
                        activity_Cefpodoxime_Result.setVisibility(View.GONE);
                    } else if (TextUtils.isEmpty(activity_Cefpodoxime_weight.getText().toString()) || activity_Cefpodoxime_weight.getText().toString().equals(".")) {
                        // Same handling for weight, reached only once age holds something other
                        // than empty text or a lone dot.
                        activity_Cefpodoxime_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                        // The same two-line Snackbar pattern as for age, with the weight prompt.
                        final Snackbar snackBar = Snackbar.make(v, Html.fromHtml(getString(R.string.ErrorMessage) + "<br>" + getString(R.string.EnterWeightMessage)), Snackbar.LENGTH_LONG);
                        snackBar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                            @Override
                            public void onClick(View pediatricView) {
                                snackBar.dismiss();
                            }
                        }).show();
                        //--------------------------------------------------------------------------------------------
                        activity_Cefpodoxime_Result.setVisibility(View.GONE);
                    } else {
                        //------------------------calculating the results----------------------------------
                        if (radioDisease1_Cefpodoxime.isChecked()) {
                            // Ages up to and including 12 get a weight-based dose, so an age of
                            // exactly 12 stays in this branch.
                            if (Double.valueOf(activity_Cefpodoxime_age.getText().toString()) <= (double) 12) {
                                Result_activity_Cefpodoxime_weight = Double.valueOf(activity_Cefpodoxime_weight.getText().toString());
                                // 5 mg per kg per dose, the rate used by all three pediatric
                                // indications.
                                DosePerKg = 5.0;
                                DoseMg = (Result_activity_Cefpodoxime_weight * DosePerKg);
                                // Amount from weight: 18 kg * 5 = 90 mg; with DoseStrength 40 and
                                // SolventVolume 5, 90 / 40 * 5 = 11.25.
                                resultdose = (Result_activity_Cefpodoxime_weight * DosePerKg) / (double) DoseStrength * (double) SolventVolume;
                                String maxDose = "";
                                // Cap at 200 mg: 50 kg gives 250 mg, which becomes 200, and the
                                // amount is recomputed from the capped value. Exactly 40 kg
                                // reaches 200 and is also labelled, because the test is >=.
                                if (DoseMg >= 200) {
                                    DoseMg = 200.0;
                                    resultdose = (DoseMg) / (double) DoseStrength * (double) SolventVolume;
                                    // Magenta italic marker placed in the dose text only when the
                                    // cap applies; it stays empty otherwise.
                                    maxDose = "<font color='#FF00FF'><i> (Maximum Dose) </i></font>";
                                }
                                resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                                // The milligram figure is rounded as well, because fractional
                                // weights give fractional milligram values.
                                DoseMg = Double.parseDouble(new DecimalFormat("##.##").format(DoseMg));
                                activity_Cefpodoxime_Result.setVisibility(View.VISIBLE);
                                String textResult = getString(R.string.Dose) + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + "</font> (" + DoseMg + " mg) " + maxDose + " every 12 hours for 10 days.<br><br> " + getString(R.string.Prescription) + mTextview.getText().toString() + "  " + resultdose + " " + DoseIdent + " X 2 times daily for 10 days.";
                                activity_Cefpodoxime_Result.setText(Html.fromHtml(textResult), TextView.BufferType.SPANNABLE);

                            } else if (Double.valueOf(activity_Cefpodoxime_age.getText().toString()) > (double) 12) {
                                resultdose = (200 / (double) DoseStrength * (double) SolventVolume);
                                resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                                activity_Cefpodoxime_Result.setVisibility(View.VISIBLE);
                                String textResult = getString(R.string.Dose) + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + "</font> (200 mg) every 12 hours for 10 days.<br><br> " + getString(R.string.Prescription) + mTextview.getText().toString() + "  " + resultdose + " " + DoseIdent + " X 2 times daily for 10 days.";
                                activity_Cefpodoxime_Result.setText(Html.fromHtml(textResult), TextView.BufferType.SPANNABLE);
                            }
                        } else if (radioDisease2_Cefpodoxime.isChecked()) {
                            // Indication 2 uses the same 5 mg/kg rate and 200 mg cap as indication
                            // 1, over a 5-day course.
                            if (Double.valueOf(activity_Cefpodoxime_age.getText().toString()) <= (double) 12) {
                                Result_activity_Cefpodoxime_weight = Double.valueOf(activity_Cefpodoxime_weight.getText().toString());
                                DosePerKg = 5.0;
                                DoseMg = (Result_activity_Cefpodoxime_weight * DosePerKg);
                                resultdose = (Result_activity_Cefpodoxime_weight * DosePerKg) / (double) DoseStrength * (double) SolventVolume;
                                String maxDose = "";
                                if (DoseMg >= 200) {
                                    DoseMg = 200.0;
                                    resultdose = (DoseMg) / (double) DoseStrength * (double) SolventVolume;
                                    maxDose = "<font color='#FF00FF'><i> (Maximum Dose) </i></font>";
                                }
                                resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                                DoseMg = Double.parseDouble(new DecimalFormat("##.##").format(DoseMg));
                                activity_Cefpodoxime_Result.setVisibility(View.VISIBLE);
                                String textResult = getString(R.string.Dose) + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + "</font> (" + DoseMg + " mg) " + maxDose + " every 12 hours for 5 days.<br><br> " + getString(R.string.Prescription) + mTextview.getText().toString() + "  " + resultdose + " " + DoseIdent + " X 2 times daily for 5 days.";
                                activity_Cefpodoxime_Result.setText(Html.fromHtml(textResult), TextView.BufferType.SPANNABLE);

                            } else if (Double.valueOf(activity_Cefpodoxime_age.getText().toString()) > (double) 12) {
                                resultdose = (200 / (double) DoseStrength * (double) SolventVolume);
                                resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                                activity_Cefpodoxime_Result.setVisibility(View.VISIBLE);
                                String textResult = getString(R.string.Dose) + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + "</font> (200 mg) every 12 hours for 5 days.<br><br> " + getString(R.string.Prescription) + mTextview.getText().toString() + "  " + resultdose + " " + DoseIdent + " X 2 times daily for 5 days.";
                                activity_Cefpodoxime_Result.setText(Html.fromHtml(textResult), TextView.BufferType.SPANNABLE);
                            }
                        } else if (radioDisease3_Cefpodoxime.isChecked()) {
                            if (Double.valueOf(activity_Cefpodoxime_age.getText().toString()) <= (double) 12) {
                                Result_activity_Cefpodoxime_weight = Double.valueOf(activity_Cefpodoxime_weight.getText().toString());
                                DosePerKg = 5.0;
                                DoseMg = (Result_activity_Cefpodoxime_weight * DosePerKg);
                                resultdose = (Result_activity_Cefpodoxime_weight * DosePerKg) / (double) DoseStrength * (double) SolventVolume;
                                String maxDose = "";
                                // Indication 3 has a lower cap of 100 mg, reached from 20 kg
                                // upward: 25 kg * 5 = 125 mg is cut to 100.
                                if (DoseMg >= 100) {
                                    DoseMg = 100.0;
                                    resultdose = (DoseMg) / (double) DoseStrength * (double) SolventVolume;
                                    maxDose = "<font color='#FF00FF'><i> (Maximum Dose) </i></font>";
                                }
                                resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                                DoseMg = Double.parseDouble(new DecimalFormat("##.##").format(DoseMg));
                                activity_Cefpodoxime_Result.setVisibility(View.VISIBLE);
                                String textResult = getString(R.string.Dose) + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + "</font> (" + DoseMg + " mg) " + maxDose + " every 12 hours for 5-10 days.<br><br> " + getString(R.string.Prescription) + mTextview.getText().toString() + "  " + resultdose + " " + DoseIdent + " X 2 times daily for 5-10 days.";
                                activity_Cefpodoxime_Result.setText(Html.fromHtml(textResult), TextView.BufferType.SPANNABLE);

                            } else if (Double.valueOf(activity_Cefpodoxime_age.getText().toString()) > (double) 12) {
                                // Above 12 years indication 3 uses a fixed 100 mg, the same as its
                                // weight-based cap.
                                resultdose = (100 / (double) DoseStrength * (double) SolventVolume);
                                resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                                activity_Cefpodoxime_Result.setVisibility(View.VISIBLE);
                                String textResult = getString(R.string.Dose) + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + "</font> (100 mg) every 12 hours for 5-10 days.<br><br> " + getString(R.string.Prescription) + mTextview.getText().toString() + "  " + resultdose + " " + DoseIdent + " X 2 times daily for 5-10 days.";
                                activity_Cefpodoxime_Result.setText(Html.fromHtml(textResult), TextView.BufferType.SPANNABLE);
                            }
                        }
                    }
                }
            }
        });
    }

    //hide keyboard function ----
    public void hideKeyboard(View view) {
        // Only the view's window token is used, so any view attached to this window works. Flags 0
        // asks for the keyboard to be hidden without restricting how it was opened.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up closes this activity and returns to the screen below it in the back stack; returning
        // true reports the navigation as handled.
        finish();
        return true;
    }
}
