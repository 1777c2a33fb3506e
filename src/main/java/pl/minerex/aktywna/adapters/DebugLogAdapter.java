/*
 * Lists stored debug log entries from a Realm collection, showing each entry's date and log text.
 * Passing true to the superclass turns on automatic updates, so the list refreshes when the Realm
 * data changes. Setting stable ids makes RecyclerView track rows by each entry's getId value.
 */
package pl.minerex.aktywna.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import pl.minerex.aktywna.databinding.RowDebugLogBinding;
import pl.minerex.aktywna.models.DebugLog;

public class DebugLogAdapter extends RealmRecyclerViewAdapter<DebugLog, DebugLogAdapter.CustomViewHolder> {

    public DebugLogAdapter(OrderedRealmCollection<DebugLog> data) {
        super(data, true);
        setHasStableIds(true);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowDebugLogBinding binding = RowDebugLogBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CustomViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {
        DebugLog obj = getItem(position);
        // getItem can return null, and in that case the row is left with whatever text it held
        // before.
        if (obj != null) {
            holder.binding.titleText.setText(obj.date);
            holder.binding.messageText.setText(obj.log);
        }
    }

    /**
     * Supplies the id that setHasStableIds in the constructor relies on to match rows across data
     * changes.
     */
    public long getItemId(int index) {
        return getItem(index).getId();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        RowDebugLogBinding binding;

        CustomViewHolder(RowDebugLogBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
