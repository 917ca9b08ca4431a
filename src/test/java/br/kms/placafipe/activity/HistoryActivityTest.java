/*
 * Checks saved lookups from the database up to the history screen. Each test starts from
 * newProcess, so the database is empty. The screen tests write an earlier version's JSON history
 * file before building HistoryActivity, then drive search, selection mode, deletion and taps.
 * Private fields are read by reflection to see the lists behind the screen, and rows are found
 * after a forced layout, counting the ad rows the adapter puts between them.
 */
package br.kms.placafipe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.RecyclerView;

import app.renlera.model.FipeResult;
import app.renlera.model.Listing;
import app.renlera.model.VehicleLookup;
import app.resourceids.ViewIds;

import br.kms.placafipe.PlacaFipeApplication;
import br.kms.placafipe.StandIns;
import br.kms.placafipe.db.AppDatabase;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** Saved lookups: the database, the history kept by earlier versions, and the history screen. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    /**
     * Three lookups in the earlier version's JSON form: a car with one FIPE row, and a motorcycle
     * and a truck with none.
     */
    private static final String LEGACY = "["
            + "{\"placa\":\"AAA1111\",\"veiculo\":{\"marca\":\"VOLKSWAGEN\",\"modelo\":\"GOL 1.0\",\"ano\":\"2015\",\"anoModelo\":\"2016\",\"uf\":\"SP\",\"tipo\":\"carros\"},"
            + "\"fipes\":[{\"Valor\":\"R$ 38.215,00\",\"Marca\":\"VW - VolksWagen\",\"Modelo\":\"Gol\",\"AnoModelo\":2016}]},"
            + "{\"placa\":\"BBB2222\",\"veiculo\":{\"marca\":\"HONDA\",\"modelo\":\"CG 125\",\"ano\":\"2009\",\"anoModelo\":\"2009\",\"uf\":\"MG\",\"tipo\":\"motos\"},\"fipes\":[]},"
            + "{\"placa\":\"CCC3333\",\"veiculo\":{\"marca\":\"SCANIA\",\"modelo\":\"R-440\",\"ano\":\"2016\",\"anoModelo\":\"2016\",\"uf\":\"RS\",\"tipo\":\"caminhoes\"},\"fipes\":[]}]";

    private Application app;

    @Before
    public void setUp() throws Exception {
        StandIns.newProcess();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Gives the filtered list when it has entries and the full list otherwise, so a search that
     * matches nothing shows here the same as no search at all.
     */
    private static List<Listing> shown(HistoryActivity activity) throws Exception {
        java.lang.reflect.Field items = HistoryActivity.class.getDeclaredField("filteredItems");
        items.setAccessible(true);
        List<Listing> filtered = (List<Listing>) items.get(activity);
        if (!filtered.isEmpty()) return filtered;
        items = HistoryActivity.class.getDeclaredField("items");
        items.setAccessible(true);
        return (List<Listing>) items.get(activity);
    }

    private static String plates(List<Listing> listings) {
        StringBuilder out = new StringBuilder();
        // Plates are joined by single spaces in list order.
        for (Listing l : listings) out.append(l.getVehicle().getPlaca()).append(' ');
        return out.toString().trim();
    }

    /** The row of the n-th lookup shown: data rows skip one ad row after every four. */
    private static RecyclerView.ViewHolder row(HistoryActivity activity, int n) throws Exception {
        StandIns.settle();
        RecyclerView list = activity.findViewById(ViewIds.recycler_history);
        // A RecyclerView binds view holders only after measure and layout; without these, the
        // lookup below finds no holder and returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // The adapter position counts one ad row after every four data rows: n = 3 gives 3, n = 4
        // gives 5, n = 8 gives 10.
        return list.findViewHolderForAdapterPosition(n + n / 4);
    }

    @Test
    public void databaseKeepsALookupWithItsRowsAndDeletesThemTogether() throws Exception {
        VehicleLookup vehicle = new VehicleLookup();
        vehicle.setPlaca("ABC1234");
        FipeResult a = new FipeResult();
        a.setValor("R$ 1,00");
        FipeResult b = new FipeResult();
        b.setValor("R$ 2,00");
        AppDatabase db = AppDatabase.getInstance(app);
        // The insert runs on the database executor, and get() waits for it so the observer below
        // sees the saved rows.
        AppDatabase.databaseExecutor.submit(() -> {
            db.getVehicleDao().insertWithChildren(vehicle, new ArrayList<>(java.util.Arrays.asList(a, b)));
        }).get();
        List<Listing> saved = new ArrayList<>();
        androidx.lifecycle.LiveData<List<Listing>> live = db.getVehicleDao().observeVehicles();
        androidx.lifecycle.Observer<List<Listing>> observer = saved::addAll;
        // observeForever needs no lifecycle owner; settling lets the query answer on the main
        // thread before the observer is removed.
        live.observeForever(observer);
        StandIns.settle();
        live.removeObserver(observer);
        assertEquals(1, saved.size());
        assertEquals("ABC1234", saved.get(0).getVehicle().getPlaca());
        assertEquals(2, saved.get(0).getResults().size());
        AppDatabase.databaseExecutor.submit(() -> db.getVehicleDao()
                .deleteVehicles(Collections.singletonList(saved.get(0).getVehicle()))).get();
        // No rows remain in resultado_fipe, so deleting the lookup also deleted its two FIPE rows.
        android.database.Cursor rows = db.query("SELECT COUNT(*) FROM resultado_fipe", null);
        rows.moveToFirst();
        assertEquals(0, rows.getInt(0));
    }

    /** The history screen over the three lookups that an earlier version kept. */
    private HistoryActivity legacyHistory() throws Exception {
        // Mode 0 is Context.MODE_PRIVATE. The file is written before the activity is built, so the
        // old history is already there when the screen starts.
        try (FileOutputStream out = app.openFileOutput(PlacaFipeApplication.LEGACY_HISTORY_FILE, 0)) {
            out.write(LEGACY.getBytes(StandardCharsets.UTF_8));
        }
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        StandIns.settle();
        return activity;
    }

    private static ActionMode actionMode(HistoryActivity activity) throws Exception {
        java.lang.reflect.Field mode = HistoryActivity.class.getDeclaredField("actionMode");
        mode.setAccessible(true);
        return (ActionMode) mode.get(activity);
    }

    @Test
    public void historyListsFiltersDeletesAndOpensLookups() throws Exception {
        HistoryActivity activity = legacyHistory();
        // The three lookups come back in the reverse of the file's order.
        assertEquals("CCC3333 BBB2222 AAA1111", plates(shown(activity)));

        // The lowercase query matches the model "CG 125", so the search ignores case.
        activity.onQueryTextChange("cg");
        assertEquals("BBB2222", plates(shown(activity)));
        activity.onQueryTextChange("");

        // A long press on CCC3333 starts selection mode, and a tap on AAA1111 then adds it; the
        // mode's title is the count selected.
        row(activity, 0).itemView.performLongClick();
        row(activity, 2).itemView.performClick();
        assertEquals("2", actionMode(activity).getTitle());
        actionMode(activity).getMenu().performIdentifierAction(ViewIds.action_delete, 0);
        StandIns.settle();
        assertEquals("BBB2222", plates(shown(activity)));

        // Only BBB2222 is left, and a tap opens ResultActivity with that lookup as the "veiculo"
        // parcelable inside the "args" bundle.
        row(activity, 0).itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), opened.getComponent().getClassName());
        Bundle args = opened.getBundleExtra("args");
        assertEquals("BBB2222", ((VehicleLookup) args.getParcelable("veiculo")).getPlaca());

        activity.onOptionsItemSelected(new RoboMenuItem(ViewIds.action_clear_history));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIns.settle();
        // Confirming the clear empties both lists, which is the only way shown can return an empty
        // list.
        assertTrue(shown(activity).isEmpty());
    }

    @Test
    public void deletingUnderASearchLeavesTapsOnTheRowsShown() throws Exception {
        HistoryActivity activity = legacyHistory();
        activity.onQueryTextChange("o");
        assertEquals("BBB2222 AAA1111", plates(shown(activity)));
        // Row 1 of the filtered list is AAA1111, which the long press selects alone before it is
        // deleted.
        row(activity, 1).itemView.performLongClick();
        actionMode(activity).getMenu().performIdentifierAction(ViewIds.action_delete, 0);
        StandIns.settle();
        // The new results show every lookup left, and a tap opens the one in the row tapped.
        row(activity, 0).itemView.performClick();
        Bundle args = shadowOf(activity).getNextStartedActivity().getBundleExtra("args");
        // CCC3333 was never among the filtered rows, so it can only be in row 0 if the tap goes by
        // the rows now shown.
        assertEquals("CCC3333", ((VehicleLookup) args.getParcelable("veiculo")).getPlaca());
    }
}
