/*
 * Binds the challenge subscribe layout, a RelativeLayout root with seven buttons, two linear
 * layouts and a progress bar, to final fields. A caller inflates through inflate or passes an
 * existing root to bind. bind finds each view by ID in declaration order and, at the first absent
 * ID, stops and throws a NullPointerException naming it. Each field holds the view whose ID has
 * the same name.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.minerex.aktywna.R;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind creates instances, and only after all ten child views were found.
 */
public final class FragmentChallengeSubscribeBinding {
    /**
     * Private and returned by getRoot; bind's cast requires the root to be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button buttonFirst;

    @NonNull
    public final Button buttonSecond;

    @NonNull
    public final Button buttonThird;

    @NonNull
    public final Button buttonFourth;

    @NonNull
    public final Button buttonFifth;

    @NonNull
    public final Button buttonSixth;

    @NonNull
    public final Button buttonSeventh;

    @NonNull
    public final LinearLayout layoutFirst;

    @NonNull
    public final LinearLayout layoutSecond;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Seven Button parameters in a row share one type, so swapping two of them here or in the call
     * from bind still compiles but stores the wrong buttons.
     */
    private FragmentChallengeSubscribeBinding(@NonNull RelativeLayout rootView,
        @NonNull Button buttonFirst, @NonNull Button buttonSecond, @NonNull Button buttonThird,
        @NonNull Button buttonFourth, @NonNull Button buttonFifth, @NonNull Button buttonSixth,
        @NonNull Button buttonSeventh, @NonNull LinearLayout layoutFirst,
        @NonNull LinearLayout layoutSecond, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
        this.buttonFourth = buttonFourth;
        this.buttonFifth = buttonFifth;
        this.buttonSixth = buttonSixth;
        this.buttonSeventh = buttonSeventh;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.progressBar = progressBar;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChallengeSubscribeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives the root its layout parameters, while attaching is done separately so the
        // returned view is the new root; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_challenge_subscribe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static FragmentChallengeSubscribeBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block to the error path; only when every lookup
        // succeeds is the return reached.
        missingId: {
            // Setting id before each lookup records which ID failed; if buttonThird and
            // progressBar are both absent, the message names buttonThird because it is checked
            // earlier.
            id = R.id.buttonFirst;
            Button buttonFirst = (Button) ViewBindings.findChildViewById(rootView, id);
            if (buttonFirst == null) {
                break missingId;
            }

            id = R.id.buttonSecond;
            Button buttonSecond = (Button) ViewBindings.findChildViewById(rootView, id);
            if (buttonSecond == null) {
                break missingId;
            }

            id = R.id.buttonThird;
            Button buttonThird = (Button) ViewBindings.findChildViewById(rootView, id);
            if (buttonThird == null) {
                break missingId;
            }

            id = R.id.buttonFourth;
            Button buttonFourth = (Button) ViewBindings.findChildViewById(rootView, id);
            if (buttonFourth == null) {
                break missingId;
            }

            id = R.id.buttonFifth;
            Button buttonFifth = (Button) ViewBindings.findChildViewById(rootView, id);
            if (buttonFifth == null) {
                break missingId;
            }

            id = R.id.buttonSixth;
            Button buttonSixth = (Button) ViewBindings.findChildViewById(rootView, id);
            if (buttonSixth == null) {
                break missingId;
            }

            id = R.id.buttonSeventh;
            Button buttonSeventh = (Button) ViewBindings.findChildViewById(rootView, id);
            if (buttonSeventh == null) {
                break missingId;
            }

            id = R.id.layoutFirst;
            LinearLayout layoutFirst = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutFirst == null) {
                break missingId;
            }

            id = R.id.layoutSecond;
            LinearLayout layoutSecond = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutSecond == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds, so a root of another type fails
            // with ClassCastException rather than the missing-view message.
            return new FragmentChallengeSubscribeBinding((RelativeLayout) rootView, buttonFirst,
                buttonSecond, buttonThird, buttonFourth, buttonFifth, buttonSixth, buttonSeventh,
                layoutFirst, layoutSecond, progressBar);
        }
        // getResourceName converts the failed numeric ID into its resource name for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
