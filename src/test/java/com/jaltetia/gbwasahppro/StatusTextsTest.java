/*
 * Robolectric tests for the status text lists reached from CategoryActivity, each shown in
 * StatusShow as a RecyclerView of texts with copy and share buttons. click presses a view, drains
 * the looper and returns the next intent recorded on the application. open checks that an intent
 * targets the expected class before building it, and rows reads every bound row's text. The tests
 * check one list's contents, copy and share, that each language button can be reached in
 * landscape, and that each of 33 menu entries opens a list with its own first text.
 */
package com.jaltetia.gbwasahppro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import adapter.StatusTextAdapter;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StatusTextsTest {

    private static Intent click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the click started nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> c, Intent i) {
        assertEquals(c.getName(), i.getComponent().getClassName());
        T a = Robolectric.buildActivity(c, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * Expects every position to already have a laid-out holder.
     */
    private static List<String> rows(StatusShow s) {
        RecyclerView rv = s.findViewById(R.id.rv1);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            out.add(((StatusTextAdapter.Holder) rv.findViewHolderForAdapterPosition(i)).text.getText().toString());
        }
        return out;
    }

    @Test
    public void shayariButtonShowsStatusesToCopyAndShare() {
        CategoryActivity c = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        Intent i = click(c.findViewById(R.id.btn_hindishayari));
        // This button sets the extra "keyy" to "status".
        assertEquals("status", i.getStringExtra("keyy"));
        StatusShow s = open(StatusShow.class, i);
        String[] want = s.getResources().getStringArray(R.array.Hindi_h10_status);
        // The list shows the Hindi_h10_status array in order.
        assertEquals(Arrays.asList(want), rows(s));
        ViewGroup row = (ViewGroup) ((RecyclerView) s.findViewById(R.id.rv1)).getChildAt(1);
        row.findViewById(R.id.status_copy).performClick();
        ClipboardManager cm = (ClipboardManager) s.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(want[1], cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        Intent send = click(row.findViewById(R.id.status_share)).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(want[1], send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    @Config(qualifiers = "land")
    public void sidewaysEveryLanguageButtonCanBeReachedAndOpened() {
        CategoryActivity c = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        int[] ids = {R.id.btn_eng, R.id.btn_hindi, R.id.btn_gujrati, R.id.btn_marathi, R.id.btn_punjabi, R.id.btn_hindishayari};
        Class<?>[] opens = {English.class, Hindi.class, StatusShow.class, StatusShow.class, StatusShow.class, StatusShow.class};
        for (int k = 0; k < ids.length; k++) {
            View b = c.findViewById(ids[k]);
            // Asks to scroll the button fully into view at once, then requires its whole height to
            // be visible before clicking.
            b.requestRectangleOnScreen(new Rect(0, 0, b.getWidth(), b.getHeight()), true);
            Rect seen = new Rect();
            assertTrue(b.getGlobalVisibleRect(seen) && seen.height() == b.getHeight());
            assertEquals(opens[k].getName(), click(b).getComponent().getClassName());
        }
    }

    @Test
    public void everyMenuEntryOpensItsOwnList() {
        CategoryActivity c = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        List<View> items = new ArrayList<>();
        // Four entries come straight from the menu. The rest are the children of the English
        // screen's list and of the Hindi screen's container that holds the love entry.
        for (int id : new int[] {R.id.btn_gujrati, R.id.btn_marathi, R.id.btn_punjabi, R.id.btn_hindishayari}) {
            items.add(c.findViewById(id));
        }
        ViewGroup eng = open(English.class, click(c.findViewById(R.id.btn_eng))).findViewById(R.id.english_items);
        ViewGroup hin = (ViewGroup) open(Hindi.class, click(c.findViewById(R.id.btn_hindi))).findViewById(R.id.love).getParent();
        for (ViewGroup g : new ViewGroup[] {eng, hin}) {
            for (int k = 0; k < g.getChildCount(); k++) {
                items.add(g.getChildAt(k));
            }
        }
        Set<String> firsts = new HashSet<>();
        for (View v : items) {
            firsts.add(rows(open(StatusShow.class, click(v))).get(0));
        }
        // 33 entries and as many distinct first rows, so no two entries open a list that starts
        // with the same text.
        assertEquals(33, items.size());
        assertEquals(items.size(), firsts.size());
    }
}
