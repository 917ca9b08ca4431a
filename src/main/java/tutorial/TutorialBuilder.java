/*
 * Collects a layout id, a target view and an optional listener through chained setters, and show
 * passes them with the activity to DialogBuilder.showOver. build returns the same instance and
 * changes nothing, so show works with or without it. A layout id never set stays 0 and an unset
 * target stays null; both are passed on as they are.
 */
package tutorial;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ui.DialogBuilder;

/**
 * One step of a tutorial: a layout shown over the screen, pointing at a view, closed by a tap;
 * then the listener hears that the step is done.
 */
public class TutorialBuilder {

    public interface Listener {
        void onComplete();
    }

    private final FragmentActivity activity;
    private int layoutId;
    private Listener listener;
    private View target;

    private TutorialBuilder(FragmentActivity activity) {
        this.activity = activity;
    }

    public static TutorialBuilder with(FragmentActivity activity) {
        return new TutorialBuilder(activity);
    }

    public TutorialBuilder text(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public TutorialBuilder setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public TutorialBuilder target(View target) {
        this.target = target;
        return this;
    }

    public TutorialBuilder build() {
        return this;
    }

    public void show() {
        // With no listener, null goes to showOver; otherwise the listener's onComplete is the
        // callback, run whenever showOver calls it.
        DialogBuilder.showOver(activity, layoutId, target, true, true,
                listener == null ? null : listener::onComplete);
    }
}
