/*
 * Checks the 125 mg/5 mL syrup dose at 10 kg and the empty-or-"." input check on seven screens.
 * Each screen goes through assertError with its field, button, result view and the message
 * resource it must show. On two screens, radio options are checked first so that the tested field
 * is in use.
 */
package com.telmebex.drugscapefree;

import static com.telmebex.drugscapefree.ScreenTestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Paracetamol125mg_per_5mlSyrupTest {

    @Test
    public void tenKgGetsSixMl() {
        Activity a = start(Paracetamol125mg_per_5mlSyrup.class, "DrugTradeNamePassed", "Paracetamol 125mg/5ml Syrup");
        type(a, R.id.activity_Paracetamol125mg_per_5mlSyrup_weight, "10");
        press(a, R.id.activity_Paracetamol125mg_per_5mlSyrup_button);
        String r = text(a, R.id.activity_Paracetamol125mg_per_5mlSyrup_Result);
        // 150 mg at 25 mg per mL gives 6.0 mL.
        assertTrue(r, r.contains("6.0 mL every 4-6 hours which contain 150.0 mg"));
        assertTrue(r, r.contains("Paracetamol 125mg/5ml Syrup 6.0 mL X 4-6 times daily."));
    }

    /** Empty or "." field on each screen of this group: icon, Snackbar, no result; typing clears the icon. */
    @Test
    public void emptyOrDotFieldShowsErrorOnEveryScreen() {
        // Only the trade name extra is passed, since the weight error needs no dose strength.
        Activity a = start(Paracetamol125mg_per_5mlSyrup.class, "DrugTradeNamePassed", "P");
        assertError(a, R.id.activity_Paracetamol125mg_per_5mlSyrup_weight, "", R.id.activity_Paracetamol125mg_per_5mlSyrup_button, R.id.activity_Paracetamol125mg_per_5mlSyrup_Result, R.string.EnterWeightMessage);
        a = start(Paracetamol125mgSupp.class, "DrugTradeNamePassed", "P");
        assertError(a, R.id.activity_Paracetamol125mgSupp_weight, ".", R.id.activity_Paracetamol125mgSupp_button, R.id.activity_Paracetamol125mgSupp_Result, R.string.EnterWeightMessage);
        a = start(Paracetamol250mgSupp.class, "DrugTradeNamePassed", "P");
        assertError(a, R.id.activity_Paracetamol250mgSupp_weight, "", R.id.activity_Paracetamol250mgSupp_button, R.id.activity_Paracetamol250mgSupp_Result, R.string.EnterWeightMessage);
        a = start(Paracetamol1gIV_vial.class, "DrugTradeNamePassed", "P");
        assertError(a, R.id.activity_Paracetamol1gIV_vial_weight, ".", R.id.activity_Paracetamol1gIV_vial_button, R.id.activity_Paracetamol1gIV_vial_Result, R.string.EnterWeightMessage);
        a = start(Salbutamol_2mg_5ml_Syrup.class, "DrugTradeNamePassed", "P");
        check(a, R.id.radioPediatricsalbutamol_2mg_5ml_syrup);
        assertError(a, R.id.activity_salbutamol_2mg_5ml_syrup_age, "", R.id.activity_salbutamol_2mg_5ml_syrup_button, R.id.activity_salbutamol_2mg_5ml_syrup_Result, R.string.EnterAgeMessage);
        // A valid age of 3 is typed first, so the check gets past age and reaches the weight
        // field.
        type(a, R.id.activity_salbutamol_2mg_5ml_syrup_age, "3");
        assertError(a, R.id.activity_salbutamol_2mg_5ml_syrup_weight, ".", R.id.activity_salbutamol_2mg_5ml_syrup_button, R.id.activity_salbutamol_2mg_5ml_syrup_Result, R.string.EnterWeightMessage);
        a = start(Acetylsalicylic_acid_100mg_Tablet.class, "DrugTradeNamePassed", "P");
        check(a, R.id.radioPediatricacetylsalicylic_acid_100mg_tablet);
        // Pediatric and the ischemic stroke option are picked before the weight is tested.
        check(a, R.id.radioIschemicStroke_acetylsalicylic_acid_100mg_tablet);
        assertError(a, R.id.activity_acetylsalicylic_acid_100mg_tablet_weight, "", R.id.activity_acetylsalicylic_acid_100mg_tablet_button, R.id.activity_acetylsalicylic_acid_100mg_tablet_Result, R.string.EnterWeightMessage);
        // Cefaclor suspension gets a strength of 250 per 5 but no DoseIdent extra.
        a = start(Cefaclor_Suspension.class, "DrugTradeNamePassed", "P", "DoseStrength", 250, "SolventVolume", 5);
        check(a, R.id.radioPediatriccefaclor_suspension);
        assertError(a, R.id.activity_cefaclor_suspension_weight, ".", R.id.activity_cefaclor_suspension_button, R.id.activity_cefaclor_suspension_Result, R.string.EnterWeightMessage);
    }

    private static void assertError(Activity a, int field, String input, int button, int result, int message) {
        type(a, field, input);
        press(a, button);
        EditText f = a.findViewById(field);
        assertNotNull(f.getCompoundDrawables()[2]);
        // endsWith allows for the "Missing or invalid input." line that comes before the message.
        assertTrue(snackbar(a).endsWith(a.getString(message)));
        // The result must be GONE after the rejected press.
        assertEquals(View.GONE, a.findViewById(result).getVisibility());
        type(a, field, "1");
        // Typing "1" must remove the icon without a press.
        assertNull(f.getCompoundDrawables()[2]);
    }
}
