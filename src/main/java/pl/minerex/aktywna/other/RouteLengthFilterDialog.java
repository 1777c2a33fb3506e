/*
 * Builds an AlertDialog with one radio group for choosing a route length range, and reports the
 * confirmed range and its button label through RouteLengthFilterDialogCallback. A button's index
 * in lengthGroup is used as the RouteLengthFilter ordinal, so the layout order and the enum order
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

import pl.minerex.aktywna.databinding.DialogRouteLengthBinding;
import pl.minerex.aktywna.interfaces.RouteLengthFilterDialogCallback;
import pl.minerex.aktywna.main.MainActivity;

public class RouteLengthFilterDialog extends AlertDialog.Builder {
    /**
     * The length ranges, in radio-button order. Reordering these constants changes which button
     * each range refers to.
     */
    public enum RouteLengthFilter {
        All,
        To5,
        From5To10,
        From10to20,
        From20to50,
        From50
    }

    /**
     * The selection that is shown and reported. It is set from the constructor argument and then
     * updated by the check listener.
     */
    private RouteLengthFilter routeLengthFilter = RouteLengthFilter.All;
    private ArrayList lengthButtons;

    private RouteLengthFilterDialogCallback callback;

    public RouteLengthFilterDialog(Context context, MainActivity mainActivity, RouteLengthFilter routeLengthFilter, RouteLengthFilterDialogCallback callback) {
        super (context);

        this.routeLengthFilter = routeLengthFilter;

        this.callback = callback;

        LayoutInflater inflater = LayoutInflater.from(context);

        final DialogRouteLengthBinding binding = DialogRouteLengthBinding.inflate(inflater, null, false);
        setView(binding.getRoot());

        lengthButtons = new ArrayList();

        // Checks the button at the current ordinal before the listener is attached; for example,
        // From5To10 (ordinal 2) checks the third button.
        int n = binding.lengthGroup.getChildCount();
        for (int i = 0; i < n; i++) {
            android.widget.RadioButton button = (android.widget.RadioButton)binding.lengthGroup.getChildAt(i);
            button.setChecked(routeLengthFilter.ordinal() == i);
            lengthButtons.add(button);
        }

        setTitle(2131886780);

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
                RadioButton selectedLengthButton = (RadioButton)binding.lengthGroup.getChildAt(RouteLengthFilterDialog.this.routeLengthFilter.ordinal());
                callback.onRouteLengthFilterApplied(RouteLengthFilterDialog.this.routeLengthFilter, selectedLengthButton.getText().toString());
            }
        });

        // Turns the checked button id into its child index and then into the RouteLengthFilter at
        // that ordinal. The group must not hold more buttons than the enum has constants.
        binding.lengthGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View radioButton = binding.lengthGroup.findViewById(checkedId);
                int index = binding.lengthGroup.indexOfChild(radioButton);
                RouteLengthFilterDialog.this.routeLengthFilter = RouteLengthFilter.values()[index];
            }
        });
    }
}
