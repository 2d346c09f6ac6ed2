/*
 * Builds the emoji picker window from EmojiPopup's shared state: the constructor adds one tab per
 * entry page, the tabs switch EmojiPopup.selectedEntry and refill the grid through showPage, and
 * showAtBottom wires the listeners and shows the window. SoftKeyboardListener and
 * KeyboardLayoutListener reach this window through its public fields to resize it to the keyboard
 * or dismiss it.
 */
package popup;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jaltetia.gbwasahppro.R;

import emoji.EmojiBackspaceListener;
import emoji.EmojiPopup;
import emoji.EmojiPopupClickListener;
import emoji.SoftKeyboardListener;

/**
 * The emoji picker shown over the bottom of the root view: a grid of the selected page, a tab per
 * page and a backspace key.
 */
public class EmojiPopupWindow extends PopupWindow {
    public EmojiPopup emojiPopup;
    /**
     * The view the window is shown over; KeyboardLayoutListener also measures the keyboard from
     * it.
     */
    public View rootView;
    /**
     * Set from outside after construction: KeyboardLayoutListener calls this one and showAtBottom
     * wires the two below, so all must be in place before the window is shown.
     */
    public SoftKeyboardListener softKeyboardListener;
    public EmojiBackspaceListener backspaceListener;
    public EmojiPopupClickListener popupClickListener;
    public GridView grid;
    public LinearLayout tabs;

    public EmojiPopupWindow(final EmojiPopup emojiPopup, View rootView) {
        // The content is inflated with no parent, since a popup has none; the height is 250dp in
        // pixels, e.g. 500 px at density 2, until SoftKeyboardListener sets the keyboard's height.
        super(LayoutInflater.from(emojiPopup.context).inflate(R.layout.popup_emoji, null),
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (250 * emojiPopup.context.getResources().getDisplayMetrics().density));
        this.emojiPopup = emojiPopup;
        this.rootView = rootView;
        grid = getContentView().findViewById(R.id.emoji_grid);
        tabs = getContentView().findViewById(R.id.emoji_tabs);
        // Tabs are added in entries order, which showPage relies on when it matches tab i to
        // entries.get(i); each tab is labelled with its page's first emoji.
        for (final String[] page : emojiPopup.entries) {
            TextView tab = (TextView) LayoutInflater.from(emojiPopup.context).inflate(R.layout.item_emoji, tabs, false);
            tab.setText(page[0]);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Pages are compared by identity: tapping the tab already shown calls the
                    // callback's onReselect instead of reloading the same grid.
                    if (page == emojiPopup.selectedEntry) {
                        emojiPopup.callback.onReselect();
                    } else {
                        emojiPopup.selectedEntry = page;
                        showPage();
                    }
                }
            });
            tabs.addView(tab);
        }
    }

    // Fills the grid with the selected page and marks its tab.
    public void showPage() {
        grid.setAdapter(new ArrayAdapter<>(emojiPopup.context, R.layout.item_emoji, emojiPopup.selectedEntry));
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Index i lines up with the page because the constructor added one tab per page in the
            // same order.
            boolean shown = emojiPopup.entries.get(i) == emojiPopup.selectedEntry;
            // Opaque highlight for the shown page, fully transparent for the rest.
            tabs.getChildAt(i).setBackgroundColor(shown ? 0xFF25D366 : 0x00000000);
        }
    }

    public void showAtBottom() {
        // The screen sets the listeners after the window is made, so they are wired here.
        grid.setOnItemClickListener(popupClickListener);
        getContentView().findViewById(R.id.emoji_backspace).setOnClickListener(backspaceListener);
        // selectedEntry must be set before this, since the grid adapter is built from it.
        showPage();
        // Gravity BOTTOM with zero offsets places the window at the bottom of the window that
        // holds rootView.
        showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }
}
