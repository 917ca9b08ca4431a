/*
 * Stand-in for internals of the ad-measurement SDK that the ads SDK carries (see
 * app.startup.AppBootstrap), which cannot be had here: only the members AppBootstrap calls. Each
 * initializer keeps the application context it is given.
 */
package U2;

import android.content.Context;

/**
 * c only keeps the context in a static field.
 */
public final class e_2 {

    private static Context context;

    public static void c(Context applicationContext) {
        context = applicationContext;
    }
}
