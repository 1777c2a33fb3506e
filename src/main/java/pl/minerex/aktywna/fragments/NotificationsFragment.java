/*
 * Shows the user's push notifications in a paged RecyclerView and can mark them all read on the
 * server. loadNotifications fetches one page through GraphQLManager at the current offset. The
 * scroll listener calls it again near the end of the list while pagingInfo reports more items.
 * During a follow-up page a trailing null in items stands for a loading row. The single loading
 * flag is shared with clearAllNotifications, so at most one request from either is in flight.
 * Clearing resets offset and pagingInfo and then reloads from the first page.
 */
package pl.minerex.aktywna.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.adapters.NotificationsAdapter;
import pl.minerex.aktywna.databinding.FragmentNotificationsBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.interfaces.UniCallback;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.PagingInfo;
import pl.minerex.aktywna.models.PushNotification;
import pl.minerex.aktywna.models.PushNotificationResponseData;
import pl.minerex.aktywna.other.MyContentLinearLayoutManager;
import pl.minerex.aktywna.rest.EmptyData;
import pl.minerex.aktywna.rest.GenericDataResponse;
import pl.minerex.aktywna.rest.GraphQLManager;
import pl.minerex.aktywna.rest.RestSingleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.parceler.Parcels;

public class NotificationsFragment extends Fragment implements RecyclerViewItemClickedListener<PushNotification> {
    private FragmentNotificationsBinding binding;

    /**
     * Null means no page has loaded yet, so the next loadNotifications clears the list and uses
     * the current offset instead of advancing it.
     */
    public PagingInfo pagingInfo;
    LinearLayoutManager layoutManager;
    /**
     * Raw list shared with the adapter; holds PushNotification items plus, while a follow-up page
     * loads, one trailing null placeholder.
     */
    ArrayList items;
    NotificationsAdapter adapter;
    // state used by the scroll listener to load more items
    private boolean loading;
    private int totalItemCount;
    private int lastVisibleItem;
    private int loadThreshold = 5; // how far before the end will call loadNotifications()
    /**
     * Advanced by pagingInfo.pageSize before each follow-up request and moved back by the same
     * amount when that request fails.
     */
    public int offset = 0;
    @SuppressWarnings("FieldCanBeLocal")
    private final int pageSize = 20;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNotificationsBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();

        MainActivity activity = (MainActivity)getActivity();
        if (activity == null) {
            return rootView;
        }

        binding.layoutNoData.noDataContainer.setVisibility(View.GONE);

        layoutManager = new MyContentLinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(layoutManager);

        items = new ArrayList<>();
        // A new view starts again from the first page.
        pagingInfo = null;
        offset = 0;
        adapter = new NotificationsAdapter(activity, items, this);
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (binding == null) {
                    return;
                }

                totalItemCount = layoutManager.getItemCount();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Example: with 20 items and a threshold of 5, loading starts once the last
                // visible position reaches 15, because 20 <= 15 + 5.
                if (!loading && totalItemCount <= (lastVisibleItem + loadThreshold)) {
                    if (pagingInfo != null) {
                        if (pagingInfo.hasMoreItems) {
                            Log.d("NotificationsFragment", "load more");
                            // Posted rather than called directly, so the placeholder insertion and
                            // adapter notification happen after this scroll callback returns.
                            recyclerView.post(new Runnable() {
                                @Override
                                public void run() {
                                    loadNotifications();
                                }
                            });
                        }
                    }
                }
            }
        });

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearAllNotifications();
            }
        });

        // pagingInfo was just reset to null, so this clears the list and requests the first page
        // at offset 0.
        loadNotifications();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Network callbacks check for null and, apart from releasing the page loading flag, do
        // nothing once the view is gone.
        binding = null;
    }

    @Override
    public void onItemClicked(PushNotification item, int position) {
        if (binding == null) {
            return;
        }

        MainActivity activity = (MainActivity)getActivity();
        if (activity == null) {
            return;
        }

        // The details screen unwraps the Parceler object under "notification"; toolbarTitle
        // carries the item title.
        Bundle params = new Bundle();
        params.putParcelable("notification", Parcels.wrap(item));
        params.putString("toolbarTitle", item.title);
        activity.displayView(R.layout.fragment_notification_details, false, "notification_details", params);
    }

    public void loadNotifications() {

        if (binding == null) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Blocks a second request while a page load or clear-all is still pending.
        if (loading) {
            return;
        }
        loading = true;
        binding.layoutNoData.noDataContainer.setVisibility(View.GONE);

        // Follow-up page. Example: offset 0 with a page size of 20 becomes 20, and a null row is
        // appended so the adapter can show a loading item at the end.
        if (pagingInfo != null) {
            offset += pagingInfo.pageSize;
            items.add(null);
            adapter.notifyItemInserted(items.size() - 1);
        }
        else {
            // First page: any old rows are dropped before the request.
            items.clear();
            adapter.notifyDataSetChanged();
        }

        // The page size sent is 20 items starting at offset.
        GraphQLManager.getInstance(context).getPushNotifications(offset, 20, new UniCallback<PushNotificationResponseData>() {
            @Override
            public void onSuccess(PushNotificationResponseData result) {
                // Released before the binding check, so a response arriving after the view is gone
                // still unblocks later loads.
                loading = false;
                if (binding == null) {
                    return;
                }
                if (items == null) {
                    return;
                }
                if (items.size() > 0) {
                    // Drops the placeholder that was added for a follow-up page; a first page
                    // never adds one.
                    if (items.get(items.size() - 1) == null) {
                        items.remove(items.size() - 1);
                    }
                }
                List<PushNotification> list = result.getNotifications();
                // A null list leaves items and pagingInfo untouched, so after a first-page null
                // the next load starts from the first page again.
                if (result.getNotifications() != null) {
                    items.addAll(list);
                    pagingInfo = result.getPaging();
                }

                MainActivity activity = (MainActivity)getActivity();
                if (activity != null) {
                    // Adapter notification and the activity's articles badge update are posted to
                    // the UI thread.
                    activity.runOnUiThread(() -> updateListAndArticlesBadge(activity));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loading = false;
                if (binding == null) {
                    return;
                }
                if (items.size() > 0 && items.get(items.size() - 1) == null) {
                    items.remove(items.size() - 1);
                }
                // Example: a failed request at offset 20 with page size 20 puts offset back to 0,
                // so the next scroll asks for the same page. A failed first page needs no rollback
                // because offset was not advanced.
                if (pagingInfo != null) {
                    offset -= pagingInfo.pageSize;
                }
                MainActivity activity = (MainActivity)getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> updateList());
                }
            }

            private void updateListAndArticlesBadge(MainActivity activity) {
                updateList();
                activity.updateArticlesBadge();
            }

            private void updateList() {
                if (binding == null) return;
                adapter.notifyDataSetChanged();
                // The empty-state layout appears only when no rows are left after the update.
                if (items.size() == 0) {
                    binding.layoutNoData.noDataContainer.setVisibility(View.VISIBLE);
                }
            }
        });
    }



    public void clearAllNotifications() {

        if (binding == null) {
            return;
        }
        MainActivity mainActivity = (MainActivity)getActivity();
        if (mainActivity == null) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Shares the paging flag, so clearing cannot overlap a page load.
        if (loading) {
            return;
        }
        loading = true;
        String userId = RestSingleton.getInstance(context).userId;
        // The server call is made for the user id stored in RestSingleton.
        Call<GenericDataResponse<EmptyData>> call = RestSingleton.getInstance(mainActivity).apiHttp.markAllPushUsersRead(userId);
        call.enqueue(
                new Callback<GenericDataResponse<EmptyData>>() {
                    @Override
                    public void onResponse(@NonNull Call<GenericDataResponse<EmptyData>> call, @NonNull Response<GenericDataResponse<EmptyData>> response) {
                        loading = false;
                        if (binding == null) {
                            return;
                        }
                        GenericDataResponse<EmptyData> data = response.body();
                        if (response.isSuccessful() && data != null) {
                            int statusCode = response.code();
                            if (statusCode >= 200 && statusCode < 300) {
                                // Local admin notifications and the unread count are cleared and
                                // persisted before the list is reloaded.
                                RestSingleton.getInstance(mainActivity).notificationsFromAdmin.clear();
                                RestSingleton.getInstance(mainActivity).unreadMessages = 0;

                                RestSingleton.getInstance(mainActivity).saveSettings();

                                // loading was already released above, so this reload is not
                                // blocked; resetting offset and pagingInfo makes it clear the list
                                // and fetch from the start.
                                offset = 0;
                                pagingInfo = null;
                                loadNotifications();

                                MainActivity activity = (MainActivity)getActivity();
                                if (activity == null) {
                                    return;
                                }
                                activity.updateNotificationBadge();
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<GenericDataResponse<EmptyData>> call, @NonNull Throwable t) {
                        // On failure only the stack trace is printed; the list and counters stay
                        // as they were.
                        loading = false;
                        if (binding == null) {
                            return;
                        }
                        t.printStackTrace();

                    }
                });
    }
}
