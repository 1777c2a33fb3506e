/*
 * Lists calendar events with an image, title and description, and passes row taps to the listener.
 * Images load through Picasso: a non-empty thumbnailUrl is fetched as given and fitted inside the
 * image view, with a fixed resource shown on error. Without a url, that same resource is loaded
 * directly.
 */
package pl.minerex.aktywna.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

import pl.minerex.aktywna.databinding.RowOurEventBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.CalendarEvent;

public class OurEventAdapter extends RecyclerView.Adapter {

    class CustomViewHolder extends RecyclerView.ViewHolder {
        RowOurEventBinding binding;

        CustomViewHolder(RowOurEventBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    private RecyclerViewItemClickedListener listener;
    private MainActivity mainActivity;
    private List items;

    public void bindEvent(CustomViewHolder holder, int position) {
        CalendarEvent item = (CalendarEvent) items.get(position);

        RequestCreator instance;

        // The check catches null and empty urls but not blank ones; a blank url is requested, and
        // on failure the error resource is shown.
        if(item.thumbnailUrl != null && !item.thumbnailUrl.equals("")) {
            instance = Picasso.get()
                    .load(item.thumbnailUrl)
                    .error(2131165476)
                    .fit()
                    .centerInside();
        }
        else {
            instance = Picasso.get()
                    .load(2131165476);
        }
        // Every bind starts a request into the recycled image view, so Picasso replaces any
        // request still pending on that view from its earlier item.
        instance.into(holder.binding.imageView);

        // The title goes into subtitleText and the description into titleText.
        holder.binding.subtitleText.setText(item.title);
        holder.binding.titleText.setText(item.description);
        holder.binding.containerLayout.setTag(position);

        holder.binding.containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (int) view.getTag();
                // The tagged position is checked against the current list, so a stale tap is
                // ignored; a null listener makes taps do nothing.
                if (position < 0 || position >= items.size()) return;
                if (listener != null) {
                    listener.onItemClicked((CalendarEvent) items.get(position), position);
                }
            }
        });
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CustomViewHolder(RowOurEventBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    public OurEventAdapter(MainActivity mainActivity, List items, RecyclerViewItemClickedListener listener) {
        this.items = items;
        this.mainActivity = mainActivity;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size(): 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        bindEvent((CustomViewHolder)viewHolder, pos);
    }
}
