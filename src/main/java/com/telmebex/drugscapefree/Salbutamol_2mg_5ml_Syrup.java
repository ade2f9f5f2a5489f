/*
 * Gives salbutamol 2 mg/5 mL syrup doses in mL for an adult or a child, chosen with a two-option
 * radio group. onCreate forces an English locale, loads the layout and a banner ad, and shows the
 * passed trade name. It also hides the weight row, the age row and the result, then wires the
 * listeners. Selecting the second option shows both input rows, and selecting the first hides them
 * again. The button handler checks which option is selected. Adults get fixed text. Children are
 * routed by parsed age, and only under 6 is a weight needed, from which a 0.1-0.2 mg/kg range in
 * mL is computed. A blank age or weight puts an error icon on that field and shows a snackbar.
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

/**
 * Salbutamol 2 mg/5 mL syrup dose screen, in mL. Adults get a fixed text, and children are dosed
 * by age bands, with a weight-based range under 6 years.
 */
public class Salbutamol_2mg_5ml_Syrup extends AppCompatActivity {

    private AdView mAdView;
    TextView mTextview;
    /**
     * Weight in kg, parsed only in the under-6 branch; older children's doses never read it.
     */
    Double Result_activity_salbutamol_2mg_5ml_syrup_weight;
    /**
     * The age text is parsed afresh in each branch comparison rather than stored in a field.
     */
    EditText activity_salbutamol_2mg_5ml_syrup_weight, activity_salbutamol_2mg_5ml_syrup_age;
    Button activity_salbutamol_2mg_5ml_syrup_button;
    TextView activity_salbutamol_2mg_5ml_syrup_Result;
    /**
     * Volumes in mL per dose, lower and upper, rounded to two decimals.
     */
    Double resultdose, resultdose2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Resources resources = getApplicationContext().getResources();
        // Setting both the default locale and the resources' configuration before setContentView
        // gives English strings and a '.' separator for DecimalFormat below.
        Locale locale = new Locale("en");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        resources.updateConfiguration(config, resources.getDisplayMetrics());


        // Enables the up arrow handled by onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setContentView(R.layout.activity_salbutamol_2mg_5ml_syrup);


        /** google app id */
        MobileAds.initialize(this, getString(R.string.App_ID));

        /* Banner Ad below */
        mAdView = findViewById(R.id.adView);
        // Builds the banner request and loads it into adView after the SDK is initialised with the
        // app id.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        mAdView.loadAd(adRequest);
        /* Banner Ad above */

        /* Textview below */
        mTextview = (TextView) findViewById(R.id.textView4);
        // The trade name sent by the calling screen under this key; every prescription line reads
        // it back from mTextview.
        String mString = getIntent().getStringExtra("DrugTradeNamePassed");
        mTextview.setText(mString);
        /* Textview above */

        /** hide LinearLayoutWeight */
        LinearLayout hide_activity_salbutamol_2mg_5ml_syrup_LinearLayoutWeight = (LinearLayout) findViewById(R.id.activity_salbutamol_2mg_5ml_syrup_LinearLayoutWeight);
        // Both input rows start hidden, so nothing can be typed until the second radio option is
        // selected.
        hide_activity_salbutamol_2mg_5ml_syrup_LinearLayoutWeight.setVisibility(View.GONE);

        /** hide LinearLayoutAge */
        LinearLayout hide_activity_salbutamol_2mg_5ml_syrup_LinearLayoutAge = (LinearLayout) findViewById(R.id.activity_salbutamol_2mg_5ml_syrup_LinearLayoutAge);
        hide_activity_salbutamol_2mg_5ml_syrup_LinearLayoutAge.setVisibility(View.GONE);

        /** Result textview */
        activity_salbutamol_2mg_5ml_syrup_Result = (TextView) findViewById(R.id.activity_salbutamol_2mg_5ml_syrup_Result);

        /** weight */
        activity_salbutamol_2mg_5ml_syrup_weight = (EditText) findViewById(R.id.activity_salbutamol_2mg_5ml_syrup_weight);

        /** age */
        activity_salbutamol_2mg_5ml_syrup_age = (EditText) findViewById(R.id.activity_salbutamol_2mg_5ml_syrup_age);

        /** button */
        activity_salbutamol_2mg_5ml_syrup_button = (Button) findViewById(R.id.activity_salbutamol_2mg_5ml_syrup_button);

        /** hide result */
        activity_salbutamol_2mg_5ml_syrup_Result.setVisibility(View.GONE);

        /** weight EditText below */
        activity_salbutamol_2mg_5ml_syrup_weight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Hides the soft keyboard when the weight field loses focus.
                if (!hasFocus) {
                    hideKeyboard(v);
                }
            }
        });
        activity_salbutamol_2mg_5ml_syrup_weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears the error icon the missing-weight branch sets, as soon as the weight text
                // changes.
                activity_salbutamol_2mg_5ml_syrup_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        /** weight EditText above */

        /** age EditText below */
        activity_salbutamol_2mg_5ml_syrup_age.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same keyboard hiding for the age field.
                if (!hasFocus) {
                    hideKeyboard(v);
                }
            }
        });
        activity_salbutamol_2mg_5ml_syrup_age.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears the error icon the missing-age branch sets, once the age text changes.
                activity_salbutamol_2mg_5ml_syrup_age.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        /** age EditText above */


        /**radiobutton below */
        final RadioGroup radio = (RadioGroup) findViewById(R.id.activity_salbutamol_2mg_5ml_syrup_radiogroup);
        radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View radioButton = radio.findViewById(checkedId);
                // The case is picked by the checked button's position among the group's children,
                // not by its id, so the child order in the layout decides which branch runs; an
                // index other than 0 or 1 matches no case and leaves the views unchanged.
                int index = radio.indexOfChild(radioButton);
                // Looks up the same two rows that onCreate hid.
                LinearLayout show_activity_salbutamol_2mg_5ml_syrup_LinearLayoutWeight = (LinearLayout) findViewById(R.id.activity_salbutamol_2mg_5ml_syrup_LinearLayoutWeight);
                LinearLayout show_activity_salbutamol_2mg_5ml_syrup_Age = (LinearLayout) findViewById(R.id.activity_salbutamol_2mg_5ml_syrup_LinearLayoutAge);


                switch (index) {
                    case 0: // first button
                        // Adult option: the result is emptied and hidden and both input rows
                        // disappear, so no earlier child dose stays visible.
                        activity_salbutamol_2mg_5ml_syrup_Result.setText("");
                        show_activity_salbutamol_2mg_5ml_syrup_LinearLayoutWeight.setVisibility(View.GONE);
                        show_activity_salbutamol_2mg_5ml_syrup_Age.setVisibility(View.GONE);
                        activity_salbutamol_2mg_5ml_syrup_Result.setVisibility(View.GONE);
                        break;
                    case 1:  // secondbutton
                        activity_salbutamol_2mg_5ml_syrup_Result.setText("");
                        // Pediatric option: both rows appear, and the result stays hidden until
                        // the next valid click.
                        show_activity_salbutamol_2mg_5ml_syrup_LinearLayoutWeight.setVisibility(View.VISIBLE);
                        show_activity_salbutamol_2mg_5ml_syrup_Age.setVisibility(View.VISIBLE);
                        activity_salbutamol_2mg_5ml_syrup_Result.setVisibility(View.GONE);
                        break;
                }
            }
        });
        /** radiobutton above */


        /**activity_salbutamol_2mg_5ml_syrup_button below */
        activity_salbutamol_2mg_5ml_syrup_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                hideKeyboard(view);
                /** Radio button  */
                final RadioButton radioButton1 = (RadioButton) findViewById(R.id.radioAdultsalbutamol_2mg_5ml_syrup);
                final RadioButton radioButton2 = (RadioButton) findViewById(R.id.radioPediatricsalbutamol_2mg_5ml_syrup);


                if (radioButton1.isChecked()) {

                    // The adult text is fixed and ignores the age and weight fields even if they
                    // hold values.
                    activity_salbutamol_2mg_5ml_syrup_Result.setVisibility(View.VISIBLE);

                    String strvar = getString(R.string.Dose) +
                            getString(R.string.DoseColor) +
                            "5 mL to 10 mL</font> (2-4 mg) every 8 hours" + " OR " +

                            getString(R.string.DoseColor) +
                            "5 mL to 10 mL</font> every 6 hours." +
                            "<br><br>" +
                            getString(R.string.Prescription) + mTextview.getText().toString() + " 5-10 mL X 3 times daily." + "<br>" + "OR" + "<br>" +
                            mTextview.getText().toString() + " 5-10 mL X 4 times daily." + "<br>" + "<br>" +
                            getString(R.string.Notes) +
                            "Not to exceed 80 mL/day (32 mg/day)." + "<br>" +
                            "Contraindicated in severe hypersensitivity to milk proteins." + "<br>" +
                            "Hypokalemia and changes in blood glucose may occur." + "<br>" +
                            "Use with caution in patients with cardiovascular disease, asthma, glaucoma, diabetes, hypokalemia, hyperthyroidism, or seizures.";


                    activity_salbutamol_2mg_5ml_syrup_Result.setText(Html.fromHtml(strvar), TextView.BufferType.SPANNABLE);

                } else if (radioButton2.isChecked()) {
                    // Blank text or a lone "." would make Double.valueOf throw, so both go to the
                    // missing-age branch at the end.
                    if (!TextUtils.isEmpty(activity_salbutamol_2mg_5ml_syrup_age.getText().toString()) && !activity_salbutamol_2mg_5ml_syrup_age.getText().toString().equals(".")) {

                        // Only children under 6 are dosed by weight. Ages 6 to 12 and over 12 get
                        // fixed doses, and together the three branches cover every parsed
                        // age.
                        if (Double.valueOf(activity_salbutamol_2mg_5ml_syrup_age.getText().toString()) < 6) {

                            // Weight is checked only here, so for ages 6 and over an empty weight
                            // field is accepted.
                            if (!TextUtils.isEmpty(activity_salbutamol_2mg_5ml_syrup_weight.getText().toString()) && !activity_salbutamol_2mg_5ml_syrup_weight.getText().toString().equals(".")) {

                                Result_activity_salbutamol_2mg_5ml_syrup_weight = Double.valueOf(activity_salbutamol_2mg_5ml_syrup_weight.getText().toString());


                                // Converts 0.1 mg/kg into mL by dividing by the 2 mg strength and
                                // multiplying by its 5 mL. For 15 kg this gives 1.5 mg, which is
                                // 3.75 mL.
                                resultdose = ((Result_activity_salbutamol_2mg_5ml_syrup_weight * 0.1) / 2 * 5);
                                // The upper bound uses 0.2 mg/kg the same way. For 15 kg this
                                // gives 3 mg, which is 7.5 mL.
                                resultdose2 = ((Result_activity_salbutamol_2mg_5ml_syrup_weight * 0.2) / 2 * 5);


                                // Both bounds are rounded to at most two decimals before display;
                                // 7 kg gives 1.75 to 3.5 mL.
                                resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                                resultdose2 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose2));



                                activity_salbutamol_2mg_5ml_syrup_Result.setVisibility(View.VISIBLE);

                                // The mg figures are worked back from the rounded mL as mL × 2 ÷
                                // 5, so 3.75 and 7.5 mL show 1.5 and 3.0 mg, matching the
                                // prescribed volumes.
                                String strvar =
                                        getString(R.string.Dose) +
                                                getString(R.string.DoseColor) +
                                                resultdose + "</font> to " + getString(R.string.DoseColor) + resultdose2 + " mL </font>" +
                                                "(which is equal to " + (Double.parseDouble(new DecimalFormat("##.##").format(resultdose * 2 / 5))) + " to " + (Double.parseDouble(new DecimalFormat("##.##").format(resultdose2 * 2 / 5))) + " mg) every 8 hours.<br>Not more than 12 mg/day." + "<br><br>" +
                                                getString(R.string.Prescription) +
                                                mTextview.getText().toString() + "  " + resultdose + " to " + resultdose2 + " mL X 3 times daily.<br>" +

                                                "<br>" +
                                                getString(R.string.Notes) +
                                                "if the age &lt;6 years, the dose is 0.1-0.2mg/kg q6-8hr.";


                                activity_salbutamol_2mg_5ml_syrup_Result.setText(Html.fromHtml(strvar), TextView.BufferType.SPANNABLE);
                            } else {
                                // Error icon on the weight field; its text watcher clears it on
                                // the next edit.
                                activity_salbutamol_2mg_5ml_syrup_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);

                                // Joins the error and enter-weight messages on two lines; Dismiss
                                // closes the snackbar early.
                                final Snackbar snackBar = Snackbar.make(view, Html.fromHtml(getString(R.string.ErrorMessage) + "<br>" + getString(R.string.EnterWeightMessage)), Snackbar.LENGTH_LONG);
                                snackBar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        snackBar.dismiss();
                                    }
                                }).show();

                                // Hides any earlier result so it is not shown with the missing
                                // weight.
                                activity_salbutamol_2mg_5ml_syrup_Result.setVisibility(View.GONE);
                            }


                        } else if (Double.valueOf(activity_salbutamol_2mg_5ml_syrup_age.getText().toString()) >= 6 && Double.valueOf(activity_salbutamol_2mg_5ml_syrup_age.getText().toString()) <= 12) {


                            // Reached for ages from 6 through 12 inclusive, so 6 and 12 both get
                            // this fixed 5 mL text whatever the weight.
                            activity_salbutamol_2mg_5ml_syrup_Result.setVisibility(View.VISIBLE);

                            String strvar =
                                    getString(R.string.Dose) +
                                            getString(R.string.DoseColor) +
                                            "5 mL </font>" +
                                            "(which is equal to 2mg) every 6-8 hours; may be gradually increased to " +
                                            getString(R.string.DoseColor) +
                                            "&le;60 mL/day</font> in divided doses (which is equal to 24mg/day).<br><br>" +
                                            getString(R.string.Prescription) +
                                            mTextview.getText().toString() +
                                            " 5 mL X 3-4 times daily." +

                                            "<br><br>" +
                                            getString(R.string.Notes) +
                                            "if the age 6-12 years, the dose is fixed (5 mL q6-8hr). It does not depend on weight.";

                            activity_salbutamol_2mg_5ml_syrup_Result.setText(Html.fromHtml(strvar), TextView.BufferType.SPANNABLE);
                        } else if (Double.valueOf(activity_salbutamol_2mg_5ml_syrup_age.getText().toString()) > 12) {

                            // Reached for ages above 12, such as 12.5; the text gives a fixed 5-10
                            // mL dose with an 80 mL/day ceiling.
                            activity_salbutamol_2mg_5ml_syrup_Result.setVisibility(View.VISIBLE);

                            String strvar =
                                    getString(R.string.Dose) +
                                            getString(R.string.DoseColor) +
                                            "5-10 mL </font>" +
                                            "(which is equal to 2-4mg) every 6-8 hours; not to exceed 80 mL/day (32mg/day).<br><br>" +
                                            getString(R.string.Prescription) +
                                            mTextview.getText().toString() + " 5-10 mL X 3-4 times daily.<br>" +


                                            "<br>" +
                                            getString(R.string.Notes) + "if the age is &gt;12 years, the dose is fixed (5-10 mL q6-8hr). It does not depend on weight.";

                            activity_salbutamol_2mg_5ml_syrup_Result.setText(Html.fromHtml(strvar), TextView.BufferType.SPANNABLE);
                        }
                    } else {
                        // Error icon on the age field; the age text watcher removes it on the next
                        // edit.
                        activity_salbutamol_2mg_5ml_syrup_age.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);


                        // Same snackbar pattern, with the enter-age message on the second line.
                        final Snackbar snackBar = Snackbar.make(view, Html.fromHtml(getString(R.string.ErrorMessage) + "<br>" + getString(R.string.EnterAgeMessage)), Snackbar.LENGTH_LONG);
                        snackBar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                snackBar.dismiss();
                            }
                        }).show();

                        // Hides an earlier result so it does not stay next to the missing age.
                        activity_salbutamol_2mg_5ml_syrup_Result.setVisibility(View.GONE);
                    }
                }

            }
        });
        /**activity_salbutamol_2mg_5ml_syrup_button above */

    }

    /**
     * Hide Keyboard below
     */
    public void hideKeyboard(View view) {
        // Any view in the window provides the token, so the button and either input field all work
        // as the argument.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * Hide Keyboard above
     */
    @Override
    public boolean onSupportNavigateUp() {
        // Closes the screen; returning true marks the up navigation as handled.
        finish();
        return true;
    }
}
