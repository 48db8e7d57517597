/*
 * Runs HomeActivity under Robolectric to check which activity each button starts, the tab it
 * records, and when the rate dialog appears. ShadowDialog keeps every dialog shown during a test,
 * and preferences persist between starts within one test. Later starts therefore see what earlier
 * dialogs stored.
 */
package com.lorrilio.whatsappstatusdownload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;

import app.status.storage.StatusFileStore;

import com.lorrilio.whatsappstatusdownload.activity.HelpActivity;
import com.lorrilio.whatsappstatusdownload.activity.HomeActivity;
import com.lorrilio.whatsappstatusdownload.activity.StoriesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private static HomeActivity start() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static String clickAndGetStarted(HomeActivity activity, int buttonId) {
        activity.findViewById(buttonId).performClick();
        // getNextStartedActivity takes the oldest intent not yet read, so each click is matched
        // with its own start.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void buttonsOpenTheirScreens() {
        HomeActivity activity = start();
        assertEquals(StoriesActivity.class.getName(), clickAndGetStarted(activity, R.id.recentButton));
        // currentTab is static, so it is read straight after the click that set it.
        assertEquals("recent", StatusFileStore.currentTab);
        assertEquals(StoriesActivity.class.getName(), clickAndGetStarted(activity, R.id.savedButton));
        assertEquals("saved", StatusFileStore.currentTab);
        assertEquals(HelpActivity.class.getName(), clickAndGetStarted(activity, R.id.helpButton));
    }

    private static void confirm(boolean dontShowAgain) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(R.id.dontShowAgain)).setChecked(dontShowAgain);
        dialog.findViewById(R.id.confirmButton).performClick();
        // Confirm closes the dialog whether or not the box is ticked.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rateDialogShowsUntilDontShowAgainIsConfirmed() {
        start();
        confirm(false);
        start();
        // The unticked confirm stored nothing, so the second start showed a second dialog.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        confirm(true);
        start();
        // After a ticked confirm the third start shows no dialog, so the count stays at 2.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void rateOpensTheStorePageAndHidesTheDialogForGood() {
        HomeActivity activity = start();
        ShadowDialog.getLatestDialog().findViewById(R.id.rateButton).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.lorrilio.whatsappstatusdownload", store.getDataString());
        start();
        // Pressing rate also stored dontShowAgain, so only the first start's dialog was ever
        // shown.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
