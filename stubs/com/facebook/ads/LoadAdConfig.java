/* Stand-in for the Audience Network ad service (com.facebook.ads), which is not rebuilt here: only
 * the members the app calls. It never fills an ad. */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** Builds a load request; loading answers the listener's onError with NO_FILL on the main thread. */
public class LoadAdConfig<L extends AdListener> {
    public final Ad ad;
    public L listener;

    public LoadAdConfig(Ad ad) {
        this.ad = ad;
    }

    public LoadAdConfig<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig<L> build() {
        return this;
    }

    void load() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(ad, AdError.NO_FILL));
    }
}
