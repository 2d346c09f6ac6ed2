/*
 * Robolectric tests for the stylish text screen, which fills a list with the typed text, or a
 * sample when the field is empty, rendered in styles read from a bundled SQLite database. The row
 * helper scrolls to a position and drains the looper so that position's holder exists before its
 * text is read. The tests check the database copy, the style count and order, restyling on typing,
 * copy and cancel.
 */
package com.jaltetia.gbwasahppro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StylishTextTest {

    private StylishText open() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.btn_stylish).performClick();
        return Robolectric.buildActivity(StylishText.class,
                shadowOf(start).getNextStartedActivity()).setup().get();
    }

    private static TextView row(StylishText a, int i) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition only finds bound positions, so the list scrolls to the
        // row first.
        list.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.fontStyle_text);
    }

    @Test
    public void firstStartCopiesDbAndListsChosenStylesFirst() {
        StylishText a = open();
        // The copied database must be larger than 30000 bytes.
        assertTrue(a.getDatabasePath("db.sqlite").length() > 30000);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        assertEquals(87, list.getAdapter().getItemCount());
        assertEquals("𝐂𝐡𝐚𝐭 𝐓𝐨𝐨𝐥𝐬", row(a, 0).getText().toString());
        assertEquals("𝓒𝓱𝓪𝓽 𝓣𝓸𝓸𝓵𝓼", row(a, 1).getText().toString());
        assertEquals("𝐶ℎ𝑎𝑡 𝑇𝑜𝑜𝑙𝑠", row(a, 2).getText().toString());
        assertEquals("C♥h♥a♥t♥ T♥o♥o♥l♥s♥", row(a, 3).getText().toString());
        assertEquals("C★h★a★t★ T★o★o★l★s★", row(a, 5).getText().toString());
        assertEquals("𝑪𝒉𝒂𝒕 𝑻𝒐𝒐𝒍𝒔", row(a, 8).getText().toString());
        // A second launch, with the database already present, still lists 87 styles.
        assertEquals(87, open().adapter.getItemCount());
    }

    @Test
    public void typingRestylesCopyAndCancelResets() {
        StylishText a = open();
        a.editText.setText("Az9!é");
        // Letters and digits are restyled; "!" and "é" pass through unchanged.
        assertEquals("𝐀𝐳𝟗!é", row(a, 0).getText().toString());
        // The heart style puts a heart after each letter or digit and nowhere else.
        assertEquals("A♥z♥9♥!é", row(a, 3).getText().toString());
        ((android.view.View) row(a, 3).getParent()).findViewById(R.id.fontStyle_copy).performClick();
        ClipboardManager cm = a.getSystemService(ClipboardManager.class);
        assertEquals("A♥z♥9♥!é", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.cancel).performClick();
        assertEquals("", a.editText.getText().toString());
        // Cancel empties the field, and the list shows the sample text again.
        assertEquals("𝐂𝐡𝐚𝐭 𝐓𝐨𝐨𝐥𝐬", row(a, 0).getText().toString());
    }
}
