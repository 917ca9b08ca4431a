package app.startup;

import N2.e_2;

public abstract class StringUtils {

    public static String combine(String one, String another) {
        // Passes both arguments, in this order, to e_2.e and returns its result.
        return e_2.e(one, another);
    }

}
