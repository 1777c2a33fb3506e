/*
 * Shows a friend's profile and that friend's activity history. The header comes from the "friend"
 * argument. History is pulled page by page from a GraphQL query into a RecyclerView, and the next
 * page is requested as scrolling nears the end. The fields items, offset, pagingInfo and isLoading
 * are shared by the scroll listener, loadHistory and its callbacks to keep exactly one page
 * request in flight. Binding is nulled in onDestroyView, and every async callback checks it before
 * touching views. The button removes the friend through a REST call. The image asks for
 * confirmation, then deletes the invitation and navigates back.
 */
package pl.minerex.aktywna.fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import app.graphql.UserActivityQuery;

import app.filter.ActivityFilter2;
import app.filter.ActivityOrder;
import app.filter.IdFilter;

import com.apollographql.apollo.ApolloCall;

import com.apollographql.apollo.api.Input;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.adapters.HistoryItemAdapter;
import pl.minerex.aktywna.databinding.FragmentFriendProfileBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Friend;
import pl.minerex.aktywna.models.HistoryItem;
import pl.minerex.aktywna.models.PagingInfo;
import pl.minerex.aktywna.other.MyContentLinearLayoutManager;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;
import pl.minerex.aktywna.rest.EmptyData;
import pl.minerex.aktywna.rest.GenericDataResponse;
import pl.minerex.aktywna.rest.RestSingleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.apollographql.apollo.exception.ApolloException;

import org.parceler.Parcels;

public class FriendProfileFragment extends Fragment implements RecyclerViewItemClickedListener<HistoryItem> {
    private FragmentFriendProfileBinding binding;

    /**
     * The number of rows from the end at which scrolling asks for the next page.
     */
    private int visibleThreshold = 5;

    /**
     * Set when a query starts and cleared on every response or failure path, so overlapping scroll
     * events cannot start a second query.
     */
    private boolean isLoading;

    /**
     * Despite its name, this holds the last visible position, filled from
     * findLastVisibleItemPosition.
     */
    private int firstVisibleItem;

    private int totalItemCount;

    LinearLayoutManager layoutManager;

    //paging
    PagingInfo pagingInfo;

    private final int itemsPerPage = 10;

    /**
     * Rows to skip in the query. It grows by pageSize before each follow-up page and is rolled
     * back by removePendingRow when that page fails.
     */
    private int offset = 0;

    SimpleDateFormat isoDateTimeFormat;

    SimpleDateFormat displayDateFormat;

    SimpleDateFormat apiDateFormat;

    SimpleDateFormat dateFormat;

    /**
     * Only toDate gets a value in the shown code: it takes the end date of the first returned item
     * that has one.
     */
    Date fromDate;

    Date toDate;

    /**
     * Filled in the response handler and copied into fromDate or toDate only while those are still
     * null.
     */
    Date parsedToDate;

    Date parsedFromDate;

    //layout
    ArrayList items;

    /**
     * The adapter shares the items list. A null entry at the end marks a page that is still
     * loading.
     */
    HistoryItemAdapter adapter;

    Friend friend;

    /**
     * Shared by removeFriend and deleteInvitation; whichever ran last owns it.
     */
    ProgressDialog progressDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentFriendProfileBinding.inflate(inflater, container, false);

        View view = binding.getRoot();

        // MainActivity supplies the locale and navigation. Without it the view is returned
        // unconfigured.
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity == null) {
            return view;
        }

        // The offline view appears again only when a load fails and the list is empty.
        binding.offlineView.offlineLayout.setVisibility(View.GONE);

        // All formats use the activity's current locale. apiDateFormat parses item end dates, and
        // dateFormat handles birth dates and the yyyy-MM-dd filter dates.
        isoDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", mainActivity.getCurrentLocale());
        apiDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", mainActivity.getCurrentLocale());
        displayDateFormat = new SimpleDateFormat("dd MMMM yyyy, HH:mm", mainActivity.getCurrentLocale());
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", mainActivity.getCurrentLocale());

        layoutManager = new MyContentLinearLayoutManager(mainActivity);
        binding.recyclerView.setLayoutManager(layoutManager);
        items = new ArrayList();
        adapter = new HistoryItemAdapter(mainActivity, items, this, null);

        binding.recyclerView.setAdapter(adapter);
        // The header stays hidden until onViewCreated finds a friend argument.
        binding.relativeLayout.setVisibility(View.GONE);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (binding == null) {
                    return;
                }

                totalItemCount = layoutManager.getItemCount();
                firstVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Example: with 10 rows and the last visible at position 5, 10 <= 5 + 5 holds, so
                // a load is considered.
                if (!isLoading && totalItemCount <= (firstVisibleItem + visibleThreshold)) {

                    // pagingInfo stays null until the first page arrives, so scrolling never
                    // starts paging on its own.
                    if (pagingInfo != null && pagingInfo.hasMoreItems) {
                        Log.d("FriendProfileF", "load more");
                        // The load is posted rather than run here because loadHistory changes the
                        // adapter, and RecyclerView rejects adapter changes made during a scroll
                        // callback.
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                loadHistory();
                            }
                        });
                    }
                }
            }
        });

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal through the button has no confirmation step, unlike the image, which
                // goes through confirmDeletion.
                removeFriend();
            }
        });

        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDeletion();
            }
        });



        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissed here so a pending request's dialog does not stay on screen once the view is
        // gone, because the callbacks return early when binding is null.
        if (progressDialog != null) progressDialog.dismiss();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();

        final Context c = getContext();
        if (c == null) {
            return;
        }

        if(bundle != null) {
            friend = (Friend) Parcels.unwrap(bundle.getParcelable("friend"));

            // A missing friend leaves the header hidden and loads no history.
            if (friend == null) {
                return;
            }
            binding.relativeLayout.setVisibility(View.VISIBLE);

            String img = friend.image;

            // A null or empty image path shows the bundled avatar. A remote image that fails to
            // load falls back to the same drawable through error().
            if(img != null && !img.equals(""))
            {
                Picasso.get()
                        .load(Utils.buildImageUrl(friend.image))
                        .error(R.drawable.avatar_574b64)
                        .fit()
                        .centerInside()
                        .into(binding.circleImageView);
            }
            else {
                Picasso.get()
                        .load(R.drawable.avatar_574b64)
                        .into(binding.circleImageView);
            }

            binding.textView4.setText(Integer.toString(friend.numberOfFriends));

            // 25 is shown whenever parsing the birth date or computing the years throws, because
            // the catch keeps this default.
            int age = 25;
            try {
                Date dateOfBirth = dateFormat.parse(friend.dateOfBirth);
                age = RestSingleton.getInstance(c).yearsBetween(dateOfBirth, new Date());

            } catch (Exception ex) {
                ex.printStackTrace();
            }
            binding.textView2.setText(Integer.toString(age));
            binding.textView6.setText(friend.firstName + " " + friend.lastName);

            // This is the first page: pagingInfo is still null, so offset stays 0 and the list is
            // cleared.
            loadHistory();
        }
    }

    private void loadHistory()
    {
        if (binding == null) {
            return;
        }

        final Context c = getContext();
        if (c == null) {
            return;
        }

        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity == null) {
            return;
        }

        String filterFrom = null;
        String filterTo = null;

        if (fromDate != null) {
            filterFrom = dateFormat.format(fromDate);
        }

        if (toDate != null) {
            filterTo = dateFormat.format(toDate);
        }

        // The check comes before any state change, so a rejected call leaves offset and items
        // untouched.
        if (isLoading) {
            return;
        }

        isLoading = true;
        binding.offlineView.offlineLayout.setVisibility(View.GONE);

        // Paging example: after the first page, pageSize is 10, so the second call queries offset
        // 10 and appends a null pending row. The first load instead clears the list.
        if(pagingInfo != null)
        {
            offset += pagingInfo.pageSize;

            items.add(null);
            adapter.notifyItemInserted(items.size() - 1);
        }
        else {
            items.clear();
            adapter.notifyDataSetChanged();
        }

        // The filter matches only this friend's user id, so only their activities come back.
        String userId = String.valueOf(friend.userId);

        IdFilter idFilter = IdFilter.newBuilder()
                .equalTo(userId)
                .build();

        ActivityFilter2 filter = ActivityFilter2.builder()
                .setUserId(idFilter)
                .build();

        ArrayList<ActivityOrder> orders = new ArrayList<>();
        // Newest activities come first, sorted by begin date descending.
        orders.add(ActivityOrder.BEGIN_DATE_DESC);

        // The first argument, 10, is the page size. It matches the pageSize stored in the
        // response, which later offset steps rely on.
        RestSingleton.getInstance(c).apolloClient.query(new UserActivityQuery(Input.optional(10), Input.optional(offset), Input.optional(filter), Input.optional(orders))).enqueue(new ApolloCall.Callback<UserActivityQuery.Data>() {
            @Override
            public void onFailure(ApolloException e) {
                // Apollo delivers this callback off the main thread, so list and view changes are
                // moved to the UI thread.
                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(binding == null)
                        {
                            return;
                        }

                        // On failure the lock is released and the pending row is dropped along
                        // with its offset step. The offline view is shown only if nothing is left
                        // to display.
                        isLoading = false;
                        removePendingRow();
                        adapter.notifyDataSetChanged();

                        if(items.size() == 0) {
                            binding.offlineView.offlineLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }

            @Override
            public void onResponse(com.apollographql.apollo.api.Response<UserActivityQuery.Data> response) {
                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                // A response without data still unlocks loading and rolls back the pending row, so
                // a later scroll can retry the same offset.
                UserActivityQuery.Data data = response.getData();
                if (data == null) {
                    if (binding != null) {
                        isLoading = false;
                        removePendingRow();
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }

                if (binding == null) {
                    return;
                }

                if (getContext() == null) {
                    return;
                }

                isLoading = false;

                if (items == null) {
                    return;
                }

                // The pending row is dropped without touching offset, because this page did
                // arrive.
                if(items.size() > 0 && items.get(items.size() - 1) == null)
                {
                    items.remove(items.size() - 1);
                }

                ArrayList newItems = new ArrayList();

                if(data.allActivitiesActivityindividuals() != null) {

                    List<UserActivityQuery.Node> nodes = data.allActivitiesActivityindividuals().nodes();

                    // Each node becomes a HistoryItem made of strings. Null time, distance,
                    // calories and speed become "0".
                    for(UserActivityQuery.Node item : nodes)
                    {
                        HistoryItem newItem = new HistoryItem();

                        newItem.historyId = String.valueOf(item.activityId());
                        newItem.userId = String.valueOf(item.userId());
                        newItem.sportId = String.valueOf(item.sportId());
                        newItem.beginDate = String.valueOf(item.beginDate());
                        newItem.endDate = String.valueOf(item.endDate());

                        if(item.endTime() != null) {
                            // Time is rounded to a whole number, for example 12.6 becomes "13".
                            // Math.toIntExact throws ArithmeticException if the rounded value is
                            // outside int range.
                            newItem.time = String.valueOf(Math.toIntExact(Math.round(item.endTime().doubleValue())));
                        }
                        else {
                            newItem.time = "0";
                        }

                        if(item.endDistance() != null) {
                            newItem.distance = String.valueOf(item.endDistance());
                        }
                        else {
                            newItem.distance = "0";
                        }

                        if(item.endCalories() != null) {
                            newItem.calories = String.valueOf(item.endCalories());
                        }
                        else {
                            newItem.calories = "0";
                        }

                        // toDate is taken only once, from the first item with an end date. With
                        // begin-date-descending order, that is the newest such activity of the
                        // first page.
                        if(toDate == null && item.endDate() != null) {

                            try {
                                toDate = apiDateFormat.parse(newItem.endDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }

                        if(item.endSpeed() != null) {
                            newItem.avgSpeed = String.valueOf(item.endSpeed());
                        }
                        else {
                            newItem.avgSpeed = "0";
                        }

                        newItem.finished = String.valueOf(item.finished());
                        newItems.add(newItem);
                    }
                }

                // New rows are appended after the pending row was removed, so they follow earlier
                // pages directly.
                items.addAll(newItems);

                // pagingInfo is created on the first response with a result set, and that switches
                // later loads to appending. hasNextPage becomes the flag that lets scrolling
                // request more.
                if(data.allActivitiesActivityindividuals() != null) {
                    if (pagingInfo == null) {
                        pagingInfo = new PagingInfo();
                    }
                    pagingInfo.hasMoreItems = data.allActivitiesActivityindividuals().pageInfo().hasNextPage();
                    pagingInfo.totalItems = data.allActivitiesActivityindividuals().totalCount();
                    pagingInfo.pageSize = 10;
                }
                // Parse failures are caught and printed, and the parsed fields keep their previous
                // values.
                try {
                    parsedFromDate = apiDateFormat.parse(String.valueOf(fromDate));
                    parsedToDate = apiDateFormat.parse(String.valueOf(toDate));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // This code already runs on the UI thread, where runOnUiThread executes the action
                // immediately. fromDate and toDate are filled only while still null.
                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(fromDate == null) {
                            fromDate = parsedFromDate;
                        }
                        if(toDate == null) {
                            toDate = parsedToDate;
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
                    }
                });
            }
        });
    }

    /**
     * Drops a trailing pending row and subtracts one page from offset. For example, a failed
     * second page takes offset from 10 back to 0, so the next load asks for offset 10 again. A
     * pending row exists only once pagingInfo is set, which this method reads.
     */
    private void removePendingRow() {
        if (items.size() > 0 && items.get(items.size() - 1) == null) {
            items.remove(items.size() - 1);
            offset -= pagingInfo.pageSize;
        }
    }

    /**
     * Opens the details screen with both the friend and the tapped item as Parceler-wrapped
     * arguments.
     */
    @Override
    public void onItemClicked(HistoryItem object, int position) {
        if (binding == null) {
            return;
        }

        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putParcelable("friend", Parcels.wrap(friend));
        bundle.putParcelable("history_item", Parcels.wrap(object));
        bundle.putString("toolbarTitle", Tr.getString(R.string.history_details_title));
        mainActivity.displayView(R.layout.fragment_history_details, false, "history_details", bundle);
    }

    public void removeFriend() {
        if (binding == null) {
            return;
        }

        final Context c = getContext();
        if (c == null) {
            return;
        }

        // The dialog is indeterminate and cannot be cancelled, so it stays until a callback or
        // onDestroyView dismisses it.
        progressDialog = ProgressDialog.show(
                c,
                Tr.getString(R.string.progress_generic_title),
                Tr.getString(R.string.progress_please_wait),
                true,
                false
        );

        // The request is keyed by the friend's invitationId, not by userId.
        Call<GenericDataResponse<EmptyData>> call = RestSingleton.getInstance(c).apiHttp.removeFriend(String.valueOf(friend.invitationId));
        call.enqueue(new Callback<GenericDataResponse<EmptyData>>() {
            @Override
            public void onResponse(Call<GenericDataResponse<EmptyData>> call, Response<GenericDataResponse<EmptyData>> response) {
                // When the view is gone, this returns before touching progressDialog, which
                // onDestroyView already dismissed.
                if (binding == null) {
                    return;
                }

                progressDialog.dismiss();
                GenericDataResponse<EmptyData> responseData = response.body();
                MainActivity mainActivity = (MainActivity) getActivity();
                if (mainActivity == null) {
                    return;
                }

                // The default text is shown when the response is unsuccessful or has no body.
                String message = Tr.getString(R.string.error_default_message);

                if (response.isSuccessful() && responseData != null) {

                    int statusCode = response.code();

                    if (statusCode >= 200 && statusCode < 300) {
                        Context c = getContext();
                        if (c == null) {
                            return;
                        }

                        // Success only shows an alert; this screen stays open.
                        mainActivity.showAlert(Tr.getString(R.string.success_generic_title), Tr.getString(R.string.friend_removed));
                        return;
                    }

                    message = TextUtils.join(",", responseData.messages);
                }
                mainActivity.showAlert(Tr.getString(R.string.error_default_title), Tr.getString(R.string.error_general) + " " + message);
            }

            @Override
            public void onFailure(Call<GenericDataResponse<EmptyData>> call, Throwable t) {

                if (binding == null) {
                    return;
                }
                // A network failure closes the dialog and shows the generic error.
                t.printStackTrace();
                progressDialog.dismiss();
                MainActivity mainActivity = (MainActivity) getActivity();
                if (mainActivity != null) {
                    mainActivity.showAlert(Tr.getString(R.string.error_default_title), Tr.getString(R.string.error_general));
                }
            }
        });

    }

    /**
     * Any HTTP response, whatever its status, counts as done: the dialog closes, refreshOnBack is
     * set and the activity navigates back. Only a transport failure shows an error.
     */
    public void deleteInvitation() {
        if (binding == null) {
            return;
        }

        final Context c = getContext();
        if (c == null) {
            return;
        }

        Call<Void> call = RestSingleton.getInstance(c).apiHttp.deleteFriendInvitation(String.valueOf(friend.invitationId));

        progressDialog = ProgressDialog.show(
                c,
                Tr.getString(R.string.progress_generic_title),
                Tr.getString(R.string.progress_please_wait),
                true,
                false
        );

        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (binding == null) {
                    return;
                }

                progressDialog.dismiss();
                MainActivity mainActivity = (MainActivity) getActivity();
                if (mainActivity == null) {
                    return;
                }
                // The flag is set before onBackPressed so it is already true while the back
                // navigation runs.
                mainActivity.refreshOnBack = true;
                mainActivity.onBackPressed();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {

                if (binding == null) {
                    return;
                }

                progressDialog.dismiss();
                t.printStackTrace();
                MainActivity mainActivity = (MainActivity) getActivity();
                if (mainActivity != null) {
                    mainActivity.showAlert(Tr.getString(R.string.error_default_title), Tr.getString(R.string.error_general));
                }
            }
        });
    }

    /**
     * Only the positive button calls deleteInvitation. Cancelling, or dismissing the dialog any
     * other way, sends no request.
     */
    public void confirmDeletion() {
        if (binding == null) {
            return;
        }

        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity == null) {
            return;
        }

        new AlertDialog.Builder(mainActivity, R.style.AppTheme_Dialog_Alert)
                .setTitle(R.string.delete_confirm_title)
                .setMessage(R.string.delete_confirm_message)

                // Specifying a listener allows you to take an action before dismissing the dialog.
                // The dialog is automatically dismissed when a dialog button is clicked.
                .setPositiveButton(R.string.error_dialog_confirm_label, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        deleteInvitation();
                    }
                })

                // A null listener allows the button to dismiss the dialog and take no further action.
                .setNegativeButton(R.string.cancel, null)
                .setCancelable(true)
                .show();
    }
}
