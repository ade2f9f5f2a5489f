/*
 * Checks the 125 mg suppository dose at 10 kg: the expected 150 mg over 125 mg per suppository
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
public class Paracetamol125mgSuppTest {

    @Test
    public void tenKgGetsOnePointTwoSupp() {
        Activity a = start(Paracetamol125mgSupp.class, "DrugTradeNamePassed", "Paracetamol 125mg Supp");
        type(a, R.id.activity_Paracetamol125mgSupp_weight, "10");
        press(a, R.id.activity_Paracetamol125mgSupp_button);
        String r = text(a, R.id.activity_Paracetamol125mgSupp_Result);
        assertTrue(r, r.contains("1.2 supp every 4-6 hours which contain 150.0 mg"));
        assertTrue(r, r.contains("Paracetamol 125mg Supp 1.2 supp X 4-6 times daily."));
    }
}
