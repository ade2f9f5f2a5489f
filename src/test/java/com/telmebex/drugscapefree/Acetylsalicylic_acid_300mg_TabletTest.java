/*
 * Checks two paths of the 300 mg acetylsalicylic acid screen: the adult ischemic stroke text,
 * which needs no age or weight, and pediatric doses that scale with weight. Each test starts its
 * own screen, selects options, presses calculate and reads the result view, so later presses in
 * the same test reuse whatever the fields already hold.
 */
package com.telmebex.drugscapefree;

import static com.telmebex.drugscapefree.ScreenTestSupport.*;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Acetylsalicylic_acid_300mg_TabletTest {

    private static final String NAME = "Acetylsalicylic acid 300mg Tablet";

    @Test
    public void adultIschemicStroke() {
        Acetylsalicylic_acid_300mg_Tablet a = start(Acetylsalicylic_acid_300mg_Tablet.class, "DrugTradeNamePassed", NAME);
        check(a, R.id.radioIschemicStroke_acetylsalicylic_acid_300mg_tablet);
        press(a, R.id.activity_acetylsalicylic_acid_300mg_tablet_button);
        String r = text(a, R.id.activity_acetylsalicylic_acid_300mg_tablet_Result);
        assertTrue(r, r.contains("0.16-1 tabs/day (50-325 mg/day) PO within 48 hours of stroke or TIA, then 0.25-0.33 tab/day PO (75-100 mg/day)."));
    }

    @Test
    public void pediatricWeightBasedDoses() {
        Acetylsalicylic_acid_300mg_Tablet a = start(Acetylsalicylic_acid_300mg_Tablet.class, "DrugTradeNamePassed", NAME);
        check(a, R.id.radioPediatricacetylsalicylic_acid_300mg_tablet);
        type(a, R.id.activity_acetylsalicylic_acid_300mg_tablet_age, "5");
        type(a, R.id.activity_acetylsalicylic_acid_300mg_tablet_weight, "20");
        press(a, R.id.activity_acetylsalicylic_acid_300mg_tablet_button);
        String r = text(a, R.id.activity_acetylsalicylic_acid_300mg_tablet_Result);
        // The mg figures come from the rounded tablet counts: 0.67 × 300 = 201 and 0.89 × 300 =
        // 267.
        assertTrue(r, r.contains("0.67 tab (201.0 mg) to 0.89 tab (267.0 mg)"));
        // Switching to ACS keeps the age 5 and weight 20 already typed, so only the radio choice
        // changes the result.
        check(a, R.id.radioACS_acetylsalicylic_acid_300mg_tablet);
        press(a, R.id.activity_acetylsalicylic_acid_300mg_tablet_button);
        r = text(a, R.id.activity_acetylsalicylic_acid_300mg_tablet_Result);
        assertTrue(r, r.contains("1.33 tab(s) (399.0 mg) to 2.22 tab (666.0 mg) every 8 hours."));
        // Only the weight changes here; the ACS selection stays, so the new range reflects 30 kg
        // alone.
        type(a, R.id.activity_acetylsalicylic_acid_300mg_tablet_weight, "30");
        press(a, R.id.activity_acetylsalicylic_acid_300mg_tablet_button);
        r = text(a, R.id.activity_acetylsalicylic_acid_300mg_tablet_Result);
        assertTrue(r, r.contains("2.66 tabs to 4 tabs X 3 times daily."));
    }
}
