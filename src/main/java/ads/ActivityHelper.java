/*
 * Holds the ad placements and shared ad objects for the screens. initAds or initAltAds creates the
 * single interstitial, and it must run before showAds, which reads that static field. showAds
 * loads the interstitial and shows it as soon as it loads. showExtraAds loads a native ad and lets
 * NativeAdListener fill the screen's llNativeAds container.
 */
package ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.jaltetia.gbwasahppro.R;

/**
 * The screens' ad calls: one interstitial prepared by initAds or initAltAds and shown by showAds,
 * and native ads in a screen's llNativeAds container.
 */
public class ActivityHelper {
    public static final String placementId = "IMG_16_9_APP_INSTALL#INTERSTITIAL_PLACEMENT";
    public static final String altPlacementId = "IMG_16_9_APP_INSTALL#INTERSTITIAL_ALT_PLACEMENT";
    public static String nativeAdId = "IMG_16_9_APP_INSTALL#NATIVE_PLACEMENT";
    public static NativeAd nativeAd;
    /**
     * Shared by all screens; the latest initAds or initAltAds call replaces it.
     */
    public static InterstitialAd interstitialAd;

    public static void initAds(Activity activity) {
        AudienceNetworkAds.initialize(activity);
        interstitialAd = new InterstitialAd(activity, placementId);
    }

    public static void initAltAds(Activity activity) {
        AudienceNetworkAds.initialize(activity);
        interstitialAd = new InterstitialAd(activity, altPlacementId);
    }

    public static void showAds(Activity activity) {
        // Captures the current interstitial, so the ad that loads is the one shown even if a later
        // init replaces the field.
        final InterstitialAd ad = interstitialAd;
        // A load error is ignored, and nothing is shown in that case.
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad loaded, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad loaded) {
                ad.show();
            }
        }).build());
    }

    public static void showExtraAds(Activity activity) {
        LinearLayout llNativeAds = activity.findViewById(R.id.llNativeAds);
        // Each call creates a new native ad and replaces the shared reference.
        nativeAd = new NativeAd(activity, nativeAdId);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener(activity, llNativeAds)).build());
    }
}
