/*
 * Shows the exit screen, wires its yes button to an ExitClickListener given this activity, then
 * runs the alternate ad setup before calling showAds.
 */
package com.jaltetia.gbwasahppro;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import listeners.ExitClickListener;

import ads.ActivityHelper;

public class ExitActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        Button btn_yes = findViewById(R.id.btn_yes);
        btn_yes.setOnClickListener(new ExitClickListener(this));
        ActivityHelper.initAltAds(this);
        ActivityHelper.showAds(this);
    }
}
