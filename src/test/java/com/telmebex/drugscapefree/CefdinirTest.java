/*
 * Robolectric test of the cefdinir 125 mg/5 mL suspension for a 4-year-old, 12 kg child, checking
 * both the twice-daily and the once-daily regimen. Its EXTRAS array is shared with the validation
 * tests in Cefadroxil_SuspensionTest.
 */
package com.telmebex.drugscapefree;

import static com.telmebex.drugscapefree.ScreenTestSupport.*;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CefdinirTest {

    static final Object[] EXTRAS = {"DrugTradeNamePassed", "Cefdinir 125mg/5ml Suspension",
            "DoseStrength", 125, "SolventVolume", 5, "DoseIdent", "mL"};

    @Test
    public void pediatricOtitisMediaGives7Or14MgPerKg() {
        Activity a = start(Cefdinir.class, EXTRAS);
        check(a, R.id.radioPediatricCefdinir);
        type(a, R.id.activity_Cefdinir_age, "4");
        type(a, R.id.activity_Cefdinir_weight, "12");
        press(a, R.id.activity_Cefdinir_button);
        String r = text(a, R.id.activity_Cefdinir_Result);
        // At 12 kg, 7 mg/kg = 84 mg, and 84 / 125 × 5 = 3.36 mL; 14 mg/kg = 168 mg gives 6.72 mL.
        assertTrue(r, r.contains("3.36 mL (84.0 mg) every 12 hours for 5-10 days."));
        assertTrue(r, r.contains("6.72 mL (168.0 mg) every 24 hours for 10 days."));
        assertTrue(r, r.contains("Suspension 3.36 mL X 2 times daily for 5-10 days."));
        assertTrue(r, r.contains("Suspension 6.72 mL X 1 time daily for 10 days."));
    }
}
