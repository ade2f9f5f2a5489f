/*
 * Enters age 2 on the albendazole 200 mg tablet screen and checks that it gets a single 200 mg
 * dose, exactly one tablet; no weight is entered, so the dose comes from age alone.
 */
package com.telmebex.drugscapefree;

import static com.telmebex.drugscapefree.ScreenTestSupport.*;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Albendazole200mgtabTest {

    @Test
    public void oneToTwoYearsGets200mg() {
        Activity a = start(Albendazole200mgtab.class, "DrugTradeNamePassed", "Albenza 200mg Tablet");
        type(a, R.id.activity_Albendazole200mgtab_age, "2");
        press(a, R.id.activity_Albendazole200mgtab_button);
        String r = text(a, R.id.activity_Albendazole200mgtab_Result);
        assertTrue(r, r.contains("1.0 Tablet (200.0 mg) as a single dose"));
    }
}
