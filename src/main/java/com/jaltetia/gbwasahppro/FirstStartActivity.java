/*
 * Acts as a start screen. On creation it sets up and shows ads, adds a banner using the
 * native-banner id string, and makes the start image open StartActivity once storage permissions
 * are held. Back never leaves directly. It opens a non-cancelable dialog that loads a native ad
 * into ActivityHelper's shared nativeAd field, and the yes option opens ExitActivity.
 */
package com.jaltetia.gbwasahppro;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAd;

import androidx.appcompat.app.AppCompatActivity;

import ads.ActivityHelper;
import ads.BannerAd;
import ads.NativeAdListener;

public class FirstStartActivity extends AppCompatActivity {
    public ImageView startImage;

    @Override
    public void onBackPressed() {
        // Overrides back without calling super, so this activity stays open. Choosing yes starts
        // ExitActivity without finishing this one.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog);
        // Back presses and outside taps cannot close the dialog, so only the yes or no options
        // dismiss it.
        dialog.setCancelable(false);
        // Copies the window's current attributes first, so only the width changes, to fill the
        // screen.
        WindowManager.LayoutParams lp=new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width=WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LinearLayout llNo=dialog.findViewById(R.id.llNo);
        LinearLayout llNativeAds= dialog.findViewById(R.id.llNativeAds);
        // Each back press replaces the static nativeAd with a new instance. The listener is handed
        // the dialog's llNativeAds container.
        ActivityHelper.nativeAd = new NativeAd(this, ActivityHelper.nativeAdId);
        NativeAdListener  nativeAdListener=new NativeAdListener(this,llNativeAds);
        ActivityHelper.nativeAd.loadAd(ActivityHelper.nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
        LinearLayout llYes=dialog.findViewById(R.id.llYes);
        llYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(FirstStartActivity.this, ExitActivity.class));
                dialog.dismiss();
            }
        });
        llNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        dialog.show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_start);
        ActivityHelper.initAds(this);
        ActivityHelper.showAds(this);
        // The BannerAd object is not kept in a field. It is built with the banner container and
        // the native-banner id string from resources.
        new BannerAd(this,findViewById(R.id.banner_container),getResources().getString(R.string.Ad_Mob_NativeBanner));
        startImage = findViewById(R.id.start);
        startImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runtime permission checks exist from API 23 (M). Below that, the tap opens
                // StartActivity straight away.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // If either permission is missing, both are requested with code 100, and this
                    // branch starts no activity itself.
                    if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                        requestPermissions(permission, 100);
                    } else {
                        Intent menuIntent = new Intent(FirstStartActivity.this, StartActivity.class);
                        startActivity(menuIntent);
                    }
                } else {
                    Intent menuIntent = new Intent(FirstStartActivity.this, StartActivity.class);
                    startActivity(menuIntent);
                }
            }
        });
    }
}
