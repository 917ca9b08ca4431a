package br.kms.placafipe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * What a device would provide and this host does not: the stand-in FIPE and update server, and
 * ProcessLifecycleOwner, which Robolectric leaves uninitialized. Also runs the app's background
 * work to its end, and checks where a tutorial page lies.
 */
public final class StandIns {

    private StandIns() {
    }

    public static void start() throws Exception {
        standin.FipeStandIn.start();
        // Running the androidx startup provider under the app's authority is what initializes
        // ProcessLifecycleOwner here.
        Robolectric.setupContentProvider(InitializationProvider.class, "br.kms.placafipe.androidx-startup");
    }

    /**
     * Forgets the database and the view-model factory of an earlier test's application, as a new
     * process would.
     */
    public static void newProcess() throws Exception {
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class
                .getDeclaredField("sInstance");
        factory.setAccessible(true);
        // Clearing the cached factory makes the next view-model lookup build one over the current
        // Application instead of the earlier test's.
        factory.set(null, null);
        java.lang.reflect.Field instance = br.kms.placafipe.db.AppDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The database is closed before the field is cleared and the file deleted, so no open
        // connection is left on a database that is about to vanish.
        if (instance.get(null) != null) {
            ((br.kms.placafipe.db.AppDatabase) instance.get(null)).close();
            instance.set(null, null);
        }
        RuntimeEnvironment.getApplication().deleteDatabase("historico-db");
    }

    /** Builds and shows the named activity, as the system would on this intent. */
    public static Activity launch(String className, Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(className);
        return Robolectric.buildActivity(cls, intent.setClassName(RuntimeEnvironment.getApplication(), className))
                .setup().get();
    }

    /** Lets posted work, background threads' answers included, run. */
    public static void settle() throws InterruptedException {
        // Twenty rounds of idling and a 50 ms sleep give background threads about a second to post
        // their results; the last idle runs whatever they posted during the final sleep.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The top of a shown tutorial page in its window, once it is checked that all its text lies inside the window. */
    public static int tutorialPageTop(Dialog dialog) {
        TextView page = (TextView) ((ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        int[] at = new int[2];
        page.getLocationInWindow(at);
        Assert.assertTrue(at[1] >= 0 && at[1] + page.getHeight() <= dialog.getWindow().getDecorView().getHeight());
        // The page must be tall enough for its laid-out text plus padding, so no line of it is cut
        // off.
        Assert.assertTrue(page.getHeight() >= page.getLayout().getHeight() + page.getTotalPaddingTop() + page.getTotalPaddingBottom());
        return at[1];
    }
}
