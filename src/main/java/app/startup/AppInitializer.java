/*
 * Forwards to one shared AppBootstrap with the application context; after the first call,
 * AppBootstrap's flag makes later calls return early.
 */
package app.startup;

import android.content.Context;

public abstract class AppInitializer {

    private static AppBootstrap initializer = new AppBootstrap();

    public static void initialize(Context context) {
        initializer.initialize(context.getApplicationContext());
    }

    // indica se a inicialização já ocorreu:
    public static boolean isInitialized() {
        return initializer.isInitialized();
    }
}
