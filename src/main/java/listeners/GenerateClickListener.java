/*
 * Builds the repeated text for RepeatedTextActivity from its input and count fields, then stores
 * it in the shared content field that the Copy and Share listeners read, and shows it with its
 * length.
 */
package listeners;

import android.view.View;
import android.widget.Toast;

import com.jaltetia.gbwasahppro.RepeatedTextActivity;

public class GenerateClickListener implements View.OnClickListener {

    public final RepeatedTextActivity activity;

    public GenerateClickListener(RepeatedTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String text = activity.inputText.getText().toString();
        String limit = activity.repeatLimit.getText().toString();
        if (text.isEmpty()) {
            Toast.makeText(activity, "Enter the text to repeat", Toast.LENGTH_SHORT).show();
            return;
        }
        // A count of zero gets the same toast as an empty count field.
        if (limit.isEmpty() || Integer.parseInt(limit) == 0) {
            Toast.makeText(activity, "Enter how many times to repeat it", Toast.LENGTH_SHORT).show();
            return;
        }
        String separator = activity.newLineCheckBox.isChecked() ? "\n" : " ";
        int times = Integer.parseInt(limit);
        // A new builder each time, so a second Generate replaces the earlier output instead of
        // appending to it.
        activity.repeatedText = new StringBuilder();
        for (int i = 0; i < times; i++) {
            // The separator goes only between copies: "hi" three times without the new-line box
            // gives "hi hi hi", with no trailing space.
            if (i > 0) {
                activity.repeatedText.append(separator);
            }
            activity.repeatedText.append(text);
        }
        activity.content = activity.repeatedText.toString();
        activity.generatedText.setText(activity.content);
        // Counts code points, so a character outside the basic plane, such as most emoji, counts
        // as one even though it takes two chars.
        activity.textSize.setText(activity.content.codePointCount(0, activity.content.length()) + " characters");
    }
}
