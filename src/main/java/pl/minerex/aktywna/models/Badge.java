/*
 * Describes one badge and whether it is achieved, mapped from JSON by Gson and parcelable through
 * Parceler. createBadge converts a GraphQL BadgesQuery node: it parses numeric values into ints
 * and formats the first achievement timestamp through RestSingleton.
 */
package pl.minerex.aktywna.models;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

import app.graphql.BadgesQuery;
import pl.minerex.aktywna.rest.RestSingleton;

@Parcel
public class Badge {

    @SerializedName("id")
    public String id;

    @SerializedName("type")
    public int type;

    @SerializedName("name")
    public String name;

    @SerializedName("description")
    public String description;

    @SerializedName("val1")
    public int val1;

    @SerializedName("val2")
    public int val2;

    @SerializedName("achieved")
    public boolean achieved;

    @SerializedName("achieved_date")
    public String achievedDate;

    @SerializedName("icon1")
    public String inactiveIcon;

    @SerializedName("icon2")
    public String activeIcon;

    /**
     * The achieved flag comes from the caller, not from the node. When type, val1 or val2 is
     * missing, that int field stays 0.
     */
    static public Badge createBadge(Context context, Boolean achieved, BadgesQuery.BadgeNode rawBadge) {
        Badge newBadge = new Badge();
        newBadge.id = (String) rawBadge.getId();
        newBadge.name = rawBadge.getName();
        newBadge.description = rawBadge.getDescription();
        newBadge.achieved = achieved;
        // Unlike val1 and val2, this parse has no catch, so a non-numeric type string throws
        // NumberFormatException out of createBadge.
        if (rawBadge.getType() != null) newBadge.type = Integer.parseInt(rawBadge.getType());
        if (rawBadge.getValue1() != null) {
            try {
                // A value such as "12" gives 12. A value like "1.5" fails to parse, so val1 falls
                // back to 0 after the stack trace is printed.
                newBadge.val1 = Integer.parseInt(String.valueOf(rawBadge.getValue1()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                newBadge.val1 = 0;
            }
        }
        if (rawBadge.getValue2() != null) {
            try {
                newBadge.val2 = Integer.parseInt(String.valueOf(rawBadge.getValue2()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                newBadge.val2 = 0;
            }
        }
        newBadge.inactiveIcon = rawBadge.getIcon1();
        newBadge.activeIcon = rawBadge.getIcon2();

        // Only the first timestamp node is used. With no nodes, or a null timestamp, achievedDate
        // stays null.
        List timestamps = rawBadge.getAccountsUserbadgesByBadgeId().getNodes();
        if (timestamps.size() > 0 && ((BadgesQuery.UserBadgeTimestamp) timestamps.get(0)).getTimestamp() != null) {
            newBadge.achievedDate = RestSingleton.getInstance(context).formatDate(String.valueOf(((BadgesQuery.UserBadgeTimestamp) timestamps.get(0)).getTimestamp()));
        }
        return newBadge;
    }
}
