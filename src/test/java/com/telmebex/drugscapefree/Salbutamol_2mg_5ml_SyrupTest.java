/*
 * Drives the salbutamol syrup screen through one pediatric case: pick the pediatric option, enter
 * age and weight, press calculate, and read the result text.
 */
package com.telmebex.drugscapefree;

import static com.telmebex.drugscapefree.ScreenTestSupport.*;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Salbutamol_2mg_5ml_SyrupTest {

    @Test
    public void childUnderSixByWeightInMl() {
        Activity a = start(Salbutamol_2mg_5ml_Syrup.class, "DrugTradeNamePassed", "Salbutamol 2mg/5ml Syrup");
        check(a, R.id.radioPediatricsalbutamol_2mg_5ml_syrup);
        type(a, R.id.activity_salbutamol_2mg_5ml_syrup_age, "3");
        type(a, R.id.activity_salbutamol_2mg_5ml_syrup_weight, "15");
        press(a, R.id.activity_salbutamol_2mg_5ml_syrup_button);
        String r = text(a, R.id.activity_salbutamol_2mg_5ml_syrup_Result);
        // 15 kg gives 1.5 to 3.0 mg, that is 0.1 to 0.2 mg/kg; at 2 mg per 5 mL, or 0.4 mg/mL,
        // this is 3.75 to 7.5 mL.
        assertTrue(r, r.contains("3.75 to 7.5 mL (which is equal to 1.5 to 3.0 mg) every 8 hours."));
        assertTrue(r, r.contains("Syrup 3.75 to 7.5 mL X 3 times daily."));
    }
}
