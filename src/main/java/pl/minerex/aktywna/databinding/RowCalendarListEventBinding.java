/*
 * Wraps the row_calendar_list_event view tree and holds handles to the layout, dateText, titleText
 * and detailText views inside its LinearLayout root. inflate creates the tree and passes it to
 * bind. bind fetches the four children in that order and builds the binding only when all are
 * present.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import pl.minerex.aktywna.R;

/**
 * Binding for row_calendar_list_event.
 */
public final class RowCalendarListEventBinding {
    private final LinearLayout rootView;

    public final LinearLayout layout;

    public final TextView dateText;

    public final TextView titleText;

    public final TextView detailText;

    private RowCalendarListEventBinding(LinearLayout rootView, LinearLayout layout, TextView dateText, TextView titleText, TextView detailText) {
        this.rootView = rootView;
        this.layout = layout;
        this.dateText = dateText;
        this.titleText = titleText;
        this.detailText = detailText;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passing false here keeps the new root detached while still using the parent for layout
     * parameters. attachToParent then decides whether the root is added, and a null parent with
     * true fails in addView.
     */
    public static RowCalendarListEventBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_calendar_list_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowCalendarListEventBinding bind(View rootView) {
        int id;
        // Leaving this labelled block by break skips the constructor and reaches the throw;
        // control cannot fall through, because the block ends in a return. If dateText is absent,
        // the layout lookup has already passed and the message names dateText's id.
        missingId: {
            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.dateText;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.detailText;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            return new RowCalendarListEventBinding((LinearLayout) rootView, layout, dateText, titleText, detailText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
