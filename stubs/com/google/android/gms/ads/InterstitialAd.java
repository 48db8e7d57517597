// Stand-in for the mobile ads SDK's interstitial ad, which no registry here serves: it only lets the app's code run.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * The interstitial. Without a network a load always succeeds, and show() only logs.
 */
public final class InterstitialAd {
    private AdListener listener;
    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    // Tells the listener later, on the main looper, so one set after the load still hears of it.
    public void loadAd(AdRequest request) {
        // The real InterstitialAd throws IllegalStateException on loadAd before setAdUnitId; this
        // stub does not check.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null)
                listener.onAdLoaded();
        });
    }

    public void show() {
        Log.i("InterstitialAd", "shown: " + adUnitId);
    }
}
