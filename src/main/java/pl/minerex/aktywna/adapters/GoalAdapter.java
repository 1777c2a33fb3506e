/*
 * Binds fitness goals to list rows, either the user's own goals or friends' goals, choosing one
 * row layout for the whole list from the mine flag. The static bindGoalRow fills whichever of the
 * given views are non-null: a description, a progress bar, a reformatted creation date, a daily or
 * total title, and a value string with an icon picked by goal type. Achieved styling is applied
 * only when an avatar view is passed. Each row's container stores its adapter position as a tag,
 * and the click handler reads that tag back and bounds-checks it against the current list before
 * calling the listener.
 */
package pl.minerex.aktywna.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.List;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.RowGoalFriendBinding;
import pl.minerex.aktywna.databinding.RowGoalMineBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Goal;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;

public class GoalAdapter extends RecyclerView.Adapter
{
    private final int mineViewType = 0;
    private final int friendViewType = 1;
    /**
     * Read on every getItemViewType call, so changing it after construction switches which layout
     * new rows are created with.
     */
    public boolean mine = true;
    /**
     * Both are created in the constructor with the activity's current locale; bindGoalRow uses
     * them to turn createdDate into a long display date.
     */
    SimpleDateFormat timestampFormat, longDateFormat;
    private List items;
    private MainActivity activity;
    private RecyclerViewItemClickedListener listener;

    /**
     * Every view argument may be null and is then skipped, so callers pass only the views their
     * layout has. The order of arguments differs between the two row layouts, see
     * onBindViewHolder.
     */
    public static void bindGoalRow(Context context, Goal d, TextView detailText, ProgressBar progressBar, TextView subTitleText, ImageView statusImage, TextView valueText, ImageView avatarImage,  TextView titleText, SimpleDateFormat timestampFormat, SimpleDateFormat longDateFormat) {
        if (detailText != null) {
            detailText.setText(d.getDescription(detailText.getContext(), false));
        }

        if (progressBar != null) {
            // Value and progress are cast to int, dropping any fraction; a goal of 5000 with
            // progress 1250 shows a bar at a quarter.
            progressBar.setMax((int)d.value);
            progressBar.setProgress((int)d.progress);

            // A single-activity goal has no running total to show, so its bar is hidden but keeps
            // its space.
            if (d.inOneActivity == 1)
                progressBar.setVisibility(View.INVISIBLE);
            else
                progressBar.setVisibility(View.VISIBLE);
        }

        if (subTitleText != null) {
            try {
                // Parses the stored "yyyy-MM-dd HH:mm:ss" string and prints it as day, full month
                // name and year.
                subTitleText.setText(longDateFormat.format(timestampFormat.parse(d.createdDate)));
            }
            catch (Exception e) {
                e.printStackTrace();

                // If parsing fails, the raw stored string is shown instead.
                subTitleText.setText(d.createdDate);
            }
        }

        if (titleText != null) {
            // A value of 1 in inOneActivity marks a daily goal; any other value is a total goal.
            titleText.setText(Tr.getString(d.inOneActivity == 1? R.string.dailyGoal : R.string.totalGoal));
        }

        // Stays empty if the time branch below throws.
        String valueString = "";
        if (d.type == 1) {
            if (statusImage != null)
                statusImage.setImageResource(R.drawable.ic_distance);

            // Value and progress are divided by 1000 before the meter formatters, so a 5000 goal
            // is passed as 5; total goals show "progress / target".
            if (d.inOneActivity == 1)
                valueString = Utils.formatMetersWithUnit(context, d.value / 1000); // goals are in metres
            else
                valueString = Utils.formatMetersValue(context, d.progress / 1000, false) + " / " + Utils.formatMetersWithUnit(context, d.value / 1000);
        }
        else if (d.type == 2) {
            if (statusImage != null)
                statusImage.setImageResource(R.drawable.ic_calories);

            // Calorie goals show plain integers with the kcal label, such as "300 / 500" plus the
            // label for a total goal.
            if (d.inOneActivity == 1)
                valueString = (int)d.value + " " + Tr.getString(R.string.kcal);
            else
                valueString = (int)d.progress + " / " + (int)d.value + " " + Tr.getString(R.string.kcal);
        }
        else {
            // Any type other than 1 or 2 is treated as a time goal whose value and progress are
            // counts of seconds.
            if (statusImage != null)
                statusImage.setImageResource(R.drawable.ic_time);

            try {
                if (d.inOneActivity == 1)
                    valueString = Utils.formatHoursMinutesSeconds((int)d.value);
                else
                    valueString = Utils.formatHoursMinutesSeconds((int)d.progress) + " / " + Utils.formatHoursMinutesSeconds((int)d.value);
            }
            catch (Exception e) {
                e.printStackTrace();
                valueString = "";
            }
        }

        // The icon is tinted orange once the goal is achieved, gray otherwise.
        if (statusImage != null)
            statusImage.setColorFilter(ContextCompat.getColor(context, d.achieved? R.color.lightOrange : R.color.dullGray));

        if (valueText != null)
            valueText.setText(valueString);

        // Achieved styling runs only when an avatar view is passed. It then overrides the progress
        // bar visibility set above, so an achieved goal hides both value and bar, and an
        // unachieved daily goal's bar becomes visible.
        if (avatarImage != null) {
            avatarImage.setVisibility(d.achieved? View.VISIBLE : View.GONE);

            if (valueText != null)
                valueText.setVisibility(d.achieved? View.GONE : View.VISIBLE);

            if (progressBar != null)
                progressBar.setVisibility(d.achieved? View.GONE : View.VISIBLE);

            if (detailText != null)
                detailText.setTextColor(ContextCompat.getColor(context, d.achieved? R.color.dullWhite : R.color.liteWhite));

            if (titleText != null)
                titleText.setTextColor(ContextCompat.getColor(context, d.achieved? R.color.lightOrange : R.color.dullWhite));

            if (subTitleText != null)
                subTitleText.setTextColor(ContextCompat.getColor(context, d.achieved? R.color.lightOrange : R.color.dullWhite));
        }
    }

    public GoalAdapter(MainActivity activity, List items, boolean mine, RecyclerViewItemClickedListener listener)
    {
        this.items = items;
        this.activity = activity;
        this.listener = listener;
        this.mine = mine;
        // Must match the format of createdDate strings; a mismatch only triggers the raw-string
        // fallback in bindGoalRow.
        timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", activity.getCurrentLocale());
        longDateFormat = new SimpleDateFormat("dd MMMM yyyy", activity.getCurrentLocale());
    }

    @Override
    public int getItemCount()
    {
        return items != null? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Every row in one adapter gets the same type, since the choice depends only on mine and
        // not on the position.
        return mine? mineViewType : friendViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        if (holder instanceof GoalMineViewHolder)
        {
            GoalMineViewHolder customViewHolder = (GoalMineViewHolder)holder;
            Goal d = (Goal)items.get(position);
            // In the own-goal layout, valueText1 holds the description and valueText2 holds the
            // value string.
            bindGoalRow(activity, d, customViewHolder.binding.valueText1, customViewHolder.binding.progressBar, customViewHolder.binding.subtitleText, customViewHolder.binding.imageView, customViewHolder.binding.valueText2, customViewHolder.binding.avatarImage, customViewHolder.binding.titleText, timestampFormat, longDateFormat);

            // The position is stored on the view so the shared click handler can recover which
            // item was tapped.
            customViewHolder.binding.containerLayout.setTag(Integer.valueOf(position));
            customViewHolder.binding.containerLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The tag is read at click time and checked against the current list size, so
                    // a tap after the list has shrunk is ignored.
                    int position = (int)v.getTag();
                    if (position >= 0 && position < items.size() && listener != null)
                        listener.onItemClicked((Goal)items.get(position), position);
                }
            });
        }
        else if (holder instanceof GoalFriendViewHolder)
        {
            GoalFriendViewHolder customViewHolder = (GoalFriendViewHolder)holder;
            Goal d = (Goal)items.get(position);
            // The friend's full name is always set, but it is shown only when showNameLabel is
            // true.
            customViewHolder.binding.extraText.setText(d.firstName + " " + d.lastName);
            customViewHolder.binding.extraText.setVisibility(d.showNameLabel? View.VISIBLE : View.GONE);
            // In the friend layout the description goes to valueText2 and the value string to
            // valueText3, shifted one place from the own-goal layout.
            bindGoalRow(activity, d, customViewHolder.binding.valueText2, customViewHolder.binding.progressBar, customViewHolder.binding.subtitleText, customViewHolder.binding.imageView, customViewHolder.binding.valueText3, customViewHolder.binding.avatarImage, customViewHolder.binding.titleText, timestampFormat, longDateFormat);

            customViewHolder.binding.containerLayout.setTag(Integer.valueOf(position));
            customViewHolder.binding.containerLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    int position = (int)v.getTag();
                    if (position >= 0 && position < items.size() && listener != null)
                        listener.onItemClicked((Goal)items.get(position), position);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Any view type other than mineViewType inflates the friend layout.
        if (viewType == mineViewType)
            return new GoalMineViewHolder(RowGoalMineBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        else
            return new GoalFriendViewHolder(RowGoalFriendBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    class GoalMineViewHolder extends RecyclerView.ViewHolder
    {
        RowGoalMineBinding binding;

        GoalMineViewHolder(RowGoalMineBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class GoalFriendViewHolder extends RecyclerView.ViewHolder
    {
        RowGoalFriendBinding binding;

        GoalFriendViewHolder(RowGoalFriendBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
