package emoji;

import android.text.Editable;
import android.view.View;

/**
 * The picker's backspace key: deletes the selection, or the code point before the cursor (so a
 * whole emoji, not half of a surrogate pair).
 */
public class EmojiBackspaceListener implements View.OnClickListener {
    public EmojiPopup emojiPopup;

    public EmojiBackspaceListener(EmojiPopup emojiPopup) {
        this.emojiPopup = emojiPopup;
    }

    @Override
    public void onClick(View v) {
        Editable text = emojiPopup.editText.getText();
        int start = Math.min(emojiPopup.editText.getSelectionStart(), emojiPopup.editText.getSelectionEnd());
        int end = Math.max(emojiPopup.editText.getSelectionStart(), emojiPopup.editText.getSelectionEnd());
        if (start == end && start > 0) {
            start = Character.offsetByCodePoints(text, end, -1);
        }
        text.delete(start, end);
    }
}
