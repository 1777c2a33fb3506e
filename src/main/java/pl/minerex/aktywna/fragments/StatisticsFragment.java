/*
 * Shows calorie, distance, count and duration totals for one sport over a date range, fetched
 * through GraphQLManager's summary query. onCreateView builds the date formats and then calls
 * updateSport, which labels the sport button and calls loadSummary; the date dialog callback also
 * ends in loadSummary. The network callback stores the result, fills fromDate and toDate from the
 * server's range when they are unset, and then moves to the UI thread to draw everything in
 * updateSummaryViews. These fields persist across reloads, so a failed or null response leaves the
 * previous summary in place. onDestroyView clears the binding, and every step checks it because
 * responses can arrive later.
 */
package pl.minerex.aktywna.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.FragmentStatisticsBinding;
import pl.minerex.aktywna.interfaces.DateFilterDialogCallback;
import pl.minerex.aktywna.interfaces.UniCallback;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Sport;
import pl.minerex.aktywna.other.DateFilterDialog;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;
import pl.minerex.aktywna.rest.ActivityHistorySummaryResponseData;
import pl.minerex.aktywna.rest.GraphQLManager;
import pl.minerex.aktywna.rest.RestSingleton;

public class StatisticsFragment extends Fragment {

    private FragmentStatisticsBinding binding;

    /**
     * Last stored response. It stays null until a non-null result arrives, which keeps
     * updateSummaryViews from drawing.
     */
    ActivityHistorySummaryResponseData summary;
    /**
     * Range parsed from the response's summaryA and summaryB, used only to fill fromDate and
     * toDate when those are unset.
     */
    Date summaryStartDate;
    Date summaryEndDate;

    /**
     * Range sent with the query and shown in dateRangeText; a null end sends null for that bound.
     */
    Date fromDate;
    Date toDate;

    /**
     * All three are created in onCreateView with the activity's locale, and loadSummary and its
     * callback rely on them being set.
     */
    SimpleDateFormat dateTimeFormat;
    SimpleDateFormat displayFormat;
    SimpleDateFormat apiFormat;

    /**
     * Passed to DateFilterDialog as the starting period mode and replaced by the mode the dialog
     * reports back.
     */
    int periodMode = 2;

    private void loadSummary() {

        if (this.binding == null) {

            return;
        }

        Context context = this.getContext();

        if (context == null) {

            return;
        }

        Activity activity = (MainActivity)this.getActivity();

        if (activity == null) {

            return;
        }

        // Query dates are formatted in UTC, so a chosen local time is sent as its UTC clock time.
        this.apiFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        String fromDateString = this.fromDate == null ? null : this.apiFormat.format(this.fromDate);
        String toDateString = null;

        // The end date is sent one day forward; toDate keeps the chosen date
        if (this.toDate != null) {

            Calendar c = Calendar.getInstance();
            c.setTime(toDate);
            // The day is added in the default time zone before the UTC formatting, and toDate
            // itself keeps its value.
            c.add(Calendar.DAY_OF_YEAR, 1);

            toDateString = this.apiFormat.format(c.getTime());
        }

        Sport selectedSport = this.getSelectedSport();

        // A sport id of 0 sends null in place of an id.
        GraphQLManager.getInstance(context).
            getActivityHistorySummary(selectedSport.id != 0 ? String.valueOf(selectedSport.id) : null,
                fromDateString,
                toDateString,
                new UniCallback<ActivityHistorySummaryResponseData>() {

                    // The message shows only while no summary has ever been stored; after an
                    // earlier success, a failure keeps the old figures.
                    private void updateEmptyState() {

                        if (binding == null) {

                            return;
                        }

                        binding.offlineView.message.setVisibility(summary == null ?
                                View.VISIBLE : View.GONE);
                    }

                    private void showContent() {

                        if (binding == null) {

                            return;
                        }

                        binding.layoutContainer.setVisibility(View.VISIBLE);

                        updateSummaryViews();
                    }

                    // Callbacks may arrive off the main thread, so view changes are posted with
                    // runOnUiThread.
                    @Override
                    public void onFailure(Throwable t) {

                        if (binding == null) {

                            return;
                        }

                        Activity activity = (MainActivity)getActivity();

                        if (activity != null) {

                            activity.runOnUiThread(this::updateEmptyState);
                        }
                    }

                    @Override
                    public void onSuccess(ActivityHistorySummaryResponseData result) {

                        if (binding == null) {

                            return;
                        }

                        if (result != null) {

                            try {

                                // A parse failure stops at the failing field, and the date fields
                                // keep their earlier values, which are null on the first load; the
                                // result is still stored.
                                summaryStartDate = dateTimeFormat.parse(result.summaryA);
                                summaryEndDate = dateTimeFormat.parse(result.summaryB);

                            } catch (Exception ex) {

                                ex.printStackTrace();
                            }

                            // Dates the user has not chosen take the server's range, so later
                            // reloads send that range as explicit bounds.
                            if (fromDate == null) {

                                fromDate = summaryStartDate;
                            }

                            if (toDate == null) {

                                toDate = summaryEndDate;
                            }

                            summary = result;
                        }

                        Activity activity = (MainActivity)getActivity();

                        if (activity != null) {

                            // This runs even for a null result: the container becomes visible, and
                            // updateSummaryViews returns early when no summary has been stored.
                            activity.runOnUiThread(this::showContent);
                        }
                    }
                });
    }

    private void updateSummaryViews() {

        if (this.binding == null) {

            return;
        }

        Context context = this.getContext();

        if (context == null) {

            return;
        }

        if (this.summary == null) {

            return;
        }

        // The range text changes only when both ends are set; otherwise the earlier text stays.
        if (this.fromDate != null && this.toDate != null) {

            this.binding.dateLayout.dateRangeText.setText(Tr.getString(R.string.filter_from) +
                    " " + this.displayFormat.format(this.fromDate) + "\n" + Tr.getString(R.string.filter_to) +
                    " " + this.displayFormat.format(this.toDate));
        }

        this.binding.thirdLabel.setText(this.summary.count);

        try {

            // time holds seconds as text. A non-numeric value shows 00:00:00, and the int cast
            // keeps only the low 32 bits of larger values.
            long seconds = Long.parseLong(this.summary.time);

            this.binding.fourthLabel.setText(Utils.formatHoursMinutesSeconds((int)seconds));

        } catch (Exception e) {

            e.printStackTrace();

            this.binding.fourthLabel.setText("00:00:00");
        }

        this.binding.secondLabel.setText(Utils.formatStringMeters(context, this.summary.distance));
        // calories is shown as received, followed by the short kcal label.
        this.binding.firstLabel.setText(this.summary.calories + " " +
                Tr.getString(R.string.kcal_short));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        this.binding = FragmentStatisticsBinding.inflate(inflater, container, false);
        RelativeLayout view = this.binding.getRoot();

        MainActivity activity = (MainActivity)this.getActivity();

        // Without an activity, the view is returned with no formats, listeners or load.
        if (activity == null) {

            return view;
        }

        // The message and the content both start hidden, and the load callbacks reveal one of
        // them.
        this.binding.offlineView.message.setVisibility(View.GONE);

        // The formats must exist before updateSport below, because loadSummary uses apiFormat;
        // dateTimeFormat must match the server's summaryA and summaryB text, including month names
        // in the activity's locale.
        this.dateTimeFormat = new SimpleDateFormat("dd MMMM yyyy HH:mm:ss",
                activity.getCurrentLocale());
        this.displayFormat = new SimpleDateFormat("dd MMMM yyyy, HH:mm",
                activity.getCurrentLocale());
        this.apiFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm",
                activity.getCurrentLocale());

        this.binding.layoutContainer.setVisibility(View.GONE);
        this.binding.dateLayout.fifthButton.setVisibility(View.GONE);

        this.updateSport();

        this.binding.dateLayout.sportButton.setOnClickListener(view1 -> this.openActivityFilter());
        this.binding.dateLayout.dateRangeText.setOnClickListener(
                view1 -> this.showDateFilterDialog());

        // RestSingleton.showInterstitial gets the key "statystyki" together with the container,
        // inflater and firstImage.
        RestSingleton.getInstance(activity).showInterstitial("statystyki", container,
                inflater, this.binding.firstImage, activity);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    public void openActivityFilter() {

        if (this.binding == null) {

            return;
        }

        MainActivity activity = (MainActivity)this.getActivity();

        if (activity == null) {

            return;
        }

        Bundle args = new Bundle();

        // The activity-type screen opens with filtered_mode set and parent "stats"; this fragment
        // shows whatever sport statsSportIndex selects the next time updateSport runs.
        args.putBoolean("filtered_mode", true);
        args.putString("parent", "stats");

        activity.displayView(R.layout.fragment_activity_type,
                false, "activity_type", args);
    }

    public void showDateFilterDialog() {

        if (this.binding == null) {

            return;
        }

        MainActivity activity = (MainActivity)this.getActivity();

        if (activity == null) {

            return;
        }

        // The dialog is preloaded with the current range and mode, and either end may be null. Its
        // callback replaces all three values and reloads.
        DateFilterDialog dateFilterDialog = new DateFilterDialog(activity, activity,
                this.fromDate, this.toDate, this.periodMode, this.getChildFragmentManager(), new DateFilterDialogCallback() {

            @Override
            public void onDateFilterApplied(int selectedPeriodMode, Date selectedFromDate, Date selectedToDate) {

                if (binding == null) {

                    return;
                }

                fromDate = selectedFromDate;
                toDate = selectedToDate;
                periodMode = selectedPeriodMode;

                loadSummary();
            }
        });

        dateFilterDialog.show();
    }

    /**
     * Returns the entry at index statsSportIndex when that index lies inside selectableSports.
     * Otherwise it marks entry 1 active and returns it, which needs at least two entries. A null
     * context yields a new Sport.
     */
    public Sport getSelectedSport() {

        Context context = this.getContext();

        if (context == null) {

            return new Sport();
        }

        for (int i = 0; i < RestSingleton.getInstance(context).selectableSports.size(); i++) {

            if (i == RestSingleton.getInstance(context).statsSportIndex) {

                return RestSingleton.getInstance(context).selectableSports.get(i);
            }
        }

        // This marks an entry in the shared list, but statsSportIndex stays out of range, so every
        // later call takes this path again. With fewer than two entries, get(1) throws
        // IndexOutOfBoundsException.
        RestSingleton.getInstance(context).selectableSports.get(1).isCurrentlyActive = true;

        return RestSingleton.getInstance(context).selectableSports.get(1);
    }

    public void updateSport() {

        if (this.binding == null) {

            return;
        }

        Context context = this.getContext();

        if (context == null) {

            return;
        }

        Sport s = this.getSelectedSport();

        // The sport's resources are set up with the context before its name is used as the button
        // label, and loadSummary then fetches totals for that sport.
        s.setupResources(context);

        this.binding.dateLayout.sportButton.setText(s.name);

        this.loadSummary();
    }
}
