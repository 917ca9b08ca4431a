/*
 * Groups one vehicle with its price rows for Gson to store and read back. The rows start as an
 * empty list, which stays when stored JSON has no "fipes" key, because Gson builds the object
 * through the no-argument constructor; the two-argument constructor replaces that list with
 * whatever it is given.
 */
package app.renlera.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A saved lookup: the vehicle with its FIPE rows, as the history lists it. The selected flag
 * marks rows picked for deletion, which the history highlights. The plate is kept apart only in
 * the history of earlier versions, read back from JSON.
 */
public class Listing {

    @SerializedName("veiculo")
    private VehicleLookup vehicle;
    @SerializedName("fipes")
    private ArrayList<FipeResult> fipes = new ArrayList<>();
    @SerializedName("placa")
    private String placa;
    /**
     * transient, so Gson neither writes nor reads it: every listing read back starts unselected.
     */
    private transient boolean selected;

    public Listing() {
    }

    public Listing(VehicleLookup vehicle, ArrayList fipes) {
        this.vehicle = vehicle;
        this.fipes = fipes;
    }

    public VehicleLookup getVehicle() { return vehicle; }
    public void setVehicle(VehicleLookup vehicle) { this.vehicle = vehicle; }
    public ArrayList<FipeResult> getFipes() { return fipes; }
    public List<FipeResult> getResults() { return fipes; }
    public void setFipeResults(ArrayList<FipeResult> fipes) { this.fipes = fipes; }
    /**
     * A stored "placa" wins; without one the vehicle's plate is used, which needs vehicle to be
     * set.
     */
    public String getPlaca() { return placa != null ? placa : vehicle.getPlaca(); }
    public boolean isSelected() { return selected; }
    public boolean isHighlighted() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
    public void toggleSelected() { selected = !selected; }
}
