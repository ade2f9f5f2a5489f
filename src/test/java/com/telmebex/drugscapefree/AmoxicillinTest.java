/*
 * Tests the amoxicillin suspension screen, opened with 250 mg per 5 mL and mL as the dose unit, so
 * every mL figure is the mg divided by 50. It checks the pediatric doses for 2 years and 12 kg,
 * and how the years and months fields are validated: no age, months of 12 or more, and a lone "."
 * in months.
 */
package com.telmebex.drugscapefree;

import static com.telmebex.drugscapefree.ScreenTestSupport.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AmoxicillinTest {

    /**
     * Each call starts a new screen, so tests that need clean inputs call it again instead of
     * reusing one.
     */
    static Amoxicillin open() {
        return start(Amoxicillin.class, "DrugTradeNamePassed", "Amoxicillin 250mg/5ml Suspension",
                "DoseStrength", 250, "SolventVolume", 5, "DoseIdent", "mL");
    }

    /**
     * Writes all three fields on every call, so an empty string clears a value left over from a
     * previous call.
     */
    private static String dose(Amoxicillin a, String years, String months, String kg) {
        type(a, R.id.activity_Amoxicillin_age, years);
        type(a, R.id.activity_Amoxicillin_age_months, months);
        type(a, R.id.activity_Amoxicillin_weight, kg);
        press(a, R.id.activity_Amoxicillin_button);
        return text(a, R.id.activity_Amoxicillin_Result);
    }

    @Test
    public void pediatricEarNoseThroatAt2YearsAnd12Kg() {
        Amoxicillin a = open();
        check(a, R.id.radioPediatricAmoxicillin);
        String r = dose(a, "2", "", "12");
        // At 12 kg, 150 mg is 12.5 mg/kg and 600 mg is 50 mg/kg; each mL figure is the mg over 50.
        for (String d : new String[] {"3 mL (150 mg)", "1.6 mL (79.99 mg)", "5.4 mL (270 mg)",
                "3.2 mL (160 mg)", "12 mL (600 mg)", "6 mL (300 mg)"}) {
            assertTrue(d, r.contains(d));
        }
    }

    @Test
    public void checkAgeRejectsNoAgeAndMonthsOf12OrMoreAndAddsYearsToMonths() {
        Amoxicillin a = open();
        check(a, R.id.radioPediatricAmoxicillin);
        dose(a, "", "", "5");
        assertTrue(hasIcon(a, R.id.activity_Amoxicillin_age) && hasIcon(a, R.id.activity_Amoxicillin_age_months));
        assertEquals("Missing or invalid input.\nEnter the age please!", snackbar(a));
        assertEquals(View.GONE, a.findViewById(R.id.activity_Amoxicillin_Result).getVisibility());

        // Months of 12 are rejected whether or not years are given; a fresh screen each round
        // keeps an earlier error out of the check.
        for (String years : new String[] {"2", ""}) {
            Amoxicillin b = open();
            check(b, R.id.radioPediatricAmoxicillin);
            dose(b, years, "12", "5");
            assertTrue(hasIcon(b, R.id.activity_Amoxicillin_age_months));
            assertEquals("The months can't be \u226512.", snackbar(b));
            assertEquals(View.GONE, b.findViewById(R.id.activity_Amoxicillin_Result).getVisibility());
        }

        // 2 months: up to 3 months, 15 mg/kg; 1 year 6 months = 18 months: 12.5 mg/kg.
        assertTrue(dose(a, "", "2", "5").contains("1.5 mL (75 mg)"));
        assertTrue(dose(a, "1", "6", "5").contains("1.25 mL (62.5 mg)"));
        // A lone "." in months counts as no months.
        assertEquals(dose(a, "1", "", "5"), dose(a, "1", ".", "5"));
        dose(a, "", ".", "5");
        assertEquals("Missing or invalid input.\nEnter the age please!", snackbar(a));
    }

    static boolean hasIcon(android.app.Activity a, int id) {
        return ((EditText) a.findViewById(id)).getCompoundDrawables()[2] != null;
    }
}
