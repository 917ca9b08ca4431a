/*
 * Shows a one-page tutorial dialog. The fluent setters only record settings, and show() posts the
 * work to the main thread after the delay. showOver, which can also be called directly with an
 * onClosed callback, waits for the target's first layout if needed, measures the page and places
 * it from the target's position in the window.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

/**
 * A tutorial page shown over the screen: the given layout, placed just below the target view when
 * it fits there, else over the target's top part, on a dimmed overlay when asked, closed by a tap
 * anywhere.
 */
public class DialogBuilder {

    private final FragmentActivity activity;
    private int layoutId;
    private int targetId;
    private boolean overlay;
    private int delay;
    private boolean cancelable = true;

    private DialogBuilder(FragmentActivity activity) {
        this.activity = activity;
    }

    public static DialogBuilder with(FragmentActivity activity) {
        return new DialogBuilder(activity);
    }

    public DialogBuilder layout(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public DialogBuilder target(int viewId) {
        this.targetId = viewId;
        return this;
    }

    public DialogBuilder overlay() {
        this.overlay = true;
        return this;
    }

    /**
     * Milliseconds to wait before showing, so the screen has been laid out.
     */
    public DialogBuilder delay(int millis) {
        this.delay = millis;
        return this;
    }

    public DialogBuilder cancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public void show() {
        // The target is looked up only when the posted task runs; an id the activity does not hold
        // gives null, so the page goes at the top.
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> showOver(activity, layoutId, activity.findViewById(targetId), overlay, cancelable, null), delay);
    }

    /**
     * Shows the layout next to the target (or at the top without one) and calls onClosed once the
     * page is gone. A target not laid out yet is waited for. Nothing is shown once the activity is
     * finishing.
     */
    public static Dialog showOver(Activity activity, int layoutId, View target, boolean overlay,
                                  boolean cancelable, Runnable onClosed) {
        if (activity.isFinishing()) {
            return null;
        }
        if (target != null && !target.isLaidOut()) {
            target.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // The listener removes itself so it fires only once, and the retry is posted
                    // so it runs after the layout pass ends; the null returned means the caller
                    // never receives the dialog shown later.
                    v.removeOnLayoutChangeListener(this);
                    v.post(() -> showOver(activity, layoutId, target, overlay, cancelable, onClosed));
                }
            });
            return null;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        FrameLayout root = new FrameLayout(activity);
        if (overlay) {
            // Alpha 170 of 255 gives black that is about two-thirds opaque.
            root.setBackgroundColor(Color.argb(170, 0, 0, 0));
        }
        View page = LayoutInflater.from(activity).inflate(layoutId, root, false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        if (target != null) {
            int[] location = new int[2];
            target.getLocationInWindow(location);
            View window = activity.getWindow().getDecorView();
            // Measuring at the window's exact width with unbounded height gives the page's natural
            // height.
            page.measure(View.MeasureSpec.makeMeasureSpec(window.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int below = location[1] + target.getHeight();
            int room = window.getHeight() - page.getMeasuredHeight();
            // below is the target's bottom edge, and room is the lowest top that keeps the whole
            // page on screen. Example: window 2000, page 600, so room is 1400. A target at 300
            // that is 100 high gives below 400, so the page starts at 400. A target at 1600 gives
            // below 1700, so the margin is min(1600, 1400) = 1400 and the page covers the target.
            // A page taller than the window gets 0.
            params.topMargin = below <= room ? below : Math.max(0, Math.min(location[1], room));
        }
        root.addView(page, params);
        root.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(root);
        // cancelable governs only the back key; a tap on the root still dismisses the dialog when
        // it is false, and onClosed runs either way.
        dialog.setCancelable(cancelable);
        if (onClosed != null) {
            dialog.setOnDismissListener(d -> onClosed.run());
        }
        dialog.show();
        return dialog;
    }
}
