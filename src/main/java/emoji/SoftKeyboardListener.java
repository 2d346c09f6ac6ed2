package emoji;

/**
 * Told by the root view's layout listener when the soft keyboard opens or closes.
 */
public class SoftKeyboardListener {
    public EmojiPopup emojiPopup;

    public SoftKeyboardListener(EmojiPopup emojiPopup) {
        this.emojiPopup = emojiPopup;
    }

    // The popup takes the keyboard's place, so it gets the keyboard's height from its next showing on.
    public void onKeyboardOpen(int keyboardHeight) {
        emojiPopup.popupWindow.setHeight(keyboardHeight);
    }

    public void onKeyboardClose() {
        emojiPopup.popupWindow.dismiss();
    }
}
