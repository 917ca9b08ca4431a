/*
 * Binds the product row. setSku and setFragment may be called in either order; once both are set,
 * watch() fetches the two LiveData from the fragment. Each bind() registers them in slots 0 and 1,
 * so a change in either one rebinds the row.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import app.resourceids.ViewIds;
import com.android.billingclient.api.Purchase;
import core.PurchaseViewModel;
import purchase.PurchaseDialogFragment;

/**
 * Binding of item_link, the product row: its title once Play has named and priced it, the
 * description and price, and the buy button, off once the product is purchased.
 */
public class ItemLinkBinding extends BaseBinding {

    public final TextView title;
    public final TextView description;
    public final TextView price;
    public final Button buyButton;
    private String sku;
    private PurchaseViewModel.ItemDetails item;
    private PurchaseDialogFragment listener;
    private PurchaseDialogFragment fragment;
    private LiveData purchaseState;
    private LiveData skuState;

    public ItemLinkBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 2);
        title = root.findViewById(ViewIds.itemTitle);
        description = root.findViewById(ViewIds.itemDescription);
        price = root.findViewById(ViewIds.itemPrice);
        buyButton = root.findViewById(ViewIds.buyButton);
    }

    public void setSku(String sku) {
        this.sku = sku;
        watch();
    }

    public void setItem(PurchaseViewModel.ItemDetails item) {
        this.item = item;
        changed();
    }

    public void setListener(PurchaseDialogFragment listener) {
        this.listener = listener;
        changed();
    }

    public void setFragment(PurchaseDialogFragment fragment) {
        this.fragment = fragment;
        // The view lifecycle owner means the registered LiveData are observed only while the
        // fragment's view exists.
        setLifecycleOwner(fragment.getViewLifecycleOwner());
        watch();
    }

    private void watch() {
        if (fragment != null && sku != null) {
            purchaseState = fragment.buildPurchaseState(sku);
            skuState = fragment.observeSku(sku);
        }
        changed();
    }

    private static void show(TextView view, Object value) {
        if (value != null) {
            // A null value leaves the text as it was, so the view keeps its previous text until a
            // value arrives.
            view.setText((CharSequence) value);
        }
    }

    @Override
    void bind() {
        // Re-registering on each pass moves the slot to the current LiveData; a null LiveData only
        // clears the slot.
        updateLiveDataRegistration(0, purchaseState);
        updateLiveDataRegistration(1, skuState);
        if (purchaseState != null) {
            show(title, purchaseState.getValue());
        }
        if (item != null) {
            show(description, item.description.getValue());
            show(price, item.price.getValue());
        }
        // Comparing through Integer.equals is null-safe: the button is on before skuState has a
        // value and while it holds PENDING, and only PURCHASED turns it off.
        buyButton.setEnabled(skuState == null
                || !Integer.valueOf(Purchase.PurchaseState.PURCHASED).equals(skuState.getValue()));
        // The listener is set on every bind, so a null listener clears the click handler.
        buyButton.setOnClickListener(listener == null ? null : v -> listener.makePurchase(sku));
    }
}
