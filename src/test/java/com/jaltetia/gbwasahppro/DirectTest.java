/*
 * Robolectric tests of the Direct screen: open builds it from StartActivity's button with India
 * selected in the country code picker, and send taps the send card and returns the intent it
 * starts, if any. They cover the link built from a valid number and a trimmed message, the refusal
 * of a bad number or blank message, the contact pick round trip through ContactsActivity backed by
 * a fake contacts provider, the picked country carrying over to a new Direct, and how contact
 * results with or without a plus sign, or with another request code, are handled.
 */
package com.jaltetia.gbwasahppro;

import static android.Manifest.permission.READ_CONTACTS;
import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.hbb20.CountryCodePicker;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DirectTest {

    /**
     * Fake contacts provider: it ignores the query and returns the same two rows, whose values
     * fill the caller's projection in order, so that projection must have three columns.
     */
    public static class Phones extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(p);
            c.addRow(new Object[]{1, "Ann", "+14155552671"});
            c.addRow(new Object[]{2, "Ravi", "+919876543210"});
            return c;
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Goes through StartActivity's button so Direct gets the intent the app really sends.
     */
    private static Direct fromToolsMenu() {
        StartActivity s = Robolectric.buildActivity(StartActivity.class).setup().get();
        s.findViewById(R.id.btn_direct).performClick();
        return Robolectric.buildActivity(Direct.class, shadowOf(s).getNextStartedActivity()).setup().get();
    }

    private Direct open(String phone, String msg) {
        // India is selected before typing, so the numbers below are judged as Indian ones.
        Direct d = fromToolsMenu();
        ((CountryCodePicker) d.findViewById(R.id.ccp)).setCountryForNameCode("IN");
        ((EditText) d.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) d.findViewById(R.id.edt_textmsg)).setText(msg);
        return d;
    }

    private static String text(Direct d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static Intent send(Direct d) {
        d.findViewById(R.id.cardsendMessage).performClick();
        // Idles the looper so any work posted by the click runs before the check; null means
        // nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(d).getNextStartedActivity();
    }

    @Test
    public void sendOpensLink() {
        // The message has outer spaces and an ampersand, to test trimming and encoding.
        Direct d = open("9876543210", " Hi & bye ");
        assertEquals("Valid number", text(d, R.id.tv_validity));
        Intent i = send(d);
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        // The country code is prefixed with no plus, the message is trimmed, its inner spaces
        // become %20 rather than + and & becomes %26.
        assertEquals("https://api.whatsapp.com/send?phone=919876543210&text=Hi%20%26%20bye", i.getDataString());
    }

    @Test
    public void invalidNumberOrEmptyMessageSendsNothing() {
        // Five digits are not a valid Indian number.
        Direct d = open("98765", "Hi");
        assertEquals("Invalid number", text(d, R.id.tv_validity));
        assertNull(send(d));
        assertEquals("Please enter a valid number", ShadowToast.getTextOfLatestToast());

        ((EditText) d.findViewById(R.id.et_phone)).setText("9876543210");
        // The clear button shows while the message field holds text; clicking it empties the field
        // and then hides the button.
        View clear = d.findViewById(R.id.clearText);
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        assertEquals("", text(d, R.id.edt_textmsg));
        assertEquals(View.GONE, clear.getVisibility());
        ((EditText) d.findViewById(R.id.edt_textmsg)).setText("   ");
        // A message of only spaces counts as none: with a valid number, nothing starts and a
        // dialog asks for a message.
        assertNull(send(d));
        Dialog dlg = ShadowDialog.getLatestDialog();
        assertTrue(dlg.isShowing());
        assertEquals("Please Enter Message.", ((TextView) dlg.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void contactPickFillsNumberAndCountry() {
        Direct d = open("", "");
        View call = d.findViewById(R.id.iv_call);
        // The icon is touched through real touch events at its centre rather than performClick, so
        // it must be laid out, visible and not covered by another view.
        assertTrue(call.isShown() && call.getWidth() > 0 && call.getHeight() > 0);
        int[] at = new int[2];
        call.getLocationInWindow(at);
        float x = at[0] + call.getWidth() / 2f, y = at[1] + call.getHeight() / 2f;
        View root = d.getWindow().getDecorView();
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        IntentForResult r = shadowOf(d).getNextStartedActivityForResult();
        // The request code CallClickListener passes, which Direct checks for on the result.
        assertEquals(55, r.requestCode);
        ContactsActivity c = Robolectric.buildActivity(ContactsActivity.class, r.intent).setup().get();
        // ContactsActivity asks for READ_CONTACTS as soon as it starts.
        assertEquals(READ_CONTACTS, shadowOf(c).getLastRequestedPermission().requestedPermissions[0]);
        // Registers the fake provider under the contacts authority and grants the permission, then
        // reports the grant (0 is PERMISSION_GRANTED) as if the system dialog had answered.
        Robolectric.setupContentProvider(Phones.class, ContactsContract.AUTHORITY);
        shadowOf(c.getApplication()).grantPermissions(READ_CONTACTS);
        c.onRequestPermissionsResult(1, new String[]{READ_CONTACTS}, new int[]{0});
        ListView list = c.findViewById(R.id.contacts_list);
        assertEquals(2, list.getAdapter().getCount());
        // Position 1 is Ravi, +919876543210.
        list.performItemClick(null, 1, 2);
        assertTrue(c.isFinishing());
        assertEquals(RESULT_OK, shadowOf(c).getResultCode());
        // Hands ContactsActivity's result intent back to Direct as the system would.
        shadowOf(d).receiveResult(r.intent, RESULT_OK, shadowOf(c).getResultIntent());
        // The country code is split off into the picker, and spaces from formatting are ignored.
        assertEquals("9876543210", text(d, R.id.et_phone).replace(" ", ""));
        assertEquals("IN", d.countryCodePicker.getSelectedCountryNameCode());
    }

    /**
     * The country chosen in the picker's dialog is remembered: a fresh Direct opened afterwards
     * starts on it too.
     */
    @Test
    public void pickedCountryOpensTheNextDirect() {
        Direct d = open("", "");
        d.countryCodePicker.launchCountrySelectionDialog();
        Dialog dlg = ShadowDialog.getLatestDialog();
        ((EditText) dlg.findViewById(com.hbb20.R.id.editText_search)).setText("United Kingdom");
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) dlg.findViewById(com.hbb20.R.id.recycler_countryDialog)).getChildAt(0).performClick();
        assertEquals("GB", d.countryCodePicker.getSelectedCountryNameCode());
        assertEquals("GB", fromToolsMenu().countryCodePicker.getSelectedCountryNameCode());
    }

    @Test
    public void contactResultOtherForms() {
        Direct d = open("", "");
        // A number with a plus sign sets the country from its code, here 1, and leaves the
        // national digits in the field.
        d.onActivityResult(55, RESULT_OK, new Intent().putExtra("selectNumber", "+14155552671"));
        assertEquals("4155552671", text(d, R.id.et_phone).replaceAll("\\D", ""));
        assertEquals("1", d.countryCodePicker.getSelectedCountryCode());
        // Without a plus the number goes in as given, leading zero kept, and the country stays at
        // 1.
        d.onActivityResult(55, RESULT_OK, new Intent().putExtra("selectNumber", "09876543210"));
        assertEquals("09876543210", text(d, R.id.et_phone).replace(" ", ""));
        // Request code 54 is not Direct's, so the result is ignored and the field and country are
        // unchanged.
        d.onActivityResult(54, RESULT_OK, new Intent().putExtra("selectNumber", "+919876543210"));
        assertEquals("09876543210", text(d, R.id.et_phone).replace(" ", ""));
        assertEquals("1", d.countryCodePicker.getSelectedCountryCode());
    }
}
