/*
 * Shows a single article in a WebView. The list item is passed in the arguments as a
 * Parcels-wrapped Article, and its id is used to fetch the full details through GraphQLManager. On
 * success, the list item's title and thumbnail are copied into the details. The page is then built
 * as HTML with a bundled stylesheet and loaded on the UI thread. Every link tapped in the page is
 * handed to an external VIEW intent and never opened inside the WebView.
 */
package pl.minerex.aktywna.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import org.parceler.Parcels;

import pl.minerex.aktywna.databinding.FragmentArticleDetailsBinding;
import pl.minerex.aktywna.interfaces.UniCallback;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Article;
import pl.minerex.aktywna.models.ArticleDetails;
import pl.minerex.aktywna.rest.GraphQLManager;
import pl.minerex.aktywna.rest.RestSingleton;

public class ArticleDetailsFragment extends Fragment {
    private FragmentArticleDetailsBinding binding;
    Article article;
    ArticleDetails details;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentArticleDetailsBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // Pinch zoom is enabled, but the on-screen zoom buttons are hidden.
        WebSettings settings = binding.webView.getSettings();

        settings.setDefaultTextEncodingName("utf-8");
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);

        Context context = getContext();
        // Without a context the page keeps the default WebView background and client.
        if (context == null)
            return root;
        binding.webView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        binding.webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        // Routes every navigation through handleUrl, which always returns true, so the WebView
        // never follows a link itself.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleUrl(url);
            }

        });

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle data = getArguments();
        if (data != null) {
            // ArticlesFragment.onItemClicked stores the wrapped Article under this key.
            article = (Article) Parcels.unwrap(data.getParcelable("article"));
            Context context = getContext();
            if (context == null)
                return;
            GraphQLManager.getInstance(context).getArticleDetails(article.id, new UniCallback<ArticleDetails>() {

                @Override
                public void onSuccess(final ArticleDetails data) {
                    if (binding == null)
                        return;
                    details = data;
                    if (details != null) {

                        // The fetched details are given the title and header image from the list
                        // item before rendering.
                        details.title = article.title;
                        details.imageUrl = article.thumbnailUrl;


                        final MainActivity mainActivity = (MainActivity) getActivity();
                        if (mainActivity == null)
                            return;
                        // WebView calls must run on the UI thread, so the rendering is posted to
                        // it.
                        mainActivity.runOnUiThread(this::refreshOnUiThread);

                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    // On failure nothing is rendered and the page stays blank.
                    if (binding == null)
                        return;
                }

                private void refreshOnUiThread() {
                    loadHtml();
                }

            });
        }

    }

    /**
     * The lookbehind matches only "media/" that directly follows a quote or '=', as in
     * src="media/a.jpg". Each match is replaced by the server media URL from
     * RestSingleton.serverUrl, while the rest of the path is kept.
     */
    private String fixMediaUrls(String html) {
        return html.replaceAll("(?<=[\"'=])media/", RestSingleton.serverUrl("http://203.0.113.10/media/"));
    }

    private boolean handleUrl(final String url) {
        // every link is opened outside of this webview
        Log.d("ArticleDetailsFragment", "handleUrl: " + url);
        if (binding == null)
            return true;

        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(browserIntent);
        } catch (Exception e) {
            // just in case no browser is found and it blows up.
            e.printStackTrace();
        }
        // Returning true tells the WebView the URL was handled, even when no app could open it.
        return true;
    }

    private void loadHtml() {
        if (binding == null)
            return;
        String fixedHtml = fixMediaUrls(details.text);

        // The stylesheet path is absolute, and the base URL passed below makes relative asset
        // references resolve too.
        String cssTags = "<head><meta charset=\"UTF-8\" name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"><link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/style.css\"></head>";

        // The header image and the title block are added only when the thumbnail URL is non-null
        // and non-empty.
        final boolean isHeaderImage = details.imageUrl != null && !details.imageUrl.equals("");

        String body1 = isHeaderImage ? "<div class=\"webpage\"><img src=\"" + details.imageUrl + "\" class=\"headerImage\"></div><div class=\"title\">" + details.title + "</div>" : "";
        String body2 = "<div class=\"webpage\">" + fixedHtml + "</div>";

        fixedHtml = "<body>" + body1 + body2 + "</body>";

        binding.webView.loadDataWithBaseURL("file:///android_asset/", cssTags + fixedHtml, "text/html", "UTF-8", null);
    }

}
