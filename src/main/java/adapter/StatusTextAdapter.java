/*
 * Binds a list of status strings to R.layout.row_status_text rows, each with Copy and Share
 * buttons. Both buttons go to one listener per holder, which picks TextActions.copy or
 * TextActions.share by the clicked view's id. Both actions read the text the row currently shows,
 * so recycled rows act on their latest bound status.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltetia.gbwasahppro.R;

import java.util.List;

/**
 * One row per status text, each with Copy and Share.
 */
public class StatusTextAdapter extends RecyclerView.Adapter<StatusTextAdapter.Holder> {
    /**
     * Held directly and read on every bind and count; the adapter is not told when this list
     * changes.
     */
    public List<String> statuses;

    public StatusTextAdapter(List<String> statuses) {
        this.statuses = statuses;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_status_text, parent, false);
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.text.setText(statuses.get(position));
    }

    @Override
    public int getItemCount() {
        return statuses.size();
    }

    public static class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView text;

        public Holder(View row) {
            super(row);
            text = row.findViewById(R.id.status_text);
            // Both buttons share this listener, and onClick tells them apart by id.
            row.findViewById(R.id.status_copy).setOnClickListener(this);
            row.findViewById(R.id.status_share).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Any click other than the copy button is handled as share.
            if (v.getId() == R.id.status_copy) {
                TextActions.copy(itemView.getContext(), text.getText().toString());
            } else {
                TextActions.share(itemView.getContext(), text.getText().toString());
            }
        }
    }
}
