/*
 * Robolectric test of the cefixime suspension at 100 mg per 5 mL, checking both pediatric regimens
 * for a 15 kg child.
 */
package com.telmebex.drugscapefree;

import static com.telmebex.drugscapefree.ScreenTestSupport.*;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CefiximeTest {

    @Test
    public void pediatricDosesFromWeight() {
        Activity a = start(Cefixime.class, "DrugTradeNamePassed", "Cefixa 100mg/5ml Suspension",
                "DoseStrength", 100, "SolventVolume", 5, "DoseIdent", "mL");
        check(a, R.id.radioPediatricCefixime);
        type(a, R.id.activity_Cefixime_weight, "15");
        press(a, R.id.activity_Cefixime_button);
        String r = text(a, R.id.activity_Cefixime_Result);
        // 8 mg/kg × 15 = 120 mg once a day, which is 120 / 100 × 5 = 6.0 mL; the twice-daily line
        // halves this to 4 mg/kg = 60 mg = 3.0 mL.
        assertTrue(r, r.contains("6.0 mL (120.0 mg) every 24 hours"));
        assertTrue(r, r.contains("3.0 mL (60.0 mg) every 12 hours"));
    }
}
