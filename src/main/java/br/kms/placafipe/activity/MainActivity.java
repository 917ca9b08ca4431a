/*
 * Hosts the main screen. On creation it requests an interstitial, builds the toolbar and
 * navigation, and opens PriceTableFragment on a fresh start. Drawer and menu entries lead to
 * fragments, a purchase dialog, the history screen, sharing, store pages and analytics events. A
 * launch count saved under "amount_open" drives a rating prompt. Premium status from the inherited
 * viewModel rebuilds the options menu. Back on the price table never pops it: non-premium users
 * get an exit dialog with a banner ad, and others have the task sent to the background.
 */
package br.kms.placafipe.activity;

import app.resourceids.AppResources;
import app.resourceids.LayoutIds;
import app.resourceids.MenuIds;
import app.resourceids.ViewIds;
import app.renlera.ui.BaseFragment;
import app.renlera.ui.HomeTabsFragment;
import app.renlera.ui.PriceTableFragment;
import app.renlera.ui.WebPageFragment;
import app.core.AdManager;
import app.core.PrefsHelper;
import purchase.PurchaseDialogFragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import br.kms.placafipe.PlacaFipeApplication;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

public class MainActivity extends BaseActivity {

    /**
     * Assigned in onCreate; the share and more-apps handlers log through it.
     */
    FirebaseAnalytics analytics;

    /**
     * Created on first request and reused afterwards.
     */
    private PurchaseDialogFragment acquireDialog;

    /**
     * Exit dialog most recently built in defaultBackPress; its two buttons dismiss it through this
     * field.
     */
    AlertDialog dialog;

    public MainActivity() {
        super();
    }

    /**
     * The Integer value is ignored; any change just triggers the menu refresh.
     */
    private void onPremiumChanged(Integer premium) {
        refreshMenu();
    }

    /**
     * On any fragment other than the price table this pops the back stack. On the price table it
     * never finishes the activity: it either shows the exit dialog or moves the task to the
     * background.
     */
    @Override
    public void defaultBackPress() {
        if (getSupportFragmentManager().findFragmentById(ViewIds.mainFragmentContainer) instanceof PriceTableFragment) {
            if (!PlacaFipeApplication.getInstance().services.repository.isPremium()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getHostContext());
                View dialogLayout = getLayoutInflater().inflate(LayoutIds.dialog_exit_ad, null);
                // Dialog colors come from saved preferences, with a white background and black
                // text when nothing is stored.
                dialogLayout.setBackgroundColor(PrefsHelper.getInt(getHostContext(), "background_color", Color.parseColor("#FFFFFF")));
                TextView txt = dialogLayout.findViewById(ViewIds.txt_title_dialog_exit_ad);
                TextView separator1 = dialogLayout.findViewById(ViewIds.separator_title_dialog_exit);
                TextView separator2 = dialogLayout.findViewById(ViewIds.separator_body_dialog_exit);
                txt.setTextColor(PrefsHelper.getInt(getHostContext(), "font_color_current", Color.parseColor("#000000")));
                separator1.setBackgroundColor(PrefsHelper.getInt(getHostContext(), "font_color_current", Color.parseColor("#000000")));
                separator2.setBackgroundColor(PrefsHelper.getInt(getHostContext(), "font_color_current", Color.parseColor("#000000")));
                Button btn = dialogLayout.findViewById(ViewIds.btn_backgroup_dialog_exit_ad);
                Button btn2 = dialogLayout.findViewById(ViewIds.btn_cancel_dialog_exit_ad);
                btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // Confirming hides the app with moveTaskToBack instead of finishing the activity.
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        moveTaskToBack(true);
                    }
                });
                ((AdView) dialogLayout.findViewById(ViewIds.ad_view_dialog_exit)).loadAd(new AdRequest.Builder().build());
                // The banner inside the layout has just been asked for a new ad, which happens
                // each time this dialog is built.
                builder.setView(dialogLayout);
                dialog = builder.create();
                dialog.show();
            } else {
                moveTaskToBack(true);
            }
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Maps drawer items to actions. Items that open a dialog or an outside screen return early.
     * The three fragment items only store the new fragment in currentFragment; nothing in this
     * method displays it.
     */
    @Override
    protected void onDrawerItemSelected(MenuItem item) {
        final int id = item.getItemId();
        BaseFragment fragment = null;
        if (id == ViewIds.nav_price_table) {
            fragment = new PriceTableFragment();
        } else if (id == ViewIds.nav_home_tabs) {
            fragment = new HomeTabsFragment();
        } else if (id == ViewIds.nav_premium) {
            // When isLoggedIn is true, a toast replaces the purchase dialog.
            if (isLoggedIn()) {
                showToast(getString(AppResources.already_purchased));
            } else {
                showAcquireDialog();
            }
            return;
        } else if (id == ViewIds.nav_rate) {
            final String appPackageName = getPackageName();
            // The market URI opens the store app; if no activity handles it, the same page opens
            // as a web URL instead.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (android.content.ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
            return;
        } else if (id == ViewIds.nav_more_apps) {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_ID, "action_more");
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, "more_apps");
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "string");
            // The select-content event is logged before the store page is opened.
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=Example+Studio")));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
            }
            return;
        } else if (id == ViewIds.nav_web_page) {
            fragment = new WebPageFragment();
        } else {
            // Unknown ids leave currentFragment unchanged.
            return;
        }
        currentFragment = fragment;
    }

    /**
     * True only when the dialog exists and is currently visible.
     */
    public boolean isAcquireDialogShowing() {
        return acquireDialog != null && acquireDialog.isVisible();
    }

    /**
     * Reuses one dialog instance and skips showing it while it is visible, so repeated taps do not
     * stack copies under the "acquire" tag.
     */
    public void showAcquireDialog() {
        if (acquireDialog == null) {
            acquireDialog = new PurchaseDialogFragment();
        }
        if (!isAcquireDialogShowing()) {
            acquireDialog.show(getSupportFragmentManager(), "acquire");
        }
    }

    public void refreshMenu() {
        invalidateMenuIfNeeded();
    }

    public void showToast(final String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The menu is rebuilt only when isLoggedIn is true; otherwise the current menu stays as it is.
     */
    public void invalidateMenuIfNeeded() {
        if (isLoggedIn()) {
            invalidateOptionsMenu();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requested before the layout is set, and on every creation, including recreation after a
        // configuration change.
        AdManager.showInterstitial(this);
        setContentView(LayoutIds.activity_main);
        setupToolbar();
        setupNavigation();
        setTitle(getString(AppResources.main_title));
        analytics = PlacaFipeApplication.getAnalytics();

        // ACCESS_NETWORK_STATE is requested at runtime only when it is not already granted, using
        // request code 0.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_NETWORK_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_NETWORK_STATE}, 0);
        }
        // amount_open counts launches from a default of 1: readings of 1 and 2 are incremented, 3
        // shows the prompt, and 4 or more skips it. For example, the third launch reads 3 and
        // shows the dialog. "MAIS TARDE" stores nothing, so the prompt returns next launch, while
        // either other button stores 4.
        int ratingAmount = PrefsHelper.getInt(getHostContext(), "amount_open", 1);
        if (ratingAmount < 4) {
            if (ratingAmount == 3) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                final String appPackageName = getPackageName();
                alertDialogBuilder.setMessage("★★★★★\n\n" +
                        "Gostaria de classificar o PlacaFip no Google Play? As boas " +
                        "classificações são sempre bem vindas!");
                alertDialogBuilder.setTitle("Classificar");
                alertDialogBuilder.setPositiveButton("CLARO!", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        PrefsHelper.putInt(getHostContext(), "amount_open", 4);
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (android.content.ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                    }
                });
                alertDialogBuilder.setNeutralButton("MAIS TARDE", null);
                alertDialogBuilder.setNegativeButton("NÃO, OBRIGADO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        PrefsHelper.putInt(getHostContext(), "amount_open", 4);
                    }
                });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            } else {
                PrefsHelper.putInt(getHostContext(), "amount_open", ratingAmount + 1);
            }
        }
        // Builds the menu for the current login state now rather than waiting for the premium
        // observer.
        refreshMenu();
        // Only on a fresh start; after recreation the fragment manager restores the fragment that
        // was showing.
        if (savedInstanceState == null) {
            showFragment(new PriceTableFragment());
        }

        // Set up observing premium status
        viewModel.getPremiumStatus().observe(this, premium -> onPremiumChanged((Integer) premium));

        // Register the view model's lifecycle observer
        getLifecycle().addObserver(viewModel.getLifecycleObserver());
    }


    /**
     * Chooses one of two menus by isLoggedIn; refreshMenu leads back here through
     * invalidateOptionsMenu.
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        if (isLoggedIn()) {
            getMenuInflater().inflate(MenuIds.menu_main_logged_in, menu);
        } else {
            getMenuInflater().inflate(MenuIds.menu_main, menu);
        }

        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public void onDestroy() {
        // Drops pending callbacks on the inherited handler so none run after destruction; the null
        // check covers a handler that was never created.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }


    /**
     * Dispatches toolbar actions; every branch still reaches the superclass, so items not matched
     * here are passed on.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final String appPackageName = getPackageName();
        int id = item.getItemId();
        if (id == ViewIds.action_premium) {
            if (isLoggedIn()) {
                showToast(getString(AppResources.already_purchased));
            } else {
                showAcquireDialog();
            }
        } else if (id == ViewIds.action_history) {
            // Opens the saved-lookup list in HistoryActivity.
            final Intent intent = new Intent(getApplicationContext(), HistoryActivity.class);
            startActivity(intent);
        } else if (id == ViewIds.action_share) {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_ID, "share_app");
            params.putString(FirebaseAnalytics.Param.METHOD, "button");
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "string");
            analytics.logEvent(FirebaseAnalytics.Event.SHARE, params);
            // Shares this package's store URL as plain text with any app that handles ACTION_SEND.
            final Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + appPackageName);
            intent.setType("text/plain");
            startActivity(intent);
        } else if (id == ViewIds.action_rate) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (android.content.ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        } else if (id == ViewIds.action_more_apps) {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_ID, "action_more");
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, "more_apps");
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "string");
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=Example+Studio")));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
            }
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onStart() {
        super.onStart();
    }

}
