/*
 * Binds the fragment_challenge_invitations layout, a RelativeLayout root holding one required
 * RecyclerView.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import pl.minerex.aktywna.R;

public final class FragmentChallengeInvitationsBinding {
    public final RecyclerView recyclerView;
    private final RelativeLayout rootView;

    public static FragmentChallengeInvitationsBinding bind(View view) {
        // If the RecyclerView is absent, bind throws NullPointerException carrying the resource
        // name of 2131297036; a root that is not a RelativeLayout fails the cast instead.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131297036);
        if (recyclerView != null) {
            return new FragmentChallengeInvitationsBinding((RelativeLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297036)));
    }

    public static FragmentChallengeInvitationsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated detached so bind receives the layout's root; the root is added to the parent
        // only when z is true, and the parent must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_challenge_invitations, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private FragmentChallengeInvitationsBinding(RelativeLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
