/*
 * Receives rating bar changes and does nothing with them or with the activity passed to its
 * constructor.
 */
package app.ui.listeners;

import android.widget.RatingBar;

import com.lorrilio.whatsappstatusdownload.activity.HomeActivity;

public class RatingListener implements RatingBar.OnRatingBarChangeListener {


    public RatingListener(HomeActivity activity){

    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
    }
}
