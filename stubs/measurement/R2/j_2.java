/*
 * Stand-in for internals of the ad-measurement SDK that the ads SDK carries (see
 * app.startup.AppBootstrap), which cannot be had here: only the members AppBootstrap calls. Each
 * initializer keeps the application context it is given.
 */
package R2;

/**
 * Hands out one shared holder, made eagerly.
 */
public final class j_2 extends ContextHolder {

    private static final j_2 INSTANCE = new j_2();

    public static j_2 f() {
        return INSTANCE;
    }
}
