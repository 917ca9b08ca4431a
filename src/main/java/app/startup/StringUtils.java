package app.startup;

import kotlin.jvm.internal.Intrinsics;

public abstract class StringUtils {

    public static String combine(String one, String another) {
        // Passes both arguments, in this order, to Intrinsics.stringPlus and returns its result.
        return Intrinsics.stringPlus(one, another);
    }

}
