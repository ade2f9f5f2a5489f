/*
 * Shows the card_view_row layout as a screen of its own, with no other behaviour.
 */
package com.telmebex.drugscapefree;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class card_view_row extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_view_row);
    }
}
