/*
 * Shows a list of price results for one vehicle model, passed in through newInstance, and lets
 * swipe gestures on the list step the model year forward or back. Each step runs a background
 * search for the new year and posts the outcome to the main thread. There, a non-empty result
 * replaces the adapter and header texts, and an empty or failed one shows a message and restores
 * the last year that had results. The fields year, initialYear, prices and recyclerView are shared
 * between the lifecycle methods, the gesture callbacks and those posted results. The fragment also
 * places an inline adaptive banner for non-premium users, saves and shares a screenshot of part of
 * the screen, and shows a tutorial on its first resume.
 */
package app.renlera.ui;

import app.resourceids.AppResources;
import app.resourceids.ViewIds;
import app.resourceids.LayoutIds;
import app.renlera.service.FipeSearch;
import app.renlera.model.FipeResult;
import app.list.VehicleListAdapter;
import app.core.AppLog;
import app.core.StreamUtils;
import app.core.RecyclerTouchListener;
import app.core.PrefsHelper;
import app.core.FileUtils;
import app.ui.DialogBuilder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.kms.placafipe.PlacaFipeApplication;
import br.kms.placafipe.utils.CustomRecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ModelListFragment extends BaseFragment {

    /**
     * Year of the most recent search request; the gesture callbacks change it before each search
     * starts.
     */
    private Integer year;
    /**
     * Last year whose search returned results; year falls back to it when a search comes back
     * empty or fails.
     */
    private Integer initialYear;
    private String type;
    private AdView adView;
    private FirebaseAnalytics analytics;
    /**
     * Bound to the main looper, so results produced on the executor thread update views on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Raw list from the "fipes" argument, set in onCreate; later results go to a new adapter, not
     * here, and every search receives this original list.
     */
    private ArrayList prices = null;
    private CustomRecyclerView recyclerView;
    /**
     * Taken in onCreate; the background search in fetchPrices uses this field rather than calling
     * getContext().
     */
    private Context context;


    /* ============================================================
     *	Propaganda — carregamento assíncrono
     *
     *  - O AdView é criado imperativamente dentro de um post() no container,
     *    depois do layout.
     *  - onDestroy/onPause/onResume usam o campo adView (nullable).
     * ============================================================*/

    /** Retorna o tamanho adaptativo mais adequado para a largura atual da tela. */
    private AdSize getAdSize(Activity activity) {
        // Starts from the full display width in pixels; on Android R and later it is replaced by
        // the current window's bounds width.
        DisplayMetrics dm     = getResources().getDisplayMetrics();
        float          density = dm.density;
        float          adWidth = dm.widthPixels;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowManager wm = activity.getWindowManager();
            adWidth = wm.getCurrentWindowMetrics().getBounds().width();
        }

        // Pixels are converted to dp and truncated, e.g. 1080 px at density 2.75 gives 392.7, so
        // 392 dp.
        int adWidthDp = (int) (adWidth / density);
        return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(
                activity.getApplicationContext(), adWidthDp);
    }

    /**
     * Cria e carrega o banner dentro do container informado.
     * Chamado via post() no container, depois do primeiro layout.
     */
    private void loadAdInto(LinearLayout container) {
        Activity activity = getActivity();
        if (activity == null) return; // fragment não attachado — segurança extra
        // Checked again when the posted call runs, not only when onCreateView queued it.
        if (isAdFree()) return;

        // A view built again after the back stack gets a new banner; the old one is released.
        if (adView != null) adView.destroy();
        adView = new AdView(activity);
        adView.setAdUnitId(activity.getString(AppResources.ad_unit_banner));

        AdSize adSize = getAdSize(activity);
        adView.setAdSize(adSize);

        container.addView(adView);
        adView.setVisibility(View.VISIBLE);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    public boolean isAdFree() {

        // Premium status comes from the application-wide repository; true means no banner is
        // created at all.
        return PlacaFipeApplication.getInstance().services.repository.isPremium();
    }


    	/* ============================================================
     *	Screenshot / Compartilhar
     * ============================================================*/


    private Bitmap captureView(View view) {
        // The bitmap takes the view's current size, so the view must be laid out: a zero width or
        // height makes createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filled white first so transparent parts of the view come out white in the saved JPEG.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }



    /**
     * Captures the screenshot area, saves it as a JPEG, registers it with the media scanner, then
     * offers it through a share chooser; returns without effect when the view or context is gone.
     */
    public void shareScreenshot() {
        if (getView() == null) return;

        Context shareContext = getContext();
        if (shareContext == null) return;

        Bitmap bitmap = captureView(getView().findViewById(ViewIds.screenshotArea));

        Date now = new Date();
        // Name is day, month, four-digit year, underscore, then hours, minutes and seconds, so two
        // shares within the same second map to the same file name.
        SimpleDateFormat formatter = new SimpleDateFormat("ddMMyyyy_HHmmss", new Locale("pt-BR"));
        String dataHora = formatter.format(now);

        String subpath = "PlacaFip/Consultas";
        String extension = ".jpg";
        File fileToSave = FileUtils.createFile(shareContext, subpath, dataHora+extension);

        StreamUtils.saveBitmap(fileToSave, bitmap);

        // Registers the saved image with the media store so galleries list it; the null callback
        // means the share does not wait for the scan.
        MediaScannerConnection.scanFile(shareContext, new String[]{fileToSave.getPath()},
                new String[]{"image/jpeg"}, null);

        Uri uri;
        try {
            // getUriForFile throws when the file lies outside the provider's configured paths; the
            // error is logged and sharing stops, but the saved image stays.
            uri = FileProvider.getUriForFile(getContext(), "br.kms.placafipe.fileprovider", fileToSave);
        }
        catch(Exception e) {
            AppLog.log("Erro ao compartilhar "+e);
            return;
        }

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(AppResources.appName)+" - https://play.google.com/store/apps/details?id=br.kms.placafipe" );
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/*");
        // Lets the app picked in the chooser read the content URI without storage permission.
        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        startActivity(Intent.createChooser(shareIntent, getResources().getText(AppResources.share)));
    }



    /**
     * The keys "fipes" and "tipo" must match those read in onCreate, and the list elements must be
     * FipeResult, since onCreate casts the first one.
     */
    public static ModelListFragment newInstance(ArrayList prices, String tipo) {
        ModelListFragment fragment = new ModelListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("fipes", prices);
        args.putString("tipo", tipo);
        fragment.setArguments(args);
        return fragment;
    }



    /* ============================================================
     *	Tutorial
     * ============================================================*/

    public void showTutorial() {
        // Shown only while attached; it targets the recycler view with an overlay and may be
        // dismissed.
        if (getActivity() != null)
            DialogBuilder.with(getActivity())
                    .layout(LayoutIds.tutorialLayout)
                    .target(ViewIds.recyclerView)
                    .overlay()
                    .delay(399)
                    .cancelable(true)
                    .show();
    }

    @Override
    public void showShortMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }


    /* ============================================================
     *	Fragment Lifecycle
     * ============================================================*/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which reads prices and relies on the arguments set by
        // newInstance.
        context = getContext();

        analytics = PlacaFipeApplication.getAnalytics();

        if (getArguments() != null) {
            prices = getArguments().getParcelableArrayList("fipes");
            type = getArguments().getString("tipo");

            // Inicializa com o ano da lista inicial
            Integer y = prices.isEmpty() ? Integer.valueOf(2020) : ((FipeResult) prices.get(0)).getYear();
            year        = y;
            initialYear = y;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(LayoutIds.modelListFragment, container, false);

        recyclerView  = view.findViewById(ViewIds.recyclerView);
        TextView referenceText  = view.findViewById(ViewIds.referenceText);
        TextView subtitleText  = view.findViewById(ViewIds.subtitleText);

        // With an empty list the header texts keep whatever the layout gives them.
        if (!prices.isEmpty()) {
            referenceText.setText("Referência: " + ((FipeResult) prices.get(0)).getReference());
            subtitleText.setText(((FipeResult) prices.get(0)).getModel());
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(new VehicleListAdapter(getActivity(),prices));

        // cliques só registram log; os gestos de próximo/anterior navegam entre anos
        recyclerView.setOnTouchListener(new RecyclerTouchListener(getContext(), recyclerView,new RecyclerTouchListener.ClickCallback() {
            @Override
            public void onItemClick(View childView, int position) {
                AppLog.log("clic simples na pos: " + position);
            }

            @Override
            public void onItemLongClick(View childView, int position) {
                AppLog.log("cliq longo na pos: " + position);
            }

            @Override
            public void onNextYear() {
                // The calendar year is read on every swipe, so the upper step follows the device
                // clock.
                Calendar c = Calendar.getInstance();
                int anoAtual = c.get(Calendar.YEAR);

                // At 32000 nothing happens; at the current year Y the next step is 32000;
                // otherwise the year goes up by one, e.g. Y-1 becomes Y.
                if (year == 32000) {
                    AppLog.log("Zero KM é o mais novo");
                } else if  (year == anoAtual) {
                    year = 32000;
                    fetchPrices();
                }
                else {
                    year = year + 1;
                    fetchPrices();
                }
            }

            @Override
            public void onPreviousYear() {
                Calendar c = Calendar.getInstance();
                int anoAtual = c.get(Calendar.YEAR);

                // From 32000 the previous step returns to the current calendar year; otherwise it
                // goes down by one with no lower bound here, and an empty result resets the year
                // inside fetchPrices.
                if (year == 32000) {
                    year = anoAtual;
                    fetchPrices();
                }
                else {
                    year = year - 1;
                    fetchPrices();
                }
            }
        }));

        /* Propaganda

           Usa post() no container para criar o AdView só depois do layout.
         */
        if (!isAdFree()) {
            LinearLayout adContainer = view.findViewById(ViewIds.adContainer);
            // The posted call runs on the main thread after the container's layout pass.
            adContainer.post(() -> loadAdInto(adContainer));
        }

        return view;
    }

    /**
     * Searches overlap freely: each posts its own answer, and answers are applied in arrival
     * order, so the last to arrive sets the adapter.
     */
    private void fetchPrices() {
        showProgress();


        // The year asked for now: a later swipe changes year before this search answers.
        final Integer searched = year;
        // Busca em background; resultado publicado na main thread via handler
        executor.execute(() -> {
            // Each search keeps its own list, so a later search cannot clear the one whose answer
            // is still waiting on the main thread.
            ArrayList found = null;
            // The search gets the type, the original prices list and the year captured before the
            // executor ran.
            FipeSearch fs = new FipeSearch(context, null, type, prices, searched);
            try {
                // Any exception is logged and leaves found null, which marks the search as failed.
                found = fs.buscar();
            } catch (Exception e) {
                AppLog.log("Erro ao buscar precos: " + e);
            }
            // A failure is treated as an empty list, so the UI shows an error message instead of
            // crashing.
            final boolean failed = found == null;
            final ArrayList results = failed ? new ArrayList() : found;

            handler.post(() -> {
                dismissProgress();
                if (!results.isEmpty()) {
                    String ref = "Referência: " + ((FipeResult) results.get(0)).getReference();
                    // After the view is destroyed the header texts are skipped, but the adapter is
                    // still set on the kept recyclerView field.
                    if (getView() != null) {
                        TextView tv          = getView().findViewById(ViewIds.referenceText);
                        TextView tv2 = getView().findViewById(ViewIds.subtitleText);
                        tv.setText(ref);
                        tv2.setText(((FipeResult) results.get(0)).getModel());
                    }
                    recyclerView.setAdapter(new VehicleListAdapter(getActivity(), results));
                    // A search with results sets both fields to its year, e.g. results for 2018
                    // then an empty 2017 search leaves year at 2018.
                    initialYear = year = searched;

                } else {
                    // Lista vazia: volta ao último ano que teve resultados
                    String anoTexto = searched == 32000 ? "Zero KM" : searched.toString();
                   // The message tells a failed search apart from an empty one; 32000 is shown as
                   // "Zero KM".
                   showMessage(failed ? "Erro ao buscar preço" : "Não existem modelos para o ano "+anoTexto);
                    year = initialYear;
                    AppLog.log("Lista vazia nao atualiza mas o Ano Pesquisar é: "+year);
                }
            });
        });
    }

    @Override
    public void onDestroy() {
        // Releases the banner created in loadAdInto, if any.
        if (adView != null) adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The preference defaults to true and is cleared before the tutorial is shown, so it
        // appears on the first resume only.
        if (PrefsHelper.getBoolean(getContext(), "tutorial_result", true)) {
            PrefsHelper.putBoolean(getContext(), "tutorial_result", false);
            showTutorial();
        }
        // The banner is paused in onPause and resumed here, after the tutorial check.
        if (adView != null) adView.resume();
    }



}
