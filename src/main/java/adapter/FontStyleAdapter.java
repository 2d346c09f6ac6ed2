/*
 * Binds a list of FontStyleItem rows to R.layout.row_font_style, showing each item's already
 * styled text. Each row's Copy button hands the text the row currently shows to TextActions.copy.
 * The holder registers itself as the click listener once, when the row is inflated, so a recycled
 * row copies the text of whatever item it was last bound to.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltetia.gbwasahppro.R;

import java.util.ArrayList;

/**
 * One row per font style, each with Copy.
 */
public class FontStyleAdapter extends RecyclerView.Adapter<FontStyleAdapter.Holder> {
    public Context context;
    public ArrayList<FontStyleItem> items;

    public FontStyleAdapter(Context context, ArrayList<FontStyleItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(context).inflate(R.layout.row_font_style, parent, false);
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.text.setText(items.get(position).text);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView text;

        public Holder(View row) {
            super(row);
            text = row.findViewById(R.id.fontStyle_text);
            // Set once per inflated row. onClick reads the TextView rather than a stored item, so
            // binding never has to replace the listener.
            row.findViewById(R.id.fontStyle_copy).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Copies the displayed text, which onBindViewHolder keeps equal to
            // items.get(position).text for the current position.
            TextActions.copy(itemView.getContext(), text.getText().toString());
        }
    }
}
