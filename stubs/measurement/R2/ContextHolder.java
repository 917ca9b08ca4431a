/*
 * Stand-in for internals of the ad-measurement SDK that the ads SDK carries (see
 * app.startup.AppBootstrap), which cannot be had here: only the members AppBootstrap calls. Each
 * initializer keeps the application context it is given.
 */
package R2;

import android.content.Context;

/**
 * b only keeps the context, replacing any earlier one.
 */
public abstract class ContextHolder {

    private Context context;

    public void b(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
