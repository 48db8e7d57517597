// Stand-in for the mobile ads SDK's interstitial ad, which no registry here serves: it only lets the app's code run.
package c.e.b.a.a;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * The interstitial. Without a network a load always succeeds, and show() only logs.
 */
public final class g_2 {
    public final Loader a_5 = new Loader();
    private AdListener listener;
    private String adUnitId;

    public g_2(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    public void show() {
        Log.i("InterstitialAd", "shown: " + adUnitId);
    }

    public final class Loader {
        // Tells the listener later, on the main looper, so one set after the load still hears of it.
        public void a(Bundle request) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null)
                    listener.onAdLoaded();
            });
        }
    }
}
