/*
 * Shows a challenge's comments as rows, each with the author's name and formatted date, the
 * comment text, a colour that marks admin posts and an edit control shown only on the user's own
 * comments. A null entry becomes a loading row. onBindViewHolder does work only for content
 * holders, so loading rows get nothing from binding. Tapping the edit control sends just the
 * position to EditButtonListener, and tapping the row sends the comment and its position to
 * RecyclerViewItemClickedListener. Both handlers read the position from the view's tag and ignore
 * it if it is outside the current list.
 */
package pl.minerex.aktywna.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.RowChallengeCommentBinding;
import pl.minerex.aktywna.databinding.RowLoadingItemBinding;
import pl.minerex.aktywna.interfaces.EditButtonListener;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.ChallengeComment;
import pl.minerex.aktywna.other.LoadingViewHolder;
import pl.minerex.aktywna.rest.RestSingleton;

public class ChallengeCommentAdapter extends RecyclerView.Adapter
{
    private final int loadingViewType = 1;
    private final int contentViewType = 0;
    private MainActivity activity;
    private List<ChallengeComment> items;
    private RecyclerViewItemClickedListener listener;
    private EditButtonListener editListener;
    /**
     * The two formats are shared by every bind. SimpleDateFormat keeps internal state, so this
     * relies on binding happening on the main thread.
     */
    SimpleDateFormat dateFormat;
    SimpleDateFormat displayDateFormat;

    public ChallengeCommentAdapter(MainActivity activity, List<ChallengeComment> items, RecyclerViewItemClickedListener listener, EditButtonListener editListener) {
        this.items = items;
        this.activity = activity;
        this.listener = listener;
        this.editListener = editListener;
        // The stored date is RestSingleton.formatDate's text; month names in the displayed date
        // follow the app language.
        this.dateFormat = new SimpleDateFormat(RestSingleton.FORMATTED_DATE_PATTERN, Locale.getDefault());
        // Shows the day as two digits, the full month name and the four-digit year.
        this.displayDateFormat = new SimpleDateFormat("dd MMMM yyyy", activity.getCurrentLocale());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks a loading placeholder.
        return this.items.get(position) == null ? loadingViewType : contentViewType;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof CustomViewHolder) {

            final CustomViewHolder customViewHolder = (CustomViewHolder) holder;

            ChallengeComment item = items.get(position);
            String nameString = item.firstName + " " + item.lastName;
            // If the date is null or does not parse, only the name is shown.
            try {
                Date date = dateFormat.parse(item.date);
                // Gives "First Last, <display date>".
                customViewHolder.binding.messageText.setText(nameString + ", " + displayDateFormat.format(date));
            }
            catch (Exception e) {
                e.printStackTrace();
                customViewHolder.binding.messageText.setText(nameString);
            }

            // fromAdmin is an Integer, and only the value 1 marks an admin post. The colour is set
            // in both branches because a recycled row keeps the colour from its previous comment.
            if(item.fromAdmin != null && item.fromAdmin == 1) {
                customViewHolder.binding.messageText.setTextColor(ContextCompat.getColor(activity, R.color.colorAdmin));
            }
            else {
                customViewHolder.binding.messageText.setTextColor(ContextCompat.getColor(activity, R.color.textColorPrimary));
            }

            // The comment body goes into the view named nameText, while the author line goes into
            // messageText.
            customViewHolder.binding.nameText.setText(item.comment);

            // The edit control shows only when isMe is the string "1". GONE also removes its space
            // from the layout.
            customViewHolder.binding.avatar.setVisibility(item.isMe.equals("1") ? View.VISIBLE : View.GONE);
            customViewHolder.binding.avatar.setTag(position);
            customViewHolder.binding.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int)v.getTag();
                    if (position >= 0 && position < items.size()) {
                        if(editListener != null) {
                            // Only the position is passed, so the listener looks up the comment in
                            // its own copy of the list.
                            editListener.onEditClicked(position);
                        }
                    }
                }
            });

            // The bind-time position is stored in the tag, and the bounds check skips a click made
            // after the list has shrunk.
            customViewHolder.binding.container.setTag(position);
            customViewHolder.binding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int)v.getTag();
                    if (position >= 0 && position < items.size()) {
                        if(listener != null) {
                            listener.onItemClicked(items.get(position), position);
                        }
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than contentViewType gets a loading holder.
        if (viewType == contentViewType) {
            return new CustomViewHolder(RowChallengeCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new LoadingViewHolder(RowLoadingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    /**
     * Keeps the generated binding for onBindViewHolder.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        RowChallengeCommentBinding binding;

        CustomViewHolder(RowChallengeCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
