/*
 * Robolectric tests of the chat screen's canned replies: open reaches IRLA_ChatActivity through
 * StartActivity's chat button, send types a message, taps send and advances the main looper's
 * clock, and side reads which edge a row's gravity puts it on. Between them they pin the
 * one-second reply delay, the order of ReplyData.replies, and that replies stop once the list is
 * used up.
 */
package com.jaltetia.gbwasahppro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import model.ReplyData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    IRLA_ChatActivity chat;

    /**
     * Built from the intent StartActivity really starts, so the chat screen opens as it does in
     * the app.
     */
    void open() {
        StartActivity s = Robolectric.buildActivity(StartActivity.class).setup().get();
        s.findViewById(R.id.btn_chat).performClick();
        chat = Robolectric.buildActivity(IRLA_ChatActivity.class,
                shadowOf(s).getNextStartedActivity()).setup().get();
    }

    /**
     * Returns the number of chat rows after waiting waitMs of looper time.
     */
    int send(String text, long waitMs) {
        ((EditText) chat.findViewById(R.id.et_msg)).setText(text);
        chat.findViewById(R.id.img_send).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(waitMs));
        return ((RecyclerView) chat.findViewById(R.id.rcv_chat)).getAdapter().getItemCount();
    }

    LinearLayout row(int pos) {
        return (LinearLayout) ((RecyclerView) chat.findViewById(R.id.rcv_chat))
                .findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * Masks off the vertical bits so the result is Gravity.START or Gravity.END alone.
     */
    int side(int pos) {
        return row(pos).getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
    }

    @Test
    public void sentMessageGetsFirstReplyASecondLater() {
        open();
        // The chat screen runs without an action bar.
        assertNull(chat.getSupportActionBar());
        // At 999 ms the reply has not come yet, and the input is already cleared.
        assertEquals(1, send("hello", 999));
        assertEquals("", ((EditText) chat.findViewById(R.id.et_msg)).getText().toString());
        // One more millisecond brings it, so the reply delay is exactly one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(2, ((RecyclerView) chat.findViewById(R.id.rcv_chat)).getAdapter().getItemCount());
        assertEquals("hello", ((TextView) row(0).findViewById(R.id.tv_message)).getText().toString());
        assertEquals(ReplyData.replies[0], ((TextView) row(1).findViewById(R.id.tv_message)).getText().toString());
        // Messages the user sends sit at the end, replies at the start.
        assertEquals(Gravity.END, side(0));
        assertEquals(Gravity.START, side(1));
    }

    @Test
    public void eachRowOnTheSideOfWhoWroteIt() {
        open();
        // "b" goes out before "a" is answered, so both sent rows come before both replies.
        send("a", 0);
        send("b", 1000);
        int[] want = {Gravity.END, Gravity.END, Gravity.START, Gravity.START};
        for (int i = 0; i < want.length; i++) {
            assertEquals(want[i], side(i));
        }
        // Sends until every reply in ReplyData.replies has been used once.
        for (int i = 2; i < ReplyData.replies.length; i++) {
            send("m" + i, 1000);
        }
        // With the replies used up, "late" gets none, so its row is the last one and "later"
        // follows it directly, both on the sent side.
        int rows = send("late", 1000);
        send("later", 1000);
        assertEquals(Gravity.END, side(rows - 1));
        assertEquals(Gravity.END, side(rows));
    }

    @Test
    public void emptyFieldSendsNothingAndRepliesStopAtTheLast() {
        open();
        // An empty field adds no row.
        assertEquals(0, send("", 1000));
        int n = ReplyData.replies.length;
        for (int i = 0; i < n; i++) {
            // Each message within the list adds two rows, its own and its reply: 2, 4, and so on
            // up to 2n.
            assertEquals(2 * i + 2, send("m" + i, 1000));
        }
        // Past the list only the message is added, even after 5 s.
        assertEquals(2 * n + 1, send("more", 5000));
    }
}
