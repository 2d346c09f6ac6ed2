package com.jaltetia.gbwasahppro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ads.ActivityHelper;

/**
 * Category menu: nine TextViews each open StatusShow with the same extra key and a category value
 * prefixed with "h".
 */
public class Hindi extends AppCompatActivity {
    public TextView lov;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hindi);
        // Uses initAltAds like ExitActivity, then showAds and showExtraAds, in that order.
        ActivityHelper.initAltAds(this);
        ActivityHelper.showAds(this);
        ActivityHelper.showExtraAds(this);
        // Only this view is kept in a field; the other eight are locals captured by their
        // listeners.
        lov = findViewById(R.id.love);
        lov.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent ok = new Intent(Hindi.this, StatusShow.class);
                // The key is spelled "keyy" in all nine listeners. Only the value tells the
                // buttons apart, so a receiver must use this exact spelling.
                ok.putExtra("keyy", "hlove");
                startActivity(ok);
            }
        });
        TextView life = findViewById(R.id.life);
        life.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent s = new Intent(Hindi.this, StatusShow.class);
                s.putExtra("keyy", "hlife");
                startActivity(s);
            }
        });
        TextView sad = findViewById(R.id.sad);
        sad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent s1 = new Intent(Hindi.this, StatusShow.class);
                s1.putExtra("keyy", "hsad");
                startActivity(s1);
            }
        });
        // The local is spelled romntic, but it looks up R.id.romantic and sends "hromantic".
        TextView romntic = findViewById(R.id.romantic);
        romntic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent s2 = new Intent(Hindi.this, StatusShow.class);
                s2.putExtra("keyy", "hromantic");
                startActivity(s2);
            }
        });
        TextView friendship = findViewById(R.id.friendship);
        friendship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent s3 = new Intent(Hindi.this, StatusShow.class);
                s3.putExtra("keyy", "hfriendship");
                startActivity(s3);
            }
        });
        TextView inspi = findViewById(R.id.inspi);
        inspi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent s4 = new Intent(Hindi.this, StatusShow.class);
                s4.putExtra("keyy", "hinspi");
                startActivity(s4);
            }
        });
        TextView breakup = findViewById(R.id.breakup);
        breakup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent s5 = new Intent(Hindi.this, StatusShow.class);
                s5.putExtra("keyy", "hbreakup");
                startActivity(s5);
            }
        });
        TextView funny = findViewById(R.id.funny);
        funny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent s6 = new Intent(Hindi.this, StatusShow.class);
                s6.putExtra("keyy", "hfunny");
                startActivity(s6);
            }
        });
        TextView miss = findViewById(R.id.miss);
        miss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent s7 = new Intent(Hindi.this, StatusShow.class);
                s7.putExtra("keyy", "hmiss");
                startActivity(s7);
            }
        });


    }

}
