/*
 * Shows one help article and collects a helpful or not-helpful vote on it. onViewCreated reads the
 * item from the arguments, shows its title at once, then fetches the full item by its tag.
 * showDetails puts the title and HTML description into a WebView styled with a bundled stylesheet.
 * Two tappable views send a vote through submitFeedback, which shows a blocking progress dialog
 * until the reply arrives. The binding is shared state that is null after onDestroyView, so every
 * callback and public method checks it first and a late network reply never touches a destroyed
 * view.
 */
package pl.minerex.aktywna.fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.FragmentHelpDetailsBinding;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.HelpItem;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.rest.EmptyData;
import pl.minerex.aktywna.rest.GenericDataResponse;
import pl.minerex.aktywna.rest.RestSingleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.parceler.Parcels;

public class HelpDetailsFragment extends Fragment {

    /**
     * Non-null only between onCreateView and onDestroyView; callbacks use a null value as the
     * signal to do nothing.
     */
    private FragmentHelpDetailsBinding binding;

    /**
     * Starts as the copy passed in the "help" argument and is replaced by the server's full copy
     * when getHelpDetails succeeds; its id is used for votes and for the support chat.
     */
    HelpItem helpItem; // Help item we are viewing
    /**
     * Holds the last dialog from submitFeedback so onDestroyView can still close it after the
     * callbacks stop running.
     */
    ProgressDialog progressDialog;

    // Makes relative editor image paths absolute
    private String fixImageUrls(String html) {
        // The lookbehind only rewrites a path not preceded by a word character, dot, colon or
        // hyphen: src="/tinymce_img/a.png" (preceded by a quote) gets the host prefix, while an
        // already absolute URL ending in ".org/tinymce_img/a.png" is left alone because 'g'
        // precedes the slash.
        String fixedHtml = html.replaceAll("(?<![\\w.:\\-])/tinymce_img/", "https://help.example/tinymce_img/");
        return fixedHtml;
    }

    // Loads description into webview wrapped with the event stylesheet
    private void loadDescription(String html) {
        if (this.binding == null) return;
        String html_with_css = "<head>"
                + "<meta charset=\"UTF-8\">"
                + "<link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/style_event.css\">"
                + "</head>"
                + "<body>"
                + this.fixImageUrls(html)
                + "</body>";

        // The asset base URL lets relative references in the description resolve against bundled
        // assets; the HTML is passed as a string, with no page history.
        binding.webView.loadDataWithBaseURL("file:///android_asset/", html_with_css, "text/html", "UTF-8", null);
    }


    private void showDetails() { // Shows details of help
        if (this.binding == null) return;
        binding.titleTextView.setText(helpItem.title);
        loadDescription(helpItem.description);
    }


    /**
     * Sends 1 for helpful and 0 otherwise, together with the session id and the current item id.
     */
    private void submitFeedback(boolean isHelpful) {
        if (this.binding == null) return;

        final Context context = this.getContext();
        if (context == null) return;

        Call<GenericDataResponse<EmptyData>> call = RestSingleton.getInstance(context).api.voteHelp(
                RestSingleton.getInstance(context).sessionId,
                helpItem.id,
                isHelpful ? 1 : 0
        );

        // Indeterminate and not cancelable, so the user cannot dismiss it; the two callbacks
        // below or onDestroyView close it.
        progressDialog = ProgressDialog.show(
                context,
                Tr.getString(R.string.feedback_dialog_title),
                Tr.getString(R.string.generic_wait),
                true,
                false
        );

        call.enqueue(new Callback<GenericDataResponse<EmptyData>>() {
            @Override
            public void onResponse(Call call, Response response) {
                // Returns before dismissing because onDestroyView has already closed the dialog
                // once the binding is null.
                if (binding == null) return;

                progressDialog.dismiss();
                GenericDataResponse<EmptyData> data = (GenericDataResponse<EmptyData>) response.body();
                // On success the voting footer is hidden and the contact button revealed, so this
                // view offers no second vote; an unsuccessful reply only closes the dialog and
                // leaves the footer for another try.
                if (response.isSuccessful() && data != null) {
                    binding.footerLayout.setVisibility(View.GONE);
                    binding.footerText.setVisibility(View.GONE);
                    binding.contactSupportButton.setVisibility(View.VISIBLE);
                    // Only a not-helpful vote follows up with a dialog whose positive button opens
                    // the support chat.
                    if (!isHelpful) {

                        MainActivity activity = (MainActivity) getActivity();
                        if (activity == null) return;

                        (new AlertDialog.Builder(context, R.style.AlertDialogCustom))
                                .setTitle(R.string.feedback_followup_title)
                                .setMessage(R.string.feedback_dialog_message)
                                .setPositiveButton(R.string.feedback_dialog_positive_button,
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                openSupportChat();
                                            }
                                        }
                                )
                                .setNegativeButton(R.string.generic_cancel, null)
                                .show();
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (binding == null) return;

                t.printStackTrace();
                // A failed request leaves the footer visible, so the user can vote again.
                progressDialog.dismiss();
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentHelpDetailsBinding.inflate(inflater, container, false);
        RelativeLayout view = binding.getRoot();

        binding.webView.getSettings().setDefaultTextEncodingName("utf-8");

        final Context context = this.getContext();
        if (context == null) return view;

        // The transparent background lets the layout's own background show behind the article.
        binding.webView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (binding == null) return;
                super.onPageFinished(view, url);
                // Once the page has its final height, the enclosing layout is asked to measure
                // again so it fits the content.
                binding.layoutTop.requestLayout();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true in every case keeps the WebView from navigating away from the
                // article itself.
                if (binding == null) return true;

                Log.d("HelpDetailsFragment", "handleUrl: " + url);
                try {
                    // Each tapped link goes to whatever app handles ACTION_VIEW; if none does, the
                    // exception is caught and logged, and the article stays open.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return true;
            }
        });


        // A tap on descriptionText votes not helpful, and a tap on subtitleText votes helpful.
        binding.descriptionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                markNotHelpful();
            }
        });

        binding.subtitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                markHelpful();
            }
        });

        binding.contactSupportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSupportChat();
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is closed here, before the binding is cleared, because the callbacks return
        // early once it is null and would leave it open.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        binding = null;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Bundle bundle = this.getArguments();

        // Blanks the title and loads an empty body so no stale content shows while the request
        // runs.
        binding.titleTextView.setText("");
        loadDescription("");

        if (bundle != null) {
            // The "help" argument must hold a Parcels-wrapped HelpItem; only its title, tag and id
            // are used before the fetch completes.
            helpItem = (HelpItem) Parcels.unwrap(bundle.getParcelable("help"));

            MainActivity activity = (MainActivity) getActivity();
            if (activity == null) return;

            binding.titleTextView.setText(helpItem.title);
            binding.image.setVisibility(View.GONE);
            final Context context = this.getContext();
            if (context == null) return;

            Call<GenericDataResponse<HelpItem>> call =
                    RestSingleton.getInstance(context).api.getHelpDetails(
                            RestSingleton.getInstance(context).sessionId,
                            helpItem.tag
                    );
            call.enqueue(new Callback<GenericDataResponse<HelpItem>>() {
                @Override
                public void onResponse(Call call, Response response) {
                    if (binding == null) return;

                    GenericDataResponse<HelpItem> data = (GenericDataResponse<HelpItem>) response.body();
                    // The reply must also carry result "success"; otherwise the screen keeps the
                    // argument's title and the empty description.
                    if (response.isSuccessful() && data != null && data.result.equals("success")) {
                        helpItem = data.data;
                        showDetails();
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    if (binding == null) return;

                    t.printStackTrace();
                }
            });
        }
    }



    /**
     * Passes the current item's id to the support chat screen under "help_item_id".
     */
    public void openSupportChat() {
        if (this.binding == null) return;

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return;

        Bundle bundle = new Bundle();
        bundle.putInt("help_item_id", helpItem.id);
        activity.displayView(R.layout.fragment_support_chat, false, "support_chat", bundle);
    }

    public void markNotHelpful() {
        if (this.binding == null) return;

        submitFeedback(false);
    }

    public void markHelpful() {
        if (this.binding == null) return;

        submitFeedback(true);
    }

}
