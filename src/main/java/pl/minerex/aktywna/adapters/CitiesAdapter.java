/*
 * Lists cities in one row layout showing the name and voivodeship, and reports taps on a row to
 * the click listener with the City and its position. onBindViewHolder casts the holder and
 * delegates to bindCity, which reads the city at that position from the list shared with the
 * caller.
 */
package pl.minerex.aktywna.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.minerex.aktywna.databinding.RowAddCityBinding;
import pl.minerex.aktywna.fragments.AddCityFragment;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.City;

public class CitiesAdapter extends RecyclerView.Adapter {

    /**
     * Holds City objects by reference, so the caller must notify the adapter after changing it;
     * otherwise getItemCount and the click handler's bounds check can disagree with what is on
     * screen.
     */
    private List cities;
    private MainActivity activity;
    private RecyclerViewItemClickedListener clickListener;

    /**
     * The fragment argument is not kept. Only the activity, the list and the listener are stored.
     */
    public CitiesAdapter(MainActivity activity, List values, AddCityFragment fragment, RecyclerViewItemClickedListener onItemClicked) {
        this.cities = values;
        this.activity = activity;
        this.clickListener = onItemClicked;
    }

    @Override
    public int getItemCount() {
        return cities != null ? cities.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CustomViewHolder customViewHolder = (CustomViewHolder) holder;
        this.bindCity(customViewHolder, position);
    }

    public void bindCity(CustomViewHolder holder, int position) {
        City city = (City)this.cities.get(position);

        holder.binding.nameText.setText(city.name);

        // The tag carries the position bound to this recycled row. The click handler reads it back
        // and ignores any position that the current list no longer contains.
        holder.binding.container.setTag(position);
        holder.binding.container.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                int position = (int)view.getTag();
                if (position < 0 || position >= cities.size() || clickListener == null)
                    return;
                clickListener.onItemClicked((City)cities.get(position), position);
            }
        });
        holder.binding.detailText.setText(city.voivodeship);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowAddCityBinding binding = RowAddCityBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CustomViewHolder(binding);
    }

    class CustomViewHolder extends RecyclerView.ViewHolder {
        RowAddCityBinding binding;

        CustomViewHolder(RowAddCityBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
