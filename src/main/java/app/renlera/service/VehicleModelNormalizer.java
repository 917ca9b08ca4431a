/*
 * Rewrites the brand and model text of a VehicleLookup in place by checking it against fixed
 * lookup tables. normalizeBrand first tries an exact alias for the current brand. It then scans
 * the model text for a known brand name or alias, moves it into the brand and cuts it out of the
 * model. As a last step it falls back to a keyword test that can assign one brand. expandModel
 * picks the alias table for the brand, tries its keys longest first, and swaps the first key found
 * in the model for its canonical spelling, also filling the OEM model. Because expandModel chooses
 * its table by brand, a brand changed by normalizeBrand only affects it if normalizeBrand runs
 * first, and the three static tables are built once when the class loads and shared by every call.
 */
package app.renlera.service;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;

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
 * Holds only static tables and static methods, and being abstract it cannot be instantiated
 * directly, so callers go through normalizeBrand and expandModel.
 */
public abstract class VehicleModelNormalizer {
	
	/**
	 * Two-level table keyed by canonical upper-case brand names that also appear in brandNames.
	 * Each inner map goes from a model spelling to a list whose first element replaces that
	 * spelling in the model and whose optional second element replaces it in the OEM model. Keys
	 * are matched as plain, case-sensitive substrings of the model, and expandModel sorts them
	 * longest first. Insertion order inside an inner map therefore only settles ties between keys
	 * of equal length.
	 */
	private static Map modelAliases = new HashMap() {{
		// With the model "1600D", no longer AGRALE key is contained, so "1600D" matches and the
		// model becomes "1600"; "8700TR" likewise becomes "8700 TR".
		put("AGRALE", new LinkedHashMap() {{
			put("1000LX",singletonList("10000 LX"));
			put("14000LX",singletonList("14000 LX"));
			put("1600D",singletonList("1600"));
			put("1800D",singletonList("1800"));
			put("4500D",singletonList("4500"));
			put("5000D",singletonList("5000"));
			put("6000D",singletonList("6000"));
			put("7000D",singletonList("7000"));
			put("7500D",singletonList("7000"));
			put("8700LX",singletonList("8700 LX"));
			put("8700TR",singletonList("8700 TR"));
		}});
		// Brand-prefixed keys such as "CHEVROLET D40" are longer than the bare "D40", so they are
		// tried first and the prefix is replaced along with the code. For example, "CHEVROLET D40
		// TURBO" gives a="" and b="TURBO" and ends as "D-40 TURBO".
		put("CHEVROLET", new LinkedHashMap() {{
			put("CHEVROLET 60",singletonList("C-60"));
			put("CHEVROLET C60",singletonList("C-60"));
			put("CHEVROLET D40",singletonList("D-40"));
			put("CHEVROLET D60",singletonList("D-60"));
			put("CHEVROLET D70",singletonList("D-70"));
			put("C60",singletonList("C-60"));
			put("D40",singletonList("D-40"));
			put("D60",singletonList("D-60"));
			put("D70",singletonList("D-70"));
		}});
		// Fuller keys beat their prefixes because of the length sort. For "CF85 FTS 500", no key
		// with a power figure is contained, "CF85 FTS" (8 chars) is tried before "CF85 FT" (7) and
		// "CF85" (4), and the result is "CF 85 FTS 500".
		put("DAF", new LinkedHashMap() {{
			put("CF85 FT 360A",singletonList("CF 85 FT 360"));
			put("CF85 FT 410A",singletonList("CF 85 FT 410"));
			put("CF85 FTS 360A",singletonList("CF 85 FTS 360"));
			put("CF85 FTS 410A",singletonList("CF 85 FTS 410"));
			put("CF85 FTT 460A",singletonList("CF 85 FTT 460"));
			put("CF85 FTT100T 460A",singletonList("CF 85 FTT 460"));
			put("CF85 FTS",singletonList("CF 85 FTS"));
			put("CF85 FTT",singletonList("CF 85 FTT"));
			put("CF85 FT",singletonList("CF 85 FT"));
			// The bare series keys are the shortest in this block, so they are used only when no
			// fuller DAF key is found in the model.
			put("CF85",singletonList("CF 85"));
			put("XF105 FT 460A",singletonList("XF 105 FT 460"));
			put("XF105 FT 510A",singletonList("XF 105 FT 510"));
			put("XF105 FTS 410A",singletonList("XF 105 FTS 410"));
			put("XF105 FTS 460A",singletonList("XF 105 FTS 460"));
			put("XF105 FTS 510A",singletonList("XF 105 FTS 510"));
			put("XF105 FTT 4600A",singletonList("XF 105 FTT 460"));
			put("XF105 FTT 510A",singletonList("XF 105 FTT 510"));
			put("XF105 FTT 520A",singletonList("XF 105 FTT 520"));
			put("XF105",singletonList("XF 105"));
		}});
		// For "CARGO 1417F", longer keys such as "CARGO 1722E TOPLINE" are not contained, "CARGO
		// 1417F" matches before the bare "CARGO", and the model becomes "CARGO 1417".
		put("FORD", new LinkedHashMap() {{
			put("CARGO 1113F",singletonList("CARGO 1113"));
			put("CARGO 1114F",singletonList("CARGO 1114"));
			put("CARGO 1117F",singletonList("CARGO 1117"));
			put("CARGO 1119F",singletonList("CARGO 1119"));
			put("CARGO 1215F",singletonList("CARGO 1215"));
			put("CARGO 1217F",singletonList("CARGO 1217"));
			put("CARGO 1218F",singletonList("CARGO 1218"));
			put("CARGO 1313F",singletonList("CARGO 1313"));
			put("CARGO 1314F",singletonList("CARGO 1314"));
			put("CARGO 1317F",singletonList("CARGO 1317"));
			put("CARGO 1319F",singletonList("CARGO 1319"));
			put("CARGO 1415F",singletonList("CARGO 1415"));
			put("CARGO 1417F",singletonList("CARGO 1417"));
			put("CARGO 1418F",singletonList("CARGO 1418"));
			put("CARGO 1419F",singletonList("CARGO 1419"));
			put("CARGO 1421F",singletonList("CARGO 1421"));
			put("CARGO 1422F",singletonList("CARGO 1422"));
			put("CARGO 1417 F",singletonList("CARGO 1417"));
			put("CARGO 1514",singletonList("CARGO 1517 1519 1521"));
			put("CARGO 1517 E",singletonList("CARGO 1517"));
			put("CARGO 1618T",singletonList("CARGO 1618 T"));
			put("CARGO 1722E TOPLINE",singletonList("CARGO 1722 E T"));
			put("CARGO 1933 T",singletonList("CARGO 1933"));
			put("CARGO 2218T",singletonList("CARGO 2218"));
			put("CARGO 2422 T",singletonList("CARGO 2422"));
			put("CARGO 2422T TPOLINE",singletonList("CARGO 2422"));
			put("CARGO 2428E BELP SL",singletonList("CARGO 2428 E"));
			put("CARGO 2428E MAGICA",singletonList("CARGO 2428 E"));
			put("CARGO 2428E TOPLINE",singletonList("CARGO 2428 E"));
			put("CARGO 2429 S",singletonList("CARGO 2429"));
			// Trim-level keys collapse to the bare series name, and whatever text surrounds the
			// key in the model is kept on either side of "CARGO".
			put("CARGO BELP SL",singletonList("CARGO"));
			put("CARGO PARTHENON CAM",singletonList("CARGO"));
			put("CARGO 816 S",singletonList("CARGO 816"));
			// The F-series keys nest inside one another. "F4000 TURBO 4BT" (15 chars) is tried
			// before "F4000" (5) and "F4" (2), so that model becomes "F-4000 TURBO", and "F4" is
			// reached only when no longer F key is contained.
			put("F11000",singletonList("F-11000"));
			put("F12000 160",singletonList("F-12000"));
			put("F12000",singletonList("F-12000"));
			put("F13000",singletonList("F-13000"));
			put("F14000",singletonList("F-14000"));
			put("F16000",singletonList("F-16000"));
			put("F19000",singletonList("F-19000"));
			put("F2000",singletonList("F-2000"));
			put("F21000",singletonList("F-21000"));
			put("F22000",singletonList("F-22000"));
			put("F350 CD",singletonList("F-350 CD"));
			put("F350 G",singletonList("F-350"));
			put("F350",singletonList("F-350"));
			put("F4000 TURBO 4.3T",singletonList("F-4000 TURBO 4.3"));
			put("F4000 TURBO 4BT",singletonList("F-4000 TURBO"));
			put("F4000",singletonList("F-4000"));
			put("F7000",singletonList("F-7000"));
			put("F4",singletonList("F-4"));
			// "CARGO" maps to itself, yet a match still rebuilds the text with single spaces
			// around it and sets the OEM model. Running expandModel again on the result matches
			// this key again.
			put("CARGO",singletonList("CARGO"));
			put("FMAXX",singletonList("F-MAXX"));
		}});
		// Dotted and undotted spellings both map to the hyphenated form, so "14.190" and "14190"
		// each become "14-190".
		put("GMC", new LinkedHashMap() {{
			put("12.170", singletonList("12-170"));
			put("14.190", singletonList("14-190"));
			put("15.190", singletonList("15-190"));
			put("16.220", singletonList("16-220"));
			put("12170", singletonList("12-170"));
			put("14190", singletonList("14-190"));
			put("15190", singletonList("15-190"));
			put("16220", singletonList("16-220"));
			put("590",singletonList("5-90"));
			put("6100",singletonList("6-100"));
			put("6150",singletonList("6-150"));
			put("7110",singletonList("7-110"));
			put("6.100", singletonList("6-100"));
			put("6.150", singletonList("6-150"));
			put("7.110", singletonList("7-110"));
		}});
		// Keys carry the suffixed variants ahead of the plain codes, but the length sort alone
		// decides which wins. For "DAILY4013 CC1", that 13-character key matches before
		// "DAILY4013" and gives "DAILY CHASSI 40.13".
		put("IVECO", new LinkedHashMap() {{
			put("DAILY4013 CC1",singletonList("DAILY CHASSI 40.13"));
			put("DAILY5912 C.C1",singletonList("DAILY CHASSI 59.12"));
			put("DAILY6012 CC1",singletonList("DAILY CHASSI 60.12"));
			put("DAILY4013",singletonList("DAILY CHASSI 40.13"));
			put("DAILY5912",singletonList("DAILY CHASSI 59.12"));
			put("DAILY6012",singletonList("DAILY CHASSI 60.12"));
			put("DAILY3510 C.C",singletonList("DAILY CHASSI 35.10"));
			put("DAILY3510 C.C1",singletonList("DAILY CHASSI 35.10"));
			put("DAILY3510 VAN",singletonList("DAILY 35.10"));
			put("DAILY3510 VAN1",singletonList("DAILY 35.10"));
			put("DAILY3510",singletonList("DAILY 35.10"));
			put("DAILY35S14 CD",singletonList("DAILY 35S14 CD"));
			put("DAILY 35S14HDCS",singletonList("DAILY 35S14 CS"));
			put("DAILY35S14 CS",singletonList("DAILY 35S14 CS"));
			put("DAILY35S14 CS-IF",singletonList("DAILY 35S14 CS"));
			put("DAILY35S14 GRANFUR",singletonList("DAILY 35S14"));
			put("DAILY35S14",singletonList("DAILY 35S14"));
			put("DAILY45S14 CS",singletonList("DAILY 45S14"));
			put("DAILY45S14 GRANFUR",singletonList("DAILY 45S14"));
			put("DAILY45S14",singletonList("DAILY 45S14"));
			put("DAILY 45S17MINIBUS",singletonList("DAILY 45S17"));
			put("DAILY 45S17CS",singletonList("DAILY 45S17"));
			put("DAILY45S17",singletonList("DAILY 45S17"));
			put("DAILY4912 C.C1",singletonList("DAILY 49.12"));
			put("DAILY4912 VAN1",singletonList("DAILY 49.12"));
			put("DAILY4912",singletonList("DAILY 49.12"));
			put("DAILY5013 CC",singletonList("DAILY 50.13"));
			put("DAILY5013 CC1",singletonList("DAILY 50.13"));
			put("DAILY5013",singletonList("DAILY 50.13"));
			put("DAILY55C16 CD",singletonList("DAILY 55C16 CD"));
			put("DAILY55C16 CS",singletonList("DAILY 55C16 CS"));
			put("DAILY55C16 CS-IF",singletonList("DAILY 55C16 CS"));
			put("DAILY55C16 GF-IF",singletonList("DAILY 55C16"));
			put("DAILY55C16 GRANFUR",singletonList("DAILY 55C16"));
			put("DAILY55C16 MAXIFUR",singletonList("DAILY 55C16"));
			put("DAILY55C16",singletonList("DAILY 55C16"));
			put("DAILY 55C17CD",singletonList("DAILY 55C17 CD"));
			put("DAILY 55C17CS",singletonList("DAILY 55C17 CS"));
			put("DAILY55C17",singletonList("DAILY 55C17"));
			put("DAILY7012 CC1",singletonList("DAILY CHASSI 70.12"));
			put("DAILY7013 CC",singletonList("DAILY CHASSI 70.13"));
			put("DAILY7013 CC1",singletonList("DAILY CHASSI 70.13"));
			put("DAILY7012",singletonList("DAILY CHASSI 70.12"));
			put("DAILY7013",singletonList("DAILY CHASSI 70.13"));
			put("DAILY70C16 CS",singletonList("DAILY 70C16 CS"));
			put("DAILY70C16",singletonList("DAILY 70C16"));
			put("DAILY 70C16HDCD",singletonList("DAILY 70C16 HD CD"));
			put("DAILY 70C16HDCS",singletonList("DAILY 70C16 HD CS"));
			put("DAILYCAMPO3510 CC1",singletonList("DAILY 35.10"));
			put("DAILYCAMPO3513 CC",singletonList("DAILY 35.10"));
			put("DAILYCAMPO3513 CC1",singletonList("DAILY 35.10"));
			put("DAILYCAMPO3510",singletonList("DAILY 35.10"));
			put("DAILYCAMPO3513",singletonList("DAILY 35.10"));
			put("DAILY35S14 FURGONE",singletonList("DAILY GRAN FURGONE 35S14"));
			put("DAILY 70C17HDCD",singletonList("DAILY 70C17 CD"));
			put("DAILY 70C17HDCS",singletonList("DAILY 70C17 CS"));
			put("DAILY 70C17",singletonList("DAILY 70C17"));
			put("EUROCARGO 120E15",singletonList("EUROCARGO 120-E15"));
			put("EUROCARGO 150E18",singletonList("EUROCARGO 150-E18"));
			put("EUROCARGO 160E21",singletonList("EUROCARGO 160-E21"));
			put("EUROCARGO 170E21N1",singletonList("EUROCARGO 170-E21"));
			put("EUROCARGO 170E21",singletonList("EUROCARGO 170-E21"));
			put("EUROCARGO 170E22",singletonList("EUROCARGO 170-E22"));
			put("EUROCARGO 230E24",singletonList("EUROCARGO 230-E22"));
			put("EUROCARGO 260E25N",singletonList("EUROCARGO 260-E25"));
			put("EUROCARGO 260E25",singletonList("EUROCARGO 260-E25"));
			put("STRALIS 450S33T",singletonList("STRALIS 450-S33T"));
			put("STRALIS 460S36T",singletonList("STRALIS 460-S36T"));
			put("STRALIS 490S40T",singletonList("STRALIS 490-S40T"));
			put("STRALIS 490S44T",singletonList("STRALIS 490-S44T"));
			put("STRALIS 530S36T",singletonList("STRALIS 530-S36T"));
			put("STRALIS 600S40T",singletonList("STRALIS 600-S40T"));
			put("STRALIS 600S44T",singletonList("STRALIS 600-S44T"));
			put("STRALIS 800S44TZ",singletonList("STRALIS 800-S44T"));
			// Several spellings of one model, including the "STRALIHD" and "STRALISHD" prefixes
			// and trailing "N" or "N1" suffixes, map to one target. For "STRALISHD 450S38TN", the
			// 18-character key matches before "STRALISHD 450S38T" and both give "STRALIS HD
			// 450-S38T".
			put("STRALIHD 450S38TN1",singletonList("STRALIS HD 450-S38T"));
			put("STRALISHD 450S38TN",singletonList("STRALIS HD 450-S38T"));
			put("STRALISHD 450S38T",singletonList("STRALIS HD 450-S38T"));
			put("STRALIHD 450S42TN1",singletonList("STRALIS HD 450-S42T"));
			put("STRALIHD 450S42",singletonList("STRALIS HD 450-S42T"));
			put("STRALIHD 490S42TN1",singletonList("STRALIS HD 490-S42T"));
			put("STRALISHD 490S42TN",singletonList("STRALIS HD 490-S42T"));
			put("STRALISHD 490S42T",singletonList("STRALIS HD 490-S42T"));
			put("STRALIHD 570S42TN1",singletonList("STRALIS HD 570-S42T"));
			put("STRALISHD 570S42TN",singletonList("STRALIS HD 570-S42T"));
			put("STRALISHD 570S42T",singletonList("STRALIS HD 570-S42T"));
			put("STRALIS 570S42T",singletonList("STRALIS HD 570-S42T"));
			put("STRALHD 740S42TZN1",singletonList("STRALIS HD 740-S42T"));
			put("STRALIHD 740S42TZN",singletonList("STRALIS HD 740-S42T"));
			put("STRALIHD 740S42T",singletonList("STRALIS HD 740-S42T"));
			put("STRALIS 740S46TZ",singletonList("STRALIS 740-S46T"));
			put("STRALIHD 490S38TN1",singletonList("STRALIS HD 490-S38T"));
			put("STRALISHD 490S38TN",singletonList("STRALIS HD 490-S38T"));
			put("STRALISHD 490S38T",singletonList("STRALIS HD 490-S38T"));
			put("STRALIS 490S38T",singletonList("STRALIS 490-S38T"));
			put("STRALIHD 570S38TN1",singletonList("STRALIS HD 570-S38T"));
			put("STRALISHD 570S38TN",singletonList("STRALIS HD 570-S38T"));
			put("STRALIHD 570S38T",singletonList("STRALIS HD 570-S38T"));
			put("STRALIS 570S38T",singletonList("STRALIS 570-S38T"));
			put("STRALIS 600S48T",singletonList("STRALIS HI-WAY 600-S48T"));
			put("STRALIS 800S48TZ",singletonList("STRALIS 800-S48T"));
			put("STRALIS 490S41T",singletonList("STRALIS 490-S41T"));
			put("STRALIS 490S46T",singletonList("STRALIS 490-S46T"));
			put("STRALIS 570S41T",singletonList("STRALIS 570-S41T"));
			put("STRALIS 570S46T",singletonList("STRALIS 570-S46T"));
			put("STRALIS 740S41TZ",singletonList("STRALIS 740-S41T"));
			put("ECTECTOR 170E22 N1",singletonList("TECTOR 170E22"));
			put("ECTECTOR 170E22 N",singletonList("TECTOR 170E22"));
			put("ECTECTOR 170E22",singletonList("TECTOR 170E22"));
			put("ECTECTOR 230E22N",singletonList("TECTOR"));
			put("ECTECTOR 230E24",singletonList("TECTOR"));
			put("ECTECTOR 230E24N",singletonList("TECTOR"));
			put("TECTOR 240E30SID",singletonList("TECTOR 240E30S"));
			// This is the only entry in all tables with two names, so it is the only place where
			// the model and the OEM model end up different. For "TECTOR 170E20 CAB", the model
			// stays "TECTOR 170E20 CAB" while the OEM model becomes "TECTOR 170E21 170E22 170E25
			// CAB".
			put("TECTOR 170E20", asList("TECTOR 170E20", "TECTOR 170E21 170E22 170E25"));
			put("TRAKKER 380T38",singletonList("TRAKKER 380-T38"));
			put("TRAKKER 380T42",singletonList("TRAKKER 380-T42"));
			put("TRAKKER 410T48",singletonList("TRAKKER 410-T48"));
			put("TRAKKER 720T42TN",singletonList("TRAKKER 720-T42T"));
			put("TRAKKER 720T42T",singletonList("TRAKKER 720-T42T"));
			put("TRAKKER 740T48TN",singletonList("TRAKKER 740-T48T"));
			put("TRAKKER 740T48T",singletonList("TRAKKER 740-T48T"));
		}});
		// The output can hold letters the upper-case ASCII keys lack, as in "VOLARE LOTACAO"
		// becoming "VOLARE LOTAÇÃO".
		put("MARCOPOLO", new LinkedHashMap() {{
			put("VOLARE CINCO FRM", singletonList("VOLARE CINCO"));
			put("VOLARE LOTACAO", singletonList("VOLARE LOTAÇÃO"));
			put("VOLARE V5HD EO", singletonList("VOLARE V5"));
			put("VOLARE V5HD MO", singletonList("VOLARE V5"));
			put("VOLARE W8C EO", singletonList("VOLARE W8"));
		}});
		// Targets here are mixed case, such as "Actros" and "Axor". Because matching is
		// case-sensitive against the upper-case keys, a rewritten model no longer contains
		// "ACTROS" or "AXOR". For "ACTROS 2546LS", the 16-character "ACTROS 2546LS6X2" is not
		// contained, so the 13-character key matches and gives "Actros 2546 LS 6x2".
		put("MERCEDES-BENZ", new LinkedHashMap() {{
			put("L 608 D", singletonList("608"));
			put("L 608 E", singletonList("308"));
			put("L 708 E", singletonList("708"));
			put("LO 708 E", singletonList("708"));
			put("L 709 E", singletonList("709"));
			put("L 710 E", singletonList("710"));
			put("L 712 E", singletonList("712"));
			put("ACTROS2546LS6X2", singletonList("Actros 2546 LS 6x2"));
			put("ACTROS 2546LS6X2", singletonList("Actros 2546 LS 6x2"));
			put("ACTROS 2546LS", singletonList("Actros 2546 LS 6x2"));
			put("ACTROS2646LS6X4", singletonList("Actros 2646 LS 6x4"));
			put("ACTROS 2646LS6X4", singletonList("Actros 2646 LS 6x4"));
			put("ACTROS 2646LS", singletonList("Actros 2646 LS 6x4"));
			put("ACTROS2646S6X4", singletonList("Actros 2646 S 6x4"));
			put("ACTROS 2646S6X4", singletonList("Actros 2646 S 6x4"));
			put("ACTROS 2646S", singletonList("Actros 2646 S 6x4"));
			put("ACTROS2651LS6X4", singletonList("Actros 2651 LS 6x4"));
			put("ACTROS 2651LS6X4", singletonList("Actros 2651 LS 6x4"));
			put("ACTROS 2651LS", singletonList("Actros 2651 LS 6x4"));
			put("ACTROS2651S6X4", singletonList("Actros 2651 S 6x4"));
			put("ACTROS 2651S6X4", singletonList("Actros 2651 S 6x4"));
			put("ACTROS 2651S", singletonList("Actros 2651 S 6x4"));
			put("ACTROS2655LS6X4", singletonList("Actros 2655 LS 6x4"));
			put("ACTROS 2655LS6X4", singletonList("Actros 2655 LS 6x4"));
			put("ACTROS 2655LS", singletonList("Actros 2655 LS 6x4"));
			put("ACTROS4844K8X4", singletonList("Actros 4844 K 8x4"));
			put("ACTROS 4844K8X4", singletonList("Actros 4844 K 8x4"));
			put("AXOR 1933S", singletonList("Axor 1933 S"));
			put("AXOR 1933LS", singletonList("Axor 1933 S"));
			put("AXOR 2035S", singletonList("Axor 2035 S"));
			put("AXOR 2036S", singletonList("Axor 2036 S"));
			put("AXOR 2036LS", singletonList("Axor 2036 LS"));
			put("AXOR 2040S", singletonList("Axor 2040 S"));
			put("AXOR 2041LS", singletonList("Axor 2041 LS"));
			put("AXOR 2041S", singletonList("Axor 2041 S"));
			put("AXOR 2044S", singletonList("Axor 2044 S"));
			put("AXOR 25336X2", singletonList("Axor 2533 6x2"));
			put("AXOR 2535S6X2", singletonList("Axor 2535 S 6x2"));
			put("AXOR 2536S6X2", singletonList("Axor 2536 S 6x2"));
			put("AXOR 2540S6X2", singletonList("Axor 2540 S 6x2"));
			put("AXOR 2541S6X2", singletonList("Axor 2541 S 6x2"));
			put("AXOR 2544S6X2", singletonList("Axor 2544 S 6x2"));
			put("AXOR 2544LS6X2", singletonList("Axor 2544 LS 6x2"));
			put("AXOR 2640S6X4", singletonList("Axor 2640 S 6x4"));
			put("AXOR 2641S6X4", singletonList("Axor 2641 S 6x4"));
			put("AXOR 2644S6X4", singletonList("Axor 2644 S 6x4"));
			put("AXOR 2644LS6X4", singletonList("Axor 2644 LS 6x4"));
			put("AXOR 28266X4", singletonList("Axor 2826 6x4"));
			put("AXOR 28316X4", singletonList("Axor 2831 6x4"));
			put("AXOR 2831K6X4", singletonList("Axor 2831 K 6x4"));
			put("AXOR 3340S6X4", singletonList("Axor 3340 S 6x4"));
			put("AXOR 3340K6X4", singletonList("Axor 3340 K 6x4"));
			put("AXOR 33406X4", singletonList("Axor 3340 6x4"));
			put("AXOR 3341S6X4", singletonList("Axor 3341 S 6x4"));
			put("AXOR 3341K6X4", singletonList("Axor 3341 K 6x4"));
			put("AXOR 3344S6X4", singletonList("Axor 3344 S 6x4"));
			put("AXOR 3344K6X4", singletonList("Axor 3344 K 6x4"));
			put("AXOR 33446X4", singletonList("Axor 3344 6x4"));
			put("AXOR 4140K6X4", singletonList("Axor 4140 K 6x4"));
			put("AXOR 4141K6X4", singletonList("Axor 4141 K 6x4"));
			put("AXOR 4144K6X4", singletonList("Axor 4144 K 6x4"));
			
			// Each L code gains a hyphen, so "L1113" becomes "L-1113"; no other five-character key
			// in this block is contained in that text.
			put("L1113", singletonList("L-1113"));
			put("L1114", singletonList("L-1114"));
			put("L1117", singletonList("L-1117"));
			put("L1118", singletonList("L-1118"));
			put("L1214", singletonList("L-1214"));
			put("L1218", singletonList("L-1218"));
			put("L1313", singletonList("L-1313"));
			put("L1314", singletonList("L-1314"));
			put("L1316", singletonList("L-1316"));
			put("L1317", singletonList("L-1317"));
			put("L1318", singletonList("L-1318"));
			put("L1319", singletonList("L-1319"));
			put("L1414", singletonList("L-1414"));
			put("L1418", singletonList("L-1418"));
			put("L1513", singletonList("L-1513"));
			put("L1514", singletonList("L-1514"));
			put("L1516", singletonList("L-1516"));
			put("L1517", singletonList("L-1517"));
			put("L1518", singletonList("L-1518"));
			put("L1519", singletonList("L-1519"));
			put("L1520", singletonList("L-1520"));
			put("L1614", singletonList("L-1614"));
			put("L1618", singletonList("L-1618"));
			put("L1620", singletonList("L-1620"));
			put("L1621", singletonList("L-1621"));
			put("L1622", singletonList("L-1622"));
			put("L1625", singletonList("L-1625"));
			put("L1630", singletonList("L-1630"));
			put("L2013", singletonList("L-2013"));
			put("L2014", singletonList("L-2014"));
			put("L2017", singletonList("L-2017"));
			put("L2213", singletonList("L-2213"));
			put("L2214", singletonList("L-2214"));
			put("L2215", singletonList("L-2215"));
			put("L2216", singletonList("L-2216"));
			put("L2217", singletonList("L-2217"));
			put("L2219", singletonList("L-2219"));
			put("L2220", singletonList("L-2220"));
			put("L2225", singletonList("L-2225"));
			put("L2314", singletonList("L-2314"));
			put("L2318", singletonList("L-2318"));
			put("L2325", singletonList("L-2325"));
			put("L2635", singletonList("L-2635"));
			put("L2638", singletonList("L-2638"));
			
			put("LK1618", singletonList("LK-1618"));
			put("LK1620", singletonList("LK-1620"));
			put("LK2635", singletonList("LK-2635"));
			put("LK2638", singletonList("LK-2638"));
			
			put("LS1313", singletonList("LS-1313"));
			put("LS1519", singletonList("LS-1519"));
			put("LS1520", singletonList("LS-1520"));
			put("LS1524", singletonList("LS-1524"));
			put("LS1525", singletonList("LS-1525"));
			put("LS1625", singletonList("LS-1625"));
			put("LS1630", singletonList("LS-1630"));
			put("LS1632", singletonList("LS-1632"));
			put("LS1634", singletonList("LS-1634"));
			put("LS1924", singletonList("LS-1924"));
			put("LS1929", singletonList("LS-1929"));
			put("LS1932", singletonList("LS-1932"));
			put("LS1933", singletonList("LS-1933"));
			put("LS1934", singletonList("LS-1934"));
			put("LS1935", singletonList("LS-1935"));
			put("LS1938", singletonList("LS-1938"));
			put("LS1941", singletonList("LS-1941"));
			put("LS2635", singletonList("LS-2635"));
			put("LS2638", singletonList("LS-2638"));

			// Bare family names and numeric codes are the shortest keys, so they apply only when
			// nothing more specific is contained. Suffixed codes such as "1718A" (5 chars) are
			// tried before "1718" (4), giving "1718-A". Entries that map to themselves, such as
			// "1114", still set the OEM model when matched.
			put("ACCELO", singletonList("Accelo"));
			put("ACTROS", singletonList("Actros"));
			put("ATEGO", singletonList("Atego"));
			put("ATILIS", singletonList("Atilis"));
			put("ATRON", singletonList("Atron"));
			put("AXOR", singletonList("Axor"));
			put("1114", singletonList("1114"));
			put("1214", singletonList("1214"));
			put("1215", singletonList("1215"));
			put("1218", singletonList("1218"));
			put("1318", singletonList("1318"));
			put("1414", singletonList("1414"));
			put("1418", singletonList("1418"));
			put("1420", singletonList("1420"));
			put("1714", singletonList("1714"));
			put("1718", singletonList("1718"));
			put("1718A", singletonList("1718-A"));
			put("1718K", singletonList("1718-K"));
			put("1718M", singletonList("1718-M"));
			put("1720", singletonList("1720"));
			put("1720A", singletonList("1720-A"));
			put("1720K", singletonList("1720-K"));
			put("1721", singletonList("1721"));
			put("1723", singletonList("1723"));
			put("1723S", singletonList("1723-S"));
			put("1728", singletonList("1728"));
			put("1938S", singletonList("1938-S"));
			put("1944S", singletonList("1944-S"));
			put("2038", singletonList("2038"));
			put("2418", singletonList("2418"));
			put("2423", singletonList("2423"));
			put("2428", singletonList("2428"));
			put("2638", singletonList("2638"));
			put("2726", singletonList("2726"));
			put("608", singletonList("608"));
			put("708", singletonList("708"));
			put("709", singletonList("709"));
			put("710", singletonList("710"));
			put("712", singletonList("712"));
			put("912", singletonList("912"));
			put("914C", singletonList("914-C"));
			put("914", singletonList("914"));
		}});
		// Keys are compared with exact case, so "INTERN 4900 6x4" matches only a lower-case x in
		// the model, while "INTERN 4900 4X2" needs an upper-case X.
		put("NAVISTAR", new LinkedHashMap() {{
			put("DURASTAR",singletonList("DURASTAR"));
			put("4400P7 6X4",singletonList("DURASTAR 4400 6X4"));
			put("INTERN 4700 4X2",singletonList("INTERNATIONAL 4700"));
			put("INTERN 4900 4X2",singletonList("INTERNATIONAL 4900 4x2"));
			put("INTERN 4900 6x4",singletonList("INTERNATIONAL 4900 6x4"));
			put("INTERN 9200 4X2",singletonList("INTERNATIONAL 9200 4x2"));
			put("INTERN 9200 6x4",singletonList("INTERNATIONAL 9200 6x4"));
			put("INTERN 9800 4X2",singletonList("INTERNATIONAL 9800 4x2"));
			put("INTERN 9800 6x2",singletonList("INTERNATIONAL 9800 6x2"));
			put("INTERN 9800 6x4",singletonList("INTERNATIONAL 9800 6x4"));
			put("INTERN 9800I 6x2",singletonList("INTERNATIONAL 9800i 6x2"));
			put("INTERN 9800I 6x4",singletonList("INTERNATIONAL 9800i 6x4"));
		}});
		// Splits the body code off the number, so "914CD" becomes "914 CD".
		put("PUMA-ALFA", new LinkedHashMap() {{
			put("7900CB", singletonList("7900 CB"));
			put("7900CD", singletonList("7900 CD"));
			put("914CD", singletonList("914 CD"));
			put("914CS", singletonList("914 CS"));
		}});
		// For "P94 CB6X4NZ 310", no longer key is contained, and it becomes "P-94 CB 310 6x4 NZ",
		// with the power figure moved ahead of the axle layout. The bare "P94" is tried only after
		// every longer key misses.
		put("SCANIA", new LinkedHashMap() {{
			put("G 400 A4X2", singletonList("G-400 A 4X2"));
			put("G 400 A6X2", singletonList("G-400 A 6X4"));
			put("G 400 A6X4", singletonList("G-400 A 6X4"));
			put("G 420 A4X2", singletonList("G-420 A 4X2"));
			put("G 420 A6X2", singletonList("G-420 A 6X4"));
			put("G 420 A6X4", singletonList("G-420 A 6X4"));
			put("G 420 B6X4", singletonList("G-420 B 6X4"));
			put("G 420 B8X4", singletonList("G-420 B 8X4"));
			put("G 440 A4X2", singletonList("G-440 A 4X2"));
			put("G 440 A6X2", singletonList("G-440 A 6X2"));
			put("G 440 A6X4", singletonList("G-440 A 6X4"));
			put("G 440 B4X2", singletonList("G-440 B 4X2"));
			put("G 440 B6X2", singletonList("G-440 B 6X2"));
			put("G 440 B6X4", singletonList("G-440 B 6X4"));
			put("G 420 TRUKAM CA", singletonList("G-420"));
			put("G 470 A6X4", singletonList("G-470 A 6X4"));
			put("G 470 B6X4", singletonList("G-470 B 6X4"));
			put("G 470 B8X4", singletonList("G-470 B 8X4"));
			put("G 480 B6X4", singletonList("G-480 B 6X4"));
			put("G 480 B8X4", singletonList("G-480 B 8X4"));
			put("P114CA6X4NZ 360", singletonList("P-114 CA 360 6x4 NZ"));
			put("P114CB6X4NZ 330", singletonList("P-114 CB 330 6x4 NZ"));
			put("P114CB6X4NZ 360", singletonList("P-114 CB 360 6x4 NZ"));
			put("P114GA4X2NZ 320", singletonList("P-114 GA 320 4x2 NZ"));
			put("P114GA4X2NZ 330", singletonList("P-114 GA 330 4x2 NZ"));
			put("P114GA4X2NZ 340", singletonList("P-114 GA 340 4x2 NZ"));
			put("P114GA4X2NZ 360", singletonList("P-114 GA 360 4x2 NZ"));
			put("P114GB4X2NZ 330", singletonList("P-114 GB 330 4x2 NZ"));
			put("P114LA6X2NA 340", singletonList("P-114 LA 340 6x2 NA"));
			put("P124CA6X4NZ 360", singletonList("P-124 CA 360 6x4 NZ"));
			put("P124CA6X4NZ 400", singletonList("P-124 CA 400 6x4 NZ"));
			put("P124CA6X4NZ 420", singletonList("P-124 CA 420 6x4 NZ"));
			put("P124 420 MASTER", singletonList("P-124 420"));
			put("P124 CB6X4NZ 360", singletonList("P-124 CB 360 6x4 NZ"));
			put("P124 CB8X4NZ 360", singletonList("P-124 CB 360 8x4 NZ"));
			put("P124CB6X4NZ 400", singletonList("P-124 CB 400 6x4 NZ"));
			put("P124CB8X4NZ 400", singletonList("P-124 CB 400 8x4 NZ"));
			put("P124CB6X4NZ 420", singletonList("P-124 CB 420 6x4 NZ"));
			put("P124CB8X4NZ 420", singletonList("P-124 CB 420 8x4 NZ"));
			put("P124GA4X2NZ 360", singletonList("P-124 GA 360 4x2 NZ"));
			put("P124GA6X4NA 420", singletonList("P-124 GA 420 6x4 NA"));
			put("P124LA6X2NA 360", singletonList("P-124 LA 360 6x2 NA"));
			put("P124LA6X2NA 420", singletonList("P-124 LA 420 6x2 NA"));
			put("P 250 B6X2", singletonList("P-250 B 6x2"));
			put("P 250 B8X2", singletonList("P-250 B 8x2"));
			put("P 270 A4X2", singletonList("P-270 A 4x2"));
			put("P 270 B4X2", singletonList("P-270 B 4x2"));
			put("P 270 B6X2", singletonList("P-270 B 6x2"));
			put("P 310 A4X2", singletonList("P-310 A 4x2"));
			put("P 310 B4X2", singletonList("P-310 B 4x2"));
			put("P 310 B6X2", singletonList("P-310 B 6x2"));
			put("P 310 B6X4", singletonList("P-310 B 6x4"));
			put("P 310 B8X2", singletonList("P-310 B 8x2"));
			put("P 310 B8X4", singletonList("P-310 B 8x4"));
			put("P 340 A4X2", singletonList("P-340 A 4x2"));
			put("P 340 A6X2", singletonList("P-340 A 6x2"));
			put("P 340 B6X4", singletonList("P-340 B 6x4"));
			put("P 360 A4X2", singletonList("P-360 A 4x2"));
			put("P 360 A6X2", singletonList("P-360 A 6x2"));
			put("P 360 B6X2", singletonList("P-360 B 6x2"));
			put("P 360 B6X4", singletonList("P-360 A 6x4"));
			put("P 360 B8X4", singletonList("P-360 A 6x4"));
			put("P 420 A6X4", singletonList("P-420 A 6x4"));
			put("P 420 B6X4", singletonList("P-420 B 6x4"));
			put("P 420 B8X4", singletonList("P-420 B 8x4"));
			put("P94 H4X2 250", singletonList("P-93 H 250 4x2"));
			put("P94 CB6X4NZ 260", singletonList("P-94 CB 260 6x4 NZ"));
			put("P94 CB6X4NZ 270", singletonList("P-94 CB 270 6x4 NZ"));
			put("P94 CB6X4NZ 310", singletonList("P-94 CB 310 6x4 NZ"));
			put("P94 CB6X4NZ", singletonList("P-94 CB 6x4 NZ"));
			put("P94 DB4X2NZ 220", singletonList("P-94 DB 220 4x2 NZ"));
			put("P94 DB4X2NZ 230", singletonList("P-94 DB 230 4x2 NZ"));
			put("P94 DB4X2NZ 260", singletonList("P-94 DB 260 4x2 NZ"));
			put("P94 DB6X2NA 260", singletonList("P-94 DB 260 6x2 NA"));
			put("P94 DB4X2NZ 270", singletonList("P-94 DB 270 4x2 NZ"));
			put("P94 DB6X2NA 270", singletonList("P-94 DB 270 6x2 NA"));
			put("P94 GA4X2NZ 260", singletonList("P-94 GA 260 4x2 NZ"));
			put("P94 GA4X2NZ 270", singletonList("P-94 GA 270 4x2 NZ"));
			put("P94 GA4X2NZ 300", singletonList("P-94 GA 300 4x2 NZ"));
			put("P94 GA4X2NZ 310", singletonList("P-94 GA 310 4x2 NZ"));
			put("P94 GB4X2NZ 230", singletonList("P-94 GB 230 4x2 NZ"));
			put("R113 H 4X2 320", singletonList("R-113 H 320 4x2"));
			put("R113 H 4X2 360", singletonList("R-113 H 360 4x2"));
			put("R114 GA4X2NZ 320", singletonList("R-114 GA 320 4x2 NZ"));
			put("R114GA4X2NZ 330", singletonList("R-114 GA 330 4x2 NZ"));
			put("R114 GA4X2NZ 360", singletonList("R-114 GA 360 4x2 NZ"));
			put("R114GA4X2NZ 380", singletonList("R-114 GA 380 4x2 NZ"));
			put("R114GB4X2NZ 320", singletonList("R-114 GB 320 4x2 NZ"));
			put("R114LA4X2NA 380", singletonList("R-114 LA 380 4x2 NA"));
			put("R114LA6X2NA 380", singletonList("R-114 LA 380 6x2 NA"));
			put("R124GA4X2 360", singletonList("R-124 GA 360 4x2 NZ"));
			put("R124 GA4X2NZ 360", singletonList("R-124 GA 360 4x2 NZ"));
			put("R124 GA6X4NZ 360", singletonList("R-124 GA 360 6x4 NZ"));
			put("R124 GA4X2NZ 400", singletonList("R-124 GA 400 4x2 NZ"));
			put("R124 GA6X4NZ 400", singletonList("R-124 GA 400 6x4 NZ"));
			put("R124 GA4X2NZ 420", singletonList("R-124 GA 420 4x2 NZ"));
			put("R124 GA6X4NZ 420", singletonList("R-124 GA 420 6x4 NZ"));
			put("R124 GA6X2NZ 470", singletonList("R-124 GA 470 6x2 NZ"));
			put("R124 GB4X2NZ 360", singletonList("R-124 GB 360 4x2 NZ"));
			put("R124 GB6X4NZ 360", singletonList("R-124 GB 360 6x4 NZ"));
			put("R124 GB4X2NZ 400", singletonList("R-124 GB 400 4x2 NZ"));
			put("R124 GB4X2NZ 420", singletonList("R-124 GB 420 4x2 NZ"));
			put("R124 LA4X2NA 360", singletonList("R-124 LA 360 4x2 NA"));
			put("R124 LA6X2NA 360", singletonList("R-124 LA 360 6x2 NA"));
			put("R124 LA4X2NA 400", singletonList("R-124 LA 400 4x2 NA"));
			put("R124 LA6X2NA 400", singletonList("R-124 LA 400 6x2 NA"));
			put("R124 LA4X2NA 420", singletonList("R-124 LA 420 4x2 NA"));
			put("R124 LA6X2NA 420", singletonList("R-124 LA 420 6x2 NA"));
			put("R124 LA6X4NA 420", singletonList("R-124 LA 420 6x4 NA"));
			put("R164GA4X2NZ 480", singletonList("R-164 GA 480 4x2 NZ"));
			put("R164GA6X4NZ 480", singletonList("R-164 GA 480 6x4 NZ"));
			put("R 164 CA8X4", singletonList("R-164 CA 8x4"));
			put("R 164 GA4X2", singletonList("R-164 GA 4x2"));
			put("R 164 GA6X4", singletonList("R-164 GA 6x4"));
			put("R 164 LA6X2", singletonList("R-164 LA 6x2"));
			put("R 380 A4X2", singletonList("R-380 A 4x2"));
			put("R 380 A6X2", singletonList("R-380 A 6x2"));
			put("R 400 A4X2", singletonList("R-400 A 4x2"));
			put("R 400 A6X2", singletonList("R-400 A 6x2"));
			put("R 420 A4X2", singletonList("R-420 A 4x2"));
			put("R 420 A6X2", singletonList("R-420 A 6x2"));
			put("R 420 A6X4", singletonList("R-420 A 6x4"));
			put("R 440 A4X2", singletonList("R-440 A 4x2"));
			put("R 440 A6X2", singletonList("R-440 A 6x2"));
			put("R 440 A6X4", singletonList("R-440 A 6x4"));
			put("R 440 A8X2", singletonList("R-440 A 8x2"));
			put("R 440 B4X2", singletonList("R-440 B 4x2"));
			put("R 440 LA4X2", singletonList("R-440 LA 4x2"));
			put("R 450 A6X2", singletonList("R-450 A 6x2"));
			put("R 450 A6X4", singletonList("R-450 A 6x4"));
			put("R 470 A4X2", singletonList("R-470 A 4x2"));
			put("R 470 A6X4", singletonList("R-470 A 6x4"));
			put("R 480 A4X2", singletonList("R-480 A 4x2"));
			put("R 480 A6X2", singletonList("R-480 A 6x2"));
			put("R 480 A6X4", singletonList("R-480 A 6x4"));
			put("R 500 A6X2", singletonList("R-500 A 6x2"));
			put("R 500 A6X4", singletonList("R-500 A 6x4"));
			put("R 500 LA6X4", singletonList("R-500 LA 6x4"));
			put("R 510 A6X2", singletonList("R-510 A 6x2"));
			put("R 510 A6X4", singletonList("R-510 A 6x4"));
			put("R 560 A6X2", singletonList("R-560 A 6x2"));
			put("R 560 A6X4", singletonList("R-560 A 6x4"));
			put("R 580 A4X2", singletonList("R-580 A 4x2"));
			put("R 580 A6X4", singletonList("R-580 A 6x4"));
			put("R 620 A4X2", singletonList("R-620 A 4x2"));
			put("R 620 A6X2", singletonList("R-620 A 6x2"));
			put("R 620 A6X4", singletonList("R-620 A 6x4"));
			put("T112 HW 4X2 INT", singletonList("T-112 MA 320 4x2"));
			put("T112 HW 4X2", singletonList("T-112 MA 320 4x2"));
			put("T113 H 4X2 320", singletonList("T-113 H 320 4x2"));
			put("T113 H 4X2 360", singletonList("T-113 H 360 4x2"));
			put("T113H4X2 360", singletonList("T-113 H 360 4x2"));
			put("T113 H", singletonList("T-113 H"));
			put("T114GA4X2NZ 330", singletonList("T-114 GA 330 4x2 NZ"));
			put("T114 GA4X2NZ 360", singletonList("T-114 GA 360 4x2 NZ"));
			put("T124 GA6X4NZ 360", singletonList("T-124 GA 360 6x4 NZ"));
			put("T124 GA4X2NZ 360", singletonList("T-124 GA 360 4x2 NZ"));
			put("T124 GA4X2NZ 400", singletonList("T-124 GA 400 4x2 NZ"));
			put("T124 GA4X2NZ 420", singletonList("T-124 GA 420 4x2 NZ"));
			put("T124 GA6X4NZ 420", singletonList("T-124 GA 420 6x4 NZ"));
			put("L111", singletonList("L-111"));
			put("L141", singletonList("L-141"));
			put("P114", singletonList("P-114"));
			put("P124", singletonList("P-124"));
			put("P230", singletonList("P-230"));
			put("P250", singletonList("P-250"));
			put("P270", singletonList("P-270"));
			put("P310", singletonList("P-310"));
			put("P340", singletonList("P-340"));
			put("P360", singletonList("P-360"));
			put("P420", singletonList("P-420"));
			put("P93", singletonList("P-93"));
			put("P94", singletonList("P-94"));
			put("R113", singletonList("R-113"));
			put("R114", singletonList("R-114"));
			put("R124", singletonList("R-124"));
			put("R143", singletonList("R-143"));
			put("R164", singletonList("R-164"));
			put("R380", singletonList("R-380"));
			put("R400", singletonList("R-400"));
			put("R420", singletonList("R-420"));
			put("R440", singletonList("R-440"));
			put("R450", singletonList("R-450"));
			put("R470", singletonList("R-470"));
			put("R480", singletonList("R-480"));
			put("R500", singletonList("R-500"));
			put("R510", singletonList("R-510"));
			put("R560", singletonList("R-560"));
			put("R580", singletonList("R-580"));
			put("R620", singletonList("R-620"));
			put("T112", singletonList("T-112"));
			put("T113", singletonList("T-113"));
			put("T114", singletonList("T-114"));
			put("T124", singletonList("T-124"));
			put("T143", singletonList("T-143"));
		}});
		// Both the "420A" and "420M" spellings give "HOWO 420 A7 6x2".
		put("SINOTRUK", new LinkedHashMap() {{
			put("A7 L4X2 380A", singletonList("HOWO 380 A7 4x2"));
			put("A7 H4X2 380A", singletonList("HOWO 380 A7 4x2"));
			put("A7 H6X2 420A", singletonList("HOWO 420 A7 6x2"));
			put("A7 H6X2 420M", singletonList("HOWO 420 A7 6x2"));
			put("A7 H6X4 460A", singletonList("HOWO 460 A7 6x4"));
		}});
		// Long descriptive keys come first and win over the plain code they contain. "17.250 CLC
		// TRATOR" (17 chars) is checked before "17.250" and becomes "17-250 E Constel. Tractor",
		// while a bare "17.250" becomes "17-250".
		put("VOLKSWAGEN", new LinkedHashMap() {{
			put("17.250 CLC TRATOR", singletonList("17-250 E Constel. Tractor"));
			put("26220 LIEBHERR HTM", singletonList("26-220 6x4 3-Eixos"));
			put("9.150E DLV TOPLINE CD", singletonList("9-150 E Delivery"));
			put("10.160", singletonList("10-160"));
			put("11.130", singletonList("11-130"));
			put("11.140", singletonList("11-140"));
			put("11.180", singletonList("11-180"));
			put("12.140", singletonList("12-140"));
			put("12.170", singletonList("12-170"));
			put("12.180", singletonList("12-180"));
			put("13.130", singletonList("13-130"));
			put("13.150", singletonList("13-150"));
			put("13.160", singletonList("13-160"));
			put("13.170", singletonList("13-170"));
			put("13.180", singletonList("13-180"));
			put("13.190", singletonList("13-190"));
			put("14.140", singletonList("14-140"));
			put("14.150", singletonList("14-150"));
			put("14.170", singletonList("14-170"));
			put("14.180", singletonList("14-180"));
			put("14.200", singletonList("14-200"));
			put("14.210", singletonList("14-210"));
			put("14.220", singletonList("14-220"));
			put("15.170", singletonList("15-170"));
			put("15.180", singletonList("15-180"));
			put("15.190", singletonList("15-190"));
			put("16.170", singletonList("16-170"));
			put("16.200", singletonList("16-200"));
			put("16.210", singletonList("16-210"));
			put("16.220", singletonList("16-220"));
			put("16.300", singletonList("16-300"));
			put("17.180", singletonList("17-180"));
			put("17.190", singletonList("17-190"));
			put("17.210", singletonList("17-210"));
			put("17.220", singletonList("17-220"));
			put("17.230", singletonList("17-230"));
			put("17.250", singletonList("17-250"));
			put("17.280", singletonList("17-280"));
			put("17.300", singletonList("17-300"));
			put("17.310", singletonList("17-310"));
			put("17.320", singletonList("17-320"));
			put("17.330", singletonList("17-330"));
			put("18.310", singletonList("18-310"));
			put("19.320", singletonList("19-320"));
			put("19.330", singletonList("19-330"));
			put("19.360", singletonList("19-360"));
			put("19.370", singletonList("19-370"));
			put("19.390", singletonList("19-390"));
			put("19.420", singletonList("19-420"));
			put("22.140", singletonList("22-140"));
			put("22.160", singletonList("22-160"));
			put("22.210", singletonList("22-210"));
			put("23.210", singletonList("23-210"));
			put("23.220", singletonList("23-220"));
			put("23.230", singletonList("23-230"));
			put("23.250", singletonList("23-250"));
			put("23.310", singletonList("23-310"));
			put("24.220", singletonList("24-220"));
			put("24.250", singletonList("24-250"));
			put("24.280", singletonList("24-280"));
			put("24.320", singletonList("24-320"));
			put("24.330", singletonList("24-330"));
			put("25.320", singletonList("25-320"));
			put("25.360", singletonList("25-360"));
			put("25.370", singletonList("25-370"));
			put("25.390", singletonList("25-390"));
			put("25.420", singletonList("25-420"));
			put("26.220", singletonList("26-220"));
			put("26.260", singletonList("26-260"));
			put("26.280", singletonList("26-280"));
			put("26.300", singletonList("26-300"));
			put("26.310", singletonList("26-310"));
			put("26.370", singletonList("26-370"));
			put("26.390", singletonList("26-390"));
			put("26.420", singletonList("26-420"));
			put("30.330", singletonList("30-330"));
			put("31.260", singletonList("31-260"));
			put("31.280", singletonList("31-280"));
			put("31.310", singletonList("31-310"));
			put("31.320", singletonList("31-320"));
			put("31.330", singletonList("31-330"));
			put("31.370", singletonList("31-370"));
			put("31.390", singletonList("31-390"));
			put("32.360", singletonList("32-360"));
			put("35.300", singletonList("35-300"));
			put("40.300", singletonList("40-300"));
			put("4.150", singletonList("4-150"));
			put("5.140", singletonList("5-140"));
			put("5.150", singletonList("5-150"));
			put("6.160", singletonList("6-160"));
			put("6.80", singletonList("6-80"));
			put("6.90", singletonList("6-90"));
			put("7.100", singletonList("7-100"));
			put("7.110", singletonList("7-110"));
			put("7.90", singletonList("7-90"));
			put("8.100", singletonList("8-100"));
			put("8.120", singletonList("8-120"));
			put("8.140", singletonList("8-140"));
			put("8.150", singletonList("8-150"));
			put("8.160", singletonList("8-160"));
			put("9.150", singletonList("9-150"));
			put("9.160", singletonList("9-160"));
			put("9.170", singletonList("9-170"));
			// The undotted twins of the dotted keys, such as "17250" and "L80", map to the same
			// hyphenated targets as the dotted forms.
			put("L.80", singletonList("L-80"));
			put("10160", singletonList("10-160"));
			put("11130", singletonList("11-130"));
			put("11140", singletonList("11-140"));
			put("11180", singletonList("11-180"));
			put("12140", singletonList("12-140"));
			put("12170", singletonList("12-170"));
			put("12180", singletonList("12-180"));
			put("13130", singletonList("13-130"));
			put("13150", singletonList("13-150"));
			put("13160", singletonList("13-160"));
			put("13170", singletonList("13-170"));
			put("13180", singletonList("13-180"));
			put("13190", singletonList("13-190"));
			put("14140", singletonList("14-140"));
			put("14150", singletonList("14-150"));
			put("14170", singletonList("14-170"));
			put("14180", singletonList("14-180"));
			put("14200", singletonList("14-200"));
			put("14210", singletonList("14-210"));
			put("14220", singletonList("14-220"));
			put("15170", singletonList("15-170"));
			put("15180", singletonList("15-180"));
			put("15190", singletonList("15-190"));
			put("16170", singletonList("16-170"));
			put("16200", singletonList("16-200"));
			put("16210", singletonList("16-210"));
			put("16220", singletonList("16-220"));
			put("16300", singletonList("16-300"));
			put("17180", singletonList("17-180"));
			put("17190", singletonList("17-190"));
			put("17210", singletonList("17-210"));
			put("17220", singletonList("17-220"));
			put("17230", singletonList("17-230"));
			put("17250", singletonList("17-250"));
			put("17280", singletonList("17-280"));
			put("17300", singletonList("17-300"));
			put("17310", singletonList("17-310"));
			put("17320", singletonList("17-320"));
			put("17330", singletonList("17-330"));
			put("18310", singletonList("18-310"));
			put("19320", singletonList("19-320"));
			put("19330", singletonList("19-330"));
			put("19360", singletonList("19-360"));
			put("19370", singletonList("19-370"));
			put("19390", singletonList("19-390"));
			put("19420", singletonList("19-420"));
			put("22140", singletonList("22-140"));
			put("22160", singletonList("22-160"));
			put("22210", singletonList("22-210"));
			put("23210", singletonList("23-210"));
			put("23220", singletonList("23-220"));
			put("23230", singletonList("23-230"));
			put("23250", singletonList("23-250"));
			put("23310", singletonList("23-310"));
			put("24220", singletonList("24-220"));
			put("24250", singletonList("24-250"));
			put("24280", singletonList("24-280"));
			put("24320", singletonList("24-320"));
			put("24330", singletonList("24-330"));
			put("25320", singletonList("25-320"));
			put("25360", singletonList("25-360"));
			put("25370", singletonList("25-370"));
			put("25390", singletonList("25-390"));
			put("25420", singletonList("25-420"));
			put("26220", singletonList("26-220"));
			put("26260", singletonList("26-260"));
			put("26280", singletonList("26-280"));
			put("26300", singletonList("26-300"));
			put("26310", singletonList("26-310"));
			put("26370", singletonList("26-370"));
			put("26390", singletonList("26-390"));
			put("26420", singletonList("26-420"));
			put("30330", singletonList("30-330"));
			put("31260", singletonList("31-260"));
			put("31280", singletonList("31-280"));
			put("31310", singletonList("31-310"));
			put("31320", singletonList("31-320"));
			put("31330", singletonList("31-330"));
			put("31370", singletonList("31-370"));
			put("31390", singletonList("31-390"));
			put("32360", singletonList("32-360"));
			put("35300", singletonList("35-300"));
			put("40300", singletonList("40-300"));
			put("4150", singletonList("4-150"));
			put("5140", singletonList("5-140"));
			put("5150", singletonList("5-150"));
			put("6160", singletonList("6-160"));
			put("680", singletonList("6-80"));
			put("690", singletonList("6-90"));
			put("7100", singletonList("7-100"));
			put("7110", singletonList("7-110"));
			put("790", singletonList("7-90"));
			put("8100", singletonList("8-100"));
			put("8120", singletonList("8-120"));
			put("8140", singletonList("8-140"));
			put("8150", singletonList("8-150"));
			put("8160", singletonList("8-160"));
			put("9150", singletonList("9-150"));
			put("9160", singletonList("9-160"));
			put("9170", singletonList("9-170"));
			put("L80", singletonList("L-80"));
		}});
		// A full key like "FH12 380 4X2T" is replaced whole, giving "FH-12 380 4x2". Shorter
		// series and axle keys below act only when no full key is contained.
		put("VOLVO", new LinkedHashMap() {{
			put("FH12 380 4X2 T", singletonList("FH-12 380 4x2"));
			put("FH12 380 4X2T", singletonList("FH-12 380 4x2"));
			put("FH12 380 6X2T", singletonList("FH-12 380 6x2"));
			put("FH12 380 6X4 R", singletonList("FH-12 380 6x4"));
			put("FH12 380 6X4T", singletonList("FH-12 380 6x4"));
			put("FH12 420 4X2T", singletonList("FH-12 420 4x2"));
			put("FH12 420 6X2T", singletonList("FH-12 420 6x2"));
			put("FH12 420 6X4T", singletonList("FH-12 420 6x4"));
			put("FH12 460 4X2T", singletonList("FH-12 460 4x2"));
			put("FH12 460 6X2T", singletonList("FH-12 460 6x2"));
			put("FH12 460 6X4T", singletonList("FH-12 460 6x4"));
			put("FH16 750 8X4T", singletonList("FH-16 750 8X4"));
			put("FH16", singletonList("FH-16"));
			put("FH420", singletonList("FH-420"));
			put("FH460", singletonList("FH-460"));
			put("FH500", singletonList("FH-500"));
			put("FH540", singletonList("FH-540"));
			put("FM12 320 4X2R", singletonList("FM-12 320 4x2"));
			put("FM12 340 4X2R", singletonList("FM-12 340 4x2"));
			put("FM12 340 6X2R", singletonList("FM-12 340 6x2"));
			put("FM12 380 6X4R", singletonList("FM-12 380 6x4"));
			put("FM12 420 6X4R", singletonList("FM-12 420 6x4"));
			put("NH12 420 4X2T", singletonList("NH-12 420 4x2"));
			put("NH12 420 6X2T", singletonList("NH-12 420 6x2"));
			put("NH12 420 6X4T", singletonList("NH-12 420 6x4"));
			put("NL10 320 4X2T EDC", singletonList("NL-10 320 EDC 4x2"));
			put("NL10 320 6X2T EDC", singletonList("NL-10 320 EDC 6x2"));
			put("NL10 320 6X4T EDC", singletonList("NL-10 320 EDC 6x4"));
			put("NL12 360 4X2T EDC", singletonList("NL-12 360 EDC 4x2"));
			put("NL12 360 6X2R EDC", singletonList("NL-12 360 EDC 6x2"));
			put("NL12 360 6X4R EDC", singletonList("NL-12 360 EDC 6x4"));
			put("NL12 410 4X2R EDC", singletonList("NL-12 410 EDC 4x2"));
			put("NL12 410 6X2R EDC", singletonList("NL-12 410 EDC 6x2"));
			put("NL12 410 6X4R EDC", singletonList("NL-12 410 EDC 6x4"));
			put("N10", singletonList("N-10"));
			put("N12", singletonList("N-12"));
			put("NH12", singletonList("NH-12"));
			put("NL10", singletonList("NL-10"));
			put("NL12", singletonList("NL-12"));
			// The four-character axle keys tie in length with "FH16", "NH12", "NL10" and "NL12",
			// which were inserted earlier and so are tried first. For "NL10 340 4X2T", "NL10"
			// matches first and the result is "NL-10 340 4X2T", with the axle part untouched.
			put("4X2T", singletonList("4x2"));
			put("6X2T", singletonList("6x2"));
			put("6X4T", singletonList("6x4"));
			put("8X2T", singletonList("8x2"));
			put("8X4T", singletonList("8x4"));
			put("4X2R", singletonList("4x2"));
			put("6X2R", singletonList("6x2"));
			put("6X4R", singletonList("6x4"));
			put("8X2R", singletonList("8x2"));
			put("8X4R", singletonList("8x4"));
		}});
	}};
	
	/**
	 * Exact, case-sensitive lookup on the brand as currently stored. A hit replaces the brand and
	 * ends normalizeBrand before the model text is looked at.
	 */
	private static Map brandAliases = new HashMap() {{
		put("INTERNATIONAL", "NAVISTAR");
		put("AMV", "PUMA-ALFA");
		put("PUMA", "PUMA-ALFA");
		put("MBENZ", "MERCEDES-BENZ");
		put("M.BENZ", "MERCEDES-BENZ");
		put("MERCEDES BENZ", "MERCEDES-BENZ");
		put("MERCEDES", "MERCEDES-BENZ");
		put("MB", "MERCEDES-BENZ");
		put("VW", "VOLKSWAGEN");
		put("CHEV", "CHEVROLET");
		put("MPOLO", "MARCOPOLO");
	}};
	
	/**
	 * The canonical brands map to themselves, followed by the same aliases as brandAliases.
	 * normalizeBrand walks the keys in this insertion order and stops at the first one contained
	 * in the model, so order decides ties. For "MERCEDES BENZ 1718", "MERCEDES BENZ" is reached
	 * before "MERCEDES" and the model becomes "1718" rather than "BENZ 1718". Brands such as FIAT
	 * have no model table, so expandModel leaves their models unchanged.
	 */
	private static Map brandNames = new LinkedHashMap() {{
		put("AGRALE", "AGRALE");
		put("BEPOBUS", "BEPOBUS");
		put("CHEVROLET", "CHEVROLET");
		put("CICCOBUS", "CICCOBUS");
		put("DAF", "DAF");
		put("EFFA-JMC", "EFFA-JMC");
		put("FIAT", "FIAT");
		put("FORD", "FORD");
		put("FOTON", "FOTON");
		put("GMC", "GMC");
		put("HYUNDAI", "HYUNDAI");
		put("IVECO", "IVECO");
		put("MAN", "MAN");
		put("MARCOPOLO", "MARCOPOLO");
		put("MASCARELLO", "MASCARELLO");
		put("MAXIBUS", "MAXIBUS");
		put("MERCEDES-BENZ", "MERCEDES-BENZ");
		put("NAVISTAR", "NAVISTAR");
		put("NEOBUS", "NEOBUS");
		put("PUMA-ALFA", "PUMA-ALFA");
		put("SAAB-SCANIA", "SAAB-SCANIA");
		put("SCANIA", "SCANIA");
		put("SHACMAN", "SHACMAN");
		put("SINOTRUK", "SINOTRUK");
		put("VOLKSWAGEN", "VOLKSWAGEN");
		put("VOLVO", "VOLVO");
		put("WALKBUS", "WALKBUS");
		put("INTERNATIONAL", "NAVISTAR");
		put("AMV", "PUMA-ALFA");
		put("PUMA", "PUMA-ALFA");
		put("MBENZ", "MERCEDES-BENZ");
		put("M.BENZ", "MERCEDES-BENZ");
		put("MERCEDES BENZ", "MERCEDES-BENZ");
		put("MERCEDES", "MERCEDES-BENZ");
		put("MB", "MERCEDES-BENZ");
		put("VW", "VOLKSWAGEN");
		put("CHEV", "CHEVROLET");
		put("MPOLO", "MARCOPOLO");
	}};
	
	/**
	 * Runs up to three steps and stops at the first that succeeds: exact alias, brand name inside
	 * the model text, then keyword test. The model must be non-null whenever the alias lookup
	 * misses, since contains is called on it.
	 */
	public static void normalizeBrand(VehicleLookup lk) {
		// HashMap.get returns null for a missing or null brand, which sends the call on to the
		// model scan instead of failing here.
		String alias = (String) brandAliases.get(lk.getBrand());
		// On an alias hit the model is left as it is. Brand "VW" with model "VW 17.250" keeps "VW
		// 17.250", and expandModel later turns it into "VW 17-250".
		if (alias != null && !alias.isEmpty()) {
			lk.setBrand(alias);
			return;
		}
		
		// a brand name found inside the model text becomes the brand and is cut out of the model
		for (String tmp : (Set<String>) brandNames.keySet()) {
			// A brand that is already canonical has no alias, so it reaches this loop and is
			// overwritten if the model holds any other listed name.
			String n = (String) brandNames.get(tmp);
			
			// The test is a case-sensitive substring check on the raw model, so short keys such as
			// "MB" or "MAN" also match inside longer words, and lower-case brand text is not
			// found.
			if (lk.getModel().contains(tmp)) {
				lk.setBrand(n);
				String md = lk.getModel();
				// indexOf finds the first occurrence, which is the only one removed. "VW 17.250"
				// gives i=0, and the model becomes " 17.250" before trimming.
				int i = md.indexOf(tmp);
				md = md.substring(0, i) + md.substring(i + tmp.length());
				
				// The model and the OEM model both get the same trimmed text, so any earlier OEM
				// value is replaced here.
				lk.setModel(md.trim());
				String nvOem = md.trim();
				lk.setOemModel(nvOem);
				
				return;
			}
		}
			
		// Reached only when neither an alias nor a listed name was found. If no keyword matches
		// either, the brand keeps its old value.
		matchBrandByKeyword(lk);
	}
	
	/**
	 * Unlike the name scan, this test upper-cases the model first, so "n900 cab" becomes "N900
	 * CAB", contains "N900" and sets the brand to "EFFA-JMC". The model text itself is not
	 * changed.
	 */
	private static void matchBrandByKeyword(VehicleLookup lk) {
		String model = lk.getModel().toUpperCase();
		// The table is rebuilt on every call and holds one brand. With more brands, which one wins
		// on overlapping keywords would depend on HashMap iteration order.
		Map map = new HashMap() {{
			put("EFFA-JMC",Arrays.asList(new String[] {"JBC","N601","N900"}));
		}};
		for (String brand : (Set<String>) map.keySet()) {
			List keys = (List) map.get(brand);
			for (int i = 0; i < keys.size(); i++) {
				if (model.contains((String) keys.get(i))) {
					lk.setBrand(brand);
					return;
				}
			}
		}
	}

	/**
	 * Returns a negative value when a is longer, so sorting with it puts longer strings first.
	 * Both lengths are non-negative, so the difference cannot overflow.
	 */
	private static int compareByLength(String a, String b) {
        return b.length() - a.length();
    }
	
	/**
	 * Replaces at most one alias found in the model with its canonical form and sets the OEM model
	 * to match. Both the brand and the model must be non-null. If the brand has no table or no key
	 * is contained, the lookup, including its OEM model, is left as it was.
	 */
	public static void expandModel(VehicleLookup lk) {
		String brand = lk.getBrand().toUpperCase();
		// "GM" is treated as "CHEVROLET" only for choosing the table; the lookup's brand field
		// keeps "GM".
		if (brand.equals("GM")) brand = "CHEVROLET";

		// The brand is upper-cased, so "volvo" finds the VOLVO table, but the model is not
		// upper-cased, so key matching stays case-sensitive.
		Map models = (Map) modelAliases.get(brand);
		if (models != null) {
			// The keys are copied into a new list on every call so the shared table is never
			// reordered. Collections.sort is stable, so keys of equal length keep their insertion
			// order.
			List keys = new ArrayList(models.keySet());
			// longest keys first so the most specific alias wins
			Collections.sort(keys,  (a, b) -> compareByLength((String) a, (String) b));
			for (Iterator it = keys.iterator(); it.hasNext();) {
				String tmp = (String) it.next();
				List names = (List) models.get(tmp);
				// A substring test, not a word match: a key can be found inside a longer token in
				// the model.
				if (lk.getModel().contains(tmp)) {
					// Only the first occurrence is replaced, and the text before and after it is
					// kept.
					int i = lk.getModel().indexOf(tmp);
					String a = lk.getModel().substring(0, i);
					String b = lk.getModel().substring(i + tmp.length());
					// Trimming both sides and joining with single spaces collapses the spacing
					// around the key. With an empty side, the extra outer space is removed by the
					// final trim. For example, "VW 17.250" under VOLKSWAGEN gives a="VW" and b="",
					// and the result is "VW 17-250".
					a = a.trim();
					b = b.trim();
					String replaced = a + " " + names.get(0).toString().trim() + " " + b;
					
					String replacedForOem;
					// A second name, when present, is used only for the OEM model, with the same
					// surrounding text as the first.
					if (names.size() > 1) replacedForOem = a + " " + names.get(1).toString().trim() + " " + b;
					else replacedForOem = replaced;
					
					// Both strings were built from the model as read before either setter runs, so
					// the order of these two calls does not change the result.
					lk.setOemModel(replacedForOem.trim());
					lk.setModel(replaced.trim());
					
					// Stops after the first match, so each call rewrites at most one alias. A
					// later, shorter key that also appears is left for a repeated call.
					return;
				}
			}
		}
	}
}
