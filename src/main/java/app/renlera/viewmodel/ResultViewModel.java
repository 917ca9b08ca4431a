/*
 * Exposes the saved vehicle lookups as LiveData taken straight from the DAO, and sends every
 * insert and delete to AppDatabase.databaseExecutor. Callers therefore return at once, and a
 * change reaches observers later through that LiveData, not through a return value.
 */
package app.renlera.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.renlera.dao.VehicleResultsDao;
import app.renlera.model.Listing;
import app.renlera.model.VehicleLookup;

import br.kms.placafipe.db.AppDatabase;

import java.util.List;

/**
 * The saved lookups, newest first, and the writes to them. Writes run on the database executor,
 * never on the main thread.
 */
public class ResultViewModel extends AndroidViewModel {

    private final VehicleResultsDao dao;

    public ResultViewModel(@NonNull Application application) {
        super(application);
        // The DAO comes from the shared database instance, so every view model of this type works
        // on the same tables.
        dao = AppDatabase.getInstance(application).getVehicleDao();
    }

    public LiveData<List<Listing>> getResults() {
        return dao.observeVehicles();
    }

    public void setListing(Listing listing) {
        AppDatabase.databaseExecutor.execute(() -> {
            // The listing's plate is copied onto its vehicle before the insert so that the parent
            // row is stored with it; this changes the caller's Listing on the executor thread.
            listing.getVehicle().setPlaca(listing.getPlaca());
            dao.insertWithChildren(listing.getVehicle(), listing.getResults());
        });
    }

    public void deleteVehicles(List<VehicleLookup> vehicles) {
        // The list is read when the task runs, not when this method is called, so callers should
        // not change it afterwards.
        AppDatabase.databaseExecutor.execute(() -> dao.deleteVehicles(vehicles));
    }

    public void clearAll() {
        AppDatabase.databaseExecutor.execute(dao::deleteAll);
    }
}
