/*
 * Enters a 15 kg weight on the adenosine ampoule screen and checks both rapid push doses: 1.5 mg
 * and 3.0 mg are 0.1 and 0.2 mg/kg, and at 3 mg/ml they come to 0.5 and 1.0 mL.
 */
package com.telmebex.drugscapefree;

import static com.telmebex.drugscapefree.ScreenTestSupport.*;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Adenosin_ampTest {

    @Test
    public void underFiftyKgDosesPerKg() {
        Activity a = start(Adenosin_amp.class, "DrugTradeNamePassed", "Adenocor 3mg/ml Ampoule");
        type(a, R.id.activity_Adenosin_amp_weight, "15");
        press(a, R.id.activity_Adenosin_amp_button);
        String r = text(a, R.id.activity_Adenosin_amp_Result);
        assertTrue(r, r.contains("0.5 mL (1.5 mg) rapid IV push"));
        assertTrue(r, r.contains("1.0 mL (3.0 mg) rapid IV push"));
    }
}
