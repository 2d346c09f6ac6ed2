/*
 * Click handler for the emoji button, toggling between the picker and the soft keyboard. If the
 * popup window is showing, it dismisses it, refocuses the text field and asks for the keyboard.
 * Otherwise it shows the window at the bottom, sets the button to the keyboard icon and calls the
 * callback's onShow.
 */
package emoji;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import popup.EmojiPopupWindow;

/**
 * The emoji button: shows the picker, or when it is shown, closes it and brings the keyboard back.
 */
public class EmojiButtonClickListener implements View.OnClickListener {
    public EmojiPopup emojiPopup;

    public EmojiButtonClickListener(EmojiPopup emojiPopup) {
        this.emojiPopup = emojiPopup;
    }

    @Override
    public void onClick(View v) {
        EmojiPopupWindow popupWindow = emojiPopup.popupWindow;
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            // The field needs focus before showSoftInput can open the keyboard for it.
            emojiPopup.editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) emojiPopup.context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(emojiPopup.editText, InputMethodManager.SHOW_IMPLICIT);
        } else {
            popupWindow.showAtBottom();
            // While the picker is open, the button shows the keyboard icon to offer switching
            // back.
            emojiPopup.emojiButton.setImageResource(emojiPopup.keyboardIcon);
            // Requires the callback to be set before the first click, since it is called without a
            // null check.
            emojiPopup.callback.onShow();
        }
    }
}
