/*
 * Shows dosing text for a 300 mg acetylsalicylic acid tablet, chosen by patient group and
 * indication, with weight-based tablet counts for children. onCreate wires everything. One radio
 * group switches patient group: it relabels or hides indication buttons and shows or hides the
 * weight and age rows. A second group adjusts those rows per indication. The button's click
 * handler reads the checked buttons and inputs, builds an HTML string and shows it in the result
 * view. Weight-based doses multiply an mg/kg figure by the weight, divide by 300 to get tablets
 * and round to two decimals, and the fields keep the last parsed weight and doses between clicks.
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

public class Acetylsalicylic_acid_300mg_Tablet extends AppCompatActivity {



    /**
     * Result view. It stays hidden until a click produces dose text, and it is hidden again
     * whenever either radio group changes or an input check fails.
     */
    TextView activity_acetylsalicylic_acid_300mg_tablet_Result;
    /**
     * Weight in kg and age in years are read as text. They are parsed with Double.valueOf only
     * after the empty and lone "." checks in the click handler, and their rows start hidden.
     */
    EditText activity_acetylsalicylic_acid_300mg_tablet_weight;
    EditText activity_acetylsalicylic_acid_300mg_tablet_age;
    Button activity_acetylsalicylic_acid_300mg_tablet_button;
    /**
     * Tablet counts per dose, each computed as mg/kg times weight divided by 300 and then rounded
     * to two decimals. Only the branches that offer a second schedule set resultdose3 and
     * resultdose4. The values are shared across clicks, so each branch assigns before it reads.
     */
    Double resultdose;
    Double resultdose2;
    Double resultdose3;
    Double resultdose4;
    /**
     * Last parsed weight in kg, reassigned by each weight-based branch of the click handler.
     */
    Double Result_activity_acetylsalicylic_acid_300mg_tablet_weight;
    /**
     * Holds the trade name passed in the intent; its text is prefixed to the prescription lines
     * built on click.
     */
    TextView mTextview;
    /**
     * Banner from the layout; one request is loaded in onCreate.
     */
    private AdView mAdView;
    /**
     * Sets up the locale, ads, trade name and view references, then installs every listener; all
     * later behaviour of the screen runs from the listeners set here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces English as the JVM default and on the application resources. The default matters
        // later: new DecimalFormat("##.##") formats with the default locale, and
        // Double.parseDouble accepts only "." as the decimal separator, so the rounding round trip
        // in the click handler relies on a "." locale.
        Resources res = getApplicationContext().getResources();
        Locale locale = new Locale("en");
        Locale.setDefault(locale);
        Configuration conf = new Configuration();
        conf.locale = locale;
        res.updateConfiguration(conf, res.getDisplayMetrics());
        // Shows the up arrow; tapping it reaches onSupportNavigateUp, which finishes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setContentView(R.layout.activity_acetylsalicylic_acid_300mg_tablet);
        // Ads are initialised with the app ID string resource before the banner below requests its
        // ad.
        MobileAds.initialize(this, getString(R.string.App_ID));

        // Gets the ad view defined in the layout.
        mAdView = findViewById(R.id.adView);

        // Create an ad request with a registered test device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID").build();


        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);

        mTextview = findViewById(R.id.textView4);

        // The name is shown in the header and reused as the prefix of every prescription line.
        mTextview.setText(getIntent().getStringExtra("DrugTradeNamePassed"));
        // Weight and age rows start hidden, matching the adult mode, whose doses use neither
        // input; the patient group listener shows them for the pediatric mode.
        final LinearLayout linp5 = (LinearLayout) findViewById(R.id.activity_acetylsalicylic_acid_300mg_tablet_LinearLayoutWeight);
        final LinearLayout linp6 = (LinearLayout) findViewById(R.id.activity_acetylsalicylic_acid_300mg_tablet_LinearLayoutAge);
        linp5.setVisibility(View.GONE);
        linp6.setVisibility(View.GONE);




        activity_acetylsalicylic_acid_300mg_tablet_Result = findViewById(R.id.activity_acetylsalicylic_acid_300mg_tablet_Result);
        activity_acetylsalicylic_acid_300mg_tablet_weight = findViewById(R.id.activity_acetylsalicylic_acid_300mg_tablet_weight);
        activity_acetylsalicylic_acid_300mg_tablet_age = findViewById(R.id.activity_acetylsalicylic_acid_300mg_tablet_age);
        activity_acetylsalicylic_acid_300mg_tablet_button = findViewById(R.id.activity_acetylsalicylic_acid_300mg_tablet_button);

        // Nothing is shown until the first calculation.
        activity_acetylsalicylic_acid_300mg_tablet_Result.setVisibility(View.GONE);


        // Any edit to the weight removes the error icons from both fields, so an icon set by a
        // failed check disappears as soon as the user types; the age watcher below does the same.
        activity_acetylsalicylic_acid_300mg_tablet_weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                activity_acetylsalicylic_acid_300mg_tablet_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                activity_acetylsalicylic_acid_300mg_tablet_age.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        activity_acetylsalicylic_acid_300mg_tablet_age.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                activity_acetylsalicylic_acid_300mg_tablet_age.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                activity_acetylsalicylic_acid_300mg_tablet_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Looked up once and captured by the listeners below, which is why they are final. The ACS
        // and IschemicStroke buttons stand for other indications in the pediatric mode, so their
        // current label, not their name, shows what they mean there.
        final RadioButton radioAdultacetylsalicylic_acid_300mg_tablet=(RadioButton) findViewById(R.id.radioAdultacetylsalicylic_acid_300mg_tablet);
        final RadioButton radioPediatricacetylsalicylic_acid_300mg_tablet = (RadioButton) findViewById(R.id.radioPediatricacetylsalicylic_acid_300mg_tablet);
        final RadioButton radioPainFever_acetylsalicylic_acid_300mg_tablet = (RadioButton) findViewById(R.id.radioPainFever_acetylsalicylic_acid_300mg_tablet);
        final RadioButton radioACS_acetylsalicylic_acid_300mg_tablet = (RadioButton) findViewById(R.id.radioACS_acetylsalicylic_acid_300mg_tablet);
        final RadioButton radioIschemicStroke_acetylsalicylic_acid_300mg_tablet = (RadioButton) findViewById(R.id.radioIschemicStroke_acetylsalicylic_acid_300mg_tablet);
        final RadioButton radioOsteoarthritis_acetylsalicylic_acid_300mg_tablet = (RadioButton) findViewById(R.id.radioOsteoarthritis_acetylsalicylic_acid_300mg_tablet);
        final RadioButton radioRheumatoidArthritis_acetylsalicylic_acid_300mg_tablet = (RadioButton) findViewById(R.id.radioRheumatoidArthritis_acetylsalicylic_acid_300mg_tablet);
        final RadioButton radioSpondyloarthropathy_acetylsalicylic_acid_300mg_tablet = (RadioButton) findViewById(R.id.radioSpondyloarthropathy_acetylsalicylic_acid_300mg_tablet);


        // Patient group selector. The listener switches on the checked button's child position, so
        // the order of the group's children in the layout decides which case runs; any other
        // position matches no case and changes nothing.
        final RadioGroup radio = (RadioGroup) findViewById(R.id.activity_acetylsalicylic_acid_300mg_tablet_radiogroup);

        radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            public void onCheckedChanged(RadioGroup group, int checkedId) {

                View radioButton = radio.findViewById(checkedId);
                int index = radio.indexOfChild(radioButton);

                // Same views as linp5 and linp6 above, looked up again by id inside the listener.
                final LinearLayout linp5 = (LinearLayout) findViewById(R.id.activity_acetylsalicylic_acid_300mg_tablet_LinearLayoutWeight);
                final LinearLayout linp6 = (LinearLayout) findViewById(R.id.activity_acetylsalicylic_acid_300mg_tablet_LinearLayoutAge);

                switch (index) {
                    // First position: restores the adult labels, shows all six indications and
                    // hides both inputs.
                    case 0: // first button

                        activity_acetylsalicylic_acid_300mg_tablet_Result.setVisibility(View.GONE);
                        activity_acetylsalicylic_acid_300mg_tablet_Result.setText("");
                        // Pain and Fever is checked on each switch, so after the group changes,
                        // the checked indication is one that is still visible and the click
                        // handler never reads a button hidden by the other mode.
                        radioPainFever_acetylsalicylic_acid_300mg_tablet.setText("Pain and Fever");
                        radioPainFever_acetylsalicylic_acid_300mg_tablet.setChecked(true);
                        radioACS_acetylsalicylic_acid_300mg_tablet.setText("Acute Coronary Syndrome");
                        radioIschemicStroke_acetylsalicylic_acid_300mg_tablet.setText("Ischemic Stroke and Transient Ischemic Attack");
                        radioOsteoarthritis_acetylsalicylic_acid_300mg_tablet.setVisibility(View.VISIBLE);
                        radioRheumatoidArthritis_acetylsalicylic_acid_300mg_tablet.setVisibility(View.VISIBLE);
                        radioSpondyloarthropathy_acetylsalicylic_acid_300mg_tablet.setVisibility(View.VISIBLE);
                        linp5.setVisibility(View.GONE);
                        linp6.setVisibility(View.GONE);
                        break;
                    // Second position: relabels the second and third indications, hides the three
                    // adult-only ones and shows both inputs. The pediatric block of the click
                    // handler reads these same buttons: the Acute Coronary Syndrome button then
                    // stands for Juvenile Rheumatoid Arthritis, and the Ischemic Stroke button for
                    // Kawasaki Disease.
                    case 1: // second button

                        activity_acetylsalicylic_acid_300mg_tablet_Result.setVisibility(View.GONE);
                        activity_acetylsalicylic_acid_300mg_tablet_Result.setText("");
                        radioPainFever_acetylsalicylic_acid_300mg_tablet.setText("Pain and Fever");
                        radioPainFever_acetylsalicylic_acid_300mg_tablet.setChecked(true);
                        radioACS_acetylsalicylic_acid_300mg_tablet.setText("Juvenile Rheumatoid Arthritis");
                        radioIschemicStroke_acetylsalicylic_acid_300mg_tablet.setText("Kawasaki Disease");
                        radioOsteoarthritis_acetylsalicylic_acid_300mg_tablet.setVisibility(View.GONE);
                        radioRheumatoidArthritis_acetylsalicylic_acid_300mg_tablet.setVisibility(View.GONE);
                        radioSpondyloarthropathy_acetylsalicylic_acid_300mg_tablet.setVisibility(View.GONE);
                        linp5.setVisibility(View.VISIBLE);
                        linp6.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        // Indication selector. Every case hides the stale result. When the adult button is not
        // checked, the first three cases choose the inputs: the first indication needs age and
        // weight, the next two need weight only.
        final RadioGroup radioDisease = findViewById(R.id.activity_acetylsalicylic_acid_300mg_tablet_Disease_radiogroup);
        radioDisease.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Same mapping as the patient group: the checked button's position in the layout,
                // not its id, selects the case.
                View radioButton = radioDisease.findViewById(checkedId);
                int index = radioDisease.indexOfChild(radioButton);
                final LinearLayout linp5 = (LinearLayout) findViewById(R.id.activity_acetylsalicylic_acid_300mg_tablet_LinearLayoutWeight);
                final LinearLayout linp6 = (LinearLayout) findViewById(R.id.activity_acetylsalicylic_acid_300mg_tablet_LinearLayoutAge);
                switch (index) {
                    case 0: // first button

                        activity_acetylsalicylic_acid_300mg_tablet_Result.setVisibility(View.GONE);
                        // The adult check reads the other group's state at event time, so the rows
                        // follow whichever patient group is current.
                        if (radioAdultacetylsalicylic_acid_300mg_tablet.isChecked()){
                            linp5.setVisibility(View.GONE);
                            linp6.setVisibility(View.GONE);
                        }
                        else {
                            linp5.setVisibility(View.VISIBLE);
                            linp6.setVisibility(View.VISIBLE);
                        }
                        break;
                    // In the pediatric block the second and third indications compute from weight
                    // alone, so only the weight row is shown.
                    case 1: // second button
                        activity_acetylsalicylic_acid_300mg_tablet_Result.setVisibility(View.GONE);
                        if (radioAdultacetylsalicylic_acid_300mg_tablet.isChecked()){
                            linp5.setVisibility(View.GONE);
                            linp6.setVisibility(View.GONE);
                        }
                        else {
                            linp5.setVisibility(View.VISIBLE);
                            linp6.setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        activity_acetylsalicylic_acid_300mg_tablet_Result.setVisibility(View.GONE);
                        if (radioAdultacetylsalicylic_acid_300mg_tablet.isChecked()){
                            linp5.setVisibility(View.GONE);
                            linp6.setVisibility(View.GONE);
                        }
                        else {
                            linp5.setVisibility(View.VISIBLE);
                            linp6.setVisibility(View.GONE);
                        }
                        break;
                    // The last three positions only clear the result; the rows keep their current
                    // visibility.
                    case 3:
                        activity_acetylsalicylic_acid_300mg_tablet_Result.setVisibility(View.GONE);
                        break;
                    case 4:
                        activity_acetylsalicylic_acid_300mg_tablet_Result.setVisibility(View.GONE);
                        break;
                    case 5:
                        activity_acetylsalicylic_acid_300mg_tablet_Result.setVisibility(View.GONE);
                        break;
                }
            }
        });
        // Hides the keyboard, then runs the adult block and the pediatric block in turn. They are
        // separate ifs, so when neither patient button is checked nothing is shown.
        activity_acetylsalicylic_acid_300mg_tablet_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(view);

                // Adult doses are fixed text and use neither input, so no validation runs here.
                // Tablet figures are the mg amount divided by 300; for example, 81 mg / 300 = 0.27
                // tab.
                if (radioAdultacetylsalicylic_acid_300mg_tablet.isChecked()) {
                    // The else-if chain shows the text for the first checked indication only.
                    if (radioPainFever_acetylsalicylic_acid_300mg_tablet.isChecked()) {
                        activity_acetylsalicylic_acid_300mg_tablet_Result.setVisibility(View.VISIBLE);
                        // Each DoseColor resource is followed by text closed with </font>.
                        // Html.fromHtml turns those tags, the <br> breaks and the &#9899; entity
                        // into spans, so every piece concatenated here has to keep the markup
                        // balanced.
                        String as_alDoseAdultPainFever = getString(R.string.Dose) + getString(R.string.DoseColor) + " 1-2.16 tabs </font>every 4-6 hours (325-650 mg q4-6hr) PO. Not to exceed 3.9 g/day."
                                + "<br><br>" + getString(R.string.Prescription) + mTextview.getText().toString() + " 1-2.16 tabs X 4-6 times daily." +
                                "<br><br>" + getString(R.string.Notes) + "&#9899;Not recommended in severe liver disease and renal impairment."  ;

                        // SPANNABLE keeps the styled spans from Html.fromHtml in the view's text
                        // buffer.
                        activity_acetylsalicylic_acid_300mg_tablet_Result.setText(Html.fromHtml(as_alDoseAdultPainFever), TextView.BufferType.SPANNABLE);

                    } else if (radioACS_acetylsalicylic_acid_300mg_tablet.isChecked()) {
                        activity_acetylsalicylic_acid_300mg_tablet_Result.setVisibility(View.VISIBLE);
                        String as_alDoseAdultACS = getString(R.string.Dose) + "<b>Acute symptoms:<br></b>" + getString(R.string.DoseColor) + " 0.5-1 tab </font>upon presentation (within minutes of symptoms) (160-325 mg)." + "<br><b>Maintenance (secondary prevention):<br>"
                                + "</b>" + getString(R.string.DoseColor) + " 0.27 tab </font> (81 mg) PO qDay indefinitely (preferred dose); may give 0.27-1 tab/day (81-325 mg/day)."
                                + "<br><br>" + getString(R.string.Notes) + "&#9899;Not recommended in severe liver disease and renal impairment.";
                        activity_acetylsalicylic_acid_300mg_tablet_Result.setText(Html.fromHtml(as_alDoseAdultACS), TextView.BufferType.SPANNABLE);

                    } else if (radioIschemicStroke_acetylsalicylic_acid_300mg_tablet.isChecked()) {
                        activity_acetylsalicylic_acid_300mg_tablet_Result.setVisibility(View.VISIBLE);
                        String as_alDoseAdultIschemicStroke = getString(R.string.Dose) + getString(R.string.DoseColor) + " 0.16-1 tabs/day </font>(50-325 mg/day) PO within 48 hours of stroke or TIA, then" +
                                getString(R.string.DoseColor) + " 0.25-0.33 tab/day</font> PO (75-100 mg/day)."
                                + "<br><br>" + getString(R.string.Notes) + "&#9899;It is better to use lower strength with low doses (eg, Acetylsalicylic acid 100mg Tablet).<br>&#9899;Not recommended in severe liver disease and renal impairment.";
                        activity_acetylsalicylic_acid_300mg_tablet_Result.setText(Html.fromHtml(as_alDoseAdultIschemicStroke), TextView.BufferType.SPANNABLE);


                    } else if (radioOsteoarthritis_acetylsalicylic_acid_300mg_tablet.isChecked()) {
                        activity_acetylsalicylic_acid_300mg_tablet_Result.setVisibility(View.VISIBLE);
                        // Ten tablets a day at 300 mg each equals the 3 g/day figure in brackets.
                        String as_alDoseAdultOsteoarthritis = getString(R.string.Dose) + "Up to" + getString(R.string.DoseColor) + " 10 tabs/day </font>(3 g/day) PO in divided doses."
                                + "<br><br>" + getString(R.string.Notes) + "&#9899;Not recommended in severe liver disease and renal impairment.";
                        activity_acetylsalicylic_acid_300mg_tablet_Result.setText(Html.fromHtml(as_alDoseAdultOsteoarthritis), TextView.BufferType.SPANNABLE);


                    } else if (radioRheumatoidArthritis_acetylsalicylic_acid_300mg_tablet.isChecked()) {
                        activity_acetylsalicylic_acid_300mg_tablet_Result.setVisibility(View.VISIBLE);
                        String as_alDoseAdultRheumatoidArthritis = getString(R.string.Dose) + getString(R.string.DoseColor) + " 10 tabs/day </font>(3 g/day) PO in divided doses; increased PRN for anti-inflammatory efficacy" +
                                "<br><br>" + getString(R.string.Notes) + "&#9899;Target plasma salicylate, 150-300 mcg/mL.<br>&#9899;Not recommended in severe liver disease and renal impairment.";
                        activity_acetylsalicylic_acid_300mg_tablet_Result.setText(Html.fromHtml(as_alDoseAdultRheumatoidArthritis), TextView.BufferType.SPANNABLE);


                    } else if (radioSpondyloarthropathy_acetylsalicylic_acid_300mg_tablet.isChecked()) {
                        activity_acetylsalicylic_acid_300mg_tablet_Result.setVisibility(View.VISIBLE);
                        // 12 to 18 tablets at 300 mg each give the bracketed 3.6 to 5.4 g/day.
                        String as_alDoseAdultSpondyloarthropathy = getString(R.string.Dose) + getString(R.string.DoseColor) + " 12-18 tabs/day </font>(3.6-5.4 g/day) PO in divided doses."
                                + "<br><br>" + getString(R.string.Notes) + "&#9899;Monitor serum concentrations.<br>&#9899;Not recommended in severe liver disease and renal impairment.";
                        activity_acetylsalicylic_acid_300mg_tablet_Result.setText(Html.fromHtml(as_alDoseAdultSpondyloarthropathy), TextView.BufferType.SPANNABLE);

                    }}

                // Pediatric doses need input. Before parsing, each indication validates its field.
                // A blank field or a lone "." gets the error icon, a snackbar and a hidden result,
                // and the branch stops before Double.valueOf runs.
                if (radioPediatricacetylsalicylic_acid_300mg_tablet.isChecked()) {
                    if (radioPainFever_acetylsalicylic_acid_300mg_tablet.isChecked()) {
                        // Age is checked first because it decides between the weight-based dose
                        // under 12 and the fixed dose from 12 up; weight is required only in the
                        // under-12 case.
                        if (TextUtils.isEmpty(activity_acetylsalicylic_acid_300mg_tablet_age.getText().toString())|| activity_acetylsalicylic_acid_300mg_tablet_age.getText().toString().equals(".")) {
                            //age is empty
                            activity_acetylsalicylic_acid_300mg_tablet_age.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                            // Message and action come from string resources. Html.fromHtml applies
                            // the <br> so the error and the hint show on separate lines.
                            final Snackbar snackBar = Snackbar.make(view, Html.fromHtml(getString(R.string.ErrorMessage) + "<br>" + getString(R.string.EnterAgeMessage)), Snackbar.LENGTH_LONG);
                            snackBar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    snackBar.dismiss();
                                }
                            }).show();
                            activity_acetylsalicylic_acid_300mg_tablet_Result.setVisibility(View.GONE);
                        }

                        // if age <12 years Children dose and >12 years adult
                        else if (Double.valueOf(activity_acetylsalicylic_acid_300mg_tablet_age.getText().toString()) < 12) {
                            // Under 12 the dose is weight-based, so the weight gets the same empty
                            // and "." check before parsing.
                            if (TextUtils.isEmpty(activity_acetylsalicylic_acid_300mg_tablet_weight.getText().toString())|| activity_acetylsalicylic_acid_300mg_tablet_weight.getText().toString().equals(".")) {
                                //weight is  empty
                                activity_acetylsalicylic_acid_300mg_tablet_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                                final Snackbar snackBar = Snackbar.make(view, Html.fromHtml(getString(R.string.ErrorMessage) + "<br>" + getString(R.string.EnterWeightMessage)), Snackbar.LENGTH_LONG);
                                snackBar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        snackBar.dismiss();
                                    }
                                }).show();
                                activity_acetylsalicylic_acid_300mg_tablet_Result.setVisibility(View.GONE);
                            } else {

                                Result_activity_acetylsalicylic_acid_300mg_tablet_weight = Double.valueOf(activity_acetylsalicylic_acid_300mg_tablet_weight.getText().toString());
                                // Per-dose range of 10 to 13.3 mg/kg, turned into tablets by
                                // dividing by 300. For 20 kg this gives 200/300 = 0.667 and
                                // 266/300 = 0.887 tabs.
                                resultdose = (Result_activity_acetylsalicylic_acid_300mg_tablet_weight * 10 )/300;
                                resultdose2 = (Result_activity_acetylsalicylic_acid_300mg_tablet_weight * 13.3 )/300;


                                // Round trip through DecimalFormat "##.##" keeps at most two
                                // decimals, so 0.667 becomes 0.67 and 0.887 becomes 0.89.
                                resultdose=Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                                resultdose2=Double.parseDouble(new DecimalFormat("##.##").format(resultdose2));

                                String as_alDoseChildPainFever;
                                activity_acetylsalicylic_acid_300mg_tablet_Result.setVisibility(View.VISIBLE);
                                // The mg in brackets is the rounded tablet count times 300,
                                // rounded again. For 0.67 tab it shows 201.0 mg rather than 200,
                                // and Double concatenation prints the trailing .0. Six times daily
                                // in the prescription line matches the every-4-hours interval.
                                as_alDoseChildPainFever = getString(R.string.Dose) + getString(R.string.DoseColor) + resultdose + " tab</font> (" + Double.parseDouble(new DecimalFormat("##.##").format(resultdose * 300)) + " mg) to " + getString(R.string.DoseColor) + resultdose2 + " tab</font> (" + Double.parseDouble(new DecimalFormat("##.##").format(resultdose2 * 300)) + " mg)<font color='#FF00FF'><i> (Maximum Dose) </i></font> every 4 hours."
                                        + "<br><br>" +  getString(R.string.Prescription) + mTextview.getText().toString()
                                        + "  " + resultdose + "<i> to </i>" + resultdose2 + " tab(s) X 6 times daily.";

                                activity_acetylsalicylic_acid_300mg_tablet_Result.setText(Html.fromHtml(as_alDoseChildPainFever), TextView.BufferType.SPANNABLE);


                            }
                        }
                        else if (Double.valueOf(activity_acetylsalicylic_acid_300mg_tablet_age.getText().toString()) >= 12) {
                            // From age 12 the text is fixed, with the tablet range of 325 to 650
                            // mg divided by 300.
                            String as_alDoseAdultPainFever;
                            activity_acetylsalicylic_acid_300mg_tablet_Result.setVisibility(View.VISIBLE);
                            as_alDoseAdultPainFever = getString(R.string.Dose) + getString(R.string.DoseColor) + "1 - 2.16 tabs</font> (325-650 mg) every 4-6hr PRN."
                                    + "<br><br>" + getString(R.string.Prescription) + mTextview.getText().toString() + "  1 - 2.16 tabs X 6 times daily PRN."
                                    + "<br><br>" + getString(R.string.Notes) + "&#9899;Dose formula for children &ge;12 years: 325-650 mg PO q4-6hr PRN.";

                            activity_acetylsalicylic_acid_300mg_tablet_Result.setText(Html.fromHtml(as_alDoseAdultPainFever), TextView.BufferType.SPANNABLE);

                        }

                    } else if (radioACS_acetylsalicylic_acid_300mg_tablet.isChecked()) {
                        // Weight is required before the 25 kg split, since both branches depend on
                        // it.
                        if (TextUtils.isEmpty(activity_acetylsalicylic_acid_300mg_tablet_weight.getText().toString())|| activity_acetylsalicylic_acid_300mg_tablet_weight.getText().toString().equals(".")) {
                            //weight is  empty
                            activity_acetylsalicylic_acid_300mg_tablet_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                            final Snackbar snackBar = Snackbar.make(view, Html.fromHtml(getString(R.string.ErrorMessage) + "<br>" + getString(R.string.EnterWeightMessage)), Snackbar.LENGTH_LONG);
                            snackBar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    snackBar.dismiss();
                                }
                            }).show();
                            activity_acetylsalicylic_acid_300mg_tablet_Result.setVisibility(View.GONE);
                        }
                        // weight <25 kg uses mg/kg dosing, >=25 kg fixed doses
                        else if (Double.valueOf(activity_acetylsalicylic_acid_300mg_tablet_weight.getText().toString()) < 25) {


                            // A daily 60 to 100 mg/kg is split two ways: every 6 hours gives 15 to
                            // 25 mg/kg per dose, every 8 hours gives 20 to 33.3. For 20 kg,
                            // rounded, this gives 1.0 to 1.67 tabs (300 to 501 mg) or 1.33 to 2.22
                            // tabs (399 to 666 mg).
                            Result_activity_acetylsalicylic_acid_300mg_tablet_weight = Double.valueOf(activity_acetylsalicylic_acid_300mg_tablet_weight.getText().toString());
                            resultdose = (Result_activity_acetylsalicylic_acid_300mg_tablet_weight * 15 )/300;
                            resultdose2 = (Result_activity_acetylsalicylic_acid_300mg_tablet_weight * 25 )/300;
                            resultdose3 = (Result_activity_acetylsalicylic_acid_300mg_tablet_weight * 20 )/300;
                            resultdose4 = (Result_activity_acetylsalicylic_acid_300mg_tablet_weight * 33.3 )/300;



                            // Same two-decimal round trip as above; the mg shown below are derived
                            // from these rounded counts, not from the raw mg/kg products.
                            resultdose=Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                            resultdose2=Double.parseDouble(new DecimalFormat("##.##").format(resultdose2));
                            resultdose3=Double.parseDouble(new DecimalFormat("##.##").format(resultdose3));
                            resultdose4=Double.parseDouble(new DecimalFormat("##.##").format(resultdose4));


                            String as_alDoseChildACS;
                            activity_acetylsalicylic_acid_300mg_tablet_Result.setVisibility(View.VISIBLE);
                            // Four doses daily pairs with the every-6-hours schedule and three
                            // with every-8-hours, in both the dose and the prescription lines.
                            as_alDoseChildACS = getString(R.string.Dose) + getString(R.string.DoseColor) + resultdose  + " tab</font> (" + Double.parseDouble(new DecimalFormat("##.##").format(resultdose * 300)) + " mg) to " + getString(R.string.DoseColor) + resultdose2 + " tab</font> (" + Double.parseDouble(new DecimalFormat("##.##").format(resultdose2 * 300)) + " mg) every 6 hours."
                                    + "<br>OR<br>" + getString(R.string.DoseColor) + resultdose3  + " tab(s)</font> (" + Double.parseDouble(new DecimalFormat("##.##").format(resultdose3 * 300)) + " mg) to " + getString(R.string.DoseColor) + resultdose4 + " tab</font> (" + Double.parseDouble(new DecimalFormat("##.##").format(resultdose4 * 300)) + " mg) every 8 hours."

                                    + "<br><br>" +  getString(R.string.Prescription) + mTextview.getText().toString()
                                    + "  " + resultdose + "<i> to </i>" + resultdose2 + " tab(s) X 4 times daily."
                                    + "<br>OR<br>" + mTextview.getText().toString() + "  " + resultdose3+ "<i> to </i>" + resultdose4 + " tab(s) X 3 times daily."

                                    + "<br><br>" + getString(R.string.Notes) + "&#9899;Dose formula for children &lt;25 kg: 60-100 mg/kg/day PO devided q6-8hr.<br>&#9899;Maintain serum salicylate at 150-300 mcg/mL.";

                            activity_acetylsalicylic_acid_300mg_tablet_Result.setText(Html.fromHtml(as_alDoseChildACS), TextView.BufferType.SPANNABLE);



                        }

                        else if (Double.valueOf(activity_acetylsalicylic_acid_300mg_tablet_weight.getText().toString()) >= 25) {
                            // From 25 kg the text is fixed at 600 to 900 mg every 6 hours or 800
                            // to 1200 mg every 8 hours. Either way that is 2.4 to 3.6 g per day,
                            // with tablet counts equal to the mg divided by 300.
                            String as_alDoseAdultACS;

                            Result_activity_acetylsalicylic_acid_300mg_tablet_weight = Double.valueOf(activity_acetylsalicylic_acid_300mg_tablet_weight.getText().toString());

                            activity_acetylsalicylic_acid_300mg_tablet_Result.setVisibility(View.VISIBLE);
                            as_alDoseAdultACS = getString(R.string.Dose) + getString(R.string.DoseColor) + "2 tabs</font> (600 mg) to " + getString(R.string.DoseColor) + "3 tabs</font> (900 mg) every 6 hours."
                                    + "<br>OR<br>" + getString(R.string.DoseColor) + "2.66 tabs</font> (800 mg) to " + getString(R.string.DoseColor) + "4 tabs</font> (1200 mg) every 8 hours."
                                    + "<br><br>" + getString(R.string.Prescription) + mTextview.getText().toString() + " 2 tabs<i> to </i> 3 tabs X 4 times daily."
                                    + "<br>OR<br>" + mTextview.getText().toString() + " 2.66 tabs<i> to </i> 4 tabs X 3 times daily."
                                    + "<br><br>" + getString(R.string.Notes) + "&#9899;Dose formula for children &ge;25 kg: 2.4-3.6 g/day.<br>&#9899;Maintain serum salicylate at 150-300 mcg/mL.";

                            activity_acetylsalicylic_acid_300mg_tablet_Result.setText(Html.fromHtml(as_alDoseAdultACS), TextView.BufferType.SPANNABLE);


                        }


                    }
                    else if (radioIschemicStroke_acetylsalicylic_acid_300mg_tablet.isChecked()) {
                        // Here a missing weight returns from onClick early instead of using an
                        // else branch; nothing follows this block in the handler, so the effect
                        // matches the two branches above.
                        if (TextUtils.isEmpty(activity_acetylsalicylic_acid_300mg_tablet_weight.getText().toString())|| activity_acetylsalicylic_acid_300mg_tablet_weight.getText().toString().equals(".")) {
                            //weight is  empty
                            activity_acetylsalicylic_acid_300mg_tablet_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                            final Snackbar snackBar = Snackbar.make(view, Html.fromHtml(getString(R.string.ErrorMessage) + "<br>" + getString(R.string.EnterWeightMessage)), Snackbar.LENGTH_LONG);
                            snackBar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    snackBar.dismiss();
                                }
                            }).show();
                            activity_acetylsalicylic_acid_300mg_tablet_Result.setVisibility(View.GONE);
                            return;
                        }
                        Result_activity_acetylsalicylic_acid_300mg_tablet_weight = Double.valueOf(activity_acetylsalicylic_acid_300mg_tablet_weight.getText().toString());


                        // The febrile phase uses 20 to 25 mg/kg every 6 hours (80 to 100
                        // mg/kg/day) and maintenance uses 3 to 6 mg/kg once daily. For 18 kg this
                        // gives 1.2 to 1.5 tabs (360 to 450 mg) and 0.18 to 0.36 tab (54 to 108
                        // mg).
                        resultdose = (Result_activity_acetylsalicylic_acid_300mg_tablet_weight * 20 )/300;
                        resultdose2 = (Result_activity_acetylsalicylic_acid_300mg_tablet_weight * 25 )/300;
                        resultdose3 = (Result_activity_acetylsalicylic_acid_300mg_tablet_weight * 3 )/300;
                        resultdose4 = (Result_activity_acetylsalicylic_acid_300mg_tablet_weight * 6 )/300;


                        // Two-decimal rounding again; the bracketed mg in the text are the rounded
                        // counts times 300.
                        resultdose=Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                        resultdose2=Double.parseDouble(new DecimalFormat("##.##").format(resultdose2));
                        resultdose3=Double.parseDouble(new DecimalFormat("##.##").format(resultdose3));
                        resultdose4=Double.parseDouble(new DecimalFormat("##.##").format(resultdose4));

                        String as_alDoseChildKawasaki;
                        activity_acetylsalicylic_acid_300mg_tablet_Result.setVisibility(View.VISIBLE);
                        // Shown under the Ischemic Stroke button, which the pediatric mode labels
                        // Kawasaki Disease.
                        as_alDoseChildKawasaki = getString(R.string.Dose)
                                + "<b>Febrile phase:<br></b>" + getString(R.string.DoseColor) + resultdose + " tab</font> (" + Double.parseDouble(new DecimalFormat("##.##").format(resultdose * 300)) + " mg) to " + getString(R.string.DoseColor) + resultdose2 + " tab</font> (" + Double.parseDouble(new DecimalFormat("##.##").format(resultdose2 * 300)) + " mg) every 6 hours for up to 14 days (48-72 hours after fever defervescence)."
                                + "<br><b>Maintenance:<br>"
                                + "</b>" + getString(R.string.DoseColor) + resultdose3  + " tab(s)</font> (" + Double.parseDouble(new DecimalFormat("##.##").format(resultdose3 * 300)) + " mg) to " + getString(R.string.DoseColor) + resultdose4 + " tab</font> (" + Double.parseDouble(new DecimalFormat("##.##").format(resultdose4 * 300)) + " mg) in a single dose."
                                + "<br><br>" + getString(R.string.Notes) + "&#9899;Dose formula for kawasaki:" +
                                "<br><b>Febrile phase:<br></b>80-100 mg/kg/day PO divided q6hr for up to 14 days (48-72 hours after fever defervescence)." +
                                "<br><b>Maintenance:<br></b>3-6 mg/kg/day PO in single dose." +
                                "<br>&#9899;Maintain serum salicylate at 150-300 mcg/mL.";

                        activity_acetylsalicylic_acid_300mg_tablet_Result.setText(Html.fromHtml(as_alDoseChildKawasaki), TextView.BufferType.SPANNABLE);


                    }
                }


            }
        });

    }
    /**
     * Asks the input method service to close the soft keyboard for the window holding the given
     * view; the click handler passes the pressed button.
     */
    public void hideKeyboard(View view) {
        InputMethodManager  mgr =(InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Closes this screen when the up arrow enabled in onCreate is tapped, and returns true to mark
     * the event as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
