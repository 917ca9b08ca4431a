/*
 * Literal style ids named id_ plus their value, in ascending order, then two named fields that
 * copy R.style values when the class initializes. None of the fields are final, so none can be a
 * switch case label.
 */
package app.resourceids;

import br.kms.placafipe.R;

public abstract class StyleIds {

    public static int id_2132017532 = 2132017532;
    public static int id_2132017578 = 2132017578;
    public static int id_2132017642 = 2132017642;

    public static int id_2132017679 = 2132017679;
    public static int id_2132017934 = 2132017934;
    public static int id_2132017999 = 2132017999;
    public static int id_2132018001 = 2132018001;
    public static int id_2132018004 = 2132018004;
    public static int id_2132018005 = 2132018005;
    public static int id_2132018007 = 2132018007;
    public static int id_2132018008 = 2132018008;
    public static int id_2132018009 = 2132018009;
    public static int id_2132018151 = 2132018151;
    public static int id_2132018193 = 2132018193;
    public static int id_2132018194 = 2132018194;
    public static int id_2132018202 = 2132018202;
    public static int id_2132018216 = 2132018216;
    public static int id_2132018226 = 2132018226;
    public static int id_2132018227 = 2132018227;
    public static int id_2132018230 = 2132018230;
    public static int id_2132018234 = 2132018234;
    public static int id_2132018235 = 2132018235;
    public static int id_2132018294 = 2132018294;
    public static int id_2132018302 = 2132018302;

    // Named ids of the app's resources.
    public static int purchaseDialog = R.style.purchaseDialog;
    /**
     * SearchDialogFragment.onCreate passes this to setStyle with STYLE_NORMAL before its dialog
     * and view exist, which is when setStyle must run for the style to apply.
     */
    public static int searchDialog = R.style.searchDialog;
}
