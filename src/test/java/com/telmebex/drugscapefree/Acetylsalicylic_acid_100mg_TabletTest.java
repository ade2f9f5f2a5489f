/*
 * Drives the 100 mg acetylsalicylic acid screen under Robolectric: it opens the screen with a drug
 * name, picks the pediatric option, fills age 5 and weight 20 kg, presses calculate and checks
 * parts of the result text.
 */
package com.telmebex.drugscapefree;

import static com.telmebex.drugscapefree.ScreenTestSupport.*;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Acetylsalicylic_acid_100mg_TabletTest {

    @Test
    public void childPainFeverByWeightIn100mgTablets() {
        Activity a = start(Acetylsalicylic_acid_100mg_Tablet.class, "DrugTradeNamePassed", "Acetylsalicylic acid 100mg Tablet");
        check(a, R.id.radioPediatricacetylsalicylic_acid_100mg_tablet);
        type(a, R.id.activity_acetylsalicylic_acid_100mg_tablet_age, "5");
        type(a, R.id.activity_acetylsalicylic_acid_100mg_tablet_weight, "20");
        press(a, R.id.activity_acetylsalicylic_acid_100mg_tablet_button);
        String r = text(a, R.id.activity_acetylsalicylic_acid_100mg_tablet_Result);
        // 200 mg and 266 mg over 20 kg are 10 and 13.3 mg/kg; the tablet counts are those mg
        // divided by 100.
        assertTrue(r, r.contains("2.0 tab (200.0 mg) to 2.66 tab (266.0 mg)"));
        assertTrue(r, r.contains("2.0 to 2.66 tab(s) X 6 times daily."));
    }
}
