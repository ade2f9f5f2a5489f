/*
 * Shows dosing text for 81 mg acetylsalicylic acid tablets, chosen by a patient group (adult or
 * paediatric) and an indication picked from two radio groups. The first radio group relabels the
 * indication buttons and shows or hides the weight and age inputs. The second shows the inputs
 * each indication needs. The Calculate button reads the checked buttons and the inputs, and builds
 * an HTML result string. For the paediatric weight-based branches it turns mg/kg into tablets of
 * 81 mg, rounded to two decimals. onCreate sets the app locale to English before it inflates the
 * layout and wires every listener.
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
 * Activity behind the layout activity_acetylsalicylic_acid_81mg_tablet. All its state is the views
 * looked up in onCreate and the last computed doses.
 */
public class Acetylsalicylic_acid_81mg_Tablet extends AppCompatActivity {
    Button activity_acetylsalicylic_acid_81mg_tablet_button;
    TextView activity_acetylsalicylic_acid_81mg_tablet_Result;
    TextView mTextview;
    EditText activity_acetylsalicylic_acid_81mg_tablet_weight;
    EditText activity_acetylsalicylic_acid_81mg_tablet_age;
    /**
     * Weight in kg parsed from the weight field on the latest paediatric calculation. It is
     * overwritten on each click that reaches a weight-based branch.
     */
    Double Result_activity_acetylsalicylic_acid_81mg_tablet_weight;
    /**
     * Tablet counts from the latest weight-based calculation, each already rounded to two
     * decimals. The fields are shared by the three paediatric branches, and each branch reassigns
     * the ones it shows before it reads them.
     */
    Double resultdose,resultdose2,resultdose3,resultdose4;
    /**
     * Banner ad view found in the layout and loaded once in onCreate.
     */
    private AdView mAdView;
    /**
     * Sets up the whole screen in one pass: locale, layout, ad, passed trade name, input
     * listeners, the two radio-group listeners, and the button handler that produces the dose
     * text.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Application resources, updated below so that layout and strings resolve under English.
        Resources res = getApplicationContext().getResources();
        // تغيير إعدادات اللغة
        Locale locale = new Locale("en");//اللغه الإنكليزيه
        // Setting the default locale also fixes DecimalFormat's decimal separator to '.', which
        // Double.parseDouble needs when it reads the formatted doses back.
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        // This runs before setContentView, so the layout inflated next already uses the English
        // configuration.
        res.updateConfiguration(config, res.getDisplayMetrics());

        // إضافة زر الرجوع إلى الأب
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Up navigation was enabled just above. Pressing it reaches onSupportNavigateUp, which
        // closes this activity.
        setContentView(R.layout.activity_acetylsalicylic_acid_81mg_tablet);

        //Admobe Ads
        MobileAds.initialize(this, getString(R.string.App_ID));
        // The ad SDK is initialised with the App_ID string resource before the banner requests an
        // ad.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        // Loading is asynchronous, and the dose screen does not wait for it.
        mAdView.loadAd(adRequest);

        //استقبال النص الصادر من التطبيق بدون البرنامج وعرضه
        mTextview = findViewById(R.id.textView4);
        // Trade name passed in by the starting Intent under "DrugTradeNamePassed". Every
        // prescription line below starts with this text.
        mTextview.setText(getIntent().getStringExtra("DrugTradeNamePassed"));



        // The groups and buttons are declared final because the anonymous listeners below capture
        // them.
        final RadioGroup radio;
        final RadioButton radioAdultacetylsalicylic_acid_81mg_tablet;
        final RadioButton radioPediatricacetylsalicylic_acid_81mg_tablet;

        final RadioButton radioPainFever_acetylsalicylic_acid_81mg_tablet;
        final RadioButton radioACS_acetylsalicylic_acid_81mg_tablet;
        final RadioButton radioIschemicStroke_acetylsalicylic_acid_81mg_tablet;
        final RadioButton radioOsteoarthritis_acetylsalicylic_acid_81mg_tablet;
        final RadioButton radioRheumatoidArthritis_acetylsalicylic_acid_81mg_tablet;
        final RadioButton radioSpondyloarthropathy_acetylsalicylic_acid_81mg_tablet;

        ((LinearLayout) findViewById(R.id.activity_acetylsalicylic_acid_81mg_tablet_LinearLayoutWeight)).setVisibility(View.GONE);
        ((LinearLayout) findViewById(R.id.activity_acetylsalicylic_acid_81mg_tablet_LinearLayoutAge)).setVisibility(View.GONE);


        // Result view, both inputs and the button are kept in fields so that the listeners can
        // reach them. The weight and age rows were just hidden, matching the adult state.
        activity_acetylsalicylic_acid_81mg_tablet_Result=(TextView)findViewById(R.id.activity_acetylsalicylic_acid_81mg_tablet_Result);
        activity_acetylsalicylic_acid_81mg_tablet_weight=(EditText)findViewById(R.id.activity_acetylsalicylic_acid_81mg_tablet_weight);
        activity_acetylsalicylic_acid_81mg_tablet_age=(EditText)findViewById(R.id.activity_acetylsalicylic_acid_81mg_tablet_age);
        activity_acetylsalicylic_acid_81mg_tablet_button=(Button)findViewById(R.id.activity_acetylsalicylic_acid_81mg_tablet_button);
        // No result shows until the button produces one.
        activity_acetylsalicylic_acid_81mg_tablet_Result.setVisibility(View.GONE);

        // Any edit in the weight field clears the error icons that a failed validation put on
        // either field.
        activity_acetylsalicylic_acid_81mg_tablet_weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Both fields are cleared because validation may have flagged the other one.
                activity_acetylsalicylic_acid_81mg_tablet_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                activity_acetylsalicylic_acid_81mg_tablet_age.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same as the weight watcher: typing in age removes the error icons from both inputs.
        activity_acetylsalicylic_acid_81mg_tablet_age.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                activity_acetylsalicylic_acid_81mg_tablet_age.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                activity_acetylsalicylic_acid_81mg_tablet_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        radioAdultacetylsalicylic_acid_81mg_tablet =(RadioButton)findViewById(R.id.radioAdultacetylsalicylic_acid_81mg_tablet);
        radioPediatricacetylsalicylic_acid_81mg_tablet =(RadioButton)findViewById(R.id.radioPediatricacetylsalicylic_acid_81mg_tablet);

        radioPainFever_acetylsalicylic_acid_81mg_tablet =(RadioButton)findViewById(R.id.radioPainFever_acetylsalicylic_acid_81mg_tablet);
        radioACS_acetylsalicylic_acid_81mg_tablet =(RadioButton)findViewById(R.id.radioACS_acetylsalicylic_acid_81mg_tablet);
        radioIschemicStroke_acetylsalicylic_acid_81mg_tablet =(RadioButton)findViewById(R.id.radioIschemicStroke_acetylsalicylic_acid_81mg_tablet);
        radioOsteoarthritis_acetylsalicylic_acid_81mg_tablet =(RadioButton)findViewById(R.id.radioOsteoarthritis_acetylsalicylic_acid_81mg_tablet);
        radioRheumatoidArthritis_acetylsalicylic_acid_81mg_tablet =(RadioButton)findViewById(R.id.radioRheumatoidArthritis_acetylsalicylic_acid_81mg_tablet);
        radioSpondyloarthropathy_acetylsalicylic_acid_81mg_tablet =(RadioButton)findViewById(R.id.radioSpondyloarthropathy_acetylsalicylic_acid_81mg_tablet);


        radio=(RadioGroup)findViewById(R.id.activity_acetylsalicylic_acid_81mg_tablet_radiogroup);
        // Patient-group listener. It switches on the checked button's position among the group's
        // children, so changing the child order in the layout changes which case runs.
        radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id that is not a child gives index -1, which matches no case and changes
                // nothing.
                View radioButton = radio.findViewById(checkedId);
                int index = radio.indexOfChild(radioButton);
                int flag = index;
                final LinearLayout LinearLayout_Weight = (LinearLayout) findViewById(R.id.activity_acetylsalicylic_acid_81mg_tablet_LinearLayoutWeight);
                final LinearLayout LinearLayout_Age = (LinearLayout) findViewById(R.id.activity_acetylsalicylic_acid_81mg_tablet_LinearLayoutAge);
                // Case 0 sets the adult labels and case 1 sets the paediatric labels. Both clear
                // any old result, since it belonged to the other group.
                switch (flag) {
                    case 0:

                        //إخفاء نتيجة سابقة
                        activity_acetylsalicylic_acid_81mg_tablet_Result.setVisibility(View.GONE);
                        activity_acetylsalicylic_acid_81mg_tablet_Result.setText("");

                        // The indication group goes back to "Pain and Fever". If that button was
                        // already checked, setChecked fires no change event, so the visibility
                        // lines below set the rows directly.
                        radioPainFever_acetylsalicylic_acid_81mg_tablet.setText("Pain and Fever");
                        radioPainFever_acetylsalicylic_acid_81mg_tablet.setChecked(true);

                        // The adult meaning of the second and third indication buttons. The button
                        // handler tests these same buttons by variable, not by label.
                        radioACS_acetylsalicylic_acid_81mg_tablet.setText("Acute Coronary Syndrome");
                        radioIschemicStroke_acetylsalicylic_acid_81mg_tablet.setText("Ischemic Stroke and Transient Ischemic Attack");

                        // The three arthritis-type indications are offered to adults only.
                        radioOsteoarthritis_acetylsalicylic_acid_81mg_tablet.setVisibility(View.VISIBLE);
                        radioRheumatoidArthritis_acetylsalicylic_acid_81mg_tablet.setVisibility(View.VISIBLE);
                        radioSpondyloarthropathy_acetylsalicylic_acid_81mg_tablet.setVisibility(View.VISIBLE);


                        // Adult doses here are fixed text, so neither weight nor age is needed.
                        LinearLayout_Weight.setVisibility(View.GONE);
                        LinearLayout_Age.setVisibility(View.GONE);


                        break;

                    case 1:

                        //إخفاء نتيجة سابقة
                        activity_acetylsalicylic_acid_81mg_tablet_Result.setVisibility(View.GONE);
                        activity_acetylsalicylic_acid_81mg_tablet_Result.setText("");

                        radioPainFever_acetylsalicylic_acid_81mg_tablet.setText("Pain and Fever");
                        radioPainFever_acetylsalicylic_acid_81mg_tablet.setChecked(true);


                        // The same two buttons are reused for the paediatric indications. From now
                        // on the ACS button stands for Juvenile Rheumatoid Arthritis and the
                        // ischemic stroke button stands for Kawasaki Disease in the click handler.
                        radioACS_acetylsalicylic_acid_81mg_tablet.setText("Juvenile Rheumatoid Arthritis");
                        radioIschemicStroke_acetylsalicylic_acid_81mg_tablet.setText("Kawasaki Disease");

                        // They are hidden so that no paediatric case can select an adult-only
                        // indication.
                        radioOsteoarthritis_acetylsalicylic_acid_81mg_tablet.setVisibility(View.GONE);
                        radioRheumatoidArthritis_acetylsalicylic_acid_81mg_tablet.setVisibility(View.GONE);
                        radioSpondyloarthropathy_acetylsalicylic_acid_81mg_tablet.setVisibility(View.GONE);


                        // Both rows are shown because Pain and Fever, checked above, may need age
                        // and weight. A later indication change narrows them.
                        LinearLayout_Weight.setVisibility(View.VISIBLE);
                        LinearLayout_Age.setVisibility(View.VISIBLE);


                        break;

                }



            }
        });


        final RadioGroup radioDisease;
        radioDisease = (RadioGroup) findViewById(R.id.activity_acetylsalicylic_acid_81mg_tablet_Disease_radiogroup);
        // Indication listener. It also switches on child position, and it decides which inputs are
        // visible from that position and from whether the adult button is checked.
        radioDisease.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View radioButton = radioDisease.findViewById(checkedId);
                // Position 0 is Pain and Fever, 1 is the reused ACS button, 2 is the reused stroke
                // button, and 3 to 5 are the adult-only arthritis buttons.
                int index = radioDisease.indexOfChild(radioButton);
                int flag = index;

                final LinearLayout LinearLayout_Weight = (LinearLayout) findViewById(R.id.activity_acetylsalicylic_acid_81mg_tablet_LinearLayoutWeight);
                final LinearLayout LinearLayout_Age = (LinearLayout) findViewById(R.id.activity_acetylsalicylic_acid_81mg_tablet_LinearLayoutAge);

                switch (flag) {
                    case 0:


                        //إخفاء نتيجة سابقة
                        activity_acetylsalicylic_acid_81mg_tablet_Result.setVisibility(View.GONE);

                        // Paediatric Pain and Fever needs age, which picks the formula, and
                        // weight, which is used when age is under 12.
                        if (radioAdultacetylsalicylic_acid_81mg_tablet.isChecked())
                        {

                            LinearLayout_Weight.setVisibility(View.GONE);
                            LinearLayout_Age.setVisibility(View.GONE);

                        }else {
                            LinearLayout_Weight.setVisibility(View.VISIBLE);
                            LinearLayout_Age.setVisibility(View.VISIBLE);

                        }
                        break;
                    case 1:

                        //إخفاء نتيجة سابقة
                        activity_acetylsalicylic_acid_81mg_tablet_Result.setVisibility(View.GONE);

                        // The paediatric branch for this button doses by weight alone, so the age
                        // row stays hidden.
                        if (radioAdultacetylsalicylic_acid_81mg_tablet.isChecked()) {

                            LinearLayout_Weight.setVisibility(View.GONE);
                            LinearLayout_Age.setVisibility(View.GONE);

                        } else {

                            LinearLayout_Weight.setVisibility(View.VISIBLE);
                            LinearLayout_Age.setVisibility(View.GONE);
                        }

                        break;
                    case 2:

                        //إخفاء نتيجة سابقة
                        activity_acetylsalicylic_acid_81mg_tablet_Result.setVisibility(View.GONE);

                        // The paediatric branch for this button also uses weight only.
                        if (radioAdultacetylsalicylic_acid_81mg_tablet.isChecked())
                        {

                            LinearLayout_Weight.setVisibility(View.GONE);
                            LinearLayout_Age.setVisibility(View.GONE);

                        }else {
                            LinearLayout_Weight.setVisibility(View.VISIBLE);
                            LinearLayout_Age.setVisibility(View.GONE);

                        }
                        break;

                    // Cases 3 to 5 can only be reached by adults, since the paediatric case hides
                    // these buttons. The rows stay as the adult case left them, and only the old
                    // result is hidden.
                    case 3:
                        //إخفاء نتيجة سابقة
                        activity_acetylsalicylic_acid_81mg_tablet_Result.setVisibility(View.GONE);
                        break;
                    case 4:
                        //إخفاء نتيجة سابقة
                        activity_acetylsalicylic_acid_81mg_tablet_Result.setVisibility(View.GONE);
                        break;
                    case 5:
                        //إخفاء نتيجة سابقة
                        activity_acetylsalicylic_acid_81mg_tablet_Result.setVisibility(View.GONE);
                        break;

                }

            }
        });



        // Builds the dose text. It first branches on patient group, then on the checked
        // indication. The radio buttons are read at click time, so the listeners above only change
        // what is visible.
        activity_acetylsalicylic_acid_81mg_tablet_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The keyboard is closed first so that it does not cover the result or the
                // Snackbar.
                hideKeyboard(v);


                // Adult doses are fixed text per indication and read no inputs.
                if (radioAdultacetylsalicylic_acid_81mg_tablet.isChecked())
                {
                    if(radioPainFever_acetylsalicylic_acid_81mg_tablet.isChecked()) {

                        activity_acetylsalicylic_acid_81mg_tablet_Result.setVisibility(View.VISIBLE);

                        // The tablet counts are mg divided by 81: 325/81 ≈ 4.01 and 650/81 ≈ 8.02,
                        // shown as 4-8 tabs. The code closes each DoseColor highlight with a
                        // literal </font>.
                        String results = getString(R.string.Dose) + getString(R.string.DoseColor) + " 4-8 tabs " + "</font>every 4-6 hours (325-650 mg q4-6hr) PO. Not to exceed 3.9 g/day.<br><br>" + getString(R.string.Prescription) + mTextview.getText().toString() + " &rArr; 4-8 tabs X 4-6 times daily.<br><br>" + getString(R.string.Notes) + "&#9899;It is better to use higher strength to reduce the number of tablets.<br>&#9899;Not recommended in severe liver disease and renal impairment.";

                        activity_acetylsalicylic_acid_81mg_tablet_Result.setText(Html.fromHtml(results), TextView.BufferType.SPANNABLE);

                    }else if(radioACS_acetylsalicylic_acid_81mg_tablet.isChecked()) {

                        activity_acetylsalicylic_acid_81mg_tablet_Result.setVisibility(View.VISIBLE);

                        // Two sections, acute and maintenance, where 160-325 mg ≈ 2-4 tabs and 81
                        // mg = 1 tab.
                        String results = getString(R.string.Dose) + "<b>Acute symptoms:<br></b>" + getString(R.string.DoseColor) + " 2-4 tabs " + "</font>upon presentation (within minutes of symptoms) (160-325 mg).<br>" + "<b>Maintenance (secondary prevention):<br></b>" + getString(R.string.DoseColor) + " 1 tab " + "</font> (81 mg) PO qDay indefinitely (preferred dose); may give 1-4 tabs/day (81-325 mg/day).<br><br>" + getString(R.string.Notes) + "&#9899;Not recommended in severe liver disease and renal impairment.";

                        activity_acetylsalicylic_acid_81mg_tablet_Result.setText(Html.fromHtml(results), TextView.BufferType.SPANNABLE);

                    }else if(radioIschemicStroke_acetylsalicylic_acid_81mg_tablet.isChecked()) {

                        activity_acetylsalicylic_acid_81mg_tablet_Result.setVisibility(View.VISIBLE);

                        // 50-325 mg is written as 0.6-4 tabs (50/81 ≈ 0.62), followed by a single
                        // tablet per day.
                        String results = getString(R.string.Dose) + getString(R.string.DoseColor) + " 0.6-4 tabs/day " + "</font>(50-325 mg/day) PO within 48 hours of stroke or TIA, then" + getString(R.string.DoseColor) + " 1 tab/day" + "</font> PO (75-100 mg/day).<br><br>" + getString(R.string.Notes) + "&#9899;Not recommended in severe liver disease and renal impairment.";

                        activity_acetylsalicylic_acid_81mg_tablet_Result.setText(Html.fromHtml(results), TextView.BufferType.SPANNABLE);

                    }else if(radioOsteoarthritis_acetylsalicylic_acid_81mg_tablet.isChecked()) {

                        activity_acetylsalicylic_acid_81mg_tablet_Result.setVisibility(View.VISIBLE);
                        // 3 g/day is 3000/81 ≈ 37.04, shown as 37 tabs.
                        String results = getString(R.string.Dose) + "Up to" + getString(R.string.DoseColor) + " 37 tabs/day " + "</font>(3 g/day) PO in divided doses.<br><br>" + getString(R.string.Notes) + "&#9899;It is better to use higher strength to reduce the number of tablets.<br>&#9899;Not recommended in severe liver disease and renal impairment.";
                        activity_acetylsalicylic_acid_81mg_tablet_Result.setText(Html.fromHtml(results), TextView.BufferType.SPANNABLE);

                    }else if(radioRheumatoidArthritis_acetylsalicylic_acid_81mg_tablet.isChecked()) {

                        activity_acetylsalicylic_acid_81mg_tablet_Result.setVisibility(View.VISIBLE);
                        // Same 37 tabs (3 g/day) as osteoarthritis, plus a note on the plasma
                        // salicylate target.
                        String results = getString(R.string.Dose) + getString(R.string.DoseColor) + " 37 tabs/day " + "</font>(3 g/day) PO in divided doses; increased PRN for anti-inflammatory efficacy<br><br>" + getString(R.string.Notes) + "&#9899;It is better to use higher strength to reduce the number of tablets.<br>&#9899;Target plasma salicylate, 150-300 mcg/mL.<br>&#9899;Not recommended in severe liver disease and renal impairment.";
                        activity_acetylsalicylic_acid_81mg_tablet_Result.setText(Html.fromHtml(results), TextView.BufferType.SPANNABLE);

                    }else if(radioSpondyloarthropathy_acetylsalicylic_acid_81mg_tablet.isChecked()) {

                        activity_acetylsalicylic_acid_81mg_tablet_Result.setVisibility(View.VISIBLE);
                        // 3.6-5.4 g/day comes to 3600/81 ≈ 44.4 and 5400/81 ≈ 66.7, shown as 44-67
                        // tabs.
                        String results = getString(R.string.Dose) + getString(R.string.DoseColor) + " 44-67 tabs/day " + "</font>(3.6-5.4 g/day) PO in divided doses.<br><br>" + getString(R.string.Notes) + "&#9899;It is better to use higher strength to reduce the number of tablets.<br>&#9899;Monitor serum concentrations.<br>&#9899;Not recommended in severe liver disease and renal impairment.";
                        activity_acetylsalicylic_acid_81mg_tablet_Result.setText(Html.fromHtml(results), TextView.BufferType.SPANNABLE);

                    }

                }else if (radioPediatricacetylsalicylic_acid_81mg_tablet.isChecked())
                {
                    // Paediatric Pain and Fever: age chooses between a weight-based dose (under
                    // 12) and a fixed dose (12 and over).
                    if(radioPainFever_acetylsalicylic_acid_81mg_tablet.isChecked()) {

                        // A lone "." is rejected together with empty text, because Double.valueOf
                        // would throw on it.
                        if (TextUtils.isEmpty(activity_acetylsalicylic_acid_81mg_tablet_age.getText().toString()) == false && !activity_acetylsalicylic_acid_81mg_tablet_age.getText().toString().equals(".")) {

                            // Under 12 the dose is per kg, so weight must be present too.
                            if (Double.valueOf(activity_acetylsalicylic_acid_81mg_tablet_age.getText().toString()) < 12) {

                                if (TextUtils.isEmpty(activity_acetylsalicylic_acid_81mg_tablet_weight.getText().toString()) == true || activity_acetylsalicylic_acid_81mg_tablet_weight.getText().toString().equals(".")) {

                                    activity_acetylsalicylic_acid_81mg_tablet_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                                    // The message joins the error and enter-weight strings with
                                    // <br>. Its Dismiss action closes the Snackbar at once instead
                                    // of waiting out LENGTH_LONG.
                                    final Snackbar snackBar = Snackbar.make(v, Html.fromHtml(getString(R.string.ErrorMessage) + "<br>" + getString(R.string.EnterWeightMessage)), Snackbar.LENGTH_LONG);
                                    snackBar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            snackBar.dismiss();
                                        }
                                    }).show();
                                    activity_acetylsalicylic_acid_81mg_tablet_Result.setVisibility(View.GONE);

                                    // It returns before any dose is computed, so no stale result
                                    // stays visible.
                                    return;

                                }else {


                                    //تعريف النتائج لكل الجرعات
                                    double WeightDose1 = 10;
                                    // 10 to 13.3 mg/kg per dose, given every 4 hours (6 doses a
                                    // day, as the prescription line says).
                                    double WeightDose2 = 13.3;


                                    //تخزين الوزن داخل متغير
                                    Result_activity_acetylsalicylic_acid_81mg_tablet_weight = Double.valueOf(activity_acetylsalicylic_acid_81mg_tablet_weight.getText().toString());


                                    //ضرب الجرعة فى الوزن ثم القسمة على تركيز القرص (81 ملغ)
                                    resultdose = Result_activity_acetylsalicylic_acid_81mg_tablet_weight * WeightDose1 / 81d;
                                    // Tablets = kg × mg/kg ÷ 81. For 20 kg: 200/81 ≈ 2.469 and
                                    // 266/81 ≈ 3.284.
                                    resultdose2 = Result_activity_acetylsalicylic_acid_81mg_tablet_weight * WeightDose2 / 81d;

                                    //تحويل الناتج إلى صيغة ثابتة لعدد من الكسور العشرية
                                    resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                                    // "##.##" keeps at most two decimals, using DecimalFormat's
                                    // default half-even rounding: 2.469 → 2.47 and 3.284 → 3.28.
                                    // The value is parsed back so that later arithmetic and the
                                    // text use the rounded number.
                                    resultdose2 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose2));


                                    activity_acetylsalicylic_acid_81mg_tablet_Result.setVisibility(View.VISIBLE);
                                    // The mg shown comes from the rounded tablets, not from the
                                    // raw dose. 2.47 × 81 = 200.07 mg and 3.28 × 81 = 265.68 mg,
                                    // so it can differ slightly from kg × mg/kg.
                                    String results = getString(R.string.Dose) + getString(R.string.DoseColor) + resultdose + " tab</font> (" + Double.parseDouble(new DecimalFormat("##.##").format(resultdose * 81d)) + " mg) to " + getString(R.string.DoseColor) + resultdose2 + " tab</font> (" + Double.parseDouble(new DecimalFormat("##.##").format(resultdose2 * 81d)) + " mg)" + "<font color='#FF00FF'><i> (Maximum Dose) </i></font> every 4 hours.<br><br>" + getString(R.string.Prescription) + mTextview.getText().toString() + " &rArr; " + resultdose + "<i> to </i>" + resultdose2 + " tab(s) X 6 times daily.";
                                    activity_acetylsalicylic_acid_81mg_tablet_Result.setText(Html.fromHtml(results), TextView.BufferType.SPANNABLE);
                                }
                            }

                            // This test is separate from the one above, but both cannot be true,
                            // so at most one result is written. It needs no weight.
                            if (Double.valueOf(activity_acetylsalicylic_acid_81mg_tablet_age.getText().toString()) >= 12) {

                                activity_acetylsalicylic_acid_81mg_tablet_Result.setVisibility(View.VISIBLE);
                                // Fixed 325-650 mg, which the text shows as 4-8 tabs, every 4-6
                                // hours as needed.
                                String results = getString(R.string.Dose) + getString(R.string.DoseColor) + "4 - 8 tabs" + "</font> (325-650 mg) every 4-6hr PRN.<br><br>" + getString(R.string.Prescription) + mTextview.getText().toString() + " &rArr; 4 - 8 tabs X 6 times daily PRN.<br><br>" + getString(R.string.Notes) + "&#9899;Dose formula for children &ge;12 years: 325-650 mg PO q4-6hr PRN.<br>&#9899;With high doses, it is better to use higher strength.";
                                activity_acetylsalicylic_acid_81mg_tablet_Result.setText(Html.fromHtml(results), TextView.BufferType.SPANNABLE);
                            }

                        }else {

                            // An empty or "." age gets the error icon and a Snackbar, then
                            // returns. The watchers remove the icon on the next edit.
                            activity_acetylsalicylic_acid_81mg_tablet_age.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                            final Snackbar snackBar = Snackbar.make(v, Html.fromHtml(getString(R.string.ErrorMessage) + "<br>" + getString(R.string.EnterAgeMessage)), Snackbar.LENGTH_LONG);
                            snackBar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    snackBar.dismiss();
                                }
                            }).show();
                            activity_acetylsalicylic_acid_81mg_tablet_Result.setVisibility(View.GONE);

                            return;

                        }

                    }else if(radioACS_acetylsalicylic_acid_81mg_tablet.isChecked()) {

                        // This button means Juvenile Rheumatoid Arthritis for children. It needs
                        // weight, and weight picks the formula.
                        if (TextUtils.isEmpty(activity_acetylsalicylic_acid_81mg_tablet_weight.getText().toString()) == true || activity_acetylsalicylic_acid_81mg_tablet_weight.getText().toString().equals(".")) {

                            activity_acetylsalicylic_acid_81mg_tablet_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                            final Snackbar snackBar = Snackbar.make(v, Html.fromHtml(getString(R.string.ErrorMessage) + "<br>" + getString(R.string.EnterWeightMessage)), Snackbar.LENGTH_LONG);
                            snackBar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    snackBar.dismiss();
                                }
                            }).show();
                            activity_acetylsalicylic_acid_81mg_tablet_Result.setVisibility(View.GONE);

                            return;

                        }else
                        {

                            // Under 25 kg the dose is per kg. Weight is parsed again below, and an
                            // entry of 25 or more takes the fixed branch.
                            if (Double.valueOf(activity_acetylsalicylic_acid_81mg_tablet_weight.getText().toString()) < 25) {

                                //تعريف النتائج لكل الجرعات
                                double WeightDose1 = 15;
                                double WeightDose2 = 25;
                                double WeightDose3 = 20;
                                // Two schemes: 15-25 mg/kg every 6 hours (60-100 mg/kg/day) or
                                // 20-33.3 mg/kg every 8 hours (≈60-100 mg/kg/day), matching the
                                // note in the text.
                                double WeightDose4 = 33.3;

                                //تخزين الوزن داخل متغير
                                Result_activity_acetylsalicylic_acid_81mg_tablet_weight = Double.valueOf(activity_acetylsalicylic_acid_81mg_tablet_weight.getText().toString());

                                //ضرب الجرعة فى الوزن ثم القسمة على تركيز القرص (81 ملغ)
                                resultdose = Result_activity_acetylsalicylic_acid_81mg_tablet_weight * WeightDose1 / 81d;
                                resultdose2 = Result_activity_acetylsalicylic_acid_81mg_tablet_weight * WeightDose2 / 81d;
                                resultdose3 = Result_activity_acetylsalicylic_acid_81mg_tablet_weight * WeightDose3 / 81d;
                                // For 20 kg: 300/81 ≈ 3.70, 500/81 ≈ 6.17, 400/81 ≈ 4.94 and
                                // 666/81 ≈ 8.22 tablets before rounding.
                                resultdose4 = Result_activity_acetylsalicylic_acid_81mg_tablet_weight * WeightDose4 / 81d;

                                //تحويل الناتج إلى صيغة ثابتة لعدد من الكسور العشرية
                                resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                                resultdose2 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose2));
                                resultdose3 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose3));
                                // Rounded as in the Pain and Fever branch: 3.7, 6.17, 4.94 and
                                // 8.22 for 20 kg.
                                resultdose4 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose4));


                                activity_acetylsalicylic_acid_81mg_tablet_Result.setVisibility(View.VISIBLE);
                                // The mg figures are rounded tablets × 81, so 20 kg shows 299.7,
                                // 499.77, 400.14 and 665.82 mg. The prescription pairs the q6h
                                // range with 4 times daily and the q8h range with 3 times daily.
                                String results = getString(R.string.Dose) + getString(R.string.DoseColor) + resultdose + " tab</font> (" + Double.parseDouble(new DecimalFormat("##.##").format(resultdose * 81d)) + " mg) to " + getString(R.string.DoseColor) + resultdose2 + " tab</font> (" + Double.parseDouble(new DecimalFormat("##.##").format(resultdose2 * 81d)) + " mg) every 6 hours.<br>OR<br>" + getString(R.string.DoseColor) + resultdose3 + " tab(s)</font> (" + Double.parseDouble(new DecimalFormat("##.##").format(resultdose3 * 81d)) + " mg) to " + getString(R.string.DoseColor) + resultdose4 + " tab</font> (" + Double.parseDouble(new DecimalFormat("##.##").format(resultdose4 * 81d)) + " mg) every 8 hours.<br><br>" + getString(R.string.Prescription) + mTextview.getText().toString() + " &rArr; " + resultdose + "<i> to </i>" + resultdose2 + " tab(s) X 4 times daily.<br>OR<br>" + mTextview.getText().toString() + " &rArr; " + resultdose3 + "<i> to </i>" + resultdose4 + " tab(s) X 3 times daily.<br><br>" + getString(R.string.Notes) + "&#9899;Dose formula for children &lt;25 kg: 60-100 mg/kg/day PO devided q6-8hr.<br>&#9899;With high doses, it is better to use higher strength.<br>&#9899;Maintain serum salicylate at 150-300 mcg/mL.";
                                activity_acetylsalicylic_acid_81mg_tablet_Result.setText(Html.fromHtml(results), TextView.BufferType.SPANNABLE);


                            }else if (Double.valueOf(activity_acetylsalicylic_acid_81mg_tablet_weight.getText().toString()) >= 25) {

                                //تخزين الوزن داخل متغير
                                Result_activity_acetylsalicylic_acid_81mg_tablet_weight = Double.valueOf(activity_acetylsalicylic_acid_81mg_tablet_weight.getText().toString());

                                // At 25 kg or more the dose is fixed at 2.4-3.6 g/day. The tablet
                                // counts are mg/81 to two places: 600 → 7.41, 900 → 11.11, 800 →
                                // 9.88, 1200 → 14.81.
                                activity_acetylsalicylic_acid_81mg_tablet_Result.setVisibility(View.VISIBLE);
                                String results = getString(R.string.Dose) + getString(R.string.DoseColor) + "7.41 tabs</font> (600 mg) to " + getString(R.string.DoseColor) + "11.11 tabs</font> (900 mg) every 6 hours.<br>OR<br>" + getString(R.string.DoseColor) + "9.88 tabs</font> (800 mg) to " + getString(R.string.DoseColor) + "14.81 tabs</font> (1200 mg) every 8 hours.<br><br>" + getString(R.string.Prescription) + mTextview.getText().toString() + " &rArr; 7.41 tabs<i> to </i> 11.11 tabs X 4 times daily.<br>OR<br>" + mTextview.getText().toString() + " &rArr; 9.88 tabs<i> to </i> 14.81 tabs X 3 times daily.<br><br>" + getString(R.string.Notes) + "&#9899;Dose formula for children &ge;25 kg: 2.4-3.6 g/day.<br>&#9899;With high doses, it is better to use higher strength.<br>&#9899;Maintain serum salicylate at 150-300 mcg/mL.";
                                activity_acetylsalicylic_acid_81mg_tablet_Result.setText(Html.fromHtml(results), TextView.BufferType.SPANNABLE);
                            }

                        }

                    }else if(radioIschemicStroke_acetylsalicylic_acid_81mg_tablet.isChecked()) {

                        // التحقق من إدخال الوزن قبل الحساب
                        if (TextUtils.isEmpty(activity_acetylsalicylic_acid_81mg_tablet_weight.getText().toString()) || activity_acetylsalicylic_acid_81mg_tablet_weight.getText().toString().equals(".")) {
                            // For this indication a missing weight only sets the error icon and
                            // hides the result. No Snackbar is shown here.
                            activity_acetylsalicylic_acid_81mg_tablet_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                            activity_acetylsalicylic_acid_81mg_tablet_Result.setVisibility(View.GONE);
                            return;
                        }

                        //تعريف النتائج لكل الجرعات
                        double WeightDose1 = 20;
                        double WeightDose2 = 25;
                        double WeightDose3 = 3;
                        // This button means Kawasaki Disease for children. The febrile phase is
                        // 20-25 mg/kg every 6 hours (80-100 mg/kg/day), and maintenance is 3-6
                        // mg/kg once a day.
                        double WeightDose4 = 6;

                        //تخزين الوزن داخل متغير
                        Result_activity_acetylsalicylic_acid_81mg_tablet_weight = Double.valueOf(activity_acetylsalicylic_acid_81mg_tablet_weight.getText().toString());

                        //ضرب الجرعة فى الوزن ثم القسمة على تركيز القرص (81 ملغ)
                        resultdose = Result_activity_acetylsalicylic_acid_81mg_tablet_weight * WeightDose1 / 81d;
                        resultdose2 = Result_activity_acetylsalicylic_acid_81mg_tablet_weight * WeightDose2 / 81d;
                        resultdose3 = Result_activity_acetylsalicylic_acid_81mg_tablet_weight * WeightDose3 / 81d;
                        // For 20 kg: 400/81 ≈ 4.94, 500/81 ≈ 6.17, 60/81 ≈ 0.74 and 120/81 ≈ 1.48
                        // tablets after rounding.
                        resultdose4 = Result_activity_acetylsalicylic_acid_81mg_tablet_weight * WeightDose4 / 81d;

                        //تحويل الناتج إلى صيغة ثابتة لعدد من الكسور العشرية
                        resultdose = Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                        resultdose2 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose2));
                        resultdose3 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose3));
                        resultdose4 = Double.parseDouble(new DecimalFormat("##.##").format(resultdose4));


                        activity_acetylsalicylic_acid_81mg_tablet_Result.setVisibility(View.VISIBLE);
                        // The maintenance mg figures come from the rounded tablets as well, for
                        // example 0.74 × 81 = 59.94 mg for 20 kg.
                        String results = getString(R.string.Dose) + "<b>Febrile phase:<br></b>" + getString(R.string.DoseColor) + resultdose + " tab</font> (" + Double.parseDouble(new DecimalFormat("##.##").format(resultdose * 81d)) + " mg) to " + getString(R.string.DoseColor) + resultdose2 + " tab</font> (" + Double.parseDouble(new DecimalFormat("##.##").format(resultdose2 * 81d)) + " mg) every 6 hours for up to 14 days (48-72 hours after fever defervescence).<br><b>Maintenance:<br></b>" + getString(R.string.DoseColor) + resultdose3 + " tab(s)</font> (" + Double.parseDouble(new DecimalFormat("##.##").format(resultdose3 * 81d)) + " mg) to " + getString(R.string.DoseColor) + resultdose4 + " tab</font> (" + Double.parseDouble(new DecimalFormat("##.##").format(resultdose4 * 81d)) + " mg) in a single dose.<br><br>" + getString(R.string.Notes) + "&#9899;Dose formula for kawasaki:<br><b>Febrile phase:<br></b>80-100 mg/kg/day PO divided q6hr for up to 14 days (48-72 hours after fever defervescence).<br><b>Maintenance:<br></b>3-6 mg/kg/day PO in single dose.<br>&#9899;With high doses, it is better to use higher strength.<br>&#9899;Maintain serum salicylate at 150-300 mcg/mL.";
                        activity_acetylsalicylic_acid_81mg_tablet_Result.setText(Html.fromHtml(results), TextView.BufferType.SPANNABLE);
                    }


                }
            }
        });


    }


    // دالة لإغلاق لوحة المفاتيح بعد الانتهاء من إدخال البيانات
    public void hideKeyboard(View view) {
        // The keyboard is hidden using the window token of the view passed in, here the clicked
        // button.
        InputMethodManager inputMethodManager =(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),0);
    }



    // الرجوع لواجهة الأب
    @Override
    public boolean onSupportNavigateUp()
    {
        // Up navigation just closes this activity. Returning true tells AppCompat that the event
        // was handled.
        finish();

        return true;
    }

}
