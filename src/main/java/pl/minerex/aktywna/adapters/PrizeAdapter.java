/*
 * Shows prizes as rows with a thumbnail, title, progress bar and status label, and shows null
 * entries in the list as a loading spinner row. getItemViewType picks the view type by checking
 * whether the entry is null. onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * either fills a prize row or starts the spinner. Taps on a prize row go to the listener with the
 * prize and its index.
 */
package pl.minerex.aktywna.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.RowLoadingItemBinding;
import pl.minerex.aktywna.databinding.RowPrizeBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Prize;
import pl.minerex.aktywna.other.LoadingViewHolder;
import pl.minerex.aktywna.other.Utils;

public class PrizeAdapter extends RecyclerView.Adapter {
	private final int prizeViewType = 0;
	private final int loadingViewType = 1;
	
	private MainActivity activity;
	private List prizes;
	private RecyclerViewItemClickedListener listener;

	class CustomViewHolder extends RecyclerView.ViewHolder {
		RowPrizeBinding binding;

		CustomViewHolder(RowPrizeBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
	
	@Override
	public int getItemCount() {
		return prizes != null ? prizes.size() : 0;
	}

	@Override
	public int getItemViewType(int position) {
		// A null entry marks a loading row, and every other entry is cast to Prize when bound.
		if (prizes.get(position) == null)
			return loadingViewType;
		return prizeViewType;
	}

	public PrizeAdapter(final MainActivity activity, final List prizes, final RecyclerViewItemClickedListener listener) {
		this.prizes = prizes;
		this.activity = activity;
		this.listener = listener;
	}

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
  	if (viewType == prizeViewType)
	  	return new CustomViewHolder(RowPrizeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
	 else
		 return new LoadingViewHolder(RowLoadingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
  	if (viewHolder instanceof CustomViewHolder) {
			final CustomViewHolder holder = (CustomViewHolder) viewHolder;

			final Prize prize = (Prize) prizes.get(position);

			String url = prize.thumbnailUrl;

			RequestCreator builder;
			// Only a non-empty thumbnail path is turned into a media URL and loaded, with a grey
			// gradient on error and scaling to fit inside the image. Otherwise a fixed drawable
			// resource is loaded.
			if (url != null && !url.equals(""))
				builder = Picasso.get()
							.load(Utils.buildMediaUrl(prize.thumbnailUrl, true))
							.error(R.drawable.grey_gradient)
							.fit()
							.centerInside();
			else
				builder = Picasso.get().load(2131165476);

			builder.into(holder.binding.backgroundImage);

			holder.binding.subtitleText.setText(prize.title);
			// The progress value is cast to int for the bar, which drops any fractional part.
			holder.binding.progressBar.setProgress((int) prize.progress);

			// A completed prize shows the completed label even if it is also unavailable. An
			// unavailable prize hides the label and logo with INVISIBLE, so the row keeps its
			// layout space.
			if (prize.isDone()) {
				holder.binding.titleText.setText(R.string.completed);
				holder.binding.titleText.setVisibility(View.VISIBLE);
				holder.binding.logoImage.setVisibility(View.VISIBLE);
			} else if (!prize.isAvailable()) {
				holder.binding.titleText.setVisibility(View.INVISIBLE);
				holder.binding.logoImage.setVisibility(View.INVISIBLE);
			} else {
				holder.binding.titleText.setText(R.string.available_competition);
				holder.binding.titleText.setVisibility(View.VISIBLE);
				holder.binding.logoImage.setVisibility(View.VISIBLE);
			}

			// The click handler reads the position from this tag when clicked and checks it
			// against the current list size. A list that shrank after binding therefore never
			// leads to an out-of-range get.
			holder.binding.containerLayout.setTag(Integer.valueOf(position));
			holder.binding.containerLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int index = ((Integer) v.getTag()).intValue();
					if (index >= 0 && index < prizes.size()) {
						if (listener != null)
							listener.onItemClicked(prizes.get(index), index);
					}
				}
			});
		} else {
  		// Loading rows only keep their bar spinning.
  		final LoadingViewHolder loadingViewHolder = (LoadingViewHolder)viewHolder;
  		loadingViewHolder.progressBar.setIndeterminate(true);
		}
	}
}
