/*
 * Subclasses' typed setters call changed(), which flags the views and schedules a rebind;
 * executeBindings then runs bind().
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * What the data-binding compiler would generate for the purchase layouts, written by hand: the
 * bindings rebind whenever a variable is set or a LiveData they watch changes.
 */
abstract class BaseBinding extends ViewDataBinding {

    /**
     * Starts true so that the first pending-bindings pass runs bind().
     */
    private boolean dirty = true;

    BaseBinding(Object bindingComponent, View root, int liveDataCount) {
        super(bindingComponent, root, liveDataCount);
        setRootTag(root);
    }

    /** Marks the views stale after a variable changed. */
    void changed() {
        dirty = true;
        requestRebind();
    }

    abstract void bind();

    @Override
    protected void executeBindings() {
        // Cleared before bind(), so a change made during bind() marks the views stale again.
        dirty = false;
        bind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        dirty = true;
        // Returning true tells ViewDataBinding that a watched LiveData changed and a rebind is
        // needed.
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Variables cannot be set by id; only the subclasses' typed setters take effect.
        return false;
    }

    @Override
    public void invalidateAll() {
        changed();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }
}
