/*
 * Lists friends and competitors for a challenge or group and lets the user toggle each one's
 * `selected` flag. After each tap the whole list is copied into `RestSingleton.tempList`.
 * `loadFriends` reuses that shared list when it is non-empty instead of fetching again, so
 * selections made earlier are shown again. `onViewCreated` reads the challenge and group ids from
 * the arguments before calling `loadFriends`, because the fetch sends them.
 */
package pl.minerex.aktywna.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import pl.minerex.aktywna.adapters.SelectFriendAdapter;
import pl.minerex.aktywna.databinding.FragmentSelectFriendsBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.interfaces.UniCallback;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Friend;
import pl.minerex.aktywna.other.MyContentLinearLayoutManager;
import pl.minerex.aktywna.rest.GraphQLManager;
import pl.minerex.aktywna.rest.RestSingleton;

public class SelectFriendsFragment extends Fragment implements RecyclerViewItemClickedListener<Friend>
{

    private FragmentSelectFriendsBinding binding;

    /**
     * Filled either from `tempList` or from the server response, and read by the adapter.
     */
    ArrayList<Friend> friends;
    SelectFriendAdapter adapter;

    /**
     * Taken from the arguments, defaulting to "0" when a key is missing; they stay null when there
     * are no arguments at all.
     */
    String challengeId;
    String groupId;

    public SelectFriendsFragment()
    {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = FragmentSelectFriendsBinding.inflate(inflater,container,false);
        View view = binding.getRoot();

        MainActivity activity = (MainActivity) getActivity();
        if(activity == null)
            return view;


        LinearLayoutManager layoutManager = new MyContentLinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(layoutManager);

        friends = new ArrayList<>();

        adapter = new SelectFriendAdapter(activity, friends, this);
        binding.recyclerView.setAdapter(adapter);


        return view;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onItemClicked(Friend item, int position)
    {
        if(binding == null)
            return;

        // Flips the selection of the tapped friend; the adapter is then fully refreshed.
        item.selected = item.selected ? false : true;

        adapter.notifyDataSetChanged();

        MainActivity activity = (MainActivity) getActivity();

        if(activity == null)
            return;

        // `tempList` is rebuilt from the current list, so it holds the same `Friend` objects with
        // their current `selected` flags and in the same order.
        RestSingleton.getInstance(activity).tempList.clear();

        for(int i = 0; i < friends.size(); i++)
            RestSingleton.getInstance(activity).tempList.add(friends.get(i));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);


        if(getArguments() != null)
        {
            challengeId = getArguments().getString("challenge_id", "0");
            groupId = getArguments().getString("group_id", "0");
        }

        loadFriends();
    }


    public void loadFriends()
    {

        if(binding == null)
            return;

        MainActivity activity = (MainActivity) getActivity();
        if(activity == null)
            return;

        // A non-empty `tempList` takes precedence over the server, and no request is made.
        if(RestSingleton.getInstance(activity).tempList.size() > 0)
        {
            friends.clear();

            for(int i = 0; i < RestSingleton.getInstance(activity).tempList.size(); i++)
                friends.add(RestSingleton.getInstance(activity).tempList.get(i));

            adapter.notifyDataSetChanged();

            return;
        }


        friends.clear();
        adapter.notifyDataSetChanged();

        // The list is emptied before the request, so the old rows disappear until the response
        // arrives.
        GraphQLManager.getInstance(activity).getFriendsAndCompetitors(true, challengeId, groupId, new UniCallback<List<Friend>>()
        {
            @Override
            public void onSuccess(List<Friend> result)
            {

                if(activity != null)
                {
                    activity.runOnUiThread(() ->
                    {
                        // The list is replaced on the UI thread, so the adapter sees the new data
                        // together with its notification.
                        friends.clear();
                        friends.addAll(result);
                        notifyFriendsChanged();
                    });
                }

            }

            @Override
            public void onFailure(Throwable e)
            {

                if(binding == null)
                    return;

                e.printStackTrace();
            }

            private void notifyFriendsChanged()
            {
                adapter.notifyDataSetChanged();
            }
        });
    }

}
