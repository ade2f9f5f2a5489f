/*
 * Robolectric tests of the chlorpheniramine 2 mg/5 mL syrup screen, with doses set by age band.
 * The strength is passed as a double, unlike the integer strengths in the other tests. dose reuses
 * one screen across several ages.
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
public class ChlorpheniramineTest {

    private static Activity syrup() {
        return start(Chlorpheniramine.class, "DrugTradeNamePassed", "Chlorpheniramine 2mg/5ml Syrup",
                "DoseStrength", 2.0, "SolventVolume", 5, "DoseIdent", "mL");
    }

    private static String dose(Activity a, String age) {
        type(a, R.id.activity_Chlorpheniramine_age, age);
        press(a, R.id.activity_Chlorpheniramine_button);
        return text(a, R.id.activity_Chlorpheniramine_Result);
    }

    @Test
    public void adultGetsTenMl() {
        Activity a = syrup();
        press(a, R.id.activity_Chlorpheniramine_button);
        String r = text(a, R.id.activity_Chlorpheniramine_Result);
        // 4 mg at 2 mg per 5 mL is 10.0 mL, and the 60.0 mL daily cap is six such doses, or 24 mg.
        assertThat(r, containsString("Dose: 10.0 mL (4 mg) every 4-6 hours, not to exceed 60.0 mL qDay."));
        assertThat(r, containsString("Chlorpheniramine 2mg/5ml Syrup 10.0 mL X 4 times daily."));
    }

    @Test
    public void pediatricAgeBands() {
        Activity a = syrup();
        check(a, R.id.radioPediatricChlorpheniramine);
        assertThat(dose(a, "1.9"), containsString("Safety and efficacy not established for children <2 years."));
        // The bands step from 1 mg (2.5 mL) at age 6 to 2 mg (5.0 mL) at 6.5 and 4 mg (10.0 mL) at
        // 12.5, each with a daily cap of six doses.
        assertThat(dose(a, "6"), containsString("Dose: 2.5 mL (1 mg) every 4-6 hours, not to exceed 15.0 mL qDay."));
        assertThat(dose(a, "6.5"), containsString("Dose: 5.0 mL (2 mg) every 4-6 hours, not to exceed 30.0 mL qDay."));
        assertThat(dose(a, "12.5"), containsString("Dose: 10.0 mL (4 mg) every 4-6 hours, not to exceed 60.0 mL qDay."));
    }
}
