/*
 * Shows a result list passed in by the launching intent inside a ModelListFragment and forwards
 * the toolbar's share and tutorial actions to that fragment. The intent must carry a bundle extra
 * "args" with a "tipo" string and a "fipes" parcelable list. onCreate reads these, builds the
 * fragment and commits it into the result container. Sharing logs an analytics event first, and a
 * granted permission result for request code 0 retries the share.
 */
package br.kms.placafipe.activity;

import app.resourceids.AppResources;
import app.resourceids.LayoutIds;
import app.resourceids.MenuIds;
import app.resourceids.ViewIds;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;

import app.renlera.ui.ModelListFragment;

import br.kms.placafipe.PlacaFipeApplication;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class ResultTabelaActivity extends BaseActivity {
    /**
     * Only permission results with this code trigger the share retry or the denial message.
     */
    private final int permissionRequestCode = 0;

    private FirebaseAnalytics analytics;

    /**
     * Set in onCreate and then used by the menu actions and the permission callback.
     */
    private ModelListFragment resultFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.resultActivity);
        setupToolbar();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }


        analytics = PlacaFipeApplication.getAnalytics();
        Intent i = getIntent();
        // Read without a null check, so an intent without the "args" bundle fails here.
        Bundle args = i.getBundleExtra("args");
        String extra = args.getString("tipo");

        // The raw list is passed unchanged to the fragment, together with the "tipo" string.
        ArrayList fipes = args.getParcelableArrayList("fipes");
        resultFragment = ModelListFragment.newInstance(fipes, extra);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(ViewIds.resultFragmentContainer, resultFragment, "ResultFragment");


        fragmentTransaction.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.resultMenu, menu);

        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Runs BaseActivity.onBackPressed, which closes an open drawer or else performs the
            // default Back.
            super.onBackPressed();

        } else if (id == ViewIds.shareButton) {
            Bundle data = new Bundle();
            data.putString(FirebaseAnalytics.Param.ITEM_ID, "share_app_res");
            data.putString(FirebaseAnalytics.Param.METHOD, "button");
            data.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
            // Logged before the share starts, so the event counts taps whatever the share's
            // outcome.
            analytics.logEvent("share", data);

            resultFragment.shareScreenshot();

        }else if( id == ViewIds.tutorialButton) {
            resultFragment.showTutorial();
        }
        // Every branch also reaches the base handler, which opens the drawer for home only when a
        // drawer exists.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Passing 0 for both animations turns off the transition when the activity leaves the
        // foreground.
        overridePendingTransition(0, 0);
        super.onPause();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionRequestCode) {

            // An empty grantResults array, as when the request is interrupted, is treated as
            // denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                resultFragment.shareScreenshot();
            }else{
                resultFragment.showShortMessage(getString(AppResources.permission_denied));
            }
        }
    }

}
