/*
 * Checks the acyclovir suspension screen: doses by age and weight, with and without the
 * encephalitis option, and the field errors for inputs that are only a decimal point. The dose
 * helper starts a fresh screen for each call, so one case's radio choice and inputs never reach
 * the next.
 */
package com.telmebex.drugscapefree;

import static com.telmebex.drugscapefree.ScreenTestSupport.*;
import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertThat;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class acyclovir200mg_per5mlSuspTest {

    private static String dose(boolean encephalitis, String age, String weight) {
        Activity a = start(acyclovir200mg_per5mlSusp.class, "DrugTradeNamePassed", "Acyclovir 200mg/5ml Suspension");
        if (encephalitis) {
            check(a, R.id.radioHerpsSimplexVirusEncephalitis);
        }
        type(a, R.id.activity_acyclovir200mg_per5mlSusp_age, age);
        type(a, R.id.activity_acyclovir200mg_per5mlSusp_weight, weight);
        press(a, R.id.activity_acyclovir200mg_per5mlSusp_button);
        return text(a, R.id.activity_acyclovir200mg_per5mlSusp_Result);
    }

    @Test
    public void neonatalFourKgGetsThreeCc() {
        String r = dose(false, "0.1", "4");
        // 4 kg gives 120 mg, or 30 mg/kg, and at 200 mg per 5 mL, or 40 mg per cc, that is 3.0 cc.
        assertThat(r, containsString("Dose: \n3.0 cc every 8 hours for 14-21 days. The single dose contains 120.0 mg"));
        assertThat(r, containsString("Acyclovir 200mg/5ml Suspension  3.0 cc X 3 times daily for 14-21 days."));
    }

    @Test
    public void encephalitisDoseChangesAfterAge12() {
        // Age 12 still takes the lower band: 400 mg for 20 kg is 20 mg/kg for 10 days, while at
        // 12.5 years 900 mg for 60 kg is 15 mg/kg for 14-21 days.
        assertThat(dose(true, "12", "20"), containsString("10.0 cc every 8 hours for 10 days. The single dose contains 400.0 mg"));
        assertThat(dose(true, "12.5", "60"), containsString("22.5 cc every 8 hours for 14-21 days. The single dose contains 900.0 mg"));
    }

    @Test
    public void loneDecimalPointIsMarkedAsMissing() {
        Activity a = start(acyclovir200mg_per5mlSusp.class, "DrugTradeNamePassed", "Acyclovir 200mg/5ml Suspension");
        type(a, R.id.activity_acyclovir200mg_per5mlSusp_age, ".");
        type(a, R.id.activity_acyclovir200mg_per5mlSusp_weight, ".");
        press(a, R.id.activity_acyclovir200mg_per5mlSusp_button);
        assertThat(((EditText) a.findViewById(R.id.activity_acyclovir200mg_per5mlSusp_age)).getError().toString(), containsString("Enter the Age please!"));
        // Age is now valid while weight stays a lone point, so the second press flags weight
        // instead.
        type(a, R.id.activity_acyclovir200mg_per5mlSusp_age, "2");
        press(a, R.id.activity_acyclovir200mg_per5mlSusp_button);
        assertThat(((EditText) a.findViewById(R.id.activity_acyclovir200mg_per5mlSusp_weight)).getError().toString(), containsString("Enter the weight please!"));
    }
}
