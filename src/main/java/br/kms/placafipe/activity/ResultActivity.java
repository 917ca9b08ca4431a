/*
 * Shows one lookup's details by placing a FipeDetailFragment built from the vehicle and price list
 * in the intent's "args" Bundle. Toolbar actions copy the model and year, open the vehicle state's
 * site, share a screenshot, or show a tutorial, working through the fragment or the vehicle read
 * in onCreate. The screen also raises the application counter that HistoryActivity checks before
 * showing an interstitial.
 */
package br.kms.placafipe.activity;

import app.renlera.model.VehicleLookup;
import app.resourceids.AppResources;
import app.resourceids.LayoutIds;
import app.resourceids.MenuIds;
import app.resourceids.ViewIds;
import app.renlera.ui.FipeDetailFragment;
import app.core.StateUrls;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;

import br.kms.placafipe.PlacaFipeApplication;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class ResultActivity extends BaseActivity {

    private FirebaseAnalytics analytics;
    /**
     * Request code matched in onRequestPermissionsResult, where a grant retries the screenshot
     * share.
     */
    private final int permissionRequestCode = 0;
    private VehicleLookup vehicle;
    private ArrayList fipes;
    private FipeDetailFragment resultFragment;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Counted only on a fresh start, so recreation after a configuration change does not add
        // to the counter.
        if (savedInstanceState == null) {
            PlacaFipeApplication app = PlacaFipeApplication.getInstance();
            app.incrementCounter();
        }
        setContentView(LayoutIds.activity_result);
        setupToolbar();
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        analytics = PlacaFipeApplication.getAnalytics();

        final Bundle args = getIntent().getBundleExtra("args");
        // Without "args", vehicle and fipes stay null, and the fragment is created with those
        // nulls.
        if (args != null) {
            vehicle   = args.getParcelable("veiculo");
            fipes     = args.getParcelableArrayList("fipes");

        }

        resultFragment = FipeDetailFragment.newInstance(
            vehicle,
            fipes
        );

        final FragmentTransaction manager = getSupportFragmentManager().beginTransaction();
        manager.replace(ViewIds.result_container, resultFragment, "ResultFragment");
        manager.commit();

    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(MenuIds.menu_result, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();
        // Up adds one more to the counter before going back, on top of the count made at creation.
        if (id == android.R.id.home) {
            PlacaFipeApplication app = PlacaFipeApplication.getInstance();
            app.incrementCounter();
            super.onBackPressed();

        } else if (id == ViewIds.action_copy) {
            final ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Activity.CLIPBOARD_SERVICE);
            // Copies the model name, a space, then the year, for example "Gol 2015".
            final ClipData data = ClipData.newPlainText("modelo", vehicle.getModelName() + " " + vehicle.getYear());
            if (clipboardManager != null) {
                clipboardManager.setPrimaryClip(data);
                resultFragment.showShortMessage("Copiado para área de transferência");
            }
        } else if (id == ViewIds.action_state_site) {
            // The state code is uppercased before the lookup; a state with no URL entry does
            // nothing.
            String url = (String) StateUrls.urlsByState.get(vehicle.getStateCode().toUpperCase());
            if (url != null) {
                Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(appIntent);
            }
        } else if (id == ViewIds.action_share_result) {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_ID, "share_app_res");
            params.putString(FirebaseAnalytics.Param.METHOD, "button");
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
            analytics.logEvent(FirebaseAnalytics.Event.SHARE, params);
            resultFragment.shareScreenshot();
        } else if (id == ViewIds.action_tutorial) {
            resultFragment.showTutorial();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onPause() {
        // Zero for both animations removes the transition when leaving this screen.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this screen's request code is handled: a grant in the first result retries the
        // share, and anything else shows the denial message.
        if (requestCode == permissionRequestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                resultFragment.shareScreenshot();
            } else {
                resultFragment.showShortMessage(getString(AppResources.permission_denied));
            }
        }
    }


}
