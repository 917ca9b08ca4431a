/*
 * Passes the purchase dialog's requests to the shared PremiumManager. The details, availability
 * and purchase-state LiveData it returns belong to the manager itself, so the dialog sees Play's
 * answers as they are posted, and purchase launches the flow.
 */
package core;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import br.kms.placafipe.PremiumManager;

/**
 * The purchase dialog's view of the premium product.
 */
public class PurchaseViewModel extends ViewModel {

    /** What the product row shows. */
    public static class ItemDetails {
        public final LiveData<String> title;
        public final LiveData<String> description;
        public final LiveData<String> price;

        /**
         * Keeps references to the manager's LiveData rather than copies of their values, so a row
         * built before Play answers still updates.
         */
        ItemDetails(PremiumManager repository) {
            title = repository.getTitle();
            description = repository.getDescription();
            price = repository.getPrice();
        }
    }

    private final PremiumManager repository;

    public PurchaseViewModel(PremiumManager repository) {
        this.repository = repository;
    }

    public ItemDetails getItemDetails(String sku) {
        return new ItemDetails(repository);
    }

    public LiveData getAvailability(String sku) {
        return repository.getAvailability();
    }

    public LiveData observeSkuState(String sku) {
        return repository.getPurchaseState();
    }

    public void purchase(Activity activity, String sku) {
        repository.launchPurchase(activity, sku);
    }

    public static class Factory implements ViewModelProvider.Factory {
        private final PremiumManager repository;

        public Factory(PremiumManager repository) {
            this.repository = repository;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // isAssignableFrom accepts PurchaseViewModel and any supertype asked for, such as
            // ViewModel itself; the cast is unchecked, and any other class throws.
            if (modelClass.isAssignableFrom(PurchaseViewModel.class)) {
                return (T) new PurchaseViewModel(repository);
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
