/*
 * On click, asks the home activity to open rating, then records the same don't-show-again
 * preference that the confirm dialog's checkbox sets.
 */
package app.ui.listeners;

import android.view.View;

import com.lorrilio.whatsappstatusdownload.activity.HomeActivity;

public class HomeButtonListener implements View.OnClickListener {

    private final HomeActivity activity;

    public HomeButtonListener (HomeActivity activity){
        this.activity=activity;
    }


    @Override
    public void onClick(View v) {
        activity.rateApp();
        HomeActivity.saveDontShowAgain(activity);
    }
}
