/*
 * Binds the fragment_bicycle_stations layout, whose RelativeLayout root holds one required
 * WebView; inflate builds the layout detached, attaches it to the parent when z is true, and hands
 * it to bind.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import pl.minerex.aktywna.R;

public final class FragmentBicycleStationsBinding {
    public final WebView webView;
    private final RelativeLayout rootView;

    public static FragmentBicycleStationsBinding bind(View view) {
        // With a single required child no id variable is needed, and the same constant is reused
        // in the exception message.
        WebView webView = (WebView) ViewBindings.findChildViewById(view, 2131297430);
        if (webView != null) {
            // The cast requires the passed view itself to be a RelativeLayout.
            return new FragmentBicycleStationsBinding((RelativeLayout) view, webView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297430)));
    }

    public static FragmentBicycleStationsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_bicycle_stations, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private FragmentBicycleStationsBinding(RelativeLayout rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
