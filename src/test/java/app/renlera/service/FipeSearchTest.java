/*
 * Drives FipeSearch against the service that standin.FipeStandIn starts once for the class. It
 * checks table requests, repricing in another year, normalization of a looked-up vehicle and the
 * error messages. Vehicles come from vehicle(), which fills a VehicleLookup through setFromMap
 * with brand, model and model year. Option lists are compared as one string built by labels.
 * Searches built with null first arguments make table requests only, and those need no context or
 * vehicle.
 */
package app.renlera.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.renlera.model.AnoOption;
import app.renlera.model.FipeResult;
import app.renlera.model.VehicleLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.kms.placafipe.StandIns;

/** FipeSearch against the stand-in FIPE service. */
@RunWith(RobolectricTestRunner.class)
public class FipeSearchTest {

    @BeforeClass
    public static void server() throws Exception {
        standin.FipeStandIn.start();
    }

    static VehicleLookup vehicle(String marca, String modelo, String anoModelo) {
        Map<String, String> api = new HashMap<>();
        // codRetorno is set to "0", as in the full lookup map that PlateSearchTest builds.
        api.put("codRetorno", "0");
        api.put("marca", marca);
        api.put("modelo", modelo);
        api.put("anoModelo", anoModelo);
        VehicleLookup v = new VehicleLookup();
        v.setFromMap(api);
        return v;
    }

    private static String labels(List<?> options) {
        StringBuilder out = new StringBuilder();
        // Each option becomes label=value followed by ';', so an empty list gives "" and an option
        // labelled 2016 Gasolina with value 2016-1 gives "2016 Gasolina=2016-1;".
        for (Object o : options) out.append(((AnoOption) o).getLabel()).append('=').append(((AnoOption) o).getValue()).append(';');
        return out.toString();
    }

    @Test
    public void tableRequestsFilterByTheirFields() throws Exception {
        FipeSearch carros = new FipeSearch(null, null, "carros", null, null);
        // The reference code returned here, "330", is passed on to every request below that takes
        // one.
        String ref = carros.buscarTabelaReferencia();
        assertEquals("330", ref);
        assertEquals("Fiat=21;GM - Chevrolet=23;VW - VolksWagen=59;", labels(carros.buscarMarcas(ref)));
        // The motorcycle search lists a different set of brands, so each request filters by the
        // type its FipeSearch was given.
        assertEquals("HONDA=80;YAMAHA=101;", labels(new FipeSearch(null, null, "motos", null, null).buscarMarcasRemoto()));
        // This request returns the answer text itself rather than options, so only parts of it are
        // checked.
        String modelosAnos = carros.buscarModelosAnos(ref, "59");
        assertTrue(modelosAnos, modelosAnos.contains("\"Modelos\":[{\"Label\":\"Gol Trendline") && modelosAnos.contains("\"32000-1\""));
        assertEquals("2016 Gasolina=2016-1;2017 Gasolina=2017-1;2018 Gasolina=2018-1;",
                labels(carros.buscarAnoModelo(ref, "59", "7503")));
        // buscarAnos with the same code alone returns the same years as buscarAnoModelo with
        // reference and brand.
        assertEquals(labels(carros.buscarAnoModelo(ref, "59", "7503")), labels(carros.buscarAnos("7503")));
        assertEquals("Polo 1.0 Flex 12V 5p=8650;", labels(carros.buscarModelos(ref, "59", "32000", "1")));
        // A year with no models gives an empty list rather than null.
        assertEquals("", labels(carros.buscarModelosRemoto("59", "2030", "1")));
        FipeResult price = carros.buscarPrecoComAno(ref, "59", "7503", "2017", "1");
        assertEquals("R$ 41.120,00", price.getPrice());
        // The year comes back as an Integer, and the reference text keeps its trailing space,
        // which the result screens show unchanged.
        assertEquals(Integer.valueOf(2017), price.getYear());
        assertEquals("dezembro de 2026 ", price.getReference());
        // buscarPrecoFinal returns null for a year without a price.
        assertNull(carros.buscarPrecoFinal("7503", "2030", "1"));
    }

    @Test
    public void buscarPricesTheSameModelsInAnotherYear() throws Exception {
        FipeSearch carros = new FipeSearch(null, null, "carros", null, null);
        ArrayList<FipeResult> shown = new ArrayList<>();
        // The 2017 result stands for the models already shown; buscar prices those same models in
        // the year given as the last constructor argument.
        shown.add(carros.buscarPrecoFinal("7503", "2017", "1"));
        ArrayList next = new FipeSearch(null, null, "carros", shown, 2018).buscar();
        assertEquals(1, next.size());
        assertEquals("R$ 44.730,00", ((FipeResult) next.get(0)).getPrice());
        // A year in which none of the shown models exist gives an empty list, not null.
        assertTrue(new FipeSearch(null, null, "carros", shown, 2019).buscar().isEmpty());
    }

    @Test
    public void pesquisarVeiculoNormalizesEachTypeToTheTablesSpelling() throws Exception {
        VehicleLookup carro = vehicle("VW", "GOL TL MC 1.0", "2017");
        // pesquisarVeiculo rewrites brand and model on the VehicleLookup itself, and the getters
        // below read the new values back.
        ArrayList carros = new FipeSearch(null, carro, "carros").pesquisarVeiculo();
        assertEquals("VOLKSWAGEN", carro.getMarca());
        assertEquals("R$ 41.120,00", ((FipeResult) carros.get(0)).getPrice());

        VehicleLookup moto = vehicle("HONDA", "CG 125 TITAN KSE", "2009");
        ArrayList motos = new FipeSearch(null, moto, "motos").pesquisarVeiculo();
        // Each vehicle type has its own spelling rules; for this motorcycle a space in the model
        // becomes a hyphen.
        assertEquals("CG 125 TITAN-KSE", moto.getModelo());
        assertEquals("R$ 7.310,00", ((FipeResult) motos.get(0)).getPrice());

        VehicleLookup caminhao = vehicle("SCANIA", "R 440 A4X2", "2016");
        ArrayList caminhoes = new FipeSearch(null, caminhao, "caminhoes").pesquisarVeiculo();
        // For this truck a space turns into a hyphen, a letter is split off and the letter after
        // the digit is lowered, giving R-440 A 4x2.
        assertEquals("R-440 A 4x2", caminhao.getModelo());
        assertEquals("R$ 338.900,00", ((FipeResult) caminhoes.get(0)).getPrice());
    }

    private static String car(String marca, String modelo) {
        VehicleLookup v = vehicle(marca, modelo, "2017");
        // Calls both normalizers directly, make before model, with no request; the result is make
        // and model joined by one space.
        MakeNormalizer.normalizeMake(v);
        MakeNormalizer.normalizeModel(v);
        return v.getMarca() + " " + v.getModelo();
    }

    @Test
    public void carNormalizerTakesWholeMakesAndModelsOfAnyCase() {
        // A make name repeated at the start of the model is dropped and the rest is respelled, A10
        // becoming A-10.
        assertEquals("CHEVROLET A-10", car("CHEV", "CHEVROLET A10"));
        assertEquals("CITROEN C3 AIRCROSS Exclusive Mec.", car("CITROEN", "C3 AIRCROSS EXCM"));
        assertEquals("FIAT PANORAMA CL", car("FIAT", "PANORAMA CL"));
        // With the make given as IMP, the make is chosen from the model, and some models are
        // rewritten into the table's mixed case while others stay upper case.
        assertEquals("HONDA Civic LXS", car("IMP", "CIVIC LXS"));
        assertEquals("SUZUKI Grand Vitara", car("IMP", "GRAND VITARA"));
        assertEquals("JEEP GRAND CHEROKEE", car("IMP", "GRAND CHEROKEE"));
        assertEquals("MITSUBISHI OUTLANDER", car("IMP", "OUTLANDER"));
    }

    @Test
    public void pesquisarVeiculoTellsWhyNothingWasFound() throws Exception {
        FipeSearch unknownBrand = new FipeSearch(null, vehicle("TROLLER", "T4", "2010"), "carros");
        assertNull(unknownBrand.pesquisarVeiculo());
        // errorMessage is a field read directly; for a missing brand it names that brand.
        assertEquals("Marca TROLLER não encontrada na Tabela Fipe", unknownBrand.errorMessage);
        FipeSearch noYear = new FipeSearch(null, vehicle("VW", "GOL TL MC 1.0", "1999"), "carros");
        assertNull(noYear.pesquisarVeiculo());
        // A known brand and model in a year without a price fails later, with a price message
        // instead.
        assertTrue(noYear.errorMessage, noYear.errorMessage.startsWith("Preço FIPE não encontrado"));
    }
}
