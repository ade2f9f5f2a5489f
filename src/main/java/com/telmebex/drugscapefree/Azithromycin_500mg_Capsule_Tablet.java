/*
 * Shows azithromycin 500 mg dosing text for a fixed adult group or a weight-based pediatric group.
 * The trade name from the launching intent becomes the screen title, and its last word is reused
 * as the unit name in every result. A patient-group radio group relabels and hides indication
 * buttons and toggles the weight panel. An indication radio group hides any stale result. The
 * button handler reads both groups, checks the weight for pediatric cases, turns mg/kg rules into
 * counts of 500 mg units and renders an HTML string into the result view. The English locale is
 * forced first so that numbers formatted and parsed later use a '.' separator.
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
 * All behaviour is wired inside onCreate through anonymous listeners; apart from the Up arrow and
 * the keyboard helper, the activity exposes no other methods.
 */
public class Azithromycin_500mg_Capsule_Tablet extends AppCompatActivity {
    /**
     * Title view holding the trade name from the intent; the handlers read its text back, so
     * whatever is shown here also appears in the adult prescription line.
     */
    TextView mTextview;
    private AdView mAdView;
    /**
     * Target of every computed result. It starts hidden, each branch makes it VISIBLE only once
     * its text is built, and group changes or failed input hide it again.
     */
    TextView activity_azithromycin_500mg_capsule_tablet_Result;
    /**
     * Weight input, parsed as kilograms by every pediatric branch; the age field sits in a panel
     * that every path shown here keeps GONE.
     */
    EditText activity_azithromycin_500mg_capsule_tablet_weight, activity_azithromycin_500mg_capsule_tablet_age;
    /**
     * Scratch values shared by all branches and overwritten on each click: the parsed weight and
     * up to four unit counts. Only the counts a branch assigns in that click are printed; values
     * left over from earlier clicks stay in the fields but are not shown.
     */
    Double Result_activity_azithromycin_500mg_capsule_tablet_weight, resultdose, resultdose2,resultdose3,resultdose4;
    /**
     * Calculate button; its click handler is the only place a result text is produced.
     */
    Button activity_azithromycin_500mg_capsule_tablet_button;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Must run before the rest of the setup; the framework requires the superclass call in
        // onCreate.
        super.onCreate(savedInstanceState);

        //To Stop Binding with Android Default Language
        Resources res = getApplicationContext().getResources();
        Locale locale = new Locale("en");
        // Besides the strings, this decides how the new DecimalFormat("##.##") calls below write
        // numbers. With English they write a '.' separator that Double.parseDouble can read back,
        // while a comma-decimal default would make those parses throw.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        // Pushes the English configuration into the application resources before setContentView,
        // so the layout and every getString call resolve to the English texts.
        res.updateConfiguration(configuration, res.getDisplayMetrics());

        //To Enable Up Arrow
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Must precede every findViewById below, since the views only exist after the layout is
        // inflated.
        setContentView(R.layout.activity_azithromycin_500mg_capsule_tablet);
        //Ads
        MobileAds.initialize(this, getString(R.string.App_ID));
        // Banner view from the layout; it needs the Mobile Ads initialization above before a
        // request is loaded into it.
        mAdView = findViewById(R.id.adView);

        // The request registers a test device, and the ads library serves test ads to a matching
        // device instead of live ones.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("TEST_DEVICE_ID_PLACEHOLDER") /*----- For Test Real Device---- */
                .build();

        // Loading is asynchronous, so the rest of onCreate goes ahead without waiting for the ad.
        mAdView.loadAd(adRequest);
        //To Display Chosen Data
        mTextview = findViewById(R.id.textView4);
        // The extra carries the full trade name; it is shown as the title and then parsed for the
        // unit name.
        mTextview.setText(getIntent().getStringExtra("DrugTradeNamePassed"));
        // The name is read back from the view rather than from the intent, so DrugForm always
        // matches what the title shows.
        String mysstring = mTextview.getText().toString();
        // Takes the word after the last space as the unit name, so "Brand 500 mg Tablet" gives
        // "Tablet". With no space, lastIndexOf returns -1, the start becomes 0 and the whole name
        // is used.
        String DrugForm = mysstring.substring(mysstring.lastIndexOf(" ") + 1);
        LinearLayout activity_azithromycin_500mg_capsule_tablet_LinearLayoutWeight = findViewById(R.id.activity_azithromycin_500mg_capsule_tablet_LinearLayoutWeight);
        // Both input panels start hidden because the adult texts need no input; only the
        // patient-group listener reveals the weight panel.
        activity_azithromycin_500mg_capsule_tablet_LinearLayoutWeight.setVisibility(View.GONE);
        LinearLayout activity_azithromycin_500mg_capsule_tablet_LinearLayoutAge = findViewById(R.id.activity_azithromycin_500mg_capsule_tablet_LinearLayoutAge);
        activity_azithromycin_500mg_capsule_tablet_LinearLayoutAge.setVisibility(View.GONE);
        activity_azithromycin_500mg_capsule_tablet_Result = findViewById(R.id.activity_azithromycin_500mg_capsule_tablet_Result);
        activity_azithromycin_500mg_capsule_tablet_weight = findViewById(R.id.activity_azithromycin_500mg_capsule_tablet_weight);
        activity_azithromycin_500mg_capsule_tablet_age = findViewById(R.id.activity_azithromycin_500mg_capsule_tablet_age);
        activity_azithromycin_500mg_capsule_tablet_button = findViewById(R.id.activity_azithromycin_500mg_capsule_tablet_button);

        // Hidden until a calculation succeeds, so the screen opens with no empty result box.
        activity_azithromycin_500mg_capsule_tablet_Result.setVisibility(View.GONE);


        // Text watcher to remove drawable error from EditText while typing
        activity_azithromycin_500mg_capsule_tablet_weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears the right-side error icon on both fields, because editing either one
                // should remove a warning. The validation below only ever sets the icon on the
                // weight field.
                activity_azithromycin_500mg_capsule_tablet_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                activity_azithromycin_500mg_capsule_tablet_age.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);


            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
        // Same clearing logic attached to the age field, so typing in either field removes any
        // error icon.
        activity_azithromycin_500mg_capsule_tablet_age.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                activity_azithromycin_500mg_capsule_tablet_age.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                activity_azithromycin_500mg_capsule_tablet_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);


            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
        // The two patient-group buttons are tested directly with isChecked in the later handlers,
        // instead of through the group's checked id.
        final RadioButton radioAdultazithromycin_500mg_capsule_tablet = (RadioButton) findViewById(R.id.radioAdultazithromycin_500mg_capsule_tablet);
        final RadioButton radioPediatricazithromycin_500mg_capsule_tablet = (RadioButton) findViewById(R.id.radioPediatricazithromycin_500mg_capsule_tablet);

        // The nine indication buttons keep their variable names in both modes, but case 1 below
        // gives five of them new labels. In pediatric mode the COPD-named button reads "Acute
        // Otitis Media", the AOM-named one "Community Acquired Pneumonia" and the Chancroid-named
        // one "Cat Scratch Disease". The click handler's pediatric branches follow the buttons,
        // not the names.
        final RadioButton radioCOPD_azithromycin_500mg_capsule_tablet = (RadioButton) findViewById(R.id.radioCOPD_azithromycin_500mg_capsule_tablet);
        final RadioButton radioAOM_azithromycin_500mg_capsule_tablet = (RadioButton) findViewById(R.id.radioAOM_azithromycin_500mg_capsule_tablet);
        final RadioButton radioChancroid_azithromycin_500mg_capsule_tablet = (RadioButton) findViewById(R.id.radioChancroid_azithromycin_500mg_capsule_tablet);
        final RadioButton radioABS_azithromycin_500mg_capsule_tablet = (RadioButton) findViewById(R.id.radioABS_azithromycin_500mg_capsule_tablet);
        final RadioButton radioCAP_azithromycin_500mg_capsule_tablet = (RadioButton) findViewById(R.id.radioCAP_azithromycin_500mg_capsule_tablet);
        final RadioButton radioPharyngitisTonsillitis_azithromycin_500mg_capsule_tablet = (RadioButton) findViewById(R.id.radioPharyngitisTonsillitis_azithromycin_500mg_capsule_tablet);
        final RadioButton radioUncomplicatedSkinInfection_azithromycin_500mg_capsule_tablet = (RadioButton) findViewById(R.id.radioUncomplicatedSkinInfection_azithromycin_500mg_capsule_tablet);
        final RadioButton radioCatScartch_azithromycin_500mg_capsule_tablet = (RadioButton) findViewById(R.id.radioCatScartch_azithromycin_500mg_capsule_tablet);
        final RadioButton radioPerusis_azithromycin_500mg_capsule_tablet = (RadioButton) findViewById(R.id.radioPerusis_azithromycin_500mg_capsule_tablet);


        //RadioGroup to choose between adult & Pediatric
        final RadioGroup radio = (RadioGroup) findViewById(R.id.activity_azithromycin_500mg_capsule_tablet_radiogroup);
        // Rebuilds the indication list whenever the patient group changes. The case that runs is
        // decided by the checked button's child position in the group, so reordering the layout's
        // children changes which case runs.
        radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // i is the checked view's id. Looking it up and passing the view to indexOfChild
                // turns it into a 0-based position.
                View radioButton = radio.findViewById(i);
                int index = radio.indexOfChild(radioButton);
                LinearLayout activity_azithromycin_500mg_capsule_tablet_LinearLayoutWeight = (LinearLayout) findViewById(R.id.activity_azithromycin_500mg_capsule_tablet_LinearLayoutWeight);
                LinearLayout activity_azithromycin_500mg_capsule_tablet_LinearLayoutAge = (LinearLayout) findViewById(R.id.activity_azithromycin_500mg_capsule_tablet_LinearLayoutAge);

                // Only positions 0 and 1 are handled. Any other position leaves labels, visibility
                // and the result untouched.
                switch (index) {
                    // Restores the adult list: clears the old result, resets six labels, shows all
                    // nine buttons and hides both input panels.
                    case 0:
                        activity_azithromycin_500mg_capsule_tablet_Result.setVisibility(View.GONE);
                        activity_azithromycin_500mg_capsule_tablet_Result.setText("");


                        // Labels are reassigned every time because case 1 overwrites them; without
                        // this, switching back from pediatric would keep the pediatric labels.
                        radioCOPD_azithromycin_500mg_capsule_tablet.setText("Acute Bacteerial Exacerbations of COPD");
                        // Checking the first button fires the indication group's listener when the
                        // selection actually changes, which hides the result again. It also makes
                        // sure a visible button is selected after the list is rebuilt.
                        radioCOPD_azithromycin_500mg_capsule_tablet.setChecked(true);
                        radioAOM_azithromycin_500mg_capsule_tablet.setText("Acute Otitis Media");
                        radioChancroid_azithromycin_500mg_capsule_tablet.setText("Genital Ulcer Disease (Chancroid)");
                        radioABS_azithromycin_500mg_capsule_tablet.setText("Acute Bacterial Sinusitis");
                        radioCAP_azithromycin_500mg_capsule_tablet.setText("Community Acquired Pneumonia");
                        radioPharyngitisTonsillitis_azithromycin_500mg_capsule_tablet.setText("Pharyngitis/Tonsillitis");



                        // These buttons appear only in the adult list; case 1 hides them, so they
                        // must be made visible again here.
                        radioUncomplicatedSkinInfection_azithromycin_500mg_capsule_tablet.setVisibility(View.VISIBLE);
                        radioCatScartch_azithromycin_500mg_capsule_tablet.setVisibility(View.VISIBLE);
                        radioPerusis_azithromycin_500mg_capsule_tablet.setVisibility(View.VISIBLE);

                        radioPharyngitisTonsillitis_azithromycin_500mg_capsule_tablet.setVisibility(View.VISIBLE);



                        // Adult doses are fixed texts, so no input panel is needed.
                        activity_azithromycin_500mg_capsule_tablet_LinearLayoutWeight.setVisibility(View.GONE);
                        activity_azithromycin_500mg_capsule_tablet_LinearLayoutAge.setVisibility(View.GONE);

                        break;
                    // Pediatric list: five buttons relabelled, the other four hidden, and the
                    // weight panel shown because every pediatric branch computes from weight.
                    case 1:
                        activity_azithromycin_500mg_capsule_tablet_Result.setVisibility(View.GONE);
                        activity_azithromycin_500mg_capsule_tablet_Result.setText("");

                        // Html.fromHtml is needed so "&ge;" renders as a symbol.
                        radioCOPD_azithromycin_500mg_capsule_tablet.setText(Html.fromHtml("Acute Otitis Media (If age &ge;6 months)"), TextView.BufferType.SPANNABLE);
                        // Moves the selection off any button this case is about to hide, since the
                        // pediatric part of the click handler only has cases for the first five
                        // buttons.
                        radioCOPD_azithromycin_500mg_capsule_tablet.setChecked(true);
                        radioAOM_azithromycin_500mg_capsule_tablet.setText(Html.fromHtml("Community Acquired Pneumonia (If age &ge;6 months)"), TextView.BufferType.SPANNABLE);
                        // This label has no HTML entity, so a plain setText is enough.
                        radioChancroid_azithromycin_500mg_capsule_tablet.setText("Cat Scratch Disease (Off-label)");
                        radioABS_azithromycin_500mg_capsule_tablet.setText("Acute Bacterial Sinusitis");
                        radioCAP_azithromycin_500mg_capsule_tablet.setText(Html.fromHtml("Pharyngitis/Tonsillitis (If age &ge;6 months)"), TextView.BufferType.SPANNABLE);




                        // Hidden in pediatric mode. The pediatric click branch has no case for
                        // these three, so leaving one checked would give no result; the setChecked
                        // above prevents that.
                        radioUncomplicatedSkinInfection_azithromycin_500mg_capsule_tablet.setVisibility(View.GONE);
                        radioCatScartch_azithromycin_500mg_capsule_tablet.setVisibility(View.GONE);
                        radioPerusis_azithromycin_500mg_capsule_tablet.setVisibility(View.GONE);

                        // The pharyngitis-named button is hidden in this mode. The pediatric
                        // pharyngitis label and text come from the CAP-named button instead.
                        radioPharyngitisTonsillitis_azithromycin_500mg_capsule_tablet.setVisibility(View.GONE);

                        // The age panel stays hidden in both modes; only the weight panel toggles.
                        activity_azithromycin_500mg_capsule_tablet_LinearLayoutWeight.setVisibility(View.VISIBLE);
                        activity_azithromycin_500mg_capsule_tablet_LinearLayoutAge.setVisibility(View.GONE);
                        break;
                }

            }
        });


        //Displaying Results According to Radiobutton to be Checked

        final RadioGroup radioDisease = (RadioGroup) findViewById(R.id.activity_azithromycin_500mg_capsule_tablet_Disease_radiogroup);
        // Fires on every change of indication. Its main job is to hide the previous result so a
        // dose for one indication is never left showing beside another.
        radioDisease.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int index) {
                View radioButton = radioDisease.findViewById(index);
                // Converts the checked id into a child position, the same way the patient-group
                // listener does.
                int index2 = radioDisease.indexOfChild(radioButton);
                LinearLayout activity_azithromycin_500mg_capsule_tablet_LinearLayoutWeight = (LinearLayout) findViewById(R.id.activity_azithromycin_500mg_capsule_tablet_LinearLayoutWeight);
                LinearLayout activity_azithromycin_500mg_capsule_tablet_LinearLayoutAge = (LinearLayout) findViewById(R.id.activity_azithromycin_500mg_capsule_tablet_LinearLayoutAge);
                // Positions 0 to 2 also set the panels from the patient group. Positions 3 to 8
                // only hide the result and leave the panels as the patient-group listener set
                // them.
                switch (index2) {
                    case 0:
                        activity_azithromycin_500mg_capsule_tablet_Result.setVisibility(View.GONE);
                        // Adult texts need no input, so the weight panel is hidden; otherwise it
                        // is shown for the weight-based pediatric doses.
                        if (radioAdultazithromycin_500mg_capsule_tablet.isChecked()) {
                            activity_azithromycin_500mg_capsule_tablet_LinearLayoutWeight.setVisibility(View.GONE);
                            activity_azithromycin_500mg_capsule_tablet_LinearLayoutAge.setVisibility(View.GONE);
                        } else {
                            activity_azithromycin_500mg_capsule_tablet_LinearLayoutWeight.setVisibility(View.VISIBLE);
                            activity_azithromycin_500mg_capsule_tablet_LinearLayoutAge.setVisibility(View.GONE);

                        }
                        break;

                    case 1:
                        activity_azithromycin_500mg_capsule_tablet_Result.setVisibility(View.GONE);
                        if (radioAdultazithromycin_500mg_capsule_tablet.isChecked()) {
                            activity_azithromycin_500mg_capsule_tablet_LinearLayoutWeight.setVisibility(View.GONE);
                            activity_azithromycin_500mg_capsule_tablet_LinearLayoutAge.setVisibility(View.GONE);
                        } else {
                            activity_azithromycin_500mg_capsule_tablet_LinearLayoutWeight.setVisibility(View.VISIBLE);
                            activity_azithromycin_500mg_capsule_tablet_LinearLayoutAge.setVisibility(View.GONE);

                        }
                        break;

                    case 2:
                        activity_azithromycin_500mg_capsule_tablet_Result.setVisibility(View.GONE);
                        if (radioAdultazithromycin_500mg_capsule_tablet.isChecked()) {
                            activity_azithromycin_500mg_capsule_tablet_LinearLayoutWeight.setVisibility(View.GONE);
                            activity_azithromycin_500mg_capsule_tablet_LinearLayoutAge.setVisibility(View.GONE);
                        } else {
                            activity_azithromycin_500mg_capsule_tablet_LinearLayoutWeight.setVisibility(View.VISIBLE);
                            activity_azithromycin_500mg_capsule_tablet_LinearLayoutAge.setVisibility(View.GONE);

                        }
                        break;

                    case 3:
                        activity_azithromycin_500mg_capsule_tablet_Result.setVisibility(View.GONE);
                        break;

                    case 4:
                        activity_azithromycin_500mg_capsule_tablet_Result.setVisibility(View.GONE);
                        break;

                    // Positions 5 to 7 have no break, so each runs on down to case 8. Every one of
                    // them ends the same way, with the result hidden.
                    case 5:
                        activity_azithromycin_500mg_capsule_tablet_Result.setVisibility(View.GONE);
                    case 6:
                        activity_azithromycin_500mg_capsule_tablet_Result.setVisibility(View.GONE);
                    case 7:
                        activity_azithromycin_500mg_capsule_tablet_Result.setVisibility(View.GONE);
                    case 8:
                        activity_azithromycin_500mg_capsule_tablet_Result.setVisibility(View.GONE);
                        break;

                }
            }
        });


        // Builds the result: it reads the patient group first, then which indication button is
        // checked, and in pediatric mode checks and parses the weight. When neither patient button
        // is checked, the click does nothing beyond hiding the keyboard.
        activity_azithromycin_500mg_capsule_tablet_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {

                //Hiding Keyboard When Button Pressed
                hideKeyboard(view);


                // Adult branch: fixed doses in whole and half units of 500 mg, with no input read.
                // DrugForm supplies the unit word in each text.
                if (radioAdultazithromycin_500mg_capsule_tablet.isChecked()) {
                    // At most one branch runs. If none of the nine buttons is checked, the result
                    // keeps its earlier visibility and text.
                    if (radioCOPD_azithromycin_500mg_capsule_tablet.isChecked()) {
                        activity_azithromycin_500mg_capsule_tablet_Result.setVisibility(View.VISIBLE);
                        // Each amount sits between the DoseColor resource and a closing font tag,
                        // so that resource controls how every dose figure looks. Only this
                        // indication adds a prescription line, built from the title text with "1 X
                        // 1" style shorthand.
                        String formula = getString(R.string.Dose)+ getString(R.string.DoseColor) +"1 "+DrugForm+" </font>(500 mg) every 24 hours for 1 day, then "+ getString(R.string.DoseColor) +"0.5 "+DrugForm+"</font> (250 mg)" +
                                " every 24 hours for 4 days."
                                +"<br>OR<br>"+ getString(R.string.DoseColor) +"1 "+DrugForm+" </font>(500 mg) every 24 hours for 3 days." +
                                "<br><br>"+ getString(R.string.Prescription)+mTextview.getText().toString()+" 1 X 1" +
                                " in the first day, then 0.5" +
                                " X 1 for 4 days."
                                +"<br>OR<br>"+mTextview.getText().toString()+" 1" +
                                " X 1 for 3 days."
                                +"<br><br>"+getString(R.string.Notes)+
                                "&#9899;Contrindicated in:<br>Documented hypersensitivity.<br>History of cholestatic juandice or hepatic impairment associated with prior azithromycin use.<br>Coadministration with pimozide.";
                        // Html.fromHtml turns the br, font and entity markup into styled text;
                        // passed as a plain string, the tags would show literally.
                        activity_azithromycin_500mg_capsule_tablet_Result.setText(Html.fromHtml(formula), TextView.BufferType.SPANNABLE);

                    } else if (radioAOM_azithromycin_500mg_capsule_tablet.isChecked()) {
                        activity_azithromycin_500mg_capsule_tablet_Result.setVisibility(View.VISIBLE);
                        String formula = getString(R.string.Dose)+getString(R.string.DoseColor) +"1 "+DrugForm+" </font>(500 mg) every 24 hours for 1 day, then "+getString(R.string.DoseColor) +"0.5 "+DrugForm+"</font> (250 mg)" +
                                " every 24 hours for 4 days."
                                +"<br><br>"+ getString(R.string.Notes)+
                                "&#9899;Contrindicated in:<br>Documented hypersensitivity.<br>History of cholestatic juandice or hepatic impairment associated with prior azithromycin use.<br>Coadministration with pimozide.";
                        activity_azithromycin_500mg_capsule_tablet_Result.setText(Html.fromHtml(formula), TextView.BufferType.SPANNABLE);

                    } else if (radioChancroid_azithromycin_500mg_capsule_tablet.isChecked()) {
                        activity_azithromycin_500mg_capsule_tablet_Result.setVisibility(View.VISIBLE);
                        // Single dose of two units: 2 × 500 mg = 1 g.
                        String formula = getString(R.string.Dose)+getString(R.string.DoseColor)+"2 "+DrugForm+" </font>(1 g) once."+
                                "<br><br>"+getString(R.string.Notes)+
                                "&#9899;Contrindicated in:<br>Documented hypersensitivity.<br>History of cholestatic juandice or hepatic impairment associated with prior azithromycin use.<br>Coadministration with pimozide.";
                        activity_azithromycin_500mg_capsule_tablet_Result.setText(Html.fromHtml(formula), TextView.BufferType.SPANNABLE);


                    } else if (radioABS_azithromycin_500mg_capsule_tablet.isChecked()) {
                        activity_azithromycin_500mg_capsule_tablet_Result.setVisibility(View.VISIBLE);
                        // Two alternatives: one unit a day for three days, or four units at once
                        // (4 × 500 mg = 2 g).
                        String formula = getString(R.string.Dose)+getString(R.string.DoseColor)+"1 "+DrugForm+" </font> (500 mg)" +
                                "for 3 days."
                                +"<br>OR<br>"+ getString(R.string.DoseColor)+"4 "+DrugForm+" </font>(2 g) once."+
                                "<br><br>"+getString(R.string.Notes)+
                                "&#9899;Contrindicated in:<br>Documented hypersensitivity.<br>History of cholestatic juandice or hepatic impairment associated with prior azithromycin use.<br>Coadministration with pimozide.";
                        activity_azithromycin_500mg_capsule_tablet_Result.setText(Html.fromHtml(formula), TextView.BufferType.SPANNABLE);


                    } else if (radioCAP_azithromycin_500mg_capsule_tablet.isChecked()) {
                        activity_azithromycin_500mg_capsule_tablet_Result.setVisibility(View.VISIBLE);
                        // Several adult indications show the same 500 mg then 250 mg text. Each
                        // string is built on its own, so editing one does not change the others.
                        String formula = getString(R.string.Dose)+getString(R.string.DoseColor)+"1 "+DrugForm+" </font>(500 mg) every 24 hours for 1 day, then "+getString(R.string.DoseColor)+"0.5 "+DrugForm+"</font> (250 mg)" +
                                " every 24 hours for 4 days."
                                +"<br><br>"+ getString(R.string.Notes)+
                                "&#9899;Contrindicated in:<br>Documented hypersensitivity.<br>History of cholestatic juandice or hepatic impairment associated with prior azithromycin use.<br>Coadministration with pimozide.";
                        activity_azithromycin_500mg_capsule_tablet_Result.setText(Html.fromHtml(formula), TextView.BufferType.SPANNABLE);

                    } else if (radioPharyngitisTonsillitis_azithromycin_500mg_capsule_tablet.isChecked()) {
                        activity_azithromycin_500mg_capsule_tablet_Result.setVisibility(View.VISIBLE);
                        String formula = getString(R.string.Dose)+getString(R.string.DoseColor)+"1 "+DrugForm+" </font>(500 mg) every 24 hours for 1 day, then "+getString(R.string.DoseColor)+"0.5 "+DrugForm+"</font> (250 mg)" +
                                " every 24 hours for 4 days."
                                +"<br><br>"+ getString(R.string.Notes)+
                                "&#9899;Contrindicated in:<br>Documented hypersensitivity.<br>History of cholestatic juandice or hepatic impairment associated with prior azithromycin use.<br>Coadministration with pimozide.";
                        activity_azithromycin_500mg_capsule_tablet_Result.setText(Html.fromHtml(formula), TextView.BufferType.SPANNABLE);

                    } else if (radioUncomplicatedSkinInfection_azithromycin_500mg_capsule_tablet.isChecked()) {
                        activity_azithromycin_500mg_capsule_tablet_Result.setVisibility(View.VISIBLE);
                        String formula = getString(R.string.Dose)+getString(R.string.DoseColor)+"1 "+DrugForm+" </font>(500 mg) every 24 hours for 1 day, then "+getString(R.string.DoseColor)+"0.5 "+DrugForm+"</font> (250 mg)" +
                                " every 24 hours for 4 days."
                                +"<br><br>"+ getString(R.string.Notes)+
                                "&#9899;Contrindicated in:<br>Documented hypersensitivity.<br>History of cholestatic juandice or hepatic impairment associated with prior azithromycin use.<br>Coadministration with pimozide.";
                        activity_azithromycin_500mg_capsule_tablet_Result.setText(Html.fromHtml(formula), TextView.BufferType.SPANNABLE);

                    } else if (radioCatScartch_azithromycin_500mg_capsule_tablet.isChecked()) {
                        activity_azithromycin_500mg_capsule_tablet_Result.setVisibility(View.VISIBLE);
                        String formula = getString(R.string.Dose)+getString(R.string.DoseColor)+"1 "+DrugForm+" </font>(500 mg) every 24 hours for 1 day, then "+getString(R.string.DoseColor)+"0.5 "+DrugForm+"</font> (250 mg)" +
                                " every 24 hours for 4 days."
                                +"<br><br>"+ getString(R.string.Notes)+
                                "&#9899;Contrindicated in:<br>Documented hypersensitivity.<br>History of cholestatic juandice or hepatic impairment associated with prior azithromycin use.<br>Coadministration with pimozide.";
                        activity_azithromycin_500mg_capsule_tablet_Result.setText(Html.fromHtml(formula), TextView.BufferType.SPANNABLE);

                    } else if (radioPerusis_azithromycin_500mg_capsule_tablet.isChecked()) {
                        activity_azithromycin_500mg_capsule_tablet_Result.setVisibility(View.VISIBLE);
                        String formula = getString(R.string.Dose)+getString(R.string.DoseColor)+"1 "+DrugForm+" </font>(500 mg) every 24 hours for 1 day, then "+getString(R.string.DoseColor)+"0.5 "+DrugForm+" </font>(250 mg)" +
                                " every 24 hours for 4 days."
                                +"<br><br>"+ getString(R.string.Notes)+
                                "&#9899;Contrindicated in:<br>Documented hypersensitivity.<br>History of cholestatic juandice or hepatic impairment associated with prior azithromycin use.<br>Coadministration with pimozide.";
                        activity_azithromycin_500mg_capsule_tablet_Result.setText(Html.fromHtml(formula), TextView.BufferType.SPANNABLE);

                    }

                } else if (radioPediatricazithromycin_500mg_capsule_tablet.isChecked()) {

                    // Pediatric branch: only the first five indication buttons have cases,
                    // matching the five left visible by the patient-group listener. Here the
                    // COPD-named button carries the otitis media label.
                    if (radioCOPD_azithromycin_500mg_capsule_tablet.isChecked()) {
                        // An empty field or a lone "." is rejected before parsing, because
                        // Double.valueOf throws NumberFormatException on either.
                        if (TextUtils.isEmpty(activity_azithromycin_500mg_capsule_tablet_weight.getText().toString()) || activity_azithromycin_500mg_capsule_tablet_weight.getText().toString().equals(".")) {
                            // Puts the error icon on the right side of the weight field; the text
                            // watchers remove it on the next edit.
                            activity_azithromycin_500mg_capsule_tablet_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                            // The Snackbar joins the error and prompt resources with a line break
                            // rendered through Html.fromHtml. The Dismiss action closes it before
                            // LENGTH_LONG runs out.
                            final Snackbar snackBar = Snackbar.make(view, Html.fromHtml(getString(R.string.ErrorMessage) + "<br>" + getString(R.string.EnterWeightMessage)), Snackbar.LENGTH_LONG);
                            snackBar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    snackBar.dismiss();
                                }
                            }).show();
                            // Hides any earlier result so an old dose is not left beside a
                            // rejected entry.
                            activity_azithromycin_500mg_capsule_tablet_Result.setVisibility(View.GONE);

                        } else {
                            // Weight in kg; this parse only runs after the empty and "." checks.
                            Result_activity_azithromycin_500mg_capsule_tablet_weight = Double.valueOf(activity_azithromycin_500mg_capsule_tablet_weight.getText().toString());
                            // Each count is mg/kg × weight ÷ 500, the number of 500 mg units: 30
                            // mg/kg for one day, 10 mg/kg for three days, and 10 then 5 mg/kg for
                            // five days. resultdose2 and resultdose3 use the same 10 mg/kg, so
                            // they are always equal. At 20 kg: 20 × 30 / 500 = 1.2, 20 × 10 / 500
                            // = 0.4 and 20 × 5 / 500 = 0.2.
                            resultdose = (Result_activity_azithromycin_500mg_capsule_tablet_weight * 30) / 500;
                            resultdose2 = (Result_activity_azithromycin_500mg_capsule_tablet_weight * 10) / 500;
                            resultdose3 = (Result_activity_azithromycin_500mg_capsule_tablet_weight * 10) / 500;
                            resultdose4 = (Result_activity_azithromycin_500mg_capsule_tablet_weight * 5) / 500;
                            // Rounds to at most two decimals by formatting and parsing back.
                            // DecimalFormat rounds half-even by default, so 17.3 kg × 5 / 500 =
                            // 0.173 becomes 0.17.
                            resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                            resultdose2 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose2));
                            resultdose3 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose3));
                            resultdose4 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose4));
                            activity_azithromycin_500mg_capsule_tablet_Result.setVisibility(View.VISIBLE);
                            // The mg figure is worked out again from the rounded count, not from
                            // the weight. At 17.3 kg, 5 mg/kg is 86.5 mg, but 0.17 × 500 prints as
                            // 85.0 mg. Doubles concatenate with a trailing ".0" when whole, so 1.2
                            // × 500 shows as 600.0.
                            String formula = getString(R.string.Dose) +"<b>1-day regimen:</b><br>"+ getString(R.string.DoseColor) + resultdose + " " + DrugForm + "</font>"
                                    + " (" + Double.parseDouble(new DecimalFormat("##.##").format(resultdose * 500)) + " mg)" + " every 24 hours for 1 day."
                                    +"<br><b>3-days regimen:</b><br>"+ getString(R.string.DoseColor) + resultdose2 + " " + DrugForm + "</font>"
                                    + " (" + Double.parseDouble(new DecimalFormat("##.##").format(resultdose2 * 500)) + " mg)" +" every 24 hours for 3 days."
                                    +"<br><b>5-days regimen:</b><br>"+ getString(R.string.DoseColor) + resultdose3 + " " + DrugForm + "</font>"
                                    + " (" + Double.parseDouble(new DecimalFormat("##.##").format(resultdose3 * 500)) + " mg)" +" once on day 1 followed by "+ getString(R.string.DoseColor) + resultdose4 + " " + DrugForm + "</font>"
                                    + " (" + Double.parseDouble(new DecimalFormat("##.##").format(resultdose4 * 500)) + " mg)" +" on days 2-5."
                                    +"<br><br>"+ getString(R.string.Notes)+
                                    "&#9899;Dose formula:<br>&lt;6 months: Safety and efficacy not established.<br>" +
                                    "&ge;6 months: 30mg/kg once or 10mg/kg PO once daily for 3 days or 10 mg/kg once on day 1 followed by 5 mg/kg on days 2-5." +
                                    "<br>&#9899;Contrindicated in:<br>1. Documented hypersensitivity.<br>2. History of cholestatic juandice or hepatic impairment associated with prior azithromycin use.<br>3. Coadministration with pimozide.";
                            activity_azithromycin_500mg_capsule_tablet_Result.setText(Html.fromHtml(formula), TextView.BufferType.SPANNABLE);
                        }

                    } else if (radioAOM_azithromycin_500mg_capsule_tablet.isChecked()) {
                        // Here the AOM-named button carries the pneumonia label; the empty or "."
                        // check is the same as in the first branch.
                        if (TextUtils.isEmpty(activity_azithromycin_500mg_capsule_tablet_weight.getText().toString()) || activity_azithromycin_500mg_capsule_tablet_weight.getText().toString().equals(".")) {
                            activity_azithromycin_500mg_capsule_tablet_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                            final Snackbar snackBar = Snackbar.make(view, Html.fromHtml(getString(R.string.ErrorMessage) + "<br>" + getString(R.string.EnterWeightMessage)), Snackbar.LENGTH_LONG);
                            snackBar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    snackBar.dismiss();
                                }
                            }).show();
                            activity_azithromycin_500mg_capsule_tablet_Result.setVisibility(View.GONE);

                        } else {
                            Result_activity_azithromycin_500mg_capsule_tablet_weight = Double.valueOf(activity_azithromycin_500mg_capsule_tablet_weight.getText().toString());
                            // 10 mg/kg on day 1, then 5 mg/kg on days 2 to 5. At 15 kg: 15 × 10 /
                            // 500 = 0.3 units (150.0 mg), then 0.15 units (75.0 mg).
                            resultdose = (Result_activity_azithromycin_500mg_capsule_tablet_weight * 10) / 500;
                            resultdose2 = (Result_activity_azithromycin_500mg_capsule_tablet_weight * 5) / 500;
                            resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                            resultdose2 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose2));
                            activity_azithromycin_500mg_capsule_tablet_Result.setVisibility(View.VISIBLE);
                            String formula = getString(R.string.Dose)+ getString(R.string.DoseColor) + resultdose + " " + DrugForm + "</font>"
                                    + " (" + Double.parseDouble(new DecimalFormat("##.##").format(resultdose * 500)) + " mg)" + " on day 1, followed by " + getString(R.string.DoseColor) + resultdose2 + " " + DrugForm + "</font>"
                                    + " (" + Double.parseDouble(new DecimalFormat("##.##").format(resultdose2 * 500)) + " mg)" + " every 24 hours for 4 days."
                                    +"<br><br>"+ getString(R.string.Notes)+
                                    "&#9899;Dose formula:<br>&lt;6 months: Safety and efficacy not established.<br>" +
                                    "&ge;6 months: 10 mg/kg PO on day 1, followed by 5 mg/kg PO on days 2 through 5." +
                                    "<br>&#9899;Contrindicated in:<br>1. Documented hypersensitivity.<br>2. History of cholestatic juandice or hepatic impairment associated with prior azithromycin use.<br>3. Coadministration with pimozide.<br>";
                            activity_azithromycin_500mg_capsule_tablet_Result.setText(Html.fromHtml(formula), TextView.BufferType.SPANNABLE);

                        }
                    }  else if (radioChancroid_azithromycin_500mg_capsule_tablet.isChecked()) {
                        // Here the Chancroid-named button carries the cat scratch label, and its
                        // weight check matches the other branches.
                        if (TextUtils.isEmpty(activity_azithromycin_500mg_capsule_tablet_weight.getText().toString()) || activity_azithromycin_500mg_capsule_tablet_weight.getText().toString().equals(".")) {
                            activity_azithromycin_500mg_capsule_tablet_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                            final Snackbar snackBar = Snackbar.make(view, Html.fromHtml(getString(R.string.ErrorMessage) + "<br>" + getString(R.string.EnterWeightMessage)), Snackbar.LENGTH_LONG);
                            snackBar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    snackBar.dismiss();
                                }
                            }).show();
                            activity_azithromycin_500mg_capsule_tablet_Result.setVisibility(View.GONE);

                        } else {


                            // Below 45.5 kg the dose is weight-based; at 45.5 kg and above a fixed
                            // dose is shown. At 45 kg: 45 × 10 / 500 = 0.9 units (450.0 mg), then
                            // 0.45 units (225.0 mg). The field text is parsed again for each test
                            // and for the calculation.
                            if (Double.valueOf(activity_azithromycin_500mg_capsule_tablet_weight.getText().toString()) < 45.5) {
                                Result_activity_azithromycin_500mg_capsule_tablet_weight = Double.valueOf(activity_azithromycin_500mg_capsule_tablet_weight.getText().toString());
                                resultdose = (Result_activity_azithromycin_500mg_capsule_tablet_weight * 10) / 500;
                                resultdose2 = (Result_activity_azithromycin_500mg_capsule_tablet_weight * 5) / 500;
                                resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                                resultdose2 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose2));
                                activity_azithromycin_500mg_capsule_tablet_Result.setVisibility(View.VISIBLE);
                                String formula = getString(R.string.Dose)+ getString(R.string.DoseColor) + resultdose + " " + DrugForm + "</font>"
                                        + " (" + Double.parseDouble(new DecimalFormat("##.##").format(resultdose * 500)) + " mg)" + " on day 1, followed by " + getString(R.string.DoseColor) + resultdose2 + " " + DrugForm + "</font>"
                                        + " (" + Double.parseDouble(new DecimalFormat("##.##").format(resultdose2 * 500)) + " mg)" + " every 24 hours for 4 days."
                                        +"<br><br>"+ getString(R.string.Notes)+
                                        "&#9899;Dose formula:<br>&lt;45 kg: 10 mg/kg PO as single dose; then 5 mg/kg PO qDay on days 2 through 5.<br>" +
                                        "&gt;45 kg: 500 mg PO once, then 250 mg once daily for 4 days."  +
                                        "<br>&#9899;Contrindicated in:<br>1. Documented hypersensitivity.<br>2. History of cholestatic juandice or hepatic impairment associated with prior azithromycin use.<br>3. Coadministration with pimozide.";
                                activity_azithromycin_500mg_capsule_tablet_Result.setText(Html.fromHtml(formula), TextView.BufferType.SPANNABLE);
                            } else if (Double.valueOf(activity_azithromycin_500mg_capsule_tablet_weight.getText().toString()) >= 45.5) {
                                activity_azithromycin_500mg_capsule_tablet_Result.setVisibility(View.VISIBLE);
                                String formula = getString(R.string.Dose)+ getString(R.string.DoseColor) + "1" + " " + DrugForm + "</font>"
                                        + " (500 mg) on day 1, followed by " + getString(R.string.DoseColor) + "0.5" + " " + DrugForm
                                        + "</font> (250 mg) every 24 hours for 4 days." +
                                        "<br><br>"+ getString(R.string.Notes)+
                                        "&#9899;Dose formula:<br>&lt;45 kg: 10 mg/kg PO as single dose; then 5 mg/kg PO qDay on days 2 through 5.<br>" +
                                        "&gt;45 kg: 500 mg PO once, then 250 mg once daily for 4 days." +
                                        "<br>&#9899;Contrindicated in:<br>1. Documented hypersensitivity.<br>2. History of cholestatic juandice or hepatic impairment associated with prior azithromycin use.<br>3. Coadministration with pimozide.";
                                activity_azithromycin_500mg_capsule_tablet_Result.setText(Html.fromHtml(formula), TextView.BufferType.SPANNABLE);

                            }

                        }

                    }else if (radioABS_azithromycin_500mg_capsule_tablet.isChecked()) {
                        if (TextUtils.isEmpty(activity_azithromycin_500mg_capsule_tablet_weight.getText().toString()) || activity_azithromycin_500mg_capsule_tablet_weight.getText().toString().equals(".")) {
                            activity_azithromycin_500mg_capsule_tablet_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                            final Snackbar snackBar = Snackbar.make(view, Html.fromHtml(getString(R.string.ErrorMessage) + "<br>" + getString(R.string.EnterWeightMessage)), Snackbar.LENGTH_LONG);
                            snackBar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    snackBar.dismiss();
                                }
                            }).show();
                            activity_azithromycin_500mg_capsule_tablet_Result.setVisibility(View.GONE);


                        } else {
                            // Sinusitis keeps its label in both modes: 10 mg/kg daily for three
                            // days. At 25 kg: 25 × 10 / 500 = 0.5 units (250.0 mg).
                            Result_activity_azithromycin_500mg_capsule_tablet_weight = Double.valueOf(activity_azithromycin_500mg_capsule_tablet_weight.getText().toString());
                            resultdose = (Result_activity_azithromycin_500mg_capsule_tablet_weight * 10) / 500;
                            resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                            activity_azithromycin_500mg_capsule_tablet_Result.setVisibility(View.VISIBLE);
                            String formula = getString(R.string.Dose)+ getString(R.string.DoseColor) + resultdose + " " + DrugForm + "</font>"
                                    + " (" + Double.parseDouble(new DecimalFormat("##.##").format(resultdose * 500)) + " mg)" + " every 24 hours for 3 days." +
                                    "<br><br>"+getString(R.string.Notes)+
                                    "&#9899;Dose formula:<br>10 mg/kg PO once daily for 3 days." +
                                    "<br>&#9899;Contrindicated in:<br>1. Documented hypersensitivity.<br>2. History of cholestatic juandice or hepatic impairment associated with prior azithromycin use.<br>3. Coadministration with pimozide.";
                            activity_azithromycin_500mg_capsule_tablet_Result.setText(Html.fromHtml(formula), TextView.BufferType.SPANNABLE);

                        }
                    }
                    else if (radioCAP_azithromycin_500mg_capsule_tablet.isChecked()) {
                        // Here the CAP-named button carries the pharyngitis label; the empty or
                        // "." check matches the other branches.
                        if (TextUtils.isEmpty(activity_azithromycin_500mg_capsule_tablet_weight.getText().toString()) || activity_azithromycin_500mg_capsule_tablet_weight.getText().toString().equals(".")) {
                            activity_azithromycin_500mg_capsule_tablet_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                            final Snackbar snackBar = Snackbar.make(view, Html.fromHtml(getString(R.string.ErrorMessage) + "<br>" + getString(R.string.EnterWeightMessage)), Snackbar.LENGTH_LONG);
                            snackBar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    snackBar.dismiss();
                                }
                            }).show();
                            activity_azithromycin_500mg_capsule_tablet_Result.setVisibility(View.GONE);


                        } else {


                            Result_activity_azithromycin_500mg_capsule_tablet_weight = Double.valueOf(activity_azithromycin_500mg_capsule_tablet_weight.getText().toString());
                            // 12 mg/kg once daily. At 30 kg: 30 × 12 / 500 = 0.72 units, printed
                            // with 360.0 mg.
                            resultdose = (Result_activity_azithromycin_500mg_capsule_tablet_weight * 12) / 500;
                            resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                            // Stays empty unless the cap below applies, so an uncapped result
                            // prints no tag.
                            String maximumDoseMessage="";
                            // The cap is checked after rounding, so anything that rounds to 1 gets
                            // the tag. 41.5 kg gives 0.996, rounds to 1 and is tagged. 41.4 kg
                            // gives 0.9936, rounds to 0.99 and is not. At 45 kg, 1.08 is cut back
                            // to 1.
                            if(Double.valueOf(resultdose)>=1){
                                maximumDoseMessage="<font color='#FF00FF'><i> (Maximum Dose) </i></font>";
                                // Printed as "1.0", and the mg figure becomes 1.0 × 500 = 500.
                                resultdose=1.000;
                            }

                            activity_azithromycin_500mg_capsule_tablet_Result.setVisibility(View.VISIBLE);
                            // maximumDoseMessage is placed right after the mg figure, so the tag
                            // appears next to the capped amount.
                            String formula = getString(R.string.Dose)+ getString(R.string.DoseColor) + resultdose + " " + DrugForm + "</font>"
                                    + " (" + Double.parseDouble(new DecimalFormat("##.##").format(resultdose * 500)) + " mg)" +maximumDoseMessage+" every 24 hours for 5 days." +
                                    "<br><br>"+getString(R.string.Notes)+
                                    "&#9899;Dose formula:<br>&lt;6 years: Safety and efficacy not established.<br>" +
                                    "&ge;6 years: 12 mg/kg PO once daily for 5 days; not to exceed 500 mg." +
                                    "<br>&#9899;Contrindicated in:<br>1. Documented hypersensitivity.<br>2. History of cholestatic juandice or hepatic impairment associated with prior azithromycin use.<br>3. Coadministration with pimozide.";
                            activity_azithromycin_500mg_capsule_tablet_Result.setText(Html.fromHtml(formula), TextView.BufferType.SPANNABLE);

                        }
                    }


                }
            }

        });


    }


    /**
     * Hides the soft keyboard using the clicked view's window token. The token names the whole
     * window, so this works whichever field had focus.
     */
    public void hideKeyboard(View v) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                Activity.INPUT_METHOD_SERVICE);
        // Flag 0 puts no condition on the hide, so the keyboard closes even if it was opened
        // explicitly.
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    //To Enable Up Arrow
    @Override
    public boolean onSupportNavigateUp() {
        // Closes this screen, which returns to whatever is below it on the back stack instead of
        // opening a declared parent.
        finish();
        // Returning true tells the support library that the Up event was handled.
        return true;
    }

}
