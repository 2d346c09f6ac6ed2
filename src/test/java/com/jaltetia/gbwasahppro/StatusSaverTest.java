/*
 * Robolectric tests for the status saver. Files under StatusAdapter.STATUS_FOLDER are listed in
 * picture and video tabs, saved into SAVED_FOLDER, then listed on the downloaded screen and opened
 * in a viewer. Helpers write small PNG files into emulated external storage, follow started
 * intents into new activities, and find rows by their name label. Tests cover listing and saving,
 * the newest-first order of saved files, the viewer's stored counter, and the empty and
 * failed-save states.
 */
package com.jaltetia.gbwasahppro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.StatusAdapter;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {

    /**
     * Writes a 4×4 PNG under the given folder, creating folders as needed. Every file gets these
     * same bytes whatever its extension.
     */
    private static File file(String folder, String name) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), folder + "/" + name);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /**
     * Drains the looper before and after, so posted work from the previous screen and the new
     * screen's loading both finish. The class to build comes from the intent's component name.
     */
    private static Activity start(Intent i) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Activity a = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName())
                .asSubclass(Activity.class), i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * performClick returns true only when a click listener ran.
     */
    private static Activity open(Activity from, int id) throws Exception {
        assertTrue(from.findViewById(id).performClick());
        return start(shadowOf(from).getNextStartedActivity());
    }

    private static Activity gallary() throws Exception {
        return open(Robolectric.buildActivity(StartActivity.class).setup().get(), R.id.btn_gallary);
    }

    private static RecyclerView tab(StatusActivity s, int i) {
        // The pager's fragment for tab i supplies the list; tab 0 must be titled "Picture" and tab
        // 1 "Videos".
        View v = ((StatusActivity.TabPagerAdapter) s.viewPager.getAdapter()).getItem(i).getView();
        assertEquals(i == 0 ? "Picture" : "Videos", s.tabLayout.getTabAt(i).getText());
        return v.findViewById(R.id.list);
    }

    /**
     * Looks only at attached children, so the row must already be laid out.
     */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View r = list.getChildAt(i);
            if (((TextView) r.findViewById(R.id.name)).getText().toString().equals(name)) return r;
        }
        throw new AssertionError("no row " + name);
    }

    private static boolean emptyShown(View list) {
        return ((View) list.getParent()).findViewById(R.id.empty).getVisibility() == View.VISIBLE;
    }

    @Test
    public void savedStatusesOpenInViewer() throws Exception {
        File pic = file(StatusAdapter.STATUS_FOLDER, "a.png");
        file(StatusAdapter.STATUS_FOLDER, "b.mp4");
        file(StatusAdapter.STATUS_FOLDER, "c.txt");
        Activity gal = gallary();
        StatusActivity s = (StatusActivity) open(gal, R.id.status);
        for (int i = 0; i < 2; i++) {
            RecyclerView list = tab(s, i);
            // c.txt appears in neither tab; each tab shows exactly its one matching file.
            assertEquals(1, list.getAdapter().getItemCount());
            assertFalse(emptyShown(list));
            String name = i == 0 ? "a.png" : "b.mp4";
            assertTrue(row(list, name).findViewById(R.id.save).performClick());
            File saved = new File(Environment.getExternalStorageDirectory(), StatusAdapter.SAVED_FOLDER + "/" + name);
            assertEquals("Saved to " + saved.getPath(), ShadowToast.getTextOfLatestToast());
            // All three files hold the same PNG bytes, so a full copy of either file matches pic's
            // length.
            assertEquals(pic.length(), saved.length());
            // a.png gets time 0 and b.mp4 gets 100000000 ms, which makes b.mp4 the newer file.
            saved.setLastModified(i * 100000000L);
        }
        Activity d = open(gal, R.id.downloaded);
        RecyclerView list = d.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getItemCount());
        // The newer saved file comes first.
        assertSame(row(list, "b.mp4"), list.getChildAt(0));
        // Rows for already-saved files hide the save button.
        assertEquals(View.GONE, row(list, "a.png").findViewById(R.id.save).getVisibility());
        assertTrue(row(list, "b.mp4").performClick());
        assertEquals("1", shadowOf(d).getNextStartedActivity().getStringExtra("type"));
        assertTrue(row(list, "a.png").performClick());
        Intent i = shadowOf(d).getNextStartedActivity();
        assertEquals("0", i.getStringExtra("type"));
        assertTrue(i.getStringExtra("image").endsWith(StatusAdapter.SAVED_FOLDER + "/a.png"));
        ImageViewerActivitysaved v = (ImageViewerActivitysaved) start(i);
        // The image loads asynchronously, so this polls up to 200 × 20 ms.
        for (int k = 0; k < 200 && v.previewImage.getDrawable() == null; k++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(v.previewImage.getDrawable());
    }

    @Test
    public void viewerCounterWrapsPastMaxCount() throws Exception {
        Intent i = new Intent().setClassName("com.jaltetia.gbwasahppro", ImageViewerActivitysaved.class.getName())
                .putExtra("type", "0");
        StringBuilder seen = new StringBuilder();
        for (int k = 0; k < 9; k++) {
            ImageViewerActivitysaved v = (ImageViewerActivitysaved) start(i);
            // Each launch records the counter and the "ALL" value stored in "PREFRENCE".
            seen.append(v.counter).append(v.getSharedPreferences("PREFRENCE", 0).getString("ALL", "")).append(',');
        }
        // Both values rise together from 1 to 7. The eighth launch keeps counter 7 but stores 0,
        // and the ninth starts again at 1.
        assertEquals("11,22,33,44,55,66,77,70,11,", seen.toString());
        // a viewer started without a "type" extra opens too
        i.removeExtra("type");
        // Preferences persist within the test, so after the stored 1 the next launch shows 2.
        assertEquals("2", ((ImageViewerActivitysaved) start(i)).counter);
    }

    @Test
    public void emptyFoldersAndFailedSave() throws Exception {
        file(StatusAdapter.STATUS_FOLDER, "a.png");
        // A plain file at the saved folder's path stops the folder from being created, which makes
        // the save fail.
        File block = new File(Environment.getExternalStorageDirectory(), StatusAdapter.SAVED_FOLDER);
        assertTrue(block.createNewFile());
        Activity gal = gallary();
        StatusActivity s = (StatusActivity) open(gal, R.id.status);
        // Only a PNG exists, so the video tab is empty.
        assertTrue(emptyShown(tab(s, 1)));
        assertTrue(row(tab(s, 0), "a.png").findViewById(R.id.save).performClick());
        assertEquals("Could not save a.png", ShadowToast.getTextOfLatestToast());
        assertTrue(emptyShown(((Activity) open(gal, R.id.downloaded)).findViewById(R.id.list)));
        // Removing the blocking file and the only status leaves the status folder empty for the
        // next visit.
        assertTrue(block.delete() && new File(block.getParentFile(), StatusAdapter.STATUS_FOLDER + "/a.png").delete());
        s = (StatusActivity) open(gal, R.id.status);
        TextView empty = ((View) tab(s, 0).getParent()).findViewById(R.id.empty);
        assertEquals("No statuses found", empty.getText().toString());
        // isShown also requires every parent view to be visible.
        assertTrue(empty.isShown());
    }
}
