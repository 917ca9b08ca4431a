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
 * A tutorial page shown over the screen: the given layout, placed just below the target view,
 * on a dimmed overlay when asked, closed by a tap anywhere.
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
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> showOver(activity, layoutId, activity.findViewById(targetId), overlay, cancelable, null), delay);
    }

    /**
     * Shows the layout below the target (or at the top without one) and calls onClosed once the
     * page is gone. Nothing is shown once the activity is finishing.
     */
    public static Dialog showOver(Activity activity, int layoutId, View target, boolean overlay,
                                  boolean cancelable, Runnable onClosed) {
        if (activity.isFinishing()) {
            return null;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        FrameLayout root = new FrameLayout(activity);
        if (overlay) {
            root.setBackgroundColor(Color.argb(170, 0, 0, 0));
        }
        View page = LayoutInflater.from(activity).inflate(layoutId, root, false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        if (target != null) {
            int[] location = new int[2];
            target.getLocationInWindow(location);
            params.topMargin = location[1] + target.getHeight();
        }
        root.addView(page, params);
        root.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(root);
        dialog.setCancelable(cancelable);
        if (onClosed != null) {
            dialog.setOnDismissListener(d -> onClosed.run());
        }
        dialog.show();
        return dialog;
    }
}
