/*
 * Works out how much of an oral suspension to give for a chosen patient group and indication, and
 * shows the dose and a prescription line as styled HTML text. onCreate forces English resources,
 * loads a banner ad, reads the strength, the solvent volume, a unit label and a display name from
 * the launching Intent, and then wires the listeners. The first radio group relabels the
 * indication buttons, hides or shows two of them and shows or hides the weight row; any indication
 * change hides the last result. The button handler reads which buttons are checked at click time
 * and converts each mg dose to a volume as mg / DoseStrength * SolventVolume. In the weight branch
 * the mg dose is scaled from mg/kg, and two indications have an upper cap.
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
 * The views and Double fields are shared by the anonymous listeners built in onCreate, so the last
 * computed values stay in the fields between clicks.
 */
public class Cefadroxil_Suspension extends AppCompatActivity {
    TextView activity_cefadroxil_suspension_Result,mTextview;
    Button activity_cefadroxil_suspension_button;
    EditText activity_cefadroxil_suspension_weight;
    /**
     * resultdose2 is set only by branches that print a twice-daily alternative, so it can keep an
     * earlier click's value, but then it is not printed.
     */
    Double Result_activity_cefadroxil_suspension_weight,resultdose,resultdose2;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the default locale and the app resources to English before setContentView makes
        // getString return English text. It also makes DecimalFormat write '.' as the decimal
        // separator, which Double.parseDouble can read back in the weight branch.
        Resources ress = getApplicationContext().getResources();
        final Locale locale = new Locale("en");
        Locale.setDefault(locale);
        final Configuration config = new Configuration();
        config.locale = locale;
        ress.updateConfiguration(config, ress.getDisplayMetrics());
        // The up arrow enabled here is handled by onSupportNavigateUp, which closes the screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_cefadroxil_suspension);

        // Initializes the ads library with the app ID resource, then requests a banner for the
        // adView in the layout.
        MobileAds.initialize(this, getString(R.string.App_ID));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("8460BB6C8B23455541E0E7F16E205EF1")
                .build();
        mAdView.loadAd(adRequest);

        final RadioButton radioAdultcefadroxil_suspension = findViewById(R.id.radioAdultcefadroxil_suspension);
        final RadioButton radioPediatriccefadroxil_suspension = findViewById(R.id.radioPediatriccefadroxil_suspension);

        final RadioButton radioDisease1_cefadroxil_suspension = findViewById(R.id.radioDisease1_cefadroxil_suspension);
        final RadioButton radioDisease2_cefadroxil_suspension = findViewById(R.id.radioDisease2_cefadroxil_suspension);
        final RadioButton radioDisease3_cefadroxil_suspension = findViewById(R.id.radioDisease3_cefadroxil_suspension);
        final RadioButton radioDisease4_cefadroxil_suspension = findViewById(R.id.radioDisease4_cefadroxil_suspension);
        final RadioButton radioDisease5_cefadroxil_suspension = findViewById(R.id.radioDisease5_cefadroxil_suspension);

        this.mTextview = (TextView) findViewById(R.id.textView4);
        // The passed display name is shown here and later reused, read back from this view, as the
        // start of every prescription line.
        mTextview.setText(getIntent().getStringExtra("DrugTradeNamePassed"));

        // DoseStrength and SolventVolume default to 0 when the extra is absent. Because the dose
        // formulas divide doubles, a 0 strength yields Infinity instead of throwing.
        int DoseStrength = getIntent().getIntExtra("DoseStrength", 0);
        // DoseIdent is appended after every printed volume as its unit label.
        final String DoseIdent = getIntent().getStringExtra("DoseIdent");
        int SolventVolume = getIntent().getIntExtra("SolventVolume", 0);

        activity_cefadroxil_suspension_Result = findViewById(R.id.activity_cefadroxil_suspension_Result);
        activity_cefadroxil_suspension_weight = findViewById(R.id.activity_cefadroxil_suspension_weight);
        activity_cefadroxil_suspension_button = findViewById(R.id.activity_cefadroxil_suspension_button);
        // The result stays hidden until a button click fills it, and every selection change hides
        // it again.
        activity_cefadroxil_suspension_Result.setVisibility(View.GONE);

        activity_cefadroxil_suspension_weight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Hides the soft keyboard as soon as the weight field loses focus.
                if (!hasFocus)
                    hideKeyboard(v);
            }


        });

        activity_cefadroxil_suspension_weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the error icon that the click handler puts on the weight field
                // when the weight is missing.
                activity_cefadroxil_suspension_weight.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The weight row is read only in the radioPediatric branch of the click handler. Index 1
        // of the first group shows it, and index 0 hides it.
        final LinearLayout LinearLayoutWeight =  findViewById(R.id.activity_cefadroxil_suspension_LinearLayoutWeight);
        RadioGroup radio=(RadioGroup)findViewById(R.id.activity_cefadroxil_suspension_radiogroup);
        radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup arg0, int id)
            {
                // The checked id is mapped to its position among the group's children, so the
                // cases depend on the child order in the layout. An id that is not a child gives
                // -1, and no case runs.
                View radioButton = radio.findViewById(id);
                int idx = radio.indexOfChild(radioButton);
                switch(idx)
                {
                    case 0:
                        activity_cefadroxil_suspension_Result.setVisibility(View.GONE);
                        activity_cefadroxil_suspension_Result.setText("");
                        // Checking the first indication also fires the indication group's
                        // listener, which hides the result a second time. It keeps a valid option
                        // selected after the labels change.
                        radioDisease1_cefadroxil_suspension.setChecked(true);
                        radioDisease4_cefadroxil_suspension.setVisibility(View.VISIBLE);
                        radioDisease5_cefadroxil_suspension.setVisibility(View.VISIBLE);
                        radioDisease1_cefadroxil_suspension.setText("Pharyngitis");
                        radioDisease2_cefadroxil_suspension.setText("Skin & Skin Structure Infections");
                        radioDisease3_cefadroxil_suspension.setText("Tonsillitis");
                        LinearLayoutWeight.setVisibility(View.GONE);

                        break;
                    case 1:
                        activity_cefadroxil_suspension_Result.setVisibility(View.GONE);
                        activity_cefadroxil_suspension_Result.setText("");
                        // Checking the first indication before hiding options 4 and 5 means a
                        // hidden option cannot stay checked. The weight branch of the click
                        // handler has no case for options 4 or 5.
                        radioDisease1_cefadroxil_suspension.setChecked(true);
                        radioDisease4_cefadroxil_suspension.setVisibility(View.GONE);
                        radioDisease5_cefadroxil_suspension.setVisibility(View.GONE);
                        radioDisease1_cefadroxil_suspension.setText("Endocarditis");
                        radioDisease2_cefadroxil_suspension.setText("Susceptible Infections");
                        radioDisease3_cefadroxil_suspension.setText("Streptococcal Pharyngitis");
                        LinearLayoutWeight.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        final RadioGroup radioDisease =  findViewById(R.id.activity_cefadroxil_suspension_Disease_radiogroup);
        radioDisease.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup arg0, int id) {
                // Every handled index only hides the result, so a previously shown dose never
                // stays visible next to a different indication. An index outside 0 to 4 does
                // nothing.
                View radioButton = radioDisease.findViewById(id);
                int idx = radioDisease.indexOfChild(radioButton);
                switch (idx) {
                    case 0:
                        activity_cefadroxil_suspension_Result.setVisibility(View.GONE);
                        break;
                    case 1:
                        activity_cefadroxil_suspension_Result.setVisibility(View.GONE);
                        break;
                    case 2:
                        activity_cefadroxil_suspension_Result.setVisibility(View.GONE);
                        break;
                    case 3:
                        activity_cefadroxil_suspension_Result.setVisibility(View.GONE);
                        break;
                    case 4:
                        activity_cefadroxil_suspension_Result.setVisibility(View.GONE);
                        break;
                }
            }
        });
        // The weight row starts hidden, matching the index 0 state of the first group.
        LinearLayoutWeight.setVisibility(View.GONE);

        activity_cefadroxil_suspension_button.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                hideKeyboard(v);

                // Branches are chosen from the checked state at click time, not from the listener
                // events. If neither age button is checked, nothing is shown.
                if (radioAdultcefadroxil_suspension.isChecked()) { // Adult

                    if (radioDisease1_cefadroxil_suspension.isChecked()) { //1
                        // Example with DoseStrength 250 and SolventVolume 5: 1000.0 / 250 * 5 =
                        // 20.0 and 500.0 / 250 * 5 = 10.0. The double literal keeps the division
                        // in floating point. These values are not rounded, so a strength of 300
                        // prints 16.666666666666668.
                        resultdose = (1000.0 / DoseStrength * SolventVolume);
                        resultdose2 = (500.0 / DoseStrength * SolventVolume);
                        activity_cefadroxil_suspension_Result.setVisibility(View.VISIBLE);
                        // The once-daily and twice-daily alternatives are built into one HTML
                        // string. Html.fromHtml then turns the breaks and font tags into spans.
                        String html = getString(R.string.Dose) + "" + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + "</font> (1 g) every 24 hours for 10 days.<br>OR<br> " + getString(R.string.DoseColor) + resultdose2 + " " + DoseIdent + "</font> (500 mg) every 12 hours for 10 days.<br><br>" + getString(R.string.Prescription) + mTextview.getText().toString() + "  " + resultdose + " " + DoseIdent + " X 1 time daily for 10 days.<br>OR<br>" + mTextview.getText().toString() + "  " + resultdose2 + " " + DoseIdent + " X 2 times daily for 10 days.";
                        activity_cefadroxil_suspension_Result.setText(Html.fromHtml(html), TextView.BufferType.SPANNABLE);
                    }

                    else if (radioDisease2_cefadroxil_suspension.isChecked()) { //2
                        resultdose = (1000.0 / DoseStrength * SolventVolume);
                        resultdose2 = (500.0 / DoseStrength * SolventVolume);
                        activity_cefadroxil_suspension_Result.setVisibility(View.VISIBLE);
                        // This is the same arithmetic as the first indication; only the wording
                        // drops the ten-day course.
                        String html = getString(R.string.Dose) + "" + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + "</font> (1 g) every 24 hours.<br>OR<br> " + getString(R.string.DoseColor) + resultdose2 + " " + DoseIdent + "</font> (500 mg) every 12 hours.<br><br>" + getString(R.string.Prescription) + mTextview.getText().toString() + "  " + resultdose + " " + DoseIdent + " X 1 time daily.<br>OR<br>" + mTextview.getText().toString() + "  " + resultdose2 + " " + DoseIdent + " X 2 times daily.";
                        activity_cefadroxil_suspension_Result.setText(Html.fromHtml(html), TextView.BufferType.SPANNABLE);

                    }
                    else if (radioDisease3_cefadroxil_suspension.isChecked()) { //3
                        resultdose = (1000.0 / DoseStrength * SolventVolume);
                        resultdose2 = (500.0 / DoseStrength * SolventVolume);
                        activity_cefadroxil_suspension_Result.setVisibility(View.VISIBLE);
                        String html = getString(R.string.Dose) + "" + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + "</font> (1 g) every 24 hours for 10 days.<br>OR<br> " + getString(R.string.DoseColor) + resultdose2 + " " + DoseIdent + "</font> (500 mg) every 12 hours for 10 days.<br><br>" + getString(R.string.Prescription) + mTextview.getText().toString() + "  " + resultdose + " " + DoseIdent + " X 1 time daily for 10 days.<br>OR<br>" + mTextview.getText().toString() + "  " + resultdose2 + " " + DoseIdent + " X 2 times daily for 10 days.";
                        activity_cefadroxil_suspension_Result.setText(Html.fromHtml(html), TextView.BufferType.SPANNABLE);

                    }
                    else if (radioDisease4_cefadroxil_suspension.isChecked()) { //4
                        // Here the doses are 2000 mg and 1000 mg, for example 40.0 and 20.0 at
                        // strength 250 per 5.
                        resultdose = (2000.0 / DoseStrength * SolventVolume);
                        resultdose2 = (1000.0 / DoseStrength * SolventVolume);
                        activity_cefadroxil_suspension_Result.setVisibility(View.VISIBLE);
                        String html = getString(R.string.Dose) + "" + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + "</font> (2 g) every 24 hours.<br>OR<br> " + getString(R.string.DoseColor) + resultdose2 + " " + DoseIdent + "</font> (1 g) every 12 hours.<br><br>" + getString(R.string.Prescription) + mTextview.getText().toString() + "  " + resultdose + " " + DoseIdent + " X 1 time daily.<br>OR<br>" + mTextview.getText().toString() + "  " + resultdose2 + " " + DoseIdent + " X 2 times daily.";
                        activity_cefadroxil_suspension_Result.setText(Html.fromHtml(html), TextView.BufferType.SPANNABLE);

                    }
                    else if (radioDisease5_cefadroxil_suspension.isChecked()) { //5
                        // This is a single pre-procedure dose. resultdose2 is left untouched and
                        // not printed.
                        resultdose = (2000.0 / DoseStrength * SolventVolume);
                        activity_cefadroxil_suspension_Result.setVisibility(View.VISIBLE);
                        // Unlike the other adult cases, the text offers only one dose and one
                        // prescription line.
                        String html = getString(R.string.Dose) + "<b>Prophylaxis (dental, upper respiratory procedure):</b><br>" + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + "</font> (2 g) 1 hour before procedure.<br><br> " + getString(R.string.Prescription) + mTextview.getText().toString() + "  " + resultdose + " " + DoseIdent + " 1 hour before procedure.<br>";
                        activity_cefadroxil_suspension_Result.setText(Html.fromHtml(html), TextView.BufferType.SPANNABLE);

                    }

                }
                else if (radioPediatriccefadroxil_suspension.isChecked()) { // Pediatric
                    // An empty field or a lone "." is rejected here, because Double.valueOf would
                    // throw NumberFormatException on either. The field gets an error icon, a
                    // Snackbar with a Dismiss action explains the problem, and any old result is
                    // hidden.
                    if (TextUtils.isEmpty(activity_cefadroxil_suspension_weight.getText().toString()) || activity_cefadroxil_suspension_weight.getText().toString().equals(".")) {
                        activity_cefadroxil_suspension_weight.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.ic_error_black_24dp, 0);
                        final Snackbar snackBar = Snackbar.make(v, Html.fromHtml(getString(R.string.ErrorMessage) +"<br>"+ getString(R.string.EnterWeightMessage)), Snackbar.LENGTH_LONG);
                        snackBar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Dismiss closes the Snackbar right away instead of waiting for
                                // LENGTH_LONG to run out.
                                snackBar.dismiss();
                            }
                        }).show();
                        activity_cefadroxil_suspension_Result.setVisibility(View.GONE);

                    }
                    else { // weight not empty
                        if (radioDisease1_cefadroxil_suspension.isChecked()) { //1

                        // The dose is 50 mg/kg, capped at 2000 mg. At 250 per 5, a weight of 20 kg
                        // gives 1000 mg and 1000 / 250 * 5 = 20.0. A weight of 50 kg gives 2500
                        // mg, which reaches the cap, so it becomes 2000 mg, 40.0, and the Maximum
                        // Dose note is added.
                        Result_activity_cefadroxil_suspension_weight = Double.valueOf(activity_cefadroxil_suspension_weight.getText().toString());
                        resultdose = (Result_activity_cefadroxil_suspension_weight * 50 / DoseStrength * SolventVolume);
                        String DoseWeight = "";
                        double DoseWeightcheck = (Result_activity_cefadroxil_suspension_weight * 50);
                        // Using >= means a dose of exactly 2000 mg is also labelled as the
                        // maximum. The volume is recomputed from the capped mg, so the two stay
                        // consistent.
                        if (Double.valueOf(DoseWeightcheck) >= 2000) {
                          DoseWeightcheck = 2000.0;
                            DoseWeight = "<font color='#FF00FF'><i> (Maximum Dose) </i></font>";
                          resultdose = (2000.0 / DoseStrength * SolventVolume);
                        }
                        // The "##.##" pattern keeps at most two fraction digits, using
                        // DecimalFormat's default half-even rounding, and adds no grouping.
                        // Parsing back to double lets the HTML print 3.33 rather than
                        // 3.3333333333333335. The parse depends on the English default locale
                        // writing '.'.
                        DecimalFormat StrengthDecimal = new DecimalFormat("##.##");
                        double DoseStrengthNew = Double.parseDouble(StrengthDecimal.format(DoseWeightcheck));

                        DecimalFormat DoseNewFormat = new DecimalFormat("##.##");
                        resultdose = Double.parseDouble(DoseNewFormat.format(resultdose));
                            activity_cefadroxil_suspension_Result.setVisibility(View.VISIBLE);
                        String html = getString(R.string.Dose) + "<b>Prophylaxis (dental, upper respiratory procedure):</b><br>" + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + "</font> (" + DoseStrengthNew + " mg) " + DoseWeight + " 1 hour before procedure.<br><br> " + getString(R.string.Prescription) + mTextview.getText().toString() + "  " + resultdose + " " + DoseIdent + " 1 hour before procedure.";
                        activity_cefadroxil_suspension_Result.setText(Html.fromHtml(html), TextView.BufferType.SPANNABLE);

                    }
                        else if (radioDisease2_cefadroxil_suspension.isChecked()) { //2

                            Result_activity_cefadroxil_suspension_weight = Double.valueOf(activity_cefadroxil_suspension_weight.getText().toString());
                            // The dose is 15 mg/kg every 12 hours, with no cap. Example: 12 kg
                            // gives 180 mg, and 180 / 250 * 5 = 3.6 after rounding.
                            resultdose = (Result_activity_cefadroxil_suspension_weight * 15 / DoseStrength * SolventVolume);
                            DecimalFormat DoseNewFormat = new DecimalFormat("##.##");
                            resultdose = Double.parseDouble(DoseNewFormat.format(resultdose));
                            activity_cefadroxil_suspension_Result.setVisibility(View.VISIBLE);
                            // The mg figure is computed back from the rounded volume: 3.6 * 250 /
                            // 5 = 180.0. It therefore matches what the rounded volume actually
                            // delivers and is itself left unrounded.
                            String html = getString(R.string.Dose) + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + "</font> (" + (resultdose * DoseStrength / SolventVolume) +" mg) every 12 hours.<br><br>" + getString(R.string.Prescription) + mTextview.getText().toString() + "  " + resultdose + " " + DoseIdent + " X 2 times daily.";
                            activity_cefadroxil_suspension_Result.setText(Html.fromHtml(html), TextView.BufferType.SPANNABLE);

                        }
                        else if (radioDisease3_cefadroxil_suspension.isChecked()) { //3

                            Result_activity_cefadroxil_suspension_weight = Double.valueOf(activity_cefadroxil_suspension_weight.getText().toString());
                            // The dose is 30 mg/kg once daily, capped at 1000 mg. At 250 per 5, a
                            // weight of 10 kg gives 300 mg and 6.0. A weight of 40 kg gives 1200
                            // mg, which reaches the cap, so it becomes 1000 mg, 20.0, and the
                            // Maximum Dose note is added.
                            resultdose = (Result_activity_cefadroxil_suspension_weight * 30 / DoseStrength * SolventVolume);
                            String DoseWeight = "";
                            double DoseWeightcheck = (Result_activity_cefadroxil_suspension_weight * 30);
                            if (Double.valueOf(DoseWeightcheck) >= 1000) {
                                DoseWeightcheck = 1000.0;
                                DoseWeight = "<font color='#FF00FF'><i> (Maximum Dose) </i></font>";
                                resultdose = (1000.0 / DoseStrength * SolventVolume);
                            }
                            // The mg and volume values are rounded separately to two decimals, in
                            // the same way as the first weight-based case.
                            DecimalFormat StrengthDecimal = new DecimalFormat("##.##");
                            double DoseStrengthNew = Double.parseDouble(StrengthDecimal.format(DoseWeightcheck));
                            DecimalFormat DoseNewFormat = new DecimalFormat("##.##");
                            resultdose = Double.parseDouble(DoseNewFormat.format(resultdose));
                            activity_cefadroxil_suspension_Result.setVisibility(View.VISIBLE);
                            // Here the Maximum Dose note comes before the mg figure, whereas the
                            // first weight-based case places it after.
                            String html = getString(R.string.Dose) + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + "</font> " + DoseWeight + " (" + DoseStrengthNew +" mg) every 24 hours for 10 days.<br><br>" + getString(R.string.Prescription) + mTextview.getText().toString() + "  " + resultdose + " " + DoseIdent + " X 1 time daily for 10 days.";
                            activity_cefadroxil_suspension_Result.setText(Html.fromHtml(html), TextView.BufferType.SPANNABLE);

                        }
                    }
                }
            }
        });

    }

    /**
     * Hides the soft keyboard of the window that owns the given view. It is used both when the
     * weight field loses focus and on every button click.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // finish closes this screen, so the up arrow acts like back. Returning true tells the
        // support action bar that the navigation was handled.
        finish();
        return true;
    }
}
