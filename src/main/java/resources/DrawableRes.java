package resources;

public abstract class DrawableRes {
    /**
     * Public and non-final, so any code may reassign this id at runtime.
     */
    public static int iconId = 0x7f070068;
}
