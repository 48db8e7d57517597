/*
 * Starts HomeActivity through create, start, resume and visible. It then walks the window's view
 * tree, and the rate dialog's tree if one is showing, and prints each shown TextView with its
 * class and text.
 */
package com.lorrilio.whatsappstatusdownload;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrilio.whatsappstatusdownload.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start: Robolectric starts the launcher as a phone would, and this prints what the
 * screen shows. It asserts nothing; run it with mvn -q test -Dtest=HomeScreenExample.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenExample {

    @Test
    public void start() {
        // visible attaches the window. Views that are not attached report isShown as false and
        // would not print.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).create().start().resume().visible().get();
        System.out.println("Home screen:");
        print(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No dialog appears once dontShowAgain is stored.
        if (null != dialog && dialog.isShowing()) {
            System.out.println("Dialog on top:");
            print(dialog.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        // Buttons extend TextView, so they print with their labels. Hidden text views are skipped,
        // not descended into.
        if (view instanceof TextView && view.isShown())
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
