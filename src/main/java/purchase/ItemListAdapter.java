/*
 * RecyclerView adapter over a list of ListItem entries with two row kinds. Type 0 is a text row
 * bound through ItemTextBinding; any other type is a purchasable-item row bound through
 * ItemLinkBinding. getItemViewType reads each entry's type, and onCreateViewHolder inflates the
 * matching layout into an ItemViewHolder. bind then fills whichever binding that holder carries,
 * using the view model for item details and the fragment as listener. The adapter keeps the list
 * reference it is given, so the fragment that fills the list shares it.
 */
package purchase;

import app.resourceids.LayoutIds;
import core.PurchaseViewModel;

import databinding.ItemLinkBinding;
import databinding.ItemTextBinding;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ItemListAdapter extends RecyclerView.Adapter {

    /**
     * Carries both binding slots, but only the one matching the type it was created for is
     * non-null.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {

        final ItemTextBinding textBinding;
        final ItemLinkBinding linkBinding;

        public ItemViewHolder(final View root, final int viewType, final ItemTextBinding binding,
            final ItemLinkBinding linkBinding) {
            super(root);
            this.textBinding = binding;
            this.linkBinding = linkBinding;
        }

        void bind(final ListItem item, final PurchaseViewModel presenter,
                    final PurchaseDialogFragment listener) {
            ViewDataBinding binding;
            // The branch follows the item's type, not the holder's. This relies on RecyclerView
            // reusing holders only for the same view type; otherwise the chosen binding is null
            // and a NullPointerException follows.
            if( ListItem.typeOf(item) == 0 ) {
                textBinding.text.setText(item.getText());
                // LinkMovementMethod makes link spans inside the text clickable.
                textBinding.text.setMovementMethod(LinkMovementMethod.getInstance());

                textBinding.setFragment(listener);
                binding = textBinding;
            }
            else {
                // For link rows the item's text is the SKU, used both as a binding value and as
                // the key for looking up item details.
                linkBinding.setSku(item.getText().toString());
                linkBinding.setItem(presenter.getItemDetails(item.getText().toString()));

                linkBinding.description.setMovementMethod(LinkMovementMethod.getInstance());

                linkBinding.setListener(listener);
                linkBinding.setFragment(listener);
                binding = linkBinding;
            }
            // Applies the bound variables immediately, so a recycled row does not show the
            // previous item's values until the next frame.
            binding.executePendingBindings();
        }
    }

    /**
     * An entry's text plus its view type; 0 means a text row and any other value means a link row.
     */
    static class ListItem {
        private final CharSequence text;
        private final int viewType;

        public CharSequence getText() {
            return text;
        }

        public ListItem(final CharSequence text, final int viewType) {
            this.text = text;
            this.viewType = viewType;
        }

        static int typeOf(final ListItem item) {
            return item.viewType;
        }
    }

    /**
     * An untyped list, so every element is cast to ListItem when read; any other element type
     * throws ClassCastException.
     */
    private final List items;
    private final PurchaseViewModel presenter;
    private final PurchaseDialogFragment listener;

    public ItemListAdapter(final List items, final PurchaseViewModel presenter,
                           final PurchaseDialogFragment listener) {
        this.items = items;
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(final int position ) {
        return ListItem.typeOf( (ListItem)items.get(position));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Holders reaching here come from onCreateViewHolder, which creates only ItemViewHolder,
        // so the cast matches.
        bindItem( (ItemViewHolder) holder, position );
    }

    public void bindItem(final ItemViewHolder holder, final int position) {
        holder.bind((ListItem) items.get(position), presenter, listener);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View root;
        ItemTextBinding textBinding = null;
        ItemLinkBinding linkBinding = null;
        // Any non-zero type inflates the link layout, matching the else branch in bind.
        if( viewType == 0 ) {
            textBinding = DataBindingUtil.inflate(inflater, LayoutIds.itemText, parent, false);
            root = textBinding.getRoot();
        } else {
            linkBinding = DataBindingUtil.inflate(inflater, LayoutIds.itemLink, parent, false);
            root = linkBinding.getRoot();
        }
        return new ItemViewHolder( root, viewType, textBinding, linkBinding );
    }

}
