/*
 * Copies the text that GenerateClickListener last built, read from the activity's shared content
 * field, through TextActions.copy.
 */
package listeners;

import android.view.View;
import android.widget.Toast;

import adapter.TextActions;

import com.jaltetia.gbwasahppro.RepeatedTextActivity;

public class CopyClickListener implements View.OnClickListener {

    public final RepeatedTextActivity activity;

    public CopyClickListener(RepeatedTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // content is empty before the first Generate and after Reset, so the copy is refused with
        // a toast.
        if (activity.content.isEmpty()) {
            Toast.makeText(activity, "Nothing to copy, generate the text first", Toast.LENGTH_SHORT).show();
            return;
        }
        TextActions.copy(activity, activity.content);
    }
}
