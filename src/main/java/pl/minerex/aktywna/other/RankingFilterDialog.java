/*
 * Builds an AlertDialog in which the user picks a gender filter in orderGroup and an age-group
 * filter in sortGroup, and reports both choices through RankingFilterDialogCallback on confirm. A
 * child's index in each radio group is used as the ordinal of GenderFilterEnum or
 * AgeGroupFilterEnum. The button order in the layout must therefore match the order of the enum
 * constants. The check listeners update the two fields as the user taps, and the positive button
 * reads those fields plus the labels of the matching buttons.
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

import pl.minerex.aktywna.databinding.DialogRankingFilterBinding;
import pl.minerex.aktywna.interfaces.RankingFilterDialogCallback;
import pl.minerex.aktywna.main.MainActivity;

public class RankingFilterDialog extends AlertDialog.Builder {

    /**
     * These hold the current selections. They start from the constructor arguments, are changed by
     * the check listeners and are read when the user confirms.
     */
    private GenderFilterEnum genderFilter = GenderFilterEnum.All;
    private AgeGroupFilterEnum ageGroupFilter = AgeGroupFilterEnum.AG_ALL;
    private ArrayList genderButtons;
    private ArrayList ageGroupButtons;

    private RankingFilterDialogCallback callback;

    public RankingFilterDialog(Context context, MainActivity mainActivity, GenderFilterEnum genderFilter, AgeGroupFilterEnum ageGroupFilter, RankingFilterDialogCallback callback) {
        super (context);

        this.genderFilter = genderFilter;
        this.ageGroupFilter = ageGroupFilter;

        this.callback = callback;

        LayoutInflater inflater = LayoutInflater.from(context);

        final DialogRankingFilterBinding binding = DialogRankingFilterBinding.inflate(inflater, null, false);
        setView(binding.getRoot());

        genderButtons = new ArrayList();
        ageGroupButtons = new ArrayList();

        // Checks only the button whose index equals the current ordinal; for example, ordinal 2
        // checks the third child. This runs before the listeners are attached, so these initial
        // checks do not write to the fields.
        int n = binding.orderGroup.getChildCount();
        for (int i = 0; i < n; i++) {
            android.widget.RadioButton button = (android.widget.RadioButton)binding.orderGroup.getChildAt(i);
            button.setChecked(genderFilter.ordinal() == i);
            genderButtons.add(button);
        }
        n = binding.sortGroup.getChildCount();
        for (int i = 0; i < n; i++) {
            android.widget.RadioButton button = (android.widget.RadioButton)binding.sortGroup.getChildAt(i);
            button.setChecked(ageGroupFilter.ordinal() == i);
            ageGroupButtons.add(button);
        }

        setTitle(2131886255);

        // Cancel only dismisses. The callback is not called, so any choices changed in the dialog
        // are discarded.
        setNegativeButton(Tr.getString(2131886217),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }});

        // Looks up the button at each field's ordinal, so that its visible label is passed along
        // with the enum value.
        setPositiveButton(Tr.getString(2131886324), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                RadioButton selectedGenderButton = (RadioButton)binding.orderGroup.getChildAt(RankingFilterDialog.this.genderFilter.ordinal());
                RadioButton selectedAgeGroupButton = (RadioButton)binding.sortGroup.getChildAt(RankingFilterDialog.this.ageGroupFilter.ordinal());
                callback.onRankingFilterApplied(RankingFilterDialog.this.genderFilter, selectedGenderButton.getText().toString(), RankingFilterDialog.this.ageGroupFilter, selectedAgeGroupButton.getText().toString());
            }
        });

        // Maps the checked button id to its child position and then to the enum constant with that
        // ordinal. The group must not hold more buttons than GenderFilterEnum has constants.
        binding.orderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View radioButton = binding.orderGroup.findViewById(checkedId);
                int index = binding.orderGroup.indexOfChild(radioButton);
                RankingFilterDialog.this.genderFilter = GenderFilterEnum.values()[index];
            }
        });
        // Uses the same id-to-ordinal mapping for the age group, so sortGroup's button order must
        // follow AgeGroupFilterEnum.
        binding.sortGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View radioButton = binding.sortGroup.findViewById(checkedId);
                int index = binding.sortGroup.indexOfChild(radioButton);
                RankingFilterDialog.this.ageGroupFilter = AgeGroupFilterEnum.values()[index];
            }
        });
    }
}
