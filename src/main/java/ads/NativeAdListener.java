/*
 * Listener for one native ad load, tied to the container it fills. On load, it replaces the
 * container's children with a TextView holding the ad's headline and makes the container visible.
 * On error, it hides the container.
 */
package ads;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;

/**
 * Shows a loaded native ad's headline in its container, and hides the container when no ad comes.
 */
public class NativeAdListener implements com.facebook.ads.NativeAdListener {
    public final Context context;
    public final LinearLayout container;

    public NativeAdListener(Context context, LinearLayout container) {
        this.context = context;
        this.container = container;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        TextView headline = new TextView(context);
        headline.setText(((NativeAd) ad).getAdHeadline());
        // Clears earlier content so that repeated loads do not stack headlines.
        container.removeAllViews();
        container.addView(headline);
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        container.setVisibility(View.GONE);
    }
}
