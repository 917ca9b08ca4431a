package app.renlera.service;

import app.renlera.model.VehicleLookup;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Static lookup table: for each vehicle brand, maps raw model codes to the normalized model name
// and, where present, a second string with alternative spellings of that model.
public abstract class MakeNormalizer {
    /**
     * Brand-level table. The outer map is a plain HashMap, so iterating over brands gives no set
     * order, and the order of the brand puts below has no effect. Brand keys are matched exactly
     * and case-sensitively, spaces and hyphens included, as with "MERCEDES-BENZ" and "LAND ROVER".
     * get returns null for an unknown brand, and the brand's map returns null for an unknown model
     * code. The whole table is built once, when the class is initialized, and the JVM's
     * class-initialization lock covers that step. Nothing here makes the maps read-only, so a put
     * or remove through this reference changes the table for every later reader. Each list holds
     * one or two strings. Element 0 is the normalized name and element 1 the alternative
     * spellings, so check size() before calling get(1).
     */
    private static Map<String, Map<String, List<String>>> aliasesByBrand =
            new HashMap<String, Map<String, List<String>>>() {
                {
                    // Double-brace initialization: the inner block is the instance initializer of
                    // an anonymous LinkedHashMap subclass. It runs before the outer put receives
                    // the map, so each brand's map is already full when it is stored.
                    // LinkedHashMap keeps insertion order, so iterating a brand's map follows the
                    // put order written here. A second put of an existing key replaces its list
                    // but leaves the key in its first position. Example: get("AGRALE").get("MARRUA
                    // AM 200CC").get(0) is "MARRUÁ AM 200".
                    put("AGRALE", new LinkedHashMap<String, List<String>>() {
                        {
                            // The key is in plain unaccented capitals and the value carries the
                            // accent, so only the unaccented spelling finds this entry. The
                            // accented form is never a key.
                            put("MARRUA AM 200CC", Collections.singletonList("MARRUÁ AM 200"));
                            // This key differs from the one above only in its last letter, "CD"
                            // against "CC". Keys are compared as whole strings, so each needs its
                            // own entry.
                            put("MARRUA AM 200CD", Collections.singletonList("MARRUÁ AM 200 CD"));
                        }
                    });
                    // Audi block. Several raw codes map to the same name, so a reverse lookup from
                    // name to code is not unique. "A1 SPB 1.4TFSI", "A1 SPB 1.4TFSI SP" and "A1
                    // SPB 125CV" all give "A1 Sport 1.4 TFSI".
                    put("AUDI", new LinkedHashMap<String, List<String>>() {
                        {
                            put("80 S", Collections.singletonList("80 S2"));
                            // Collections.singletonList returns an immutable one-element list.
                            // set, add and remove on it throw UnsupportedOperationException, so
                            // any change to a single-name entry has to replace the whole list.
                            put("A1 SPB 1.4TFSI", Collections.singletonList("A1 Sport 1.4 TFSI"));
                            // This key starts with the full key of the entry above. Here the
                            // shorter key is put first, so a scan over this brand's map meets "A1
                            // SPB 1.4TFSI" before "A1 SPB 1.4TFSI SP".
                            put("A1 SPB 1.4TFSI SP", Collections.singletonList("A1 Sport 1.4 TFSI"));
                            put("A1 SPB 125CV", Collections.singletonList("A1 Sport 1.4 TFSI"));
                            put("A3 LM 122CV I", Collections.singletonList("A3 Sedan 1.4"));
                            put("A3 LM 150CV", Collections.singletonList("A3 Sedan 1.4"));
                            put("A3 LM 180CV", Collections.singletonList("A3 Sed. 1.8"));
                            put("A3 1.8TFSI", Collections.singletonList("A3 1.8 TFSI"));
                            put("A3 1.8T", Collections.singletonList("A3 1.8 Turbo"));
                            put("A3 2.0T FSI", Collections.singletonList("A3 2.0 TFSI"));
                            put("A3 SPB 122CV", Collections.singletonList("A3 Sportback 1.4"));
                            put("A3 SPB 1.4TFSI", Collections.singletonList("A3 Sportback 1.4 TFSI"));
                            put("A3 SPB 1.6", Collections.singletonList("A3 Sportback 1.6"));
                            put("A3 SPB 1.8TFSI", Collections.singletonList("A3 Sportback 1.8 TFSI"));
                            put("A3 SPB 2.0T FSI", Collections.singletonList("A3 Sportback 2.0 TFSI"));
                            put("A4 1.8T", Collections.singletonList("A4 1.8 Turbo"));
                            put("A4 2.0T 180HP", Collections.singletonList("A4 2.0 TFSI 180cv"));
                            put("A4 2.0TFSI", Collections.singletonList("A4 2.0 TFSI"));
                            put("A4 2.0TFSI SPO", Collections.singletonList("A4 2.0 TFSI"));
                            put("A4 AV 2.0T 180HP", Collections.singletonList("A4 2.0 Avant 180cv"));
                            put("A4 AV 2.0TFSI", Collections.singletonList("A4 2.0 Avant TFSI"));
                            put("A4 AVANT 1.8T", Collections.singletonList("A4 1.8 Avant Turbo"));
                            // The value is "A4" followed by one space. The space is part of the
                            // stored string, and whoever reads this entry gets it as written.
                            put("A4 LM 170CV", Collections.singletonList("A4 "));
                            // The first two-element entry. The key ends with a period, so only
                            // input with that period matches. Arrays.asList gives a fixed-size
                            // list backed by its array: set works and changes the shared table
                            // entry, while add and remove throw. Here get(0) is "A5 Sportback" and
                            // get(1) is "A5 Sportback Sportb.".
                            put("A5 SPB 225CV.", Arrays.asList("A5 Sportback", "A5 Sportback Sportb."));
                            put("A5 CABRIO 2.0TFSI", Collections.singletonList("A5 Cabriolet 2.0 TFSI"));
                            put("A5 CP 2.0TFSI", Collections.singletonList("A5 Coupê 2.0 TFSI"));
                            // The next two keys begin with this one ("... AT", "... S"). They are
                            // separate entries with their own lists, and this shorter key comes
                            // first in iteration order.
                            put("A5 SPB 2.0TFSI", Arrays.asList("A5 Sportback 2.0 TFSI", "A5 Sportback Sportb. 2.0 TFSI"));
                            put("A5 SPB 2.0TFSI AT", Arrays.asList("A5 Sportback 2.0 TFSI", "A5 Sportback Sportb. 2.0 TFSI"));
                            // The one key of the three that ends in " S" adds "S-tronic" to both
                            // strings. The two ending in "AT" and nothing map to the same pair
                            // without it.
                            put("A5 SPB 2.0TFSI S", Arrays.asList("A5 Sportback 2.0 TFSI S-tronic", "A5 Sportback Sportb. 2.0 TFSI S-tronic"));
                            put("A5 SPB 170CV", Arrays.asList("A5 Sportback", "A5 Sportback Sportb."));
                            put("A6 3.0TFSI", Collections.singletonList("A6 3.0 TFSI"));
                            put("A6 333CV", Collections.singletonList("A6 3.0 V6"));
                            put("A6 ALLROAD 2.7T", Collections.singletonList("A6 Allroad 2.7"));
                            put("A7 SPB 252CV", Collections.singletonList("A7 Sportback 2.0 TFSI"));
                            put("A7 SPB 333CV", Collections.singletonList("A7 Sportback 3.0 TFSI"));
                            put("A8 L 6.3FSI", Collections.singletonList("A8 6.3 W12"));
                            put("Q3 150CV", Collections.singletonList("Q3 1.4 TFSI"));
                            put("Q3 1.4TFSI", Collections.singletonList("Q3 1.4 TFSI"));
                            put("Q3 2.0TFSI", Collections.singletonList("Q3 2.0 TFSI"));
                            put("Q3 2.0TFSI AMB", Collections.singletonList("Q3 2.0 TFSI"));
                            put("Q5 2.0 TURBO FSI", Collections.singletonList("Q5 2.0 TFSI"));
                            // The key spells "TSFI" with S before F, unlike its neighbours'
                            // "TFSI". Only input with this exact letter order reaches the
                            // "Blindado" name. "Q5 2.0TFSI BL" finds nothing.
                            put("Q5 2.0TSFI BL", Collections.singletonList("Q5 2.0 TFSI Blindado"));
                            put("Q5 2.0TFSI", Collections.singletonList("Q5 2.0 TFSI"));
                            put("Q5 3.0TFSI", Collections.singletonList("Q5 3.0 TFSI"));
                            put("R8 5.2 V10 FSI", Collections.singletonList("R8 5.2 V10"));
                            put("R8 5.2 V10 SPORT", Collections.singletonList("R8 5.2 V10"));
                            put("S3 LM 286CV I", Collections.singletonList("S3 Sedan 2.0 TFSI"));
                            put("S5 CP 3.0TFSI", Collections.singletonList("S5 Coupê 3.0 TFSI"));
                            put("TT COUPE 180PS", Collections.singletonList("TT 180cv"));
                            put("TT COUPE 225PS", Collections.singletonList("TT 225cv"));
                            // The Audi TT coupé codes mix units ("PS", "CV") and the values
                            // differ: "180PS" gives "TT 180cv" while "230CV I" gives "TT 2.0
                            // TFSI". The raw code decides the output, not the power figure.
                            put("TT COUPE 230CV I", Collections.singletonList("TT 2.0 TFSI"));
                            put("TT CP 2.0TFSI", Collections.singletonList("TT 2.0 TFSI"));
                            put("TT RD 2.0TFSI", Collections.singletonList("TT Roadster 2.0 TFSI"));
                        }
                    });
                    // BMW block. Most keys are a model plus a trailing chassis-style code ("118I
                    // 1A31", "118I UA31", ...). Each code spelling needs its own key because
                    // matching is exact. Three different codes collapse to "118iA".
                    put("BMW", new LinkedHashMap<String, List<String>>() {
                        {
                            put("118I 1A31", Collections.singletonList("118iA"));
                            put("118I UA31", Collections.singletonList("118iA"));
                            put("118I UE71", Collections.singletonList("118iA"));
                            put("120I UA51", Collections.singletonList("120iA"));
                            put("120I UD31", Collections.singletonList("120iA"));
                            // The second string packs several spellings separated by single spaces
                            // ("318iA", "318i iA"). This table does not split it. Whoever reads
                            // element 1 gets it as one string.
                            put("318IA SC4 REGINO", Arrays.asList("318iA", "318i iA"));
                            // Element 1 here holds four space-separated names, "318i iA 318iS
                            // 318Ti". The same pair is repeated under "318IM SC2 REGINO" below, as
                            // a second list with equal content.
                            put("318IM KOU REGINO", Arrays.asList("318i", "318i iA 318iS 318Ti"));
                            put("318IM SC2 REGINO", Arrays.asList("318i", "318i iA 318iS 318Ti"));
                            put("320I 3B11", Collections.singletonList("320i"));
                            put("320I GRAN TURISMO", Collections.singletonList("320iA GT"));
                            put("323I AM31", Collections.singletonList("323iA Modern"));
                            put("323I CP71", Collections.singletonList("323Ci Coupê"));
                            put("323I CP81", Collections.singletonList("323Ci Coupê"));
                            put("323TI CT31", Collections.singletonList("323Ti Compact Top"));
                            put("325I AV31", Collections.singletonList("325i"));
                            put("325I COUPE WB31", Collections.singletonList("325i Coupê"));
                            put("325I EV31", Collections.singletonList("325i"));
                            put("325I PH11", Collections.singletonList("325i"));
                            put("325I VB11", Collections.singletonList("325i"));
                            put("325I VH31", Collections.singletonList("325i"));
                            // "325CI BN31" maps to plain "325i", the same target as the bare
                            // "325I" entry further down. Several spellings, coupé code included,
                            // end on one name.
                            put("325CI BN31", Collections.singletonList("325i"));
                            put("325IM CAB REGINO", Collections.singletonList("325i"));
                            put("325IM SC2 REGINO", Collections.singletonList("325i"));
                            put("325IM SC4 REGINO", Collections.singletonList("325i"));
                            // Bare "325I" comes after every longer key that starts with it ("325I
                            // AV31", "325I COUPE WB31", ...). A scan of this map meets the longer
                            // codes first.
                            put("325I", Collections.singletonList("325i"));
                            put("328I 3A51", Collections.singletonList("328i"));
                            put("328I ACTIVE FLEX", Collections.singletonList("328i"));
                            put("328I AM51", Collections.singletonList("328iA M"));
                            put("328I BG21", Collections.singletonList("328i"));
                            put("328I CD11", Collections.singletonList("328i"));
                            put("328I CD21", Collections.singletonList("328i"));
                            put("328I CF21", Collections.singletonList("328i"));
                            put("328I GRAN TURISMO", Collections.singletonList("328i GT"));
                            put("330I AV51", Collections.singletonList("330i"));
                            put("330I EV51", Collections.singletonList("330i"));
                            put("330CICAB BS51", Collections.singletonList("330Ci Cabriolet"));
                            put("330IM COU REGINO", Collections.singletonList("330i MotorSport"));
                            // "335ICA WL71" and "335I 3A91" both give "335i". The first key has no
                            // space between "335I" and "CA".
                            put("335ICA WL71", Collections.singletonList("335i"));
                            put("335I 3A91", Collections.singletonList("335i"));
                            put("528I DD61", Collections.singletonList("528i"));
                            put("540I DE61", Collections.singletonList("540i"));
                            put("540I DJ61", Collections.singletonList("540i"));
                            put("540IA DN61", Collections.singletonList("540i"));
                            // The value has a space between "650" and "Ci", unlike "323Ci Coupê"
                            // and "330Ci Cabriolet" above. Each entry's output is taken exactly as
                            // written here.
                            put("650I CABRIO LZ31", Collections.singletonList("650 Ci Cabriolet"));
                            put("740I GF81", Collections.singletonList("740i"));
                            put("750LI", Collections.singletonList("750iL"));
                            put("760LI GN81", Collections.singletonList("760iL"));
                            // "M3COUPE BL91" (no space) and "M3 COUPE KG91" (with space) are
                            // separate keys with the same output. Both spellings must stay for
                            // either input to match.
                            put("M3COUPE BL91", Collections.singletonList("M3 Coupê"));
                            put("M3 COUPE KG91", Collections.singletonList("M3 Coupê"));
                            put("M3 VA91", Collections.singletonList("M3"));
                            put("X1 SDRIVE1.8I VL31", Collections.singletonList("X1 SDRIVE 18i"));
                            put("X1 S20I ACTIVEFLEX", Collections.singletonList("X1 SDRIVE 20i Acti.Flex"));
                            put("X1 SDRIVE20I VL91", Collections.singletonList("X1 SDRIVE 20i Acti.Flex"));
                            put("X1 X25I ACTIVEFLEX", Collections.singletonList("X1 XDRIVE 25i"));
                            put("X1 XDRIVE2.8I VM31", Collections.singletonList("X1 XDRIVE 28i"));
                            put("X1 XDRIVE28I VM11", Collections.singletonList("X1 XDRIVE 28i"));
                            put("X2 SDRIVE20I", Collections.singletonList("X2 SDRIVE 20i"));
                            put("X2 S20I ACTIVEFLEX", Collections.singletonList("X2 SDRIVE 20i A. Flex"));
                            put("X2 S20I", Collections.singletonList("X2 SDRIVE 20i"));
                            put("X3 PA71", Collections.singletonList("X3"));
                            put("X3 PA91", Collections.singletonList("X3"));
                            put("X3 XDRIVE20I WX31", Collections.singletonList("X3 XDRIVE 20i"));
                            put("X3 XDRIVE28I WX91", Collections.singletonList("X3 XDRIVE 28i"));
                            // The value "X5 3.0 " ends with a space that is part of the stored
                            // string.
                            put("X5 3.0SI FE41", Collections.singletonList("X5 3.0 "));
                            put("X5 4.8I FE81", Collections.singletonList("X5 4.8"));
                            put("X5 FA51", Collections.singletonList("X5"));
                            put("X5 FA91", Collections.singletonList("X5"));
                            put("X5 FB31", Collections.singletonList("X5"));
                            put("X5 FB51", Collections.singletonList("X5"));
                            // "X5 XDRIVE 50I" here and "X5XDRIVE50I ZV81SC" below both give "X5
                            // XDRIVE 50i". Spacing inside raw codes varies, so the variants are
                            // listed one by one.
                            put("X5 XDRIVE 50I", Collections.singletonList("X5 XDRIVE 50i"));
                            put("X5 XDRIVE30D", Collections.singletonList("X5 XDRIVE 30d"));
                            put("X5 XDRIVE35I", Collections.singletonList("X5 XDRIVE 35i"));
                            put("X5XDRIVE50I ZV81SC", Collections.singletonList("X5 XDRIVE 50i"));
                            put("X6 XDRIVE50I", Collections.singletonList("X6 XDRIVE 50i"));
                            put("X6XDRIVE 3.5I FG41", Collections.singletonList("X6 XDRIVE 35i"));
                            put("X6XDRIVE 5.0I FG81", Collections.singletonList("X6 XDRIVE 50i"));
                            put("Z3 CH71", Collections.singletonList("Z3"));
                            put("Z3 CJ31", Collections.singletonList("Z3"));
                            put("Z4 2.0I BZ11", Collections.singletonList("Z4 2.0"));
                            put("Z4 ROADSTER BU33", Collections.singletonList("Z4 Roadster"));
                            // The value gains "Roadster" and a lower-case "sDRIVE". The X-series
                            // entries above use upper-case "SDRIVE", and output case follows each
                            // entry as written.
                            put("Z4 SDRIVE2.3I LM31", Collections.singletonList("Z4 Roadster sDRIVE 23i"));
                            put("Z4SDRIVE20I LL31", Collections.singletonList("Z4 Roadster sDRIVE 20i"));
                        }
                    });
                    // Chery block. Longer keys are put before the shorter keys they start with:
                    // "ARRIZO5 RXT" (11 chars) begins with "ARRIZO5 RX" (10), which begins with
                    // "ARRIZO5" (7). Iteration meets them longest first. "S18" and "TIGGO2" follow
                    // the same pattern.
                    put("CHERY", new LinkedHashMap<String, List<String>>() {
                        {
                            put("ARRIZO5 RXT", Collections.singletonList("ARRIZO 5 RXT"));
                            put("ARRIZO5 RX", Collections.singletonList("ARRIZO 5 RX"));
                            put("ARRIZO5", Collections.singletonList("ARRIZO 5"));
                            // "CELER 1.5FFHB FL" and "CELER 1.5FLEX HB" both give "Celer Hatch 1.5
                            // Flex". "CELER 1.5FLEX FL" between them gives the non-hatch "Celer
                            // 1.5 Flex".
                            put("CELER 1.5FFHB FL", Collections.singletonList("Celer Hatch 1.5 Flex"));
                            put("CELER 1.5FLEX FL", Collections.singletonList("Celer 1.5 Flex"));
                            put("CELER 1.5FLEX HB", Collections.singletonList("Celer Hatch 1.5 Flex"));
                            put("S18 1.3 FLEX", Collections.singletonList("S-18 1.3 Flex Mec. 5p"));
                            put("S18", Collections.singletonList("S-18"));
                            put("TIGGO2 1.5 AT ACT", Collections.singletonList("Tiggo 2 ACT 1.5 Aut."));
                            put("TIGGO2", Collections.singletonList("Tiggo 2"));
                        }
                    });
                    // Chevrolet block. It mixes full codes, brand-prefixed codes ("CHEVROLET A20")
                    // and, at the end, short tokens that also occur inside the longer keys. The
                    // LinkedHashMap keeps all full codes ahead of those tokens.
                    put("CHEVROLET", new LinkedHashMap<String, List<String>>() {
                        {
                            // Keys here repeat the brand word inside the model code. Input with
                            // the "CHEVROLET " prefix and input without it are different keys.
                            // Both "CHEVROLET A20" and "A20" appear in this map.
                            put("CHEVROLET A10", Collections.singletonList("A-10"));
                            // "CHEVROLET A20 CUSTOM" comes before "CHEVROLET A20", which begins
                            // the same way. "A20 CUSTOM" also has its own entry without the brand
                            // prefix.
                            put("CHEVROLET A20 CUSTOM", Collections.singletonList("A-20 Custom"));
                            put("CHEVROLET A20", Collections.singletonList("A-20"));
                            put("A20 CUSTOM", Collections.singletonList("A-20 Custom"));
                            put("AGILE 14MA LTZ EF", Collections.singletonList("AGILE LTZ EFFECT 1.4"));
                            put("AGILE 14MT LTZ EF", Collections.singletonList("AGILE LTZ EFFECT 1.4"));
                            put("AGILE 1.4MT LTZ", Collections.singletonList("AGILE LTZ 1.4"));
                            put("AGILE 1.4MA LTZ", Collections.singletonList("AGILE LTZ 1.4"));
                            // Two keys, "ASTRA HB 4P ADVANTAGE" and "ASTRA ADVANTAGE", share one
                            // pair. Element 1 joins abbreviated and full forms, "Astra Advant.
                            // Sed.Advan. Advantage", in one string.
                            put("ASTRA HB 4P ADVANTAGE", Arrays.asList("Astra Advantage", "Astra Advant. Sed.Advan. Advantage"));
                            put("ASTRA ADVANTAGE", Arrays.asList("Astra Advantage", "Astra Advant. Sed.Advan. Advantage"));
                            put("CHEVROLET C10", Collections.singletonList("C-10"));
                            put("CHEVROLET C20 CUSTOM", Collections.singletonList("C-20 Custom"));
                            put("CHEVROLET C20", Collections.singletonList("C-20"));
                            put("C20 CUSTOM", Collections.singletonList("C-20 Custom"));
                            put("CAMARO 2SS CONV", Collections.singletonList("Camaro SS Conversível 6.2"));
                            put("CAMARO 2SS", Collections.singletonList("Camaro SS 6.2"));
                            put("CAMARO LS", Collections.singletonList("Camaro"));
                            put("CAMARO LT", Collections.singletonList("Camaro"));
                            put("CAMARO 50TH", Collections.singletonList("Camaro"));
                            // The value ends with a space, "... AWD V6 ". The FWD entry below does
                            // the same. The padding is part of the stored name.
                            put("CAPTIVA SPORT V6AWD", Collections.singletonList("CAPTIVA SPORT AWD V6 "));
                            put("CAPTIVA SPORT V6FWD", Collections.singletonList("CAPTIVA SPORT FWD V6 "));
                            // Celta door counts are rewritten: "2P" keys give "3p" names and "4P"
                            // keys give "5p" names. For example "CELTA 2P LIFE" gives "Celta Life
                            // 3p" and "CELTA 4P LIFE" gives "Celta Life 5p".
                            put("CELTA 2P LIFE", Collections.singletonList("Celta Life 3p"));
                            put("CELTA 2P SPIRIT", Collections.singletonList("Celta Spirit 3p"));
                            put("CELTA 2P SUPER", Collections.singletonList("Celta Super 3p"));
                            // "CELTA 3 PORTAS" is put before "CELTA 3 PORTAS SUPER", which begins
                            // with it. The 5-door pair below has the same order, so the shorter
                            // key comes first in iteration.
                            put("CELTA 3 PORTAS", Collections.singletonList("Celta 3p"));
                            put("CELTA 3 PORTAS SUPER", Collections.singletonList("Celta Super 3p"));
                            put("CELTA 4P LIFE", Collections.singletonList("Celta Life 5p"));
                            put("CELTA 4P SPIRIT", Collections.singletonList("Celta Spirit 5p"));
                            put("CELTA 4P SUPER", Collections.singletonList("Celta Super 5p"));
                            put("CELTA 5 PORTAS", Collections.singletonList("Celta 5p"));
                            put("CELTA 5 PORTAS SUPER", Collections.singletonList("Celta Super 5p"));
                            put("COBALT 18A ELI", Collections.singletonList("Cobalt 1.8 Aut."));
                            put("COBALT 1.4M LTZ ADV", Collections.singletonList("COBALT LTZ 1.4 ADVANTAGE"));
                            put("COBALT 1.8A LTZ ADV", Collections.singletonList("COBALT LTZ 1.8 ADVANTAGE"));
                            put("COBALT 18A LTZ", Collections.singletonList("COBALT LTZ 1.8 Aut."));
                            put("COBALT 18M LTZ", Collections.singletonList("COBALT LTZ 1.8 Mec."));
                            put("CORSA HATCH JOY", Collections.singletonList("Corsa Hat. Joy"));
                            put("CORSA HATCH MAXX", Collections.singletonList("Corsa Hat. Maxx"));
                            put("CORSA HATCH PREMIUM", Arrays.asList("Corsa Hat. Premium", "Corsa Hat. Prem. Premium"));
                            put("CORSA SEDAN MAXX", Collections.singletonList("Corsa Sed. Maxx"));
                            put("CORSA SEDAN PREMIUM", Collections.singletonList("Corsa Sed. Premium"));
                            // "CORSA SEDAN" comes after "CORSA SEDAN MAXX" and "CORSA SEDAN
                            // PREMIUM", which both begin with it. Only the bare code carries two
                            // strings, "Corsa Sedan" and "Corsa Sed. Sedan".
                            put("CORSA SEDAN", Arrays.asList("Corsa Sedan", "Corsa Sed. Sedan"));
                            put("CRUZE LT NB AT", Collections.singletonList("CRUZE LT Aut"));
                            put("CRUZE LTZ NB AT", Collections.singletonList("CRUZE LTZ Aut"));
                            put("CHEVROLET D10", Collections.singletonList("D-10"));
                            // "CHEVROLET D20 CUSTOM L" and "CHEVROLET D20 CUSTOM" map differently:
                            // the trailing " L" gives "D-20 Luxe" and its absence gives plain
                            // "D-20". The unprefixed "D20 CUSTOM L" / "D20 CUSTOM" pair below
                            // mirrors this.
                            put("CHEVROLET D20 CUSTOM L", Collections.singletonList("D-20 Luxe"));
                            put("CHEVROLET D20 CUSTOM", Collections.singletonList("D-20"));
                            put("CHEVROLET D20", Collections.singletonList("D-20"));
                            put("D20 CUSTOM DE LUXE", Collections.singletonList("D-20 Luxe"));
                            put("D20 CUSTOM L", Collections.singletonList("D-20 Luxe"));
                            put("D20 CUSTOM", Collections.singletonList("D-20"));
                            put("MERIVA EXPRESSION", Collections.singletonList("Meriva Expres.EASYTRONIC"));
                            put("MERIVA PREMIUM", Collections.singletonList("Meriva Prem.EASYTRONIC"));
                            // In the Onix entries the letters after the displacement encode
                            // gearbox and trim: "1.4AT" gives "1.4 Aut." and "1.4MT" gives "1.4
                            // Mec.". "ACF" and "ACT" both give "ACTIV", for example "ONIX 1.4AT
                            // ACF" gives "ONIX ACTIV 1.4 Aut.".
                            put("ONIX 1.4AT ACF", Collections.singletonList("ONIX ACTIV 1.4 Aut."));
                            put("ONIX 1.4AT LTZ", Collections.singletonList("ONIX LTZ 1.4 Aut."));
                            // "ONIX 1.4AT LT" comes right after "ONIX 1.4AT LTZ", which begins
                            // with it. Listing LTZ first keeps the longer key ahead in iteration.
                            // The Prisma and Onix 1.4MT pairs below are ordered the same way.
                            put("ONIX 1.4AT LT", Collections.singletonList("ONIX LT 1.4 Aut."));
                            put("ONIX 1.4AT ACT", Collections.singletonList("ONIX ACTIV 1.4 Aut."));
                            put("ONIX 1.4AT ADV", Collections.singletonList("ONIX ADVANTAGE 1.4 Aut."));
                            put("ONIX 1.4MT EFF", Collections.singletonList("ONIX EFFECT 1.4 Mec."));
                            put("ONIX 1.4MT ACT", Collections.singletonList("ONIX ACTIV 1.4 Mec."));
                            put("ONIX 1.4MT LTZ", Collections.singletonList("ONIX LTZ 1.4 Mec."));
                            put("ONIX 1.4MT LT", Collections.singletonList("ONIX LT 1.4 Mec."));
                            // The value holds accented capitals, "SELEÇÃO", while the key is
                            // unaccented "SEL". The output spelling does not follow the input.
                            put("ONIX 1.0MT SEL", Collections.singletonList("ONIX SELEÇÃO 1.0"));
                            put("ONIX 1.0MT LS", Collections.singletonList("ONIX LS 1.0 Mec."));
                            put("ONIX 1.0MT LT", Collections.singletonList("ONIX LT 1.0 Mec."));
                            // The key ends in "JOYE" and the value uses "Joy". The separate "JOYE"
                            // token at the end of this block gives "Joy" as well.
                            put("ONIX 10MT JOYE", Collections.singletonList("ONIX Joy 1.0 Mec."));
                            put("PRISMA 1.4AT LTZ", Collections.singletonList("PRISMA LTZ 1.4 Aut."));
                            put("PRISMA 1.4AT LT", Collections.singletonList("PRISMA LT 1.4 Aut."));
                            put("PRISMA 1.4AT ADV", Collections.singletonList("PRISMA ADVANT. 1.4 Aut."));
                            put("PRISMA 1.4MT LTZ", Collections.singletonList("PRISMA LTZ 1.4 Mec."));
                            put("PRISMA 1.4MT LT", Collections.singletonList("PRISMA LT 1.4 Mec."));
                            put("PRISMA 1.0MT LT", Collections.singletonList("PRISMA LT 1.0 Mec."));
                            put("PRISMA 1.0MT ADV", Collections.singletonList("PRISMA ADVANT. 1.0 Mec."));
                            // S10 codes: "DD" gives "CD", the digit gives the drive ("2" is "4x2",
                            // "4" is "4x4"), and a trailing "A" adds "Aut.". For example "S10 LTZ
                            // DD2A" gives "S10 LTZ 4x2 CD Aut." and "S10 LTZ DD2" gives "S10 LTZ
                            // 4x2 CD". Each "A" key is put before the key it extends.
                            put("S10 LTZ DD2A", Collections.singletonList("S10 LTZ 4x2 CD Aut."));
                            put("S10 LTZ DD2", Collections.singletonList("S10 LTZ 4x2 CD"));
                            // The only S10 LTZ entry with a second string, which adds "Dies.Aut"
                            // after the shared name.
                            put("S10 LTZ DD4A", Arrays.asList("S10 LTZ 4x4 CD Aut.", "S10 LTZ 4x4 CD Aut. Dies.Aut"));
                            put("S10 LTZ DD4", Collections.singletonList("S10 LTZ 4x4 CD"));
                            put("S10 LTZ FD2A", Collections.singletonList("S10 LTZ 4x2 Aut."));
                            put("S10 LTZ FD2", Collections.singletonList("S10 LTZ 4x2"));
                            put("S10 LTZ FD4A", Collections.singletonList("S10 LTZ 4x4 Aut."));
                            put("S10 LTZ FD4", Collections.singletonList("S10 LTZ 4x4"));
                            // The LT codes follow the same order as the LTZ ones, with each "A"
                            // key before its shorter form. Example: "S10 LT DD4A" gives "S10 LT
                            // 4x4 CD Aut." and "S10 LT DD4" gives "S10 LT 4x4 CD".
                            put("S10 LT DD4A", Collections.singletonList("S10 LT 4x4 CD Aut."));
                            put("S10 LT DD4",Collections.singletonList("S10 LT 4x4 CD"));
                            put("S10 LT DD2A", Collections.singletonList("S10 LT 4x2 CD Aut."));
                            put("S10 LT DD2", Collections.singletonList("S10 LT 4x2 CD"));
                            put("S10 LT FD2A", Collections.singletonList("S10 LT 4x2 Aut."));
                            put("S10 LT FD2", Collections.singletonList("S10 LT 4x2"));
                            put("S10 LT FD4A", Collections.singletonList("S10 LT 4x4 Aut."));
                            put("S10 LT FD4", Collections.singletonList("S10 LT 4x4"));
                            put("S10 LT FS2", Collections.singletonList("S10 LT 4x2"));
                            put("S10 LS DD2", Collections.singletonList("S10 LS 4x2 CD"));
                            put("S10 LS DD4", Collections.singletonList("S10 LS 4x4 CD"));
                            put("S10 LS DS2", Collections.singletonList("S10 LS 4x2"));
                            put("S10 LS DS4", Collections.singletonList("S10 LS 4x4"));
                            put("S10 LS FD2", Collections.singletonList("S10 LS 4x2"));
                            put("S10 LS FS2", Collections.singletonList("S10 LS 4x2"));
                            put("BLAZER ADVANTAGE", Collections.singletonList("S10 Blazer Advant."));
                            // Keys ending in "RONTAN AMB" drop that suffix in the output. "S10 2.8
                            // 4X2RONTAN AMB" gives "S10 2.8 4x2" and "S10 24 RONTAN AMB" gives
                            // "S10 2.4".
                            put("S10 2.8 4X2RONTAN AMB",Collections.singletonList("S10 2.8 4x2"));
                            put("S10 24 RONTAN AMB",Collections.singletonList("S10 2.4"));
                            put("S10 DELUXE",Collections.singletonList("S10 Luxe"));
                            // The Sertões pair differs only by "D" against "S" before "4X4". "D"
                            // gives "4x4 CD" and "S" gives plain "4x4", and each carries its own
                            // abbreviated second string.
                            put("S10 SERTOES 2.8 D 4X4", Arrays.asList("S10 Sertoes 2.8 4x4 CD", "S10 Sert 2.8 4x4 CD"));
                            put("S10 SERTOES 2.8 S 4X4", Arrays.asList("S10 Sertoes 2.8 4x4", "S10 Sert 2.8 4x4"));
                            // Sonic codes: "HB" gives the hatch name "SONIC HB ...", "NB" gives
                            // the sedan name without "HB", and "AT"/"MT" give "Aut."/"Mec.".
                            put("SONIC LTZ HB AT", Collections.singletonList("SONIC HB LTZ Aut."));
                            put("SONIC LTZ HB MT", Collections.singletonList("SONIC HB LTZ Mec."));
                            put("SONIC LTZ NB AT", Collections.singletonList("SONIC LTZ Aut."));
                            put("SONIC LTZ NB MT", Collections.singletonList("SONIC LTZ Mec."));
                            put("SONIC 16MH LTZ EF", Collections.singletonList("SONIC LTZ EFFECT 1.6"));
                            put("SONIC LT NB AT", Collections.singletonList("SONIC LT Aut."));
                            put("SONIC LT NB MT", Collections.singletonList("SONIC LT Mec."));
                            // "SPIN 1.8L AT ACT7" comes before "SPIN 1.8L AT ACT", which it begins
                            // with, and both give the same name. "SPIN 1.8L MT" comes after its
                            // longer "MT ..." forms.
                            put("SPIN 1.8L AT ACT7", Collections.singletonList("SPIN ACTIV 1.8 Aut."));
                            put("SPIN 1.8L AT ACT", Collections.singletonList("SPIN ACTIV 1.8 Aut."));
                            put("SPIN 1.8L MT ACT", Collections.singletonList("SPIN ACTIV 1.8 Mec."));
                            put("SPIN 1.8L MT LS E", Collections.singletonList("SPIN LS 1.8 Mec."));
                            put("SPIN 1.8L MT", Collections.singletonList("SPIN 1.8 Mec."));
                            // Keys for adapted or accessory versions ("CAVENAGHI ACES", "SM ADAPT
                            // ACESS") collapse to the bare model name "SPIN".
                            put("SPIN CAVENAGHI ACES", Collections.singletonList("SPIN"));
                            put("SPIN SM ADAPT ACESS", Collections.singletonList("SPIN"));
                            put("VECTRA EXPRESSION", Arrays.asList("Vectra EXPRESSION", "Vectra Expres. Expression"));
                            put("VECTRA HATCH 4P GT", Collections.singletonList("Vectra GT"));
                            put("VECTRA SEDAN COMFORT", Collections.singletonList("Vectra Comfort"));
                            put("VECTRA SEDAN ELEGANCE", Arrays.asList("Vectra Elegance", "Vectra Elegan. Elegance"));
                            put("VERANEIO CUSTOM DELUXE", Collections.singletonList("Veraneio Luxe"));
                            put("VERANEIO CUSTOM S", Collections.singletonList("Veraneio S"));
                            // Zafira entries differ in pairing: "ZAFIRA ELEGANCE" and "ZAFIRA
                            // EXPRESSION" carry two strings, "ZAFIRA ELITE" carries one. Code
                            // reading element 1 has to handle both sizes within one brand.
                            put("ZAFIRA ELEGANCE", Arrays.asList("Zafira Elegance", "Zafira Elegance Eleg.2.0"));
                            put("ZAFIRA ELITE", Collections.singletonList("Zafira Elite"));
                            put("ZAFIRA EXPRESSION", Arrays.asList("Zafira Expression 2.0", "Zafira Expres. 2.0"));
                            // Short tokens that also occur inside longer Chevrolet keys sit after
                            // every full code. "JOYE" ends "ONIX 10MT JOYE", and "ACF" and "EFF"
                            // end Onix keys above. Keep new full codes above this group so they
                            // stay ahead of the tokens in iteration order.
                            put("JOYE", Collections.singletonList("Joy"));
                            put("ACF", Collections.singletonList("ACTIV"));
                            put("EFF", Collections.singletonList("EFFECT"));
                            // "A10" through "D20" add a hyphen after the letter: "A10" gives
                            // "A-10" and "D20" gives "D-20". Each token also ends a brand-prefixed
                            // key above, such as "CHEVROLET D20".
                            put("A10", Collections.singletonList("A-10"));
                            put("A20", Collections.singletonList("A-20"));
                            put("C10", Collections.singletonList("C-10"));
                            put("C20", Collections.singletonList("C-20"));
                            put("D10", Collections.singletonList("D-10"));
                            put("D20", Collections.singletonList("D-20"));
                        }
                    });
                    // Chrysler block. Here the shorter key is often put before its longer form:
                    // "300C" before "300C 3.6L", and "STRATUS LX" before "STRATUS LXC". The
                    // iteration order reflects that.
                    put("CHRYSLER", new LinkedHashMap<String, List<String>>() {
                        {
                            put("300C", Collections.singletonList("300 C"));
                            put("300C 3.6L", Collections.singletonList("300 C 3.6 V6"));
                            put("CARAVANSE24", Collections.singletonList("Caravan SE 2.4"));
                            // "GCARAVAN LTD" and "GCARAVAN SPORT" come before bare "GCARAVAN". The
                            // "G" prefix gives "Grand Caravan" in all three values.
                            put("GCARAVAN LTD", Collections.singletonList("Grand Caravan Limited"));
                            put("GCARAVAN SPORT", Collections.singletonList("Grand Caravan Sport"));
                            put("GCARAVAN", Collections.singletonList("Grand Caravan"));
                            // "PT CRUISER CA" comes before "PT CRUISER C", which it begins with.
                            // "PTCRUISER ..." keys without the space are separate entries with
                            // their own values.
                            put("PT CRUISER CA", Collections.singletonList("PT Cruiser Cabrio"));
                            put("PT CRUISER C", Collections.singletonList("PT Cruiser"));
                            put("PTCRUISER LTD", Collections.singletonList("PT Cruiser Limited"));
                            put("PTCRUISER TRG", Collections.singletonList("PT Cruiser Touring"));
                            put("PTCRUISER", Collections.singletonList("PT Cruiser"));
                            put("STRATUS LX", Collections.singletonList("Stratus LX"));
                            put("STRATUS LXC", Collections.singletonList("Stratus LX"));
                        }
                    });
                    // Citroën block. Full codes come first, then bare model names that map mostly
                    // to themselves, and "16 FLEX" last. A hit on a bare name such as "AX" returns
                    // the same text, so a found key does not mean the name changed.
                    put("CITROEN", new LinkedHashMap<String, List<String>>() {
                        {
                            put("AIRCROSS STARTMT", Collections.singletonList("AIRCROSS Start Mec."));
                            put("AIRCROSS SHINEAT", Collections.singletonList("AIRCROSS Shine Aut."));
                            // "PLURIEL16BP" has no space before its suffix. Exact matching means
                            // the spaced and unspaced forms of Citroën codes each need their own
                            // key.
                            put("C3 PLURIEL16BP", Collections.singletonList("C3 1.6"));
                            put("C3 ATTRACTION", Arrays.asList("C3 Attraction", "C3 Attra"));
                            // "C3 EXC 16 A FLEX" and "C3 EXCL 14 FLEX" use different
                            // abbreviations, "EXC" and "EXCL", for the same trim. Both give "C3
                            // Exclusive ...", and the displacement digits "16"/"14" become
                            // "1.6"/"1.4".
                            put("C3 EXC 16 A FLEX", Arrays.asList("C3 Exclusive 1.6 Flex Aut.", "C3 Exclusive Excl. 1.6 Flex Aut."));
                            put("C3 EXCL 14 FLEX", Arrays.asList("C3 Exclusive 1.4 Flex", "C3 Exclusive Excl. 1.4 Flex"));
                            put("C3 EXCLUSIVE A", Arrays.asList("C3 Exclusive Aut.", "C3 Exclusive Excl. Aut."));
                            put("C3 GLX 14 FLEX", Collections.singletonList("C3 GLX 1.4 Flex"));
                            put("C3 GLX 16 A FLEX", Collections.singletonList("C3 GLX 1.6 Flex Aut."));
                            put("C3 GLX 16 16V", Collections.singletonList("C3 GLX 1.6 16V"));
                            put("C3 PTECH M ORIG", Collections.singletonList("C3 Origine Pure Tech Mec"));
                            // Picasso codes end in "A" or "M", giving "Aut." or "Mec.". Both
                            // entries carry a second string that repeats "Exclusive" with "Excl.".
                            put("C3 PICASSO EXC A", Arrays.asList("C3 Picasso Exclusive Aut.", "C3 Picasso Exclusive Excl. Aut."));
                            put("C3 PICASSO EXC M", Arrays.asList("C3 Picasso Exclusive Mec.", "C3 Picasso Exclusive Excl. Mec."));
                            put("C3 PICASSO GL15", Collections.singletonList("C3 Picasso GL 1.5"));
                            put("C3 PICASSO GL16", Collections.singletonList("C3 Picasso GL 1.6"));
                            put("C3 PICASSO GLX15", Collections.singletonList("C3 Picasso GLX 1.5"));
                            put("C3 PICASSO GLX16", Collections.singletonList("C3 Picasso GLX 1.6"));
                            put("C3 AIRCROSS EXCA", Arrays.asList("C3 AIRCROSS Exclusive Aut.", "C3 AIRCROSS Exclusive Excl. Exc. Aut."));
                            put("C3 AIRCROSS EXCM", Arrays.asList("C3 AIRCROSS Exclusive Mec.", "C3 AIRCROSS Exclusive Excl. Exc. Mec."));
                            put("C3 AIRCROSS GLXA", Collections.singletonList("C3 AIRCROSS GLX Aut."));
                            put("C3 AIRCROSS GLXM", Collections.singletonList("C3 AIRCROSS GLX Mec."));
                            // "C3 PICASSO BVA" gives "C3 Picasso Aut.", and "C3 TENDANCE BVA"
                            // below gives "... Aut." too. "BVA" is turned into "Aut." per entry,
                            // not by any rule in this table.
                            put("C3 PICASSO BVA", Collections.singletonList("C3 Picasso Aut."));
                            put("C3 PIC TENDANCE", Collections.singletonList("C3 Picasso Tendance"));
                            // Bare "C3 PICASSO" comes after the Picasso codes that begin with it,
                            // so those longer keys come first in iteration.
                            put("C3 PICASSO", Collections.singletonList("C3 Picasso"));
                            put("C3 TENDANCE BVA", Collections.singletonList("C3 Tendance Aut."));
                            put("C3 PTECH M TEND", Collections.singletonList("C3 Tendance Pure Tech Mec."));
                            put("C3 AIRC TENDAN A", Collections.singletonList("C3 AIRCROSS Tendance Aut."));
                            put("C3 AIRC TENDANCE", Collections.singletonList("C3 AIRCROSS Tendance"));
                            put("C3 90M TENDANCE", Collections.singletonList("C3 Tendance"));
                            // "C4CACTUS" keys have no space between model and name. "C4CACTUS FEEL
                            // A" comes before "C4CACTUS FEEL", and bare "C4CACTUS" is last of the
                            // four.
                            put("C4CACTUS FEEL A", Collections.singletonList("C4 CACTUS FEEL Aut."));
                            put("C4CACTUS FEEL", Collections.singletonList("C4 CACTUS FEEL"));
                            put("C4CACTUS SHINE T", Collections.singletonList("C4 CACTUS SHINE Turbo"));
                            put("C4CACTUS", Collections.singletonList("C4 CACTUS"));
                            // "C4 20EXC5P F" packs displacement, trim and doors: "20" gives "2.0"
                            // and "5P" gives "5p". Element 1 keeps the door count ("C4 Excl. 2.0
                            // 5p") while element 0 drops it ("C4 Exclusive 2.0").
                            put("C4 20EXC5P F", Arrays.asList("C4 Exclusive 2.0", "C4 Excl. 2.0 5p"));
                            put("C4 20EXCA5P F", Arrays.asList("C4 Exclusive 2.0 Aut.", "C4 Excl. 2.0 5p Aut."));
                            put("C4 16GLX5P F", Collections.singletonList("C4 GLX 1.6 5p"));
                            put("C4 20GLXA5P F", Collections.singletonList("C4 GLX 2.0 5p Aut."));
                            put("C4 20GLX5P F", Collections.singletonList("C4 GLX 2.0 5p"));
                            // "C4L" keys give "C4 LOUNGE ...", and "THP" gives "Turbo". The bare
                            // "C4L" token near the end of this block gives "C4 LOUNGE" on its own.
                            put("C4L A THP FFEX", Collections.singletonList("C4 LOUNGE Exclusive Turbo"));
                            put("C4L A THP EXCL", Collections.singletonList("C4 LOUNGE Exclusive Turbo"));
                            put("C4L A 2L EXCL", Collections.singletonList("C4 LOUNGE Exclusive Aut."));
                            put("C4L LIVE BSNS", Collections.singletonList("C4 LOUNGE Live Bus."));
                            put("C4L LIVE", Collections.singletonList("C4 LOUNGE Live"));
                            put("C4L THP A ORIG", Collections.singletonList("C4 LOUNGE Origine Turbo Aut."));
                            // The value ends with a space after "Turbo". The next entry, "C4L A
                            // THP TEND", gives the same text without it, so the two outputs are
                            // not equal strings.
                            put("C4L A THP FFTD", Collections.singletonList("C4 LOUNGE Tendance Turbo "));
                            put("C4L A THP TEND", Collections.singletonList("C4 LOUNGE Tendance Turbo"));
                            put("C4L A 2L TEND", Collections.singletonList("C4 LOUNGE Tendance 2.0 Aut."));
                            put("C4L M 2L TEND", Collections.singletonList("C4 LOUNGE Tendance 2.0 Mec."));
                            // "C4PALLAS20EAF" (no space) and "C4 PALLAS20EAF" (with space) are
                            // both kept with the same pair, because only an exact string finds an
                            // entry.
                            put("C4PALLAS20EAF", Arrays.asList("C4 PALLAS Exclusive 2.0 Aut", "C4 PALLAS PAL. Excl 2.0 Aut"));
                            put("C4 PALLAS20EAF", Arrays.asList("C4 PALLAS Exclusive 2.0 Aut", "C4 PALLAS PAL. Excl 2.0 Aut"));
                            put("C4 PALLAS20EXA", Arrays.asList("C4 PALLAS Exclusive 2.0 Aut", "C4 PALLAS PAL. Excl 2.0 Aut"));
                            put("C4 PALLAS20EPF", Arrays.asList("C4 PALLAS Exclusive 2.0", "C4 PALLAS PAL. Excl 2.0"));
                            put("C4 PALLAS20EXM", Arrays.asList("C4 PALLAS Exclusive 2.0", "C4 PALLAS PAL. Excl 2.0"));
                            put("C4 PALLAS20EXP", Arrays.asList("C4 PALLAS Exclusive 2.0", "C4 PALLAS PAL. Excl 2.0"));
                            put("C4 PALLAS20GAF", Collections.singletonList("C4 PALLAS GLX 2.0 Aut."));
                            put("C4 PALLAS20GLA", Collections.singletonList("C4 PALLAS GLX 2.0 Aut."));
                            put("C4 PALLAS20G F", Collections.singletonList("C4 PALLAS GLX 2.0"));
                            put("C4 PALLAS20GLM", Collections.singletonList("C4 PALLAS GLX 2.0 Mec."));
                            // Bare "C4PALLAS" sits after the "C4PALLAS20EAF" form above it, which
                            // begins with it. The spaced "C4 PALLAS..." keys do not begin with
                            // this key.
                            put("C4PALLAS", Arrays.asList("C4 PALLAS", "C4 PALLAS PAL."));
                            put("C4PIC EXC A 7L", Collections.singletonList("C4 Picasso"));
                            put("C4 PIC GLXA 5L", Collections.singletonList("C4 Picasso GLX Aut."));
                            put("C5 EXCL 20", Collections.singletonList("C5 Exclusive 2.0"));
                            // Jumper and Jumpy values use accented "Furgão" while keys use
                            // unaccented "FURGAO" or a body code. "JUMPY FURGAOPK" gives "Jumpy
                            // Furgão Pack".
                            put("JUMPER F35LH 23S", Collections.singletonList("Jumper 2.3 Furgão"));
                            put("JUMPER M33M 23S", Collections.singletonList("Jumper 2.3"));
                            put("JUMPER M35LH 2.3", Collections.singletonList("Jumper 2.3"));
                            put("JUMPER TCA AMB", Collections.singletonList("Jumper"));
                            put("JUMPY FURGAO", Collections.singletonList("Jumpy Furgão"));
                            put("JUMPY FURGAOPK", Collections.singletonList("Jumpy Furgão Pack"));
                            put("XANTIA 2.0I", Collections.singletonList("Xantia 2.0"));
                            put("XANT GLX 16V", Collections.singletonList("Xantia GLX 16V"));
                            put("XANTIA 1816V", Collections.singletonList("Xantia 1.8 16V"));
                            put("XANTIA SX16V", Collections.singletonList("Xantia SX 16V"));
                            put("XANTIA VSX16V", Collections.singletonList("Xantia VSX 16V"));
                            // Xsara Break codes: "BK" gives "Break". "BKEXC16I" gives "Xsara Break
                            // Exclusive 1.6" and "BKGLX16I" gives "Xsara Break GLX 1.6", while
                            // "XSARA BK GLX" with spaces gives a name without displacement.
                            put("XSARA BKEXC16I", Collections.singletonList("Xsara Break Exclusive 1.6"));
                            put("XSARA BK GLX", Collections.singletonList("Xsara Break GLX"));
                            put("XSARA BKGLX16I", Collections.singletonList("Xsara Break GLX 1.6"));
                            put("XSARA EX 16V", Collections.singletonList("Xsara Exclusive"));
                            put("XSARA GLX 1.6I", Collections.singletonList("Xsara GLX 1.6"));
                            put("XSARA GLX 16V", Collections.singletonList("Xsara GLX 16V"));
                            put("XSARA GLX 18", Collections.singletonList("Xsara GLX 1.8"));
                            // "XSARA PICASSOEXS" and "XSARA PICASSO EX" differ in spacing and
                            // final letter, yet hold equal two-element lists.
                            put("XSARA PICASSOEXS", Arrays.asList("Xsara Picasso Exclusive", "Xsara Picasso Exc. Exclus. Exclusive"));
                            put("XSARA PICASSO EX", Arrays.asList("Xsara Picasso Exclusive", "Xsara Picasso Exc. Exclus. Exclusive"));
                            put("XSARA PICASSOEXA", Arrays.asList("Xsara Picasso Exclusive Aut.", "Xsara Picasso Exc. Exclus. Exclusive Aut."));
                            put("XSARA PICASSO GX", Collections.singletonList("Xsara Picasso GLX"));
                            put("XSARA PICASSOGXA", Collections.singletonList("Xsara Picasso GLX Aut."));
                            put("XSARA PICASSOGXS", Collections.singletonList("Xsara Picasso GLX"));
                            // Bare names start here. Most map to the same text ("AX" gives "AX")
                            // or only change case ("BERLINGO" gives "Berlingo").
                            put("AIRCROSS", Collections.singletonList("AIRCROSS"));
                            put("AX", Collections.singletonList("AX"));
                            put("BERLINGO", Collections.singletonList("Berlingo"));
                            put("BX", Collections.singletonList("BX"));
                            put("C3", Collections.singletonList("C3"));
                            // "C4L" is put before "C4", which it begins with, so the longer token
                            // comes first in iteration.
                            put("C4L", Collections.singletonList("C4 LOUNGE"));
                            put("C4", Collections.singletonList("C4"));
                            put("C5", Collections.singletonList("C5"));
                            put("C6", Collections.singletonList("C6"));
                            put("C8", Collections.singletonList("C8"));
                            put("DS3", Collections.singletonList("DS3"));
                            put("DS4", Collections.singletonList("DS4"));
                            put("DS5", Collections.singletonList("DS5"));
                            put("EVASION", Collections.singletonList("Evasion"));
                            put("GRAND", Collections.singletonList("Grand"));
                            put("JUMPER", Collections.singletonList("Jumper"));
                            put("JUMPY", Collections.singletonList("Jumpy"));
                            put("XANTIA", Collections.singletonList("Xantia"));
                            put("XM", Collections.singletonList("XM"));
                            put("XSARA", Collections.singletonList("Xsara"));
                            put("ZX", Collections.singletonList("ZX"));
                            // A displacement token with no model name: "16 FLEX" gives "1.6 FLEX".
                            // It is the last Citroën entry.
                            put("16 FLEX", Collections.singletonList("1.6 FLEX"));
                        }
                    });
                    // Dodge block. "DAKOTA SPORT TD QC", "DAKOTA SPORT TD C" and "DAKOTA SPORT TD"
                    // all give "Dakota Sport", with the bare "TD" form last. "3.9QC" and "3.9 C"
                    // both give "Dakota Sport 3.9".
                    put("DODGE", new LinkedHashMap<String, List<String>>() {
                        {
                            put("DAKOTA 2.5", Collections.singletonList("Dakota 2.5"));
                            put("DAKOTA SPORT 5.2QC", Collections.singletonList("Dakota Sport 5.2"));
                            put("DAKOTA SPORT 3.9QC", Collections.singletonList("Dakota Sport 3.9"));
                            put("DAKOTA SPORT 3.9 C", Collections.singletonList("Dakota Sport 3.9"));
                            put("DAKOTA SPORT TD QC", Collections.singletonList("Dakota Sport"));
                            put("DAKOTA SPORT TD C", Collections.singletonList("Dakota Sport"));
                            put("DAKOTA SPORT TD", Collections.singletonList("Dakota Sport"));
                            // The key holds a slash, "R/T", and the value drops it ("JOURNEY RT").
                            // Only input with the slash finds this entry.
                            put("JOURNEY R/T", Collections.singletonList("JOURNEY RT"));
                            put("RAM TRV TROPVAN", Collections.singletonList("Ram 2500 TROPIVAN"));
                        }
                    });
                    // Ferrari block. Some values drop the "F" prefix ("F355" gives "355") and
                    // others add it ("458 SPIDER" gives "F458 Spider"). Direction is set per
                    // entry.
                    put("FERRARI", new LinkedHashMap<String, List<String>>() {
                        {
                            put("F355 GTS", Collections.singletonList("355 GTS"));
                            put("F355 BERLINA", Collections.singletonList("355"));
                            // Bare "F355" comes after "F355 GTS" and "F355 BERLINA", which begin
                            // with it.
                            put("F355", Collections.singletonList("355"));
                            put("575 MARANELOF1", Collections.singletonList("575M Maranello F1"));
                            put("458 SPIDER", Collections.singletonList("F458 Spider"));
                            put("599 GTO", Collections.singletonList("F599 GTB Fiorano"));
                        }
                    });
                    // Fiat block. It ends with trim tokens ("WEEKEND", "ATTRACTIVE", "ADVENTURE"
                    // and their truncations) placed after all full model codes.
                    put("FIAT", new LinkedHashMap<String, List<String>>() {
                        {
                            put("DUNA 1.6 IE", Collections.singletonList("Duna 1.6ie"));
                            // "ELBA CSL" is put before "ELBA CSL 1.6" and "ELBA CSL 1.6 MPI", so
                            // here the shortest key comes first in iteration.
                            put("ELBA CSL", Collections.singletonList("Elba CS"));
                            put("ELBA CSL 1.6", Collections.singletonList("Elba CS 1.6"));
                            put("ELBA CSL 1.6 MPI", Collections.singletonList("Elba CS 1.6"));
                            // Element 1 adds "Dual.1.8" to "LINEA Dualogic". Element 0 has no
                            // displacement.
                            put("LINEA 16V DUALOGIC", Arrays.asList("LINEA Dualogic", "LINEA Dualogic Dual.1.8"));
                            put("LINEA ABSOL. 1.8 DL", Collections.singletonList("LINEA ABSOLUTE 1.8 Dualogic"));
                            put("PALIO 1.8 R FLEX", Collections.singletonList("Palio 1.8R Flex"));
                            // Mixed-case key, "Palio ATTRACTIVE 1.4". String keys compare
                            // case-sensitively, so upper-case "PALIO ATTRACTIVE 1.4" does not find
                            // it. "PALIO ATTRACTIVE IV 1.4" below is upper case and holds an equal
                            // pair.
                            put("Palio ATTRACTIVE 1.4", Arrays.asList("Palio ATTRACTIVE 1.4", "Palio ATTRACTIVE ATTRA. 1.4"));
                            put("PALIO ATTRACTIVE IV 1.4",  Arrays.asList("Palio ATTRACTIVE 1.4", "Palio ATTRACTIVE ATTRA. 1.4"));
                            put("PALIO ATTRACTIV", Arrays.asList("Palio ATTRACTIVE", "Palio ATTRACTIVE ATTRA."));
                            // Element 1 chains several abbreviations of "Weekend" and "Adventure"
                            // into one string: "Palio W. Week. Weekend Adv. Adv Adventure Dual.
                            // Dualogic".
                            put("PALIO WK ADVEN DUAL", Arrays.asList("Palio Weekend Adventure Dualogic", "Palio W. Week. Weekend Adv. Adv Adventure Dual. Dualogic"));
                            put("PALIO WEEK ELX FLEX", Arrays.asList("Palio Weekend ELX Flex", "Palio W. Week. Weekend ELX Flex"));
                            put("PUNTO BLACKMOTIN", Collections.singletonList("Punto BLACKMOTION"));
                            put("PUNTO BLACKMOTIN DL", Collections.singletonList("Punto BLACKMOTION Dual."));
                            put("PUNTO ESSEN. 1.6 DL", Collections.singletonList("Punto ESSENCE Dualogic 1.6"));
                            put("PUNTO ESSEN. 1.8 DL", Collections.singletonList("Punto ESSENCE Dualogic 1.8"));
                            put("SIENA ESSENCE 1.6", Collections.singletonList("Siena ESSENCE 1.6"));
                            put("SIENA ESSENC 1.6 DL", Arrays.asList("Siena ESSENCE Dualogic 1.6", "Siena ESSENCE Dualogic Dual. 1.6"));
                            put("STILO M.SCHUMACHER", Collections.singletonList("Stilo 1.8 MS Lim.Edit."));
                            put("STRADA ADV CD DUAL", Collections.singletonList("Strada Adv. 1.8 Dual CD"));
                            put("STRADA ADVENT FLEX", Arrays.asList("Strada Adventure Flex", "Strada Adv. Adv Advent. Adventure Flex"));
                            put("STRADA ADVENTURE CD", Arrays.asList("Strada Adventure CD", "Strada CD Adv. Adv Advent. Adventure"));
                            // "HD WK" gives "Working HARD", and the last letters before " E"
                            // choose the cab, "CD" or "CE": "STRADA HD WK CD E" gives "Strada
                            // Working HARD CD".
                            put("STRADA HD WK CD E", Collections.singletonList("Strada Working HARD CD"));
                            put("STRADA HD WK CE E", Collections.singletonList("Strada Working HARD CE"));
                            put("STRADA TREK CD 1.6", Arrays.asList("Strada Trekking 1.6 CD", "Strada Trekking Trek. CD 1.6"));
                            put("STRADA TREK CE FLEX", Arrays.asList("Strada Trekking 1.6 Flex CE", "Strada Trekking Trek. CE Flex 1.6"));
                            put("STRADA TREK FLEX", Arrays.asList("Strada Trekking Flex", "Strada Trekking Trek. Flex"));
                            put("STRADA WK CC E", Collections.singletonList("Strada Working"));
                            put("STRADA TREK CC 1.6", Arrays.asList("Strada Trekking 1.6", "Strada Trekking Trek. 1.6"));
                            // The value spells "Endurence", which differs from the key's
                            // "ENDURANCE". Output text is taken exactly as written.
                            put("TORO ENDURANCE AT", Collections.singletonList("Toro Endurence Aut."));
                            put("TORO FREEDOM AT", Collections.singletonList("Toro Freedom Aut."));
                            // Five Toro Freedom AT codes ("AT", "AT P", "AT T", "AT9", "AT9 D")
                            // all give "Toro Freedom Aut.". Only the MT codes below split by
                            // drive, with "D4" giving "4x4 Mec.".
                            put("TORO FREEDOM AT P", Collections.singletonList("Toro Freedom Aut."));
                            put("TORO FREEDOM AT T", Collections.singletonList("Toro Freedom Aut."));
                            put("TORO FREEDOM AT9", Collections.singletonList("Toro Freedom Aut."));
                            put("TORO FREEDOM AT9 D", Collections.singletonList("Toro Freedom Aut."));
                            put("TORO FREEDOM MT D", Collections.singletonList("Toro Freedom Mec."));
                            put("TORO FREEDOM MT D4", Collections.singletonList("Toro Freedom 4x4 Mec."));
                            put("UNO 1.6 R", Collections.singletonList("Uno 1.6R"));
                            put("UNO 1.5 R", Collections.singletonList("Uno 1.5R"));
                            put("UNO FURGAO 1.0 FLEX", Collections.singletonList("UNO Furgão 1.0 Flex"));
                            // "UNO FURGAO 1.3" gives a name ending "Flex", while "UNO FURGAO 1.5"
                            // does not. Suffixes in the output come from each entry, not from the
                            // key.
                            put("UNO FURGAO 1.3", Collections.singletonList("UNO Furgão 1.3 Flex"));
                            put("UNO FURGAO 1.5", Collections.singletonList("UNO Furgão 1.5"));
                            put("UNO MILLE WAY ECON", Arrays.asList("Uno Mille WAY ECONOMY", "Uno Mille WAY ECO. ECONOMY"));
                            put("WEEKEND ADVENTURE", Arrays.asList("Weekend Adventure", "W. Week. Weekend Adv. Adv Advent. Adventure"));
                            // "WEEK" is put before "WEEKEND", which it begins with, and both hold
                            // equal pairs.
                            put("WEEK", Arrays.asList("Weekend", "W. Week. Weekend"));
                            put("WEEKEND", Arrays.asList("Weekend", "W. Week. Weekend"));
                            // Truncated trim tokens, longest first: "ATTRACTIVE" (10 chars),
                            // "ATTRACTIV" (9), "ATTRACT" (7). Each begins the one before, and all
                            // three hold equal pairs.
                            put("ATTRACTIVE", Arrays.asList("ATTRACTIVE", "ATTRA. ATTRAC. ATTRACTI. ATTRACTIVE"));
                            put("ATTRACTIV", Arrays.asList("ATTRACTIVE", "ATTRA. ATTRAC. ATTRACTI. ATTRACTIVE"));
                            put("ATTRACT", Arrays.asList("ATTRACTIVE", "ATTRA. ATTRAC. ATTRACTI. ATTRACTIVE"));
                            // Same pattern: "ADVENTURE" (9), "ADVENT" (6), "ADVEN" (5), each a
                            // prefix of the previous, all giving "Adventure" and "Adv. Adv Advent.
                            // Adventure".
                            put("ADVENTURE", Arrays.asList("Adventure", "Adv. Adv Advent. Adventure"));
                            put("ADVENT", Arrays.asList("Adventure", "Adv. Adv Advent. Adventure"));
                            put("ADVEN", Arrays.asList("Adventure", "Adv. Adv Advent. Adventure"));
                        }
                    });
                    // Ford block. It mixes full codes with short tokens at the end
                    // ("SEDAN1.6FLEX", "1.6FLEX", "TITNAT", "TIT", "FSL", drive tokens). Drive
                    // tokens give values padded with a space on each side.
                    put("FORD", new LinkedHashMap<String, List<String>>() {
                        {
                            put("CONTOURSE 4DR", Collections.singletonList("Contour SE"));
                            put("CONTOUR", Collections.singletonList("Contour"));
                            put("ECOSPORT 4WD2.0FLEX", Collections.singletonList("EcoSport 4WD 2.0 Flex"));
                            put("ECOSPORT 4WD 2.0L", Collections.singletonList("EcoSport 4WD 2.0"));
                            put("ECOSPORT 4WD", Collections.singletonList("EcoSport 4WD"));
                            put("ECOSPORT FSL AT 1.5", Collections.singletonList("EcoSport FREESTYLE 1.5 Aut."));
                            // "4WD2.0B" and "AT2.0B" carry fuel and gearbox in one run. "ECOSPORT
                            // FREESTYLE 4WD2.0B" gives "EcoSport FREESTYLE 2.0 4WD", so word order
                            // in the value differs from the key.
                            put("ECOSPORT FREESTYLE 4WD2.0B", Collections.singletonList("EcoSport FREESTYLE 2.0 4WD"));
                            put("ECOSPORT FREESTYLE AT2.0B", Collections.singletonList("EcoSport FREESTYLE 2.0 Aut."));
                            put("ECOSPORT FSL 1.6", Collections.singletonList("EcoSport FREESTYLE 1.6"));
                            put("ECOSPORT FSL1.6FLEX", Collections.singletonList("EcoSport FREESTYLE 1.6 Flex"));
                            // The value starts with a space, " EcoSport FREESTYLE 1.6 Aut.". The
                            // same holds for "ECOSPORT FSL4WD 2.0" below. The leading space is
                            // part of the stored string.
                            put("ECOSPORT FSL AT1.6B", Collections.singletonList(" EcoSport FREESTYLE 1.6 Aut."));
                            put("ECOSPORT FSL 1.6B", Collections.singletonList("EcoSport FREESTYLE 1.6"));
                            put("ECOSPORT FSL4WD 2.0", Collections.singletonList(" EcoSport FREESTYLE 2.0 4WD"));
                            put("ECOSPORT FSL2.0FLEX", Collections.singletonList("EcoSport FREESTYLE 2.0 Flex"));
                            put("ECOSPORT FSL AT 2.0", Collections.singletonList("EcoSport FREESTYLE 2.0 Aut."));
                            put("ECOSPORT SE ATDT1.5", Collections.singletonList("EcoSport SE 1.5 Aut."));
                            put("ECOSPORT SE AT 1.5", Collections.singletonList("EcoSport SE 1.5 Aut."));
                            put("ECOSPORT SE 1.6B", Collections.singletonList("EcoSport SE 1.6"));
                            put("ECOSPORT SE AT 1.6B", Collections.singletonList("EcoSport SE 1.6 Aut."));
                            put("ECOSPORT SE AT 2.0", Collections.singletonList("EcoSport SE 2.0 Aut."));
                            put("ECOSPORT STM4AT 2.0", Collections.singletonList("EcoSport STORM 2.0 4WD"));
                            put("ECOSPORT TIT 1.6", Collections.singletonList("EcoSport TITANIUM 1.6"));
                            put("ECOSPORT TIT 2.0", Collections.singletonList("EcoSport TITANIUM 2.0"));
                            // "TITNAT" (no space) and "TIT AT" both give "EcoSport TITANIUM 2.0
                            // Aut.". The same "TITNAT" appears again as a bare token near the end
                            // of this block.
                            put("ECOSPORT TITNAT 2.0", Collections.singletonList("EcoSport TITANIUM 2.0 Aut."));
                            put("ECOSPORT TIT AT 2.0B", Collections.singletonList("EcoSport TITANIUM 2.0 Aut."));
                            put("ECOSPORT TIT AT 2.0", Collections.singletonList("EcoSport TITANIUM 2.0 Aut."));
                            put("ECOSPORT XL 1.6FLEX", Collections.singletonList("EcoSport XL 1.6 Flex"));
                            put("ECOSPORT XLS 1.6L", Collections.singletonList("EcoSport XLS 1.6"));
                            put("ECOSPORT XLS2.0FLEX", Collections.singletonList("EcoSport XLS 2.0 Flex"));
                            put("ECOSPORT XLS1.6FLEX", Collections.singletonList("EcoSport XLS 1.6 Flex"));
                            // "ECOSPORT XLS 2.0L" gives a name ending "Flex", the same as
                            // "ECOSPORT XLS2.0FLEX" above. "ECOSPORT XLS 1.6L" gives one without
                            // "Flex".
                            put("ECOSPORT XLS 2.0L", Collections.singletonList("EcoSport XLS 2.0 Flex"));
                            put("ECOSPORT XLT 1.6L", Collections.singletonList("EcoSport XLT 1.6"));
                            put("ECOSPORT XLT1.6FLEX", Collections.singletonList("EcoSport XLT 1.6 Flex"));
                            put("ECOSPORT XLT2.0FLEX", Collections.singletonList("EcoSport XLT 2.0 Flex"));
                            put("EXPLORER XLT4X2", Collections.singletonList("Explorer XLT 4x2"));
                            put("EXPLORER XLT4WD", Collections.singletonList("Explorer XLT 4x4"));
                            // "F1000" is put before "F1000D", and "F100" after both. "F100" begins
                            // "F1000", and all of them add a hyphen after "F".
                            put("F1000", Collections.singletonList("F-1000"));
                            put("F1000D", Collections.singletonList("F-1000"));
                            put("F100", Collections.singletonList("F-100"));
                            put("F150", Collections.singletonList("F-150"));
                            put("F250 TRV TROPCAMPO", Collections.singletonList("F-250 Tropicampo"));
                            put("F250 TRV TROPCLASS", Collections.singletonList("F-250 Tropiclassic"));
                            put("F250 TRV TROPVAN", Collections.singletonList("F-250 Tropivan"));
                            // Every "F250 XLT ..." code gives "F-250 XLT" whatever its suffix
                            // ("G", "K", "F21", "W20", ...). Bare "F250 XLT" follows them, and
                            // bare "F250" closes the group.
                            put("F250 XLT G", Collections.singletonList("F-250 XLT"));
                            put("F250 XLT K", Collections.singletonList("F-250 XLT"));
                            put("F250 XLT F21", Collections.singletonList("F-250 XLT"));
                            put("F250 XLT F22", Collections.singletonList("F-250 XLT"));
                            put("F250 XLT L", Collections.singletonList("F-250 XLT"));
                            put("F250 XLT W20", Collections.singletonList("F-250 XLT"));
                            put("F250 XLT W21", Collections.singletonList("F-250 XLT"));
                            put("F250 XLT", Collections.singletonList("F-250 XLT"));
                            // "F250 4X4CC LARIAT" and "F250 4X4" both give "F-250 4x4". The
                            // upper-case "X" in the key becomes lower-case in the value.
                            put("F250 4X4CC LARIAT", Collections.singletonList("F-250 4x4"));
                            put("F250 4X4", Collections.singletonList("F-250 4x4"));
                            put("F250 XL F21", Collections.singletonList("F-250 XL"));
                            put("F250 XL F22", Collections.singletonList("F-250 XL"));
                            put("F250 XL G", Collections.singletonList("F-250 XL"));
                            put("F250 XL K", Collections.singletonList("F-250 XL"));
                            put("F250 XL L", Collections.singletonList("F-250 XL"));
                            put("F250", Collections.singletonList("F-250"));
                            put("FIESTA EDGE", Collections.singletonList("Fiesta"));
                            put("FIESTA FLEX", Collections.singletonList("Fiesta Flex"));
                            put("FIESTA SEDAN1.6FLEX", Arrays.asList("Fiesta Sedan 1.6 Flex", "Fiesta Sed. Sedan 1.6 Flex"));
                            put("FIESTA SE HA", Collections.singletonList("Fiesta SE 5p"));
                            put("FIESTA HA 1.6L SE A", Collections.singletonList("Fiesta 1.6 5p Aut."));
                            put("FIESTA HA 1.6L SEAB", Collections.singletonList("Fiesta SE 1.6 5p"));
                            put("FIESTA HA 1.6L SEB", Collections.singletonList("Fiesta SE 1.6 5p"));
                            // "FIESTA HA 1.6L SE" comes after "... SE A", "... SEAB" and "...
                            // SEB", which begin with it. The values differ: "SEAB" and "SEB" give
                            // "Fiesta SE 1.6 5p" while bare "SE" gives "Fiesta 1.6 Mec. 5p".
                            put("FIESTA HA 1.6L SE", Collections.singletonList("Fiesta 1.6 Mec. 5p"));
                            put("FIESTA HA 1.5L SE", Collections.singletonList("Fiesta 1.5 16V Flex Mec. 5p"));
                            put("FIESTA HA 1.5L S", Collections.singletonList("Fiesta 1.5 16V Flex Mec. 5p"));
                            // "TI A" is put before "TI". The pairs end in "TIT. TI." so element 1
                            // holds abbreviations of "TITANIUM" after the full name.
                            put("FIESTA HA 1.6L TI A", Arrays.asList("Fiesta TITANIUM 1.6 Aut.", "Fiesta TITANIUM 1.6 Aut. TIT. TI."));
                            put("FIESTA HA 1.6L TI", Arrays.asList("Fiesta TITANIUM 1.6", "Fiesta TITANIUM 1.6 TIT. TI."));
                            put("FIESTA SD.16SELAT", Collections.singletonList("Fiesta Sedan SEL 1.6 Aut."));
                            // The value ends with a space after "1.6". The entry above it has
                            // "Aut." in that place.
                            put("FIESTA SD.16SEL", Collections.singletonList("Fiesta Sedan SEL 1.6 "));
                            // The second string puts "TITANIUM" after the displacement ("Fiesta
                            // 1.6 Aut. TITANIUM TIT. TI.") while element 0 puts it before. Element
                            // order within each string is fixed per entry.
                            put("FIESTA 16TIT AT", Arrays.asList("Fiesta TITANIUM 1.6 Aut.", "Fiesta 1.6 Aut. TITANIUM TIT. TI."));
                            put("FIESTA 16TIT", Arrays.asList("Fiesta TITANIUM 1.6", "Fiesta 1.6 TITANIUM TIT. TI."));
                            put("FIESTA 16SEL AT", Collections.singletonList("Fiesta SEL 1.6 Aut."));
                            put("FIESTA 16SEL", Collections.singletonList("Fiesta SEL 1.6"));
                            put("FIESTA 16SE AT", Collections.singletonList("Fiesta SE 1.6 Aut."));
                            put("FIESTA 16SE", Collections.singletonList("Fiesta SE 1.6"));
                            put("FIESTA SD 1.6LTIA", Arrays.asList("Fiesta Sed. TITANIUM 1.6 Aut.", "Fiesta Sed. TITANIUM TIT. TI. 1.6 Aut."));
                            put("FIESTA SD1.6LSEAB", Arrays.asList("Fiesta Sed. 1.6 Aut.", "Fiesta Sed. Sedan 1.6 Aut."));
                            put("FIESTA SD 1.6LSEA", Arrays.asList("Fiesta Sed. 1.6 Aut.", "Fiesta Sed. Sedan 1.6 Aut."));
                            put("FIESTA SD 1.6LSE", Arrays.asList("Fiesta Sed. 1.6", "Fiesta Sed. Sedan 1.6"));
                            put("FIESTA SD 1.6LSEB", Arrays.asList("Fiesta Sed. 1.6", "Fiesta Sed. Sedan 1.6"));
                            put("FIESTA SD 1.6LTI", Arrays.asList("Fiesta Sed. TITANIUM 1.6", "Fiesta Sed. TITANIUM TIT. TI. 1.6"));
                            // Element 1 ends with a space after "TIT.". The neighbouring sedan
                            // pairs do not.
                            put("FIESTA SD1.6LTIAB", Arrays.asList("Fiesta Sedan TITANIUM 1.6", "Fiesta Sedan Sed. TITANIUM 1.6 TI. TIT. "));
                            put("FIESTA 10TIT GTDI A", Collections.singletonList("Fiesta TIT.Plus 1.0 Aut."));
                            put("FIESTA 1.0F TRAIL 5", Collections.singletonList("Fiesta TRAIL 1.0"));
                            put("FIESTA 1.6F TRAIL 5", Collections.singletonList("Fiesta TRAIL 1.6"));
                            put("FOCUS SE 1.6 HC", Collections.singletonList("Focus 1.6 SE"));
                            put("FOCUS SE 1.6 H", Collections.singletonList("Focus 1.6 SE"));
                            put("FOCUS SE AT 1.6 H", Collections.singletonList("Focus 1.6 SE Aut."));
                            put("FOCUS S AT 2.0 S", Arrays.asList("Focus Sedan 2.0 Aut.", "Focus Sedan Sed. 2.0 Aut."));
                            put("FOCUS SE AT 2.0 S", Collections.singletonList("Focus Sedan 2.0 Aut."));
                            put("FOCUS SE AT 2.0 H", Collections.singletonList("Focus 2.0 SE Aut."));
                            put("FOCUS SE AT 2.0SC", Collections.singletonList("Focus 2.0 SE Aut."));
                            put("FOCUS SE AT 2.0HB", Collections.singletonList("Focus 2.0 SE Aut."));
                            put("FOCUS SE AT 2.0HC", Collections.singletonList("Focus 2.0 SE Aut."));
                            put("FOCUS SE AT 2.0SB", Collections.singletonList("Focus 2.0 SE Aut."));
                            put("FOCUS SE AT 2.0", Collections.singletonList("Focus 2.0 SE Aut."));
                            put("FOCUS S 1.6 H", Collections.singletonList("Focus 1.6 S"));
                            // Every Focus TI key holds the same pair, with element 1 "Focus
                            // TITANIUM TITA TI. TIT. 2.0 Aut." or the Flex form. The "2LHCFLEX"
                            // and "2LFCFLEX" keys have no space before "FLEX".
                            put("FOCUS TI AT 2.0HC", Arrays.asList("Focus TITANIUM 2.0 Aut.", "Focus TITANIUM TITA TI. TIT. 2.0 Aut."));
                            put("FOCUS TI 2LHCFLEX", Arrays.asList("Focus TITANIUM 2.0 Flex",  "Focus TITANIUM TITA TI. TIT. 2.0 Flex"));
                            put("FOCUS TI 2LFCFLEX", Arrays.asList("Focus TITANIUM 2.0 Flex",  "Focus TITANIUM TITA TI. TIT. 2.0 Flex"));
                            put("FOCUS TI AT 2.0SC", Arrays.asList("Focus TITANIUM 2.0 Aut.", "Focus TITANIUM TITA TI. TIT. 2.0 Aut."));
                            put("FOCUS TI AT 2.0SB", Arrays.asList("Focus TITANIUM 2.0 Aut.", "Focus TITANIUM TITA TI. TIT. 2.0 Aut."));
                            put("FOCUS TI AT 2.0HB", Arrays.asList("Focus TITANIUM 2.0 Aut.", "Focus TITANIUM TITA TI. TIT. 2.0 Aut."));
                            put("FOCUS TI AT 2.0 S", Arrays.asList("Focus TITANIUM 2.0 Aut.", "Focus TITANIUM TITA TI. TIT. 2.0 Aut."));
                            put("FOCUS TI AT 2.0 H", Arrays.asList("Focus TITANIUM 2.0 Aut.", "Focus TITANIUM TITA TI. TIT. 2.0 Aut."));
                            put("FOCUS TI AT 2.0", Arrays.asList("Focus TITANIUM 2.0 Aut.", "Focus TITANIUM TITA TI. TIT. 2.0 Aut."));
                            // "FOCUS 1.6L HA" gives "Focus 1.6 Flex 5p" and "FOCUS 1.6L FC" gives
                            // "Focus 1.6". Here "HA" adds "5p", but the "1.8L" pair below gives
                            // the same name for HA and FC.
                            put("FOCUS 1.6L HA", Collections.singletonList("Focus 1.6 Flex 5p"));
                            put("FOCUS 1.6L FC", Collections.singletonList("Focus 1.6"));
                            put("FOCUS 1.8L HA", Collections.singletonList("Focus 1.8"));
                            put("FOCUS 1.8L FC", Collections.singletonList("Focus 1.8"));
                            put("FOCUS 2.0L FC", Collections.singletonList("Focus 2.0 Flex"));
                            put("FOCUS 2.0L HA", Collections.singletonList("Focus 2.0 Flex"));
                            put("FOCUS GH 2LHCFLEX", Collections.singletonList("Focus Ghia 2.0 Flex"));
                            put("FOCUS GH 2LFCFLEX", Collections.singletonList("Focus Ghia 2.0 Flex"));
                            put("FOCUS GHIA 2.0LFC", Collections.singletonList("Focus Ghia 2.0"));
                            put("FOCUS GHIA 2.0LHA", Collections.singletonList("Focus Ghia 2.0"));
                            put("FOCUS FC FLEX", Collections.singletonList("Focus Flex"));
                            // "FOCUS 1.6 FLEX HA" (with space) and "FOCUS 1.6FLEX HA" (without)
                            // give different names: the first ends "5p" and the second does not.
                            put("FOCUS 1.6 FLEX HA", Collections.singletonList("Focus 1.6 Flex 5p"));
                            put("FOCUS 1.6FLEX HA", Collections.singletonList("Focus 1.6 Flex"));
                            put("FOCUS HC FLEX", Collections.singletonList("Focus Flex 5p"));
                            put("FOCUS 2L FC FLEX", Collections.singletonList("Focus 2.0 Flex"));
                            put("FOCUS 2L HC FLEX", Collections.singletonList("Focus 2.0 Flex"));
                            // "FUSION HYBRID B" comes before "FUSION HYBRID", and both give
                            // "Fusion Hybrid". The same pattern of a "B" form first and equal
                            // outputs repeats for the GTDI pairs.
                            put("FUSION HYBRID B", Collections.singletonList("Fusion Hybrid"));
                            put("FUSION HYBRID", Collections.singletonList("Fusion Hybrid"));
                            put("FUSION V6 FWD", Collections.singletonList("Fusion SEL 3.0 V6"));
                            put("FUSION TITGTDIAWD", Collections.singletonList("Fusion Titanium 2.0 GTDI Awd"));
                            put("FUSION TITGTDIFWD", Collections.singletonList("Fusion Titanium 2.0 GTDI Fwd"));
                            put("FUSION AWD GTDI B", Collections.singletonList("Fusion Titanium 2.0 GTDI Awd"));
                            put("FUSION AWD GTDI", Collections.singletonList("Fusion Titanium 2.0 GTDI Awd"));
                            put("FUSION FWD GTDI B", Collections.singletonList("Fusion Titanium 2.0 GTDI Fwd"));
                            put("FUSION FWD GTDI", Collections.singletonList("Fusion Titanium 2.0 GTDI Fwd"));
                            // Ka codes: "HA" gives a 5-door hatch name ("... 5p") and "SD" gives
                            // "Ka+ Sedan ...". Each trailing "B" or "C" form comes before its
                            // plain key and maps the same way.
                            put("KA SEL 1.0 HA B", Collections.singletonList("Ka 1.0 SEL 5p"));
                            put("KA SEL 1.0 HA", Collections.singletonList("Ka 1.0 SEL 5p"));
                            put("KA SEL 1.5 HA B", Collections.singletonList("Ka SEL 1.5 5p"));
                            put("KA SEL 1.5 HA", Collections.singletonList("Ka SEL 1.5 5p"));
                            put("KA SE 1.0 HA B", Collections.singletonList("Ka 1.0 SE 5p"));
                            put("KA SE 1.0 HA", Collections.singletonList("Ka 1.0 SE 5p"));
                            put("KA SE 1.5 HA B", Collections.singletonList("Ka 1.5 SE 5p"));
                            put("KA SE 1.5 HA C", Collections.singletonList("Ka 1.5 SE 5p"));
                            put("KA SE 1.5 HA", Collections.singletonList("Ka 1.5 SE 5p"));
                            put("KA TRAIL 1.5 HA B", Collections.singletonList("Ka TRAIL 1.5 5p"));
                            put("KA TRAIL 1.5 HA", Collections.singletonList("Ka TRAIL 1.5 5p"));
                            put("KA SEL 1.0 SD B", Collections.singletonList("Ka+ Sedan 1.0 SEL"));
                            put("KA SEL 1.5 SD B", Collections.singletonList("Ka+ Sedan 1.5 SEL"));
                            put("KA SE 1.0 SD B", Collections.singletonList("Ka+ Sedan 1.0 SE"));
                            put("KA SE 1.5 SD B", Collections.singletonList("Ka+ Sedan 1.5 SE"));
                            put("KA SEL 1.0 SD", Collections.singletonList("Ka+ Sedan 1.0 SEL"));
                            put("KA SEL 1.5 SD", Collections.singletonList("Ka+ Sedan 1.5 SEL"));
                            put("KA SE 1.0 SD", Collections.singletonList("Ka+ Sedan 1.0 SE"));
                            put("KA SE 1.5 SD C", Collections.singletonList("Ka+ Sedan 1.5 SE"));
                            put("KA SE 1.5 SD", Collections.singletonList("Ka+ Sedan 1.5 SE"));
                            put("KA ADVANCED 1.5 SDB", Collections.singletonList("Ka+ Sedan 1.5 ADVANCED"));
                            // The Porto Fur code gives plain "Ka 1.0", with no trim or body.
                            put("KA HA1.0 PORTO FUR", Collections.singletonList("Ka 1.0"));
                            put("KA SE AT 1.5 HA C", Collections.singletonList("Ka 1.5 SE 5p"));
                            put("KA SE AT 1.5 SD C", Collections.singletonList("Ka+ Sedan 1.5 SE"));
                            put("RANGER TRV TROPVA", Collections.singletonList("Ranger TROPIVAN"));
                            // Ranger codes pack cab ("CD"/"CS"), drive digit and, sometimes,
                            // displacement and gearbox. "RANGER XLS CD432A" gives "Ranger XLS 4x4
                            // CD Aut." and "RANGER XLS CD4M32" gives "... Mec.".
                            put("RANGER XL CD4 22C", Collections.singletonList("Ranger XL 4x4 CD"));
                            put("RANGER XL CD4", Collections.singletonList("Ranger XL 4x4 CD"));
                            put("RANGER XLS CD4 32", Collections.singletonList("Ranger XLS 4x4 CD"));
                            put("RANGER XLS CD432A", Collections.singletonList("Ranger XLS 4x4 CD Aut."));
                            put("RANGER XLS CD4M32", Collections.singletonList("Ranger XLS 4x4 CD Mec."));
                            put("RANGER XLS CS2 25", Collections.singletonList("Ranger XLS 4x2 CS"));
                            put("RANGER XLS CS4M32", Collections.singletonList("Ranger XLS 4x4 CS Mec."));
                            put("RANGER XLS4SPTA22", Collections.singletonList("Ranger XLS 4x4"));
                            put("RANGER XLSCD2 22C", Collections.singletonList("Ranger XLS 4x2 CD"));
                            put("RANGER XLSCD2 25B", Collections.singletonList("Ranger XLS 4x2 CD"));
                            put("RANGER XLSCD2 25C", Collections.singletonList("Ranger XLS 4x2 CD"));
                            put("RANGER XLSCD4 22C", Collections.singletonList("Ranger XLS 4x4 CD"));
                            put("RANGER XLSCS2 25B", Collections.singletonList("Ranger XLS 4x2 CS"));
                            put("RANGER XLT CD432A", Collections.singletonList("Ranger XLT 4x4 CD Aut."));
                            put("RANGER XLT CD4M32", Collections.singletonList("Ranger XLT 4x4 CD Mec."));
                            put("RANGER XLTCD2 25B", Collections.singletonList("Ranger XLT 4x2 CD"));
                            put("RANGER XLTCD2 25C", Collections.singletonList("Ranger XLT 4x2 CD"));
                            // "13P" gives "3.0 PSE" and "13D" gives "Diesel". "RANGER XLT 13D"
                            // comes before "RANGER 13D", and both carry a second string ending
                            // "Dies.".
                            put("RANGER XLS 13P", Collections.singletonList("Ranger XLS 3.0 PSE"));
                            put("RANGER XLT CD2 25", Collections.singletonList("Ranger XLT 2.5 CD"));
                            put("RANGER LTD 13P", Collections.singletonList("Ranger Limited 3.0 PSE"));
                            put("RANGER XLT 13D", Arrays.asList("Ranger XLT Diesel", "Ranger XLT Diesel Dies."));
                            put("RANGER 13D", Arrays.asList("Ranger Diesel", "Ranger Diesel Dies."));
                            put("RANGER XLT CD4 32", Collections.singletonList("Ranger XLT 3.2 4x4 CD"));
                            put("RANGER XLTCD4A32C", Collections.singletonList("Ranger XLT 3.2 4x4 CD Aut."));
                            put("RANGER LTD CD4 32", Collections.singletonList("Ranger Limited 3.2 4x4 CD"));
                            put("RANGER LTDCD4A32C", Collections.singletonList("Ranger Limited 3.2 4x4 CD Aut."));
                            put("RANGER XL CD4 22H", Collections.singletonList("Ranger XL 2.2 4x4 CD"));
                            put("RANGER XL CS4 22H", Collections.singletonList("Ranger XL 2.2 4x4 CS"));
                            put("RANGER XLS 10A", Collections.singletonList("Ranger XLS Aut."));
                            put("RANGER XLSCD4 22H", Collections.singletonList("Ranger XLS 2.2 4x4 CD"));
                            put("RANGER XLSCD4A22C", Collections.singletonList("Ranger XLS 2.2 4x4 CD"));
                            put("RANGER XLS CD2 25", Collections.singletonList("Ranger XLS 2.5 CD"));
                            // "RANGER LTD" comes after "RANGER LTD CD4 32" and "RANGER
                            // LTDCD4A32C". The spaced form begins with it and the unspaced one
                            // does not.
                            put("RANGER LTD", Collections.singletonList("Ranger Limited"));
                            // Both Versailles values start with a space. The key "VERSAILLES
                            // 2.0IGHIA" has the trim run into the displacement.
                            put("VERSAILLES 2.0IGHIA", Collections.singletonList(" Versailles Ghia 2.0i"));
                            put("VERSAILLES 2.0", Collections.singletonList(" Versailles 2.0"));
                            // "SEDAN1.6FLEX" is put before "1.6FLEX". The second ends the first,
                            // so iteration meets the longer token first.
                            put("SEDAN1.6FLEX", Arrays.asList("Sedan 1.6 Flex", "Sed. Sedan 1.6 Flex"));
                            put("1.6FLEX", Collections.singletonList("1.6 Flex"));
                            // "TITNAT" is put before "TIT", which it begins with. "TITNAT" gives
                            // "TITANIUM Aut." and "TIT" gives "Titanium", in a different case.
                            put("TITNAT", Collections.singletonList("TITANIUM Aut."));
                            put("TIT", Collections.singletonList("Titanium"));
                            put("FSL", Collections.singletonList("FREESTYLE"));
                            // "4WD" and "4X4" both give " 4x4 ", and "4X2" gives " 4x2 ". Each
                            // value has a space on both sides, and those spaces are part of the
                            // stored string.
                            put("4WD", Collections.singletonList(" 4x4 "));
                            put("4X4", Collections.singletonList(" 4x4 "));
                            put("4X2", Collections.singletonList(" 4x2 "));
                        }
                    });
                    // Honda block. Entries run from longest to shortest within each model, and two
                    // bare tokens, "CVT" and "MT", come last.
                    put("HONDA", new LinkedHashMap<String, List<String>>() {
                        {
                            put("CITY DX FLEX", Collections.singletonList("CITY DX Flex"));
                            put("CITY LX FLEX", Collections.singletonList("CITY LX Flex"));
                            put("CIVIC CRX VTI", Collections.singletonList("Civic CRX Vti"));
                            put("CIVIC CRX", Collections.singletonList("Civic CRX"));
                            // "CIVIC 2D EXL" gives "Civic EXL" while "CIVIC EXL" gives "Civic EXL
                            // 2.0". The "2D" coupé code drops the displacement.
                            put("CIVIC 2D EXL", Collections.singletonList("Civic EXL"));
                            put("CIVIC EXL CVT", Collections.singletonList("Civic EXL 2.0"));
                            put("CIVIC EXL", Collections.singletonList("Civic EXL 2.0"));
                            put("CIVIC 2D EXS", Collections.singletonList("Civic EXS"));
                            put("CIVIC EXS FLEX", Collections.singletonList("Civic EXS Flex"));
                            put("CIVIC EXS", Collections.singletonList("Civic EXS"));
                            put("CIVIC 2D EXR", Collections.singletonList("Civic EXR"));
                            put("CIVIC EXR", Collections.singletonList("Civic EXR"));
                            put("CIVIC 2D EX", Collections.singletonList("Civic EX"));
                            // "CIVIC EX CVT" gives "Civic EX Aut.", while "CIVIC EXL CVT" above
                            // gives "Civic EXL 2.0" with no gearbox word. "CVT" becomes "Aut."
                            // only where an entry says so.
                            put("CIVIC EX CVT", Collections.singletonList("Civic EX Aut."));
                            put("CIVIC EX", Collections.singletonList("Civic EX"));
                            put("CIVIC LXL FLEX", Collections.singletonList("Civic LXL Flex"));
                            put("CIVIC LXL MT", Collections.singletonList("Civic LXL Mec"));
                            put("CIVIC LXL", Collections.singletonList("Civic LXL"));
                            put("CIVIC LXB FLEX", Collections.singletonList("Civic LXB Flex"));
                            put("CIVIC LXB", Collections.singletonList("Civic LXB"));
                            put("CIVIC LXR FLEX", Collections.singletonList("Civic LXR Flex"));
                            put("CIVIC LXR", Collections.singletonList("Civic LXR"));
                            put("CIVIC LXS FLEX", Collections.singletonList("Civic LXS Flex"));
                            put("CIVIC LXS AT", Collections.singletonList("Civic LXS Aut."));
                            put("CIVIC LXS MT", Collections.singletonList("Civic LXS Mec."));
                            put("CIVIC LXS", Collections.singletonList("Civic LXS"));
                            // "CIVIC LX" comes after all "CIVIC LX?" keys ("LXL", "LXB", "LXR",
                            // "LXS"), which begin with it.
                            put("CIVIC LX", Collections.singletonList("Civic LX"));
                            put("CIVIC SI", Collections.singletonList("Civic Si"));
                            put("CIVIC SPORT CVT", Collections.singletonList("Civic SPORT Aut."));
                            put("CIVIC TOURING CVT", Collections.singletonList("Civic TOURING Aut."));
                            // "CRV RVSI" has no hyphen and gives "CR-V". The other CR-V keys below
                            // are written "CR-V" in the key as well.
                            put("CRV RVSI", Collections.singletonList("CR-V"));
                            put("CR-V EXL FLEX", Collections.singletonList("CR-V EXL Flexone"));
                            put("CR-V EX", Collections.singletonList("CR-V EXL"));
                            put("CR-V LX FLEX", Collections.singletonList("CR-V LX Flexone"));
                            put("FIT EXL FLEX", Collections.singletonList("Fit EXL Flex"));
                            put("FIT EXL CVT", Collections.singletonList("Fit EXL Aut."));
                            put("FIT EX FLEX", Collections.singletonList("Fit EX Flex"));
                            put("FIT EX CVT", Collections.singletonList("Fit EX Aut."));
                            put("FIT LXL FLEX", Collections.singletonList("Fit LXL Flex"));
                            put("FIT LX FLEX", Collections.singletonList("Fit LX Flex"));
                            put("FIT LX CVT", Collections.singletonList("Fit LX Aut."));
                            put("FIT DX FLEX", Collections.singletonList("Fit DX Flex"));
                            put("FIT CX FLEX", Collections.singletonList("Fit CX Flex"));
                            put("FIT TWIST", Collections.singletonList("Fit Twist"));
                            put("HR-V EXL CVT", Collections.singletonList("HR-V EXL"));
                            put("HR-V EX CVT", Collections.singletonList("HR-V EX"));
                            put("HR-V LX CVT", Collections.singletonList("HR-V LX"));
                            put("HR-V LX MT", Collections.singletonList("HR-V LX Mec."));
                            put("HR-V TOURING", Collections.singletonList("HR-V Touring 1.8"));
                            // "CVT" gives a one-element list whose only element is the empty
                            // string. get returns that list, which differs from the null returned
                            // for a missing key.
                            put("CVT", Collections.singletonList(""));
                            // Honda's "MT" gives "Mec." with no spaces. Hyundai's own "MT" gives "
                            // Mec. ", and each brand map is read on its own.
                            put("MT", Collections.singletonList("Mec."));
                        }
                    });
                    // Hyundai block. HB20 entries come in spaced and unspaced pairs ("1.6 A" /
                    // "1.6A"), and three bare tokens with padded values close the block.
                    put("HYUNDAI", new LinkedHashMap<String, List<String>>() {
                        {
                            put("ACCENT GLSR", Collections.singletonList("Accent GLS"));
                            put("ACCENT LSR", Collections.singletonList("Accent LS LR"));
                            put("ATOS PRIMEGLS", Collections.singletonList("Atos Prime GLS"));
                            put("CRETA 20A PRESTI", Collections.singletonList("Creta Prestige 2.0 Aut."));
                            put("CRETA 16A PULSE", Collections.singletonList("Creta Pulse 1.6 Aut."));
                            put("CRETA 16M PULSE", Collections.singletonList("Creta Pulse 1.6 Mec."));
                            put("CRETA 20A PULSE", Collections.singletonList("Creta Pulse 2.0 Aut."));
                            put("CRETA 20A", Collections.singletonList("Creta 2.0 Aut."));
                            put("CRETA 20", Collections.singletonList("Creta 2.0"));
                            put("ELANTRA GLS", Collections.singletonList("Elantra GLS"));
                            put("ELANTRA", Collections.singletonList("Elantra"));
                            put("H100 GSR", Collections.singletonList("H100 GS"));
                            put("H100 SPREL", Collections.singletonList("H100 SPR"));
                            // The key repeats its own token ("HB20 1.0 M 1.0 M"). Only input with
                            // that repetition matches, and the value gives it once.
                            put("HB20 1.0 M 1.0 M", Collections.singletonList("HB20 1.0 Mec."));
                            // Element 0 starts "HB20" and element 1 starts "H20". The two strings
                            // are stored as written.
                            put("HB20 1.0 M COMFOR", Arrays.asList("HB20 1.0 Comf. Mec.", "H20 1.0 Comf. C. Comfort Mec."));
                            put("HB20 1.0M COMFOR", Arrays.asList("HB20 1.0 Comf. Mec.", "H20 1.0 Comf. C. Comfort Mec."));
                            put("HB20 1.6 A 1.6 A", Collections.singletonList("HB20 1.6 Aut."));
                            put("HB20 1.6 A COMF", Arrays.asList("HB20 1.6 Comf. Aut.", "HB20 1.6 Comf. C. Comfort Aut."));
                            put("HB20 1.6A COMF", Arrays.asList("HB20 1.6 Comf. Aut.", "HB20 1.6 Comf. C. Comfort Aut."));
                            put("HB20 1.6 A PREM", Collections.singletonList("HB20 Premium 1.6 Aut."));
                            put("HB20 1.6A PREM", Collections.singletonList("HB20 Premium 1.6 Aut."));
                            put("HB20 1.6 A RSPEC", Collections.singletonList("HB20 R Spec 1.6 Aut."));
                            put("HB20 1.6A RSPEC", Collections.singletonList("HB20 R Spec 1.6 Aut."));
                            put("HB20 1.6 M PREM", Collections.singletonList("HB20 Premium 1.6 Mec."));
                            put("HB20 1.6M PREM", Collections.singletonList("HB20 Premium 1.6 Mec."));
                            put("HB20 1.6M 1.6M", Collections.singletonList("HB20 1.6 Mec."));
                            put("HB20 1.6M COMF", Arrays.asList("HB20 1.6 Comf. Mec.", "HB20 1.6 Comf. C. Comfort Mec."));
                            put("HB20 1.6 M COMF", Arrays.asList("HB20 1.6 Comf. Mec.", "HB20 1.6 Comf. C. Comfort Mec."));
                            // "HB20 TCIM COMP" gives "H20" while "HB20 TCIM STY" gives "HB20". The
                            // two values are not the same model name.
                            put("HB20 TCIM COMP", Collections.singletonList("H20"));
                            put("HB20 TCIM STY", Collections.singletonList("HB20"));
                            put("HB20S 1.6A COMF", Arrays.asList("HB20S 1.6 Comf. Aut.", "HB20S 1.6 Comf. C. Comfort Aut."));
                            put("HB20S 1.6 A COMF", Arrays.asList("HB20S 1.6 Comf. Aut.", "HB20S 1.6 Comf. C. Comfort Aut."));
                            put("HB20S 1.6A PREM", Collections.singletonList("HB20S 1.6 Premium Aut."));
                            put("HB20S 1.6 A PREM", Collections.singletonList("HB20S 1.6 Premium Aut."));
                            put("HB20S 1.6M COMF", Arrays.asList("HB20S 1.6 Comf. Mec.", "HB20S 1.6 Comf. C. Comfort Mec."));
                            put("HB20S 1.6 M COMF", Arrays.asList("HB20S 1.6 Comf. Mec.", "HB20S 1.6 Comf. C. Comfort Mec."));
                            put("HB20S 1.0M COMF", Arrays.asList("HB20S 1.0 Comf. Mec.", "HB20S 1.0 Comf. C. Comfort Mec."));
                            // Element 1 here is longer than in the "HB20S 1.0M COMF" pair above:
                            // it adds "C.Style1.0" twice. The spaced and unspaced keys do not give
                            // equal lists.
                            put("HB20S 1.0 M COMF", Arrays.asList("HB20S 1.0 Comf. Mec.", "HB20S 1.0 Comf. C. C.Style1.0 C.Style1.0 Comfort Mec."));
                            put("HB20S 1.6 A 1.6A", Collections.singletonList("HB20S 1.6 Aut."));
                            put("HB20S 1.6 M 1.6M", Collections.singletonList("HB20S 1.6 Mec."));
                            put("HB20S TCIM COMP", Arrays.asList("HB20S", "HB20S HB20S HB20 S"));
                            put("HB20S TCIM STY", Arrays.asList("HB20S", "HB20S HB20S HB20 S"));
                            put("HB20S10TA FE.DIA", Arrays.asList("HB20S 1.0 Diamond", "HB20S HB20S HB20 S 1.0 Diamond"));
                            // Bare "HB20S" comes after every "HB20S ..." code, and element 1 lists
                            // "HB20S HB20S HB20 S". The repeated word is part of the stored
                            // string.
                            put("HB20S", Arrays.asList("HB20S", "HB20S HB20S HB20 S"));
                            put("HB20X 1.6A PREMI", Collections.singletonList("HB20X 1.6 Premium Aut."));
                            put("HB20X 1.6 A PREMI", Collections.singletonList("HB20X 1.6 Premium Aut."));
                            put("HB20X 1.6A STYLE", Collections.singletonList("HB20X 1.6 Style Aut."));
                            put("HB20X 1.6 A STYLE", Collections.singletonList("HB20X 1.6 Style Aut."));
                            put("HB20X 1.6 A 1.6 A", Collections.singletonList("HB20X 1.6 Aut."));
                            put("HB20X 1.6 M 1.6 M", Collections.singletonList("HB20X 1.6 Mec."));
                            // "HB20X" and the "HB20S" entry above come before bare "HB20", which
                            // begins both. Iteration meets the suffixed names first.
                            put("HB20X", Collections.singletonList("HB20X"));
                            put("HB20", Collections.singletonList("HB20"));
                            put("HR HDLWBSC", Collections.singletonList("HR 2.5 TCI Diesel"));
                            put("I30 WAGON", Collections.singletonList("i30"));
                            put("I30 1.8", Collections.singletonList("i30 1.8"));
                            put("I30 2.0", Collections.singletonList("i30 2.0"));
                            // "I30" comes after "I30 WAGON", "I30 1.8" and "I30 2.0", and every
                            // I30 value uses a lower-case "i".
                            put("I30", Collections.singletonList("i30"));
                            put("IX35 2.0", Collections.singletonList("ix35 2.0"));
                            put("IX35 B", Collections.singletonList("ix35"));
                            put("IX35 GLS", Collections.singletonList("ix35 GLS"));
                            put("IX35", Collections.singletonList("ix35"));
                            put("SANTA FE 2.4", Collections.singletonList("Santa Fe 2.4"));
                            put("SANTA FE 3.5", Collections.singletonList("Santa Fe 3.5"));
                            put("SANTA FE V6", Collections.singletonList("Santa Fe V6"));
                            put("SANTAFE GLS V6", Collections.singletonList("Santa Fe GLS V6"));
                            put("SONATA2L GL", Collections.singletonList("Sonata GL 2.0"));
                            put("SONATA GLS", Collections.singletonList("Sonata GLS"));
                            put("TERRACAN TCI 7", Collections.singletonList("Terracan"));
                            put("TUCSON GLB", Collections.singletonList("Tucson GL"));
                            put("TUCSON GLSB", Collections.singletonList("Tucson GLS"));
                            put("TUCSON GLS 20L", Collections.singletonList("Tucson 2.0"));
                            put("TUCSON GLS 27L", Collections.singletonList("Tucson 2.7"));
                            put("TUCSON GL 20L", Collections.singletonList("Tucson 2.0"));
                            put("VELOSTER", Collections.singletonList("Veloster"));
                            put("VERACRUZ 3.8V6", Collections.singletonList("VERACRUZ GLS 3.8"));
                            // Padded tokens: "MT" gives " Mec. ", "1.0" gives " 1.0 " and "1.6"
                            // gives " 1.6 ". Each value has one space on either side.
                            put("MT", Collections.singletonList(" Mec. "));
                            put("1.0", Collections.singletonList(" 1.0 "));
                            put("1.6", Collections.singletonList(" 1.6 "));
                        }
                    });
                    // Jeep block. Keys shortened in the source ("TRHAWK", "LNGTD", "LIMIT") are
                    // listed one by one. "GCHEROKEE" keys give "Grand Cherokee".
                    put("JEEP", new LinkedHashMap<String, List<String>>() {
                        {
                            put("CHEROKEE TRHAWK", Collections.singletonList("Cherokee Trailhawk 3.2"));
                            put("CHEROKEE LIMITED", Collections.singletonList("Cherokee Limited"));
                            put("COMPASS LONGITUDE D", Collections.singletonList("COMPASS LONGITUDE Diesel"));
                            put("COMPASS LONGITUDE F", Collections.singletonList("COMPASS LONGITUDE Flex"));
                            put("COMPASS LIMITED F", Collections.singletonList("COMPASS LIMITED FLEX"));
                            put("COMPASS LIMITED D", Collections.singletonList("COMPASS LIMITED Diesel"));
                            put("GCHEROKEE 2.7L TD", Collections.singletonList("Grand Cherokee 2.7"));
                            put("GCHEROKEE LAREDTD", Collections.singletonList("Grand Cherokee Laredo TB"));
                            // Element 1 ends with "Limit.4.7", a displacement that element 0 does
                            // not carry.
                            put("GCHEROKEE LIMLX", Arrays.asList("Grand Cherokee Limited", "Grand Cherokee Limited Lim. Limit.4.7"));
                            put("GCHEROKEE LRD3.6L", Collections.singletonList("Grand Cherokee Laredo 3.6"));
                            put("GCHEROKEE LTD CRD", Collections.singletonList("Grand Cherokee Limited"));
                            put("GCHEROKEE LTD3.6L", Collections.singletonList("Grand Cherokee Limited 3.6"));
                            put("GCHEROKEE SRT8", Collections.singletonList("Grand Cherokee SRT8"));
                            // The Renegade pairs carry a second string that repeats the gearbox
                            // word ("Aut. Aut") or glues model and displacement ("Renegade1.8").
                            put("RENEGADE 1.8 AT", Arrays.asList("Renegade 1.8 Aut.", "Renegade 1.8 Aut. Aut Renegade1.8"));
                            put("RENEGADE 1.8 MT", Arrays.asList("Renegade 1.8 Mec.", "Renegade 1.8 Mec. Renegade1.8"));
                            put("RENEGADE LGT T AT", Arrays.asList("Renegade Longitude Aut.", "Renegade Longitude Aut. Aut"));
                            put("RENEGADE LIMITED AT", Arrays.asList("Renegade Limited Aut.", "Renegade Limited Lim. Aut. Aut"));
                            put("RENEGADE LIMIT T AT", Arrays.asList("Renegade Limited TB Aut.", "Renegade Limited Lim. TB Aut. Aut"));
                            // "RENEGADE LNGTD AT D" is put before "RENEGADE LNGTD AT", which it
                            // begins with. The trailing " D" adds "Diesel" to both strings.
                            put("RENEGADE LNGTD AT D", Arrays.asList("Renegade Longitude Aut. Diesel", "Renegade Longitude Aut. Aut Diesel"));
                            put("RENEGADE LNGTD AT", Arrays.asList("Renegade Longitude Aut.", "Renegade Longitude Aut. Aut"));
                            put("RENEGADE SPORT AT D", Collections.singletonList("Renegade Sport Diesel Aut."));
                            put("RENEGADE SPORT AT", Collections.singletonList("Renegade Sport Aut."));
                            put("RENEGADE SPORT MT", Collections.singletonList("Renegade Sport Mec."));
                            put("RENEGADE THAWK AT D", Collections.singletonList("Renegade Trailhawk 2.0 Aut"));
                        }
                    });
                    // A brand with one entry. get("JAC") returns a map of size 1.
                    put("JAC", new LinkedHashMap<String, List<String>>() {
                        {
                            put("T140", Collections.singletonList("T 140"));
                        }
                    });
                    // Kia block. Many generation or package codes collapse to one name: eleven of
                    // the twelve Cerato keys give "Cerato 1.6", "Cerato 2.0" or "Cerato".
                    put("KIA", new LinkedHashMap<String, List<String>>() {
                        {
                            put("CERATO EX3 1.6MTNB", Collections.singletonList("Cerato 1.6"));
                            put("CERATO EX 1.6N1", Collections.singletonList("Cerato 1.6"));
                            put("CERATO EX 1.6N3", Collections.singletonList("Cerato 1.6"));
                            put("CERATO EX 2.0N1", Collections.singletonList("Cerato 2.0"));
                            put("CERATO EX2 1.6L", Collections.singletonList("Cerato 1.6"));
                            put("CERATO EX3 1.6", Collections.singletonList("Cerato 1.6"));
                            put("CERATO EX3 1.6ATNB", Collections.singletonList("Cerato 1.6"));
                            put("CERATO FF SX3", Collections.singletonList("Cerato"));
                            put("CERATO FF SX3 ATNB", Collections.singletonList("Cerato"));
                            put("CERATO SX2 1.6L", Collections.singletonList("Cerato 1.6"));
                            put("CERATO SX3 1.6", Collections.singletonList("Cerato 1.6"));
                            put("CERATO SX3 1.6ATNB", Collections.singletonList("Cerato 1.6"));
                            put("MOHAVE EX 3.0L VGT", Collections.singletonList("MOHAVE EX 3.0"));
                            put("SORENTO 2.4EX3 G27", Collections.singletonList("Sorento 2.4"));
                            put("SORENTO 3.5EX4 G17", Collections.singletonList("Sorento 3.5"));
                            put("SORENTO 3.5EX4 G27", Collections.singletonList("Sorento 3.5"));
                            put("SORENTO EX2 2.4G17", Collections.singletonList("Sorento 2.4"));
                            put("SORENTO EX2 2.4G25", Collections.singletonList("Sorento 2.4"));
                            put("SORENTO EX2 2.4G27", Collections.singletonList("Sorento 2.4"));
                            put("SORENTO EX2 3.5G17", Collections.singletonList("Sorento EX 3.5"));
                            put("SORENTO EX2 3.5G27", Collections.singletonList("Sorento EX 3.5"));
                            put("SOUL EX 1.6L", Collections.singletonList("SOUL 1.6"));
                            put("SPORTAGE EX2 2.0G2", Collections.singletonList("Sportage EX 2.0"));
                            put("SPORTAGE EX2 2.7G1", Collections.singletonList("Sportage EX 2.7"));
                            put("SPORTAGE EX2 OFFG3", Collections.singletonList("Sportage EX"));
                            put("SPORTAGE EX2 OFFG4", Collections.singletonList("Sportage EX"));
                            put("SPORTAGE EX3 2.0G3", Collections.singletonList("Sportage EX 2.0"));
                            put("SPORTAGE EX3 2.0G4", Collections.singletonList("Sportage EX 2.0"));
                            put("SPORTAGE GRAND T", Collections.singletonList("Sportage Grand"));
                            put("SPORTAGE GRAND", Collections.singletonList("Sportage Grand"));
                            put("SPORTAGE LX2 2.0G1", Collections.singletonList("Sportage LX 2.0"));
                            put("SPORTAGE LX2 2.0G2", Collections.singletonList("Sportage LX 2.0"));
                            put("SPORTAGE LX2 OFFG2", Collections.singletonList("Sportage LX 2.0"));
                            put("SPORTAGE LX2 OFFG3", Collections.singletonList("Sportage LX 2.0"));
                            put("SPORTAGE LX2 OFFG4", Collections.singletonList("Sportage LX 2.0"));
                            put("SPORTAGE LX2 FFG3", Collections.singletonList("Sportage LX 2.0"));
                            put("SPORTAGE LX3 2.0G2", Collections.singletonList("Sportage LX 2.0"));
                            put("SPORTAGE LX3 2.0G4", Collections.singletonList("Sportage LX 2.0"));
                            // "MTNB" gives the empty string. The same letters also end the first
                            // Cerato key, "CERATO EX3 1.6MTNB".
                            put("MTNB", Collections.singletonList(""));
                        }
                    });
                    // Lamborghini block. "GALLARDOC4" and "GALLARDOC2" both give "Gallardo Coupe",
                    // and "GALLARDOSP"/"GALLARDOSS" give plain "Gallardo".
                    put("LAMBORGHINI", new LinkedHashMap<String, List<String>>() {
                        {
                            put("GALLARDOC4", Collections.singletonList("Gallardo Coupe"));
                            put("GALLA STS", Collections.singletonList("Gallardo Coupe Sup.Trof.Stradale"));
                            put("G SPYDER", Collections.singletonList("Gallardo Spyder"));
                            put("GALLARDO S", Collections.singletonList("Gallardo Spyder"));
                            put("GALLARDOC2", Collections.singletonList("Gallardo Coupe"));
                            put("GALLARDOCS", Collections.singletonList("Gallardo Coupe Superleggera"));
                            put("GALLARDOSP", Collections.singletonList("Gallardo"));
                            put("GALLARDOSS", Collections.singletonList("Gallardo"));
                        }
                    });
                    // Lexus block. "LS460L" is put before "LS460" and "NX300H" before "NX300".
                    // Hyphen and space in the values vary per entry ("ES-300" against "GS 300").
                    put("LEXUS", new LinkedHashMap<String, List<String>>() {
                        {
                            put("ES300", Collections.singletonList("ES-300"));
                            put("ES330", Collections.singletonList("ES-330"));
                            put("ES350", Collections.singletonList("ES-350"));
                            put("GS300", Collections.singletonList("GS 300"));
                            put("IS250", Collections.singletonList("IS-250"));
                            put("IS300", Collections.singletonList("IS-300"));
                            put("LS400", Collections.singletonList("LS 400"));
                            put("LS430", Collections.singletonList("LS 430"));
                            put("LS460L", Collections.singletonList("LS-460L"));
                            put("LS460", Collections.singletonList("LS 460"));
                            put("LS500H", Collections.singletonList("LS 500h"));
                            put("NX200T", Collections.singletonList("NX-200T"));
                            put("NX300H", Collections.singletonList("NX-300h"));
                            put("NX300", Collections.singletonList("NX-300"));
                            put("RX300", Collections.singletonList("RX 300"));
                            put("RX350", Collections.singletonList("RX-350"));
                            put("SC400", Collections.singletonList("SC 400"));
                        }
                    });
                    put("MAHINDRA", new LinkedHashMap<String, List<String>>() {
                        {
                            put("SCORPIO DC 4X4", Collections.singletonList("SCORPIO CD 4x4"));
                            put("SCORPIO SC 4X4", Collections.singletonList("SCORPIO CS 4X4"));
                        }
                    });
                    // Maserati block. Both "QUATTOPORTE" and "QUATTROPORTE" are keys, giving the
                    // same "Quattroporte". "QUATTOPORTE S" (spaced) and "QUATTROPORTES" (joined)
                    // give "Quattroporte S".
                    put("MASERATI", new LinkedHashMap<String, List<String>>() {
                        {
                            put("QUATTOPORTE S", Collections.singletonList("Quattroporte S"));
                            put("QUATTROPORTES", Collections.singletonList("Quattroporte S"));
                            put("QUATTOPORTE", Collections.singletonList("Quattroporte"));
                            put("QUATTROPORTE", Collections.singletonList("Quattroporte"));
                        }
                    });
                    put("MAZDA", new LinkedHashMap<String, List<String>>() {
                        {
                            put("B2500 DX C CAB", Collections.singletonList("B-2500 CD"));
                            put("B2500", Collections.singletonList("B-2500"));
                            // Both Protegé keys are unaccented, and both values carry "é".
                            put("PROTEGE LX", Collections.singletonList("Protegé"));
                            put("PROTEGE", Collections.singletonList("Protegé"));
                        }
                    });
                    // Mercedes-Benz block; the brand key includes the hyphen. Most codes appear
                    // twice, joined and spaced ("CL500" and "CL 500"), because only an exact key
                    // finds an entry. Most values end with a trailing space.
                    put("MERCEDES-BENZ", new LinkedHashMap<String, List<String>>() {
                        {
                            // "MB 180D" gives "180-D", with the "MB " prefix dropped and a hyphen
                            // added.
                            put("MB 180D", Collections.singletonList("180-D"));
                            put("CL500", Collections.singletonList("CL-500 "));
                            put("CL 500", Collections.singletonList("CL-500 "));
                            put("CL600", Collections.singletonList("CL-600 "));
                            put("CL 600", Collections.singletonList("CL-600 "));
                            put("CL63", Collections.singletonList("CL-63 "));
                            put("CL 63", Collections.singletonList("CL-63 "));
                            put("CL65", Collections.singletonList("CL-65 "));
                            put("CL 65", Collections.singletonList("CL-65 "));
                            put("CLA180", Collections.singletonList("CLA-180 "));
                            put("CLA 180", Collections.singletonList("CLA-180 "));
                            put("CLA200", Collections.singletonList("CLA-200 "));
                            put("CLA 200", Collections.singletonList("CLA-200 "));
                            // "CLA250 4M" is put before "CLA250", which begins it, and adds
                            // "4MATIC". "CLA45AMG4MATIC" before "CLA45" follows the same order.
                            put("CLA250 4M", Collections.singletonList("CLA-250 4MATIC"));
                            put("CLA250", Collections.singletonList("CLA-250 "));
                            put("CLA 250", Collections.singletonList("CLA-250 "));
                            put("CLA45AMG4MATIC", Collections.singletonList("CLA-45 AMG 4MATIC"));
                            put("CLA45", Collections.singletonList("CLA-45 "));
                            put("CLA 45", Collections.singletonList("CLA-45 "));
                            put("B170", Collections.singletonList("B 170 "));
                            put("B180", Collections.singletonList("B 180 "));
                            put("B200", Collections.singletonList("B 200 "));
                            put("R500", Collections.singletonList("R 500 "));
                            put("CLC 200 K", Collections.singletonList("CLC 200 Kompressor"));
                            put("CLC 200", Collections.singletonList("CLC 200 "));
                            put("CLC200", Collections.singletonList("CLC 200 "));
                            // These CLK values end with two spaces ("CLK 230  "), where the CLS
                            // values below end with one. String equality sees the difference.
                            put("CLK230", Collections.singletonList("CLK 230  "));
                            put("CLK320", Collections.singletonList("CLK 320  "));
                            put("CLK350", Collections.singletonList("CLK 350  "));
                            put("CLK430", Collections.singletonList("CLK 430  "));
                            put("CLK500", Collections.singletonList("CLK 500  "));
                            put("CLK55", Collections.singletonList("CLK 55"));
                            put("CLS350", Collections.singletonList("CLS 350 "));
                            put("CLS400", Collections.singletonList("CLS 400 "));
                            put("CLS500", Collections.singletonList("CLS 500 "));
                            put("CLS55", Collections.singletonList("CLS-55"));
                            put("CLS 55", Collections.singletonList("CLS-55"));
                            // "CLS 63 AMG" comes before "CLS 63", and "CLS63" gives "CLS-63" with
                            // no trailing space while "CLS 63" gives "CLS-63 ". The joined and
                            // spaced codes do not give equal strings here.
                            put("CLS 63 AMG", Collections.singletonList("CLS-63 AMG"));
                            put("CLS 63", Collections.singletonList("CLS-63 "));
                            put("CLS63", Collections.singletonList("CLS-63"));
                            put("G55", Collections.singletonList("G-55 "));
                            put("G 55", Collections.singletonList("G-55 "));
                            put("G63", Collections.singletonList("G-63 "));
                            put("G 63", Collections.singletonList("G-63 "));
                            put("GL350", Collections.singletonList("GL-350 "));
                            put("GL 350", Collections.singletonList("GL-350 "));
                            put("GL500", Collections.singletonList("GL-500 "));
                            put("GL 500", Collections.singletonList("GL-500 "));
                            put("GL63", Collections.singletonList("GL-63 "));
                            put("GL 63", Collections.singletonList("GL-63 "));
                            // "GLA200FF STY" comes before "GLA200FF", which comes before "GLA200".
                            // That is three levels of prefix, longest first.
                            put("GLA200FF STY", Collections.singletonList("GLA 200 Style"));
                            put("GLA200FF", Collections.singletonList("GLA 200 "));
                            put("GLA200", Collections.singletonList("GLA 200 "));
                            put("GLA250", Collections.singletonList("GLA 250 "));
                            put("GLA45", Collections.singletonList("GLA 45 "));
                            // "GLC2504MATIC" is put before "GLC2504MATIC CO", which begins with
                            // it. The Coupe value is a separate entry after the shorter key.
                            put("GLC2504MATIC", Collections.singletonList("GLC 250 4MATIC"));
                            put("GLC2504MATIC CO", Collections.singletonList("GLC 250 Coupe 4MATIC"));
                            put("GLC250", Collections.singletonList("GLC 250 "));
                            put("GLC43", Collections.singletonList("GLC-43 "));
                            put("GLC 43", Collections.singletonList("GLC-43 "));
                            put("GLC63", Collections.singletonList("GLC-63 "));
                            put("GLC 63", Collections.singletonList("GLC-63 "));
                            // "GLE350D" gives "GLE-350 " just like "GLE350". The "D" is dropped
                            // from the output.
                            put("GLE350D", Collections.singletonList("GLE-350 "));
                            put("GLE350", Collections.singletonList("GLE-350 "));
                            put("GLE 350", Collections.singletonList("GLE-350 "));
                            put("GLE400 CO", Collections.singletonList("GLE-400 Coupe"));
                            put("GLE400", Collections.singletonList("GLE-400 "));
                            put("GLE 400", Collections.singletonList("GLE-400 "));
                            // "AMGGLE43 CO" gives "GLE-43 AMG Coupe". Its key starts with "AMG"
                            // rather than the model, so it does not begin with "GLE43".
                            put("AMGGLE43 CO", Collections.singletonList("GLE-43 AMG Coupe"));
                            put("GLE43", Collections.singletonList("GLE-43 "));
                            put("GLE 43", Collections.singletonList("GLE-43 "));
                            put("GLE450", Collections.singletonList("GLE-450 "));
                            put("GLE 450", Collections.singletonList("GLE-450 "));
                            put("GLE63", Collections.singletonList("GLE-63 "));
                            put("GLE 63", Collections.singletonList("GLE-63 "));
                            put("GLK220CDI", Collections.singletonList("GLK 220 CDI"));
                            put("GLK220", Collections.singletonList("GLK 220 "));
                            put("GLK280", Collections.singletonList("GLK 280 "));
                            put("GLK300", Collections.singletonList("GLK 300 "));
                            put("GLS350", Collections.singletonList("GLS-350 "));
                            put("GLS 350", Collections.singletonList("GLS-350 "));
                            put("GLS500", Collections.singletonList("GLS-500 "));
                            put("GLS 500", Collections.singletonList("GLS-500 "));
                            put("GLS63", Collections.singletonList("GLS-63 "));
                            put("GLS 63", Collections.singletonList("GLS-63 "));
                            put("ML230", Collections.singletonList("ML-230 "));
                            put("ML 230", Collections.singletonList("ML-230 "));
                            put("ML320", Collections.singletonList("ML-320 "));
                            put("ML 320", Collections.singletonList("ML-320 "));
                            put("ML350", Collections.singletonList("ML-350 "));
                            put("ML 350", Collections.singletonList("ML-350 "));
                            put("ML430", Collections.singletonList("ML-430 "));
                            put("ML 430", Collections.singletonList("ML-430 "));
                            put("ML500", Collections.singletonList("ML-500 "));
                            put("ML 500", Collections.singletonList("ML-500 "));
                            put("ML55", Collections.singletonList("ML-55 "));
                            put("ML 55", Collections.singletonList("ML-55 "));
                            put("ML63", Collections.singletonList("ML-63 "));
                            put("ML 63", Collections.singletonList("ML-63 "));
                            // "500 SE" gives "SE-500", with the order reversed between key and
                            // value.
                            put("500 SE", Collections.singletonList("SE-500"));
                            put("SL280", Collections.singletonList("SL-280 "));
                            put("SL 280", Collections.singletonList("SL-280 "));
                            put("SL320", Collections.singletonList("SL-320 "));
                            put("SL 320", Collections.singletonList("SL-320 "));
                            put("SL350", Collections.singletonList("SL-350 "));
                            put("SL 350", Collections.singletonList("SL-350 "));
                            put("SL400", Collections.singletonList("SL-400 "));
                            put("SL 400", Collections.singletonList("SL-400 "));
                            // "SL500 FA67W" gives "SL-500" with no trailing space, while plain
                            // "SL500" gives "SL-500 ". The outputs differ by that one space.
                            put("SL500 FA67W", Collections.singletonList("SL-500"));
                            put("SL500", Collections.singletonList("SL-500 "));
                            put("SL 500", Collections.singletonList("SL-500 "));
                            put("SL55", Collections.singletonList("SL-55 "));
                            put("SL 55", Collections.singletonList("SL-55 "));
                            put("SL600", Collections.singletonList("SL-600 "));
                            put("SL 600", Collections.singletonList("SL-600 "));
                            put("SL63", Collections.singletonList("SL-63 "));
                            put("SL 63", Collections.singletonList("SL-63 "));
                            put("SL65", Collections.singletonList("SL-65 "));
                            put("SL 65", Collections.singletonList("SL-65 "));
                            put("SLC300", Collections.singletonList("SLC-300 "));
                            put("SLC 300", Collections.singletonList("SLC-300 "));
                            put("SLC43", Collections.singletonList("SLC-43 "));
                            put("SLC 43", Collections.singletonList("SLC-43 "));
                            put("SLK200", Collections.singletonList("SLK-200 "));
                            put("SLK 200", Collections.singletonList("SLK-200 "));
                            // "SLK230KK47W" gives "SLK-230 Kompressor". The joined chassis code
                            // after "SLK230" is what picks the Kompressor name.
                            put("SLK230KK47W", Collections.singletonList("SLK-230 Kompressor"));
                            put("SLK230", Collections.singletonList("SLK-230 "));
                            put("SLK 230", Collections.singletonList("SLK-230 "));
                            put("SLK250", Collections.singletonList("SLK-250 "));
                            put("SLK 250", Collections.singletonList("SLK-250 "));
                            put("SLK300", Collections.singletonList("SLK-300 "));
                            put("SLK 300", Collections.singletonList("SLK-300 "));
                            put("SLK320", Collections.singletonList("SLK-320 "));
                            put("SLK 320", Collections.singletonList("SLK-320 "));
                            put("SLK350", Collections.singletonList("SLK-350 "));
                            put("SLK 350", Collections.singletonList("SLK-350 "));
                            put("SLK55", Collections.singletonList("SLK-55 "));
                            put("SLK 55", Collections.singletonList("SLK-55 "));
                            put("SLS63", Collections.singletonList("SLS-63 "));
                            put("SLS 63", Collections.singletonList("SLS-63 "));
                            // Sprinter codes come in three spellings per model and body: joined
                            // "CDISPRINTER", spaced "CDI SPRINTER" and "D SPRINTER". For example
                            // "310CDISPRINTERC", "310CDI SPRINTERC" and "310D SPRINTERC" all give
                            // "Sprinter 310 C". Eight model numbers (310, 311, 312, 313, 412, 413,
                            // 415, 515) times three bodies (C, F, M) times three spellings make 72
                            // entries.
                            put("310CDISPRINTERC", Collections.singletonList("Sprinter 310 C"));
                            put("310CDI SPRINTERC", Collections.singletonList("Sprinter 310 C"));
                            put("310D SPRINTERC", Collections.singletonList("Sprinter 310 C"));
                            put("310CDISPRINTERF", Collections.singletonList("Sprinter 310 F"));
                            put("310CDI SPRINTERF", Collections.singletonList("Sprinter 310 F"));
                            put("310D SPRINTERF", Collections.singletonList("Sprinter 310 F"));
                            put("310CDISPRINTERM", Collections.singletonList("Sprinter 310 M"));
                            put("310CDI SPRINTERM", Collections.singletonList("Sprinter 310 M"));
                            put("310D SPRINTERM", Collections.singletonList("Sprinter 310 M"));
                            put("311CDISPRINTERC", Collections.singletonList("Sprinter 311 C"));
                            put("311CDI SPRINTERC", Collections.singletonList("Sprinter 311 C"));
                            put("311D SPRINTERC", Collections.singletonList("Sprinter 311 C"));
                            put("311CDISPRINTERF", Collections.singletonList("Sprinter 311 F"));
                            put("311CDI SPRINTERF", Collections.singletonList("Sprinter 311 F"));
                            put("311D SPRINTERF", Collections.singletonList("Sprinter 311 F"));
                            put("311CDISPRINTERM", Collections.singletonList("Sprinter 311 M"));
                            put("311CDI SPRINTERM", Collections.singletonList("Sprinter 311 M"));
                            put("311D SPRINTERM", Collections.singletonList("Sprinter 311 M"));
                            // "STREETC" and "STREETF" come before bare "STREET", which begins
                            // them.
                            put("311CDISTREETC", Collections.singletonList("Sprinter 311 Street C"));
                            put("311CDISTREETF", Collections.singletonList("Sprinter 311 Street F"));
                            put("311CDISTREET", Collections.singletonList("Sprinter 311 Street"));
                            // Upfitter codes ("MARTION", "ALTECHAMB", "MARIMAR A") collapse to the
                            // bare "Sprinter 311".
                            put("311CDI MARTION", Collections.singletonList("Sprinter 311"));
                            put("311SF ALTECHAMB", Collections.singletonList("Sprinter 311"));
                            put("311ST MARIMAR A", Collections.singletonList("Sprinter 311"));
                            put("312CDISPRINTERC", Collections.singletonList("Sprinter 312 C"));
                            put("312CDI SPRINTERC", Collections.singletonList("Sprinter 312 C"));
                            put("312D SPRINTERC", Collections.singletonList("Sprinter 312 C"));
                            put("312CDISPRINTERF", Collections.singletonList("Sprinter 312 F"));
                            put("312CDI SPRINTERF", Collections.singletonList("Sprinter 312 F"));
                            put("312D SPRINTERF", Collections.singletonList("Sprinter 312 F"));
                            put("312CDISPRINTERM", Collections.singletonList("Sprinter 312 M"));
                            put("312CDI SPRINTERM", Collections.singletonList("Sprinter 312 M"));
                            put("312D SPRINTERM", Collections.singletonList("Sprinter 312 M"));
                            put("312CDISTREETC", Collections.singletonList("Sprinter 312 Street C"));
                            put("312CDISTREETF", Collections.singletonList("Sprinter 312 Street F"));
                            put("312CDISTREET", Collections.singletonList("Sprinter 312 Street"));
                            // The 313 bodies use full words, "Chassi" and "Furgão", where every
                            // other model number uses "C" and "F". "M" stays a letter.
                            put("313CDISPRINTERC", Collections.singletonList("Sprinter 313 Chassi"));
                            put("313CDI SPRINTERC", Collections.singletonList("Sprinter 313 Chassi"));
                            put("313D SPRINTERC", Collections.singletonList("Sprinter 313 Chassi"));
                            put("313CDISPRINTERF", Collections.singletonList("Sprinter 313 Furgão"));
                            put("313CDI SPRINTERF", Collections.singletonList("Sprinter 313 Furgão"));
                            put("313D SPRINTERF", Collections.singletonList("Sprinter 313 Furgão"));
                            put("313CDISPRINTERM", Collections.singletonList("Sprinter 313 M"));
                            put("313CDI SPRINTERM", Collections.singletonList("Sprinter 313 M"));
                            put("313D SPRINTERM", Collections.singletonList("Sprinter 313 M"));
                            put("313CDISTREETC", Collections.singletonList("Sprinter 313 Street C"));
                            put("313CDISTREETF", Collections.singletonList("Sprinter 313 Street F"));
                            put("313CDISTREET", Collections.singletonList("Sprinter 313 Street"));
                            put("313CDI GRIFVAN M", Collections.singletonList("Sprinter 313"));
                            put("412CDISPRINTERC", Collections.singletonList("Sprinter 412 C"));
                            put("412CDI SPRINTERC", Collections.singletonList("Sprinter 412 C"));
                            put("412D SPRINTERC", Collections.singletonList("Sprinter 412 C"));
                            put("412CDISPRINTERF", Collections.singletonList("Sprinter 412 F"));
                            put("412CDI SPRINTERF", Collections.singletonList("Sprinter 412 F"));
                            put("412D SPRINTERF", Collections.singletonList("Sprinter 412 F"));
                            put("412CDISPRINTERM", Collections.singletonList("Sprinter 412 M"));
                            put("412CDI SPRINTERM", Collections.singletonList("Sprinter 412 M"));
                            put("412D SPRINTERM", Collections.singletonList("Sprinter 412 M"));
                            put("413CDISPRINTERC", Collections.singletonList("Sprinter 413 C"));
                            put("413CDI SPRINTERC", Collections.singletonList("Sprinter 413 C"));
                            put("413D SPRINTERC", Collections.singletonList("Sprinter 413 C"));
                            put("413CDISPRINTERF", Collections.singletonList("Sprinter 413 F"));
                            put("413CDI SPRINTERF", Collections.singletonList("Sprinter 413 F"));
                            put("413D SPRINTERF", Collections.singletonList("Sprinter 413 F"));
                            put("413CDISPRINTERM", Collections.singletonList("Sprinter 413 M"));
                            put("413CDI SPRINTERM", Collections.singletonList("Sprinter 413 M"));
                            put("413D SPRINTERM", Collections.singletonList("Sprinter 413 M"));
                            put("415CDISPRINTERC", Collections.singletonList("Sprinter 415 C"));
                            put("415CDI SPRINTERC", Collections.singletonList("Sprinter 415 C"));
                            put("415D SPRINTERC", Collections.singletonList("Sprinter 415 C"));
                            put("415CDISPRINTERF", Collections.singletonList("Sprinter 415 F"));
                            put("415CDI SPRINTERF", Collections.singletonList("Sprinter 415 F"));
                            put("415D SPRINTERF", Collections.singletonList("Sprinter 415 F"));
                            put("415CDISPRINTERM", Collections.singletonList("Sprinter 415 M"));
                            put("415CDI SPRINTERM", Collections.singletonList("Sprinter 415 M"));
                            put("415D SPRINTERM", Collections.singletonList("Sprinter 415 M"));
                            // The key begins "15SPRINT" with no leading "4" and still gives
                            // "Sprinter 415".
                            put("15SPRINT RONTAN AMB", Collections.singletonList("Sprinter 415"));
                            put("515CDISPRINTERC", Collections.singletonList("Sprinter 515 C"));
                            put("515CDI SPRINTERC", Collections.singletonList("Sprinter 515 C"));
                            put("515D SPRINTERC", Collections.singletonList("Sprinter 515 C"));
                            put("515CDISPRINTERF", Collections.singletonList("Sprinter 515 F"));
                            put("515CDI SPRINTERF", Collections.singletonList("Sprinter 515 F"));
                            put("515D SPRINTERF", Collections.singletonList("Sprinter 515 F"));
                            put("515CDISPRINTERM", Collections.singletonList("Sprinter 515 M"));
                            put("515CDI SPRINTERM", Collections.singletonList("Sprinter 515 M"));
                            put("515D SPRINTERM", Collections.singletonList("Sprinter 515 M"));
                            // Tokens after the full Sprinter codes. "SPRINTER" gives " Sprinter "
                            // padded on both sides, and each "NNNCDI" token adds a space and a
                            // trailing space. "310CDI" begins every "310CDI..." key above, so
                            // those come first in iteration.
                            put("SPRINTER", Collections.singletonList(" Sprinter "));
                            put("310CDI", Collections.singletonList("310 CDI "));
                            put("311CDI", Collections.singletonList("311 CDI "));
                            put("312CDI", Collections.singletonList("312 CDI "));
                            put("313CDI", Collections.singletonList("313 CDI "));
                            put("412CDI", Collections.singletonList("412 CDI "));
                            put("413CDI", Collections.singletonList("413 CDI "));
                            put("415CDI", Collections.singletonList("415 CDI "));
                            put("515CDI", Collections.singletonList("515 CDI "));
                            // Only the 515 model has a bare "D" token here. The other "NNND" forms
                            // exist only inside the full Sprinter codes above.
                            put("515D", Collections.singletonList("515 D "));
                            put("AMGGTS", Collections.singletonList("AMG GTS"));
                            // A-class codes gain the "Classe A" prefix. "A200TURBO" and "A200FF"
                            // are put before "A200", and "A45AMG4MATIC" and "A45AMG4M" before
                            // "A45". "A200FF" gives "Classe A 200" without the trailing space that
                            // "A200" has.
                            put("A160", Collections.singletonList("Classe A 160 "));
                            put("A190", Collections.singletonList("Classe A 190 "));
                            put("A200TURBO", Collections.singletonList("Classe A 200 TB"));
                            put("A200FF", Collections.singletonList("Classe A 200"));
                            put("A200", Collections.singletonList("Classe A 200 "));
                            put("A250TURBOSPORT", Collections.singletonList("Classe A 250 TB Sport"));
                            put("A250", Collections.singletonList("Classe A 250 "));
                            put("A45AMG4MATIC", Collections.singletonList("Classe A45 AMG 4MATIC"));
                            put("A45AMG4M", Collections.singletonList("Classe A45 AMG 4MATIC"));
                            put("A45", Collections.singletonList("Classe A45 "));
                            // Four C180 variants ("FF", "K", "HA18W", "TURBO...") come before bare
                            // "C180". "C180TURBOCOUPE" comes before "C180TURBO", which begins it.
                            put("C180FF", Collections.singletonList("C-180"));
                            put("C180K", Collections.singletonList("C-180"));
                            put("C180 HA18W", Collections.singletonList("C-180"));
                            put("C180TURBOCOUPE", Collections.singletonList("C-180 Coupe TB"));
                            put("C180TURBO", Collections.singletonList("C-180 TB"));
                            put("C180 COUPE", Collections.singletonList("C-180 Coupe"));
                            put("C180", Collections.singletonList("C-180 "));
                            put("C 180", Collections.singletonList("C-180 "));
                            // "C 200 K" is put before "C 200" and adds "Kompressor". The joined
                            // "C200" entry sits between them and gives "C-200 ".
                            put("C 200 K", Collections.singletonList("C-200 Kompressor"));
                            put("C200", Collections.singletonList("C-200 "));
                            put("C 200", Collections.singletonList("C-200 "));
                            put("C 220", Collections.singletonList("C-220 "));
                            put("C220", Collections.singletonList("C-220 "));
                            put("C230", Collections.singletonList("C-230 "));
                            put("C 230", Collections.singletonList("C-230 "));
                            put("C240", Collections.singletonList("C-240 "));
                            put("C 240", Collections.singletonList("C-240 "));
                            put("C250 COUPE", Collections.singletonList("C-250 Coupe "));
                            put("C250", Collections.singletonList("C-250 "));
                            put("C 250", Collections.singletonList("C-250 "));
                            put("C280 HA28W", Collections.singletonList("C-280"));
                            put("C280", Collections.singletonList("C-280 "));
                            put("C 280", Collections.singletonList("C-280 "));
                            put("C300", Collections.singletonList("C-300 "));
                            put("C 300", Collections.singletonList("C-300 "));
                            put("C320", Collections.singletonList("C-320 "));
                            put("C 320", Collections.singletonList("C-320 "));
                            put("C350", Collections.singletonList("C-350 "));
                            put("C 350", Collections.singletonList("C-350 "));
                            put("C36 HA28W", Collections.singletonList("C-36 "));
                            put("C 36", Collections.singletonList("C-36 "));
                            put("C36", Collections.singletonList("C-36 "));
                            put("AMGC43 CO", Collections.singletonList("C-43 AMG"));
                            put("C43", Collections.singletonList("C-43 "));
                            put("C 43", Collections.singletonList("C-43 "));
                            put("C450", Collections.singletonList("C-450 "));
                            put("C 450", Collections.singletonList("C-450 "));
                            put("C55", Collections.singletonList("C-55 "));
                            put("C 55", Collections.singletonList("C-55 "));
                            // "C63AMGCOUPEBS" comes before "C63AMGCOUPE", which begins it. Both
                            // come before "C63", so the Black Series code is first in iteration.
                            put("C63AMGCOUPEBS", Collections.singletonList("C-63 Coupe AMG Black Series"));
                            put("C63AMGCOUPE", Collections.singletonList("C-63 Coupe AMG"));
                            put("C63 AMG TOURING", Collections.singletonList("C-63 Touring AMG"));
                            put("C63", Collections.singletonList("C-63 "));
                            put("C 63", Collections.singletonList("C-63 "));
                            put("E190", Collections.singletonList("E-190 "));
                            put("E 190", Collections.singletonList("E-190 "));
                            put("E200", Collections.singletonList("E-200 "));
                            put("E 200", Collections.singletonList("E-200 "));
                            put("E220", Collections.singletonList("E-220 "));
                            put("E 220", Collections.singletonList("E-220 "));
                            put("E230", Collections.singletonList("E-230 "));
                            put("E 230", Collections.singletonList("E-230 "));
                            put("E240", Collections.singletonList("E-240 "));
                            put("E 240", Collections.singletonList("E-240 "));
                            put("E250", Collections.singletonList("E-250 "));
                            put("E 250", Collections.singletonList("E-250 "));
                            put("E280", Collections.singletonList("E-280 "));
                            put("E 280", Collections.singletonList("E-280 "));
                            put("E300", Collections.singletonList("E-300 "));
                            put("E 300", Collections.singletonList("E-300 "));
                            put("E320", Collections.singletonList("E-320 "));
                            put("E 320", Collections.singletonList("E-320 "));
                            put("E350", Collections.singletonList("E-350 "));
                            put("E 350", Collections.singletonList("E-350 "));
                            put("E400", Collections.singletonList("E-400 "));
                            put("E 400", Collections.singletonList("E-400 "));
                            // "E420 EA34W" gives "E-420" with no trailing space and "E420 JF72W"
                            // gives "E-420 Elegance Avantgarde". Bare "E420" after them gives
                            // "E-420 ".
                            put("E420 EA34W", Collections.singletonList("E-420"));
                            put("E420 JF72W", Collections.singletonList("E-420 Elegance Avantgarde"));
                            put("E420", Collections.singletonList("E-420 "));
                            put("E 420", Collections.singletonList("E-420 "));
                            put("E430", Collections.singletonList("E-430 "));
                            put("E 430", Collections.singletonList("E-430 "));
                            put("E43", Collections.singletonList("E-43 "));
                            put("E 43", Collections.singletonList("E-43 "));
                            put("E500", Collections.singletonList("E-500 "));
                            put("E 500", Collections.singletonList("E-500 "));
                            put("E55", Collections.singletonList("E-55 "));
                            put("E 55", Collections.singletonList("E-55 "));
                            put("E63", Collections.singletonList("E-63 "));
                            put("E 63", Collections.singletonList("E-63 "));
                            put("S320", Collections.singletonList("S-320 "));
                            put("S 320", Collections.singletonList("S-320 "));
                            put("S400", Collections.singletonList("S-400 "));
                            put("S 400", Collections.singletonList("S-400 "));
                            put("S420", Collections.singletonList("S-420 "));
                            put("S 420", Collections.singletonList("S-420 "));
                            // "S500" and "S 500" give "S-500" without the trailing space that the
                            // neighbouring S-class values carry. "S500" is put before "S500L",
                            // which it begins.
                            put("S500", Collections.singletonList("S-500"));
                            put("S 500", Collections.singletonList("S-500"));
                            put("S500L", Collections.singletonList("S-500L "));
                            put("S 500L", Collections.singletonList("S-500L "));
                            put("S55", Collections.singletonList("S-55 "));
                            put("S 55", Collections.singletonList("S-55 "));
                            put("S560L", Collections.singletonList("S-560L "));
                            put("S 560L", Collections.singletonList("S-560L "));
                            put("S600", Collections.singletonList("S-600 "));
                            put("S 600", Collections.singletonList("S-600 "));
                            put("S63", Collections.singletonList("S-63 "));
                            put("S 63", Collections.singletonList("S-63 "));
                            put("S65", Collections.singletonList("S-65 "));
                            put("S 65", Collections.singletonList("S-65 "));
                        }
                    });
                    // Mitsubishi block. "3000GT SL3" and "3000GT VR4" are put before "3000GT". CVT
                    // and MT codes give "Aut." and "Mec." per entry.
                    put("MITSUBISHI", new LinkedHashMap<String, List<String>>() {
                        {
                            put("3000GT SL3", Collections.singletonList("3000 GT SL 3.0"));
                            put("3000GT VR4", Collections.singletonList("3000 GT VR-4"));
                            put("3000GT", Collections.singletonList("3000 GT"));
                            put("ASX 2.0 4WD", Collections.singletonList("ASX 2.0 4x4"));
                            // "ASX 2.0 AWD CVT" is put before "ASX 2.0 AWD CVT AR", which begins
                            // with it, and both give the same name.
                            put("ASX 2.0 AWD CVT", Collections.singletonList("ASX 2.0 AWD Aut."));
                            put("ASX 2.0 AWD CVT AR", Collections.singletonList("ASX 2.0 AWD Aut."));
                            put("ASX 2.0 CVT", Collections.singletonList("ASX 2.0 Aut."));
                            put("ASX 2.0 MT", Collections.singletonList("ASX 2.0 Mec."));
                            put("ASX 2.0 OUTDOORAWDMT", Collections.singletonList("ASX OUTDOOR 2.0 Mec."));
                            put("ASX 2.0 OUTDOORAWD", Collections.singletonList("ASX OUTDOOR 2.0"));
                            put("COLT GLX", Collections.singletonList("Colt GLXi"));
                            // Bare "DIAMANTE" is put before its longer forms, and all three give
                            // "Diamant LS 3.0 V6".
                            put("DIAMANTE", Collections.singletonList("Diamant LS 3.0 V6"));
                            put("DIAMANTE RABERTA 1E", Collections.singletonList("Diamant LS 3.0 V6"));
                            put("DIAMANTE RFECHADA 1E", Collections.singletonList("Diamant LS 3.0 V6"));
                            put("GALANT VR", Collections.singletonList("Galant"));
                            // Element 1 of several L200 Triton pairs repeats a word or
                            // abbreviation, as in "T.OUTDOOR T.OUTDOOR". The three OUTDOOR keys,
                            // which differ only in the last letter, hold equal pairs.
                            put("L200 TRITON FLEX", Arrays.asList("L200 Triton Flex", "L200 Tri.HLS Triton Flex"));
                            put("L200 TRITON 2.4 HLS", Arrays.asList("L200 Triton HLS 2.4", "L200 Tri.HLS Chrome Triton HLS 2.4"));
                            put("L200 TRITON HPE D", Arrays.asList("L200 Triton HPE Diesel", "L200 Triton HPE Diesel Dies."));
                            put("L200 TRITON OUTDOORA", Arrays.asList("L200 Triton OUTDOOR", "L200 Triton OUTDOOR T.OUTDOOR T.OUTDOOR"));
                            put("L200 TRITON OUTDOORM", Arrays.asList("L200 Triton OUTDOOR", "L200 Triton OUTDOOR T.OUTDOOR T.OUTDOOR"));
                            put("L200 TRITON OUTDOORF", Arrays.asList("L200 Triton OUTDOOR", "L200 Triton OUTDOOR T.OUTDOOR T.OUTDOOR"));
                            put("L200 TRITON SPT GL", Collections.singletonList("L200 Triton Sport GL"));
                            put("LANCER 2.0", Collections.singletonList("Lancer 2.0"));
                            put("LANCER 2.0 4WD", Collections.singletonList("Lancer 2.0 4WD"));
                            put("LANCER 2.0 CVT", Collections.singletonList("Lancer 2.0 Aut."));
                            put("LANCER 2.0 MT", Collections.singletonList("Lancer 2.0 Mec."));
                            put("LANCER EVOLUTION", Arrays.asList("Lancer Evolution", "Lancer Evol. Evolut. Evolution"));
                            put("LANCER GLXI", Collections.singletonList("Lancer GLX"));
                            put("PAJERO GLS-B 10L", Collections.singletonList("Pajero GLS"));
                            put("PAJERO GLS-B", Collections.singletonList("Pajero GLS"));
                            put("PAJERO GLX-B", Collections.singletonList("Pajero GLX"));
                            // "PAJERO 4X4 HD D", "PAJERO HD D" and "PAJERO HD" all give "Pajero
                            // HD-S 4x4 Diesel". The bare "HD" key gets "Diesel" too.
                            put("PAJERO 4X4 HD D", Collections.singletonList("Pajero HD-S 4x4 Diesel"));
                            put("PAJERO HD D", Collections.singletonList("Pajero HD-S 4x4 Diesel"));
                            put("PAJERO HD", Collections.singletonList("Pajero HD-S 4x4 Diesel"));
                            put("PAJERO SP. 4X4 GLS", Collections.singletonList("Pajero Sport 4x4"));
                            put("PAJERO SP4X4 HPE D", Collections.singletonList("Pajero Sport HPE 4x4"));
                            put("PAJERO SP4X4 HPE G", Collections.singletonList("Pajero Sport HPE 4x4"));
                            put("PAJERO TR4 FL 2WD HP", Collections.singletonList("Pajero TR4 Flex 4x2"));
                            put("PAJERO TR4 FLEX", Collections.singletonList("Pajero TR4 Flex"));
                            put("PAJERO TR4 FLEX 2WD", Collections.singletonList("Pajero TR4 Flex 4x2"));
                            put("PAJERO TR4 FLEX HP", Collections.singletonList("Pajero TR4 Flex"));
                            put("PAJERO TR4 FLEX R", Collections.singletonList("Pajero TR4 Flex"));
                        }
                    });
                    // Nissan block. Frontier codes spell ATTACK both before and after the drive
                    // ("LE4X4ATT", "LEATT4X4") and both forms are keys. Livina, March, Sentra,
                    // Tiida and Versa run longest trim first.
                    put("NISSAN", new LinkedHashMap<String, List<String>>() {
                        {
                            put("FRONTIER LE 25 X4", Collections.singletonList("Frontier LE 2.5 4x4"));
                            put("FRONTIER LE 4X4", Collections.singletonList("Frontier LE 4x4"));
                            put("FRONTIER LE4X4ATT", Collections.singletonList("Frontier LE ATTACK 4x4"));
                            put("FRONTIER LEATT4X4", Collections.singletonList("Frontier LE ATTACK 4x4"));
                            put("FRONTIER SE 25 X2", Collections.singletonList("Frontier SE 2.5 4x2"));
                            put("FRONTIER SE 25 X4", Collections.singletonList("Frontier SE 2.5 4x4"));
                            put("FRONTIER SE4X2ATT", Collections.singletonList("Frontier SE ATTACK 4x2"));
                            put("FRONTIER SE4X4ATT", Collections.singletonList("Frontier SE ATTACK 4x4"));
                            put("FRONTIER SEATT4X2", Collections.singletonList("Frontier SE ATTACK 4x2"));
                            put("FRONTIER SEATT4X4", Collections.singletonList("Frontier SE ATTACK 4x4"));
                            // "SVATK4XA" gives the "Aut." name and comes between "SVATK4X4" and
                            // "SVATK4X2". The three keys share their first 15 characters.
                            put("FRONTIER SVATK4X4", Collections.singletonList("Frontier SV ATTACK AT. 4x4"));
                            put("FRONTIER SVATK4XA", Collections.singletonList("Frontier SV ATTACK AT. 4x4 Aut."));
                            put("FRONTIER SVATK4X2", Collections.singletonList("Frontier SV ATTACK AT. 4x2"));
                            put("FRONTIER XE 25 X2", Collections.singletonList("Frontier XE 2.5 4x2"));
                            put("FRONTIER XE 25 X4", Collections.singletonList("Frontier XE 2.5 4x4"));
                            put("FRONTIER CS4X2 XE", Collections.singletonList("Frontier XE CS 4x2"));
                            put("FRONTIER TI", Collections.singletonList("Frontier TIT."));
                            put("GTR", Collections.singletonList("GT-R"));
                            put("KICKS RIO2016", Collections.singletonList("KICKS Rio 2016"));
                            put("KICKS S CVT", Collections.singletonList("KICKS S Aut."));
                            put("KICKS S DRCT CVT", Collections.singletonList("KICKS S Direct"));
                            put("KICKS S MT", Collections.singletonList("KICKS S Mec."));
                            // "GRAND LIVINA 18SL", "18S" and "18" come in that order, each a
                            // prefix of the one before, and the value moves "GRAND" after
                            // "LIVINA".
                            put("GRAND LIVINA 18SL", Collections.singletonList("LIVINA GRAND SL 1.8"));
                            put("GRAND LIVINA 18S", Collections.singletonList("LIVINA GRAND S 1.8"));
                            put("GRAND LIVINA 18", Collections.singletonList("LIVINA GRAND 1.8"));
                            put("LIVINA 16SL", Collections.singletonList("LIVINA SL 1.6"));
                            put("LIVINA 16S", Collections.singletonList("LIVINA S 1.6"));
                            put("LIVINA 16", Collections.singletonList("LIVINA 1.6"));
                            put("LIVINA 18SL", Collections.singletonList("LIVINA SL 1.8"));
                            put("LIVINA 18S", Collections.singletonList("LIVINA S 1.8"));
                            put("LIVINA 18", Collections.singletonList("LIVINA 1.8"));
                            put("LIVINA XGEAR 16SL", Collections.singletonList("LIVINA X-GEAR SL 1.6"));
                            put("LIVINA XGEAR 16S", Collections.singletonList("LIVINA X-GEAR S 1.6"));
                            put("LIVINA XGEAR 16", Collections.singletonList("LIVINA X-GEAR 1.6"));
                            put("LIVINA XGEAR 18SL", Collections.singletonList("LIVINA X-GEAR SL 1.8"));
                            put("LIVINA XGEAR 18S", Collections.singletonList("LIVINA X-GEAR S 1.8"));
                            put("LIVINA XGEAR 18", Collections.singletonList("LIVINA X-GEAR 1.8"));
                            // "MARCH 10 FLEX" and "MARCH 10 MT" have a space after "10", while
                            // "MARCH 10SV" has none. Each form is its own key.
                            put("MARCH 10 FLEX", Collections.singletonList("MARCH 1.0 Flex"));
                            put("MARCH 10SV", Collections.singletonList("MARCH SV 1.0"));
                            put("MARCH 10 MT", Collections.singletonList("MARCH 1.0 Mec."));
                            put("MARCH 10S FLEX", Collections.singletonList("MARCH S 1.0 Flex"));
                            put("MARCH 10S", Collections.singletonList("MARCH S 1.0"));
                            put("MARCH 16SL CVT", Collections.singletonList("MARCH SL 1.6 Aut."));
                            put("MARCH 16SL", Collections.singletonList("MARCH SL 1.6"));
                            put("MARCH 16SR FLEX", Collections.singletonList("MARCH SR 1.6 Flex"));
                            put("MARCH 16SR", Collections.singletonList("MARCH SR 1.6"));
                            put("MARCH 16SV CVT", Collections.singletonList("MARCH SV 1.6 Aut."));
                            put("MARCH 16SV FLEX", Collections.singletonList("MARCH SV 1.6 Flex"));
                            put("MARCH 16SV", Collections.singletonList("MARCH SV 1.6"));
                            put("MARCH ACTIVE 10", Collections.singletonList("MARCH 1.0"));
                            put("MARCH 16S FLEX", Collections.singletonList("MARCH S 1.6 Flex"));
                            put("MARCH 16S", Collections.singletonList("MARCH S 1.6"));
                            put("MURANO LE", Collections.singletonList("MURANO SE"));
                            put("MURANO SL", Collections.singletonList("MURANO SE"));
                            put("PATHFINDER LE25", Collections.singletonList("Pathfinder LE 2.5"));
                            put("PATHFINDER LE", Collections.singletonList("Pathfinder LE"));
                            put("PATHFINDER SE25", Collections.singletonList("Pathfinder SE 2.5"));
                            put("PATHFINDER SE", Collections.singletonList("Pathfinder SE"));
                            // "SENTRA 20SL CVT" gives "SENTRA SL 2.0" while "SENTRA 20SV CVT"
                            // gives "SENTRA SV 2.0 Aut.". The gearbox word appears only where an
                            // entry includes it.
                            put("SENTRA 20SL CVT", Collections.singletonList("SENTRA SL 2.0"));
                            put("SENTRA 20SLFLEX", Collections.singletonList("SENTRA SL 2.0 Flex"));
                            put("SENTRA 20SL FLEX", Collections.singletonList("SENTRA SL 2.0 Flex"));
                            put("SENTRA 20SL", Collections.singletonList("SENTRA SL 2.0"));
                            put("SENTRA 20SV CVT", Collections.singletonList("SENTRA SV 2.0 Aut."));
                            put("SENTRA 20SV", Collections.singletonList("SENTRA SV 2.0"));
                            put("SENTRA 20 FLEX", Collections.singletonList("SENTRA 2.0 Flex"));
                            put("SENTRA 20S CVT", Collections.singletonList("SENTRA S 2.0"));
                            put("SENTRA 20S FLEX", Collections.singletonList("SENTRA S 2.0 Flex"));
                            put("SENTRA 20S", Collections.singletonList("SENTRA S 2.0"));
                            put("TIIDA 18SL FLEX", Collections.singletonList("TIIDA SL 1.8 Flex"));
                            put("TIIDA 18SL", Collections.singletonList("TIIDA SL 1.8"));
                            put("TIIDA 18S FLEX", Collections.singletonList("TIIDA S 1.8 Flex"));
                            put("TIIDA 18S", Collections.singletonList("TIIDA S 1.8"));
                            put("VERSA 16UNIQUECVT", Collections.singletonList("VERSA UNIQUE 1.6 Aut."));
                            put("VERSA 16 UNIQUE", Collections.singletonList("VERSA UNIQUE 1.6"));
                            put("VERSA 10", Collections.singletonList("VERSA 1.0"));
                            put("VERSA 16SL CVT", Collections.singletonList("VERSA SL 1.6 Aut."));
                            put("VERSA 16SL FLEX", Collections.singletonList("VERSA SL 1.6 Flex"));
                            put("VERSA 16SL", Collections.singletonList("VERSA SL 1.6"));
                            put("VERSA 16SV CVT", Collections.singletonList("VERSA SV 1.6 Aut."));
                            put("VERSA 16SV FLEX", Collections.singletonList("VERSA SV 1.6 Flex"));
                            put("VERSA 16SV", Collections.singletonList("VERSA SV 1.6"));
                            put("VERSA 16S CVT", Collections.singletonList("VERSA S 1.6 Aut."));
                            put("VERSA 16S FLEX", Collections.singletonList("VERSA S 1.6 Flex"));
                            put("VERSA 16S", Collections.singletonList("VERSA S 1.6"));
                        }
                    });
                    // Peugeot block. Keys pack displacement and trim ("206 14 FELINE FX", "307SD
                    // 20S A FL") and map to spelled-out names. Longer forms usually come before
                    // the shorter ones they extend.
                    put("PEUGEOT", new LinkedHashMap<String, List<String>>() {
                        {
                            put("2008 ALLURE EAT6", Collections.singletonList("2008 Allure Aut."));
                            put("2008 ALLURE AT", Collections.singletonList("2008 Allure Aut."));
                            put("2008 ALLURE MT", Collections.singletonList("2008 Allure Mec."));
                            put("2008 GRIFFE AT", Collections.singletonList("2008 Griffe Aut."));
                            // "2008 GRIFFE A" comes after "2008 GRIFFE AT", which begins with it.
                            // "THPM" comes before "THP", and bare "2008 GRIFFE" closes the group.
                            put("2008 GRIFFE A", Collections.singletonList("2008 Griffe Aut."));
                            put("2008 GRIFFE MT", Collections.singletonList("2008 Griffe Mec."));
                            put("2008 GRIFFE THPM", Collections.singletonList("2008 Griffe Turbo Mec."));
                            put("2008 GRIFFE THP", Collections.singletonList("2008 Griffe Turbo"));
                            put("2008 GRIFFE", Collections.singletonList("2008 Griffe"));
                            put("206 RALLYE", Collections.singletonList("206 Rallye"));
                            put("206 COUPE CABR", Collections.singletonList("206 CC"));
                            put("206 10 SENSAT", Collections.singletonList("206 Sensation 1.0"));
                            // "206 14FELINEFX" and "206 14 FELINE FX" give "206 Feline 1.6"
                            // although the key says "14". The value is taken as written.
                            put("206 14FELINEFX", Collections.singletonList("206 Feline 1.6"));
                            put("206 14 FELINE FX", Collections.singletonList("206 Feline 1.6"));
                            put("206 14 FELINE", Collections.singletonList("206 Feline 1.6"));
                            put("206 14 HOLIDAY", Collections.singletonList("206 Holiday 1.4"));
                            put("206 14 MOONLI FX", Collections.singletonList("206 Moonlight 1.4"));
                            put("206 14PRESENFX", Collections.singletonList("206 Presence 1.4"));
                            put("206 14 PRESEN FX", Collections.singletonList("206 Presence 1.4"));
                            put("206 14 PRESENC", Collections.singletonList("206 Presence 1.4"));
                            put("206 14 SENSAT FX", Collections.singletonList("206 Sensation 1.4"));
                            put("206 16 FELINE FX", Collections.singletonList("206 Feline 1.6"));
                            put("206 16 FELINE", Collections.singletonList("206 Feline 1.6"));
                            put("206 16 HOLID FX", Collections.singletonList("206 Holiday 1.6"));
                            put("206 16 PRESEN FX", Collections.singletonList("206 Presence 1.6"));
                            put("206 16 PRESENC", Collections.singletonList("206 Presence 1.6"));
                            put("206 16FELI FXA", Collections.singletonList("206 Feline 1.6"));
                            put("206 QUIKSILVER16", Collections.singletonList("206 Quiksilver 1.6"));
                            put("206 SELECTION", Arrays.asList("206 Selection", "206 Selection Select."));
                            put("206 SELECT 16", Arrays.asList("206 Selection 1.6", "206 Selection Select. 1.6"));
                            put("206 SOLEIL 16", Collections.singletonList("206 Soleil 1.6"));
                            put("206 SOLEIL", Collections.singletonList("206 Soleil"));
                            put("206 SW 14PRESENC", Collections.singletonList("206 SW Presence 1.4"));
                            put("206 SW14 MOON FX", Collections.singletonList("206 SW Moonlight 1.4"));
                            put("206 SW14 PRES FX", Collections.singletonList("206 SW Presence 1.4"));
                            put("206 SW16 ESCA FX", Collections.singletonList("206 SW ESCAPADE 1.6"));
                            put("206 SW16 FELI FX", Collections.singletonList("206 SW Feline 1.6"));
                            put("206 SW16 PRES FX", Collections.singletonList("206 SW Presence 1.6"));
                            put("206SW 16FE FXA", Collections.singletonList("206 SW Feline 1.6"));
                            put("206 SW 16FELINE", Collections.singletonList("206 SW Feline 1.6"));
                            put("206 TECNO 10", Collections.singletonList("206 Techno 1.0"));
                            put("206 TECNO 16", Collections.singletonList("206 Techno 1.6"));
                            put("207 5P", Collections.singletonList("207 5p"));
                            put("207 PICAPE XS", Collections.singletonList("207 XS"));
                            // "207HB XR S" is put before "207HB XR". "HB" gives "5p" in the value,
                            // while "207SW" gives "SW" and no door count.
                            put("207HB XR S", Collections.singletonList("207 XR Sport 5p"));
                            put("207HB XR", Collections.singletonList("207 XR 5p"));
                            put("207HB XS A", Collections.singletonList("207 XS 5p Aut."));
                            put("207HB XS", Collections.singletonList("207 XS 5p"));
                            put("207SW XR S", Collections.singletonList("207 SW XR Sport"));
                            put("207SW XS A", Collections.singletonList("207 SW XS Aut."));
                            put("207SW XR", Collections.singletonList("207 SW XR"));
                            put("207PASSION XR S", Collections.singletonList("207 Passion XR Sport"));
                            put("207PASSION XR", Collections.singletonList("207 Passion XR"));
                            put("207PASSION XS A", Collections.singletonList("207 Passion XS Aut."));
                            put("207PASSION XS", Collections.singletonList("207 Passion XS"));
                            put("207PASSION", Collections.singletonList("207 Passion"));
                            put("207HB XLINE", Collections.singletonList("207 X-Line"));
                            put("208 ACTIVE MT", Collections.singletonList("208 Active"));
                            put("208 ACTIVE PK AT", Collections.singletonList("208 Active Pack Aut."));
                            put("208 ACTIVE PACK", Collections.singletonList("208 Active Pack"));
                            put("208 ACTIVE", Collections.singletonList("208 Active"));
                            put("208 ALLURE MT", Collections.singletonList("208 Allure"));
                            put("208 ALLURE BVA", Collections.singletonList("208 Allure"));
                            put("208 ALLURE", Collections.singletonList("208 Allure"));
                            put("208 GRIFFE EAT6", Collections.singletonList("208 Griffe Aut."));
                            put("208 GRIFFE A", Collections.singletonList("208 Griffe Aut."));
                            put("208 UBTECH EAT6", Collections.singletonList("208 URBANTECH1.6 Aut."));
                            put("3008 ALLURE", Collections.singletonList("3008 Allure"));
                            put("3008 GRIFFE AT", Collections.singletonList("3008 Griffe Aut."));
                            put("306 PAS B 18", Collections.singletonList("306 Passion 1.8"));
                            put("306 PAS H 18", Collections.singletonList("306 Passion 1.8 16V"));
                            put("306 PAS S 18", Collections.singletonList("306 Passion Sedan 1.8"));
                            put("306 SEL S 18", Collections.singletonList("306 Selection Sedan 1.8"));
                            put("306 SOLEIL BRE", Collections.singletonList("306 Soleil Break"));
                            put("307HB PRE PK A", Collections.singletonList("307 Presence Aut."));
                            put("307 HBFELINE A", Collections.singletonList("307 Feline 5p Aut."));
                            put("307 HB FELINE", Collections.singletonList("307 Feline 5p"));
                            put("307 16 PRESENC", Collections.singletonList("307 Presence"));
                            put("307 16 PRES PK", Collections.singletonList("307 Presence"));
                            put("307 16 FX PR", Collections.singletonList("307 Presence 1.6 FX"));
                            put("307 16 PR PK", Collections.singletonList("307 Presence 1.6"));
                            // Element 1 "307 Premi. Aut." drops the full word where element 0
                            // keeps it.
                            put("307 PREMIUM AT", Arrays.asList("307 Premium Aut.", "307 Premi. Aut."));
                            put("307 20 FELINE", Collections.singletonList("307 Feline 2.0"));
                            put("307 20A FEL PK", Collections.singletonList("307 Feline 2.0 Aut."));
                            put("307 20A FELINE", Collections.singletonList("307 Feline 2.0 Aut."));
                            put("307 20S A FELI", Collections.singletonList("307 Feline 2.0 Aut."));
                            put("307 20S A SW", Collections.singletonList("307 SW 2.0 Aut."));
                            put("307 20S FELINE", Collections.singletonList("307 Feline 2.0"));
                            // The 307 sedan pairs are not uniform in element 1: some end "Aut."
                            // with a period, some "Aut" without, and one has no space in
                            // "Sed.Feline".
                            put("307SD 20S M FL", Arrays.asList("307 Sedan Feline 2.0 Mec.", "307 Sed. Feline 2.0 Mec."));
                            put("307SD 20S A FL", Arrays.asList("307 Sedan Feline 2.0 Aut.", "307 Sed.Feline 2.0 Aut"));
                            put("307SD 20S A GR", Arrays.asList("307 Sedan Griff 2.0 Aut.", "307 Sed. Griff 2.0 Aut"));
                            put("307SD PRE PK A", Arrays.asList("307 Sedan Presence Aut.", "307 Sed. Presence Aut"));
                            put("307SD16 FXPR", Arrays.asList("307 Sedan 1.6","307 Sed. 1.6"));
                            put("307SD PRES PK", Arrays.asList("307 Sedan Presence", "307 Sed. Presence"));
                            put("307SD PRESEN A", Arrays.asList("307 Sedan Presence Aut.", "307 Sed. Presence Aut"));
                            put("307SD PRESENCE", Arrays.asList("307 Sedan Presence", "307 Sed. Presence"));
                            put("307 SD16 PR PK", Arrays.asList("307 Sedan Presence 1.6", "307 Sed. Presence 1.6"));
                            put("307 SDFELINE A", Arrays.asList("307 Sedan Feline Aut.", "307 Sed. Feline Aut."));
                            put("307SW 20SA ALL", Collections.singletonList("307 SW Allure 2.0"));
                            put("307SW 20SA FEL", Collections.singletonList("307 SW Feline 2.0 Aut."));
                            put("307 SW 20A", Collections.singletonList("307 SW 2.0 Aut."));
                            put("308 ACTIVE", Collections.singletonList("308 Active"));
                            put("308 ALLURE", Collections.singletonList("308 Allure"));
                            put("308 FELINE", Collections.singletonList("308 Feline"));
                            put("308 GRI16THPFA", Collections.singletonList("308 Griffe 1.6 Turbo Flex Aut."));
                            put("405 SRI", Collections.singletonList("405 SRi"));
                            put("405 SR", Collections.singletonList("405 SRi"));
                            put("406 COUPE 3.0", Collections.singletonList("406 Cupê 3.0"));
                            put("407SD 20SA ALL", Arrays.asList("407 Sedan Allure 2.0 Aut.", "407 Sedan Sed. Allure 2.0 Aut."));
                            put("407SW 20SA ALL", Collections.singletonList("407 SW Allure 2.0 Aut."));
                            put("407 20A", Collections.singletonList("407 2.0 Aut."));
                            put("407 30A", Collections.singletonList("407 3.0 Aut."));
                            put("408 GRI16THPFA", Collections.singletonList("408 Griffe 1.6 TB Flex Aut."));
                            put("408 GRIFFETHPA", Collections.singletonList("408 Griffe 1.6 Turbo Aut."));
                            put("408 ALLURE", Collections.singletonList("408 Allure"));
                            put("408 FELINE", Collections.singletonList("408 Feline"));
                            // Boxer codes with upfitter names ("CLASSY VAN", "JAEDI TUR", "MARIMAR
                            // A", ...) collapse to plain "Boxer". Codes with "23S" or "2.3" keep
                            // "2.3".
                            put("BOXER CLASSY VAN", Collections.singletonList("Boxer"));
                            put("BOXER 16 LUG", Collections.singletonList("Boxer 16L"));
                            put("BOXER 320M 28", Collections.singletonList("Boxer 2.8"));
                            put("BOXER F330C 23S", Collections.singletonList("Boxer 2.3"));
                            put("BOXER F330C HDI", Collections.singletonList("Boxer"));
                            put("BOXER F330M 23S", Collections.singletonList("Boxer 2.3"));
                            put("BOXER F330M HDI", Collections.singletonList("Boxer"));
                            put("BOXER F330M TD", Collections.singletonList("Boxer"));
                            put("BOXER F350LH 23S", Collections.singletonList("Boxer 2.3 LH"));
                            put("BOXER F350LH HDI", Collections.singletonList("Boxer 2.3 LH"));
                            put("BOXER F350MH HDI", Collections.singletonList("Boxer"));
                            put("BOXER FFBM 32", Collections.singletonList("Boxer"));
                            put("BOXER JAEDI TUR", Collections.singletonList("Boxer"));
                            put("BOXER M330M 2.3", Collections.singletonList("Boxer 2.3"));
                            put("BOXER M330M 23S", Collections.singletonList("Boxer 2.3"));
                            // This key is written "M33OM" with the letter O, while its neighbours
                            // use "M330M" with a zero. Only input with the letter finds this
                            // entry.
                            put("BOXER M33OM HDI", Collections.singletonList("Boxer"));
                            put("BOXER M350LH 23S", Collections.singletonList("Boxer 2.3 LH"));
                            put("BOXER MARIMAR A", Collections.singletonList("Boxer"));
                            put("BOXER MARTICAR16", Collections.singletonList("Boxer"));
                            put("BOXER MARTICARM", Collections.singletonList("Boxer"));
                            put("BOXER NIKS 16", Collections.singletonList("Boxer"));
                            put("BOXER REVESCAP17", Collections.singletonList("Boxer"));
                            put("EXPERT BUSINPK", Collections.singletonList("Expert Business Pack"));
                            put("EXPERT BUSIN", Collections.singletonList("Expert Business"));
                            put("HOGGAR XLINE", Collections.singletonList("HOGGAR X-Line"));
                            put("PART F 625K 16", Collections.singletonList("Partner Furgão 1.6"));
                        }
                    });
                    // Renault block. Clio, Logan and Sandero codes give names with the trim
                    // written out, and most two-element entries add the short forms in element 1.
                    put("RENAULT", new LinkedHashMap<String, List<String>>() {
                        {
                            put("CAPTUR INTEN 16A", Collections.singletonList("CAPTUR Intense 1.6 Aut."));
                            put("CAPTUR INTEN 20A", Collections.singletonList("CAPTUR Intense 2.0 Aut."));
                            // Clio "AUT" keys give "Authentique" with element 1 "Authentique Auth.
                            // Authent.". "AUT 10 H 3P" and "AUT 10H3P" are both kept as spacing
                            // variants with equal lists.
                            put("CLIO AUT 1.0 H", Arrays.asList("Clio Authentique 1.0", "Clio Authentique Auth. Authent. 1.0"));
                            put("CLIO AUT 10 16VH", Arrays.asList("Clio Authentique 1.0 16V", "Clio Authentique Auth. Authent. 1.0 16V"));
                            put("CLIO AUT 10 16VS", Arrays.asList("Clio Authentique 1.0 16V", "Clio Authentique Auth. Authent. 1.0 16V"));
                            put("CLIO AUT 10 H 3P", Arrays.asList("Clio Authentique 1.0 3p", "Clio Authentique Auth. Authent. 1.0 3p"));
                            put("CLIO AUT 10H3P", Arrays.asList("Clio Authentique 1.0 3p", "Clio Authentique Auth. Authent. 1.0 3p"));
                            put("CLIO AUT 16 16VH", Arrays.asList("Clio Authentique 1.6 16V", "Clio Authentique Auth. Authent. 1.6 16V"));
                            put("CLIO AUT10 16H3P", Arrays.asList("Clio Authentique 1.0 3p", "Clio Authentique Auth. Authent. 1.0 3p"));
                            put("CLIO AUT1016VH", Arrays.asList("Clio Authentique 1.0 16V", "Clio Authentique Auth. Authent. 1.0 16V"));
                            put("CLIO AUT1616VS", Arrays.asList("Clio Authentique 1.6 16V", "Clio Authentique Auth. Authent. 1.6 16V"));
                            put("CLIO CAM 10H3P", Collections.singletonList("Clio Campus Hi-Flex 1.0 3p"));
                            put("CLIO CAM1016VH", Collections.singletonList("Clio Campus Hi-Flex 1.0 16V"));
                            put("CLIO EXP 10 16VS", Collections.singletonList("Clio Expression 1.0 16V"));
                            put("CLIO EXP 10 16VH", Collections.singletonList("Clio Expression 1.0 16V"));
                            put("CLIO EXP1016VH", Collections.singletonList("Clio Expression 1.0 16V"));
                            put("CLIO EXP1016VS", Collections.singletonList("Clio Expression 1.0 16V"));
                            put("CLIO EXP 1.0 H", Collections.singletonList("Clio Expression 1.0"));
                            put("CLIO EXP 16 16VH", Arrays.asList("Clio Expression 1.6", "Clio Expression Expres. 1.6"));
                            put("CLIO EXP 16 16VS", Arrays.asList("Clio Expression 1.6 16V","Clio Expression Expres. 1.6 16V"));
                            put("CLIO PRI 10 16VS", Arrays.asList("Clio Privilège 1.0 16V", "Clio Privilège Privil. 1.0 16V"));
                            put("CLIO PRI 16 16VS", Collections.singletonList("Clio Privilège 1.6 16V"));
                            // The Duster "D" codes give "DAKAR Dynamique" only in element 1, while
                            // element 0 gives a "4x2" name. "DUSTER 20 D 4X4" has no second
                            // string.
                            put("DUSTER 16 D 4X2", Arrays.asList("DUSTER 1.6 4x2", "DUSTER 1.6 DAKAR Dynamique" ));
                            put("DUSTER 20 D 4X2", Arrays.asList("DUSTER 2.0 4x2", "DUSTER 2.0 DAKAR Dynamique"));
                            put("DUSTER 20 D 4X4", Collections.singletonList("DUSTER 2.0 4x4"));
                            put("DUSTER 16 4X2", Arrays.asList("DUSTER 1.6 4x2", "DUSTER 1.6"));
                            put("DUSTER 20 4X2", Arrays.asList("DUSTER 2.0 4x2", "DUSTER 2.0"));
                            put("DUSTER 20 4X4", Arrays.asList("DUSTER 2.0 4x4", "DUSTER 2.0"));
                            put("DUSTER 16 E 4X2", Collections.singletonList("DUSTER Expression 1.6"));
                            // These Duster DAKAR keys contain lower-case "4x2" while other Duster
                            // keys use "4X2". Key matching is case-sensitive, so "DUSTER DAKAR 2.0
                            // 4X2" finds nothing. "DUSTER DAKAR 2.0 4x2" comes before the "... A"
                            // key that begins with it.
                            put("DUSTER DAKAR 1.6 4x2", Collections.singletonList("DUSTER DAKAR 4x2 1.6 "));
                            put("DUSTER DAKAR 2.0 4x2", Collections.singletonList("DUSTER DAKAR 4x2 2.0"));
                            put("DUSTER DAKAR 2.0 4x2 A", Collections.singletonList("DUSTER DAKAR 4x2 2.0 Aut."));
                            put("DUSTER DYN16 SCE", Collections.singletonList("DUSTER Dynamique 1.6"));
                            put("DUSTER EXP16 SCE", Collections.singletonList("DUSTER Expression 1.6"));
                            // OROCH keys have no "DUSTER" prefix but give "DUSTER OROCH ...".
                            put("OROCH 20 DYN42", Collections.singletonList("DUSTER OROCH Dyna. 2.0"));
                            put("OROCH 16 4X2", Collections.singletonList("DUSTER OROCH 1.6"));
                            put("OROCH 16 DYN42", Collections.singletonList("DUSTER OROCH Dyna. 1.6"));
                            put("OROCH 16 EXP42", Collections.singletonList("DUSTER OROCH Exp. 1.6"));
                            // Both strings start with a space (" FLUENCE ..."). That leading space
                            // is stored.
                            put("FLUENCE DYN PL", Arrays.asList(" FLUENCE Dynamique Plus", " FLUENCE Dynamique Dyn. Plus"));
                            put("FLUENCE DYN20A", Collections.singletonList("FLUENCE Dynamique 2.0 Aut."));
                            put("FLUENCE DYN20M", Collections.singletonList("FLUENCE Dynamique 2.0 Mec."));
                            put("FLUENCE GT20", Collections.singletonList("FLUENCE GT 2.0"));
                            put("FLUENCE PRI20A", Collections.singletonList("FLUENCE Privilège 2.0 Aut"));
                            put("KANGOO EXPRL10", Arrays.asList("Kangoo Expression 1.0", "Kangoo Expres 1.0"));
                            put("KANGOO EXPRL16", Arrays.asList("Kangoo Expression 1.6", "Kangoo Expres 1.6"));
                            put("KGOO EXPRESS16", Arrays.asList("Kangoo Expression 1.6", "Kangoo Expres 1.6"));
                            put("KGOO EXPRESS10", Arrays.asList("Kangoo Expression 1.0", "Kangoo Expres 1.0"));
                            // "KGOO EXPRESS" comes after "KGOO EXPRESS16" and "KGOO EXPRESS10",
                            // which begin with it, and before bare "KGOO".
                            put("KGOO EXPRESS", Arrays.asList("Kangoo Expression", "Kangoo Expres"));
                            put("KGOO", Collections.singletonList("Kangoo"));
                            put("KWID INTENS 10MT", Collections.singletonList("KWID Intense 1.0 Mec."));
                            put("KWID ZEN 10MT", Collections.singletonList("KWID Zen 1.0 Mec."));
                            put("LOGAN AUT 1016V", Collections.singletonList("LOGAN Authentique 1.0 16V"));
                            put("LOGAN AUTH 10", Collections.singletonList("LOGAN Authentique 1.0"));
                            put("LOGAN AUT 16", Collections.singletonList("LOGAN Authentique 1.6"));
                            put("LOGAN DYNA 16 R", Arrays.asList("LOGAN Dynamique 1.6 EasyR", "LOGAN Dyna. Dynamique 1.6 EasyR"));
                            put("LOGAN DYNA 16 M", Arrays.asList("LOGAN Dynamique 1.6", "LOGAN Dyna. Dynamique 1.6"));
                            put("LOGAN EXPR 10", Arrays.asList("LOGAN Expression 1.0", "LOGAN Expression Expres. 1.0"));
                            put("LOGAN EXPR 16 R", Arrays.asList("LOGAN Expression 1.6 R", "LOGAN Expression Expres. 1.6 R"));
                            // Element 1 ends with a space in both "1016V" Logan entries ("... 1.0
                            // 16V "), while element 0 does not.
                            put("LOGAN EXPR 1016V", Arrays.asList("LOGAN Expression 1.0 16V", "LOGAN Expression Expres. 1.0 16V "));
                            put("LOGAN EXP 1016V", Arrays.asList("LOGAN Expression 1.0 16V", "LOGAN Expression Expres. 1.0 16V "));
                            put("LOGAN EXP 16", Arrays.asList("LOGAN Expression 1.6", "LOGAN Expression Expres. 1.6"));
                            put("LOGAN EXP 16 HP", Arrays.asList("LOGAN Expression 1.6", "LOGAN Expression Expres. 1.6"));
                            put("LOGAN EXP 16 SCE", Arrays.asList("LOGAN Expression 1.6", "LOGAN Expression Expres. 1.6"));
                            put("LOGAN EXPR 16 M", Arrays.asList("LOGAN Expression 1.6", "LOGAN Expression Expres. 1.6"));
                            put("LOGAN PRI 16", Collections.singletonList("LOGAN Privilège 1.6"));
                            put("LOGAN PRI 16 16V", Collections.singletonList("LOGAN Privilège 1.6 16V"));
                            put("MASTER13M3 25DCI", Collections.singletonList("Master 2.5 dCi"));
                            put("MASTERAMB RONTAN", Collections.singletonList("Master"));
                            put("MASTER BUS12 DCI", Collections.singletonList("Master dCi"));
                            put("MASTER BUS16 DCI", Collections.singletonList("Master dCi"));
                            put("MASTER CC 2.5DCI", Collections.singletonList("Master 2.5 dCi"));
                            put("MASTER EUR STDL2", Collections.singletonList("Master STD Longo"));
                            put("MASTER EUR STDL3", Collections.singletonList("Master STD Longo"));
                            put("MASTER FUR L1H1", Arrays.asList("Master Furgão", "Master Furgão Furg."));
                            put("MASTER FUR L3H2", Arrays.asList("Master Furgão", "Master Furgão Furg."));
                            // Bare "MASTER" comes after every "MASTER..." code and gives "Master "
                            // with a trailing space.
                            put("MASTER", Collections.singletonList("Master "));
                            put("MEGANEGT DYN 16", Collections.singletonList("Megane Grand Tour Dynam. 1.6"));
                            put("MEGANEGT DYN 20A", Collections.singletonList("Megane Grand Tour Dynamique 2.0 Aut."));
                            put("MEGANEGT DYN 20M", Collections.singletonList("Megane Grand Tour Dynamique 2.0 Mec."));
                            put("MEGANEGT DYN 20", Collections.singletonList("Megane Grand Tour Dynamique 2.0"));
                            put("MEGANESD DYN 20A", Collections.singletonList("Megane Sedan Dynamique 2.0 Aut."));
                            put("MEGANESD DYN 20M", Collections.singletonList("Megane Sedan Dynamique 2.0 Mec."));
                            put("MEGANESD DYN 16", Collections.singletonList("Megane Sedan Dynamique 1.6"));
                            put("MEGANE EXP 16H", Collections.singletonList("Megane Expression 1.6"));
                            put("MEGANE PRI 20S", Collections.singletonList("Megane Sedan Privilège 2.0"));
                            put("MEGANESD DYN 20", Collections.singletonList("Megane Sedan Dynamique 2.0"));
                            put("SANDERO AUTH PL", Collections.singletonList("SANDERO Auth. Plus"));
                            put("SANDERO AUT PL", Collections.singletonList("SANDERO Auth. Plus"));
                            put("SANDERO AUTH 10", Arrays.asList("SANDERO Authentique 1.0", "SANDERO Auth. Authentique 1.0"));
                            put("SANDERO AUT1016V", Arrays.asList("SANDERO Authentique 1.0 16V", "SANDERO Auth. Authentique 1.0 16V"));
                            // Element 0 has "EasyR" and a trailing space, while element 1 has
                            // "Easy" and none. The two strings of one entry differ in both ways.
                            put("SANDERO DYNA 16R", Arrays.asList("SANDERO Dynamique EasyR 1.6 ", "SANDERO Dyna. Dynamique Easy 1.6"));
                            put("SANDERO DYNA 16", Arrays.asList("SANDERO Dynamique 1.6", "SANDERO Dyna. Dynamique 1.6"));
                            put("SANDERO EXP 16HP", Arrays.asList("SANDERO Expression 1.6", "SANDERO Expres 1.6"));
                            put("SANDERO EXP1016V", Collections.singletonList("SANDERO Expression 1.0 16V"));
                            put("SANDERO EXPR 10", Collections.singletonList("SANDERO Expression 1.0"));
                            put("SANDERO EXPR 16", Arrays.asList("SANDERO Expression 1.6", "SANDERO Expres 1.6"));
                            put("SANDERO EXP16SCE", Arrays.asList("SANDERO Expression 1.6", "SANDERO Expres 1.6"));
                            put("SANDERO EXP 16", Arrays.asList("SANDERO Expression 1.6", "SANDERO Expres 1.6"));
                            put("SANDERO GTL 16HP", Collections.singletonList("SANDERO GT line 1.6"));
                            put("SANDERO 16GTLINE", Collections.singletonList("SANDERO GT line 1.6"));
                            put("SANDERO 16GTLSCE", Collections.singletonList("SANDERO GT line 1.6"));
                            put("SANDERO PRI 16HP", Collections.singletonList("SANDERO Privilège 1.6"));
                            put("SANDERO PRI 16", Collections.singletonList("SANDERO Privilège 1.6"));
                            put("SANDERO PRI1616V", Collections.singletonList("SANDERO Privilège 1.6 16V"));
                            put("SANDERO PR1616VA", Collections.singletonList("SANDERO Privilège 1.6 16V"));
                            put("SANDERO ST16 SCE", Arrays.asList("SANDERO STEPWAY 1.6", "SANDERO STEP 1.6"));
                            // Element 1 here ends "R. R", a repeated token that is part of the
                            // stored string.
                            put("SANDERO ST16RSCE", Arrays.asList("SANDERO STEPWAY 1.6 R", "SANDERO STEP 1.6 R. R"));
                            put("SANDERO STEP 16", Arrays.asList("SANDERO STEPWAY 1.6", "SANDERO STEP 1.6"));
                            put("SANDERO STEPWAY", Arrays.asList("SANDERO STEPWAY", "SANDERO STEP"));
                            put("SANDERO SW1616VA", Arrays.asList("SANDERO STEPWAY 1.6 16V Aut.", "SANDERO STEP 1.6 16V Aut."));
                            put("SANDERO SW1616V", Arrays.asList("SANDERO STEPWAY 1.6 16V", "SANDERO STEP 1.6 16V"));
                            put("SANDERO STW 16HP", Arrays.asList("SANDERO STEPWAY 1.6", "SANDERO STEP 1.6"));
                            // The Scénic keys are unaccented and the values carry "é". "SCENIC AUT
                            // 1616V" gives "Scénic 16V Aut" with no period in element 0.
                            put("SCENIC AUT 1616V", Arrays.asList("Scénic 16V Aut", "Scénic 16V Aut. Aut"));
                            put("SCENIC EXP 1616V", Arrays.asList("Scénic Expression 1.6 16V", "Scénic Expression Express. 1.6 16V"));
                            put("SCENIC PRI 2016V", Collections.singletonList("Scénic Privilège 2.0 16V"));
                            put("SCENIC RT 1.6 16", Collections.singletonList("Scénic RT 1.6 16V"));
                            put("SCENIC RT1.6 16V", Collections.singletonList("Scénic RT 1.6 16V"));
                            put("SCENIC RXE 2.0", Collections.singletonList("Scénic RXE 2.0"));
                            put("SCENIC RXE1.6 16", Collections.singletonList("Scénic RXE 1.6"));
                            put("SCENIC PRI 1616V", Collections.singletonList("Scénic Privilège 1.6"));
                            put("SYMBOL EX1616V", Collections.singletonList("SYMBOL Expression 1.6 16V"));
                            put("SYMBOL PR1616V", Collections.singletonList("SYMBOL Privilège 1.6"));
                            // Bare model tokens "MEGANEGT", "MEGANESD" and "SCENIC" come last.
                            // Each begins earlier keys ("MEGANEGT DYN 16", ...), so those longer
                            // keys come first in iteration.
                            put("MEGANEGT", Collections.singletonList("Megane Grand Tour"));
                            put("MEGANESD", Collections.singletonList("Megane Sedan"));
                            put("SCENIC", Collections.singletonList("Scénic"));
                        }
                    });
                    // Smart block. "FORTWOEDCOUPE" has no spaces and holds the same pair as
                    // "FORTWO COUPE 62". Bare "FORTWO" is last and gives lower-case "fortwo".
                    put("SMART", new LinkedHashMap<String, List<String>>() {
                        {
                            put("FORTWOEDCOUPE", Arrays.asList("fortwo Coupe", "fortwo Coup"));
                            put("FORTWO 75 CA", Collections.singletonList("fortwo"));
                            put("FORTWO CA 62", Collections.singletonList("fortwo"));
                            put("FORTWO COUPE 62", Arrays.asList("fortwo Coupe", "fortwo Coup"));
                            put("FORTWO", Collections.singletonList("fortwo"));
                        }
                    });
                    // Subaru block. Impreza and Legacy codes often drop the displacement ("IMPREZA
                    // GL204" gives "Impreza GL"). Keys run a model name into its trim in several
                    // entries.
                    put("SUBARU", new LinkedHashMap<String, List<String>>() {
                        {
                            put("FORESTER 2.5XTT", Collections.singletonList("Forester XT 2.5"));
                            put("IMPREZA WRX 265", Collections.singletonList("Impreza WRX"));
                            put("IMPREZA 1.5L", Collections.singletonList("Impreza 1.5"));
                            put("IMPREZA 1.8 GL", Collections.singletonList("Impreza GL 1.8"));
                            put("IMPREZA 2.0 4P", Collections.singletonList("Impreza 2.0 4p"));
                            put("IMPREZA 2.0L", Collections.singletonList("Impreza 2.0"));
                            put("IMPREZA GL204", Collections.singletonList("Impreza GL"));
                            put("IMPREZA GL20F", Collections.singletonList("Impreza GL 2.0"));
                            put("IMPREZA GT4WD", Collections.singletonList("Impreza GT"));
                            put("IMPREZA SEDAN", Collections.singletonList("Impreza SD"));
                            put("IMPREZA SWWRX", Collections.singletonList("Impreza SW WRX"));
                            // "IMPREZA WRX" comes after "IMPREZA WRX 265", which begins with it,
                            // and both give "Impreza WRX".
                            put("IMPREZA WRX", Collections.singletonList("Impreza WRX"));
                            put("IMPREZA XV", Collections.singletonList("Impreza XV"));
                            put("LEGACY 2.0 GL", Collections.singletonList("Legacy GL 2.0"));
                            put("LEGACY 2.2 GX", Collections.singletonList("Legacy GX 2.2"));
                            put("LEGACY GX H6", Collections.singletonList("Legacy GX"));
                            put("LEGACY GX25", Collections.singletonList("Legacy GX 2.5"));
                            put("LEGACY GL", Collections.singletonList("Legacy GL"));
                            put("LEGACY GX", Collections.singletonList("Legacy GX"));
                            put("LEGACY OUT BACK", Collections.singletonList("Legacy Outback"));
                            put("LEGACY SDGL4", Collections.singletonList("Legacy GL"));
                            put("LEGACY SW", Collections.singletonList("Legacy SW"));
                            put("LEGACY SW0B25", Collections.singletonList("Legacy SW"));
                            put("LEGACY TW 2.0", Collections.singletonList("Legacy TW"));
                            put("LEGACY TWGL4D", Collections.singletonList("Legacy GL TW"));
                        }
                    });
                    // Suzuki block. "G.VITARA" (with a period), "GVITARA" (without) and "GRAND
                    // VITARA" are all separate keys giving "Grand Vitara". The "2WD"/"4WD" codes
                    // give "4x2"/"4x4".
                    put("SUZUKI", new LinkedHashMap<String, List<String>>() {
                        {
                            put("G.VITARA 2WD SD", Collections.singletonList("Grand Vitara 4x2"));
                            put("G.VITARA 2WD SE", Collections.singletonList("Grand Vitara 4x2"));
                            put("G.VITARA V6", Collections.singletonList("Grand Vitara V6"));
                            put("GVITARA 2.0WA", Collections.singletonList("Grand Vitara 2.0"));
                            put("G.VITARA 2WD 5P", Collections.singletonList("Grand Vitara 4x2 5p"));
                            put("G.VITARA 4WD 5P", Collections.singletonList("Grand Vitara 4x4 5p"));
                            put("GRAND VITARA", Collections.singletonList("Grand Vitara"));
                            put("GVITARA 1.6 V", Collections.singletonList("Grand Vitara 1.6"));
                            put("GVITARA 2.0 V", Collections.singletonList("Grand Vitara 2.0"));
                            put("GVITARA 2.0 W", Collections.singletonList("Grand Vitara 2.0"));
                            // Bare "G.VITARA" and "GVITARA" come after the longer keys that begin
                            // with them. "JIMNY", "SCROSS" and "VITARA" below also come last in
                            // their groups.
                            put("G.VITARA", Collections.singletonList("Grand Vitara"));
                            put("GVITARA", Collections.singletonList("Grand Vitara"));
                            put("JIMNY 4 ALL", Collections.singletonList("Jimny 4ALL"));
                            put("JIMNY 4 SUN", Collections.singletonList("Jimny 4SUN"));
                            put("JIMNY", Collections.singletonList("Jimny"));
                            // "SCROSS 4STYS4WD" gives "S-CROSS 4STYLE 4x4", while "SCROSS 4SPO
                            // 4WD" gives plain "S-CROSS" with no drive.
                            put("SCROSS 4STYS4WD", Collections.singletonList("S-CROSS 4STYLE 4x4"));
                            put("SCROSS 4SPO 2WD", Collections.singletonList("S-CROSS"));
                            put("SCROSS 4SPO 4WD", Collections.singletonList("S-CROSS"));
                            put("SCROSS 4YOU 2WD", Collections.singletonList("S-CROSS 4YOU"));
                            put("SCROSS", Collections.singletonList("S-CROSS"));
                            put("SWIFT CV", Collections.singletonList("Swift"));
                            put("SWIFT HT", Collections.singletonList("Swift Hatch"));
                            put("SWIFT SD", Collections.singletonList("Swift Sedan"));
                            put("VITARA AT 2WD", Collections.singletonList("Vitara 4x2 Aut."));
                            put("VITARA JLX", Collections.singletonList("Vitara JLX"));
                            put("VITARA JLX16V", Collections.singletonList("Vitara JLX 1.6"));
                            put("VITARA V6", Collections.singletonList("Vitara V6"));
                            put("VITARA", Collections.singletonList("Vitara"));
                        }
                    });
                    // SsangYong block. Keys often run name, engine and drive together
                    // ("KORANDOTD4X4", "KYRONM200XDI") and map to shorter names.
                    put("SSANGYONG", new LinkedHashMap<String, List<String>>() {
                        {
                            put("ACTYON A23 4", Collections.singletonList("ACTYON 2.3 Aut."));
                            // The value keeps upper-case "4X4", unlike most other brands' "4x4"
                            // output.
                            put("ACTYON SP4X4", Collections.singletonList("ACTYON SP 4X4"));
                            put("ACTYONSP DLX", Collections.singletonList("ACTYON SP DLX"));
                            put("KORANDOTD4X4", Collections.singletonList("Korando"));
                            put("KYRONM200XDI", Collections.singletonList("Kyron 2.0"));
                            put("KYRONM270XDI", Collections.singletonList("Kyron 2.7"));
                            put("REXTON RX290", Collections.singletonList("Rexton RX 290"));
                            put("REXTON RX320", Collections.singletonList("Rexton RX 320"));
                        }
                    });
                    // Toyota block. Hilux codes cover SW4, double cab "CD" and single cab "CS" in
                    // many spellings, and Corolla trim tokens follow the full Corolla codes.
                    put("TOYOTA", new LinkedHashMap<String, List<String>>() {
                        {
                            put("HILUXSW4 SRV4X4", Collections.singletonList("Hilux SW4 SRV 4x4"));
                            put("HILUX SW4 4X4SRX",Collections.singletonList("Hilux SW4 SRX 4x4"));
                            put("HILUX SW4SRX", Collections.singletonList("Hilux SW4 SRX 4x4"));
                            put("HILUX SW4 4X4SRV", Collections.singletonList("Hilux SW4 SRV 4x4"));
                            put("HILUX SW4 4X2SRV", Collections.singletonList("Hilux SW4 SRV 4x2"));
                            put("HILUX SW4 4X2SR", Collections.singletonList("Hilux SW4 SR 4x2"));
                            put("HILUX SW4 4X4SR", Collections.singletonList("Hilux SW4 SR 4x4"));
                            // Hilux SW4 codes without the "4" after "SW" ("SWSR", "SWSRV",
                            // "SWSRXA4FD", ...) still give "Hilux SW4 ...".
                            put("HILUX SWSR A2GF", Collections.singletonList("Hilux SW4 SR"));
                            put("HILUX SW4 D", Collections.singletonList("Hilux SW4 Diesel"));
                            put("HILUX SWSRXA4FD", Collections.singletonList("Hilux SW4 SRX 4x4 Dies."));
                            put("HILUX SWSRXA4FG",Collections.singletonList("Hilux SW4 SRX 4x4"));
                            // Mixed-case key equal to its value. Only input already in this exact
                            // case finds it, and get(0) returns the same text.
                            put("Hilux SW4 SRV 4x4", Collections.singletonList("Hilux SW4 SRV 4x4"));
                            put("HILUX SWDMDA4JD", Collections.singletonList("Hilux SW4 4x4"));
                            put("HILUX SWSRV", Collections.singletonList("Hilux SW4 SRV"));
                            put("HILUX SWSR", Collections.singletonList("Hilux SW4 SR"));
                            // Bare "HILUXSW4" has no space and begins "HILUXSW4 SRV4X4" above. The
                            // spaced "HILUX SW4 ..." keys do not begin with it.
                            put("HILUXSW4", Collections.singletonList("Hilux SW4"));
                            put("HILUX CDSRXA4FD",Collections.singletonList("Hilux CD SRX 4x4 Diesel"));
                            put("HILUX CDSRVA4FD", Collections.singletonList("Hilux CD SRV 4x4 Diesel"));
                            // "HILUX CD4X4 SR5" gives "4X4" with an upper-case "X", while "HILUX
                            // CD4X4 SR" gives "4x4". Output case follows each entry.
                            put("HILUX CD4X4 SR5", Collections.singletonList("Hilux CD SR5 4X4"));
                            put("HILUX CD4X4 SRX", Collections.singletonList("Hilux CD SRX 4x4"));
                            put("HILUX CD4X4 SRV", Collections.singletonList("Hilux CD SRV 4X4"));
                            put("HILUX CD4X4 SR", Collections.singletonList("Hilux CD SR 4x4"));
                            put("HILUX CD4X4 LE", Collections.singletonList("Hilux CD 4x4"));
                            put("HILUX CD4X2 SRV", Collections.singletonList("Hilux CD SRV 4x2"));
                            put("HILUX CD4X2 SR", Collections.singletonList("Hilux CD SR 4x2"));
                            put("HILUX 2CDL SRV", Collections.singletonList("Hilux CD SRV 4x2"));
                            put("HILUX 4CDK SR", Collections.singletonList("Hilux CD SR 4x4"));
                            // "HILUX 4CD SR5" and "HILUX 4CS SR5" give names with "2.8 Diesel",
                            // and "HILUX 4CSL DX" gives "3.0 Diesel". The leading digit of
                            // "4CD"/"2CD" gives the drive, as in "Hilux CD 4x2" for "HILUX 2CD".
                            put("HILUX 4CD SR5",Collections.singletonList("Hilux CD SR5 4x4 2.8 Diesel"));
                            put("HILUX 4CS SR5",Collections.singletonList("Hilux CS SR5 4x4 2.8 Diesel"));
                            put("HILUX 4CSL DX",Collections.singletonList("Hilux CS DX 4x4 3.0 Diesel"));
                            put("HILUX CS4X4",Collections.singletonList("Hilux CS 4x4"));
                            put("HILUX CS4X2",Collections.singletonList("Hilux CS 4x2"));
                            put("HILUX CD4X4",Collections.singletonList("Hilux CD 4x4"));
                            put("HILUX CD4X2",Collections.singletonList("Hilux CD 4x2"));
                            put("HILUX 2CDL DX",Collections.singletonList("Hilux CD DX 4x2"));
                            put("HILUX 2CS DLX",Collections.singletonList("Hilux CS DLX 4x2"));
                            put("HILUX 2CSL",Collections.singletonList("Hilux CS 4x2"));
                            put("HILUX 2CSR DX",Collections.singletonList("Hilux CS DX 4x2"));
                            put("HILUX 4CD DLX",Collections.singletonList("Hilux CD DLX 4x4"));
                            put("HILUX 4CDL DX",Collections.singletonList("Hilux CD DX 4x4"));
                            // "HILUX 2CD" and "HILUX 2CS" come after "HILUX 2CDL ..." and "HILUX
                            // 2CS DLX", which begin with them.
                            put("HILUX 2CD",Collections.singletonList("Hilux CD 4x2"));
                            put("HILUX 2CS",Collections.singletonList("Hilux CS 4x2"));
                            put("HILUX CDCLEA4JD", Collections.singletonList("Hilux CD 4x4"));
                            put("HILUX CDLODM4HD", Collections.singletonList("Hilux CD 4x4"));
                            put("HILUX CDLOWM4FD", Collections.singletonList("Hilux CD 4x4"));
                            put("HILUX CDSR A2GF", Collections.singletonList("Hilux CD SR 4x2"));
                            put("HILUX CDSR A4FD", Collections.singletonList("Hilux CD SR 4x4"));
                            put("HILUX CDSR M2HF", Collections.singletonList("Hilux CD SR 4x2"));
                            put("HILUX CDSRVA2GF", Collections.singletonList("Hilux CD SRV 4x2"));
                            put("HILUX CDSRVA4GF", Collections.singletonList("Hilux CD SRV 4x4"));
                            put("HILUX CHLSTM4FD", Collections.singletonList("Hilux 4x4"));
                            put("HILUX CSLSTM4FD", Collections.singletonList("Hilux CS 4x4"));
                            // Corolla codes pack trim and displacement ("XEI20FLEX" gives "XEi 2.0
                            // Flex"). "VVT" gives "16V" in some entries ("XEI18VVT" gives "XEi 1.8
                            // Flex 16V") but not in "S18VVT", which gives "Corolla S 1.8".
                            put("COROLLA WGXLI",Collections.singletonList("Corolla WG XLi"));
                            put("COROLLA XEI20FLEX",Collections.singletonList("Corolla XEi 2.0 Flex"));
                            put("COROLLA ALTIS20FX",Collections.singletonList("Corolla ALTIS 2.0 Flex"));
                            put("COROLLA ALTISFLEX",Collections.singletonList("Corolla ALTIS 2.0 Flex"));
                            put("COROLLA XRS20FLEX",Collections.singletonList("Corolla XRS 2.0 Flex"));
                            put("COROLLA XEI18FLEX",Collections.singletonList("Corolla XEi 1.8 Flex"));
                            put("COROLLA XEI18VVT", Collections.singletonList("Corolla XEi 1.8 Flex 16V"));
                            put("COROLLA S18VVT", Collections.singletonList("Corolla S 1.8"));
                            put("COROLLA DYNAM", Collections.singletonList("Corolla Dynamic 2.0 Flex"));
                            put("COROLLA GLI18FLEX", Collections.singletonList("Corolla GLi 1.8 Flex"));
                            put("COROLLA GLI18",Collections.singletonList("Corolla GLi 1.8"));
                            put("COROLLA XLI16VVT", Collections.singletonList("Corolla XLi 1.6 16V"));
                            put("COROLLA XLI18VVT", Collections.singletonList("Corolla XLi 1.8 Flex 16V"));
                            put("COROLLA XLI18FLEX", Collections.singletonList("Corolla XLi 1.8 Flex"));
                            put("COROLLA SEG18FLEX",Collections.singletonList("Corolla SE-G 1.8 Flex"));
                            put("COROLLA SEG18",Collections.singletonList("Corolla SE-G 1.8"));
                            // Trim tokens without the "COROLLA " prefix: "XRS20FLEX" ends "COROLLA
                            // XRS20FLEX" above and gives "XRS 2.0 Flex" without "Corolla". They
                            // come after the full codes that contain them.
                            put("XRS20FLEX",Collections.singletonList("XRS 2.0 Flex"));
                            put("XEI20FLEX",Collections.singletonList("XEi 2.0 Flex"));
                            put("ALTIS20FX",Collections.singletonList("ALTIS 2.0 Flex"));
                            put("ALTISFLEX",Collections.singletonList("ALTIS 2.0 Flex"));
                            // "COROLLA XEI DYNAM" is placed after several bare tokens, not with
                            // the other "COROLLA" keys. Its place in iteration order follows from
                            // that.
                            put("COROLLA XEI DYNAM", Collections.singletonList("Corolla Dynamic 2.0 Flex"));
                            put("FIELDER S18VVT", Collections.singletonList("Corolla Fielder SW S 1.8"));
                            put("XEI18FLEX", Collections.singletonList("XEi 1.8 Flex"));
                            put("XEI18VVT", Collections.singletonList("XEi 1.8 Flex 16V"));
                            put("S18VVT", Collections.singletonList("S 1.8"));
                            // "DYNAM" gives the full "Corolla Dynamic 2.0 Flex", unlike the other
                            // bare tokens, which drop "Corolla".
                            put("DYNAM", Collections.singletonList("Corolla Dynamic 2.0 Flex"));
                            put("GLI18FLEX",Collections.singletonList("GLi 1.8 Flex"));
                            put("GLI18",Collections.singletonList("GLi 1.8"));
                            put("XLI16VVT",Collections.singletonList("XLi 1.6 16V"));
                            put("XLI18VVT",Collections.singletonList("XLi 1.8 Flex 16V"));
                            put("XLI18FLEX",Collections.singletonList("XLi 1.8 Flex"));
                            put("SEG18FLEX",Collections.singletonList("SE-G 1.8 Flex"));
                            put("SEG18",Collections.singletonList("SE-G 1.8"));
                            put("ETIOS SD XPLUS AT",Collections.singletonList("ETIOS X Plus Sedan 1.5 Aut."));
                            put("ETIOS SD XPLUS MT",Collections.singletonList("ETIOS X Plus Sedan 1.5 Mec."));
                            put("ETIOS SD XPLUS",Collections.singletonList("ETIOS X Plus Sedan 1.5 Flex"));
                            // "ETIOS SD" codes give sedan names and "ETIOS HB" codes give hatch
                            // names, mostly ending "5p". "ETIOS SD X" comes after "ETIOS SD X VSC
                            // AT" and "... MT", which begin with it.
                            put("ETIOS SD PLATINUM", Arrays.asList("ETIOS PLATINUM SEDAN", "ETIOS PLATINUM Sed."));
                            put("ETIOS SD PLT15 AT", Collections.singletonList("ETIOS PLATINUM Sed. 1.5 Flex Aut."));
                            put("ETIOS SD XLS", Collections.singletonList("ETIOS XLS Sedan"));
                            put("ETIOS SD XS", Collections.singletonList("ETIOS XS Sedan"));
                            put("ETIOS SD X VSC AT", Arrays.asList("ETIOS X Sedan Aut.", "ETIOS X Sedan Sed. Aut."));
                            put("ETIOS SD X VSC MT", Arrays.asList("ETIOS X Sedan Mec.", "ETIOS X Sedan Sed. Mec."));
                            put("ETIOS SD X", Arrays.asList("ETIOS X Sedan", "ETIOS X Sedan Sed."));
                            put("ETIOS HB PLT15 AT", Collections.singletonList("ETIOS PLATINUM 1.5 Flex Aut."));
                            put("ETIOS HB PLT15", Collections.singletonList("ETIOS PLATINUM 1.5 Flex 16V"));
                            put("ETIOS HB PLATINUM", Collections.singletonList("ETIOS PLATINUM 1.5 Flex 16V"));
                            // "ETIOS HB READY" gives "ETIOS READY! 1.5 Flex 5p Aut." with an
                            // exclamation mark, which is part of the stored name.
                            put("ETIOS HB READY", Collections.singletonList("ETIOS READY! 1.5 Flex 5p Aut."));
                            put("ETIOS HB CROSS AT", Collections.singletonList("ETIOS CROSS 1.5 Flex 5p Aut."));
                            put("ETIOS HB CROSS", Collections.singletonList("ETIOS CROSS 1.5 Flex 16V 5p"));
                            put("ETIOS HB XS 15 AT",Collections.singletonList("ETIOS XS 1.5 Flex 16V 5p Aut."));
                            put("ETIOS HB XS 15 MT", Collections.singletonList("ETIOS XS 1.5 Flex 16V 5p Mec."));
                            put("ETIOS HB XS 15", Collections.singletonList("ETIOS XS 1.5 Flex 16V 5p"));
                            put("ETIOS HB XS", Collections.singletonList("ETIOS XS 5p"));
                            put("ETIOS HB XLS15 AT", Collections.singletonList("ETIOS XLS 1.5 Flex 5p Aut."));
                            // The value starts with a space, " ETIOS XLS 1.5 Flex 5p". "ETIOS HB
                            // XLS" below gives the same words without it.
                            put("ETIOS HB XLS15", Collections.singletonList(" ETIOS XLS 1.5 Flex 5p"));
                            put("ETIOS HB XLS", Collections.singletonList("ETIOS XLS 1.5 Flex 5p"));
                            put("ETIOS HB XPLUS AT", Collections.singletonList("ETIOS X Plus 1.5 Flex 5p Aut."));
                            put("ETIOS HB XPLUS MT", Collections.singletonList("ETIOS X Plus 1.5 Flex 5p Mec."));
                            put("ETIOS HB XPLUS", Collections.singletonList("ETIOS X Plus 1.5 Flex 5p"));
                            put("ETIOS HB X PLUS", Collections.singletonList("ETIOS X Plus 1.5 Flex 5p"));
                            put("ETIOS HB X 13L AT", Collections.singletonList("ETIOS X 1.3 Flex 16V 5p Aut."));
                            put("ETIOS HB X 13L MT", Collections.singletonList("ETIOS X 1.3 Flex 16V 5p Mec."));
                            put("ETIOS HB X VSC AT", Collections.singletonList("ETIOS X 5p Aut."));
                            put("ETIOS HB X VSC MT", Collections.singletonList("ETIOS X 5p Mec."));
                            // "ETIOS HB X" comes after every "ETIOS HB X..." key ("X PLUS", "XS",
                            // "XLS", "XPLUS", "X 13L", "X VSC"). All of those begin with it.
                            put("ETIOS HB X", Collections.singletonList("ETIOS X 5p"));
                            put("PRIUS NGA TOP", Collections.singletonList("PRIUS HYBRID 1.8 16V 5p Aut."));
                            put("RAV4 25L 4X4", Collections.singletonList("RAV4 2.5 4x4"));
                            put("RAV4 20L 4X4", Collections.singletonList("RAV4 2.0 4x4"));
                            put("RAV4 20L 4X2", Collections.singletonList("RAV4 2.0 4x2"));
                            // "RAV4 4X2 20L" and "RAV4 20L 4X2" give the same name, and both word
                            // orders are keys.
                            put("RAV4 4X2 20L", Collections.singletonList("RAV4 2.0 4x2"));
                            put("RAV4 4X4 20L", Collections.singletonList("RAV4 2.0 4x4"));
                            put("CAMRY LE SW", Collections.singletonList("CAMRY SW"));
                            put("SRV4X4", Collections.singletonList("SRV 4X4"));
                        }
                    });
                    // Troller block. "T4 XLT" and "T4" both give "T-4", and the longer key is
                    // first.
                    put("TROLLER", new LinkedHashMap<String, List<String>>() {
                        {
                            put("T4 XLT", Collections.singletonList("T-4"));
                            put("T4", Collections.singletonList("T-4"));
                        }
                    });
                    // Volkswagen block. Several keys are mixed case ("Fox BM MC", "Fox CL ME",
                    // ...). Upper-case input such as "FOX CL ME" does not find them, and those
                    // spellings have no upper-case entry here.
                    put("VOLKSWAGEN", new LinkedHashMap<String, List<String>>() {
                        {
                            // Element 1 packs several Highline abbreviations into one string:
                            // "Hig. High. High.CD High.CD".
                            put("AMAROK CD 4X4 HIGH", Arrays.asList("AMAROK Highline CD 4x4", "AMAROK Highline Hig. High. High.CD High.CD CD 4x4"));
                            put("AMAROK CD 4X4 TREND", Collections.singletonList("AMAROK Trendline CD 4x4"));
                            put("AMAROK V6 HIGH AC4", Collections.singletonList("AMAROK Highline CD 3.0"));
                            put("AMAROK CS 4X4 S", Collections.singletonList("AMAROK CS2.0 4x4"));
                            put("AMAROK CS 4X4", Collections.singletonList("AMAROK CS2.0 4x4"));
                            put("AMAROK CS 4X2 S", Collections.singletonList("AMAROK CS2.0 4x2"));
                            put("AMAROK CS 4X2", Collections.singletonList("AMAROK CS2.0 4x2"));
                            put("AMAROK CS", Collections.singletonList("AMAROK CS2.0"));
                            // "AMAROK CD 4X2" and "AMAROK CD 4X4" keep upper-case "4X2"/"4X4" in
                            // the value. Element 1 adds "CD2.0".
                            put("AMAROK CD 4X2", Arrays.asList("AMAROK CD 4X2", "AMAROK CD 4X2 CD2.0"));
                            put("AMAROK CD 4X4", Arrays.asList("AMAROK CD 4X4", "AMAROK CD 4X4 CD2.0"));
                            put("FOX 1.0 BLUEM. GII", Collections.singletonList("Fox BLUEMOTION 1.0"));
                            put("NOVO FOX CL SB", Collections.singletonList("Fox Comfortline"));
                            put("NOVO FOX TL MB", Collections.singletonList("Fox Trendline"));
                            put("NOVO FOX CL MA", Collections.singletonList("Fox Comfortline"));
                            put("NOVO FOX CL MB", Collections.singletonList("Fox Comfortline"));
                            put("NOVO FOX CL ME", Collections.singletonList("Fox Comfortline"));
                            put("NOVO FOX CL", Collections.singletonList("Fox Comfortline"));
                            // Bare "NOVO FOX" comes after every "NOVO FOX ..." key. The FOX
                            // CL/HL/TL codes give "Fox Comfortline", "Fox Highline" and "Fox
                            // Trendline".
                            put("NOVO FOX", Collections.singletonList("Fox"));
                            put("Fox BM MC", Collections.singletonList("Fox BlueMotion"));
                            put("FOX CL MCV", Collections.singletonList("Fox Comfortline"));
                            put("FOX CL MBV", Collections.singletonList("Fox Comfortline"));
                            put("Fox CL ME", Collections.singletonList("Fox Comfortline"));
                            put("Fox CL SB", Collections.singletonList("Fox Comfortline"));
                            put("FOX CL SBV", Collections.singletonList("Fox Comfortline"));
                            put("FOX CL", Collections.singletonList("Fox Comfortline"));
                            put("Fox HL MD", Collections.singletonList("Fox Highline"));
                            put("FOX HL MFV", Collections.singletonList("Fox Highline"));
                            put("Fox HL SD", Collections.singletonList("Fox Highline"));
                            put("FOX HL SFV", Collections.singletonList("Fox Highline"));
                            put("Fox TL MA", Collections.singletonList("Fox Trendline"));
                            put("FOX TL MBV", Collections.singletonList("Fox Trendline"));
                            put("FOX TL MCV", Collections.singletonList("Fox Trendline"));
                            put("Fox TL ME", Collections.singletonList("Fox Trendline"));
                            put("Fox TL MB", Collections.singletonList("Fox Trendline"));
                            // "SELECAO" keys give accented "SELEÇÃO". "FOX 1.6 SELECAO GII" comes
                            // before "FOX 1.6 SELECAO", which it begins with.
                            put("FOX 1.0 SELECAO", Collections.singletonList("Fox SELEÇÃO 1.0"));
                            put("FOX 1.6 SELECAO GII", Collections.singletonList("Fox SELEÇÃO 1.6"));
                            put("FOX 1.6 SELECAO", Collections.singletonList("Fox SELEÇÃO 1.6"));
                            put("FOX 1.6 PLUS", Collections.singletonList("Fox Plus 1.6Mi"));
                            put("NOVO GOL TL MBV", Collections.singletonList("Gol Trendline"));
                            put("NOVO GOL TL MCV", Collections.singletonList("Gol Trendline"));
                            put("NOVO GOL TL", Collections.singletonList("Gol Trendline"));
                            put("GOL TL MB S", Collections.singletonList("Gol Trendline"));
                            put("GOL TL MB", Collections.singletonList("Gol Trendline"));
                            put("GOL TL MC S", Collections.singletonList("Gol Trendline"));
                            put("GOL TL MC", Collections.singletonList("Gol Trendline"));
                            // "GOL TL" comes after "GOL TL MB S", "GOL TL MB", "GOL TL MC S" and
                            // "GOL TL MC", which all begin with it. Trailing " S" forms give the
                            // same name as the forms without it.
                            put("GOL TL", Collections.singletonList("Gol Trendline"));
                            put("GOL 1.0 SELECAO", Collections.singletonList("Gol SELEÇÃO 1.0"));
                            put("GOL 1.6 SELECAO", Collections.singletonList("Gol SELEÇÃO 1.6"));
                            // Here "GOL CITY MB" is put before "GOL CITY MB S", which begins with
                            // it. The "S" suffix does not change the output.
                            put("GOL CITY MB", Collections.singletonList("Gol City"));
                            put("GOL CITY MB S", Collections.singletonList("Gol City"));
                            put("GOL CITY MC", Collections.singletonList("Gol City"));
                            put("GOL CITY MC S", Collections.singletonList("Gol City"));
                            put("GOL HL MC", Collections.singletonList("Gol High"));
                            put("GOL HL MC S", Collections.singletonList("Gol High"));
                            put("GOL HL SC", Collections.singletonList("Gol High"));
                            put("GOL HL SC S", Collections.singletonList("Gol High"));
                            put("GOL SELECAO MB", Collections.singletonList("Gol SELEÇÃO"));
                            put("GOL SELECAO MC", Collections.singletonList("Gol SELEÇÃO"));
                            put("GOL SELECAO SC", Collections.singletonList("Gol SELEÇÃO"));
                            // The key ends with a period, "EDIT.". The value spells "EDITON".
                            put("GOLF 2.0 BLACK EDIT.", Collections.singletonList("Golf BLACK EDITON 2.0"));
                            // Six Golf Comfortline codes (five suffixed and one bare) hold equal
                            // pairs. The suffixes "AA" to "MC" do not change the output.
                            put("GOLF COMFORTLINE AA", Arrays.asList("Golf Comfortline", "Golf Comfort. Comfortline"));
                            put("GOLF COMFORTLINE AC", Arrays.asList("Golf Comfortline", "Golf Comfort. Comfortline"));
                            put("GOLF COMFORTLINE AD", Arrays.asList("Golf Comfortline", "Golf Comfort. Comfortline"));
                            put("GOLF COMFORTLINE MA", Arrays.asList("Golf Comfortline", "Golf Comfort. Comfortline"));
                            put("GOLF COMFORTLINE MC", Arrays.asList("Golf Comfortline", "Golf Comfort. Comfortline"));
                            put("GOLF COMFORTLINE", Arrays.asList("Golf Comfortline", "Golf Comfort. Comfortline"));
                            put("GOLF CABRIOLET", Collections.singletonList("Golf Gti Cabrio"));
                            // Golf Highline "A?" codes give "Aut." and "M?" codes give "Mec.". The
                            // Comfortline codes above do not make that split.
                            put("GOLF HIGHLINE AA", Collections.singletonList("Golf Highline Aut."));
                            put("GOLF HIGHLINE AB", Collections.singletonList("Golf Highline Aut."));
                            put("GOLF HIGHLINE AC", Collections.singletonList("Golf Highline Aut."));
                            put("GOLF HIGHLINE MA", Collections.singletonList("Golf Highline Mec."));
                            put("GOLF HIGHLINE MB", Collections.singletonList("Golf Highline Mec."));
                            put("GOLF HIGHLINE MC", Collections.singletonList("Golf Highline Mec."));
                            put("GOLF VARIANT CL AA", Arrays.asList("Golf Variant Comfortline", "Golf Variant Comfortline Comf. Comfort."));
                            put("GOLF VARIANT HL AA", Arrays.asList("Golf Variant Highline", "Golf Variant High. Highli. Highline"));
                            // Element 1 ends with a space after "T.Flex".
                            put("JETTA 2.0T", Arrays.asList("JETTA 2.0 TSI", "JETTA 2.0 TSI T.Flex "));
                            put("JETTA HL AD", Collections.singletonList("JETTA Highline"));
                            put("JETTA HL AE", Collections.singletonList("JETTA Highline"));
                            put("JETTA HL", Collections.singletonList("JETTA Highline"));
                            // "JETTA RL AF" and "JETTA RL" both give "JETTA R-Line Flex Aut.", so
                            // the bare key also gets "Flex Aut.".
                            put("JETTA RL AF", Collections.singletonList("JETTA R-Line Flex Aut."));
                            put("JETTA RL", Collections.singletonList("JETTA R-Line Flex Aut."));
                            put("JETTA CL AA", Arrays.asList("JETTA Comfortline", "JETTA Comfortline Comfort."));
                            put("JETTA CL AB", Arrays.asList("JETTA Comfortline", "JETTA Comfortline Comfort."));
                            put("JETTA CL AC", Arrays.asList("JETTA Comfortline", "JETTA Comfortline Comfort."));
                            put("JETTA CL AF", Arrays.asList("JETTA Comfortline", "JETTA Comfortline Comfort."));
                            put("JETTA CL", Arrays.asList("JETTA Comfortline", "JETTA Comfortline Comfort."));
                            put("JETTA TL AC", Collections.singletonList("JETTA Trendline Aut."));
                            put("JETTA TL AF", Collections.singletonList("JETTA Trendline Aut."));
                            put("JETTA TL MF", Collections.singletonList("JETTA Trendline Mec."));
                            put("JETTA TL", Collections.singletonList("JETTA Trendline"));
                            put("KOMBI FURGAO", Collections.singletonList("Kombi Furgão"));
                            // The key holds two literal question marks in the middle. Only input
                            // with those two characters in those places finds this entry.
                            put("KOMBI LOTA??O", Collections.singletonList("Kombi Lotação"));
                            put("LOGUS 1.8I", Collections.singletonList("Logus 1.8"));
                            // "TRACKFIELD" gives "Track & Field". The ampersand is part of the
                            // stored name.
                            put("PARATI 1.8 TRACKFIELD", Collections.singletonList("Parati 1.8 Track & Field"));
                            put("PASSAT 2.0T FSI", Collections.singletonList("Passat 2.0 FSI"));
                            put("PASSAT 2.0T", Collections.singletonList("Passat 2.0"));
                            put("PASSAT CL TSI AA", Collections.singletonList("Passat Comfortline TSI"));
                            put("PASSAT HL TSI AA", Collections.singletonList("Passat Highline TSI"));
                            put("PASSAT VAR 2.0T FSI", Collections.singletonList("Passat Variant 2.0 FSI"));
                            // "PASSAT VAR. 2.0T" has a period after "VAR" and "PASSAT VAR 2.0T
                            // FSI" has none. Each spelling is its own key.
                            put("PASSAT VAR. 2.0T", Collections.singletonList("Passat Variant 2.0"));
                            put("PASSAT VAR 2.0 FSI", Collections.singletonList("Passat Variant 2.0 FSI"));
                            put("PASSAT VARIANTVR6", Collections.singletonList("Passat Variant V6"));
                            put("PASSAT VARIANT T", Collections.singletonList("Passat Variant"));
                            put("PASSAT VARIANT", Collections.singletonList("Passat Variant"));
                            put("POINTER CL 1.8", Collections.singletonList("Pointer 1.8 CLi"));
                            put("POINTER GL 1.8", Collections.singletonList("Pointer GLi 1.8"));
                            put("POINTER GL 2.0", Collections.singletonList("Pointer GLi 2.0"));
                            put("POLO CL AD", Collections.singletonList("Polo Comfort. Aut."));
                            put("POLO CL ADA", Collections.singletonList("Polo Comfort. Aut."));
                            put("POLO HL AD", Collections.singletonList("Polo Highline"));
                            put("POLO SEDAN 1.6", Arrays.asList("Polo Sedan 1.6", "Polo Sed. Sedan 1.6"));
                            // Element 1 repeats "COMFORT." with and without a space ("COMFORT. 1.6
                            // Sed.COMFORT.") and adds "T.Flex".
                            put("POLO SEDAN 1.6 COMFOR", Arrays.asList("Polo Sed. COMFORT. 1.6", "Polo Sed. COMFORT. 1.6 Sed.COMFORT. T.Flex"));
                            put("POLO SEDAN 2.0", Arrays.asList("Polo Sedan 2.0", "Polo Sed. Sedan 2.0"));
                            put("POLO SEDAN 2.0 COMFOR", Collections.singletonList("Polo Sed. COMF. 2.0"));
                            put("SANTANA 2000 MI EVID.", Collections.singletonList("Santana Evidenc 2.0"));
                            put("SANTANA EVIDENCE 2.0", Collections.singletonList("Santana Evidenc 2.0"));
                            put("SANTANA 2000 MI EXCL.", Collections.singletonList("Santana Exclusiv 2.0"));
                            put("NOVA SAVEIRO RB MBVS", Collections.singletonList("Saveiro Robust"));
                            put("NOVA SAVEIRO RB", Collections.singletonList("Saveiro Robust"));
                            put("SAVEIRO RB", Collections.singletonList("Saveiro Robust"));
                            put("SAVEIRO CD TL MB", Collections.singletonList("Saveiro Trendline"));
                            put("SAVEIRO CE TL MB", Collections.singletonList("Saveiro Trendline"));
                            put("SAVEIRO CS TL MB", Collections.singletonList("Saveiro Trendline"));
                            // Element 0 contains a slash, "Sportline/Startline". Element 1 uses a
                            // space in that place.
                            put("SAVEIRO CS ST MB", Arrays.asList("Saveiro Sportline/Startline", "Saveiro Sportline Startline"));
                            put("SAVEIRO CD HL MB", Collections.singletonList("Saveiro Highline"));
                            put("SAVEIRO 1.8 SUPERSURF", Collections.singletonList("Saveiro Super Surf 1.8"));
                            put("SAVEIRO 1.6 SUPERSURF", Collections.singletonList("Saveiro Super Surf 1.6"));
                            put("SAVEIRO 1.6 CS TROOP.", Collections.singletonList("Saveiro TROOPER 1.6"));
                            put("SAVEIRO 1.6 CE TROOP.", Collections.singletonList("Saveiro TROOPER 1.6 CE"));
                            put("NOVO SPACECROSS MA", Collections.singletonList("SpaceCross"));
                            put("NOVO SPACECROSS SA", Collections.singletonList("SpaceCross"));
                            put("SPACEFOX SPORT. GII", Collections.singletonList("SPACEFOX SPORTLINE"));
                            put("SPACEFOX SPORT.GII", Collections.singletonList("SPACEFOX SPORTLINE"));
                            put("NOVO SPACEFOX CL MA", Arrays.asList("SPACEFOX COMFORTLINE", "SPACEFOX COMFORTLINE COMF."));
                            put("NOVO SPACEFOX CL SA", Arrays.asList("SPACEFOX COMFORTLINE", "SPACEFOX COMFORTLINE COMF."));
                            put("NOVO SPACEFOX CL", Arrays.asList("SPACEFOX COMFORTLINE", "SPACEFOX COMFORTLINE COMF."));
                            put("NOVO SPACEFOX HL MB", Collections.singletonList("SPACEFOX HIGHLINE"));
                            put("NOVO SPACEFOX HL SB", Collections.singletonList("SPACEFOX HIGHLINE"));
                            put("NOVO SPACEFOX HL", Collections.singletonList("SPACEFOX HIGHLINE"));
                            put("NOVO SPACEFOX TL MA", Collections.singletonList("SPACEFOX Trendline"));
                            put("NOVO SPACEFOX TL", Collections.singletonList("SPACEFOX Trendline"));
                            put("SPACEFOX CL MBV", Arrays.asList("SPACEFOX COMFORTLINE", "SPACEFOX COMFORTLINE COMF."));
                            put("SPACEFOX CL", Arrays.asList("SPACEFOX COMFORTLINE", "SPACEFOX COMFORTLINE COMF."));
                            put("SPACEFOX HIGH. GII", Collections.singletonList("SPACEFOX HIGHLINE"));
                            put("SPACEFOX HL SFV", Collections.singletonList("SPACEFOX HIGHLINE"));
                            put("SPACEFOX HL", Collections.singletonList("SPACEFOX HIGHLINE"));
                            put("SPACEFOX TL MBV", Collections.singletonList("SPACEFOX Trendline"));
                            put("SPACEFOX TL SBV", Collections.singletonList("SPACEFOX Trendline"));
                            put("SPACEFOX TL", Collections.singletonList("SPACEFOX Trendline"));
                            // "T CROSS" has a space in the key and the value gives "T-CROSS".
                            put("T CROSS HL TSI AE", Collections.singletonList("T-CROSS Highline TSI"));
                            // "TIGUAN ALLSPACE" is put before the "CL" and "RL" keys that begin
                            // with it.
                            put("TIGUAN ALLSPACE", Collections.singletonList("TIGUAN Allspac"));
                            put("TIGUAN ALLSPACE CL", Collections.singletonList("TIGUAN Allspac Comf"));
                            put("TIGUAN ALLSPACE RL", Collections.singletonList("TIGUAN Allspac R-Line"));
                            // Up codes give names beginning "up!", with the exclamation mark and
                            // lower case. The suffixes "MA", "MB", "MCV", "SA", ... do not change
                            // the output.
                            put("UP BLACK WHITE RED MB", Collections.singletonList("up! black white red"));
                            put("UP CROSS MA", Collections.singletonList("up! cross"));
                            put("UP CROSS MC", Collections.singletonList("up! cross"));
                            put("UP CROSS MCV", Collections.singletonList("up! cross"));
                            put("UP CROSS SA", Collections.singletonList("up! cross"));
                            put("UP HIGH MA", Collections.singletonList("up! high"));
                            put("UP HIGH MB", Collections.singletonList("up! high"));
                            put("UP HIGH MCV", Collections.singletonList("up! high"));
                            put("UP HIGH SA", Collections.singletonList("up! high"));
                            put("UP MOVE MA", Collections.singletonList("up! move"));
                            put("UP MOVE MB", Collections.singletonList("up! move"));
                            put("UP MOVE MCV", Collections.singletonList("up! move"));
                            put("UP MOVE MDV", Collections.singletonList("up! move"));
                            put("UP MOVE SA", Collections.singletonList("up! move"));
                            put("UP MOVE SCV", Collections.singletonList("up! move"));
                            put("UP MOVE", Collections.singletonList("up! move"));
                            put("UP TAKE MA", Collections.singletonList("up! take"));
                            put("UP TAKE", Collections.singletonList("up! take"));
                            // The key is "UP" plus a trailing space and gives "up! " with one as
                            // well. It begins every "UP ..." key above and sits after them. Input
                            // "UP" with no space does not find it.
                            put("UP ", Collections.singletonList("up! "));
                            put("VIRTUS CL AD", Collections.singletonList("VIRTUS Comfort."));
                            put("VIRTUS CL", Collections.singletonList("VIRTUS Comfort."));
                            put("VIRTUS HL AD", Collections.singletonList("VIRTUS Highline"));
                            put("VIRTUS HL", Collections.singletonList("VIRTUS Highline"));
                            // "VIRTUS MF" gives "VIRTUS MSI Flex". The Virtus CL and HL codes
                            // above give "Comfort." and "Highline".
                            put("VIRTUS MF", Collections.singletonList("VIRTUS MSI Flex"));
                            put("VOYAGE 1.0L MC4", Collections.singletonList("VOYAGE 1.0"));
                            put("VOYAGE 1.0L MC5", Collections.singletonList("VOYAGE 1.0"));
                            put("VOYAGE 1.6 COMFORTL", Collections.singletonList("VOYAGE COMF 1.6"));
                            put("VOYAGE 1.6 SELECAO", Collections.singletonList("VOYAGE SELEÇÃO 1.6"));
                            put("VOYAGE SELECAO MA", Collections.singletonList("VOYAGE SELEÇÃO"));
                            put("VOYAGE SELECAO MB", Collections.singletonList("VOYAGE SELEÇÃO"));
                            put("VOYAGE 1.6L AF5", Collections.singletonList("VOYAGE 1.6"));
                            put("VOYAGE 1.6L MB5", Collections.singletonList("VOYAGE 1.6"));
                            // VOYAGE HL codes give "Highli." with a period. Trailing " S" forms
                            // give the same name as the forms without it.
                            put("VOYAGE HL MB", Collections.singletonList("VOYAGE Highli."));
                            put("VOYAGE HL MB S", Collections.singletonList("VOYAGE Highli."));
                            put("VOYAGE HL SB", Collections.singletonList("VOYAGE Highli."));
                            put("VOYAGE HL SB S", Collections.singletonList("VOYAGE Highli."));
                            put("VOYAGE HL", Collections.singletonList("VOYAGE Highli."));
                            put("NOVO VOYAGE TL MBV", Collections.singletonList("VOYAGE Trendline"));
                            put("NOVO VOYAGE TL", Collections.singletonList("VOYAGE Trendline"));
                            put("VOYAGE TL SB", Collections.singletonList("VOYAGE Trendline"));
                            put("VOYAGE TL MA", Collections.singletonList("VOYAGE Trendline"));
                            put("VOYAGE TL MA S", Collections.singletonList("VOYAGE Trendline"));
                            put("VOYAGE TL MB S", Collections.singletonList("VOYAGE Trendline"));
                            put("VOYAGE TL MB", Collections.singletonList("VOYAGE Trendline"));
                            put("VOYAGE TL", Collections.singletonList("VOYAGE Trendline"));
                        }
                    });
                    // Volvo block. Engine codes gain a hyphen ("T5" gives "T-5", "D5" gives "D-5")
                    // and XC model numbers gain a space ("XC60" gives "XC 60").
                    put("VOLVO", new LinkedHashMap<String, List<String>>() {
                        {
                            put("850 T-5 W", Collections.singletonList("850 T-5 SW"));
                            put("C30 2.4I", Collections.singletonList("C30 2.4"));
                            put("C30 T5", Collections.singletonList("C30 T-5"));
                            put("S40 2.0T", Collections.singletonList("S40 2.0"));
                            put("S40 2.4I", Collections.singletonList("S40 2.4"));
                            put("S40 T4", Collections.singletonList("S40 T-4"));
                            put("S40 T5", Collections.singletonList("S40 T-5"));
                            put("S60 1.6T4COMFORT", Collections.singletonList("S60 T-4"));
                            put("S60 2.0T", Collections.singletonList("S60 2.0"));
                            put("S60 2.5T", Collections.singletonList("S60 2.5"));
                            put("S60 3.0T TOP", Collections.singletonList("S60 3.0"));
                            put("S70 T5", Collections.singletonList("S70 T-5"));
                            put("V40 T4 CCOUNTRY", Collections.singletonList("V40 T-4 Cross Country"));
                            put("V40 T4 COMFORT", Collections.singletonList("V40 T-4"));
                            put("V40 T4 DYNAMIC", Collections.singletonList("V40 T-4"));
                            // "V40 T4" comes after "V40 T4 CCOUNTRY", "V40 T4 COMFORT" and "V40 T4
                            // DYNAMIC", which begin with it.
                            put("V40 T4", Collections.singletonList("V40 T-4"));
                            put("V40 CC T5AWD DYN", Collections.singletonList("V40 T-5 Cross Country Awd"));
                            put("V40 T5 RDESIGN", Collections.singletonList("V40 T-5 R-DESIGN"));
                            put("V50 2.4I", Collections.singletonList("V50 2.4"));
                            // Element 1 repeats the trim with a different spelling after it,
                            // "R-DESIGN R-DESING". That is part of the stored string.
                            put("V60 2.0 T5 RD DY", Arrays.asList("V60 T-5 2.0 R-DESIGN", "V60 T-5 2.0 R-DESIGN R-DESING"));
                            put("XC70 2.5T AWD", Collections.singletonList("XC 70 2.5 AWD"));
                            put("XC40 T5 MOMENTUM", Collections.singletonList("XC 40 T-5 MOMENTUM"));
                            put("XC40 T5 R-DESIGN", Collections.singletonList("XC 40 T-5 R-DESIGN"));
                            put("XC40 T4", Collections.singletonList("XC 40 T-4"));
                            put("XC40 T5", Collections.singletonList("XC 40 T-5"));
                            put("XC40", Collections.singletonList("XC 40"));
                            put("XC60 D5 INSCRIPT", Collections.singletonList("XC 60 D-5 INSCRIPT"));
                            put("XC60 D5 KINETIC", Collections.singletonList("XC 60 D-5 KINETIC"));
                            put("XC60 D5 MOMENTUM", Collections.singletonList("XC 60 D-5 MOMENTUM"));
                            put("XC60 D5", Collections.singletonList("XC 60 D-5"));
                            put("XC60 3.0T TOP", Collections.singletonList("XC 60 3.0"));
                            put("XC60 3.0TCOMFORT", Collections.singletonList("XC 60 3.0"));
                            put("XC60 3.0TDYNAMIC", Collections.singletonList("XC 60 3.0"));
                            put("XC60 3.0T AWD", Collections.singletonList("XC 60 3.0 AWD"));
                            put("XC60 3.0T R-DESI", Collections.singletonList("XC 60 R-DESIGN 3.0"));
                            put("XC60 2.0 T5 DYNA", Collections.singletonList("XC 60 T-5 2.0"));
                            put("XC60 2.0 T5 INS", Collections.singletonList("XC 60 T-5 INSCRIPTION 2.0"));
                            put("XC60 2.0 T5 KIN", Collections.singletonList("XC 60 T-5 KINETIC 2.0"));
                            put("XC60 2.0 T5 MOM", Collections.singletonList("XC 60 T-5 MOMENTUM"));
                            put("XC60 2.0T5 R-DES", Collections.singletonList("XC 60 T-5 R-DESIGN 2.0"));
                            put("XC60 2.0 T6 INS", Collections.singletonList("XC 60 T-6 INSCRIPTION 2.0"));
                            put("XC60 T6 R DESIGN", Collections.singletonList("XC 60 T-6 R-DESIGN"));
                            put("XC60 T8 R-DESIGN", Collections.singletonList("XC 60 T-8 R-DESIGN"));
                            // "XC60 T5", "XC60 T6" and "XC60 T8" give "XC60 T-5" and the like
                            // without the space that the other XC 60 values have. Bare "XC60"
                            // gives "XC 60".
                            put("XC60 T5", Collections.singletonList("XC60 T-5"));
                            put("XC60 T6", Collections.singletonList("XC60 T-6"));
                            put("XC60 T8", Collections.singletonList("XC60 T-8"));
                            put("XC60", Collections.singletonList("XC 60"));
                            put("XC90 D5 INSCRIPT", Collections.singletonList("XC 90 D-5 INSCRIPT"));
                            put("XC90 D5 MOMENTUM", Collections.singletonList("XC 90 D-5 MOMENTUM"));
                            put("XC90 D5", Collections.singletonList("XC 90 D-5"));
                            put("XC90 T6 1EDITION", Collections.singletonList("XC 90 T-6 FIRST EDITION"));
                            put("XC90 T6 INSCRIPT", Collections.singletonList("XC 90 T-6 INSCRIPT"));
                            put("XC90 T6 MOMENTUM", Collections.singletonList("XC 90 T-6 MOMENTUM"));
                            // "XC90 T6" is put after its longer forms and is the only XC90 entry
                            // with a second string, "XC 90 T-6 T6".
                            put("XC90 T6", Arrays.asList("XC 90 T-6", "XC 90 T-6 T6"));
                            put("XC90 T8 INSCRIPT", Collections.singletonList("XC 90 T-8 INSCRIPT"));
                            put("XC90 T8", Collections.singletonList("XC 90 T-8"));
                            put("XC90", Collections.singletonList("XC 90"));
                        }
                    });
                    // Land Rover block; the brand key contains a space. Full codes come first,
                    // then padded tokens ("SPORT", "EVOQUE", "VOGUE", "DEFENDER") and "RANGE
                    // ROVER" last.
                    put("LAND ROVER", new LinkedHashMap<String, List<String>>() {
                        {
                            put("DEFENDER110 CSW5L", Collections.singletonList("Defender 110"));
                            put("DEFENDER110 SW", Collections.singletonList("Defender 110 SW"));
                            put("DEFENDER 110S 2.4", Collections.singletonList("Defender 110 2.4"));
                            put("DEFENDER 90SV", Collections.singletonList("Defender 90 SVX"));
                            put("DEFENDER90 SW", Collections.singletonList("Defender 90 SW"));
                            // Ten Discovery Sport HSE codes hold equal pairs. The engine code
                            // ("D180", "SD4", "SI4", ...) and the "7L" or "L7L" suffix do not
                            // change the output.
                            put("DISC SPT D180 HSE 7L", Arrays.asList("Discovery Sport HSE", "Discovery Sport HSE Sp.HSE Sp.HSE"));
                            put("DISC SPT D180 HSE", Arrays.asList("Discovery Sport HSE", "Discovery Sport HSE Sp.HSE Sp.HSE"));
                            put("DISC SPT D240 HSE", Arrays.asList("Discovery Sport HSE", "Discovery Sport HSE Sp.HSE Sp.HSE"));
                            put("DISC SPT P240 HSE", Arrays.asList("Discovery Sport HSE", "Discovery Sport HSE Sp.HSE Sp.HSE"));
                            put("DISC SPT SD4 HSE 7L", Arrays.asList("Discovery Sport HSE", "Discovery Sport HSE Sp.HSE Sp.HSE"));
                            put("DISC SPT SD4 HSE", Arrays.asList("Discovery Sport HSE", "Discovery Sport HSE Sp.HSE Sp.HSE"));
                            put("DISC SPT TD4 HSE 7L", Arrays.asList("Discovery Sport HSE", "Discovery Sport HSE Sp.HSE Sp.HSE"));
                            put("DISC SPT TD4 HSE", Arrays.asList("Discovery Sport HSE", "Discovery Sport HSE Sp.HSE Sp.HSE"));
                            put("DISC SPT SI4 HSEL7L", Arrays.asList("Discovery Sport HSE", "Discovery Sport HSE Sp.HSE Sp.HSE"));
                            put("DISC SPT SI4 HSE 7L", Arrays.asList("Discovery Sport HSE", "Discovery Sport HSE Sp.HSE Sp.HSE"));
                            put("DISC SPT P240 SE", Collections.singletonList("Discovery Sport SE"));
                            put("DISC SPT SD4 SE 7L", Collections.singletonList("Discovery Sport SE"));
                            put("DISC SPT SD4 SE", Collections.singletonList("Discovery Sport SE"));
                            put("DISC SPT SI4 HSE", Arrays.asList("Discovery Sport HSE", "Discovery Sport HSE Sp.HSE Sp.HSE"));
                            put("DISC SPT TD4 SE 7L", Collections.singletonList("Discovery Sport SE"));
                            put("DISC SPT D180 SE 7L", Collections.singletonList("Discovery Sport SE"));
                            put("DISC SPT SI4 SE 7L", Collections.singletonList("Discovery Sport SE"));
                            put("DISC SPT SI4 SE", Collections.singletonList("Discovery Sport SE"));
                            put("DISC SPT TD4 SE", Collections.singletonList("Discovery Sport SE"));
                            put("DISCOVERY3 TDV6 SE.", Collections.singletonList("Discovery3 SE TDV6"));
                            put("DISCOVERY SDV6 S", Collections.singletonList("Discovery4 SDV6"));
                            put("DISCOVERY TD6 FE 7", Collections.singletonList("Discovery TD6"));
                            put("DISCOVERY TD6 HSEL7", Collections.singletonList("Discovery HSE TD6"));
                            put("FREELANDER 5DR 25L", Collections.singletonList("Freelander 2.5"));
                            put("FREELANDER2 SD4 DNC", Collections.singletonList("Freelander2 Dynamique SD4"));
                            // "VELAR P250 S" is put before "VELAR P250 S RDYN" and "VELAR P250
                            // SE", which both begin with it. The three give different names.
                            put("VELAR P250 S", Arrays.asList("Range Rover VELAR 250cv", "Range R. VELAR VE. VEL. 250cv"));
                            put("VELAR P250 S RDYN", Arrays.asList("Range R. VE. R-Dyn 250cv", "Range R. VE. VEL. R-Dyn 250cv"));
                            put("VELAR P250 SE", Collections.singletonList("Range R. VELAR SE 250cv"));
                            put("VELAR P380 HSE RDYN", Arrays.asList("Range R. VELAR R-Dyn HSE 380cv", "Range R. VELAR VE. VEL. R-Dyn HSE 380cv"));
                            put("VELAR P380 SE RDYN", Arrays.asList("Range R. VELAR R-Dyn SE 380cv", "Range R. VELAR VE. VEL. R-Dyn SE 380cv"));
                            put("EVOQUE DYNAMIC 3D", Arrays.asList("Range R. EVOQUE Dynamic 3p", "Range R.EVO Dynamic Dyn. 3p"));
                            put("EVOQUE DYNAMIC 5D", Arrays.asList("Range R. EVOQUE Dynamic 5p", "Range R.EVO Dynamic Dyn. 5p"));
                            // The "P3D" and "P5D" Evoque Dynamic codes drop the door count that
                            // "3D" and "5D" give.
                            put("EVOQUE DYNAMIC P3D", Arrays.asList("Range R. EVOQUE Dynamic", "Range R.EVO Dynamic Dyn."));
                            put("EVOQUE DYNAMIC P5D", Arrays.asList("Range R. EVOQUE Dynamic", "Range R.EVO Dynamic Dyn."));
                            // Element 1 "Range EVOQUE SE" has no "R.", while element 0 "Range R.
                            // EVOQUE SE" does.
                            put("EVOQUE P240 SE", Arrays.asList("Range R. EVOQUE SE", "Range EVOQUE SE"));
                            put("EVOQUE P290 AB", Arrays.asList("Range R. EVOQUE", "Range Rover Evoque R.EVO Style Dyn."));
                            put("EVOQUE PRESTIGE 5D", Collections.singletonList("Range R.EVOQUE Prestige"));
                            put("EVOQUE PRESTIGE P22", Collections.singletonList("Range R.EVOQUE Prestige"));
                            put("EVOQUE PURE P5D", Collections.singletonList("Range R.EVOQUE Pure 5p"));
                            put("EVOQUE PURE P3D", Collections.singletonList("Range R.EVOQUE Pure 3p"));
                            put("EVOQUE SE", Arrays.asList("Range R. EVOQUE SE", "Range EVOQUE SE"));
                            put("EVOQUE SE DYN", Arrays.asList("Range R. EVOQUE SE", "Range EVOQUE SE Dynamic"));
                            put("EVOQUE SE TD4", Arrays.asList("Range R. EVOQUE SE", "Range EVOQUE SE"));
                            put("EVOQUE SI4 CABRIO", Arrays.asList("Range Rover EVOQUE", "Range Rover Evoque R.EVO Style Dyn."));
                            put("R.ROVER SPORT3.0 SE", Arrays.asList("Range Rover Sport 3.0 SE", "Range Rover R. R.Sport Sport 3.0 SE"));
                            put("RANGE ROVER SPORTSC", Arrays.asList("Range R. Sport SUPERCHAGED", "Range Rover R. Sport SUPERC"));
                            put("R.ROVER SPORT3.0HSE", Arrays.asList("Range Rover Sport 3.0 HSE", "Range Rover R. R.Sport Sport 3.0 HSE"));
                            put("R.R SPT 3.0 TD HSE", Arrays.asList("Range Rover Sport 3.0 HSE", "Range Rover R. R.Sport Sport 3.0 HSE"));
                            put("RROVER SDV8 VOGUESE", Collections.singletonList("Range Rover Vogue SE SDV8"));
                            // Padded tokens after all full codes. "SPORT" gives " Sport " and
                            // "EVOQUE" gives " EVOQUE ". Each value has a space on both sides that
                            // is part of the string.
                            put("SPORT", Collections.singletonList(" Sport "));
                            put("EVOQUE", Collections.singletonList(" EVOQUE "));
                            put("VOGUE", Collections.singletonList(" VOGUE "));
                            put("DEFENDER", Collections.singletonList(" DEFENDER "));
                            // "RANGE ROVER" is last. It begins "RANGE ROVER SPORTSC", which comes
                            // earlier in iteration.
                            put("RANGE ROVER", Arrays.asList("Range Rover", "Range Rover R."));
                        }
                    });
                    // Porsche block. Within each model, trim keys come before the bare model key
                    // ("CAYENNE TURBO", "CAYENNE V6" and "CAYENNE S" before "CAYENNE"), so
                    // iteration meets the bare name last.
                    put("PORSCHE", new LinkedHashMap<String, List<String>>() {
                        {
                            put("911 CAR GTSCAB", Arrays.asList("911 Carrera GTS Cabriolet", "911 Carrera GTS Cabriolet Cabri."));
                            put("911 CARRERA S", Collections.singletonList("911 Carrera S"));
                            put("911 CARRERA 4S", Collections.singletonList("911 Carrera 4S"));
                            // "911 CARRERA C" gives "911 Carrera C" with element 1 "911 Carrera
                            // Coupe Cabriolet". It is put before "911 CARRERA", which it begins.
                            put("911 CARRERA C", Arrays.asList("911 Carrera C", "911 Carrera Coupe Cabriolet"));
                            // "911CARRERA GTS" has no space after "911" and does not begin with
                            // "911 CARRERA".
                            put("911CARRERA GTS", Collections.singletonList("911 Carrera GTS"));
                            put("911 CARRERA", Collections.singletonList("911 Carrera"));
                            put("911 TURBO", Collections.singletonList("911 Turbo"));
                            put("BOXSTER GTS", Collections.singletonList("Boxster GTS"));
                            put("BOXSTER", Collections.singletonList("Boxster"));
                            put("CAYENNE TURBO", Collections.singletonList("Cayenne Turbo"));
                            put("CAYENNE V6", Collections.singletonList("Cayenne V6"));
                            put("CAYENNE S", Collections.singletonList("Cayenne S"));
                            put("CAYENNE", Collections.singletonList("Cayenne"));
                            put("CAYMAN GTS", Collections.singletonList("Cayman GTS"));
                            put("CAYMAN S", Collections.singletonList("Cayman S"));
                            put("CAYMAN", Collections.singletonList("Cayman"));
                            put("MACAN TURBO", Collections.singletonList("Macan Turbo"));
                            put("MACAN S", Collections.singletonList("Macan S"));
                            put("MACAN", Collections.singletonList("Macan"));
                            // "PANAMERA 4EHST" and "PANAMERA 4EHYB" are spelled out as "Panamera 4
                            // E-Hybrid Sport Tur." and "Panamera 4 E-Hybrid".
                            put("PANAMERA 4EHST", Collections.singletonList("Panamera 4 E-Hybrid Sport Tur."));
                            put("PANAMERA 4EHYB", Collections.singletonList("Panamera 4 E-Hybrid"));
                            put("PANAMERA GTS", Collections.singletonList("Panamera GTS"));
                            put("PANAMERA S", Collections.singletonList("Panamera S"));
                            put("PANAMERA", Collections.singletonList("Panamera"));
                        }
                    });
                    // Jaguar block. "EPACE" and "FPACE" keys have no hyphen and the values add one
                    // ("E-Pace", "F-Pace"). Each bare token comes after the keys that begin with
                    // it.
                    put("JAGUAR", new LinkedHashMap<String, List<String>>() {
                        {
                            put("EPACE P250 STD", Collections.singletonList("E-Pace"));
                            put("EPACE P250 FIRSTED", Collections.singletonList("E-Pace FIRST EDITION"));
                            put("EPACE P300 HSE RDY", Collections.singletonList("E-Pace R-Dynamic HSE"));
                            put("EPACE P250 S RDY", Collections.singletonList("E-Pace R-Dynamic S"));
                            // The two "SE RDY" entries split only by engine code: "P250" gives
                            // "... SE 250cv" and "P300" gives "... SE 300cv".
                            put("EPACE P250 SE RDY", Collections.singletonList("E-Pace R-Dynamic SE 250cv"));
                            put("EPACE P300 SE RDY", Collections.singletonList("E-Pace R-Dynamic SE 300cv"));
                            put("EPACE", Collections.singletonList("E-Pace"));
                            put("FPACE 20TD PRESTIG", Collections.singletonList("F-Pace 2.0 Prestige"));
                            put("FPACE P250 STD", Collections.singletonList("F-Pace"));
                            put("FPACE 250CVG PREST", Collections.singletonList("F-Pace 2.0 Prestige 250cv"));
                            put("FPACE 250CVG RSPOR", Collections.singletonList("F-Pace 2.0 R-Sport 250cv"));
                            put("FPACE P380 FIRSTED", Collections.singletonList("F-Pace FIRST EDITION"));
                            put("FPACE 340CV RSPORT", Collections.singletonList("F-Pace 2.0 R-Sport 340cv"));
                            put("FPACE 380CV V6 S", Collections.singletonList("F-Pace 3.0 S 380cv"));
                            put("FPACE", Collections.singletonList("F-Pace"));
                            // "F-TYPE R COUP4W" gives "F-Type R AWD Coupe". The hyphenated
                            // "F-TYPE" keys do not begin with the bare "FTYPE" token below.
                            put("F-TYPE R COUP4W", Collections.singletonList("F-Type R AWD Coupe"));
                            put("F-TYPE RCOUPE", Collections.singletonList("F-Type R Coupe"));
                            put("F-TYPE SCOUPE", Collections.singletonList("F-Type S Coupe"));
                            put("FTYPE", Collections.singletonList("F-Type"));
                            put("S-TYPE V6 SE", Collections.singletonList("S-Type 3.0 SE V6"));
                            put("STYPE", Collections.singletonList("S-Type"));
                            put("XE PURE SI4", Collections.singletonList("XE 2.0 Turbocharged Pure"));
                            put("XE R-SPORT SI4", Collections.singletonList("XE 2.0 Turbocharged R-Sport"));
                            put("XE P250 R-SPORT", Collections.singletonList("XE 2.0 Turbocharged R-Sport"));
                            put("XJ12 6.0", Collections.singletonList("XJ-12 6.0"));
                            put("XJ6", Collections.singletonList("XJ-6"));
                            // "V8 XJ8" is put before "XJ8" and gives "XJ-8 V8", with the engine
                            // word moved after the model.
                            put("V8 XJ8", Collections.singletonList("XJ-8 V8"));
                            put("XJ8", Collections.singletonList("XJ-8"));
                            put("X-TYPE 3.0", Collections.singletonList("X-Type 3.0"));
                        }
                    });
                }
            };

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
     * Key is a whole word searched for in the model and value is the make it sets. Alias
     * spellings sit at the end so full names are tried first.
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
            String canonicalMake = KNOWN_MAKES.get(knownMake);

            // Only a whole word counts, so "RAM" inside "PANORAMA" sets no make.
            Matcher found = Pattern.compile("(?<!\\p{L})" + Pattern.quote(knownMake) + "(?!\\p{L})").matcher(veiculo.getModel());
            if (found.find()) {
                veiculo.setMake(canonicalMake);
                // Only the first occurrence is cut out and the rest is trimmed, so "AUDI A3" with
                // key "AUDI" leaves model and alternative both "A3".
                int index = found.start();
                String newName = veiculo.getModel().substring(0, index) + veiculo.getModel().substring(index + knownMake.length());
                veiculo.setModel(newName.trim());
                veiculo.setModelAlternative(newName.trim());
                return;
            }
        }
        guessMakeFromModel(veiculo);
    }

    private static void guessMakeFromModel(VehicleLookup veiculo) {
        // Upper-cased before matching, and each list entry is upper-cased as it is compared.
        String model = veiculo.getModel().toUpperCase();
        Map<String, List<String>> modelsMake = new LinkedHashMap<String, List<String>>() {{
            put("MITSUBISHI", Arrays.asList("3000 GT", "AIRTREK", "ASX", "COLT", "DIAMANT", "ECLIPSE", "EXPO", "GALANT", "GRANDIS", "L200", "L300", "LANCER", "MIRAGE", "MONTERO", "OUTLANDER", "PAJERO", "SPACE WAGON"));
            put("CHEVROLET", Arrays.asList("A-10", "A-20", "AGILE", "ASTRA", "BLAZER", "BONANZA", "BRASINCA", "C-10", "C-20", "CALIBRA", "CAMARO", "CAPRICE", "CAPTIVA", "CARAVAN", "CAVALIER", "CELTA", "CHEVETTE", "CHEVY", "CHEYNNE", "CLASSIC", "COBALT", "CORSA", "CORVETTE", "CRUZE", "D-10", "D-20", "EQUINOX", "IPANEMA", "KADETT", "LUMINA", "MALIBU", "MARAJO", "MERIVA", "MONTANA", "MONZA", "OMEGA", "ONIX", "OPALA", "PRISMA", "S10", "SATURN", "SIERRA", "SILVERADO", "SONIC", "SONOMA", "SPACEVAN", "SPIN", "SS10", "SUBURBAN", "SUPREMA", "SYCLONE", "TIGRA", "TRACKER", "TRAFIC", "TRAILBLAZER", "VECTRA", "VERANEIO", "ZAFIRA"));
            put("HYUNDAI", Arrays.asList("ACCENT", "ATOS", "AZERA", "COUPE", "CRETA", "ELANTRA", "EQUUS", "EXCEL", "GALLOPER", "GENESIS", "GRAND SANTA FE", "H100", "HB20", "HB20S", "HB20X", "HR", "I30", "I30CW", "IX35", "MATRIX", "PORTER", "SANTA", "SCOUPE", "SONATA", "TERRACAN", "TRAJET", "TUCSON", "VELOSTER", "VERACRUZ"));
            put("HONDA", Arrays.asList("Accord", "CITY", "Civic", "CR-V", "Fit", "HR-V", "Odyssey", "Passport", "Prelude", "WR-V"));
            put("LAMBORGHINI", Arrays.asList("AVENTADOR", "Gallardo", "HURACAN", "URUS"));
            put("SUZUKI", Arrays.asList("Baleno", "Grand Vitara", "Ignis", "Jimny", "Samurai", "S-CROSS", "Sidekick", "Carry", "Swift", "SX4", "Vitara", "Wagon"));
            put("SSANGYONG", Arrays.asList("ACTYON", "Chairman", "Istana", "Korando", "Kyron", "Musso", "Rexton", "TIVOLI", "XLV"));
            put("CITROEN", Arrays.asList("AIRCROSS", "Berlingo", "BX", "C3", "C4", "C5", "C6", "C8", "DS3", "DS4", "DS5", "Evasion", "Grand C4", "Jumper", "Jumpy", "Xantia", "XM", "Xsara", "ZX"));
            put("FIAT", Arrays.asList("147", "500", "ARGO", "Brava", "Bravo", "Cinquecento", "Coupe", "CRONOS", "Doblo", "Ducato", "Ducato-10", "Ducato-15", "Ducato-8", "Duna", "Elba", "Fiorino", "FREEMONT", "Grand Siena", "Idea", "LINEA", "Marea", "MOBI", "Oggi", "Palio", "Panorama", "Premio", "Punto", "Siena", "Stilo", "Strada", "Tempra", "Tipo", "Toro", "Uno"));
            put("JEEP", Arrays.asList("Cherokee", "Commander", "COMPASS", "Grand Cherokee", "Renegade", "Renegade1.8", "Wrangler"));
            put("KIA", Arrays.asList("Besta", "Bongo", "CADENZA", "Carens", "Carnival", "Cerato", "Ceres", "Clarus", "Grand Carnival", "Magentis", "MOHAVE", "Opirus", "OPTIMA", "Picanto", "QUORIS", "Sephia", "Shuma", "Sorento", "SOUL", "Sportage"));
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
                if (model.contains(makeModels.get(i).toUpperCase())) {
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
                if (modelElements.contains(makeModels.get(i).toUpperCase())) {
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
        Map<String, List<String>> aliasesMap = aliasesByBrand.get(make);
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
