/*
 * Lists status image and video files from a folder under external storage, newest first, and binds
 * them to R.layout.item_status rows. show builds the list and installs the adapter. The saved flag
 * decides what a row does. In the status list, the Save button copies the file into SAVED_FOLDER
 * through save. In the saved list, the button is hidden and a tap on the row opens
 * ImageViewerActivitysaved with the file's path and a media type.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaltetia.gbwasahppro.ImageViewerActivitysaved;
import com.jaltetia.gbwasahppro.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Rows of status files: thumbnail and name. Status lists carry a Save button; in the saved list
 * a tap on a row opens the viewer.
 */
public class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.Holder> {
    // Both folders are under external storage.
    public static final String STATUS_FOLDER = "WhatsApp/Media/.Statuses";
    /**
     * Target of save and the folder that the saved list reads. The name is relative to external
     * storage.
     */
    public static final String SAVED_FOLDER = "SavedStatuses";

    public List<File> files;
    /**
     * True for the saved list, where rows open the viewer; false for status lists, where rows
     * offer Save.
     */
    public boolean saved;

    public StatusAdapter(List<File> files, boolean saved) {
        this.files = files;
        this.saved = saved;
    }

    /**
     * Lists the files of folder ending in one of exts, newest first, in root's R.id.list;
     * root's R.id.empty line shows when there are none.
     */
    public static void show(View root, String folder, boolean saved, String... exts) {
        List<File> files = new ArrayList<>();
        // listFiles returns null when the folder does not exist or cannot be read. The null check
        // then leaves the list empty, so the empty view shows.
        File[] all = new File(Environment.getExternalStorageDirectory(), folder).listFiles();
        if (all != null) {
            for (File file : all) {
                for (String ext : exts) {
                    // Matching is by name suffix and case sensitive, so ".JPG" does not match
                    // ".jpg". The break adds a file only once, even if several extensions match
                    // it.
                    if (file.getName().endsWith(ext)) {
                        files.add(file);
                        break;
                    }
                }
            }
        }
        // Sorts in descending lastModified order. For a file modified at 2000 and one at 1000,
        // compare returns a negative value for (2000, 1000), so the newer file comes first.
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        RecyclerView list = root.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(root.getContext()));
        list.setAdapter(new StatusAdapter(files, saved));
        // The empty line shows only when no file matched, and it is hidden otherwise.
        root.findViewById(R.id.empty).setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Copies file into the saved folder and says so in a Toast.
     */
    public static void save(Context context, File file) {
        File dir = new File(Environment.getExternalStorageDirectory(), SAVED_FOLDER);
        // Creates the folder on first save. A file of the same name already in it is overwritten,
        // because the target keeps the source's name.
        dir.mkdirs();
        File target = new File(dir, file.getName());
        try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of stream, which ends the loop. Each pass writes only the n
            // bytes just read.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // Reached only after the whole copy. Any IOException, from opening or copying, goes to
            // the failure toast instead.
            Toast.makeText(context, "Saved to " + target.getPath(), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(context, "Could not save " + file.getName(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_status, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final File file = files.get(position);
        // Glide loads the file into the thumbnail view, tied to that view, so a recycled row gets
        // the new file's image.
        Glide.with(holder.thumb).load(file).into(holder.thumb);
        holder.name.setText(file.getName());
        if (saved) {
            holder.save.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(view.getContext(), ImageViewerActivitysaved.class);
                    intent.putExtra("image", file.getPath());
                    // The viewer gets "1" for names ending in ".mp4" and "0" for anything else,
                    // such as ".jpg" and ".png".
                    intent.putExtra("type", file.getName().endsWith(".mp4") ? "1" : "0");
                    view.getContext().startActivity(intent);
                }
            });
        } else {
            holder.save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The file is captured per bind, so the button saves the row's current file.
                    save(view.getContext(), file);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public ImageView thumb;
        public TextView name;
        public Button save;

        public Holder(View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.thumb);
            name = itemView.findViewById(R.id.name);
            save = itemView.findViewById(R.id.save);
        }
    }
}
