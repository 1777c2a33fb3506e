/*
 * Shows help content as a list that mixes help categories, help items and loading placeholders. A
 * null entry in the list is a placeholder, gets its own view type and is drawn as an indeterminate
 * progress row. Other entries share one row layout, styled by their model class: categories in a
 * lighter color with a chevron, items in gray with an info icon. Clicks pass the raw list object
 * and its position to the listener, so the receiver must check which model it got.
 */
package pl.minerex.aktywna.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.RowHelpItemBinding;
import pl.minerex.aktywna.databinding.RowLoadingItemBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.HelpCategory;
import pl.minerex.aktywna.models.HelpItem;
import pl.minerex.aktywna.other.LoadingViewHolder;

public class HelpAdapter extends RecyclerView.Adapter
{
    private final int viewTypeItem = 0;
    private final int viewTypeLoading = 1;
    private List items;
    private MainActivity activity;
    private RecyclerViewItemClickedListener listener;

    public HelpAdapter(MainActivity activity, List items, RecyclerViewItemClickedListener listener)
    {
        this.items = items;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public int getItemCount()
    {
        return items != null? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position)
    {
        // A null entry means more content is loading, so it gets the spinner row instead of a text
        // row.
        return items.get(position) == null? viewTypeLoading : viewTypeItem;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        if (holder instanceof CustomViewHolder)
        {
            CustomViewHolder customViewHolder = (CustomViewHolder)holder;
            Object model = items.get(position);

            // Only HelpItem and HelpCategory are handled; an object of any other class leaves the
            // recycled row's earlier text and icon in place.
            if (model instanceof HelpItem)
            {
                HelpItem d = (HelpItem)model;
                customViewHolder.binding.titleText.setText(d.title);
                customViewHolder.binding.titleText.setTextColor(ContextCompat.getColor(activity, R.color.dullGray));
                customViewHolder.binding.iconImage.setImageResource(R.drawable.ic_my_info);
            }
            else if (model instanceof HelpCategory)
            {
                HelpCategory d = (HelpCategory)model;
                customViewHolder.binding.titleText.setText(d.name);
                customViewHolder.binding.titleText.setTextColor(ContextCompat.getColor(activity, R.color.liteWhite));
                customViewHolder.binding.iconImage.setImageResource(R.drawable.ic_chevron_right_black);
            }

            customViewHolder.binding.containerLayout.setTag(Integer.valueOf(position));
            customViewHolder.binding.containerLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Position comes from the tag set during binding and is checked against the
                    // current list size; the object is passed on uncast.
                    int position = (int)v.getTag();
                    if (position >= 0 && position < items.size() && listener != null)
                        listener.onItemClicked(items.get(position), position);
                }
            });
        }
        else
        {
            // Any holder that is not a CustomViewHolder is assumed to be a LoadingViewHolder,
            // which holds for the two types onCreateViewHolder returns.
            LoadingViewHolder vh = (LoadingViewHolder)holder;
            vh.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        if (viewType == viewTypeItem) {
            return new CustomViewHolder(RowHelpItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new LoadingViewHolder(RowLoadingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    class CustomViewHolder extends RecyclerView.ViewHolder
    {
        RowHelpItemBinding binding;

        CustomViewHolder(RowHelpItemBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
