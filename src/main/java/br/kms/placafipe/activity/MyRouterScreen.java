/*
 * Launch screen that opens MainActivity once. Premium users go there at once; others go when the
 * interstitial loader answers through onComplete or after 7 seconds, whichever comes first. The
 * navigated flag turns later calls into no-ops.
 */
package br.kms.placafipe.activity;

import app.resourceids.LayoutIds;
import androidx.core.splashscreen.SplashScreen;
import app.core.AdManager;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import br.kms.placafipe.PlacaFipeApplication;

public class MyRouterScreen extends AppCompatActivity implements AdManager.AdCallback {

    boolean navigated = false;

    public MyRouterScreen() {
        super();
    }

    public boolean isPremiumUser() {
        return PlacaFipeApplication.getInstance().services.repository.isPremium();
    }

    @Override
    public void onComplete() {
        if (!navigated) {
            // Set here too, so the timer and the ad answer, when both come, start one screen.
            navigated = true;
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_router);
        if (isPremiumUser()) {
            onComplete();
            return;
        }
        final Handler handler = new Handler();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onComplete();
            }
        }, 7000);

        AdManager.loadInterstitial(getApplicationContext(), this);

    }

    @Override
    public void onPause() {
        // Setting the flag while paused stops the timer or ad answer from opening MainActivity in
        // the background; onResume clears it and navigates itself.
        navigated = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (navigated) {
            navigated = false;
            this.onComplete();
        }
    }

}
