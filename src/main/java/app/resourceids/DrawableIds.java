/*
 * Lists integer ids as public static fields named id_ plus their value, in strictly ascending
 * order through the whole file; blank lines only group them and change nothing. Unlike the named
 * fields of LayoutIds or ViewIds, which copy R values when the class initializes, every value here
 * is a literal fixed in the source. The fields are not final, so they cannot be switch case labels
 * and can be reassigned at run time.
 */
package app.resourceids;

/**
 * Abstract, so it cannot be instantiated directly; its fields are reached through the class name.
 */
public abstract class DrawableIds {

    /**
     * The digits in each name equal its value, so searching for the number finds the field.
     */
    public static int id_2131165289 = 2131165289;
    public static int id_2131165304 = 2131165304;
    public static int id_2131165314 = 2131165314;

    public static int id_2131165320 = 2131165320;
    public static int id_2131165329 = 2131165329;
    public static int id_2131165330 = 2131165330;
    public static int id_2131165333 = 2131165333;
    public static int id_2131165335 = 2131165335;
    public static int id_2131165336 = 2131165336;
    public static int id_2131165369 = 2131165369;

    public static int id_2131165370 = 2131165370;
    public static int id_2131165373 = 2131165373;
    public static int id_2131165374 = 2131165374;
    public static int id_2131165375 = 2131165375;
    public static int id_2131165378 = 2131165378;

    public static int id_2131165382 = 2131165382;
    public static int id_2131165384 = 2131165384;
    public static int id_2131165434 = 2131165434;
    public static int id_2131165436 = 2131165436;
    public static int id_2131165438 = 2131165438;
    public static int id_2131165439 = 2131165439;
    public static int id_2131165530 = 2131165530;
    public static int id_2131165643 = 2131165643;
    public static int id_2131165751 = 2131165751;
    public static int id_2131165752 = 2131165752;
    public static int id_2131165753 = 2131165753;

    public static int id_2131165759 = 2131165759;
    public static int id_2131165767 = 2131165767;
    public static int id_2131165768 = 2131165768;
    public static int id_2131165769 = 2131165769;
    public static int id_2131165770 = 2131165770;
    public static int id_2131165771 = 2131165771;
    public static int id_2131165772 = 2131165772;
    public static int id_2131165773 = 2131165773;
    public static int id_2131165774 = 2131165774;
    public static int id_2131165775 = 2131165775;
    public static int id_2131165776 = 2131165776;
    public static int id_2131165780 = 2131165780;
    public static int id_2131165781 = 2131165781;

    public static int id_2131165798 = 2131165798;
    public static int id_2131165799 = 2131165799;
    public static int id_2131165801 = 2131165801;
    public static int id_2131165839 = 2131165839;
    public static int id_2131165840 = 2131165840;

    public static int id_2131165842 = 2131165842;
    public static int id_2131165846 = 2131165846;
    public static int id_2131165847 = 2131165847;
    public static int id_2131165848 = 2131165848;
    public static int id_2131165860 = 2131165860;
    public static int id_2131165861 = 2131165861;
    public static int id_2131165862 = 2131165862;
    public static int id_2131165863 = 2131165863;

    public static int id_2131165864 = 2131165864;
    public static int id_2131165886 = 2131165886;
    public static int id_2131165888 = 2131165888;
    public static int id_2131165917 = 2131165917;
    public static int id_2131165951 = 2131165951;
    public static int id_2131165964 = 2131165964;
    public static int id_2131165977 = 2131165977;
    public static int id_2131165978 = 2131165978;
    public static int id_2131165979 = 2131165979;
    public static int id_2131165980 = 2131165980;
}
