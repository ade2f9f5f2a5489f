/*
 * Checks the 250 mg suppository dose at 20 kg: the expected 300 mg over 250 mg per suppository
 * gives 1.2 suppositories, every 4-6 hours.
 */
package com.telmebex.drugscapefree;

import static com.telmebex.drugscapefree.ScreenTestSupport.*;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Paracetamol250mgSuppTest {

    @Test
    public void twentyKgGetsOnePointTwoSupp() {
        Activity a = start(Paracetamol250mgSupp.class, "DrugTradeNamePassed", "Paracetamol 250mg Supp");
        type(a, R.id.activity_Paracetamol250mgSupp_weight, "20");
        press(a, R.id.activity_Paracetamol250mgSupp_button);
        String r = text(a, R.id.activity_Paracetamol250mgSupp_Result);
        assertTrue(r, r.contains("1.2 supp every 4-6 hours which contain 300.0 mg"));
        assertTrue(r, r.contains("Paracetamol 250mg Supp 1.2 supp X 4-6 times daily."));
    }
}
