/*
 * Twenty-eight literal ids as non-final public static fields, each named id_ plus its own value
 * and ascending through the file; blank lines only group them. Without the final modifier they are
 * not compile-time constants, so switch statements cannot use them as case labels, and any code
 * may change them.
 */
package app.resourceids;

public abstract class StringIds {

    /**
     * The class is abstract and holds only static fields, so it is read through its name and is
     * not instantiated directly.
     */
    public static int id_2131951674 = 2131951674;
    public static int id_2131951691 = 2131951691;
    public static int id_2131951692 = 2131951692;
    public static int id_2131951693 = 2131951693;
    public static int id_2131951696 = 2131951696;

    public static int id_2131951746 = 2131951746;
    public static int id_2131951750 = 2131951750;
    public static int id_2131951771 = 2131951771;
    public static int id_2131951772 = 2131951772;
    public static int id_2131951844 = 2131951844;
    public static int id_2131951853 = 2131951853;
    public static int id_2131951854 = 2131951854;
    public static int id_2131951855 = 2131951855;
    public static int id_2131951856 = 2131951856;
    public static int id_2131951857 = 2131951857;
    public static int id_2131951858 = 2131951858;
    public static int id_2131951869 = 2131951869;
    public static int id_2131951870 = 2131951870;
    public static int id_2131951875 = 2131951875;
    public static int id_2131951876 = 2131951876;
    public static int id_2131951884 = 2131951884;
    public static int id_2131951891 = 2131951891;
    public static int id_2131951892 = 2131951892;

    public static int id_2131951893 = 2131951893;
    public static int id_2131951894 = 2131951894;
    public static int id_2131951895 = 2131951895;

    public static int id_2131951922 = 2131951922;
    public static int id_2131951949 = 2131951949;
}
