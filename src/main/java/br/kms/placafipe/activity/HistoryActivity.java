/*
 * Shows saved vehicle lookups as a list that can be searched, opened, or multi-selected for
 * deletion. The ResultViewModel's results feed setItems, which replaces items and shows the whole
 * list. Typing in the toolbar SearchView narrows the adapter to the output of filterItems, held in
 * filteredItems. Taps resolve their position against filteredItems when it is non-empty and
 * against items otherwise, so both lists must stay in step with what the adapter shows. A long
 * press opens an ActionMode whose selection lives in each Listing's selected flag, and on resume
 * an interstitial is shown once the application counter passes 2.
 */
package br.kms.placafipe.activity;

import app.renlera.model.Listing;
import app.renlera.model.VehicleLookup;
import app.resourceids.AppResources;
import app.resourceids.LayoutIds;
import app.resourceids.MenuIds;
import app.resourceids.ViewIds;
import app.renlera.viewmodel.ResultViewModel;
import app.core.AdManager;
import app.core.AppLog;
import app.list.VehicleAdAdapter;

import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.kms.placafipe.PlacaFipeApplication;

import java.util.ArrayList;
import java.util.List;

public class HistoryActivity extends BaseActivity implements SearchView.OnQueryTextListener {

    /**
     * Full history as last delivered by the view model; setItems swaps in a new list rather than
     * editing this one.
     */
    private ArrayList<Listing> items;
    /**
     * Current search matches. When empty, the adapter is showing items, which is the test both
     * click handlers use to pick the list to index.
     */
    private List<Listing> filteredItems;
    private RecyclerView recyclerView;
    /**
     * Non-null only while multi-select is open. onDestroyActionMode resets it, and onItemClick
     * uses it to choose between opening details and toggling selection.
     */
    private ActionMode actionMode;
    private ResultViewModel resultViewModel;
    private VehicleAdAdapter adapter;

    public HistoryActivity() {
        super();
    }

    /**
     * Returns, in items order, each listing where the lowercased filter occurs as a substring of
     * any of six vehicle fields. For example, "2020" matches a year of "2020" and also a code
     * containing those digits. Every vehicle and all six fields must be non-null, since each is
     * lowercased.
     */
    private List<Listing> filterItems(final String filter) {
        String lowerCaseFilter = filter.toLowerCase();
        List<Listing> filteredList = new ArrayList<>();

        for (Listing item : items) {
            // Acessando o Vehicle dentro do Listing
            String marca = item.getVehicle().getBrand().toLowerCase();
            String modelo = item.getVehicle().getModelName().toLowerCase();
            String ano = item.getVehicle().getYear().toLowerCase();
            String combustivel = item.getVehicle().getFuel().toLowerCase();
            String codigoFipe = item.getVehicle().getCode().toLowerCase();
            String versao = item.getVehicle().getVersion().toLowerCase();

            // Verificando se o filtro está em qualquer atributo do objeto Vehicle
            if (marca.contains(lowerCaseFilter) || modelo.contains(lowerCaseFilter) ||
                    ano.contains(lowerCaseFilter) || combustivel.contains(lowerCaseFilter) ||
                    codigoFipe.contains(lowerCaseFilter) || versao.contains(lowerCaseFilter)) {
                filteredList.add(item);
            }
        }
        return filteredList;
    }

    /**
     * Builds the callback for the multi-select mode started on long press: it inflates the delete
     * menu, handles delete, and undoes every selection when the mode closes.
     */
    private ActionMode.Callback createActionModeCallback() {
        return new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                getMenuInflater().inflate(MenuIds.menu_history_action_mode, menu);
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                // Returning true keeps the inflated menu; nothing in it changes between
                // invocations.
                return true;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                // Selection is read from the full items list, so listings selected before a search
                // narrowed the view are included too.
                List<Listing> selectedItems = getSelectedItems();
                if (item.getItemId() == ViewIds.action_delete) {
                    List<VehicleLookup> selectedVehicles = new ArrayList<>();
                    for (Listing listing : selectedItems) {
                        VehicleLookup vehicle = listing.getVehicle();
                        selectedVehicles.add(vehicle);
                        // Removes the listing from the search result so a filtered view stops
                        // showing it. Items is not changed here; it only changes when the observed
                        // results call setItems.
                        filteredItems.remove(listing);
                    }

                    // Chama o ViewModel para deletar os veículos
                    resultViewModel.deleteVehicles(selectedVehicles);

                    // Atualiza o RecyclerView após deletar os itens
                    recyclerView.getAdapter().notifyDataSetChanged();

                    // Finishing runs onDestroyActionMode, which clears the remaining flags and
                    // nulls actionMode.
                    mode.finish();
                }
                // Every item click is reported as handled, including ones other than delete.
                return true;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                // Nulling this lets the next long press open a new mode and makes taps open
                // details again.
                actionMode = null;
                // Flags live on the Listing objects, so they are cleared across all of items, not
                // only the rows visible under a filter.
                for (Listing item : items) {
                    if (item != null) {
                        item.setSelected(false);
                    }
                }
                recyclerView.getAdapter().notifyDataSetChanged();
            }


        };
    }


    /**
     * Collects selected listings in items order, skipping null entries. An empty result is what
     * makes onItemClick close the mode.
     */
    private ArrayList<Listing> getSelectedItems() {
        ArrayList<Listing> selectedItems = new ArrayList<>();
        for (Listing item : items) {
            // Como item é do tipo Listing, então você já pode verificar se está selecionado
            if (item != null && item.isSelected()) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }


    /**
     * Target of the results observer. The cast requires the delivered list to be an ArrayList, or
     * it throws ClassCastException.
     */
    private void setItems(List<Listing> veiculos) {
        this.items = (ArrayList<Listing>) veiculos;
        // The adapter now shows every item, so taps must index items and not an older filter.
        filteredItems.clear();
        adapter.setItems(items); // Atualiza o adaptador com os dados
        adapter.notifyDataSetChanged(); // Notifica o adaptador sobre a mudança
    }


    /**
     * Titles the mode with the selected count, for example "3" after three listings are picked. It
     * does nothing while no mode is open.
     */
    private void updateActionModeTitle() {
        if (actionMode != null) {
            List<Listing> selectedItems = getSelectedItems(); // Lista de Listings selecionados
            actionMode.setTitle(String.valueOf(selectedItems.size()));
        }
    }

    /**
     * Empty text restores the full list and empties filteredItems so taps index items; any other
     * text replaces filteredItems with a fresh match list. Returning false leaves the SearchView's
     * default handling in place.
     */
    @Override
    public boolean onQueryTextChange(String s) {

        if (s.isEmpty()) {
            filteredItems.clear();
            adapter.setItems(items);
        } else {
            filteredItems = filterItems(s);
            adapter.setItems(filteredItems);
        }
        adapter.notifyDataSetChanged();
        return false;
    }

    /**
     * Submitting adds nothing, since filtering already runs on every text change.
     */
    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_history);
        setupToolbar();
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);

        }

        resultViewModel = new ViewModelProvider(this).get(ResultViewModel.class);
        // LiveData delivers only once the activity is at least started. The lists and adapter that
        // setItems touches are therefore created below, in this same onCreate, before the first
        // delivery can arrive.
        resultViewModel.getResults().observe(this, results -> setItems(results));

        items = new ArrayList<>();
        filteredItems = new ArrayList<>();
        recyclerView = findViewById(ViewIds.recycler_history);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The adapter starts on the same items instance; setItems and onQueryTextChange later swap
        // the list it displays.
        adapter = new VehicleAdAdapter(getApplicationContext(), items, new VehicleAdAdapter.Listener() {
            @Override
            public void onItemClick(int position) {
                // The position is relative to the list the adapter shows: filteredItems when it is
                // non-empty, items otherwise.
                Listing listing = filteredItems.isEmpty() ? items.get(position) : filteredItems.get(position);

                // Outside multi-select, a tap opens ResultActivity. The vehicle and its price
                // entries travel in a Bundle under "args", read back there with the same "veiculo"
                // and "fipes" keys.
                if (actionMode == null) {
                    // Intent para explicitamente definir a Activity de destino
                    Intent intent = new Intent(HistoryActivity.this, ResultActivity.class);
                    Bundle args = new Bundle();
                    args.putParcelable("veiculo", listing.getVehicle());
                    args.putParcelableArrayList("fipes", listing.getFipes());
                    intent.putExtra("args", args);
                    startActivity(intent);
                } else {
                    // In multi-select, a tap toggles the listing. Deselecting the last one closes
                    // the mode; otherwise the count title and the rows are refreshed.
                    listing.toggleSelected();
                    if (getSelectedItems().isEmpty()) {
                        actionMode.finish();
                    } else {
                        updateActionModeTitle();
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }
            }


            @Override
            public void onItemLongClick(int position) {
                // A long press while a mode is open is ignored, so only the first one starts
                // selection.
                if (actionMode != null) return;
                // The mode is assigned before updateActionModeTitle, which would skip the title
                // while actionMode is still null.
                actionMode = startSupportActionMode(createActionModeCallback());
                Listing listing = filteredItems.isEmpty() ? items.get(position) : filteredItems.get(position);
                listing.toggleSelected();
                recyclerView.getAdapter().notifyDataSetChanged();
                updateActionModeTitle();
                AppLog.log("Long click");
            }
        });

        recyclerView.setAdapter(adapter);


    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(MenuIds.menu_history, menu);
        // Binds the search action's SearchView to this activity's searchable configuration and
        // routes its text changes to onQueryTextChange.
        final SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        final MenuItem myActionMenuItem = menu.findItem(ViewIds.action_search);
        final SearchView searchView = (SearchView) myActionMenuItem.getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setOnQueryTextListener(this);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onPause() {

        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Clearing asks for confirmation first. On confirm, the view model clears everything and
        // filteredItems is emptied so taps fall back to items.
        if (item.getItemId() == ViewIds.action_clear_history) {
            new AlertDialog.Builder(HistoryActivity.this)
                    .setTitle(AppResources.clear_history_title)
                    .setMessage(AppResources.clear_history_message)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setPositiveButton(getString(AppResources.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            resultViewModel.clearAll();
                            filteredItems.clear();
                            recyclerView.getAdapter().notifyDataSetChanged();
                        }
                    })
                    .setNegativeButton(getString(AppResources.cancel), null)
                    .show();
        }


        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onResume() {
        super.onResume();
        // ResultActivity adds to this counter on creation and on Up. Once more than two increments
        // have built up, an interstitial is shown and the counter starts over.
        PlacaFipeApplication app = PlacaFipeApplication.getInstance();
        if (app.getCounter() > 2) {
            AdManager.showInterstitial(this);
            app.resetCounter();
        }
    }
}
