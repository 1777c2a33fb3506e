/*
 * Shows a list of Friend rows, each with an avatar, a full name and a check box for choosing
 * friends. onCreateViewHolder inflates a row binding into a CustomViewHolder, and onBindViewHolder
 * passes it to bindFriend, which fills the row from the Friend at that position. The check box
 * only mirrors Friend.selected. Taps on the whole row go to the RecyclerViewItemClickedListener
 * together with the Friend and its position.
 */
package pl.minerex.aktywna.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import pl.minerex.aktywna.databinding.RowSelectFriendBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Friend;
import pl.minerex.aktywna.other.Utils;

public class SelectFriendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the caller's list itself rather than a copy, so the caller's changes show once the
     * rows are rebound; a null list gives zero rows.
     */
    private List<Friend> friends;
    private MainActivity activity;
    private RecyclerViewItemClickedListener listener;

    public void bindFriend(final CustomViewHolder holder, int position) {
        Friend f = friends.get(position);

        // A null or empty image name skips the network load and shows the bundled drawable; with a
        // name, the same drawable is the error image if the load fails.
        if (f.image != null && !f.image.equals("")) {
            Picasso.get().load(Utils.buildImageUrl(f.image)).error(2131165409)
                    .fit()
                    .centerInside()
                    .into(holder.binding.avatar);
        } else {
            Picasso.get().load(2131165409).into(holder.binding.avatar);
        }

        holder.binding.nameText.setText(f.firstName + " " + f.lastName);
        // Not clickable, so taps reach the row container, and the box changes only when the row is
        // rebound from f.selected.
        holder.binding.checkBox.setClickable(false);
        holder.binding.checkBox.setChecked(f.selected);

        // the row remembers its position for the click handler
        holder.binding.container.setTag(position);
        // A recycled row gets a fresh listener on each bind; the position is read back from the
        // tag and checked against the current size, so a click on a row bound before the list
        // shrank is dropped instead of throwing.
        holder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position =(int) v.getTag();
                if (position>=0 && position < friends.size()) {
                    if (listener != null) {
                        listener.onItemClicked(friends.get(position), position);
                    }
                }
            }
        });
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowSelectFriendBinding binding = RowSelectFriendBinding.inflate(layoutInflater, parent, false);

        return new CustomViewHolder(binding);
    }

    public SelectFriendAdapter(MainActivity activity, List<Friend> friends, RecyclerViewItemClickedListener listener) {
        this.friends = friends;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return friends != null ? friends.size() : 0;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CustomViewHolder vh = (CustomViewHolder) holder;
        bindFriend(vh, position);
    }

    class CustomViewHolder extends RecyclerView.ViewHolder {
        RowSelectFriendBinding binding;

        public CustomViewHolder(RowSelectFriendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
