package app.renlera.ui;

import app.resourceids.AppResources;
import app.resourceids.ViewIds;
import app.resourceids.LayoutIds;
import app.resourceids.ColorIds;
import app.renlera.service.FipeSearch;
import app.renlera.model.VehicleLookup;
import app.renlera.model.FipeResult;
import app.renlera.model.DeadlineLabels;
import app.list.VehicleListAdapter;
import app.core.StreamUtils;
import app.core.AppLog;
import app.core.RecyclerTouchListener;
import app.core.PrefsHelper;
import app.core.FileUtils;
import app.ui.DialogBuilder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.kms.placafipe.PlacaFipeApplication;
import br.kms.placafipe.utils.CustomRecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A simple {@link Fragment} subclass. Use the
 * {@link FipeDetailFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FipeDetailFragment extends BaseFragment {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Integer searchYear, year;
    private VehicleLookup vehicle;
    private ArrayList fipes;
    private Context context;

    private CustomRecyclerView recyclerView;
    private AdView adView;

    public FipeDetailFragment() {
        // Required empty public constructor
    }

    public static FipeDetailFragment newInstance(VehicleLookup vehicle, ArrayList fipes) {
        FipeDetailFragment fragment = new FipeDetailFragment();
        Bundle args = new Bundle();
        // These keys must match the ones read in onCreate.
        args.putParcelable("veiculo", vehicle);
        args.putParcelableArrayList("fipes", fipes);
        fragment.setArguments(args);
        return fragment;
    }

    private void fetchPrices() {
        showProgress();
        // The year asked for now: a later swipe changes year before this search answers.
        final Integer searched = year;
        executor.execute(new Runnable() {
            public void run() {
                // Each search keeps its own list, so a search that starts later cannot clear the
                // one whose answer is still waiting on the main thread. A thrown search leaves
                // null, which becomes an empty list below and is told as an error.
                ArrayList<FipeResult> found = null;
                // retornar os preços
                FipeSearch fipeSearch = new FipeSearch(context, null, vehicle.getCategory(), fipes, searched);
                try {
                    found = fipeSearch.buscar();
                } catch (Exception e) {
                    AppLog.debug("Erro ao buscar precos: " + e);
                }

                // se retornar nulo é inicializado lista vazia
                final boolean failed = found == null;
                final ArrayList<FipeResult> prices = failed ? new ArrayList<>() : found;
                // atualizar a interface do Fragment
                handler.post(new Runnable() {
                    public void run() {
                        dismissProgress();
                        // se a lista for vazia o veiculo nao existe para o ano escolhido:
                        // avisa e retorna para o ano pesquisado anteriormente
                        if (!prices.isEmpty()) {
                            String dataReferencia="Referência: " + prices.get(0).getReference();
                            // The view can be gone if the user left while the search ran. The
                            // labels are skipped then, but the adapter and searchYear are still
                            // updated.
                            if(getView()!=null) {

                                TextView tvReferencia = getView().findViewById(ViewIds.data_referencia);
                                TextView tvFipeInfo = getView().findViewById(ViewIds.fipe_info);

                                tvReferencia.setText(dataReferencia);
                                tvFipeInfo.setText(prices.get(0).getDataConsulta());
                            }

                            recyclerView.setAdapter(new VehicleListAdapter(getActivity(), prices));
                            // searchYear only ever takes a year that returned prices, so an empty
                            // result below can roll year back to it. Example: showing 2019, step
                            // to 2020, nothing returned, the message is shown and year is 2019
                            // again.
                            searchYear = year = searched;

                        } else {
                            // 32000 is shown as "Zero KM"; any other year is printed as is.
                            String ano = searched == 32000 ? "Zero KM" : searched.toString();
                            showMessage(failed ? "Erro ao buscar preço" : "Não existem modelos para o ano "+ ano);
                            year = searchYear;
                            AppLog.debug("Lista vazia nao atualiza mas o Ano Pesquisar é: "+year);
                            // não atualiza a lista e dá uma msg que não existe fipe para tal ano e retorna a variavel ano ao seu primeiro valor
                        }


                    }
                });
            }
        });
    }

    private AdSize getAdSize(Activity activity) {
        // Step 2 - Determine the screen width to use for the ad width.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float widthPixels = displayMetrics.widthPixels;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and above the window bounds replace the display width, so in split-screen
            // the ad fits the app's own window.
            widthPixels = activity.getWindowManager().getCurrentWindowMetrics().getBounds().width();
        }

        // The ad size takes density-independent pixels: 1080 px at density 2.75 gives 392 dp.
        int adWidth = (int) (widthPixels / displayMetrics.density);

        // Step 3 - Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(activity.getApplicationContext(), adWidth);
    }

    private void loadAd(LinearLayout layout) {
        FragmentActivity activity = getActivity();   // Obtenha uma referência à atividade
        if (activity == null) {
            return;
        }

        // Checked again because this runs later from a posted task, and the ad-free state read in
        // onCreateView may have changed by then.
        if (shouldHideAds()) {
            return;
        }

        // Crie um AdView programaticamente
        // A view built again after the back stack gets a new banner; the old one is released.
        if (adView != null) {
            adView.destroy();
        }
        adView = new AdView(activity); // passe a referência à atividade
        adView.setAdUnitId(activity.getString(AppResources.ad_unit_banner)); // use a referência à atividade

        // Defina o tamanho do anúncio
        AdSize adSize = getAdSize(activity);
        adView.setAdSize(adSize);

        // Adiciona o AdView ao LinearLayout
        layout.addView(adView);
        adView.setVisibility(View.VISIBLE);

        // Carregar o anúncio
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    public boolean shouldHideAds() {
        PlacaFipeApplication app = PlacaFipeApplication.getInstance();
        return app.services.repository.isPremium();
    }

    // Método para capturar uma View como um Bitmap
    public Bitmap captureView(View view) {
        // createBitmap throws if the view is not laid out yet and its width or height is 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The canvas is filled white first so transparent parts of the view come out white in the
        // capture.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }


    public void shareScreenshot() {
        if (getView() == null) return;
        if (getContext() == null) return;

        Bitmap screenshot = captureView(getView().findViewById(ViewIds.result_view));

        Uri imageUri = null;

        // Formatador para obter a data e hora atual no formato desejado
        SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy_HHmmss", new Locale("pt-BR"));
        String dataHoraAtual = sdf.format(new Date());

        File file = FileUtils.createFile(getContext(), "PlacaFip/Consultas", dataHoraAtual + ".jpg");
        StreamUtils.saveBitmap(file, screenshot);

        // Use o MediaScannerConnection para forçar a atualização da galeria
        MediaScannerConnection.scanFile(getContext(), new String[]{file.getPath()}, new String[]{"image/jpeg"}, null);


        try {
            // Compartilhar com FileProvider
            imageUri = FileProvider.getUriForFile(getContext(), "br.kms.placafipe.fileprovider", file);

        } catch (Exception e) {
            AppLog.debug("Erro ao compartilhar " + e);
            return;
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT,
                getResources().getString(AppResources.share_text) + " - https://play.google.com/store/apps/details?id=br.kms.placafipe");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.setType("image/*");
        // Lets the receiving app read the content URI without needing storage permission.
        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, getResources().getText(AppResources.share_via)));
    }

    public void showTutorial() {
        if (getActivity() != null) {
            DialogBuilder
                    .with(getActivity())
                    .layout(LayoutIds.tutorial_result)
                    .target(ViewIds.preco_lista)
                    .overlay()
                    .delay(399)
                    .cancelable(true)
                    .show();
        }
    }

    @Override
    public void showShortMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //context de trabalho
        context = getContext();
        if (getArguments() != null) {
            // Recupere os dados aqui
            vehicle = getArguments().getParcelable("veiculo");
            fipes = getArguments().getParcelableArrayList("fipes");

            //definir o ano para pesquisar os preços do veículo
            try {
                // Falls back to 2021 when there is no vehicle or the model year is not a number.
                // searchYear starts equal, so the first empty result rolls back to this year.
                year = Integer.parseInt(vehicle != null ? vehicle.getModelYear() : "2021");
            } catch (Exception e) {
                year = 2021;
            }
            searchYear = year;

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Infla o layout do Fragment
        View rootView = inflater.inflate(LayoutIds.fragment_fipe_detail, container, false);
        recyclerView = rootView.findViewById(ViewIds.preco_lista);

        TextView tvZerokm = rootView.findViewById(ViewIds.zero_km);
        TextView tvPlaca = rootView.findViewById(ViewIds.txt_placa);
        TextView tvAnoFab = rootView.findViewById(ViewIds.ano_fab);
        TextView tvChassi = rootView.findViewById(ViewIds.chassi);
        TextView tvVersao = rootView.findViewById(ViewIds.ano_cor);
        TextView tvMunicipio = rootView.findViewById(ViewIds.ano_fip);
        TextView tvLicensiamento = rootView.findViewById(ViewIds.licensiamento);
        TextView tvReferencia = rootView.findViewById(ViewIds.data_referencia);
        TextView tvFipeInfo = rootView.findViewById(ViewIds.fipe_info);
        TextView tvCor = rootView.findViewById(ViewIds.text_cor);

        // Criei um objeto LinearLayoutManager e passei o contexto atual.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        // Depois defini o LayoutManager para o RecyclerView usando o método setLayoutManager().
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        // Também defini a ItemAnimator para o RecyclerView usando o método setItemAnimator().
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The list first shows the results passed in. fetchPrices replaces it only when a year
        // change returns prices.
        recyclerView.setAdapter(new VehicleListAdapter(getActivity(), fipes));

        recyclerView.setOnTouchListener(new RecyclerTouchListener(getContext(), recyclerView,
                new RecyclerTouchListener.ClickCallback() {
                    @Override
                    public void onItemClick(View view, int position) {
                        AppLog.debug("clic simples na pos: " + position);
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {
                        AppLog.debug("cliq longo na pos: " + position);
                    }

                    @Override
                    public void onNextYear() {
                        Calendar calendar = Calendar.getInstance();
                        // 32000 marks Zero KM, which comes after the current calendar year. From
                        // there nothing is newer, so no fetch is made. From the current year the
                        // next step jumps straight to 32000.
                        if (year == 32000) {
                            AppLog.debug("Zero KM é o mais novo");
                            return;
                        } else if (year == calendar.get(Calendar.YEAR)) {
                            year = 32000;
                        } else {
                            year++;
                        }
                        // avançar um ano (depois do ano atual vem Zero KM)
                        // depois atualizar a tela de fragment
                        fetchPrices();
                    }

                    @Override
                    public void onPreviousYear() {

                        Calendar calendar = Calendar.getInstance();
                        // Going back from Zero KM lands on the current calendar year. Other years
                        // just decrement with no lower bound, and an empty result makes
                        // fetchPrices restore the last year that had prices.
                        if (year == 32000) {
                            year = calendar.get(Calendar.YEAR);
                        } else {
                            year--;
                        }
                        // voltar um ano (Zero KM volta para o ano atual)
                        // depois atualizar layout fragment
                        fetchPrices();
                    }
                }));

        // Verificar se o veículo é novo ou usado
        if (vehicle.getMileage().equals("0")) {
            tvZerokm.setText(context.getString(AppResources.zero_km));
            tvZerokm.setBackgroundColor(ContextCompat.getColor(context, ColorIds.zero_km_background));
        } else {
            tvZerokm.setVisibility(View.GONE);
        }

        // Cria e configura o objeto SpannableString
        SpannableString spanString = new SpannableString("Placa: " + vehicle.getPlate());

// Define o texto em negrito
        StyleSpan spanStyle = new StyleSpan(Typeface.BOLD);
        // "Placa: " is 7 characters, so the bold span covers only the plate. An empty plate leaves
        // the text unstyled.
        if (spanString.length() > 7) {
            spanString.setSpan(spanStyle, 7, spanString.length(), 0);
        }

// Define o texto com o SpannableString
        tvPlaca.setText(spanString);
        tvMunicipio.setText(vehicle.getCity() + "/" + vehicle.getState());
        // With no manufacture year only the model year is shown; otherwise "manufacture/model".
        String anoFab = vehicle.getManufactureYear().isEmpty() ? vehicle.getModelYear() : vehicle.getManufactureYear() + "/" + vehicle.getModelYear();
        tvAnoFab.setText(anoFab);
        String chassi = vehicle.getChassis();
        // Only the last five characters are shown, so "ABCDEFGH" becomes "DEFGH". Shorter values
        // are shown whole.
        chassi = "Chassi: " + (chassi.length() > 5 ? chassi.substring(chassi.length() - 5) : chassi);
        tvChassi.setText(chassi);
        String versao = vehicle.getBrand() + "/" + vehicle.getModel();
        tvVersao.setText(versao);
        tvCor.setText("Cor: " + vehicle.getColor());

        String spLicencia = "";

        try {
            spLicencia = "Licenciamento: ";
            if (vehicle.getPlate() != null) {
                if (vehicle.getPlate().length() >= 6) {
                    // substring(6) takes everything from the seventh character on, so "ABC1234"
                    // gives 4. A plate of exactly 6 characters yields "", parseInt throws, and the
                    // catch blanks the whole label, prefix included.
                    spLicencia = "Licenciamento: " + DeadlineLabels.deadlineFor(vehicle.getState(), Integer.parseInt(vehicle.getPlate().substring(6)));
                }
            }
        } catch (Exception e) {
            spLicencia = "";
        }
        tvLicensiamento.setText(spLicencia);

        if (!fipes.isEmpty()) {
            tvReferencia.setText("Referência: " + ((FipeResult) fipes.get(0)).getReference());
            tvFipeInfo.setText(((FipeResult) fipes.get(0)).getDataConsulta());
        }

        if (!shouldHideAds()) {
            // View que recebe os anuncios banners
            LinearLayout linearLayoutAd = rootView.findViewById(ViewIds.linear_layout_ad);

            // Posted to the layout's queue so the ad is created after the view is attached and
            // laid out.
            linearLayoutAd.post(new Runnable() {
                @Override
                public void run() {
                    // Agenda a execução do loadAd() para ocorrer após a renderização do layout
                    loadAd(linearLayoutAd);
                }
            });
        }


        // No results for the chosen category, so the dialog names the category searched. An
        // unknown category leaves the name blank.
        if (fipes.isEmpty()) {
            String txttipo = "";
            switch (vehicle.getCategory()) {
                case "carros":
                    txttipo = "CARROS";
                    break;
                case "caminhoes":
                    txttipo = "CAMINHÕES";
                    break;
                case "motos":
                    txttipo = "MOTOS";
                    break;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMessage("Você pesquisou por " + txttipo + ". Verifique se selecionou a aba correta.");
            builder.setTitle("Não retornou o preço?");
            builder.setPositiveButton("OK!", null);

            AlertDialog dialog = builder.create();
            dialog.show();
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        // adView stays null when ads are hidden or the activity was gone, hence the checks here
        // and in onPause and onResume.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (PrefsHelper.getBoolean(getContext(), "tutorial_result", true)) {
            // The flag is cleared before showing, so the tutorial is offered only on the first
            // resume even if it never appears.
            PrefsHelper.putBoolean(getContext(), "tutorial_result", false);
            showTutorial();
        }

        if (adView != null) {
            adView.resume();
        }
    }
}
