/*
 * Binds a layout whose FrameLayout root holds a ProgressBar and a WebView, and exposes both as
 * public fields. Callers either call inflate, which builds the layout and passes its root to bind,
 * or hand an already inflated root to bind directly. getRoot returns that root so it can be placed
 * in a view hierarchy.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;

public final class FragmentStravaConnectIntegrationBinding {
    private final FrameLayout rootView;
    public final ProgressBar progressBar;
    public final WebView webView;

    public static FragmentStravaConnectIntegrationBinding bind(View view) {
        // id always holds the ID of the lookup in progress. Lookups stop at the first failure, so
        // the single throw below names the first required view that was not found.
        int id = 2131297001;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131297001);
        if (progressBar != null) {
            id = 2131297432;
            WebView webView = (WebView) ViewBindings.findChildViewById(view, 2131297432);
            if (webView != null) {
                return new FragmentStravaConnectIntegrationBinding((FrameLayout) view, progressBar, webView);
            }
        }
        // getResourceName turns the numeric ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentStravaConnectIntegrationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attach set to false gives the new view the parent's layout
        // params but still returns the layout's own root, which is what bind needs. If asked, the
        // view is then added by hand. A null viewGroup with attachToParent true throws at addView.
        View inflate = layoutInflater.inflate(2131493011, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so bind is the only way to create an instance, and only after every child has been
     * found.
     */
    private FragmentStravaConnectIntegrationBinding(FrameLayout frameLayout, ProgressBar progressBar, WebView webView) {
        this.rootView = frameLayout;
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
