/*
 * Inserts the tapped grid item into the shared EmojiPopup's edit text; EmojiPopupWindow wires it
 * as the grid's item click listener in showAtBottom.
 */
package emoji;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tapped emoji goes into the edit text at the cursor, replacing any selection.
 */
public class EmojiPopupClickListener implements AdapterView.OnItemClickListener {
    public EmojiPopup emojiPopup;

    public EmojiPopupClickListener(EmojiPopup emojiPopup) {
        this.emojiPopup = emojiPopup;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast relies on the grid's adapter holding Strings, as the ArrayAdapter that
        // EmojiPopupWindow.showPage sets does.
        String emoji = (String) parent.getItemAtPosition(position);
        int start = emojiPopup.editText.getSelectionStart();
        int end = emojiPopup.editText.getSelectionEnd();
        // Start and end come out reversed when the selection was dragged backwards, so they are
        // put in order first; with no selection both equal the cursor and replace acts as a plain
        // insert.
        emojiPopup.editText.getText().replace(Math.min(start, end), Math.max(start, end), emoji);
    }
}
