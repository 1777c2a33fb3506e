/*
 * Holds references to the views of the full ranking layout, whose root must be a RelativeLayout.
 * inflate creates the layout and passes its root to bind. bind looks up six required views by ID
 * in a fixed order, then either builds the binding or throws, naming the first ID it could not
 * find.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import pl.minerex.aktywna.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentChallengeRankingFullBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the view with ID imageFifth; layout, titleText and subtitleText likewise hold
     * layoutMain, fifthLabel and tenthLabel, as the lookups in bind show.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    private FragmentChallengeRankingFullBinding(@NonNull RelativeLayout rootView,
        @NonNull ImageView imageView, @NonNull LinearLayout layout,
        @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
        @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.layout = layout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChallengeRankingFullBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left off so the inflater returns the new root rather than parent; when
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_challenge_ranking_full, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChallengeRankingFullBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID being looked up, so a break leaves it naming the first missing
        // view.
        missingId: {
            // Lookups search only this root's descendants, so ID names that also occur in other
            // layouts resolve to views in this tree.
            id = R.id.imageFifth;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.layoutMain;
            LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.fifthLabel;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tenthLabel;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The root cast comes last, so a root that is not a RelativeLayout fails with
            // ClassCastException only after all six lookups pass.
            return new FragmentChallengeRankingFullBinding((RelativeLayout) rootView, imageView,
                layout, progressBar, recyclerView, titleText, subtitleText);
        }
        // The ID of the failed lookup is turned into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
