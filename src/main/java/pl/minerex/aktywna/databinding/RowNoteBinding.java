/*
 * Binds the row_note layout to four public fields: the root, twice under different names, plus a
 * content layout and two texts. bind checks three children in order and throws naming the first
 * missing one; inflate creates the row and optionally attaches it before calling bind.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import pl.minerex.aktywna.R;

public final class RowNoteBinding {
    private final LinearLayout rootView;

    public final LinearLayout containerLayout;

    public final LinearLayout contentLayout;

    public final TextView subtitleText;

    public final TextView titleText;

    public static RowNoteBinding bind(View view) {
        int id = R.id.contentLayout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.contentLayout);
        if (linearLayout != null) {
            // The root is cast only after contentLayout is found; a wrong root type then raises
            // ClassCastException.
            LinearLayout linearLayout2 = (LinearLayout) view;
            id = R.id.noteTitleText;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.noteTitleText);
            if (textView != null) {
                id = R.id.noteText;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.noteText);
                if (textView2 != null) {
                    // titleText receives noteTitleText and subtitleText receives noteText, and the
                    // root fills both rootView and containerLayout.
                    return new RowNoteBinding(linearLayout2, linearLayout, linearLayout2, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The second parameter is the looked-up contentLayout and the third is the root again.
     */
    private RowNoteBinding(LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.contentLayout = linearLayout2;
        this.containerLayout = linearLayout3;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    public static RowNoteBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.row_note, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
