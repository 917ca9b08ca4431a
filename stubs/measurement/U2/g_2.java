/*
 * Stand-in for internals of the ad-measurement SDK that the ads SDK carries (see
 * app.startup.AppBootstrap), which cannot be had here: only the members AppBootstrap calls. Each
 * initializer keeps the application context it is given.
 */
package U2;

/**
 * Throws IllegalArgumentException; any non-null value, of any type, passes.
 */
public final class g_2 {

    /** Rejects a null argument with the given message. */
    public static void d(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }
}
