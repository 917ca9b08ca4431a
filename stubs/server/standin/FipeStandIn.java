/*
 * Stand-in for the servers the app talks to, which cannot be reached here: the FIPE price
 * table's public service (veiculos.fipe.org.br, form POSTs under /api/veiculos/) and the update
 * check's version file (updates.example). An HTTPS server on 127.0.0.1:443; the run points those
 * host names here (stubs/server/hosts) and trusts its certificate (made by android-prepare.sh).
 * Every answer is read from a data file and filtered by the request's fields.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * start loads the key pair from target/standin/server.p12. handle sends /version/ paths the file
 * named by the standin.version property, sends /api/veiculos/ endpoints to answer, and gives any
 * other path a 404 with "{}". answer rereads stubs/server/fipe-data.json on each request and maps
 * form fields to record keys through FILTERS. An unknown endpoint, an unlisted table code or no
 * matching price all give the same error object, and a value query returns only the first matching
 * price.
 */
public final class FipeStandIn {

    /** Request field → key of the data file's records. */
    private static final Map<String, String> FILTERS = new LinkedHashMap<>();

    static {
        FILTERS.put("codigoTipoVeiculo", "tipo");
        FILTERS.put("codigoMarca", "marca");
        FILTERS.put("codigoModelo", "modelo");
        FILTERS.put("anoModelo", "ano");
        FILTERS.put("codigoTipoCombustivel", "combustivel");
        FILTERS.put("modeloCodigoExterno", "CodigoFipe");
    }

    private static HttpsServer server;

    private FipeStandIn() {
    }

    /** Starts the server once per JVM; a server already on the port is taken as this one. */
    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        KeyStore keys = KeyStore.getInstance("PKCS12", "SUN");
        char[] password = "standin".toCharArray();
        try (FileInputStream in = new FileInputStream("target/standin/server.p12")) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(kmf.getKeyManagers(), null, null);
        try {
            server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        } catch (BindException alreadyRunning) {
            server = null;
            return;
        }
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", FipeStandIn::handle);
        server.start();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        String body;
        if (path.startsWith("/version/")) {
            body = new String(Files.readAllBytes(Paths.get(System.getProperty("standin.version", "stubs/server/version.json"))),
                    StandardCharsets.UTF_8);
        } else if (path.startsWith("/api/veiculos/")) {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            body = answer(path.substring("/api/veiculos/".length()), parse(form));
        } else {
            status = 404;
            body = "{}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static String answer(String endpoint, Map<String, String> fields) throws IOException {
        JsonObject data = new Gson().fromJson(Files.readString(Paths.get("stubs/server/fipe-data.json")), JsonObject.class);
        String table = fields.get("codigoTabelaReferencia");
        if (table != null && !data.getAsJsonArray("tabelas").toString().contains("\"Codigo\":" + table + ",")) {
            return error();
        }
        switch (endpoint) {
            case "ConsultarTabelaDeReferencia":
                return data.getAsJsonArray("tabelas").toString();
            case "ConsultarMarcas":
                return options(filter(data, "marcas", fields)).toString();
            case "ConsultarModelos": {
                JsonObject reply = new JsonObject();
                reply.add("Modelos", options(filter(data, "modelos", fields)));
                reply.add("Anos", years(filter(data, "precos", fields)));
                return reply.toString();
            }
            case "ConsultarAnoModelo":
                return years(filter(data, "precos", fields)).toString();
            case "ConsultarModelosAtravesDoAno": {
                JsonArray prices = filter(data, "precos", fields);
                JsonArray models = new JsonArray();
                for (JsonElement model : filter(data, "modelos", fields)) {
                    String code = model.getAsJsonObject().get("Value").getAsString();
                    if (prices.toString().contains("\"modelo\":\"" + code + "\"")) {
                        models.add(model);
                    }
                }
                return options(models).toString();
            }
            case "ConsultarValorComTodosParametros": {
                JsonArray prices = filter(data, "precos", fields);
                return prices.size() == 0 ? error() : prices.get(0).toString();
            }
            default:
                return error();
        }
    }

    private static String error() {
        return "{\"codigo\":\"2\",\"erro\":\"Parâmetros inválidos\"}";
    }

    /** The records of the named list whose keys equal the request's fields. */
    private static JsonArray filter(JsonObject data, String list, Map<String, String> fields) {
        JsonArray kept = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(list)) {
            JsonObject record = element.getAsJsonObject();
            boolean matches = true;
            for (Map.Entry<String, String> filter : FILTERS.entrySet()) {
                String value = fields.get(filter.getKey());
                // A field missing from the request or from the record excludes nothing, so an
                // empty form keeps every record.
                if (value != null && record.has(filter.getValue())
                        && !record.get(filter.getValue()).getAsString().equals(value)) {
                    matches = false;
                }
            }
            if (matches) {
                kept.add(record);
            }
        }
        return kept;
    }

    private static JsonArray options(JsonArray records) {
        JsonArray options = new JsonArray();
        for (JsonElement element : records) {
            JsonObject option = new JsonObject();
            option.add("Label", element.getAsJsonObject().get("Label"));
            option.add("Value", element.getAsJsonObject().get("Value"));
            options.add(option);
        }
        return options;
    }

    /** The distinct model years of the prices, as "2014 Gasolina" / "2014-1". */
    private static JsonArray years(JsonArray prices) {
        JsonArray years = new JsonArray();
        for (JsonElement element : prices) {
            JsonObject price = element.getAsJsonObject();
            JsonObject year = new JsonObject();
            year.addProperty("Label", price.get("ano").getAsString() + " " + price.get("Combustivel").getAsString());
            year.addProperty("Value", price.get("ano").getAsString() + "-" + price.get("combustivel").getAsString());
            if (!years.contains(year)) {
                years.add(year);
            }
        }
        return years;
    }
}
