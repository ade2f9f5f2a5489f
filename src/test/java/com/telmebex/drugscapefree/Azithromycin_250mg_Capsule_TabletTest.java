/*
 * Robolectric tests for the azithromycin 250 mg capsule screen: one pediatric dose check, and a
 * shared routine that proves an emptied weight is rejected. The routine runs on the amoxicillin
 * screen and on all three azithromycin screens. It first gets a valid result to show, so hiding it
 * after the bad input is a real change rather than the screen's starting state.
 */
package com.telmebex.drugscapefree;

import static com.telmebex.drugscapefree.ScreenTestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Azithromycin_250mg_Capsule_TabletTest {

    static Activity open() {
        return start(Azithromycin_250mg_Capsule_Tablet.class, "DrugTradeNamePassed", "Azithromycin 250mg Capsule");
    }

    @Test
    public void pediatricSinusitisAt15Kg() {
        Activity a = open();
        check(a, R.id.radioPediatricazithromycin_250mg_capsule_tablet);
        check(a, R.id.radioABS_azithromycin_250mg_capsule_tablet);
        type(a, R.id.activity_azithromycin_250mg_capsule_tablet_weight, "15");
        press(a, R.id.activity_azithromycin_250mg_capsule_tablet_button);
        // At 15 kg, sinusitis works out to 10 mg/kg = 150 mg, and 150 / 250 gives 0.6 capsule.
        assertTrue(text(a, R.id.activity_azithromycin_250mg_capsule_tablet_Result)
                .contains("0.6 Capsule (150.0 mg) every 24 hours for 3 days."));
    }

    /** A shown dose, then an emptied weight: error icon, Snackbar, result hidden. */
    private static void emptyWeightIsRejected(Activity a, int pediatric, int weight, int button, int result) {
        check(a, pediatric);
        type(a, weight, "10");
        press(a, button);
        assertEquals(View.VISIBLE, a.findViewById(result).getVisibility());
        type(a, weight, "");
        press(a, button);
        assertTrue(AmoxicillinTest.hasIcon(a, weight));
        // The Snackbar must match the full two-line text: the generic first line followed by the
        // weight prompt.
        assertEquals("Missing or invalid input.\nEnter the weight in kg please!", snackbar(a));
        assertEquals(View.GONE, a.findViewById(result).getVisibility());
    }

    @Test
    public void emptyWeightShowsErrorOnEveryScreen() {
        Activity amox = AmoxicillinTest.open();
        check(amox, R.id.radioPediatricAmoxicillin);
        // Disease 2 is the choice that hides the amoxicillin age row, which leaves weight as the
        // only visible input before the shared routine runs.
        check(amox, R.id.radioDisease2_Amoxicillin);
        emptyWeightIsRejected(amox, R.id.radioPediatricAmoxicillin, R.id.activity_Amoxicillin_weight,
                R.id.activity_Amoxicillin_button, R.id.activity_Amoxicillin_Result);
        // Each azithromycin screen is opened fresh and given its own ids, because their layouts
        // use screen-specific id names.
        emptyWeightIsRejected(Azithromycin_200mg_5ml_SuspensionTest.open(),
                R.id.radioPediatricazithromycin_200mg_5ml_suspension,
                R.id.activity_azithromycin_200mg_5ml_suspension_weight,
                R.id.activity_azithromycin_200mg_5ml_suspension_button,
                R.id.activity_azithromycin_200mg_5ml_suspension_Result);
        emptyWeightIsRejected(open(), R.id.radioPediatricazithromycin_250mg_capsule_tablet,
                R.id.activity_azithromycin_250mg_capsule_tablet_weight,
                R.id.activity_azithromycin_250mg_capsule_tablet_button,
                R.id.activity_azithromycin_250mg_capsule_tablet_Result);
        emptyWeightIsRejected(Azithromycin_500mg_Capsule_TabletTest.open(),
                R.id.radioPediatricazithromycin_500mg_capsule_tablet,
                R.id.activity_azithromycin_500mg_capsule_tablet_weight,
                R.id.activity_azithromycin_500mg_capsule_tablet_button,
                R.id.activity_azithromycin_500mg_capsule_tablet_Result);
    }
}
