package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import pl.minerex.aktywna.R;

/**
 * Binding for dialog_new_rating.
 */
public final class DialogNewRatingBinding {
    private final LinearLayout rootView;

    public final MaterialRatingBar ratingBar;

    public final EditText commentInput;

    private DialogNewRatingBinding(LinearLayout rootView, MaterialRatingBar ratingBar, EditText commentInput) {
        this.rootView = rootView;
        this.ratingBar = ratingBar;
        this.commentInput = commentInput;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogNewRatingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_new_rating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogNewRatingBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ratingBar;
            MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.commentInput;
            EditText commentInput = ViewBindings.findChildViewById(rootView, id);
            if (commentInput == null) {
                break missingId;
            }

            return new DialogNewRatingBinding((LinearLayout) rootView, ratingBar, commentInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
