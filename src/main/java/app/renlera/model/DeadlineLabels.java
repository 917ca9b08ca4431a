/*
 * Maps a region code and a table index from 0 to 9 to a Portuguese deadline label for display. The
 * code is compared case-insensitively, so "pe" and "PE" pick the same table. Some codes share one
 * table, and any non-null code that matches none of them falls to the last table. A null code, or
 * an index outside 0 to 9, gives an empty string. It keeps no state, so each call depends only on
 * its two arguments.
 */
package app.renlera.model;

/**
 * Holds no state and has no instance members; its only entry point is the static lookup.
 */
public abstract class DeadlineLabels {

    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /**
     * First picks a table by code, then a label by index. Example: deadlineFor("pe", 5) matches
     * "PE" ignoring case, falls into the group for cases 5 to 7 and returns "Até 31 de Julho".
     */
    public static String deadlineFor(String stateAbbreviation, int tableIndex ) {
        // This check must come first, because every later branch calls equalsIgnoreCase on the
        // code, which throws NullPointerException on a null receiver.
        if( stateAbbreviation == null )
            return "";
        
        // These three codes share one table, which differs only at index 0: SC gets the 15
        // December label, and AM and RR get 31 December.
        if( stateAbbreviation.equalsIgnoreCase("SC") || stateAbbreviation.equalsIgnoreCase("AM") ||
                stateAbbreviation.equalsIgnoreCase("RR")) {
            // Indices 1 and 2 fall through to the same label; from index 3 on, each index moves
            // one month later.
            switch (tableIndex) {
                case 0:
                    return stateAbbreviation.equalsIgnoreCase("SC") ? "Até 15 de Dezembro" : "Até 31 de Dezembro";
                case 1:
                case 2:
                    return "Até 30 de Abril";
                case 3:
                    return "Até 31 de Maio";
                case 4:
                    return "Até 30 de Junho";
                case 5:
                    return "Até 31 de Julho";
                case 6:
                    return "Até 31 de Agosto";
                case 7:
                    return "Até 30 de Setembro";
                case 8:
                    return "Até 31 de Outubro";
                case 9:
                    return "Até 30 de Novembro";
                // Any index other than 0 to 9, including negatives, yields an empty string instead
                // of an exception; every table ends this way.
                default:
                    return "";
            }
        }
        else if( stateAbbreviation.equalsIgnoreCase("PE")){
            // The fall-through groups 1 to 4, 5 to 7 and 8 to 9 each share one label, so index 0
            // and indices 8 and 9 all return the 31 August text.
            switch (tableIndex) {
                case 0:
                    return "Até 31 de Agosto";
                case 1:
                case 2:
                case 3:
                case 4:
                    return "Até 30 de Junho";
                case 5:
                case 6:
                case 7:
                    return "Até 31 de Julho";
                case 8:
                case 9:
                    return "Até 31 de Agosto";
                default:
                    return "";
            }
        }
        else if (stateAbbreviation.equalsIgnoreCase("MT")||stateAbbreviation.equalsIgnoreCase("MS")||
                stateAbbreviation.equalsIgnoreCase("PI")) {
            switch (tableIndex) {
                case 0:
                    return "Último dia útil de Outubro";
                case 1:
                    return "Último dia útil de Janeiro";
                case 2:
                    return "Último dia útil de Fevereiro";
                case 3:
                    return "Último dia útil de Março";
                case 4:
                    return "Último dia útil de Abril";
                case 5:
                    return "Último dia útil de Maio";
                case 6:
                    return "Último dia útil de Junho";
                case 7:
                    return "Último dia útil de Julho";
                case 8:
                    return "Último dia útil de Agosto";
                case 9:
                    return "Último dia útil de Setembro";
                default:
                    return "";
            }
        }
        else if (stateAbbreviation.equalsIgnoreCase("AC")) {
            switch (tableIndex) {
                case 0:
                    return "Até 31 de outubro";
                case 1:
                case 2:
                    return "Até 31 de março";
                case 3:
                case 4:
                    return "Até 30 de abril";
                case 5:
                    return "Até 30 de maio";
                case 6:
                    return "Até 30 de junho";
                case 7:
                    return "Até 31 de julho";
                case 8:
                    return "Até 31 de Agosto";
                case 9:
                    return "Até 30 de setembro";
                default:
                    return "";
            }
        }
        else if (stateAbbreviation.equalsIgnoreCase("AL")) {
            switch (tableIndex) {
                case 0:
                    return "Até 30 de dezembro";
                case 1:
                    return "Até 31 de maio";
                case 2:
                    return "Até 28 de junho";
                case 3:
                    return "Até 31 de julho";
                case 4:
                    return "Até 30 de agosto";
                case 5:
                    return "Até 30 de setembro";
                case 6:
                    return "Até 31 de outubro";
                case 7:
                case 8:
                    return "Até 29 de novembro";
                case 9:
                    return "Até 30 de dezembro";
                default:
                    return "";
            }
        }
        else if (stateAbbreviation.equalsIgnoreCase("RS")) {
            switch (tableIndex) {
                case 0:
                    return "Até 31 de junho";
                case 1:
                case 2:
                case 3:
                    return "Até 30 de abril";
                case 4:
                case 5:
                case 6:
                    return "Até 31 de maio";
                case 7:
                case 8:
                    return "Até 30 de junho";
                case 9:
                    return "Até 31 de junho";
                default:
                    return "";
            }
        }
        else if (stateAbbreviation.equalsIgnoreCase("RO")) {
            switch (tableIndex) {
                case 0:
                    return "Até 31 de outubro";
                case 1:
                case 2:
                case 3:
                    return "Até 31 de março";
                case 4:
                    return "Até 30 de abril";
                case 5:
                    return "Até 30 de maio";
                case 6:
                    return "Até 30 de junho";
                case 7:
                    return "Até 31 de junho";
                case 8:
                    return "Até 29 de agosto";
                case 9:
                    return "Até 30 de setembro";
                default:
                    return "";
            }
        }
        else if (stateAbbreviation.equalsIgnoreCase("TO")) {
            switch (tableIndex) {
                case 0:
                    return "Até 15 de setembro";
                case 1:
                case 2:
                    return "Até 15 de maio";
                case 3:
                case 4:
                    return "Até 16 de junho";
                case 5:
                case 6:
                    return "Até 15 de julho";
                case 7:
                case 8:
                    return "Até 15 de agosto";
                case 9:
                    return "Até 15 de setembro";
                default:
                    return "";
            }
        }
        else if (stateAbbreviation.equalsIgnoreCase("RN")) {
            switch (tableIndex) {
                case 0:
                    return "Até 11 de Agosto";
                case 1:
                    return "Até 20 de Março";
                case 2:
                    return "Até 21 de Março";
                case 3:
                    return "Até 08 de Abril";
                case 4:
                    return "Até 09 de Abril";
                case 5:
                    return "Até 14 de Maio";
                case 6:
                    return "Até 15 de Maio";
                case 7:
                    return "Até 05 de Junho";
                case 8:
                    return "Até 06 de Junho";
                case 9:
                    return "Até 15 de Julho";
                default:
                    return "";
            }
        }
        else {
            switch (tableIndex) {
                case 0:
                    return "Até 15 de Dezembro";
                case 1:
                    return "Até 30 de Abril";
                case 2:
                    return "Até 31 de Maio";
                case 3:
                    return "Até 30 de Junho";
                case 4:
                    return "Até 31 de Julho";
                case 5:
                case 6:
                        return "Até 31 de Agosto";
                case 7:
                    return "Até 30 de Setembro";
                case 8:
                    return "Até 31 de Outubro";
                case 9:
                    return "Até 30 de Novembro";
                default:
                    return "";
            }
        }
    }
}
