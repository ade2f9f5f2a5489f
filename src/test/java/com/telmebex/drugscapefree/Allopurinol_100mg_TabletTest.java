/*
 * Tests the 100 mg allopurinol screen in pediatric mode: which input row each indication shows,
 * weight-based hyperuricemia doses with a 300 mg cap, and the antineoplastic age bands. The last
 * test runs one error check on four screens, adding 300 mg allopurinol and two acetylsalicylic
 * acid screens, to confirm each shows no result when its required field is empty or holds only
 * ".".
 */
package com.telmebex.drugscapefree;

import static com.telmebex.drugscapefree.ScreenTestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Allopurinol_100mg_TabletTest {

    private static final String NAME = "Allopurinol 100mg Tablet";

    /**
     * True only for VISIBLE; both INVISIBLE and GONE count as hidden.
     */
    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void pediatricHyperuricemiaDosesByWeight() {
        Allopurinol_100mg_Tablet a = start(Allopurinol_100mg_Tablet.class, "DrugTradeNamePassed", NAME);
        check(a, R.id.radioPediatricallopurinol_100mg_tablet);
        // Right after choosing pediatric, the weight row shows and the age row is hidden.
        assertTrue(shown(a, R.id.activity_allopurinol_100mg_tablet_LinearLayoutWeight));
        assertFalse(shown(a, R.id.activity_allopurinol_100mg_tablet_LinearLayoutAge));
        type(a, R.id.activity_allopurinol_100mg_tablet_weight, "23");
        press(a, R.id.activity_allopurinol_100mg_tablet_button);
        String r = text(a, R.id.activity_allopurinol_100mg_tablet_Result);
        // 23 kg × 5 mg/kg = 115 mg, which is 1.15 tablets of 100 mg.
        assertTrue(r, r.contains("1.15 tab(which is equal to 115.0 mg) every 12 hours."));
        assertTrue(r, r.contains(NAME + " 1.15 tab(s) X 2 times daily."));
    }

    @Test
    public void weightCapAndAntineoplasticAgeBands() {
        Allopurinol_100mg_Tablet a = start(Allopurinol_100mg_Tablet.class, "DrugTradeNamePassed", NAME);
        check(a, R.id.radioPediatricallopurinol_100mg_tablet);
        type(a, R.id.activity_allopurinol_100mg_tablet_weight, "80");
        press(a, R.id.activity_allopurinol_100mg_tablet_button);
        String r = text(a, R.id.activity_allopurinol_100mg_tablet_Result);
        // 80 kg at 5 mg/kg would be 400 mg, so the result is capped at 300 mg, three tablets.
        assertTrue(r, r.contains("3.0 tab (Maximum Dose) (which is equal to 300.0 mg)"));

        check(a, R.id.radioAntineoplastic_allopurinol_100mg_tablet);
        assertTrue(shown(a, R.id.activity_allopurinol_100mg_tablet_LinearLayoutAge));
        // Pairs of age and expected text: 5.9 and 6 show that age 6 already takes the 1-tab band,
        // and 10 and 10.5 fall in different bands.
        String[][] bands = {{"5.9", "0.5 tab X 3 times daily."}, {"6", "1 tab X 3 times daily."},
                {"10", "3 tabs X 1 time daily."}, {"10.5", "2-2.67 tabs X 3 times daily."}};
        for (String[] band : bands) {
            // The age field is overwritten on each pass while the antineoplastic choice stays
            // selected.
            type(a, R.id.activity_allopurinol_100mg_tablet_age, band[0]);
            press(a, R.id.activity_allopurinol_100mg_tablet_button);
            r = text(a, R.id.activity_allopurinol_100mg_tablet_Result);
            assertTrue(band[0] + ": " + r, r.contains(band[1]));
        }
    }

    /** Empty or "." in the field each screen needs: error icon, Snackbar, no result. */
    @Test
    public void emptyFieldShowsErrorOnEveryScreen() {
        Allopurinol_100mg_Tablet a1 = start(Allopurinol_100mg_Tablet.class, "DrugTradeNamePassed", NAME);
        check(a1, R.id.radioPediatricallopurinol_100mg_tablet);
        assertError(a1, R.id.activity_allopurinol_100mg_tablet_weight,
                R.id.activity_allopurinol_100mg_tablet_button, R.id.activity_allopurinol_100mg_tablet_Result, "weight in kg");

        Allopurinol_300mg_Tablet a2 = start(Allopurinol_300mg_Tablet.class, "DrugTradeNamePassed", "Allopurinol 300mg Tablet");
        check(a2, R.id.radioPediatricallopurinol_300mg_tablet);
        // Choosing antineoplastic switches the required field to age; "." then tests that a lone
        // point counts as missing.
        check(a2, R.id.radioAntineoplastic_allopurinol_300mg_tablet);
        type(a2, R.id.activity_allopurinol_300mg_tablet_age, ".");
        assertError(a2, R.id.activity_allopurinol_300mg_tablet_age,
                R.id.activity_allopurinol_300mg_tablet_button, R.id.activity_allopurinol_300mg_tablet_Result, "age");

        Acetylsalicylic_acid_81mg_Tablet a3 = start(Acetylsalicylic_acid_81mg_Tablet.class,
                "DrugTradeNamePassed", "Acetylsalicylic acid 81mg Tablet");
        check(a3, R.id.radioPediatricacetylsalicylic_acid_81mg_tablet);
        // Age is filled so that the missing weight is the field reported.
        type(a3, R.id.activity_acetylsalicylic_acid_81mg_tablet_age, "5");
        assertError(a3, R.id.activity_acetylsalicylic_acid_81mg_tablet_weight,
                R.id.activity_acetylsalicylic_acid_81mg_tablet_button, R.id.activity_acetylsalicylic_acid_81mg_tablet_Result, "weight in kg");

        Acetylsalicylic_acid_300mg_Tablet a4 = start(Acetylsalicylic_acid_300mg_Tablet.class,
                "DrugTradeNamePassed", "Acetylsalicylic acid 300mg Tablet");
        check(a4, R.id.radioPediatricacetylsalicylic_acid_300mg_tablet);
        // Nothing is typed, and this screen names age as the missing field.
        assertError(a4, R.id.activity_acetylsalicylic_acid_300mg_tablet_age,
                R.id.activity_acetylsalicylic_acid_300mg_tablet_button, R.id.activity_acetylsalicylic_acid_300mg_tablet_Result, "age");
    }

    /**
     * Presses calculate and expects an error icon in the field's right-hand drawable slot (index
     * 2), the exact Snackbar text naming the field, and a result view that is not visible.
     */
    private static void assertError(Activity a, int field, int button, int result, String what) {
        press(a, button);
        assertNotNull(((TextView) a.findViewById(field)).getCompoundDrawables()[2]);
        assertEquals("Missing or invalid input.\nEnter the " + what + " please!", snackbar(a));
        assertFalse(shown(a, result));
    }
}
