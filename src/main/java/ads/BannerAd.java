package ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/**
 * Puts a banner in the container and loads it.
 */
public class BannerAd {
    public final AdView adView;

    public BannerAd(Context context, FrameLayout container, String placementId) {
        adView = new AdView(context, placementId, AdSize.BANNER_HEIGHT_50);
        container.addView(adView);
        adView.loadAd();
    }
}
