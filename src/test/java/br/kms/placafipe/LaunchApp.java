/*
 * Runs as a Robolectric test. It resolves the launcher activity through the package manager and
 * starts it with StandIns.launch. If that screen started another one within eight seconds of
 * looper time, it launches that one the same way. printTexts walks the shown view tree, and
 * screenshot draws the decor view into a PNG whose pixel size follows from the configured screen
 * qualifiers; native graphics mode lets that drawing produce real pixels.
 */
package br.kms.placafipe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start on this host: mvn -q test -Dtest=LaunchApp [-Dshot=file.png]. Launches the
 * manifest's launcher activity, lets its timer or ad answer pass, follows it to the screen it opens,
 * prints the texts shown there and writes a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        StandIns.start();
        Context ctx = RuntimeEnvironment.getApplication();
        // setPackage limits the query to this app, so found.get(0) is its own launcher activity.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
        List<ResolveInfo> found = ctx.getPackageManager().queryIntentActivities(main, 0);
        Activity activity = StandIns.launch(found.get(0).activityInfo.name, main);
        // Runs everything the main looper has due within eight seconds of simulated time.
        ShadowLooper.idleMainLooper(8, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // With no started intent, the first screen is the one reported and captured.
        if (next != null) {
            activity = StandIns.launch(next.getComponent().getClassName(), next);
        }
        StandIns.settle();
        System.out.println("Screen: " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView(), "");
        File png = new File(System.getProperty("shot", "target/screenshots/launch.png"));
        screenshot(activity, png);
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    static void screenshot(Activity a, File png) throws Exception {
        View root = a.getWindow().getDecorView();
        // The w360dp-h640dp-xhdpi qualifiers mean density 2, so the root measures 720 by 1280
        // pixels.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // getAbsoluteFile first, so a bare file name given as shot still has a parent directory to
        // create.
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void printTexts(View v, String indent) {
        // A view that is not visible, or that sits under a hidden parent, is skipped along with
        // all its children.
        if (v.getVisibility() != View.VISIBLE || !v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Each level of depth adds one space of indent to the printed lines.
            for (int i = 0; i < g.getChildCount(); i++) printTexts(g.getChildAt(i), indent + " ");
        }
    }
}
