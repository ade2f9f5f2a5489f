/*
 * Starts the premium-only screen with the extras a drug list entry passes, and checks that it
 * shows the trade name and a premium notice but no dose figure.
 */
package com.telmebex.drugscapefree;

import static com.telmebex.drugscapefree.ScreenTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PremiumOnlyTest {

    @Test
    public void showsNameAndPremiumMessageOnly() {
        // 250 and 1 are Integer boxes, so start puts them as int extras.
        Activity a = start(PremiumOnly.class, "DrugTradeNamePassed", "Klarith 250mg Tablet",
                "DoseStrength", 250, "SolventVolume", 1, "DoseIdent", "Tablet");
        assertEquals("Klarith 250mg Tablet", text(a, R.id.textView4));
        String m = text(a, R.id.activity_PremiumOnly_message);
        assertTrue(m, m.contains("premium version only") && !m.contains("mg"));
    }
}
