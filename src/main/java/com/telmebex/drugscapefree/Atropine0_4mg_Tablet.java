/*
 * Shows an atropine tablet dose for the drug name passed in the launching intent. The adult option
 * prints a fixed dose and prescription line, while the pediatric option reveals a weight field and
 * maps the entered weight to one of five fixed dose bands. onCreate forces English resources,
 * loads an ad banner, then wires the listeners. The radio group listener toggles the weight row
 * and clears any old result. The button listener reads which radio button is checked and writes
 * HTML into the result view, and hideKeyboard is shared by the focus and click listeners.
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

import java.util.Locale;

public class Atropine0_4mg_Tablet extends AppCompatActivity {

    private AdView mAdView;
    EditText activity_atropine0_4mg_tablet_weight;
    TextView  activity_atropine0_4mg_tablet_Result , mTextview;
    Button activity_atropine0_4mg_tablet_button;
    Double resultdose, resultdose2,Result_activity_atropine0_4mg_tablet_weight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Setting Default Language
        Context context = getApplicationContext();
        Resources resources = context.getResources();
        // Forcing both the default locale and the resource configuration to English makes
        // getString return the English strings whatever the device language is. This runs before
        // setContentView, so the layout inflated below is built with that configuration.
        Locale locale = new Locale("en");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        //Enable back button in menu toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Every findViewById call below depends on this layout being set first; called earlier,
        // they would find nothing.
        setContentView(R.layout.activity_atropine0_4mg_tablet);

        // AdMob Initialize
        MobileAds.initialize(this, getString(R.string.App_ID));
        mAdView = findViewById(R.id.adView);
        //Adding Test Device
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        mAdView.loadAd(adRequest);

        mTextview = (TextView) findViewById(R.id.textView4);
        // The label holds the trade name from the intent, and the adult prescription line later
        // reads it back from this view rather than from the intent.
        mTextview.setText(getIntent().getStringExtra("DrugTradeNamePassed"));

        // The row must start hidden because the radio listener reacts only to later changes in the
        // checked button, not to the state the layout starts in.
        LinearLayout LinearLayoutWeight=(LinearLayout)findViewById(R.id.activity_atropine0_4mg_tablet_LinearLayoutWeight);
        //invisible LinearLayoutWeight by default until RadioPediatric is selected
        LinearLayoutWeight.setVisibility(View.GONE);

        activity_atropine0_4mg_tablet_Result =(TextView)findViewById(R.id.activity_atropine0_4mg_tablet_Result);
        activity_atropine0_4mg_tablet_weight =(EditText)findViewById(R.id.activity_atropine0_4mg_tablet_weight);
        activity_atropine0_4mg_tablet_button =(Button)findViewById(R.id.activity_atropine0_4mg_tablet_button);
        //Invisible  Result by default until button is clik
        activity_atropine0_4mg_tablet_Result.setVisibility(View.GONE);

        // Hiding the keyboard when focus leaves the weight field keeps it from covering the result
        // or the button.
        activity_atropine0_4mg_tablet_weight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Hide the keyboard when the field loses focus
                if (!hasFocus) {
                    hideKeyboard(v);
                }
            }
        });

        activity_atropine0_4mg_tablet_weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit removes the error icon that the button handler places at the right end
                // of this field when the weight is missing.
                activity_atropine0_4mg_tablet_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        RadioGroup radio=(RadioGroup)findViewById(R.id.activity_atropine0_4mg_tablet_radiogroup);
        radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View radioButton = radio.findViewById(checkedId);
                // The case is chosen by the checked button's position among the group's children,
                // not by its id, so reordering the buttons in the layout changes which case runs;
                // any other index leaves the views as they are.
                int radioId = radio.indexOfChild(radioButton);

                LinearLayout LinearLayoutWeight=(LinearLayout)findViewById(R.id.activity_atropine0_4mg_tablet_LinearLayoutWeight);

                switch (radioId) {
                    case 0: //when hitting first radio button
                        // Both cases clear and hide the old result, so a dose computed in one mode
                        // never stays on screen after switching to the other.
                        activity_atropine0_4mg_tablet_Result.setText("");
                        LinearLayoutWeight.setVisibility(View.GONE);
                        activity_atropine0_4mg_tablet_Result.setVisibility(View.GONE);
                        break;
                    case 1: //when hitting second radio button
                        activity_atropine0_4mg_tablet_Result.setText("");
                        LinearLayoutWeight.setVisibility(View.VISIBLE);
                        activity_atropine0_4mg_tablet_Result.setVisibility(View.GONE);
                        break;
                }
            }
        });

        activity_atropine0_4mg_tablet_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                hideKeyboard(view);

                RadioButton atropine0_4mgTabletAdultradioButtonClick=(RadioButton)findViewById(R.id.radioAdultAtropinTab);
                RadioButton atropine0_4mgTabletPediatricradioButtonClick=(RadioButton)findViewById(R.id.radioPediatricAtropinTab);

                // Checked states are read straight from the two buttons; if neither is checked, a
                // click only hides the keyboard.
                if (atropine0_4mgTabletAdultradioButtonClick.isChecked()) {


                    activity_atropine0_4mg_tablet_Result.setVisibility(View.VISIBLE);
                    // The adult dose ignores the weight field entirely, and Html.fromHtml turns
                    // the <br> and </font> tags in the built string into line breaks and the end
                    // of a font span.
                    String allTextDose = getString(R.string.Dose) + getString(R.string.DoseColor) + "1 tab PO every 4-6 hours PRN. </font><br><br>" + getString(R.string.Prescription) + mTextview.getText().toString() + " 1 tab X 4 times PRN.<br>OR<br>" + mTextview.getText().toString() + " 1 tab X 6 times PRN.";
                    activity_atropine0_4mg_tablet_Result.setText(Html.fromHtml(allTextDose), TextView.BufferType.SPANNABLE);
                }

                else if (atropine0_4mgTabletPediatricradioButtonClick.isChecked()) {


                    // An empty field and a lone "." are both rejected here because Double.valueOf
                    // throws on either of them.
                    if (!TextUtils.isEmpty(activity_atropine0_4mg_tablet_weight.getText().toString()) && !activity_atropine0_4mg_tablet_weight.getText().toString().equals(".")) {


                        // Bands include their lower bound and exclude their upper bound. For
                        // example, 7.9 gives 0.25 tab, exactly 8 gives 0.37 tab, 17.99 gives 0.5
                        // tab, 18 gives 0.75 tab and 30 or more gives 1 tab; zero or negative
                        // values fall into the first band. The text is parsed again for each
                        // comparison.
                        if (Double.valueOf(activity_atropine0_4mg_tablet_weight.getText().toString()) < 8) {
                            activity_atropine0_4mg_tablet_Result.setVisibility(View.VISIBLE);
                            String allTextDose = getString(R.string.Dose) + getString(R.string.DoseColor) + "0.25 tab</font> (0.1 mg).";
                            activity_atropine0_4mg_tablet_Result.setText(Html.fromHtml(allTextDose), TextView.BufferType.SPANNABLE);
                        }
                        else if (Double.valueOf(activity_atropine0_4mg_tablet_weight.getText().toString()) >= 8 && Double.valueOf(activity_atropine0_4mg_tablet_weight.getText().toString()) < 11) {
                            activity_atropine0_4mg_tablet_Result.setVisibility(View.VISIBLE);
                            String allTextDose = getString(R.string.Dose) + getString(R.string.DoseColor) + "0.37 tab</font> (0.15 mg).";
                            activity_atropine0_4mg_tablet_Result.setText(Html.fromHtml(allTextDose), TextView.BufferType.SPANNABLE);
                        }
                        else if (Double.valueOf(activity_atropine0_4mg_tablet_weight.getText().toString()) >= 11 && Double.valueOf(activity_atropine0_4mg_tablet_weight.getText().toString()) < 18) {
                            activity_atropine0_4mg_tablet_Result.setVisibility(View.VISIBLE);
                            String allTextDose = getString(R.string.Dose) + getString(R.string.DoseColor) + "0.5 tab</font> (0.2 mg).";
                            activity_atropine0_4mg_tablet_Result.setText(Html.fromHtml(allTextDose), TextView.BufferType.SPANNABLE);
                        }
                        else if (Double.valueOf(activity_atropine0_4mg_tablet_weight.getText().toString()) >= 18 && Double.valueOf(activity_atropine0_4mg_tablet_weight.getText().toString()) < 30) {
                            activity_atropine0_4mg_tablet_Result.setVisibility(View.VISIBLE);
                            String allTextDose = getString(R.string.Dose) + getString(R.string.DoseColor) + "0.75 tab</font> (0.3 mg).";
                            activity_atropine0_4mg_tablet_Result.setText(Html.fromHtml(allTextDose), TextView.BufferType.SPANNABLE);
                        }
                        else if (Double.valueOf(activity_atropine0_4mg_tablet_weight.getText().toString()) >= 30) {
                            activity_atropine0_4mg_tablet_Result.setVisibility(View.VISIBLE);
                            String allTextDose = getString(R.string.Dose) + getString(R.string.DoseColor) + "1 tab</font> (0.4 mg).";
                            activity_atropine0_4mg_tablet_Result.setText(Html.fromHtml(allTextDose), TextView.BufferType.SPANNABLE);
                        }

                    }
                    else {
                        // The icon takes the right-hand drawable slot, so the text watcher's call
                        // with all zeros clears it on the next edit.
                        activity_atropine0_4mg_tablet_weight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_black_24dp, 0);
                        // Show Snackbar to tell User If Value Errors


                        // Create the Snackbar
                        final Snackbar snackbar = Snackbar.make(view, Html.fromHtml(getString(R.string.ErrorMessage)+"<br>"+getString(R.string.EnterWeightMessage)), Snackbar.LENGTH_LONG);
                        // Show the Snackbar
                        snackbar.setAction(getString(R.string.Dismiss), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The Dismiss action hides the message before LENGTH_LONG runs
                                // out.
                                snackbar.dismiss();
                            }
                        }).show();
                        // Invisible the Result because error in data input
                        activity_atropine0_4mg_tablet_Result.setVisibility(View.GONE);


                    }

                }


            }
        });


    }
    //Hide Soft KeyBoard Function
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The token comes from whichever view was passed, so both the weight field and the button
        // can close the keyboard.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }



    //Action when Back button pressed
    @Override
    public boolean onSupportNavigateUp() {
        // Finishing returns to the activity below on the back stack, and returning true reports
        // the up action as handled.
        finish();
        return true;
    }

}
