/*
 * Tests the pediatric 0.4 mg atropine tablet screen, where the dose steps up by weight band;
 * pediatric() opens the screen with the pediatric option checked, and dose() overwrites the
 * weight, presses calculate and returns the whole result text.
 */
package com.telmebex.drugscapefree;

import static com.telmebex.drugscapefree.ScreenTestSupport.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Atropine0_4mg_TabletTest {

    private static Activity pediatric() {
        Activity a = start(Atropine0_4mg_Tablet.class, "DrugTradeNamePassed", "Atropine 0.4mg Tablet");
        check(a, R.id.radioPediatricAtropinTab);
        return a;
    }

    private static String dose(Activity a, String weight) {
        type(a, R.id.activity_atropine0_4mg_tablet_weight, weight);
        press(a, R.id.activity_atropine0_4mg_tablet_button);
        return text(a, R.id.activity_atropine0_4mg_tablet_Result);
    }

    @Test
    public void pediatricTenKgGets037Tab() {
        assertEquals("Dose: 0.37 tab (0.15 mg).", dose(pediatric(), "10"));
    }

    @Test
    public void eachBoundaryWeightGoesToTheUpperBand() {
        Activity a = pediatric();
        assertEquals("Dose: 0.25 tab (0.1 mg).", dose(a, "7.9"));
        assertEquals("Dose: 0.37 tab (0.15 mg).", dose(a, "8"));
        assertEquals("Dose: 0.5 tab (0.2 mg).", dose(a, "11"));
        assertEquals("Dose: 0.75 tab (0.3 mg).", dose(a, "18"));
        assertEquals("Dose: 1 tab (0.4 mg).", dose(a, "30"));
    }
}
