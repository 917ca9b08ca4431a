/*
 * Handles the result of a load started by AdManager.loadInterstitial. On success it stores the ad
 * and attaches a ShowListener carrying the same context and callback; on failure it clears the
 * stored ad. The callback runs in both cases, so callers continue whether or not an ad exists.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class InterstitialLoader extends InterstitialAdLoadCallback {

    final Context context;
    final AdManager.AdCallback callback;

    InterstitialLoader(Context context, AdManager.AdCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        AdManager.setInterstitialAd(ad);
        AdManager.getInterstitialAd().setFullScreenContentCallback(new ShowListener(this));
        callback.onComplete();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdManager.setInterstitialAd(null);
        callback.onComplete();
    }
}
