/*
 * Twenty-five literal ids as non-final public static fields, each named id_ plus its own value and
 * listed in ascending order; blank lines only group them. Because they are not final, they can be
 * reassigned and cannot serve as switch case labels.
 */
package app.resourceids;

public abstract class RawIds {

    public static int id_2131558444 = 2131558444;
    public static int id_2131558445 = 2131558445;
    public static int id_2131558447 = 2131558447;
    public static int id_2131558448 = 2131558448;
    public static int id_2131558449 = 2131558449;
    public static int id_2131558450 = 2131558450;
    public static int id_2131558451 = 2131558451;
    public static int id_2131558452 = 2131558452;
    public static int id_2131558453 = 2131558453;
    public static int id_2131558454 = 2131558454;
    public static int id_2131558484 = 2131558484;
    public static int id_2131558485 = 2131558485;
    public static int id_2131558486 = 2131558486;
    public static int id_2131558488 = 2131558488;
    public static int id_2131558489 = 2131558489;

    /**
     * Continues the same ascending sequence as the block above.
     */
    public static int id_2131558490 = 2131558490;
    public static int id_2131558545 = 2131558545;
    public static int id_2131558546 = 2131558546;
    public static int id_2131558547 = 2131558547;
    public static int id_2131558549 = 2131558549;
    public static int id_2131558551 = 2131558551;
    public static int id_2131558554 = 2131558554;
    public static int id_2131558555 = 2131558555;
    public static int id_2131558560 = 2131558560;
    public static int id_2131558561 = 2131558561;


}
