/*
 * Turns a milligram dose target into an amount of a preparation and shows it as HTML dosing and
 * prescription text. The strength, volume, unit label and trade name arrive as Intent extras in
 * onCreate. Two radio groups choose adult or pediatric and one of four indications, and the button
 * handler picks the matching formula. Adult doses are fixed at 300 or 600 mg. Pediatric doses are
 * 7 or 14 mg/kg from the entered weight, or fall back to the fixed doses above the age or weight
 * cut-off. The text watchers, the radio listeners and the calculation all act on the same result
 * and error-icon views, and the calculation writes its numbers into shared fields.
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.snackbar.Snackbar;

import java.text.DecimalFormat;
import java.util.Locale;

/**
 * Single screen that also hosts a banner ad. All dose arithmetic runs inside the anonymous
 * listeners created in onCreate, which read the views stored in the fields below.
 */
public class Cefdinir extends AppCompatActivity {

    private AdView mAdView;
    /**
     * Calculate button. Its click handler is the only place that fills the result view with text.
     */
    Button activity_Cefdinir_button;
    /**
     * activity_Cefdinir_Result holds the HTML output and is hidden whenever an input changes.
     * mTextview shows the trade name, which is read back into each prescription line.
     */
    TextView activity_Cefdinir_Result, mTextview;
    /**
     * Weight and age inputs, read only for pediatric cases. Their text must parse as a Double once
     * the empty and lone-dot guards pass.
     */
    EditText activity_Cefdinir_weight, activity_Cefdinir_age;
    /**
     * Boxed scratch values shared by every branch of the click handler and overwritten on each
     * click. resultdose and resultdose2 hold the amount of preparation, DoseMg and DoseMg2 the
     * milligrams, and DosePerKg and DosePerKg2 hold either mg/kg rates or fixed mg doses depending
     * on the branch.
     */
    Double resultdose, Result_activity_Cefdinir_weight, DoseMg, DosePerKg, resultdose2, DoseMg2, DosePerKg2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The English default locale is set here, before any formatting. DecimalFormat then writes
        // a '.' decimal separator, which Double.parseDouble needs when it reads the rounded text
        // back; a comma separator would make that parse throw.
        super.onCreate(savedInstanceState);
        // Updating the application resources' configuration to English makes later getString calls
        // and the inflated layout use the English resources.
        Resources res = getApplicationContext().getResources();
        Locale locale = new Locale("en");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        res.updateConfiguration(config, res.getDisplayMetrics());
        ActionBar actionBar = getSupportActionBar();
        // Needs a theme that provides a support action bar, since getSupportActionBar is used
        // without a null check. The Up arrow enabled here is handled by onSupportNavigateUp.
        actionBar.setDisplayHomeAsUpEnabled(true);


        setContentView(R.layout.activity_cefdinir);
        // Must run after setContentView so that the adView lookup below finds the inflated banner.
        MobileAds.initialize(this, getString(R.string.App_ID));
        mAdView = findViewById(R.id.adView);

        // Request for Ads
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("8460BB6C8B23455541E0E7F16E205EF1").build();

        // Load ads into Banner Ads
        mAdView.loadAd(adRequest);

        // These radio groups and buttons are locals, yet the anonymous listeners below capture
        // them, which Java allows because they are effectively final.
        RadioGroup radio, activity_Cefdinir_Disease_radio;
        RadioButton radioButton_Adult, radioButton_Pediatric, radioDisease1_Cefdinir, radioDisease2_Cefdinir, radioDisease3_Cefdinir, radioDisease4_Cefdinir;

        radioButton_Adult = findViewById(R.id.radioAdultCefdinir);
        radioButton_Pediatric = findViewById(R.id.radioPediatricCefdinir);
        radioDisease1_Cefdinir = findViewById(R.id.radioDisease1_Cefdinir);
        radioDisease2_Cefdinir = findViewById(R.id.radioDisease2_Cefdinir);
        radioDisease3_Cefdinir = findViewById(R.id.radioDisease3_Cefdinir);
        radioDisease4_Cefdinir = findViewById(R.id.radioDisease4_Cefdinir);

        mTextview = (TextView) findViewById(R.id.textView4);

        // The trade name is shown in mTextview and later read back from that view, not from this
        // variable, to start each prescription line.
        String DrugTradeNamePassed = getIntent().getStringExtra("DrugTradeNamePassed");
        mTextview.setText(DrugTradeNamePassed);
        // The dose strength defaults to 0 when the extra is missing. Every formula divides by it,
        // so a zero here gives Infinity or NaN rather than an exception.
        int DoseStrength = getIntent().getIntExtra("DoseStrength", 0);

        // Unit label appended after every computed amount, with no conversion applied.
        String DoseIdent = getIntent().getStringExtra("DoseIdent");

        // Volume that contains DoseStrength mg. The amount shown is mg / DoseStrength *
        // SolventVolume. For example, with strength 250 and volume 5, a 300 mg dose gives 6.0.
        int SolventVolume = getIntent().getIntExtra("SolventVolume", 0);


        activity_Cefdinir_Result = findViewById(R.id.activity_Cefdinir_Result);
        activity_Cefdinir_weight = findViewById(R.id.activity_Cefdinir_weight);
        activity_Cefdinir_age = findViewById(R.id.activity_Cefdinir_age);
        activity_Cefdinir_button = findViewById(R.id.activity_Cefdinir_button);
        // The result stays hidden until the first successful calculation.
        activity_Cefdinir_Result.setVisibility(View.GONE);

        //Check if edit text loses Focus
        activity_Cefdinir_weight.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                } else {
                    // Focus moving to another view hides the soft keyboard using this field's
                    // window token.
                    hideKeyboard(v);
                }
            }
        });

        //clear error marks when weight changes
        activity_Cefdinir_weight.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Any edit to weight clears the error icon on both fields, because the error path
                // sets the icon on only one field at a time.
                activity_Cefdinir_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                activity_Cefdinir_age.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //Check if edit text loses Focus
        activity_Cefdinir_age.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                } else {
                    hideKeyboard(v);
                }
            }
        });

        //clear error marks when age changes
        activity_Cefdinir_age.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Same clearing as the weight watcher, so that fixing either input removes a stale
                // error marker from both.
                activity_Cefdinir_age.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                activity_Cefdinir_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // These copies exist only to hide both input rows at start-up; the listener fetches its
        // own references.
        LinearLayout LinearLayoutWeight = findViewById(R.id.activity_Cefdinir_LinearLayoutWeight);
        LinearLayout LinearLayoutAge = findViewById(R.id.activity_Cefdinir_LinearLayoutAge);

        radio = findViewById(R.id.activity_Cefdinir_radiogroup);

        // Reacts to the adult/pediatric choice. It maps the checked id to the child's position in
        // the group, so case 0 and case 1 depend on the layout order of the group's children.
        final RadioGroup.OnCheckedChangeListener checkedListener = new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                final View radioButton = radio.findViewById(i);
                final int index = radio.indexOfChild(radioButton);

                LinearLayout LinearLayoutWeight = findViewById(R.id.activity_Cefdinir_LinearLayoutWeight);
                LinearLayout LinearLayoutAge = findViewById(R.id.activity_Cefdinir_LinearLayoutAge);

                // Other positions fall through with no action, leaving labels and visibility as
                // they were.
                switch (index) {

                    //Adult
                    case 0:

                        // The old result is cleared because its figures belong to the previous
                        // patient group.
                        activity_Cefdinir_Result.setVisibility(View.GONE);
                        activity_Cefdinir_Result.setText("");
                        // Forcing the first indication back on also fires the indication group's
                        // listener, which hides the result again. Each switch of group therefore
                        // starts from indication 1.
                        radioDisease1_Cefdinir.setChecked(true);
                        // The same four buttons are relabelled per group. The click handler tests
                        // buttons, not labels, so button 1 means pneumonia for adults and otitis
                        // media for children.
                        radioDisease1_Cefdinir.setText("Community-Acquired Pneumonia");
                        radioDisease2_Cefdinir.setText("Respiratory Tract Infections");
                        radioDisease3_Cefdinir.setText("Acute Maxillary Sinusitis");
                        radioDisease4_Cefdinir.setText("Skin/Skin Structure Infections");
                        // Adult doses do not use weight or age, so both input rows are hidden.
                        LinearLayoutWeight.setVisibility(View.GONE);
                        LinearLayoutAge.setVisibility(View.GONE);

                        break;


                    //Pediatric
                    case 1:

                        activity_Cefdinir_Result.setVisibility(View.GONE);
                        activity_Cefdinir_Result.setText("");
                        radioDisease1_Cefdinir.setChecked(true);
                        radioDisease1_Cefdinir.setText("Acute Bacterial Otitis Media");
                        radioDisease2_Cefdinir.setText("Pharyngitis/Tonsillitis");
                        radioDisease3_Cefdinir.setText("Acute Maxillary Sinusitis");
                        radioDisease4_Cefdinir.setText("Skin/Skin Structure Infections");
                        // Pediatric branches parse age and weight, so both rows must be visible
                        // for the user to fill them.
                        LinearLayoutWeight.setVisibility(View.VISIBLE);
                        LinearLayoutAge.setVisibility(View.VISIBLE);
                        break;

                }

            }

        };
        radio.setOnCheckedChangeListener(checkedListener);


        activity_Cefdinir_Disease_radio = findViewById(R.id.activity_Cefdinir_Disease_radiogroup);
        // Any change of indication hides the previous result. Nothing is recalculated until the
        // button is pressed again.
        activity_Cefdinir_Disease_radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                // The position among the group's children, not the view id, selects the case.
                // Cases 0 to 4 all do the same thing here.
                final View radioButton = activity_Cefdinir_Disease_radio.findViewById(i);
                final int index = activity_Cefdinir_Disease_radio.indexOfChild(radioButton);

                switch (index) {

                    case 0:

                        activity_Cefdinir_Result.setVisibility(View.GONE);


                        break;

                    case 1:

                        activity_Cefdinir_Result.setVisibility(View.GONE);

                        break;

                    case 2:

                        activity_Cefdinir_Result.setVisibility(View.GONE);

                        break;

                    case 3:

                        activity_Cefdinir_Result.setVisibility(View.GONE);

                        break;

                    case 4:

                        activity_Cefdinir_Result.setVisibility(View.GONE);

                        break;


                }


            }
        });

        // Both rows start hidden until the pediatric option is chosen, matching the adult state of
        // the group listener.
        LinearLayoutWeight.setVisibility(View.GONE);
        LinearLayoutAge.setVisibility(View.GONE);

        // Computes and shows the dose on each press. If neither adult nor pediatric is checked, it
        // only hides the keyboard and leaves the result as it was.
        activity_Cefdinir_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                hideKeyboard(v);

                //Adult
                if (radioButton_Adult.isChecked()) {

                    // The adult path ignores weight and age and uses fixed 300 mg and 600 mg
                    // doses. Its amounts are not rounded, so Double.toString may print long
                    // fractions, such as 1.6042780748663101 for strength 187 and volume 1.
                    if (radioDisease1_Cefdinir.isChecked()) {

                        // 300.0 is a double literal, so the division is in floating point even
                        // though both extras are ints. With strength 250 and volume 5 this gives
                        // 6.0.
                        resultdose = (300.0 / DoseStrength) * SolventVolume;
                        activity_Cefdinir_Result.setVisibility(View.VISIBLE);

                        // Each DoseColor string is closed by a literal </font> right after the
                        // amount and unit. The 300 mg label is hard-coded and not derived from
                        // resultdose.
                        String Insturction = getString(R.string.Dose) + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + "</font>" + " (300 mg) every 12 hours for 10 days." +
                                "<br><br> " + getString(R.string.Prescription)
                                + mTextview.getText().toString() + "  " + resultdose + " " + DoseIdent + " X 2 times daily for 10 days.";

                        // Html.fromHtml turns the <br> and font markup into spans. The SPANNABLE
                        // buffer type keeps them styled in the TextView.
                        activity_Cefdinir_Result.setText(Html.fromHtml(Insturction), TextView.BufferType.SPANNABLE);


                    } else if (radioDisease2_Cefdinir.isChecked()) {

                        resultdose = (300.0 / DoseStrength) * SolventVolume;
                        // The 600 mg once-daily option sits beside the 300 mg twice-daily option.
                        // With strength 250 and volume 5 it gives 12.0.
                        resultdose2 = (600.0 / DoseStrength) * SolventVolume;
                        activity_Cefdinir_Result.setVisibility(View.VISIBLE);

                        String Insturction = getString(R.string.Dose) + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + "</font>" +
                                " (300 mg) every 12 hours for 5-10 days.<br>OR<br> " + getString(R.string.DoseColor) + resultdose2 + " " +
                                DoseIdent + "</font>" + " (600 mg) every 24 hours for 10 days.<br><br>" + getString(R.string.Prescription)
                                + mTextview.getText().toString() + "  " + resultdose + " " + DoseIdent + " X 2 times daily for 5-10 days.<br>OR<br>"
                                + mTextview.getText().toString() + "  " + resultdose2 + " " + DoseIdent + " X 1 time daily for 10 days.";

                        activity_Cefdinir_Result.setText(Html.fromHtml(Insturction), TextView.BufferType.SPANNABLE);


                    } else if (radioDisease3_Cefdinir.isChecked()) {

                        resultdose = (300.0 / DoseStrength) * SolventVolume;
                        resultdose2 = (600.0 / DoseStrength) * SolventVolume;
                        activity_Cefdinir_Result.setVisibility(View.VISIBLE);

                        String Insturction = getString(R.string.Dose) + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + "</font>" +
                                " (300 mg) every 12 hours for 10 days.<br>OR<br> " + getString(R.string.DoseColor) + resultdose2 + " " +
                                DoseIdent + "</font>" + " (600 mg) every 24 hours for 10 days.<br><br>" + getString(R.string.Prescription)
                                + mTextview.getText().toString() + "  " + resultdose + " " + DoseIdent + " X 2 times daily for 10 days.<br>OR<br>"
                                + mTextview.getText().toString() + "  " + resultdose2 + " " + DoseIdent + " X 1 time daily for 10 days.";

                        activity_Cefdinir_Result.setText(Html.fromHtml(Insturction), TextView.BufferType.SPANNABLE);


                    } else if (radioDisease4_Cefdinir.isChecked()) {

                        // For skin infections only the twice-daily option is offered, and no
                        // course length is written.
                        resultdose = (300.0 / DoseStrength) * SolventVolume;
                        activity_Cefdinir_Result.setVisibility(View.VISIBLE);

                        String Insturction = getString(R.string.Dose) + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + "</font>" +
                                " (300 mg) every 12 hours.<br><br> " + getString(R.string.Prescription)
                                + mTextview.getText().toString() + "  " + resultdose + " " + DoseIdent + " X 2 times daily.";

                        activity_Cefdinir_Result.setText(Html.fromHtml(Insturction), TextView.BufferType.SPANNABLE);


                    }

                    //Pediatric
                } else if (radioButton_Pediatric.isChecked()) {


                    //reject if age or weight is empty
                    if (TextUtils.isEmpty(activity_Cefdinir_age.getText().toString()) || (activity_Cefdinir_age.getText().toString()).equals(".")) {

                        // The error icon goes on the right-hand drawable slot of the age field.
                        // The text watchers remove it on the next edit.
                        activity_Cefdinir_age.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);

                        // The message is built with Html.fromHtml so that the <br> splits the
                        // general error from the field-specific hint.
                        final Snackbar snackBar = Snackbar.make(v, Html.fromHtml(getString(R.string.ErrorMessage) + "<br>" + getString(R.string.EnterAgeMessage)), Snackbar.LENGTH_LONG);
                        snackBar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                snackBar.dismiss();
                            }
                        }).show();
                        // Returning here skips the calculation, so no stale or partial dose stays
                        // on screen.
                        activity_Cefdinir_Result.setVisibility(View.GONE);
                        return;
                    } else if (TextUtils.isEmpty(activity_Cefdinir_weight.getText().toString()) || (activity_Cefdinir_weight.getText().toString()).equals(".")) {
                        // Age is checked first, so when both fields are empty only age is flagged
                        // on this press.
                        activity_Cefdinir_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);

                        final Snackbar snackBar = Snackbar.make(v, Html.fromHtml(getString(R.string.ErrorMessage) + "<br>" + getString(R.string.EnterWeightMessage)), Snackbar.LENGTH_LONG);
                        snackBar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                snackBar.dismiss();
                            }
                        }).show();
                        activity_Cefdinir_Result.setVisibility(View.GONE);
                        return;
                    }


                    // Pediatric indication 1 is always weight-based, with no age or weight
                    // cut-off, unlike indications 2 to 4.
                    if (radioDisease1_Cefdinir.isChecked()) {

                        // Double.valueOf accepts text such as "12." or ".5". The guards above rule
                        // out only empty text and a lone dot.
                        Result_activity_Cefdinir_weight = Double.valueOf(activity_Cefdinir_weight.getText().toString());
                        // 7 mg/kg is the twice-daily rate and 14 mg/kg the once-daily rate. For a
                        // 15 kg child this gives 105 mg and 210 mg.
                        DosePerKg = 7.0;
                        DosePerKg2 = 14.0;
                        DoseMg = Result_activity_Cefdinir_weight * DosePerKg;
                        DoseMg2 = Result_activity_Cefdinir_weight * DosePerKg2;

                        // Formatting with "##.##" rounds to at most two decimals, half-even by
                        // DecimalFormat's default, and drops trailing zeros. Parsing it back gives
                        // a Double that prints cleanly, so 105.0 stays 105.0 and 36.456 becomes
                        // 36.46.
                        DoseMg = Double.parseDouble(new DecimalFormat("##.##").format(DoseMg));
                        DoseMg2 = Double.parseDouble(new DecimalFormat("##.##").format(DoseMg2));
                        // The amount is worked from the unrounded weight times rate, not from the
                        // rounded DoseMg. For 15 kg, strength 250 and volume 5 this gives 105 /
                        // 250 * 5 = 2.1, and 4.2 for the 14 mg/kg option.
                        resultdose = ((Result_activity_Cefdinir_weight * DosePerKg) / DoseStrength) * SolventVolume;
                        resultdose2 = ((Result_activity_Cefdinir_weight * DosePerKg2) / DoseStrength) * SolventVolume;

                        // If DoseStrength is 0 the value is Infinity or NaN. DecimalFormat does
                        // not write these as plain numbers, so parseDouble would throw here.
                        resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                        resultdose2 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose2));
                        activity_Cefdinir_Result.setVisibility(View.VISIBLE);

                        // The milligram figures in parentheses come from DoseMg and DoseMg2, so
                        // they change with weight, unlike the fixed 300 and 600 mg labels of the
                        // adult branches.
                        String Insturction = getString(R.string.Dose) + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + "</font>" +
                                " (" + DoseMg + " mg) every 12 hours for 5-10 days.<br>OR<br> " + getString(R.string.DoseColor) + resultdose2 + " " + DoseIdent +
                                "</font>" + " (" + DoseMg2 + " mg) every 24 hours for 10 days.<br><br> " + getString(R.string.Prescription)
                                + mTextview.getText().toString() + "  " + resultdose + " " + DoseIdent + " X 2 times daily for 5-10 days.<br>OR<br>" + mTextview.getText().toString() + "  " + resultdose2 + " " + DoseIdent + " X 1 time daily for 10 days.";

                        activity_Cefdinir_Result.setText(Html.fromHtml(Insturction), TextView.BufferType.SPANNABLE);


                    } else if (radioDisease2_Cefdinir.isChecked()) {

                        // Weight-based dosing applies only when age is at most 12 and weight at
                        // most 43. For example, age 10 and weight 30 go here, while age 10 and
                        // weight 45 go to the fixed-dose branch.
                        if (Double.valueOf(activity_Cefdinir_age.getText().toString()) <= 12 && Double.valueOf(activity_Cefdinir_weight.getText().toString()) <= 43) {


                            // The same 7 and 14 mg/kg pair as indication 1, with the 5 to 10 day
                            // twice-daily course.
                            Result_activity_Cefdinir_weight = Double.valueOf(activity_Cefdinir_weight.getText().toString());
                            DosePerKg = 7.0;
                            DosePerKg2 = 14.0;
                            DoseMg = Result_activity_Cefdinir_weight * DosePerKg;
                            DoseMg2 = Result_activity_Cefdinir_weight * DosePerKg2;
                            DoseMg = Double.parseDouble(new DecimalFormat("##.##").format(DoseMg));
                            DoseMg2 = Double.parseDouble(new DecimalFormat("##.##").format(DoseMg2));
                            resultdose = ((Result_activity_Cefdinir_weight * DosePerKg) / DoseStrength) * SolventVolume;
                            resultdose2 = ((Result_activity_Cefdinir_weight * DosePerKg2) / DoseStrength) * SolventVolume;

                            resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                            resultdose2 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose2));
                            activity_Cefdinir_Result.setVisibility(View.VISIBLE);

                            String Insturction = getString(R.string.Dose) + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + "</font>" +
                                    " (" + DoseMg + " mg) every 12 hours for 5-10 days.<br>OR<br> " + getString(R.string.DoseColor) + resultdose2 + " " + DoseIdent +
                                    "</font>" + " (" + DoseMg2 + " mg) every 24 hours for 10 days.<br><br> " + getString(R.string.Prescription)
                                    + mTextview.getText().toString() + "  " + resultdose + " " + DoseIdent + " X 2 times daily for 5-10 days.<br>OR<br>" + mTextview.getText().toString() + "  " + resultdose2 + " " + DoseIdent + " X 1 time daily for 10 days.";

                            activity_Cefdinir_Result.setText(Html.fromHtml(Insturction), TextView.BufferType.SPANNABLE);


                        } else if (Double.valueOf(activity_Cefdinir_age.getText().toString()) > 12 || Double.valueOf(activity_Cefdinir_weight.getText().toString()) > 43) {

                            // The else-if condition is the exact opposite of the one above, so for
                            // parsed numbers one of the two branches runs.
                            Result_activity_Cefdinir_weight = Double.valueOf(activity_Cefdinir_weight.getText().toString());
                            // In this branch DosePerKg and DosePerKg2 hold whole doses in mg, not
                            // rates, so weight does not enter the amount.
                            DosePerKg = 300.0;
                            DosePerKg2 = 600.0;
                            // For strength 250 and volume 5 this yields 6.0 and 12.0, the same
                            // amounts the adult path gives.
                            resultdose = (DosePerKg / DoseStrength) * SolventVolume;
                            resultdose2 = (DosePerKg2 / DoseStrength) * SolventVolume;
                            resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                            resultdose2 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose2));
                            activity_Cefdinir_Result.setVisibility(View.VISIBLE);

                            String Insturction = getString(R.string.Dose) + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + "</font>" +
                                    " (300 mg) every 12 hours for 5-10 days.<br>OR<br> " + getString(R.string.DoseColor) + resultdose2 + " " + DoseIdent +
                                    "</font>" + " (600 mg) every 24 hours for 10 days.<br><br> " + getString(R.string.Prescription)
                                    + mTextview.getText().toString() + "  " + resultdose + " " + DoseIdent + " X 2 times daily for 5-10 days.<br>OR<br>" + mTextview.getText().toString() + "  " + resultdose2 + " " + DoseIdent + " X 1 time daily for 10 days.";

                            activity_Cefdinir_Result.setText(Html.fromHtml(Insturction), TextView.BufferType.SPANNABLE);

                        }

                    } else if (radioDisease3_Cefdinir.isChecked()) {

                        // Same age-12 and 43 kg split as indication 2. Here the twice-daily option
                        // is written as a 10-day course.
                        if (Double.valueOf(activity_Cefdinir_age.getText().toString()) <= 12 && Double.valueOf(activity_Cefdinir_weight.getText().toString()) <= 43) {


                            Result_activity_Cefdinir_weight = Double.valueOf(activity_Cefdinir_weight.getText().toString());
                            DosePerKg = 7.0;
                            DosePerKg2 = 14.0;
                            DoseMg = Result_activity_Cefdinir_weight * DosePerKg;
                            DoseMg2 = Result_activity_Cefdinir_weight * DosePerKg2;
                            DoseMg = Double.parseDouble(new DecimalFormat("##.##").format(DoseMg));
                            DoseMg2 = Double.parseDouble(new DecimalFormat("##.##").format(DoseMg2));
                            resultdose = ((Result_activity_Cefdinir_weight * DosePerKg) / DoseStrength) * SolventVolume;
                            resultdose2 = ((Result_activity_Cefdinir_weight * DosePerKg2) / DoseStrength) * SolventVolume;

                            resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                            resultdose2 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose2));
                            activity_Cefdinir_Result.setVisibility(View.VISIBLE);

                            String Insturction = getString(R.string.Dose) + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + "</font>" +
                                    " (" + DoseMg + " mg) every 12 hours for 10 days.<br>OR<br> " + getString(R.string.DoseColor) + resultdose2 + " " + DoseIdent +
                                    "</font>" + " (" + DoseMg2 + " mg) every 24 hours for 10 days.<br><br> " + getString(R.string.Prescription)
                                    + mTextview.getText().toString() + "  " + resultdose + " " + DoseIdent + " X 2 times daily for 10 days.<br>OR<br>" + mTextview.getText().toString() + "  " + resultdose2 + " " + DoseIdent + " X 1 time daily for 10 days.";

                            activity_Cefdinir_Result.setText(Html.fromHtml(Insturction), TextView.BufferType.SPANNABLE);


                        } else if (Double.valueOf(activity_Cefdinir_age.getText().toString()) > 12 || Double.valueOf(activity_Cefdinir_weight.getText().toString()) > 43) {

                            // Above the cut-off, fixed 300 and 600 mg doses are used, with the
                            // same 10-day text as the adult sinusitis case.
                            Result_activity_Cefdinir_weight = Double.valueOf(activity_Cefdinir_weight.getText().toString());
                            DosePerKg = 300.0;
                            DosePerKg2 = 600.0;
                            resultdose = (DosePerKg / DoseStrength) * SolventVolume;
                            resultdose2 = (DosePerKg2 / DoseStrength) * SolventVolume;
                            resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                            resultdose2 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose2));
                            activity_Cefdinir_Result.setVisibility(View.VISIBLE);

                            String Insturction = getString(R.string.Dose) + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + "</font>" +
                                    " (300 mg) every 12 hours for 10 days.<br>OR<br> " + getString(R.string.DoseColor) + resultdose2 + " " + DoseIdent +
                                    "</font>" + " (600 mg) every 24 hours for 10 days.<br><br> " + getString(R.string.Prescription)
                                    + mTextview.getText().toString() + "  " + resultdose + " " + DoseIdent + " X 2 times daily for 10 days.<br>OR<br>" + mTextview.getText().toString() + "  " + resultdose2 + " " + DoseIdent + " X 1 time daily for 10 days.";

                            activity_Cefdinir_Result.setText(Html.fromHtml(Insturction), TextView.BufferType.SPANNABLE);

                        }

                    } else if (radioDisease4_Cefdinir.isChecked()) {

                        // Weight-based for age at most 12 and weight at most 43. DoseMg2 and
                        // resultdose2 are still computed but only the twice-daily 7 mg/kg option
                        // is written.
                        if (Double.valueOf(activity_Cefdinir_age.getText().toString()) <= 12 && Double.valueOf(activity_Cefdinir_weight.getText().toString()) <= 43) {


                            Result_activity_Cefdinir_weight = Double.valueOf(activity_Cefdinir_weight.getText().toString());
                            DosePerKg = 7.0;
                            DosePerKg2 = 14.0;
                            DoseMg = Result_activity_Cefdinir_weight * DosePerKg;
                            DoseMg2 = Result_activity_Cefdinir_weight * DosePerKg2;
                            DoseMg = Double.parseDouble(new DecimalFormat("##.##").format(DoseMg));
                            DoseMg2 = Double.parseDouble(new DecimalFormat("##.##").format(DoseMg2));
                            resultdose = ((Result_activity_Cefdinir_weight * DosePerKg) / DoseStrength) * SolventVolume;
                            resultdose2 = ((Result_activity_Cefdinir_weight * DosePerKg2) / DoseStrength) * SolventVolume;

                            resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                            resultdose2 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose2));
                            activity_Cefdinir_Result.setVisibility(View.VISIBLE);

                            String Insturction = getString(R.string.Dose) + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + "</font>" +
                                    " (" + DoseMg + " mg) every 12 hours for 10 days.<br><br> " + getString(R.string.Prescription)
                                    + mTextview.getText().toString() + "  " + resultdose + " " + DoseIdent + " X 2 times daily for 10 days.";

                            activity_Cefdinir_Result.setText(Html.fromHtml(Insturction), TextView.BufferType.SPANNABLE);


                        } else if (Double.valueOf(activity_Cefdinir_age.getText().toString()) > 12 || Double.valueOf(activity_Cefdinir_weight.getText().toString()) > 43) {

                            // Only the fixed 300 mg twice-daily dose is set here, so resultdose2
                            // and DoseMg2 keep the values from an earlier click.
                            Result_activity_Cefdinir_weight = Double.valueOf(activity_Cefdinir_weight.getText().toString());
                            DosePerKg = 300.0;
                            // For strength 250 and volume 5 this yields 6.0 before the two-decimal
                            // rounding.
                            resultdose = (DosePerKg / DoseStrength) * SolventVolume;
                            resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                            activity_Cefdinir_Result.setVisibility(View.VISIBLE);

                            String Insturction = getString(R.string.Dose) + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + "</font>" +
                                    " (300 mg) every 12 hours for 10 days.<br><br> " + getString(R.string.Prescription)
                                    + mTextview.getText().toString() + "  " + resultdose + " " + DoseIdent + " X 2 times daily for 10 days.";

                            activity_Cefdinir_Result.setText(Html.fromHtml(Insturction), TextView.BufferType.SPANNABLE);

                        }

                    }
                }
            }
        });
    }


    //Hide keyboard
    public void hideKeyboard(View view) {

        // Uses the window token of whichever view it is given, so it works when called from a
        // focus listener or from the button.
        InputMethodManager in = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Flag 0 asks for the keyboard to be hidden unconditionally.
        in.hideSoftInputFromWindow(view.getWindowToken(), 0);

    }

    /**
     * Handles the Up arrow enabled in onCreate.
     */
    @Override
    public boolean onSupportNavigateUp() {

        // Finishing returns to the previous screen in the task without building a new parent
        // activity. Returning true marks the navigation as handled.
        finish();
        return true;

    }
}
