/*
 * Clears the RepeatedTextActivity screen back to its starting state.
 */
package listeners;

import android.view.View;

import com.jaltetia.gbwasahppro.RepeatedTextActivity;

public class ResetClickListener implements View.OnClickListener {

    public final RepeatedTextActivity activity;

    public ResetClickListener(RepeatedTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.inputText.setText("");
        activity.repeatLimit.setText("");
        activity.generatedText.setText("");
        activity.textSize.setText("");
        // With content empty again, Copy and Share refuse with their toasts until the next
        // Generate.
        activity.content = "";
    }
}
