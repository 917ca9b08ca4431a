/*
 * Declares the vehicle data operations and gives one concrete method that stores a vehicle and
 * then its result rows. Each row is linked to the id returned for the vehicle. Any atomicity comes
 * from the subclass overriding that method.
 */
package app.renlera.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.renlera.model.FipeResult;
import app.renlera.model.Listing;
import app.renlera.model.VehicleLookup;

public abstract class VehicleResultsDao {

    public abstract LiveData<List<Listing>> observeVehicles();

    public abstract long insertVehicle(VehicleLookup vehicle);

    public abstract void insertResult(FipeResult row);

    public abstract void deleteVehicles(List<VehicleLookup> vehicles);

    public abstract void deleteAll();

    // Stores the vehicle, then links every FIPE row to the id it was given.
    public void insertWithChildren(VehicleLookup vehicle, List<FipeResult> fipeRows) {
        // The vehicle must be inserted first, because its returned id is the value each row needs.
        long vehicleId = insertVehicle(vehicle);
        for (FipeResult row : fipeRows) {
            // This overwrites whatever veiculoid the row carried before, and an empty list stores
            // only the vehicle.
            row.setVeiculoid(vehicleId);
            insertResult(row);
        }
    }
}
