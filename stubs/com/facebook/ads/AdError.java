/* Stand-in for the Audience Network ad service (com.facebook.ads), which is not rebuilt here: only
 * the members the app calls. It never fills an ad. */
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError(1001, "No fill");

    public final int errorCode;
    public final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
