/*
 * Holds process-wide state on the Application object. onCreate stores the static instance and the
 * analytics handle, builds the premium manager inside Services and creates the app-open ad
 * manager. The other fields are plain in-memory values that screens set and read through
 * getInstance(). None of them is persisted here, so all of them reset when the process restarts.
 */
package br.kms.placafipe;

import android.app.Application;

import app.core.AppOpenAdManager;
import app.core.FileUtils;
import app.renlera.model.Listing;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's process-wide state: premium, the flags of the update check, the count of results
 * seen (for interstitials), the FIPE brand lists already fetched for each vehicle type with the
 * reference table they came from, and the history kept by earlier versions.
 */
public class PlacaFipeApplication extends Application {

    /** File in the app's private storage where earlier versions kept the history, as JSON. */
    public static final String LEGACY_HISTORY_FILE = "historico.json";

    /**
     * Null until onCreate runs; getInstance() and getAnalytics() return these statics, so code
     * that runs before the application is created sees null.
     */
    private static PlacaFipeApplication instance;
    private static FirebaseAnalytics analytics;

    /**
     * Built in onCreate, so it is null if read earlier; screens reach PremiumManager through
     * services.repository.
     */
    public Services services;

    private boolean otimApi;
    private boolean loading;
    private boolean premium;
    /**
     * Starts true; setting it to false makes PremiumManager.isPremium() report premium even
     * without a purchase.
     */
    private boolean showBanner = true;
    /**
     * Only resetCounter and incrementCounter change it; nothing here caps it.
     */
    private int counter;
    private String uniqueId;
    private ArrayList carBrands;
    private ArrayList motorcycleBrands;
    private ArrayList truckBrands;
    private String referenceTableId;

    /** The app's services that screens reach through the application. */
    public static class Services {
        public final PremiumManager repository;

        Services(PremiumManager repository) {
            this.repository = repository;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        analytics = FirebaseAnalytics.getInstance(this);
        services = new Services(new PremiumManager(this));
        // The AppOpenAdManager instance is not stored, and nothing in this class refers to it
        // afterwards.
        new AppOpenAdManager(this);
    }

    public static PlacaFipeApplication getInstance() {
        return instance;
    }

    public static FirebaseAnalytics getAnalytics() {
        return analytics;
    }

    public boolean isOtimApi() { return otimApi; }
    public void setOtimApi(boolean otimApi) { this.otimApi = otimApi; }
    public void setLoading(boolean loading) { this.loading = loading; }
    public boolean isPremium() { return premium; }
    public void setPremium(boolean premium) { this.premium = premium; }
    public boolean isShowBanner() { return showBanner; }
    public void setShowBanner(boolean showBanner) { this.showBanner = showBanner; }

    public int getCounter() { return counter; }
    public void resetCounter() { counter = 0; }
    public void incrementCounter() { counter++; }

    public void setUniqueId(String uniqueId) { this.uniqueId = uniqueId; }

    // Brand lists of carros, motos and caminhoes, and the reference table they belong to.
    public ArrayList getCarBrands() { return carBrands; }
    public void setCarBrands(ArrayList carBrands) { this.carBrands = carBrands; }
    public ArrayList getMotorcycleBrands() { return motorcycleBrands; }
    public void setMotorcycleBrands(ArrayList motorcycleBrands) { this.motorcycleBrands = motorcycleBrands; }
    public ArrayList getTruckBrands() { return truckBrands; }
    public void setTruckBrands(ArrayList truckBrands) { this.truckBrands = truckBrands; }
    public String getReferenceTableId() { return referenceTableId; }
    public void setReferenceTableId(String referenceTableId) { this.referenceTableId = referenceTableId; }

    /**
     * The lookups that earlier versions kept in LEGACY_HISTORY_FILE; empty when there is none or
     * it cannot be read.
     */
    public List getHistory() {
        try {
            // The file is read again on every call and a fresh list is returned. A missing or
            // malformed file throws and is logged, and a null from Gson falls through too, so
            // callers always get a non-null list.
            String json = FileUtils.readInternalFile(this, LEGACY_HISTORY_FILE, "UTF-8");
            List<Listing> listings = new Gson().fromJson(json, new TypeToken<List<Listing>>(){}.getType());
            if (listings != null) {
                return listings;
            }
        } catch (Exception e) {
            app.core.AppLog.log("Histórico antigo ilegível: " + e);
        }
        return new ArrayList<Listing>();
    }
}
