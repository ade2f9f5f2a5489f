/*
 * Estimates a child's weight in kilograms from an age typed as years and months. All the work
 * happens in the button's click listener. It reads both text fields and picks one of four cases by
 * the years value: months only, under 5 years, 5 to under 14 years, or exactly 14 years with zero
 * months. It then rounds the result to two decimals and writes it into the result text view. Input
 * that is empty or out of range shows a Snackbar instead and leaves the last shown result
 * unchanged.
 */
package com.telmebex.drugscapefree;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

import java.text.DecimalFormat;
import java.util.Locale;

public class age_weight_calc extends AppCompatActivity {

    /**
     * Inputs for the age in months and in whole or fractional years, plus the output view for the
     * estimate; all are bound in onCreate after setContentView.
     */
    EditText activity_age_weight_calc_Months, activity_age_weight_calc_Years;
    TextView activity_age_weight_calc_EstimatedWeight;

    /**
     * Scratch values for the calculation, kept as fields and overwritten on each click; nothing
     * reads them outside the listener.
     */
    Double AgeMonths;
    Double AgeYears;
    Double AgeMonthsAndYears;
    Double WeightKG;
    Button activity_age_weight_calc_button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Resources resources = getApplicationContext().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Forces the default locale to English before anything is formatted, so DecimalFormat
        // below writes a '.' decimal separator, which Double.parseDouble then reads back; a locale
        // using a comma separator would produce text that parseDouble rejects.
        Configuration conf = new Configuration();
        Locale locale = new Locale("en");
        Locale.setDefault(locale);
        conf.locale = locale;
        resources.updateConfiguration(conf, dm);

        //Defining the action bar - Enabling the home pressed button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The layout must be set before the findViewById calls, or those lookups return null.
        setContentView(R.layout.activity_age_weight_calc);
        activity_age_weight_calc_EstimatedWeight = (TextView)findViewById(R.id.activity_age_weight_calc_estimatedWeight);

        activity_age_weight_calc_Years = (EditText)findViewById(R.id.activity_age_weight_calc_age_years);

        activity_age_weight_calc_Months = (EditText)findViewById(R.id.activity_age_weight_calc_age_Months);

        activity_age_weight_calc_button = (Button)findViewById(R.id.activity_age_weight_calc_button);


        activity_age_weight_calc_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // With no years entered (or only a decimal point), only months below 12 are
                // accepted.
                if (TextUtils.isEmpty(activity_age_weight_calc_Years.getText().toString()) || activity_age_weight_calc_Years.getText().toString().equals(".")) {

                    if (TextUtils.isEmpty(activity_age_weight_calc_Months.getText().toString()) || activity_age_weight_calc_Months.getText().toString().equals(".")) {
                        // Neither field holds a number to work with, so no estimate is made.
                        Snackbar.make(view, "Enter the Age please!" , Snackbar.LENGTH_LONG)
                                .setAction("Action", null).show();
                    } else if(Double.valueOf(activity_age_weight_calc_Months.getText().toString())<12) {

                        // Under one year the estimate is (months + 9) / 2; for example, 6 months
                        // gives 15 / 2 = 7.5 kg.
                        AgeMonths = Double.valueOf(activity_age_weight_calc_Months.getText().toString());
                        WeightKG = (AgeMonths+9)/2;
                        // Rounds to at most two decimal places by formatting to text and parsing
                        // back to a Double, so the view shows a value like 7.5 rather than a long
                        // fraction; whole results still print as 7.0.
                        WeightKG = Double.parseDouble(new DecimalFormat("##.##").format(WeightKG));
                        activity_age_weight_calc_EstimatedWeight.setText(WeightKG+" kg");
                    } else if(Double.valueOf(activity_age_weight_calc_Months.getText().toString())>=12) {
                        // Html.fromHtml turns &ge; into the ≥ sign.
                        Snackbar.make(view,  Html.fromHtml("The months can't be &ge;12.") , Snackbar.LENGTH_LONG)
                                .setAction("Action", null).show();
                    }
                } else if (Double.valueOf(activity_age_weight_calc_Years.getText().toString())<5){

                    if (TextUtils.isEmpty(activity_age_weight_calc_Months.getText().toString()) || activity_age_weight_calc_Months.getText().toString().equals(".")) {
                        // An empty months field (or only a decimal point) is written back as 0, so
                        // the parsing below succeeds and the user sees the value used.
                        activity_age_weight_calc_Months.setText("0");
                    }

                    // The return ends the click here, so the formula below only runs when months
                    // are below 12.
                    if(Double.valueOf(activity_age_weight_calc_Months.getText().toString())>=12) {
                        Snackbar.make(view,  Html.fromHtml("The months can't be &ge;12.") , Snackbar.LENGTH_LONG)
                                .setAction("Action", null).show();
                        return;
                    }

                    if(Double.valueOf(activity_age_weight_calc_Months.getText().toString())<12) {
                        // Total age in years is years * 12 plus months, divided by 12; for
                        // example, 2 years 6 months gives (24 + 6) / 12 = 2.5.
                        AgeMonthsAndYears = ((Double.valueOf(activity_age_weight_calc_Years.getText().toString())*12)+Double.valueOf(activity_age_weight_calc_Months.getText().toString()))/12;
                        // Under five years the estimate is (age + 5) * 2, so 2.5 years gives 15
                        // kg.
                        WeightKG = (AgeMonthsAndYears+5)*2;
                        WeightKG = Double.parseDouble(new DecimalFormat("##.##").format(WeightKG));
                        activity_age_weight_calc_EstimatedWeight.setText(WeightKG+" kg");
                    }


                } else if (Double.valueOf(activity_age_weight_calc_Years.getText().toString())<14){

                    // Same empty-months default as in the under-five branch.
                    if (TextUtils.isEmpty(activity_age_weight_calc_Months.getText().toString()) || activity_age_weight_calc_Months.getText().toString().equals(".")) {
                        activity_age_weight_calc_Months.setText("0");
                    }

                    if(Double.valueOf(activity_age_weight_calc_Months.getText().toString())>=12) {
                        Snackbar.make(view,  Html.fromHtml("The months can't be &ge;12.") , Snackbar.LENGTH_LONG)
                                .setAction("Action", null).show();
                        return;
                    }

                    if(Double.valueOf(activity_age_weight_calc_Months.getText().toString())<12) {
                        // From 5 up to but not including 14 years, the age is multiplied by 4; for
                        // example, 8 years 3 months is 8.25 years, giving 33 kg.
                        AgeMonthsAndYears = ((Double.valueOf(activity_age_weight_calc_Years.getText().toString())*12)+Double.valueOf(activity_age_weight_calc_Months.getText().toString()))/12;
                        WeightKG = AgeMonthsAndYears*4;
                        WeightKG = Double.parseDouble(new DecimalFormat("##.##").format(WeightKG));
                        activity_age_weight_calc_EstimatedWeight.setText(WeightKG+" kg");
                    }


                } else if (Double.valueOf(activity_age_weight_calc_Years.getText().toString()) == 14) {

                    // Reached only when the years are exactly 14. A weight is given only with zero
                    // months, as 14*4 = 56 kg.
                    if (TextUtils.isEmpty(activity_age_weight_calc_Months.getText().toString()) || activity_age_weight_calc_Months.getText().toString().equals(".")) {
                        activity_age_weight_calc_Months.setText("0");
                    }

                    if(Double.valueOf(activity_age_weight_calc_Months.getText().toString())>=12) {
                        Snackbar.make(view,  Html.fromHtml("The months can't be &ge;12.") , Snackbar.LENGTH_LONG)
                                .setAction("Action", null).show();
                        return;
                    }
                    // Any months above zero put the age past 14 years, which is outside the range
                    // of the formula.
                    if(Double.valueOf(activity_age_weight_calc_Months.getText().toString())<12 && Double.valueOf(activity_age_weight_calc_Months.getText().toString())>0) {
                        Snackbar.make(view,  Html.fromHtml("Years to Weight approximation works only for children below 14 years.") , Snackbar.LENGTH_LONG)
                                .setAction("Action", null).show();
                    } else if (Double.valueOf(activity_age_weight_calc_Months.getText().toString()) == 0) {
                        WeightKG = Double.valueOf(activity_age_weight_calc_Years.getText().toString()) * 4;
                        WeightKG = Double.parseDouble(new DecimalFormat("##.##").format(WeightKG));
                        activity_age_weight_calc_EstimatedWeight.setText(WeightKG + " kg");
                    }
                } else {
                    // Years above 14 land here, including fractional values such as 14.5 that
                    // failed the exact equality test above.
                    Snackbar.make(view,  Html.fromHtml("Years to Weight approximation works only for children below 14 years.") , Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();
                }
            }
        });

    }

    /**
     * Handles the up arrow enabled in onCreate by closing this screen, and returns true to mark
     * the event as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
