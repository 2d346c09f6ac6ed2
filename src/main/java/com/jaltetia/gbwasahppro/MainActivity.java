/*
 * Home screen. On creation it records the memory in use in the static ramSize. It then wires Start
 * to FirstStartActivity, and Privacy Policy to WebActivity with the stored policy link in the
 * "website" extra.
 */
package com.jaltetia.gbwasahppro;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Home screen: Start opens FirstStartActivity, Privacy Policy opens the saved link.
 */
public class MainActivity extends AppCompatActivity {
    /** The memory in use in MB, which BoostActivity counts down from. */
    public static long ramSize;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
        // Memory in use in MB, from total minus available bytes. For example, with 4294967296
        // total and 1610612736 available, 2684354560 / 1048576 gives 2560. The integer division
        // drops any remainder.
        ramSize = (memoryInfo.totalMem - memoryInfo.availMem) / (1024 * 1024);

        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, FirstStartActivity.class));
            }
        });
        findViewById(R.id.btn_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, WebActivity.class);
                // The link is read at tap time, so it reflects the latest saved value.
                intent.putExtra("website", AppLinkStorage.getInstance(MainActivity.this).getPrivacyPolicy());
                startActivity(intent);
            }
        });
    }
}
