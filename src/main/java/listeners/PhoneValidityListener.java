/*
 * Listener the country code picker calls whenever the entered number turns valid or invalid; it
 * mirrors that result into Direct's state and views.
 */
package listeners;

import com.hbb20.CountryCodePicker;
import com.jaltetia.gbwasahppro.Direct;
import com.jaltetia.gbwasahppro.R;

/**
 * Keeps Direct's validated flag and its validity text and image in step with the picker.
 */
public class PhoneValidityListener implements CountryCodePicker.PhoneNumberValidityChangeListener {

    public Direct direct;

    public PhoneValidityListener(Direct direct) {
        this.direct = direct;
    }

    @Override
    public void onValidityChanged(boolean isValidNumber) {
        // SendClickListener reads this flag, so nothing is sent while the picker reports the
        // number invalid.
        direct.validated = isValidNumber;
        if (isValidNumber) {
            direct.validityText.setText("Valid number");
            direct.validityImage.setImageResource(R.drawable.ic_valid);
        } else {
            direct.validityText.setText("Invalid number");
            direct.validityImage.setImageResource(R.drawable.ic_invalid);
        }
    }
}
