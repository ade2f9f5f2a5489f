/*
 * Robolectric tests for the cefadroxil suspension dose, plus shared helpers that check input
 * validation across several pediatric screens. pediatric opens a screen with an extras array and
 * selects pediatric. shows fills fields and expects a result to appear. rejects enters one bad
 * value and expects the field's error icon, the Snackbar message and a hidden result. Other test
 * classes expose their EXTRAS arrays so these helpers can open their screens with the same extras.
 */
package com.telmebex.drugscapefree;

import static com.telmebex.drugscapefree.ScreenTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Cefadroxil_SuspensionTest {

    /**
     * Key/value pairs handed to start as its extras; a strength of 250 with a volume of 5 makes
     * results come out in mL.
     */
    static final Object[] EXTRAS = {"DrugTradeNamePassed", "Cefadroxil 250mg/5ml Suspension",
            "DoseStrength", 250, "SolventVolume", 5, "DoseIdent", "mL"};

    @Test
    public void pediatricSusceptibleInfectionsGives15MgPerKgTwiceDaily() {
        Activity a = start(Cefadroxil_Suspension.class, EXTRAS);
        check(a, R.id.radioPediatriccefadroxil_suspension);
        check(a, R.id.radioDisease2_cefadroxil_suspension);
        type(a, R.id.activity_cefadroxil_suspension_weight, "10");
        press(a, R.id.activity_cefadroxil_suspension_button);
        String r = text(a, R.id.activity_cefadroxil_suspension_Result);
        // At 10 kg, 15 mg/kg gives 150 mg, and 150 / 250 × 5 = 3.0 mL, given twice a day.
        assertTrue(r, r.contains("3.0 mL (150.0 mg) every 12 hours."));
        assertTrue(r, r.contains("Cefadroxil 250mg/5ml Suspension 3.0 mL X 2 times daily."));
    }

    /**
     * Package-level so other tests can reuse it; every validation case below starts through it.
     */
    static Activity pediatric(Class<? extends Activity> screen, Object[] extras, int pediatricId) {
        Activity a = start(screen, extras);
        check(a, pediatricId);
        return a;
    }

    /** Types text into the field, presses and expects its error icon, the Snackbar message and no result. */
    static void rejects(Activity a, int button, int field, String text, int result, int message) {
        type(a, field, text);
        press(a, button);
        // Index 2 of getCompoundDrawables is the right-hand drawable, where the field shows its
        // error icon.
        assertNotNull(((TextView) a.findViewById(field)).getCompoundDrawables()[2]);
        String bar = snackbar(a);
        // Uses endsWith rather than equals because the Snackbar text carries a generic first line
        // before the field-specific message.
        assertTrue(bar, bar.endsWith(a.getString(message)));
        assertEquals(View.GONE, a.findViewById(result).getVisibility());
    }

    /** Fills the fields (id, text pairs), presses and expects a result shown. */
    static void shows(Activity a, int button, int result, Object... fields) {
        // fields alternate id and text, so an odd count would make fields[i + 1] run past the end.
        for (int i = 0; i < fields.length; i += 2) {
            type(a, (Integer) fields[i], (String) fields[i + 1]);
        }
        press(a, button);
        assertEquals(View.VISIBLE, a.findViewById(result).getVisibility());
    }

    @Test
    public void emptyOrDotFieldShowsErrorAndHidesResult() {
        // A valid 10 kg run first puts a result on screen, so the rejection step proves that the
        // result is hidden again.
        Activity a = pediatric(Cefadroxil_Suspension.class, EXTRAS, R.id.radioPediatriccefadroxil_suspension);
        shows(a, R.id.activity_cefadroxil_suspension_button, R.id.activity_cefadroxil_suspension_Result,
                R.id.activity_cefadroxil_suspension_weight, "10");
        rejects(a, R.id.activity_cefadroxil_suspension_button, R.id.activity_cefadroxil_suspension_weight, "",
                R.id.activity_cefadroxil_suspension_Result, R.string.EnterWeightMessage);

        a = pediatric(Clindamycin.class, ClindamycinTest.EXTRAS, R.id.radioPediatricClindamycin);
        shows(a, R.id.activity_Clindamycin_button, R.id.activity_Clindamycin_Result,
                R.id.activity_Clindamycin_weight, "15");
        // A lone dot is not a number, so it must fail the same way an empty field does.
        rejects(a, R.id.activity_Clindamycin_button, R.id.activity_Clindamycin_weight, ".",
                R.id.activity_Clindamycin_Result, R.string.EnterWeightMessage);

        // Age is checked before weight.
        a = pediatric(Cefdinir.class, CefdinirTest.EXTRAS, R.id.radioPediatricCefdinir);
        shows(a, R.id.activity_Cefdinir_button, R.id.activity_Cefdinir_Result, R.id.activity_Cefdinir_age, "4",
                R.id.activity_Cefdinir_weight, "12");
        // With weight still valid from the shows step, only the emptied age can trigger the
        // message.
        rejects(a, R.id.activity_Cefdinir_button, R.id.activity_Cefdinir_age, "", R.id.activity_Cefdinir_Result,
                R.string.EnterAgeMessage);
        // A fresh screen with only a valid age leaves weight as the sole bad input.
        a = pediatric(Cefdinir.class, CefdinirTest.EXTRAS, R.id.radioPediatricCefdinir);
        type(a, R.id.activity_Cefdinir_age, "4");
        rejects(a, R.id.activity_Cefdinir_button, R.id.activity_Cefdinir_weight, ".", R.id.activity_Cefdinir_Result,
                R.string.EnterWeightMessage);

        // Cefpodoxime and Cefuroxime repeat the same pair of cases: a bad age with a valid weight,
        // then a valid age with a bad weight.
        a = pediatric(Cefpodoxime.class, CefpodoximeTest.EXTRAS, R.id.radioPediatricCefpodoxime);
        shows(a, R.id.activity_Cefpodoxime_button, R.id.activity_Cefpodoxime_Result, R.id.activity_Cefpodoxime_age,
                "5", R.id.activity_Cefpodoxime_weight, "16");
        rejects(a, R.id.activity_Cefpodoxime_button, R.id.activity_Cefpodoxime_age, ".",
                R.id.activity_Cefpodoxime_Result, R.string.EnterAgeMessage);
        a = pediatric(Cefpodoxime.class, CefpodoximeTest.EXTRAS, R.id.radioPediatricCefpodoxime);
        type(a, R.id.activity_Cefpodoxime_age, "5");
        rejects(a, R.id.activity_Cefpodoxime_button, R.id.activity_Cefpodoxime_weight, "",
                R.id.activity_Cefpodoxime_Result, R.string.EnterWeightMessage);

        a = pediatric(Cefuroxime.class, CefuroximeTest.EXTRAS, R.id.radioPediatricCefuroxime);
        shows(a, R.id.activity_Cefuroxime_button, R.id.activity_Cefuroxime_Result, R.id.activity_Cefuroxime_age, "3",
                R.id.activity_Cefuroxime_weight, "14");
        rejects(a, R.id.activity_Cefuroxime_button, R.id.activity_Cefuroxime_age, "",
                R.id.activity_Cefuroxime_Result, R.string.EnterAgeMessage);
        a = pediatric(Cefuroxime.class, CefuroximeTest.EXTRAS, R.id.radioPediatricCefuroxime);
        type(a, R.id.activity_Cefuroxime_age, "3");
        rejects(a, R.id.activity_Cefuroxime_button, R.id.activity_Cefuroxime_weight, ".",
                R.id.activity_Cefuroxime_Result, R.string.EnterWeightMessage);

        // CheckAge marks both age fields when neither gives an age; CheckWeight runs after it.
        a = pediatric(Ibuprofen.class, IbuprofenTest.EXTRAS, R.id.radioPediatricIbuprofen);
        shows(a, R.id.activity_Ibuprofen_button, R.id.activity_Ibuprofen_Result, R.id.activity_Ibuprofen_age, "3",
                R.id.activity_Ibuprofen_weight, "12");
        rejects(a, R.id.activity_Ibuprofen_button, R.id.activity_Ibuprofen_age, "",
                R.id.activity_Ibuprofen_Result, R.string.EnterAgeMessage);
        // The months field is checked directly because rejects only inspects the field it typed
        // into.
        assertNotNull(((TextView) a.findViewById(R.id.activity_Ibuprofen_age_months)).getCompoundDrawables()[2]);
        a = pediatric(Ibuprofen.class, IbuprofenTest.EXTRAS, R.id.radioPediatricIbuprofen);
        type(a, R.id.activity_Ibuprofen_age, "3");
        rejects(a, R.id.activity_Ibuprofen_button, R.id.activity_Ibuprofen_weight, "",
                R.id.activity_Ibuprofen_Result, R.string.EnterWeightMessage);

        a = pediatric(Lactulose.class, LactuloseTest.EXTRAS, R.id.radioPediatricLactulose);
        shows(a, R.id.activity_Lactulose_button, R.id.activity_Lactulose_Result, R.id.activity_Lactulose_age, "3",
                R.id.activity_Lactulose_weight, "12");
        rejects(a, R.id.activity_Lactulose_button, R.id.activity_Lactulose_age, "",
                R.id.activity_Lactulose_Result, R.string.EnterAgeMessage);
        // Lactulose has the same two age fields, so its months field is checked the same way.
        assertNotNull(((TextView) a.findViewById(R.id.activity_Lactulose_age_months)).getCompoundDrawables()[2]);
        a = pediatric(Lactulose.class, LactuloseTest.EXTRAS, R.id.radioPediatricLactulose);
        type(a, R.id.activity_Lactulose_age, "3");
        rejects(a, R.id.activity_Lactulose_button, R.id.activity_Lactulose_weight, ".",
                R.id.activity_Lactulose_Result, R.string.EnterWeightMessage);
    }
}
