/*
 * Holds the information text view and records the fragment; setting the fragment schedules a
 * rebind, and the binding watches no LiveData.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import app.resourceids.ViewIds;
import purchase.PurchaseDialogFragment;

/** Binding of item_text: the dialog's information text. */
public class ItemTextBinding extends BaseBinding {

    public final TextView text;
    private PurchaseDialogFragment fragment;

    public ItemTextBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Null when item_text has no view with this id.
        text = root.findViewById(ViewIds.text);
    }

    public void setFragment(PurchaseDialogFragment fragment) {
        this.fragment = fragment;
        changed();
    }

    @Override
    void bind() {
    }
}
