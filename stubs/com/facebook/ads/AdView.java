/* Stand-in for the Audience Network ad service (com.facebook.ads), which is not rebuilt here: only
 * the members the app calls. It never fills an ad. */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner slot that stays empty: with no fill there is nothing to show. */
public class AdView extends FrameLayout implements Ad {
    public final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd() {
    }
}
