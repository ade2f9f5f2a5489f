/*
 * Robolectric test of the cefuroxime 250 mg/5 mL suspension for a 3-year-old, 14 kg child with
 * disease 2 selected. Its EXTRAS array also feeds the validation tests.
 */
package com.telmebex.drugscapefree;

import static com.telmebex.drugscapefree.ScreenTestSupport.*;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CefuroximeTest {

    static final Object[] EXTRAS = {"DrugTradeNamePassed", "Cefuroxime 250mg/5ml Suspension",
            "DoseStrength", 250, "SolventVolume", 5, "DoseIdent", "mL"};

    @Test
    public void pediatricOtitisMediaGives15MgPerKgTwiceDaily() {
        Activity a = start(Cefuroxime.class, EXTRAS);
        check(a, R.id.radioPediatricCefuroxime);
        check(a, R.id.radioDisease2_Cefuroxime);
        type(a, R.id.activity_Cefuroxime_age, "3");
        type(a, R.id.activity_Cefuroxime_weight, "14");
        press(a, R.id.activity_Cefuroxime_button);
        String r = text(a, R.id.activity_Cefuroxime_Result);
        // 15 mg/kg × 14 = 210 mg, and 210 / 250 × 5 = 4.2 mL, given twice daily.
        assertTrue(r, r.contains("4.2 mL (210.0 mg) every 12 hours for 10 days."));
        assertTrue(r, r.contains("Suspension 4.2 mL X 2 times daily for 10 days."));
    }
}
