/*
 * Stores the privacy-policy link in the private "app_links" SharedPreferences file, through a
 * lazily created, synchronized singleton. saveLinks writes it asynchronously with apply, and
 * getPrivacyPolicy reads it back.
 */
package com.jaltetia.gbwasahppro;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the privacy-policy link the config server gave.
 */
public class AppLinkStorage {
    public static AppLinkStorage instance;
    public final SharedPreferences preferences;

    public AppLinkStorage(Context context) {
        preferences = context.getSharedPreferences("app_links", Context.MODE_PRIVATE);
    }

    public static synchronized AppLinkStorage getInstance(Context context) {
        if (instance == null) {
            // Built on the application context, so the singleton does not keep the calling screen
            // alive.
            instance = new AppLinkStorage(context.getApplicationContext());
        }
        return instance;
    }

    public void saveLinks(String privacyPolicy) {
        preferences.edit().putString("privacy_policy", privacyPolicy).apply();
    }

    public String getPrivacyPolicy() {
        // Falls back to the default when saveLinks has not run yet.
        return preferences.getString("privacy_policy", "");
    }
}
