/*
 * Shows a menu with two buttons: status opens StatusActivity and downloaded opens
 * DownloadActivity. Before wiring them it calls initAds, then showAds and showExtraAds.
 */
package com.jaltetia.gbwasahppro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import ads.ActivityHelper;

public class Gallary extends AppCompatActivity {
    public Button status;
    public Button downloaded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallary);
        ActivityHelper.initAds(this);
        ActivityHelper.showAds(this);
        ActivityHelper.showExtraAds(this);
        this.status = findViewById(R.id.status);
        this.status.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Both buttons start their activity on top without finishing this one, so back
                // returns here.
                Gallary.this.startActivity(new Intent(Gallary.this, StatusActivity.class));
            }
        });
        this.downloaded = findViewById(R.id.downloaded);
        this.downloaded.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Gallary.this.startActivity(new Intent(Gallary.this, DownloadActivity.class));
            }
        });
    }

}
