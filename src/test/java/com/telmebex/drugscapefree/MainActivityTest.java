/*
 * Starts the app as a launcher would and checks the list it builds from the bundled database. Each
 * card must open its drug screen with the right extras, the age-to-weight button must open its
 * screen, and DatabaseHelper must copy the database asset only when no file exists yet. startApp
 * finds the launcher activity through the package manager and lays the RecyclerView out at a fixed
 * large size. card reads a row's three texts in the same column order as the SQL query, so rows
 * and cards compare directly. tap finds a card by its second text and returns the Intent that its
 * click started.
 */
package com.telmebex.drugscapefree;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the launcher activity that the manifest names, as a launcher does. */
    private static Activity startApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the launch Intent's component, so this follows whatever activity
        // the manifest marks as the launcher.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        RecyclerView list = activity.findViewById(R.id.my_recycler_view);
        // Lay every card out, so that each row can be read and tapped.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        return activity;
    }

    private static String[] card(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return new String[] {((TextView) row.findViewById(R.id.wordtext)).getText().toString(),
                ((TextView) row.findViewById(R.id.ScientificText)).getText().toString(),
                ((TextView) row.findViewById(R.id.typetext)).getText().toString()};
    }

    /** Also the README's start command: prints what the first screen lists. */
    @Test
    public void startListsEveryRowOfTheBundledDatabase() throws Exception {
        Activity activity = startApp();
        RecyclerView list = activity.findViewById(R.id.my_recycler_view);
        List<String[]> rows = new ArrayList<>();
        // Reading the database after startApp relies on the start having put the copy in the app's
        // database directory.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("dictionaryCopy27.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT word, meaning, type FROM dictionary", null)) {
            while (cursor.moveToNext()) {
                rows.add(new String[] {cursor.getString(0), cursor.getString(1), cursor.getString(2)});
            }
        }
        // The bundled asset is expected to hold exactly 81 rows, and the adapter must show each
        // one.
        assertEquals(81, rows.size());
        assertEquals(rows.size(), list.getAdapter().getItemCount());
        for (int i = 0; i < rows.size(); i++) {
            String[] shown = card(list, i);
            System.out.println(String.join(" | ", shown));
            // Cards must match the query's rows in order, so the list keeps the table's order.
            assertArrayEquals(rows.get(i), shown);
        }
    }

    @Test
    public void everyCardOpensItsScreenShowingItsTradeName() throws Exception {
        Activity activity = startApp();
        RecyclerView list = activity.findViewById(R.id.my_recycler_view);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            row.findViewById(R.id.l_layout).performClick();
            // getNextStartedActivity removes the Intent from the shadow's queue, so each loop step
            // sees only the one its click started.
            Intent opened = shadowOf(activity).getNextStartedActivity();
            String tradeName = card(list, i)[0];
            assertEquals(tradeName, opened.getStringExtra("DrugTradeNamePassed"));
            // The Intent is started for real, so each screen must start from its card's extras
            // alone.
            Activity screen = Robolectric.buildActivity(Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened).setup().get();
            // textView4 must show the trade name from the card's first text.
            assertEquals(tradeName, ScreenTestSupport.text(screen, R.id.textView4));
        }
    }

    private static Intent tap(Activity activity, String scientificName) {
        RecyclerView list = activity.findViewById(R.id.my_recycler_view);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Index 1 is the second text, ScientificText, which these names are matched against.
            if (card(list, i)[1].equals(scientificName)) {
                list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.l_layout).performClick();
                return shadowOf(activity).getNextStartedActivity();
            }
        }
        // An AssertionError fails the test when no card has the name.
        throw new AssertionError(scientificName + " is not listed");
    }

    @Test
    public void tappedScreensComputeDosesFromTheirExtras() throws Exception {
        Activity activity = startApp();

        Intent paracetamol = tap(activity, "Paracetamol 250mg/5ml Suspension");
        assertEquals(Paracetamol250mg_per_5mlSyrup.class.getName(), paracetamol.getComponent().getClassName());
        Activity syrup = Robolectric.buildActivity(Paracetamol250mg_per_5mlSyrup.class, paracetamol).setup().get();
        ScreenTestSupport.type(syrup, R.id.activity_Paracetamol250mg_per_5mlSyrup_weight, "10");
        ScreenTestSupport.press(syrup, R.id.activity_Paracetamol250mg_per_5mlSyrup_button);
        // 10 kg gives 3.0 mL, the same figure Paracetamol250mg_per_5mlSyrupTest expects.
        assertTrue(ScreenTestSupport.text(syrup, R.id.activity_Paracetamol250mg_per_5mlSyrup_Result).contains("3.0 mL"));

        Intent cetirizine = tap(activity, "Cetirizine 10mg Tablet");
        assertEquals(Cetirizine.class.getName(), cetirizine.getComponent().getClassName());
        // getIntExtra returns the default 0 when the extra is missing or not an int, so these
        // checks also pin the extra's type.
        assertEquals(10, cetirizine.getIntExtra("DoseStrength", 0));
        assertEquals(1, cetirizine.getIntExtra("SolventVolume", 0));
        assertEquals("Tablet", cetirizine.getStringExtra("DoseIdent"));
        Activity tablet = Robolectric.buildActivity(Cetirizine.class, cetirizine).setup().get();
        ScreenTestSupport.press(tablet, R.id.activity_Cetirizine_button);
        // With no input the adult Cetirizine result shows 1.0 Tablet.
        assertTrue(ScreenTestSupport.text(tablet, R.id.activity_Cetirizine_Result).contains("1.0 Tablet"));
    }

    @Test
    public void ageToWeightButtonOpensTheEstimate() throws Exception {
        Activity activity = startApp();
        ScreenTestSupport.press(activity, R.id.activity_main_age_weight_button);
        assertEquals(age_weight_calc.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void databaseHelperCopiesTheAssetOnceAndKeepsAnExistingFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File db = app.getDatabasePath("dictionaryCopy27.db");
        // Deleting the file first forces DatabaseHelper to copy again; the result of delete is not
        // needed.
        db.delete();
        new DatabaseHelper(app).close();
        byte[] asset;
        try (InputStream in = app.getAssets().open("dictionaryCopy27.db")) {
            asset = in.readAllBytes();
        }
        // The copy must equal the asset byte for byte.
        assertArrayEquals(asset, Files.readAllBytes(db.toPath()));

        // The file is overwritten with three bytes; if the second helper left it alone, those
        // bytes remain.
        try (FileOutputStream out = new FileOutputStream(db)) {
            out.write(new byte[] {1, 2, 3});
        }
        new DatabaseHelper(app).close();
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(db.toPath()));
    }
}
