/*
 * Robolectric tests for the repeated-text screen, opened from the tools menu, which repeats an
 * input a given number of times. The open helper fills the text and count fields. The click helper
 * presses a button, drains the main looper and returns the generated text, so tests can chain
 * presses and read each result. Tests cover separators, the character count, copy, share, reset,
 * and the refusals for empty or zero input.
 */
package com.jaltetia.gbwasahppro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RepeatedTextTest {

    private RepeatedTextActivity open(String text, String times) {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.btn_repeat_text).performClick();
        RepeatedTextActivity a = Robolectric.buildActivity(RepeatedTextActivity.class,
                shadowOf(start).getNextStartedActivity()).setup().get();
        a.inputText.setText(text);
        a.repeatLimit.setText(times);
        return a;
    }

    private static String click(RepeatedTextActivity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return a.generatedText.getText().toString();
    }

    @Test
    public void generatesWithAndWithoutNewLines() {
        RepeatedTextActivity a = open("hi", "3");
        assertEquals("hi hi hi", click(a, R.id.repeatedText_generateButton));
        // "hi hi hi" is 3×2 letters plus 2 separating spaces, so 8 characters.
        assertEquals("8 characters", a.textSize.getText().toString());
        // Checking the box switches the separator from a space to a newline.
        a.newLineCheckBox.performClick();
        assertEquals("hi\nhi\nhi", click(a, R.id.repeatedText_generateButton));
    }

    @Test
    public void copyShareCarryTextAndResetClears() {
        RepeatedTextActivity a = open("hi", "2");
        click(a, R.id.repeatedText_generateButton);
        click(a, R.id.repeatedText_copyImage);
        ClipboardManager cm = a.getSystemService(ClipboardManager.class);
        assertEquals("hi hi", cm.getPrimaryClip().getItemAt(0).getText().toString());
        click(a, R.id.repeatedText_shareImage);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("hi hi", send.getStringExtra(Intent.EXTRA_TEXT));
        // After reset the generated text is empty, so the copy and share presses below have
        // nothing to act on.
        assertEquals("", click(a, R.id.repeatedText_resetButton));
        assertEquals("", a.inputText.getText().toString() + a.repeatLimit.getText() + a.textSize.getText());
        click(a, R.id.repeatedText_copyImage);
        assertEquals("Nothing to copy, generate the text first", ShadowToast.getTextOfLatestToast());
        click(a, R.id.repeatedText_shareImage);
        assertEquals("Nothing to share, generate the text first", ShadowToast.getTextOfLatestToast());
        // Sharing nothing starts no chooser.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void emptyCountOrTextRefused() {
        RepeatedTextActivity a = open("hi", "");
        assertEquals("", click(a, R.id.repeatedText_generateButton));
        assertEquals("Enter how many times to repeat it", ShadowToast.getTextOfLatestToast());
        a.repeatLimit.setText("0");
        // A count of 0 produces nothing; no toast text is checked for this case.
        assertEquals("", click(a, R.id.repeatedText_generateButton));
        a.repeatLimit.setText("99999999999");
        // The field itself reduces an 11-digit entry to "9999" before any generate press.
        assertEquals("9999", a.repeatLimit.getText().toString());
        a.inputText.setText("");
        a.repeatLimit.setText("2");
        assertEquals("", click(a, R.id.repeatedText_generateButton));
        assertEquals("Enter the text to repeat", ShadowToast.getTextOfLatestToast());
    }
}
