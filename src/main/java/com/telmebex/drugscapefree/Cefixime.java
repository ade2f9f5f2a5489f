/*
 * Computes and shows cefixime doses for one product whose strength, solvent volume, unit label and
 * trade name arrive as intent extras. onCreate forces an English locale, loads a banner ad, then
 * wires listeners that share the activity's fields: the age radio group shows or hides the weight
 * row and clears any old result, the weight field drops its error icon as the user types, and the
 * button picks fixed adult doses or weight-based pediatric doses. The button then turns each mg
 * value into an amount of product, rounds both and writes an HTML result.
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
 * Dose screen for cefixime products. The amount shown is the mg dose / DoseStrength x
 * SolventVolume, followed by DoseIdent, all taken from the launching intent.
 */
public class Cefixime extends AppCompatActivity {
    private AdView mAdView;
    TextView activity_Cefixime_Result, mTextview;
    Button activity_Cefixime_button;
    EditText activity_Cefixime_weight;

    /**
     * Boxed fields shared by the click branches and the text builder: DoseMg and DoseMg2 hold the
     * mg for the once-daily and twice-daily options, resultdose and resultdose2 the matching
     * product amounts. Each click sets all four before reading them, or returns first, so a click
     * never reads values left by an earlier one.
     */
    Double resultdose, resultdose2, DoseMg, DoseMg2, Result_activity_Cefixime_weight;

    /**
     * Runs once per activity creation; the listeners it installs capture the final locals below,
     * so the intent extras are read only here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Setting Default Language (DecimalFormat must write '.' for Double.parseDouble)
        Resources resources = getApplicationContext().getResources();
        Locale locale = new Locale("en");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        // Updating the application-level Resources makes string lookups resolve for this locale
        // too, not only number formatting.
        resources.updateConfiguration(config, resources.getDisplayMetrics());

        //Enable back button in menu toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setContentView(R.layout.activity_cefixime);

        // AdMob Initialize
        MobileAds.initialize(this, getString(R.string.App_ID));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        mAdView.loadAd(adRequest);

        final RadioButton radioAdultCefixime = (RadioButton) findViewById(R.id.radioAdultCefixime);
        final RadioButton radioPediatricCefixime = (RadioButton) findViewById(R.id.radioPediatricCefixime);

        mTextview = (TextView) findViewById(R.id.textView4);
        mTextview.setText(getIntent().getStringExtra("DrugTradeNamePassed"));
        // Both ints are 0 when the launching intent lacks the extra; they are final so the
        // anonymous listeners can capture them.
        final int DoseStrength = getIntent().getIntExtra("DoseStrength", 0);
        final int SolventVolume = getIntent().getIntExtra("SolventVolume", 0);
        // A missing DoseIdent is null, and string concatenation then prints it as the text null.
        final String DoseIdent = getIntent().getStringExtra("DoseIdent");

        activity_Cefixime_Result = (TextView) findViewById(R.id.activity_Cefixime_Result);
        activity_Cefixime_weight = (EditText) findViewById(R.id.activity_Cefixime_weight);
        activity_Cefixime_button = (Button) findViewById(R.id.activity_Cefixime_button);
        //Invisible Result by default until button is click
        activity_Cefixime_Result.setVisibility(View.GONE);

        activity_Cefixime_weight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Hide the keyboard when the field loses focus
                if (!hasFocus) {
                    hideKeyboard(v);
                }
            }
        });

        activity_Cefixime_weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit removes the error icon that the click handler puts on the field after
                // an empty or lone "." entry.
                activity_Cefixime_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        final LinearLayout LinearLayoutWeight = (LinearLayout) findViewById(R.id.activity_Cefixime_LinearLayoutWeight);
        final RadioGroup radio = (RadioGroup) findViewById(R.id.activity_Cefixime_radiogroup);

        radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View radioButton = radio.findViewById(checkedId);
                // Child position: Adult first, then Pediatric.
                int index = radio.indexOfChild(radioButton);

                // indexOfChild gives -1 when the id is not a child, and any position other than 0
                // or 1 matches no case, so nothing changes. Either switch hides and blanks the
                // result, so a dose computed for the other age group does not stay on screen.
                switch (index) {
                    case 0: // Adult
                        activity_Cefixime_Result.setVisibility(View.GONE);
                        activity_Cefixime_Result.setText("");
                        LinearLayoutWeight.setVisibility(View.GONE);
                        break;
                    case 1: // Pediatric
                        activity_Cefixime_Result.setVisibility(View.GONE);
                        activity_Cefixime_Result.setText("");
                        LinearLayoutWeight.setVisibility(View.VISIBLE);
                        break;
                }

            }
        });

        //invisible LinearLayoutWeight by default until RadioPediatric is selected
        LinearLayoutWeight.setVisibility(View.GONE);

        // Each click recomputes from scratch: choose the mg pair, turn it into product amounts,
        // round, then build and show the text.
        activity_Cefixime_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                hideKeyboard(view);

                // The radio buttons are read directly rather than through the group index; if
                // neither is checked the final else returns and the screen stays as it was.
                if (radioAdultCefixime.isChecked()) {

                    // Adult doses are fixed and ignore the weight field: 400 mg for the once-daily
                    // option and 200 mg for the twice-daily one.
                    DoseMg = 400.0;
                    DoseMg2 = 200.0;

                } else if (radioPediatricCefixime.isChecked()) {

                    // A lone "." would make Double.valueOf throw, so it goes to the error path
                    // together with an empty field.
                    if (TextUtils.isEmpty(activity_Cefixime_weight.getText().toString()) || activity_Cefixime_weight.getText().toString().equals(".")) {
                        // Error path: an error icon on the right of the field, cleared again by
                        // the TextWatcher, plus a long Snackbar whose action button dismisses it
                        // early.
                        activity_Cefixime_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                        final Snackbar snackbar = Snackbar.make(view, Html.fromHtml(getString(R.string.ErrorMessage) + "<br>" + getString(R.string.EnterWeightMessage)), Snackbar.LENGTH_LONG);
                        snackbar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                snackbar.dismiss();
                            }
                        }).show();
                        // Invisible the Result because error in data input
                        activity_Cefixime_Result.setVisibility(View.GONE);
                        return;
                    }

                    // Example: weight 20 gives 20 × 8 = 160 mg and 20 × 4 = 80 mg; weight 60 gives
                    // 480 and 240, which the caps cut to 400 and 200.
                    Result_activity_Cefixime_weight = Double.valueOf(activity_Cefixime_weight.getText().toString());
                    // 8 mg/kg once daily or 4 mg/kg every 12 hours, never above the adult dose.
                    DoseMg = Math.min(Result_activity_Cefixime_weight * 8.0, 400.0);
                    DoseMg2 = Math.min(Result_activity_Cefixime_weight * 4.0, 200.0);
                } else {
                    return;
                }

                // Amount of product: mg / DoseStrength x SolventVolume, from the unrounded mg.
                resultdose = DoseMg / (double) DoseStrength * SolventVolume; //always cast before dividing
                // Example with DoseStrength 100 and SolventVolume 5: 160 mg becomes 160 / 100.0 ×
                // 5 = 8.0, and 80 mg becomes 4.0.
                resultdose2 = DoseMg2 / (double) DoseStrength * SolventVolume;

                //Round To 2 Decimal Places
                DecimalFormat doseRound = new DecimalFormat("##.##");
                // The format rounds half-even to at most two decimals and drops trailing zeros, so
                // 2.3456 becomes "2.35" and 8.0 becomes "8", which parses back to 8.0 and is
                // printed as 8.0 in the text.
                DoseMg = Double.parseDouble(doseRound.format(DoseMg));
                DoseMg2 = Double.parseDouble(doseRound.format(DoseMg2));
                resultdose = Double.parseDouble(doseRound.format(resultdose));
                resultdose2 = Double.parseDouble(doseRound.format(resultdose2));

                activity_Cefixime_Result.setVisibility(View.VISIBLE);
                // The text is HTML for Html.fromHtml: the literal </font> after each amount closes
                // a font tag from the DoseColor string, and <br> gives the line breaks. The trade
                // name is read back from mTextview for the prescription lines.
                String allTextDose = getString(R.string.Dose) + getString(R.string.DoseColor) + resultdose + " " + DoseIdent + "</font> (" + DoseMg + " mg) every 24 hours.<br>OR<br>"
                        + getString(R.string.DoseColor) + resultdose2 + " " + DoseIdent + "</font> (" + DoseMg2 + " mg) every 12 hours.<br><br>"
                        + getString(R.string.Prescription) + mTextview.getText().toString() + "  " + resultdose + " " + DoseIdent + " X 1 time daily.<br>OR<br>"
                        + mTextview.getText().toString() + "  " + resultdose2 + " " + DoseIdent + " X 2 times daily."
                        + getString(R.string.Notes) + "&#9899;" + "Not to exceed 400 mg a day.";
                activity_Cefixime_Result.setText(Html.fromHtml(allTextDose), TextView.BufferType.SPANNABLE);
            }
        });

    }

    //Hide Soft KeyBoard Function
    public void hideKeyboard(View view) {
        // Uses the given view's window token, so any view attached to this window works; flag 0
        // sets no extra hide conditions.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    //Action when Back button pressed
    @Override
    public boolean onSupportNavigateUp() {
        // finish() closes this screen and returns to the one beneath it on the back stack;
        // returning true marks the up navigation as handled.
        finish();
        return true;
    }

}
