/*
 * Opens the Strava authorization page in a WebView and reports the connection result once the
 * browser lands on the redirect address. After each page finishes loading, injected JavaScript
 * passes that page's HTML and URL to MyJavaScriptInterface, registered as HtmlViewer. showHTML
 * acts only on URLs under the redirect prefix and posts to the UI thread, where showResultDialog
 * chooses a success, error or unknown-error alert by searching the text. The button on every alert
 * calls onBackPressed. onDestroyView clears the binding, and the WebView callbacks check it first.
 */
package pl.minerex.aktywna.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.FragmentStravaConnectIntegrationBinding;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.rest.RestSingleton;

public class StravaConnectIntegrationFragment extends Fragment {

    private FragmentStravaConnectIntegrationBinding binding;

    WebViewClient webViewClient;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        this.binding = FragmentStravaConnectIntegrationBinding.inflate(inflater, container, false);
        FrameLayout view = this.binding.getRoot();

        Context context = this.getContext();

        if (context == null) {

            return view;
        }

        MainActivity activity = (MainActivity)this.getActivity();

        if (activity == null) {

            return view;
        }

        // JavaScript must be on for both the authorization page and the script injected in
        // onPageFinished.
        this.binding.webView.getSettings().setJavaScriptEnabled(true);
        this.binding.webView.getSettings().setDomStorageEnabled(true);

        this.binding.webView.getSettings().setBuiltInZoomControls(true);
        this.binding.webView.getSettings().setUseWideViewPort(true);
        this.binding.webView.getSettings().setLoadWithOverviewMode(true);

        // Page scripts reach this object as window.HtmlViewer, the name the injected script calls.
        this.binding.webView.addJavascriptInterface(
                new MyJavaScriptInterface(activity), "HtmlViewer");

        this.webViewClient = new WebViewClient() {

            @Override
            public void onPageCommitVisible(WebView view, String url) {

                if (binding == null) {

                    return;
                }

                super.onPageCommitVisible(view, url);

                // The progress bar hides once the new page's content first becomes visible.
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                if (binding == null) {

                    return;
                }

                super.onPageFinished(view, url);

                // clearCache(true) also removes disk-cached files, and it does so after every
                // finished page.
                view.clearCache(true);

                Log.d("StravaFragment", "onPageFinished: " + url);

                // Hands the page HTML and its URL over to the JavaScript interface
                String escapedUrl = url.replace("\\", "\\\\").replace("'", "\\'");

                // Backslashes are doubled before quotes are escaped, so the backslash added for a
                // quote is not doubled again; a URL containing it's becomes it\'s inside the
                // single-quoted script string.
                binding.webView.loadUrl("javascript:window.HtmlViewer.showHTML" +
                        "('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>','" + escapedUrl + "');");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (binding == null) {

                    return false;
                }

                // The progress bar shows for each navigation the page starts, and returning the
                // default result lets the WebView load the URL itself.
                binding.progressBar.setVisibility(View.VISIBLE);

                return super.shouldOverrideUrlLoading(view, url);
            }
        };

        this.binding.webView.setWebViewClient(this.webViewClient);

        // The redirect path carries the user id, and the full address passes through
        // RestSingleton.serverUrl before loading.
        String URL = "https://www.strava.com/oauth/authorize?client_id=YOUR_STRAVA_CLIENT_ID&response_type=code"
                + "&redirect_uri=https://backend.example/api/strava/"
                + RestSingleton.getInstance(context).userId + "/&approval_prompt=force&scope=read";

        Log.d("StravaFragment", "Loading Strava URL: " + URL);
        binding.webView.loadUrl(RestSingleton.serverUrl(URL));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    class MyJavaScriptInterface {

        private MainActivity activity;

        private void showResultDialog(String data) {

            // Trimming only changes the logged text, since the contains checks below match
            // anywhere in the string.
            data = data.trim();

            Log.d("StravaFragment", "handle response: " + data);

            // SUCCESS is checked first, so a page containing both words counts as success, and a
            // page with neither gets the unknown-error alert.
            if (data.contains("SUCCESS")) {

                this.activity.showAlertWithListener(Tr.getString(R.string.success),
                        Tr.getString(R.string.strava_connected_info),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Dismissing the alert leaves this screen, and the two alerts
                                // below do the same.
                                activity.onBackPressed();
                            }
                        });

            } else if (data.contains("ERROR")) {

                this.activity.showAlertWithListener(Tr.getString(R.string.error),
                        Tr.getString(R.string.strava_connected_error),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                activity.onBackPressed();
                            }
                        });

            } else {

                this.activity.showAlertWithListener(Tr.getString(R.string.error),
                        Tr.getString(R.string.strava_connected_unkown_error),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                activity.onBackPressed();
                            }
                        });
            }
        }

        MyJavaScriptInterface(MainActivity activity) {

            this.activity = activity;
        }

        /**
         * WebView calls this on a background thread, hence runOnUiThread. Pages outside the
         * redirect prefix, including the authorization page, produce no dialog, and each finished
         * load of a redirect page produces one.
         */
        @JavascriptInterface
        public void showHTML(final String html, String url) {

            if (url != null && url.startsWith("https://backend.example/api/strava/")) {

                this.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showResultDialog(html);
                    }
                });
            }
        }
    }
}
