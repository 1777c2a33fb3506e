/*
 * Shows a web page for registering to an event inside an embedded WebView. onCreateView configures
 * the WebView and a client that keeps all navigation inside it. onViewCreated then reads the event
 * and its details from the Parceler-wrapped arguments and loads the registration URL for the
 * current user.
 */
package pl.minerex.aktywna.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import pl.minerex.aktywna.databinding.FragmentEventRegistrationBinding;
import pl.minerex.aktywna.models.CalendarEvent;
import pl.minerex.aktywna.models.EventDetails;
import pl.minerex.aktywna.rest.RestSingleton;

import org.parceler.Parcels;

public class EventRegistrationFragment  extends Fragment {
    private FragmentEventRegistrationBinding binding;

    EventDetails eventDetails;

    CalendarEvent event;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentEventRegistrationBinding.inflate(inflater, container, false);

        View view = binding.getRoot();

        final Context c = getContext();
        // Without a context the view is returned as inflated, with the WebView left unconfigured.
        if(c == null)
        {
            return view;
        }

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // A transparent background lets the fragment's own layout show behind the page.
        binding.webView.setBackgroundColor(ContextCompat.getColor(c, android.R.color.transparent));
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        binding.webView.setWebChromeClient(new WebChromeClient());
        // Every followed link is loaded into the same WebView, and returning true keeps the system
        // from handling it elsewhere. After onDestroyView has cleared binding, clicks are
        // swallowed without loading anything.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if(binding == null)
                {
                    return true;
                }
                view.loadUrl(url);
                return true;
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Callbacks check this null binding to tell that the view is gone.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null)
        {
            // The keys "event" and "event_details" must match the ones the caller used, and both
            // values are Parceler wrappers.
            event = (CalendarEvent)Parcels.unwrap(bundle.getParcelable("event"));
            eventDetails = (EventDetails)Parcels.unwrap(bundle.getParcelable("event_details"));
            Context c = getContext();
            if(c == null)
            {
                return;
            }
            // The user id is appended to b4link with no separator, so b4link has to end exactly
            // where the id belongs, for example after a query parameter's equals sign.
            binding.webView.loadUrl(eventDetails.b4link+ RestSingleton.getInstance(c).userId);
        }
    }

}
