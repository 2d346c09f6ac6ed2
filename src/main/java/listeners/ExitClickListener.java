/*
 * Click handler that quits by finishing its activity together with every activity beneath it in
 * the task that shares its affinity.
 */
package listeners;

import android.app.Activity;
import android.view.View;

/**
 * Closes the whole app.
 */
public class ExitClickListener implements View.OnClickListener {
    public final Activity activity;

    public ExitClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishAffinity();
    }
}
