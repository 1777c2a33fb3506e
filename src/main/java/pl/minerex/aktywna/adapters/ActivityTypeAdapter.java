/*
 * Shows a list of sports, each row with an icon, name and checkbox, and lets the user pick one or
 * several. bindItem fills a row and tags its name, checkbox and layout with the position, so the
 * shared handler onItemClick can find the tapped Sport. Selection lives in each Sport's
 * isCurrentlyActive flag inside the list passed to the constructor, which the adapter holds by
 * reference. In single-select mode a tap also records the position in RestSingleton under the
 * field picked by mode, then goes back.
 */
package pl.minerex.aktywna.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.minerex.aktywna.databinding.RowActivityTypeBinding;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Sport;
import pl.minerex.aktywna.rest.RestSingleton;

public class ActivityTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List sports;
    private MainActivity activity;
    /**
     * When true, a tap toggles only the tapped sport and the screen stays open.
     */
    public boolean multiSelect = false;
    /**
     * When true, checkboxes are hidden, rows lose elevation and padding, and taps are ignored.
     */
    public boolean disabled = false;
    /**
     * Chooses which RestSingleton index a single-select tap updates: stats, history or records;
     * any other value updates none.
     */
    private String mode;

    public void bindItem(CustomViewHolder holder, final int i) {
        Sport sport = (Sport)sports.get(i);
        holder.binding.icon.setImageResource(sport.mainResID);
        holder.binding.nameText.setText(sport.name);
        holder.binding.checkBox.setChecked(sport.isCurrentlyActive);
        // Holders are recycled, so the position tag is rewritten on each bind and a click reads
        // the position last bound to that view.
        holder.binding.checkBox.setTag(i);
        holder.binding.nameText.setTag(i);

        holder.binding.nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick(view);
            }
        });
        holder.binding.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick(view);
            }
        });

        holder.binding.checkBox.setVisibility(disabled ? View.GONE : View.VISIBLE);

        holder.binding.layout.setTag(i);
        holder.binding.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick(view);
            }
        });

        if(disabled){
            holder.binding.layout.setElevation(0);
            holder.binding.layout.setPadding(0, 0, 0, 0);
            holder.binding.layout.setClipChildren(true);
            holder.binding.layout.setClipToPadding(true);
        }
    }

    private void onItemClick(View view) {
        if (disabled)
            return;

        // Example, single-select with mode history: tapping position 2 clears every flag, sets it
        // again on each sport whose id equals that of the sport at 2, and stores 2 in
        // historySportIndex.
        int pos = (int)view.getTag();
        Sport sport = (Sport)sports.get(pos);

        if (multiSelect)
            sport.isCurrentlyActive = !sport.isCurrentlyActive;
        else {
            for (Sport t : (List<Sport>)sports) {
                t.isCurrentlyActive = false;
                if (t.id == sport.id) {
                    t.isCurrentlyActive = true;

                    // Remember the selected position for the screen this list was opened from
                    if (mode.equals("stats"))
                        RestSingleton.getInstance(activity).statsSportIndex = pos;
                    else if (mode.equals("history"))
                        RestSingleton.getInstance(activity).historySportIndex = pos;
                    else if (mode.equals("records"))
                        RestSingleton.getInstance(activity).recordsSportIndex = pos;
                }
            }
        }

        // Posting defers the redraw until the current click handling ends; refreshOnBack is set
        // before onBackPressed so it is already true when the back navigation runs.
        view.post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
                if (!multiSelect) {
                    activity.refreshOnBack = true;
                    activity.onBackPressed();
                }
            }
        });
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        RowActivityTypeBinding binding;

        CustomViewHolder(RowActivityTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public ActivityTypeAdapter(MainActivity activity, List sports, String mode) {
        this.sports = sports;
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public ActivityTypeAdapter.CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ActivityTypeAdapter.CustomViewHolder(RowActivityTypeBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return sports != null ? sports.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        bindItem((ActivityTypeAdapter.CustomViewHolder)viewHolder, i);
    }
}
