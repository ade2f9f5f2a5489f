/*
 * Works out the paracetamol dose in mL from body weight for a 125 mg per 5 mL syrup. onCreate
 * forces English resources, loads a banner ad, shows the passed trade name, and hides the result
 * view. Clicking the button reads the weight field and either writes the volume, mg content and
 * prescription line into the result view, or sets an error icon and shows a Snackbar. A text
 * watcher removes the icon on the next edit, so the icon and the hidden result always mark the
 * last failed click.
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

public class Paracetamol125mg_per_5mlSyrup extends AppCompatActivity {

    private AdView mAdView;
    EditText activity_Paracetamol125mg_per_5mlSyrup_weight;
    Button activity_Paracetamol125mg_per_5mlSyrup_button;
    Double Result_activity_Paracetamol125mg_per_5mlSyrup_weight;
    Double resultdose;
    TextView activity_Paracetamol125mg_per_5mlSyrup_Result;
    TextView mTextview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //////////Force English language when changed text to specific language from device setting////////
        Resources resources = getApplicationContext().getResources();
        // Set before setContentView so the inflated layout uses English strings. Setting the
        // default locale also fixes the number format that DecimalFormat writes and that
        // parseDouble later reads.
        Locale locale = new Locale("en");
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // Up navigation is enabled here and handled by onSupportNavigateUp, which finishes the
        // activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_paracetamol125mg_per_5mlsyrup);

        // The banner ad is loaded once per creation and plays no part in the dose calculation.
        MobileAds.initialize(this, getString(R.string.App_ID));
         mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        mAdView.loadAd(adRequest);

        //Get value from Previous screen
        mTextview = (TextView) findViewById(R.id.textView4);
        Intent i = getIntent();
        // A missing extra yields null, which leaves the TextView empty and leaves the prescription
        // line without a name.
        String name = i.getStringExtra("DrugTradeNamePassed");
        mTextview.setText(name);

        activity_Paracetamol125mg_per_5mlSyrup_Result = (TextView) findViewById(R.id.activity_Paracetamol125mg_per_5mlSyrup_Result);
        activity_Paracetamol125mg_per_5mlSyrup_weight = (EditText) findViewById(R.id.activity_Paracetamol125mg_per_5mlSyrup_weight);
        activity_Paracetamol125mg_per_5mlSyrup_button = (Button) findViewById(R.id.activity_Paracetamol125mg_per_5mlSyrup_button);


        // Hidden until the first valid calculation, so an empty result box never shows.
        activity_Paracetamol125mg_per_5mlSyrup_Result.setVisibility(View.GONE);  // Make "Result" TextView absent


        // Hides the soft keyboard whenever the weight field loses focus.
        activity_Paracetamol125mg_per_5mlSyrup_weight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b == false) {
                    hideKeyboard(view);
                }
            }
        });

        activity_Paracetamol125mg_per_5mlSyrup_weight.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removes the error marker placed by the invalid-input branch as soon as the text
                // changes.
                activity_Paracetamol125mg_per_5mlSyrup_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            public void afterTextChanged(Editable s) {
            }
        });

        activity_Paracetamol125mg_per_5mlSyrup_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(view);//Hide keyboard if it still shown
                // Both an empty field and a single "." go to the error branch, since neither
                // parses as a number.
                if (!TextUtils.isEmpty(activity_Paracetamol125mg_per_5mlSyrup_weight.getText().toString()) && !activity_Paracetamol125mg_per_5mlSyrup_weight.getText().toString().equals(".")) {

                    // The parsed weight is kept in a field, and each click overwrites it.
                    Result_activity_Paracetamol125mg_per_5mlSyrup_weight = Double.valueOf(activity_Paracetamol125mg_per_5mlSyrup_weight.getText().toString());

                    // Dose volume in mL is weight × 15 mg/kg ÷ 125 mg × 5 mL, which is weight ×
                    // 0.6. For example, 10 kg gives 150 mg, which is 6 mL.
                    resultdose = (Result_activity_Paracetamol125mg_per_5mlSyrup_weight * 15.0 / 125.0 * 5.0);

                    // Rounds to at most two decimals, so 7.33 kg gives 4.398, shown as 4.4.
                    // Parsing back needs a '.' separator, which the English default locale set
                    // above provides.
                    resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                    activity_Paracetamol125mg_per_5mlSyrup_Result.setVisibility(View.VISIBLE);
                    // The mg figure is worked from the rounded volume, so it matches what is
                    // prescribed: 4.4 mL gives 110 mg. It is rounded too, so no long binary
                    // fraction shows.
                    String efective = getString(R.string.Dose) + getString(R.string.DoseColor) + resultdose + " mL " + "</font>every 4-6 hours which contain " + Double.parseDouble(new DecimalFormat("##.##").format((resultdose * 125.0) / 5.0)) + " mg" + "<br><br>" + getString(R.string.Prescription) + mTextview.getText().toString() + "  " + resultdose + " mL X 4-6 times daily.";
                    // fromHtml renders the colour font tags and line breaks in the assembled
                    // string as spans.
                    activity_Paracetamol125mg_per_5mlSyrup_Result.setText(Html.fromHtml(efective), TextView.BufferType.SPANNABLE);
                    return;
                } else {
                    // Puts the error drawable in the right-hand slot of the field; the watcher
                    // above clears it.
                    activity_Paracetamol125mg_per_5mlSyrup_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                    // Uses a long Snackbar anchored to the button, with two string resources
                    // joined by an HTML break.
                    final Snackbar snackbar = Snackbar.make(view, Html.fromHtml(getString(R.string.ErrorMessage) + "<br>" + getString(R.string.EnterWeightMessage)), Snackbar.LENGTH_LONG);
                    // The Dismiss action closes the Snackbar at once instead of waiting for it to
                    // time out.
                    snackbar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            snackbar.dismiss();
                        }
                    }).show();
                    // Hides any earlier dose so it does not appear to match the invalid entry.
                    activity_Paracetamol125mg_per_5mlSyrup_Result.setVisibility(View.GONE);
                }
            }
        });

    }//main

    //Hide keyboard
    public void hideKeyboard(View view) {
        // hideSoftInputFromWindow with flag 0 closes the keyboard for the window holding the given
        // view.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    //Back menu
    @Override
    public boolean onSupportNavigateUp() {
        // Finishes the activity so the previous screen shows; true reports that Up was consumed.
        finish();
        return true;
    }


}//Paracetamol125mg_per_5mlSyrup
