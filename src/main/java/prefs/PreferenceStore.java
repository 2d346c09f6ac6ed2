/*
 * Opens the private "direct_prefs" preferences file once and keeps the handle for callers to read
 * and write.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {

    public static final String NAME = "direct_prefs";

    public SharedPreferences preferences;

    public PreferenceStore(Context context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
