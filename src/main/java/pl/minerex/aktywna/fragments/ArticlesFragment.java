/*
 * Shows a paged list of articles for one category. The first page loads when the view is created,
 * and further pages load as the user scrolls near the end. Each request asks GraphQLManager for
 * pageSize items at currentOffset. While a later page is loading, a null entry at the end of the
 * list stands for the loading row. Each successful load stores the first article's id in
 * RestSingleton, clears its new-content bell and saves the settings. Tapping an article opens the
 * details screen with the article wrapped in the arguments.
 */
package pl.minerex.aktywna.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.adapters.ArticleAdapter;
import pl.minerex.aktywna.databinding.FragmentArticlesBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.interfaces.UniCallback;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Article;
import pl.minerex.aktywna.models.ArticleResponseData;
import pl.minerex.aktywna.models.PagingInfo;
import pl.minerex.aktywna.other.MyContentLinearLayoutManager;
import pl.minerex.aktywna.rest.GraphQLManager;
import pl.minerex.aktywna.rest.RestSingleton;

public class ArticlesFragment extends Fragment implements RecyclerViewItemClickedListener<Article> {
    /**
     * This list is shared with the adapter. A trailing null entry is the loading row, which the
     * success and failure paths remove.
     */
    ArrayList articles;
    private FragmentArticlesBinding binding;
    ArticleAdapter adapter;
    LinearLayoutManager layoutManager;
    private boolean loading;
    /**
     * A new page is requested once the last visible item comes within this many rows of the end.
     */
    private int visibleThreshold = 5;
    private int lastVisibleItem;
    private int totalItemCount;
    /**
     * The number of items requested per call. The offset, however, advances by the server's
     * pagingInfo.pageSize.
     */
    private final int pageSize = 10;
    private int currentOffset = 0;
    String categoryId = "1";

    PagingInfo pagingInfo; // null when first loading, set after loading items

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        binding = FragmentArticlesBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity == null)
            return root;

        binding.offlineView.message.setVisibility(View.GONE);

        layoutManager = new MyContentLinearLayoutManager(mainActivity);
        binding.recyclerView.setLayoutManager(layoutManager);
        articles = new ArrayList<>();
        adapter = new ArticleAdapter(mainActivity, articles, this);
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (binding == null)
                    return;
                totalItemCount = layoutManager.getItemCount();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                // Example: with 20 items and item 15 the last visible, 20 <= 15 + 5 holds, so the
                // next page is requested if the server reported more.
                if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    // End has been reached, check if there are more items to load
                    if (pagingInfo != null && pagingInfo.hasMoreItems) {
                        Log.d("ArticlesFragment", "load more");
                        // Posting runs the load after the scroll callback returns, so the adapter
                        // is not changed in the middle of a RecyclerView scroll pass.
                        recyclerView.post(new Runnable() {
                            public void run() {
                                loadArticles();
                            }
                        });
                    }
                }

            }
        });

        loadArticles();

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void loadArticles() {
        if (binding == null)
            return;
        // Blocks a second request while one is in flight, which keeps currentOffset from advancing
        // twice.
        if (loading)
            return;

        loading = true;
        binding.offlineView.message.setVisibility(View.GONE);
        // detect whether its loadmore or first load (new) fetch
        if (pagingInfo != null) {
            // The next page starts where the previous one ended; for example, with a reported page
            // size of 10, the offset goes from 0 to 10.
            currentOffset += pagingInfo.pageSize;

            // add the loading item to end of list
            articles.add(null);
            adapter.notifyItemInserted(articles.size() - 1);
        } else {
            // clean up and force refresh
            articles.clear();
            adapter.notifyDataSetChanged();
        }

        Context context = getContext();
        if (context == null)
            return;

        GraphQLManager.getInstance(context).getArticles(categoryId, currentOffset, pageSize, new UniCallback<ArticleResponseData>() {
            @Override
            public void onSuccess(final ArticleResponseData data) {
                if (binding == null)
                    return;
                loading = false;
                if (articles == null)
                    return;
                // Drops the loading row before the new items are appended.
                if (articles.size() > 0) {
                    // remove the progress item
                    if (articles.get(articles.size() - 1) == null)
                        articles.remove(articles.size() - 1);
                }
                List<Article> newArticles = data.getItems();
                if (data.getItems() != null) {
                    articles.addAll(newArticles);
                    // pagingInfo changes only when items arrived, so a response without items
                    // leaves the paging state as it was.
                    pagingInfo = data.getPagingInfo();
                }

                if (articles.size() > 0) {
                    // Marks the newest article as seen and hides the new-content bell, then saves
                    // the settings.
                    RestSingleton.getInstance(context).lastArticleId = ((Article) articles.get(0)).id;
                }
                RestSingleton.getInstance(context).showSomethingNewBell = false;
                RestSingleton.getInstance(context).saveSettings();

                MainActivity mainActivity = (MainActivity) getActivity();
                if (mainActivity == null)
                    return;
                mainActivity.runOnUiThread(() -> refreshList(mainActivity));
            }

            @Override
            public void onFailure(Throwable t) {
                if (binding == null)
                    return;
                loading = false;
                if (pagingInfo != null) {
                    // undo the offset step and drop the loading row so the same page is retried
                    currentOffset -= pagingInfo.pageSize;
                    if (articles.size() > 0 && articles.get(articles.size() - 1) == null)
                        articles.remove(articles.size() - 1);
                }
                MainActivity mainActivity = (MainActivity) getActivity();
                if (mainActivity == null)
                    return;
                mainActivity.runOnUiThread(() -> showLoadError());
            }

            private void refreshList(MainActivity mainActivity) {
                adapter.notifyDataSetChanged();
                mainActivity.onArticlesLoaded();
            }

            private void showLoadError() {
                adapter.notifyDataSetChanged();
                Log.e("articles", "articles error" + articles);
                // The offline message appears only when nothing at all has been loaded; a failed
                // later page keeps the existing rows.
                if (articles.size() == 0) {
                    binding.offlineView.message.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onItemClicked(Article model, int viewId) {
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity == null)
            return;
        Bundle data = new Bundle();
        // ArticleDetailsFragment unwraps this "article" entry, and the title is passed on for the
        // toolbar.
        data.putParcelable("article", Parcels.wrap(model));
        data.putString("toolbarTitle", model.title);
        mainActivity.displayView(R.layout.fragment_article_details, false, "article_details", data);
    }
}
