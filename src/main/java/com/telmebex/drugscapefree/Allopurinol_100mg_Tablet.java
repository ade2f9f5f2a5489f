/*
 * Shows allopurinol 100 mg tablet dosing text for an adult or pediatric patient, treated either
 * for gout/hyperuricemia or alongside antineoplastic therapy. Two radio-group listeners decide
 * which input row is visible: weight for pediatric gout, age for pediatric antineoplastic, and
 * neither for adults. Each selection change also hides and clears any earlier result. On button
 * press the click handler reads the same radio buttons and the visible field, then builds an HTML
 * string. That string either holds a fixed regimen or a dose derived from the input, and is
 * rendered into the result TextView. Missing input instead marks the field with an error icon and
 * shows a Snackbar; the two text watchers remove that icon as soon as either field is edited.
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
 * A single screen that holds all its state in view references and a few Double fields, all created
 * or refreshed in onCreate and the click handler.
 */
public class Allopurinol_100mg_Tablet extends AppCompatActivity {

    /**
     * Holds the trade name received from the launching intent; its text is reused in every
     * prescription line of the result.
     */
    TextView mTextview;
    private AdView mAdView;
    /**
     * Dose output area: it stays hidden until a successful calculation, and every radio change
     * hides and empties it again.
     */
    TextView activity_allopurinol_100mg_tablet_Result;
    EditText activity_allopurinol_100mg_tablet_weight;
    EditText activity_allopurinol_100mg_tablet_age;
    /**
     * Patient weight in kg, parsed from the weight field on each pediatric gout calculation and
     * overwritten each time.
     */
    Double Result_activity_allopurinol_100mg_tablet_weight;
    Button activity_allopurinol_100mg_tablet_button;
    /**
     * resultdose is tablets per dose for pediatric gout, rounded to two decimals and capped at
     * 3.0.
     */
    Double resultdose, resultdose2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //Specify the locale language here
        super.onCreate(savedInstanceState);
        // Forcing the English default locale before setContentView makes the layout and strings
        // inflate in English. It also makes DecimalFormat use '.' as the decimal separator, which
        // the later Double.parseDouble calls on formatted text rely on.
        Resources res = getApplicationContext().getResources();
        // Change locale settings in the app.
        //Insert the locale name here
        Locale locale = new Locale("en");
        Locale.setDefault(locale);
        Configuration conf = new Configuration();
        conf.locale = locale;
        res.updateConfiguration(conf, res.getDisplayMetrics());

        // Shows the action bar up arrow; tapping it reaches onSupportNavigateUp, which closes this
        // screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_allopurinol_100mg_tablet);


        //admob
        MobileAds.initialize(Allopurinol_100mg_Tablet.this, getString(R.string.App_ID));
        // Banner view from the layout; the request built below loads an ad into it asynchronously.
        mAdView = (AdView) findViewById(R.id.adView);
        // Create an ad request. Check logcat output for the hashed device ID to
        // get test ads on a physical device. e.g.
        // "Use AdRequest.Builder.addTestDevice("ABCDE0123") to get test ads on this device."
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("8460BB6C8B23455541E0E7F16E205EF1")
                .build();
        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
        // getStringExtra returns null when the caller did not put the "DrugTradeNamePassed" extra.
        mTextview = (TextView) findViewById(R.id.textView4);
        mTextview.setText(getIntent().getStringExtra("DrugTradeNamePassed"));

        //Hide LinearLayout of Weight & Age
        LinearLayout activity_allopurinol_100mg_tablet_LinearLayoutWeight = (LinearLayout) findViewById(R.id.activity_allopurinol_100mg_tablet_LinearLayoutWeight);
        // Both input rows start hidden and are only revealed by the two radio-group listeners
        // below.
        activity_allopurinol_100mg_tablet_LinearLayoutWeight.setVisibility(View.GONE);
        LinearLayout activity_allopurinol_100mg_tablet_LinearLayoutAge = (LinearLayout) findViewById(R.id.activity_allopurinol_100mg_tablet_LinearLayoutAge);
        activity_allopurinol_100mg_tablet_LinearLayoutAge.setVisibility(View.GONE);

        //TAG for result TextView, EditText & Button
        activity_allopurinol_100mg_tablet_Result = (TextView) findViewById(R.id.activity_allopurinol_100mg_tablet_Result);
        activity_allopurinol_100mg_tablet_weight = (EditText) findViewById(R.id.activity_allopurinol_100mg_tablet_weight);
        activity_allopurinol_100mg_tablet_age = (EditText) findViewById(R.id.activity_allopurinol_100mg_tablet_age);
        activity_allopurinol_100mg_tablet_button = (Button) findViewById(R.id.activity_allopurinol_100mg_tablet_button);

        //Hide result TextView
        activity_allopurinol_100mg_tablet_Result.setVisibility(View.GONE);

        //TAG for ages group RadioGroup
        final RadioButton RadioButton_Adult_allopurinol_100mg_tablet
                = (RadioButton) findViewById(R.id.radioAdultallopurinol_100mg_tablet);


        //TAG for Disease check RadioButton
        final RadioButton RadioButton_Gout
                = (RadioButton) findViewById(R.id.radioGout_allopurinol_100mg_tablet);


        //check RadioGroup Ages Listener
        final RadioGroup radio = (RadioGroup) findViewById(R.id.activity_allopurinol_100mg_tablet_radiogroup);
        // Recomputes which input row is shown whenever the age group changes, taking the currently
        // checked disease into account.
        radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View radioButton = radio.findViewById(checkedId);
                // The branch depends on child position, not id: index 0 is treated as adult and
                // index 1 as pediatric, so reordering children in the layout changes the
                // behaviour.
                int Age = radio.indexOfChild(radioButton);
                LinearLayout activity_allopurinol_100mg_tablet_LinearLayoutWeight =
                        (LinearLayout) findViewById(R.id.activity_allopurinol_100mg_tablet_LinearLayoutWeight);
                LinearLayout activity_allopurinol_100mg_tablet_LinearLayoutAge =
                        (LinearLayout) findViewById(R.id.activity_allopurinol_100mg_tablet_LinearLayoutAge);
                switch (Age){
                    case 0: // Adult Group
                        // Any earlier dose no longer matches the new selection, so it is hidden
                        // and cleared.
                        activity_allopurinol_100mg_tablet_Result.setVisibility(View.GONE);
                        activity_allopurinol_100mg_tablet_Result.setText("");
                        RadioButton_Gout.setText("Gout");
                        activity_allopurinol_100mg_tablet_LinearLayoutWeight.setVisibility(View.GONE);
                        activity_allopurinol_100mg_tablet_LinearLayoutAge.setVisibility(View.GONE);
                        break;
                    case 1: // Pediatric Group
                        activity_allopurinol_100mg_tablet_Result.setVisibility(View.GONE);
                        activity_allopurinol_100mg_tablet_Result.setText("");
                        RadioButton_Gout.setText("Hyperuricemia");
                        // Pediatric first shows both rows, then the check below narrows to one:
                        // weight for gout, otherwise age. If no disease is chosen yet, the age row
                        // is the one left visible.
                        activity_allopurinol_100mg_tablet_LinearLayoutWeight.setVisibility(View.VISIBLE);
                        activity_allopurinol_100mg_tablet_LinearLayoutAge.setVisibility(View.VISIBLE);
                        if (RadioButton_Gout.isChecked()){
                            activity_allopurinol_100mg_tablet_LinearLayoutAge.setVisibility(View.GONE);
                        } else {
                            activity_allopurinol_100mg_tablet_LinearLayoutAge.setVisibility(View.VISIBLE);
                            activity_allopurinol_100mg_tablet_LinearLayoutWeight.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        });

        //check RadioGroup Disease Listener
        final RadioGroup Disease_radioGroup = (RadioGroup) findViewById(R.id.activity_allopurinol_100mg_tablet_Disease_radiogroup);
        // Mirror of the age listener, so the visible row is right whichever group the user picks
        // first.
        Disease_radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View radioButton = Disease_radioGroup.findViewById(checkedId);
                int Disease = Disease_radioGroup.indexOfChild(radioButton);
                LinearLayout activity_allopurinol_100mg_tablet_LinearLayoutWeight =
                        (LinearLayout) findViewById(R.id.activity_allopurinol_100mg_tablet_LinearLayoutWeight);
                LinearLayout activity_allopurinol_100mg_tablet_LinearLayoutAge =
                        (LinearLayout) findViewById(R.id.activity_allopurinol_100mg_tablet_LinearLayoutAge);
                switch (Disease){
                    case 0: // Gout Disease
                        activity_allopurinol_100mg_tablet_Result.setVisibility(View.GONE);
                        activity_allopurinol_100mg_tablet_Result.setText("");
                        // Adult gout needs no input; a non-adult choice (pediatric, or no age
                        // group yet) shows only the weight row.
                        if (RadioButton_Adult_allopurinol_100mg_tablet.isChecked()){
                            activity_allopurinol_100mg_tablet_LinearLayoutWeight.setVisibility(View.GONE);
                            activity_allopurinol_100mg_tablet_LinearLayoutAge.setVisibility(View.GONE);
                        } else {
                            activity_allopurinol_100mg_tablet_LinearLayoutWeight.setVisibility(View.VISIBLE);
                            activity_allopurinol_100mg_tablet_LinearLayoutAge.setVisibility(View.GONE);
                        }
                        break;
                    case 1: // Antineoplastic
                        activity_allopurinol_100mg_tablet_Result.setVisibility(View.GONE);
                        activity_allopurinol_100mg_tablet_Result.setText("");
                        // Adult antineoplastic needs no input; otherwise only the age row is
                        // shown.
                        if (RadioButton_Adult_allopurinol_100mg_tablet.isChecked()) {
                            activity_allopurinol_100mg_tablet_LinearLayoutWeight.setVisibility(View.GONE);
                            activity_allopurinol_100mg_tablet_LinearLayoutAge.setVisibility(View.GONE);
                        } else {
                            activity_allopurinol_100mg_tablet_LinearLayoutWeight.setVisibility(View.GONE);
                            activity_allopurinol_100mg_tablet_LinearLayoutAge.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        });



        //Remove drawable icons when editing weight
        activity_allopurinol_100mg_tablet_weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Passing 0 for every side removes all compound drawables, so the error icon set
                // after a failed click disappears from both fields once the user edits either one.
                activity_allopurinol_100mg_tablet_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                activity_allopurinol_100mg_tablet_age.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //Remove drawable icons when editing age
        activity_allopurinol_100mg_tablet_age.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same clearing as the weight watcher, so editing the age field also removes an
                // error marker left on the weight field.
                activity_allopurinol_100mg_tablet_age.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                activity_allopurinol_100mg_tablet_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });




        // Builds the result for the checked disease and age group. With no disease or no age group
        // checked, neither branch matches and the screen is left unchanged.
        activity_allopurinol_100mg_tablet_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Closes the soft keyboard first so it does not cover the result or the Snackbar.
                hideKeyboard(view);

                //TAG for ages group RadioGroup
                final RadioButton RadioButton_Adult
                        = (RadioButton) findViewById(R.id.radioAdultallopurinol_100mg_tablet);
                final RadioButton RadioButton_Pediatric
                        = (RadioButton) findViewById(R.id.radioPediatricallopurinol_100mg_tablet);


                //TAG for Disease check RadioButton
                final RadioButton RadioButton_Gout
                        = (RadioButton) findViewById(R.id.radioGout_allopurinol_100mg_tablet);
                final RadioButton RadioButton_Antineoplastic
                        = (RadioButton) findViewById(R.id.radioAntineoplastic_allopurinol_100mg_tablet);



                //Allopurinol Gout
                if( RadioButton_Gout.isChecked() ) {
                    //ADULT GROUP
                    if (RadioButton_Adult.isChecked()) {
                        // Adult gout uses a fixed regimen with no input. The prescription line
                        // takes the trade name from mTextview.
                        activity_allopurinol_100mg_tablet_Result.setVisibility(View.VISIBLE);
                        String ResultText =
                                getString(R.string.Dose) +
                                        "<b>Mild:</b>" + getString(R.string.DoseColor) + " 1 tab/day</font>" + " (100 mg/day) PO initially; inreased weekly to " +
                                        getString(R.string.DoseColor) + "2-3 tabs/day</font>" + " (200-300 mg/day).<br>" +
                                        "<b>Moderate to severe:</b>" + getString(R.string.DoseColor) + " 1 tab/day</font>" + " (100 mg/day) PO initially; inreased weekly to " +
                                        getString(R.string.DoseColor) + "4-6 tabs/day</font>" + " (400-600 mg/day).<br><br>" +
                                        getString(R.string.Prescription) + mTextview.getText().toString() +
                                        " 1 tab X 1 time daily." + "<br>" +
                                        "<i>Could be increased weekly according to the severity.</i>" +
                                        "<br><br>" +
                                        getString(R.string.Notes) +
                                        "After increasing the dose, it is better to use Allopurinol 300mg rather than Allopurinol 100mg.";
                        activity_allopurinol_100mg_tablet_Result.setText(Html.fromHtml(ResultText), TextView.BufferType.SPANNABLE);
                    } else
                        //PEDIATRIC GROUP
                        if (RadioButton_Pediatric.isChecked()) {
                            // Rejects an empty field and a lone "."; Double.valueOf on either
                            // would throw NumberFormatException.
                            if( (!TextUtils.isEmpty(activity_allopurinol_100mg_tablet_weight.getText().toString())) &&
                                    !(activity_allopurinol_100mg_tablet_weight.getText().toString().equals(".")) ) {
                                Result_activity_allopurinol_100mg_tablet_weight = Double.valueOf(activity_allopurinol_100mg_tablet_weight.getText().toString());
                                // Five mg per kg per dose divided by 100 mg per tablet gives
                                // tablets per dose. Example: 13 kg gives 13*5/100 = 0.65 tab, and
                                // 20 kg gives 1.0 tab.
                                resultdose = (Result_activity_allopurinol_100mg_tablet_weight * 5) / 100 ;
                                // Rounds to at most two decimals through a formatted string; for
                                // example, 0.6666 becomes "0.67" and then 0.67.
                                resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                                String resultdose3 = "";
                                // At 60 kg or more the dose reaches 3 tabs (300 mg); for example,
                                // 70 kg gives 3.5, which is clamped to 3.0 and tagged as the
                                // maximum.
                                if (Double.valueOf(resultdose) >= 3) {
                                    resultdose = 3.0;
                                    resultdose3 = "<font color='#FF00FF'><i> (Maximum Dose) </i></font>";
                                }
                                activity_allopurinol_100mg_tablet_Result.setVisibility(View.VISIBLE);
                                // The mg figure is tablets*100 passed through the same rounding,
                                // which removes binary floating-point residue such as 0.57*100
                                // yielding 56.99999999999999.
                                String ResultText =
                                        getString(R.string.Dose) +
                                                getString(R.string.DoseColor) +
                                                resultdose +
                                                " tab</font>" + resultdose3 + "(which is equal to " +
                                                Double.parseDouble(new DecimalFormat("##.##").format(resultdose * 100)) +
                                                " mg) every 12 hours.<br>" +
                                                "Not more than 6 tabs daily (600 mg/day)." +
                                                "<br><br>" +
                                                getString(R.string.Prescription) + mTextview.getText().toString()
                                                + "  " +
                                                resultdose + " tab(s) X 2 times daily." +
                                                "<br><br>" +
                                                getString(R.string.Notes) +
                                                "Dose formula: 10mg/kg/day PO devided q12hr; not to exceed 600mg/day.";
                                // Html.fromHtml turns the tags and entities into styled spans;
                                // BufferType.SPANNABLE keeps the text as a Spannable.
                                activity_allopurinol_100mg_tablet_Result.setText(Html.fromHtml(ResultText), TextView.BufferType.SPANNABLE);
                            } else{
                                // Places the error icon at the right edge of the weight field; the
                                // text watchers remove it on the next edit.
                                activity_allopurinol_100mg_tablet_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                        R.drawable.ic_error_black_24dp, 0);
                                // The message is HTML too, so the <br> splits the error and the
                                // weight prompt onto two lines.
                                final Snackbar snackBar = Snackbar.make(view,
                                        Html.fromHtml(getString(R.string.ErrorMessage) + "<br>" +
                                                getString(R.string.EnterWeightMessage)), Snackbar.LENGTH_LONG);
                                // snackBar is final so this inner listener can dismiss the same
                                // instance; LENGTH_LONG still hides it on its own if it is not
                                // tapped.
                                snackBar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        snackBar.dismiss();
                                    }
                                }).show();
                                // Hides the result so an earlier dose is not left showing next to
                                // the error.
                                activity_allopurinol_100mg_tablet_Result.setVisibility(View.GONE);
                            }
                        }
                }



                //Allopurinol Antineoplastic
                if( RadioButton_Antineoplastic.isChecked() ) {
                    //ADULT GROUP
                    if (RadioButton_Adult.isChecked()) {
                        // Adult antineoplastic shows two alternative fixed regimens and needs no
                        // input.
                        activity_allopurinol_100mg_tablet_Result.setVisibility(View.VISIBLE);
                        String ResultText =
                                getString(R.string.Dose) +
                                        getString(R.string.DoseColor) + " 3-4 tabs every 12 hours</font>" + " (300-400 mg q12hr)<br>" +
                                        "OR<br>" + getString(R.string.DoseColor) + "2-2.67 tabs every 8 hours</font>" + " (200-267 mg q8hr)." + "<br>" +
                                        "Starting 1-2 days before chemotherapy." +
                                        "<br><br>" +
                                        getString(R.string.Prescription) + mTextview.getText().toString() +
                                        " 3-4 tabs X 2 times daily." + "<br>" +
                                        "OR<br>" + mTextview.getText().toString() +
                                        " 2-2.67 tabs X 3 times daily." +
                                        "<br><br>" +
                                        getString(R.string.Notes) +
                                        "It is better to use Allopurinol 300mg rather than Allopurinol 100mg.";
                        activity_allopurinol_100mg_tablet_Result.setText(Html.fromHtml(ResultText), TextView.BufferType.SPANNABLE);
                    } else

                        if (RadioButton_Pediatric.isChecked()) {
                            // Same empty and "." guard as the weight field, applied to the age
                            // text.
                            if( (!TextUtils.isEmpty(activity_allopurinol_100mg_tablet_age.getText().toString())) &&
                                    !(activity_allopurinol_100mg_tablet_age.getText().toString().equals(".")) ) {
                                // Age is parsed as a double, so fractional years work; for
                                // example, 5.9 falls in this under-6 band of 0.5 tab every 8
                                // hours.
                                if (Double.valueOf(activity_allopurinol_100mg_tablet_age.getText().toString()) < 6) {
                                    activity_allopurinol_100mg_tablet_Result.setVisibility(View.VISIBLE);
                                    String ResultText =
                                            getString(R.string.Dose) +
                                                    getString(R.string.DoseColor) +
                                                    "0.5 tab</font>" + " (which is equal to 50mg)" + " every 8 hours.<br><br>" +
                                                    getString(R.string.Prescription) + mTextview.getText().toString()
                                                    + "  " +
                                                    "0.5 tab X 3 times daily." +
                                                    "<br><br>" +
                                                    getString(R.string.Notes) +
                                                    "Dose formula for &lt;6 years: 150mg/day devided q8hr.";
                                    activity_allopurinol_100mg_tablet_Result.setText(Html.fromHtml(ResultText), TextView.BufferType.SPANNABLE);
                                } else if ((Double.valueOf(activity_allopurinol_100mg_tablet_age.getText().toString()) >= 6) &&
                                        (Double.valueOf(activity_allopurinol_100mg_tablet_age.getText().toString()) <= 10)) {
                                    // Reached for ages 6 to 10 inclusive, so both 6 and 10 get the
                                    // 100 mg every 8 hours or 300 mg daily text.
                                    activity_allopurinol_100mg_tablet_Result.setVisibility(View.VISIBLE);
                                    String ResultText =
                                            getString(R.string.Dose) +
                                                    getString(R.string.DoseColor) +
                                                    "1 tab </font>" + "(which is equal to 100mg)" + " every 8 hours.<br>" +
                                                    "OR<br>" + getString(R.string.DoseColor) + " 3 tabs</font>" + "(which is equal to 300mg)" +
                                                    " every 24 hours.<br><br>" +
                                                    getString(R.string.Prescription) + mTextview.getText().toString()
                                                    + "  " +
                                                    "1 tab X 3 times daily." + "<br>" +
                                                    "OR<br>" + mTextview.getText().toString()
                                                    + "  " +
                                                    "3 tabs X 1 time daily." +
                                                    "<br><br>" +
                                                    getString(R.string.Notes) +
                                                    "Dose formula for children aged 6-10 yeasrs: 300mg/day in single dose or devided q8hr.";
                                    activity_allopurinol_100mg_tablet_Result.setText(Html.fromHtml(ResultText), TextView.BufferType.SPANNABLE);
                                } else if (Double.valueOf(activity_allopurinol_100mg_tablet_age.getText().toString()) > 10) {
                                    activity_allopurinol_100mg_tablet_Result.setVisibility(View.VISIBLE);
                                    String ResultText =
                                            getString(R.string.Dose) +
                                                    getString(R.string.DoseColor) + " 3-4 tabs every 12 hours</font>" + " (300-400 mg q12hr)<br>" +
                                                    "OR<br>" + getString(R.string.DoseColor) + "2-2.67 tabs every 8 hours</font>" + " (200-267 mg q8hr)." + "<br>" +
                                                    "Starting 1-2 days before chemotherapy." +
                                                    "<br><br>" +
                                                    getString(R.string.Prescription) + mTextview.getText().toString() +
                                                    " 3-4 tabs X 2 times daily." + "<br>" +
                                                    "OR<br>" + mTextview.getText().toString() +
                                                    " 2-2.67 tabs X 3 times daily." +
                                                    "<br><br>" +
                                                    getString(R.string.Notes) +
                                                    "It is better to use Allopurinol 300mg rather than Allopurinol 100mg.<br>" +
                                                    "Dose formula for children &gt;10 years: 600-800 mg/day, starting 1-2 days before chemotherapy. ";
                                    activity_allopurinol_100mg_tablet_Result.setText(Html.fromHtml(ResultText), TextView.BufferType.SPANNABLE);
                                }
                            } else{
                                // Marks the age field rather than weight, because only age is read
                                // on this path; editing either field clears the icon.
                                activity_allopurinol_100mg_tablet_age.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                        R.drawable.ic_error_black_24dp, 0);
                                final Snackbar snackBar = Snackbar.make(view,
                                        Html.fromHtml(getString(R.string.ErrorMessage) + "<br>" +
                                                getString(R.string.EnterAgeMessage)), Snackbar.LENGTH_LONG);
                                snackBar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        snackBar.dismiss();
                                    }
                                }).show();
                                // Clears any earlier result so it does not sit beside the age
                                // error.
                                activity_allopurinol_100mg_tablet_Result.setVisibility(View.GONE);
                            }
                        }
                }



            }
        });
    }
    /**
     * Hide Keyboard Method After Button Click
     */
    public void hideKeyboard(View view) {
        // Hiding needs the window token of a view attached to the window; the clicked button
        // supplies it, and flag 0 requests no special hide behaviour.
        InputMethodManager inputMethodManager =(InputMethodManager)
                getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Handles the up arrow enabled in onCreate by finishing this activity; returning true reports
     * the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

}
