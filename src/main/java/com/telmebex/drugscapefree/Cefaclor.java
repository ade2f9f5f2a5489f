/*
 * Computes cefaclor doses as a count of dosage units, using a strength passed in the intent. The
 * adult option gives a 250 to 500 mg range, and the pediatric option multiplies the entered weight
 * by 6.66 and 13.33, rounded to two decimals. onCreate forces English, loads an ad banner and
 * takes the dose form from the last word of the trade name. It then wires the radio group to show
 * or hide the weight row, and the button to build an HTML result. hideKeyboard is shared by the
 * focus and click listeners.
 */
package com.telmebex.drugscapefree;

import android.app.Activity;
import android.content.Context;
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

public class Cefaclor extends AppCompatActivity {
    private AdView mAdView;
    TextView activity_cefaclor_Result, mTextview;
    Button activity_cefaclor_button;
    EditText activity_cefaclor_weight;

    Double resultdose, resultdose2, Result_activity_cefaclor_weight;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Setting Default Language
        Context context = getApplicationContext();
        Resources resources = context.getResources();
        // Setting the default locale also fixes number formatting, so the DecimalFormat below
        // writes '.' as its decimal separator, which Double.parseDouble requires.
        Locale locale = new Locale("en");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        resources.updateConfiguration(config, resources.getDisplayMetrics());

        //Enable back button in menu toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);



        setContentView(R.layout.activity_cefaclor);

        // AdMob Initialize
        MobileAds.initialize(this, getString(R.string.App_ID));
        mAdView = findViewById(R.id.adView);
        //Adding Test Device
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        mAdView.loadAd(adRequest);

        // These are final so the click listener can read their checked state.
        final RadioButton cefaclorAdultradioButtonClick = (RadioButton) findViewById(R.id.radioAdultcefaclor);
        final RadioButton cefaclorPediatricradioButtonClick = (RadioButton) findViewById(R.id.radioPediatriccefaclor);

        mTextview = (TextView) findViewById(R.id.textView4);
        mTextview.setText(getIntent().getStringExtra("DrugTradeNamePassed"));
        // Defaults to 0 when the extra is absent.
        final int DoseStrength = getIntent().getIntExtra("DoseStrength", 0);

        // The drug form is the last word of the trade name
        String TextToSearch = mTextview.getText().toString();
        // For example, a name ending in " Tablet" yields "Tablet". With no space, lastIndexOf
        // returns -1 and the whole name is used, and a missing extra leaves an empty label and so
        // an empty form.
        int findSpaceLast = TextToSearch.lastIndexOf(" ");
        final String PassedDrugForm = TextToSearch.substring(findSpaceLast + 1);


        activity_cefaclor_Result = (TextView) findViewById(R.id.activity_cefaclor_Result);
        activity_cefaclor_weight = (EditText) findViewById(R.id.activity_cefaclor_weight);
        activity_cefaclor_button = (Button) findViewById(R.id.activity_cefaclor_button);
        //Invisible  Result by default until button is click
        activity_cefaclor_Result.setVisibility(View.GONE);

        activity_cefaclor_weight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Hide the keyboard when the field loses focus
                if (!hasFocus) {
                    hideKeyboard(v);
                }
            }
        });

        activity_cefaclor_weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                activity_cefaclor_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Fetched once and made final so the radio listener can capture it. It is hidden only
        // after the listener is attached, which still works because the listener fires only on
        // later check changes.
        final LinearLayout LinearLayoutWeight = (LinearLayout) findViewById(R.id.activity_cefaclor_LinearLayoutWeight);
        final RadioGroup radio = (RadioGroup) findViewById(R.id.activity_cefaclor_radiogroup);


        radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View radioButton = radio.findViewById(checkedId);
                // The position within the group, not the id, selects the case, so the order of the
                // buttons in the layout decides the behaviour.
                int index = radio.indexOfChild(radioButton);

                switch (index) {
                    case 0: // first button
                        // Both cases clear and hide the result, so a dose from the other mode
                        // never lingers.
                        activity_cefaclor_Result.setVisibility(View.GONE);
                        activity_cefaclor_Result.setText("");
                        LinearLayoutWeight.setVisibility(View.GONE);
                        break;
                    case 1: // secondbutton
                        activity_cefaclor_Result.setVisibility(View.GONE);
                        activity_cefaclor_Result.setText("");
                        LinearLayoutWeight.setVisibility(View.VISIBLE);
                        break;
                }

            }
        });

        //invisible LinearLayoutWeight by default until RadioPediatric is selected
        LinearLayoutWeight.setVisibility(View.GONE);

        activity_cefaclor_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                hideKeyboard(view);

                // If neither button is checked, the click only hides the keyboard.
                if (cefaclorAdultradioButtonClick.isChecked()) {

                    // Unit counts are relative to the strength: 250 prints as 1.0 to 2.0. Adult
                    // values are not rounded, so a strength of 375 prints 0.6666666666666666, and
                    // a strength of 0 gives Infinity with double division instead of throwing.
                    resultdose = 250 / (double) DoseStrength; //always cast before dividing

                    resultdose2 = 500 / (double) DoseStrength; //always cast before dividing

                    activity_cefaclor_Result.setVisibility(View.VISIBLE);
                    // The trade name for the prescription line is read back from the label.
                    String allTextDose = getString(R.string.Dose) + getString(R.string.DoseColor) + resultdose + " " + PassedDrugForm + "</font> (250 mg) to " + getString(R.string.DoseColor) + resultdose2 + " " + PassedDrugForm + "</font> (500 mg) every 8 hours.<br><br>" + getString(R.string.Prescription) + mTextview.getText().toString() + "  " + resultdose + " to " + resultdose2 + " X 3 times daily.";
                    activity_cefaclor_Result.setText(Html.fromHtml(allTextDose), TextView.BufferType.SPANNABLE);


                }


                // If the Pediatric Method Option checked by user ( if true)
                else if (cefaclorPediatricradioButtonClick.isChecked()) {


                    // An empty field and a lone "." are rejected because Double.valueOf throws on
                    // both.
                    if (!TextUtils.isEmpty(activity_cefaclor_weight.getText().toString()) && !activity_cefaclor_weight.getText().toString().equals(".")) {

                        Result_activity_cefaclor_weight = Double.valueOf(activity_cefaclor_weight.getText().toString());
                        // Worked example: a weight of 15 and a strength of 125 give 99.9 / 125 =
                        // 0.7992 and 199.95 / 125 = 1.5996.
                        resultdose = (Result_activity_cefaclor_weight * 6.66) / (double) DoseStrength; //always cast before dividing
                        resultdose2 = (Result_activity_cefaclor_weight * 13.33) / (double) DoseStrength; //always cast before dividing

                        //Round resultdose To 2 Decimal Places
                        DecimalFormat doseRound = new DecimalFormat("##.##");
                        // Rounding goes through text: "##.##" formats 0.7992 as "0.8" and 1.5996
                        // as "1.6", and parseDouble turns them back into numbers. DecimalFormat
                        // rounds half-even by default.
                        resultdose = Double.parseDouble(doseRound.format(resultdose));
                        resultdose2 = Double.parseDouble(doseRound.format(resultdose2));


                        activity_cefaclor_Result.setVisibility(View.VISIBLE);
                        // The mg figures are recomputed from the rounded unit counts, so the
                        // example shows 0.8 × 125 = 100.0 and 1.6 × 125 = 200.0 rather than 99.9
                        // and 199.95.
                        String allTextDose = getString(R.string.Dose) + getString(R.string.DoseColor) + resultdose + " " + PassedDrugForm + "</font> (" + resultdose * (double) DoseStrength + " mg) to " + getString(R.string.DoseColor) + resultdose2 + " " + PassedDrugForm + "</font> (" + resultdose2 * (double) DoseStrength + " mg) every 8 hours.<br><br>" + getString(R.string.Prescription) + mTextview.getText().toString() + "  " + resultdose + " to " + resultdose2 + " X 3 times daily.";
                        activity_cefaclor_Result.setText(Html.fromHtml(allTextDose), TextView.BufferType.SPANNABLE);


                    } else {
                        // The right-hand error icon stays until the text watcher clears it on the
                        // next edit.
                        activity_cefaclor_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                        // Show Snackbar to tell User If Value Errors


                        // Create the Snackbar
                        final Snackbar snackbar = Snackbar.make(view, Html.fromHtml(getString(R.string.ErrorMessage) + "<br>" + getString(R.string.EnterWeightMessage)), Snackbar.LENGTH_LONG);
                        // Show the Snackbar
                        snackbar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The Dismiss action closes the message before LENGTH_LONG runs
                                // out.
                                snackbar.dismiss();
                            }
                        }).show();
                        // Invisible the Result because error in data input
                        activity_cefaclor_Result.setVisibility(View.GONE);


                    }
                }


            }
        });


    }

    //Hide Soft KeyBoard Function
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Uses the window token of the view passed in, so the weight field and the button can both
        // close the keyboard.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }



    //Action when Back button pressed
    @Override
    public boolean onSupportNavigateUp() {
        // Finishing returns to the previous activity, and true reports the up action as handled.
        finish();
        return true;
    }


}
