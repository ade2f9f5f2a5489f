/*
 * Checks the Desloratadine syrup dose by age and the input checks shared by several screens.
 * Under-age values must yield a message with no dose unit. Empty or "." inputs must hide the
 * result, put an icon at the field's end and show a Snackbar. One helper types, presses and reads
 * back the result. A table of seven screens, each with its field, button, result and expected
 * message, drives the empty-input loop.
 */
package com.telmebex.drugscapefree;

import static com.telmebex.drugscapefree.ScreenTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DesloratadineTest {

    /**
     * Opens the syrup at 0.5 mg per 1 mL, measured in mL.
     */
    private static Activity syrup() {
        return start(Desloratadine.class, "DrugTradeNamePassed", "Deslor 0.5mg/mL Syrup",
                "DoseStrength", 0.5, "SolventVolume", 1, "DoseIdent", "mL");
    }

    @Test
    public void pediatricDoseFromAge() {
        Activity a = syrup();
        check(a, R.id.radioPediatricDesloratadine);
        type(a, R.id.activity_Desloratadine_age, "3");
        press(a, R.id.activity_Desloratadine_button);
        String r = text(a, R.id.activity_Desloratadine_Result);
        // For age 3 the expected 1.25 mg divided by 0.5 mg/mL gives 2.5 mL.
        assertTrue(r, r.contains("2.5 mL (1.25 mg) every 24 hours"));
    }

    /** Types value (null: leaves the field empty), presses, returns the result text or null when hidden. */
    private static String run(Activity a, int field, String value, int button, int result) {
        if (value != null) {
            type(a, field, value);
        }
        press(a, button);
        View r = a.findViewById(result);
        // Returning null for a hidden result lets callers tell a failed press from one that showed
        // text.
        return r.getVisibility() == View.VISIBLE ? text(a, result) : null;
    }

    @Test
    public void underAgeMessagesAndEmptyFieldErrors() {
        Activity d = syrup();
        check(d, R.id.radioPediatricDesloratadine);
        // An age of 0.4 must give the "not established" message with no mL amount, so no dose was
        // computed.
        String r = run(d, R.id.activity_Desloratadine_age, "0.4", R.id.activity_Desloratadine_button, R.id.activity_Desloratadine_Result);
        assertTrue(r, r.contains("not established") && !r.contains("mL"));
        // The Albendazole screens get only the trade name; their under-age check at 0.9 must give
        // "Not recommended" without a dose unit.
        Activity s = start(Albendazole100mg_5ml_suspension.class, "DrugTradeNamePassed", "Albenza 100mg/5ml Suspension");
        r = run(s, R.id.activity_Albendazole100mg_5ml_suspension_age, "0.9", R.id.activity_Albendazole100mg_5ml_suspension_button, R.id.activity_Albendazole100mg_5ml_suspension_Result);
        assertTrue(r, r.contains("Not recommended") && !r.contains("mL"));
        Activity t = start(Albendazole200mgtab.class, "DrugTradeNamePassed", "Albenza 200mg Tablet");
        r = run(t, R.id.activity_Albendazole200mgtab_age, "0.9", R.id.activity_Albendazole200mgtab_button, R.id.activity_Albendazole200mgtab_Result);
        assertTrue(r, r.contains("Not recommended") && !r.contains("Tablet"));

        // The expected Snackbar text is built from the string resources joined by a newline, so it
        // follows any change to those strings.
        String weight = html(d, R.string.ErrorMessage) + "\n" + html(d, R.string.EnterWeightMessage);
        String age = html(d, R.string.ErrorMessage) + "\n" + html(d, R.string.EnterAgeMessage);
        Activity c1 = start(Cefixime.class, "DrugTradeNamePassed", "Cefixa 200mg Capsule", "DoseStrength", 200, "SolventVolume", 1, "DoseIdent", "Capsule");
        check(c1, R.id.radioPediatricCefixime);
        Activity c2 = start(Cefprozil.class, "DrugTradeNamePassed", "Prozef 125mg/5ml Suspension", "DoseStrength", 125, "SolventVolume", 5, "DoseIdent", "mL");
        check(c2, R.id.radioPediatricCefprozil);
        Activity c3 = start(Clarithromycin.class, "DrugTradeNamePassed", "Klarith 250mg/5ml Suspension", "DoseStrength", 250, "SolventVolume", 5, "DoseIdent", "mL");
        check(c3, R.id.radioPediatricClarithromycin);
        Activity ad = start(Adenosin_amp.class, "DrugTradeNamePassed", "Adenocor 3mg/ml Ampoule");
        // Each row holds the screen, the field id, the bad input ("" or "."), the button, the
        // result view and the expected Snackbar text; the weight message is for weight fields and
        // the age message for age fields.
        Object[][] cases = {
                {c1, R.id.activity_Cefixime_weight, "", R.id.activity_Cefixime_button, R.id.activity_Cefixime_Result, weight},
                {c2, R.id.activity_Cefprozil_weight, ".", R.id.activity_Cefprozil_button, R.id.activity_Cefprozil_Result, weight},
                {c3, R.id.activity_Clarithromycin_weight, "", R.id.activity_Clarithromycin_button, R.id.activity_Clarithromycin_Result, weight},
                {ad, R.id.activity_Adenosin_amp_weight, ".", R.id.activity_Adenosin_amp_button, R.id.activity_Adenosin_amp_Result, weight},
                {d, R.id.activity_Desloratadine_age, "", R.id.activity_Desloratadine_button, R.id.activity_Desloratadine_Result, age},
                {s, R.id.activity_Albendazole100mg_5ml_suspension_age, ".", R.id.activity_Albendazole100mg_5ml_suspension_button, R.id.activity_Albendazole100mg_5ml_suspension_Result, age},
                {t, R.id.activity_Albendazole200mgtab_age, "", R.id.activity_Albendazole200mgtab_button, R.id.activity_Albendazole200mgtab_Result, age},
        };
        for (Object[] c : cases) {
            Activity a = (Activity) c[0];
            int field = (Integer) c[1];
            // A hidden result means the press was rejected.
            assertNull(run(a, field, (String) c[2], (Integer) c[3], (Integer) c[4]));
            // Index 2 of getCompoundDrawables is the right-hand drawable, where the error icon
            // must appear.
            assertNotNull(((EditText) a.findViewById(field)).getCompoundDrawables()[2]);
            assertEquals(c[5], snackbar(a));
            // Typing a valid "1" must remove the icon without another press.
            type(a, field, "1");
            assertNull(((EditText) a.findViewById(field)).getCompoundDrawables()[2]);
        }
    }
}
