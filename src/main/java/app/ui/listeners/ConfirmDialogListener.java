/*
 * Handles a dialog's confirm button from the home activity. It always closes the dialog, and
 * records the don't-show-again preference only when the checkbox is ticked at click time.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

import com.lorrilio.whatsappstatusdownload.activity.HomeActivity;

public class ConfirmDialogListener implements View.OnClickListener {

    private final HomeActivity homeActivity;
    private final Dialog dialog;
    private final CheckBox checkBox;

    public ConfirmDialogListener(HomeActivity homeActivity, Dialog dialog, CheckBox checkBox){
        this.homeActivity= homeActivity;
        this.dialog= dialog;
        this.checkBox= checkBox;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        // Only remember the choice when the box was ticked
        if(checkBox.isChecked())
            HomeActivity.saveDontShowAgain(homeActivity);
    }
}
