package app.resourceids;

/**
 * Each name repeats its value; the fields are reassignable, not constants.
 */
public abstract class LayoutIds {

    public static int id_2131427330 = 2131427330;
    public static int id_2131427380 = 2131427380;

}
