package adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltetia.gbwasahppro.R;

import java.util.ArrayList;
import java.util.Arrays;

import model.ReplyData;

/**
 * Shows the chat list. Rows whose text is one of ReplyData.replies are replies (left, received
 * colour); the others are the user's own messages (right, sent colour). The caller's sentParity
 * is not read: a row's position does not tell who wrote it.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.Holder> {
    public Context context;
    public ArrayList<String> messages;

    public ChatAdapter(Context context, ArrayList<String> messages, int sentParity) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_chat, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        boolean sent = !Arrays.asList(ReplyData.replies).contains(messages.get(position));
        holder.row.setGravity(sent ? Gravity.END : Gravity.START);
        holder.message.setBackgroundResource(sent ? R.color.sent_bubble : R.color.received_bubble);
        holder.message.setText(messages.get(position));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public LinearLayout row;
        public TextView message;

        public Holder(View view) {
            super(view);
            row = (LinearLayout) view;
            message = view.findViewById(R.id.tv_message);
        }
    }
}
