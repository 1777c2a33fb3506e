/*
 * Binds the fragment_help layout to typed fields: a contact button, a search field, an included
 * offline view kept as errorLayout, a RecyclerView and an empty-state TextView. inflate creates
 * the tree and delegates to bind. bind resolves every child by resource ID in one fixed order and
 * builds the binding only when all five exist. Otherwise it throws a NullPointerException naming
 * the first one not found.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pl.minerex.aktywna.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentHelpBinding {
    private final RelativeLayout rootView;
    public final Button contactButton;
    public final EditText searchEditText;
    public final OfflineViewBinding errorLayout;
    public final RecyclerView recyclerView;
    public final TextView emptyView;

    /**
     * Parameter order follows the lookup order in bind. offline2 is the nested binding bind has
     * already built, not the raw included view.
     */
    private FragmentHelpBinding(RelativeLayout rootView2, Button button2, EditText editText2, OfflineViewBinding offline2, RecyclerView recycler2, TextView textView2) {
        this.rootView = rootView2;
        this.contactButton = button2;
        this.searchEditText = editText2;
        this.errorLayout = offline2;
        this.recyclerView = recycler2;
        this.emptyView = textView2;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * The layout root, not parent, is returned because attach is false in the inflate call;
     * addView then attaches it when asked, so parent may be null only when attachToParent is
     * false.
     */
    public static FragmentHelpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHelpBinding bind(View rootView2) {
        // Lookups run in ascending ID order and stop at the first null. i is updated before each
        // lookup, so the thrown message reports exactly the ID that failed.
        int i = 2131296415;
        Button button2 = (Button) ViewBindings.findChildViewById(rootView2, 2131296415);
        if (button2 != null) {
            i = 2131296638;
            EditText editText2 = (EditText) ViewBindings.findChildViewById(rootView2, 2131296638);
            if (editText2 != null) {
                i = 2131296941;
                View offline2 = ViewBindings.findChildViewById(rootView2, 2131296941);
                if (offline2 != null) {
                    // The included layout gets its own binding as soon as its root is found,
                    // before the RecyclerView and TextView are checked. It uses the same IDs,
                    // 2131296941 and 2131297036, as FragmentGoalsInsideBinding.
                    OfflineViewBinding bind = OfflineViewBinding.bind(offline2);
                    i = 2131297036;
                    RecyclerView recycler2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, 2131297036);
                    if (recycler2 != null) {
                        i = 2131297294;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView2, 2131297294);
                        if (textView2 != null) {
                            return new FragmentHelpBinding((RelativeLayout) rootView2, button2, editText2, bind, recycler2, textView2);
                        }
                    }
                }
            }
        }
        // For example, if only the empty-state view is absent, i is 2131297294 here and
        // getResourceName turns it into the readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
