/*
 * Browses help as a tree of categories and items shown in one RecyclerView. onViewCreated reads an
 * optional "category" argument, and loadCategories fetches that level's subcategories; its reply
 * then calls loadItems, which fetches items for the category and the current query. Each change to
 * the search text stores the query and reruns loadItems, which cancels the previous item request
 * so a slower, older reply cannot refill the list. Tapping a category opens another instance of
 * this fragment one level deeper, and tapping an item opens the details screen. displayedItems is
 * the list the adapter holds, so it is refilled in place and followed by notifyDataSetChanged.
 */
package pl.minerex.aktywna.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.adapters.HelpAdapter;
import pl.minerex.aktywna.databinding.FragmentHelpBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.HelpCategory;
import pl.minerex.aktywna.models.HelpItem;
import pl.minerex.aktywna.other.MyContentLinearLayoutManager;
import pl.minerex.aktywna.rest.ContactWithSupportExistsResponseData;
import pl.minerex.aktywna.rest.GenericDataResponse;
import pl.minerex.aktywna.rest.RestSingleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.parceler.Parcels;

public class HelpFragment extends Fragment implements RecyclerViewItemClickedListener<Object> {

    private FragmentHelpBinding binding;

    /**
     * Empty means browsing, which shows categories; any other text hides them and lists matching
     * items.
     */
    String query = ""; // Current search query

    /**
     * The adapter's own backing list, mixing HelpCategory and HelpItem objects, so it must never
     * be replaced with a new list.
     */
    ArrayList displayedItems; // Items we are displaying
    /**
     * Kept across searches so the categories can be shown again once the query is cleared.
     */
    ArrayList categoryItems; // Categories fetched from the server
    ArrayList fetchedItems; // Items fetched from the server

    /**
     * Its id is sent as categoryId on both requests; null asks for the root level.
     */
    HelpCategory category = null; // Category we are browsing (null if root)

    LinearLayoutManager layoutManager;
    HelpAdapter adapter;

    /**
     * Only one item request is meant to be in flight. Cleared when its response or failure arrives.
     */
    Call pendingCall = null; // Running search, cancelled when a new one starts


    private void loadCategories() {
        if (this.binding == null) return;

        final Context context = this.getContext();
        if (context == null) return;

        Integer categoryId = null;
        if (category != null) {
            categoryId = category.id;
        }

        binding.errorLayout.container.setVisibility(View.GONE);
        Call<GenericDataResponse<List<HelpCategory>>> call =
                RestSingleton.getInstance(context).api.getHelpCategories(
                        RestSingleton.getInstance(context).sessionId,
                        categoryId
                );
        call.enqueue(new Callback<GenericDataResponse<List<HelpCategory>>>() {
            @Override
            public void onResponse(Call call, Response response) {
                if (binding == null) return;

                GenericDataResponse<List<HelpCategory>> data =
                        (GenericDataResponse<List<HelpCategory>>) response.body();
                // An unsuccessful reply keeps the previous categories, and items are still loaded
                // after it.
                if (response.isSuccessful() && data != null) {
                    categoryItems.clear();
                    categoryItems.addAll(data.data);
                }
                adapter.notifyDataSetChanged();
                loadItems();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (binding == null) return;

                t.printStackTrace();
                // On failure only the error view is shown, and loadItems is not called.
                binding.errorLayout.container.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentHelpBinding.inflate(inflater, container, false);
        RelativeLayout view = binding.getRoot();

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return view;

        binding.errorLayout.container.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.GONE);
        binding.contactButton.setVisibility(View.GONE);

        this.layoutManager = new MyContentLinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(this.layoutManager);
        // The lists must exist before the adapter takes displayedItems and before loadCategories
        // runs in onViewCreated.
        this.displayedItems = new ArrayList();
        this.fetchedItems = new ArrayList();
        this.categoryItems = new ArrayList();
        this.adapter = new HelpAdapter(
                activity,
                displayedItems,
                this
        );
        binding.recyclerView.setAdapter(adapter);

        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Fires on every edit, so typing "abc" starts three requests and each cancels the
                // one before.
                applySearch();
            }
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

        });

        binding.contactButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
    public void onItemClicked(Object item, int position) {
        if (this.binding == null) return;

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return;

        Bundle bundle = new Bundle();

        // A category opens a new HelpFragment with that category as its argument, so each level is
        // its own fragment on the back stack.
        if (item instanceof HelpItem) {
            HelpItem helpItem = (HelpItem) item;

            bundle.putParcelable("help", Parcels.wrap(helpItem));
            bundle.putString("toolbarTitle", helpItem.title);
            activity.displayView(R.layout.fragment_help_details, false, "help_details", bundle);
        } else if (item instanceof HelpCategory) {
            HelpCategory helpCategory = (HelpCategory) item;

            bundle.putParcelable("category", Parcels.wrap(helpCategory));
            bundle.putString("toolbarTitle", helpCategory.name);
            activity.displayView(R.layout.fragment_help, false, "help", bundle);
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Bundle bundle = this.getArguments();
        final Context context = this.getContext();
        if (context == null) return;

        if (bundle != null) {
            // Loads category
            final Parcelable parcelable = bundle.getParcelable("category");
            if (parcelable != null) {
                category = (HelpCategory) Parcels.unwrap(parcelable);
            }
        }
        // Categories load first because loadItems, called from their reply, puts them ahead of the
        // items.
        loadCategories();
    }

    public void loadItems() {
        if (this.binding == null) return;

        final Context context = this.getContext();
        if (context == null) return;

        binding.errorLayout.container.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.GONE);

        // The categories are shown at once while the item request runs, then the list is rebuilt
        // when the reply arrives.
        this.fetchedItems.clear();
        this.displayedItems.clear();

        if (query.equals("")) { // If we are not searching
            // Show the categories
            displayedItems.addAll(categoryItems);
        }

        adapter.notifyDataSetChanged();

        Integer categoryId = null;
        if (category != null) {
            categoryId = category.id;
        }

        // A superseded request is cancelled and ends in onFailure.
        if (this.pendingCall != null) {
            pendingCall.cancel();
        }

        Call<GenericDataResponse<List<HelpItem>>> call =
                RestSingleton.getInstance(context).api.getHelpItems(
                        RestSingleton.getInstance(context).sessionId,
                        1,
                        categoryId,
                        query,
                        null,
                        null
                );
        call.enqueue(new Callback<GenericDataResponse<List<HelpItem>>>() {
            @Override
            public void onResponse(Call call, Response response) {
                if (binding == null) return;

                pendingCall = null;
                GenericDataResponse<List<HelpItem>> data = (GenericDataResponse<List<HelpItem>>) response.body();
                if (response.isSuccessful() && data != null) {
                    fetchedItems.clear();
                    fetchedItems.addAll(data.data);
                }

                // Example: at the root with an empty query only categories are shown, even if
                // items came back; inside a category with an empty query, categories come first
                // and then items; with a query, only items are shown.
                displayedItems.clear();

                if (query.equals("")) {
                    //If we are not searching
                    displayedItems.addAll(categoryItems);
                }

                if (!query.equals("") || category != null) {
                    if (data != null) {
                        displayedItems.addAll(data.data);
                    }
                }

                adapter.notifyDataSetChanged();
                // The empty view shows only when the rebuilt list has nothing in it.
                binding.emptyView.setVisibility(displayedItems.size() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (binding == null) return;

                // Cleared only when the failing call is still the stored one, because a newer call
                // may already have replaced it.
                if (pendingCall == call) pendingCall = null;
                t.printStackTrace();
                // A cancelled call means a newer search took over, so no error view is shown for
                // it.
                if (!call.isCanceled()) binding.errorLayout.container.setVisibility(View.VISIBLE);
            }
        });

        // Stored after enqueueing, so the next loadItems call can cancel it.
        this.pendingCall = call;
    }

    public void applySearch()  {
        if (this.binding == null) return;

        final Context context = this.getContext();
        if (context == null) return;

        // The query is read from the field each time, so clearing the text brings the category
        // view back.
        query = binding.searchEditText.getText().toString();
        loadItems();

    }


    public void checkSupportExists() {
        if (this.binding == null) return;

        final Context context = this.getContext();
        if (context == null) return;

        Call<GenericDataResponse<ContactWithSupportExistsResponseData>> call =
                RestSingleton.getInstance(context).api.checkHelpChatMessageExists(
                        RestSingleton.getInstance(context).sessionId
                );
        call.enqueue(new Callback<GenericDataResponse<ContactWithSupportExistsResponseData>>() {
            @Override
            public void onResponse(Call call, Response response) {
                if (binding == null) return;

                GenericDataResponse<ContactWithSupportExistsResponseData> data = (GenericDataResponse<ContactWithSupportExistsResponseData>) response.body();
                if (response.isSuccessful() && data != null) {
                    boolean exists = data.data.exists;
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (binding == null) return;
                t.printStackTrace();
            }
        });
    }
}
