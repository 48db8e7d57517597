// Stand-in for the mobile ads SDK, which no registry here serves: it only lets the app's code run.
package com.google.android.gms.ads;

/**
 * Told when an ad has loaded or failed to load; each callback does nothing unless overridden.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
