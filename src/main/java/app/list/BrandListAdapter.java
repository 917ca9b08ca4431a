/*
 * Shows a list of options as single-line rows, each with its label in a title view, and reports
 * taps to a Listener by row index. The list is held as a raw List, and each element is cast to
 * AnoOption when its row is bound.
 */
package app.list;

import app.renlera.model.AnoOption;
import app.resourceids.LayoutIds;
import app.resourceids.ViewIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class BrandListAdapter extends RecyclerView.Adapter<BrandListAdapter.TitleViewHolder> {

	private final Context context;
	private List options;
	private final Listener listener;

	public interface Listener {
		void onItemClick(int position);
	}

	public BrandListAdapter(Context context, List options, Listener listener) {
		this.context = context;
		this.options = options;
		this.listener = listener;
	}

	/**
	 * Swaps the backing list reference without notifying the RecyclerView, so the caller has to
	 * trigger a refresh itself.
	 */
	public void setItems(List items) {
		options = items;
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty, so the RecyclerView shows no rows.
		return options != null ? options.size() : 0;
	}

	@Override
	public void onBindViewHolder(TitleViewHolder holder, int position) {
		bindItem(holder, position);
	}

	@Override
	public TitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(context).inflate(LayoutIds.optionItem, parent, false);
		return new TitleViewHolder(itemView);
	}


	public void bindItem(TitleViewHolder holder, final int position) {
		AnoOption anoOption = (AnoOption) options.get(position);
		TitleViewHolder.getTitleView(holder).setText(anoOption.getLabel());
		// The click handler reports the position captured at bind time. With a null listener, no
		// handler is set.
		if (listener != null) {
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					listener.onItemClick(position);
				}
			});
		}
	}

	static class TitleViewHolder extends RecyclerView.ViewHolder {

		private TextView titleView;

		private TitleViewHolder(View v) {
			super(v);
			titleView = v.findViewById(ViewIds.optionTitle);

		}

		private static TextView getTitleView(TitleViewHolder itemViewHolder) {
			return itemViewHolder.titleView;
		}
	}
}
