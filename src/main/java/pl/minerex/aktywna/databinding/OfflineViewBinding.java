/*
 * Binds offline_view by locating its message text and its button; every other field is the root
 * LinearLayout under another name. inflate creates the tree and hands it to bind, which stops at
 * the first of the two views it cannot find and reports that view's resource name. Seven public
 * fields plus getRoot all return one object, so changing visibility or children through any of
 * them changes what every other name shows.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import pl.minerex.aktywna.R;

/**
 * Binding for offline_view.
 */
public final class OfflineViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout noDataContainer;

    public final LinearLayout offlineLayout;

    public final LinearLayout container;

    public final LinearLayout offlineContainer;

    public final LinearLayout infoLayout;

    public final LinearLayout emptyView;

    public final LinearLayout offlineMessage;

    public final TextView message;

    public final Button button;

    /**
     * Only three views come in: the root is copied into eight fields, and message and button into
     * one each.
     */
    private OfflineViewBinding(LinearLayout rootView, TextView message, Button button) {
        this.rootView = rootView;
        this.noDataContainer = rootView;
        this.offlineLayout = rootView;
        this.container = rootView;
        this.offlineContainer = rootView;
        this.infoLayout = rootView;
        this.emptyView = rootView;
        this.offlineMessage = rootView;
        this.message = message;
        this.button = button;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * parent only supplies layout params to the inflater; attaching afterwards requires parent to
     * be non-null.
     */
    public static OfflineViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.offline_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OfflineViewBinding bind(View rootView) {
        int id;
        // message is searched before button, so if both are missing the exception names message.
        missingId: {
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // The root cast happens last and fails with ClassCastException if the layout root is
            // not a LinearLayout.
            return new OfflineViewBinding((LinearLayout) rootView, message, button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
