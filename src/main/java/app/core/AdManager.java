/*
 * Keeps one process-wide interstitial ad and a flag for whether it is on screen, both in static
 * fields. loadInterstitial requests an ad and passes the result to InterstitialLoader, which
 * stores it here through the package-private setters. showInterstitial then shows the stored ad
 * unless the repository reports premium.
 */
package app.core;

import app.resourceids.AppResources;

import android.app.Activity;
import android.content.Context;

import br.kms.placafipe.PlacaFipeApplication;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class AdManager {
    private static InterstitialAd interstitialAd;
    private static boolean adShowing;

    static InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    static void setAdShowing(boolean show) {
        adShowing = show;
    }

    static void setInterstitialAd(InterstitialAd ad) {
        interstitialAd = ad;
    }

    public static void loadInterstitial(Context context, AdCallback listener) {

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(context, context.getString(AppResources.interstitialAdUnit), adRequest, new InterstitialLoader(context,listener));
    }

    public static boolean isAdFree() {
        return PlacaFipeApplication.getInstance().services.repository.isPremium();
    }

    public static void showInterstitial(Activity activity) {
        if(isAdFree()) {
            return;
        }

        // The field is null before any load completes, after a failed load, and once the ad has
        // been shown, so in those cases nothing appears.
        if(interstitialAd != null) {
            // Set before show so AppOpenAdManager, which checks isAdShowing, skips its own ad
            // meanwhile; ShowListener clears it.
            adShowing = true;
            interstitialAd.show(activity);
        }
    }

    public static boolean isAdShowing() {
        return adShowing;
    }

    public interface AdCallback {
        void onComplete();
    }

}
