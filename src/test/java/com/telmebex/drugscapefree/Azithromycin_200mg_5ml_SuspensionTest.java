/*
 * Robolectric tests for the azithromycin 200 mg/5 mL suspension screen, plus a visibility test
 * that covers all three azithromycin screens and the amoxicillin screen. Each test opens a screen
 * through the shared start helper, passing the trade-name extra. It then checks radio buttons,
 * types into fields, presses the calculate button and reads the result text or a view's
 * visibility. Views on the azithromycin screens are found by building resource names from a
 * per-screen suffix, so the three layouts must share one id naming pattern.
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
public class Azithromycin_200mg_5ml_SuspensionTest {

    /**
     * Opens the suspension screen with only the trade-name extra; the 250 mg and 500 mg test
     * classes call it to reach this screen too.
     */
    static Activity open() {
        return start(Azithromycin_200mg_5ml_Suspension.class, "DrugTradeNamePassed", "Azithromycin 200mg/5ml Suspension");
    }

    @Test
    public void pediatricOtitisMediaAt20Kg() {
        Activity a = open();
        check(a, R.id.radioPediatricazithromycin_200mg_5ml_suspension);
        type(a, R.id.activity_azithromycin_200mg_5ml_suspension_weight, "20");
        press(a, R.id.activity_azithromycin_200mg_5ml_suspension_button);
        String r = text(a, R.id.activity_azithromycin_200mg_5ml_suspension_Result);
        // At 20 kg the three lines work out to 30 mg/kg = 600 mg, 10 mg/kg = 200 mg and 5 mg/kg =
        // 100 mg. At 200 mg per 5 mL, 600 mg is 600 / 200 × 5 = 15.0 mL and 100 mg is 2.5 mL.
        assertTrue(r, r.contains("15.0 mL (600.0 mg) every 24 hours for 1 day."));
        assertTrue(r, r.contains("5.0 mL (200.0 mg) every 24 hours for 3 days."));
        assertTrue(r, r.contains("5.0 mL (200.0 mg) once on day 1 followed by 2.5 mL (100.0 mg) on days 2-5."));
    }

    /**
     * Resolves an id by its resource name. getIdentifier returns 0 when no such id exists, so a
     * misspelt name ends as a null view inside shown.
     */
    private static int id(Activity a, String name) {
        return a.getResources().getIdentifier(name, "id", a.getPackageName());
    }

    private static int shown(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    /** Adult hides the weight and age rows and shows all diseases; Pediatric the reverse. */
    @Test
    public void switchingAdultAndPediatricShowsAndHidesTheRows() {
        // The three azithromycin screens are opened up front and paired by index with names, whose
        // entries are the suffixes their layout ids use.
        Activity[] screens = {open(),
                start(Azithromycin_250mg_Capsule_Tablet.class, "DrugTradeNamePassed", "Azithromycin 250mg Capsule"),
                start(Azithromycin_500mg_Capsule_Tablet.class, "DrugTradeNamePassed", "Azithromycin 500mg Tablet")};
        String[] names = {"200mg_5ml_suspension", "250mg_capsule_tablet", "500mg_capsule_tablet"};
        String[] adultOnly = {"PharyngitisTonsillitis", "UncomplicatedSkinInfection", "CatScartch", "Perusis"};
        for (int i = 0; i < 3; i++) {
            Activity a = screens[i];
            String s = names[i];
            int weightRow = id(a, "activity_azithromycin_" + s + "_LinearLayoutWeight");
            int ageRow = id(a, "activity_azithromycin_" + s + "_LinearLayoutAge");
            int first = id(a, "radioCOPD_azithromycin_" + s);
            for (int step = 0; step < 3; step++) {
                // Step 0 checks nothing and expects the adult layout, which proves adult is the
                // default. Step 1 picks pediatric, and step 2 switches back to adult to prove the
                // change reverses.
                boolean pediatric = step == 1;
                if (step > 0) {
                    check(a, id(a, (pediatric ? "radioPediatricazithromycin_" : "radioAdultazithromycin_") + s));
                }
                assertEquals(s, pediatric ? View.VISIBLE : View.GONE, shown(a, weightRow));
                // On these screens the age row stays hidden in both modes.
                assertEquals(s, View.GONE, shown(a, ageRow));
                for (String d : adultOnly) {
                    assertEquals(s + d, pediatric ? View.GONE : View.VISIBLE, shown(a, id(a, "radio" + d + "_azithromycin_" + s)));
                }
                // The first disease radio keeps its COPD id, but its label swaps to otitis media
                // for children.
                assertEquals(pediatric ? "Acute Otitis Media (If age \u22656 months)" : "Acute Bacteerial Exacerbations of COPD",
                        text(a, first));
            }
        }

        // Amoxicillin uses fixed R ids and, unlike azithromycin, shows the age row in pediatric
        // mode.
        Activity a = AmoxicillinTest.open();
        int weightRow = R.id.activity_Amoxicillin_LinearLayoutWeight;
        int ageRow = R.id.activity_Amoxicillin_LinearLayoutAge;
        int[] adultOnlyAmox = {R.id.radioDisease6_Amoxicillin, R.id.radioDisease7_Amoxicillin, R.id.radioDisease8_Amoxicillin};
        assertEquals(View.GONE, shown(a, weightRow));
        assertEquals(View.GONE, shown(a, ageRow));
        check(a, R.id.radioPediatricAmoxicillin);
        assertEquals(View.VISIBLE, shown(a, weightRow));
        assertEquals(View.VISIBLE, shown(a, ageRow));
        for (int d : adultOnlyAmox) {
            assertEquals(View.GONE, shown(a, d));
        }
        assertEquals("Acute Otitis Media (if age \u2265 3 months)", text(a, R.id.radioDisease2_Amoxicillin));
        // Choosing otitis media hides the age row again and disease 3 brings it back, so age
        // visibility follows the chosen disease as well as the mode.
        check(a, R.id.radioDisease2_Amoxicillin);
        assertEquals(View.GONE, shown(a, ageRow));
        check(a, R.id.radioDisease3_Amoxicillin);
        assertEquals(View.VISIBLE, shown(a, ageRow));
        // Going back to adult hides both rows, shows diseases 6 to 8 again and restores disease
        // 2's adult label.
        check(a, R.id.radioAdultAmoxicillin);
        assertEquals(View.GONE, shown(a, weightRow));
        assertEquals(View.GONE, shown(a, ageRow));
        for (int d : adultOnlyAmox) {
            assertEquals(View.VISIBLE, shown(a, d));
        }
        assertEquals("Genitourinary Tract Infections", text(a, R.id.radioDisease2_Amoxicillin));
    }
}
