/*
 * Static helpers for the two text actions the adapters offer. copy puts plain text on the system
 * clipboard and shows a short toast. share opens the system chooser for an ACTION_SEND of plain
 * text.
 */
package adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Copy and Share of a text, for the rows and screens that offer them.
 */
public class TextActions {

    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The "text" string is the clip's label; only the second argument is the copied content.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show();
    }

    public static void share(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser lets the user pick the app to share with each time, instead of using a
        // default.
        context.startActivity(Intent.createChooser(send, "Share via"));
    }
}
