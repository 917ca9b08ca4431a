/*
 * Talks to the FIPE price service through form POSTs and turns its JSON replies into AnoOption
 * lists and FipeResult rows. Every request goes through post, which adds the optional reference
 * table and the vehicle-type code chosen at construction, and options and price parse replies with
 * one Gson. pesquisarVeiculo chains the calls for a plate's vehicle (normalize, newest table,
 * brand, models, years, prices) and records a reason in errorMessage when it gives up. buscar
 * instead reprices held rows by FIPE code in another model year and needs the five-argument
 * constructor.
 */
package app.renlera.service;

import android.content.Context;

import app.core.HttpClient;
import app.renlera.model.AnoOption;
import app.renlera.model.FipeResult;
import app.renlera.model.VehicleLookup;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Client of the FIPE price table's public service. Each request is a form POST naming the vehicle
 * type (1 carros, 2 motos, 3 caminhoes) and, when known, the reference table (the month of
 * prices). The "Remoto" variants and those without a reference id send the same requests
 * without it, so the service answers from its current table. Year code 32000 means Zero KM.
 */
public class FipeSearch {

    /**
     * Base address; each method appends its endpoint name, e.g. "ConsultarMarcas".
     */
    static final String SERVICE = "https://veiculos.fipe.org.br/api/veiculos/";

    /** Why pesquisarVeiculo found nothing. */
    public String errorMessage;

    private final VehicleLookup vehicle;
    private final String tipo;
    private final String tipoCodigo;
    /**
     * Raw list of FipeResult rows read by buscar; the three-argument constructor leaves it and
     * year null.
     */
    private final ArrayList fipes;
    private final Integer year;
    private final Gson gson = new Gson();

    public FipeSearch(Context context, VehicleLookup vehicle, String tipo) {
        this(context, vehicle, tipo, null, null);
    }

    /**
     * fipes and year are what buscar needs: the rows shown, and the model year to price them in.
     */
    public FipeSearch(Context context, VehicleLookup vehicle, String tipo, ArrayList fipes, Integer year) {
        this.vehicle = vehicle;
        this.tipo = tipo;
        // Example: "motos" gives "2", "caminhoes" gives "3"; "carros", any other text and null all
        // give "1".
        this.tipoCodigo = "motos".equals(tipo) ? "2" : "caminhoes".equals(tipo) ? "3" : "1";
        this.fipes = fipes;
        this.year = year;
    }

    private String post(String endpoint, String idReferencia, String... fields) throws IOException {
        // LinkedHashMap keeps insertion order, so the form goes out as reference, type, then the
        // caller's pairs; a repeated name keeps its last value.
        Map<String, String> form = new LinkedHashMap<>();
        if (idReferencia != null) {
            form.put("codigoTabelaReferencia", idReferencia);
        }
        form.put("codigoTipoVeiculo", tipoCodigo);
        // fields alternates name and value: ("codigoMarca", "21", "ano", "2014") yields two
        // entries, and an odd trailing name is dropped.
        for (int i = 0; i + 1 < fields.length; i += 2) {
            form.put(fields[i], fields[i + 1]);
        }
        return HttpClient.postForm(SERVICE + endpoint, form, "UTF-8", new HashMap());
    }

    private ArrayList<AnoOption> options(String json) {
        // The anonymous TypeToken subclass keeps the element type, so Gson builds AnoOption
        // objects instead of maps.
        return gson.fromJson(json, new TypeToken<ArrayList<AnoOption>>(){}.getType());
    }

    /** A price reply, or null when the service has no price for those parameters. */
    private FipeResult price(String json) {
        FipeResult result = gson.fromJson(json, FipeResult.class);
        // Gson returns null for an empty reply, and an object without a Valor key also counts as
        // no price.
        return result == null || result.getValor() == null ? null : result;
    }

    /** The id of the newest reference table. */
    public String buscarTabelaReferencia() throws IOException {
        String json = HttpClient.postForm(SERVICE + "ConsultarTabelaDeReferencia", null, "UTF-8", new HashMap());
        // The first entry of the reply array is the one taken as newest; its "Codigo" is returned
        // as text.
        return JsonParser.parseString(json).getAsJsonArray().get(0).getAsJsonObject().get("Codigo").getAsString();
    }

    public ArrayList buscarMarcas(String idReferencia) throws IOException {
        return options(post("ConsultarMarcas", idReferencia));
    }

    public ArrayList buscarMarcasRemoto() throws IOException {
        return buscarMarcas(null);
    }

    /** The brand's models and years, as the service's JSON object {"Modelos": [...], "Anos": [...]}. */
    public String buscarModelosAnos(String idReferencia, String marca) throws IOException {
        return post("ConsultarModelos", idReferencia, "codigoMarca", marca);
    }

    public String buscarModelosAnos(String marca) throws IOException {
        return buscarModelosAnos(null, marca);
    }

    /** The brand's models sold in a year with a fuel. */
    public ArrayList buscarModelos(String idReferencia, String marca, String ano, String combustivel) throws IOException {
        // Year and fuel go twice: combined in "ano" (year "2014" and fuel "1" give "2014-1") and
        // separately as anoModelo and codigoTipoCombustivel.
        return options(post("ConsultarModelosAtravesDoAno", idReferencia, "codigoMarca", marca,
                "ano", ano + "-" + combustivel, "anoModelo", ano, "codigoTipoCombustivel", combustivel));
    }

    public ArrayList buscarModelosRemoto(String marca, String ano, String combustivel) throws IOException {
        return buscarModelos(null, marca, ano, combustivel);
    }

    /** A model's years, each with its fuel: values like "2014-1". */
    public ArrayList buscarAnoModelo(String idReferencia, String marca, String modelo) throws IOException {
        return options(post("ConsultarAnoModelo", idReferencia, "codigoMarca", marca, "codigoModelo", modelo));
    }

    public ArrayList buscarAnos(String modelo) throws IOException {
        return options(post("ConsultarAnoModelo", null, "codigoModelo", modelo));
    }

    public FipeResult buscarPrecoComAno(String idReferencia, String marca, String modelo, String ano, String combustivel) throws IOException {
        return price(post("ConsultarValorComTodosParametros", idReferencia, "codigoMarca", marca,
                "codigoModelo", modelo, "anoModelo", ano, "codigoTipoCombustivel", combustivel,
                "tipoConsulta", "tradicional"));
    }

    public FipeResult buscarPrecoFinal(String modelo, String ano, String combustivel) throws IOException {
        return price(post("ConsultarValorComTodosParametros", null, "codigoModelo", modelo,
                "anoModelo", ano, "codigoTipoCombustivel", combustivel, "tipoConsulta", "tradicional"));
    }

    /**
     * The prices of the same models (by FIPE code and fuel) in the model year given at
     * construction; empty when none of them has a price that year.
     */
    public ArrayList buscar() throws IOException {
        ArrayList<FipeResult> results = new ArrayList<>();
        for (Object item : fipes) {
            FipeResult row = (FipeResult) item;
            // Asks by FIPE code ("tipoConsulta" "codigo") rather than by brand and model ids, with
            // the same year for every row.
            FipeResult found = price(post("ConsultarValorComTodosParametros", null,
                    "anoModelo", String.valueOf(year), "codigoTipoCombustivel", fuelCode(row.getSiglaCombustivel()),
                    "modeloCodigoExterno", row.getCodigoFipe(), "tipoConsulta", "codigo"));
            // Rows without a price that year are dropped, so the result keeps input order but can
            // be shorter than fipes.
            if (found != null) {
                results.add(found);
            }
        }
        return results;
    }

    /** FIPE's fuel code for a fuel letter: G gasoline (also flex), A/Á alcohol, D diesel. */
    private static String fuelCode(String sigla) {
        // Unknown letters and null fall through to "1", the same code as G.
        if ("D".equals(sigla)) {
            return "3";
        }
        return "A".equals(sigla) || "Á".equals(sigla) ? "2" : "1";
    }

    /**
     * The prices of the plate's vehicle: its brand and model are rewritten to the table's
     * spelling by the normalizer of its type, then every model of that brand whose name holds
     * the model (or its alternative spelling) is priced in the vehicle's model year. Null, with
     * errorMessage set, when the brand, the models or the prices are not found.
     */
    public ArrayList pesquisarVeiculo() throws IOException {
        // Normalizing runs first because the brand and model tests below read the vehicle's fields
        // afterwards; the switch needs tipo to be non-null.
        switch (tipo) {
            case "motos":
                VehicleModelResolver.resolveBrand(vehicle);
                VehicleModelResolver.resolveModel(vehicle);
                break;
            case "caminhoes":
                VehicleModelNormalizer.normalizeBrand(vehicle);
                VehicleModelNormalizer.expandModel(vehicle);
                break;
            default:
                MakeNormalizer.normalizeMake(vehicle);
                MakeNormalizer.normalizeModel(vehicle);
        }
        // Fetched once and passed to every later request, so brand ids, model ids and prices all
        // come from the same table.
        String idReferencia = buscarTabelaReferencia();
        AnoOption marca = null;
        for (AnoOption option : (ArrayList<AnoOption>) buscarMarcas(idReferencia)) {
            // A brand label can hold several names joined by " - ": "AAA - BBB" splits into AAA
            // and BBB, so a vehicle marca equal to either matches, ignoring case; the first
            // matching brand wins.
            if (Arrays.asList(option.getLabel().toUpperCase().split(" - ")).contains(vehicle.getMarca().toUpperCase())) {
                marca = option;
                break;
            }
        }
        if (marca == null) {
            errorMessage = "Marca " + vehicle.getMarca() + " não encontrada na Tabela Fipe";
            return null;
        }
        // The reply holds a "Modelos" and an "Anos" array; both parse as AnoOption lists, and only
        // "Modelos" is read.
        Map<String, ArrayList<AnoOption>> modelosAnos = gson.fromJson(buscarModelosAnos(idReferencia, marca.getValue()),
                new TypeToken<Map<String, ArrayList<AnoOption>>>(){}.getType());
        ArrayList<FipeResult> results = new ArrayList<>();
        for (AnoOption modelo : modelosAnos.get("Modelos")) {
            if (!matchesModel(modelo.getLabel())) {
                continue;
            }
            List<AnoOption> anos = buscarAnoModelo(idReferencia, marca.getValue(), modelo.getValue());
            for (AnoOption ano : anos) {
                String[] anoCombustivel = ano.getValue().split("-");
                // "2014-1" splits into "2014" and "1"; only the year part is compared, as text,
                // with the vehicle's anoModelo, so each fuel offered for that year gets its own
                // price request.
                if (anoCombustivel[0].equals(vehicle.getAnoModelo())) {
                    FipeResult found = buscarPrecoComAno(idReferencia, marca.getValue(), modelo.getValue(),
                            anoCombustivel[0], anoCombustivel[1]);
                    if (found != null) {
                        results.add(found);
                    }
                }
            }
        }
        // errorMessage is written only on the two null returns; a successful call leaves whatever
        // an earlier call put there.
        if (results.isEmpty()) {
            errorMessage = "Preço FIPE não encontrado para " + vehicle.getMarca() + " " + vehicle.getModelo()
                    + " " + vehicle.getAnoModelo();
            return null;
        }
        return results;
    }

    /**
     * Case-insensitive substring test; an empty model matches every label, while an empty
     * alternative is skipped so it cannot do the same.
     */
    private boolean matchesModel(String label) {
        String name = label.toUpperCase();
        String alternative = vehicle.getModeloPesquisar();
        return name.contains(vehicle.getModelo().toUpperCase())
                || (!alternative.isEmpty() && name.contains(alternative.toUpperCase()));
    }
}
