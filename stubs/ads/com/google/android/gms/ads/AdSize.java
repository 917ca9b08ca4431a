/*
 * Stand-in for the Google Mobile Ads SDK, which cannot be had here: only the classes and members
 * that the app calls. There is no ad network: every load answers "failed to load" on the main
 * thread, and the ad views stay empty.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An inline adaptive banner as wide as asked, no taller than the SDK's 50 dp minimum. */
    public static AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(Context context, int width) {
        // The context is ignored and the height is always 50; the SDK works the height out from
        // the device's screen, so its banners can be taller.
        return new AdSize(width, 50);
    }
}
