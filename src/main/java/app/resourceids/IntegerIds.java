/*
 * Six ascending literal ids as non-final static fields, each named id_ plus its value.
 */
package app.resourceids;

public abstract class IntegerIds {

    public static int id_2131099742 = 2131099742;

    public static int id_2131100362 = 2131100362;
    public static int id_2131100445 = 2131100445;
    public static int id_2131100472 = 2131100472;
    public static int id_2131100473 = 2131100473;
    public static int id_2131100476 = 2131100476;

}
