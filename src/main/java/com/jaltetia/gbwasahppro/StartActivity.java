/*
 * Tools menu that maps each button id to the screen it opens, using two parallel arrays, and wires
 * every button in onCreate.
 */
package com.jaltetia.gbwasahppro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The tools menu: one button for each tool.
 */
public class StartActivity extends AppCompatActivity {
    /**
     * buttons[i] opens tools[i], so both arrays must keep the same length and order.
     */
    public final int[] buttons = {R.id.btn_direct, R.id.btn_gallary, R.id.btn_stylish, R.id.btn_repeat_text,
            R.id.btn_letters, R.id.btn_category, R.id.btn_chat, R.id.btn_boost};
    public final Class<?>[] tools = {Direct.class, Gallary.class, StylishText.class, RepeatedTextActivity.class,
            RepeatedLettersActivity.class, CategoryActivity.class, IRLA_ChatActivity.class, BoostActivity.class};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        for (int i = 0; i < buttons.length; i++) {
            // A final copy for each iteration, so each listener opens its own tool rather than the
            // last one.
            final Class<?> tool = tools[i];
            findViewById(buttons[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(StartActivity.this, tool));
                }
            });
        }
    }
}
