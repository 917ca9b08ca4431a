/*
 * Stand-in for the Google Mobile Ads SDK, which cannot be had here: only the classes and members
 * that the app calls. There is no ad network: every load answers "failed to load" on the main
 * thread, and the ad views stay empty.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Only the one- and two-argument constructors are here; the SDK's AdView also has one that takes a
 * default style attribute.
 */
public final class AdView extends BaseAdView {

    public AdView(Context context) {
        super(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
