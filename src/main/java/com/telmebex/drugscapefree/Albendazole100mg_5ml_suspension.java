/*
 * Shows a single albendazole dose, in mg and in mL of a 100 mg per 5 mL suspension, chosen from a
 * patient age typed on this screen. It appears under the drug name passed from the previous
 * screen. onCreate forces the English locale, inflates the layout, loads a banner ad, shows the
 * passed name and wires the age field and the calculate button. A press with usable text shows
 * either a not-recommended notice for ages under 1 or the dose and prescription text. Any other
 * press marks the field with an error icon, shows a Snackbar and hides the result. Each press
 * recomputes everything from the field's current text.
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

public class Albendazole100mg_5ml_suspension extends AppCompatActivity {

    private AdView mAdView;
    EditText activity_Albendazole100mg_5ml_suspension_age;
    Button activity_Albendazole100mg_5ml_suspension_button;
    /**
     * Boxed Double that stays null until a valid press assigns it.
     */
    Double Result_activity_Albendazole100mg_5ml_suspension_age;
    Double DoseMg, resultdose;
    TextView activity_Albendazole100mg_5ml_suspension_Result;
    TextView mTextview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //////////Force English language when changed text to specific language from device setting////////
        Resources resources = getApplicationContext().getResources();
        Locale locale = new Locale("en");
        // With English as the default locale, the DecimalFormat used on each press writes '.' as
        // its decimal mark, so Double.parseDouble can read its output.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // Enables the up arrow, which is handled by onSupportNavigateUp at the end of the class.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_albendazole100mg_5ml_suspension);

        MobileAds.initialize(this, getString(R.string.App_ID));
        // Views are looked up after setContentView, because findViewById searches the layout
        // inflated there.
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        mAdView.loadAd(adRequest);

        //Get value from Previous screen
        mTextview = (TextView) findViewById(R.id.textView4);
        Intent i = getIntent();
        // This is null if the extra is missing. The name shown here is copied into the
        // prescription line of the result.
        String name = i.getStringExtra("DrugTradeNamePassed");
        mTextview.setText(name);

        activity_Albendazole100mg_5ml_suspension_Result = (TextView) findViewById(R.id.activity_Albendazole100mg_5ml_suspension_Result);
        activity_Albendazole100mg_5ml_suspension_age = (EditText) findViewById(R.id.activity_Albendazole100mg_5ml_suspension_age);
        activity_Albendazole100mg_5ml_suspension_button = (Button) findViewById(R.id.activity_Albendazole100mg_5ml_suspension_button);

        // Stays hidden until a valid age has been entered.
        activity_Albendazole100mg_5ml_suspension_Result.setVisibility(View.GONE);

        activity_Albendazole100mg_5ml_suspension_age.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Hides the keyboard only when the field loses focus.
                if (b == false) {
                    hideKeyboard(view);
                }
            }
        });

        // Only onTextChanged does any work, and the other two callbacks exist because the
        // interface requires them.
        activity_Albendazole100mg_5ml_suspension_age.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the error icon that an invalid press puts on the field.
                activity_Albendazole100mg_5ml_suspension_age.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            public void afterTextChanged(Editable s) {
            }
        });

        activity_Albendazole100mg_5ml_suspension_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(view);//Hide keyboard if it still shown
                // An empty field or a lone "." would not parse as a number, so both show the error
                // instead.
                if (!TextUtils.isEmpty(activity_Albendazole100mg_5ml_suspension_age.getText().toString()) && !activity_Albendazole100mg_5ml_suspension_age.getText().toString().equals(".")) {

                    // Age in years, parsed from the text the check above accepted.
                    Result_activity_Albendazole100mg_5ml_suspension_age = Double.valueOf(activity_Albendazole100mg_5ml_suspension_age.getText().toString());
                    activity_Albendazole100mg_5ml_suspension_Result.setVisibility(View.VISIBLE);

                    // Under 1 year: no dose. 1 to 2 years: 200 mg. Over 2 years and adults: 400 mg.
                    if (Result_activity_Albendazole100mg_5ml_suspension_age < 1) {
                        // "&lt;" is needed because Html.fromHtml would take a bare "<" followed by
                        // text as the start of a tag.
                        String notRecommended = "<br>" + getString(R.string.DoseColor) + "Not recommended for children &lt;1 year." + "</font><br>";
                        activity_Albendazole100mg_5ml_suspension_Result.setText(Html.fromHtml(notRecommended), TextView.BufferType.SPANNABLE);
                        // Leaves onClick with the result view already visible and showing only
                        // this notice. DoseMg and the dose text are not touched.
                        return;
                    } else if (Result_activity_Albendazole100mg_5ml_suspension_age <= 2) {
                        // The comparison is inclusive, so exactly 2 years still gets 200 mg, while
                        // 2.5 years gets 400 mg.
                        DoseMg = 200.0;
                    } else {
                        DoseMg = 400.0;
                    }

                    // Volume in mL is mg / 100 mg x 5 mL: 200 mg is 10 mL, 400 mg is 20 mL.
                    resultdose = DoseMg / 100.0 * 5.0;
                    // Rounds to at most two decimals and parses back, so the two possible doses,
                    // 10.0 and 20.0, come out unchanged.
                    resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                    // Double values print via Double.toString, so the text reads "10.0 mL (200.0
                    // mg)". The prescription line starts with the trade name from the header view.
                    String efective = getString(R.string.Dose) + getString(R.string.DoseColor) + resultdose + " mL " + "</font>(" + DoseMg + " mg) as a single dose." + "<br><br>" + getString(R.string.Prescription) + mTextview.getText().toString() + "  " + resultdose + " mL X 1 time only." + getString(R.string.Notes) + "&#9899;" + "Shake well before use.";
                    activity_Albendazole100mg_5ml_suspension_Result.setText(Html.fromHtml(efective), TextView.BufferType.SPANNABLE);
                } else {
                    // Puts the error icon at the end of the field, and the text watcher removes it
                    // on the next edit.
                    activity_Albendazole100mg_5ml_suspension_age.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                    // Declared final so its own Dismiss action can close it.
                    final Snackbar snackbar = Snackbar.make(view, Html.fromHtml(getString(R.string.ErrorMessage) + "<br>" + getString(R.string.EnterAgeMessage)), Snackbar.LENGTH_LONG);
                    snackbar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            snackbar.dismiss();
                        }
                    }).show();
                    // Hides an earlier result so it is not shown next to the error.
                    activity_Albendazole100mg_5ml_suspension_Result.setVisibility(View.GONE);
                }
            }
        });

    }//main

    //Hide keyboard
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the soft keyboard using the window token of the given view, which is either the
        // field losing focus or the pressed button.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    //Back menu
    @Override
    public boolean onSupportNavigateUp() {
        // Closes this screen so the up arrow acts like Back. Returning true reports the event as
        // handled.
        finish();
        return true;
    }

}//Albendazole100mg_5ml_suspension
