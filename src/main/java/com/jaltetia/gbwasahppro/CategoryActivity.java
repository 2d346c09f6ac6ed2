/*
 * Shows six language buttons that fade in together and open the matching text screen when tapped.
 * onCreate sets up the layout and helpers, loads one fade animation and one blink animation, and
 * gives each button its own listener that holds the blink. Each listener plays the blink on the
 * tapped view and starts the next activity at once. English and Hindi open their own activities,
 * while the Gujarati, Marathi, Punjabi and shayari buttons all open StatusShow and differ only in
 * the "keyy" extra.
 */
package com.jaltetia.gbwasahppro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import helper.ActivityHelper;

public class CategoryActivity extends AppCompatActivity {
    public LinearLayout engButton, hindiButton, gujaratiButton, marathiButton, punjabiButton, hindiShayariButton;

    /**
     * Closes this screen with finish() instead of the default back handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        // Header and interstitial setup run right after setContentView and before the buttons are
        // looked up.
        ActivityHelper.setupHeader(this);
        ActivityHelper.setupInterstitial(this);

        // Both animations are loaded once; the single animBlink object is shared by all six
        // listeners.
        final Animation animAlpha = AnimationUtils.loadAnimation(this, R.anim.anim_alpha);
        final Animation animBlink = AnimationUtils.loadAnimation(this, R.anim.anim_blink);

        engButton = findViewById(R.id.btn_eng);
        hindiButton = findViewById(R.id.btn_hindi);
        gujaratiButton = findViewById(R.id.btn_gujrati);
        marathiButton = findViewById(R.id.btn_marathi);
        punjabiButton = findViewById(R.id.btn_punjabi);
        hindiShayariButton = findViewById(R.id.btn_hindishayari);

        engButton.startAnimation(animAlpha);
        hindiButton.startAnimation(animAlpha);
        gujaratiButton.startAnimation(animAlpha);
        marathiButton.startAnimation(animAlpha);
        punjabiButton.startAnimation(animAlpha);
        hindiShayariButton.startAnimation(animAlpha);

        // As inner classes, the listeners use CategoryActivity.this as the source of their
        // Intents.
        engButton.setOnClickListener(new EnglishClickListener(animBlink));
        hindiButton.setOnClickListener(new HindiClickListener(animBlink));
        gujaratiButton.setOnClickListener(new GujaratiClickListener(animBlink));
        marathiButton.setOnClickListener(new MarathiClickListener(animBlink));
        punjabiButton.setOnClickListener(new PunjabiClickListener(animBlink));
        hindiShayariButton.setOnClickListener(new ShayariClickListener(animBlink));
    }

    /**
     * Opens StatusShow with "keyy" set to "status" rather than to a language name.
     */
    public class ShayariClickListener implements View.OnClickListener {

        public final Animation clickAnimation;

        public ShayariClickListener(Animation clickAnimation) {
            this.clickAnimation = clickAnimation;
        }

        @Override
        public void onClick(View v) {
            // startActivity follows the blink at once without waiting, so the new screen can cover
            // the animation before it ends.
            v.startAnimation(clickAnimation);
            Intent intent = new Intent(CategoryActivity.this,StatusShow.class);
            intent.putExtra("keyy","status");
            startActivity(intent);
        }
    }

    /**
     * Same flow as the shayari listener, with "keyy" set to "punjabi".
     */
    public class PunjabiClickListener implements View.OnClickListener {
        public final Animation clickAnimation;

        public PunjabiClickListener(Animation clickAnimation) {
            this.clickAnimation = clickAnimation;
        }

        @Override
        public void onClick(View v) {
            v.startAnimation(clickAnimation);
            Intent intent = new Intent(CategoryActivity.this,StatusShow.class);
            intent.putExtra("keyy","punjabi");
            startActivity(intent);
        }
    }

    /**
     * Sends "keyy" = "marathi" to StatusShow.
     */
    public class MarathiClickListener implements View.OnClickListener {
        public final Animation clickAnimation;

        public MarathiClickListener(Animation clickAnimation) {
            this.clickAnimation = clickAnimation;
        }

        @Override
        public void onClick(View v) {
            v.startAnimation(clickAnimation);
            Intent intent = new Intent(CategoryActivity.this,StatusShow.class);
            intent.putExtra("keyy","marathi");
            startActivity(intent);
        }
    }

    /**
     * Sends "keyy" = "gujarati" to StatusShow.
     */
    public class GujaratiClickListener implements View.OnClickListener {
        public final Animation clickAnimation;

        public GujaratiClickListener(Animation clickAnimation) {
            this.clickAnimation = clickAnimation;
        }

        @Override
        public void onClick(View v) {
            v.startAnimation(clickAnimation);
            Intent intent = new Intent(CategoryActivity.this,StatusShow.class);
            intent.putExtra("keyy","gujarati");
            startActivity(intent);
        }
    }

    /**
     * Opens the Hindi activity with no extras, unlike the StatusShow listeners.
     */
    public class HindiClickListener implements View.OnClickListener {
        public final Animation clickAnimation;

        public HindiClickListener(Animation clickAnimation) {
            this.clickAnimation = clickAnimation;
        }

        @Override
        public void onClick(View v) {
            v.startAnimation(clickAnimation);
            Intent intent = new Intent(CategoryActivity.this, Hindi.class);
            startActivity(intent);
        }
    }

    /**
     * Opens the English activity with no extras.
     */
    public class EnglishClickListener implements View.OnClickListener {
        public final Animation clickAnimation;

        public EnglishClickListener(Animation clickAnimation) {
            this.clickAnimation = clickAnimation;
        }

        @Override
        public void onClick(View v) {
            v.startAnimation(clickAnimation);
            Intent intent = new Intent(CategoryActivity.this, English.class);
            startActivity(intent);
        }
    }
}
