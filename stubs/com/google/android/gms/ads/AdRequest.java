// Stand-in for the mobile ads SDK's ad request, which no registry here serves: it only lets the app's code run.
package com.google.android.gms.ads;

/**
 * An ad request. It carries no parameters.
 */
public final class AdRequest {

    private AdRequest() {
    }

    // The request's builder: build() builds it.
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
