/*
 * Holds the seven child views of the row_achievement layout plus its root, found once so a list
 * row can be refilled without new lookups. inflate creates the tree and hands it to bind. bind
 * walks seven IDs in a fixed order, from contentRoot to icon3, and on the first one absent throws
 * a NullPointerException that names it. The private constructor only stores references, so every
 * field is non-null after bind returns, and the same views stay bound for the object's life.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import pl.minerex.aktywna.R;

/**
 * Binding for row_achievement.
 */
public final class RowAchievementBinding {
    private final LinearLayout rootView;

    /**
     * A separate child LinearLayout found by ID, not an alias of rootView.
     */
    public final LinearLayout contentRoot;

    public final ImageView icon1;

    public final TextView titleText;

    public final TextView subtitleText;

    public final LinearLayout middleLayout;

    public final ProgressBar progressBar;

    public final ImageView icon3;

    /**
     * Parameter order must match the argument order in bind, since several parameters share a
     * type: icon1 and icon3 are both ImageView, and swapping them would still compile.
     */
    private RowAchievementBinding(LinearLayout rootView, LinearLayout contentRoot, ImageView icon1, TextView titleText, TextView subtitleText, LinearLayout middleLayout, ProgressBar progressBar, ImageView icon3) {
        this.rootView = rootView;
        this.contentRoot = contentRoot;
        this.icon1 = icon1;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.middleLayout = middleLayout;
        this.progressBar = progressBar;
        this.icon3 = icon3;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * parent only provides layout params; attaching is done by hand afterwards and needs a
     * non-null parent.
     */
    public static RowAchievementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_achievement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowAchievementBinding bind(View rootView) {
        int id;
        // id is overwritten before each of the seven lookups, so after a break it holds the first
        // missing ID; views later in the order are not searched.
        missingId: {
            id = R.id.contentRoot;
            LinearLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
            if (contentRoot == null) {
                break missingId;
            }

            id = R.id.icon1;
            ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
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

            id = R.id.middleLayout;
            LinearLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
            if (middleLayout == null) {
                break missingId;
            }

            // Example: a layout without progressBar passes the first five checks and breaks here,
            // and the message names "id/progressBar" even if icon3 is also missing.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.icon3;
            ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
            if (icon3 == null) {
                break missingId;
            }

            return new RowAchievementBinding((LinearLayout) rootView, contentRoot, icon1, titleText, subtitleText, middleLayout, progressBar, icon3);
        }
        // getResourceName converts the numeric id into its package, type and entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
