/*
 * Drives a step-by-step vehicle price lookup. The user picks a marca, then a modelo, then an ano,
 * each from a SearchDialogFragment that reports back through the three OnItemSelectedListener
 * callbacks. The search button then fetches a price and opens ResultTabelaActivity with it. Each
 * load method shows progress, runs FipeSearch on executor, tries a call using idReferencia and
 * then another call without it, and posts the outcome to the main thread through handler. The
 * lists and chosen codes are fields shared by these background tasks and the UI callbacks. A code
 * of "0" only resets a label, while a real code starts the next load.
 */
package app.renlera.ui;

import app.resourceids.ColorIds;
import app.renlera.service.FipeSearch;
import app.resourceids.LayoutIds;
import app.resourceids.ViewIds;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.core.AppLog;
import app.core.NetworkUtil;
import app.renlera.model.AnoOption;
import app.renlera.model.FipeResult;

import br.kms.placafipe.PlacaFipeApplication;
import br.kms.placafipe.activity.ResultTabelaActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

public class VehicleSearchFragment extends BaseFragment implements SearchDialogFragment.OnItemSelectedListener {
    private PlacaFipeApplication app;
    private FirebaseAnalytics analytics;
    private Context context;

    private LinearLayout marcaLayout;
    private LinearLayout modeloLayout;
    private LinearLayout anoLayout;
    private TextView marcaText;
    private TextView modeloText;
    private TextView anoText;

    /**
     * Set to "1", "2" or "3" in onCreate from tipo. loadMarcas uses it to pick which
     * application-wide brand cache receives the fetched list.
     */
    private String tipoCodigo;
    private String tipo;
    private FipeResult resultado;
    /**
     * Written by background tasks just before they post to the main thread, where it becomes the
     * toast text when the result stayed null.
     */
    private String mensagemErro = "";
    /**
     * The three lists are untyped because they come from FipeSearch or Gson. Each is passed as is
     * to SearchDialogFragment, and a null or empty list makes its picker ignore taps.
     */
    private ArrayList marcas;
    private ArrayList modelos;
    private ArrayList anos;

    /**
     * When null, every primary FipeSearch call is skipped by throwing, so only the second call in
     * each load method is tried.
     */
    private String idReferencia = null;
    /**
     * "" means nothing chosen yet and "0" means a placeholder label is shown; the search button
     * and loadPreco reject both.
     */
    private String marcaCodigo = "";
    private String modeloCodigo = "";
    private String combustivelCodigo = "";
    private String anoCodigo = "";

    /**
     * Bound to the main looper so results from executor threads can touch views and start
     * activities.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());






    /**
     * Fetches anos for the chosen marca and modelo. buscarAnoModelo is tried with idReferencia;
     * any exception, including a missing id, falls back to buscarAnos with only modeloCodigo. This
     * overwrites the anos list that loadModelosEAnos filled.
     */
    private void loadAnos() {
        showProgress();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Both codes are required; without them the task ends before posting anything
                // back.
                if(marcaCodigo==null || marcaCodigo.equals("")) return;
                if(modeloCodigo==null || modeloCodigo.equals("")) return;

                FipeSearch fs = new FipeSearch(context, null, tipo, null, null);
                try  {
                    if(idReferencia==null) throw new Exception("Sem idReferencia");
                    anos = fs.buscarAnoModelo(idReferencia, marcaCodigo, modeloCodigo);
                } catch (Exception ignore) {
                    try {
                        anos = fs.buscarAnos(modeloCodigo);
                        if (anos == null) mensagemErro = "Erro ao buscar anos";
                    } catch (Exception ignore2) {
                        if(anos==null) mensagemErro = "Erro ao buscar anos";
                    }
                }

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        // Nothing is shown if isLoading() still reports true after the progress is
                        // dismissed.
                        if(isLoading()) return;
                        if (anos == null) {
                            showToast(context, mensagemErro);
                        }
                    }
                });
            }
        });
    }

    /**
     * Validates the three codes again on the background thread, then fetches a single price and
     * opens the result screen with it.
     */
    private void loadPreco() {
        showProgress();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // A check that fails still closes the progress and tells why on the main thread.
                Runnable erro = () -> { dismissProgress(); showToast(context, mensagemErro); };
                if(marcaCodigo==null || marcaCodigo.equals("") || marcaCodigo.equals("0")) {
                    mensagemErro = "Selecione uma marca";
                    handler.post(erro);
                    return;
                }
                if(modeloCodigo==null || modeloCodigo.equals("") || modeloCodigo.equals("0")) {
                    mensagemErro = "Selecione um modelo";
                    handler.post(erro);
                    return;
                }
                if(anoCodigo==null || anoCodigo.equals("") || anoCodigo.equals("0")) {
                    mensagemErro = "Selecione um ano";
                    handler.post(erro);
                    return;
                }

                FipeSearch fs = new FipeSearch(context, null, tipo, null, null);
                // Cleared first so a price left from an earlier search is never shown when both
                // calls below fail.
                resultado = null;
                try {
                    if(idReferencia==null) throw new Exception("Sem idReferencia");
                    resultado = fs.buscarPrecoComAno(idReferencia, marcaCodigo, modeloCodigo, anoCodigo, combustivelCodigo);
                } catch(Exception ignore) {}
                if(resultado==null) {
                    // Tried only when the first call threw or returned null, without idReferencia
                    // or marcaCodigo.
                    try {
                        resultado = fs.buscarPrecoFinal(modeloCodigo, anoCodigo, combustivelCodigo);
                    } catch(Exception ignore) {}
                }
                if(resultado==null) mensagemErro = "Erro ao buscar preço";

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if(isLoading()) return;
                        if(resultado == null) { showToast(context, mensagemErro); return; }

                        // The result screen receives a bundle under "args" holding "tipo" and a
                        // one-element "fipes" list.
                        Intent i = new Intent(getContext(), ResultTabelaActivity.class);
                        Bundle b = new Bundle();
                        b.putString("tipo", tipo);
                        ArrayList<FipeResult> fipes = new ArrayList();
                        fipes.add(resultado);
                        b.putParcelableArrayList("fipes", fipes);
                        i.putExtra("args", b);
                        startActivity(i);
                    }
                });
            }
        });
    }

    /**
     * Fetches marcas only when none are held yet. A first run also fetches the reference table id
     * and caches both in the application by tipoCodigo, so a later fragment of the same tipo gets
     * them in onCreate. The fallback buscarMarcasRemoto result is not cached.
     */
    private void loadMarcas() {
        showProgress();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                FipeSearch fs = new FipeSearch(context, null, tipo, null, null);
                if(marcas==null) {
                    try  {
                        idReferencia = fs.buscarTabelaReferencia();
                        marcas = fs.buscarMarcas(idReferencia);
                        switch (tipoCodigo) {
                            case "1": PlacaFipeApplication.getInstance().setCarBrands(marcas); break;
                            case "2": PlacaFipeApplication.getInstance().setMotorcycleBrands(marcas); break;
                            case "3": PlacaFipeApplication.getInstance().setTruckBrands(marcas); break;
                        }
                        // Reached only after both calls above succeeded and the list was stored
                        // under its tipo.
                        PlacaFipeApplication.getInstance().setReferenceTableId(idReferencia);
                    } catch(Exception ignore) {
                        try {
                            marcas = fs.buscarMarcasRemoto();
                            if (marcas == null) mensagemErro = "Erro ao buscar marcas";
                        } catch (Exception ignore2) {
                            if (marcas == null) mensagemErro = "Erro ao buscar marcas";
                        }
                    }
                }

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if(isLoading()) return;
                        if (marcas == null) {
                            showToast(context, mensagemErro);
                        } else {
                            // Shows the placeholder label; code "0" makes onBrandSelected start no
                            // further load.
                            onBrandSelected("Escolha uma marca", "0");
                        }
                    }
                });
            }
        });
    }

    /**
     * One JSON response fills both modelos and anos through parseModelosEAnos. A parse that leaves
     * modelos null is turned into an exception, so the second call, which takes only marcaCodigo,
     * is tried.
     */
    private void loadModelosEAnos() {
        showProgress();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (marcaCodigo == null || marcaCodigo.equals("")) return;

                FipeSearch fs = new FipeSearch(context, null, tipo, null, null);
                try {
                    if(idReferencia==null) throw new Exception("Sem idReferencia");
                    String json = fs.buscarModelosAnos(idReferencia, marcaCodigo);
                    parseModelosEAnos(json);
                    if(modelos==null) throw new Exception("Erro buscar modelos");
                } catch(Exception ignore) {
                    try {
                        String json = fs.buscarModelosAnos(marcaCodigo);
                        parseModelosEAnos(json);
                        if (modelos == null) mensagemErro = "Erro ao buscar modelos";
                    } catch (Exception ignore2) {
                        if (modelos == null) mensagemErro = "Erro ao buscar modelos";
                    }
                }

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if(isLoading()) return;
                        if (modelos == null) {
                            showToast(context, mensagemErro);
                        } else {
                            // Both later steps are reset to placeholders with code "0".
                            // combustivelCodigo keeps its last value, but searching is blocked
                            // while anoCodigo is "0".
                            onModelSelected("Escolha um modelo", "0");
                            onVersionSelected("Escolha um ano", "0");
                        }
                    }
                });
            }
        });
    }

    /**
     * Runs after an ano is chosen. It narrows modelos to the chosen marca, ano and combustivel,
     * first with idReferencia and then through buscarModelosRemoto.
     */
    private void loadModelos() {
        showProgress();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (marcaCodigo == null || marcaCodigo.equals("")) return;
                if (anoCodigo == null || anoCodigo.equals("")) return;
                if (combustivelCodigo == null || combustivelCodigo.equals("")) return;

                FipeSearch fs = new FipeSearch(context, null, tipo, null, null);
                try {
                    if(idReferencia==null) throw new Exception("Sem idReferencia");
                    modelos = fs.buscarModelos(idReferencia, marcaCodigo, anoCodigo, combustivelCodigo);
                } catch(Exception ignore) {
                    try {
                        modelos = fs.buscarModelosRemoto(marcaCodigo, anoCodigo, combustivelCodigo);
                        if (modelos == null) mensagemErro = "Erro ao buscar modelos";
                    } catch (Exception ignore2) {
                        if (modelos == null) mensagemErro = "Erro ao buscar modelos";
                    }
                }

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if(isLoading()) return;
                        if (modelos == null) {
                            showToast(context, mensagemErro);
                        }
                    }
                });
            }
        });
    }

    /**
     * Expects a JSON object whose "Modelos" and "Anos" keys hold arrays. The TypeToken types every
     * value as an AnoOption list, so both lists hold AnoOption objects. In the labels of at most
     * the first two anos entries, the first "32000" is replaced by "Zero KM". Any failure sets
     * both lists to null and logs the error and the JSON.
     */
    private void parseModelosEAnos(String json) {
        Type ft = new TypeToken<Map<String, ArrayList<AnoOption>>>(){}.getType();
        Gson g = new Gson();
        try {
            Map<String,ArrayList> dados = g.fromJson(json, ft);
            this.modelos = dados.get("Modelos");
            this.anos = dados.get("Anos");

            // An empty anos array makes get(0) throw, which the catch below turns into null lists.
            if(this.anos!=null) {
                ((AnoOption) this.anos.get(0)).setLabel(((AnoOption) this.anos.get(0)).getLabel().replaceFirst("32000", "Zero KM"));
                if(this.anos.size()>1) {
                    ((AnoOption) this.anos.get(1)).setLabel(((AnoOption) this.anos.get(1)).getLabel().replaceFirst("32000", "Zero KM"));
                }
            }
        } catch(Exception e1) {
            // A null or empty json makes Gson return null, so dados.get throws and this branch
            // runs too.
            this.modelos = null;
            this.anos = null;
            AppLog.log("Erro GSON modelos: " + e1);
            AppLog.log("jSON modelos: " + json);
        }
    }






    /**
     * The "tipo" argument is read in onCreate; the three values it expects are "carros", "motos"
     * and "caminhoes".
     */
    public static VehicleSearchFragment newInstance(String tipo) {
        Bundle args = new Bundle();
        args.putString("tipo", tipo);
        VehicleSearchFragment fragment = new VehicleSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }





    /**
     * Code "0" only sets the label. A real code clears the ano label and code, drops anos, and
     * loads the modelos and anos of that marca. That load later resets the modelo label.
     */
    @Override
    public void onBrandSelected(String name, String code) {
        this.marcaCodigo = code;
        this.marcaText.setText(name);
        if(!this.marcaCodigo.equals("0")) {
            onVersionSelected("", "0");
            anos = null;
            loadModelosEAnos();
        }
    }

    @Override
    public void onModelSelected(String name, String code) {
        this.modeloCodigo = code;
        this.modeloText.setText(name);
        // Code "0" only sets the label; a real modelo code triggers loadAnos.
        if(!this.modeloCodigo.equals("0")) {
            loadAnos();
        }
    }

    @Override
    public void onVersionSelected(String name, String code) {
        this.anoText.setText(name);
        if(code.equals("0")) {
            this.anoCodigo = "0";
        } else {
            // A code such as "2015-1" gives anoCodigo "2015" and combustivelCodigo "1". A code
            // without "-" throws here. The modelos list is then reloaded for that ano and
            // combustivel.
            this.anoCodigo = code.split("-")[0];
            this.combustivelCodigo = code.split("-")[1];
            loadModelos();
        }
    }





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured once and used by background tasks and toasts after onCreate.
        context = getContext();
        app = PlacaFipeApplication.getInstance();
        analytics = PlacaFipeApplication.getAnalytics();

        if (getArguments() != null) {
            tipo = getArguments().getString("tipo");
            // A null tipo falls back to "carros". Any other unmatched value leaves tipoCodigo and
            // marcas null.
            if(tipo == null) tipo = "carros";
            switch (tipo) {
                case "carros":
                    tipoCodigo = "1";
                    marcas = app.getCarBrands();
                    break;
                case "motos":
                    tipoCodigo = "2";
                    marcas = app.getMotorcycleBrands();
                    break;
                case "caminhoes":
                    tipoCodigo = "3";
                    marcas = app.getTruckBrands();
                    break;
            }

            // Only set when arguments exist; otherwise idReferencia stays null and only second
            // calls are used.
            idReferencia = app.getReferenceTableId();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.vehicleSearch, container, false);

        Button buscarButton = view.findViewById(ViewIds.buscarButton);
        buscarButton.setBackgroundColor(ContextCompat.getColor(getContext(), ColorIds.searchButtonColor));

        marcaLayout = view.findViewById(ViewIds.marcaLayout);
        modeloLayout = view.findViewById(ViewIds.modeloLayout);
        anoLayout = view.findViewById(ViewIds.anoLayout);
        marcaText = view.findViewById(ViewIds.marcaText);
        modeloText = view.findViewById(ViewIds.modeloText);
        anoText = view.findViewById(ViewIds.anoText);

        marcaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(marcas==null || marcas.isEmpty()) return;
                SearchDialogFragment dialog = SearchDialogFragment.newInstance("marca", "Selecione uma marca", marcas);
                dialog.setListener(VehicleSearchFragment.this);
                // The dialog is shown only while the fragment is attached to an activity.
                if(getActivity()!=null) dialog.show(getActivity().getSupportFragmentManager(), "LISTA_MARCAS");
            }
        });

        modeloLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(modelos==null || modelos.isEmpty()) return;
                SearchDialogFragment dialog = SearchDialogFragment.newInstance("modelo", "Selecione um modelo", modelos);
                dialog.setListener(VehicleSearchFragment.this);
                if(getActivity()!=null) dialog.show(getActivity().getSupportFragmentManager(), "LISTA_MODELOS");
            }
        });

        anoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(anos==null || anos.isEmpty()) return;
                SearchDialogFragment dialog = SearchDialogFragment.newInstance("ano", "Selecione um ano", anos);
                dialog.setListener(VehicleSearchFragment.this);
                if(getActivity()!=null) dialog.show(getActivity().getSupportFragmentManager(), "LISTA_ANOS");

            }
        });

        buscarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The connection check runs before the selection checks, so an offline user sees
                // only the connection message.
                if(getContext()!=null && !NetworkUtil.isConnected(getContext())) {
                    showShortMessage("Você não está conectado à internet. Por favor, verifique sua conexão e tente novamente.");
                    return;
                }

                // Here "" and "0" are both rejected; loadPreco checks the same codes again.
                if(marcaCodigo.equals("") || marcaCodigo.equals("0")) {
                    showShortMessage("Selecione uma marca");
                    return;
                }
                if(modeloCodigo.equals("") || modeloCodigo.equals("0")) {
                    showShortMessage("Selecione um modelo");
                    return;
                }
                if(anoCodigo.equals("") || anoCodigo.equals("0")) {
                    showShortMessage("Selecione um ano");
                    return;
                }
                loadPreco();
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no marcas held, they are fetched. With cached marcas on a first display, the
        // placeholder is shown; a marca already chosen is kept on later resumes.
        if (this.marcas == null) {
            loadMarcas();
        } else if(marcaCodigo.isEmpty()) {
            onBrandSelected("Escolha uma marca", "0");
        }
    }
}
