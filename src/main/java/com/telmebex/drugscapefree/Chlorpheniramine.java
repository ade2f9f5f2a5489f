/*
 * Computes chlorpheniramine doses as a liquid volume from a drug strength and a solvent volume
 * passed in the launching intent, and shows them as HTML text. onCreate forces an English locale,
 * loads a banner ad, wires the views and then registers listeners, and the dosing work happens in
 * those listeners. The patient radio group switches between adult and pediatric mode, shows the
 * age field only for pediatric, and hides any old result. The button handler reads the mode, the
 * first disease option and, for children, the age. It then writes the rounded doses into the
 * shared result fields and the result view.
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

public class Chlorpheniramine extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //override the locale to English
        Resources res = getApplicationContext().getResources();
        // The default locale is set as well as the resource configuration, so the DecimalFormat
        // calls below use '.' as the decimal separator, which Double.parseDouble can read back.
        Locale locale = new Locale("en");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        res.updateConfiguration(config, getApplicationContext().getResources().getDisplayMetrics());
        // The up arrow is handled by onSupportNavigateUp, which finishes this activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setContentView(R.layout.activity_chlorpheniramine);
        //Below is Google Admob Init
        MobileAds.initialize(this, getString(R.string.App_ID));
        mAdView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("8460BB6C8B23455541E0E7F16E205EF1")
                .build();

        mAdView.loadAd(adRequest);

        final RadioButton radioAdultChlorpheniramine = (RadioButton) findViewById((R.id.radioAdultChlorpheniramine));
        final RadioButton radioPediatricChlorpheniramine = (RadioButton) findViewById((R.id.radioPediatricChlorpheniramine));

        //for Chlorpheniramine
        final RadioButton radioDisease1_Chlorpheniramine = (RadioButton) findViewById(R.id.radioDisease1_Chlorpheniramine);

        mTextview = (TextView) findViewById(R.id.textView4);
        // The trade name from the caller is shown in the header, and mTextview's text is read
        // again at the start of each prescription line.
        String NameOfDrug = getIntent().getStringExtra("DrugTradeNamePassed");
        mTextview.setText(NameOfDrug);
        final Double DoseStrength;
        // Milligrams per SolventVolume units, so every dose below is (mg / DoseStrength) *
        // SolventVolume; it defaults to 0.0 when the extra is absent.
        DoseStrength = getIntent().getDoubleExtra("DoseStrength", 0.00);
        final String DoseIdent;
        // Unit label printed after each computed dose.
        DoseIdent = getIntent().getStringExtra("DoseIdent");
        final int SolventVolume;
        // Defaults to 0 when absent, which with a nonzero DoseStrength makes every computed dose
        // 0.
        SolventVolume = getIntent().getIntExtra("SolventVolume", 0);



        activity_Chlorpheniramine_Result = (TextView) findViewById(R.id.activity_Chlorpheniramine_Result);
        activity_Chlorpheniramine_age = (EditText) findViewById(R.id.activity_Chlorpheniramine_age);

        activity_Chlorpheniramine_button = (Button) findViewById(R.id.activity_Chlorpheniramine_button);
        // The result stays hidden until the button produces a dose or a note.
        activity_Chlorpheniramine_Result.setVisibility(View.GONE);

        //Delete any errors and hide the keyboard when focusing away from the text box
        activity_Chlorpheniramine_age.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Hides the soft keyboard once the age field loses focus.
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(v);
                }
            }
        });
        activity_Chlorpheniramine_age.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            // Any edit clears the error icon that the button handler puts on an empty or '.' age.
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                //Remove Error
                activity_Chlorpheniramine_age.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }


        });

        final LinearLayout linearLayoutAge = (LinearLayout) findViewById(R.id.activity_Chlorpheniramine_LinearLayoutAge);
        final RadioGroup radioGroup = (RadioGroup) findViewById(R.id.activity_Chlorpheniramine_radiogroup);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button is mapped to its position in the group, so the cases depend
                // on the child order in the layout: 0 is adult and 1 is pediatric. A cleared group
                // passes -1, which gives a null view, index -1 and no case.
                View radioButton = radioGroup.findViewById(checkedId);
                int index = radioGroup.indexOfChild(radioButton);


                switch (index) {
                    case 0: // first button : Adult

                        // Switching mode discards the previous result, so a dose computed for the
                        // other patient type does not stay on screen.
                        activity_Chlorpheniramine_Result.setVisibility(View.GONE);
                        activity_Chlorpheniramine_Result.setText("");

                        // Resets the disease choice to the first option, which is the only one the
                        // button handler computes.
                        radioDisease1_Chlorpheniramine.setChecked(true);
                        // Adults need no age, so the age row is hidden.
                        linearLayoutAge.setVisibility(View.GONE);
                        break;


                    case 1: // secondbutton : Pediatric

                        activity_Chlorpheniramine_Result.setVisibility(View.GONE);
                        activity_Chlorpheniramine_Result.setText("");

                        radioDisease1_Chlorpheniramine.setChecked(true);
                        linearLayoutAge.setVisibility(View.VISIBLE);

                        break;

                }

            }
        });


        RadioGroup radioGroup2 = (RadioGroup) findViewById(R.id.activity_Chlorpheniramine_Disease_radiogroup);
        radioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every handled index only hides the result, so changing the disease requires a
                // new calculation; an index outside 0-7 changes nothing.
                View radioButton = radioGroup2.findViewById(checkedId);
                int index = radioGroup2.indexOfChild(radioButton);

                switch (index) {
                    case 0: // first button

                        activity_Chlorpheniramine_Result.setVisibility(View.GONE);

                        break;

                    case 1: // secondbutton

                        activity_Chlorpheniramine_Result.setVisibility(View.GONE);

                        break;

                    case 2: // thirdbutton

                        activity_Chlorpheniramine_Result.setVisibility(View.GONE);

                        break;

                    case 3: // fourthbutton

                        activity_Chlorpheniramine_Result.setVisibility(View.GONE);

                        break;

                    case 4: // 5th  button

                        activity_Chlorpheniramine_Result.setVisibility(View.GONE);

                        break;

                    case 5: // 6th button

                        activity_Chlorpheniramine_Result.setVisibility(View.GONE);

                        break;
                    case 6: // 7th button

                        activity_Chlorpheniramine_Result.setVisibility(View.GONE);

                        break;
                    case 7: // 8th button

                        activity_Chlorpheniramine_Result.setVisibility(View.GONE);

                        break;
                }
            }
        });

        // The age row starts hidden and is shown only when the pediatric option gets checked.
        linearLayoutAge.setVisibility(View.GONE);

        activity_Chlorpheniramine_button.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                hideKeyboard(v);

                // If neither mode is checked, or a disease other than the first is checked, the
                // handler produces no output.
                if (radioAdultChlorpheniramine.isChecked()) {

                    if (radioDisease1_Chlorpheniramine.isChecked()) {

                        // Adult dose is 4 mg with a 24 mg daily cap, each converted to a volume.
                        // Example: DoseStrength 2 and SolventVolume 5 give (4 / 2) * 5 = 10.0 and
                        // (24 / 2) * 5 = 60.0. DoseStrength is unboxed, so the division is
                        // floating-point.
                        resultdose = (4 / DoseStrength) * SolventVolume;
                        resultdose2 = (24 / DoseStrength) * SolventVolume;

                        // '##.##' keeps at most two fraction digits, rounding half-even by
                        // default, and parsing the string back makes the doubles themselves hold
                        // the rounded value, e.g. 13.3333 becomes 13.33.
                        DecimalFormat df = new DecimalFormat("##.##"); //to round the numbers to decimals
                        resultdose = Double.parseDouble(df.format(resultdose)); // to also truncate the digits to decimals
                        resultdose2 = Double.parseDouble(df.format(resultdose2));

                        activity_Chlorpheniramine_Result.setVisibility(View.VISIBLE);
                        //to use HTML inside string.xml while using %s we have to retreive the string. with leading and trailing concatenation of <#000> & </font>
                        String avv = getString(R.string.Dose) + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + " </font> (4 mg)</font> every 4-6 hours, not to exceed " + resultdose2 + " " + DoseIdent + " qDay." + "<br><br>" + getString(R.string.Prescription) + mTextview.getText().toString() + "  " + resultdose + " " + DoseIdent + " X 4 times daily.<br>OR<br>" + mTextview.getText().toString() + "  " + resultdose + " " + DoseIdent + " X 6 times daily.";
                        // The text contains font tags and br breaks, so it goes through
                        // Html.fromHtml. It lists the per-dose volume, the daily maximum, and
                        // prescription lines for 4 and for 6 doses a day.
                        activity_Chlorpheniramine_Result.setText(Html.fromHtml(avv), TextView.BufferType.SPANNABLE);
                    }
                } else if (radioPediatricChlorpheniramine.isChecked()) {
                    // These two inputs are rejected before parsing: the field gets an error icon,
                    // a dismissible snackbar explains the problem, and the result is hidden.
                    if (TextUtils.isEmpty(activity_Chlorpheniramine_age.getText().toString()) || (activity_Chlorpheniramine_age.getText().toString().equals("."))) {

                        activity_Chlorpheniramine_age.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp,0);
                        final Snackbar snackBar = Snackbar.make(v, Html.fromHtml(getString(R.string.ErrorMessage) + "<br>" + getString(R.string.EnterAgeMessage)), Snackbar.LENGTH_LONG);
                        snackBar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The action button closes the snackbar before its long timeout
                                // ends.
                                snackBar.dismiss();
                            }
                        }).show();



                        activity_Chlorpheniramine_Result.setVisibility(View.GONE);
                    } else {
                        if (radioDisease1_Chlorpheniramine.isChecked()) {

                            // Age in years falls into four ranges: below 2 shows only a safety
                            // note, 2 to 6 inclusive uses 1 mg, above 6 up to 12 uses 2 mg, and
                            // above 12 uses the adult 4 mg. Example: 6.5 fails the first two tests
                            // and lands in the 2 mg branch.
                            if (Double.valueOf(activity_Chlorpheniramine_age.getText().toString()) < 2.0) {

                                activity_Chlorpheniramine_Result.setVisibility(View.VISIBLE);
                                //to use HTML inside string.xml while using %s we have to retreive the string. with leading and trailing concatenation of <#000> & </font>
                                String avv = "<br>" + getString(R.string.DoseColor) + "Safety and efficacy not established for children &lt;2 years." + "</font><br>";

                                // The escaped &lt; in the note is rendered by Html.fromHtml as a
                                // literal '<' instead of starting a tag.
                                activity_Chlorpheniramine_Result.setText(Html.fromHtml(avv), TextView.BufferType.SPANNABLE);
                            } else {
                                if (Double.valueOf(activity_Chlorpheniramine_age.getText().toString()) >= 2.0 && Double.valueOf(activity_Chlorpheniramine_age.getText().toString()) <= 6.0) {

                                    // Ages 2-6 get 1 mg with a 6 mg daily cap; strength 2 and
                                    // volume 5 give 2.5 and 15.0.
                                    resultdose = (1 / DoseStrength) * SolventVolume;
                                    resultdose2 = (6 / DoseStrength) * SolventVolume;

                                    DecimalFormat df = new DecimalFormat("##.##"); //to round the numbers to decimals
                                    resultdose = Double.parseDouble(df.format(resultdose)); // to also truncate the digits to decimals
                                    resultdose2 = Double.parseDouble(df.format(resultdose2));

                                    activity_Chlorpheniramine_Result.setVisibility(View.VISIBLE);
                                    //to use HTML inside string.xml while using %s we have to retreive the string. with leading and trailing concatenation of <#000> & </font>
                                    String avv = getString(R.string.Dose) + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + " </font> (1 mg)</font> every 4-6 hours, not to exceed " + resultdose2 + " " + DoseIdent + " qDay." + "<br><br>" + getString(R.string.Prescription) + mTextview.getText().toString() + "  " + resultdose + " " + DoseIdent + " X 4 times daily.<br>OR<br>" + mTextview.getText().toString() + "  " + resultdose + " " + DoseIdent + " X 6 times daily.";
                                    activity_Chlorpheniramine_Result.setText(Html.fromHtml(avv), TextView.BufferType.SPANNABLE);

                                } else if (Double.valueOf(activity_Chlorpheniramine_age.getText().toString()) > 6.0 && Double.valueOf(activity_Chlorpheniramine_age.getText().toString()) <= 12.0) {

                                    // Ages above 6 up to 12 get 2 mg with a 12 mg cap; strength 2
                                    // and volume 5 give 5.0 and 30.0.
                                    resultdose = (2 / DoseStrength) * SolventVolume;
                                    resultdose2 = (12 / DoseStrength) * SolventVolume;

                                    DecimalFormat df = new DecimalFormat("##.##"); //to round the numbers to decimals
                                    resultdose = Double.parseDouble(df.format(resultdose)); // to also truncate the digits to decimals
                                    resultdose2 = Double.parseDouble(df.format(resultdose2));

                                    activity_Chlorpheniramine_Result.setVisibility(View.VISIBLE);
                                    //to use HTML inside string.xml while using %s we have to retreive the string. with leading and trailing concatenation of <#000> & </font>
                                    String avv = getString(R.string.Dose) + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + " </font> (2 mg)</font> every 4-6 hours, not to exceed " + resultdose2 + " " + DoseIdent + " qDay." + "<br><br>" + getString(R.string.Prescription) + mTextview.getText().toString() + "  " + resultdose + " " + DoseIdent + " X 4 times daily.<br>OR<br>" + mTextview.getText().toString() + "  " + resultdose + " " + DoseIdent + " X 6 times daily.";
                                    activity_Chlorpheniramine_Result.setText(Html.fromHtml(avv), TextView.BufferType.SPANNABLE);

                                } else if (Double.valueOf(activity_Chlorpheniramine_age.getText().toString()) > 12.0) {

                                    // Above 12 the adult amounts apply, 4 mg and 24 mg.
                                    resultdose = (4 / DoseStrength) * SolventVolume;
                                    resultdose2 = (24 / DoseStrength) * SolventVolume;

                                    DecimalFormat df = new DecimalFormat("##.##"); //to round the numbers to decimals
                                    resultdose = Double.parseDouble(df.format(resultdose)); // to also truncate the digits to decimals
                                    resultdose2 = Double.parseDouble(df.format(resultdose2));

                                    activity_Chlorpheniramine_Result.setVisibility(View.VISIBLE);
                                    //to use HTML inside string.xml while using %s we have to retreive the string. with leading and trailing concatenation of <#000> & </font>
                                    String avv = getString(R.string.Dose) + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + " </font> (4 mg)</font> every 4-6 hours, not to exceed " + resultdose2 + " " + DoseIdent + " qDay." + "<br><br>" + getString(R.string.Prescription) + mTextview.getText().toString() + "  " + resultdose + " " + DoseIdent + " X 4 times daily.<br>OR<br>" + mTextview.getText().toString() + "  " + resultdose + " " + DoseIdent + " X 6 times daily.";
                                    activity_Chlorpheniramine_Result.setText(Html.fromHtml(avv), TextView.BufferType.SPANNABLE);

                                }


                            }
                        }
                    }
                }
            }
        });


    }

    EditText activity_Chlorpheniramine_age;//Peds Chlorpheniramine
    /**
     * Shown only after a dose calculation or the under-2 note.
     */
    TextView activity_Chlorpheniramine_Result;

    Double Result_activity_Chlorpheniramine_weight;
    EditText activity_Chlorpheniramine_weight;
    Double DoseMg, DosePerKg, DoseMg2, DosePerKg2;
    private AdView mAdView;//admob
    /**
     * Latest rounded per-dose and daily-maximum volumes, overwritten by each button press.
     */
    Double resultdose, resultdose2, resultdose3;

    Button activity_Chlorpheniramine_button;
    /**
     * Holds the drug name; its text is read again when building prescription lines.
     */
    TextView mTextview;//display Drug name

    /**
     * Finishes the activity on the up arrow, and returning true marks the navigation as handled.
     */
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    public void hideKeyboard(View view) {
        // Uses the given view's window token, so any view in this window works, such as the button
        // or the age field.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
