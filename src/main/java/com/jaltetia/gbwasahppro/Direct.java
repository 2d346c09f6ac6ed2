/*
 * Lets the user enter a phone number with a country picker and a message, then opens a WhatsApp
 * send link built from them. onCreate binds the picker to the number field and hands this activity
 * to the validity, send and call listeners. It also shows a clear button while the message has
 * text and restores the last chosen country from preferences. onActivityResult fills the number
 * and country from a picked number. sendWhatsAppMessage builds the link from the picker's full
 * number and the trimmed message.
 */
package com.jaltetia.gbwasahppro;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.hbb20.CountryCodePicker;

import helper.ActivityHelper;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import listeners.CallClickListener;
import listeners.PhoneValidityListener;
import listeners.SendClickListener;

import prefs.PreferenceStore;

public class Direct extends AppCompatActivity {

    public CountryCodePicker countryCodePicker;
    public EditText phoneEdit, messageEdit;
    public ImageView validityImage, callImage;
    public Context context;
    public Button clearButton;
    public String selectedNumber;
    public TextView validityText;
    public CardView sendCard;
    public PreferenceStore prefsHelper;
    public boolean validated = false;
    /**
     * onActivityResult reads a result only when its request code equals this value.
     */
    public int requestCode = 55;

    /**
     * The text watcher would also hide the button, because setText("") fires onTextChanged with an
     * empty text.
     */
    public void clear(View view) {
        messageEdit.setText("");
        clearButton.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_direct);
        ActivityHelper.setupHeader(this);
        ActivityHelper.setupInterstitial(this);
        context = this;

        phoneEdit = findViewById(R.id.et_phone);
        countryCodePicker = findViewById(R.id.ccp);
        validityText = findViewById(R.id.tv_validity);
        validityImage = findViewById(R.id.img_validity);
        messageEdit = findViewById(R.id.edt_textmsg);
        callImage = findViewById(R.id.iv_call);
        clearButton = findViewById(R.id.clearText);
        sendCard = findViewById(R.id.cardsendMessage);

        // Registering the field lets the picker read the carrier number from it, which
        // getFullNumber combines with the country code.
        countryCodePicker.registerCarrierNumberEditText(phoneEdit);

        countryCodePicker.setPhoneNumberValidityChangeListener(new PhoneValidityListener(this));
        sendCard.setOnClickListener(new SendClickListener(this));
        callImage.setOnClickListener(new CallClickListener(this));

        messageEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text shows the button, even spaces only; sendWhatsAppMessage trims
                // before its own check.
                if (s.length() != 0) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {

                    clearButton.setVisibility(View.GONE);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        prefsHelper = new PreferenceStore(getApplicationContext());
        countryCodePicker.setAutoDetectedCountry(true);
        // On first run no country is stored, so null is passed.
        countryCodePicker.setCountryForNameCode(prefsHelper.preferences.getString("last_selected", null));
        // Each new selection is saved with apply, so the next visit starts on it.
        countryCodePicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                prefsHelper.preferences.edit().putString("last_selected", countryCodePicker.getSelectedCountryNameCode()).apply();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("SELECTED","---select--no--data---"+data);
        // A null data intent is ignored.
        if (requestCode == this.requestCode && data != null) {
            selectedNumber = data.getStringExtra("selectNumber");
            Log.e("SELECTED","---select--no--final---"+selectedNumber);

            int countryCode = 0;
            try {

                // With an empty default region, parse can take a country code only from a leading
                // "+". Any other number throws, countryCode stays 0, and the number is used as
                // given.
                countryCode = PhoneNumberUtil.createInstance(this).parse(selectedNumber, "").getCountryCode();
            } catch (NumberParseException e) {
                System.err.println("NumberParseException was thrown: " + e.toString());
            }
            Log.e("countryCode","===countryCode=="+countryCode);

            if(countryCode==0)
            {
                phoneEdit.setText(selectedNumber);
            }
            else
            {
                // The prefix length is chosen from the total length. "+919876543210" has 13
                // characters, so substring(3) drops "+91" and leaves "9876543210". Lengths of 12
                // drop "+" and one digit, 14 drop "+" and three digits, and any other length keeps
                // the whole string.
                if (selectedNumber.startsWith("+"))
                {
                    if(selectedNumber.length()==12)
                    {
                        phoneEdit.setText(selectedNumber.substring(2));
                    }else if(selectedNumber.length()==13)
                    {
                        phoneEdit.setText(selectedNumber.substring(3));
                    }
                    else if(selectedNumber.length()==14)
                    {
                        phoneEdit.setText(selectedNumber.substring(4));
                    }
                    else
                    {
                        phoneEdit.setText(selectedNumber);
                    }

                }
                // The picker switches to the parsed dial code, for example 91.
                countryCodePicker.setCountryForPhoneCode(countryCode);
            }


        }

    }

    public void sendWhatsAppMessage() {
        String message = messageEdit.getText().toString().trim();
        // A message of spaces only is empty after trim and gets the alert instead.
        if (!message.isEmpty()) {


            Intent sendIntent = new Intent(Intent.ACTION_VIEW);

            // Uri.encode escapes the message for the query, so "hi there & bye" becomes
            // "hi%20there%20%26%20bye".
            String url = "https://api.whatsapp.com/send?phone=" + countryCodePicker.getFullNumber() + "&text=" + Uri.encode(message);
            sendIntent.setData(Uri.parse(url));
            startActivity(sendIntent);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("Please Enter Message.");
            // Not cancelable: back or an outside tap does not close the alert; only OK does.
            builder.setCancelable(false);

            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                 @Override
                 public void onClick(DialogInterface dialog, int id) {
                     dialog.cancel();
                 }
            });

            builder.create().show();

        }
    }

}
