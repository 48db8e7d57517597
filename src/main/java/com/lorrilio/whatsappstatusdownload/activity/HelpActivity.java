/*
 * Help screen with a toolbar whose up arrow returns to the previous screen, and a button that
 * opens an email chooser for feedback. openMailApp is a static entry point that forwards to
 * sendEmail for callers holding the activity.
 */
package com.lorrilio.whatsappstatusdownload.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Button;

import app.ui.listeners.HelpButtonListener;

import com.lorrilio.whatsappstatusdownload.R;

public class HelpActivity extends AppCompatActivity  {

    public static void openMailApp(HelpActivity helpActivity) {
        helpActivity.sendEmail();

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves exactly like the back button; returning true marks it handled.
        onBackPressed();
        return true;
    }

    public final void sendEmail() {
        // A SENDTO intent with a mailto URI limits the choices to apps that handle email
        // addresses.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "feedback@mail.example", null));
        intent.putExtra(Intent.EXTRA_SUBJECT, "WhatsApp Status Extractor");
        // Wrapping the intent in a chooser with a null title lets the user pick an app each time.
        startActivity(Intent.createChooser(intent, null));
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        Toolbar toolbar = findViewById(R.id.toolbarhowitworks);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar on the line
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Button button = findViewById(R.id.buttonmail);
        button.setOnClickListener(new HelpButtonListener(this));
    }
}
