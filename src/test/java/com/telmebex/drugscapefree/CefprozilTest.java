/*
 * Robolectric test of the cefprozil screen opened as a 500 mg tablet, checking the default adult
 * dose range in tablets.
 */
package com.telmebex.drugscapefree;

import static com.telmebex.drugscapefree.ScreenTestSupport.*;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CefprozilTest {

    @Test
    public void adultDosesInTablets() {
        Activity a = start(Cefprozil.class, "DrugTradeNamePassed", "Prozef 500mg Tablet",
                "DoseStrength", 500, "SolventVolume", 1, "DoseIdent", "Tablet");
        press(a, R.id.activity_Cefprozil_button);
        String r = text(a, R.id.activity_Cefprozil_Result);
        // Adult needs no input; 250 / 500 = 0.5 tablet and 500 / 500 = 1.0 tablet.
        assertTrue(r, r.contains("0.5 Tablet (250.0 mg) to 1.0 Tablet (500.0 mg) every 12 hours"));
    }
}
