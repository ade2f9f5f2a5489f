/*
 * Robolectric tests of pediatric azithromycin doses on the 500 mg tablet screen, of the 500 mg
 * pharyngitis cap on all three azithromycin strengths, and of one amoxicillin adult dose. A
 * general helper selects pediatric and a disease, types a weight, presses calculate and returns
 * the result text. pharyngitis500 binds that helper to the 500 mg screen so that only the weight
 * varies.
 */
package com.telmebex.drugscapefree;

import static com.telmebex.drugscapefree.ScreenTestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Azithromycin_500mg_Capsule_TabletTest {

    static Activity open() {
        return start(Azithromycin_500mg_Capsule_Tablet.class, "DrugTradeNamePassed", "Azithromycin 500mg Tablet");
    }

    /**
     * Pediatric is checked before the disease because the mode changes which disease radios are
     * shown and how they are labelled, as the suspension switching test shows.
     */
    private static String pediatric(Activity a, int pediatric, int disease, int weight, String kg, int button, int result) {
        check(a, pediatric);
        check(a, disease);
        type(a, weight, kg);
        press(a, button);
        return text(a, result);
    }

    /**
     * Uses the CAP radio id, which the test below treats as pharyngitis.
     */
    private static String pharyngitis500(String kg) {
        return pediatric(open(), R.id.radioPediatricazithromycin_500mg_capsule_tablet,
                R.id.radioCAP_azithromycin_500mg_capsule_tablet,
                R.id.activity_azithromycin_500mg_capsule_tablet_weight, kg,
                R.id.activity_azithromycin_500mg_capsule_tablet_button,
                R.id.activity_azithromycin_500mg_capsule_tablet_Result);
    }

    @Test
    public void pediatricCatScratchAt50KgIsOneThenHalfATablet() {
        String r = pediatric(open(), R.id.radioPediatricazithromycin_500mg_capsule_tablet,
                R.id.radioChancroid_azithromycin_500mg_capsule_tablet,
                R.id.activity_azithromycin_500mg_capsule_tablet_weight, "50",
                R.id.activity_azithromycin_500mg_capsule_tablet_button,
                R.id.activity_azithromycin_500mg_capsule_tablet_Result);
        // At 50 kg, day 1 is 10 mg/kg = 500 mg = 1 tablet, then 5 mg/kg = 250 mg = 0.5 tablet.
        // Whole numbers here print without a decimal part, unlike the other dose lines.
        assertTrue(r, r.contains("1 Tablet (500 mg) on day 1, followed by 0.5 Tablet (250 mg) every 24 hours for 4 days."));
    }

    /** Pharyngitis is capped at 500 mg on every azithromycin screen; amoxicillin anthrax reads mg. */
    @Test
    public void mendedDosesAndNotes() {
        String r = pharyngitis500("50");
        // At 50 kg, 12 mg/kg gives 600 mg, which is capped to 500 mg and flagged as the maximum,
        // with a note.
        assertTrue(r, r.contains("1.0 Tablet (500.0 mg) (Maximum Dose)"));
        assertTrue(r, r.contains("not to exceed 500 mg."));
        r = pharyngitis500("40");
        // At 40 kg, 12 mg/kg is 480 mg, which is under the cap, so the line reads 480 / 500 = 0.96
        // tablet with no maximum flag.
        assertTrue(r, r.contains("0.96 Tablet (480.0 mg) every 24 hours"));
        assertFalse(r, r.contains("Maximum"));

        r = pediatric(Azithromycin_250mg_Capsule_TabletTest.open(), R.id.radioPediatricazithromycin_250mg_capsule_tablet,
                R.id.radioCAP_azithromycin_250mg_capsule_tablet,
                R.id.activity_azithromycin_250mg_capsule_tablet_weight, "50",
                R.id.activity_azithromycin_250mg_capsule_tablet_button,
                R.id.activity_azithromycin_250mg_capsule_tablet_Result);
        // The same 500 mg cap comes to 500 / 250 = 2.0 capsules on the 250 mg screen.
        assertTrue(r, r.contains("2.0 Capsule (500.0 mg) (Maximum Dose)"));
        assertTrue(r, r.contains("not to exceed 500 mg."));

        r = pediatric(Azithromycin_200mg_5ml_SuspensionTest.open(), R.id.radioPediatricazithromycin_200mg_5ml_suspension,
                R.id.radioCAP_azithromycin_200mg_5ml_suspension,
                R.id.activity_azithromycin_200mg_5ml_suspension_weight, "50",
                R.id.activity_azithromycin_200mg_5ml_suspension_button,
                R.id.activity_azithromycin_200mg_5ml_suspension_Result);
        // On the suspension the cap comes to 500 / 200 × 5 = 12.5 mL.
        assertTrue(r, r.contains("12.5 mL (500.0 mg) (Maximum Dose)"));
        assertTrue(r, r.contains("not to exceed 500 mg."));

        Activity amox = AmoxicillinTest.open();
        // Amoxicillin stays in its default adult mode, so no weight is typed before pressing.
        check(amox, R.id.radioDisease6_Amoxicillin);
        press(amox, R.id.activity_Amoxicillin_button);
        assertTrue(text(amox, R.id.activity_Amoxicillin_Result).contains("10 mL (500 mg) every 8 hours."));
    }
}
