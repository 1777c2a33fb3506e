/*
 * Lists sports, each with a name and a check box bound to Sport.isPreferred. The check box writes
 * its state straight back into the list it was given, so the caller reads the chosen sports from
 * that same list. A tap on the row goes to the RecyclerViewItemClickedListener, after which the
 * box is reset from the model.
 */
package pl.minerex.aktywna.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.minerex.aktywna.databinding.RowSportBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Sport;

public class SportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Sport> sports;
    private MainActivity activity;
    private RecyclerViewItemClickedListener listener;

    public void bindSport(final CustomViewHolder holder, int position) {

        Sport sport = sports.get(position);
        holder.binding.label.setText(sport.name);

        // The tag is set before setChecked. The listener from an earlier bind is still attached
        // when setChecked runs, and because it reads this new tag it writes the same isPreferred
        // value back to this same sport, so no other sport is changed.
        holder.binding.checkBox.setTag(position);

        holder.binding.checkBox.setChecked(sport.isPreferred);
        holder.binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int position =(int)buttonView.getTag();
                // A tag that is out of range for the current list is ignored, so a stale row
                // cannot write past the end.
                if (position>=0 && position < sports.size()) {
                    sports.get(position).isPreferred = isChecked;
                }
            }
        });
        holder.binding.container.setTag(position);
        holder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position =(int) v.getTag();
                if (position>=0 && position < sports.size()) {
                    if (listener != null) {
                        listener.onItemClicked(sports.get(position), position);
                        // isPreferred is re-read after the listener runs, so any change the
                        // listener made to the sport shows in the box; if it changed nothing, the
                        // box keeps its state.
                        holder.binding.checkBox.setChecked(sports.get(position).isPreferred);
                    }
                }
            }
        });
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowSportBinding binding = RowSportBinding.inflate(layoutInflater, parent, false);

        return new CustomViewHolder(binding);
    }

    public SportAdapter(MainActivity activity, List<Sport> sports, RecyclerViewItemClickedListener listener) {
        this.sports = sports;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return sports != null ? sports.size() : 0;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CustomViewHolder vh = (CustomViewHolder) holder;
        bindSport(vh, position);
    }

    class CustomViewHolder extends RecyclerView.ViewHolder {
        RowSportBinding binding;

        public CustomViewHolder(RowSportBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
