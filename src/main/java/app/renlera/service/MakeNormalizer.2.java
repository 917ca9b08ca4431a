package app.renlera.service;

import app.renlera.model.VehicleLookup;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class MakeNormalizer {

    /**
     * Misspellings and abbreviations of the whole make field, mapped to the canonical make.
     */
    private static Map<String, String> BRAND_ALIASES = new HashMap<String, String>() {{
        put("CHRYLER", "CHRYSLER");
        put("BRAMONT", "MAHINDRA");
        put("MMC", "MITSUBISHI");
        put("MBENZ", "MERCEDES-BENZ");
        put("M.BENZ", "MERCEDES-BENZ");
        put("M.BEMZ", "MERCEDES-BENZ");
        put("MERCEDES BENZ", "MERCEDES-BENZ");
        put("MERCEDES", "MERCEDES-BENZ");
        put("MB", "MERCEDES-BENZ");
        put("VW", "VOLKSWAGEN");
        put("CHEV", "CHEVROLET");
        put("LROVER", "LAND ROVER");
        put("LR", "LAND ROVER");
        put("AMGC", "AM GEN");
        put("JAG", "JAGUAR");
    }};

    /**
     * Key is text searched for inside the model and value is the make it sets. Alias spellings sit
     * at the end so full names are tried first.
     */
    private static Map<String, String> KNOWN_MAKES = new LinkedHashMap<String, String>() {{
        put("AUDI", "AUDI");
        put("BMW", "BMW");
        put("CITROEN", "CITROEN");
        put("FIAT", "FIAT");
        put("FORD", "FORD");
        put("CHEVROLET", "CHEVROLET");
        put("HONDA", "HONDA");
        put("IVECO", "IVECO");
        put("HYUNDAI", "HYUNDAI");
        put("KIA", "KIA");
        put("MERCEDES-BENZ", "MERCEDES-BENZ");
        put("MITSUBISHI", "MITSUBISHI");
        put("NISSAN", "NISSAN");
        put("PEUGEOT", "PEUGEOT");
        put("RENAULT", "RENAULT");
        put("SUZUKI", "SUZUKI");
        put("TOYOTA", "TOYOTA");
        put("VOLVO", "VOLVO");
        put("VOLKSWAGEN", "VOLKSWAGEN");
        put("ACURA", "ACURA");
        put("AGRALE", "AGRALE");
        put("ALFA ROMEO", "ALFA ROMEO");
        put("AM GEN", "AM GEN");
        put("ASIA MOTORS", "ASIA MOTORS");
        put("ASTON MARTIN", "ASTON MARTIN");
        put("BABY", "BABY");
        put("BRM", "BRM");
        put("BUGRE", "BUGRE");
        put("CADILLAC", "CADILLAC");
        put("CBT JIPE", "CBT JIPE");
        put("CHANA", "CHANA");
        put("CHANGAN", "CHANGAN");
        put("CHERY", "CHERY");
        put("CHRYSLER", "CHRYSLER");
        put("CROSS LANDER", "CROSS LANDER");
        put("DAEWOO", "DAEWOO");
        put("DAIHATSU", "DAIHATSU");
        put("DODGE", "DODGE");
        put("EFFA", "EFFA");
        put("ENGESA", "ENGESA");
        put("ENVEMO", "ENVEMO");
        put("FERRARI", "FERRARI");
        put("FIBRAVAN", "FIBRAVAN");
        put("FOTON", "FOTON");
        put("FYBER", "FYBER");
        put("GEELY", "GEELY");
        put("GREAT WALL", "GREAT WALL");
        put("GURGEL", "GURGEL");
        put("HAFEI", "HAFEI");
        put("ISUZU", "ISUZU");
        put("JAC", "JAC");
        put("JAGUAR", "JAGUAR");
        put("JEEP", "JEEP");
        put("JINBEI", "JINBEI");
        put("JPX", "JPX");
        put("LADA", "LADA");
        put("LAMBORGHINI", "LAMBORGHINI");
        put("LAND ROVER", "LAND ROVER");
        put("LEXUS", "LEXUS");
        put("LIFAN", "LIFAN");
        put("LOBINI", "LOBINI");
        put("LOTUS", "LOTUS");
        put("MAHINDRA", "MAHINDRA");
        put("MASERATI", "MASERATI");
        put("MATRA", "MATRA");
        put("MAZDA", "MAZDA");
        put("MCLAREN", "MCLAREN");
        put("MERCURY", "MERCURY");
        put("MINI", "MINI");
        put("MIURA", "MIURA");
        put("PLYMOUTH", "PLYMOUTH");
        put("PONTIAC", "PONTIAC");
        put("PORSCHE", "PORSCHE");
        put("RAM", "RAM");
        put("RELY", "RELY");
        put("ROLLS-ROYCE", "ROLLS-ROYCE");
        put("SAAB", "SAAB");
        put("SATURN", "SATURN");
        put("SEAT", "SEAT");
        put("SHINERAY", "SHINERAY");
        put("SMART", "SMART");
        put("SSANGYONG", "SSANGYONG");
        put("SUBARU", "SUBARU");
        put("TAC", "TAC");
        put("TROLLER", "TROLLER");
        put("WAKE", "WAKE");
        put("WALK", "WALK");
        put("GM", "GM");
        put("CHRYLER", "CHRYSLER");
        put("BRAMONT", "MAHINDRA");
        put("MMC", "MITSUBISHI");
        put("MBENZ", "MERCEDES-BENZ");
        put("M.BENZ", "MERCEDES-BENZ");
        put("M.BEMZ", "MERCEDES-BENZ");
        put("MERCEDES BENZ", "MERCEDES-BENZ");
        put("MERCEDES", "MERCEDES-BENZ");
        put("VW", "VOLKSWAGEN");
        put("CHEV", "CHEVROLET");
        put("LROVER", "LAND ROVER");
        put("LR", "LAND ROVER");
        put("MB", "MERCEDES-BENZ");
        put("AMGC", "AM GEN");
        put("JAG", "JAGUAR");
    }};

    public static void normalizeMake(VehicleLookup veiculo) {
        // An exact, case-sensitive match on the whole make. A hit ends normalization, so the model
        // is left unchanged.
        String brandAlias = BRAND_ALIASES.get(veiculo.getMake());
        // An empty alias value counts as no alias.
        if (brandAlias != null && !brandAlias.isEmpty()) {
            veiculo.setMake(brandAlias);
            return;
        }
        // A known make embedded in the model name is moved out of it
        for (String knownMake : KNOWN_MAKES.keySet()) {
            String knownModel = KNOWN_MAKES.get(knownMake);

            if (veiculo.getModel().contains(knownMake)) {
                veiculo.setMake(knownModel);
                // Only the first occurrence is cut out and the rest is trimmed, so "AUDI A3" with
                // key "AUDI" leaves model and alternative both "A3".
                int index = veiculo.getModel().indexOf(knownMake);
                String newName = veiculo.getModel().substring(0, index) + veiculo.getModel().substring(index + knownMake.length());
                veiculo.setModel(newName.trim());
                veiculo.setModelAlternative(newName.trim());
                return;
            }
        }
        guessMakeFromModel(veiculo);
    }

    private static void guessMakeFromModel(VehicleLookup veiculo) {
        // Upper-cased before matching, so only upper-case list entries can ever be contained in
        // it.
        String model = veiculo.getModel().toUpperCase();
        Map<String, List<String>> modelsMake = new LinkedHashMap<String, List<String>>() {{
            put("MITSUBISHI", Arrays.asList("3000 GT", "AIRTREK", "ASX", "COLT", "DIAMANT", "ECLIPSE", "EXPO", "GALANT", "GRANDIS", "L200", "L300", "LANCER", "MIRAGE", "MONTERO", " OUTLANDER", "PAJERO", "SPACE WAGON"));
            put("CHEVROLET", Arrays.asList("A-10", "A-20", "AGILE", "ASTRA", "BLAZER", "BONANZA", "BRASINCA", "C-10", "C-20", "CALIBRA", "CAMARO", "CAPRICE", "CAPTIVA", "CARAVAN", "CAVALIER", "CELTA", "CHEVETTE", "CHEVY", "CHEYNNE", "CLASSIC", "COBALT", "CORSA", "CORVETTE", "CRUZE", "D-10", "D-20", "EQUINOX", "IPANEMA", "KADETT", "LUMINA", "MALIBU", "MARAJO", "MERIVA", "MONTANA", "MONZA", "OMEGA", "ONIX", "OPALA", "PRISMA", "S10", "SATURN", "SIERRA", "SILVERADO", "SONIC", "SONOMA", "SPACEVAN", "SPIN", "SS10", "SUBURBAN", "SUPREMA", "SYCLONE", "TIGRA", "TRACKER", "TRAFIC", "TRAILBLAZER", "VECTRA", "VERANEIO", "ZAFIRA"));
            put("HYUNDAI", Arrays.asList("ACCENT", "ATOS", "AZERA", "COUPE", "CRETA", "ELANTRA", "EQUUS", "EXCEL", "GALLOPER", "GENESIS", "GRAND", "H100", "HB20", "HB20S", "HB20X", "HR", "I30", "I30CW", "IX35", "MATRIX", "PORTER", "SANTA", "SCOUPE", "SONATA", "TERRACAN", "TRAJET", "TUCSON", "VELOSTER", "VERACRUZ"));
            put("HONDA", Arrays.asList("Accord", "CITY", "Civic", "CR-V", "Fit", "HR-V", "Odyssey", "Passport", "Prelude", "WR-V"));
            put("LAMBORGHINI", Arrays.asList("AVENTADOR", "Gallardo", "HURACAN", "URUS"));
            put("SUZUKI", Arrays.asList("Baleno", "Grand", "Ignis", "Jimny", "Samurai", "S-CROSS", "Sidekick", "Carry", "Swift", "SX4", "Vitara", "Wagon"));
            put("SSANGYONG", Arrays.asList("ACTYON", "Chairman", "Istana", "Korando", "Kyron", "Musso", "Rexton", "TIVOLI", "XLV"));
            put("CITROEN", Arrays.asList("AIRCROSS", "Berlingo", "BX", "C3", "C4", "C5", "C6", "C8", "DS3", "DS4", "DS5", "Evasion", "Grand", "Jumper", "Jumpy", "Xantia", "XM", "Xsara", "ZX"));
            put("FIAT", Arrays.asList("147", "500", "ARGO", "Brava", "Bravo", "Cinquecento", "Coupe", "CRONOS", "Doblo", "Ducato", "Ducato-10", "Ducato-15", "Ducato-8", "Duna", "Elba", "Fiorino", "FREEMONT", "Grand", "Idea", "LINEA", "Marea", "MOBI", "Oggi", "Palio", "Panorama", "Premio", "Punto", "Siena", "Stilo", "Strada", "Tempra", "Tipo", "Toro", "Uno"));
            put("JEEP", Arrays.asList("Cherokee", "Commander", "COMPASS", "Grand", "Renegade", "Renegade1.8", "Wrangler"));
            put("KIA", Arrays.asList("Besta", "Bongo", "CADENZA", "Carens", "Carnival", "Cerato", "Ceres", "Clarus", "Grand", "Magentis", "MOHAVE", "Opirus", "OPTIMA", "Picanto", "QUORIS", "Sephia", "Shuma", "Sorento", "SOUL", "Sportage"));
        }};

        // Short model names that only count when they appear as a whole word
        Map<String, List<String>> exceptions = new LinkedHashMap<String, List<String>>() {{
            put("HYUNDAI", Collections.singletonList("H1"));
            put("CITROEN", Collections.singletonList("AX"));
            put("AUDI", Arrays.asList("100", "80", "A1", "A3", "A4", "A5", "A6", "A7", "A8", "Allroad", "Avant", "Q3", "Q5", "Q7", "R8", "RS", "RS3", "RS4", "RS5", "RS6", "RS7", "S", "S3", "S4", "S5", "S6", "S7", "S8", "TT", "TTRS", "TTS"));
            put("JAC", Arrays.asList("J2", "J3", "J5", "J6", "T 140", "T40", "T5", "T50", "T6", "T8", "V260"));
        }};

        // Substring models are tried before the whole-word exceptions, and makes in insertion
        // order. The first make with any contained model wins.
        for (String make : modelsMake.keySet()) {
            List<String> makeModels = modelsMake.get(make);
            for (int i = 0; i < makeModels.size(); i++) {
                if (model.contains(makeModels.get(i))) {
                    veiculo.setMake(make);
                    return;
                }
            }
        }

        // Split on single spaces. An exception only counts when it equals one whole token, so "A3"
        // matches "A3 SPORT" but not "A35".
        List<String> modelElements = Arrays.asList(model.split(" "));
        for (String make : exceptions.keySet()) {
            List<String> makeModels = exceptions.get(make);
            for (int i = 0; i < makeModels.size(); i++) {
                if (modelElements.contains(makeModels.get(i))) {
                    veiculo.setMake(make);
                    return;
                }
            }
        }
    }


    /**
     * Sorts longer strings first: "ABC" against "A" gives 1 - 3 = -2. Lengths are never negative,
     * so the subtraction cannot overflow.
     */
    private static int compareByLength(String s1, String s2) {
        return s2.length() - s1.length();
    }

    public static void normalizeModel(VehicleLookup veiculo) {
        // "GM" and "VW" are folded into the full make names so they look up the same alias table
        // as those names.
        String make = veiculo.getMake().toUpperCase();
        if (make.equals("GM")) {
            make = "CHEVROLET";
        }
        if (make.equals("VW")) {
            make = "VOLKSWAGEN";
        }

        // A '?' strictly inside the model is rewritten by its neighbours: between two letters it
        // becomes '-', otherwise '.', so "A?B" gives "A-B" and "1?6" gives "1.6". A '?' at the
        // very start or end is left for the blanket replacement below.
        int idx = veiculo.getModel().indexOf("?");
        if (idx > 0 && idx < veiculo.getModel().length() - 1) {
            if (Character.isLetter(veiculo.getModel().charAt(idx - 1)) && Character.isLetter(veiculo.getModel().charAt(idx + 1))) {
                veiculo.setModel(veiculo.getModel().substring(0, idx) + '-' + veiculo.getModel().substring(idx + 1));
            }
            else {
                veiculo.setModel(veiculo.getModel().substring(0, idx) + '.' + veiculo.getModel().substring(idx + 1));
            }
        }

        // Second pass for the next '?': only a letter-letter pair becomes '-' here. Any other '?'
        // is left for the replacement below.
        idx = veiculo.getModel().indexOf("?");
        if (idx > 0 && idx < veiculo.getModel().length() - 1) {
            if (Character.isLetter(veiculo.getModel().charAt(idx - 1)) && Character.isLetter(veiculo.getModel().charAt(idx + 1))) {
                veiculo.setModel(veiculo.getModel().substring(0, idx) + "-" + veiculo.getModel().substring(idx + 1));
            }
        }
        // Every remaining '?' becomes '.'. The '?' is escaped because replaceAll takes a regex.
        veiculo.setModel(veiculo.getModel().replaceAll("\\?", "."));

        // Each entry maps a model text to its replacements. The first replacement becomes the
        // model and the optional second becomes the alternative. The list must not be empty, or
        // get(0) throws.
        Map<String, List<String>> aliasesMap = (Map<String, List<String>>) aliasesByBrand.get(make);
        if (aliasesMap != null) {
            List<String> aliasesKeys = new ArrayList<>(aliasesMap.keySet());
            // Longest names first, so the most specific match wins
            Collections.sort(aliasesKeys, (s1, s2) -> compareByLength(s1, s2));

            for (String model : aliasesKeys) {
                List<String> modelAliases = aliasesMap.get(model);
                if (veiculo.getModel().contains(model)) {
                    int index = veiculo.getModel().indexOf(model);
                    String modelStart = veiculo.getModel().substring(0, index);
                    String modelEnd = veiculo.getModel().substring(index + model.length());

                    String modelStartTrimmed = modelStart.trim();
                    String modelEndTrimmed = modelEnd.trim();

                    // Only the first occurrence is replaced. The parts on each side are trimmed
                    // and joined with single spaces, so with "GOLF" mapped to "GOLF VII", "NEW
                    // GOLF 1.6" becomes "NEW GOLF VII 1.6".
                    String newName = modelStartTrimmed + " " + modelAliases.get(0).trim() + " " + modelEndTrimmed;
                    String newAltName = newName;
                    if (modelAliases.size() > 1) {
                        // With no second replacement, the alternative equals the new model.
                        newAltName = modelStartTrimmed + " " + modelAliases.get(1).trim() + " " + modelEndTrimmed;
                    }
                    veiculo.setModelAlternative(newAltName.trim());
                    veiculo.setModel(newName.trim());
                    // Stops after the longest matching name, so a shorter name cannot rewrite text
                    // already replaced.
                    break;
                }
            }
        }
    }
}
