package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBindings;

import pl.minerex.aktywna.R;

/**
 * Binding for dialog_route_length.
 */
public final class DialogRouteLengthBinding {
    private final LinearLayout rootView;

    public final RadioGroup lengthGroup;

    private DialogRouteLengthBinding(LinearLayout rootView, RadioGroup lengthGroup) {
        this.rootView = rootView;
        this.lengthGroup = lengthGroup;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogRouteLengthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_route_length, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogRouteLengthBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.lengthGroup;
            RadioGroup lengthGroup = ViewBindings.findChildViewById(rootView, id);
            if (lengthGroup == null) {
                break missingId;
            }

            return new DialogRouteLengthBinding((LinearLayout) rootView, lengthGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
