/*
 * Wraps the row_calendar_event view tree, a LinearLayout root holding one TextView that bind finds
 * by id and stores in text. inflate builds the tree and delegates to bind, and bind throws if text
 * is absent.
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
 * Binding for row_calendar_event.
 */
public final class RowCalendarEventBinding {
    private final LinearLayout rootView;

    public final TextView text;

    private RowCalendarEventBinding(LinearLayout rootView, TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static RowCalendarEventBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_calendar_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to LinearLayout only after text is found. A root of another type therefore
     * fails with ClassCastException rather than with the missing-view message.
     */
    public static RowCalendarEventBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new RowCalendarEventBinding((LinearLayout) rootView, text);
        }
        // getResourceName gives the package-qualified name of the id, which ends the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
