/* Stand-in for the Audience Network ad service (com.facebook.ads), which is not rebuilt here: only
 * the members the app calls. It never fills an ad. */
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
