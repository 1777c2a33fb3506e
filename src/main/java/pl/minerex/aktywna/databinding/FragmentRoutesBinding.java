/*
 * Wraps the inflated fragment_routes layout as four buttons, a LinearLayout, a nested
 * OfflineViewBinding and a RecyclerView under a RelativeLayout root. inflate builds the tree and
 * hands the root to bind. bind finds the children in ascending ID order and, for the included
 * offline view, builds a child binding from the found view. Any absent view stops bind with an
 * exception naming that view.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import pl.minerex.aktywna.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for layout R.layout.fragment_routes
 */
public final class FragmentRoutesBinding {
    /**
     * Returned by getRoot. It is the view passed to bind, cast to RelativeLayout.
     */
    private final RelativeLayout root;

    public final Button firstButton;
    public final Button fourthButton;
    public final Button secondButton;
    public final Button thirdButton;

    public final LinearLayout listLayout;

    /**
     * Unlike the other fields, this holds a binding object rather than a view. It is built by
     * OfflineViewBinding.bind from the child found under its ID.
     */
    public final OfflineViewBinding offlineView;

    public final RecyclerView recyclerView;

    /**
     * Parameter order follows bind's lookup order: firstButton, fourthButton, secondButton,
     * thirdButton. The four Button parameters are interchangeable to the compiler, so they must be
     * kept aligned with the call in bind.
     */
    private FragmentRoutesBinding(RelativeLayout root, Button firstButton,
            Button fourthButton, Button secondButton,
            Button thirdButton, LinearLayout listLayout,
            OfflineViewBinding offlineView, RecyclerView recyclerView) {
        this.root = root;
        this.firstButton = firstButton;
        this.fourthButton = fourthButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.listLayout = listLayout;
        this.offlineView = offlineView;
        this.recyclerView = recyclerView;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static FragmentRoutesBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToRoot) {
        // Inflated unattached so that bind receives the layout root. A non-null parent is needed
        // when attachToRoot is true.
        View root = inflater.inflate(R.layout.fragment_routes, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRoutesBinding bind(View rootView) {
        // Required views are looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            id = 2131296400;
            Button firstButton = (Button) ViewBindings.findChildViewById(rootView, 2131296400);
            if (firstButton == null) {
                break missingId;
            }
            id = 2131296402;
            Button fourthButton = (Button) ViewBindings.findChildViewById(rootView, 2131296402);
            if (fourthButton == null) {
                break missingId;
            }
            id = 2131296406;
            Button secondButton = (Button) ViewBindings.findChildViewById(rootView, 2131296406);
            if (secondButton == null) {
                break missingId;
            }
            id = 2131296407;
            Button thirdButton = (Button) ViewBindings.findChildViewById(rootView, 2131296407);
            if (thirdButton == null) {
                break missingId;
            }
            id = 2131296654;
            LinearLayout listLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296654);
            if (listLayout == null) {
                break missingId;
            }
            id = 2131296941;
            // Fetched as a plain View, with no cast, because it is handed on to
            // OfflineViewBinding.bind rather than stored directly.
            View offlineView = ViewBindings.findChildViewById(rootView, 2131296941);
            if (offlineView == null) {
                break missingId;
            }
            // The nested binding is built immediately, before the RecyclerView is looked up.
            // Anything OfflineViewBinding.bind throws therefore surfaces ahead of a missing
            // RecyclerView.
            OfflineViewBinding binding_offlineView = OfflineViewBinding.bind(offlineView);
            id = 2131297036;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131297036);
            if (recyclerView == null) {
                break missingId;
            }

            // Stores the nested binding, not the raw view. The root cast to RelativeLayout happens
            // only after every lookup has succeeded.
            return new FragmentRoutesBinding((RelativeLayout) rootView, firstButton, fourthButton,
                    secondButton, thirdButton, listLayout, binding_offlineView, recyclerView);
        }
        // id still holds the last ID assigned, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
