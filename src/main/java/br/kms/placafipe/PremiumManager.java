/*
 * Keeps the state of the premium in-app product for the purchase screens. A screen registers the
 * lifecycle observer: on its create a new BillingClient connects, and setup then queries the
 * product's details and the purchases already owned. Both answers arrive on callbacks that post
 * into the LiveData. Every purchase update, whether from Play or from that query, goes through
 * onPurchasesUpdated, which sets owned, premiumStatus and availability and acknowledges new
 * purchases; launchPurchase works only after the details have loaded.
 */
package br.kms.placafipe;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.core.AppLog;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.Collections;
import java.util.List;

import purchase.SingleLiveEvent;

/**
 * The premium purchase over Google Play Billing: connects while an activity observes it, loads
 * the "premium" product and the purchases owned, and launches the purchase flow. Premium is on
 * only when Play reports the product purchased, or when the update check says so.
 */
public class PremiumManager implements PurchasesUpdatedListener, BillingClientStateListener {

    public static final String PREMIUM_SKU = "premium";

    private final PlacaFipeApplication app;
    private BillingClient billingClient;
    private ProductDetails productDetails;
    /**
     * Set to true by the first PURCHASED premium purchase and never cleared here, so it lasts as
     * long as this manager.
     */
    private boolean owned;

    /**
     * Starts at 0, so observers see not-purchased until a purchase is reported.
     */
    private final MutableLiveData<Integer> premiumStatus = new MutableLiveData<>(0);
    private final MutableLiveData<String> title = new MutableLiveData<>();
    private final MutableLiveData<String> description = new MutableLiveData<>();
    private final MutableLiveData<String> price = new MutableLiveData<>();
    private final MutableLiveData<Boolean> available = new MutableLiveData<>();
    private final SingleLiveEvent purchaseState = new SingleLiveEvent();

    private final DefaultLifecycleObserver connection = new DefaultLifecycleObserver() {
        @Override
        public void onCreate(@NonNull LifecycleOwner owner) {
            // Each onCreate of the observing owner builds a new client and starts its connection,
            // and onDestroy ends it, so billing is live only between those two events.
            billingClient = BillingClient.newBuilder(app).setListener(PremiumManager.this)
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                    .build();
            billingClient.startConnection(PremiumManager.this);
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            billingClient.endConnection();
        }
    };

    public PremiumManager(PlacaFipeApplication app) {
        this.app = app;
    }

    /** 1 once premium is purchased, else 0. */
    public LiveData getPremiumStatus() {
        return premiumStatus;
    }

    public LifecycleObserver getLifecycleObserver() {
        return connection;
    }

    /** Premium purchased on Play. */
    public boolean isPurchased() {
        return owned;
    }

    /** No ads: premium purchased, or granted or banners hidden by the update check. */
    public boolean isPremium() {
        // Example: with no purchase and app.isPremium() false, an update check that turned banners
        // off makes showBanner false, and this returns true.
        return owned || app.isPremium() || !app.isShowBanner();
    }

    public LiveData<String> getTitle() { return title; }
    public LiveData<String> getDescription() { return description; }
    public LiveData<String> getPrice() { return price; }
    /** True while the product can be bought: it loaded and is not owned yet. */
    public LiveData<Boolean> getAvailability() { return available; }
    /** The purchase state of each purchase update, once per update. */
    public LiveData getPurchaseState() { return purchaseState; }

    @Override
    public void onBillingSetupFinished(@NonNull BillingResult result) {
        // On failure nothing is queried, so the LiveData keep their values and launchPurchase does
        // nothing.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            AppLog.log("Billing indisponível: " + result.getResponseCode());
            return;
        }
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(PREMIUM_SKU).setProductType(BillingClient.ProductType.INAPP).build();
        billingClient.queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder().setProductList(Collections.singletonList(product)).build(),
                (detailsResult, details) -> {
                    // An empty list leaves productDetails null and the LiveData unset. The two
                    // queries can answer in either order: if the purchases answer first, owned is
                    // already true and false is posted here; if the details answer first, the
                    // later purchase update posts false.
                    if (!details.isEmpty()) {
                        productDetails = details.get(0);
                        title.postValue(productDetails.getTitle());
                        description.postValue(productDetails.getDescription());
                        // Only a one-time offer carries a formatted price; without one, the price
                        // LiveData stays empty.
                        if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                            price.postValue(productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice());
                        }
                        available.postValue(!owned);
                    }
                });
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                (purchasesResult, purchases) -> onPurchasesUpdated(purchasesResult, purchases));
    }

    @Override
    public void onBillingServiceDisconnected() {
        AppLog.log("Billing desconectado");
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult result, List<Purchase> purchases) {
        // A non-OK result, such as a cancelled purchase flow, or a null list changes nothing.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            if (!purchase.getProducts().contains(PREMIUM_SKU)) {
                continue;
            }
            // Every premium purchase posts its state, pending ones included; only PURCHASED sets
            // owned, the status and the availability.
            purchaseState.postValue(purchase.getPurchaseState());
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                owned = true;
                premiumStatus.postValue(1);
                available.postValue(false);
                // The acknowledgement is sent only for a purchase not yet acknowledged, and only
                // while a client exists.
                if (!purchase.isAcknowledged() && billingClient != null) {
                    billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken()).build(), r -> { });
                }
            }
        }
    }

    /** Opens Play's purchase screen; does nothing while the product has not loaded. */
    public void launchPurchase(Activity activity, String sku) {
        // Both a loaded product and a matching id are needed; any sku other than the loaded
        // product's id is only logged.
        if (productDetails == null || !sku.equals(productDetails.getProductId())) {
            AppLog.log("Produto indisponível: " + sku);
            return;
        }
        BillingFlowParams params = BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build())).build();
        billingClient.launchBillingFlow(activity, params);
    }
}
