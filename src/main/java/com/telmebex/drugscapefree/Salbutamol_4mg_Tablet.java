/*
 * Shows dosing text for a 4 mg tablet, choosing between a fixed adult regimen and a pediatric
 * regimen that depends on age and, under 6 years, on body weight. onCreate forces an English
 * locale, loads the layout and a banner ad, shows the trade name passed in the launching intent,
 * and wires every listener. The radio group only shows or hides the weight and age rows. The
 * button listener reads whichever option is checked, checks the inputs, and writes an
 * HTML-formatted result into the result view. Each input clears its error icon on every edit and
 * hides the keyboard when it loses focus.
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

public class Salbutamol_4mg_Tablet extends AppCompatActivity {

    private AdView mAdView;
    EditText activity_salbutamol_4mg__tablet_weight;
    EditText activity_salbutamol_4mg__tablet_age;
    Button activity_salbutamol_4mg__tablet_button;
    TextView activity_salbutamol_4mg__tablet_Result;
    /**
     * Weight parsed from its field. It is only assigned in the under-6 pediatric branch, so it
     * holds the last value used there.
     */
    Double Result_activity_salbutamol_4mg__tablet_weight;
    /**
     * Lower tablet count, computed as weight × 0.1 ÷ 4 and rounded to two decimals.
     */
    Double resultdose;
    /**
     * Upper tablet count, computed as weight × 0.2 ÷ 4 and rounded the same way.
     */
    Double resultdose2;
    TextView mTextview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the default locale to English also makes DecimalFormat("##.##") write a "."
        // decimal separator. The format-then-parseDouble round trips below rely on that; under a
        // comma-decimal locale they would throw.
        Resources res = getApplicationContext().getResources();
        Locale locale = new Locale("en");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        // This runs before setContentView so the layout inflates against the English
        // configuration.
        res.updateConfiguration(config, res.getDisplayMetrics());
        // Enables the up arrow. Pressing it is handled by onSupportNavigateUp, which closes this
        // screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_salbutamol_4mg__tablet);
        ///ADs
        MobileAds.initialize(this, getString(R.string.App_ID));
        mAdView = findViewById(R.id.adView);
        // The request is built once per onCreate and loaded into the banner view from the layout.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        mAdView.loadAd(adRequest);
        mTextview = (TextView) findViewById(R.id.textView4);
        // The trade name comes from the "DrugTradeNamePassed" extra. The button listener later
        // reads it back from this view to build every prescription line.
        mTextview.setText(getIntent().getStringExtra("DrugTradeNamePassed"));
        final LinearLayout LinearLayoutWeight = findViewById(R.id.activity_salbutamol_4mg__tablet_LinearLayoutWeight);
        // Both input rows start hidden and only appear when the radio group's second child is
        // checked.
        LinearLayoutWeight.setVisibility(View.GONE);
        final LinearLayout LinearLayoutAge = findViewById(R.id.activity_salbutamol_4mg__tablet_LinearLayoutAge);
        LinearLayoutAge.setVisibility(View.GONE);

        activity_salbutamol_4mg__tablet_Result = (TextView) findViewById(R.id.activity_salbutamol_4mg__tablet_Result);
        activity_salbutamol_4mg__tablet_weight = (EditText) findViewById(R.id.activity_salbutamol_4mg__tablet_weight);
        activity_salbutamol_4mg__tablet_age = (EditText) findViewById(R.id.activity_salbutamol_4mg__tablet_age);
        activity_salbutamol_4mg__tablet_button = (Button) findViewById(R.id.activity_salbutamol_4mg__tablet_button);
        // The result stays hidden until a successful button press makes it visible.
        activity_salbutamol_4mg__tablet_Result.setVisibility(View.GONE);
        activity_salbutamol_4mg__tablet_weight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus) {
                    // The keyboard is hidden only when focus leaves the field, not when it
                    // arrives.
                    hideKeyboard(v);
                }
            }
        });
        activity_salbutamol_4mg__tablet_weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit removes the error icon that a failed check put on this field.
                activity_salbutamol_4mg__tablet_weight.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        activity_salbutamol_4mg__tablet_age.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus) {
                    hideKeyboard(v);
                }
            }
        });

        activity_salbutamol_4mg__tablet_age.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same as for weight: typing clears the age field's error icon.
                activity_salbutamol_4mg__tablet_age.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        final RadioGroup radio = (RadioGroup) Salbutamol_4mg_Tablet.this.findViewById(R.id.activity_salbutamol_4mg__tablet_radiogroup);
        radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Position of the checked radio button within the group
                RadioButton checkedRadioButton = radio.findViewById(checkedId);
                // The case is chosen by the checked button's position in the group, not by its id.
                // Position 0 hides both input rows and position 1 shows them. Any other position
                // leaves the layout alone. Both handled cases also clear and hide the old result
                // so it can't stay on screen under the other option.
                int radioId = radio.indexOfChild(checkedRadioButton);
                switch (radioId) {
                    case 0:
                        activity_salbutamol_4mg__tablet_Result.setText("");
                        LinearLayoutWeight.setVisibility(View.GONE);
                        LinearLayoutAge.setVisibility(View.GONE);
                        activity_salbutamol_4mg__tablet_Result.setVisibility(View.GONE);
                        break;
                    case 1:
                        activity_salbutamol_4mg__tablet_Result.setText("");
                        LinearLayoutWeight.setVisibility(View.VISIBLE);
                        LinearLayoutAge.setVisibility(View.VISIBLE);
                        activity_salbutamol_4mg__tablet_Result.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });


        activity_salbutamol_4mg__tablet_button.setOnClickListener(new View.OnClickListener()

                                                                         {
                                                                             @Override
                                                                             public void onClick(View v) {
                                                                                 // The keyboard is hidden before the result or
                                                                                 // snackbar appears, so it does not cover them.
                                                                                 hideKeyboard(v);
                                                                                 // The options are looked up by id on each click, so
                                                                                 // this check does not depend on the radio positions
                                                                                 // used in onCheckedChanged. If neither option is
                                                                                 // checked, the click shows nothing.
                                                                                 final RadioButton activity_salbutamol_4mg__tabletRadioButton1 = (RadioButton) findViewById(R.id.radioAdultsalbutamol_4mg__tablet);
                                                                                 final RadioButton activity_salbutamol_4mg__tabletRadioButton2 = (RadioButton) findViewById(R.id.radioPediatricsalbutamol_4mg__tablet);
                                                                                 // The adult text is fixed and reads neither input
                                                                                 // field.
                                                                                 if (activity_salbutamol_4mg__tabletRadioButton1.isChecked()) {
                                                                                     activity_salbutamol_4mg__tablet_Result.setVisibility(View.VISIBLE);
                                                                                     String DrugResult = (getString(R.string.Dose) + getString(R.string.DoseColor) + "0.5 tab to 1 tab</font> (2-4 mg) every 8 hours OR " + getString(R.string.DoseColor) + "0.5 tab to 1 tab</font> every 6 hours.<br><br>" + getString(R.string.Prescription) +  mTextview.getText().toString() +" 0.5-1 tab X 3 times daily.<br>OR<br>" +  mTextview.getText().toString() +" 0.5-1 tab X 4 times daily.<br><br>" + getString(R.string.Notes) + "Not to exceed 8 tablets/day (32 mg/day).<br>Contraindicated in severe hypersensitivty to milk proteins.<br>Hypokalemia and changes in blood glucose may occur.<br>Use with caution in patients with cardiovascular disease, asthma, glaucoma, diabetes, hypokalemia, hyperthyroidism, or seizures.");
                                                                                     activity_salbutamol_4mg__tablet_Result.setText(Html.fromHtml(DrugResult), TextView.BufferType.SPANNABLE);
                                                                                 } else if (activity_salbutamol_4mg__tabletRadioButton2.isChecked()) {
                                                                                     // A lone "." counts as missing, because
                                                                                     // Double.valueOf(".") would throw. Only the age is
                                                                                     // checked here; the weight is checked only when the
                                                                                     // age is below 6.
                                                                                     if (TextUtils.isEmpty(activity_salbutamol_4mg__tablet_age.getText().toString()) ||activity_salbutamol_4mg__tablet_age.getText().toString().equals(".")) {
                                                                                         // The icon set here stays until the user edits the
                                                                                         // field, which fires the TextWatcher above.
                                                                                         activity_salbutamol_4mg__tablet_age.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_error_black_24dp
                                                                                                 ,0);
                                                                                         final Snackbar snackBar = Snackbar.make(v, Html.fromHtml(getString(R.string.ErrorMessage) + "<br>" + getString(R.string.EnterAgeMessage)),Snackbar.LENGTH_LONG);
                                                                                         // The action's only effect is to close the snackbar
                                                                                         // early, before LENGTH_LONG runs out.
                                                                                         snackBar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                                                                                             @Override
                                                                                             public void onClick(View v) {
                                                                                                 snackBar.dismiss();
                                                                                             }
                                                                                         }).show();
                                                                                         // Hiding the result makes sure a result from an
                                                                                         // earlier press does not stay next to the error.
                                                                                         activity_salbutamol_4mg__tablet_Result.setVisibility(View.GONE);
                                                                                     } else if (Double.valueOf(activity_salbutamol_4mg__tablet_age.getText().toString()) < 6) {
                                                             // The weight is checked only on this path, because
                                                             // the older age groups get a fixed dose.
                                                             if (TextUtils.isEmpty(activity_salbutamol_4mg__tablet_weight.getText().toString()) ||activity_salbutamol_4mg__tablet_weight.getText().toString().equals(".")) {
                                                                 activity_salbutamol_4mg__tablet_weight.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_error_black_24dp
                                                                         ,0);

                                                                 final Snackbar snackBar = Snackbar.make(v, Html.fromHtml(getString(R.string.ErrorMessage) + "<br>" + getString(R.string.EnterWeightMessage)), Snackbar.LENGTH_LONG);
                                                                 snackBar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                                                                     @Override
                                                                     public void onClick(View v) {
                                                                         snackBar.dismiss();
                                                                     }
                                                                 }).show();
                                                                 activity_salbutamol_4mg__tablet_Result.setVisibility(View.GONE);
                                                             } else {
                                                                 Result_activity_salbutamol_4mg__tablet_weight = Double.valueOf(activity_salbutamol_4mg__tablet_weight.getText().toString());
                                                                 // Tablets equal weight × mg-per-unit ÷ 4 mg per
                                                                 // tablet. For weight 10, the lower count is 10 × 0.1
                                                                 // ÷ 4 = 0.25 and the upper is 10 × 0.2 ÷ 4 = 0.5.
                                                                 resultdose = Result_activity_salbutamol_4mg__tablet_weight * 0.1 / 4;
                                                                 resultdose2 = Result_activity_salbutamol_4mg__tablet_weight * 0.2 / 4;
                                                                 // Formatting with "##.##" and parsing back keeps at
                                                                 // most two decimals, so the Double prints as "0.25"
                                                                 // rather than a long binary fraction. Integer digits
                                                                 // are never cut, so weight 2000 gives 50.0.
                                                                 resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                                                                 resultdose2 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose2));
                                                                 activity_salbutamol_4mg__tablet_Result.setVisibility(View.VISIBLE);
                                                                 // The mg figures are the rounded tablet counts times
                                                                 // 4, so they always match the tablets shown. For
                                                                 // weight 10 this gives "0.25 to 0.5 tabs (1.0 to 2.0
                                                                 // mg)". The prescription line repeats the same
                                                                 // counts at three times daily.
                                                                 String DrugResult2 = (getString(R.string.Dose) + getString(R.string.DoseColor) + resultdose + "</font> to " + getString(R.string.DoseColor) + resultdose2 + " tabs </font>(which is equal to " + Double.parseDouble(new DecimalFormat("##.##").format(resultdose * 4)) + " to " + Double.parseDouble(new DecimalFormat("##.##").format(resultdose2 * 4)) + " mg) every 8 hours.<br>Not more than 12 mg/day.<br><br>" + getString(R.string.Prescription)  + mTextview.getText().toString() + "  " + resultdose + " to " + resultdose2 + " tab X 3 times daily.<br><br>" + getString(R.string.Notes) + "if the age &lt;6 years, the dose is 0.1-0.2mg/kg q6-8hr.");
                                                                 activity_salbutamol_4mg__tablet_Result.setText(Html.fromHtml(DrugResult2), TextView.BufferType.SPANNABLE);
                                                             }}else if (Double.valueOf(activity_salbutamol_4mg__tablet_age.getText().toString()) >= 6 && Double.valueOf(activity_salbutamol_4mg__tablet_age.getText().toString()) <= 12) {
                                                                                         activity_salbutamol_4mg__tablet_Result.setVisibility(View.VISIBLE);
                                                                                         String DrugResult2 = (getString(R.string.Dose) + getString(R.string.DoseColor) + "0.5 tab </font>(which is equal to 2mg) every 6-8 hours; may be gradually increased to " + getString(R.string.DoseColor) + "&le;6 tabs/day</font> in devided doses (which is equal to 24mg/day).<br><br>" + getString(R.string.Prescription)  + mTextview.getText().toString() + " 0.5 tab X 3-4 times daily.<br><br>" + getString(R.string.Notes) + "if the age 6-12 years, the dose is fixed (0.5 tab q6-8hr). It does not depend on weight.");
                                                                                         activity_salbutamol_4mg__tablet_Result.setText(Html.fromHtml(DrugResult2), TextView.BufferType.SPANNABLE);
                                                                                     } else if (Double.valueOf(activity_salbutamol_4mg__tablet_age.getText().toString()) > 12) {
                                                                                         activity_salbutamol_4mg__tablet_Result.setVisibility(View.VISIBLE);
                                                                                         String DrugResult2 = (getString(R.string.Dose) + getString(R.string.DoseColor) + "0.5-1 tab(s) </font>(which is equal to 2-4mg) every 6-8 hours; not to exceed 8 tabs/day (32mg/day).<br><br>" + getString(R.string.Prescription) +  mTextview.getText().toString() +" 0.5-1 tab(s) X 3-4 times daily.<br><br>" + getString(R.string.Notes) +"if the age is &gt;12 years, the dose is fixed (0.5-1 tabs q6-8hr). It does not depend on weight.");
                                                                                         activity_salbutamol_4mg__tablet_Result.setText(Html.fromHtml(DrugResult2), TextView.BufferType.SPANNABLE);
                                                                                     }
                                                                                 }
                                                                             }
                                                                         }

        );
    }
    /**
     * To hide the keyboard
     */
    public void hideKeyboard(View view) {
        // Closing the soft input takes a window token. The token comes from whichever view is
        // passed in, either the field losing focus or the clicked button.
        InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    @Override
    public boolean onSupportNavigateUp() {
            // finish() returns to the previous screen. Returning true reports the up action as
            // handled.
            finish();
        return true;
    }

}
