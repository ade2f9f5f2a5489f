/*
 * Computes two adenosine doses, in mg and in mL, from a patient weight typed on this screen and
 * shows them as HTML text under the drug name handed over by the previous screen. onCreate forces
 * the English locale, inflates the layout, loads a banner ad and shows the passed name. It then
 * attaches listeners to the weight field and the calculate button. The field's focus listener
 * hides the keyboard, and its text watcher clears the error icon. The button's listener either
 * fills and reveals the result view, or marks the field, shows a Snackbar and hides the result.
 * The weight and dose fields are written and read only inside one button press.
 */
package com.telmebex.drugscapefree;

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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.snackbar.Snackbar;

import java.text.DecimalFormat;
import java.util.Locale;

public class Adenosin_amp extends AppCompatActivity {

    private AdView mAdView;
    EditText activity_Adenosin_amp_weight;
    Button activity_Adenosin_amp_button;
    /**
     * Boxed values stay null until the first valid button press assigns them.
     */
    Double Result_activity_Adenosin_amp_weight;
    Double DoseMg, DoseMg2, resultdose, resultdose2;
    TextView activity_Adenosin_amp_Result;
    TextView mTextview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //////////Force English language when changed text to specific language from device setting////////
        Resources resources = getApplicationContext().getResources();
        // Making English the default locale also makes the DecimalFormat in the click handler
        // write '.' as its decimal mark, which Double.parseDouble needs when it reads the rounded
        // text back.
        Locale locale = new Locale("en");
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // Shows the up arrow in the action bar, and pressing it calls onSupportNavigateUp below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_adenosin_amp);

        MobileAds.initialize(this, getString(R.string.App_ID));
        // The ad view and the other views are looked up only after setContentView, since
        // findViewById searches the layout inflated there.
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        mAdView.loadAd(adRequest);

        //Get value from Previous screen
        mTextview = (TextView) findViewById(R.id.textView4);
        Intent i = getIntent();
        // This is null when the extra was not passed. The header text set here is reused later in
        // the prescription line of the result.
        String name = i.getStringExtra("DrugTradeNamePassed");
        mTextview.setText(name);

        activity_Adenosin_amp_Result = (TextView) findViewById(R.id.activity_Adenosin_amp_Result);
        activity_Adenosin_amp_weight = (EditText) findViewById(R.id.activity_Adenosin_amp_weight);
        activity_Adenosin_amp_button = (Button) findViewById(R.id.activity_Adenosin_amp_button);

        // Stays hidden until a valid weight has been entered.
        activity_Adenosin_amp_Result.setVisibility(View.GONE);

        activity_Adenosin_amp_weight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Hides the keyboard only when the field loses focus.
                if (b == false) {
                    hideKeyboard(view);
                }
            }
        });

        activity_Adenosin_amp_weight.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the error icon that an invalid press puts on the field.
                activity_Adenosin_amp_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            public void afterTextChanged(Editable s) {
            }
        });

        // All dose math runs here on each press, using whatever text the field holds at that
        // moment.
        activity_Adenosin_amp_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(view);//Hide keyboard if it still shown
                // An empty field or a lone "." would not parse as a number, so both show the error
                // instead.
                if (!TextUtils.isEmpty(activity_Adenosin_amp_weight.getText().toString()) && !activity_Adenosin_amp_weight.getText().toString().equals(".")) {

                    // Parsed from the same text the check above accepted.
                    Result_activity_Adenosin_amp_weight = Double.valueOf(activity_Adenosin_amp_weight.getText().toString());
                    activity_Adenosin_amp_Result.setVisibility(View.VISIBLE);

                    // 50 kg or more: 6 mg, then 12 mg. Under 50 kg: 0.1 mg/kg (at most 6 mg), then
                    // 0.2 mg/kg (at most 12 mg).
                    if (Result_activity_Adenosin_amp_weight >= 50) {
                        DoseMg = 6.0;
                        DoseMg2 = 12.0;
                    } else {
                        // For example, 20 kg gives 20 x 0.1 = 2.0 mg and 20 x 0.2 = 4.0 mg.
                        DoseMg = Math.min(Result_activity_Adenosin_amp_weight * 0.1, 6.0);
                        DoseMg2 = Math.min(Result_activity_Adenosin_amp_weight * 0.2, 12.0);
                    }

                    // Volume in mL is mg / 3 mg x 1 mL: 6 mg is 2 mL, 12 mg is 4 mL.
                    resultdose = DoseMg / 3.0 * 1.0;
                    resultdose2 = DoseMg2 / 3.0 * 1.0;
                    // "##.##" keeps at most two decimals, and parsing the string back gives a
                    // Double. So 2.0 / 3 = 0.666… becomes 0.67, and 4.0 / 3 = 1.333… becomes 1.33.
                    DecimalFormat doseRound = new DecimalFormat("##.##");
                    resultdose = Double.parseDouble(doseRound.format(resultdose));
                    resultdose2 = Double.parseDouble(doseRound.format(resultdose2));
                    // The mg values are rounded too, so a product such as 7 x 0.1, which is
                    // 0.7000000000000001 as a double, prints as 0.7.
                    DoseMg = Double.parseDouble(doseRound.format(DoseMg));
                    DoseMg2 = Double.parseDouble(doseRound.format(DoseMg2));
                    // Doubles are concatenated through Double.toString, so whole values print with
                    // ".0", as in 6.0 mg and 2.0 mL. The literal tags and the &#9899; entity are
                    // rendered by Html.fromHtml on the next line.
                    String efective = getString(R.string.Dose) + getString(R.string.DoseColor) + resultdose + " mL " + "</font>(" + DoseMg + " mg) rapid IV push; if no response within 1-2 minutes, "
                            + getString(R.string.DoseColor) + resultdose2 + " mL " + "</font>(" + DoseMg2 + " mg) rapid IV push." + "<br><br>"
                            + getString(R.string.Prescription) + mTextview.getText().toString() + "  " + resultdose + " mL rapid IV push, then " + resultdose2 + " mL if needed."
                            + getString(R.string.Notes) + "&#9899;" + "Give over 1-2 seconds, followed by a rapid saline flush.";
                    activity_Adenosin_amp_Result.setText(Html.fromHtml(efective), TextView.BufferType.SPANNABLE);
                } else {
                    // The error icon sits at the end of the field until the text watcher removes
                    // it on the next edit.
                    activity_Adenosin_amp_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                    // Declared final so its own Dismiss action can close it.
                    final Snackbar snackbar = Snackbar.make(view, Html.fromHtml(getString(R.string.ErrorMessage) + "<br>" + getString(R.string.EnterWeightMessage)), Snackbar.LENGTH_LONG);
                    snackbar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            snackbar.dismiss();
                        }
                    }).show();
                    // Hides an earlier result so it is not shown next to the error.
                    activity_Adenosin_amp_Result.setVisibility(View.GONE);
                }
            }
        });

    }//main

    //Hide keyboard
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Uses the window token of the view passed in, which is either the field losing focus or
        // the pressed button.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    //Back menu
    @Override
    public boolean onSupportNavigateUp() {
        // Closes this screen so the up arrow behaves like Back. Returning true marks the event as
        // handled.
        finish();
        return true;
    }

}//Adenosin_amp
