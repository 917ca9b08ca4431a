/*
 * Holds integer ids as public static fields, each named id_ followed by its own decimal value, so
 * the name alone tells the value. The fields are not final, so they are not compile-time
 * constants: they cannot serve as switch case labels, and any code may reassign them, after which
 * a name and its value no longer agree.
 */
package app.resourceids;

/**
 * Abstract, so it cannot be instantiated directly; its fields are read through the class name.
 */
public abstract class AttrIds {

    public static int id_2130969416 = 2130969416;
    public static int id_2130969418 = 2130969418;
    public static int id_2130969419 = 2130969419;
    public static int id_2130969420 = 2130969420;
    public static int id_2130969425 = 2130969425;
    public static int id_2130969426 = 2130969426;
    public static int id_2130969428 = 2130969428;
    public static int id_2130969431 = 2130969431;
    public static int id_2130969432 = 2130969432;
    public static int id_2130969456 = 2130969456;
    public static int id_2130969459 = 2130969459;
    public static int id_2130969520 = 2130969520;
    public static int id_2130969593 = 2130969593;
    public static int id_2130969618 = 2130969618;
    public static int id_2130969619 = 2130969619;
    public static int id_2130969621 = 2130969621;
    public static int id_2130969622 = 2130969622;
    public static int id_2130969623 = 2130969623;
    public static int id_2130969624 = 2130969624;
    public static int id_2130969675 = 2130969675;
    public static int id_2130969689 = 2130969689;
    public static int id_2130969707 = 2130969707;
    public static int id_2130969720 = 2130969720;
    public static int id_2130969737 = 2130969737;
    public static int id_2130969748 = 2130969748;
    public static int id_2130969795 = 2130969795;
    /**
     * This value is lower than every value above it. The fields form two ascending runs, one above
     * this line and one from here to the end, so the file as a whole is not sorted by value.
     */
    public static int id_2130968633 = 2130968633;

    public static int id_2130968641 = 2130968641;
    public static int id_2130968666 = 2130968666;
    public static int id_2130968707 = 2130968707;
    public static int id_2130968761 = 2130968761;
    public static int id_2130968791 = 2130968791;
    public static int id_2130968832 = 2130968832;
    public static int id_2130968833 = 2130968833;
    public static int id_2130968835 = 2130968835;
    public static int id_2130968851 = 2130968851;
    public static int id_2130968860 = 2130968860;
    public static int id_2130968867 = 2130968867;
    public static int id_2130968874 = 2130968874;
    public static int id_2130968998 = 2130968998;
    public static int id_2130969000 = 2130969000;
    public static int id_2130969001 = 2130969001;
    public static int id_2130969002 = 2130969002;
    public static int id_2130969178 = 2130969178;
    public static int id_2130969179 = 2130969179;
    public static int id_2130969330 = 2130969330;
    public static int id_2130969331 = 2130969331;
    public static int id_2130969344 = 2130969344;
    public static int id_2130969352 = 2130969352;
    public static int id_2130969366 = 2130969366;
    public static int id_2130969410 = 2130969410;
    public static int id_2130969414 = 2130969414;

}
