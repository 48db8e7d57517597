/*
 * Click handler for the help screen's button that hands off to HelpActivity.openMailApp with the
 * activity it was built with.
 */
package app.ui.listeners;

import android.view.View;

import com.lorrilio.whatsappstatusdownload.activity.HelpActivity;

public class HelpButtonListener implements View.OnClickListener {

    private final HelpActivity activity;

    public HelpButtonListener(HelpActivity activity){
        this.activity=activity;
    }


    @Override
    public void onClick(View v) {
        HelpActivity.openMailApp(activity);
    }
}
