package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import pl.minerex.aktywna.R;

/**
 * Binding for dialog_new_note.
 */
public final class DialogNewNoteBinding {
    private final LinearLayout rootView;

    public final EditText secondInput;

    public final EditText firstInput;

    private DialogNewNoteBinding(LinearLayout rootView, EditText secondInput, EditText firstInput) {
        this.rootView = rootView;
        this.secondInput = secondInput;
        this.firstInput = firstInput;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogNewNoteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_new_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogNewNoteBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.secondInput;
            EditText secondInput = ViewBindings.findChildViewById(rootView, id);
            if (secondInput == null) {
                break missingId;
            }

            id = R.id.firstInput;
            EditText firstInput = ViewBindings.findChildViewById(rootView, id);
            if (firstInput == null) {
                break missingId;
            }

            return new DialogNewNoteBinding((LinearLayout) rootView, secondInput, firstInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
