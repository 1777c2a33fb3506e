/*
 * Lists badges in a RecyclerView, either achieved or not depending on the "achieved" argument,
 * fetched through GraphQLManager.getBadges. onCreateView builds the layout manager and a
 * BadgeAdapter that holds the same badges list this fragment refills. onViewCreated reads the
 * arguments, sets whether rows can be clicked, and calls loadBadges. A row click opens the badge
 * details screen with the badge wrapped by Parcels. If a "badge_id" argument matches a loaded
 * badge, its details open automatically.
 */
package pl.minerex.aktywna.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import pl.minerex.aktywna.adapters.BadgeAdapter;
import pl.minerex.aktywna.databinding.FragmentBadgesBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.interfaces.UniCallback;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Badge;
import pl.minerex.aktywna.other.MyContentLinearLayoutManager;
import pl.minerex.aktywna.rest.GraphQLManager;

import org.parceler.Parcels;

public class BadgesFragment extends Fragment implements RecyclerViewItemClickedListener<Badge> {
    private FragmentBadgesBinding binding;

    /**
     * An empty id means no badge is opened automatically after loading.
     */
    String badgeId = "";

    /**
     * Shared by reference with the adapter and refilled in place, so the adapter only shows
     * changes after notifyDataSetChanged.
     */
    ArrayList badges;
    BadgeAdapter adapter;

    LinearLayoutManager layoutManager;
    /**
     * Chooses which badges getBadges returns and is copied into the details bundle; it defaults to
     * true when no argument is given.
     */
    boolean achieved = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBadgesBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        MainActivity a = (MainActivity) getActivity();
        if (a == null) return root;

        binding.offlineView.emptyView.setVisibility(View.GONE);

        layoutManager = new MyContentLinearLayoutManager(a);
        binding.recyclerView.setLayoutManager(layoutManager);

        badges = new ArrayList();

        // The adapter receives the same list instance that loadBadges clears and refills.
        adapter = new BadgeAdapter(a, badges, true, this);
        binding.recyclerView.setAdapter(adapter);

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onItemClicked(Badge item, int position) {
        MainActivity a = (MainActivity) getActivity();
        if (a == null) return;

        Bundle b = new Bundle();

        b.putBoolean("achieved", achieved);
        b.putParcelable("badge", Parcels.wrap(item));
        b.putString("toolbarTitle", item.name);

        // BadgeDetailsFragment reads the badge back from the "badge" key; the toolbar title is the
        // badge name.
        a.displayView(2131492949, false, "badge_details", b);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle b = getArguments();

        if (b != null) {
            badgeId = b.getString("badge_id", "");
            achieved = b.getBoolean("achieved", true);
            // Rows are clickable only in the achieved list.
            adapter.clickable = achieved;

            // Loading starts only when arguments exist.
            loadBadges();
        }
    }

    public void loadBadges() {
        if (binding == null) return;  // fragment destroyed?

        Context context = getContext();

        if (context == null)
            return;

        binding.offlineView.emptyView.setVisibility(View.GONE);

        GraphQLManager.getInstance(context).getBadges(achieved, new UniCallback<List<Badge>>() {
            @Override
            public void onSuccess(List<Badge> data) {
                if (binding == null) return;  // fragment destroyed?

                // The list is replaced in place before the refresh is posted to the UI thread.
                badges.clear();

                badges.addAll(data);

                MainActivity a = (MainActivity) getActivity();
                if (a != null) {
                    a.runOnUiThread(() -> notifyAdapterChanged());
                }

                if (badgeId == null || badgeId.equals(""))
                    return;

                // Finds the first badge whose id equals badgeId and opens it. The click is posted
                // to the RecyclerView so it runs on the UI thread after the refresh queued above.
                for (int i = 0; i < badges.size(); i++) {
                    Badge item = (Badge) badges.get(i);

                    if (item.id != null && item.id.equals(badgeId)) {
                        binding.recyclerView.post(() -> onItemClicked(item, badges.indexOf(item)));
                        break;
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (binding == null) return;  // fragment destroyed?

                MainActivity a = (MainActivity) getActivity();
                if (a != null) {
                    // A failed load shows the offline/empty view instead of the list.
                    a.runOnUiThread(() -> updateEmptyState());
                }
            }

            private void notifyAdapterChanged() {
                adapter.notifyDataSetChanged();
            }

            // Shows the offline view and refreshes the list with whatever badges it still holds.
            private void updateEmptyState() {
                binding.offlineView.emptyView.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();

                if (badges.size() == 0) {
                    binding.offlineView.emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
