/*
 * The launcher screen. onCreate wires the recent, saved and help buttons and, unless the
 * dontShowAgain preference is true, builds and shows a rate dialog. Recent and saved share one
 * listener, which writes the static StatusFileStore.currentTab before starting StoriesActivity,
 * whose fragments read it. The dialog's listeners receive this activity, the dialog and the
 * checkbox.
 */
package com.lorrilio.whatsappstatusdownload.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RatingBar;

import app.status.storage.StatusFileStore;
import app.ui.listeners.ConfirmDialogListener;
import app.ui.listeners.HomeButtonListener;
import app.ui.listeners.RatingListener;

import com.lorrilio.whatsappstatusdownload.R;

public class HomeActivity extends AppCompatActivity {

    // Stored in the app's preferences; onCreate reads it to skip the rate dialog.
    public static void saveDontShowAgain(HomeActivity activity) {
        // apply makes the value visible to later reads at once and writes it to disk in the
        // background. The key must match the literal that onCreate reads.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("dontShowAgain", true).apply();
    }

    // Opens the app's store page.
    public void rateApp() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Recent and saved open the same screen; currentTab tells it which statuses to list.
        View.OnClickListener openStories = v -> {
            // Any id other than recentButton counts as saved, and only the two buttons get this
            // listener.
            StatusFileStore.currentTab = v.getId() == R.id.recentButton ? "recent" : "saved";
            startActivity(new Intent(this, StoriesActivity.class));
        };
        findViewById(R.id.recentButton).setOnClickListener(openStories);
        findViewById(R.id.savedButton).setOnClickListener(openStories);
        findViewById(R.id.helpButton).setOnClickListener(v -> startActivity(new Intent(this, HelpActivity.class)));

        if (! PreferenceManager.getDefaultSharedPreferences(this).getBoolean("dontShowAgain", false))
        {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_rate);
            ((RatingBar) dialog.findViewById(R.id.ratingBar)).setOnRatingBarChangeListener(new RatingListener(this));
            CheckBox checkBox = dialog.findViewById(R.id.dontShowAgain);
            dialog.findViewById(R.id.confirmButton).setOnClickListener(new ConfirmDialogListener(this, dialog, checkBox));
            dialog.findViewById(R.id.rateButton).setOnClickListener(new HomeButtonListener(this));
            dialog.show();
        }
    }
}
