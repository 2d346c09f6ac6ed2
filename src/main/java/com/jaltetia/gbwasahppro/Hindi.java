/*
 * Lists status categories as text views. Each tap opens StatusShow with the extra "keyy" set to a
 * code made of "h" plus the category, such as "hlove" or "hsad". Nine categories are wired the
 * same way: love, life, sad, romantic, friendship, inspi, breakup, funny and miss. On creation it
 * runs the alternate ad setup, then showAds and showExtraAds.
 */
package com.jaltetia.gbwasahppro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ads.ActivityHelper;

public class Hindi extends AppCompatActivity {
    public TextView love;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hindi);
        // initAltAds is used here instead of initAds, as in ExitActivity.
        ActivityHelper.initAltAds(this);
        ActivityHelper.showAds(this);
        ActivityHelper.showExtraAds(this);
        // love is kept as a field, while the other eight views are locals. Each id must exist in
        // activity_hindi, since findViewById returns null otherwise and setOnClickListener would
        // then throw.
        love = findViewById(R.id.love);
        love.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Hindi.this, StatusShow.class);
                // The extra key is spelled "keyy" in every handler, and the receiving side has to
                // use the same spelling. The code string is the only data passed to StatusShow.
                intent.putExtra("keyy", "hlove");
                startActivity(intent);
            }
        });
        // To add a category, add a view id to activity_hindi and a handler like these with its own
        // "h"-prefixed code.
        TextView life = findViewById(R.id.life);
        life.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Hindi.this, StatusShow.class);
                intent.putExtra("keyy", "hlife");
                startActivity(intent);
            }
        });
        TextView sad = findViewById(R.id.sad);
        sad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Hindi.this, StatusShow.class);
                intent.putExtra("keyy", "hsad");
                startActivity(intent);
            }
        });
        TextView romantic = findViewById(R.id.romantic);
        romantic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Hindi.this, StatusShow.class);
                intent.putExtra("keyy", "hromantic");
                startActivity(intent);
            }
        });
        TextView friendship = findViewById(R.id.friendship);
        friendship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Hindi.this, StatusShow.class);
                intent.putExtra("keyy", "hfriendship");
                startActivity(intent);
            }
        });
        TextView inspi = findViewById(R.id.inspi);
        inspi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Hindi.this, StatusShow.class);
                intent.putExtra("keyy", "hinspi");
                startActivity(intent);
            }
        });
        TextView breakup = findViewById(R.id.breakup);
        breakup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Hindi.this, StatusShow.class);
                intent.putExtra("keyy", "hbreakup");
                startActivity(intent);
            }
        });
        TextView funny = findViewById(R.id.funny);
        funny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Hindi.this, StatusShow.class);
                intent.putExtra("keyy", "hfunny");
                startActivity(intent);
            }
        });
        TextView miss = findViewById(R.id.miss);
        miss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Hindi.this, StatusShow.class);
                intent.putExtra("keyy", "hmiss");
                startActivity(intent);
            }
        });


    }

}
