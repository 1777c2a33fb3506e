/*
 * Lists the user's friends and invitations in a RecyclerView and acts on the callbacks
 * FriendAdapter raises for each row. reloadFriends empties the list, then refills it from
 * GraphQLManager.getFriendsAndCompetitors on the UI thread, or shows the offline view if the
 * request fails. Accepting an invitation sends a REST update and then reloads. Rejecting asks for
 * confirmation, and both rejecting and cancelling delete the invitation behind a progress dialog
 * and then reload. Tapping a row or its profile opens chat or the profile screen, but only for
 * entries with status 2. Almost every method and callback returns early when binding is null,
 * which is how late network callbacks are ignored after onDestroyView.
 */
package pl.minerex.aktywna.fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.adapters.FriendAdapter;
import pl.minerex.aktywna.databinding.FragmentFriendsBinding;
import pl.minerex.aktywna.interfaces.AcceptRejectListener;
import pl.minerex.aktywna.interfaces.CancelListener;
import pl.minerex.aktywna.interfaces.FriendProfileListener;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.interfaces.UniCallback;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Friend;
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

public class FriendsFragment extends Fragment implements RecyclerViewItemClickedListener<pl.minerex.aktywna.models.Friend>, AcceptRejectListener, FriendProfileListener, CancelListener {

    /**
     * Set by removeFriend and kept in a field so that onDestroyView can dismiss a dialog that is
     * still showing.
     */
    ProgressDialog progressDialog;
    /**
     * The same list instance is handed to FriendAdapter, so it is always cleared and refilled in
     * place and never replaced. It is only created in onCreateView once an activity is present.
     */
    ArrayList<pl.minerex.aktywna.models.Friend> friends;
    FriendAdapter friendAdapter;
    private FragmentFriendsBinding binding;

    /**
     * position indexes into friends. Accepting calls the invitation-update endpoint. Rejecting
     * makes no request here and only opens the confirmation dialog, which deletes the invitation
     * if the user confirms.
     */
    private void respondToInvitation(int position, boolean isClickedYes) {
        if (binding == null)
            return;

        // A position can outlast its entry, for example after reloadFriends has cleared the list
        // while a row was still on screen. An index at or past the end is ignored.
        if (position >= friends.size())
            return;

        pl.minerex.aktywna.models.Friend friendToRemove = friends.get(position);

        // A rejection is treated as removal, so the user must confirm it first in
        // showRemoveDialog.
        if (!isClickedYes) {
            showRemoveDialog(friendToRemove);
            return;
        }
        Context c = getContext();
        if (c == null)
            return;

        // Only the accept path reaches this call, so the status sent with the invitation id is
        // "2". That is the status onItemClicked and onFriendProfileClicked require.
        RestSingleton.getInstance(c).api.updateFriendInvitation(String.valueOf(friendToRemove.invitationId),
                isClickedYes ? "2" : "3")
                .enqueue(new Callback<GenericDataResponse<EmptyData>>() {
                    @Override
                    public void onFailure(Call<GenericDataResponse<EmptyData>> call, Throwable t) {
                        // A failed request is only logged. The list is left as it was and the user
                        // is not told.
                        if (binding == null)
                            return;

                        t.printStackTrace();
                    }

                    @Override
                    public void onResponse(Call<GenericDataResponse<EmptyData>> call, Response<GenericDataResponse<EmptyData>> response) {
                        if (binding == null)
                            return;

                        GenericDataResponse<EmptyData> respT = response.body();
                        // A successful HTTP response with an empty body still counts as failure,
                        // so no reload follows.
                        if (!response.isSuccessful() || respT == null)
                            return;

                        int status = response.code();
                        if (status < 200 || status >= 300)
                            return;
                        // Reloads from the server so the accepted entry appears with its new
                        // status.
                        reloadFriends();
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFriendsBinding.inflate(inflater, container, false);

        RelativeLayout mainLayout = binding.getRoot();

        // The cast assumes the host is MainActivity. Without an activity the bare layout is
        // returned, with no adapter or list set up.
        MainActivity activity = (MainActivity) getActivity();
        if (activity == null)
            return mainLayout;

        binding.offlineView.container.setVisibility(View.GONE);

        binding.recyclerView.setLayoutManager(new MyContentLinearLayoutManager(activity));
        friends = new ArrayList<>();

        // The fragment passes itself for each listener argument, since it implements the
        // item-click, accept/reject, profile and cancel interfaces.
        friendAdapter = new FriendAdapter(activity, friends, this, this, this, this);
        binding.recyclerView.setAdapter(friendAdapter);

        binding.button.setOnClickListener(v -> openAddFriend());

        // Starts the first load as soon as the list and adapter exist, because reloadFriends needs
        // both.
        reloadFriends();

        return mainLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // removeFriend's callbacks return early once binding is null and so never dismiss the
        // dialog. It has to be dismissed here instead.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        // Clearing binding is the signal that every pending callback checks before touching views
        // or the list.
        binding = null;
    }

    public void openAddFriend() {
        if (binding == null)
            return;

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null)
            return;

        activity.displayView(R.layout.fragment_add_friend, false, "add_friend", new Bundle());
    }

    @Override
    public void onItemClicked(Friend data, int position) {
        if (binding == null)
            return;

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null)
            return;

        if (position >= friends.size())
            return;

        // Reads the entry again from friends by position rather than using the data argument, so
        // the bounds check above applies.
        Friend friendToChatWith = friends.get(position);
        // Only status 2, the value sent when an invitation is accepted, opens a chat. Any other
        // entry ignores the tap.
        if (friendToChatWith.status != 2)
            return;

        Bundle chatBundle = new Bundle();
        // The Friend is wrapped with Parceler under "friend", and the toolbar title becomes
        // "firstName lastName".
        chatBundle.putParcelable("friend", Parcels.wrap(friendToChatWith));
        chatBundle.putString("toolbarTitle", friendToChatWith.firstName + " " + friendToChatWith.lastName);
        activity.displayView(R.layout.fragment_chat, false, "chat", chatBundle);
    }

    @Override
    public void onCancel(int position) {
        if (binding == null)
            return;

        if (position >= friends.size())
            return;

        // Unlike a rejection, a cancel removes the entry straight away, with no confirmation
        // dialog.
        removeFriend(friends.get(position));
    }

    /**
     * Hides the offline view and empties the list before the request starts, so stale rows never
     * sit next to the new result.
     */
    public void reloadFriends() {
        if (binding == null)
            return;

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null)
            return;

        binding.offlineView.container.setVisibility(View.GONE);
        friends.clear();
        friendAdapter.notifyDataSetChanged();

        GraphQLManager.getInstance(activity).getFriendsAndCompetitors(false, null, null,
                new UniCallback<List<Friend>>() {
                    @Override
                    public void onSuccess(List<Friend> val) {
                        // The list is refilled and the adapter notified through runOnUiThread,
                        // so this callback need not arrive on the main thread.
                        if (activity != null)
                            activity.runOnUiThread(() -> refreshList(val));
                    }

                    // Replaces the contents rather than appending. Two overlapping reloads
                    // therefore end with one copy of the last result, not duplicates.
                    private void refreshList(List<Friend> val) {
                        friends.clear();
                        friends.addAll(val);
                        friendAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable err) {
                        if (binding == null)
                            return;
                        err.printStackTrace();

                        // The offline view stays visible until the next reload hides it again at
                        // the start of reloadFriends.
                        if (activity != null)
                            activity.runOnUiThread(this::showOffline);
                    }

                    private void showOffline() {
                        // Checked again because the view may be destroyed between the failure and
                        // this posted runnable running.
                        if (binding == null)
                            return;
                        binding.offlineView.container.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Deletes the invitation behind a progress dialog. The dialog is indeterminate and not
     * cancelable, so the screen stays blocked until a callback or onDestroyView dismisses it.
     */
    public void removeFriend(pl.minerex.aktywna.models.Friend removeFriend) {
        if (binding == null)
            return;

        Context c = getContext();
        if (c == null)
            return;

        // The call is built before the dialog shows, and the dialog stays up until the response or
        // failure arrives.
        Call<Void> call = RestSingleton.getInstance(c).api.deleteFriendInvitation(String.valueOf(removeFriend.invitationId));

        progressDialog = ProgressDialog.show(c, Tr.getString(R.string.loading),
                Tr.getString(R.string.juz_czekaj), true, false);

        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // If the view is already gone, onDestroyView has dismissed the dialog, so nothing
                // remains to update.
                if (binding == null)
                    return;

                // Any response, including an HTTP error status, dismisses the dialog and reloads.
                // The status code is not checked.
                progressDialog.dismiss();
                reloadFriends();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                if (binding == null)
                    return;

                // On network failure the dialog is dismissed but no reload happens, so the list is
                // left unchanged.
                progressDialog.dismiss();
                t.printStackTrace();
            }
        });
    }

    /**
     * Asks before removing. Only the positive button calls removeFriend. Cancel, back or tapping
     * outside just closes the dialog.
     */
    public void showRemoveDialog(pl.minerex.aktywna.models.Friend f) {
        if (binding == null)
            return;

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null)
            return;

        new AlertDialog.Builder(activity, R.style.Theme_App_Dialog)
                .setTitle(R.string.remove_friend)
                .setMessage(R.string.delete_confirm)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        removeFriend(f);
                    }})
                .setNegativeButton(R.string.cancel, null)
                .setCancelable(true)
                .show();
    }

    @Override
    public void onAccept(int position) {
        if (binding == null)
            return;
        respondToInvitation(position, true);
    }

    @Override
    public void onReject(int position) {
        if (binding == null)
            return;
        respondToInvitation(position, false);
    }

    @Override
    public void onFriendProfileClicked(int position) {
        if (binding == null)
            return;

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null)
            return;

        if (position >= friends.size())
            return;
        // As with chat, profiles open only for entries with status 2. Other entries ignore the
        // tap.
        Friend f = friends.get(position);
        if (f.status != 2)
            return;

        Bundle profileBundle = new Bundle();
        profileBundle.putParcelable("friend", Parcels.wrap(f));
        profileBundle.putString("toolbarTitle", f.firstName + " " + f.lastName);
        activity.displayView(R.layout.fragment_friend_profile, false, "friend_profile", profileBundle);
    }
}
