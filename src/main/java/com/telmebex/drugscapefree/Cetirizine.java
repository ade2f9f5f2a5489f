/*
 * Computes cetirizine dose amounts from a strength and solvent volume passed in the launching
 * Intent, and shows them as HTML-formatted text. The Adult/Pediatric radio group decides whether
 * the age row is shown. Changing patient type, or making a selection in the disease group, hides
 * any earlier result. Pressing the button reads the checked radios and, for pediatric, the entered
 * age. It turns each milligram dose into an amount, rounds it to two decimals, and writes dose,
 * prescription and notes into the result view. The resultdose fields are shared between branches
 * and overwritten on every press.
 */
package com.telmebex.drugscapefree;

import android.annotation.SuppressLint;
import android.app.Activity;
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

public class Cetirizine extends AppCompatActivity {
    Double DosePerKg, DosePerKg2;
    /**
     * resultdose and resultdose2 hold the rounded amounts for the lower and upper dose of
     * whichever branch last ran.
     */
    Double Result_activity_Cetirizine_weight, resultdose, resultdose2, resultdose3, DoseMg, DoseMg2;
    EditText activity_Cetirizine_weight, activity_Cetirizine_age;
    Button activity_Cetirizine_button;
    TextView activity_Cetirizine_Result, mTextview;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Activity with always English format
        Resources res = getApplicationContext().getResources();
        // Change locale settings in the app.
        Locale locale = new Locale("en");
        // Setting the default locale to English makes DecimalFormat below write '.' as the decimal
        // separator, which Double.parseDouble needs to read the rounded value back; a comma
        // separator such as "0,83" would make the parse throw.
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        res.updateConfiguration(config, res.getDisplayMetrics());

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The layout must be set before any findViewById call, or every lookup returns null.
        setContentView(R.layout.activity_cetirizine);

        // The ad SDK is initialized with the app ID from resources before the banner below
        // requests an ad.
        MobileAds.initialize(this, getString(R.string.App_ID));

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("8460BB6C8B23455541E0E7F16E205EF1").build();
        mAdView.loadAd(adRequest);

        //Radio buttons
        final RadioButton radioAdultCetirizine = findViewById(R.id.radioAdultCetirizine);
        final RadioButton radioPediatricCetirizine = findViewById(R.id.radioPediatricCetirizine);
        // The button computes a dose only when this first disease option is checked, in both adult
        // and pediatric paths.
        final RadioButton radioDisease1_Cetirizine = findViewById(R.id.radioDisease1_Cetirizine);

        mTextview = findViewById(R.id.textView4);
        Intent Cetirizine = getIntent();
        String message = Cetirizine.getStringExtra("DrugTradeNamePassed");
        mTextview.setText(message); //Displays the drug trade name at the top of the page
        // Both numeric extras default to 0 when absent. The button turns a dose of N mg into an
        // amount as N / DoseStrength * SolventVolume, labelled with DoseIdent.
        int DoseStrength = getIntent().getIntExtra("DoseStrength", 0);
        String DoseIdent = getIntent().getStringExtra("DoseIdent");
        int SolventVolume = getIntent().getIntExtra("SolventVolume", 0);

        activity_Cetirizine_Result = findViewById(R.id.activity_Cetirizine_Result);
        activity_Cetirizine_age = findViewById(R.id.activity_Cetirizine_age);
        activity_Cetirizine_button = findViewById(R.id.activity_Cetirizine_button);
        // The result stays hidden until the button has something to show.
        activity_Cetirizine_Result.setVisibility(View.GONE);

        // Hide the keyboard automatically when the EditText field loses focus
        activity_Cetirizine_age.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Closing the keyboard only on focus loss lets it stay open while the age is being
                // typed.
                if (!hasFocus) {
                    hideKeyboard(v);
                }
            }
        });

        activity_Cetirizine_age.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //Always dismiss the drawable error icon whenever typing
                activity_Cetirizine_age.setCompoundDrawablesWithIntrinsicBounds(0, 0, 00, 0);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

//LinearLayoutAge
        final LinearLayout LinearLayoutAge = findViewById(R.id.activity_Cetirizine_LinearLayoutAge);
// RadioGroups
        final RadioGroup radio = (RadioGroup) findViewById(R.id.activity_Cetirizine_radiogroup);
        final RadioGroup radioDisease = (RadioGroup) findViewById(R.id.activity_Cetirizine_Disease_radiogroup);

        radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The choice is read by position in the group, not by id, so the child order in
                // the layout matters: index 0 is adult, index 1 is pediatric.
                View radioButton = radio.findViewById(checkedId);
                int idx = radio.indexOfChild(radioButton);
                switch (idx) {
                    case 0:
                        //Adult
                        activity_Cetirizine_Result.setVisibility(View.GONE);
                        activity_Cetirizine_Result.setText("");
                        // Resetting to the first disease option also fires the disease group
                        // listener, so the result is hidden and the option the button relies on is
                        // selected.
                        radioDisease1_Cetirizine.setChecked(true);
                        LinearLayoutAge.setVisibility(View.GONE);
                        break;
                    case 1:
                        //Pediatric
                        activity_Cetirizine_Result.setVisibility(View.GONE);
                        activity_Cetirizine_Result.setText("");
                        radioDisease1_Cetirizine.setChecked(true);
                        // Only the pediatric path reads the age, so the field is shown only here.
                        LinearLayoutAge.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        //Dosage radio buttons
        radioDisease.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View radioButton = radioDisease.findViewById(checkedId);
                int idx = radioDisease.indexOfChild(radioButton);
                // Each index from 0 to 7 hides the result, so a dose never stays on screen after
                // the selection changes; any other index leaves the view as it is.
                switch (idx) {
                    case 0:
                        activity_Cetirizine_Result.setVisibility(View.GONE);
                        break;
                    case 1:
                        activity_Cetirizine_Result.setVisibility(View.GONE);
                        break;
                    case 2:
                        activity_Cetirizine_Result.setVisibility(View.GONE);
                        break;
                    case 3:
                        activity_Cetirizine_Result.setVisibility(View.GONE);
                        break;
                    case 4:
                        activity_Cetirizine_Result.setVisibility(View.GONE);
                        break;
                    case 5:
                        activity_Cetirizine_Result.setVisibility(View.GONE);
                        break;
                    case 6:
                        activity_Cetirizine_Result.setVisibility(View.GONE);
                        break;
                    case 7:
                        activity_Cetirizine_Result.setVisibility(View.GONE);
                        break;
                }
            }
        });
        //LinearLayout View
        LinearLayoutAge.setVisibility(View.GONE);

        activity_Cetirizine_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Hiding the keyboard first keeps the result or Snackbar from being covered.
                hideKeyboard(view);
                if (radioAdultCetirizine.isChecked()) {

                    if (radioDisease1_Cetirizine.isChecked()) {
                        // Lower and upper doses are 5 mg and 10 mg. With DoseStrength 5 and
                        // SolventVolume 5, they give 5 / 5.0 * 5 = 5.0 and 10.0; with DoseStrength
                        // 10 and SolventVolume 1, they give 0.5 and 1.0.
                        resultdose = 5 / (((double) DoseStrength)) * SolventVolume;
                        resultdose2 = 10 / (((double) DoseStrength)) * SolventVolume;
                        // Rounding to at most two decimals goes through a string round trip, e.g.
                        // 2.5 / 3.0 * 1 = 0.8333 formats as "0.83" and parses back as 0.83.
                        resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                        resultdose2 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose2));
                        activity_Cetirizine_Result.setVisibility(View.VISIBLE);
                        // The upper amount doubles as the daily maximum. Each DoseColor string is
                        // followed by a literal closing font tag, so the coloured span ends after
                        // the amount.
                        String result2b =
                                "" + getString(R.string.Dose) + "" +
                                        "" + getString(R.string.DoseColor) + "" + resultdose + " " + DoseIdent + " </font> " + "(5 mg) to " +
                                        "" + getString(R.string.DoseColor) + "" + resultdose2 + " " + DoseIdent + " </font> (10 mg) every 24 hours, depending on severity of symptoms; not to exceed " + resultdose2 + " " + DoseIdent + " qDay.<br><br>" +
                                        getString(R.string.Prescription) + "" + mTextview.getText().toString() + "  " + resultdose + " to " + resultdose2 + " " + DoseIdent + " X 1 time daily." +
                                        "<br><br>" + getString(R.string.Notes) + "" + "&#9899;" + "May be taken with or without food.";

                        activity_Cetirizine_Result.setText(Html.fromHtml(result2b), TextView.BufferType.SPANNABLE);
                    }
                } else if (radioPediatricCetirizine.isChecked()) {
                    // An empty field or a lone "." is rejected here because Double.valueOf would
                    // throw on either in the age comparisons below.
                    if (TextUtils.isEmpty(activity_Cetirizine_age.getText().toString()) || activity_Cetirizine_age.getText().toString().equals(".")) {
                        activity_Cetirizine_age.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                        // The Snackbar is final so its own Dismiss action can close it before the
                        // long timeout ends.
                        final Snackbar snackBar = Snackbar.make(view,
                                (Html.fromHtml(getString(R.string.ErrorMessage)
                                        + "<br>" + getString(R.string.EnterAgeMessage))),
                                Snackbar.LENGTH_LONG);
                        snackBar.setAction(getString(R.string.Dismiss),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        snackBar.dismiss();
                                    }
                                }).show();
                        activity_Cetirizine_Result.setVisibility(View.GONE);
                        // Returning here skips the dose calculation, leaving only the error icon
                        // and the Snackbar visible.
                        return;
                    }

                    if (radioDisease1_Cetirizine.isChecked()) {
                        // The age is parsed as a double in each test, so fractional ages work: 1.5
                        // gets the safety warning, 2 through 6 inclusive get the 2.5–5 mg range,
                        // and 6.5 falls to the adult-sized branch.
                        if (Double.valueOf(activity_Cetirizine_age.getText().toString()) < 2) {
                            activity_Cetirizine_Result.setVisibility(View.VISIBLE);
                            // The "<" is escaped as &lt; so Html.fromHtml shows it as text rather
                            // than reading it as the start of a tag.
                            String result2b =
                                    "<br>" + getString(R.string.DoseColor) + "Safety and efficacy not established for children &lt;2 years." + "</font><br>";
                            activity_Cetirizine_Result.setText(Html.fromHtml(result2b), TextView.BufferType.SPANNABLE);

                        } else if (Double.valueOf(activity_Cetirizine_age.getText().toString()) >= 2 && Double.valueOf(activity_Cetirizine_age.getText().toString()) <= 6) {
                            // The bounds are 2.5 mg and 5 mg. With DoseStrength 5 and
                            // SolventVolume 5, they give 2.5 and 5.0; with DoseStrength 10 and
                            // SolventVolume 1, they give 0.25 and 0.5.
                            resultdose = 2.5 / (((double) DoseStrength)) * SolventVolume;
                            resultdose2 = 5 / (((double) DoseStrength)) * SolventVolume;
                            resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                            resultdose2 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose2));
                            activity_Cetirizine_Result.setVisibility(View.VISIBLE);
                            // Two regimens are listed: a once-daily range from the lower to the
                            // upper amount, or the lower amount twice daily. Both are capped by
                            // the upper amount per day.
                            String result2b =
                                    "" + getString(R.string.Dose) + "" +
                                            "" + getString(R.string.DoseColor) + "" + resultdose + " " + DoseIdent + " </font> " + "(2.5 mg) every 24 hours; can increase to " +
                                            "" + getString(R.string.DoseColor) + "" + resultdose2 + " " + DoseIdent + " </font> (5 mg) every 24 hours; not to exceed " + resultdose2 + " " + DoseIdent + " qDay.<br>OR<br>" +
                                            "" + getString(R.string.DoseColor) + "" + resultdose + " " + DoseIdent + " </font> (2.5 mg) every 12 hours; </font> not to exceed " + resultdose2 + " " + DoseIdent + " qDay." +
                                            "<br><br>" + getString(R.string.Prescription) + "" + mTextview.getText().toString() + "  " + resultdose + " to " + resultdose2 + " " + DoseIdent + " X 1 time daily.<br>OR<br>" +
                                            mTextview.getText().toString() + "  " + resultdose + " " + DoseIdent + " X 2 times daily." +
                                            "<br><br>" + getString(R.string.Notes) + "&#9899;" + "May be taken with or without food.";

                            activity_Cetirizine_Result.setText(Html.fromHtml(result2b), TextView.BufferType.SPANNABLE);

                        } else if (Double.valueOf(activity_Cetirizine_age.getText().toString()) > 6) {
                            // Children above 6 get the same 5–10 mg range and text as the adult
                            // path.
                            resultdose = 5 / (((double) DoseStrength)) * SolventVolume;
                            resultdose2 = 10 / (((double) DoseStrength)) * SolventVolume;
                            resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                            resultdose2 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose2));
                            activity_Cetirizine_Result.setVisibility(View.VISIBLE);
                            String result2b =
                                    "" + getString(R.string.Dose) + "" +
                                            "" + getString(R.string.DoseColor) + "" + resultdose + " " + DoseIdent + " </font> " + "(5 mg) to " +
                                            "" + getString(R.string.DoseColor) + "" + resultdose2 + " " + DoseIdent + " </font> (10 mg) every 24 hours, depending on severity of symptoms; not to exceed " + resultdose2 + " " + DoseIdent + " qDay.<br><br>" +
                                            getString(R.string.Prescription) + "" + mTextview.getText().toString() + "  " + resultdose + " to " + resultdose2 + " " + DoseIdent + " X 1 time daily." +
                                            "<br><br>" + getString(R.string.Notes) + "" + "&#9899;" + "May be taken with or without food.";
                            activity_Cetirizine_Result.setText(Html.fromHtml(result2b), TextView.BufferType.SPANNABLE);

                        }
                    }
                }
            }
        });

    }

    public void hideKeyboard(View view) {
        // The keyboard is closed through the window token of the given view, so any view attached
        // to this window works.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation just finishes this activity, returning to the screen that launched it;
        // returning true marks the event as handled.
        finish();
        return true;
    }
}
