/*
 * Exposes premium status, a lifecycle observer and the purchase flag from a PremiumManager to the
 * UI layer by plain delegation. A nested factory supplies that manager when the ViewModel provider
 * builds this class.
 */
package app.renlera.service;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleObserver;

import br.kms.placafipe.PremiumManager;

public class VehicleViewModel extends ViewModel {

    private final PremiumManager repository;

    public VehicleViewModel(PremiumManager repository) {
        this.repository = repository;
    }

    public LiveData getPremiumStatus() {
        return repository.getPremiumStatus();
    }

    public LifecycleObserver getLifecycleObserver() {
        return repository.getLifecycleObserver();
    }

    public boolean isPurchased() {
        return repository.isPurchased();
    }

    public static class ViewModelFactory implements ViewModelProvider.Factory {

        private final PremiumManager repository;

        public ViewModelFactory(PremiumManager repository) {
            this.repository = repository;
        }

        @Override
        public ViewModel create(Class modelClass) {
            // Passes for this class and for its supertypes, such as ViewModel itself; any other
            // requested class gets an IllegalArgumentException.
            if (modelClass.isAssignableFrom(VehicleViewModel.class)) {
                return new VehicleViewModel(repository);
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

}
