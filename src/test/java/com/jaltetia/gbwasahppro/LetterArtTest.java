/*
 * Robolectric tests for the repeated-letters screen, which turns typed text into per-character art
 * drawn with a chosen letter. Each test opens the screen from the tools menu, fills the text and
 * letter fields, clicks generate and drains the main looper, then reads rows by binding the
 * adapter directly. Rows come one per character, followed by a combined row. The tests cover
 * validation toasts, the copy-all scroll, copy and share of the combined row, and the emoji picker
 * that edits the letter field.
 */
package com.jaltetia.gbwasahppro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.LetterArtAdapter;
import emoji.EmojiButtonClickListener;
import popup.EmojiPopupWindow;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LetterArtTest {
    /**
     * Expected art for an "a" or "A" drawn with "x". It ends in a blank line, and the combined row
     * adds one more newline after each character's art.
     */
    static final String A = "        x\n       x x\n      x   x\n     x     x\n  x x x x x\n   x         x\n  x           x\n\n";

    /**
     * Goes through the tools menu so the button wiring is tested too. The recorded intent is
     * replayed into a new activity because Robolectric records starts without launching them.
     */
    private RepeatedLettersActivity open() {
        StartActivity s = Robolectric.buildActivity(StartActivity.class).setup().get();
        s.findViewById(R.id.btn_letters).performClick();
        return Robolectric.buildActivity(RepeatedLettersActivity.class, shadowOf(s).getNextStartedActivity()).setup().get();
    }

    /**
     * Draining the main looper afterwards lets any work the click posts finish before the
     * assertions run.
     */
    private static void generate(RepeatedLettersActivity a, String text, String letter) {
        a.repeatedLetterText.setText(text);
        a.emojiEditText.setText(letter);
        a.generateButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Binds a fresh holder for position i instead of reading laid-out children, so any position
     * can be read whatever the scroll state. Returns {label, art}.
     */
    private static String[] row(RepeatedLettersActivity a, int i) {
        LetterArtAdapter ad = (LetterArtAdapter) a.recyclerView.getAdapter();
        LetterArtAdapter.Holder h = ad.onCreateViewHolder(a.recyclerView, 0);
        ad.onBindViewHolder(h, i);
        return new String[]{h.label.getText().toString(), h.text.getText().toString()};
    }

    @Test
    public void textGivesOneRowPerCharacterThenCombinedRow() {
        RepeatedLettersActivity a = open();
        generate(a, "ab", "x");
        // "ab" gives two character rows plus the combined row, hence 3.
        assertEquals(3, a.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, a.copyAllText.getVisibility());
        assertArrayEquals(new String[]{"A", A}, row(a, 0));
        String b = row(a, 1)[1];
        assertEquals("B", row(a, 1)[0]);
        assertTrue(b.startsWith("x   x"));
        // The combined row is labelled with the raw text and joins each character's art with a
        // trailing newline: A + "\n" + b + "\n".
        assertArrayEquals(new String[]{"ab", A + "\n" + b + "\n"}, row(a, 2));
        // a new run replaces the rows; upper case draws the same shape; a character without a shape stays itself
        generate(a, "A!", "x");
        assertEquals(3, a.recyclerView.getAdapter().getItemCount());
        assertArrayEquals(new String[]{"A", A}, row(a, 0));
        assertArrayEquals(new String[]{"!", "!"}, row(a, 1));
        assertArrayEquals(new String[]{"A!", A + "\n!\n"}, row(a, 2));
    }

    @Test
    public void fourDrawsItsDigitWithASingleOrMultiCharacterLetter() {
        RepeatedLettersActivity a = open();
        generate(a, "4", "x");
        // With a one-character letter the digit 4 uses this grid: two columns of x, then a bar of
        // six, then the right column alone.
        assertEquals("x        x\nx        x\nx        x\nxxxxxx\n          x\n          x\n\n", row(a, 0)[1]);
        String e = "\uD83D\uDE00";
        generate(a, "4", e);
        String side = " E             E\n", right = "                E\n";
        // With a two-char letter (one surrogate-pair emoji) the expected grid is not a plain
        // substitution of the one above. Rows begin with a space and the gaps are wider, so the
        // drawing depends on the letter's length.
        assertEquals((side + side + side + " E E E E E E\n" + right + right + right + "\n").replace("E", e), row(a, 0)[1]);
    }

    @Test
    public void emptyTextOrLetterShowsItsMessageAndNoRows() {
        RepeatedLettersActivity a = open();
        generate(a, "", "");
        assertEquals("Enter Text for generation", ShadowToast.getTextOfLatestToast());
        generate(a, "ab", "");
        assertEquals("Enter letter used for text generation", ShadowToast.getTextOfLatestToast());
        // No run has succeeded yet, so no adapter was ever set.
        assertNull(a.recyclerView.getAdapter());
        assertEquals(View.GONE, a.copyAllText.getVisibility());
        generate(a, "ab", "x");
        // A failed run after a good one hides the copy-all button again.
        generate(a, "", "x");
        assertEquals("Enter Text for generation", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.copyAllText.getVisibility());
    }

    @Test
    public void copyAllScrollsToCombinedRowWhoseCopyAndShareCarryIt() {
        RepeatedLettersActivity a = open();
        generate(a, "ab", "x");
        LinearLayoutManager lm = (LinearLayoutManager) a.recyclerView.getLayoutManager();
        assertEquals(0, lm.findFirstVisibleItemPosition());
        a.copyAllText.performClick();
        // Advances the clock two seconds so a delayed or smooth scroll to the last row can
        // complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2, lm.findFirstVisibleItemPosition());
        View row = lm.findViewByPosition(2);
        // The text the copy and share buttons must carry, built from a freshly bound row 1.
        String all = A + "\n" + row(a, 1)[1] + "\n";
        row.findViewById(R.id.letterArt_copy).performClick();
        assertEquals(all, a.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        row.findViewById(R.id.letterArt_share).performClick();
        Intent c = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, c.getAction());
        // The chooser wraps the send intent, whose EXTRA_TEXT holds the combined art.
        assertEquals(all, ((Intent) c.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void emojiButtonShowsPickerThatTypesAndDeletesInTheLetterField() {
        RepeatedLettersActivity a = open();
        // The popup is taken from the click listener installed on tryImage, so its state can be
        // checked before and after clicks.
        EmojiPopupWindow w = ((EmojiButtonClickListener) shadowOf(a.tryImage).getOnClickListener()).emojiPopup.popupWindow;
        a.tryImage.performClick();
        // Requests a layout and drains the looper, so work the click leaves to a layout pass or a
        // posted message has run before the popup is checked.
        a.findViewById(R.id.linearParent).requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(w.isShowing());
        assertEquals(250, w.getHeight());
        assertEquals(R.drawable.ic_action_keyboard, shadowOf(a.tryImage.getDrawable()).getCreatedFromResId());
        a.emojiEditText.setText("x");
        // Puts the cursor after "x" so the picked emoji is inserted there.
        a.emojiEditText.setSelection(1);
        w.grid.performItemClick(null, 0, 0);
        assertEquals("x😀", a.emojiEditText.getText().toString());
        View back = w.getContentView().findViewById(R.id.emoji_backspace);
        back.performClick();
        // One backspace removes the whole two-char emoji, not half of it.
        assertEquals("x", a.emojiEditText.getText().toString());
        w.tabs.getChildAt(1).performClick();
        w.grid.performItemClick(null, 0, 0);
        // The second tab's first item is a different emoji.
        assertEquals("x❤", a.emojiEditText.getText().toString());
        a.emojiEditText.selectAll();
        // With everything selected, backspace deletes the whole selection.
        back.performClick();
        assertEquals("", a.emojiEditText.getText().toString());
        a.tryImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(w.isShowing());
        // A second click reverses the swap: the popup closes, the soft keyboard shows and the
        // smiley icon returns.
        assertTrue(shadowOf(a.getSystemService(InputMethodManager.class)).isSoftInputVisible());
        assertEquals(R.drawable.smiley, shadowOf(a.tryImage.getDrawable()).getCreatedFromResId());
    }
}
