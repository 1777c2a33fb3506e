/*
 * Builds an AlertDialog with one radio group for choosing a minimum route rating, and reports the
 * confirmed value and its button label through RouteRatingFilterDialogCallback. A button's index
 * in ratingGroup is used as the RouteRatingFilter ordinal, so the layout order and the enum order
 * must agree.
 */
package pl.minerex.aktywna.other;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;

import pl.minerex.aktywna.databinding.DialogRouteRatingBinding;
import pl.minerex.aktywna.interfaces.RouteRatingFilterDialogCallback;
import pl.minerex.aktywna.main.MainActivity;

public class RouteRatingFilterDialog extends AlertDialog.Builder {
    /**
     * The rating thresholds, in radio-button order; the ordinal of each constant selects its
     * button.
     */
    public enum RouteRatingFilter {
        All,
        From3,
        From6,
        From9
    }

    /**
     * The selection that is shown and reported. It is set from the constructor argument and then
     * updated by the check listener.
     */
    private RouteRatingFilter routeRatingFilter = RouteRatingFilter.All;
    private ArrayList ratingButtons;

    private RouteRatingFilterDialogCallback callback;

    public RouteRatingFilterDialog(Context context, MainActivity mainActivity, RouteRatingFilter routeRatingFilter, RouteRatingFilterDialogCallback callback) {
        super (context);

        this.routeRatingFilter = routeRatingFilter;

        this.callback = callback;

        LayoutInflater inflater = LayoutInflater.from(context);

        final DialogRouteRatingBinding binding = DialogRouteRatingBinding.inflate(inflater, null, false);
        setView(binding.getRoot());

        ratingButtons = new ArrayList();

        // Checks the button at the current ordinal before the listener is attached; for example,
        // From6 (ordinal 2) checks the third button.
        int n = binding.ratingGroup.getChildCount();
        for (int i = 0; i < n; i++) {
            android.widget.RadioButton button = (android.widget.RadioButton)binding.ratingGroup.getChildAt(i);
            button.setChecked(routeRatingFilter.ordinal() == i);
            ratingButtons.add(button);
        }

        setTitle(2131886779);

        // Cancel only dismisses, and the callback is not called.
        setNegativeButton(Tr.getString(2131886217),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }});

        // Passes the selected enum value along with the label of the button at its ordinal.
        setPositiveButton(Tr.getString(2131886324), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                RadioButton selectedRatingButton = (RadioButton)binding.ratingGroup.getChildAt(RouteRatingFilterDialog.this.routeRatingFilter.ordinal());
                callback.onRouteRatingFilterApplied(RouteRatingFilterDialog.this.routeRatingFilter, selectedRatingButton.getText().toString());
            }
        });

        // Turns the checked button id into its child index and then into the RouteRatingFilter at
        // that ordinal. The group must not hold more buttons than the enum has constants.
        binding.ratingGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View radioButton = binding.ratingGroup.findViewById(checkedId);
                int index = binding.ratingGroup.indexOfChild(radioButton);
                RouteRatingFilterDialog.this.routeRatingFilter = RouteRatingFilter.values()[index];
            }
        });
    }
}
