/*
 * Builds an AlertDialog in which the user picks a filter mode from a radio group and two dates
 * through Material date pickers. The choices are kept in the dialog's own fields until they are
 * reported. The constructor inflates the layout, checks the button for the starting mode, shows
 * the starting dates and wires the listeners. Each picker confirmation updates one date field and
 * its text, and cancelling drops all choices.
 */
package pl.minerex.aktywna.other;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.DialogDateFilterBinding;
import pl.minerex.aktywna.interfaces.DateFilterDialogCallback;
import pl.minerex.aktywna.main.MainActivity;

/**
 * Dialog builder for choosing a date range and a filter mode. Child i of radioGroup is mode i.
 * The first row picks the start date and the second the end date. The callback runs only when
 * the positive button confirms.
 */
public class DateFilterDialog extends AlertDialog.Builder {

    /**
     * Working copies changed by the listeners. The caller's Date values are replaced here, never
     * mutated, so the caller's own objects stay as they were.
     */
    private int dateFilterMode;
    private Date dateFrom;
    private Date dateTo;

    private final FragmentManager fragmentManager;
    /**
     * Shown dates use a four-digit year, a two-digit month and a two-digit day joined by hyphens,
     * formatted in the device's default time zone.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public DateFilterDialog(Context context, MainActivity mainActivity, Date dateFrom, Date dateTo, int dateFilterMode, FragmentManager fragmentManager, DateFilterDialogCallback callback) {
        super(context);

        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.dateFilterMode = dateFilterMode;
        this.fragmentManager = fragmentManager;

        final DialogDateFilterBinding binding = DialogDateFilterBinding.inflate(LayoutInflater.from(context), null, false);
        setView(binding.getRoot());

        // Checks only the button whose index equals the starting mode: mode 1 checks the second
        // child, and a mode outside 0 to n-1 leaves every button unchecked.
        int n = binding.radioGroup.getChildCount();
        for (int i = 0; i < n; i++) {
            ((android.widget.RadioButton) binding.radioGroup.getChildAt(i)).setChecked(dateFilterMode == i);
        }
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button's id back to its position, keeping the mode in the same
                // child-index scale that the loop above uses.
                DateFilterDialog.this.dateFilterMode = binding.radioGroup.indexOfChild(binding.radioGroup.findViewById(checkedId));
            }
        });

        showDate(binding.firstTextView, this.dateFrom);
        showDate(binding.secondTextView, this.dateTo);
        binding.firstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field at click time, so reopening the picker starts from the date
                // already picked.
                pickDate(DateFilterDialog.this.dateFrom, binding.firstTextView, true);
            }
        });
        binding.secondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(DateFilterDialog.this.dateTo, binding.secondTextView, false);
            }
        });

        setNegativeButton(Tr.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        setPositiveButton(Tr.getString(R.string.accept), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Sends the fields as they stand when the button is pressed, so a date never
                // picked and passed in as null stays null.
                callback.onDateFilterApplied(DateFilterDialog.this.dateFilterMode, DateFilterDialog.this.dateFrom, DateFilterDialog.this.dateTo);
            }
        });
    }

    private void showDate(TextView textView, Date date) {
        textView.setText(date == null ? "" : dateFormat.format(date));
    }

    private void pickDate(Date current, final TextView textView, final boolean isFrom) {
        // With no current date the picker opens on today in UTC; otherwise it opens on the stored
        // date's millisecond value.
        MaterialDatePicker<Long> picker = MaterialDatePicker.Builder.datePicker()
                .setSelection(current == null ? MaterialDatePicker.todayInUtcMilliseconds() : current.getTime())
                .build();
        picker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Long>() {
            @Override
            public void onPositiveButtonClick(Long selection) {
                // Only the picked field and its own row change; the other date is left alone.
                Date date = new Date(selection);
                if (isFrom) {
                    dateFrom = date;
                } else {
                    dateTo = date;
                }
                showDate(textView, date);
            }
        });
        picker.show(fragmentManager, "date_filter");
    }
}
