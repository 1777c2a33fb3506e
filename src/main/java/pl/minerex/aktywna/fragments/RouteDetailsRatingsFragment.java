/*
 * Shows the ratings for one route in a swipe-to-refresh list and lets the signed-in user add a
 * rating or edit one. The route arrives as a parceled fragment argument, and loadRatings fetches
 * its ratings through GraphQLManager into the list the adapter shares. The add and edit dialogs
 * send REST calls, and each successful reply triggers loadRatings again, so the list and the add
 * button stay current. Every network callback first checks binding, which onDestroyView clears, so
 * replies that arrive after the view is gone are ignored.
 */
package pl.minerex.aktywna.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.adapters.RouteRatingAdapter;
import pl.minerex.aktywna.databinding.DialogNewRatingBinding;
import pl.minerex.aktywna.databinding.FragmentRouteDetailsRatingsBinding;
import pl.minerex.aktywna.interfaces.EditButtonListener;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.interfaces.UniCallback;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Route;
import pl.minerex.aktywna.models.RouteRating;
import pl.minerex.aktywna.other.MyContentLinearLayoutManager;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.rest.EmptyData;
import pl.minerex.aktywna.rest.GenericDataResponse;
import pl.minerex.aktywna.rest.GraphQLManager;
import pl.minerex.aktywna.rest.RestSingleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.parceler.Parcels;

public class RouteDetailsRatingsFragment extends Fragment implements RecyclerViewItemClickedListener<RouteRating>,
																	 SwipeRefreshLayout.OnRefreshListener {


	//
	//    Properties
	//


	private FragmentRouteDetailsRatingsBinding binding;
	/**
	 * Unwrapped from the "route" argument in onViewCreated; its routeId keys every fetch and every
	 * new rating.
	 */
	private Route route;
	RouteRatingAdapter ratingAdapter;
	/**
	 * The same list instance is handed to the adapter, so it is changed in place rather than
	 * replaced.
	 */
	ArrayList ratings;


	//
	//    Requests
	//


	private void requestRatingEdit(String ratingId, int newRating, String newComment)
	{
		if (binding == null) return;
		Context context = this.getContext();
		if (context == null) return;

		// Success only reloads the list. A failed or empty reply just logs, and the dialog is
		// already closed by then.
		Call<GenericDataResponse<EmptyData>> call = RestSingleton.getInstance(context).apiHttp.updateRouteRating(ratingId, newRating, newComment);
		call.enqueue(new Callback<GenericDataResponse<EmptyData>>() {
			@Override
			public void onResponse(Call<GenericDataResponse<EmptyData>> call, Response<GenericDataResponse<EmptyData>> response) {
				if (binding == null) return;
				GenericDataResponse<EmptyData> result =  response.body();
				if (response.isSuccessful() && result != null) {
					loadRatings();
				}
			}

			@Override
			public void onFailure(Call<GenericDataResponse<EmptyData>> call, Throwable t) {
				if (binding == null) return;
				t.printStackTrace();
			}
		});
	}

	private void loadRatings()
	{
		if (binding == null) return;
		Context context = this.getContext();
		if (context == null) return;
		// Shows the spinner before the request starts; both callbacks turn it off on the UI
		// thread.
		binding.swipeRefreshLayout.setRefreshing(true);
		MainActivity activity = (MainActivity) getActivity();
		if (activity == null) return;
		// The GraphQL callbacks may run off the main thread, so every view or list change is
		// posted through the activity.
		GraphQLManager.getInstance(context).getRouteRatings(route.routeId, new UniCallback<List<RouteRating>>() {
			@Override
			public void onSuccess(List<RouteRating> value) {
				if (binding == null) return;
				activity.runOnUiThread(()->stopRefreshing());
				activity.runOnUiThread(()->{
					ratings.clear();
					ratings.addAll(value);
					// Reverses the order the server returns, e.g. [A, B, C] is shown as [C, B, A];
					// edit indexes from the adapter refer to this reversed order.
					Collections.reverse(ratings);
					updateButtonVisibility(context);
				});
			}

			@Override
			public void onFailure(Throwable t) {
				if (binding == null) return;
				activity.runOnUiThread(()->stopRefreshing());
				t.printStackTrace();
			}

			// Hides the add button once any rating's userId matches the current user, so each user
			// adds at most one rating here. With an empty list the button stays visible.
			private void updateButtonVisibility(Context context) {
				boolean canAddRating = true;
				for (RouteRating rating : (ArrayList<RouteRating>) ratings) {
					if (rating.userId.equals(RestSingleton.getInstance(context).userId)) {
						canAddRating = false;
						break;
					}
				}
				binding.button.setVisibility(canAddRating ? View.VISIBLE : View.GONE);
				// Runs after the list is refilled, so the adapter redraws the new contents.
				ratingAdapter.notifyDataSetChanged();

			}

			private void stopRefreshing() {
				binding.swipeRefreshLayout.setRefreshing(false);
			}
		});
	}

	private void addRating(int rating, String comment)
	{
		if (binding == null) return;
		Context context = this.getContext();
		if (context == null) return;

		// The date is formatted in the device's default time zone, with US locale digits, as
		// "yyyy-MM-dd HH:mm:ss".
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
		String currentDate = dateFormat.format(new Date());

		// The rating is posted under the current user's id from RestSingleton, with the route id
		// and the local timestamp.
		Call<GenericDataResponse<EmptyData>>  call = RestSingleton.getInstance(context).apiHttp.addRouteRating(RestSingleton.getInstance(context).userId, currentDate, route.routeId, rating, comment);
		call.enqueue(new Callback<GenericDataResponse<EmptyData>>() {
			@Override
			public void onResponse(Call<GenericDataResponse<EmptyData>> call, Response<GenericDataResponse<EmptyData>> response) {
				if (binding == null) return;
				GenericDataResponse<EmptyData> result =  response.body();
				if (response.isSuccessful() && result != null) {
					loadRatings();
				}
			}

			@Override
			public void onFailure(Call<GenericDataResponse<EmptyData>> call, Throwable t) {
				if (binding == null) return;
				t.printStackTrace();
			}
		});
	}
	
	
	//
	//    UI
	//


	public void openNewRatingDialog()
	{
		if (binding == null) return;
		showRatingDialog(false, null);
	}
	
	/**
	 * With isEdit true, rating must be non-null because the OK handler reads its ratingId. New
	 * ratings pass false and null.
	 */
	private void showRatingDialog(boolean isEdit, RouteRating rating)
	{
		if (binding == null) return;
		Context context = this.getContext();
		if (context == null) return;

		AlertDialog ratingDialog;
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.DialogTheme);
		DialogNewRatingBinding dialogBinding = DialogNewRatingBinding.inflate(LayoutInflater.from(context), null, false);
		dialogBuilder.setView(dialogBinding.getRoot());
		dialogBuilder.setTitle(R.string.rate_route);

		// Setup dialog when editing
		if(rating != null) {
			// The stored rating is a string; if it cannot be parsed, the error is logged and the
			// bar keeps its default value.
			try { dialogBinding.ratingBar.setRating(Float.parseFloat(rating.rating)); } catch (Exception e) { e.printStackTrace(); }
			dialogBinding.commentInput.setText(rating.comment);
		}


		dialogBuilder.setNegativeButton(Tr.getString(R.string.cancel), new DialogInterface.OnClickListener() {
			 @Override
			 public void onClick(DialogInterface dialog, int id) {
				 dialog.dismiss();
			 }
		 });

		dialogBuilder.setPositiveButton(Tr.getString(R.string.ok), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				String comment = dialogBinding.commentInput.getText().toString();
				// The cast truncates partial stars, e.g. 3.5 becomes 3.
				int newRating = (int) dialogBinding.ratingBar.getRating();
				// Edit rating
				if(isEdit) {
					requestRatingEdit(rating.ratingId, newRating, comment);
				}
				// Add rating
				else {
					addRating(newRating, comment);
				}
			}
		});

		ratingDialog = dialogBuilder.create();
		ratingDialog.show();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		binding = FragmentRouteDetailsRatingsBinding.inflate(inflater, container, false);
		View view = binding.getRoot();

		// Hidden until the first loadRatings result shows whether the user has already rated.
		binding.button.setVisibility(View.GONE);
		binding.button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) { openNewRatingDialog(); }
		});

		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Cleared so that late network callbacks and dialog actions see null and do nothing.
		binding = null;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		Bundle arguments = this.getArguments();
		// Without arguments, no adapter, list or refresh listener is set up and nothing is loaded.
		if (arguments != null) {
			route = (Route) Parcels.unwrap(arguments.getParcelable("route"));
			MainActivity activity = (MainActivity) getActivity();
			if (activity == null) return;
			binding.recyclerView.setLayoutManager(new MyContentLinearLayoutManager(activity));

			// Created before the adapter, which keeps this list and reads it on every redraw.
			ratings = new ArrayList();
			ratingAdapter = new RouteRatingAdapter(activity, ratings, this, new EditButtonListener() {
				@Override
				public void onEditClicked(int index) {
					if (binding == null) return;
					// The index comes from the adapter, which shows this same list, so it selects
					// the rating the user tapped.
					showRatingDialog(true, (RouteRating) ratings.get(index));
				}
			});
			binding.recyclerView.setAdapter(ratingAdapter);

			binding.swipeRefreshLayout.setOnRefreshListener(this);
			loadRatings();
		}
	}

	/**
	 * Taps on a rating do nothing; only the edit button acts on an item.
	 */
	@Override public void onItemClicked(RouteRating item, int position) {
		// NOP
	}
	
	/**
	 * Called by the swipe gesture; loadRatings shows the spinner itself.
	 */
	@Override public void onRefresh() { if(binding == null) return; loadRatings(); }
}
