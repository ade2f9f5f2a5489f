/*
 * Checks the pediatric salbutamol 4 mg tablet doses in three age bands, with the same helpers as
 * the 2 mg tablet test: one opens the screen in pediatric mode, and one enters age and weight and
 * returns the result.
 */
package com.telmebex.drugscapefree;

import static com.telmebex.drugscapefree.ScreenTestSupport.*;
import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertThat;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Salbutamol_4mg_TabletTest {

    private static String dose(Activity a, String age, String weight) {
        type(a, R.id.activity_salbutamol_4mg__tablet_age, age);
        type(a, R.id.activity_salbutamol_4mg__tablet_weight, weight);
        press(a, R.id.activity_salbutamol_4mg__tablet_button);
        return text(a, R.id.activity_salbutamol_4mg__tablet_Result);
    }

    private static Activity pediatric() {
        Activity a = start(Salbutamol_4mg_Tablet.class, "DrugTradeNamePassed", "Salbutamol 4mg Tablet");
        check(a, R.id.radioPediatricsalbutamol_4mg__tablet);
        return a;
    }

    @Test
    public void sixToTwelveGetsHalfTabletOf2mg() {
        // Age 8 falls in the six-to-twelve band, where weight may stay empty and the dose is half
        // of a 4 mg tablet.
        String r = dose(pediatric(), "8", "");
        assertThat(r, containsString("Dose: 0.5 tab (which is equal to 2mg) every 6-8 hours"));
        assertThat(r, containsString("Salbutamol 4mg Tablet 0.5 tab X 3-4 times daily."));
    }

    @Test
    public void otherAgeBands() {
        Activity a = pediatric();
        // 1.5 mg over 4 mg gives 0.375, shown as 0.38 tabs, and the low mg figure 1.52 is 0.38
        // times 4.
        assertThat(dose(a, "5.9", "15"), containsString("Dose: 0.38 to 0.75 tabs (which is equal to 1.52 to 3.0 mg) every 8 hours."));
        assertThat(dose(a, "12.5", ""), containsString("Dose: 0.5-1 tab(s) (which is equal to 2-4mg) every 6-8 hours"));
    }
}
