/*
 * Shows a paged, category-filtered list of places in a RecyclerView and opens a detail screen when
 * one is tapped. When the view is created, the categories are fetched first. Their reply sets the
 * button label from the category id saved in RestSingleton's message field and requests the first
 * page. Further pages are requested by the scroll listener near the end of the list and by
 * onVisible, and each page is appended to the same places list that the adapter shows. The loading
 * flag allows one request at a time, and placesCall identifies the current request so that replies
 * from before a category change are dropped.
 */
package pl.minerex.aktywna.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.adapters.ActivePlaceAdapter;
import pl.minerex.aktywna.databinding.FragmentActivePlacesListBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.ActivePlace;
import pl.minerex.aktywna.models.ActivePlaceCategory;
import pl.minerex.aktywna.models.PagingInfo;
import pl.minerex.aktywna.other.MyContentLinearLayoutManager;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;
import pl.minerex.aktywna.rest.GenericDataResponse;
import pl.minerex.aktywna.rest.RestSingleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.parceler.Parcels;

public class ActivePlacesListFragment extends Fragment implements RecyclerViewItemClickedListener<ActivePlace> {

    /**
     * Sent as the category filter with each places request. "0" also stands for the all-categories
     * choice, both in the dialog and in the saved id.
     */
    String categoryId = "0"; // 0 means all categories

    /**
     * Number of rows from the end of the list at which the scroll listener asks for the next page.
     */
    private int threshold = 5;
    /**
     * True while a places request is in flight. loadPlaces returns at once while it is set, and
     * both callbacks of the current request clear it.
     */
    private boolean loading;
    /**
     * offset is the position of the first place asked for. It grows by the server's page size for
     * each next page and starts again at 0 on a new view or category. The other two fields are
     * written only by the scroll listener.
     */
    private int lastVisibleItem, totalItemCount, offset = 0;
    private final int itemsPerPage = 10;

    LinearLayoutManager linearLayoutManager;
    ActivePlaceAdapter adapter;
    /**
     * Paging data from the last successful places reply. Null means no page has loaded yet, which
     * makes loadPlaces clear the list instead of appending to it.
     */
    PagingInfo paging;
    /**
     * Rows shown by the adapter. A trailing null entry is added while a next page is being fetched
     * and is removed when its reply arrives.
     */
    ArrayList<ActivePlace> places;
    ArrayList<ActivePlaceCategory> categories;

    private FragmentActivePlacesListBinding binding;
    protected boolean userVisible;
    /**
     * The request most recently started by loadPlaces, or null after a reset. Both callbacks
     * compare against it to ignore replies to older requests.
     */
    private Call<GenericDataResponse<List<ActivePlace>>> placesCall;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The flag is kept so that onStart and onStop can replay it. The change is forwarded at once only
        // when isResumed() holds.
        userVisible = isVisibleToUser;
        if (isResumed()) {
            if (userVisible) {
                onVisible();
            } else {
                onInvisible();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (userVisible) {
            onVisible();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (userVisible) {
            onInvisible();
        }
    }

    /**
     * Re-reads the saved category for the label. Once categories are known, it loads the first
     * page if none has loaded, or the next page while the server reports more items.
     */
    public void onVisible() {
        if (binding == null) {
            return;
        }
        updateCategoryLabel();
        // Places load only after the categories have arrived; their answer loads the first page.
        if (categories.isEmpty()) {
            return;
        }
        if (paging != null && !paging.hasMoreItems) {
            return;
        }
        loadPlaces();
    }

    public void onInvisible() {

    }

    /**
     * Starts one places request. Without paging data it clears the list and asks from the current
     * offset. Otherwise it first moves offset on by one page and appends a null placeholder row.
     * Example: with a page size of 10, three calls ask for offsets 0, 10 and 20.
     */
    private void loadPlaces() {
        if (binding == null) {
            return;
        }
        MainActivity activity = (MainActivity)getActivity();
        if (activity == null) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Keeps a scroll-triggered load and onVisible from starting two requests for the same
        // page.
        if (loading) {
            return;
        }
        loading = true;

        // Hides the offline view at the start of each attempt; the failure callback shows it
        // again.
        binding.offlineView.offlineLayout.setVisibility(View.GONE);

        if (paging != null) {
            // since this is load more, which means we already have some places
            offset += paging.pageSize;
            places.add(null);
            adapter.notifyItemInserted(places.size() - 1);
        } else {
            places.clear();
            adapter.notifyDataSetChanged();
        }

        // Passes the session id, the chosen category, the offset and a fixed 10.
        placesCall = RestSingleton.getInstance(context).api.getActivePlaces(RestSingleton.getInstance(context).sessionId, categoryId, offset, 10);
        placesCall.enqueue(new Callback<GenericDataResponse<List<ActivePlace>>>() {
            @Override
            public void onResponse(Call<GenericDataResponse<List<ActivePlace>>> call, Response<GenericDataResponse<List<ActivePlace>>> response) {
                // binding is set to null in onDestroyView, so a reply that arrives after that point returns
                // here and does not touch the views or the adapter.
                if (call != placesCall) {
                    return;
                }
                loading = false;
                if (binding == null) {
                    return;
                }
                if (places == null) {
                    return;
                }
                // The placeholder row added for a next page is removed before the new places are
                // appended, so it never ends up in the middle of the list.
                if (places.size() > 0) {
                    if (places.get(places.size() - 1) == null) {
                        places.remove(places.size() - 1);
                    }
                }
                GenericDataResponse<List<ActivePlace>> resp = response.body();
                // An unsuccessful reply or an empty body leaves paging unchanged and adds nothing.
                // The list is still refreshed so that the removed placeholder disappears.
                if (response.isSuccessful() && resp != null) {
                    places.addAll(resp.data);
                    paging = resp.paging;
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<GenericDataResponse<List<ActivePlace>>> call, Throwable t) {
                // A reply to a request replaced by a category change is ignored, and loading is
                // left to the newer request.
                if (call != placesCall) {
                    return;
                }
                loading = false;
                if (binding == null) {
                    return;
                }
                t.printStackTrace();
                binding.offlineView.offlineLayout.setVisibility(View.VISIBLE);

                // Removing the placeholder also rolls offset back one page so the same page is
                // asked for again. With a page size of 10, an offset of 20 returns to 10, and the
                // next loadPlaces moves it to 20 again.
                if (places.size() > 0 && places.get(places.size() - 1) == null) {
                    places.remove(places.size() - 1);
                    offset -= paging.pageSize;
                }
                adapter.notifyDataSetChanged();

                if (places.size() == 0) {
                    binding.offlineView.offlineLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Makes the category id saved in RestSingleton's message field the current filter and the
     * button text. A saved id of "0" selects all categories. With no categories loaded, the label
     * and filter are left as they are. An id not in the list falls back to the first category.
     * Example: a saved "7" with category ids "3" and "7" selects position 1.
     */
    private void updateCategoryLabel() {
        if (binding == null) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }

        String categoryIdLoaded = RestSingleton.getInstance(context).message;
        if (categoryIdLoaded.equals("0")) {
            // all categories
            categoryId = "0";
            binding.button.setText(Tr.getString(R.string.ACTIVE_PLACES_ALL_CATEGORIES));
            return;
        }

        int position = -1;
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).id.equals(categoryIdLoaded)) {
                position = i;
                break;
            }
        }

        if (categories.size() <= 0) {
            return;
        }
        if (position == -1) {
            // saved category not found, fall back to the first one
            position = 0;
        }

        categoryId = categories.get(position).id;
        binding.button.setText(categories.get(position).name);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentActivePlacesListBinding.inflate(inflater,container,false);
        RelativeLayout view = binding.getRoot();

        MainActivity activity = (MainActivity)getActivity();
        // Without an activity the view is returned as inflated, with no list, adapter, listeners
        // or requests set up.
        if (activity == null) {
            return view;
        }

        binding.offlineView.offlineLayout.setVisibility(View.GONE);

        linearLayoutManager = new MyContentLinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        // A new view starts from an empty list at offset 0 with no paging. Clearing placesCall
        // makes replies to requests from an earlier view be ignored.
        places = new ArrayList<>();
        paging = null;
        offset = 0;
        loading = false;
        placesCall = null;
        categories = new ArrayList<>();

        // The category button stays hidden until the categories have arrived.
        binding.button.setVisibility(View.GONE);
        Utils.tintButtonDrawables(getContext(), binding.button);

        adapter = new ActivePlaceAdapter(activity, places, this);
        binding.recyclerView.setAdapter(adapter);


        // Categories are fetched once per view. The first page of places is requested only from
        // their successful reply, because the filter is resolved against them in
        // updateCategoryLabel.
        RestSingleton.getInstance(activity).api.getActivePlaceCategories(RestSingleton.getInstance(activity).sessionId).enqueue(new Callback<GenericDataResponse<List<ActivePlaceCategory>>>() {
            @Override
            public void onResponse(Call<GenericDataResponse<List<ActivePlaceCategory>>> call, Response<GenericDataResponse<List<ActivePlaceCategory>>> response) {
                if (binding == null) {
                    return;
                }
                binding.progressBar.setVisibility(View.GONE);
                GenericDataResponse<List<ActivePlaceCategory>> resp = response.body();
                if (response.isSuccessful() && resp != null) {
                    categories.clear();
                    categories.addAll(resp.data);
                    updateCategoryLabel();
                    binding.button.setVisibility(View.VISIBLE);

                    loadPlaces();
                }
            }

            @Override
            public void onFailure(Call<GenericDataResponse<List<ActivePlaceCategory>>> call, Throwable t) {
                if (binding == null) {
                    return;
                }
                binding.progressBar.setVisibility(View.GONE);
                t.printStackTrace();
                // A failed category request shows the offline view and leaves the button hidden,
                // and no places are requested.
                binding.offlineView.offlineLayout.setVisibility(View.VISIBLE);
            }
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (binding == null) {
                    return;
                }
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Triggers when the last visible row is within threshold of the end. With 20 rows
                // and row 15 as the last visible, 20 <= 15 + 5 holds.
                if (!loading && totalItemCount <= (lastVisibleItem + threshold)) {
                    // End has been reached
                    if (paging != null) {
                        if (paging.hasMoreItems) {
                            // load more items
                            Log.d("ActivePlacesFragment", "load more");
                            // loadPlaces changes the adapter, which RecyclerView does not allow
                            // inside a scroll callback, so the call is posted to run afterwards.
                            // Extra posts queued before it runs are stopped by the loading flag.
                            recyclerView.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (categories.size() > 0) {
                                        loadPlaces();
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Entry 0 is the all-categories choice, so category i sits at entry i + 1. With
                // categories A and B, the options are all, A and B.
                CharSequence[] options = new CharSequence[categories.size() + 1];
                options[0] = Tr.getString(R.string.ACTIVE_PLACES_ALL_CATEGORIES);
                for (int i = 0; i < categories.size(); i++) {
                    options[i + 1] = categories.get(i).name;
                }
                Context context = getContext();
                if (context == null) {
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
                builder.setTitle(R.string.CHOOSE_A_CATEGORY);
                builder.setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (i == 0) {
                            // all categories
                            categoryId = "0";
                            binding.button.setText(Tr.getString(R.string.ACTIVE_PLACES_ALL_CATEGORIES));
                            // Saving the choice in RestSingleton's message field lets
                            // updateCategoryLabel restore it later.
                            RestSingleton.getInstance(context).message = "0";
                        } else {
                            ActivePlaceCategory category = categories.get(i - 1);
                            categoryId = category.id;
                            binding.button.setText(category.name);
                            RestSingleton.getInstance(context).message = category.id;
                        }

                        // A new category restarts paging from offset 0 with an empty list.
                        // Clearing placesCall and loading lets the new request start at once,
                        // while any reply to the old one is ignored.
                        paging = null;
                        offset = 0;
                        places.clear();
                        adapter.notifyDataSetChanged();
                        placesCall = null;
                        loading = false;

                        loadPlaces();
                    }
                });
                builder.show();
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With binding null, pending callbacks and onVisible return early instead of touching the
        // destroyed views.
        binding = null;
    }

    @Override
    public void onItemClicked(ActivePlace item, int position) {
        MainActivity activity = (MainActivity)getActivity();
        if (activity == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The place is wrapped with Parceler to go into the bundle, and its title is passed under
        // toolbarTitle for the detail screen.
        bundle.putParcelable("active_place", Parcels.wrap(item));
        bundle.putString("toolbarTitle", item.title);
        activity.displayView(R.layout.fragment_active_place_details, false, "active_place_details", bundle);
    }
}
