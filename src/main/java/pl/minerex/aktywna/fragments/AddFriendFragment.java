/*
 * Finds other users to invite as friends, either by the text typed in the input or by contacts
 * that the activity reads on request. Typed text goes to GraphQLManager.searchFriends, and
 * contacts go to the REST findFriends call. Both fill, in place, the friends list that
 * SuggestedFriendsAdapter displays. An invite from the adapter arrives in onInvite, which posts
 * the invitation and runs the search again once the user confirms the success dialog. Because the
 * binding is cleared in onDestroyView, every callback checks it before touching views.
 */
package pl.minerex.aktywna.fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.adapters.SuggestedFriendsAdapter;
import pl.minerex.aktywna.databinding.FragmentAddFriendBinding;
import pl.minerex.aktywna.interfaces.InviteListener;
import pl.minerex.aktywna.interfaces.ReadContactsCallback;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.interfaces.UniCallback;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.FriendSearchResult;
import pl.minerex.aktywna.other.MyContentLinearLayoutManager;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.rest.EmptyData;
import pl.minerex.aktywna.rest.FriendsSearchResultsResponse;
import pl.minerex.aktywna.rest.GenericDataResponse;
import pl.minerex.aktywna.rest.GraphQLManager;
import pl.minerex.aktywna.rest.RestSingleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddFriendFragment extends Fragment implements RecyclerViewItemClickedListener<FriendSearchResult>, InviteListener, ReadContactsCallback {

    SuggestedFriendsAdapter adapter;
    /**
     * Backing list shared with the adapter. It holds FriendSearchResult items and is cleared and
     * refilled, never reassigned.
     */
    ArrayList friends;

    private FragmentAddFriendBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentAddFriendBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();

        final MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity == null) return rootView;

        binding.offlineView.offlineLayout.setVisibility(View.GONE);
        binding.recyclerView.setLayoutManager(new MyContentLinearLayoutManager(mainActivity));

        friends = new ArrayList<FriendSearchResult>();
        adapter = new SuggestedFriendsAdapter(mainActivity, friends, this, this);
        binding.recyclerView.setAdapter(adapter);

        binding.friendInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                searchFriends();
            }
        });

        // The button starts hidden. When it is visible and pressed, it asks the activity for
        // contacts, which come back through onContactsRead.
        binding.addButton.setVisibility(View.GONE);
        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding == null) return;

                final MainActivity mainActivity = (MainActivity) getActivity();
                if (mainActivity == null) return;

                mainActivity.requestContacts(AddFriendFragment.this);
            }
        });

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Taps on a result do nothing here; inviting goes through onInvite.
     */
    @Override
    public void onItemClicked(FriendSearchResult item, int index) {
    }

    public void searchFriends() {
        if (binding == null) return;

        final Context context = getContext();
        if (context == null) return;

        final MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity == null) return;

        String query = binding.friendInput.getText().toString();
        // An empty input sends no request and leaves the previous results on screen.
        if (query.equals("")) return;

        binding.offlineView.offlineLayout.setVisibility(View.GONE);
        // The old results are cleared at once, so the list is empty while the request is pending.
        friends.clear();
        adapter.notifyDataSetChanged();

        GraphQLManager graphQLManager = GraphQLManager.getInstance(context);
        graphQLManager.searchFriends(query, new UniCallback<FriendsSearchResultsResponse>() {
            @Override
            public void onSuccess(FriendsSearchResultsResponse response) {
                if (binding == null) return;
                // Drops a stale answer. If the user typed "an" and then "ann" before the first
                // reply came, the reply for "an" no longer matches the input and is ignored.
                if (!query.equals(binding.friendInput.getText().toString())) return;

                List<FriendSearchResult> results = response.getResults();
                // The results replace the list, on the UI thread with the adapter refresh,
                // because this callback is not assumed to run on it.
                final MainActivity mainActivity = (MainActivity) getActivity();
                if (mainActivity != null) {
                    mainActivity.runOnUiThread(() -> {
                        friends.clear();
                        friends.addAll(results);
                        refreshAdapter();
                    });
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (binding == null) return;

                final MainActivity mainActivity = (MainActivity) getActivity();
                if (mainActivity != null) {
                    // On failure the list stays empty, since it was cleared before the request,
                    // and the offline view is shown.
                    mainActivity.runOnUiThread(() -> showOfflineView());
                }
            }

            // These helpers touch the binding and the adapter, so they are only called inside
            // runOnUiThread.
            private void showOfflineView() {
                binding.offlineView.offlineLayout.setVisibility(View.VISIBLE);
            }

            private void refreshAdapter() {
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onContactsRead(List contacts) {
        if (binding == null) return;

        final Context context = getContext();
        if (context == null) return;

        // With no contacts selected the user is told so, and no request is made.
        if (contacts.size() == 0) {
            new AlertDialog.Builder(context, R.style.AppTheme_AlertDialog)
                    .setTitle(R.string.title_friends)
                    .setMessage(R.string.message_friends_locate_noselection)
                    .setPositiveButton(R.string.button_ok, null)
                    .show();
            return;
        }

        // Contacts are joined with commas, so two entries A and B become "A,B".
        String contactsString = TextUtils.join(",", contacts);

        // The dialog is indeterminate and cannot be cancelled, so it stays until one of the
        // callbacks below dismisses it.
        final ProgressDialog dialog = ProgressDialog.show(
                context,
                Tr.getString(R.string.title_please_wait),
                Tr.getString(R.string.message_please_wait),
                true,false
        );

        RestSingleton rest = RestSingleton.getInstance(context);
        // This lookup goes through rest.api with the session id, while the invitation below goes
        // through rest.apiHttp.
        Call<GenericDataResponse<List<FriendSearchResult>>> call = rest.api.findFriends(rest.sessionId, contactsString);
        call.enqueue(new Callback<GenericDataResponse<List<FriendSearchResult>>>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                // The dismiss is wrapped so that an exception from it, for instance after the
                // screen is gone, cannot stop the callback. It comes before the binding check so
                // the dialog closes even then.
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (binding == null) return;

                // A failed contact lookup is only logged, and the list is left as it was.
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (binding == null) return;

                GenericDataResponse body = (GenericDataResponse) response.body();
                // Only a successful HTTP reply whose result is "success" replaces the list. Any
                // other reply leaves it unchanged, with no message.
                if (response.isSuccessful() && body != null && body.result.equals("success")) {
                    if (getContext() == null) return;

                    friends.clear();
                    // The data is treated as a collection of search results, matching the declared
                    // response type.
                    friends.addAll((Collection) body.data);

                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onInvite(int i) {
        if (binding == null) return;
        // An index at or past the end of the list is ignored, since a new search can shrink the
        // list after the item was shown.
        if (i >= friends.size()) return;

        FriendSearchResult friend = (FriendSearchResult) friends.get(i);

        final Context context = getContext();
        if (context == null) return;

        final ProgressDialog dialog = ProgressDialog.show(
                context,
                Tr.getString(R.string.title_please_wait),
                Tr.getString(R.string.message_please_wait),
                true, false
        );

        RestSingleton rest = RestSingleton.getInstance(context);
        // Sends the invited user's id and the current user's id, both as strings.
        Call<GenericDataResponse<EmptyData>> call = rest.apiHttp.createFriendInvitation("1", String.valueOf(friend.userId), String.valueOf(rest.userId));
        call.enqueue(new Callback<GenericDataResponse<EmptyData>>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (binding == null) return;

                t.printStackTrace();
                // Show the offline view so the user knows the invitation was not sent.
                binding.offlineView.offlineLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (binding == null) return;

                GenericDataResponse body = (GenericDataResponse) response.body();
                int code = response.code();
                // A non-2xx reply or an empty body only closes the progress dialog and shows
                // nothing else.
                if (response.isSuccessful() && body != null && code >= 200 && code < 300) {
                    final Context context = getContext();
                    if (context == null) return;

                    new AlertDialog.Builder(context, R.style.AppTheme_AlertDialog)
                            .setTitle(R.string.title_friends)
                            .setMessage(R.string.message_invitation_sent)
                            .setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Confirming reruns the search with the current input, so the
                                    // list is fetched again.
                                    searchFriends();
                                }
                            })
                            .show();
                }
            }
        });
    }
}
