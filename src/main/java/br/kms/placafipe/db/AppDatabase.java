/*
 * Room database singleton for vehicle lookups and their price results, with a one-time copy of the
 * history held by the application object. getInstance builds the database once. When Room first
 * creates the file, the onCreate callback queues migrateLegacyData on the single-thread executor.
 * That method saves every legacy listing in one transaction and then posts true to migrationDone.
 * When the file already exists, checkLegacyDatabase posts the flag straight away.
 */
package br.kms.placafipe.db;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.renlera.dao.FipeResultDao;
import app.renlera.dao.VehicleResultsDao;

import app.renlera.model.Listing;

import br.kms.placafipe.PlacaFipeApplication;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AppDatabase extends RoomDatabase {

    /**
     * Has no value at first and only ever receives true. postValue lets background threads set it.
     */
    private final MutableLiveData<Boolean> migrationDone = new MutableLiveData<>();

    private static AppDatabase instance;
    public static final ExecutorService databaseExecutor = Executors.newSingleThreadExecutor();


    private static AppDatabase buildDatabase(final Context context) {
        return Room.databaseBuilder(context,
                        AppDatabase.class,
                        "historico-db")
                .addCallback(new RoomDatabase.Callback() {//1st invocation, database is created, populate with old database
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        super.onCreate(db);
                        // The copy is queued on databaseExecutor instead of running inside Room's
                        // create step.
                        databaseExecutor.execute(() -> {
                            migrateLegacyData(context);
                        });
                    }
                })
                .build();

    }

    public static AppDatabase getInstance(final Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = buildDatabase(context.getApplicationContext());
                    // Room does not call onCreate for a file that already exists, so this check is
                    // what sets the flag on later launches.
                    instance.checkLegacyDatabase(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private static void saveInBackground(AppDatabase db, List listings) {
        // One transaction, so a failure partway through leaves none of the listings saved.
        db.runInTransaction(() -> saveResults(listings,db));
    }
    private static void saveResults(final List results, final AppDatabase db) {
        for (Object item : results) {
            // Each element must be a Listing; any other element throws ClassCastException.
            Listing fipeResultList = (Listing) item;

            //update vehicle plate with placa
            fipeResultList.getVehicle().setPlaca(fipeResultList.getPlaca());
            //save to room database
            db.getVehicleDao().
                    insertWithChildren(fipeResultList.getVehicle(), fipeResultList.getResults());

        }

    }

    private static void  migrateLegacyData(Context context ) {
        //migrate old database
        AppDatabase db = AppDatabase.getInstance(context);
        PlacaFipeApplication app =  PlacaFipeApplication.getInstance();
        List listings = app.getHistory();
        saveInBackground(db,listings);
        // Reached only after the transaction returns. If saving throws, the flag is not posted
        // from here.
        db.setMigrationDone();
    }

    private void setMigrationDone(){migrationDone.postValue(true);}

    private void checkLegacyDatabase(Context context){
        File dbFile = context.getDatabasePath("historico-db");
        if (dbFile.exists())
            setMigrationDone();
    }
    public LiveData<Boolean> getMigrationDone() {
        return migrationDone;
    }

    public abstract FipeResultDao getFipeResultDao();

    public abstract VehicleResultsDao getVehicleDao();
}
