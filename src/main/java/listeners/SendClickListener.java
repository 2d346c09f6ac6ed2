/*
 * Send button handler for Direct: it sends only when PhoneValidityListener last reported a valid
 * number, and otherwise asks for one.
 */
package listeners;

import android.view.View;
import android.widget.Toast;

import com.jaltetia.gbwasahppro.Direct;

public class SendClickListener implements View.OnClickListener {

    public Direct direct;

    public SendClickListener(Direct direct) {
        this.direct = direct;
    }

    @Override
    public void onClick(View v) {
        if (direct.validated) {
            direct.sendWhatsAppMessage();
        } else {
            Toast.makeText(direct, "Please enter a valid number", Toast.LENGTH_SHORT).show();
        }
    }
}
