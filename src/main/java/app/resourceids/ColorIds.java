/*
 * Holds the color resource ids of R under these names, copied at class load into non-final static
 * fields, so they are not compile-time constants.
 */
package app.resourceids;

import br.kms.placafipe.R;

/**
 * Ids of the app's color resources, by name.
 */
public abstract class ColorIds {

    public static int defaultBackground = R.color.defaultBackground;
    public static int highlightBackground = R.color.highlightBackground;
    public static int searchButtonColor = R.color.searchButtonColor;
    public static int tabTextNormal = R.color.tabTextNormal;
    public static int tabTextSelected = R.color.tabTextSelected;
    public static int zero_km_background = R.color.zero_km_background;
}
