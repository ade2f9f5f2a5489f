/*
 * Robolectric tests for the cefaclor screen opened as a 250 mg capsule. The strength and a solvent
 * volume of 1 are passed as extras so doses come out in capsules. One test computes a pediatric
 * range from weight; the other shows that switching from adult to pediatric clears and hides a
 * shown result and reveals the weight row.
 */
package com.telmebex.drugscapefree;

import static com.telmebex.drugscapefree.ScreenTestSupport.*;
import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CefaclorTest {

    private static Activity capsule() {
        return start(Cefaclor.class, "DrugTradeNamePassed", "Cefaclor 250mg Capsule", "DoseStrength", 250, "SolventVolume", 1);
    }

    @Test
    public void pediatricFifteenKgGetsCapsuleFractions() {
        Activity a = capsule();
        check(a, R.id.radioPediatriccefaclor);
        type(a, R.id.activity_cefaclor_weight, "15");
        press(a, R.id.activity_cefaclor_button);
        String r = text(a, R.id.activity_cefaclor_Result);
        // At 15 kg the per-dose range is 100 to 200 mg every 8 hours, which is 100 / 250 = 0.4 to
        // 200 / 250 = 0.8 capsule.
        assertThat(r, containsString("Dose: 0.4 Capsule (100.0 mg) to 0.8 Capsule (200.0 mg) every 8 hours."));
        assertThat(r, containsString("Cefaclor 250mg Capsule 0.4 to 0.8 X 3 times daily."));
    }

    @Test
    public void adultDoseIsClearedWhenSwitchingToPediatric() {
        Activity a = capsule();
        // Adult needs no weight, so pressing straight away yields the fixed 250 to 500 mg range.
        press(a, R.id.activity_cefaclor_button);
        assertThat(text(a, R.id.activity_cefaclor_Result), containsString("Dose: 1.0 Capsule (250 mg) to 2.0 Capsule (500 mg) every 8 hours."));
        assertEquals(View.GONE, a.findViewById(R.id.activity_cefaclor_LinearLayoutWeight).getVisibility());
        check(a, R.id.radioPediatriccefaclor);
        // Switching mode both empties the text and hides the view, so no adult dose is left on
        // screen for a child.
        assertEquals("", text(a, R.id.activity_cefaclor_Result));
        assertEquals(View.GONE, a.findViewById(R.id.activity_cefaclor_Result).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.activity_cefaclor_LinearLayoutWeight).getVisibility());
    }
}
