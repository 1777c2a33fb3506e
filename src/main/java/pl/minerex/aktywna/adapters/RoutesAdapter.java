/*
 * Lists routes as rows with a thumbnail, name, distance, average rating and a strip of sport
 * icons, and shows null entries as loading spinners. getItemViewType chooses between the two row
 * types by checking for null, and onBindViewHolder fills a route row or starts the spinner. For
 * each route the sport icons are rebuilt from its sports list, and each sport resolves its own
 * icon resource before the icon is loaded. Taps pass the route and its index to the listener.
 */
package pl.minerex.aktywna.adapters;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;
import java.util.Locale;

import org.apmem.tools.layouts.FlowLayout;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.RowLoadingItemBinding;
import pl.minerex.aktywna.databinding.RowRouteBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Route;
import pl.minerex.aktywna.models.Sport;
import pl.minerex.aktywna.other.LoadingViewHolder;
import pl.minerex.aktywna.other.Utils;

public class RoutesAdapter extends RecyclerView.Adapter {
	private final int routeViewType = 0;
	private final int loadingViewType = 1;

	private List routes;
	private MainActivity activity;
	private RecyclerViewItemClickedListener listener;

	class CustomViewHolder extends RecyclerView.ViewHolder {
		RowRouteBinding binding;

		CustomViewHolder(RowRouteBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}

	@Override
	public int getItemCount() {
		return routes != null ? routes.size() : 0;
	}

	/**
	 * Converts density-independent pixels to pixels using the display density, then truncates. For
	 * example, 1 dp gives 2 px at density 2.0 and 1 px at density 1.5.
	 */
	public static int dpToPx(Resources resources, int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
	}

	@Override
	public int getItemViewType(int position) {
		if (routes.get(position) == null)
			return loadingViewType;
		return routeViewType;
	}

	public RoutesAdapter(final MainActivity activity, final List routes, final RecyclerViewItemClickedListener listener) {
		this.routes = routes;
		this.activity = activity;
		this.listener = listener;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == routeViewType)
			return new CustomViewHolder(RowRouteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
		else
			return new LoadingViewHolder(RowLoadingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
		if (viewHolder instanceof CustomViewHolder) {
			final CustomViewHolder holder = (CustomViewHolder) viewHolder;

			final Route route = (Route)routes.get(position);

			String thumbnailUrl = Utils.buildMediaUrl(route.thumbnailUrl, true);
			RequestCreator pic = null;
			// A null media URL falls back to the running drawable. A URL that fails to load shows
			// the same drawable.
			if (thumbnailUrl != null)
				pic = Picasso.get().load(thumbnailUrl).placeholder(R.drawable.running).error(R.drawable.running);
			else
				pic = Picasso.get().load(R.drawable.running).placeholder(R.drawable.running);
			pic.into(holder.binding.thirdImage);

			holder.binding.secondText.setText(route.name);
			holder.binding.firstText.setText(Utils.formatMetersWithUnit(activity, route.distance));
			// The French locale formats with two decimals and a comma, so 4.5 shows as "4,50".
			holder.binding.thirdText.setText(String.format(Locale.FRANCE, "%.2f", route.averageRating));

			holder.binding.container.setTag(Integer.valueOf(position));
			holder.binding.container.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int index = ((Integer) v.getTag()).intValue();
					if (index >= 0 && index < routes.size()) {
						if (listener != null)
							listener.onItemClicked(routes.get(index), index);
					}
				}
			});

			// Recycled rows still hold icons from an earlier route, so they are cleared before the
			// strip is rebuilt.
			holder.binding.flowLayout.removeAllViews();
			for (int i=0; i<route.sports.size(); ++i) {
				Sport sport = route.sports.get(i);
				// setupResources runs before challengeResID is read. A non-positive id leaves the
				// image empty, but the image is still added to the layout.
				sport.setupResources(activity);

				ImageView img = new ImageView(activity);
				img.setAdjustViewBounds(true);
				if (sport.challengeResID > 0)
					Picasso.get().load(sport.challengeResID).resizeDimen(R.dimen.route_challenge_icon_size, R.dimen.route_challenge_icon_size).into(img);

				ViewGroup.MarginLayoutParams lp = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				int spacingPx = dpToPx(activity.getResources(), 1);
				// The first icon has no left margin, and every icon has 1 dp on its right.
				// Neighbouring icons therefore sit 2 dp apart.
				lp.setMargins(i==0 ? 0 : spacingPx, 0, spacingPx, 0);
				img.setLayoutParams(lp);

				holder.binding.flowLayout.addView(img);
			}
		} else {
			final LoadingViewHolder loadingViewHolder = (LoadingViewHolder)viewHolder;
			loadingViewHolder.progressBar.setIndeterminate(true);
		}
	}
}
