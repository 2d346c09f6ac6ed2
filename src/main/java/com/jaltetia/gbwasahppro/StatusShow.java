/*
 * Shows a vertical list of status texts, picking a string-array resource from the "keyy" extra of
 * the starting intent. onCreate adds the header and a banner, finds the RecyclerView, matches the
 * key in a switch, and gives the chosen array to a StatusTextAdapter as a list. Each key is a
 * fixed short tag and does not always match the array's name, so the switch is the only map
 * between the two. The extras and the key must be present and the key must be one of the listed
 * cases, because the list is built from whatever the switch assigned.
 */
package com.jaltetia.gbwasahppro;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.StatusTextAdapter;

import base.BaseActivity;

import java.util.Arrays;

import helper.ActivityHelper;

public class StatusShow extends BaseActivity {
    public String[] statuses;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_show);
        ActivityHelper.setupHeader(this);
        ActivityHelper.setupBanner(this);
        this.recyclerView = findViewById(R.id.rv1);
        // getExtras() and getString() both have to return values here: a switch on a null string
        // throws NullPointerException before any case is checked.
        String key = getIntent().getExtras().getString("keyy");
        // String cases match with equals, so keys are case-sensitive and must match exactly; for
        // example "Sad" matches no case while "sad" picks English_sad_status.
        switch (key) {
            case "beautiful":
                this.statuses = getResources().getStringArray(R.array.English_beautiful_status);
                break;
            case "gujarati":
                this.statuses = getResources().getStringArray(R.array.gujarati_status);
                break;
            case "hfunny":
                this.statuses = getResources().getStringArray(R.array.Hindi_funny_shayari);
                break;
            // Tags and arrays can differ in meaning: "hinspi" gives the Hindi friendship shayari
            // array, not one named for inspiration.
            case "hinspi":
                this.statuses = getResources().getStringArray(R.array.Hindi_dosti_shayari);
                break;
            case "single":
                this.statuses = getResources().getStringArray(R.array.English_single_status);
                break;
            case "status":
                this.statuses = getResources().getStringArray(R.array.Hindi_h10_status);
                break;
            case "punjabi":
                this.statuses = getResources().getStringArray(R.array.Punjabi_status);
                break;
            case "cry":
                this.statuses = getResources().getStringArray(R.array.English_cry_status);
                break;
            case "sad":
                this.statuses = getResources().getStringArray(R.array.English_sad_status);
                break;
            case "anni":
                this.statuses = getResources().getStringArray(R.array.English_anniversary_status);
                break;
            case "cool":
                this.statuses = getResources().getStringArray(R.array.English_cool_status);
                break;
            case "cute":
                this.statuses = getResources().getStringArray(R.array.English_cute_status);
                break;
            case "hsad":
                this.statuses = getResources().getStringArray(R.array.Hindi_sad_status);
                break;
            case "life":
                this.statuses = getResources().getStringArray(R.array.English_life_status);
                break;
            case "love":
                this.statuses = getResources().getStringArray(R.array.English_love_status);
                break;
            case "miss":
                this.statuses = getResources().getStringArray(R.array.English_missu_shayari);
                break;
            case "alone":
                this.statuses = getResources().getStringArray(R.array.English_alone_status);
                break;
            case "angry":
                this.statuses = getResources().getStringArray(R.array.English_angry_status);
                break;
            case "crazy":
                this.statuses = getResources().getStringArray(R.array.English_crazy_status);
                break;
            // The tag is spelled "flurt" while the array is named flirty, so callers must send
            // this exact spelling.
            case "flurt":
                this.statuses = getResources().getStringArray(R.array.English_flirty_status);
                break;
            case "funny":
                this.statuses = getResources().getStringArray(R.array.English_funny_shayari);
                break;
            case "hlife":
                this.statuses = getResources().getStringArray(R.array.Hindi_life_status);
                break;
            case "hlove":
                this.statuses = getResources().getStringArray(R.array.Hindi_love_status);
                break;
            case "hmiss":
                this.statuses = getResources().getStringArray(R.array.Hindi_missu_status);
                break;
            case "night":
                this.statuses = getResources().getStringArray(R.array.English_goodnight_status);
                break;
            case "sorry":
                this.statuses = getResources().getStringArray(R.array.English_sorry_status);
                break;
            // "breakup" and "hbreakup" pick the English and Hindi bewafa arrays, and "college"
            // below picks the clever-status array.
            case "breakup":
                this.statuses = getResources().getStringArray(R.array.English_bewafa_shayari);
                break;
            case "hfriendship":
                this.statuses = getResources().getStringArray(R.array.Hindi_friendship_shayari);
                break;
            case "hromantic":
                this.statuses = getResources().getStringArray(R.array.Hindi_romantic_shayari);
                break;
            case "marathi":
                this.statuses = getResources().getStringArray(R.array.marathi_status);
                break;
            case "college":
                this.statuses = getResources().getStringArray(R.array.English_clever_status);
                break;
            case "hbreakup":
                this.statuses = getResources().getStringArray(R.array.Hindi_bewafa_shayari);
                break;
            case "morning":
                this.statuses = getResources().getStringArray(R.array.English_goodmorning_status);
                break;
            // An unknown key assigns nothing, so statuses keeps the value it had before, which is
            // null in a fresh activity.
            default:
                break;
        }
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Arrays.asList wraps the array as a fixed-size list backed by it rather than a separate
        // copy.
        this.recyclerView.setAdapter(new StatusTextAdapter(Arrays.asList(this.statuses)));
    }
}
