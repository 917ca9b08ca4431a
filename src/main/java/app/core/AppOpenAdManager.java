/*
 * Loads and shows app-open ads for the whole process. It registers for activity callbacks to track
 * the current activity, and observes the process lifecycle so that a return to the foreground
 * after an activity stop tries to show an ad. An ad is loaded when MainActivity resumes with no
 * stop recorded, counts as usable for four hours, and is shown on the tracked activity. After it
 * is dismissed or fails to show, the reference is cleared and another load starts. The static
 * flags showingAd and appStopped are shared by every instance.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.resourceids.AppResources;

import br.kms.placafipe.PlacaFipeApplication;
import br.kms.placafipe.activity.MainActivity;
import br.kms.placafipe.activity.MyRouterScreen;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenAdManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Static, so while one app-open ad is on screen no instance shows another; it is set right
     * before show and cleared by the full-screen callback.
     */
    private static boolean showingAd;
    /**
     * Set on any activity stop and cleared on any activity destroy. It decides both whether a
     * foreground return shows an ad and whether a MainActivity resume loads one.
     */
    private static boolean appStopped;

    // Hold a reference to the current tracker activity.
    private Activity currentActivity;
    private AppOpenAd appOpenAd = null;
    /**
     * True from the start of a request until either load callback runs, so loadAd never starts a
     * second request in between.
     */
    private boolean isLoading = false;
    private final PlacaFipeApplication application;
    private final String adUnitId;
    /**
     * Wall-clock milliseconds of the last successful load, read by isLoadedWithin.
     */
    private long loadTime = 0;

    public AppOpenAdManager(PlacaFipeApplication app) {
        this.application = app;
        // Both registrations use this instance, so each constructed manager receives its own copy
        // of every callback.
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new DefaultLifecycleObserver() {

            @Override
            public void onStart(LifecycleOwner owner) {
                // Only after an activity stop, so a start that follows no stop does not show an
                // ad.
                if(appStopped) {
                    showAdIfAvailable();
                }
            }
        });

        adUnitId = app.getString(AppResources.appOpenAdUnit);

    }

    private AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    public static boolean isAdFree() {
        return PlacaFipeApplication.getInstance().services.repository.isPremium();
    }

    /** Check if ad exists and can be shown. */
    public boolean isAdAvailable() {
        // An ad older than four hours counts as unavailable even when appOpenAd is set, so
        // showAdIfAvailable requests a new one instead.
        return appOpenAd != null && isLoadedWithin(4);
    }

    /** Check if ad was loaded less than n hours ago. */
    private boolean isLoadedWithin(long numHours) {
        // Example: an ad loaded 3 h ago gives 10,800,000 ms, which is below 4 × 3,600,000 =
        // 14,400,000, so the ad is still fresh. With loadTime still 0 the difference is the whole
        // epoch time, which is far beyond any window.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any destroyed activity, not only the tracked one, clears both fields, so the next
        // foreground return shows nothing until another stop is seen.
        currentActivity = null;
        appStopped = false;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
        // Only MainActivity triggers a preload, and only while no stop is recorded. Resumes of
        // other activities just update the tracked activity.
        if(activity instanceof MainActivity) {
            if(!appStopped) {
                loadAd();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // While an ad is up, the activity it was shown on stays tracked even if other activities
        // start.
        if(!showingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Any stop sets this, including moving between the app's own screens, so a later
        // MainActivity resume will not preload.
        appStopped = true;
    }

    /** Request an ad. */
    public void loadAd() {
        // Do not load ad if there is an unused ad or one is already loading.
        if (isLoading || isAdAvailable()) {
            return;
        }

        AppOpenAd.AppOpenAdLoadCallback loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    /**
                     * Called when an app open ad has loaded.
                     *
                     * @param ad the loaded app open ad.
                     */
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        isLoading = false;
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                        // When the tracked activity is the router screen, it is notified through
                        // onComplete once the ad is stored.
                        if(getActivity(AppOpenAdManager.this) instanceof  MyRouterScreen) {
                            ((MyRouterScreen)getActivity(AppOpenAdManager.this)).onComplete();
                        }
                    }

                    /**
                     * Called when an app open ad has failed to load.
                     *
                     * @param loadAdError the error.
                     */
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        isLoading = false;
                    }
                };
        // Set before the request so a call arriving before either callback returns early.
        isLoading = true;
        AdRequest request = createAdRequest();
        // Uses the application context, not an activity, and portrait orientation; the result
        // arrives in loadCallback.
        AppOpenAd.load(
                application, adUnitId, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Method that checks if the ad can be shown, and shows it if if can.
     */
    public void showAdIfAvailable() {
        // Premium status, an app-open ad already showing, or an AdManager interstitial on screen
        // each stop the show.
        if (isAdFree()) {
            return;
        }
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (showingAd) {
            return;
        }
        if(AdManager.isAdShowing()) {
            return;
        }
        // With no fresh ad this only starts a load; the new ad is not shown when it arrives, apart
        // from the router screen's onComplete.
        if (!isAdAvailable()) {
            loadAd();
            return;
        }

        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null;
                        // Clearing the flag before loadAd lets the next foreground return show the
                        // replacement ad.
                        showingAd = false;

                        loadAd();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        appOpenAd = null;
                        showingAd = false;

                        loadAd();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                    }
                };
        // The callback is attached before show so dismissal or failure releases the ad and starts
        // the next load.
        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
        // Set before show so that callbacks fired during show already see it.
        showingAd = true;
        appOpenAd.show(currentActivity);
    }

    /**
     * Static accessors to one manager's fields; the load callback reads the tracked activity
     * through getActivity.
     */
    static Activity getActivity(AppOpenAdManager manager) {
        return manager.currentActivity;
    }

    static void setAppOpenAd(AppOpenAdManager manager, AppOpenAd ad) {
        manager.appOpenAd = ad;
    }

    static void setLoading(AppOpenAdManager manager, boolean flag) {
        manager.isLoading = flag;
    }

    static void setLoadTime(AppOpenAdManager manager, long time) {
        manager.loadTime = time;
    }

    static boolean isAppStopped() {
        return appStopped;
    }

    static void setShowingAd(boolean showing) {
        showingAd = showing;
    }
}
