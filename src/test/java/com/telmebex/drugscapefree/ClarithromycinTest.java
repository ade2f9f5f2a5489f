/*
 * Robolectric test of the clarithromycin 125 mg/5 mL suspension for a 20 kg child, with no disease
 * chosen.
 */
package com.telmebex.drugscapefree;

import static com.telmebex.drugscapefree.ScreenTestSupport.*;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClarithromycinTest {

    @Test
    public void pediatricDoseFromWeight() {
        Activity a = start(Clarithromycin.class, "DrugTradeNamePassed", "Klarith 125mg/5ml Suspension",
                "DoseStrength", 125, "SolventVolume", 5, "DoseIdent", "mL");
        check(a, R.id.radioPediatricClarithromycin);
        type(a, R.id.activity_Clarithromycin_weight, "20");
        press(a, R.id.activity_Clarithromycin_button);
        String r = text(a, R.id.activity_Clarithromycin_Result);
        // 7.5 mg/kg × 20 = 150 mg, and 150 / 125 × 5 = 6.0 mL every 12 hours.
        assertTrue(r, r.contains("6.0 mL (150.0 mg) every 12 hours"));
    }
}
