/*
 * Ad callbacks for the stories screen's interstitial: the ad is shown as soon as it finishes
 * loading, and a failed load is only logged, so the user simply sees no ad.
 */
package app.ui.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

import com.lorrilio.whatsappstatusdownload.activity.StoriesActivity;

public class FullScreenAdListener extends AdListener {

    private final StoriesActivity activity;

    public FullScreenAdListener (StoriesActivity activity){
        this.activity=activity;
    }


    @Override
    public void onAdLoaded() {
        Log.i("FullScreenAdd", "Loaded successfully");
        StoriesActivity.getInterstitialAd(activity).show();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.i("FullScreenAdd", "failed to Load");
    }
}
