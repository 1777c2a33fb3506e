/*
 * Wraps the row_city_game view tree and holds handles to its body, badge image, titleText,
 * subtitleText and a FlowLayout named tagsLayout. inflate builds the tree and passes it to bind,
 * which finds the five children by id in declaration order. bind returns a binding only when all
 * five are found; the first missing one raises NullPointerException with that id's resource name.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import org.apmem.tools.layouts.FlowLayout;

import pl.minerex.aktywna.R;

/**
 * Binding for row_city_game.
 */
public final class RowCityGameBinding {
    private final LinearLayout rootView;

    public final LinearLayout body;

    public final ImageView badge;

    public final TextView titleText;

    public final TextView subtitleText;

    public final FlowLayout tagsLayout;

    private RowCityGameBinding(LinearLayout rootView, LinearLayout body, ImageView badge, TextView titleText, TextView subtitleText, FlowLayout tagsLayout) {
        this.rootView = rootView;
        this.body = body;
        this.badge = badge;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tagsLayout = tagsLayout;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflating with false lets the parent supply layout parameters without attaching.
     * attachToParent then controls addView, which needs a non-null parent.
     */
    public static RowCityGameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_city_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowCityGameBinding bind(View rootView) {
        int id;
        // Because id is assigned before each search, a break here leaves it on the failing view.
        // For example, with only tagsLayout missing, four lookups succeed and id is
        // R.id.tagsLayout at the throw.
        missingId: {
            id = R.id.body;
            LinearLayout body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.badge;
            ImageView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.tagsLayout;
            FlowLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagsLayout == null) {
                break missingId;
            }

            return new RowCityGameBinding((LinearLayout) rootView, body, badge, titleText, subtitleText, tagsLayout);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
