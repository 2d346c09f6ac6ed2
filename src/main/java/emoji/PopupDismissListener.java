package emoji;

import android.widget.PopupWindow;

/**
 * Puts the emoji icon back on the button when the picker closes.
 */
public class PopupDismissListener implements PopupWindow.OnDismissListener {
    public EmojiPopup emojiPopup;

    public PopupDismissListener(EmojiPopup emojiPopup) {
        this.emojiPopup = emojiPopup;
    }

    @Override
    public void onDismiss() {
        emojiPopup.emojiButton.setImageResource(emojiPopup.emojiIcon);
        emojiPopup.callback.onDismiss();
    }
}
