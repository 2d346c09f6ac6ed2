/*
 * Sets up the repeated-text screen: onCreate loads the layout, runs the shared header and ad
 * setup, finds the text, limit, output and new-line views, and gives each of the four buttons a
 * listener built with this activity. The fields are public so that code holding the activity, such
 * as those listeners, can reach the inputs and the output views. All the view fields must be
 * assigned before the listeners are attached, because a click can only arrive after onCreate has
 * set them.
 */
package com.jaltetia.gbwasahppro;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseActivity;

import helper.ActivityHelper;

import listeners.CopyClickListener;
import listeners.GenerateClickListener;
import listeners.ResetClickListener;
import listeners.ShareClickListener;

public class RepeatedTextActivity extends BaseActivity {
    public String content = "";
    public Button resetButton, generateButton;
    public ImageView copyImage, shareImage;
    /**
     * Holds no value until something assigns it, since onCreate never sets it.
     */
    public StringBuilder repeatedText;
    public TextView generatedText, textSize;
    public EditText inputText, repeatLimit;
    public CheckBox newLineCheckBox;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repeated_text);
        ActivityHelper.setupHeader(this);
        ActivityHelper.setupNative(this);
        ActivityHelper.setupInterstitial(this);
        this.inputText = findViewById(R.id.repeatedText_text);
        this.repeatLimit = findViewById(R.id.repeatedText_repeatLimit);
        this.resetButton = findViewById(R.id.repeatedText_resetButton);
        this.generateButton = findViewById(R.id.repeatedText_generateButton);
        this.copyImage = findViewById(R.id.repeatedText_copyImage);
        this.shareImage = findViewById(R.id.repeatedText_shareImage);
        this.generatedText = findViewById(R.id.repeatedText_generatedText);
        this.textSize = findViewById(R.id.repeatedText_textSize);
        this.newLineCheckBox = findViewById(R.id.newLineCheckBox);
        // Each listener gets the activity itself rather than single views, so one object gives it
        // access to every field above.
        this.resetButton.setOnClickListener(new ResetClickListener(this));
        this.generateButton.setOnClickListener(new GenerateClickListener(this));
        this.copyImage.setOnClickListener(new CopyClickListener(this));
        this.shareImage.setOnClickListener(new ShareClickListener(this));
    }
}
