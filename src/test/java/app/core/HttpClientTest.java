/*
 * Checks HttpClient.buildQuery: values are URL-encoded with spaces as plus signs, entries keep
 * their insertion order, null values are dropped and an empty map yields null.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

/** The form encoding that every FIPE request goes through. */
public class HttpClientTest {

    @Test
    public void buildQueryEncodesValuesAndSkipsNulls() throws Exception {
        Map<String, Object> form = new LinkedHashMap<>();
        form.put("codigoTipoVeiculo", 1);
        form.put("ano", "2014-1");
        // Dropped whole, with no empty pair or doubled ampersand between ano and marca.
        form.put("vazio", null);
        form.put("marca", "VW - VolksWagen");
        assertEquals("codigoTipoVeiculo=1&ano=2014-1&marca=VW+-+VolksWagen", HttpClient.buildQuery(form));
        assertNull(HttpClient.buildQuery(new LinkedHashMap<>()));
    }
}
