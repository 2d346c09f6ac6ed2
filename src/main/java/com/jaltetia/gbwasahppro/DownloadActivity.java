package com.jaltetia.gbwasahppro;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import adapter.StatusAdapter;

/**
 * The saved statuses; a tap on a row opens it in ImageViewerActivitysaved.
 */
public class DownloadActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        StatusAdapter.show(findViewById(android.R.id.content), StatusAdapter.SAVED_FOLDER, true,
                ".jpg", ".png", ".mp4");
    }
}
