/*
 * Shared state of the emoji picker, passed to the popup window and click listeners. It holds three
 * fixed pages of emoji in entries, the page chosen in selectedEntry, and the field and button it
 * works with. It also holds the icons and the callback for show, dismiss and reselect events. The
 * constructor sets the context, field and button before creating the popup window with this
 * object. keyboardIcon, emojiIcon, selectedEntry and callback are left for others to set.
 */
package emoji;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.Arrays;
import java.util.List;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;
import popup.EmojiPopupWindow;

/**
 * The emoji picker's state: its pages of emoji, the page shown, the field it types into and the
 * button that opens it.
 */
public class EmojiPopup {
    public Context context;
    public EmojiconEditText editText;
    public ImageView emojiButton;
    public int keyboardIcon;
    public int emojiIcon;
    /**
     * Three pages: faces, hearts and hands, and nature, food and animals. Each string is one
     * emoji.
     */
    public List<String[]> entries = Arrays.asList(
            new String[]{"😀", "😁", "😂", "🤣", "😃", "😄", "😅", "😆", "😉", "😊", "😋", "😎",
                    "😍", "😘", "🙂", "🤗", "🤔", "😐", "😑", "😶", "🙄", "😏", "😣", "😥",
                    "😮", "😯", "😪", "😫", "😴", "😌", "😛", "😜", "😝", "😒", "😓", "😔",
                    "😕", "🙃", "😲", "😢", "😭", "😱", "😡", "😠", "😇", "🤓", "😷", "🤒"},
            new String[]{"❤", "💛", "💚", "💙", "💜", "🖤", "💔", "💕", "💞", "💓", "💗", "💖",
                    "💘", "💝", "👍", "👎", "👌", "✌", "🤞", "🤘", "👏", "🙌", "🙏", "💪",
                    "👋", "✋", "👊", "✊", "👉", "👈", "👆", "👇", "💋", "🌹", "🌸", "🌺"},
            new String[]{"⭐", "🌟", "✨", "🔥", "💥", "☀", "🌙", "🌈", "☁", "⚡", "❄", "🎉",
                    "🎈", "🎁", "🎂", "🍰", "🍕", "🍔", "🍟", "🍩", "🍎", "🍓", "🍉", "☕",
                    "🐶", "🐱", "🐭", "🐰", "🦊", "🐻", "🐼", "🐸", "🐵", "🦁", "🐯", "🐦"});
    /**
     * Null until a page is chosen; it is not set here.
     */
    public String[] selectedEntry;
    public EmojiPopupWindow popupWindow;
    public EmojiPopupCallback callback;

    public EmojiPopup(Context context, View rootView, EmojiconEditText editText, ImageView emojiButton) {
        this.context = context;
        this.editText = editText;
        this.emojiButton = emojiButton;
        // Created last, so the window can already read the context, field and button from this
        // object.
        popupWindow = new EmojiPopupWindow(this, rootView);
    }

    /**
     * Lets the screen react when the picker opens, closes, or has its page chosen again.
     */
    public interface EmojiPopupCallback {
        void onDismiss();

        void onShow();

        void onReselect();
    }
}
