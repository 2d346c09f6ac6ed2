/*
 * Shows one image whose path comes in the "image" extra, loaded with Glide, with a back area that
 * finishes the activity. Each creation also advances a count read through DisplayUtils.getCount,
 * writes the new value with saveCounter, and passes the count as text to every Loader in loaders.
 */
package com.jaltetia.gbwasahppro;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import ads.ActivityHelper;

import listeners.Loader;

import prefs.DisplayUtils;

import com.bumptech.glide.Glide;

public class ImageViewerActivitysaved extends AppCompatActivity {

    public ImageView previewImage;
    public RelativeLayout backLayout;
    /**
     * Starts empty, but getStringExtra sets it to null when the extra is absent, hence the null
     * check before Glide.
     */
    public String imagePath = "";
    public String imageType = "";
    public String counter = "";
    public int maxCount = 6;
    public List<Loader> loaders;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viewer_activitysaved);
        ActivityHelper.initAds(this);
        previewImage = findViewById(R.id.imageView);
        loaders = new ArrayList<>();
        backLayout = findViewById(R.id.back);

        backLayout.setOnClickListener(view -> finish());

        Intent intent = getIntent();
        if (intent != null) {

            imagePath = intent.getStringExtra("image");
            imageType = intent.getStringExtra("type");

            intent.getStringExtra("atype");
            if (imagePath != null) {
                Glide.with(this).load(imagePath).into(previewImage);
            }
        }
        if ("0".equals(imageType)) {
        } else if ("1".equals(imageType)) {

        } else if ("2".equals(imageType)) {
        }
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        int count = 1;
        // Worked values for the stored count: none stores 1; 4 stores 5; 6 stores 7; 7 is above
        // maxCount, so it stores 0 while count stays 7 for this run.
        if (DisplayUtils.getCount(this).length() > 0) {
            // parseInt throws NumberFormatException if the stored text is not a whole number,
            // which would end onCreate.
            count = Integer.parseInt(DisplayUtils.getCount(this));
            if (count > maxCount) {
                saveCounter(0);
            } else {
                count += 1;
                saveCounter(count);
            }

        } else {
            count = 1;
            saveCounter(count);
        }
        counter = String.valueOf(count);
        for (Loader loader : loaders) {
            Log.v("KKKKKKKKK", counter + "");
            loader.load(counter, this);
        }
    }

    /**
     * Stores the count as a string under "ALL" in the private "PREFRENCE" file. commit writes
     * synchronously on the calling thread.
     */
    public void saveCounter(int counter) {
        SharedPreferences sharedPreferences = getSharedPreferences("PREFRENCE", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("ALL", String.valueOf(counter));
        editor.commit();
    }
}
