/*
 * Tests the age-to-weight estimate screen: each helper call builds a fresh activity, fills years
 * and months, clicks calculate and returns the displayed weight, so no input carries over between
 * calls. It also covers a lone "." as input, the 14-year limit, the empty-age message, and whether
 * the card row layout inflates its three text views.
 */
package com.telmebex.drugscapefree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AgeWeightCalcTest {

    /**
     * An empty string leaves a field blank; a new activity per call keeps earlier inputs from
     * leaking into the next estimate.
     */
    private String weightFor(String years, String months) {
        age_weight_calc activity = Robolectric.setupActivity(age_weight_calc.class);
        ((EditText) activity.findViewById(R.id.activity_age_weight_calc_age_years)).setText(years);
        ((EditText) activity.findViewById(R.id.activity_age_weight_calc_age_Months)).setText(months);
        activity.findViewById(R.id.activity_age_weight_calc_button).performClick();
        return ((TextView) activity.findViewById(R.id.activity_age_weight_calc_estimatedWeight)).getText().toString();
    }

    @Test
    public void estimatesWeightInEachAgeBand() {
        // One sample per age band: 6 months, 2 years 1 month and 7 years 6 months.
        assertEquals("7.5 kg", weightFor("", "6"));
        assertEquals("14.17 kg", weightFor("2", "1"));
        assertEquals("30.0 kg", weightFor("7", "6"));
    }

    @Test
    public void loneDecimalPointCountsAsAnEmptyField() {
        assertEquals("7.5 kg", weightFor(".", "6"));
        // With "." read as no months, 2 years gives 14.0 kg, below the 14.17 kg for 2 years 1
        // month.
        assertEquals("14.0 kg", weightFor("2", "."));
    }

    @Test
    public void fourteenYearsInAnySpellingGivesAWeightAndOlderAgesAMessage() {
        // 14 years written with decimals still yields a weight, while 15 gets only a Snackbar.
        assertEquals("56.0 kg", weightFor("14.0", "0.0"));
        age_weight_calc activity = ScreenTestSupport.start(age_weight_calc.class);
        ScreenTestSupport.type(activity, R.id.activity_age_weight_calc_age_years, "15");
        ScreenTestSupport.press(activity, R.id.activity_age_weight_calc_button);
        assertEquals("Years to Weight approximation works only for children below 14 years.", ScreenTestSupport.snackbar(activity));
    }

    @Test
    public void emptyAgeShowsSnackbarAndNoWeight() {
        age_weight_calc activity = ScreenTestSupport.start(age_weight_calc.class);
        ScreenTestSupport.press(activity, R.id.activity_age_weight_calc_button);
        assertEquals("Enter the Age please!", ScreenTestSupport.snackbar(activity));
        assertTrue(((TextView) activity.findViewById(R.id.activity_age_weight_calc_estimatedWeight)).getText().length() == 0);
    }

    @Test
    public void cardViewRowScreenShowsItsTextViews() {
        card_view_row activity = Robolectric.setupActivity(card_view_row.class);
        assertTrue(activity.findViewById(R.id.wordtext) instanceof TextView);
        assertTrue(activity.findViewById(R.id.ScientificText) instanceof TextView);
        assertTrue(activity.findViewById(R.id.typetext) instanceof TextView);
    }
}
