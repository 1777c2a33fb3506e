/*
 * Lists goals, either the user's own or other users', as chosen by the "mine" argument.
 * onCreateView builds the adapter over an empty list. onViewCreated reads the flag and calls
 * loadGoals, which fetches through GraphQLManager. Results are refilled into that same list,
 * sorted by user id and marked so each user's name shows once per run of goals. A tap opens the
 * goal's details and the button opens the add-goal screen. On failure an offline panel is shown
 * over whatever the list already holds.
 */
package pl.minerex.aktywna.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.parceler.Parcels;

import pl.minerex.aktywna.adapters.GoalAdapter;
import pl.minerex.aktywna.databinding.FragmentGoalsInsideBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.interfaces.UniCallback;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Goal;
import pl.minerex.aktywna.other.MyContentLinearLayoutManager;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.rest.GraphQLManager;

public class GoalsInsideFragment extends Fragment implements RecyclerViewItemClickedListener<Goal> {

    /**
     * Non-null only while the view exists; callbacks check it before touching the list or views.
     */
    private FragmentGoalsInsideBinding binding;

    LinearLayoutManager layoutManager;
    GoalAdapter adapter;
    /**
     * The same list instance is handed to GoalAdapter, so it is cleared and refilled in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    ArrayList goals;

    /**
     * From the "mine" argument, default true; sent with each request and passed on to the details
     * screen.
     */
    boolean isMine = true;

    /**
     * Static accessor used by the anonymous callbacks to tell whether the view still exists.
     */
    static FragmentGoalsInsideBinding getBinding(GoalsInsideFragment fragment) {
        return fragment.binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGoalsInsideBinding.inflate(inflater, container, false);

        final View root = binding.getRoot();

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return root;

        // The offline panel starts hidden and is shown only after a failed load.
        binding.offline.container.setVisibility(View.GONE);

        layoutManager = new MyContentLinearLayoutManager(activity);
        binding.recycler.setLayoutManager(layoutManager);

        goals = new ArrayList();
        // This fragment is the click listener, so taps arrive in onItemClicked.
        adapter = new GoalAdapter(activity, goals, true, this);
        binding.recycler.setAdapter(adapter);

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAddGoal();
            }
        });

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Navigates to the add-goal screen with only a toolbar title in the arguments.
     */
    public void openAddGoal() {

        if (binding == null) return;
        final MainActivity activity = (MainActivity)getActivity();
        if (activity == null) return;

        Bundle bundle = new Bundle();
        bundle.putString("toolbarTitle", Tr.getString(2131886140));
        activity.displayView(2131492946, false, "add_goal", bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Bundle bundle = getArguments();
        if (bundle != null) {
            isMine = bundle.getBoolean("mine", true);
            // The add button and the adapter's mine flag follow the argument; without arguments
            // nothing is loaded.
            binding.button.setVisibility(isMine ? View.VISIBLE : View.GONE);
            adapter.mine = isMine;
            loadGoals();
        }
    }

    /**
     * Passes the "mine" flag and the wrapped goal, the two keys GoalDetailsFragment reads.
     */
    @Override
    public void onItemClicked(Goal item, int position) {
        if (binding == null) return;
        final MainActivity activity = (MainActivity)getActivity();
        if (activity == null) return;
        Bundle bundle = new Bundle();
        bundle.putBoolean("mine", isMine);
        bundle.putParcelable("goal", Parcels.wrap(item));
        bundle.putString("toolbarTitle", Tr.getString(2131886465));
        activity.displayView(2131492983, false, "goal_details", bundle);
    }

    /**
     * Also called by GoalsFragment.refreshInsideFragments; the offline panel is hidden again
     * before each request.
     */
    public void loadGoals() {

        if (binding == null) return;

        Context context = getContext();
        if (context == null) return;

        binding.offline.container.setVisibility(View.GONE);

        GraphQLManager
                .getInstance(context)
                .getGoalsForFriends(isMine, new UniCallback<List<Goal>>() {

                    @Override
                    public void onSuccess(List<Goal> result) {
                        if (getBinding(GoalsInsideFragment.this) == null) return;

                        // Refills the shared list in place so the adapter sees the new items.
                        goals.clear();
                        goals.addAll(result);

                        // Sorts by descending userId; user ids 3, 7, 3 become 7, 3, 3.
                        // Collections.sort is stable, so one user's goals keep the server's order.
                        Collections.sort(goals, new Comparator<Goal>() {
                            @Override
                            public int compare(Goal o1, Goal o2) {
                                return Integer.compare(o2.userId, o1.userId);
                            }
                        });

                        // Show the user's name only on the first of consecutive goals by the same user
                        for (int i = 0; i < goals.size(); i++) {
                            Goal g = (Goal)goals.get(i);
                            // The scan stops at the first different user, which after sorting is
                            // the end of that user's run; for ids 7, 3, 3, 3 the second and third
                            // goals of user 3 get showNameLabel false.
                            for (int j = i + 1; j < goals.size(); j++) {
                                Goal h = (Goal)goals.get(j);
                                if (g.userId == h.userId) {
                                    h.showNameLabel = false;
                                } else {
                                    break;
                                }
                            }
                        }

                        // notifyDataSetChanged must run on the main thread; runOnUiThread posts it
                        // there, or runs it at once if already there.
                        Activity activity = (MainActivity) getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(() -> {
                                adapter.notifyDataSetChanged();
                            });
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // A failure leaves the earlier list contents in place and only reveals the
                        // offline panel.
                        if (getBinding(GoalsInsideFragment.this) == null) return;

                        Activity activity = (MainActivity) getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(() -> {
                                showOfflineState();
                            });
                        }
                    }

                    // Shows the offline panel and redraws the adapter from whatever the list
                    // currently holds.
                    private void showOfflineState() {
                        binding.offline.container.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                        if (goals.size() == 0) {
                            binding.offline.container.setVisibility(View.VISIBLE);
                        }
                    }

                });

    }

}
