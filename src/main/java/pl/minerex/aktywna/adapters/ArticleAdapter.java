/*
 * Lists articles with a thumbnail, title and reformatted publication time, and forwards taps to a
 * RecyclerViewItemClickedListener. getItemViewType treats null entries as loading rows, so
 * onCreateViewHolder builds a LoadingViewHolder for them and onBindViewHolder only starts its
 * spinner. The three SimpleDateFormat fields, created once with the activity's current locale,
 * convert each article's date text for display.
 */
package pl.minerex.aktywna.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.RowArticleBinding;
import pl.minerex.aktywna.databinding.RowLoadingItemBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Article;
import pl.minerex.aktywna.other.LoadingViewHolder;

public class ArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List articles;
    SimpleDateFormat dateTimeFormat;
    SimpleDateFormat dateFormat;
    SimpleDateFormat timeFormat;
    private MainActivity activity;
    private RecyclerViewItemClickedListener listener;
    /**
     * View type codes from getItemViewType; onCreateViewHolder builds an article row only for
     * viewTypeArticle and a loading row for anything else.
     */
    private final int viewTypeArticle = 0;
    private final int viewTypeLoading = 1;

    public ArticleAdapter(MainActivity activity, List articles, RecyclerViewItemClickedListener listener) {
        this.articles = articles;
        this.activity = activity;
        this.listener = listener;
        // The parse pattern must match Article's date text; the output is day, full month name and
        // year, then hours and minutes, with month names in the activity's locale.
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", activity.getCurrentLocale());
        dateFormat = new SimpleDateFormat("dd MMMM yyyy", activity.getCurrentLocale());
        timeFormat = new SimpleDateFormat("HH:mm", activity.getCurrentLocale());
    }

    class CustomViewHolder extends RecyclerView.ViewHolder {
        RowArticleBinding binding;

        CustomViewHolder(RowArticleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return articles != null ? articles.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry stands for the loading row
        return articles.get(position) == null ? viewTypeLoading : viewTypeArticle;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
        if (viewHolder instanceof CustomViewHolder) {
            final CustomViewHolder holder = (CustomViewHolder)viewHolder;
            // A non-empty thumbnailUrl is loaded and scaled to fit inside the icon, with the
            // placeholder on error; a null or empty one shows the placeholder without a network
            // load.
            final Article article = (Article)articles.get(i);

            (article.thumbnailUrl != null && !article.thumbnailUrl.equals("") ?
                Picasso.get().load(article.thumbnailUrl).error(R.drawable.file_placeholder).fit().centerInside() :
                Picasso.get().load(R.drawable.file_placeholder))
                .into(holder.binding.icon);

            holder.binding.summaryText.setText(article.title.trim());
            // If parsing fails, including on a null date, the raw date text is shown instead, so a
            // bad value does not stop the row from binding.
            try {
                Date d = dateTimeFormat.parse(article.date);
                holder.binding.titleText.setText(dateFormat.format(d) + " " + timeFormat.format(d));
            } catch (Exception e) {
                e.printStackTrace();
                holder.binding.titleText.setText(article.date);
            }

            holder.binding.contentLayout.setTag(i);
            holder.binding.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = (int)view.getTag();
                    // The bounds check drops a click whose tag no longer fits the current list,
                    // and a null listener means taps do nothing.
                    if (pos >= 0 && pos < articles.size()) {
                        if (listener != null)
                            listener.onItemClicked((Article)articles.get(pos), pos);
                    }
                }
            });
        }
        else {
            LoadingViewHolder holder = (LoadingViewHolder)viewHolder;
            // Loading rows carry no data; the bar spins without showing progress.
            holder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == viewTypeArticle)
            return new CustomViewHolder(RowArticleBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        else
            return new LoadingViewHolder(RowLoadingItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }
}
