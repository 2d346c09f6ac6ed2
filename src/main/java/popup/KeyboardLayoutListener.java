package popup;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the root view's layout to tell when the soft keyboard opens (and how tall it is) or closes.
 */
public class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public EmojiPopupWindow popupWindow;
    public boolean keyboardOpen;

    public KeyboardLayoutListener(EmojiPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onGlobalLayout() {
        View root = popupWindow.rootView;
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int keyboardHeight = root.getRootView().getHeight() - visible.bottom;
        // Below 100dp the gap is only the navigation bar.
        boolean open = keyboardHeight > 100 * root.getResources().getDisplayMetrics().density;
        if (open == keyboardOpen) {
            return;
        }
        keyboardOpen = open;
        if (open) {
            popupWindow.softKeyboardListener.onKeyboardOpen(keyboardHeight);
        } else {
            popupWindow.softKeyboardListener.onKeyboardClose();
        }
    }
}
