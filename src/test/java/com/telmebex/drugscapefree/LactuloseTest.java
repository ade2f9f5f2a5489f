/*
 * Checks the Lactulose syrup: the adult constipation dose in grams and the pediatric age check in
 * years and months. The constipation helper mirrors IbuprofenTest.fever with a 2 kg weight. It
 * returns the result text, or asserts the months icon and returns the Snackbar.
 */
package com.telmebex.drugscapefree;

import static android.view.View.VISIBLE;
import static com.telmebex.drugscapefree.Cefadroxil_SuspensionTest.pediatric;
import static com.telmebex.drugscapefree.ScreenTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LactuloseTest {

    /**
     * 10 g per 15 mL, passed as a double, measured in mL.
     */
    static final Object[] EXTRAS = {"DrugTradeNamePassed", "Lactulose 10g/15ml Syrup",
            "DoseStrength", 10.0, "SolventVolume", 15, "DoseIdent", "mL"};

    @Test
    public void adultConstipationGives10To20Grams() {
        Activity a = start(Lactulose.class, EXTRAS);
        press(a, R.id.activity_Lactulose_button);
        String r = text(a, R.id.activity_Lactulose_Result);
        // With no input the adult dose is 10 to 20 g, which is 15 to 30 mL, rising to 40 g, which
        // is 60 mL.
        assertTrue(r, r.contains("15 mL (10 g) to 30 mL (20 g) PO once daily; may be increased to 60 mL (40 g) once daily."));
        assertTrue(r, r.contains("Syrup \u21d2 15 to 30 mL X 1 time daily."));
    }

    private static String constipation(String years, String months) {
        Activity a = pediatric(Lactulose.class, EXTRAS, R.id.radioPediatricLactulose);
        type(a, R.id.activity_Lactulose_age, years);
        type(a, R.id.activity_Lactulose_age_months, months);
        type(a, R.id.activity_Lactulose_weight, "2");
        press(a, R.id.activity_Lactulose_button);
        if (a.findViewById(R.id.activity_Lactulose_Result).getVisibility() == VISIBLE) {
            return text(a, R.id.activity_Lactulose_Result);
        }
        assertNotNull(((TextView) a.findViewById(R.id.activity_Lactulose_age_months)).getCompoundDrawables()[2]);
        return snackbar(a);
    }

    @Test
    public void checkAgeTakesYearsAndMonthsBelow12AndDosesUpTo144Months() {
        // Months of 12 are rejected; 7 months alone or 12 years alone is accepted; 12 years and 1
        // month (145 months) points to adult dosing.
        assertEquals("The months can't be \u226512.", constipation("2", "12"));
        assertEquals("The months can't be \u226512.", constipation("", "12"));
        assertTrue(constipation("", "7").contains("15 mL (10 mg) to 30 mL (20 mg)"));
        assertTrue(constipation("12", "").contains("15 mL (10 mg) to 30 mL (20 mg)"));
        assertEquals("Missing or invalid input.\nEnter the age please!", constipation("", "."));
        assertTrue(constipation("12", ".").contains("15 mL (10 mg) to 30 mL (20 mg)"));
        assertTrue(constipation("12", "1").contains("If the age is > 12 years, treat as in adults."));
    }
}
