/*
 * Shows one calendar event's details and lets the user open its poll or create one. The event
 * arrives as a Parceler-wrapped argument. onViewCreated blanks the view and requests the details;
 * on success bindDetails fills the title, HTML body and optional image, and loadPoll then requests
 * the poll. The poll button appears only when a poll with an id comes back. The creation button
 * appears only when the details carry a non-empty b4link. Both buttons open a screen through
 * MainActivity.displayView with the event data in a Bundle.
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
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import pl.minerex.aktywna.databinding.FragmentEventDetailsBinding;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.CalendarEvent;
import pl.minerex.aktywna.models.EventDetails;
import pl.minerex.aktywna.models.Poll;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.rest.GenericDataResponse;
import pl.minerex.aktywna.rest.RestSingleton;


import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.parceler.Parcels;

// Displays event description and poll related buttons
public class EventDetailsFragment extends Fragment {
	/**
	 * Non-null only between onCreateView and onDestroyView. Network, image and WebView callbacks
	 * check it first because they can arrive after the view is destroyed.
	 */
	private FragmentEventDetailsBinding binding;

	/**
	 * event comes from the arguments and supplies the id for both requests; eventDetails and poll
	 * are filled by the responses and passed on to the poll screens.
	 */
	CalendarEvent event;
	EventDetails eventDetails;
	Poll poll;

	/**
	 * Turns root-relative /tinymce_img/ paths into absolute ones on the portal host. The
	 * lookbehind skips a slash that follows a word character, dot, colon or hyphen, so a path
	 * already inside a full URL stays as is. In src="/tinymce_img/a.png" the slash follows a quote
	 * and is rewritten.
	 */
	private String prefixTinymceUrls(String text) {
		return text.replaceAll("(?<![\\w.:\\-])/tinymce_img/", "https://portal.example/tinymce_img/");
	}

	/**
	 * Wraps the body in a minimal document that declares UTF-8 and links the bundled stylesheet.
	 * The asset base URL makes relative references in the body resolve against the app's assets.
	 */
	private void loadHtmlContent(String text) {
		text = "<head><meta charset=\"UTF-8\"><link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/style_event.css\"></head><body>" + prefixTinymceUrls(text) + "</body>";
		binding.webView.loadDataWithBaseURL("file:///android_asset/", text, "text/html", "UTF-8", null);
	}

	/**
	 * Does nothing until both the view and the details exist. The image view is shown before
	 * loading and hidden again if Picasso reports an error. A null context returns early, which
	 * also skips the link-button step.
	 */
	private void bindDetails() {
		if(binding == null) return;
		if(eventDetails == null) return;

		binding.textView.setText(eventDetails.title);
		loadHtmlContent(eventDetails.text);

		if(eventDetails != null && !eventDetails.imageUrl.equals("")) {
			Context context = getContext();
			if(context == null) return;

			binding.imageView.setVisibility(View.VISIBLE);
			Picasso.get()
					.load(eventDetails.imageUrl)
					.fit()
					.centerInside()
					.into(binding.imageView, new com.squareup.picasso.Callback() {
						@Override
						public void onSuccess() {
							if(binding == null) return;
							binding.imageView.setVisibility(View.VISIBLE);
						}

						@Override
						public void onError(Exception e) {
							if(binding == null) return;
							Log.d("EventDetailsFragment", "onError: " + e.getLocalizedMessage());
							binding.imageView.setVisibility(View.GONE);
						}
					});
		}

		// This only ever shows the creation button; onViewCreated has already hidden it, so it
		// stays hidden for an empty or null b4link.
		if(eventDetails.b4link != null && !eventDetails.b4link.equals("")) {
			binding.secondButton.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = FragmentEventDetailsBinding.inflate(inflater, container, false);
		RelativeLayout view = binding.getRoot();

		binding.webView.getSettings().setDefaultTextEncodingName("utf-8");

		Context context = getContext();
		if(context == null) return view;

		// A transparent background lets the fragment's own background show behind the HTML.
		binding.webView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
		binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		binding.webView.setWebViewClient(new WebViewClient(){
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				if(binding == null) return;

				// After the page loads, the enclosing layout is measured again so it fits the
				// WebView's new content height.
				binding.secondLinearLayout.requestLayout();
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if(binding == null) return true;

				Log.d("EventDetailsFragment", "handleUrl: " + url);

				try {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					startActivity(intent);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				return true;
			}
		});

		binding.firstButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openPoll();
			}
		});

		binding.secondButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openPollCreation();
			}
		});

		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		binding = null;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		Bundle bundle = getArguments();

		// The view is reset to empty before the request so that content from earlier is not shown;
		// the progress bar hides in either callback.
		binding.imageView.setVisibility(View.GONE);
		binding.textView.setText("");
		binding.firstButton.setVisibility(View.GONE);
		binding.secondButton.setVisibility(View.GONE);
		loadHtmlContent("");

		if(bundle != null) {
			event = Parcels.unwrap(bundle.getParcelable("event"));

			Context context = getContext();
			if (context == null) return;

			RestSingleton restSingleton = RestSingleton.getInstance(context);
			// Integer.parseInt requires event.id to be a numeric string.
			restSingleton.api.getEventDetails(restSingleton.sessionId, Integer.parseInt(event.id)).
					enqueue(new Callback<GenericDataResponse<EventDetails>>() {
						@Override
						public void onFailure(Call call, Throwable t) {
							if(binding == null) return;
							binding.progressBar.setVisibility(View.GONE);
							t.printStackTrace();
						}

						@Override
						public void onResponse(Call call, Response response) {
							if(binding == null) return;
							binding.progressBar.setVisibility(View.GONE);

							GenericDataResponse<EventDetails> headers = (GenericDataResponse<EventDetails>) response.body();
							if (response.isSuccessful() && headers != null) {
								eventDetails = headers.data;
								bindDetails();
								loadPoll();
							}
						}
					});
		}
	}

	/**
	 * Hides the poll button, then shows it again only when the response has a poll with a non-null
	 * id; failures leave it hidden.
	 */
	public void loadPoll() {
		if(binding == null) return;

		binding.firstButton.setVisibility(View.GONE);

		Context context = getContext();
		if(context == null) return;

		RestSingleton restSingleton = RestSingleton.getInstance(context);
		restSingleton.api.getPolls(restSingleton.sessionId, Integer.parseInt(event.id)).
				enqueue(new Callback<GenericDataResponse<Poll>>() {
					@Override
					public void onFailure(Call call, Throwable t) {
						if(binding == null) return;
						t.printStackTrace();
					}

					@Override
					public void onResponse(Call call, Response response) {
						if(binding == null) return;

						GenericDataResponse<Poll> headers = (GenericDataResponse<Poll>) response.body();
						if (response.isSuccessful() && headers != null) {
							poll = headers.data;
							if(poll != null && poll.id != null) {
								binding.firstButton.setVisibility(View.VISIBLE);
							}
						}
					}
				});
	}

	/**
	 * Passes the event, its details and the poll to the next screen, with the poll name as toolbar
	 * title; does nothing until a poll has loaded.
	 */
	public void openPoll() {
		if(binding == null) return;
		if(poll == null) return;

		MainActivity mainActivity = (MainActivity) getActivity();
		if (mainActivity == null) return;

		Bundle bundle = new Bundle();
		bundle.putParcelable("event", Parcels.wrap(event));
		bundle.putParcelable("event_details", Parcels.wrap(eventDetails));
		bundle.putParcelable("poll", Parcels.wrap(poll));
		bundle.putString("toolbarTitle", poll.name);
		mainActivity.displayView(2131492996, false, "poll", bundle);
	}

	/**
	 * Works like openPoll but sends no poll, uses a translated toolbar title and passes a
	 * different layout id to displayView under the same poll tag.
	 */
	public void openPollCreation() {
		if(binding == null) return;

		MainActivity mainActivity = (MainActivity) getActivity();
		if (mainActivity == null) return;

		Bundle bundle = new Bundle();
		bundle.putParcelable("event", Parcels.wrap(event));
		bundle.putParcelable("event_details", Parcels.wrap(eventDetails));
		bundle.putString("toolbarTitle", Tr.getString(2131886828));
		mainActivity.displayView(2131492977, false, "poll", bundle);
	}
}
