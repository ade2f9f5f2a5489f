/*
 * Checks the 1 g/100 mL paracetamol vial, 10 mg per mL. At 20 kg the expected 300 mg gives 30.0 mL
 * every 6 hours, 4 times daily. From 50 kg the screen switches to a fixed 100 mL (1000 mg) with a
 * 4 g/day limit.
 */
package com.telmebex.drugscapefree;

import static com.telmebex.drugscapefree.ScreenTestSupport.*;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Paracetamol1gIV_vialTest {

    @Test
    public void underFiftyKgByWeightFromFiftyKgWholeVial() {
        Activity a = start(Paracetamol1gIV_vial.class, "DrugTradeNamePassed", "Paracetamol 1g/100ml Vial");
        type(a, R.id.activity_Paracetamol1gIV_vial_weight, "20");
        press(a, R.id.activity_Paracetamol1gIV_vial_button);
        String r = text(a, R.id.activity_Paracetamol1gIV_vial_Result);
        assertTrue(r, r.contains("30.0 mL every 6 hours which contain 300.0 mg"));
        assertTrue(r, r.contains("Vial 30.0 mL IV X 4 times daily."));
        // The same activity is reused; a new weight and press must replace the earlier result.
        type(a, R.id.activity_Paracetamol1gIV_vial_weight, "50");
        press(a, R.id.activity_Paracetamol1gIV_vial_button);
        r = text(a, R.id.activity_Paracetamol1gIV_vial_Result);
        assertTrue(r, r.contains("100 mL (1000 mg) every 6 hours. Not more than 4 g/day."));
    }
}
