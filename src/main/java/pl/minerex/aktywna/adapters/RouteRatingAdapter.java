/*
 * Shows the ratings of a route. Each row has the author's name and rating date, the rating text,
 * an optional comment, and an edit icon that appears only on the user's own ratings. There is one
 * view type, so onBindViewHolder casts the holder and hands it to bindRating. A row has two click
 * targets: the icon reports only the index to the edit listener, while the row reports the rating
 * and its index to the item listener.
 */
package pl.minerex.aktywna.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import pl.minerex.aktywna.databinding.RowRouteRatingBinding;
import pl.minerex.aktywna.interfaces.EditButtonListener;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.RouteRating;
import pl.minerex.aktywna.rest.RestSingleton;

public class RouteRatingAdapter extends RecyclerView.Adapter {
	private MainActivity activity;
	private List ratings;
	private RecyclerViewItemClickedListener listener;
	private EditButtonListener editListener;

	SimpleDateFormat inputDateFormat;
	SimpleDateFormat outputDateFormat;

	public class CustomViewHolder extends RecyclerView.ViewHolder {
		RowRouteRatingBinding binding;

		CustomViewHolder(RowRouteRatingBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
	
	@Override
	public int getItemCount() {
		return ratings != null ? ratings.size() : 0;
	}

	public RouteRatingAdapter(final MainActivity activity, final List ratings, final RecyclerViewItemClickedListener listener, final EditButtonListener editListener) {
		this.ratings = ratings;
		this.activity = activity; 
		this.listener = listener;
		this.editListener = editListener;

		// Dates arrive in the REST date pattern and are parsed in the default locale. They are
		// shown as day, full month name and year in the activity's locale.
		inputDateFormat = new SimpleDateFormat(RestSingleton.FORMATTED_DATE_PATTERN, Locale.getDefault());
		outputDateFormat = new SimpleDateFormat("dd MMMM yyyy", activity.getCurrentLocale());
	}

  @Override
  public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
  	return new CustomViewHolder(RowRouteRatingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
		final CustomViewHolder holder = (CustomViewHolder) viewHolder;

		bindRating(holder, position);
	}
	
	public void bindRating(CustomViewHolder holder, int position) {
		final RouteRating rating = (RouteRating)ratings.get(position);

		String name = rating.firstName + " " + rating.lastName;

		// If the date cannot be parsed, the line shows the name alone.
		try {
			Date date = inputDateFormat.parse(rating.date);
			holder.binding.secondText.setText(name + ", " + outputDateFormat.format(date));
		} catch (Exception e) {
			e.printStackTrace();
			holder.binding.secondText.setText(name);
		}

		holder.binding.thirdText.setText(rating.rating);

		String comment = rating.comment;
		// A null comment counts as empty, and trimming makes a whitespace-only comment empty too.
		// In both cases the text view is hidden with GONE.
		if (comment != null)
			comment = comment.trim();
		else
			comment = "";

		holder.binding.firstText.setText(comment);
		holder.binding.firstText.setVisibility(comment.equals("") ? View.GONE : View.VISIBLE);
		// Only an isMe value of "1" shows the edit icon; any other value removes it from the
		// layout with GONE.
		holder.binding.firstImage.setVisibility(rating.isMe.equals("1") ? View.VISIBLE : View.GONE);
		holder.binding.firstImage.setTag(Integer.valueOf(position));
		holder.binding.firstImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The index is read from the tag when clicked and checked against the current list
				// size, so taps on stale rows are ignored.
				int index = ((Integer) v.getTag()).intValue();
				if (index >= 0 && index < ratings.size()) {
					if (editListener != null)
						editListener.onEditClicked(index);
				}
			}
		});

		holder.binding.container.setTag(Integer.valueOf(position));
		holder.binding.container.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int index = ((Integer) v.getTag()).intValue();
				if (index >= 0 && index < ratings.size()) {
					if (listener != null)
						listener.onItemClicked(ratings.get(index), index);
				}
			}
		});
	}
}
