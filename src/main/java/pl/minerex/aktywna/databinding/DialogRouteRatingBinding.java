package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBindings;

import pl.minerex.aktywna.R;

/**
 * Binding for dialog_route_rating.
 */
public final class DialogRouteRatingBinding {
    private final LinearLayout rootView;

    public final RadioGroup ratingGroup;

    private DialogRouteRatingBinding(LinearLayout rootView, RadioGroup ratingGroup) {
        this.rootView = rootView;
        this.ratingGroup = ratingGroup;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogRouteRatingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_route_rating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogRouteRatingBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ratingGroup;
            RadioGroup ratingGroup = ViewBindings.findChildViewById(rootView, id);
            if (ratingGroup == null) {
                break missingId;
            }

            return new DialogRouteRatingBinding((LinearLayout) rootView, ratingGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
