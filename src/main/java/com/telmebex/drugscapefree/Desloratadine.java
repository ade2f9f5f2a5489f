/*
 * Works out a desloratadine dose for one product and shows it as HTML text with a prescription
 * line. onCreate reads the product's trade name, DoseStrength, DoseIdent and SolventVolume from
 * the starting intent, then wires up the views. The radio group shows or hides the age row, and
 * clears any earlier result. The button handler chooses a mg dose from the radio choice and, for
 * children, the age band. It then converts that dose to an amount of the product, rounds it and
 * renders it, writing the shared fields DoseMg and resultdose on each press.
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
 * Desloratadine doses as amounts of the chosen product: mg / DoseStrength x SolventVolume,
 * followed by DoseIdent. DoseStrength arrives as a double (0.5 mg per mL for the syrup).
 */
public class Desloratadine extends AppCompatActivity {
    /**
     * The parsed age, the chosen mg dose and the final amount are stored here by the click
     * handler. They are boxed Doubles that stay null until a press assigns them, and each press
     * overwrites them.
     */
    Double Result_activity_Desloratadine_age, DoseMg, resultdose;
    EditText activity_Desloratadine_age;
    Button activity_Desloratadine_button;
    TextView activity_Desloratadine_Result, mTextview;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Activity with always English format, so DecimalFormat writes '.' for Double.parseDouble
        Resources res = getApplicationContext().getResources();
        Locale locale = new Locale("en");
        // The no-argument DecimalFormat used below reads this JVM default locale. The
        // Configuration update only affects which resource strings are loaded.
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        res.updateConfiguration(config, res.getDisplayMetrics());

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_desloratadine);

        // The SDK is initialized with the app id before the banner requests its first ad.
        MobileAds.initialize(this, getString(R.string.App_ID));

        mAdView = findViewById(R.id.adView);
        // The built request marks one device as a test device, and the banner loads it straight
        // away.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("8460BB6C8B23455541E0E7F16E205EF1").build();
        mAdView.loadAd(adRequest);

        //Radio buttons
        final RadioButton radioAdultDesloratadine = findViewById(R.id.radioAdultDesloratadine);
        final RadioButton radioPediatricDesloratadine = findViewById(R.id.radioPediatricDesloratadine);

        mTextview = findViewById(R.id.textView4);
        Intent Desloratadine = getIntent();
        mTextview.setText(Desloratadine.getStringExtra("DrugTradeNamePassed")); //Displays the drug trade name at the top of the page
        // When the intent lacks an extra, the double and int extras fall back to 0 and DoseIdent
        // falls back to null.
        final double DoseStrength = getIntent().getDoubleExtra("DoseStrength", 0);
        final String DoseIdent = getIntent().getStringExtra("DoseIdent");
        final int SolventVolume = getIntent().getIntExtra("SolventVolume", 0);

        activity_Desloratadine_Result = findViewById(R.id.activity_Desloratadine_Result);
        activity_Desloratadine_age = findViewById(R.id.activity_Desloratadine_age);
        activity_Desloratadine_button = findViewById(R.id.activity_Desloratadine_button);
        // The result view stays hidden until a calculation or an age message fills it.
        activity_Desloratadine_Result.setVisibility(View.GONE);

        // Hide the keyboard automatically when the EditText field loses focus
        activity_Desloratadine_age.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(v);
                }
            }
        });

        activity_Desloratadine_age.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //Always dismiss the drawable error icon whenever typing
                activity_Desloratadine_age.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        final LinearLayout LinearLayoutAge = findViewById(R.id.activity_Desloratadine_LinearLayoutAge);
        final RadioGroup radio = (RadioGroup) findViewById(R.id.activity_Desloratadine_radiogroup);

        // Switching between adult and pediatric clears the text as well as hiding it, so a dose
        // worked out under the other group never reappears.
        radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Child position: Adult first, then Pediatric.
                View radioButton = radio.findViewById(checkedId);
                int idx = radio.indexOfChild(radioButton);
                // Any index other than 0 or 1 leaves the views as they are.
                switch (idx) {
                    case 0:
                        //Adult
                        activity_Desloratadine_Result.setVisibility(View.GONE);
                        activity_Desloratadine_Result.setText("");
                        LinearLayoutAge.setVisibility(View.GONE);
                        break;
                    case 1:
                        //Pediatric
                        activity_Desloratadine_Result.setVisibility(View.GONE);
                        activity_Desloratadine_Result.setText("");
                        LinearLayoutAge.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        //LinearLayout View
        LinearLayoutAge.setVisibility(View.GONE);

        activity_Desloratadine_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                hideKeyboard(view);
                // The handler reads the two buttons directly rather than the group index, so their
                // order in the layout does not matter here.
                if (radioAdultDesloratadine.isChecked()) {
                    // Adults get a fixed 5 mg, and whatever is in the age field is not read.
                    DoseMg = 5.0;
                } else if (radioPediatricDesloratadine.isChecked()) {
                    // Double.valueOf throws on an empty string and on a lone ".", so both are
                    // rejected here before any age comparison below.
                    if (TextUtils.isEmpty(activity_Desloratadine_age.getText().toString()) || activity_Desloratadine_age.getText().toString().equals(".")) {
                        activity_Desloratadine_age.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                        // Declared final so that its own Dismiss action can close it.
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
                        // Hides a result from an earlier press so it does not stay next to the
                        // error.
                        activity_Desloratadine_Result.setVisibility(View.GONE);
                        return;
                    }

                    // Age bands in years: under 0.5, 0.5 to under 1, 1 to under 6, 6 to under 12,
                    // 12 and over. They leave no gap, so 5.9 falls in the 1-to-6 band.
                    Result_activity_Desloratadine_age = Double.valueOf(activity_Desloratadine_age.getText().toString());
                    if (Result_activity_Desloratadine_age < 0.5) {
                        activity_Desloratadine_Result.setVisibility(View.VISIBLE);
                        String result2b =
                                "<br>" + getString(R.string.DoseColor) + "Safety and efficacy not established for children &lt;6 months." + "</font><br>";
                        activity_Desloratadine_Result.setText(Html.fromHtml(result2b), TextView.BufferType.SPANNABLE);
                        return;
                    } else if (Result_activity_Desloratadine_age < 1) {
                        DoseMg = 1.0;
                    } else if (Result_activity_Desloratadine_age < 6) {
                        DoseMg = 1.25;
                    } else if (Result_activity_Desloratadine_age < 12) {
                        DoseMg = 2.5;
                    } else {
                        DoseMg = 5.0;
                    }
                } else {
                    // With neither button checked the press does nothing and the result view keeps
                    // its current state.
                    return;
                }

                // Converts mg to product units. For example, a 3-year-old gets 1.25 mg, and with
                // DoseStrength 0.5 and SolventVolume 1 that is 1.25 / 0.5 × 1 = 2.5.
                resultdose = DoseMg / DoseStrength * SolventVolume;
                // DecimalFormat("##.##") rounds to at most two decimals and drops trailing zeros.
                resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                activity_Desloratadine_Result.setVisibility(View.VISIBLE);
                // DoseMg is concatenated as a Double, so it reads "1.25 mg" or "5.0 mg". The trade
                // name shown at the top is reused in the prescription line.
                String result2b =
                        getString(R.string.Dose) +
                                getString(R.string.DoseColor) + resultdose + " " + DoseIdent + "</font> (" + DoseMg + " mg) every 24 hours.<br><br>" +
                                getString(R.string.Prescription) + mTextview.getText().toString() + "  " + resultdose + " " + DoseIdent + " X 1 time daily." +
                                getString(R.string.Notes) + "&#9899;" + "May be taken with or without food.";
                activity_Desloratadine_Result.setText(Html.fromHtml(result2b), TextView.BufferType.SPANNABLE);
            }
        });

    }

    /**
     * Hides the soft keyboard for the window that holds the given view.
     */
    public void hideKeyboard(View view) {
        // Shared by the focus listener and the button, and the view passed in only supplies the
        // window token.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Closes this screen to go back to the one that opened it, and returning true reports the
        // up action as handled.
        finish();
        return true;
    }
}
