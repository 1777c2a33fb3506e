package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBindings;

import pl.minerex.aktywna.R;

/**
 * Binding for dialog_ranking_filter.
 */
public final class DialogRankingFilterBinding {
    private final LinearLayout rootView;

    public final RadioGroup orderGroup;

    public final RadioGroup sortGroup;

    private DialogRankingFilterBinding(LinearLayout rootView, RadioGroup orderGroup, RadioGroup sortGroup) {
        this.rootView = rootView;
        this.orderGroup = orderGroup;
        this.sortGroup = sortGroup;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogRankingFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_ranking_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogRankingFilterBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.orderGroup;
            RadioGroup orderGroup = ViewBindings.findChildViewById(rootView, id);
            if (orderGroup == null) {
                break missingId;
            }

            id = R.id.sortGroup;
            RadioGroup sortGroup = ViewBindings.findChildViewById(rootView, id);
            if (sortGroup == null) {
                break missingId;
            }

            return new DialogRankingFilterBinding((LinearLayout) rootView, orderGroup, sortGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
