/*
 * Binds the row_loading_item layout, a LinearLayout root holding a single progress bar. bind needs
 * only that one lookup, so the exception always names R.id.progressBar; inflate creates the row
 * and may attach it before binding.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;
import pl.minerex.aktywna.R;

public final class RowLoadingItemBinding {

    private final LinearLayout rootView;

    public final ProgressBar progressBar;

    public static RowLoadingItemBinding bind(View view) {
        // The only required child; when it is absent there is no id variable to track, because
        // only one ID can be missing.
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
        if (progressBar != null) {
            return new RowLoadingItemBinding((LinearLayout) view, progressBar);
        }
        // Here the resource ID is hard-coded, unlike the multi-lookup bindings that report a
        // tracked id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.progressBar)));
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    private RowLoadingItemBinding(LinearLayout linearLayout, ProgressBar progressBar) {
        this.rootView = linearLayout;
        this.progressBar = progressBar;
    }

    public static RowLoadingItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The row is inflated unattached and added to viewGroup only when attachToParent is true.
        View viewInflate = layoutInflater.inflate(R.layout.row_loading_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
