/*
 * Binds the challenge user details layout to final fields: a title, a framed image, two progress
 * bars, a scroll view and fourteen numbered detail text views under a RelativeLayout root. A
 * caller either inflates through inflate, which passes the new root to bind, or calls bind with a
 * root it already has. bind resolves each required ID in a fixed order and builds the binding only
 * if all are present. The first absent ID ends binding with a NullPointerException naming it.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.minerex.aktywna.R;
import androidx.viewbinding.ViewBindings;

/**
 * The private constructor means every instance comes from bind, with all twenty child views found.
 */
public final class FragmentChallengeUserDetailsBinding {
    /**
     * Returned by getRoot; the cast in bind requires the layout root to be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageView;

    /**
     * Holds the view with ID progressBarFirst.
     */
    @NonNull
    public final ProgressBar progressBarFirst;

    /**
     * Holds the view with ID progressBar, not one named progressBarSecond; it is the only field
     * whose name differs from its ID.
     */
    @NonNull
    public final ProgressBar progressBarSecond;

    @NonNull
    public final ScrollView scrollView;

    /**
     * detailOne through detailFourteen each hold the TextView whose ID matches the field name.
     */
    @NonNull
    public final TextView detailOne;

    @NonNull
    public final TextView detailTwo;

    @NonNull
    public final TextView detailThree;

    @NonNull
    public final TextView detailFour;

    @NonNull
    public final TextView detailFive;

    @NonNull
    public final TextView detailSix;

    @NonNull
    public final TextView detailSeven;

    @NonNull
    public final TextView detailEight;

    @NonNull
    public final TextView detailNine;

    @NonNull
    public final TextView detailTen;

    @NonNull
    public final TextView detailEleven;

    @NonNull
    public final TextView detailTwelve;

    @NonNull
    public final TextView detailThirteen;

    @NonNull
    public final TextView detailFourteen;

    /**
     * Sixteen TextView parameters share one type, so reordering them here or in the call from bind
     * still compiles but puts text views in the wrong fields.
     */
    private FragmentChallengeUserDetailsBinding(@NonNull RelativeLayout rootView,
        @NonNull TextView titleText, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
        @NonNull ProgressBar progressBarFirst, @NonNull ProgressBar progressBarSecond,
        @NonNull ScrollView scrollView, @NonNull TextView detailOne, @NonNull TextView detailTwo,
        @NonNull TextView detailThree, @NonNull TextView detailFour, @NonNull TextView detailFive,
        @NonNull TextView detailSix, @NonNull TextView detailSeven, @NonNull TextView detailEight,
        @NonNull TextView detailNine, @NonNull TextView detailTen, @NonNull TextView detailEleven,
        @NonNull TextView detailTwelve, @NonNull TextView detailThirteen,
        @NonNull TextView detailFourteen) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.progressBarFirst = progressBarFirst;
        this.progressBarSecond = progressBarSecond;
        this.scrollView = scrollView;
        this.detailOne = detailOne;
        this.detailTwo = detailTwo;
        this.detailThree = detailThree;
        this.detailFour = detailFour;
        this.detailFive = detailFive;
        this.detailSix = detailSix;
        this.detailSeven = detailSeven;
        this.detailEight = detailEight;
        this.detailNine = detailNine;
        this.detailTen = detailTen;
        this.detailEleven = detailEleven;
        this.detailTwelve = detailTwelve;
        this.detailThirteen = detailThirteen;
        this.detailFourteen = detailFourteen;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChallengeUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the next step so the inflater returns the new root, while parent
        // still supplies its layout parameters.
        View root = inflater.inflate(R.layout.fragment_challenge_user_details, parent, false);
        // addView is called on parent here, so attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding follows any attach, so a missing view throws after the root was already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static FragmentChallengeUserDetailsBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block to the error path below; the return is reached
        // only when all twenty lookups succeed.
        missingId: {
            // id is updated before each lookup, so on a break it holds the first missing ID; if
            // titleText and detailFive are both absent, titleText is reported.
            id = R.id.titleText;
            // findChildViewById returns null when no descendant has the ID, while a found view of
            // another type fails the cast with ClassCastException.
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.progressBarFirst;
            ProgressBar progressBarFirst = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBarFirst == null) {
                break missingId;
            }

            // The lookup uses ID progressBar, and the result becomes the progressBarSecond field.
            id = R.id.progressBar;
            ProgressBar progressBarSecond = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBarSecond == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.detailOne;
            TextView detailOne = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailOne == null) {
                break missingId;
            }

            id = R.id.detailTwo;
            TextView detailTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailTwo == null) {
                break missingId;
            }

            id = R.id.detailThree;
            TextView detailThree = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailThree == null) {
                break missingId;
            }

            id = R.id.detailFour;
            TextView detailFour = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailFour == null) {
                break missingId;
            }

            id = R.id.detailFive;
            TextView detailFive = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailFive == null) {
                break missingId;
            }

            id = R.id.detailSix;
            TextView detailSix = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailSix == null) {
                break missingId;
            }

            id = R.id.detailSeven;
            TextView detailSeven = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailSeven == null) {
                break missingId;
            }

            id = R.id.detailEight;
            TextView detailEight = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailEight == null) {
                break missingId;
            }

            id = R.id.detailNine;
            TextView detailNine = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailNine == null) {
                break missingId;
            }

            id = R.id.detailTen;
            TextView detailTen = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailTen == null) {
                break missingId;
            }

            id = R.id.detailEleven;
            TextView detailEleven = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailEleven == null) {
                break missingId;
            }

            id = R.id.detailTwelve;
            TextView detailTwelve = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailTwelve == null) {
                break missingId;
            }

            id = R.id.detailThirteen;
            TextView detailThirteen = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailThirteen == null) {
                break missingId;
            }

            id = R.id.detailFourteen;
            TextView detailFourteen = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailFourteen == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds, so a root that is not a
            // RelativeLayout fails here with ClassCastException.
            return new FragmentChallengeUserDetailsBinding((RelativeLayout) rootView, titleText,
                frameLayout, imageView, progressBarFirst, progressBarSecond, scrollView, detailOne,
                detailTwo, detailThree, detailFour, detailFive, detailSix, detailSeven, detailEight,
                detailNine, detailTen, detailEleven, detailTwelve, detailThirteen, detailFourteen);
        }
        // getResourceName turns the numeric ID still held in id into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no partly bound instance is returned; a layout that lacks a required
        // view fails as soon as it is bound.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
