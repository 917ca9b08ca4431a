/*
 * A dialog fragment showing a purchase screen: a list with an info text row and one purchasable
 * "premium" row, under a toolbar with a back button that dismisses the dialog. onCreateView
 * inflates the binding, fills the shared item list and sets up the toolbar. onViewCreated then
 * creates the PurchaseViewModel from the application's repository and attaches an adapter over
 * that same list. buildPurchaseState, observeSku and makePurchase use the view model, so they work
 * only after onViewCreated has run.
 */
package purchase;

import app.resourceids.AppResources;
import app.resourceids.StyleIds;
import resources.DrawableRes;
import app.resourceids.LayoutIds;
import core.PurchaseViewModel;
import app.resourceids.ViewIds;

import databinding.FragmentPurchaseBinding;

import android.os.Bundle;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.kms.placafipe.PlacaFipeApplication;

import java.util.ArrayList;
import java.util.List;

public class PurchaseDialogFragment extends DialogFragment {

    private PurchaseViewModel viewModel;
    private FragmentPurchaseBinding binding;

    /**
     * Created once per fragment and handed to each new adapter; populateItems clears it first, so
     * recreating the view does not duplicate rows.
     */
    private final List items;

    public PurchaseDialogFragment() {
        items = new ArrayList();
    }

    // Combines the item's title and its availability into one displayed value
    public LiveData buildPurchaseState( final String sku ) {
        // Both sources feed one mediator, and a change in either re-runs setTitleText. Example: if
        // the title "X" arrives while availability is still null, nothing is emitted; once
        // availability arrives, "X" is emitted as a SpannableString.
        final LiveData title = viewModel.getItemDetails(sku).title;
        final LiveData availability = viewModel.getAvailability(sku);

        final MediatorLiveData result = new MediatorLiveData<>();

        result.addSource(title, titleValue -> {
            setTitleText(result, title, availability, sku);
        });

        Log.e("Trivial", "next combine");
        result.addSource(availability, available -> {
            setTitleText(result, title, availability, sku);
        });

        return result;
    }

    private void setTitleText(final MediatorLiveData result, final LiveData title,
                                     final LiveData availability, final String sku) {
        final String titleText = (String) title.getValue();
        final Boolean available = (Boolean) availability.getValue();

        // Emits only when both values are present. Availability acts only as a non-null gate, so
        // false still emits the title.
        if (titleText != null && available != null) {
            SpannableString spanString = new SpannableString(titleText);
            result.setValue(spanString);
        }
    }

    public LiveData observeSku(String sku) {
        return viewModel.observeSkuState(sku);
    }

    void populateItems() {
        items.clear();

        // The info text goes at position 0 as type 0, and the "premium" SKU goes at position 1 as
        // type 1, which the adapter renders as a link row.
        items.add( new ItemListAdapter.ListItem( getText(AppResources.purchaseInfo), 0));

        items.add( new ItemListAdapter.ListItem( "premium", 1));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called in onCreate, before the dialog is created, so the style applies to it.
        setStyle( DialogFragment.STYLE_NORMAL, StyleIds.purchaseDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =
                DataBindingUtil.inflate(inflater, LayoutIds.fragmentPurchase, container, false);
        binding.setFragment(this);

        populateItems();

        final Toolbar toolbar = binding.getRoot().findViewById(ViewIds.toolbar);
        toolbar.setNavigationIcon(DrawableRes.navigationBack);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        toolbar.setTitle(AppResources.purchaseTitle);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view hierarchy; any later use of binding
        // before the next onCreateView throws NullPointerException.
        binding = null;
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The cast assumes the hosting activity's application object is the app's own Application
        // subclass that exposes services.repository.
        PurchaseViewModel.Factory purchaseFactory = new PurchaseViewModel.Factory(
                ((PlacaFipeApplication)getActivity().getApplication()).services.repository);

        // The provider is scoped to this fragment; it returns the existing view model if one
        // exists and uses the factory only the first time.
        viewModel = new ViewModelProvider(this, purchaseFactory).get(PurchaseViewModel.class);

        binding.setViewModel(viewModel);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter receives the list filled in onCreateView, so rows appear only if
        // onCreateView ran first.
        binding.recyclerView.setAdapter( new ItemListAdapter( items,
                viewModel, this));
    }

    public void makePurchase(final String sku) {
        Log.e("Trivial", "makePurchase fragment buysku");
        // The purchase call is given the hosting activity, which must be attached at this point.
        viewModel.purchase( getActivity(), sku);
    }
}
