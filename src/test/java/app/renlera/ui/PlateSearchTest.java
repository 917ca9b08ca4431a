/*
 * Robolectric tests cover the main screen's plate search, the update check run when the main
 * screen opens, and the result screen for a found vehicle. Each test starts from
 * StandIns.newProcess and StandIns.start with both tutorials turned off. StandIns.settle runs
 * after every action that starts background work, so toasts, dialogs and saved rows are in place
 * before they are read. Helpers find the car page, type a plate and read the toast it leaves,
 * write the update answer the check will read, and swipe the price list sideways and lay it out to
 * read its first price.
 */
package app.renlera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.core.PrefsHelper;
import app.renlera.model.FipeResult;
import app.renlera.model.Listing;
import app.renlera.model.VehicleLookup;
import app.renlera.service.FipeSearch;
import app.renlera.viewmodel.ResultViewModel;
import app.resourceids.ViewIds;

import br.kms.placafipe.PlacaFipeApplication;
import br.kms.placafipe.StandIns;
import br.kms.placafipe.activity.MainActivity;
import br.kms.placafipe.activity.ResultActivity;
import br.kms.placafipe.db.AppDatabase;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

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
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.shadows.ShadowToast;

/** The plate search, the update check and the vehicle result screen. */
@RunWith(RobolectricTestRunner.class)
public class PlateSearchTest {

    private Context context;

    @Before
    public void setUp() throws Exception {
        StandIns.newProcess();
        StandIns.start();
        context = RuntimeEnvironment.getApplication();
        // Both tutorials off so no overlay dialog sits between the test and the screen's own views
        // and dialogs; one test below turns the result tutorial back on.
        PrefsHelper.putBoolean(context, "tutorial_main", false);
        PrefsHelper.putBoolean(context, "tutorial_result", false);
    }

    private static MainActivity main() throws Exception {
        // setup takes the activity through create, start, postCreate, resume and visible; settle
        // then lets the work the screen starts on showing finish.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIns.settle();
        return activity;
    }

    private static View carros(MainActivity activity) {
        Fragment table = activity.getSupportFragmentManager().findFragmentById(ViewIds.mainFragmentContainer);
        // FragmentStateAdapter tags each page "f" plus its item id; the page under "f1" is the one
        // whose Mercosul switch saves under the carros key.
        return table.getChildFragmentManager().findFragmentByTag("f1").getView();
    }

    private static String search(View page, String letters, String numbers) throws Exception {
        ((EditText) page.findViewById(ViewIds.plateLetters)).setText(letters);
        ((EditText) page.findViewById(ViewIds.plateNumbers)).setText(numbers);
        // The click starts the search, and settle lets any request finish first, so the latest
        // toast is this search's outcome.
        page.findViewById(ViewIds.searchButton).performClick();
        StandIns.settle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void plateRulesAndWhatAValidPlateRuns() throws Exception {
        MainActivity activity = main();
        View page = carros(activity);
        // Three letters and four characters are required: too few letters or five digits both fail
        // validation with the same toast.
        assertEquals("Placa inválida!", search(page, "AB1", "1234"));
        assertEquals("Placa inválida!", search(page, "ABC", "12345"));
        // Cleared so the next read can only see a toast raised by the following search.
        ShadowToast.reset();
        // A valid plate runs the lookup, which ends in its own error path here: the lookup's
        // address stays hidden, so the request fails, no vehicle comes back and no result screen
        // opens.
        assertEquals("Falha de conexão ao realizar a consulta", search(page, "ABC", "1234"));
        // A progress dialog titled Pesquisando was shown while the lookup ran.
        assertEquals("Pesquisando", shadowOf(ShadowProgressDialog.getLatestDialog()).getTitle());
        // A plate whose fourth character is a letter, the Mercosul form, also passes validation
        // and reaches the same lookup.
        assertEquals("Falha de conexão ao realizar a consulta", search(page, "ABC", "1D23"));
        // Drains every intent the screen started, and none of them may be for the result screen.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertFalse(started.toString(), started.toString().contains("ResultActivity"));
        }

        // With no active network the search stops with its own not-connected message instead of
        // the lookup's failure message.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertTrue(search(page, "ABC", "1234").startsWith("Você não está conectado"));
    }

    @Test
    public void mercosulSwitchIsSavedPerType() throws Exception {
        MainActivity activity = main();
        View page = carros(activity);
        androidx.appcompat.widget.SwitchCompat mercosul = page.findViewById(ViewIds.mercosulSwitch);
        // Checking the switch saves at once under a key built from the page's type,
        // mercosul_carros here, while the motorcycle key stays unset.
        mercosul.setChecked(true);
        assertTrue(PrefsHelper.getBoolean(context, "mercosul_carros", false));
        assertFalse(PrefsHelper.getBoolean(context, "mercosul_motos", false));
    }

    /** Starts the main screen, or leaves it at once, with the given build on the update server. */
    private void updateCheck(String build, boolean leave) throws Exception {
        // The update answer is read from this temporary file, whose path goes in the
        // standin.version property; its otim value of true is what the loop below waits to see
        // applied.
        File version = File.createTempFile("version", ".json");
        Files.writeString(version.toPath(), "{\"build\":\"" + build + "\",\"send\":\"false\",\"otim\":\"true\",\"hideF\":\"true\"}");
        System.setProperty("standin.version", version.getPath());
        // Reset first so the loop can tell when the answer has been applied.
        PlacaFipeApplication.getInstance().setOtimApi(false);
        try {
            if (leave) {
                ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).create().start();
                // The check, sent when the screen shows, waits behind this until the screen is gone.
                CountDownLatch gone = new CountDownLatch(1);
                ((BaseFragment) screen.get().getSupportFragmentManager().findFragmentById(ViewIds.mainFragmentContainer))
                        .executor.execute(() -> { try { gone.await(); } catch (InterruptedException ignored) { } });
                // The screen is shown and then paused, stopped and destroyed while the check still
                // waits behind the latch.
                screen.postCreate(null).resume().pause().stop().destroy();
                // Released only after destroy, so the answer reaches a screen that is already
                // gone.
                gone.countDown();
            } else {
                main();
            }
            // Up to ten settle rounds until the otim flag flips, then one more so that a dialog
            // raised after the flag is in place before it is read.
            for (int i = 0; i < 10 && !PlacaFipeApplication.getInstance().isOtimApi(); i++) StandIns.settle();
            StandIns.settle();
        } finally {
            // Cleared even when the run fails, so later tests read no answer from this file.
            System.clearProperty("standin.version");
        }
    }

    @Test
    public void updateCheckAppliesTheFlagsAndOffersANewerBuild() throws Exception {
        // Build 56 brings the Atualizar dialog and build 55 does not, so the offer depends on the
        // build number in the answer.
        updateCheck("56", false);
        assertTrue(PlacaFipeApplication.getInstance().isOtimApi());
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Atualizar", shadowOf(update).getTitle().toString());
        // Reset so the null check below sees only what the second run raised.
        ShadowAlertDialog.reset();
        updateCheck("55", false);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // A screen left before the answer came gets no dialog (the rating prompt, due on this
        // third start, counts as answered).
        PrefsHelper.putInt(context, "amount_open", 4);
        updateCheck("56", true);
        // The flags in the answer are still applied even though the screen that asked is gone.
        assertTrue(PlacaFipeApplication.getInstance().isOtimApi());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /**
     * Sends down, move and up events 10 ms apart, with x going from fromX to toX through the
     * midpoint and y drifting only 4 pixels, so the list sees a horizontal drag. In the tests, 600
     * to 100 moves to the next year and 100 to 600 moves back.
     */
    static void swipe(View list, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 302, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 304, 0));
    }

    private static String price(ResultActivity activity) throws Exception {
        RecyclerView list = activity.findViewById(ViewIds.preco_lista);
        StandIns.settle();
        // Measured and laid out at 700 by 900 pixels so the list has a bound first child to read;
        // that child is the page now shown.
        list.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 700, 900);
        return ((TextView) list.getChildAt(0).findViewById(ViewIds.resultPrice)).getText().toString();
    }

    @Test
    public void foundVehicleIsSavedAndShownWithItsPricesAndDeadline() throws Exception {
        Map<String, String> api = new HashMap<>();
        api.put("codRetorno", "0");
        api.put("placa", "ABC1D23");
        api.put("marca", "VW");
        api.put("modelo", "GOL TL MC 1.0");
        api.put("ano", "2016");
        api.put("anoModelo", "2017");
        api.put("uf", "SP");
        api.put("municipio", "SAO PAULO");
        // A 17-character chassis, of which the result screen shows only the last five, 12345.
        api.put("chassi", "9BWAB45U0HT012345");
        api.put("cor", "PRATA");
        VehicleLookup veiculo = new VehicleLookup();
        veiculo.setFromMap(api);
        // As runSearch does once the lookup found the vehicle.
        ArrayList fipes = new FipeSearch(context, veiculo, "carros").pesquisarVeiculo();
        veiculo.setTipo("carros");
        MainActivity host = main();
        // Handing the listing to ResultViewModel saves it to the database, which the reads below
        // confirm.
        new ViewModelProvider(host).get(ResultViewModel.class).setListing(new Listing(veiculo, fipes));
        // Blocks until an empty task on AppDatabase.databaseExecutor has run, before the saved
        // rows are observed.
        AppDatabase.databaseExecutor.submit(() -> { }).get();
        List<Listing> saved = new ArrayList<>();
        androidx.lifecycle.LiveData<List<Listing>> live = AppDatabase.getInstance(context).getVehicleDao().observeVehicles();
        androidx.lifecycle.Observer<List<Listing>> observer = saved::addAll;
        // observeForever needs no lifecycle owner; settle delivers the rows, and the observer is
        // then removed so it does not outlive the test.
        live.observeForever(observer);
        StandIns.settle();
        live.removeObserver(observer);
        // The saved listing keeps the plate and the first FIPE price.
        assertEquals("ABC1D23", saved.get(0).getVehicle().getPlaca());
        assertEquals("R$ 41.120,00", saved.get(0).getResults().get(0).getPrice());

        Bundle args = new Bundle();
        args.putParcelable("veiculo", veiculo);
        args.putParcelableArrayList("fipes", fipes);
        // Unlike setUp, this test turns the result tutorial on and passes its dialog to
        // StandIns.tutorialPageTop.
        PrefsHelper.putBoolean(context, "tutorial_result", true);
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class,
                new Intent(context, ResultActivity.class).putExtra("args", args)).setup().get();
        // Runs the main-looper tasks due within 400 ms so the screen's delayed steps have run
        // before the dialog is read.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        StandIns.settle();
        StandIns.tutorialPageTop(ShadowDialog.getLatestDialog());
        assertEquals("Placa: ABC1D23", ((TextView) result.findViewById(ViewIds.txt_placa)).getText().toString());
        assertEquals("SAO PAULO/SP", ((TextView) result.findViewById(ViewIds.ano_fip)).getText().toString());
        // Manufacture year first, then model year.
        assertEquals("2016/2017", ((TextView) result.findViewById(ViewIds.ano_fab)).getText().toString());
        assertEquals("Chassi: 12345", ((TextView) result.findViewById(ViewIds.chassi)).getText().toString());
        // Plate ABC1D23 ends in 3, and SP with digit 3 gives Até 30 de Junho, the same label
        // DeadlineLabelsTest checks.
        assertEquals("Licenciamento: Até 30 de Junho", ((TextView) result.findViewById(ViewIds.licensiamento)).getText().toString());
        assertEquals("Referência: dezembro de 2026 ", ((TextView) result.findViewById(ViewIds.data_referencia)).getText().toString());
        assertEquals("R$ 41.120,00", price(result));

        // A right-to-left swipe asks for 2018, the year after 2017, and its price now shows.
        swipe(result.findViewById(ViewIds.preco_lista), 600, 100);
        assertEquals("R$ 44.730,00", price(result));
        // 2019 has no models: the toast says so and no page is added, so one swipe back from 2018
        // shows 2017 again.
        swipe(result.findViewById(ViewIds.preco_lista), 600, 100);
        StandIns.settle();
        assertEquals("Não existem modelos para o ano 2019", ShadowToast.getTextOfLatestToast());
        swipe(result.findViewById(ViewIds.preco_lista), 100, 600);
        assertEquals("R$ 41.120,00", price(result));
        // Two steps before either search answers: each answer keeps to its own year.
        ShadowToast.reset();
        swipe(result.findViewById(ViewIds.preco_lista), 600, 100);
        swipe(result.findViewById(ViewIds.preco_lista), 600, 100);
        // The 2018 page gets its 2018 price, while the 2019 failure only raises its toast.
        assertEquals("R$ 44.730,00", price(result));
        assertEquals("Não existem modelos para o ano 2019", ShadowToast.getTextOfLatestToast());
        swipe(result.findViewById(ViewIds.preco_lista), 100, 600);
        assertEquals("R$ 41.120,00", price(result));

        // Copy puts the model name and a year on the clipboard.
        shadowOf(result).clickMenuItem(ViewIds.action_copy);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Gol Trendline 1.0 2016", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The state site action starts a view intent for the vehicle state's page, SP here.
        shadowOf(result).clickMenuItem(ViewIds.action_state_site);
        assertEquals("https://www.ipva.fazenda.sp.gov.br/ipvanet_consulta/consulta.aspx",
                shadowOf(result).getNextStartedActivity().getDataString());
    }
}
