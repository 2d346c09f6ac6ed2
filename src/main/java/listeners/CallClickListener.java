/*
 * Click handler for Direct's contact button; it only launches ContactsActivity and leaves reading
 * the result to Direct.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.jaltetia.gbwasahppro.ContactsActivity;
import com.jaltetia.gbwasahppro.Direct;

/**
 * Opens the contact list; the picked number comes back to Direct.onActivityResult.
 */
public class CallClickListener implements View.OnClickListener {

    public Direct direct;

    public CallClickListener(Direct direct) {
        this.direct = direct;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(direct, ContactsActivity.class);
        // The result comes back to Direct tagged with direct.requestCode, which is how Direct
        // tells it apart.
        direct.startActivityForResult(intent, direct.requestCode);
    }
}
