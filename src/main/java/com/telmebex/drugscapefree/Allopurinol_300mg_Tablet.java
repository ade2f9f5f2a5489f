/*
 * Calculates and displays allopurinol 300 mg tablet doses, choosing the text from two radio groups
 * (an age group and a disease) and, when needed, a typed weight or age. onCreate forces an English
 * locale, loads a banner ad, shows the trade name passed in the launching intent, and wires the
 * listeners. The two radio-group listeners only decide which input row, weight or age, is visible,
 * and they clear any earlier result. The button listener reads the checked radio buttons and the
 * inputs, builds an HTML string and renders it with Html.fromHtml into the result view; missing
 * input instead marks the field with an error icon and shows a Snackbar. The result view, input
 * fields and trade-name view are fields shared by every listener, so they are bound in onCreate
 * before any listener can fire.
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
 * Screen for the dose calculator of one product. All behaviour is set up in onCreate and runs
 * through anonymous listeners, with hideKeyboard and onSupportNavigateUp as the other two methods.
 */
public class Allopurinol_300mg_Tablet extends AppCompatActivity {
    Button activity_allopurinol_300mg_tablet_button;
    EditText    activity_allopurinol_300mg_tablet_weight, activity_allopurinol_300mg_tablet_age;
    /**
     * Boxed Doubles; the weight and resultdose hold the parsed weight and the per-dose tablet
     * count of the pediatric gout path, and they are overwritten on each button press.
     */
    Double Result_activity_allopurinol_300mg_tablet_weight, resultdose, resultdose2;
    /**
     * mTextview shows the trade name and is also read back as the prefix of every prescription
     * line; the other view receives the rendered HTML result.
     */
    TextView mTextview, activity_allopurinol_300mg_tablet_Result;
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Resources res = getApplicationContext().getResources();
        // Setting both the default locale and the resource configuration to English makes
        // DecimalFormat below use '.' as its decimal separator, which Double.parseDouble needs in
        // order to read the formatted value back; under a comma-decimal default locale that parse
        // would fail.
        Locale hebrew = new Locale("en");
        Locale.setDefault(hebrew);
        Configuration configuration = new Configuration();
        configuration.locale =hebrew;
        // Updating the application resources makes the later getString lookups resolve against the
        // English configuration.
        res.updateConfiguration(configuration,res.getDisplayMetrics());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_allopurinol_300mg_tablet);
        // Mobile Ads is initialized with the app id from the string resources before the banner
        // request is built and loaded.
        MobileAds.initialize(this, getString(R.string.App_ID));
        mAdView = findViewById(R.id.adView);
        // The request registers one device as a test device, so that device receives test ads
        // while other devices get normal ones.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("8460BB6C8B23455541E0E7F16E205EF1").build();
        mAdView.loadAd(adRequest);
        mTextview = (TextView) findViewById(R.id.textView4);
        // The trade name comes from the launching intent's "DrugTradeNamePassed" extra and is
        // shown in the header.
        mTextview.setText(getIntent().getStringExtra("DrugTradeNamePassed"));
        final LinearLayout activity_allopurinol_300mg_tablet_LinearLayoutWeight = (LinearLayout) findViewById(R.id.activity_allopurinol_300mg_tablet_LinearLayoutWeight);
        // Both input rows start hidden and appear only when the radio listeners decide that a
        // weight or an age is needed.
        activity_allopurinol_300mg_tablet_LinearLayoutWeight.setVisibility(View.GONE);
        final LinearLayout activity_allopurinol_300mg_tablet_LinearLayoutAge = (LinearLayout) findViewById(R.id.activity_allopurinol_300mg_tablet_LinearLayoutAge);
        activity_allopurinol_300mg_tablet_LinearLayoutAge.setVisibility(View.GONE);
        activity_allopurinol_300mg_tablet_Result =  (TextView) findViewById(R.id.activity_allopurinol_300mg_tablet_Result);
        activity_allopurinol_300mg_tablet_weight = (EditText) findViewById(R.id.activity_allopurinol_300mg_tablet_weight);
        activity_allopurinol_300mg_tablet_age = (EditText) findViewById(R.id.activity_allopurinol_300mg_tablet_age);
        activity_allopurinol_300mg_tablet_button =  (Button) findViewById(R.id.activity_allopurinol_300mg_tablet_button);

        // The result stays hidden until a press produces a dose.
        activity_allopurinol_300mg_tablet_Result.setVisibility(View.GONE);
        // Typing in either field clears the error icon on both fields, so an icon set by a failed
        // press disappears as soon as the user edits any input.
        activity_allopurinol_300mg_tablet_weight.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                activity_allopurinol_300mg_tablet_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                activity_allopurinol_300mg_tablet_age.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        });
        // Mirrors the weight watcher, so editing the age also clears both icons.
        activity_allopurinol_300mg_tablet_age.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                activity_allopurinol_300mg_tablet_age.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                activity_allopurinol_300mg_tablet_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        });
        // Captured as finals so each group's listener can check the state of the other group.
        final RadioButton radioAdultallopurinol_300mg_tablet = (RadioButton) findViewById(R.id.radioAdultallopurinol_300mg_tablet);
        final RadioButton radioGout_allopurinol_300mg_tablet = (RadioButton) findViewById(R.id.radioGout_allopurinol_300mg_tablet);
                // The child index, not the id, picks the case, so the order of children in the
                // layout is the contract: 0 is the first child and 1 the second, and an extra view
                // placed before them would shift the cases. An id that matches no child gives
                // index -1, and neither case runs.
                final RadioGroup radio = (RadioGroup) findViewById(R.id.activity_allopurinol_300mg_tablet_radiogroup);
        radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int selectedtid) {
                final View radioButton = radio.findViewById(selectedtid);

                int index = radio.indexOfChild(radioButton);

                final LinearLayout activity_allopurinol_300mg_tablet_LinearLayoutWeight = (LinearLayout) findViewById(R.id.activity_allopurinol_300mg_tablet_LinearLayoutWeight);
                final LinearLayout activity_allopurinol_300mg_tablet_LinearLayoutAge = (LinearLayout) findViewById(R.id.activity_allopurinol_300mg_tablet_LinearLayoutAge);

                // Both cases clear and hide the previous result, so a dose computed for the old
                // selection is not left on screen.
                switch (index) {
                    case 0: // first button
                        activity_allopurinol_300mg_tablet_Result.setVisibility(View.GONE);
                        activity_allopurinol_300mg_tablet_Result.setText("");
                        // The label of radioGout_allopurinol_300mg_tablet switches between "Gout"
                        // and "Hyperuricemia" depending on the age-group button. The click handler
                        // reads the checked state and not the label, so the text does not change
                        // the calculation.
                        radioGout_allopurinol_300mg_tablet.setText("Gout");
                        activity_allopurinol_300mg_tablet_LinearLayoutWeight.setVisibility(View.GONE);
                        activity_allopurinol_300mg_tablet_LinearLayoutAge.setVisibility(View.GONE);
                        break;
                    case 1: // secondbutton
                        activity_allopurinol_300mg_tablet_Result.setVisibility(View.GONE);
                        activity_allopurinol_300mg_tablet_Result.setText("");
                        radioGout_allopurinol_300mg_tablet.setText("Hyperuricemia");
                        activity_allopurinol_300mg_tablet_LinearLayoutWeight.setVisibility(View.VISIBLE);
                        activity_allopurinol_300mg_tablet_LinearLayoutAge.setVisibility(View.VISIBLE);
                        // For the second age button, the visible row follows the disease. With
                        // radioGout checked only the weight row shows; otherwise only the age row
                        // shows, which matches the input the click handler reads for each
                        // combination.
                        if(radioGout_allopurinol_300mg_tablet.isChecked()){
                            activity_allopurinol_300mg_tablet_LinearLayoutAge.setVisibility(View.GONE);
                        } else {
                            activity_allopurinol_300mg_tablet_LinearLayoutAge.setVisibility(View.VISIBLE);
                            activity_allopurinol_300mg_tablet_LinearLayoutWeight.setVisibility(View.GONE);
                        }
                        break;
                }

            }
        });
        // Indexed by child position in the same way as the first group.
        final RadioGroup radioDisease = (RadioGroup) findViewById(R.id.activity_allopurinol_300mg_tablet_Disease_radiogroup);
        radioDisease.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int selectedid) {
                final View      radioButton = radioDisease.findViewById(selectedid);

                int index = radioDisease.indexOfChild(radioButton);

                LinearLayout activity_allopurinol_300mg_tablet_LinearLayoutWeight = (LinearLayout) findViewById(R.id.activity_allopurinol_300mg_tablet_LinearLayoutWeight);
                final LinearLayout activity_allopurinol_300mg_tablet_LinearLayoutAge = (LinearLayout) findViewById(R.id.activity_allopurinol_300mg_tablet_LinearLayoutAge);

                // Which rows show depends on the age group. With the adult button checked neither
                // row shows, because the adult dose texts need no input. Otherwise the first child
                // shows the weight row and the second shows the age row.
                switch (index) {
                    case 0: // first button
                        activity_allopurinol_300mg_tablet_Result.setVisibility(View.GONE);
                        activity_allopurinol_300mg_tablet_Result.setText("");
                        if(radioAdultallopurinol_300mg_tablet.isChecked()){
                            activity_allopurinol_300mg_tablet_LinearLayoutWeight.setVisibility(View.GONE);
                            activity_allopurinol_300mg_tablet_LinearLayoutAge.setVisibility(View.GONE);
                        } else {
                            activity_allopurinol_300mg_tablet_LinearLayoutWeight.setVisibility(View.VISIBLE);
                            activity_allopurinol_300mg_tablet_LinearLayoutAge.setVisibility(View.GONE);
                        }
                        break;
                    case 1: // secondbutton
                        activity_allopurinol_300mg_tablet_Result.setVisibility(View.GONE);
                        activity_allopurinol_300mg_tablet_Result.setText("");
                        if(radioAdultallopurinol_300mg_tablet.isChecked()){
                            activity_allopurinol_300mg_tablet_LinearLayoutWeight.setVisibility(View.GONE);
                            activity_allopurinol_300mg_tablet_LinearLayoutAge.setVisibility(View.GONE);
                        } else {
                            activity_allopurinol_300mg_tablet_LinearLayoutWeight.setVisibility(View.GONE);
                            activity_allopurinol_300mg_tablet_LinearLayoutAge.setVisibility(View.VISIBLE);
                        }
                        break;
                }

            }
        });

        // A press shows a result only when both a disease button and an age-group button are
        // checked; otherwise it does nothing beyond hiding the keyboard.
        activity_allopurinol_300mg_tablet_button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The keyboard is hidden first so it does not cover the result or the Snackbar.
                hideKeyboard(view);
                // The radio buttons are looked up by id on each press, so the branches read the
                // checked state as it is at press time.
                final RadioButton radioAdult = (RadioButton) findViewById(R.id.radioAdultallopurinol_300mg_tablet);
                final RadioButton radioPediatric = (RadioButton) findViewById(R.id.radioPediatricallopurinol_300mg_tablet);
                final RadioButton radioGout = (RadioButton) findViewById(R.id.radioGout_allopurinol_300mg_tablet);
                final RadioButton radioAntineoplastic = (RadioButton) findViewById(R.id.radioAntineoplastic_allopurinol_300mg_tablet);
                if(radioGout.isChecked()){
                    if(radioAdult.isChecked()){
                        activity_allopurinol_300mg_tablet_Result.setVisibility(View.VISIBLE);

                        // The adult gout text is fixed and needs no input. Its prescription line
                        // starts with the trade name from the header.
                        String result =     getString(R.string.Dose)+
                                "<b>Mild:</b>"+getString(R.string.DoseColor)+" 0.33 tab/day</font> (100 mg/day) PO initially; inreased weekly to "+getString(R.string.DoseColor)+
                                "0.66-1 tab/day</font> (200-300 mg/day)."+
                                "<br><b>Moderate to severe:</b>"+getString(R.string.DoseColor)+" 0.33 tab/day</font> (100 mg/day) PO initially; inreased weekly to "+getString(R.string.DoseColor)+
                                "1.33-2 tabs/day</font> (400-600 mg/day).<br><br>"+
                                getString(R.string.Prescription)+
                                mTextview.getText().toString() + " 0.33 tab X 1 time daily."+
                                "<br><i>Could be increased weekly according to the severity.</i><br><br>"+
                                getString(R.string.Notes)+
                                "With low doses, it is better to use Allopurinol 100mg rather than Allopurinol 300mg.";

                        activity_allopurinol_300mg_tablet_Result.setText(Html.fromHtml(result), TextView.BufferType.SPANNABLE);
                    } else if(radioPediatric.isChecked()){
                        // Empty input and a lone "." are rejected here because Double.valueOf
                        // would throw on either. Any other text that reaches Double.valueOf must
                        // already be a number.
                        if (!TextUtils.isEmpty(activity_allopurinol_300mg_tablet_weight.getText().toString()) &&
                                !activity_allopurinol_300mg_tablet_weight.getText().toString().equals(".")) {
                            Result_activity_allopurinol_300mg_tablet_weight = Double.valueOf(activity_allopurinol_300mg_tablet_weight.getText().toString());
                            // 10 mg/kg/day split every 12 hours is 5 mg/kg per dose, divided by
                            // 300 mg per tablet. Example: 24 kg gives 5 × 24 / 300 = 0.4 tab (120
                            // mg) per dose.
                            resultdose = 5 * Result_activity_allopurinol_300mg_tablet_weight / 300;
                            // Rounds to two decimals by formatting and parsing back. Example: 25
                            // kg gives 0.41666…, which becomes 0.42.
                            resultdose =  Double.parseDouble(new DecimalFormat("##.##").format(resultdose));
                            String max = "";
                            // The per-dose amount is capped at 1 tablet (600 mg/day), which is
                            // reached from 60 kg up (5 × 60 / 300 = 1). A capped value is flagged
                            // as the maximum dose.
                            if (Double.valueOf(resultdose)>=1){
                                resultdose =  1.0;
                                max = "<font color='#FF00FF'><i> (Maximum Dose) </i></font>";
                            }else{max = "";}
                            activity_allopurinol_300mg_tablet_Result.setVisibility(View.VISIBLE);
                            String result =     getString(R.string.Dose)+
                                    getString(R.string.DoseColor)+ resultdose+" tab</font>"+max+"(which is equal to "+Double.parseDouble(new DecimalFormat("##.##").format(resultdose*300))+" mg) every 12 hours." +
                                    "<br>Not more than 2 tabs daily (600 mg/day).<br><br>"+
                                    getString(R.string.Prescription)+
                                    mTextview.getText().toString() + "  " + resultdose + " tab(s) X 2 times daily.<br><br>"+
                                    getString(R.string.Notes)+
                                    "Dose formula: 10mg/kg/day PO devided q12hr; not to exceed 600mg/day.";

                            activity_allopurinol_300mg_tablet_Result.setText(Html.fromHtml(result), TextView.BufferType.SPANNABLE);
                        } else {
                            // The error path marks the weight field with an icon that the text
                            // watchers remove on the next edit, and the Snackbar explains which
                            // value is missing.
                            activity_allopurinol_300mg_tablet_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                            final Snackbar snackBar =
                                    Snackbar.make(view, Html.fromHtml(
                                            getString(R.string.ErrorMessage)+
                                                    "<br>"+
                                                    getString(R.string.EnterWeightMessage)),
                                            Snackbar.LENGTH_LONG);
                            // The action button dismisses the Snackbar early; otherwise it closes
                            // by itself after LENGTH_LONG.
                            snackBar.setAction(getString(R.string.Dismiss), new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View view1)
                                {
                                    snackBar.dismiss();
                                }
                            }).show();
                            // Hides any result left from an earlier successful press, so it is not
                            // read as the answer to the current input.
                            activity_allopurinol_300mg_tablet_Result.setVisibility(View.GONE);
                        }
                    }

                } else if(radioAntineoplastic.isChecked()){
                    if(radioAdult.isChecked()){
                        activity_allopurinol_300mg_tablet_Result.setVisibility(View.VISIBLE);

                        // The adult antineoplastic text is fixed. Both schedules total 600-800
                        // mg/day: 300-400 mg twice daily, or 200-267 mg three times daily, where
                        // 200/300 ≈ 0.67 and 267/300 ≈ 0.89 tablet.
                        String result =     getString(R.string.Dose)+
                                getString(R.string.DoseColor)+" 1-1.33 tabs every 12 hours</font> (300-400 mg q12hr)<br>OR<br>"+getString(R.string.DoseColor)+
                                "0.67-0.89 tabs</font> every 8 hours (200-267 mg q8hr).<br>Starting 1-2 days before chemotherapy.<br><br>"+
                                getString(R.string.Prescription)+
                                mTextview.getText().toString() + " 1-1.33 tabs X 2 times daily.<br>OR<br>"+
                                mTextview.getText().toString() + " 0.67-0.89 tabs X 3 times daily.";

                        activity_allopurinol_300mg_tablet_Result.setText(Html.fromHtml(result), TextView.BufferType.SPANNABLE);
                    } else if(radioPediatric.isChecked()){
                        // The same guard as the weight path, applied to the age field.
                        if (!TextUtils.isEmpty(activity_allopurinol_300mg_tablet_age.getText().toString()) &&
                                !activity_allopurinol_300mg_tablet_age.getText().toString().equals(".")) {
                            // Three age bands cover every number: below 6, 6 through 10 inclusive,
                            // and above 10. Example: 10 falls in the middle band and 10.5 in the
                            // last. The text is parsed again for each test.
                            if (Double.valueOf(activity_allopurinol_300mg_tablet_age.getText().toString())<6){
                                // 150 mg/day split every 8 hours is 50 mg per dose, shown as 0.17
                                // of a 300 mg tablet.
                                activity_allopurinol_300mg_tablet_Result.setVisibility(View.VISIBLE);

                                // "&lt;" is escaped because this text goes through Html.fromHtml,
                                // where a bare "<" would start a tag.
                                String result =     getString(R.string.Dose)+
                                        getString(R.string.DoseColor)+"0.17 tab</font>(which is equal to 50mg) every 8 hours.<br><br>"+

                                        getString(R.string.Prescription)+
                                        mTextview.getText().toString() + "  0.17 tab X 3 times daily.<br><br>"+
                                        getString(R.string.Notes)+
                                        "Dose formula for &lt;6 years: 150mg/day devided q8hr.<br>"+
                                        "With low doses, it is better to use Allopurinol 100mg rather than Allopurinol 300mg.";

                                activity_allopurinol_300mg_tablet_Result.setText(Html.fromHtml(result), TextView.BufferType.SPANNABLE);
                            } else if (Double.valueOf(activity_allopurinol_300mg_tablet_age.getText().toString())>=6 && Double.valueOf(activity_allopurinol_300mg_tablet_age.getText().toString())<=10){
                                activity_allopurinol_300mg_tablet_Result.setVisibility(View.VISIBLE);
                                // 300 mg/day is given either as 100 mg (0.33 tab) every 8 hours or
                                // as one 300 mg tablet once daily.
                                String result =     getString(R.string.Dose)+
                                        getString(R.string.DoseColor)+"0.33 tab </font>(which is equal to 100mg) every 8 hours.<br>OR<br>"+
                                        getString(R.string.DoseColor)+" 1 tab</font>(which is equal to 300mg) every 24 hours.<br><br>" +
                                        getString(R.string.Prescription)+
                                        mTextview.getText().toString() + "  0.33 tab X 3 times daily.<br>OR<br>"+
                                        mTextview.getText().toString() + "  1 tab X 1 time daily.<br><br>"+
                                        getString(R.string.Notes)+
                                        "Dose formula for children aged 6-10 yeasrs: 300mg/day in single dose or devided q8hr.";

                                activity_allopurinol_300mg_tablet_Result.setText(Html.fromHtml(result), TextView.BufferType.SPANNABLE);
                            }else if (Double.valueOf(activity_allopurinol_300mg_tablet_age.getText().toString())>10){
                                activity_allopurinol_300mg_tablet_Result.setVisibility(View.VISIBLE);

                                // Children above 10 get the same dose text as adults, plus a note
                                // giving the 600-800 mg/day total.
                                String result =     getString(R.string.Dose)+
                                        getString(R.string.DoseColor)+" 1-1.33 tabs</font> every 12 hours (300-400 mg q12hr)<br>OR<br>"+getString(R.string.DoseColor)+
                                        "0.67-0.89 tabs</font> every 8 hours (200-267 mg q8hr).<br>Starting 1-2 days before chemotherapy.<br><br>"+
                                        getString(R.string.Prescription)+
                                        mTextview.getText().toString() + " 1-1.33 tabs X 2 times daily.<br>OR<br>"+
                                        mTextview.getText().toString() + " 0.67-0.89 tabs X 3 times daily.<br><br>"+
                                        getString(R.string.Notes)+
                                        "Dose formula for children &gt;10 years: 600-800 mg/day, starting 1-2 days before chemotherapy.";

                                activity_allopurinol_300mg_tablet_Result.setText(Html.fromHtml(result), TextView.BufferType.SPANNABLE);
                            }
                        } else {
                            // The same error handling as the weight path, aimed at the age field.
                            activity_allopurinol_300mg_tablet_age.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                            final Snackbar snackBar =
                                    Snackbar.make(view, Html.fromHtml(
                                            getString(R.string.ErrorMessage)+
                                                    "<br>"+
                                                    getString(R.string.EnterAgeMessage)),
                                            Snackbar.LENGTH_LONG);
                            snackBar.setAction(getString(R.string.Dismiss), new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View view1)
                                {
                                    snackBar.dismiss();
                                }
                            }).show();
                            activity_allopurinol_300mg_tablet_Result.setVisibility(View.GONE);
                        }
                    }


                }
            }
        });
    }
    /**
     * Hides the soft keyboard using the window token of the passed view. Any view attached to this
     * window works; here it is the pressed button.
     */
    public void hideKeyboard(View view)
    {
        InputMethodManager inputMethodManager =(InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * The Up arrow enabled in onCreate finishes this activity and returns to the one beneath it.
     * Returning true marks the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
