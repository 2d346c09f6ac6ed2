package prefs;

import android.content.Context;

public class DisplayUtils {

    /**
     * The counter stored under "ALL" in "PREFRENCE", or "" when none is stored.
     */
    public static String getCount(Context context) {
        return context.getSharedPreferences("PREFRENCE", Context.MODE_PRIVATE).getString("ALL", "");
    }
}
