/*
 * Stand-in for internals of the ad-measurement SDK that the ads SDK carries (see
 * app.startup.AppBootstrap), which cannot be had here: only the members AppBootstrap calls. Each
 * initializer keeps the application context it is given.
 */
package R2;

/**
 * Hands out one shared holder, made eagerly.
 */
public final class i_2 extends ContextHolder {

    private static final i_2 INSTANCE = new i_2();

    public static i_2 d() {
        return INSTANCE;
    }
}
