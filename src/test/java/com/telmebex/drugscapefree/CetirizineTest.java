/*
 * Robolectric tests of the cetirizine 5 mg/5 mL syrup screen, where doses depend on age band
 * rather than weight. dose types an age, presses calculate and returns the result, so one screen
 * can be queried repeatedly with new ages.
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
public class CetirizineTest {

    private static Activity syrup() {
        return start(Cetirizine.class, "DrugTradeNamePassed", "Cetirizine 5mg/5ml Syrup",
                "DoseStrength", 5, "SolventVolume", 5, "DoseIdent", "mL");
    }

    private static String dose(Activity a, String age) {
        type(a, R.id.activity_Cetirizine_age, age);
        press(a, R.id.activity_Cetirizine_button);
        return text(a, R.id.activity_Cetirizine_Result);
    }

    @Test
    public void adultGetsFiveToTenMl() {
        Activity a = syrup();
        press(a, R.id.activity_Cetirizine_button);
        String r = text(a, R.id.activity_Cetirizine_Result);
        // At 5 mg per 5 mL, mL equal mg, so 5 to 10 mg reads as 5.0 to 10.0 mL.
        assertThat(r, containsString("Dose: 5.0 mL (5 mg) to 10.0 mL (10 mg) every 24 hours"));
        assertThat(r, containsString("Cetirizine 5mg/5ml Syrup 5.0 to 10.0 mL X 1 time daily."));
    }

    @Test
    public void pediatricAgeBands() {
        Activity a = syrup();
        check(a, R.id.radioPediatricCetirizine);
        // 1.9 falls under 2, 6 takes the lower child dose, and 6.5 already gets the adult range,
        // so that band edge lies above 6 and no higher than 6.5.
        assertThat(dose(a, "1.9"), containsString("Safety and efficacy not established for children <2 years."));
        assertThat(dose(a, "6"), containsString("Dose: 2.5 mL (2.5 mg) every 24 hours; can increase to 5.0 mL (5 mg)"));
        assertThat(dose(a, "6.5"), containsString("Dose: 5.0 mL (5 mg) to 10.0 mL (10 mg) every 24 hours"));
    }
}
