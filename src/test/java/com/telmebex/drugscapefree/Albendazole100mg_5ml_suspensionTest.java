/*
 * Enters age 5 on the albendazole 100mg/5ml suspension screen and checks the single 400 mg dose,
 * which at 20 mg per mL is 20 mL.
 */
package com.telmebex.drugscapefree;

import static com.telmebex.drugscapefree.ScreenTestSupport.*;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Albendazole100mg_5ml_suspensionTest {

    @Test
    public void overTwoYearsGets400mg() {
        Activity a = start(Albendazole100mg_5ml_suspension.class, "DrugTradeNamePassed", "Albenza 100mg/5ml Suspension");
        type(a, R.id.activity_Albendazole100mg_5ml_suspension_age, "5");
        press(a, R.id.activity_Albendazole100mg_5ml_suspension_button);
        String r = text(a, R.id.activity_Albendazole100mg_5ml_suspension_Result);
        // No weight is typed, so this dose depends on age alone.
        assertTrue(r, r.contains("20.0 mL (400.0 mg) as a single dose"));
    }
}
