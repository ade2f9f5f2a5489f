/*
 * Robolectric test of the cefpodoxime 100 mg/5 mL suspension for a 5-year-old, 16 kg child,
 * without choosing a disease. Its EXTRAS array also serves the validation tests.
 */
package com.telmebex.drugscapefree;

import static com.telmebex.drugscapefree.ScreenTestSupport.*;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CefpodoximeTest {

    static final Object[] EXTRAS = {"DrugTradeNamePassed", "Cefpodoxime 100mg/5ml Suspension",
            "DoseStrength", 100, "SolventVolume", 5, "DoseIdent", "mL"};

    @Test
    public void pediatricSinusitisGives5MgPerKgTwiceDaily() {
        Activity a = start(Cefpodoxime.class, EXTRAS);
        check(a, R.id.radioPediatricCefpodoxime);
        type(a, R.id.activity_Cefpodoxime_age, "5");
        type(a, R.id.activity_Cefpodoxime_weight, "16");
        press(a, R.id.activity_Cefpodoxime_button);
        String r = text(a, R.id.activity_Cefpodoxime_Result);
        // 5 mg/kg × 16 = 80 mg, and 80 / 100 × 5 = 4.0 mL every 12 hours.
        assertTrue(r, r.contains("4.0 mL (80.0 mg) every 12 hours for 10 days."));
        assertTrue(r, r.contains("Suspension 4.0 mL X 2 times daily for 10 days."));
    }
}
