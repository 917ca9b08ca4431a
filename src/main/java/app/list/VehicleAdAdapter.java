/*
 * Lists vehicle listings with banner ad rows mixed in, unless the user is premium, in which case
 * every row is a listing. getItemCount adds the ad rows, getItemViewType decides for each adapter
 * position whether the row is an ad (type 1) or a listing (type 0), and toDataPosition maps
 * listing rows back to indexes in the list. bindItem runs the same two methods on the holder's
 * current position, and the click listeners report list indexes rather than adapter positions.
 */
package app.list;

import app.renlera.model.Listing;
import app.resourceids.ColorIds;
import app.resourceids.LayoutIds;
import app.resourceids.ViewIds;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.kms.placafipe.PlacaFipeApplication;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class VehicleAdAdapter extends RecyclerView.Adapter<VehicleAdAdapter.BaseViewHolder> {

	private final Context context;
	private List vehicles;
	private final Listener listener;

	public VehicleAdAdapter(Context context, List vehicles, Listener listener) {
		this.context = context;
		this.vehicles = vehicles;
		this.listener = listener;
	}

	public interface Listener {
		void onItemClick(int position);
		void onItemLongClick(int position);
	}

	public void setItems(List items) {
		vehicles = items;
	}

	@Override
	public int getItemCount() {
		// A null list gives no rows at all, ads included.
		if (vehicles == null) {
			return 0;
		}

		if (isAdFree()) {
			return vehicles.size();
		}

		// One ad is added per four listings, with at least one when the list is not empty: 8
		// listings give 8 + 2 = 10 rows, and 3 listings give 3 + 1 = 4.
		return vehicles.size() + (vehicles.size() > 0 ? Math.max(vehicles.size() / 4, 1) : 0);
	}

	@Override
	public int getItemViewType(int position) {
		if (isAdFree()) {
			return 0;
		}

		// Shifting to one-based numbering makes adapter positions 4, 9, 14 and so on the ad rows.
		position += 1;
		if (position > 0 && position % 5 == 0) {
			return 1;
		}

		// Rows past the end of the listings are ads. With 3 listings, position 3 maps to index 3,
		// which equals the size, so the fourth row becomes the trailing ad.
		final int dataPosition = toDataPosition(position - 1);
		return dataPosition >= vehicles.size() ? 1 : 0;
	}

	// every fifth row is an ad, so those rows are skipped when mapping to the list index
	private int toDataPosition(int position) {
		// Position 8 gives 8 - 8/5 = 7, and position 10 gives 10 - 2 = 8.
		return position - position / 5;
	}

	private boolean isAdFree() {
		// The premium flag is read through the application singleton on every call and not cached,
		// so the row count and row types follow its value at that moment.
		return PlacaFipeApplication.getInstance().services.repository.isPremium();
	}

	@Override
	public void onBindViewHolder(BaseViewHolder holder, int position) {
		bindItem(holder, position);
	}

	@Override
	public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Type 0 inflates the listing layout with the adapter's context. Any other type gets the
		// ad layout, inflated with the parent's context.
		if (viewType == 0) {
			View v1 = LayoutInflater.from(context).inflate(LayoutIds.listingItem, parent, false);
			return new PlateViewHolder(v1);
		}

		View v2 = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.adItem, parent, false);
		return new AdViewHolder(v2);
	}
	
	public void bindItem(final BaseViewHolder holder, final int position) {
		// The row type and data index come from holder.getAdapterPosition(), not from the position argument.
		if(getItemViewType(holder.getAdapterPosition()) == 0){
		  PlateViewHolder viewHolder = (PlateViewHolder) holder;
		  Listing listing = (Listing) vehicles.get(toDataPosition(holder.getAdapterPosition()));

		  SpannableString str = new SpannableString("Placa: "+listing.getVehicle().getPlate());
		  // "Placa: " is seven characters, so the bold span starts just after the prefix and
		  // covers only the plate. The check skips the span when nothing follows the prefix.
		  if(str.length() > 7){
			str.setSpan(new StyleSpan(Typeface.BOLD),7,str.length(),0);
		  }
		  PlateViewHolder.getPlateView(viewHolder).setText(str);

		  String year = listing.getVehicle().getFabricationYear()+"/"+listing.getVehicle().getModelYear();

		  PlateViewHolder.getYearView(viewHolder).setText(year);
		  String chassi  = "Chassi: "+listing.getVehicle().getChassis();

		  PlateViewHolder.getChassisView(viewHolder).setText(chassi);

		  String cc = listing.getVehicle().getPower()+"/"+listing.getVehicle().getDisplacement();
		  PlateViewHolder.getPowerView(viewHolder).setText(cc);
		  String categoriaSubcategoria = String.format("%s/%s", listing.getVehicle().getCategory(),
				  															listing.getVehicle().getSubcategory());
		  PlateViewHolder.getCategoryView(viewHolder).setText(categoriaSubcategoria);
		  PlateViewHolder.getColorView(viewHolder).setText("Cor: "+listing.getVehicle().getColor());

		  if (listener != null) {
			viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
			  @Override
			  public boolean onLongClick(View view) {
				// The position is looked up when the press happens, so a row that has moved since
				// binding still reports its current list index.
				listener.onItemLongClick(VehicleAdAdapter.this.toDataPosition(holder.getAdapterPosition()));
				return true;
			  }
			});
			viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
			  @Override
			  public void onClick(View view) {
				listener.onItemClick(VehicleAdAdapter.this.toDataPosition(holder.getAdapterPosition()));
			  }
			});
		  }
		  // Both branches set a color because holders are reused, and a row recycled from a
		  // highlighted listing would otherwise keep its background.
		  if(listing.isHighlighted()){
			viewHolder.itemView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context,ColorIds.highlightBackground));
		  }
		  else{
			viewHolder.itemView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context,ColorIds.defaultBackground));
		  }
		}
		else{
		  AdViewHolder viewHolder = (AdViewHolder) holder;
		  // A new ad request is issued every time an ad row is bound, including each time it is
		  // bound again.
		  AdRequest adRequest = new AdRequest.Builder().build();
		  AdViewHolder.getAdView(viewHolder).loadAd(adRequest);
		}
	}
	
	static abstract class BaseViewHolder extends RecyclerView.ViewHolder {

		public BaseViewHolder(View v) {
			super(v);
		}
	}


	static class PlateViewHolder extends BaseViewHolder {

		private TextView plateView;
		private TextView yearView;
		private TextView chassisView;
		private TextView powerView;
		private TextView categoryView;
		private TextView colorView;

		private PlateViewHolder(View v) {
			super(v);
			plateView = v.findViewById(ViewIds.listingPlate);
			yearView = v.findViewById(ViewIds.listingYear);
			chassisView = v.findViewById(ViewIds.listingChassis);
			powerView = v.findViewById(ViewIds.listingPower);
			categoryView = v.findViewById(ViewIds.listingCategory);
			colorView = v.findViewById(ViewIds.listingColor);
		}

		private static TextView getPlateView(PlateViewHolder itemViewHolder) {
			return itemViewHolder.plateView;
		}

		private static TextView getYearView(PlateViewHolder itemViewHolder) {
			return itemViewHolder.yearView;
		}

		private static TextView getChassisView(PlateViewHolder itemViewHolder) {
			return itemViewHolder.chassisView;
		}

		private static TextView getPowerView(PlateViewHolder itemViewHolder) {
			return itemViewHolder.powerView;
		}

		private static TextView getCategoryView(PlateViewHolder itemViewHolder) {
			return itemViewHolder.categoryView;
		}
		
		private static TextView getColorView(PlateViewHolder itemViewHolder) {
			return itemViewHolder.colorView;
		}
	}

	static class AdViewHolder extends BaseViewHolder {

		private final AdView adView;

		public AdViewHolder(View v) {
			super(v);
			adView = v.findViewById(ViewIds.listingAdView);
		}

		private static AdView getAdView(AdViewHolder itemViewHolder) {
			return itemViewHolder.adView;
		}
	}
}
