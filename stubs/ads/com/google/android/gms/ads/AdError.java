/*
 * Stand-in for the Google Mobile Ads SDK, which cannot be had here: only the classes and members
 * that the app calls. There is no ad network: every load answers "failed to load" on the main
 * thread, and the ad views stay empty.
 */
package com.google.android.gms.ads;

public class AdError {

    /**
     * Code and message are stored, but this stub has no getters, while the SDK's AdError has
     * getCode and getMessage.
     */
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
