/*
 * Holds the purchase dialog's RecyclerView and records the fragment and the view model; it watches
 * no LiveData, so it rebinds only when a setter is called.
 */
package databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.resourceids.ViewIds;
import core.PurchaseViewModel;
import purchase.PurchaseDialogFragment;

/** Binding of fragment_purchase: the dialog's toolbar and the list of rows. */
public class FragmentPurchaseBinding extends BaseBinding {

    public final RecyclerView recyclerView;
    private PurchaseDialogFragment fragment;
    private PurchaseViewModel viewModel;

    public FragmentPurchaseBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById gives null when the layout has no view with this id, and recyclerView is
        // then null.
        recyclerView = root.findViewById(ViewIds.recyclerView);
    }

    public void setFragment(PurchaseDialogFragment fragment) {
        this.fragment = fragment;
        changed();
    }

    public void setViewModel(PurchaseViewModel viewModel) {
        this.viewModel = viewModel;
        changed();
    }

    @Override
    void bind() {
    }
}
