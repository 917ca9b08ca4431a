/*
 * Stand-in for the Google Mobile Ads SDK, which cannot be had here: only the classes and members
 * that the app calls. There is no ad network: every load answers "failed to load" on the main
 * thread, and the ad views stay empty.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        /**
         * build always gives the same empty request; the SDK's Builder also takes keywords and a
         * content URL, which this stub does not.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
