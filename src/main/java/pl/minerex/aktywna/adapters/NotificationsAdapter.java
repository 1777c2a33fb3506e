/*
 * Lists push notifications; a null entry in the list stands for a loading row with an
 * indeterminate progress bar. getItemViewType maps null to viewTypeLoading and anything else to
 * viewTypeNotification, onCreateViewHolder inflates the matching row, and onBindViewHolder
 * branches on the holder's class. The colours, icon and font weight of a notification row depend
 * on whether isRead is "1" and whether sentByAdmin is true. Taps pass the item and its position to
 * the listener.
 */
package pl.minerex.aktywna.adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import pl.minerex.aktywna.databinding.RowLoadingItemBinding;
import pl.minerex.aktywna.databinding.RowNotificationBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.PushNotification;
import pl.minerex.aktywna.other.LoadingViewHolder;

public class NotificationsAdapter extends RecyclerView.Adapter {

    class CustomViewHolder extends RecyclerView.ViewHolder {
        RowNotificationBinding binding;

        CustomViewHolder(RowNotificationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    /**
     * These two values are the contract between getItemViewType and onCreateViewHolder and must
     * stay distinct.
     */
    private final int viewTypeNotification = 0;
    private final int viewTypeLoading = 1;

    private RecyclerViewItemClickedListener listener;
    private MainActivity mainActivity;
    private List items;

    public NotificationsAdapter(MainActivity mainActivity, List items, RecyclerViewItemClickedListener listener) {
        this.items = items;
        this.mainActivity = mainActivity;
        this.listener = listener;

        dateParser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", mainActivity.getCurrentLocale());
        dateFormatter = new SimpleDateFormat("dd MMMM yyyy HH:mm", mainActivity.getCurrentLocale());
    }

    /**
     * The fields are assigned in the constructor above. The output format includes the time of
     * day, unlike the date-only format used for notes.
     */
    SimpleDateFormat dateParser, dateFormatter;

    @Override
    public int getItemCount() {
        return items != null ? items.size(): 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only a null entry produces the loading type, so the code that fills the list marks a
        // pending page by appending null.
        return items.get(position) == null ? viewTypeLoading : viewTypeNotification;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        if(viewHolder instanceof CustomViewHolder) {
            CustomViewHolder holder = (CustomViewHolder) viewHolder;
            PushNotification item = (PushNotification) items.get(pos);

            // If parsing fails, the raw date string is shown unchanged.
            String date = item.date;
            try {
                Date time = dateParser.parse(item.date);
                date = dateFormatter.format(time);
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.binding.titleText.setText(date);
            holder.binding.subtitleText.setText(item.title);

            // A notification counts as read only when isRead is exactly "1"; a null sentByAdmin
            // counts as not sent by admin.
            boolean isRead = item.isRead.equals("1");
            boolean isFromApp = item.sentByAdmin != null ? item.sentByAdmin : false;

            ContextCompat.getColor(mainActivity, 2131034249);
            int readColor = ContextCompat.getColor(mainActivity, 2131034249);

            // When read, both texts share one colour. When unread, the title's colour depends on
            // isFromApp and the date gets a fixed colour.
            int titleColor = isRead
                    ? ContextCompat.getColor(mainActivity, 2131034249)
                    : ContextCompat.getColor(mainActivity, isFromApp ? 2131034927 : 2131034248);
            int subtitleColor = !isRead ? ContextCompat.getColor(mainActivity, 2131034244) : readColor;

            // titleColor goes to subtitleText, which holds the title, and subtitleColor goes to
            // titleText, which holds the date.
            holder.binding.subtitleText.setTextColor(titleColor);
            holder.binding.titleText.setTextColor(subtitleColor);

            holder.binding.iconImage.setVisibility(isRead ? View.GONE : View.VISIBLE);
            // The icon is hidden for read notifications, but its image is still chosen by
            // isFromApp so it is correct if the row is later rebound as unread.
            holder.binding.iconImage.setImageResource(isFromApp ? 2131165667 : 2131165666);

            // The path becomes "fonts/OpenSans/OpenSans_Regular.ttf" for read and
            // "fonts/OpenSans/OpenSans_Bold.ttf" for unread notifications. It is loaded from
            // assets on each bind, and both texts get the same typeface.
            String fontPath = "fonts/OpenSans/OpenSans_";

            Typeface t;

            if (isRead) {
                fontPath += "Regular";
            } else {
                fontPath += "Bold";
            }
            fontPath += ".ttf";

            t = Typeface.createFromAsset(mainActivity.getAssets(), fontPath);

            holder.binding.subtitleText.setTypeface(t);
            holder.binding.titleText.setTypeface(t);

            holder.binding.containerLayout.setTag(pos);

            holder.binding.containerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = (int) view.getTag();
                    // The tagged position is checked against the current list, so stale taps are
                    // dropped before the item is cast.
                    if (position < 0 || position >= items.size()) return;
                    if (listener != null) {
                        listener.onItemClicked((PushNotification) items.get(position), position);
                    }
                }
            });
        }
        else {
            // Any holder that is not a CustomViewHolder is treated as a LoadingViewHolder.
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) viewHolder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Any view type other than viewTypeNotification gets a loading row.
        if (i == viewTypeNotification) {
            return new CustomViewHolder(RowNotificationBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }
        else  {
            return new LoadingViewHolder(RowLoadingItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }
    }
}
