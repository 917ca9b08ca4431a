/*
 * Shows FIPE lookup results, one FipeResult per row, filling five text views from its fields. The
 * list is set at construction. Each time a row view is created, the view that has focus in the
 * hosting activity loses it.
 */
package app.list;

import app.renlera.model.FipeResult;
import app.resourceids.LayoutIds;
import app.resourceids.ViewIds;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class VehicleListAdapter extends RecyclerView.Adapter<VehicleListAdapter.VehicleViewHolder> {

	private final Context context;
	private List vehicles;

	public VehicleListAdapter(Context context, List vehicles) {
		this.context = context;
		this.vehicles = vehicles;
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty.
		return vehicles != null ? vehicles.size() : 0;
	}

	@Override
	public void onBindViewHolder(VehicleViewHolder holder, int position) {
		bindVehicle(holder, position);
	}

	@Override
	public VehicleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(context).inflate(LayoutIds.fipeResultItem, parent, false);
		// When the context is non-null it is cast to Activity, so it has to be one. Clearing focus
		// runs for every new row view, not once per result set.
		if(context != null){
		  Activity activity = (Activity)context;
		  View focused = activity.getCurrentFocus();
		  if (focused != null) {
			focused.clearFocus();
		  }
		}
		return new VehicleViewHolder(itemView);
	}


	public void bindVehicle(VehicleViewHolder holder, int position) {
		// Elements are cast to FipeResult, so the list has to hold only those.
		FipeResult vehicle = (FipeResult) vehicles.get(position);
		VehicleViewHolder.getNameView(holder).setText(vehicle.getMarca());
		VehicleViewHolder.getPriceView(holder).setText(vehicle.getPrice());
		VehicleViewHolder.getModelView(holder).setText(vehicle.getModel());
		String yearText;
		
		// Model year 32000 is FIPE's code for a zero-kilometre vehicle
		if(vehicle.getAnoModelo() != null && vehicle.getAnoModelo() == 32000){
		  yearText ="Zero KM ";
		}
		else{
		  // A null getAnoModelo falls through to here, giving the text "null " before the fuel.
		  // The null test comes first because comparing with 32000 unboxes the value.
		  yearText = vehicle.getAnoModelo()+" ";
		}
	
		// The year text always ends in a space so the fuel follows it, e.g. 2015 gives "2015 "
		// plus the fuel.
		VehicleViewHolder.getYearKmView(holder).setText(yearText + vehicle.getCombustivel());
		// The detail view shows getCodigoFipe.
		VehicleViewHolder.getDetailView(holder).setText(vehicle.getCodigoFipe());
	}

	static class VehicleViewHolder extends RecyclerView.ViewHolder {

		private TextView nameView;
		private TextView priceView;
		private TextView modelView;
		private TextView yearKmView;
		private TextView detailView;

		private VehicleViewHolder(View v) {
			super(v);
			nameView = v.findViewById(ViewIds.resultName);
			priceView = v.findViewById(ViewIds.resultPrice);
			modelView = v.findViewById(ViewIds.resultModel);
			yearKmView = v.findViewById(ViewIds.resultKm);
			// yearKmView receives both the year and the fuel from bindVehicle.
			detailView = v.findViewById(ViewIds.resultDetail);
		}

		private static TextView getNameView(VehicleViewHolder itemViewHolder) {
			return itemViewHolder.nameView;
		}

		private static TextView getPriceView(VehicleViewHolder itemViewHolder) {
			return itemViewHolder.priceView;
		}

		private static TextView getModelView(VehicleViewHolder itemViewHolder) {
			return itemViewHolder.modelView;
		}

		private static TextView getYearKmView(VehicleViewHolder itemViewHolder) {
			return itemViewHolder.yearKmView;
		}

		private static TextView getDetailView(VehicleViewHolder itemViewHolder) {
			return itemViewHolder.detailView;
		}
	}
}
