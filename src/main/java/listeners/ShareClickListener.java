/*
 * Shares the generated text through TextActions.share, the sharing counterpart of
 * CopyClickListener.
 */
package listeners;

import android.view.View;
import android.widget.Toast;

import adapter.TextActions;

import com.jaltetia.gbwasahppro.RepeatedTextActivity;

public class ShareClickListener implements View.OnClickListener {

    public final RepeatedTextActivity activity;

    public ShareClickListener(RepeatedTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Empty before any Generate and after Reset; then nothing is handed on and a toast
        // explains why.
        if (activity.content.isEmpty()) {
            Toast.makeText(activity, "Nothing to share, generate the text first", Toast.LENGTH_SHORT).show();
            return;
        }
        TextActions.share(activity, activity.content);
    }
}
