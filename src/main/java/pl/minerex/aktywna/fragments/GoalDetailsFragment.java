/*
 * Shows one goal passed in the fragment arguments and lets its owner add it to the device
 * calendar, start a challenge from it, share it or delete it on the server. onCreateView inflates
 * the binding, builds the two date formats in the activity's locale and wires the four buttons.
 * onViewCreated then unwraps the goal, fills the views and hides every action button when the goal
 * is not the user's own. onViewCreated relies on those formats, so it must run after onCreateView.
 * onDestroyView clears the binding, and each action and network callback checks it first so
 * nothing touches views that are gone.
 */
package pl.minerex.aktywna.fragments;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apmem.tools.layouts.FlowLayout;

import org.parceler.Parcels;

import pl.minerex.aktywna.adapters.ChallengeAdapter;
import pl.minerex.aktywna.adapters.GoalAdapter;
import pl.minerex.aktywna.databinding.FragmentGoalDetailsBinding;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Goal;
import pl.minerex.aktywna.models.Sport;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;
import pl.minerex.aktywna.rest.RestSingleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

public class GoalDetailsFragment extends Fragment {

    /**
     * Non-null only between onCreateView and onDestroyView; a null value tells actions and pending
     * callbacks that the view no longer exists.
     */
    private FragmentGoalDetailsBinding binding;

    /**
     * Shown while a delete request runs; dismissed by the request callback or, if the view goes
     * first, by onDestroyView.
     */
    ProgressDialog progressDialog;
    /**
     * Unwrapped from the "goal" argument in onViewCreated; stays null when the arguments carry
     * none.
     */
    Goal goal;

    /**
     * Read from the "mine" argument, defaulting to true; decides whether all four action buttons
     * are visible.
     */
    boolean isMine = true;

    /**
     * Parse format for stored timestamps such as createdDate; dateFormat below renders the result
     * as day, full month name and year.
     */
    SimpleDateFormat dateTimeFormat;
    SimpleDateFormat dateFormat;

    /**
     * Opens the calendar app's insert-event screen prefilled with the goal description as title.
     * Begin and end are both taken from selectedDate, so the event starts and ends at the same
     * instant. Nothing is written to the calendar here; the user saves it in that app. It reads
     * goal, so goal must already be set.
     */
    private void addToCalendar(Date selectedDate) {

        if (binding == null) return;

        final MainActivity activity = (MainActivity)getActivity();
        if (activity == null) return;

        Calendar beginTime = Calendar.getInstance();
        beginTime.setTime(selectedDate);


        Calendar endTime = Calendar.getInstance();
        endTime.setTime(selectedDate);

        startActivity(new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime.getTimeInMillis())
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.getTimeInMillis())
                .putExtra(CalendarContract.Events.TITLE, Tr.getString(2131886463) + " " + goal.getDescription(activity, true))
                .putExtra(CalendarContract.Events.DESCRIPTION, Tr.getString(2131886469) + " " + Tr.getString(2131886172))
                .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGoalDetailsBinding.inflate(inflater, container, false);

        final View root = binding.getRoot();

        MainActivity activity = (MainActivity)getActivity();
        // Without an activity there is no locale, so the formats and listeners are skipped and the
        // bare view is returned.
        if (activity == null) return root;

        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", activity.getCurrentLocale());
        dateFormat = new SimpleDateFormat("dd MMMM yyyy", activity.getCurrentLocale());

        // Mapping: first button picks a calendar date, second creates a challenge, fourth shares,
        // third asks to delete.
        binding.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });

        binding.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCreateChallenge();
            }
        });

        binding.fourthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareGoal();
            }
        });

        binding.thirdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDelete();
            }
        });

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing here keeps the dialog from outliving the view; the delete callback then sees
        // a null binding and skips its own dismiss.
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Bundle bundle = getArguments();
        final MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return;
        final Context context = getContext();
        if (context == null) return;

        if (bundle != null) {

            isMine = bundle.getBoolean("mine", true);

            // Reverses the Parcels.wrap done by the sender, which stores the goal under "goal".
            goal = (Goal) Parcels.unwrap(bundle.getParcelable("goal"));
            // With no goal the views keep their inflated content and the buttons keep the layout's
            // visibility.
            if (goal == null) return;

            {
                // The drawable is wrapped so a tint applies on all API levels, tinted with a color
                // resource, then unwrapped and set back.
                Drawable drawable = DrawableCompat.wrap(binding.progressBar.getIndeterminateDrawable());
                DrawableCompat.setTint(drawable, ContextCompat.getColor(getContext(), 2131034239));
                binding.progressBar.setIndeterminateDrawable(DrawableCompat.unwrap(drawable));
            }

            // Reuses the list adapter's row-binding code; null is passed for views this layout
            // does not have.
            GoalAdapter.bindGoalRow(activity, goal, binding.textView4, binding.progressBar, null, binding.imageView, binding.textView3, null, binding.textView1, dateTimeFormat, dateFormat);

            // Each sport id is looked up in the RestSingleton cache and unknown ids are skipped;
            // removeAllViews keeps icons from doubling when the view is rebuilt.
            if (goal.sports != null) {
                binding.flowLayout.removeAllViews();
                for (int i = 0; i < goal.sports.size(); i++) {
                    int sportId = goal.sports.get(i);
                    Sport sport = RestSingleton.getInstance(context).findSportById(sportId);
                    if (sport == null) continue;
                    final ImageView imageView = new ImageView(activity);
                    imageView.setAdjustViewBounds(true);
                    // Only a positive resource id is loaded; otherwise the empty ImageView is
                    // still added and takes its space.
                    if (sport.activityResID > 0) Picasso.get().load(sport.activityResID).into(imageView);
                    // Each icon is a 48dp square with a 2dp gap to its right and below, so icons
                    // wrap in rows inside the flow layout.
                    ViewGroup.MarginLayoutParams layoutParams = new FlowLayout.LayoutParams(
                            (int) Utils.dpToPx(context, 48f),
                            (int) Utils.dpToPx(context, 48f)
                    );
                    int p = ChallengeAdapter.dpToPx(activity.getResources(), 2);
                    layoutParams.setMargins(0, 0, p, p);
                    imageView.setLayoutParams(layoutParams);
                    FlowLayout f = binding.flowLayout;
                    f.addView(imageView);
                }
            }

            binding.firstButton.setVisibility(isMine ? View.VISIBLE : View.GONE);
            binding.secondButton.setVisibility(isMine ? View.VISIBLE : View.GONE);
            binding.fourthButton.setVisibility(isMine ? View.VISIBLE : View.GONE);
            binding.thirdButton.setVisibility(isMine ? View.VISIBLE : View.GONE);

            try {
                Date d = dateTimeFormat.parse(goal.createdDate);
                String createdDateFormatted = dateFormat.format(d);
                binding.textView2.setText(Tr.getString(2131886471) + " " + createdDateFormatted);
            } catch (Exception  e) {
                e.printStackTrace();
                binding.textView2.setText(goal.createdDate);
            }

        }

    }

    /**
     * Opens a date picker set to today; the chosen day is converted through CalendarDay to a Date
     * and handed to addToCalendar.
     */
    public void showDatePicker() {

        if (binding == null) return;
        MainActivity activity = (MainActivity)getActivity();
        if (activity == null) return;

        CalendarDay today = CalendarDay.today();

        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                CalendarDay cm = CalendarDay.from(year, month, dayOfMonth);
                addDateToCalendar(GoalDetailsFragment.this, cm.getDate());
            }
        }, today.getYear(), today.getMonth(), today.getDay()).show();

    }

    /**
     * Static bridge so the anonymous date listener can reach the private addToCalendar.
     */
    static void addDateToCalendar(GoalDetailsFragment fragment, Date date) {
        fragment.addToCalendar(date);
    }

    /**
     * Navigates to the create-challenge screen, passing the current goal wrapped under "goal" and
     * a toolbar title.
     */
    public void openCreateChallenge() {

        if (binding == null) return;
        final MainActivity activity = (MainActivity)getActivity();
        if (activity == null) return;

        Bundle bundle = new Bundle();
        bundle.putParcelable("goal", Parcels.wrap(goal));
        bundle.putString("toolbarTitle", Tr.getString(2131886340));
        activity.displayView(2131492974, false, "create_challenge", bundle);

    }

    /**
     * Sends the delete for goal.id and blocks the screen with a progress dialog. onResponse runs
     * for any HTTP status, and it then leaves the screen via onBackPressed.
     */
    public void deleteGoal() {

        if (binding == null) return;
        if (goal == null) return;
        Context context = getContext();
        if (context == null) return;

        final Call<Void> voidCall = RestSingleton.getInstance(context).apiHttp.deleteGoal(String.valueOf(goal.id));

        // Indeterminate and not cancelable, so the user cannot dismiss it while the request runs.
        progressDialog = ProgressDialog.show(context, Tr.getString(2131886787), Tr.getString(2131886327),true, false);
        voidCall.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Once the view is destroyed the dialog is already dismissed and views are gone,
                // so the callback does nothing.
                if (getBinding(GoalDetailsFragment.this) == null) return;
                progressDialog.dismiss();

                MainActivity activity = (MainActivity)getActivity();
                if (activity == null) return;

                activity.onBackPressed();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // On a network failure the dialog closes, the user stays on this screen and the
                // error is only printed.
                if (getBinding(GoalDetailsFragment.this) == null) return;
                progressDialog.dismiss();
                t.printStackTrace();
            }
        });

    }

    /**
     * Asks for confirmation first; only the positive button calls deleteGoal, while the negative
     * button, back or a touch outside just close the dialog.
     */
    public void confirmDelete() {

        if (binding == null) return;
        if (goal == null) return;

        MainActivity activity = (MainActivity)getActivity();
        if (activity == null) return;

        new AlertDialog
                .Builder(activity, 2131951629)
                .setTitle(2131886817)
                .setMessage(2131886382)
                .setPositiveButton(2131886976, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        deleteGoal();
                    }
                })
                .setNegativeButton(2131886716, null)
                .setCancelable(true)
                .show();

    }

    /**
     * Static accessor used by the anonymous callbacks to check whether the view still exists.
     */
    static FragmentGoalDetailsBinding getBinding(GoalDetailsFragment fragment) {
        return fragment.binding;
    }

    /**
     * Builds a quote from translated strings plus the goal description and shares it with a fixed
     * link; AUTOMATIC mode lets the share library pick how the dialog appears.
     */
    public void shareGoal() {

        if (binding == null) return;
        if (getContext() == null) return;

        MainActivity activity = (MainActivity)getActivity();
        if (activity == null) return;

        String msg = Tr.getString(2131886926) + " " + Tr.getString(2131886172) + " " + Tr.getString(2131886503) + " " + goal.getDescription(activity, true);

        ShareLinkContent content = new ShareLinkContent.Builder()
                .setQuote(msg)
                .setContentUrl(Uri.parse("https://www.app-portal.example/gotoapp"))
                .build();

        ShareDialog shareDialog = new ShareDialog(activity);
        shareDialog.show(content, ShareDialog.Mode.AUTOMATIC);

    }

}
