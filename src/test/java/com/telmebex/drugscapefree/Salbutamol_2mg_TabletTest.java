/*
 * Checks the pediatric salbutamol 2 mg tablet doses across age bands. One helper opens the screen
 * with the pediatric option checked, and another enters age and weight, presses calculate and
 * returns the result text, so several cases can share one screen.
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
public class Salbutamol_2mg_TabletTest {

    private static String dose(Activity a, String age, String weight) {
        type(a, R.id.activity_salbutamol_2mg__tablet_age, age);
        type(a, R.id.activity_salbutamol_2mg__tablet_weight, weight);
        press(a, R.id.activity_salbutamol_2mg__tablet_button);
        return text(a, R.id.activity_salbutamol_2mg__tablet_Result);
    }

    private static Activity pediatric() {
        Activity a = start(Salbutamol_2mg_Tablet.class, "DrugTradeNamePassed", "Salbutamol 2mg Tablet");
        check(a, R.id.radioPediatricsalbutamol_2mg__tablet);
        return a;
    }

    @Test
    public void underSixFifteenKgGetsWeightRange() {
        String r = dose(pediatric(), "3", "15");
        // 1.5 to 3.0 mg for 15 kg, divided by 2 mg per tablet, gives 0.75 to 1.5 tablets.
        assertThat(r, containsString("Dose: 0.75 to 1.5 tabs (which is equal to 1.5 to 3.0 mg) every 8 hours."));
        assertThat(r, containsString("Salbutamol 2mg Tablet 0.75 to 1.5 tab(s) X 3 times daily."));
    }

    @Test
    public void fixedDosesFromSixYears() {
        // Both cases share one screen and leave weight empty, which these age bands accept.
        Activity a = pediatric();
        assertThat(dose(a, "6", ""), containsString("Dose: 1 tab (which is equal to 2mg) every 6-8 hours"));
        assertThat(dose(a, "12.5", ""), containsString("Dose: 1-2 tab(s) (which is equal to 2-4mg) every 6-8 hours"));
    }
}
