/*
 * Lets the user pick a phone number from the device contacts and returns it to the caller.
 * onCreate sets up the list's click handling, then loads the contacts at once or first asks for
 * READ_CONTACTS. The permission result either loads them or closes the screen. One cursor is
 * shared by the adapter, the click handler and onDestroy, which closes it. A tap moves that cursor
 * to the tapped row and returns its number as the "selectNumber" extra with RESULT_OK.
 */
package com.jaltetia.gbwasahppro;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Lists the phone contacts; a tap returns the number as "selectNumber".
 */
public class ContactsActivity extends AppCompatActivity {

    /**
     * Request code that ties the permission result to this screen's request.
     */
    public static final int PERMISSION_CODE = 1;

    public ListView listView;
    /**
     * Stays null until loadContacts runs. It is then shared with the list adapter and the click
     * handler.
     */
    public Cursor cursor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts);
        listView = findViewById(R.id.contacts_list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list rows come from this same cursor, so a list position is also a cursor
                // row.
                cursor.moveToPosition(position);
                Intent data = new Intent();
                // The number comes from the NUMBER column of the projection in loadContacts.
                data.putExtra("selectNumber", cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
                setResult(RESULT_OK, data);
                finish();
            }
        });

        // Without the permission already granted, loading waits for onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            loadContacts();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, PERMISSION_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are ignored here.
        if (requestCode == PERMISSION_CODE) {
            // An interrupted request gives an empty grantResults array, which the length check
            // treats as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadContacts();
            } else {
                // Nothing to list without the permission.
                finish();
            }
        }
    }

    public void loadContacts() {
        // Asks for one row per phone number, sorted by display name. _ID is included because
        // SimpleCursorAdapter requires an _id column.
        cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone._ID,
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
        // Shows the name in text1 and the number in text2. Flag 0 means the cursor is not observed
        // for changes.
        listView.setAdapter(new SimpleCursorAdapter(this, android.R.layout.simple_list_item_2, cursor,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                new int[]{android.R.id.text1, android.R.id.text2}, 0));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cursor is still null when the permission was denied or never answered.
        if (cursor != null) {
            cursor.close();
        }
    }
}
