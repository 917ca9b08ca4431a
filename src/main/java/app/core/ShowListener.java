/*
 * Handles the stored interstitial's full-screen events. Dismissal or a failure to show clears
 * AdManager's showing flag. Once the ad appears, the reference is dropped and the next ad is
 * requested with the loader's context and callback, so that callback runs again.
 */
package app.core;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class ShowListener extends FullScreenContentCallback {

    final InterstitialLoader loader;

    ShowListener(InterstitialLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdManager.setAdShowing(false);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AdManager.setAdShowing(false);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdManager.setInterstitialAd(null);
        AdManager.loadInterstitial(loader.context,loader.callback);
    }
}
