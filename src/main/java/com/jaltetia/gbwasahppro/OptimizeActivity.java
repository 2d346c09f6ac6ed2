/*
 * Shows the activity_optimize layout and does nothing else.
 */
package com.jaltetia.gbwasahppro;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Result screen shown after the boost animation. */
public class OptimizeActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_optimize);
    }
}
