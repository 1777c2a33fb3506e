/*
 * Holds one activity goal as a JSON-mapped model that can also be parcelled. createGoal fills it
 * from a GraphQL GoalQuery node, converting string ids and the type to ints and the
 * in-one-activity flag to 1 or 0. getDescription turns type and value into a localized label for
 * display.
 */
package pl.minerex.aktywna.models;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import app.graphql.GoalQuery;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;
import pl.minerex.aktywna.rest.RestSingleton;

@Parcel
public class Goal {

    @SerializedName("achieved")
    public boolean achieved;
    @SerializedName("created_date")
    public String createdDate;
    @SerializedName("first_name")
    public String firstName;
    @SerializedName("id")
    public int id;
    @SerializedName("in_one_activity")
    public int inOneActivity;
    @SerializedName("last_name")
    public String lastName;
    @SerializedName("my")
    public boolean mine;
    @SerializedName("progress")
    public double progress;
    @SerializedName("sports")
    public ArrayList<Integer> sports;
    @SerializedName("type")
    public int type;
    @SerializedName("users_id")
    public int userId;
    @SerializedName("value")
    public double value;
    /**
     * Transient, so Gson skips it; it is also left out of the parcel record.
     */
    public transient boolean showNameLabel = true;

    /**
     * Fields whose node value is null keep their Java defaults: 0 for the ids and type, null for
     * the names and sports. Integer.parseInt throws NumberFormatException on a non-numeric id,
     * user id, type or sport id.
     */
    public static Goal createGoal(Context context, Boolean mine, GoalQuery.GoalNode goalNode) {
        Goal tmpGoal = new Goal();

        tmpGoal.mine = mine;

        if (goalNode.getId() != null) {
            tmpGoal.id = Integer.parseInt((String) goalNode.getId());
        }

        if (goalNode.getUserId() != null) {
            tmpGoal.userId = Integer.parseInt((String) goalNode.getUserId());
        }

        if (goalNode.getType() != null) {
            tmpGoal.type = Integer.parseInt(goalNode.getType());
        }

        tmpGoal.value = goalNode.getValue();

        // Stored as an int flag so that getDescription can test inOneActivity == 1.
        tmpGoal.inOneActivity = goalNode.getInOneActivity() ? 1 : 0;
        tmpGoal.achieved = goalNode.getAchieved();
        tmpGoal.createdDate = RestSingleton.getInstance(context).formatDate(String.valueOf(goalNode.getCreatedDate()));

        if (goalNode.getAccountsUserByUserId().getFirstName() != null) {
            tmpGoal.firstName = goalNode.getAccountsUserByUserId().getFirstName();
        }

        if (goalNode.getAccountsUserByUserId().getLastName() != null) {
            tmpGoal.lastName = goalNode.getAccountsUserByUserId().getLastName();
        }

        tmpGoal.progress = goalNode.getProgress();

        // sports stays null when the node has no sport connection and becomes an empty list when
        // the connection has no nodes; the parcel keeps these two cases apart.
        if (goalNode.getActivitiesGoalSportsByGoalId() != null) {

            tmpGoal.sports = new ArrayList<>();

            for (GoalQuery.SportNode sportNode: (List<GoalQuery.SportNode>) goalNode.getActivitiesGoalSportsByGoalId().getNodes()) {
                tmpGoal.sports.add(Integer.parseInt((String) sportNode.getSportId()));
            }
        }

        return tmpGoal;
    }

    /**
     * Chooses a label by type: 1 for distance, 2 for an activity count, 3 for time. Any other
     * type, or an exception while formatting the time, yields an empty string. The in-one-activity
     * suffix is added only to a non-empty label, when inOneActivity is 1 and id is true.
     */
    public String getDescription(Context context, boolean id) {
        String tmp = "";

        if (type == 1) {
            // The value is divided by 1000 before formatting, so a value of 5000 is passed as 5.0.
            tmp = Tr.getString(R.string.distance_lignts) + " " + Utils.formatMetersWithUnit(context, value / 1000); // the goal is in metres
        } else if (type == 2) {
            // The int cast drops any fraction, so a value of 3.7 is shown as 3.
            tmp = Tr.getString(R.string.peak) + " " + (int) value + " " +
                    Tr.getString(R.string.activities);
        } else if (type == 3) {
            try {
                tmp = Tr.getString(R.string.time_lignts) + " " + Utils.formatHoursMinutesSeconds((int) value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!tmp.equals("") && inOneActivity == 1 && id) {
            tmp += " " + Tr.getString(R.string.in_one_activity);
        }

        return tmp;
    }
}
