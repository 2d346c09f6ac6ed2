/* Stand-in for the Audience Network ad service (com.facebook.ads), which is not rebuilt here: only
 * the members the app calls. It never fills an ad. */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public final String placementId;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig<InterstitialAdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>(this);
    }

    public void loadAd(LoadAdConfig<InterstitialAdListener> config) {
        config.load();
    }

    /** Never loaded, so there is nothing to show. */
    public boolean show() {
        return false;
    }
}
