package app.startup;

import R2.i_2;
import R2.j_2;

import U2.g_2;

import android.content.Context;

public class AppBootstrap {

    // flag que indica se o applicationContext já foi inicializado:
    private boolean initialized;

    // checks to ensure the Context parameter is not null:
    private void checkContext(Context applicationContext) {
        g_2.d(applicationContext, "Application Context cannot be null");
    }

    // invocando inicializadores:
    void initialize(Context context) {

        // The context is checked before the flag, so a null argument is rejected even after
        // initialization has run.
        checkContext(context);
        if (isInitialized()) {
            return;
        }
        // indicando que a inicialização foi efetuada (flag):
        setInitialized(true);

        // The flag is already set, so if any call below throws, later calls return early and never
        // retry the remaining steps.
        i_2.d().b(context);
        R2.b_2.k().b(context);
        U2.a_2.b(context);
        U2.c_2.d(context);
        U2.e_2.c(context);
        R2.g_2.c().b(context);
        R2.a_2.a().b(context);
        j_2.f().b(context);
    }

    void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    boolean isInitialized() {
        return initialized;
    }
}
