/*
 * RecyclerView adapter for ActivePlace rows, with null list entries shown as loading rows. Place
 * rows load a thumbnail through Picasso, show the title, address and phone, and report clicks on
 * the details area with the tapped entry and its position.
 */
package pl.minerex.aktywna.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import pl.minerex.aktywna.databinding.RowActivePlaceBinding;
import pl.minerex.aktywna.databinding.RowLoadingItemBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.ActivePlace;
import pl.minerex.aktywna.other.LoadingViewHolder;

public class ActivePlaceAdapter extends RecyclerView.Adapter {
    private final int TYPE_PLACE = 0;
    private final int TYPE_LOADING = 1;

    private MainActivity activity;
    private RecyclerViewItemClickedListener listener;
    /**
     * List owned by the caller; a null list gives zero rows, and null entries become loading rows.
     */
    private List places;

    public ActivePlaceAdapter(MainActivity activity, List places, RecyclerViewItemClickedListener listener) {
        this.places = places;
        this.activity = activity;
        this.listener = listener;
    }

    //  getItemCount
    @Override
    public int getItemCount() {

        if (places != null) {
            return places.size();
        }
        return 0;
    }

    //  onCreateViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any view type other than TYPE_PLACE gets a loading holder.
        if (viewType == TYPE_PLACE) {
            return new CustomViewHolder(RowActivePlaceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new LoadingViewHolder(RowLoadingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    //  getItemViewType
    @Override
    public int getItemViewType(int position) {
        // RecyclerView asks only for positions below getItemCount, which is 0 for a null list.
        Object item = places.get(position);

        if (item == null) {
            return TYPE_LOADING;
        } else {
            return TYPE_PLACE;
        }
    }

    //  onBindViewHolder
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof CustomViewHolder) {
            CustomViewHolder customHolder = (CustomViewHolder)holder;
            // The item is not null here, because null entries get loading holders. With a null or
            // empty thumbnailUrl only the placeholder resource is loaded; otherwise thumbnailUrl is
            // loaded.
            ActivePlace item = (ActivePlace)places.get(position);

            (item.thumbnailUrl == null || item.thumbnailUrl.equals("")
                    ? Picasso.get().load(2131165476)
                    : Picasso.get().load(item.thumbnailUrl).error(2131165476).fit().centerInside()).into(customHolder.binding.icon);

            // The text views are filled by data, not by their names: title goes to distanceText,
            // address to nameText and phone to timeText.
            customHolder.binding.distanceText.setText(item.title);
            customHolder.binding.nameText.setText(item.address);
            customHolder.binding.timeText.setText(item.phone);

            // The position is stored in the tag and the listener is set again on each bind,
            // because recycled views are reused for other positions.
            customHolder.binding.detailsLayout.setTag(position);
            customHolder.binding.detailsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    int id = (int)view.getTag();
                    // The bounds check against the current list size guards clicks that come after
                    // the list has changed, and a null listener ignores clicks.
                    if (id >= 0 && id < places.size() && listener != null) {
                        listener.onItemClicked((ActivePlace)places.get(id), id);
                    }
                }
            });
        } else {
            // Any holder that is not a CustomViewHolder is a LoadingViewHolder here, because
            // onCreateViewHolder creates only these two.
            LoadingViewHolder loadingHolder = (LoadingViewHolder)holder;
            loadingHolder.progressBar.setIndeterminate(true);
        }
    }

    //  CustomViewHolder
    public class CustomViewHolder extends RecyclerView.ViewHolder {

        RowActivePlaceBinding binding;

        //  CustomViewHolder
        CustomViewHolder(RowActivePlaceBinding item) {
            super(item.getRoot());

            this.binding = item;
        }

    }
}
