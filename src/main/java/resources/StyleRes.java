/*
 * Holds a style id that stays 0 until assigned, and a one-element array of ids.
 */
package resources;

public abstract class StyleRes {

    public static int styleId;

    public static int[] styleIds = {0x7f0401a7};

}
