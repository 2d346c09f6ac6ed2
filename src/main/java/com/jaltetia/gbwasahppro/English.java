/*
 * Menu of English categories that opens StatusShow with the tapped item's key. On creation it
 * prepares and shows the alternate interstitial and loads a native ad. It then gives every direct
 * child of english_items the same listener, which reads the key from the child's tag and passes it
 * as the "keyy" extra.
 */
package com.jaltetia.gbwasahppro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import ads.ActivityHelper;

/**
 * English category menu: each item carries its StatusShow key as its tag.
 */
public class English extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english);
        // The interstitial must be created before showAds reads it.
        ActivityHelper.initAltAds(this);
        ActivityHelper.showAds(this);
        ActivityHelper.showExtraAds(this);
        ViewGroup items = findViewById(R.id.english_items);
        KeyClickListener listener = new KeyClickListener();
        // Only direct children get the listener; nested views do not.
        for (int i = 0; i < items.getChildCount(); i++) {
            items.getChildAt(i).setOnClickListener(listener);
        }
    }

    public class KeyClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(English.this, StatusShow.class);
            // Each child's tag must be a String; a tag of another type fails this cast.
            intent.putExtra("keyy", (String) v.getTag());
            startActivity(intent);
        }
    }
}
