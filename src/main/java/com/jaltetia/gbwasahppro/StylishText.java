/*
 * Shows a list that previews typed text in many font styles, read from a bundled SQLite table. On
 * first run the asset "db.sqlite" is copied to the app's database path, and the screen closes with
 * a toast if the copy fails. The "fonts" table is then read into memory, turned from rows into one
 * list per column, and reordered so that eight chosen styles come first. updatePreview rebuilds
 * the items list from those styles for a given text. The text watcher and the cancel button call
 * it again and then notify the adapter.
 */
package com.jaltetia.gbwasahppro;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.FontStyleAdapter;
import adapter.FontStyleItem;

import base.BaseActivity;

import db.DatabaseHelper;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import helper.ActivityHelper;

public class StylishText extends BaseActivity {
    public FontStyleAdapter adapter;
    public EditText editText;
    public ArrayList<ArrayList<String>> rows = new ArrayList<>();
    public ArrayList<FontStyleItem> items = new ArrayList<>();
    public DatabaseHelper dbHelper;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stylish_text);
        ActivityHelper.setupHeader(this);
        ActivityHelper.setupBanner(this);
        this.dbHelper = new DatabaseHelper(this);
        // On first start the bundled font database is copied out of the assets
        if (!getApplicationContext().getDatabasePath("db.sqlite").exists()) {
            this.dbHelper.getReadableDatabase();
            // Only set to 1 once the copy reaches the end of the input, so any exception during
            // the copy leaves it at 0.
            int flag = 0;
            try (InputStream myInput = getAssets().open("db.sqlite");
                 OutputStream myOutput = new FileOutputStream(getDatabasePath("db.sqlite").getPath())) {
                byte[] buffer = new byte[1024];
                while (true) {
                    // read returns -1 at the end of the stream, and a return of 0 or less ends the
                    // loop through the else branch.
                    int length = myInput.read(buffer);
                    if (length > 0) {
                        myOutput.write(buffer, 0, length);
                    } else {
                        myOutput.flush();
                        myOutput.close();
                        flag = 1;
                        Log.e("MainActivity", "DB copied");
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (flag == 0) {
                // Without the copy there are no styles to show; the next start copies again
                getDatabasePath("db.sqlite").delete();
                Toast.makeText(this, "Could not set up the text styles, please try again", Toast.LENGTH_LONG).show();
                finish();
                return;
            }
        }
        String path = this.dbHelper.context.getDatabasePath("db.sqlite").getPath();
        // An already open connection on the helper is reused, and otherwise the copied file is
        // opened directly by its path.
        if (this.dbHelper.database == null || !this.dbHelper.database.isOpen()) {
            this.dbHelper.database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        }
        Cursor cursor = this.dbHelper.database.rawQuery("SELECT * FROM fonts", null);
        cursor.moveToFirst();
        ArrayList<ArrayList<String>> fontRows = new ArrayList<>();
        while (!cursor.isAfterLast()) {
            ArrayList<String> row = new ArrayList<>();
            // The loop starts at 1, so column 0 is left out of every row; a table with 3 columns
            // gives rows of 2 strings.
            for (int i = 1; i < cursor.getColumnCount(); i++) {
                row.add(cursor.getString(i));
            }
            fontRows.add(row);
            cursor.moveToNext();
        }
        cursor.close();
        if (this.dbHelper.database != null) {
            // Everything needed has been copied into fontRows, so the connection can be closed
            // before the screen is built.
            this.dbHelper.database.close();
        }
        // Each table column is one style: turn the rows into one list per column
        ArrayList<ArrayList<String>> styles = new ArrayList<>();
        // The column count is taken from the first row, so the table needs at least one row; for
        // example 2 rows of 3 values give 3 styles of 2 entries each.
        for (int i = 0; i < fontRows.get(0).size(); i++) {
            ArrayList<String> style = new ArrayList<>();
            for (int j = 0; j < fontRows.size(); j++) {
                style.add(fontRows.get(j).get(i));
            }
            styles.add(style);
        }
        // Some styles are shown first, the rest follow in table order
        ArrayList<ArrayList<String>> ordered = new ArrayList<>();
        // Index 86 is the highest one used, so this needs at least 87 style columns; with exactly
        // 87 the list starts 0, 4, 1, 79, 86, 82, 31, 44 and then continues 2, 3, 5 and so on.
        ordered.add(styles.get(0));
        ordered.add(styles.get(4));
        ordered.add(styles.get(1));
        ordered.add(styles.get(79));
        ordered.add(styles.get(86));
        ordered.add(styles.get(82));
        ordered.add(styles.get(31));
        ordered.add(styles.get(44));
        for (int i = 0; i < styles.size(); i++) {
            // Skipping the eight indexes already added puts each style in the list exactly once,
            // so ordered ends up the same size as styles.
            if (i != 0 && i != 4 && i != 1 && i != 79 && i != 86 && i != 82 && i != 31 && i != 44) {
                ordered.add(styles.get(i));
            }
        }
        this.rows = ordered;
        this.recyclerView = findViewById(R.id.recyclerView);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.recyclerView.setHasFixedSize(true);
        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();
        if (action != null && action.equals(Intent.ACTION_SEND) && type.startsWith("text/")) {
            intent.getStringExtra(Intent.EXTRA_TEXT);
        }
        // Items are filled with the app name before the adapter is made, so the list first shows
        // that name in every style.
        updatePreview(getResources().getString(R.string.app_name));
        // The adapter gets this same items object; updatePreview later refills it in place instead
        // of replacing it.
        this.adapter = new FontStyleAdapter(this, this.items);
        this.recyclerView.setAdapter(this.adapter);
        this.editText = findViewById(R.id.edit);
        this.editText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change to the text rebuilds one item per style, and the notify call that
                // follows redraws the list.
                StylishText.this.updatePreview(s.toString());
                StylishText.this.adapter.notifyDataSetChanged();
            }

            public void afterTextChanged(Editable s) {
            }
        });
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Clearing the field fires the watcher with empty text first, and the next line
                // then replaces those items with the app name, so the app name is what stays on
                // screen.
                StylishText.this.editText.setText("");
                StylishText.this.updatePreview(getResources().getString(R.string.app_name));
                StylishText.this.adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Clears and refills the shared items list with one item per style row, in display order, each
     * pairing that row with the same text.
     */
    public void updatePreview(String text) {
        this.items.clear();
        for (int i = 0; i < this.rows.size(); i++) {
            this.items.add(new FontStyleItem(this.rows.get(i), text));
        }
    }
}
