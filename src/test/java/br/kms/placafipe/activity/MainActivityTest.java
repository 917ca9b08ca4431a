package br.kms.placafipe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.core.PrefsHelper;
import app.renlera.ui.HomeTabsFragment;
import app.renlera.ui.PriceTableFragment;
import app.renlera.ui.WebPageFragment;
import app.resourceids.LayoutIds;
import app.resourceids.ViewIds;

import br.kms.placafipe.PlacaFipeApplication;
import br.kms.placafipe.StandIns;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.material.navigation.NavigationView;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The start, the main screen with its drawer and menus, premium and the ads around them. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIns.newProcess();
        StandIns.start();
        // Turned off so the tutorial's dialogs neither cover the screens nor count as the latest
        // dialog; the tutorial test turns it back on.
        PrefsHelper.putBoolean(RuntimeEnvironment.getApplication(), "tutorial_main", false);
    }

    private static MainActivity main() throws Exception {
        // Every call is a new start of the main screen, which the rating test counts on.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIns.settle();
        return activity;
    }

    /** A test's own purchase of premium, as Play Billing reports it. */
    static void buyPremium() throws Exception {
        // A purchaseState of 0 marks a completed purchase in Play Billing's JSON, and acknowledged
        // is set to true.
        Purchase purchase = new Purchase("{\"productId\":\"premium\",\"purchaseState\":0,\"acknowledged\":true,"
                + "\"purchaseToken\":\"t\"}", "");
        // Calling the repository's onPurchasesUpdated with an OK result does what BillingClient
        // would do after a finished purchase.
        PlacaFipeApplication.getInstance().services.repository.onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(purchase));
        StandIns.settle();
    }

    @Test
    public void routerGoesOnToThePriceTableOnceTheInterstitialAnswers() throws Exception {
        MyRouterScreen router = Robolectric.buildActivity(MyRouterScreen.class).setup().get();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(router).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(router.isFinishing());
        // The started intent is launched as the system would launch it, to check where it leads.
        MainActivity activity = (MainActivity) StandIns.launch(next.getComponent().getClassName(), next);
        StandIns.settle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(ViewIds.mainFragmentContainer) instanceof PriceTableFragment);
        assertEquals("Placa FIPE", activity.getTitle());
    }

    @Test
    public void drawerKeepsTitleAndHighlightInStepWithTheScreen() throws Exception {
        MainActivity activity = main();
        NavigationView nav = activity.findViewById(ViewIds.navigationView);
        DrawerLayout drawer = activity.findViewById(ViewIds.drawerLayout);
        View header = nav.getHeaderView(0);
        assertEquals("Placa FIPE", ((android.widget.TextView) header.findViewById(ViewIds.headerName)).getText().toString());
        assertTrue(((android.widget.TextView) header.findViewById(ViewIds.headerSubtitle)).getText().toString().startsWith("Versão: "));

        String[] titles = {"Tabela FIPE", "Sobre", "Placa FIPE"};
        int[] items = {ViewIds.nav_home_tabs, ViewIds.nav_web_page, ViewIds.nav_price_table};
        Class<?>[] screens = {HomeTabsFragment.class, WebPageFragment.class, PriceTableFragment.class};
        for (int i = 0; i < items.length; i++) {
            nav.getMenu().performIdentifierAction(items[i], 0);
            // The loop tells every registered listener the drawer has closed, as the drawer would
            // after a selection, before the screen is checked.
            for (DrawerLayout.DrawerListener l : drawerListeners(drawer)) l.onDrawerClosed(nav);
            StandIns.settle();
            assertTrue(screens[i].isInstance(activity.getSupportFragmentManager().findFragmentById(ViewIds.mainFragmentContainer)));
            assertEquals(titles[i], activity.getTitle());
            assertTrue(nav.getMenu().findItem(items[i]).isChecked());
            // The About page is rendered from data by loadDataWithBaseURL, so its text is read
            // from the WebView's shadow.
            if (screens[i] == WebPageFragment.class) {
                android.webkit.WebView page = activity.findViewById(ViewIds.webView);
                assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Sobre o Placa FIPE"));
            }
        }
        // Sign-in asks Credential Manager; no provider answers on this host, so the header stays a guest's.
        header.findViewById(ViewIds.loginButton).performClick();
        StandIns.settle();
        assertEquals(View.VISIBLE, header.findViewById(ViewIds.loginButton).getVisibility());
        assertEquals("Placa FIPE", ((android.widget.TextView) header.findViewById(ViewIds.headerName)).getText().toString());
    }

    private static java.util.List<DrawerLayout.DrawerListener> drawerListeners(DrawerLayout drawer) throws Exception {
        java.lang.reflect.Field f = DrawerLayout.class.getDeclaredField("mListeners");
        f.setAccessible(true);
        // This is a copy, so a listener that adds or removes listeners while it is called does not
        // disturb the loop over them.
        return new java.util.ArrayList<>((java.util.List<DrawerLayout.DrawerListener>) f.get(drawer));
    }

    @Test
    public void ratingPromptOnTheThirdStartAndNeverAfterClaro() throws Exception {
        main();
        main();
        // The first two starts show no prompt.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        main();
        // The third start shows the "Classificar" prompt. After its positive button and a reset of
        // the dialog record, a fourth start shows none.
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Classificar", shadowOf(prompt).getTitle().toString());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ShadowAlertDialog.reset();
        main();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void backOnThePriceTableAsksWithABannerUnlessPremium() throws Exception {
        MainActivity activity = main();
        // Without premium, back on the price table shows an exit dialog holding a banner, and its
        // button moves the task to the back.
        activity.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(exit.findViewById(ViewIds.ad_view_dialog_exit));
        exit.findViewById(ViewIds.btn_backgroup_dialog_exit_ad).performClick();
        assertTrue(shadowOf(activity).isTaskMovedToBack());

        buyPremium();
        ShadowAlertDialog.reset();
        MainActivity premium = main();
        premium.onBackPressed();
        // With premium, the same back press goes straight to the background with no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(shadowOf(premium).isTaskMovedToBack());
    }

    @Test
    public void premiumPurchaseDialogAndWhatPremiumChanges() throws Exception {
        MainActivity activity = main();
        Menu menu = shadowOf(activity).getOptionsMenu();
        assertNotNull(menu.findItem(ViewIds.action_premium));
        // Before premium, the banner container already holds a view.
        assertTrue(((android.view.ViewGroup) activity.findViewById(ViewIds.bannerContainer)).getChildCount() > 0);

        shadowOf(activity).clickMenuItem(ViewIds.action_premium);
        StandIns.settle();
        purchase.PurchaseDialogFragment dialog = (purchase.PurchaseDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("acquire");
        RecyclerView rows = dialog.getView().findViewById(ViewIds.recyclerView);
        // Measuring with 0, an unspecified size, and then laying out gives the list its child
        // views; without this, getChildAt returns null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals(2, rows.getAdapter().getItemCount());
        View buy = rows.getChildAt(1).findViewById(ViewIds.buyButton);
        // Buying from the second row reports no purchase on this host, so premium stays off.
        buy.performClick();
        StandIns.settle();
        assertFalse(PlacaFipeApplication.getInstance().services.repository.isPremium());

        buyPremium();
        // The activity that is already open rebuilds its menu: the premium entry leaves it and the
        // history entry appears.
        Menu premiumMenu = shadowOf(activity).getOptionsMenu();
        assertNull(premiumMenu.findItem(ViewIds.action_premium));
        assertNotNull(premiumMenu.findItem(ViewIds.action_history));
        shadowOf(activity).clickMenuItem(ViewIds.action_history);
        assertEquals(HistoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        MainActivity again = main();
        // A start after premium adds no banner.
        assertEquals(0, ((android.view.ViewGroup) again.findViewById(ViewIds.bannerContainer)).getChildCount());
    }

    @Test
    public void shareRateAndMoreAppsLeaveForTheStore() throws Exception {
        MainActivity activity = main();
        shadowOf(activity).clickMenuItem(ViewIds.action_share);
        Intent share = shadowOf(activity).getNextStartedActivity();
        while (!Intent.ACTION_SEND.equals(share.getAction())) share = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=br.kms.placafipe", share.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(activity).clickMenuItem(ViewIds.action_rate);
        // Rating and more apps both go to the Play Store through market: links.
        assertEquals("market://details?id=br.kms.placafipe", shadowOf(activity).getNextStartedActivity().getDataString());
        shadowOf(activity).clickMenuItem(ViewIds.action_more_apps);
        assertEquals("market://developer?id=Example+Studio", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void priceTableTutorialChainsItsThreeSteps() throws Exception {
        PrefsHelper.putBoolean(RuntimeEnvironment.getApplication(), "tutorial_main", true);
        View tabs = main().findViewById(ViewIds.tabLayout);
        int[] tabsAt = new int[2];
        // Tutorial pages must sit below the tab bar, so the bar's bottom edge in the window is the
        // limit.
        tabs.getLocationInWindow(tabsAt);
        for (int step = 0; step < 3; step++) {
            Dialog shown = ShadowDialog.getLatestDialog();
            assertTrue(shown.isShowing());
            assertTrue(StandIns.tutorialPageTop(shown) >= tabsAt[1] + tabs.getHeight());
            shown.dismiss();
            // Dismissing a step and settling lets the next step show, three steps in all.
            StandIns.settle();
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Reading false with a default of true shows the app stored the flag as off.
        assertFalse(PrefsHelper.getBoolean(RuntimeEnvironment.getApplication(), "tutorial_main", true));
    }
}
