/*
 * Holds direct references to the views of the challenge ranking layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through inflate, which hands the
 * new root to bind, or passes an already inflated root straight to bind. bind looks up each
 * required view by ID in a fixed order. If all are found, it passes them to the private
 * constructor, which stores them in final fields. The first absent ID stops the lookups and ends
 * in an exception naming that ID; beyond these view references the instance keeps no state.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import pl.minerex.aktywna.R;
import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, since the constructor is private, so every public field is
 * set from a view that bind actually found under the root.
 */
public final class FragmentChallengeRankingBinding {
    /**
     * Kept private and exposed through getRoot; the cast in bind fixes its type, so the layout
     * root must be a ConstraintLayout for binding to succeed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    /**
     * Holds the view whose ID is container, not one named after this field; several of the fields
     * below are likewise renamed, as the constructor's assignments show.
     */
    @NonNull
    public final LinearLayout firstPlaceLayout;

    /**
     * Holds the view with ID frameTop.
     */
    @NonNull
    public final FrameLayout secondPlaceLayout;

    /**
     * Holds the view with ID frameMiddle.
     */
    @NonNull
    public final FrameLayout thirdPlaceLayout;

    /**
     * Holds the view with ID frameBottom.
     */
    @NonNull
    public final FrameLayout firstPodiumStep;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final ImageView imageFirst;

    @NonNull
    public final ImageView imageSecond;

    @NonNull
    public final ImageView imageThird;

    /**
     * Holds the view with ID imageFourth; userDetailsButton, filterButton and fullRankingButton
     * below hold imageFifth, imageSixth and imageSeventh in that order.
     */
    @NonNull
    public final ImageView toggleTotalsButton;

    @NonNull
    public final ImageView userDetailsButton;

    @NonNull
    public final ImageView filterButton;

    @NonNull
    public final ImageView fullRankingButton;

    @NonNull
    public final ImageView imageEighth;

    @NonNull
    public final ImageView imageNinth;

    /**
     * Holds the view with ID layoutMain.
     */
    @NonNull
    public final LinearLayout secondPodiumStep;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Holds the view with ID recyclerView.
     */
    @NonNull
    public final RecyclerView rankingRecyclerView;

    /**
     * Holds the view with ID layoutFooter.
     */
    @NonNull
    public final LinearLayout thirdPodiumStep;

    /**
     * Holds the view with ID firstLabel; secondValueText and thirdValueText hold secondLabel and
     * thirdLabel, and the three name fields after them hold fourthLabel, fifthLabel and
     * sixthLabel.
     */
    @NonNull
    public final TextView firstValueText;

    @NonNull
    public final TextView secondValueText;

    @NonNull
    public final TextView thirdValueText;

    @NonNull
    public final TextView firstNameText;

    @NonNull
    public final TextView secondNameText;

    @NonNull
    public final TextView thirdNameText;

    /**
     * Holds the view with ID seventhLabel.
     */
    @NonNull
    public final TextView emptyMessageText;

    @NonNull
    public final TextView eighthLabel;

    @NonNull
    public final TextView ninthLabel;

    @NonNull
    public final TextView tenthLabel;

    /**
     * Holds the view with ID eleventhLabel, the only label between eighth and eighteenth whose
     * field is renamed.
     */
    @NonNull
    public final TextView currentGroupText;

    @NonNull
    public final TextView twelfthLabel;

    @NonNull
    public final TextView thirteenthLabel;

    @NonNull
    public final TextView fourteenthLabel;

    @NonNull
    public final TextView fifteenthLabel;

    @NonNull
    public final TextView sixteenthLabel;

    @NonNull
    public final TextView seventeenthLabel;

    @NonNull
    public final TextView eighteenthLabel;

    /**
     * Holds the view with ID sectionOne; emptyView and cityChallengeLayout hold sectionTwo and
     * sectionThree.
     */
    @NonNull
    public final LinearLayout podiumLayout;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final LinearLayout cityChallengeLayout;

    /**
     * Takes the views in exactly the order bind finds them. Parameters keep the layout ID names
     * while several fields use other names, so adding or reordering a view means changing this
     * signature, the assignments below and the call in bind together. Many neighbouring parameters
     * share a type (seven ImageViews, eighteen TextViews), so a swapped argument still compiles
     * and silently puts a view in the wrong field.
     */
    private FragmentChallengeRankingBinding(@NonNull ConstraintLayout rootView,
        @NonNull View divider, @NonNull LinearLayout container, @NonNull FrameLayout frameTop,
        @NonNull FrameLayout frameMiddle, @NonNull FrameLayout frameBottom,
        @NonNull Guideline guidelineStart, @NonNull Guideline guidelineEnd,
        @NonNull ImageView imageFirst, @NonNull ImageView imageSecond, @NonNull ImageView imageThird,
        @NonNull ImageView imageFourth, @NonNull ImageView imageFifth, @NonNull ImageView imageSixth,
        @NonNull ImageView imageSeventh, @NonNull ImageView imageEighth,
        @NonNull ImageView imageNinth, @NonNull LinearLayout layoutMain,
        @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
        @NonNull LinearLayout layoutFooter, @NonNull TextView firstLabel,
        @NonNull TextView secondLabel, @NonNull TextView thirdLabel, @NonNull TextView fourthLabel,
        @NonNull TextView fifthLabel, @NonNull TextView sixthLabel, @NonNull TextView seventhLabel,
        @NonNull TextView eighthLabel, @NonNull TextView ninthLabel, @NonNull TextView tenthLabel,
        @NonNull TextView eleventhLabel, @NonNull TextView twelfthLabel,
        @NonNull TextView thirteenthLabel, @NonNull TextView fourteenthLabel,
        @NonNull TextView fifteenthLabel, @NonNull TextView sixteenthLabel,
        @NonNull TextView seventeenthLabel, @NonNull TextView eighteenthLabel,
        @NonNull LinearLayout sectionOne, @NonNull LinearLayout sectionTwo,
        @NonNull LinearLayout sectionThree) {
        this.rootView = rootView;
        this.divider = divider;
        this.firstPlaceLayout = container;
        this.secondPlaceLayout = frameTop;
        this.thirdPlaceLayout = frameMiddle;
        this.firstPodiumStep = frameBottom;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.toggleTotalsButton = imageFourth;
        this.userDetailsButton = imageFifth;
        this.filterButton = imageSixth;
        this.fullRankingButton = imageSeventh;
        this.imageEighth = imageEighth;
        this.imageNinth = imageNinth;
        this.secondPodiumStep = layoutMain;
        this.progressBar = progressBar;
        this.rankingRecyclerView = recyclerView;
        this.thirdPodiumStep = layoutFooter;
        this.firstValueText = firstLabel;
        this.secondValueText = secondLabel;
        this.thirdValueText = thirdLabel;
        this.firstNameText = fourthLabel;
        this.secondNameText = fifthLabel;
        this.thirdNameText = sixthLabel;
        this.emptyMessageText = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.ninthLabel = ninthLabel;
        this.tenthLabel = tenthLabel;
        this.currentGroupText = eleventhLabel;
        this.twelfthLabel = twelfthLabel;
        this.thirteenthLabel = thirteenthLabel;
        this.fourteenthLabel = fourteenthLabel;
        this.fifteenthLabel = fifteenthLabel;
        this.sixteenthLabel = sixteenthLabel;
        this.seventeenthLabel = seventeenthLabel;
        this.eighteenthLabel = eighteenthLabel;
        this.podiumLayout = sectionOne;
        this.emptyView = sectionTwo;
        this.cityChallengeLayout = sectionThree;
    }

    /**
     * Returns the same root that bind received, cast to ConstraintLayout; every other field is a
     * view found among its descendants.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates fragment_challenge_ranking and binds the result. When attachToParent is true the
     * root is added with addView, so parent must then be non-null; with attachToParent false a
     * null parent is accepted.
     */
    @NonNull
    public static FragmentChallengeRankingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can give the root layout parameters suited to it,
        // and attaching is left off because with attach on the inflater would return parent rather
        // than the new root that bind needs.
        View root = inflater.inflate(R.layout.fragment_challenge_ranking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if a view is missing the exception is thrown while the
        // root is already a child of parent.
        return bind(root);
    }

    /**
     * Does no inflation, so it can bind a root that was inflated elsewhere, as long as its tree
     * holds every required ID.
     */
    @NonNull
    public static FragmentChallengeRankingBinding bind(@NonNull View rootView) {
        // id is set just before each lookup, so after a break it still holds the ID of the first
        // view that was not found.
        int id;
        // The labeled block lets each failed lookup jump straight to the error path after it; only
        // a run in which all lookups succeed reaches the return.
        missingId: {
            id = R.id.divider;
            // findChildViewById searches the root's descendants for the ID and returns null when
            // none matches, which is the only case that breaks out.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The order of these lookups decides which ID is reported when several are absent; if
            // both container and imageFirst are missing, container is named because it is checked
            // first.
            id = R.id.container;
            // The cast runs on the found view, so a view with the right ID but another type fails
            // with ClassCastException instead of the missing-view message.
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.frameTop;
            FrameLayout frameTop = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameTop == null) {
                break missingId;
            }

            id = R.id.frameMiddle;
            FrameLayout frameMiddle = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameMiddle == null) {
                break missingId;
            }

            id = R.id.frameBottom;
            FrameLayout frameBottom = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameBottom == null) {
                break missingId;
            }

            id = R.id.guidelineStart;
            Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.guidelineEnd;
            Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.imageFirst;
            ImageView imageFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageFirst == null) {
                break missingId;
            }

            id = R.id.imageSecond;
            ImageView imageSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageSecond == null) {
                break missingId;
            }

            id = R.id.imageThird;
            ImageView imageThird = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageThird == null) {
                break missingId;
            }

            // The four image views from imageFourth to imageSeventh are looked up under their ID
            // names here and become the button fields in the constructor.
            id = R.id.imageFourth;
            ImageView imageFourth = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageFourth == null) {
                break missingId;
            }

            id = R.id.imageFifth;
            ImageView imageFifth = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageFifth == null) {
                break missingId;
            }

            id = R.id.imageSixth;
            ImageView imageSixth = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageSixth == null) {
                break missingId;
            }

            id = R.id.imageSeventh;
            ImageView imageSeventh = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageSeventh == null) {
                break missingId;
            }

            id = R.id.imageEighth;
            ImageView imageEighth = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageEighth == null) {
                break missingId;
            }

            id = R.id.imageNinth;
            ImageView imageNinth = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageNinth == null) {
                break missingId;
            }

            id = R.id.layoutMain;
            LinearLayout layoutMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutMain == null) {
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

            id = R.id.layoutFooter;
            LinearLayout layoutFooter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutFooter == null) {
                break missingId;
            }

            id = R.id.firstLabel;
            TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }

            id = R.id.secondLabel;
            TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }

            id = R.id.thirdLabel;
            TextView thirdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdLabel == null) {
                break missingId;
            }

            id = R.id.fourthLabel;
            TextView fourthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fourthLabel == null) {
                break missingId;
            }

            id = R.id.fifthLabel;
            TextView fifthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fifthLabel == null) {
                break missingId;
            }

            id = R.id.sixthLabel;
            TextView sixthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sixthLabel == null) {
                break missingId;
            }

            id = R.id.seventhLabel;
            TextView seventhLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (seventhLabel == null) {
                break missingId;
            }

            id = R.id.eighthLabel;
            TextView eighthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (eighthLabel == null) {
                break missingId;
            }

            id = R.id.ninthLabel;
            TextView ninthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ninthLabel == null) {
                break missingId;
            }

            id = R.id.tenthLabel;
            TextView tenthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tenthLabel == null) {
                break missingId;
            }

            // Found as eleventhLabel here but stored as currentGroupText.
            id = R.id.eleventhLabel;
            TextView eleventhLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (eleventhLabel == null) {
                break missingId;
            }

            id = R.id.twelfthLabel;
            TextView twelfthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (twelfthLabel == null) {
                break missingId;
            }

            id = R.id.thirteenthLabel;
            TextView thirteenthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thirteenthLabel == null) {
                break missingId;
            }

            id = R.id.fourteenthLabel;
            TextView fourteenthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fourteenthLabel == null) {
                break missingId;
            }

            id = R.id.fifteenthLabel;
            TextView fifteenthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fifteenthLabel == null) {
                break missingId;
            }

            id = R.id.sixteenthLabel;
            TextView sixteenthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sixteenthLabel == null) {
                break missingId;
            }

            id = R.id.seventeenthLabel;
            TextView seventeenthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (seventeenthLabel == null) {
                break missingId;
            }

            id = R.id.eighteenthLabel;
            TextView eighteenthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (eighteenthLabel == null) {
                break missingId;
            }

            // The three section layouts are checked last, so they are reported as missing only
            // when every earlier view is present.
            id = R.id.sectionOne;
            LinearLayout sectionOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sectionOne == null) {
                break missingId;
            }

            id = R.id.sectionTwo;
            LinearLayout sectionTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sectionTwo == null) {
                break missingId;
            }

            id = R.id.sectionThree;
            LinearLayout sectionThree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sectionThree == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed, so a root of another type fails
            // here with ClassCastException rather than with the missing-view message.
            return new FragmentChallengeRankingBinding((ConstraintLayout) rootView, divider,
                container, frameTop, frameMiddle, frameBottom, guidelineStart, guidelineEnd,
                imageFirst, imageSecond, imageThird, imageFourth, imageFifth, imageSixth,
                imageSeventh, imageEighth, imageNinth, layoutMain, progressBar, recyclerView,
                layoutFooter, firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel,
                sixthLabel, seventhLabel, eighthLabel, ninthLabel, tenthLabel, eleventhLabel,
                twelfthLabel, thirteenthLabel, fourteenthLabel, fifteenthLabel, sixteenthLabel,
                seventeenthLabel, eighteenthLabel, sectionOne, sectionTwo, sectionThree);
        }
        // getResourceName turns the numeric ID left in id into its package:type/entry name, so the
        // message names the view instead of showing a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here makes a layout mismatch surface at bind time instead of later as a null
        // field; no partly bound instance is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
