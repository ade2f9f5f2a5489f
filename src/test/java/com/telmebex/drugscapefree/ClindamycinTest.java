/*
 * Checks the Clindamycin screen's dose text for two cases: a pediatric option dosed by weight, and
 * an adult option whose interval is also rewritten as a daily count.
 */
package com.telmebex.drugscapefree;

import static com.telmebex.drugscapefree.ScreenTestSupport.*;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClindamycinTest {

    /**
     * Alternating extra keys and values for a 150 mg capsule, one capsule per unit, counted in
     * "Capsule"; IbuprofenTest also reuses this array.
     */
    static final Object[] EXTRAS = {"DrugTradeNamePassed", "Clindamycin 150mg Capsule",
            "DoseStrength", 150, "SolventVolume", 1, "DoseIdent", "Capsule"};

    @Test
    public void pediatricEndocarditisGives20MgPerKgBeforeProcedure() {
        Activity a = start(Clindamycin.class, EXTRAS);
        check(a, R.id.radioPediatricClindamycin);
        check(a, R.id.radioDisease2_Clindamycin);
        type(a, R.id.activity_Clindamycin_weight, "15");
        press(a, R.id.activity_Clindamycin_button);
        String r = text(a, R.id.activity_Clindamycin_Result);
        // At 15 kg the expected 300 mg is 20 mg per kg, and 300 / 150 mg gives 2 capsules.
        assertTrue(r, r.contains("2 Capsule (300 mg) 30-60 min before procedure."));
        assertTrue(r, r.contains("Capsule \u21d2 2 Capsule 30-60 min before procedure."));
    }

    @Test
    public void adultOption5EverySixHoursIsFourTimesDaily() {
        Activity a = start(Clindamycin.class, EXTRAS);
        check(a, R.id.radioDisease5_Clindamycin);
        press(a, R.id.activity_Clindamycin_button);
        String r = text(a, R.id.activity_Clindamycin_Result);
        // The adult range is 1 to 3 capsules (150 to 450 mg); every 6 hours becomes 24 / 6 = 4
        // times daily.
        assertTrue(r, r.contains("1 Capsule (150 mg) to 3 Capsule (450 mg) every 6 hours for at least 7 days."));
        assertTrue(r, r.contains("\u21d2 1 to 3 Capsule X 4 times daily for at least 7 days."));
    }
}
