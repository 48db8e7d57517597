// Stand-in for the mobile ads SDK, which no registry here serves: it only lets the app's code run.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/**
 * The banner: a view a layout can hold. It shows nothing.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Loads a banner for the request; with no network there is none to show.
    public void loadAd(AdRequest request) {
        // Only logs; the real AdView fetches a banner.
        Log.i("AdView", "banner requested");
    }
}
