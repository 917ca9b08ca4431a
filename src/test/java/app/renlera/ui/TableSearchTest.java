/*
 * Walks the FIPE table search on the car page from brand to model to year, then opens the price
 * screen it starts and checks its texts, year swipes and image sharing. choose() opens a field's
 * SearchDialogFragment, filters it through onQueryTextChange, requires exactly one remaining row
 * and clicks that row. layout() gives lists a fixed 700 by 1200 pixel size so their rows can be
 * read. The swipes reuse PlateSearchTest.swipe.
 */
package app.renlera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.core.PrefsHelper;
import app.resourceids.ViewIds;

import br.kms.placafipe.StandIns;
import br.kms.placafipe.activity.MainActivity;
import br.kms.placafipe.activity.ResultTabelaActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The FIPE table search: brand, model and year to the price list. */
@RunWith(RobolectricTestRunner.class)
public class TableSearchTest {

    private static void layout(View view) {
        // A fixed size so the RecyclerView binds its rows and has view holders and children to
        // read.
        view.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 700, 1200);
    }

    /** Opens a choice list, filters it and picks its first row. */
    private static void choose(MainActivity activity, View field, String tag, String filter) throws Exception {
        field.performClick();
        StandIns.settle();
        // Each field opens its dialog under its own tag, such as LISTA_MARCAS for brands.
        SearchDialogFragment dialog = (SearchDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // The filter text goes straight to the dialog's listener rather than through a search
        // view.
        dialog.onQueryTextChange(filter);
        RecyclerView list = dialog.getView().findViewById(ViewIds.recyclerView);
        layout(list);
        // The filter must leave exactly one row, so the first row is the wanted one.
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        StandIns.settle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void brandModelYearToThePriceListAndItsYears() throws Exception {
        StandIns.newProcess();
        StandIns.start();
        // Tutorials off so no overlay covers the fields.
        PrefsHelper.putBoolean(RuntimeEnvironment.getApplication(), "tutorial_main", false);
        PrefsHelper.putBoolean(RuntimeEnvironment.getApplication(), "tutorial_result", false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab screen is shown explicitly, and its page "f1" is the car page.
        activity.showFragment(new HomeTabsFragment());
        StandIns.settle();
        Fragment tabs = activity.getSupportFragmentManager().findFragmentById(ViewIds.mainFragmentContainer);
        View carros = tabs.getChildFragmentManager().findFragmentByTag("f1").getView();

        // The lowercase filter volks matches a mixed-case brand label, so matching ignores case.
        choose(activity, carros.findViewById(ViewIds.marcaLayout), "LISTA_MARCAS", "volks");
        assertEquals("VW - VolksWagen", text(carros, ViewIds.marcaText));
        choose(activity, carros.findViewById(ViewIds.modeloLayout), "LISTA_MODELOS", "gol");
        // Without a year the search stops at once with a toast, before any request, so no settle
        // is needed.
        carros.findViewById(ViewIds.buscarButton).performClick();
        assertEquals("Selecione um ano", ShadowToast.getTextOfLatestToast());
        choose(activity, carros.findViewById(ViewIds.anoLayout), "LISTA_ANOS", "2017");
        carros.findViewById(ViewIds.buscarButton).performClick();
        // Settle lets the price request finish before the started intents are read.
        StandIns.settle();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        // Other screens may have been started first, so intents are drained until the price
        // screen's one comes up.
        while (!opened.getComponent().getClassName().equals(ResultTabelaActivity.class.getName())) {
            opened = shadowOf(activity).getNextStartedActivity();
        }
        // The price screen is built from the captured intent, so it receives the same extras.
        ResultTabelaActivity result = Robolectric.buildActivity(ResultTabelaActivity.class, opened).setup().get();
        StandIns.settle();
        assertEquals("Gol Trendline 1.0 T.Flex 12V 5p", text(result.getWindow().getDecorView(), ViewIds.subtitleText));
        // The reference text keeps its trailing space, as on the plate result screen.
        assertEquals("Referência: dezembro de 2026 ", text(result.getWindow().getDecorView(), ViewIds.referenceText));

        View list = result.findViewById(ViewIds.recyclerView);
        // One swipe to 2018, the year after 2017, which has its own price.
        PlateSearchTest.swipe(list, 600, 100);
        StandIns.settle();
        layout(list);
        assertEquals("R$ 44.730,00", text(((RecyclerView) list).getChildAt(0), ViewIds.resultPrice));
        // Two steps before either search answers: each answer keeps to its own year.
        PlateSearchTest.swipe(list, 600, 100);
        PlateSearchTest.swipe(list, 600, 100);
        StandIns.settle();
        // The latest toast names 2020, the second year asked; one swipe back then shows the 2017
        // price again.
        assertEquals("Não existem modelos para o ano 2020", ShadowToast.getTextOfLatestToast());
        PlateSearchTest.swipe(list, 100, 600);
        StandIns.settle();
        layout(list);
        assertEquals("R$ 41.120,00", text(((RecyclerView) list).getChildAt(0), ViewIds.resultPrice));

        // Share writes a file and starts a chooser whose wrapped intent carries the file's content
        // Uri in EXTRA_STREAM.
        shadowOf(result).clickMenuItem(ViewIds.shareButton);
        Intent chooser = shadowOf(result).getNextStartedActivity();
        Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("br.kms.placafipe.fileprovider", shared.getAuthority());
        // The Uri's last segment is the file name under PlacaFip/Consultas in the app's external
        // Pictures directory, and that file must not be empty.
        File saved = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("Pictures"),
                "PlacaFip/Consultas/" + shared.getLastPathSegment());
        assertTrue(saved.length() > 0);
    }
}
