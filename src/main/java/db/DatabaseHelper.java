package db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The font styles database; its table comes copied from the asset db.sqlite.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public Context context;
    public SQLiteDatabase database;

    public DatabaseHelper(Context context) {
        super(context, "db.sqlite", null, 1);
        this.context = context;
        // No write-ahead log left beside the file that the asset copy replaces
        setWriteAheadLoggingEnabled(false);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The fonts table comes with the asset copied over this file
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // There is only version 1
    }
}
