/*
 * Checks the 250 mg/5 mL paracetamol suspension dose at 10 kg. It also checks that emptying a
 * field after a good result shows the error and hides that result again, on several screens.
 * emptied first proves a valid input shows a result, then empties the field and asserts the icon,
 * the exact Snackbar text and the hidden result. The local pediatric helper takes the radio before
 * the extras. The acyclovir screen reports errors differently and is checked on its own at the
 * end.
 */
package com.telmebex.drugscapefree;

import static com.telmebex.drugscapefree.ScreenTestSupport.*;
import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThat;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Paracetamol250mg_per_5mlSyrupTest {

    /**
     * The extra key for the trade name, used by every screen here.
     */
    private static final String NAME = "DrugTradeNamePassed";

    @Test
    public void tenKgGetsThreeMl() {
        Activity a = start(Paracetamol250mg_per_5mlSyrup.class, NAME, "Paracetamol 250mg/5ml Suspension");
        type(a, R.id.activity_Paracetamol250mg_per_5mlSyrup_weight, "10");
        press(a, R.id.activity_Paracetamol250mg_per_5mlSyrup_button);
        String r = text(a, R.id.activity_Paracetamol250mg_per_5mlSyrup_Result);
        // 150 mg at 50 mg per mL gives 3.0 mL.
        assertThat(r, containsString("Dose: 3.0 mL every 4-6 hours which contain 150.0 mg"));
        assertThat(r, containsString("Paracetamol 250mg/5ml Suspension 3.0 mL X 4-6 times daily."));
    }

    /** A valid press shows a result; emptying the field and pressing again marks it and hides the result. */
    private static void emptied(Activity a, int field, String valid, int button, int result, String message) {
        type(a, field, valid);
        press(a, button);
        // A visible result first proves that the later GONE comes from the empty press.
        assertEquals(View.VISIBLE, a.findViewById(result).getVisibility());
        type(a, field, "");
        press(a, button);
        assertNotNull(((EditText) a.findViewById(field)).getCompoundDrawables()[2]);
        assertEquals(message, snackbar(a));
        assertEquals(View.GONE, a.findViewById(result).getVisibility());
    }

    private static Activity pediatric(Class<? extends Activity> screen, int radio, Object... extras) {
        Activity a = start(screen, extras);
        check(a, radio);
        return a;
    }

    @Test
    public void emptyFieldShowsErrorAndHidesResult() {
        // These are the exact full Snackbar texts, first line included.
        String weight = "Missing or invalid input.\nEnter the weight in kg please!";
        String age = "Missing or invalid input.\nEnter the age please!";
        emptied(start(Paracetamol250mg_per_5mlSyrup.class, NAME, "P Syrup"),
                R.id.activity_Paracetamol250mg_per_5mlSyrup_weight, "10",
                R.id.activity_Paracetamol250mg_per_5mlSyrup_button, R.id.activity_Paracetamol250mg_per_5mlSyrup_Result, weight);
        emptied(pediatric(Cefaclor.class, R.id.radioPediatriccefaclor, NAME, "C Capsule", "DoseStrength", 250, "SolventVolume", 1),
                R.id.activity_cefaclor_weight, "15", R.id.activity_cefaclor_button, R.id.activity_cefaclor_Result, weight);
        emptied(pediatric(Atropine0_4mg_Tablet.class, R.id.radioPediatricAtropinTab, NAME, "A Tablet"),
                R.id.activity_atropine0_4mg_tablet_weight, "10",
                R.id.activity_atropine0_4mg_tablet_button, R.id.activity_atropine0_4mg_tablet_Result, weight);
        // Cetirizine and Chlorpheniramine syrups are checked through their age field, with age 4
        // as the valid value.
        emptied(pediatric(Cetirizine.class, R.id.radioPediatricCetirizine, NAME, "C Syrup", "DoseStrength", 5, "SolventVolume", 5, "DoseIdent", "mL"),
                R.id.activity_Cetirizine_age, "4", R.id.activity_Cetirizine_button, R.id.activity_Cetirizine_Result, age);
        emptied(pediatric(Chlorpheniramine.class, R.id.radioPediatricChlorpheniramine, NAME, "C Syrup", "DoseStrength", 2.0, "SolventVolume", 5, "DoseIdent", "mL"),
                R.id.activity_Chlorpheniramine_age, "4", R.id.activity_Chlorpheniramine_button, R.id.activity_Chlorpheniramine_Result, age);

        Activity s2 = pediatric(Salbutamol_2mg_Tablet.class, R.id.radioPediatricsalbutamol_2mg__tablet, NAME, "S Tablet");
        // At age 8 a result appears with no weight typed, so only the age is needed.
        emptied(s2, R.id.activity_salbutamol_2mg__tablet_age, "8",
                R.id.activity_salbutamol_2mg__tablet_button, R.id.activity_salbutamol_2mg__tablet_Result, age);
        // At age 3 the weight is also needed, so its error can then be checked on the same
        // activity.
        type(s2, R.id.activity_salbutamol_2mg__tablet_age, "3");
        emptied(s2, R.id.activity_salbutamol_2mg__tablet_weight, "15",
                R.id.activity_salbutamol_2mg__tablet_button, R.id.activity_salbutamol_2mg__tablet_Result, weight);
        Activity s4 = pediatric(Salbutamol_4mg_Tablet.class, R.id.radioPediatricsalbutamol_4mg__tablet, NAME, "S Tablet");
        emptied(s4, R.id.activity_salbutamol_4mg__tablet_age, "8",
                R.id.activity_salbutamol_4mg__tablet_button, R.id.activity_salbutamol_4mg__tablet_Result, age);
        type(s4, R.id.activity_salbutamol_4mg__tablet_age, "3");
        emptied(s4, R.id.activity_salbutamol_4mg__tablet_weight, "15",
                R.id.activity_salbutamol_4mg__tablet_button, R.id.activity_salbutamol_4mg__tablet_Result, weight);

        // The acyclovir screen flags the first empty field with setError and shows no Snackbar.
        Activity ac = start(acyclovir200mg_per5mlSusp.class, NAME, "A Suspension");
        press(ac, R.id.activity_acyclovir200mg_per5mlSusp_button);
        assertEquals("Enter the Age please!", ((EditText) ac.findViewById(R.id.activity_acyclovir200mg_per5mlSusp_age)).getError().toString());
        type(ac, R.id.activity_acyclovir200mg_per5mlSusp_age, "1");
        press(ac, R.id.activity_acyclovir200mg_per5mlSusp_button);
        assertEquals("Enter the weight please!", ((EditText) ac.findViewById(R.id.activity_acyclovir200mg_per5mlSusp_weight)).getError().toString());
        // Here the result text is left empty rather than hidden.
        assertEquals("", text(ac, R.id.activity_acyclovir200mg_per5mlSusp_Result));
    }
}
