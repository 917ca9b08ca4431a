/*
 * Shows a list of AnoOption items in a dialog, filters it with a toolbar SearchView, and reports
 * the picked item to a listener. newInstance stores the title, type and items in the arguments,
 * and onCreate reads them back. onCreateView wires up the toolbar, the SearchView and a
 * RecyclerView whose BrandListAdapter starts on the full list. Each query change rebuilds
 * filteredItems from items by case-insensitive substring match on the label and hands that list to
 * the adapter. A click resolves its position against the list being shown, calls the listener
 * method chosen by type, hides the keyboard and dismisses the dialog.
 */
package app.renlera.ui;

import app.core.AppLog;
import app.renlera.model.AnoOption;
import resources.DrawableRes;
import app.resourceids.LayoutIds;
import app.resourceids.MenuIds;
import app.resourceids.StyleIds;
import app.resourceids.ViewIds;
import app.list.BrandListAdapter;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SearchDialogFragment extends DialogFragment implements SearchView.OnQueryTextListener {

    /**
     * Set only from the arguments and never changed by filtering; an empty query hands it back to
     * the adapter. Elements are cast to AnoOption, so it must hold nothing else.
     */
    private ArrayList items; // lista original
    /**
     * Empty means no filter is active; the click handler relies on this to decide which list a
     * position indexes.
     */
    private List filteredItems; // itens no padrão da pesquisa

    private BrandListAdapter adapter;
    /**
     * The exact strings "marca" and "modelo" select the brand and model callbacks; any other
     * string selects onVersionSelected.
     */
    private String type = "marca"; // marca|modelo|versão
    private OnItemSelectedListener listener;

    private String searchTitle = "Selecione";

    /**
     * Interface for notify who implements the dialog.
     */
    public interface OnItemSelectedListener {
        void onBrandSelected(String name, String code);
        void onModelSelected(String name, String code);
        void onVersionSelected(String name, String code);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        AppLog.log("texto changed: " + newText);

        if (newText.isEmpty()) {
            filteredItems.clear();
            adapter.setItems(items);

        } else {
            // Always filters the full list, not the previous result, so deleting characters widens
            // the match: with labels Fiat, Ford and Ferrari, "ra" gives [Ferrari], and going back
            // to "r" gives [Ford, Ferrari] again.
            filteredItems = filterItems(newText);
            adapter.setItems(filteredItems);
        }
        adapter.notifyDataSetChanged();
        // Returning false leaves SearchView free to run its default handling.
        return false;
    }

    private List filterItems(String query)
    {
        // Both the query and each label are lowered with the default locale, so the match ignores
        // case.
        query = query.toLowerCase(); // texto em lowercase
        List tmpFilteredList = new ArrayList(); // guarda resultados
        for (AnoOption item : (ArrayList<AnoOption>) items) {

            if (item.getLabel().toLowerCase().contains(query)) {
                tmpFilteredList.add(item);
            }
        }
        return tmpFilteredList;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        AppLog.log("texto submited: " + query);

        return false;
    }

    // configurando valores passados:
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, StyleIds.searchDialog);

        if (getArguments() != null) {
            // A key missing from the arguments yields null here and replaces the default title or
            // type; with no arguments at all the defaults stay and items stays null.
            searchTitle = getArguments().getString("searchTitle");
            type = getArguments().getString("tipo");
            items = getArguments().getParcelableArrayList("items");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        View view = inflater.inflate(LayoutIds.searchDialog, container, false);

        final Toolbar toolbar = view.findViewById(ViewIds.toolbar);
        toolbar.setNavigationIcon(DrawableRes.navigationIcon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissKeyboard();
                SearchDialogFragment.this.dismiss();
            }
        });

        toolbar.inflateMenu (MenuIds.searchMenu);
        toolbar.setTitle (searchTitle);

        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) toolbar.getMenu().findItem(ViewIds.searchItem).getActionView();

        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        searchView.setOnQueryTextListener(this);

        searchView.setQueryHint(searchTitle);

        // Starts empty on each view creation, so the list opens unfiltered.
        filteredItems = new ArrayList();

        RecyclerView recyclerView = view.findViewById(ViewIds.recyclerView);
        RecyclerView.LayoutManager listLayoutManager = new LinearLayoutManager(getContext());

        recyclerView.setLayoutManager(listLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new BrandListAdapter(getContext(), items, new BrandListAdapter.Listener() {
            @Override
            public void onItemClick(int position) {

                // The position indexes the list the adapter currently shows. With items [Fiat,
                // Ford, Ferrari] and query "r", filteredItems is [Ford, Ferrari], so position 1 is
                // Ferrari, not items.get(1), which is Ford.
                AnoOption o = (AnoOption)
                        (!getFilteredItems().isEmpty() ? getFilteredItems().get(position) :
                                getItems().get(position));

                // With no listener set, the click is ignored and the dialog stays open.
                if (getListener() == null) {
                    return;
                }
                // The label is the name shown and the value is the code.
                String name = o.getLabel();
                String code = o.getValue();
                if (getType().equals("marca")) {
                    getListener().onBrandSelected(name, code);
                } else if (getType().equals("modelo")) {
                    getListener().onModelSelected(name, code);
                } else {
                    getListener().onVersionSelected(name, code);
                }

                dismissKeyboard();
                SearchDialogFragment.this.dismiss();
            }
        });
        recyclerView.setAdapter(adapter);

        return view;
    }

    private void dismissKeyboard() {
        hideKeyboard();
    }

    private void hideKeyboard() {
        if (getDialog() == null || getActivity() == null) {
            return;
        } else if ((getDialog().getWindow() == null)) {
            return;
        }
        // Marks the window's soft input as hidden, then hides the keyboard now through the content
        // view's window token; HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with
        // SHOW_FORCED.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getDialog().getWindow().getDecorView().findViewById(android.R.id.content);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * The keys written here must match those read in onCreate; hint becomes both the toolbar title
     * and the query hint.
     */
    public static SearchDialogFragment newInstance(String type, String hint, ArrayList items) {

        SearchDialogFragment searchDialog = new SearchDialogFragment();

        Bundle arguments = new Bundle();
        arguments.putString("searchTitle", hint);
        arguments.putString("tipo", type);
        arguments.putParcelableArrayList("items", items);

        searchDialog.setArguments(arguments);
        return searchDialog;
    }

    private OnItemSelectedListener getListener() {
        return this.listener;
    }

    /**
     * Kept only in this field, not in the arguments, so an instance recreated from its arguments
     * has no listener until this is called again.
     */
    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private List getFilteredItems() { return this.filteredItems; } // itens de pesquisa

    private ArrayList getItems() { return this.items; } // itens sem modificação da pesquisa

    private String getType() { return type; }
}
