/*
 * Shows control point photos as grid cells, loading each thumbnail with Picasso and sending taps
 * on the image to the click listener with the photo and its position. onBindViewHolder casts the
 * holder and delegates to bindPhoto, which reads the photo at that position from the list shared
 * with the caller. Because the list is held by reference, the caller must notify the adapter after
 * changing it.
 */
package pl.minerex.aktywna.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

import pl.minerex.aktywna.databinding.GridPhotoBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.ControlPointPhoto;
import pl.minerex.aktywna.other.Utils;

public class ControlPointPhotosAdapter extends RecyclerView.Adapter {

    private List photos;
    private MainActivity activity;
    private RecyclerViewItemClickedListener clickListener;

    public ControlPointPhotosAdapter(MainActivity activity, List values, RecyclerViewItemClickedListener onItemClicked) {
        this.photos = values;
        this.activity = activity;
        this.clickListener = onItemClicked;
    }

    @Override
    public int getItemCount() {
        return photos != null ? photos.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CustomViewHolder customViewHolder = (CustomViewHolder) holder;
        this.bindPhoto(customViewHolder, position);
    }

    public void bindPhoto(CustomViewHolder holder, int position) {
        ControlPointPhoto photo = (ControlPointPhoto)this.photos.get(position);

        RequestCreator req;
        String url;
        // An empty or missing thumbnail loads the fixed drawable directly. Otherwise the media URL
        // is built and the same drawable is used if loading fails, so every cell shows some image.
        if (photo.thumbnailUrl == null || photo.thumbnailUrl.equals("")) {
            req = Picasso.get().load(2131165476);
        }
        else {
            url = Utils.buildMediaUrl(photo.thumbnailUrl, true);
            req = Picasso.get().load(url).error(2131165476).fit().centerInside();
        }
        req.into(holder.binding.photoImage);

        // The tag keeps the position this recycled cell was last bound to. The click handler reads
        // it back and drops positions outside the current list, for example a tap that lands after
        // photos were removed.
        holder.binding.photoImage.setTag(position);
        holder.binding.photoImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                int position = (int)view.getTag();
                if (position < 0 || position >= photos.size() || clickListener == null)
                    return;
                clickListener.onItemClicked((ControlPointPhoto)photos.get(position), position);
            }
        });
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GridPhotoBinding binding = GridPhotoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CustomViewHolder(binding);
    }

    /**
     * Public because the public bindPhoto method takes it as a parameter.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        GridPhotoBinding binding;

        CustomViewHolder(GridPhotoBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
