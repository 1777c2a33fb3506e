/*
 * Runs the Garmin Connect linking flow in a WebView. It opens a login URL built from
 * RestSingleton.serverUrl with the session id appended. After each page finishes, it injects
 * JavaScript that passes the page's HTML and URL to the Java bridge registered as HtmlViewer. For
 * URLs under the portal prefix, the bridge looks for result markers in the HTML and shows an alert
 * whose button leaves the screen through onBackPressed. A progress bar appears when a navigation
 * is intercepted and hides when the new page becomes visible.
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
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.FragmentGarminConnectIntegrationBinding;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.rest.RestSingleton;

public class GarminConnectIntegrationFragment extends Fragment {

    private FragmentGarminConnectIntegrationBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGarminConnectIntegrationBinding.inflate(inflater, container, false);

        RelativeLayout layout = binding.getRoot();

        Context c = getContext();
        if (c == null)
            return layout;

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null)
            return layout;

        // JavaScript must be enabled, or the script injected in onPageFinished could not call the
        // bridge. The viewport settings fit the page to the screen.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        // The name "HtmlViewer" must match window.HtmlViewer in the script that onPageFinished
        // injects.
        binding.webView.addJavascriptInterface(new MyJavaScriptInterface(activity), "HtmlViewer");

        webViewClient = new WebViewClient() {

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                if (binding == null)
                    return;

                super.onPageCommitVisible(view, url);

                // Hides the spinner once the new page's content first becomes visible, which can
                // happen before onPageFinished.
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (binding == null)
                    return;

                super.onPageFinished(view, url);
                // clearCache(true) also deletes the disk cache, and it runs after every page load.
                view.clearCache(true);
                Log.d("GarminFragment", "onPageFinished: " + url);
                // Escape the URL so it stays inside the JavaScript string literal
                String escapedUrl = String.valueOf(url).replace("\\", "\\\\").replace("'", "\\'");
                // Sends the whole document markup, wrapped in html tags, together with the page
                // URL to showHTML on the bridge.
                binding.webView.loadUrl("javascript:window.HtmlViewer.showHTML('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>','" + escapedUrl + "');");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (binding == null)
                    return false;

                // Shows the spinner for a navigation from within the page. Returning the default
                // lets the WebView load the URL itself.
                binding.progressBar.setVisibility(View.VISIBLE);
                return super.shouldOverrideUrlLoading(view, url);
            }
        };
        binding.webView.setWebViewClient(webViewClient);

        // The session id is appended directly to the URL RestSingleton.serverUrl returns.
        binding.webView.loadUrl(RestSingleton.serverUrl("https://portal.example/garmin/login/") + RestSingleton.getInstance(c).sessionId);

        return layout;
    }

    WebViewClient webViewClient;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    class MyJavaScriptInterface {

        private MainActivity activity;

        MyJavaScriptInterface(MainActivity activity) {
            this.activity = activity;
        }

        /**
         * Called from JavaScript on a WebView background thread rather than the UI thread, which
         * is why handling is posted with runOnUiThread. Pages whose URL does not start with the
         * portal prefix are ignored.
         */
        @JavascriptInterface
        public void showHTML(String html, String url) {
            if (url.startsWith(RestSingleton.serverUrl("https://portal.example/"))) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        handleResponse(html);
                    }
                });
            }
        }

        private void handleResponse(String html) {
            // Markers are checked in order, so a page containing both "SUCCESS" and "ERROR" counts
            // as success. Any portal page with none of the three markers gets the unknown-error
            // alert. Every alert's button calls onBackPressed to leave this screen.
            html = html.trim();

            Log.d("GarminFragment", "handle response: " + html);

            if (html.contains("SUCCESS")) {
                activity.showAlertWithListener(Tr.getString(R.string.success), Tr.getString(R.string.garmin_connect_success), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.onBackPressed();
                    }
                });
            } else if (html.contains("ERROR")) {
                activity.showAlertWithListener(Tr.getString(R.string.error), Tr.getString(R.string.garmin_conntect_error), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.onBackPressed();
                    }
                });
            } else if (html.contains("OTHER_USER_WITH_THIS_TOKEN")) {
                activity.showAlertWithListener(Tr.getString(R.string.error), Tr.getString(R.string.garmin_connect_error_another_user), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.onBackPressed();
                    }
                });
            } else {
                activity.showAlertWithListener(Tr.getString(R.string.error), Tr.getString(R.string.garmin_conntect_error_unknown), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.onBackPressed();
                    }
                });
            }
        }
    }
}
