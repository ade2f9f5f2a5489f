/*
 * Computes one dose in cc of a suspension at 200 mg per 5 cc from body weight, age and the
 * selected option. It shows the dose next to a three-times-daily prescription line built from the
 * trade name passed in the launching intent. All the work happens in the button listener. It
 * checks the age and then the weight, parses the age, and picks a per-weight factor: 30 for the
 * first option, and 20 or 15 for the second, split at age 12. The result is plain text with no
 * rounding.
 */
package com.telmebex.drugscapefree;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class acyclovir200mg_per5mlSusp extends AppCompatActivity {

    EditText activity_acyclovir200mg_per5ml_susp_weight;
    Button activity_acyclovir200mg_per5ml_susp_button;
    TextView activity_acyclovir200mg_per5ml_susp_Result;
    Double Result_activity_acyclovir200mg_per5ml_susp_weight;
    TextView mTextview;
    Double resultdose;
    EditText activity_acyclovir200mg_per5ml_susp_age;
    /**
     * Age parsed after both fields pass their checks; only the second option reads it.
     */
    Double ageForDose;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_acyclovir200mg_per5ml_susp);
        mTextview = (TextView) findViewById(R.id.textView4);
        // The trade name shown here is read back from the view for the prescription text.
        mTextview.setText(getIntent().getStringExtra("DrugTradeNamePassed"));
        activity_acyclovir200mg_per5ml_susp_Result = (TextView) findViewById(R.id.activity_acyclovir200mg_per5mlSusp_Result);
        activity_acyclovir200mg_per5ml_susp_weight = (EditText) findViewById(R.id.activity_acyclovir200mg_per5mlSusp_weight);
        activity_acyclovir200mg_per5ml_susp_age = (EditText) findViewById(R.id.activity_acyclovir200mg_per5mlSusp_age);
        activity_acyclovir200mg_per5ml_susp_button  = (Button) findViewById(R.id.activity_acyclovir200mg_per5mlSusp_button);
        activity_acyclovir200mg_per5ml_susp_button.setOnClickListener(new View.OnClickListener() {

                                                               @Override

                                                               public void onClick(View v) {
                                                                   // The age is checked before the weight, and each
                                                                   // missing field (empty or a lone ".") returns at
                                                                   // once. Only the first such field gets an error
                                                                   // mark per click.
                                                                   if (TextUtils.isEmpty(activity_acyclovir200mg_per5ml_susp_age.getText().toString()) || activity_acyclovir200mg_per5ml_susp_age.getText().toString().equals(".")) {
                                                                       activity_acyclovir200mg_per5ml_susp_age.setError("Enter the Age please!");
                                                                       return;
                                                                   }

                                                                   if (TextUtils.isEmpty(activity_acyclovir200mg_per5ml_susp_weight.getText().toString()) || activity_acyclovir200mg_per5ml_susp_weight.getText().toString().equals(".")) {
                                                                       activity_acyclovir200mg_per5ml_susp_weight.setError("Enter the weight please!");
                                                                       return;
                                                                   }

                                                                   // If neither option is checked, the click passes
                                                                   // validation but writes no result, and any earlier
                                                                   // result stays on screen.
                                                                   RadioButton activity_acyclovir200mg_per5ml_suspRadioButton1 = (RadioButton) findViewById(R.id.radioNeonatalHerpesSimplex);

                                                                   RadioButton activity_acyclovir200mg_per5ml_suspRadioButton2 = (RadioButton) findViewById(R.id.radioHerpsSimplexVirusEncephalitis);

                                                                   // The age is parsed even when the first option is
                                                                   // chosen, although only the second option uses it.
                                                                   ageForDose= Double.valueOf(activity_acyclovir200mg_per5ml_susp_age.getText().toString());
                                                                   if (activity_acyclovir200mg_per5ml_suspRadioButton1.isChecked()) {

                                                                       Result_activity_acyclovir200mg_per5ml_susp_weight = Double.valueOf(activity_acyclovir200mg_per5ml_susp_weight.getText().toString());
                                                                       // Weight × 30 gives mg, then ÷ 200 × 5 turns mg into
                                                                       // cc at 200 mg per 5 cc. For weight 10: 300 mg → 1.5
                                                                       // → 7.5 cc, and the "contains" figure converts back
                                                                       // to 7.5 × 200 ÷ 5 = 300.0 mg. No rounding is
                                                                       // applied, so some weights print long decimals.
                                                                       resultdose=Result_activity_acyclovir200mg_per5ml_susp_weight*30/200*5;
                                                                       activity_acyclovir200mg_per5ml_susp_Result.setText("Dose: \n" + resultdose  + " cc every 8 hours for 14-21 days. The single dose contains " + resultdose*200/5 + " mg \n \nPrescription: \n" + mTextview.getText().toString() + "  " +resultdose  + " cc X 3 times daily for 14-21 days.");

                                                                   }

                                                                   else if(activity_acyclovir200mg_per5ml_suspRadioButton2.isChecked()) {
                                                                       // Age 12 itself takes this factor of 20 per unit
                                                                       // weight. For weight 10: 200 ÷ 200 × 5 = 5.0 cc,
                                                                       // which contains 200.0 mg, given for 10 days.
                                                                       if (ageForDose <= 12){

                                                                           Result_activity_acyclovir200mg_per5ml_susp_weight = Double.valueOf(activity_acyclovir200mg_per5ml_susp_weight.getText().toString());
                                                                           resultdose=Result_activity_acyclovir200mg_per5ml_susp_weight*20/200*5;
                                                                           activity_acyclovir200mg_per5ml_susp_Result.setText("Dose: \n" + resultdose  + " cc every 8 hours for 10 days. The single dose contains " + resultdose*200/5 + " mg \n \nPrescription: \n" + mTextview.getText().toString() + "  " +resultdose  + " cc X 3 times daily for 10 days.");

                                                                       } else if (ageForDose > 12){

                                                                           Result_activity_acyclovir200mg_per5ml_susp_weight = Double.valueOf(activity_acyclovir200mg_per5ml_susp_weight.getText().toString());
                                                                           resultdose=Result_activity_acyclovir200mg_per5ml_susp_weight*15/200*5;
                                                                           activity_acyclovir200mg_per5ml_susp_Result.setText("Dose: \n" + resultdose  + " cc every 8 hours for 14-21 days. The single dose contains " + resultdose*200/5 + " mg \n \nPrescription: \n" + mTextview.getText().toString() + "  " +resultdose  + " cc X 3 times daily for 14-21 days.");

                                                                       }

                                                                   }
                                                               }

                                                           }

        );
    }
    @Override
    public boolean onSupportNavigateUp() {
        // Closes this screen. Returning true marks the up action as handled.
        finish();
        return true;
    }
}
