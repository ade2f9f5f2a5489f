/*
 * Robolectric test of the cefaclor suspension screen at 250 mg per 5 mL for a 10 kg child,
 * checking the pediatric dose range in mL and mg.
 */
package com.telmebex.drugscapefree;

import static com.telmebex.drugscapefree.ScreenTestSupport.*;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Cefaclor_SuspensionTest {

    @Test
    public void childTenKgInMlOf250Per5() {
        Activity a = start(Cefaclor_Suspension.class, "DrugTradeNamePassed", "Cefaclor 250mg/5ml Suspension", "DoseStrength", 250, "SolventVolume", 5);
        check(a, R.id.radioPediatriccefaclor_suspension);
        type(a, R.id.activity_cefaclor_suspension_weight, "10");
        press(a, R.id.activity_cefaclor_suspension_button);
        String r = text(a, R.id.activity_cefaclor_suspension_Result);
        // The mg figures match the rounded volumes times 50 mg/mL: 1.33 × 50 = 66.5 and 2.67 × 50
        // = 133.5.
        assertTrue(r, r.contains("1.33 mL Suspension (66.5 mg) to 2.67 mL Suspension (133.5 mg) every 8 hours."));
        assertTrue(r, r.contains("Suspension 1.33 to 2.67 mL X 3 times daily."));
    }
}
