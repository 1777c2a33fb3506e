/*
 * Lists the prizes of one partner page by page and opens a prize's details on tap. onCreateView
 * resets the paging state and attaches a scroll listener that calls loadPrizes when the user nears
 * the end of the list. loadPrizes advances offset, shows a null placeholder row while waiting and
 * requests the next page through GraphQLManager. The callback removes the placeholder, appends the
 * page, stores the new PagingInfo and shows the user's points. The loading flag keeps at most one
 * page request in flight, and a failure rolls offset back so the same page is requested again.
 */
package pl.minerex.aktywna.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.adapters.PrizeAdapter;
import pl.minerex.aktywna.databinding.FragmentPrizesBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.interfaces.UniCallback;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.PagingInfo;
import pl.minerex.aktywna.models.Prize;
import pl.minerex.aktywna.other.MyContentLinearLayoutManager;
import pl.minerex.aktywna.rest.GraphQLManager;
import pl.minerex.aktywna.rest.PrizesResponseData;
import pl.minerex.aktywna.rest.RestSingleton;

import org.parceler.Parcels;

public class PrizesFragment extends Fragment implements RecyclerViewItemClickedListener<Prize> {

	private FragmentPrizesBinding binding;
	/**
	 * Shared with PrizeAdapter; a trailing null entry is the progress row for a page that is being
	 * loaded.
	 */
	public ArrayList<Prize> prizes;
	/**
	 * Set when a request starts and cleared in both callbacks and in onDestroyView, so a view
	 * rebuilt while a request was pending can load again.
	 */
	private boolean loading;
	LinearLayoutManager layoutManager;
	private int lastVisibleItem, totalItemCount;
	private int visibleThreshold = 5;
	/**
	 * Null until the first page arrives; while it is null, loadPrizes treats the call as a first
	 * load and clears the list.
	 */
	public PagingInfo pagingInfo;
	public int offset = 0;
	private final int pageLimit = 10;
	PrizeAdapter adapter;
	String partnerId = "";

	@Override
	public View onCreateView(
			LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState
	) {

		this.binding = FragmentPrizesBinding.inflate(inflater, container, false);

		View rootView = binding.getRoot();

		MainActivity activity = (MainActivity) getActivity();
		if(activity == null){
			return rootView;
		}

		this.binding.progressBarPanel.infoLayout.setVisibility(View.GONE);

		this.layoutManager = new MyContentLinearLayoutManager(activity);

		this.binding.mList.setLayoutManager(this.layoutManager);

		this.pagingInfo = null;
		this.offset = 0;
		this.prizes = new ArrayList<>();
		adapter = new PrizeAdapter(activity, this.prizes, this);
		this.binding.mList.setAdapter(adapter);

		// load the next page when the list is scrolled near its end
		this.binding.mList.addOnScrollListener(new RecyclerView.OnScrollListener() {
										@Override
										public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

											super.onScrolled(recyclerView, dx, dy);

											FragmentPrizesBinding binding = PrizesFragment.this.binding;
											if(binding == null ){
												return;
											}

											totalItemCount = layoutManager.getItemCount();
											PrizesFragment.this.lastVisibleItem = layoutManager.findLastVisibleItemPosition();
											// Loads more once the last visible index is within
											// visibleThreshold of the end; e.g. 10 items with item
											// 5 visible gives 10 <= 5 + 5, so the next page is
											// requested if hasMoreItems is set.
											if (!loading && PrizesFragment.this.totalItemCount <= (PrizesFragment.this.lastVisibleItem + visibleThreshold)) {
												if (pagingInfo != null && pagingInfo.hasMoreItems) {
													Log.d("PrizesFragment","load more");
													// Posting defers loadPrizes until after the scroll
													// callback, so the placeholder is not inserted into
													// the adapter while RecyclerView is mid-scroll.
													recyclerView.post(new Runnable() {
														@Override
														public void run() {
															loadPrizes();
														}
													});
												}
											}
										}
									}
		);

		this.binding.pointsHeader.pointsText.setText("");

		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		binding = null;
		loading = false;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		Bundle arguments = getArguments();
		if(arguments == null){
			return;
		}
		// The partner id from the arguments selects which prizes are fetched; without arguments,
		// no load starts.
		this.partnerId = arguments.getString("partner_id");

		this.loadPrizes();
	}

	@Override
	public void onItemClicked(Prize prize, int position){

		FragmentPrizesBinding binding = this.binding;
		if(binding == null ){
			return;
		}

		MainActivity activity = (MainActivity) getActivity();
		if(activity == null) {
			return;
		}

		Bundle bundle = new Bundle();
		// Passes the prize under the "prize" key that PrizeDetailsFragment unwraps, and its title
		// as "toolbarTitle".
		bundle.putParcelable("prize", Parcels.wrap(prize));
		bundle.putString("toolbarTitle", prize.title );
		activity.displayView(R.layout.fragment_prize_details, false, "prize_details", bundle );
	}

	public void loadPrizes() {

		FragmentPrizesBinding binding = this.binding;
		if(binding == null ){
			return;
		}

		Context context = this.getContext();
		if( context == null ){
			return;
		}

		// A second call while a page is pending is ignored, so fast scrolling can't skip offsets.
		if (this.loading){
			return;
		}

		this.loading = true;

		this.binding.progressBarPanel.infoLayout.setVisibility(View.GONE);

		// After the first page, offset moves by the server's pageSize, e.g. from 0 to 10, and a
		// null progress row is appended. Before the first page, the list is emptied and offset
		// keeps its reset value.
		if (this.pagingInfo != null){
			this.offset += pagingInfo.pageSize;
			//Progress Bar
			this.prizes.add(null);
			this.adapter.notifyItemInserted(this.prizes.size() - 1);
		}else {
			this.prizes.clear();
			this.adapter.notifyDataSetChanged();
		}

		String userId = RestSingleton.getInstance(context).userId;


		GraphQLManager.getInstance(context).getPrizes(this.partnerId, this.offset, this.pageLimit, new UniCallback<PrizesResponseData>() {

			@Override
			public void onFailure(Throwable t) {

				FragmentPrizesBinding binding = PrizesFragment.this.binding;
				if(binding == null ){
					return;
				}

				t.printStackTrace();
				MainActivity mActivity = (MainActivity) getActivity();
				if (mActivity != null) {
					mActivity.runOnUiThread(() -> updateLoadingState());
				}
			}

			@Override
			public void onSuccess(PrizesResponseData data) {

				FragmentPrizesBinding binding = PrizesFragment.this.binding;
				if(binding == null ){
					return;
				}

				loading = false;

				if(prizes == null) {
					return;
				}

				// Drops the progress row, if present, before appending, so the placeholder never
				// ends up between pages.
				if(prizes.size() > 0 && prizes.get(prizes.size()-1) == null){
					prizes.remove(prizes.size()-1);
				}
				prizes.addAll(data.list);
				pagingInfo = data.pageInfo;

				MainActivity mActivity = (MainActivity) getActivity();
				if (mActivity != null) {
					// The points text and the adapter refresh for the new items are applied
					// through runOnUiThread.
					mActivity.runOnUiThread(() -> updatePoints(data));
				}


			}

			private void updatePoints(PrizesResponseData data){

				PrizesFragment.this.binding
						.pointsHeader
						.pointsText
						.setText(data.points);
				adapter.notifyDataSetChanged();
			}

			private void updateLoadingState() {

				PrizesFragment.this.binding
						.progressBarPanel
						.infoLayout
						.setVisibility(View.GONE);

				loading = false;
				if (pagingInfo != null) {
					// A failed page rolls offset back, e.g. from 10 to 0, and removes the
					// placeholder row, so the next scroll requests the same page again.
					offset -= pagingInfo.pageSize;
					if (prizes.size() > 0 && prizes.get(prizes.size() - 1) == null) {
						prizes.remove(prizes.size() - 1);
					}
				}
				adapter.notifyDataSetChanged();

				// The info panel is shown only when nothing at all is listed after a failure.
				if (prizes.size() == 0){
					PrizesFragment.this.binding
							.progressBarPanel
							.infoLayout
							.setVisibility(View.VISIBLE);
				}
			}
		});
	}


}
