/*
 * Shows the signed-in user's activity history as a paged list, fetched through a GraphQL query and
 * filtered by date range and selected sport. onCreateView builds the date formats, adapter and
 * listeners, then reloadForSelectedSport starts the first page; scrolling near the end, the date
 * dialog, the sport filter and updateOfflineBadge(true) all lead into loadHistory. loadHistory,
 * its Apollo callbacks and the scroll listener share offset, pagingInfo, loading and
 * requestGeneration. A null pagingInfo marks a fresh first-page load, and a non-null one means the
 * next call appends a page. Callbacks run their work on the UI thread and check binding first,
 * because onDestroyView clears it.
 */
package pl.minerex.aktywna.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.graphql.UserActivityQuery;

import app.filter.ActivityFilter2;
import app.filter.ActivityOrder;
import app.filter.DateTimeFilter;
import app.filter.IdFilter;

import com.apollographql.apollo.ApolloCall;

import io.realm.Realm;
import io.realm.RealmResults;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.adapters.HistoryItemAdapter;
import pl.minerex.aktywna.databinding.FragmentHistoryBinding;
import pl.minerex.aktywna.interfaces.DateFilterDialogCallback;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.interfaces.SomethingChangedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.HistoryItem;
import pl.minerex.aktywna.models.OfflineActivity;
import pl.minerex.aktywna.models.PagingInfo;
import pl.minerex.aktywna.models.Sport;
import pl.minerex.aktywna.other.DateFilterDialog;
import pl.minerex.aktywna.other.MyContentLinearLayoutManager;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.rest.RestSingleton;

import com.apollographql.apollo.exception.ApolloException;

public class HistoryFragment extends Fragment implements RecyclerViewItemClickedListener<HistoryItem>, SomethingChangedListener {
    private FragmentHistoryBinding binding;
    LinearLayoutManager layoutManager;
    HistoryItemAdapter adapter;
    /**
     * Backing list shared with the adapter; a null entry at the end stands for a pending page and
     * is removed when that request ends.
     */
    ArrayList<HistoryItem> items;
    Date fromDate, toDate, startDate, endDate;
    SimpleDateFormat isoDateFormat, displayDateFormat, utcDateFormat;
    private boolean loading;
    /**
     * Incremented by each loadHistory request; a callback whose captured generation no longer
     * matches belongs to a replaced request and does nothing.
     */
    private int requestGeneration;
    private int lastVisibleItem, firstVisibleItem;
    /**
     * Null until the first successful response. Resetting it to null together with offset makes
     * the next loadHistory a first-page load that clears the list.
     */
    PagingInfo pagingInfo;
    int dateFilterMode = 2;
    /**
     * Number of rows before the end at which scrolling asks for the next page.
     */
    private int prefetchThreshold = 5;
    /**
     * Row offset sent with the query; grows by pagingInfo.pageSize per appended page and shrinks
     * back by the same amount when a page request fails.
     */
    private int offset;
    private final int pageSize;

    public HistoryFragment() {
        offset = 0;
        pageSize = 10;
    }

    /**
     * Builds the filter from startDate, endDate, the selected sport and the current user id, then
     * queries up to 10 activities from offset, newest begin date first. The response replaces or
     * extends items depending on whether pagingInfo was null when the call started.
     */
    private void loadHistory() {
        if (binding == null) return;
        Context context = getContext();
        if (context == null) return;
        MainActivity activity = (MainActivity)getActivity();
        if (activity == null) return;
        // The zone is set before formatting, so both bounds go out as UTC wall-clock text in the
        // yyyy-MM-dd HH:mm pattern.
        utcDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String startDateStr = startDate == null ? null : utcDateFormat.format(startDate);
        String endDateStr = null;
        // The upper bound is pushed one calendar day later at the same clock time, so a chosen end
        // date of 10 March goes out as 11 March. The endDate field keeps the chosen date.
        if (endDate != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(endDate);
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            endDateStr = utcDateFormat.format(calendar.getTime());
        }
        // Follow-up page requests that arrive while a request is pending are dropped here. A
        // first-page load replaces the pending request, whose response is then ignored.
        if (loading && pagingInfo != null) return;
        loading = true;
        // Captured by both callbacks so they can tell whether a later call has replaced this one.
        final int generation = ++requestGeneration;
        binding.offline.infoLayout.setVisibility(View.GONE);
        // Paging case: with pageSize 10, the second page is asked for at offset 10 and the third
        // at 20. A null row is appended to stand for the pending page; a first-page load instead
        // empties the list.
        if (pagingInfo != null) {
            offset += pagingInfo.pageSize;
            items.add(null);
            adapter.notifyItemInserted(items.size()-1);
        } else {
            items.clear();
            adapter.notifyDataSetChanged();
        }
        Sport selectedSport = getSelectedSport();
        String userId = RestSingleton.getInstance(context).userId;
        // Without a chosen bound, each date filter only requires the column to be non-null. The
        // sport filter likewise matches any non-null sport unless a sport with a non-zero id is
        // selected.
        DateTimeFilter startDateTimeFilter = DateTimeFilter.builder().withIsNull(false).build();
        DateTimeFilter endDateTimeFilter = DateTimeFilter.builder().withIsNull(false).build();
        IdFilter sportIdFilter = IdFilter.newBuilder().isNull(false).build();
        if (selectedSport.id != 0) sportIdFilter = IdFilter.newBuilder().equalTo(Integer.valueOf(selectedSport.id)).build();
        if (startDateStr != null) {
            startDateTimeFilter = DateTimeFilter.builder().withGreaterThanOrEqualTo(startDateStr).build();
        }
        if (endDateStr != null) {
            endDateTimeFilter = DateTimeFilter.builder().withLessThanOrEqualTo(endDateStr).build();
        }
        // The user filter is always applied, so only the current user's activities are requested.
        IdFilter userIdFilter = IdFilter.newBuilder().equalTo(userId).build();
        ActivityFilter2 activityFilter = ActivityFilter2.builder().setBeginDate(startDateTimeFilter).setEndDate(endDateTimeFilter).setSportId(sportIdFilter).setUserId(userIdFilter).build();
        ArrayList<ActivityOrder> orderList = new ArrayList<ActivityOrder>();
        orderList.add(ActivityOrder.BEGIN_DATE_DESC);
        // The page size sent is the literal 10, the same value the response handler stores in
        // pagingInfo.pageSize for the offset step.
        RestSingleton.getInstance(context).apolloClient.query(new UserActivityQuery(Input.optional(10), Input.optional(offset), Input.optional(activityFilter), Input.optional(orderList))).enqueue(new ApolloCall.Callback<UserActivityQuery.Data>() {
            @Override
            public void onResponse(Response<UserActivityQuery.Data> response) {
                activity.runOnUiThread(() -> {
                // Ignored when the view is gone or a newer request has started; loading is then
                // left to the newer request.
                if (binding == null || generation != requestGeneration) return;
                UserActivityQuery.Data responseData = response.getData();
                // A response without data ends loading and, through refreshList, shows the offline
                // info panel if the list is empty.
                if (responseData == null) {
                    loading = false;
                    if (adapter != null) activity.runOnUiThread(() -> refreshList());
                    return;
                }
                loading = false;
                ArrayList recyclerViewItems = items;
                if (recyclerViewItems == null) return;
                // Removes the trailing null placeholder added for a paging request before new rows
                // are appended.
                if (recyclerViewItems.size() > 0) {
                    if (items.get(items.size()-1) == null) {
                        items.remove(items.size()-1);
                    }
                }
                ArrayList<HistoryItem> newRecyclerViewItems = new ArrayList<HistoryItem>();
                if (responseData.allActivitiesActivityindividuals() != null) {
                    // Each node becomes a HistoryItem whose numeric fields are stored as strings,
                    // with "0" for any missing time, distance, calories or speed.
                    for (UserActivityQuery.Node newItem: responseData.allActivitiesActivityindividuals().nodes()) {
                        HistoryItem historyItem = new HistoryItem();
                        historyItem.historyId = String.valueOf(newItem.activityId());
                        historyItem.userId = String.valueOf(newItem.userId());
                        historyItem.sportId = String.valueOf(newItem.sportId());
                        historyItem.beginDate = String.valueOf(newItem.beginDate());
                        historyItem.endDate = String.valueOf(newItem.endDate());
                        if (newItem.endTime() != null) {
                            // endTime is rounded to the nearest whole number, so 59.5 becomes
                            // "60". Math.toIntExact throws ArithmeticException if the rounded
                            // value falls outside the int range.
                            int intValue = Math.toIntExact(Math.round(newItem.endTime().doubleValue()));
                            historyItem.time = String.valueOf(intValue);
                        } else {
                            historyItem.time = "0";
                        }
                        if (newItem.endDistance() != null) {
                            historyItem.distance = String.valueOf(newItem.endDistance());
                        } else {
                            historyItem.distance = "0";
                        }
                        if (newItem.endCalories() != null) {
                            historyItem.calories = String.valueOf(newItem.endCalories());
                        } else {
                            historyItem.calories = "0";
                        }
                        // When no end date was chosen, endDate is taken from the first node whose
                        // end date parses with the ISO pattern. Since rows come newest first, that
                        // is usually the latest activity of the page. A parse failure leaves
                        // endDate null, so the next node is tried.
                        if (newItem.endDate() != null) {
                            if (endDate == null) {
                                try {
                                    endDate = isoDateFormat.parse(historyItem.endDate);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        if (newItem.endSpeed() != null) {
                            historyItem.avgSpeed = String.valueOf(newItem.endSpeed());
                        } else {
                            historyItem.avgSpeed = "0";
                        }
                        historyItem.finished = String.valueOf(newItem.finished());
                        newRecyclerViewItems.add(historyItem);
                    }

                }
                // New rows go after the existing ones; for a first-page load the list was already
                // cleared in loadHistory.
                items.addAll(newRecyclerViewItems);
                // pagingInfo is only created once a response carries the activities connection, so
                // until then further calls remain first-page loads. hasMoreItems decides whether
                // the scroll listener asks for another page.
                if (responseData.allActivitiesActivityindividuals() != null) {
                    if (pagingInfo == null) {
                        pagingInfo = new PagingInfo();
                        pagingInfo.pageSize = 10;
                    } else {
                        pagingInfo.pageSize = 10;
                    }
                    pagingInfo.hasMoreItems = responseData.allActivitiesActivityindividuals().pageInfo().hasNextPage();
                }
                // Failures here are printed and leave fromDate and toDate as they were.
                try {
                    fromDate = isoDateFormat.parse(String.valueOf(startDate));
                    toDate = isoDateFormat.parse(String.valueOf(endDate));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (binding == null) return;
                        // Missing bounds are filled in for display: endDate falls back to toDate,
                        // and startDate to a fixed default moment parsed from a literal.
                        if (endDate == null) endDate = toDate;
                        if (startDate == null) try {
                            startDate = isoDateFormat.parse("2022-01-01T00:00:00+0100");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // The label shows the start bound and the end bound on two lines, each
                        // after its prefix string, in the dd MMMM yyyy, HH:mm pattern.
                        if (startDate != null && endDate != null) binding.dateLayout.dateText.setText(Tr.getString(R.string.filter_od) + ' ' + displayDateFormat.format(startDate) + '\n' + Tr.getString(R.string.filter_do) + ' ' + displayDateFormat.format(endDate));
                        else if (endDate != null) binding.dateLayout.dateText.setText(Tr.getString(R.string.filter_od) + ' ' + displayDateFormat.format(startDate) + '\n' + Tr.getString(R.string.filter_do) + ' ' + displayDateFormat.format(endDate));
                        // The content layout, hidden in onCreateView, becomes visible after the
                        // first handled response.
                        binding.layout.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();

                    }
                });
                });
            }

            // On failure, a paging request's placeholder is removed and offset is moved back by
            // one page, with loading cleared so scrolling can retry. An empty list shows the
            // offline info panel.
            @Override
            public void onFailure(ApolloException e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (binding == null) return;
                        if (getContext() == null) return;
                        if (generation != requestGeneration) return;
                        loading = false;
                        // Example: the third-page call had raised offset from 10 to 20; failure
                        // returns it to 10, and the next scroll request goes out at 20 again.
                        if (items.size() > 0 && items.get(items.size()-1) == null) {
                            items.remove(items.size()-1);
                            if (pagingInfo != null) offset -= pagingInfo.pageSize;
                        }
                        adapter.notifyDataSetChanged();
                        if (items.size() == 0) {
                            binding.offline.infoLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
            // Used by the no-data path: redraws the list and shows the offline info panel when
            // nothing was loaded.
            private void refreshList() {
                if (binding == null) return;
                adapter.notifyDataSetChanged();
                if (items.size() == 0) {
                    binding.offline.infoLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * In selection mode the selection and compare layouts replace the select button, otherwise the
     * reverse. Called after every mode toggle and whenever the adapter reports a change.
     */
    private void updateFilterVisibility() {
        if (binding == null) return;
        if (getContext() == null) return;
        if (!adapter.selectionMode) {
            binding.dateLayout.selectionLayout.setVisibility(View.GONE);
            binding.dateLayout.selectButton.setVisibility(View.VISIBLE);
            binding.dateLayout.compareLayout.setVisibility(View.GONE);
        } else {
            binding.dateLayout.selectionLayout.setVisibility(View.VISIBLE);
            binding.dateLayout.selectButton.setVisibility(View.GONE);
            binding.dateLayout.compareLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets up the date formats, list and button handlers before the first load; loadHistory
     * depends on the formats and adapter created here. If there is no activity, the bare root view
     * is returned and nothing is loaded.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentHistoryBinding.inflate(inflater, container, false);
        RelativeLayout rootView = binding.getRoot();
        MainActivity activity = (MainActivity)getActivity();
        if (activity == null) return rootView;
        binding.offline.infoLayout.setVisibility(View.GONE);
        isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", activity.getCurrentLocale());
        displayDateFormat = new SimpleDateFormat("dd MMMM yyyy, HH:mm", activity.getCurrentLocale());
        utcDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", activity.getCurrentLocale());
        layoutManager = new MyContentLinearLayoutManager(activity);
        binding.recycler.setLayoutManager(layoutManager);
        items = new ArrayList<>();
        adapter = new HistoryItemAdapter(activity, items, this, this);
        // Change animations get zero duration so rows updated in place do not cross-fade.
        if (binding.recycler.getItemAnimator() != null) binding.recycler.getItemAnimator().setChangeDuration(0);
        binding.recycler.setAdapter(adapter);
        // Hidden until the first successful response makes it visible.
        binding.layout.setVisibility(View.GONE);
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (binding == null) return;
                // firstVisibleItem holds the adapter's item count here. With 20 rows and last
                // visible position 15, 20 <= 15 + 5 holds, so the next page is requested, provided
                // no load is running and the last response reported another page.
                firstVisibleItem = layoutManager.getItemCount();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                if (!loading && firstVisibleItem <= lastVisibleItem + prefetchThreshold) {
                    Log.d("HistoryFragment", "onScrolled, I'm in: pagingInfo != null?: " + (pagingInfo != null));
                    if (pagingInfo != null) {
                        if (pagingInfo.hasMoreItems) {
                            Log.d("HistoryFragment", "load more");
                            // Posted rather than run directly because RecyclerView rejects adapter
                            // change notifications made from inside a scroll callback, and
                            // loadHistory notifies the adapter.
                            recyclerView.post(new Runnable() {
                                @Override
                                public void run() {
                                    loadHistory();
                                }
                            });
                        }
                    }
                }
            }
        });
        binding.dateLayout.sportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivityTypeFilter();
            }
        });
        binding.dateLayout.dateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateFilterDialog();
            }
        });
        binding.dateLayout.selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSelectionMode();
            }
        });
        binding.dateLayout.thirdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSelectedItemsDetails();
            }
        });
        binding.dateLayout.fourthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelectModeClicked();
            }
        });
        // Starts the first page for the stored sport, then syncs the filter buttons and the
        // offline badge without a second reload.
        reloadForSelectedSport();
        updateFilterVisibility();
        updateOfflineBadge(false);
        RestSingleton.getInstance(activity).showInterstitial("historia", container, inflater, binding.image, activity);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing binding makes pending network callbacks and listeners return early instead of
        // touching a destroyed view.
        binding = null;
    }

    public void onSelectModeClicked() {
        if (binding == null) return;
        toggleSelectionMode();
    }

    /**
     * The count is not used; any change only refreshes which filter buttons are shown.
     */
    @Override
    public void onSomethingChanged(int count) {
        if (binding == null) return;
        updateFilterVisibility();
    }

    /**
     * Opens the activity type screen with arguments marking filtered mode and this screen as its
     * parent.
     */
    public void openActivityTypeFilter() {
        if (binding == null) return;
        MainActivity activity = (MainActivity)getActivity();
        if (activity == null) return;
        Bundle args = new Bundle();
        args.putBoolean("filtered_mode", true);
        args.putString("parent", "history");
        activity.displayView(R.layout.fragment_activity_type, false, "activity_type", args);
    }

    public void showDateFilterDialog() {
        if (binding == null) return;
        MainActivity activity = (MainActivity)getActivity();
        if (activity == null) return;
        // The dialog starts from the current bounds and mode. Applying it stores the new values
        // and restarts from the first page by clearing items, offset and pagingInfo.
        DateFilterDialog dialog = new DateFilterDialog(getContext(), activity, startDate, endDate, dateFilterMode, getChildFragmentManager(), new DateFilterDialogCallback() {
            @Override
            public void onDateFilterApplied(int newDateFilterMode, Date newStartDate, Date newEndDate) {
                if (binding == null) return;
                startDate = newStartDate;
                endDate = newEndDate;
                dateFilterMode = newDateFilterMode;
                items.clear();
                offset = 0;
                pagingInfo = null;
                loadHistory();
            }
        });
        dialog.show();
    }

    /**
     * Opens the details screen for a single tapped row, passing it wrapped with Parceler.
     */
    @Override
    public void onItemClicked(HistoryItem item, int position) {
        if (binding == null) return;
        MainActivity activity = (MainActivity)getActivity();
        if (activity == null) return;
        Bundle args = new Bundle();
        args.putParcelable("history_item", org.parceler.Parcels.wrap(item));
        args.putString("toolbarTitle", Tr.getString(R.string.historia));
        activity.displayView(R.layout.fragment_history_details, false, "history_details", args);
    }

    /**
     * Both branches reset the adapter's two selected positions to -1 and every row's selected
     * flag, and differ only in the mode they set. Entering or leaving selection mode therefore
     * always starts with nothing selected. Exceptions are printed and swallowed.
     */
    public void toggleSelectionMode() {
        if (binding == null) return;
        try {
            if (!adapter.selectionMode) {
                adapter.firstSelected = -1;
                adapter.secondSelected = -1;
                adapter.selectionMode = true;
                for (HistoryItem item: items) {
                    // Null rows are skipped because a pending page placeholder may sit at the end
                    // of the list.
                    if (item != null) item.selected = false;
                }
                adapter.notifyDataSetChanged();
            } else {
                adapter.firstSelected = -1;
                adapter.secondSelected = -1;
                adapter.selectionMode = false;
                for (HistoryItem item: items) {
                    if (item != null) item.selected = false;
                }
                adapter.notifyDataSetChanged();
            }
            updateFilterVisibility();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openSelectedItemsDetails() {
        if (binding == null) return;
        MainActivity activity = (MainActivity)getActivity();
        if (activity == null) return;
        // Only proceeds with two different selected positions, both inside the list; otherwise the
        // tap does nothing.
        if (adapter.selectionMode && adapter.firstSelected != -1 && adapter.secondSelected != -1 && adapter.firstSelected != adapter.secondSelected && adapter.firstSelected < items.size() && adapter.secondSelected < items.size()) {
            Bundle args = new Bundle();
            args.putParcelable("history_item", org.parceler.Parcels.wrap(items.get(adapter.firstSelected)));
            args.putParcelable("history_item2", org.parceler.Parcels.wrap(items.get(adapter.secondSelected)));
            args.putString("toolbarTitle", Tr.getString(R.string.historia));
            // The items are wrapped before leaving selection mode, since toggling resets the
            // selected positions.
            toggleSelectionMode();
            activity.displayView(R.layout.fragment_history_details, false, "history_details", args);
        }
    }

    /**
     * Without a context a new Sport is returned.
     */
    public Sport getSelectedSport() {
        Context context = getContext();
        if (context == null) return new Sport();
        // Returns the sport at historySportIndex when that index is inside the list.
        for (int i = 0;i < RestSingleton.getInstance(context).selectableSports.size();i++) {
            if (i == RestSingleton.getInstance(context).historySportIndex) return RestSingleton.getInstance(context).selectableSports.get(i);
        }
        // When historySportIndex is outside the list, the second selectable sport is marked active
        // and returned. The list must then hold at least two entries, or get(1) throws.
        RestSingleton.getInstance(context).selectableSports.get(1).isCurrentlyActive = true;
        return RestSingleton.getInstance(context).selectableSports.get(1);
    }

    /**
     * Shows the selected sport's name on the sport button and reloads from the first page.
     */
    public void reloadForSelectedSport() {
        if (binding == null) return;
        Context context = getContext();
        if (context == null) return;
        Sport sport = getSelectedSport();
        sport.setupResources(context);
        binding.dateLayout.sportButton.setText(sport.name);
        items.clear();
        offset = 0;
        pagingInfo = null;
        loadHistory();
    }

    /**
     * Counts stored offline activities, skipping invalid ones and the one whose id equals
     * RestSingleton's activityId. The pending badge is shown only when the count is positive, and
     * with refresh true the list restarts from the first page.
     */
    public void updateOfflineBadge(boolean refresh) {
        if (binding == null) return;
        MainActivity activity = (MainActivity)getActivity();
        if (activity == null) return;
        // The Realm instance is closed once the count is taken; the results are not read after
        // that.
        Realm realm = Realm.getDefaultInstance();
        RealmResults<OfflineActivity> offlineActivities = realm.where(OfflineActivity.class).findAll();
        int activitiesCount = 0;
        for (int i = 0;i < offlineActivities.size();i++) {
            OfflineActivity offlineActivity = offlineActivities.get(i);
            if (offlineActivity == null) continue;
            if (!offlineActivity.isValid()) continue;
            if (offlineActivity.realmGet$activityId() == RestSingleton.getInstance(activity).activityId) continue;
            activitiesCount++;
        }
        realm.close();
        int visibility = View.GONE;
        if (activitiesCount > 0) visibility = View.VISIBLE;
        binding.secondLayout.setVisibility(visibility);
        binding.textView.setText(Tr.getString(R.string.oczekuje) + ' ' + activitiesCount + ' ' + Tr.getString(R.string.aktywnosci));
        if (refresh) {
            // Resetting pagingInfo makes loadHistory clear items itself, so no separate clear is
            // needed here.
            pagingInfo = null;
            offset = 0;
            loadHistory();
        }
    }
}
