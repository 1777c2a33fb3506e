/*
 * Shows challenge invitations passed in the fragment arguments and sends the server requests for
 * one when the adapter reports accept or reject. onCreateView builds the list, adapter and layout
 * manager, and onViewCreated then fills the list from the "invitations" argument, so the two must
 * run in that order. The adapter calls back onAccept or onReject with a position, and
 * processInvitation turns that into one or two chained Retrofit calls. Each callback checks
 * binding, which onDestroyView sets to null, so responses that arrive after the view is gone do
 * nothing.
 */
package pl.minerex.aktywna.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import org.parceler.Parcels;
import pl.minerex.aktywna.R;
import pl.minerex.aktywna.adapters.ChallengeInvitationAdapter;
import pl.minerex.aktywna.databinding.FragmentChallengeInvitationsBinding;
import pl.minerex.aktywna.interfaces.AcceptRejectListener;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.ChallengeInvitation;
import pl.minerex.aktywna.other.MyContentLinearLayoutManager;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.rest.EmptyData;
import pl.minerex.aktywna.rest.GenericDataResponse;
import pl.minerex.aktywna.rest.RestSingleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChallengeInvitationsFragment extends Fragment implements RecyclerViewItemClickedListener<ChallengeInvitation>, AcceptRejectListener {

    private FragmentChallengeInvitationsBinding binding;
    /**
     * Raw list handed to the adapter; it is filled in onViewCreated and shrinks when an invitation
     * is deleted.
     */
    ArrayList invitations;
    ChallengeInvitationAdapter adapter;
    LinearLayoutManager layoutManager;

    Boolean initialFlag = false;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentChallengeInvitationsBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // Without a host activity the bare view is returned, with no layout manager or adapter
        // set.
        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return view;

        layoutManager = new MyContentLinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(layoutManager);

        invitations = new ArrayList();
        // The fragment is passed twice, once as the item-click listener and once as the
        // accept/reject listener.
        adapter = new ChallengeInvitationAdapter(activity, invitations, this, this);
        binding.recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Taps on a row do nothing here; requests start only from onAccept and onReject.
     */
    @Override
    public void onItemClicked(ChallengeInvitation object, int position) {

    }

    /**
     * With reject true it sends joinCompetition and, on a 2xx, deletes the invitation and shows a
     * dialog whose OK goes back. With reject false it only deletes the invitation and drops it
     * from the list. Non-2xx responses and failures end the chain, apart from a printed stack
     * trace.
     */
    private void processInvitation(int position, boolean reject) {
        if (binding == null) return;
        // Positions past the end, e.g. 3 in a list of 3 after a removal, are ignored.
        if (position >= invitations.size()) return;
        ChallengeInvitation invitation = (ChallengeInvitation)invitations.get(position);
        // This context is captured and reused inside the callbacks for the follow-up request.
        Context context = getContext();
        if (context == null) return;
        String uid = RestSingleton.getInstance(context).userId;
        if (reject) {
            // Sends the join request with the invitation's challenge and group ids and the user id
            // held by RestSingleton.
            Call<GenericDataResponse<EmptyData>> call = RestSingleton.getInstance(context).apiHttp.joinCompetition("", false, invitation.challengeId, uid, invitation.groupId, null);
            call.enqueue(new Callback<GenericDataResponse<EmptyData>>() {
                @Override
                public void onResponse(Call call, Response response) {
                    if (binding == null) return;
                    int sc = response.code();
                    // Only 2xx counts as success; e.g. 204 passes, while 302 or 400 ends the chain
                    // here.
                    boolean success = sc >= 200 && sc < 300;
                    if (!success) return;
                    // The invitation is deleted only after the join succeeded, so a failed join
                    // leaves it on the server.
                    Call<Void> call2 = RestSingleton.getInstance(context).apiHttp.deleteGroupInvitation(invitation.challengeInvitationId);
                    call2.enqueue(new Callback<Void>() {
                        @Override
                        public void onResponse(Call call, Response response) {
                            if (binding == null) return;
                            int sc = response.code();
                            boolean success = sc >= 200 && sc < 300;
                            if (!success) return;
                            MainActivity activity = (MainActivity) getActivity();
                            if (activity == null) return;
                            // Marks challenges for reload in the activity; this branch does not
                            // remove the row, and the dialog's OK calls onBackPressed instead.
                            activity.refreshChallengesPending = true;
                            activity.showAlertWithListener(Tr.getString(R.string.label_joinchallengedialog_ok), Tr.getString(R.string.joinchallenge_want_to_join_message), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    MainActivity activity = (MainActivity) getActivity();
                                    if (activity == null) return;
                                    activity.onBackPressed();
                                }
                            });

                        }

                        @Override
                        public void onFailure(Call call, Throwable t) {
                            if (binding == null) return;
                            t.printStackTrace();
                        }
                    });
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    if (binding == null) return;
                    t.printStackTrace();
                }
            });

        }
        else {
            // Deletes the invitation with no join request.
            Call<Void> call = RestSingleton.getInstance(context).apiHttp.deleteGroupInvitation(invitation.challengeInvitationId);
            call.enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call call, Response response) {
                    if (binding == null) return;
                    int sc = response.code();
                    boolean success = sc >= 200 && sc < 300;
                    if (!success) return;
                    MainActivity activity = (MainActivity) getActivity();
                    if (activity == null) return;
                    activity.refreshChallengesPending = true;
                    // The list can shrink while the request runs, so the invitation is looked up
                    // again before remove instead of trusting the old index.
                    int index = invitations.indexOf(invitation);
                    if (index < 0) return;
                    invitations.remove(index);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    if (binding == null) return;
                    t.printStackTrace();
                }
            });
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Unwraps the Parceler-wrapped list stored under "invitations"; a null result leaves
            // the list empty.
            ArrayList<ChallengeInvitation> il = Parcels.unwrap(bundle.getParcelable("invitations"));
            if (il == null) return;
            // Contents are replaced in place, so the adapter, which was given this list object,
            // shows the new rows after notifyDataSetChanged.
            invitations.clear();
            invitations.addAll(il);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAccept(int position) {
        // Passes true, which selects the join-then-delete branch of processInvitation.
        processInvitation(position, true);
    }

    @Override
    public void onReject(int position) {
        // Passes false, which selects the branch that only deletes the invitation.
        processInvitation(position, false);
    }

}
