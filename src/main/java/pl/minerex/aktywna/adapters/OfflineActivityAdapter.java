/*
 * Displays stored offline activity records as text rows: ids, totals such as time, distance,
 * calories and average speed, the begin and end query flags, and the number of stored locations
 * with details of the last one. The row whose objectId equals RestSingleton's realmObjectId gets a
 * highlight background; the others, and invalid records, get the default one. Model values are
 * read through the realmGet$ accessors.
 */
package pl.minerex.aktywna.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.minerex.aktywna.databinding.RowOfflineActBinding;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.OfflineActivity;
import pl.minerex.aktywna.models.OfflineLocation;
import pl.minerex.aktywna.rest.RestSingleton;

public class OfflineActivityAdapter extends RecyclerView.Adapter {

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        RowOfflineActBinding binding;

        CustomViewHolder(RowOfflineActBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    private MainActivity mainActivity;
    private List items;

    public void bindActivity(CustomViewHolder holder, int position) {
        OfflineActivity item = (OfflineActivity) items.get(position);
        // An invalid record is not read at all, and the holder is cleared instead.
        if (!item.isValid()) {
            holder.binding.titleText.setText("");
            holder.binding.secondText.setText("");
            holder.binding.thirdText.setText("");
            holder.binding.fourthText.setText("");
            // The background is reset here too, because a recycled holder may last have shown the
            // highlighted record.
            holder.binding.containerLayout.setBackgroundColor(ContextCompat.getColor(mainActivity, 2131034964));
            return;
        }

        holder.binding.titleText.setText("objectId: "+ item.realmGet$objectId()+", activityId: "+item.realmGet$activityId()+", sportId: "+ item.realmGet$sportId());
        holder.binding.thirdText.setText("time: "+item.realmGet$time()+", distance: "+item.realmGet$distance()+", calories: "+ item.realmGet$calories()+", averageSpeed: "+ item.realmGet$averageSpeed());
        holder.binding.fourthText.setText("beginQueryDone: "+item.realmGet$beginQueryDone()+", hasEnded: "+ item.realmGet$hasEnded()+", endQueryDone: "+ item.realmGet$endQueryDone());

        // The last element of locations is taken as the latest. With an empty list, locationText
        // stays empty and the row reads "locations: 0, lastLocation: ".
        OfflineLocation location = null;
        String locationText = "";
        if(item.realmGet$locations().size() > 0) {
            location = (OfflineLocation) item.realmGet$locations().get(item.realmGet$locations().size() - 1);
            locationText = "lat: " + location.realmGet$latitude() + ", lon: " + location.realmGet$longitude() + ", alt: " + location.realmGet$altitude() + ", speed: " + location.realmGet$speed() + ", date: " + location.realmGet$formattedDate();
        }

        holder.binding.secondText.setText("locations: "+item.realmGet$locations().size()+", lastLocation: "+locationText);
        // The highlight is decided on each bind, so a change to realmObjectId shows only after the
        // row is bound again.
        boolean isCurrent = item.realmGet$objectId() == RestSingleton.getInstance(mainActivity).realmObjectId;
        holder.binding.containerLayout.setBackgroundColor(ContextCompat.getColor(mainActivity, isCurrent ? 2131034925 : 2131034964));

    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CustomViewHolder(RowOfflineActBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    public OfflineActivityAdapter(MainActivity mainActivity, List items) {
        this.items = items;
        this.mainActivity = mainActivity;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items != null ? items.size(): 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        bindActivity((CustomViewHolder)viewHolder, pos);
    }
}
