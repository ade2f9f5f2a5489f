/*
 * Checks the Ibuprofen suspension's pediatric fever dose and its age check, which splits age into
 * years and months. It also checks how the Adult and Pediatric radios show or hide input rows,
 * options and labels on several screens. The fever helper returns the result text when the result
 * is shown. Otherwise it asserts the months field's icon and returns the Snackbar, so one call
 * covers both outcomes. The switches helper checks Pediatric and then Adult and returns the
 * activity so callers can go on from the adult state.
 */
package com.telmebex.drugscapefree;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static com.telmebex.drugscapefree.Cefadroxil_SuspensionTest.pediatric;
import static com.telmebex.drugscapefree.ScreenTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IbuprofenTest {

    /**
     * 100 mg per 5 mL, that is 20 mg per mL, measured in mL.
     */
    static final Object[] EXTRAS = {"DrugTradeNamePassed", "Ibuprofen 100mg/5ml Suspension",
            "DoseStrength", 100, "SolventVolume", 5, "DoseIdent", "mL"};

    /**
     * Weight is always 12 kg here, so only the years and months inputs vary between calls.
     */
    private static String fever(String years, String months) {
        Activity a = pediatric(Ibuprofen.class, EXTRAS, R.id.radioPediatricIbuprofen);
        type(a, R.id.activity_Ibuprofen_age, years);
        type(a, R.id.activity_Ibuprofen_age_months, months);
        type(a, R.id.activity_Ibuprofen_weight, "12");
        press(a, R.id.activity_Ibuprofen_button);
        if (a.findViewById(R.id.activity_Ibuprofen_Result).getVisibility() == VISIBLE) {
            return text(a, R.id.activity_Ibuprofen_Result);
        }
        // On any rejected age, including a missing one, the icon must sit on the months field.
        assertNotNull(((TextView) a.findViewById(R.id.activity_Ibuprofen_age_months)).getCompoundDrawables()[2]);
        return snackbar(a);
    }

    @Test
    public void pediatricFeverGives5To10MgPerKg() {
        String r = fever("3", "");
        // 12 kg gives 60 to 120 mg, which is 3 to 6 mL at 20 mg/mL; the cap of 480 mg/day is 24
        // mL.
        assertTrue(r, r.contains("3 mL (60 mg) to 6 mL (120 mg) every 6-8 hours; not to exceed 24 mL/day (480 mg/day)."));
        assertTrue(r, r.contains("Suspension \u21d2 3 to 6 mL X 3 times daily."));
        // Every 6-8 hours is written both as 3 and as 4 times daily, so both lines must be
        // present.
        assertTrue(r, r.contains("Suspension \u21d2 3 to 6 mL X 4 times daily."));
    }

    @Test
    public void checkAgeTakesYearsAndMonthsBelow12AndDosesUpTo144Months() {
        // A months value of 12 is rejected whether or not years are given.
        assertEquals("The months can't be \u226512.", fever("2", "12"));
        assertEquals("The months can't be \u226512.", fever("", "12"));
        // Months alone (7) are accepted, and so is 12 years without months, which is 144 months.
        assertTrue(fever("", "7").contains("3 mL (60 mg)"));
        assertTrue(fever("12", "").contains("3 mL (60 mg)"));
        // With no years, a "." in months counts as a missing age; with 12 years the same "." is
        // ignored.
        assertEquals("Missing or invalid input.\nEnter the age please!", fever("", "."));
        assertTrue(fever("12", ".").contains("3 mL (60 mg)"));
        // 12 years and 1 month is 145 months, past the 144 limit, so the screen points to adult
        // dosing instead.
        assertTrue(fever("12", "1").contains("If the age is > 12 years, treat as in adults."));
    }

    private static void vis(Activity a, int visibility, int... ids) {
        for (int id : ids) {
            // The view's resource entry name is the assertion message, so a failure names the
            // view.
            assertEquals(a.getResources().getResourceEntryName(id), visibility, a.findViewById(id).getVisibility());
        }
    }

    /** Pediatric then Adult: the input rows, the adult-only options and the first option's label. */
    private static Activity switches(Class<? extends Activity> screen, Object[] extras, int adult, int pediatric,
            int first, String pediatricLabel, String adultLabel, int[] rows, int... adultOnly) {
        // On opening, before Pediatric is checked, the listed rows must be hidden.
        Activity a = start(screen, extras);
        vis(a, GONE, rows);
        check(a, pediatric);
        vis(a, VISIBLE, rows);
        vis(a, GONE, adultOnly);
        // The first option's label changes with the mode, so it is compared in each state.
        assertEquals(pediatricLabel, text(a, first));
        check(a, adult);
        vis(a, GONE, rows);
        vis(a, VISIBLE, adultOnly);
        assertEquals(adultLabel, text(a, first));
        return a;
    }

    @Test
    public void adultPediatricSwitchShowsAndHidesRowsAndOptions() {
        // Cefadroxil suspension: only the weight row is toggled, and options 4 and 5 are
        // adult-only.
        switches(Cefadroxil_Suspension.class, Cefadroxil_SuspensionTest.EXTRAS,
                R.id.radioAdultcefadroxil_suspension, R.id.radioPediatriccefadroxil_suspension,
                R.id.radioDisease1_cefadroxil_suspension, "Endocarditis", "Pharyngitis",
                new int[] {R.id.activity_cefadroxil_suspension_LinearLayoutWeight},
                R.id.radioDisease4_cefadroxil_suspension, R.id.radioDisease5_cefadroxil_suspension);
        // Cefdinir toggles the age and weight rows and has no adult-only option.
        switches(Cefdinir.class, CefdinirTest.EXTRAS, R.id.radioAdultCefdinir, R.id.radioPediatricCefdinir,
                R.id.radioDisease1_Cefdinir, "Acute Bacterial Otitis Media", "Community-Acquired Pneumonia",
                new int[] {R.id.activity_Cefdinir_LinearLayoutAge, R.id.activity_Cefdinir_LinearLayoutWeight});
        switches(Cefpodoxime.class, CefpodoximeTest.EXTRAS, R.id.radioAdultCefpodoxime,
                R.id.radioPediatricCefpodoxime, R.id.radioDisease1_Cefpodoxime, "Acute Maxillary Sinusitis",
                "Acute Bronchitis & Acute Exacerbations of COPD",
                new int[] {R.id.activity_Cefpodoxime_LinearLayoutAge, R.id.activity_Cefpodoxime_LinearLayoutWeight},
                R.id.radioDisease4_Cefpodoxime, R.id.radioDisease5_Cefpodoxime, R.id.radioDisease6_Cefpodoxime,
                R.id.radioDisease7_Cefpodoxime);
        switches(Cefuroxime.class, CefuroximeTest.EXTRAS, R.id.radioAdultCefuroxime, R.id.radioPediatricCefuroxime,
                R.id.radioDisease1_Cefuroxime, "Acute Bacterial Maxillary Sinusitis (if \u2265 3 months)",
                "Pharyngitis & Tonsillitis",
                new int[] {R.id.activity_Cefuroxime_LinearLayoutAge, R.id.activity_Cefuroxime_LinearLayoutWeight},
                R.id.radioDisease5_Cefuroxime, R.id.radioDisease6_Cefuroxime, R.id.radioDisease7_Cefuroxime);
        switches(Clindamycin.class, ClindamycinTest.EXTRAS, R.id.radioAdultClindamycin,
                R.id.radioPediatricClindamycin, R.id.radioDisease1_Clindamycin, "Anthrax",
                "Serious Infections Caused by Anaerobic Bacteria",
                new int[] {R.id.activity_Clindamycin_LinearLayoutWeight}, R.id.radioDisease5_Clindamycin,
                R.id.radioDisease6_Clindamycin, R.id.radioDisease7_Clindamycin, R.id.radioDisease8_Clindamycin);
        // Rheumatoid Arthritis (option 4) is hidden for Pediatric and shown again for Adult;
        // option 5 stays hidden in both.
        Activity a = switches(Ibuprofen.class, EXTRAS, R.id.radioAdultIbuprofen, R.id.radioPediatricIbuprofen,
                R.id.radioDisease1_Ibuprofen, "Fever", "Pain/Fever/Dysmenorrhea",
                new int[] {R.id.activity_Ibuprofen_LinearLayoutAge, R.id.activity_Ibuprofen_LinearLayoutWeight},
                R.id.radioDisease4_Ibuprofen);
        // Back in Adult, option 4 shows its Rheumatoid Arthritis label.
        assertEquals("Rheumatoid Arthritis", text(a, R.id.radioDisease4_Ibuprofen));
        vis(a, GONE, R.id.radioDisease5_Ibuprofen);
        // For Pediatric, only the first option asks for the age.
        check(a, R.id.radioPediatricIbuprofen);
        // Picking option 2 in Pediatric must hide the age row, while option 5 stays hidden.
        check(a, R.id.radioDisease2_Ibuprofen);
        vis(a, GONE, R.id.activity_Ibuprofen_LinearLayoutAge, R.id.radioDisease5_Ibuprofen);
        // Lactulose keeps the same first label, "Constipation", in both modes.
        a = switches(Lactulose.class, LactuloseTest.EXTRAS, R.id.radioAdultLactulose, R.id.radioPediatricLactulose,
                R.id.radioDisease1_Lactulose, "Constipation", "Constipation",
                new int[] {R.id.activity_Lactulose_LinearLayoutAge, R.id.activity_Lactulose_LinearLayoutWeight});
        check(a, R.id.radioPediatricLactulose);
        check(a, R.id.radioDisease2_Lactulose);
        vis(a, GONE, R.id.activity_Lactulose_LinearLayoutAge, R.id.radioDisease5_Lactulose);
        // Going back to option 1 must show the age row again.
        check(a, R.id.radioDisease1_Lactulose);
        vis(a, VISIBLE, R.id.activity_Lactulose_LinearLayoutAge);
    }
}
