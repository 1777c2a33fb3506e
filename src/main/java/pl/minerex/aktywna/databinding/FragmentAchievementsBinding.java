package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import pl.minerex.aktywna.R;

/**
 * Binding for fragment_achievements.
 */
public final class FragmentAchievementsBinding {
    private final RelativeLayout rootView;

    public final LayoutPointsBinding pointsLayout;

    public final OfflineViewBinding offlineView;

    public final RecyclerView recyclerView;

    private FragmentAchievementsBinding(RelativeLayout rootView, LayoutPointsBinding pointsLayout, OfflineViewBinding offlineView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.pointsLayout = pointsLayout;
        this.offlineView = offlineView;
        this.recyclerView = recyclerView;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FragmentAchievementsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_achievements, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAchievementsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.pointsLayout;
            View pointsLayout = ViewBindings.findChildViewById(rootView, id);
            if (pointsLayout == null) {
                break missingId;
            }
            LayoutPointsBinding binding_pointsLayout = LayoutPointsBinding.bind(pointsLayout);

            id = R.id.offlineView;
            View offlineView = ViewBindings.findChildViewById(rootView, id);
            if (offlineView == null) {
                break missingId;
            }
            OfflineViewBinding binding_offlineView = OfflineViewBinding.bind(offlineView);

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentAchievementsBinding((RelativeLayout) rootView, binding_pointsLayout, binding_offlineView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
