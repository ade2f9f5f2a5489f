/*
 * Azithromycin 200 mg/5 mL suspension dosing screen: the user picks adult or pediatric mode, then
 * an indication, and a button prints the dose as formatted HTML in a result view. Two radio-group
 * listeners keep the screen consistent. The mode listener relabels and shows or hides the shared
 * indication buttons and the weight row. The indication listener hides any stale result and resets
 * the rows. The click handler branches first on mode and then on the checked indication button.
 * Adult branches print fixed volumes, while pediatric branches read the weight field, convert
 * mg/kg to mL at 200 mg per 5 mL, and round to two decimals.
 */
package com.telmebex.drugscapefree;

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
 * One activity holds all state. The view references and the shared dose fields are written in
 * onCreate and in the click handler, and they are read only on the main thread by the listeners
 * set up there.
 */
public class Azithromycin_200mg_5ml_Suspension extends AppCompatActivity {


    EditText activity_azithromycin_200mg_5ml_suspension_weight;
    /**
     * Holds the last weight parsed from the weight field, in kilograms, since the dose formulas
     * treat it as kg. It is overwritten on every successful pediatric calculation and is never
     * reset between clicks.
     */
    Double Result_activity_azithromycin_200mg_5ml_suspension_weight;
    TextView activity_azithromycin_200mg_5ml_suspension_Result;
    EditText activity_azithromycin_200mg_5ml_suspension_age;
    Button activity_azithromycin_200mg_5ml_suspension_button;


    /**
     * Scratch volumes in mL shared by all pediatric branches. Each branch assigns the ones it uses
     * before reading them, so values left over from an earlier click are not shown.
     */
    Double resultdose, resultdose2, resultdose3, resultdose4;
    TextView mTextview;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The default locale is forced to English before any formatting happens. The
        // DecimalFormat("##.##") calls below use the default format locale, and forcing English
        // makes them emit '.' as the decimal separator, which Double.parseDouble can read back. A
        // locale using ',' would make that round trip fail.
        Resources res = getApplicationContext().getResources();
        // Change locale settings in the app.
        Locale locale2 = new Locale("en");
        Locale.setDefault(locale2);
        Configuration config2 = new Configuration();
        config2.locale = locale2;
        res.updateConfiguration(config2, res.getDisplayMetrics());

        // This shows the Up arrow, which onSupportNavigateUp handles by finishing. It relies on
        // the activity's theme supplying a support action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // The layout must be inflated before any findViewById call below. Until then, those
        // lookups return null.
        setContentView(R.layout.activity_azithromycin_200mg_5ml_suspension);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, getString(R.string.App_ID));

        // Gets the ad view defined in layout/activity_azithromycin_200mg_5ml_suspension.xml.
        mAdView = findViewById(R.id.adView);

        // Create an ad request, with test ads on the given device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("8460BB6C8B23455541E0E7F16E205EF1")
                .build();


        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);


        mTextview = findViewById(R.id.textView4);
        // The caller passes the display name under this extra key. If the extra is absent,
        // getStringExtra returns null, and TextView shows that as empty text.
        String DrugName = getIntent().getStringExtra("DrugTradeNamePassed");
        mTextview.setText(DrugName);


        // Both input rows start hidden, matching adult mode, where no input is read. The mode
        // listener shows the weight row once pediatric mode is picked.
        LinearLayout Layout1 = findViewById(R.id.activity_azithromycin_200mg_5ml_suspension_LinearLayoutWeight);
        Layout1.setVisibility(View.GONE);
        LinearLayout Layout2 = findViewById(R.id.activity_azithromycin_200mg_5ml_suspension_LinearLayoutAge);
        Layout2.setVisibility(View.GONE);

        activity_azithromycin_200mg_5ml_suspension_Result = findViewById(R.id.activity_azithromycin_200mg_5ml_suspension_Result);
        activity_azithromycin_200mg_5ml_suspension_weight = findViewById(R.id.activity_azithromycin_200mg_5ml_suspension_weight);

        activity_azithromycin_200mg_5ml_suspension_age = findViewById(R.id.activity_azithromycin_200mg_5ml_suspension_age);

        activity_azithromycin_200mg_5ml_suspension_button = findViewById(R.id.activity_azithromycin_200mg_5ml_suspension_button);

        // The result view stays hidden until the button produces a dose. Every listener and every
        // error path hides it again, so an old dose is never left next to changed inputs.
        activity_azithromycin_200mg_5ml_suspension_Result.setVisibility(View.GONE);


        // onchange
        activity_azithromycin_200mg_5ml_suspension_weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            // Any edit to the weight field clears the error icon from both fields. That icon is
            // set by the click handler when the weight is missing, so typing removes the warning
            // without another click.
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                activity_azithromycin_200mg_5ml_suspension_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                activity_azithromycin_200mg_5ml_suspension_age.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);


            }

        });

        // Mirrors the weight watcher, so editing either field clears both error icons.
        activity_azithromycin_200mg_5ml_suspension_age.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                activity_azithromycin_200mg_5ml_suspension_age.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                activity_azithromycin_200mg_5ml_suspension_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);


            }

        });


//        radio buttons
        final RadioButton radioAdult = (RadioButton) findViewById(R.id.radioAdultazithromycin_200mg_5ml_suspension);
        final RadioButton radioPediatric = (RadioButton) findViewById(R.id.radioPediatricazithromycin_200mg_5ml_suspension);
        // These nine indication buttons are shared by both modes. Their labels are rewritten on
        // each mode change, so the branch the click handler takes depends on which button object
        // is checked, not on the text it currently shows.
        final RadioButton radioCOPD = (RadioButton) findViewById(R.id.radioCOPD_azithromycin_200mg_5ml_suspension);
        final RadioButton radioAOM = (RadioButton) findViewById(R.id.radioAOM_azithromycin_200mg_5ml_suspension);
        final RadioButton radioChancroid = (RadioButton) findViewById(R.id.radioChancroid_azithromycin_200mg_5ml_suspension);
        final RadioButton radioABS = (RadioButton) findViewById(R.id.radioABS_azithromycin_200mg_5ml_suspension);
        final RadioButton radioCAP = (RadioButton) findViewById(R.id.radioCAP_azithromycin_200mg_5ml_suspension);

        final RadioButton radioPharyngitisTonsilitis = (RadioButton) findViewById(R.id.radioPharyngitisTonsillitis_azithromycin_200mg_5ml_suspension);
        final RadioButton radioUncomplicatedSkinInfection = (RadioButton) findViewById(R.id.radioUncomplicatedSkinInfection_azithromycin_200mg_5ml_suspension);
        final RadioButton radioCatScartch = (RadioButton) findViewById(R.id.radioCatScartch_azithromycin_200mg_5ml_suspension);
        final RadioButton radioPerusis = (RadioButton) findViewById(R.id.radioPerusis_azithromycin_200mg_5ml_suspension);

        // Mode group. The listener below works by child position, with adult at index 0 and
        // pediatric at index 1. Adding or reordering direct children in the layout shifts those
        // indexes.
        RadioGroup radio = (RadioGroup) findViewById(R.id.activity_azithromycin_200mg_5ml_suspension_radiogroup);

        radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {


            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // indexOfChild counts every direct child of the group. If the check is cleared,
                // checkedId is -1, the lookup yields null, the index is -1, and no case runs.
                View radioButton = radio.findViewById(checkedId);
                int index = radio.indexOfChild(radioButton);

                final LinearLayout Layout1 = findViewById(R.id.activity_azithromycin_200mg_5ml_suspension_LinearLayoutWeight);
                final LinearLayout Layout2 = findViewById(R.id.activity_azithromycin_200mg_5ml_suspension_LinearLayoutAge);
                // Each case resets the result, relabels the indication buttons, selects the first
                // one, and finally sets the input rows for the mode.
                switch (index) {
                    case 0: //adult
// initialize result view
                        activity_azithromycin_200mg_5ml_suspension_Result.setVisibility(View.GONE);
                        activity_azithromycin_200mg_5ml_suspension_Result.setText("");
// initialize disease view
                        radioCOPD.setText("Acute Bacteerial Exacerbations of COPD");
                        // Checking the first indication button can fire the indication listener,
                        // which sets the rows from radioAdult.isChecked(). The mode button is
                        // already checked when this callback runs. The explicit row settings at
                        // the end of this case then fix the final state either way.
                        radioCOPD.setChecked(true);
                        radioAOM.setText("Acute Otitis Media");
                        radioChancroid.setText("Genital Ulcer Disease (Chancroid)");
                        radioABS.setText("Acute Bacterial Sinusitis");
                        radioCAP.setText("Community Acquired Pneumonia");
                        radioPharyngitisTonsilitis.setText("Pharyngitis/Tonsillitis");

                        // Restores the four buttons that pediatric mode hides. Without this, they
                        // would stay hidden after switching back from pediatric to adult mode.
                        radioUncomplicatedSkinInfection.setVisibility(View.VISIBLE);
                        radioCatScartch.setVisibility(View.VISIBLE);
                        radioPerusis.setVisibility(View.VISIBLE);
                        radioPharyngitisTonsilitis.setVisibility(View.VISIBLE);

//initialize layouts
                        Layout1.setVisibility(View.GONE);
                        // Adult doses are fixed volumes, so neither input row is shown.
                        Layout2.setVisibility(View.GONE);
                        break;
                    case 1: //pediatric
// initialize result view
                        activity_azithromycin_200mg_5ml_suspension_Result.setVisibility(View.GONE);
                        activity_azithromycin_200mg_5ml_suspension_Result.setText("");
// initialize disease view
                        radioCOPD.setText(Html.fromHtml("Acute Otitis Media (If age &ge;6 months)"), TextView.BufferType.SPANNABLE); //&ge;
                        // In pediatric mode, the first five buttons carry the labels set here. The
                        // click handler's pediatric branch covers exactly these five buttons.
                        radioCOPD.setChecked(true);
                        radioAOM.setText(Html.fromHtml("Community Acquired Pneumonia (If age &ge;6 months)"), TextView.BufferType.SPANNABLE); //&ge;
                        radioChancroid.setText("Cat Scratch Disease (Off-label)");
                        radioABS.setText("Acute Bacterial Sinusitis");
                        radioCAP.setText(Html.fromHtml("Pharyngitis/Tonsillitis (If age &ge;6 months)"), TextView.BufferType.SPANNABLE); //&ge;
                        // Four buttons are hidden in pediatric mode. Since the first button was
                        // just checked, none of the hidden ones can remain selected when the
                        // button is clicked.
                        radioUncomplicatedSkinInfection.setVisibility(View.GONE);
                        radioCatScartch.setVisibility(View.GONE);
                        radioPerusis.setVisibility(View.GONE);
                        radioPharyngitisTonsilitis.setVisibility(View.GONE);

//initialize layouts
                        Layout1.setVisibility(View.VISIBLE);
                        // Pediatric doses are computed from weight, so the weight row is shown.
                        // The age row stays hidden here.
                        Layout2.setVisibility(View.GONE);
                        break;

                }

            }

        });


        // another radio button disease
        RadioGroup radioDisease = findViewById(R.id.activity_azithromycin_200mg_5ml_suspension_Disease_radiogroup);


        // Indication group. Any change of indication hides the last result, so a dose printed for
        // a different indication is not left visible.
        radioDisease.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View radioButton = radioDisease.findViewById(checkedId);

                // The index follows child order in the layout, the same way as in the mode
                // listener. Indexes 0–8 match the nine indication buttons only if they are the
                // group's only children, in that order.
                int index = radioDisease.indexOfChild(radioButton);


                LinearLayout Layout1 = findViewById(R.id.activity_azithromycin_200mg_5ml_suspension_LinearLayoutWeight);
                LinearLayout Layout2 = findViewById(R.id.activity_azithromycin_200mg_5ml_suspension_LinearLayoutAge);

                // Only the first three positions also reset the rows. They hide both rows in adult
                // mode and show only the weight row otherwise, which matches what the mode
                // listener leaves for each mode.
                switch (index) {
                    case 0:
// initialize result view
                        activity_azithromycin_200mg_5ml_suspension_Result.setVisibility(View.GONE);
//initialize layouts
                        if (radioAdult.isChecked()) {
                            Layout1.setVisibility(View.GONE);
                            Layout2.setVisibility(View.GONE);
                        } else {
                            Layout1.setVisibility(View.VISIBLE);
                            Layout2.setVisibility(View.GONE);
                        }

                        break;
                    case 1:
// initialize result view
                        activity_azithromycin_200mg_5ml_suspension_Result.setVisibility(View.GONE);
//initialize layouts
                        if (radioAdult.isChecked()) {
                            Layout1.setVisibility(View.GONE);
                            Layout2.setVisibility(View.GONE);
                        } else {
                            Layout1.setVisibility(View.VISIBLE);
                            Layout2.setVisibility(View.GONE);
                        }

                        break;

                    case 2:
// initialize result view
                        activity_azithromycin_200mg_5ml_suspension_Result.setVisibility(View.GONE);
//initialize layouts
                        if (radioAdult.isChecked()) {
                            Layout1.setVisibility(View.GONE);
                            Layout2.setVisibility(View.GONE);
                        } else {
                            Layout1.setVisibility(View.VISIBLE);
                            Layout2.setVisibility(View.GONE);
                        }

                        break;
                    // Positions 3 to 8 only hide the result and leave the rows as the mode
                    // listener set them.
                    case 3:
// initialize result view
                        activity_azithromycin_200mg_5ml_suspension_Result.setVisibility(View.GONE);
                        break;
                    case 4:
// initialize result view
                        activity_azithromycin_200mg_5ml_suspension_Result.setVisibility(View.GONE);
                        break;
                    case 5:
// initialize result view
                        activity_azithromycin_200mg_5ml_suspension_Result.setVisibility(View.GONE);
                        break;
                    case 6:
// initialize result view
                        activity_azithromycin_200mg_5ml_suspension_Result.setVisibility(View.GONE);
                        break;
                    case 7:
// initialize result view
                        activity_azithromycin_200mg_5ml_suspension_Result.setVisibility(View.GONE);
                        break;
                    case 8:
// initialize result view
                        activity_azithromycin_200mg_5ml_suspension_Result.setVisibility(View.GONE);
                        break;
                }

            }
        });


        // Runs on the main thread. It hides the keyboard, then picks a branch from the checked
        // mode button and the checked indication button. If neither mode button is checked,
        // nothing is shown.
        activity_azithromycin_200mg_5ml_suspension_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Code here executes on main thread after user presses button
                hideKeyboard(v);
                // adult cases
                if (radioAdult.isChecked()) {
                    // Adult branches read no input. They just build fixed HTML from the Dose,
                    // DoseColor and Notes string resources and show it.
                    if (radioCOPD.isChecked()) {

                        activity_azithromycin_200mg_5ml_suspension_Result.setVisibility(View.VISIBLE);
                        String CopdAccadult = "";
                        // Volumes follow from the 200 mg per 5 mL strength, which is 40 mg per mL.
                        // So 500 mg is 12.5 mL and 250 mg is 6.25 mL. Each DoseColor is closed by
                        // the literal's own </font> tag.
                        CopdAccadult = getString(R.string.Dose) + getString(R.string.DoseColor) + "12.5 mL </font>(500 mg) every 24 hours for 1 day, then " + getString(R.string.DoseColor) + "6.25 ml</font> (250 mg) every 24 hours for 4 days.<br>OR<br>" + getString(R.string.DoseColor) + "12.5 mL </font>(500 mg) every 24 hours for 3 days.<br><br>" +
                                getString(R.string.Notes) + "&#9899;Contrindicated in:<br>Documented hypersensitivity.<br>History of cholestatic juandice or hepatic impairment associated with prior azithromycin use.<br>Coadministration with pimozide.";

                        activity_azithromycin_200mg_5ml_suspension_Result.setText(Html.fromHtml(CopdAccadult), TextView.BufferType.SPANNABLE);


                    } else if (radioAOM.isChecked()) {
                        activity_azithromycin_200mg_5ml_suspension_Result.setVisibility(View.VISIBLE);
                        String AOM_adult = "";
                        AOM_adult = getString(R.string.Dose) + getString(R.string.DoseColor) + "12.5 mL </font>(500 mg) every 24 hours for 1 day, then " + getString(R.string.DoseColor) + "6.25 mL</font> (250 mg) every 24 hours for 4 days.<br><br>" +
                                getString(R.string.Notes) + "&#9899;Contrindicated in:<br>Documented hypersensitivity.<br>History of cholestatic juandice or hepatic impairment associated with prior azithromycin use.<br>Coadministration with pimozide.";

                        activity_azithromycin_200mg_5ml_suspension_Result.setText(Html.fromHtml(AOM_adult), TextView.BufferType.SPANNABLE);

                    } else if (radioChancroid.isChecked()) {
                        activity_azithromycin_200mg_5ml_suspension_Result.setVisibility(View.VISIBLE);
                        String chancroid_adult = "";

                        chancroid_adult = getString(R.string.Dose) + getString(R.string.DoseColor) + "25 mL </font>(1 g) once.<br><br>" +
                                getString(R.string.Notes) + "&#9899;Contrindicated in:<br>Documented hypersensitivity.<br>History of cholestatic juandice or hepatic impairment associated with prior azithromycin use.<br>Coadministration with pimozide.";

                        activity_azithromycin_200mg_5ml_suspension_Result.setText(Html.fromHtml(chancroid_adult), TextView.BufferType.SPANNABLE);

                    } else if (radioABS.isChecked()) {
                        activity_azithromycin_200mg_5ml_suspension_Result.setVisibility(View.VISIBLE);
                        String ABS_adult = "";
                        // At the same 40 mg per mL, the 2 g single dose is 2000 / 40 = 50 mL.
                        ABS_adult = getString(R.string.Dose) + getString(R.string.DoseColor) + "12.5 mL </font> (500 mg)for 3 days.<br>OR<br>" + getString(R.string.DoseColor) + "50 mL </font>(2 g) once.<br><br>" +
                                getString(R.string.Notes) + "&#9899;Contrindicated in:<br>Documented hypersensitivity.<br>History of cholestatic juandice or hepatic impairment associated with prior azithromycin use.<br>Coadministration with pimozide.";
                        activity_azithromycin_200mg_5ml_suspension_Result.setText(Html.fromHtml(ABS_adult), TextView.BufferType.SPANNABLE);

                    } else if (radioCAP.isChecked()) {
                        activity_azithromycin_200mg_5ml_suspension_Result.setVisibility(View.VISIBLE);

                        String CapAccadult = "";
                        CapAccadult = getString(R.string.Dose) + getString(R.string.DoseColor) + "12.5 mL </font>(500 mg) every 24 hours for 1 day, then " + getString(R.string.DoseColor) + "6.25 mL</font> (250 mg) every 24 hours for 4 days.<br><br>" +
                                getString(R.string.Notes) + "&#9899;Contrindicated in:<br>Documented hypersensitivity.<br>History of cholestatic juandice or hepatic impairment associated with prior azithromycin use.<br>Coadministration with pimozide.";

                        activity_azithromycin_200mg_5ml_suspension_Result.setText(Html.fromHtml(CapAccadult), TextView.BufferType.SPANNABLE);

                    } else if (radioPharyngitisTonsilitis.isChecked()) {
                        activity_azithromycin_200mg_5ml_suspension_Result.setVisibility(View.VISIBLE);

                        String CapAccadultsingleDose = "";
                        CapAccadultsingleDose = getString(R.string.Dose) + getString(R.string.DoseColor) + "12.5 mL </font>(500 mg) every 24 hours for 1 day, then " + getString(R.string.DoseColor) + "6.25 mL</font> (250 mg) every 24 hours for 4 days.<br><br>" +
                                getString(R.string.Notes) + "&#9899;Contrindicated in:<br>Documented hypersensitivity.<br>History of cholestatic juandice or hepatic impairment associated with prior azithromycin use.<br>Coadministration with pimozide.";

                        activity_azithromycin_200mg_5ml_suspension_Result.setText(Html.fromHtml(CapAccadultsingleDose), TextView.BufferType.SPANNABLE);


                    } else if (radioUncomplicatedSkinInfection.isChecked()) {
                        activity_azithromycin_200mg_5ml_suspension_Result.setVisibility(View.VISIBLE);

                        String pharyngitisSingleDose = "";
                        pharyngitisSingleDose = getString(R.string.Dose) + getString(R.string.DoseColor) + "12.5 mL </font>(500 mg) every 24 hours for 1 day, then " + getString(R.string.DoseColor) + "6.25 mL</font> (250 mg) every 24 hours for 4 days.<br><br>" +
                                getString(R.string.Notes) + "&#9899;Contrindicated in:<br>Documented hypersensitivity.<br>History of cholestatic juandice or hepatic impairment associated with prior azithromycin use.<br>Coadministration with pimozide.";

                        activity_azithromycin_200mg_5ml_suspension_Result.setText(Html.fromHtml(pharyngitisSingleDose), TextView.BufferType.SPANNABLE);

                    } else if (radioCatScartch.isChecked()) {

                        activity_azithromycin_200mg_5ml_suspension_Result.setVisibility(View.VISIBLE);

                        String CatScratchSingleDose = "";
                        CatScratchSingleDose = getString(R.string.Dose) + getString(R.string.DoseColor) + "12.5 mL </font>(500 mg) every 24 hours for 1 day, then " + getString(R.string.DoseColor) + "6.25 mL</font> (250 mg) every 24 hours for 4 days.<br><br>" +
                                getString(R.string.Notes) + "&#9899;Contrindicated in:<br>Documented hypersensitivity.<br>History of cholestatic juandice or hepatic impairment associated with prior azithromycin use.<br>Coadministration with pimozide.";

                        activity_azithromycin_200mg_5ml_suspension_Result.setText(Html.fromHtml(CatScratchSingleDose), TextView.BufferType.SPANNABLE);

                    } else if (radioPerusis.isChecked()) {
                        activity_azithromycin_200mg_5ml_suspension_Result.setVisibility(View.VISIBLE);

                        String PerussisSingleDose = "";
                        PerussisSingleDose = getString(R.string.Dose) + getString(R.string.DoseColor) + "12.5 mL </font>(500 mg) every 24 hours for 1 day, then " + getString(R.string.DoseColor) + "6.25 mL </font>(250 mg) every 24 hours for 4 days.<br><br>" +
                                getString(R.string.Notes) + "&#9899;Contrindicated in:<br>Documented hypersensitivity.<br>History of cholestatic juandice or hepatic impairment associated with prior azithromycin use.<br>Coadministration with pimozide.";

                        activity_azithromycin_200mg_5ml_suspension_Result.setText(Html.fromHtml(PerussisSingleDose), TextView.BufferType.SPANNABLE);
                    }


                }
                // pediatric cases
                else if (radioPediatric.isChecked()) {
                    // Each pediatric branch first validates the weight field and then computes
                    // volumes from it.
                    if (radioCOPD.isChecked()) {
                        //checking weight errors first
                        if (TextUtils.isEmpty(activity_azithromycin_200mg_5ml_suspension_weight.getText().toString()) || activity_azithromycin_200mg_5ml_suspension_weight.getText().toString().equals(".")) {
                            // The error icon is placed at the end of the weight field. It stays
                            // until either text watcher clears it on the next edit.
                            activity_azithromycin_200mg_5ml_suspension_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                            // The message is built from two string resources joined by an HTML
                            // line break. LENGTH_LONG lets the snackbar hide itself, and the
                            // Dismiss action lets the user close it sooner.
                            final Snackbar snackBar = Snackbar.make(v, Html.fromHtml(getString(R.string.ErrorMessage) + "<br>" + getString(R.string.EnterWeightMessage)), Snackbar.LENGTH_LONG);
                            snackBar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    snackBar.dismiss();
                                }
                            }).show();
                            // This hides any earlier result, so a dose from a previous weight is
                            // not shown under a fresh error.
                            activity_azithromycin_200mg_5ml_suspension_Result.setVisibility(View.GONE);

                        }

                        // no errors and proceeding
                        else {


                            // Only an empty field or a lone decimal point is caught above. Any
                            // other text in the field goes straight to Double.valueOf.
                            Result_activity_azithromycin_200mg_5ml_suspension_weight = Double.valueOf(activity_azithromycin_200mg_5ml_suspension_weight.getText().toString());
                            // Volume is weight × mg/kg ÷ 200 mg × 5 mL. For 20 kg, this gives 15
                            // mL at 30 mg/kg, 5 mL at 10 mg/kg for both the 3-day and 5-day
                            // regimens, and 2.5 mL at 5 mg/kg.
                            resultdose = (Result_activity_azithromycin_200mg_5ml_suspension_weight * 30 / 200) * 5;
                            resultdose2 = (Result_activity_azithromycin_200mg_5ml_suspension_weight * 10 / 200) * 5;
                            resultdose3 = (Result_activity_azithromycin_200mg_5ml_suspension_weight * 10 / 200) * 5;
                            resultdose4 = (Result_activity_azithromycin_200mg_5ml_suspension_weight * 5 / 200) * 5;

                            // Rounding goes through formatting and parsing. "##.##" keeps at most
                            // two decimals and drops trailing zeros, using DecimalFormat's default
                            // half-even rounding. So 9.75 stays 9.75, and an exact 1.625 becomes
                            // 1.62.
                            resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                            resultdose2 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose2));
                            resultdose3 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose3));
                            resultdose4 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose4));

                            activity_azithromycin_200mg_5ml_suspension_Result.setVisibility(View.VISIBLE);
                            String CAP_MultipleDosespeds = "";
                            // The mg figure is recomputed from the already rounded volume (mL ×
                            // 200 ÷ 5) and rounded again. For 20 kg, 15 mL is shown as 600.0 mg.
                            // Concatenating a Double prints at least one decimal, such as "15.0
                            // mL".
                            CAP_MultipleDosespeds = getString(R.string.Dose) + "<b>1-day regimen:</b><br>" + getString(R.string.DoseColor) + resultdose + " mL</font> (" + (Double.parseDouble(new DecimalFormat("##.##").format(resultdose * 200 / 5))) + " mg) every 24 hours for 1 day.<br><b>3-days regimen:</b><br>" + getString(R.string.DoseColor) + resultdose2 + " mL</font> (" + (Double.parseDouble(new DecimalFormat("##.##").format(resultdose2 * 200 / 5))) + " mg) every 24 hours for 3 days.<br><b>5-days regimen:</b><br>" + getString(R.string.DoseColor) + resultdose3 + " mL</font> (" + (Double.parseDouble(new DecimalFormat("##.##").format(resultdose3 * 200 / 5))) + " mg) once on day 1 followed by "
                                    + getString(R.string.DoseColor) + resultdose4 + " mL</font> (" + (Double.parseDouble(new DecimalFormat("##.##").format(resultdose4 * 200 / 5))) + " mg) on days 2-5.<br><br>" +
                                    getString(R.string.Notes) + "&#9899;Dose formula:<br>&lt;6 months: Safety and efficacy not established.<br>&ge;6 months: 30mg/kg once or 10mg/kg PO once daily for 3 days or 10 mg/kg once on day 1 followed by 5 mg/kg on days 2-5.<br>&#9899;Contrindicated in:<br>1. Documented hypersensitivity.<br>2. History of cholestatic juandice or hepatic impairment associated with prior azithromycin use.<br>3. Coadministration with pimozide.";
                            activity_azithromycin_200mg_5ml_suspension_Result.setText(Html.fromHtml(CAP_MultipleDosespeds), TextView.BufferType.SPANNABLE);


                        }


                    } else if (radioAOM.isChecked()) {
                        //checking weight errors first
                        if (TextUtils.isEmpty(activity_azithromycin_200mg_5ml_suspension_weight.getText().toString()) || activity_azithromycin_200mg_5ml_suspension_weight.getText().toString().equals(".")) {
                            activity_azithromycin_200mg_5ml_suspension_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                            final Snackbar snackBar = Snackbar.make(v, Html.fromHtml(getString(R.string.ErrorMessage) + "<br>" + getString(R.string.EnterWeightMessage)), Snackbar.LENGTH_LONG);
                            snackBar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    snackBar.dismiss();
                                }
                            }).show();
                            activity_azithromycin_200mg_5ml_suspension_Result.setVisibility(View.GONE);

                        }

                        // no errors and proceeding
                        else {


                            Result_activity_azithromycin_200mg_5ml_suspension_weight = Double.valueOf(activity_azithromycin_200mg_5ml_suspension_weight.getText().toString());
                            // The regimen is 10 mg/kg on day 1 and 5 mg/kg after that. For 13 kg,
                            // that is 3.25 mL (130 mg), then 1.625 mL, which rounds to 1.62 mL and
                            // is shown as 64.8 mg.
                            resultdose = (Result_activity_azithromycin_200mg_5ml_suspension_weight * 10 / 200) * 5;
                            resultdose2 = (Result_activity_azithromycin_200mg_5ml_suspension_weight * 5 / 200) * 5;

                            resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                            resultdose2 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose2));

                            activity_azithromycin_200mg_5ml_suspension_Result.setVisibility(View.VISIBLE);
                            String AOM_Peds = "";
                            AOM_Peds = getString(R.string.Dose) + getString(R.string.DoseColor) + resultdose + " mL</font> (" + (Double.parseDouble(new DecimalFormat("##.##").format(resultdose * 200 / 5))) + " mg) on day 1, followed by " + getString(R.string.DoseColor) + resultdose2 + " mL</font> (" + (Double.parseDouble(new DecimalFormat("##.##").format(resultdose2 * 200 / 5))) + " mg) every 24 hours for 4 days.<br><br>" +
                                    getString(R.string.Notes) + "&#9899;Dose formula:<br>&lt;6 months: Safety and efficacy not established.<br>&ge;6 months: 10 mg/kg PO on day 1, followed by 5 mg/kg PO on days 2 through 5.<br>&#9899;Contrindicated in:<br>1. Documented hypersensitivity.<br>2. History of cholestatic juandice or hepatic impairment associated with prior azithromycin use.<br>3. Coadministration with pimozide.<br>";
                            activity_azithromycin_200mg_5ml_suspension_Result.setText(Html.fromHtml(AOM_Peds), TextView.BufferType.SPANNABLE);


                        }


                    } else if (radioChancroid.isChecked()) {
                        //checking weight errors first
                        if (TextUtils.isEmpty(activity_azithromycin_200mg_5ml_suspension_weight.getText().toString()) || activity_azithromycin_200mg_5ml_suspension_weight.getText().toString().equals(".")) {
                            activity_azithromycin_200mg_5ml_suspension_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                            final Snackbar snackBar = Snackbar.make(v, Html.fromHtml(getString(R.string.ErrorMessage) + "<br>" + getString(R.string.EnterWeightMessage)), Snackbar.LENGTH_LONG);
                            snackBar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    snackBar.dismiss();
                                }
                            }).show();
                            activity_azithromycin_200mg_5ml_suspension_Result.setVisibility(View.GONE);

                        } else if (Double.valueOf(activity_azithromycin_200mg_5ml_suspension_weight.getText().toString()) < 45.5) {


                            // Weights below 45.5 kg use the per-kg regimen. For 40 kg, this gives
                            // 10 mL (400 mg) on day 1, then 5 mL (200 mg) daily.
                            Result_activity_azithromycin_200mg_5ml_suspension_weight = Double.valueOf(activity_azithromycin_200mg_5ml_suspension_weight.getText().toString());
                            resultdose = (Result_activity_azithromycin_200mg_5ml_suspension_weight * 10 / 200) * 5;
                            resultdose2 = (Result_activity_azithromycin_200mg_5ml_suspension_weight * 5 / 200) * 5;

                            resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                            resultdose2 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose2));

                            activity_azithromycin_200mg_5ml_suspension_Result.setVisibility(View.VISIBLE);
                            String Chancroid_Peds = "";
                            Chancroid_Peds = getString(R.string.Dose) + getString(R.string.DoseColor) + resultdose + " mL</font> (" + (Double.parseDouble(new DecimalFormat("##.##").format(resultdose * 200 / 5))) + " mg) on day 1, followed by " + getString(R.string.DoseColor) + resultdose2 + " mL</font> (" + (Double.parseDouble(new DecimalFormat("##.##").format(resultdose2 * 200 / 5))) + " mg) every 24 hours for 4 days.<br><br>" +
                                    getString(R.string.Notes) + "&#9899;Dose formula:<br>&lt;45 kg: 10 mg/kg PO as single dose; then 5 mg/kg PO qDay on days 2 through 5.<br>&gt;45 kg: 500 mg PO once, then 250 mg once daily for 4 days.<br>&#9899;Contrindicated in:<br>1. Documented hypersensitivity.<br>2. History of cholestatic juandice or hepatic impairment associated with prior azithromycin use.<br>3. Coadministration with pimozide.";
                            activity_azithromycin_200mg_5ml_suspension_Result.setText(Html.fromHtml(Chancroid_Peds), TextView.BufferType.SPANNABLE);


                        } else if (Double.valueOf(activity_azithromycin_200mg_5ml_suspension_weight.getText().toString()) >= 45.5) {


                            // From 45.5 kg up, the per-kg branch is skipped, and the fixed 12.5 mL
                            // / 6.25 mL schedule is printed with no weight-based volume.
                            activity_azithromycin_200mg_5ml_suspension_Result.setVisibility(View.VISIBLE);
                            String ChancroidAdult = "";
                            ChancroidAdult = getString(R.string.Dose) + getString(R.string.DoseColor) + "12.5 mL</font> (500 mg) on day 1, followed by " + getString(R.string.DoseColor) + "6.25 mL</font> (250 mg) every 24 hours for 4 days.<br><br>" + getString(R.string.Notes) + "&#9899;Dose formula:<br>&lt;45 kg: 10 mg/kg PO as single dose; then 5 mg/kg PO qDay on days 2 through 5.<br>&gt;45 kg: 500 mg PO once, then 250 mg once daily for 4 days.<br>&#9899;Contrindicated in:<br>1. Documented hypersensitivity.<br>2. History of cholestatic juandice or hepatic impairment associated with prior azithromycin use.<br>3. Coadministration with pimozide.";
                            activity_azithromycin_200mg_5ml_suspension_Result.setText(Html.fromHtml(ChancroidAdult), TextView.BufferType.SPANNABLE);
                        }

                    } else if (radioABS.isChecked()) {

                        //checking weight errors first
                        if (TextUtils.isEmpty(activity_azithromycin_200mg_5ml_suspension_weight.getText().toString()) || activity_azithromycin_200mg_5ml_suspension_weight.getText().toString().equals(".")) {
                            activity_azithromycin_200mg_5ml_suspension_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                            final Snackbar snackBar = Snackbar.make(v, Html.fromHtml(getString(R.string.ErrorMessage) + "<br>" + getString(R.string.EnterWeightMessage)), Snackbar.LENGTH_LONG);
                            snackBar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    snackBar.dismiss();
                                }
                            }).show();
                            activity_azithromycin_200mg_5ml_suspension_Result.setVisibility(View.GONE);

                        }

                        // no errors and proceeding
                        else {


                            Result_activity_azithromycin_200mg_5ml_suspension_weight = Double.valueOf(activity_azithromycin_200mg_5ml_suspension_weight.getText().toString());
                            // This is a single 10 mg/kg daily volume. For 20 kg, it is 5 mL (200
                            // mg).
                            resultdose = (Result_activity_azithromycin_200mg_5ml_suspension_weight * 10 / 200) * 5;

                            resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));


                            activity_azithromycin_200mg_5ml_suspension_Result.setVisibility(View.VISIBLE);
                            String ChancroidAdult = "";
                            ChancroidAdult = getString(R.string.Dose) + getString(R.string.DoseColor) + resultdose + " mL</font> (" + (Double.parseDouble(new DecimalFormat("##.##").format(resultdose * 200 / 5))) + " mg) every 24 hours for 3 days.<br><br>" +
                                    getString(R.string.Notes) + "&#9899;Dose formula:<br>10 mg/kg PO once daily for 3 days.<br>&#9899;Contrindicated in:<br>1. Documented hypersensitivity.<br>2. History of cholestatic juandice or hepatic impairment associated with prior azithromycin use.<br>3. Coadministration with pimozide.";

                            activity_azithromycin_200mg_5ml_suspension_Result.setText(Html.fromHtml(ChancroidAdult), TextView.BufferType.SPANNABLE);


                        }

                    } else if (radioCAP.isChecked()) {

                        //checking weight errors first
                        if (TextUtils.isEmpty(activity_azithromycin_200mg_5ml_suspension_weight.getText().toString()) || activity_azithromycin_200mg_5ml_suspension_weight.getText().toString().equals(".")) {
                            activity_azithromycin_200mg_5ml_suspension_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                            final Snackbar snackBar = Snackbar.make(v, Html.fromHtml(getString(R.string.ErrorMessage) + "<br>" + getString(R.string.EnterWeightMessage)), Snackbar.LENGTH_LONG);
                            snackBar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    snackBar.dismiss();
                                }
                            }).show();
                            activity_azithromycin_200mg_5ml_suspension_Result.setVisibility(View.GONE);

                        }

                        // no errors and proceeding
                        else {


                            Result_activity_azithromycin_200mg_5ml_suspension_weight = Double.valueOf(activity_azithromycin_200mg_5ml_suspension_weight.getText().toString());
                            // The dose is 12 mg/kg. For 20 kg, it is 20 × 12 ÷ 200 × 5 = 6 mL (240
                            // mg).
                            resultdose = (Result_activity_azithromycin_200mg_5ml_suspension_weight * 12 / 200) * 5;

                            resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));

                            // cap at 12.5 mL (500 mg)
                            String maximumDose = "";
                            // The volume is capped at 12.5 mL, which is 500 mg. For 50 kg, the raw
                            // 15 mL is cut to 12.5 mL, so the mg figure computed later from
                            // resultdose also shows 500 mg.
                            if (resultdose >= 12.5) {
                                resultdose = 12.5;
                                // The tag is inserted right after the mg figure. Below the cap it
                                // stays empty and adds nothing.
                                maximumDose = "<font color='#FF00FF'><i> (Maximum Dose) </i></font>";
                            }

                            activity_azithromycin_200mg_5ml_suspension_Result.setVisibility(View.VISIBLE);
                            String ChancroidAdult = "";
                            ChancroidAdult = getString(R.string.Dose) + getString(R.string.DoseColor) + resultdose + " mL</font> (" + (Double.parseDouble(new DecimalFormat("##.##").format(resultdose * 200 / 5))) + " mg)" + maximumDose + " every 24 hours for 5 days.<br><br>" +
                                    getString(R.string.Notes) + "&#9899;Dose formula:<br>&lt;6 years: Safety and efficacy not established.<br>&ge;6 years: 12 mg/kg PO once daily for 5 days; not to exceed 500 mg.<br>&#9899;Contrindicated in:<br>1. Documented hypersensitivity.<br>2. History of cholestatic juandice or hepatic impairment associated with prior azithromycin use.<br>3. Coadministration with pimozide.";

                            activity_azithromycin_200mg_5ml_suspension_Result.setText(Html.fromHtml(ChancroidAdult), TextView.BufferType.SPANNABLE);

                        }


                    }
                }
            }

        });

    }


    /**
     * Takes the window token from the view passed in, here the clicked button, so the keyboard
     * closes before the result or snackbar appears.
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Handles the Up arrow enabled in onCreate. It finishes this activity and returns true to mark
     * the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
