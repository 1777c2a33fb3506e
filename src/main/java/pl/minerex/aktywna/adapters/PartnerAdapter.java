/*
 * Lists partners with a background image and a name, plus two views, titleText and logoImage, that
 * are shown only when prizeToGet is true. Row taps go to the listener. A non-empty img goes
 * through Utils.buildMediaUrl and is fitted into backgroundImage with its own error resource; with
 * no img, a different fixed resource is loaded directly.
 */
package pl.minerex.aktywna.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

import pl.minerex.aktywna.databinding.RowPartnerBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Partner;
import pl.minerex.aktywna.other.Utils;

public class PartnerAdapter extends RecyclerView.Adapter {

    class CustomViewHolder extends RecyclerView.ViewHolder {
        RowPartnerBinding binding;

        CustomViewHolder(RowPartnerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    private RecyclerViewItemClickedListener listener;
    private MainActivity mainActivity;
    private List items;

    public void bindPartner(CustomViewHolder holder, int position) {
        Partner item = (Partner) items.get(position);

        RequestCreator instance;

        // A null or empty img skips the network request, but a blank one is still built into a url
        // and requested.
        if(item.img != null && !item.img.equals("")) {
            instance = Picasso.get()
                    .load(Utils.buildMediaUrl(item.img, true))
                    .error(2131165409)
                    .fit()
                    .centerInside();
        }
        else {
            instance = Picasso.get()
                    .load(2131165476);
        }
        // Each bind requests into the recycled image view, so Picasso replaces any request still
        // pending on it from the previous item.
        instance.into(holder.binding.backgroundImage);

        holder.binding.subtitleText.setText(item.name);
        // INVISIBLE rather than GONE keeps their space, so a row has the same layout whether or
        // not a prize is offered.
        holder.binding.titleText.setVisibility(item.prizeToGet ? View.VISIBLE : View.INVISIBLE);
        holder.binding.logoImage.setVisibility(item.prizeToGet ? View.VISIBLE : View.INVISIBLE);
        // The position is tagged on the row, and the handler rereads it on each tap rather than
        // capturing the bind-time variable.
        holder.binding.containerLayout.setTag(position);

        holder.binding.containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (int) view.getTag();
                // Taps whose tagged position is outside the current list are ignored, and a null
                // listener makes all taps do nothing.
                if (position < 0 || position >= items.size()) return;
                if (listener != null) {
                    listener.onItemClicked((Partner) items.get(position), position);
                }
            }
        });
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CustomViewHolder(RowPartnerBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    public PartnerAdapter(MainActivity mainActivity, List items, RecyclerViewItemClickedListener listener) {
        this.items = items;
        this.mainActivity = mainActivity;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so bindPartner is never called without items.
        return items != null ? items.size(): 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        bindPartner((CustomViewHolder)viewHolder, pos);
    }
}
