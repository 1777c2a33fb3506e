/*
 * Shows a web page inside the fragment's WebView, with JavaScript enabled and links kept inside
 * the view. The address is passed through RestSingleton.serverUrl before loading. The binding is
 * released in onDestroyView.
 */
package pl.minerex.aktywna.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import pl.minerex.aktywna.databinding.FragmentBicycleStationsBinding;

public class BicycleStationsFragment extends Fragment {
    private FragmentBicycleStationsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBicycleStationsBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // JavaScript must be on for the page's scripts to run.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());    // Prevents opening in the default browser
        // RestSingleton.serverUrl builds the final address from the given one before it is loaded.
        binding.webView.loadUrl(pl.minerex.aktywna.rest.RestSingleton.serverUrl("https://www.bra.org.pl/mapa-stacji.html"));

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
