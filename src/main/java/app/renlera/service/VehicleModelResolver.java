/*
 * Normalizes the brand and model text of a vehicle lookup using three static tables that are built
 * once when the class loads. resolveBrand maps the brand through an alias table. Failing that, it
 * finds a brand name inside the raw model text and removes that name. resolveModel then uses the
 * lookup's upper-cased brand to pick a per-brand table and rewrites the longest table fragment
 * found in the raw model. Both methods read the raw model and write the model and alternate model
 * on the same lookup object. resolveModel changes nothing when the brand has no table.
 */
package app.renlera.service;

import app.renlera.model.VehicleLookup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Abstract with only static members, so it is used through its static methods and is never
 * instantiated directly.
 */
public abstract class VehicleModelResolver {

	/**
	 * Per-brand tables keyed by upper-case brand name. Each maps a model fragment, as it may
	 * appear in raw text, to one or two replacement names: the first becomes the model and a
	 * second, where present, becomes the alternate model. The inner maps are LinkedHashMaps, so
	 * keys of equal length keep this listed order after the stable sort in resolveModel.
	 */
	private static Map modelAliasesByBrand = new HashMap() {{
		put("BMW", new LinkedHashMap() {{
		put("F650 GS", Collections.singletonList("F 650 GS"));
		put("F700 GS", Collections.singletonList("F 700 GS"));
		put("F750 GS", Collections.singletonList("F 750 GS"));
		// Longer than "F800 GS", so it is tried first and the trailing code is consumed with it:
		// raw "F800 GS 0B75" becomes "F 800 GS".
		put("F800 GS 0B75", Collections.singletonList("F 800 GS"));
		put("F800 GS", Collections.singletonList("F 800 GS"));
		put("F800 R", Collections.singletonList("F 800 R"));
		put("G310 GS", Collections.singletonList("G 310 GS"));
		put("G310 R", Collections.singletonList("G 310 R"));
		put("G650 GS", Collections.singletonList("G 650 GS"));
		put("S1000 R", Collections.singletonList("S 1000 R"));
		// Two replacements: raw "S1000 RR" gives the model "S1000 RR" and the alternate model
		// "1000 RR".
		put("S1000 RR", Arrays.asList(new String[]{"S1000 RR", "1000 RR"}));
		put("S 1000 RR", Arrays.asList(new String[]{"S 1000 RR", "1000 RR"}));
		put("S1000R", Collections.singletonList("S 1000 R"));
		put("C600", Collections.singletonList("C 600"));
		put("C650", Collections.singletonList("C 650"));
		put("F650", Collections.singletonList("F 650"));
		put("F700", Collections.singletonList("F 700"));
		put("F750", Collections.singletonList("F 750"));
		put("F800", Collections.singletonList("F 800"));
		put("F850", Collections.singletonList("F 850"));
		put("G310", Collections.singletonList("G 310"));
		put("G450", Collections.singletonList("G 450"));
		put("G650", Collections.singletonList("G 650"));
		put("K1100", Collections.singletonList("K 1100"));
		put("K1200", Collections.singletonList("K 1200"));
		put("K1300", Collections.singletonList("K 1300"));
		put("K1600", Collections.singletonList("K 1600"));
		put("R1100", Collections.singletonList("R 1100"));
		put("R1150", Collections.singletonList("R 1150"));
		put("R1200", Collections.singletonList("R 1200"));
	}});
	put("DAFRA", new LinkedHashMap() {{
		put("TVS APACHE RTR 150", Collections.singletonList("APACHE 150cc"));
	}});
	put("HARLEY-DAVIDSON", new LinkedHashMap() {{
		put("XL1200CX", Collections.singletonList("XL 1200 CX"));
	}});
	put("HONDA", new LinkedHashMap() {{
		put("BIZ 125 MAIS", Collections.singletonList("BIZ 125+"));
		put("C100 BIZ ES", Collections.singletonList("C 100"));
		put("C100 BIZ", Collections.singletonList("C 100 BIZ-ES"));
		put("CB450DX", Collections.singletonList("CB 450 DX"));
		put("CB500F", Collections.singletonList("CB 500F"));
		put("CB600F", Collections.singletonList("CB 600F"));
		put("CBR1000F", Collections.singletonList("CBR 1000 F"));
		put("CBR1000RR", Collections.singletonList("CBR 1000 RR"));
		put("CBR1100XX", Collections.singletonList("CBR 1100 XX"));
		put("CBR450SR", Collections.singletonList("CBR 450 SR"));
		put("CBR600F", Collections.singletonList("CBR 600 F"));
		put("CBR600RR", Collections.singletonList("CBR 600 RR"));
		put("CBR900RR", Collections.singletonList("CBR 900 RR"));
		put("CBR 1000F", Collections.singletonList("CBR 1000 F"));
		put("CBR 1000RR", Collections.singletonList("CBR 1000 RR"));
		put("CBR 1100XX", Collections.singletonList("CBR 1100 XX"));
		put("CBR 450SR", Collections.singletonList("CBR 450 SR"));
		put("CBR 600F", Collections.singletonList("CBR 600 F"));
		put("CBR 600RR", Collections.singletonList("CBR 600 RR"));
		put("CBR 900RR", Collections.singletonList("CBR 900 RR"));
		put("CBX 750 F", Collections.singletonList("CBX 750 FOUR"));
		put("CBX150", Collections.singletonList("CBX 150"));
		put("CBX200", Collections.singletonList("CBX 200"));
		put("CBX250", Collections.singletonList("CBX 250"));
		put("CBX750F", Collections.singletonList("CBX 750 FOUR"));
		put("CBX750", Collections.singletonList("CBX 750"));
		put("CBX 150", Collections.singletonList("CBX 150"));
		put("CBX 200", Collections.singletonList("CBX 200"));
		put("CBX 250", Collections.singletonList("CBX 250"));
		put("CBX 750F", Collections.singletonList("CBX 750 FOUR"));
		put("CBX 750", Collections.singletonList("CBX 750"));
		put("CG 125 TITAN KSE", Collections.singletonList("CG 125 TITAN-KSE"));
		put("CG150FANCARGO ESDI", Collections.singletonList("CG 150 FAN ESDi"));
		put("CG160START FUSCO U", Collections.singletonList("CG 160 START"));
		put("CGPR 150FAN ESI", Collections.singletonList("CG 150 FAN Esi"));
		put("CG150 TITAN MIX ES", Collections.singletonList("CG 150 TITAN-ES MIX"));
		put("CG150 TITAN MIX KS", Collections.singletonList("CG 150 TITAN-KS MIX"));
		put("CG150 TITAN MIXESD", Collections.singletonList("CG 150 TITAN-ESD MIX"));
		put("CG125", Collections.singletonList("CG 125"));
		put("CG150", Collections.singletonList("CG 150"));
		put("CG160", Collections.singletonList("CG 160"));
		// The "I" suffix is absorbed into the key, so raw "CG 125I" yields just "CG 125" instead
		// of matching "CG 125" and keeping a stray "I".
		put("CG 125I", Collections.singletonList("CG 125"));
 		put("CG 125", Collections.singletonList("CG 125"));
 		put("CG 150", Collections.singletonList("CG 150"));
 		put("CG 160", Collections.singletonList("CG 160"));
		put("NXR125BROS CARGO K", Collections.singletonList("NXR 125 BROS KS"));
		put("NXR150BROS CARGO K", Collections.singletonList("NXR 150 BROS KS"));
		put("VALKIRIE", Collections.singletonList("VALKYRIE 1500"));
		put("BIZ", Collections.singletonList("BIZ"));
		put("C100", Collections.singletonList("C 100"));
		put("POP100", Collections.singletonList("POP 100"));
		put("NXR125", Collections.singletonList("NXR 125"));
		put("NXR160", Collections.singletonList("NXR 160"));
		put("NXR150", Collections.singletonList("NXR 150"));
		// Short family keys such as this one act as fallbacks: being shortest, they are tried only
		// after every longer key of the brand has failed to occur in the raw text.
		put("NXR", Collections.singletonList("NXR"));
		put("NX4", Collections.singletonList("NX-4"));
		put("NX", Collections.singletonList("NX"));
		put("BYZ", Collections.singletonList("BYZ"));
		put("CBR", Collections.singletonList("CBR"));
		put("CBX", Collections.singletonList("CBX"));
		// Three spellings map to one name. The full spelling is longest, so raw "CB1300 SUPER
		// FOUR" matches it whole instead of matching "CB1300" and producing "CB1300 SUPER FOUR
		// SUPER FOUR".
		put("CB1300 SUPER FOUR", Collections.singletonList("CB1300 SUPER FOUR"));
		put("CB1300F", Collections.singletonList("CB1300 SUPER FOUR"));
		put("CB1300", Collections.singletonList("CB1300 SUPER FOUR"));
		put("CB", Collections.singletonList("CB"));
		put("CG", Collections.singletonList("CG"));
		put("CRF", Collections.singletonList("CRF"));
		put("CTX", Collections.singletonList("CTX"));
		put("NC", Collections.singletonList("NC"));
		put("PCX", Collections.singletonList("PCX"));
		put("POP", Collections.singletonList("POP"));
		put("TRX", Collections.singletonList("TRX"));
		put("VTX", Collections.singletonList("VTX"));
		put("VT", Collections.singletonList("VT"));
		put("SHADOW", Collections.singletonList("SHADOW"));
		put("XRE", Collections.singletonList("XRE"));
		put("XR", Collections.singletonList("XR"));
	}});
	put("YAMAHA", new LinkedHashMap() {{
		// Padding spaces in replacements are removed by the trim calls in resolveModel, so this
		// entry yields "BW'S".
		put("BWS", Collections.singletonList(" BW'S "));
		put("MT01", Collections.singletonList("MT-01"));
		put("MT03", Collections.singletonList("MT-03"));
		put("MT07", Collections.singletonList("MT-07"));
		put("MT09", Collections.singletonList("MT-09"));
		put("TTR", Collections.singletonList("TT-R"));
		put("VMAX", Collections.singletonList("V-MAX"));
		put("XJ600", Collections.singletonList("XJ 600"));
		put("XT 600Z TENERE", Collections.singletonList("XT 600 Z TENERE"));
		put("XTZ 125XE", Collections.singletonList("XTZ 125 XE"));
		put("XTZ 125E", Collections.singletonList("XTZ 125 E"));
		put("XTZ 125K", Collections.singletonList("XTZ 125 K"));
		put("XTZ 150", Collections.singletonList("XTZ 125 K"));
		put("XTZ 250X", Collections.singletonList("XTZ 250 X"));
		put("XTZ250", Collections.singletonList(" XTZ 250 "));
		put("XT 660R", Collections.singletonList("XT 660 R"));
		put("FACTOR YBR125 ED", Collections.singletonList("YBR 125 FACTOR ED"));
		put("FACTOR YBR125 E", Collections.singletonList("YBR 125 FACTOR E"));
		put("FACTOR YBR125 K", Collections.singletonList("YBR 125 FACTOR K"));
		put("YBR 125ED", Collections.singletonList("YBR 125 ED"));
		put("YBR 125E", Collections.singletonList("YBR 125 E"));
		put("YBR125K1", Collections.singletonList("YBR 125 K1"));
		put("YBR125K", Collections.singletonList("YBR 125 K"));
		put("YBR 125K", Collections.singletonList("YBR 125 K"));
		put("YBR125", Collections.singletonList(" YBR 125 "));
		put("YBR150", Collections.singletonList(" YBR 150 "));
		put("LANDER XTZ250", Collections.singletonList("XTZ 250 LANDER"));
		put("VIRAGO XV250S", Collections.singletonList("XV 250 VIRAGO"));
		put("FAZER YS250", Collections.singletonList("YS 250 FAZER"));
		put("FAZER250 BLUEFLEX", Collections.singletonList("YS 250 FAZER BLUEFLEX"));
		put("YS250", Collections.singletonList(" YS 250 "));
		put("XV250S", Collections.singletonList("XV 250 VIRAGO"));
		put("XV250", Collections.singletonList("XV 250 VIRAGO"));
		put("XTZ", Collections.singletonList("XTZ"));
		put("XT", Collections.singletonList("XT"));
		put("XVS", Collections.singletonList("XVS"));
		put("XV", Collections.singletonList("XV"));
		put("YBR", Collections.singletonList("YBR"));
		put("YS", Collections.singletonList("YS"));
		put("AXIS", Collections.singletonList("AXIS"));
		put("CRYPTON", Collections.singletonList("CRYPTON"));
		put("T115", Collections.singletonList("T115"));
		put("MAJESTY", Collections.singletonList("MAJESTY"));
		put("FAZER", Collections.singletonList("FAZER"));
		put("FZ6", Collections.singletonList("FZ6"));
		put("FZR", Collections.singletonList("FZR"));
		put("JOG", Collections.singletonList("JOG"));
		put("NEO", Collections.singletonList("NEO"));
		put("NMAX", Collections.singletonList("NMAX"));
		put("TMAX", Collections.singletonList("TMAX"));
		put("TRX", Collections.singletonList("TRX"));
		put("XJ6", Collections.singletonList("XJ6"));
		put("XJR", Collections.singletonList("XJR"));
		put("YFM", Collections.singletonList("YFM"));
		put("YFS", Collections.singletonList("YFS"));
		put("YFZ", Collections.singletonList("YFZ"));
		put("YZF", Collections.singletonList("YZF"));
		put("YZ", Collections.singletonList("YZ"));
	}});
	put("SUZUKI", new LinkedHashMap() {{
		put("DL1000", Collections.singletonList("DL 1000"));
		put("DL650", Collections.singletonList("DL 650"));
		put("DR350SE", Collections.singletonList("DR 350 SE"));
		put("DR350", Collections.singletonList("DR 350"));
		put("DR650RE", Collections.singletonList("DR 650 RE"));
		put("DR650RSE", Collections.singletonList("DR 650 RSE"));
		put("DR800S", Collections.singletonList("DR 800 S"));
		put("DRZ400E", Collections.singletonList("DR-Z400E"));
		put("EN125", Collections.singletonList("EN 125"));
		put("GS500E", Collections.singletonList("GS 500-E"));
		put("GSR150I", Collections.singletonList("GSR 150i"));
		put("GSR750A", Collections.singletonList("GSR 750"));
		put("GSR750 ZA", Collections.singletonList("GSR 750"));
		put("GSR750", Collections.singletonList("GSR 750"));
		put("GSX650F", Collections.singletonList("GSX 650F"));
		put("GSX1100F", Collections.singletonList("GSX 1100 F"));
		put("GSX1250FA", Collections.singletonList("GSX 1250 F"));
		put("GSX1300R AZ", Collections.singletonList("GSX 1300-R HAYABUSA"));
		put("GSX1300RA", Collections.singletonList("GSX 1300-R HAYABUSA"));
		put("GSX 1300 R", Collections.singletonList("GSX 1300-R HAYABUSA"));
		put("GSX750F", Collections.singletonList("GSX 750"));
		put("GSXR1000", Collections.singletonList("GSX-R 1000"));
		put("GSXR 1000", Collections.singletonList("GSX-R 1000"));
		put("GSX-R1000 ABS", Collections.singletonList("GSX-R 1000"));
		put("GSXR1100", Collections.singletonList("GSX-R 1100"));
		put("GSXR750SP", Collections.singletonList("GSX-R 750"));
		put("GSXR750", Collections.singletonList("GSX-R 750"));
		put("GSXR 750", Collections.singletonList("GSX-R 750"));
		put("GSX S1000A", Collections.singletonList("GSX-S 1000"));
		put("GSX S1000FA", Collections.singletonList("GSX-S 1000"));
		put("GSX-S750 A", Collections.singletonList("GSX-R 750"));
		put("INTRUDER", Collections.singletonList(" INTRUDER "));
		put("BANDIT", Collections.singletonList("BANDIT"));
		put("BOULEVARD", Collections.singletonList("BOULEVARD"));
		put("BURGMAN", Collections.singletonList("BURGMAN"));
		put("AN125", Collections.singletonList("AN 125"));
		put("DL", Collections.singletonList("DL"));
		put("DR", Collections.singletonList("DR"));
		put("EN", Collections.singletonList("EN"));
		put("GSXR", Collections.singletonList(" GSX-R "));
		put("GSX", Collections.singletonList(" GSX "));
		put("GSR", Collections.singletonList(" GSR "));
		put("GS", Collections.singletonList("GS"));
		put("LT", Collections.singletonList("LT"));
		put("RF", Collections.singletonList("RF"));
		put("RMX", Collections.singletonList("RMX"));
		put("RM", Collections.singletonList("RM"));
		put("TL", Collections.singletonList("TL"));
		put("VX", Collections.singletonList("VX"));
		put("AN", Collections.singletonList("AN"));
	}});
	put("SHINERAY", new LinkedHashMap() {{
		put("50Q", Collections.singletonList("50 Q"));
	}});
	}};
	/**
	 * Whole brand values, compared exactly and case-sensitively before any text search, each
	 * mapped to its canonical brand.
	 */
	private static Map brandAliases = new HashMap() {{
	put("HARLEY DAVIDSON", "HARLEY-DAVIDSON");
	put("JTA-SUZUKI", "SUZUKI");
	}};
	/**
	 * Brand names searched for inside the raw model text in insertion order; the value is the
	 * canonical brand stored on a match. The last two entries repeat the aliases so those
	 * spellings can also be found inside raw text.
	 */
	private static Map brandNames = new LinkedHashMap() {{
	put("BMW", "BMW");
	put("DAFRA", "DAFRA");
	put("HARLEY-DAVIDSON", "HARLEY-DAVIDSON");
	put("HONDA", "HONDA");
	put("KASINSKI", "KASINSKI");
	put("KAWASAKI", "KAWASAKI");
	put("SUNDOWN", "SUNDOWN");
	put("SUZUKI", "SUZUKI");
	put("YAMAHA", "YAMAHA");
	put("ADLY", "ADLY");
	put("AGRALE", "AGRALE");
	put("AMAZONAS", "AMAZONAS");
	put("APRILIA", "APRILIA");
	put("ATALA", "ATALA");
	put("BAJAJ", "BAJAJ");
	put("BEE", "BEE");
	put("BENELLI", "BENELLI");
	put("BETA", "BETA");
	put("BIMOTA", "BIMOTA");
	put("BRANDY", "BRANDY");
	put("BRAVA", "BRAVA");
	put("BRP", "BRP");
	put("BUELL", "BUELL");
	put("BUENO", "BUENO");
	put("BYCRISTO", "BYCRISTO");
	put("CAGIVA", "CAGIVA");
	put("CALOI", "CALOI");
	put("DAELIM", "DAELIM");
	put("DAYANG", "DAYANG");
	put("DAYUN", "DAYUN");
	put("DERBI", "DERBI");
	put("DUCATI", "DUCATI");
	put("EMME", "EMME");
	put("FOX", "FOX");
	put("FYM", "FYM");
	put("GARINNI", "GARINNI");
	put("GAS GAS", "GAS GAS");
	put("GREEN", "GREEN");
	put("HAOBAO", "HAOBAO");
	put("HAOJUE", "HAOJUE");
	put("HARTFORD", "HARTFORD");
	put("HERO", "HERO");
	put("HUSABERG", "HUSABERG");
	put("HUSQVARNA", "HUSQVARNA");
	put("INDIAN", "INDIAN");
	put("IROS", "IROS");
	put("JIAPENG VOLCANO", "JIAPENG VOLCANO");
	put("JOHNNYPAG", "JOHNNYPAG");
	put("JONNY", "JONNY");
	put("KAHENA", "KAHENA");
	put("KTM", "KTM");
	put("KYMCO", "KYMCO");
	put("LANDUM", "LANDUM");
	put("L'AQUILA", "L'AQUILA");
	put("LAVRALE", "LAVRALE");
	put("LERIVO", "LERIVO");
	put("LIFAN", "LIFAN");
	put("LON-V", "LON-V");
	put("MAGRÃO TRICICLOS", "MAGRÃO TRICICLOS");
	put("MALAGUTI", "MALAGUTI");
	put("MIZA", "MIZA");
	put("MOTO GUZZI", "MOTO GUZZI");
	put("MOTOCAR", "MOTOCAR");
	put("MOTORINO", "MOTORINO");
	put("MRX", "MRX");
	put("MV AGUSTA", "MV AGUSTA");
	put("MVK", "MVK");
	put("ORCA", "ORCA");
	put("PEGASSI", "PEGASSI");
	put("PEUGEOT", "PEUGEOT");
	put("PIAGGIO", "PIAGGIO");
	put("REGAL RAPTOR", "REGAL RAPTOR");
	put("RIGUETE", "RIGUETE");
	put("ROYAL ENFIELD", "ROYAL ENFIELD");
	put("SANYANG", "SANYANG");
	put("SHINERAY", "SHINERAY");
	put("SIAMOTO", "SIAMOTO");
	put("TARGOS", "TARGOS");
	put("TIGER", "TIGER");
	put("TRAXX", "TRAXX");
	put("TRIUMPH", "TRIUMPH");
	put("VENTO", "VENTO");
	put("WUYANG", "WUYANG");
	put("HARLEY DAVIDSON", "HARLEY-DAVIDSON");
	put("JTA-SUZUKI", "SUZUKI");
	}};

    /**
     * Sets the canonical brand, either from the alias table or from the first brand name found in
     * the raw model. In the second case the model and alternate model are also set to the raw text
     * with that name cut out.
     */
    public static void resolveBrand(VehicleLookup lookup) {
        // A brand that is not in the alias table yields null and falls through to the text search.
        String brand = (String)brandAliases.get(lookup.getBrand());
        if (brand != null && !brand.isEmpty()) {
            lookup.setBrand(brand);
        } else {
            // The first key in table order that occurs anywhere in the raw model wins, even if a
            // longer key later in the table would also match; the search is a case-sensitive
            // substring test.
            for (String key : (Set<String>)brandNames.keySet()) {
                String name = (String)brandNames.get(key);
                if (lookup.getRawModel().contains(key)) {
                    lookup.setBrand(name);
                    String text = lookup.getRawModel();
                    int index = text.indexOf(key);
                    // Only the first occurrence is cut out: raw "HONDA CG 160" with key "HONDA"
                    // gives index 0 and stripped text " CG 160", which is stored trimmed as "CG
                    // 160".
                    String stripped = text.substring(0, index) + text.substring(index + key.length());
                    // Model and alternate model get the same stripped text; resolveModel later
                    // reads the raw model, not this value, when it rewrites both.
                    lookup.setModel(stripped.trim());
                    lookup.setAlternateModel(stripped.trim());
                    return;
                }
            }
            // Reached only when no key of brandNames occurs in the raw model.
            scanForBrand(lookup);
        }
    }

    /**
     * Upper-cases the raw model and sets the brand to the first map key whose list holds a string
     * contained in that text, stopping at the first hit. The lookup is left unchanged if nothing
     * matches.
     */
    private static void scanForBrand(VehicleLookup lookup) {
        String upper = lookup.getRawModel().toUpperCase();
        Map aliases = new HashMap<>();
        for (String brand : (Set<String>)aliases.keySet()) {
            List list = (List)aliases.get(brand);
            for (int i = 0; i < list.size(); i++) {
                if (upper.contains((CharSequence)list.get(i))) {
                    lookup.setBrand(brand);
                    return;
                }
            }
        }
    }

    /**
     * Comparator body that puts longer strings first: for first "S1000 RR" (8 chars) and second
     * "S1000 R" (7 chars) it returns 7 - 8 = -1, placing "S1000 RR" ahead.
     */
    private static int lengthDifference(String first, String second) {
        return second.length() - first.length();
    }

    /**
     * Rewrites the model from the raw model using the table for the lookup's brand. The brand is
     * upper-cased for the table lookup, but keys are matched case-sensitively against the raw
     * text.
     */
    public static void resolveModel(VehicleLookup lookup) {
        // The brand must be non-null here, as it is upper-cased directly.
        String brand = lookup.getBrand().toUpperCase();
        // A brand with no table, such as one listed only in brandNames like "DUCATI", leaves model
        // and alternate model unchanged.
        Map models = (Map)modelAliasesByBrand.get(brand);
        if (models != null) {
            // A copy is sorted, because the key set view of the map cannot be reordered.
            List<String> keys = new ArrayList<>(models.keySet());
            // Longest keys first, so the most specific model name matches
            Collections.sort(keys, (first, second) -> {
                // Collections.sort is stable, so keys of equal length keep their table order.
                return lengthDifference(first, second);
            });
            Iterator iterator = keys.iterator();
            String key;
            List aliases;
            // Advances until a key occurs in the raw model; if the keys run out first, the method
            // returns with the lookup untouched.
            do {
                if (!iterator.hasNext()) {
                    return;
                }
                key = (String)iterator.next();
                aliases = (List)models.get(key);
            } while (!lookup.getRawModel().contains(key));
            // With brand BMW and raw "S1000 RR", the longest contained key is "S1000 RR". So
            // "S1000 R" never gets to split the text into "S 1000 R" plus a stray "R".
            int index = lookup.getRawModel().indexOf(key);
            String before = lookup.getRawModel().substring(0, index);
            String after = lookup.getRawModel().substring(index + key.length());
            String trimmedBefore = before.trim();
            String trimmedAfter = after.trim();
            // Empty text before or after the key leaves extra spaces, which the outer trim
            // removes. For raw "CG150 2015" with HONDA, key "CG150" gives " CG 150 2015", stored
            // as "CG 150 2015".
            String full = trimmedBefore + " " + ((String)aliases.get(0)).trim() + " " + trimmedAfter;
            // With a second replacement, the alternate model puts it in the same position;
            // otherwise the alternate model equals the model.
            lookup.setAlternateModel(aliases.size() > 1 ? (trimmedBefore + " " + ((String)aliases.get(1)).trim() + " " + trimmedAfter).trim() : full.trim());
            lookup.setModel(full.trim());
        }
    }
}
