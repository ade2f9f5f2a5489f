/*
 * Covers the 81 mg acetylsalicylic acid screen in pediatric mode: a fixed dose at age 14, and
 * weight-based doses for pain/fever, ACS and ischemic stroke. Every case goes through dose(), so
 * both fields are rewritten before each press.
 */
package com.telmebex.drugscapefree;

import static com.telmebex.drugscapefree.ScreenTestSupport.*;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Acetylsalicylic_acid_81mg_TabletTest {

    private static final String NAME = "Acetylsalicylic acid 81mg Tablet";

    /**
     * Selects the indication, overwrites age and weight (an empty string clears a field) and
     * returns the result text after pressing calculate; the pediatric radio must already be
     * checked.
     */
    private static String dose(Acetylsalicylic_acid_81mg_Tablet a, int disease, String age, String weight) {
        check(a, disease);
        type(a, R.id.activity_acetylsalicylic_acid_81mg_tablet_age, age);
        type(a, R.id.activity_acetylsalicylic_acid_81mg_tablet_weight, weight);
        press(a, R.id.activity_acetylsalicylic_acid_81mg_tablet_button);
        return text(a, R.id.activity_acetylsalicylic_acid_81mg_tablet_Result);
    }

    @Test
    public void pediatricPainFeverFromTwelveYears() {
        Acetylsalicylic_acid_81mg_Tablet a = start(Acetylsalicylic_acid_81mg_Tablet.class, "DrugTradeNamePassed", NAME);
        check(a, R.id.radioPediatricacetylsalicylic_acid_81mg_tablet);
        // Weight is left empty: at age 14 the asserted result needs no weight.
        String r = dose(a, R.id.radioPainFever_acetylsalicylic_acid_81mg_tablet, "14", "");
        assertTrue(r, r.contains("4 - 8 tabs (325-650 mg) every 4-6hr PRN."));
        assertTrue(r, r.contains(NAME + " ⇒ 4 - 8 tabs X 6 times daily PRN."));
    }

    @Test
    public void pediatricWeightBasedDoses() {
        Acetylsalicylic_acid_81mg_Tablet a = start(Acetylsalicylic_acid_81mg_Tablet.class, "DrugTradeNamePassed", NAME);
        check(a, R.id.radioPediatricacetylsalicylic_acid_81mg_tablet);
        String r = dose(a, R.id.radioPainFever_acetylsalicylic_acid_81mg_tablet, "5", "20");
        // The mg values are the rounded tablets times 81: 2.47 × 81 = 200.07 and 3.28 × 81 =
        // 265.68.
        assertTrue(r, r.contains("2.47 tab (200.07 mg) to 3.28 tab (265.68 mg) (Maximum Dose) every 4 hours."));
        // The ACS and stroke cases pass an empty age, so these results rest on weight alone; for
        // example 4.94 × 81 = 400.14.
        r = dose(a, R.id.radioACS_acetylsalicylic_acid_81mg_tablet, "", "20");
        assertTrue(r, r.contains("4.94 tab(s) (400.14 mg) to 8.22 tab (665.82 mg) every 8 hours."));
        r = dose(a, R.id.radioACS_acetylsalicylic_acid_81mg_tablet, "", "30");
        assertTrue(r, r.contains("9.88 tabs to 14.81 tabs X 3 times daily."));
        r = dose(a, R.id.radioIschemicStroke_acetylsalicylic_acid_81mg_tablet, "", "20");
        assertTrue(r, r.contains("0.74 tab(s) (59.94 mg) to 1.48 tab (119.88 mg) in a single dose."));
    }
}
