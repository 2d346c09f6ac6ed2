/*
 * Binds LetterArt rows, shown as a label and the drawn text, to R.layout.row_letter_art. Each row
 * has Copy and Share buttons that pass the drawn text to TextActions. Both buttons share one
 * listener per holder, which tells them apart by view id. The holder is an inner class so it can
 * use the adapter's activity as the context for both actions.
 */
package adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltetia.gbwasahppro.R;

import java.util.ArrayList;

import model.LetterArt;

/**
 * One row per letter art: its label and drawing, with Copy and Share.
 */
public class LetterArtAdapter extends RecyclerView.Adapter<LetterArtAdapter.Holder> {
    public ArrayList<LetterArt> rows;
    public Activity activity;

    public LetterArtAdapter(ArrayList<LetterArt> rows, Activity activity) {
        this.rows = rows;
        this.activity = activity;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(activity).inflate(R.layout.row_letter_art, parent, false);
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        LetterArt art = rows.get(position);
        holder.label.setText(art.label);
        holder.text.setText(art.text);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /**
     * Not static: onClick needs the enclosing adapter's activity field.
     */
    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView label;
        public TextView text;

        public Holder(View row) {
            super(row);
            label = row.findViewById(R.id.letterArt_label);
            text = row.findViewById(R.id.letterArt_text);
            // Copy and share go to the same listener, and onClick branches on the clicked view's
            // id.
            row.findViewById(R.id.letterArt_copy).setOnClickListener(this);
            row.findViewById(R.id.letterArt_share).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Any click that is not on the copy button is treated as share, since only these two
            // views have this listener.
            if (v.getId() == R.id.letterArt_copy) {
                TextActions.copy(activity, text.getText().toString());
            } else {
                TextActions.share(activity, text.getText().toString());
            }
        }
    }
}
