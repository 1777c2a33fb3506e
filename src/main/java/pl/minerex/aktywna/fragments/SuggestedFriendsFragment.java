/*
 * Shows a list of suggested friends fetched from the server and lets the user send an invitation
 * to one of them. onCreateView binds the list to an adapter that shares the searchResults list and
 * reports invite taps back to this fragment, then calls loadSuggestions. loadSuggestions empties
 * the list, requests suggestions, and either refills it on success or shows the offline view on
 * failure. onInvite sends an invitation for the tapped row and, once the success dialog is
 * confirmed, loads the suggestions again. Every asynchronous callback checks binding first, so
 * responses that arrive after the view is destroyed are ignored.
 */
package pl.minerex.aktywna.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.adapters.SuggestedFriendsAdapter;
import pl.minerex.aktywna.databinding.FragmentSuggestedFriendsBinding;
import pl.minerex.aktywna.interfaces.InviteListener;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.FriendSearchResult;
import pl.minerex.aktywna.other.MyContentLinearLayoutManager;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.rest.EmptyData;
import pl.minerex.aktywna.rest.GenericDataResponse;
import pl.minerex.aktywna.rest.RestSingleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SuggestedFriendsFragment extends Fragment implements RecyclerViewItemClickedListener<FriendSearchResult>, InviteListener {

    private FragmentSuggestedFriendsBinding binding;
    SuggestedFriendsAdapter adapter;
    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place and the adapter
     * only needs notifyDataSetChanged to show the change.
     */
    ArrayList searchResults;
    /**
     * Serialized with Gson into the exclusion argument of the suggestions request; a null or empty
     * list is sent as null.
     */
    ArrayList excludedUsers;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding stays set until onDestroyView, and the network callbacks treat null as the
        // sign that the view is gone.
        binding = FragmentSuggestedFriendsBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        MainActivity activity = (MainActivity) getActivity();
        // Without an activity the list gets no adapter and no suggestions are requested.
        if(activity == null) return root;

        binding.offlineView.offlineContainer.setVisibility(View.GONE);

        binding.friendsList.setLayoutManager(new MyContentLinearLayoutManager(activity));

        searchResults = new ArrayList<>();
        // This fragment is passed twice, once as the row click listener and once as the invite
        // listener.
        adapter = new SuggestedFriendsAdapter( activity, searchResults, this, this);

        binding.friendsList.setAdapter(adapter);

        loadSuggestions();

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that late network callbacks return early instead of touching a destroyed
        // view.
        binding = null;
    }

    /**
     * Tapping a row does nothing; only the invite action is handled.
     */
    @Override
    public void onItemClicked(FriendSearchResult item, int position) {
    }

    private void loadSuggestions() {
        if(binding == null) return;
        MainActivity activity = (MainActivity) getActivity();
        if(activity == null) return;

        binding.offlineView.offlineContainer.setVisibility(View.GONE);

        // Emptying the list before the request removes stale rows at once, including the invited
        // user's row when this runs after an invitation.
        searchResults.clear();
        adapter.notifyDataSetChanged();

        String excludedUsersString = new Gson().toJson(excludedUsers);
        // Gson turns an empty list into "[]" and a null list into "null", and both cases pass null
        // instead of a JSON array.
        RestSingleton.getInstance(activity).api.getSuggestedFriends(RestSingleton.getInstance(activity).sessionId, excludedUsersString.equals("[]") || excludedUsersString.equals("null") ? null : excludedUsersString).enqueue(new Callback<GenericDataResponse<List<FriendSearchResult>>>() {

            @Override
            public void onFailure(Call<GenericDataResponse<List<FriendSearchResult>>> call, Throwable t) {
                if(binding == null) return;

                t.printStackTrace();

                // The list stays empty here because it was cleared before the request.
                binding.offlineView.offlineContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(Call<GenericDataResponse<List<FriendSearchResult>>> call, Response<GenericDataResponse<List<FriendSearchResult>>> response) {
                if(binding == null) return;

                GenericDataResponse<List<FriendSearchResult>> res = response.body();

                // A non-2xx response or an empty body leaves the list empty without showing the
                // offline view.
                if(response.isSuccessful() && res != null) {
                    // Clearing again means overlapping loads replace the contents instead of
                    // appending to each other.
                    searchResults.clear();
                    searchResults.addAll(res.data);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onInvite(int position) {
        if(binding == null) return;
        // A reload can clear the list between the tap and this call, so a position from the old
        // layout may lie past the end.
        if(position >= searchResults.size()) return; // sanity check

        FriendSearchResult item = (FriendSearchResult) searchResults.get(position);

        Context context = getContext();
        if(context == null) return;

        // The request carries the suggested user's id and the current user's id from
        // RestSingleton, both as strings, after a fixed first argument "1".
        RestSingleton.getInstance(context).apiHttp.createFriendInvitation("1", String.valueOf(item.userId), String.valueOf(RestSingleton.getInstance(context).userId)).enqueue(new Callback<GenericDataResponse<EmptyData>>() {

            @Override
            public void onFailure(Call<GenericDataResponse<EmptyData>> call, Throwable t) {
                if(binding == null) return;

                t.printStackTrace();

                // Show the offline view so the user knows the invitation was not sent.
                binding.offlineView.offlineContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(Call<GenericDataResponse<EmptyData>> call, Response<GenericDataResponse<EmptyData>> response) {
                if(binding == null) return;

                GenericDataResponse<EmptyData> res = response.body();

                // Only a 2xx response with a body shows the dialog; any other response gives the
                // user no feedback.
                if(response.isSuccessful() && res != null && response.code() >= 200 && response.code() < 300) {
                    Context context = SuggestedFriendsFragment.this.getContext();
                    if(context == null) return;

                    new AlertDialog.Builder(context, R.style.AlertDialog)
                            .setTitle(Tr.getString(R.string.success))
                            .setMessage(Tr.getString(R.string.invite_friend_sent))
                            .setPositiveButton(Tr.getString(R.string.ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    // Only the OK button reloads; closing the dialog any other way
                                    // leaves the list as it was.
                                    loadSuggestions();
                                }
                            }).show();
                }
            }
        });
    }

}
