/*
 * Shows a dose calculator screen: the user picks adult or pediatric and one of several
 * indications, and a button click turns a milligram dose into an amount of the product described
 * by the launching Intent's extras. Adult doses are fixed milligram amounts, while pediatric doses
 * are milligrams per kilogram of an entered weight. The result is rendered as HTML dose and
 * prescription lines in a result TextView. onCreate wires everything: it forces an English locale,
 * loads a banner ad, reads the extras, and attaches listeners that relabel the indication buttons,
 * toggle the weight field and hide stale results. The click listener does the arithmetic, rounds
 * through DecimalFormat and prints numbers through NumFmt, and hideKeyboard is shared by the focus
 * listener and the button.
 */
package com.telmebex.drugscapefree;

import android.app.Activity;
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
 * Holds the calculation state in instance fields that each button click overwrites. Nothing is
 * written to savedInstanceState, so a recreated activity starts again with the result hidden by
 * onCreate.
 */
public class Clindamycin extends AppCompatActivity {

    private AdView mAdView;

    /**
     * mTextview shows the trade name from the Intent, and its text is read back into every
     * prescription line, so the on-screen label and the printed prescription always use the same
     * string.
     */
    TextView activity_Clindamycin_Result, mTextview;
    EditText activity_Clindamycin_age, activity_Clindamycin_weight;
    /**
     * Scratch values for one calculation: DosePerKg* are mg-per-kg factors, DoseMg* the milligram
     * doses, and resultdose* those doses converted to product amounts. Branches that use fewer
     * slots leave the others holding values from an earlier click, but each branch prints only the
     * slots it has just set.
     */
    Double DoseMg, DoseMg2,DoseMg3,DoseMg4, resultdose,resultdose2,resultdose3,resultdose4,Result_activity_Clindamycin_weight,DosePerKg,DosePerKg2,DosePerKg3,DosePerKg4;
    Button activity_Clindamycin_button;

    /**
     * Builds the whole screen in one pass. The listeners are anonymous classes that capture the
     * local views and Intent extras, so those extras stay fixed for the life of the activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Resources res = getApplicationContext().getResources();
        // Change locale settings in the app.
        DisplayMetrics dm = res.getDisplayMetrics();

        // Setting both the JVM default locale and the resource configuration to English makes the
        // later DecimalFormat output use '.' as the decimal separator, which Double.parseDouble
        // needs. Under a comma locale, the re-parse after rounding would throw
        // NumberFormatException. This runs before any DecimalFormat is created.
        Locale locale = new Locale("en");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        res.updateConfiguration(config, dm);
        // Shows the up arrow in the action bar; tapping it is handled by onSupportNavigateUp
        // below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_clindamycin);

        //*****************Ad integration into activity**********************//
        MobileAds.initialize(this, getString(R.string.App_ID));

        // Mobile Ads is initialized with the app id from resources first, then the banner from the
        // layout gets a request that registers one test device and starts loading.
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder()
                .addTestDevice("8460BB6C8B23455541E0E7F16E205EF1")
                .build();

        mAdView.loadAd(request);
        //*****************Ad activity ended**********************//

        final RadioButton radioAdultClindamycin = (RadioButton) findViewById(R.id.radioAdultClindamycin);
        // The two patient-type buttons are read inside the click listener to choose between fixed
        // adult doses and weight-based pediatric doses.
        final RadioButton radioPediatricClindamycin = (RadioButton) findViewById(R.id.radioPediatricClindamycin);

        // Eight indication buttons share one RadioGroup. Their labels are rewritten by the
        // patient-type listener, so which indication a checked button stands for depends on the
        // patient type at click time.
        final RadioButton radioDisease1_Clindamycin = (RadioButton) findViewById(R.id.radioDisease1_Clindamycin);
        final RadioButton radioDisease2_Clindamycin = (RadioButton) findViewById(R.id.radioDisease2_Clindamycin);
        final RadioButton radioDisease3_Clindamycin = (RadioButton) findViewById(R.id.radioDisease3_Clindamycin);
        final RadioButton radioDisease4_Clindamycin = (RadioButton) findViewById(R.id.radioDisease4_Clindamycin);
        final RadioButton radioDisease5_Clindamycin = (RadioButton) findViewById(R.id.radioDisease5_Clindamycin);
        final RadioButton radioDisease6_Clindamycin = (RadioButton) findViewById(R.id.radioDisease6_Clindamycin);
        final RadioButton radioDisease7_Clindamycin = (RadioButton) findViewById(R.id.radioDisease7_Clindamycin);
        final RadioButton radioDisease8_Clindamycin = (RadioButton) findViewById(R.id.radioDisease8_Clindamycin);

        mTextview = (TextView) findViewById(R.id.textView4);

        // Extras describing the product. The formula treats DoseStrength milligrams as contained
        // in SolventVolume units, so every dose is converted as mg / DoseStrength * SolventVolume,
        // and both ints default to 0 when absent. DoseIdent is the unit label printed after each
        // amount.
        String DrugTradeName = getIntent().getStringExtra("DrugTradeNamePassed");
        int DoseStrength = getIntent().getIntExtra("DoseStrength", 0);
        String DoseIdent = getIntent().getStringExtra("DoseIdent");
        int SolventVolume = getIntent().getIntExtra("SolventVolume", 0);

        mTextview.setText(DrugTradeName);

        activity_Clindamycin_Result = (TextView) findViewById(R.id.activity_Clindamycin_Result);
        activity_Clindamycin_weight = (EditText) findViewById(R.id.activity_Clindamycin_weight);
        activity_Clindamycin_button = (Button) findViewById(R.id.activity_Clindamycin_button);

        //To hide by default
        activity_Clindamycin_Result.setVisibility(View.GONE);


        //Dismiss keyboard when the weight field loses focus
        activity_Clindamycin_weight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // When focus moves away from the weight field, for example to a radio button, the soft
            // keyboard is closed.
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(v);
                }
            }
        });

        // To remove error icon as soon as user type
        activity_Clindamycin_weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Any edit clears the error icon that the click listener sets for an empty or "."
                // weight, so the icon stays only while the invalid text is unchanged.
                activity_Clindamycin_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });



        // The weight input is shown only for pediatric, which matches the fact that only the
        // pediatric branch of the click listener reads the weight.
        final LinearLayout WeightLayout = (LinearLayout) findViewById(R.id.activity_Clindamycin_LinearLayoutWeight);

        final RadioGroup radiogroup = (RadioGroup) findViewById(R.id.activity_Clindamycin_radiogroup);

        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View radioButton = radiogroup.findViewById(checkedId);

                // The branch is chosen by child position, not by id: index 0 is treated as adult
                // and 1 as pediatric. Reordering or inserting views inside this group in the
                // layout changes that mapping.
                int index = radiogroup.indexOfChild(radioButton);

                switch (index) {
                    // Adult: clears any old result, labels the first four buttons, shows all eight
                    // indications and hides the weight input, since adult doses do not depend on
                    // weight.
                    case 0:

                        activity_Clindamycin_Result.setVisibility(View.GONE);
                        activity_Clindamycin_Result.setText("");


                        // Checking the first indication on each switch means a button that becomes
                        // hidden (5 to 8) is never left checked after switching to pediatric,
                        // where only four indications have a calculation.
                        radioDisease1_Clindamycin.setChecked(true);

                        radioDisease1_Clindamycin.setText("Serious Infections Caused by Anaerobic Bacteria");
                        radioDisease2_Clindamycin.setText("Bacterial Vaginosis");
                        radioDisease3_Clindamycin.setText("Surgical Prophylaxis");
                        radioDisease4_Clindamycin.setText("Bite Wounds (Human or Animal)");

                        radioDisease5_Clindamycin.setVisibility(View.VISIBLE);
                        radioDisease6_Clindamycin.setVisibility(View.VISIBLE);
                        radioDisease7_Clindamycin.setVisibility(View.VISIBLE);
                        radioDisease8_Clindamycin.setVisibility(View.VISIBLE);

                        WeightLayout.setVisibility(View.GONE);

                        break;
                    // Pediatric: clears the old result, relabels the first four buttons with
                    // pediatric indications, hides the other four and shows the weight input.
                    case 1:

                        activity_Clindamycin_Result.setVisibility(View.GONE);
                        activity_Clindamycin_Result.setText("");

                        radioDisease1_Clindamycin.setChecked(true);

                        radioDisease1_Clindamycin.setText("Anthrax");
                        radioDisease2_Clindamycin.setText("Endocarditis");
                        radioDisease3_Clindamycin.setText("Streptococcal Pharyngitis");
                        radioDisease4_Clindamycin.setText("Orofacial Infections");



                        radioDisease5_Clindamycin.setVisibility(View.GONE);
                        radioDisease6_Clindamycin.setVisibility(View.GONE);
                        radioDisease7_Clindamycin.setVisibility(View.GONE);
                        radioDisease8_Clindamycin.setVisibility(View.GONE);

                        WeightLayout.setVisibility(View.VISIBLE);

                        break;


                }

            }
        });

        RadioGroup radioDisease = (RadioGroup) findViewById(R.id.activity_Clindamycin_Disease_radiogroup);

        radioDisease.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){

            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View radioButton = radioDisease.findViewById(checkedId);

                // Every listed index hides the result, so changing the indication never leaves the
                // previous indication's dose on screen; the user has to press the button again to
                // see a new one.
                int ClindamycinMethodIndex = radioDisease.indexOfChild(radioButton);

                switch (ClindamycinMethodIndex){
                    case 0:
                        activity_Clindamycin_Result.setVisibility(View.GONE);

                        break;
                    case 1:
                        activity_Clindamycin_Result.setVisibility(View.GONE);

                        break;
                    case 2:
                        activity_Clindamycin_Result.setVisibility(View.GONE);

                        break;
                    case 3:
                        activity_Clindamycin_Result.setVisibility(View.GONE);

                        break;
                    case 4:
                        activity_Clindamycin_Result.setVisibility(View.GONE);

                        break;
                    case 5:
                        activity_Clindamycin_Result.setVisibility(View.GONE);

                        break;
                    case 6:
                        activity_Clindamycin_Result.setVisibility(View.GONE);

                        break;
                    case 7:
                        activity_Clindamycin_Result.setVisibility(View.GONE);

                        break;
                    case 8:
                        activity_Clindamycin_Result.setVisibility(View.GONE);

                        break;
                    case 9:
                        activity_Clindamycin_Result.setVisibility(View.GONE);

                        break;
                }

            }
        });

        // Starts hidden; after this, only the patient-type listener toggles it.
        WeightLayout.setVisibility(View.GONE);// To keep hidden by default


        // The button handler hides the keyboard, then walks nested ifs on the patient type and the
        // checked indication. If no patient type, or no handled indication, is checked, nothing on
        // screen changes.
        final View.OnClickListener ClindamycinAdvanceCalculation = new View.OnClickListener() {
            public void onClick(View v) {
                hideKeyboard(v); //To hide keyboard when the button is clicked
                // Perform action on click

                if (radioAdultClindamycin.isChecked()) {
                    // Adult doses are fixed milligram amounts that are only converted into product
                    // amounts. With DoseStrength 75 and SolventVolume 5, 150 mg gives 150/75*5 =
                    // 10 and 450 mg gives 30.
                    if (radioDisease1_Clindamycin.isChecked()) {
                        //To show calculation
                        resultdose = ((150.0 / (double)DoseStrength) * SolventVolume);
                        resultdose2 = ((450.0 / (double)DoseStrength) * SolventVolume);

                        // Rounds to at most two decimals by formatting with "##.##"
                        // (DecimalFormat's default HALF_EVEN rounding) and parsing back, so 1.3333
                        // becomes 1.33. This relies on the English locale set in onCreate.
                        resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                        resultdose2 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose2));

                        activity_Clindamycin_Result.setVisibility(View.VISIBLE);

                     // The HTML pairs each DoseColor resource with a literal </font>, so the two
                     // must stay balanced when the text is edited. The prescription part repeats
                     // the trade name from mTextview, once for three and once for four doses
                     // daily.
                     activity_Clindamycin_Result.setText(Html.fromHtml(getString(R.string.Dose) + getString(R.string.DoseColor)
                                + NumFmt(resultdose) + " " + DoseIdent + " </font> (150 mg) to "  + getString(R.string.DoseColor) + NumFmt(resultdose2) + " " + DoseIdent + " </font> (450 mg) every 6-8 hours for 7-14 days.<br><br>" + getString(R.string.Prescription) +  mTextview.getText().toString() + " &rArr; " + NumFmt(resultdose) + " to " + NumFmt(resultdose2) + " " + DoseIdent + " X 3 times daily for 7-14 days.<br>OR<br>" +  mTextview.getText().toString() + " &rArr; " + NumFmt(resultdose) + " to " + NumFmt(resultdose2) + " " + DoseIdent + " X 4 times daily for 7-14 days.")  , TextView.BufferType.SPANNABLE);

                    } else {
                        // Each else level tests the next indication in turn. Because one radio
                        // group allows a single checked button, at most one of these branches runs
                        // per click.
                        if (radioDisease2_Clindamycin.isChecked()) {
                            //To show calculation
                            resultdose = ((300.0 / (double)DoseStrength) * SolventVolume);

                            resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));

                            activity_Clindamycin_Result.setVisibility(View.VISIBLE);

                            activity_Clindamycin_Result.setText(Html.fromHtml(getString(R.string.Dose) + getString(R.string.DoseColor)
                                            + NumFmt(resultdose) + " " + DoseIdent + "</font> (300 mg) every 12 hours for 7 days.<br><br> "  + getString(R.string.Prescription) + mTextview.getText().toString()
                                            + " &rArr; " + NumFmt(resultdose) + " " + DoseIdent + " X 2 times daily for 7 days.")
                                    , TextView.BufferType.SPANNABLE);

                        } else {
                              if (radioDisease3_Clindamycin.isChecked()) {
                                  //To show calculation
                                  resultdose = ((900.0 / (double)DoseStrength) * SolventVolume);

                                  // A single 900 mg dose: with DoseStrength 150 and SolventVolume
                                  // 5 it prints 30, and NumFmt drops the trailing .0.
                                  resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));

                                  activity_Clindamycin_Result.setVisibility(View.VISIBLE);

                                  activity_Clindamycin_Result.setText(Html.fromHtml(getString(R.string.Dose) + getString(R.string.DoseColor)
                                                  + NumFmt(resultdose) + " " + DoseIdent + "</font> (900 mg) 1 hr prior to procedure; may redose q6hr if necessary.<br><br>" + getString(R.string.Prescription) + mTextview.getText().toString() + " &rArr; " + NumFmt(resultdose) + " " + DoseIdent + " 1 hr prior to procedure; redose q6hr if necessary.")
                                          , TextView.BufferType.SPANNABLE);

                        } else {
                            if(radioDisease4_Clindamycin.isChecked()) {
                                //To show calculation
                                resultdose = ((300.0 / (double)DoseStrength) * SolventVolume);

                                resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));

                                activity_Clindamycin_Result.setVisibility(View.VISIBLE);

                                activity_Clindamycin_Result.setText(Html.fromHtml(getString(R.string.Dose)  + getString(R.string.DoseColor)
                                                + NumFmt(resultdose) + " " + DoseIdent +  "</font> (300 mg) every 6 hours.<br><br>" + getString(R.string.Prescription) + mTextview.getText().toString() + " &rArr; " + NumFmt(resultdose) + " " + DoseIdent + " X 4 times daily.")
                                        , TextView.BufferType.SPANNABLE);

                              } else {
                                if (radioDisease5_Clindamycin.isChecked()) {
                                    //To show calculation
                                    resultdose = ((150.0 / (double)DoseStrength) * SolventVolume);
                                    resultdose2 = ((450.0 / (double)DoseStrength) * SolventVolume);

                                    resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                                    resultdose2 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose2));

                                    activity_Clindamycin_Result.setVisibility(View.VISIBLE);

                                    activity_Clindamycin_Result.setText(Html.fromHtml(getString(R.string.Dose) + getString(R.string.DoseColor)
                                                    + NumFmt(resultdose) + " " + DoseIdent + " </font> (150 mg) to " + getString(R.string.DoseColor) + NumFmt(resultdose2) + " " + DoseIdent + " </font> (450 mg) every 6 hours for at least 7 days.<br><br>"+ getString(R.string.Prescription) + mTextview.getText().toString() + " &rArr; " + NumFmt(resultdose) + " to " + NumFmt(resultdose2) + " " + DoseIdent + " X 4 times daily for at least 7 days.")
                                            , TextView.BufferType.SPANNABLE);

                                } else {
                                    if (radioDisease6_Clindamycin.isChecked()) {
                                        //To show calculation
                                        resultdose = ((600.0 / (double)DoseStrength) * SolventVolume);

                                        resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));

                                        activity_Clindamycin_Result.setVisibility(View.VISIBLE);

                                        activity_Clindamycin_Result.setText(Html.fromHtml(getString(R.string.Dose) + getString(R.string.DoseColor)
                                                        + NumFmt(resultdose) + " " + DoseIdent + "</font> (600 mg) 30-60 min before procedure.<br><br> " + getString(R.string.Prescription) + mTextview.getText().toString()
                                                        + " &rArr; " + NumFmt(resultdose) + " " + DoseIdent + " 30-60 min before procedure.")
                                                , TextView.BufferType.SPANNABLE);

                                    } else {
                                        if (radioDisease7_Clindamycin.isChecked()) {
                                            //To show calculation
                                            resultdose = ((600.0 / (double)DoseStrength) * SolventVolume);

                                            resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));

                                            activity_Clindamycin_Result.setVisibility(View.VISIBLE);

                                            activity_Clindamycin_Result.setText(Html.fromHtml(getString(R.string.Dose) + getString(R.string.DoseColor)
                                                            + NumFmt(resultdose) + " " + DoseIdent + "</font> (600 mg) every 6 hours for at least 6 weeks.<br><br> " + getString(R.string.Prescription) + mTextview.getText().toString()
                                                            + " &rArr; " + NumFmt(resultdose) + " " + DoseIdent + " X 4 times daily for at least 6 weeks.")
                                                    , TextView.BufferType.SPANNABLE);

                                        } else {
                                            if (radioDisease8_Clindamycin.isChecked()) {
                                                //To show calculation
                                                resultdose = ((300.0 / (double)DoseStrength) * SolventVolume);

                                                resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));

                                                activity_Clindamycin_Result.setVisibility(View.VISIBLE);

                                                activity_Clindamycin_Result.setText(Html.fromHtml(getString(R.string.Dose) + getString(R.string.DoseColor)
                                                                + NumFmt(resultdose) + " " + DoseIdent + "</font> (300 mg) every 12 hours for 7 days.<br><br> " + getString(R.string.Prescription) + mTextview.getText().toString()
                                                                + " &rArr; " + NumFmt(resultdose) + " " + DoseIdent + " X 2 times daily for 7 days.")
                                                        , TextView.BufferType.SPANNABLE);

                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                }

        }else{

              if(radioPediatricClindamycin.isChecked()) {
                  if (TextUtils.isEmpty(activity_Clindamycin_weight.getText().toString()) || activity_Clindamycin_weight.getText().toString().equals(".")) { //This was done because when you press "." on the edit text, it will crash the App and force close on Clindamycin_activity TextView.setText. Since it cannot convert "." to double.

                        // Error feedback is an error icon at the end of the field plus a long
                        // Snackbar. The previous result is also hidden, so no dose stays visible
                        // while the weight is missing.
                        activity_Clindamycin_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);

                        Snackbar snackBar = Snackbar.make(v, Html.fromHtml(getString(R.string.ErrorMessage) + "<br>" + getString(R.string.EnterWeightMessage)), Snackbar.LENGTH_LONG);
                        // The Dismiss action closes the snackbar early; otherwise it disappears
                        // after the long duration.
                        snackBar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                snackBar.dismiss();
                            }
                        }).show();

                        activity_Clindamycin_Result.setVisibility(View.GONE);
                    } else {
                        if (radioDisease1_Clindamycin.isChecked()) {
                            // The weight is parsed only after the empty and "." checks. Each
                            // pediatric branch parses it again on its own.
                            Result_activity_Clindamycin_weight = Double.valueOf(activity_Clindamycin_weight.getText().toString());

                            // Two ranges of factors: the first pair is printed with a 6-hour
                            // interval and the second pair with an 8-hour interval.
                            DosePerKg = 2.0;
                            DosePerKg2 = 6.25;
                            DosePerKg3 = 2.66;
                            DosePerKg4 = 8.33;

                            //To show calculation
                            DoseMg = Result_activity_Clindamycin_weight * DosePerKg;
                            // With 10 kg the four milligram doses are 20, 62.5, 26.6 and 83.3.
                            DoseMg2 = Result_activity_Clindamycin_weight * DosePerKg2;
                            DoseMg3 = Result_activity_Clindamycin_weight * DosePerKg3;
                            DoseMg4 = Result_activity_Clindamycin_weight * DosePerKg4;

                            // Product amounts come from the unrounded weight * factor, not from
                            // the rounded DoseMg, so the milligrams and the amount are each
                            // rounded only once. With 10 kg, DoseStrength 75 and SolventVolume 5,
                            // 20/75*5 = 1.333 is shown as 1.33.
                            resultdose = ((Result_activity_Clindamycin_weight * DosePerKg) / (double)DoseStrength) * SolventVolume;
                            resultdose2 = ((Result_activity_Clindamycin_weight * DosePerKg2) / (double)DoseStrength) * SolventVolume;
                            resultdose3 = ((Result_activity_Clindamycin_weight * DosePerKg3) / (double)DoseStrength) * SolventVolume;
                            resultdose4 = ((Result_activity_Clindamycin_weight * DosePerKg4) / (double)DoseStrength) * SolventVolume;

                            // Rounding happens only after all milligrams and amounts are computed.
                            // NumFmt then prints 20.0 as 20 and leaves 62.5 unchanged.
                            DoseMg = Double.parseDouble(new DecimalFormat("##.##").format(DoseMg));
                            DoseMg2 = Double.parseDouble(new DecimalFormat("##.##").format(DoseMg2));
                            DoseMg3 = Double.parseDouble(new DecimalFormat("##.##").format(DoseMg3));
                            DoseMg4 = Double.parseDouble(new DecimalFormat("##.##").format(DoseMg4));
                            resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                            resultdose2 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose2));
                            resultdose3 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose3));
                            resultdose4 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose4));

                            activity_Clindamycin_Result.setVisibility(View.VISIBLE);


                            // Prints both ranges, then two alternative prescriptions: the first
                            // pair four times daily and the second pair three times daily.
                            activity_Clindamycin_Result.setText(Html.fromHtml(getString(R.string.Dose) + getString(R.string.DoseColor)
                                            + NumFmt(resultdose) + " " + DoseIdent + "</font> (" + NumFmt(DoseMg) + " mg)  to " + getString(R.string.DoseColor)
                                            + NumFmt(resultdose2) + " " + DoseIdent + "</font> (" + NumFmt(DoseMg2) + " mg)  every 6 hours.<br>OR<br>"
                                            + getString(R.string.DoseColor)
                                            + NumFmt(resultdose3) + " " + DoseIdent + "</font> (" + NumFmt(DoseMg3) + " mg)  to " + getString(R.string.DoseColor)
                                            + NumFmt(resultdose4) + " " + DoseIdent + "</font> (" + NumFmt(DoseMg4) + " mg)  every 8 hours.<br><br> " + getString(R.string.Prescription) + mTextview.getText().toString()
                                            + " &rArr; " + NumFmt(resultdose) + " to " + NumFmt(resultdose2) + " " + DoseIdent + " X 4 times daily.<br>OR<br>"
                                            + mTextview.getText().toString() + " &rArr; " + NumFmt(resultdose3) + " to " + NumFmt(resultdose4) + " " + DoseIdent + " X 3 times daily.")
                                    , TextView.BufferType.SPANNABLE);

                        } else {
                            if (radioDisease2_Clindamycin.isChecked()) {
                                Result_activity_Clindamycin_weight = Double.valueOf(activity_Clindamycin_weight.getText().toString());

                                // One per-kg dose printed as a single prophylaxis dose, with no
                                // upper limit applied: 15 kg gives 300 mg.
                                DosePerKg = 20.0;

                                //To show calculation
                                DoseMg = Result_activity_Clindamycin_weight * DosePerKg;

                                resultdose = ((Result_activity_Clindamycin_weight * DosePerKg) / (double)DoseStrength) * SolventVolume;

                                resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                                DoseMg = Double.parseDouble(new DecimalFormat("##.##").format(DoseMg));

                                activity_Clindamycin_Result.setVisibility(View.VISIBLE);


                                activity_Clindamycin_Result.setText(Html.fromHtml(getString(R.string.Dose) + "<b>Prophylaxis:</b><br>" + getString(R.string.DoseColor)
                                                + NumFmt(resultdose) + " " + DoseIdent + "</font> (" + NumFmt(DoseMg) + " mg)  30-60 min before procedure.<br><br>"
                                                + getString(R.string.Prescription) + mTextview.getText().toString() + " &rArr; "
                                                + NumFmt(resultdose) + " " + DoseIdent + " 30-60 min before procedure.")
                                        , TextView.BufferType.SPANNABLE);

                            } else {
                                if (radioDisease3_Clindamycin.isChecked()) {
                                    Result_activity_Clindamycin_weight = Double.valueOf(activity_Clindamycin_weight.getText().toString());

                                    // The first two factors bound the chronic-carrier range and
                                    // the third is the acute dose. The 300 mg caps below are
                                    // applied before rounding, so capped values are rounded like
                                    // the rest.
                                    DosePerKg = 6.66;
                                    DosePerKg2 = 10.0;
                                    DosePerKg3 = 7.0;

                                    //To show calculation
                                    DoseMg = Result_activity_Clindamycin_weight * DosePerKg;
                                    DoseMg2 = Result_activity_Clindamycin_weight * DosePerKg2;
                                    DoseMg3 = Result_activity_Clindamycin_weight * DosePerKg3;

                                    resultdose = ((Result_activity_Clindamycin_weight * DosePerKg) / (double)DoseStrength) * SolventVolume;
                                    resultdose2 = ((Result_activity_Clindamycin_weight * DosePerKg2) / (double)DoseStrength) * SolventVolume;
                                    resultdose3 = ((Result_activity_Clindamycin_weight * DosePerKg3) / (double)DoseStrength) * SolventVolume;

                                    String ClindamycinAdvanceOptionsMaximumDose = "";

                                    //adjust Equation for max dose 300 mg for children
                                    if (DoseMg2 >= 300.0) {
                                        // Capping resets the milligrams to 300 and recomputes the
                                        // amount from that value. Because DosePerKg2 exceeds
                                        // DosePerKg, the upper end reaches the cap first: 40 kg
                                        // gives 266.4 to 400 mg, which is shown as 266.4 to 300
                                        // with the marker.
                                        DoseMg2 = 300.0;
                                        resultdose2 = ((DoseMg2 / (double)DoseStrength) * (double)SolventVolume);

                                        ClindamycinAdvanceOptionsMaximumDose = "<font color='#FF00FF'><i> (Maximum Dose) </i></font>";

                                    }

                                    // Both ends of the chronic range set the same marker string,
                                    // and it is printed once after the upper end. From about 45.05
                                    // kg, both ends are 300.
                                    if (DoseMg >= 300.0) {
                                        DoseMg = 300.0;
                                        resultdose = ((DoseMg / (double)DoseStrength) * (double)SolventVolume);

                                        ClindamycinAdvanceOptionsMaximumDose = "<font color='#FF00FF'><i> (Maximum Dose) </i></font>";

                                    }


                                    String ClindamycinAdvanceOptionsMaximumDoseAcute = "";
                                    //Allergic patients acute treatment
                                    if (DoseMg3 >= 300.0) {
                                        // The acute dose has its own marker. At 7 mg/kg it reaches
                                        // 300 mg at about 42.86 kg, so 50 kg gives 350 mg, which
                                        // is capped to 300.
                                        DoseMg3 = 300.0;
                                        resultdose3 = ((DoseMg3 / (double)DoseStrength) * (double)SolventVolume);

                                        ClindamycinAdvanceOptionsMaximumDoseAcute = "<font color='#FF00FF'><i> (Maximum Dose) </i></font>";

                                    }


                                    //getting the digits aftter Decimal point 2 numbers
                                    resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                                    DoseMg = Double.parseDouble(new DecimalFormat("##.##").format(DoseMg));
                                    DoseMg2 = Double.parseDouble(new DecimalFormat("##.##").format(DoseMg2));
                                    resultdose2 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose2));
                                    DoseMg3 = Double.parseDouble(new DecimalFormat("##.##").format(DoseMg3));
                                    resultdose3 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose3));


                                    activity_Clindamycin_Result.setVisibility(View.VISIBLE);

                                    // Prints two sections, the chronic range with its marker and
                                    // the acute dose with its own. Each section is followed by a
                                    // matching prescription line at three times daily.
                                    activity_Clindamycin_Result.setText(Html.fromHtml(getString(R.string.Dose) + "<b>Chronic carrier treatment:</b><br>" + getString(R.string.DoseColor)
                                                    + NumFmt(resultdose) + " " + DoseIdent + "</font> (" + NumFmt(DoseMg) + " mg)  to " + getString(R.string.DoseColor)
                                                    + NumFmt(resultdose2) + " " + DoseIdent + "</font> (" + NumFmt(DoseMg2) + " mg) " + ClindamycinAdvanceOptionsMaximumDose + " every 8 hours.<br><br><b>Acute treatment in penicillin-allergic patients:</b><br>" + getString(R.string.DoseColor)
                                                    + NumFmt(resultdose3) + " " + DoseIdent + "</font> (" + NumFmt(DoseMg3) + " mg) " + ClindamycinAdvanceOptionsMaximumDoseAcute + " every 8 hours.<br><br>"
                                                    + getString(R.string.Prescription) + "<b>Chronic carrier treatment:</b><br>" + mTextview.getText().toString() + " &rArr; " + NumFmt(resultdose) + " to "
                                                    + NumFmt(resultdose2) + " " + DoseIdent + " X 3 times daily.<br><br>"
                                                    + "<b>Acute treatment in penicillin-allergic patients:</b><br>" + mTextview.getText().toString() + " &rArr; "
                                                    + NumFmt(resultdose3) + " " + DoseIdent + " X 3 times daily.")
                                            , TextView.BufferType.SPANNABLE);

                                } else {
                                    if (radioDisease4_Clindamycin.isChecked()) {
                                        Result_activity_Clindamycin_weight = Double.valueOf(activity_Clindamycin_weight.getText().toString());

                                        // Same layout as the first pediatric indication with
                                        // different factors: 2.5 to 5 mg/kg every 6 hours, or
                                        // 3.333 to 6.666 mg/kg every 8 hours. With 12 kg this
                                        // gives 30 to 60 mg, or 39.996 and 79.992, which round to
                                        // 40 and 79.99.
                                        DosePerKg = 2.5;
                                        DosePerKg2 = 5.0;
                                        DosePerKg3 = 3.333;
                                        DosePerKg4 = 6.666;

                                        //To show calculation
                                        DoseMg = Result_activity_Clindamycin_weight * DosePerKg;
                                        DoseMg2 = Result_activity_Clindamycin_weight * DosePerKg2;
                                        DoseMg3 = Result_activity_Clindamycin_weight * DosePerKg3;
                                        DoseMg4 = Result_activity_Clindamycin_weight * DosePerKg4;

                                        // As in the first pediatric branch, amounts come from the
                                        // unrounded product of weight and factor.
                                        resultdose = ((Result_activity_Clindamycin_weight * DosePerKg) / (double)DoseStrength) * SolventVolume;
                                        resultdose2 = ((Result_activity_Clindamycin_weight * DosePerKg2) / (double)DoseStrength) * SolventVolume;
                                        resultdose3 = ((Result_activity_Clindamycin_weight * DosePerKg3) / (double)DoseStrength) * SolventVolume;
                                        resultdose4 = ((Result_activity_Clindamycin_weight * DosePerKg4) / (double)DoseStrength) * SolventVolume;

                                        DoseMg = Double.parseDouble(new DecimalFormat("##.##").format(DoseMg));
                                        DoseMg2 = Double.parseDouble(new DecimalFormat("##.##").format(DoseMg2));
                                        DoseMg3 = Double.parseDouble(new DecimalFormat("##.##").format(DoseMg3));
                                        DoseMg4 = Double.parseDouble(new DecimalFormat("##.##").format(DoseMg4));
                                        resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                                        resultdose2 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose2));
                                        resultdose3 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose3));
                                        resultdose4 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose4));


                                        activity_Clindamycin_Result.setVisibility(View.VISIBLE);

                                        activity_Clindamycin_Result.setText(Html.fromHtml(getString(R.string.Dose) + getString(R.string.DoseColor)
                                                        + NumFmt(resultdose) + " " + DoseIdent + "</font> (" + NumFmt(DoseMg) + " mg)  to " + getString(R.string.DoseColor)
                                                        + NumFmt(resultdose2) + " " + DoseIdent + "</font> (" + NumFmt(DoseMg2) + " mg)  every 6 hours.<br>OR<br>"
                                                        + getString(R.string.DoseColor)
                                                        + NumFmt(resultdose3) + " " + DoseIdent + "</font> (" + NumFmt(DoseMg3) + " mg)  to " + getString(R.string.DoseColor)
                                                        + NumFmt(resultdose4) + " " + DoseIdent + "</font> (" + NumFmt(DoseMg4) + " mg)  every 8 hours.<br><br>"
                                                        + getString(R.string.Prescription) + mTextview.getText().toString() + " &rArr; " + NumFmt(resultdose) + " to " + NumFmt(resultdose2) + " " + DoseIdent + " X 4 times daily.<br>OR<br>"
                                                        + mTextview.getText().toString() + " &rArr; " + NumFmt(resultdose3) + " to " + NumFmt(resultdose4) + " " + DoseIdent + " X 3 times daily.")
                                                , TextView.BufferType.SPANNABLE);

                                    }
                                }
                            }
                        }

                    }
                }
            }
                }




        };

         // The listener is attached last, after every view it reads has been looked up.
         activity_Clindamycin_button.setOnClickListener(ClindamycinAdvanceCalculation);


    }

    //To dismiss keyboard
    public void hideKeyboard(View view) {
        // get the default input manager
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Uses the given view's window token, so any view in this window works, whether it is the
        // field losing focus or the clicked button.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    //To format the number without a trailing .0 for whole values
    public static String NumFmt(double data)
    {
        // Whole numbers print without a fraction by comparing the value with its long truncation.
        // For example, 10.0 gives "10", while 1.33 fails the check and goes through %s, which
        // gives "1.33".
        long flr;
        flr=(long)data;
        if ((double)flr==data)
        {
            return String.format("%d", flr);
        }
        return String.format("%s", data);
    }


    // Method to manage up button when app has parent activity
    @Override
    public boolean onSupportNavigateUp(){
        // Closes this screen and returns to the activity below it; returning true reports the up
        // navigation as handled.
        finish();
        return true;
    }
}
