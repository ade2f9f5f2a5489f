/*
 * Tests the 300 mg allopurinol screen in pediatric mode: weight-based hyperuricemia doses every 12
 * hours with a one-tablet cap, then antineoplastic doses chosen by age band, all read from the
 * result text after each press.
 */
package com.telmebex.drugscapefree;

import static com.telmebex.drugscapefree.ScreenTestSupport.*;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Allopurinol_300mg_TabletTest {

    private static final String NAME = "Allopurinol 300mg Tablet";

    @Test
    public void pediatricHyperuricemiaDosesByWeight() {
        Allopurinol_300mg_Tablet a = start(Allopurinol_300mg_Tablet.class, "DrugTradeNamePassed", NAME);
        check(a, R.id.radioPediatricallopurinol_300mg_tablet);
        type(a, R.id.activity_allopurinol_300mg_tablet_weight, "20");
        press(a, R.id.activity_allopurinol_300mg_tablet_button);
        String r = text(a, R.id.activity_allopurinol_300mg_tablet_Result);
        // 20 kg × 5 mg/kg = 100 mg, shown as 0.33 tablet and 99 mg because the mg is recomputed
        // from the rounded tablet count.
        assertTrue(r, r.contains("0.33 tab(which is equal to 99.0 mg) every 12 hours."));
        assertTrue(r, r.contains(NAME + " 0.33 tab(s) X 2 times daily."));
        // 90 kg would exceed 300 mg, so the result is capped at one tablet.
        type(a, R.id.activity_allopurinol_300mg_tablet_weight, "90");
        press(a, R.id.activity_allopurinol_300mg_tablet_button);
        r = text(a, R.id.activity_allopurinol_300mg_tablet_Result);
        assertTrue(r, r.contains("1.0 tab (Maximum Dose) (which is equal to 300.0 mg) every 12 hours."));
    }

    @Test
    public void pediatricAntineoplasticByAge() {
        Allopurinol_300mg_Tablet a = start(Allopurinol_300mg_Tablet.class, "DrugTradeNamePassed", NAME);
        check(a, R.id.radioPediatricallopurinol_300mg_tablet);
        check(a, R.id.radioAntineoplastic_allopurinol_300mg_tablet);
        // Age 12 appears twice so two fragments of the same result are each checked.
        String[][] bands = {{"5", "0.17 tab X 3 times daily."}, {"8", "1 tab X 1 time daily."},
                {"12", "0.67-0.89 tabs every 8 hours (200-267 mg q8hr)"}, {"12", "0.67-0.89 tabs X 3 times daily."}};
        for (String[] band : bands) {
            // Only age changes between passes; the antineoplastic choice and any earlier input
            // stay.
            type(a, R.id.activity_allopurinol_300mg_tablet_age, band[0]);
            press(a, R.id.activity_allopurinol_300mg_tablet_button);
            String r = text(a, R.id.activity_allopurinol_300mg_tablet_Result);
            assertTrue(band[0] + ": " + r, r.contains(band[1]));
        }
    }
}
