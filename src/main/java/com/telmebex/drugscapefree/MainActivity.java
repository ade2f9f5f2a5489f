package com.telmebex.drugscapefree;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Start screen: lists every product of the bundled database as a card; tapping one opens its dose
 * screen (CustomAdapter). The button opens the age to weight estimate.
 */
public class MainActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    Button activity_main_age_weight_button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The helper copies the database from the assets on the first start.
        DatabaseHelper databaseHelper = new DatabaseHelper(this);
        ArrayList<DictObjectModel> data = new ArrayList<>();
        Cursor cursor = databaseHelper.getReadableDatabase().rawQuery("SELECT word, meaning, type FROM dictionary", null);
        while (cursor.moveToNext()) {
            data.add(new DictObjectModel(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
        }
        cursor.close();

        recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new CustomAdapter(data));

        activity_main_age_weight_button = (Button) findViewById(R.id.activity_main_age_weight_button);
        activity_main_age_weight_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, age_weight_calc.class));
            }
        });
    }
}
