/*
 * Runs a scripted chat. Each non-empty message the user sends is appended to a shared list shown
 * by ChatAdapter, and one second later the next string from ReplyData.replies is appended, until
 * the replies run out. The list, the adapter and replyIndex are the shared state. Sends and
 * delayed replies both add to the same list, then refresh the adapter and scroll to the end. The
 * screen is kept on while this window is visible.
 */
package com.jaltetia.gbwasahppro;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import adapter.ChatAdapter;

import ads.ActivityHelper;

import model.ReplyData;

import java.util.ArrayList;

public class IRLA_ChatActivity extends AppCompatActivity {
    public ImageView backImage, sendImage;
    public RecyclerView chatRecycler;
    public EditText messageInput;
    public TextView statusText, usernameText;
    /**
     * Holds user messages and replies in one list, in display order. The adapter is constructed
     * with this same list object.
     */
    public ArrayList<String> messages = new ArrayList<>();
    public ChatAdapter chatAdapter;
    public DisplayMetrics displayMetrics;
    /**
     * Index of the next canned reply. It only grows, by one per reply, and equals replies.length
     * once all have been sent.
     */
    public int replyIndex = 0;
    public Typeface typeface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_i_r_l_a__chat);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ActivityHelper.initAds(this);

        displayMetrics = getResources().getDisplayMetrics();

        // createFromAsset throws at runtime if font.otf is absent from assets, so the activity
        // cannot start without it.
        typeface = Typeface.createFromAsset(getAssets(), "font.otf");

        messages.clear();

        backImage = findViewById(R.id.img_back);
        sendImage = findViewById(R.id.img_send);
        messageInput = findViewById(R.id.et_msg);
        chatRecycler = findViewById(R.id.rcv_chat);
        statusText = findViewById(R.id.tv_status);
        usernameText = findViewById(R.id.tv_username);

        messageInput.setTypeface(typeface);
        statusText.setTypeface(typeface);
        usernameText.setTypeface(typeface);

        chatAdapter = new ChatAdapter(this, messages, 0);
        chatRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        chatRecycler.setAdapter(chatAdapter);

        backImage.setOnClickListener(view -> onBackPressed());
        sendImage.setOnClickListener(view -> {
            // length() counts characters, so a message of only spaces passes and is sent.
            if (messageInput.length() != 0) {
                messages.add(messageInput.getText().toString());
                chatAdapter.notifyDataSetChanged();
                // The add above makes size at least one, so the scroll position is never -1.
                chatRecycler.scrollToPosition(messages.size() - 1);
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(messageInput.getWindowToken(), 0);
                messageInput.getText().clear();

                // after a short delay, append the next canned reply if any are left
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The no-argument Handler posts to this thread's looper, so the list and
                        // adapter are updated on the UI thread. The != check works because
                        // replyIndex rises by one per run. Two quick sends queue two runnables
                        // that take successive replies. With 3 replies, a fourth send gets no
                        // reply.
                        if (replyIndex != ReplyData.replies.length) {
                            messages.add(ReplyData.replies[replyIndex]);
                            replyIndex++;
                            chatAdapter.notifyDataSetChanged();
                            chatRecycler.scrollToPosition(messages.size() - 1);
                        }
                    }
                }, 1000);
            }
        });
    }
}
