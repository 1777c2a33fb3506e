/*
 * Holds one row of a challenge ranking as Gson reads it from JSON, and turns that row into display
 * text, an image URL and a membership test. Callers pass the same isRanking flag and RankingMode
 * to getRankingImageUrl, getRankingName and isInCurrentRanking. When the flag is false the row is
 * read as a single user; otherwise the mode picks a city, district or group row. describeUser and
 * isInCurrentRanking read shared state from RestSingleton, namely the city list and the signed-in
 * user id, so they need a Context.
 */
package pl.minerex.aktywna.models;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.other.RankingMode;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.rest.RestSingleton;

public class ChallengeRankingItem
{

    /**
     * Gson fills each field from the JSON key named in its annotation. Ids and measures stay as
     * text, and only isInCurrentRanking parses ids, to compare them with the current group.
     */
    @SerializedName("activity_end_speed")
    public String avgSpeed;
    @SerializedName("activity_end_calories")
    public String calories;
    @SerializedName("cities_id")
    public String cityId;
    @SerializedName("cities_name")
    public String cityName;
    @SerializedName("activity_end_distance")
    public String distance;
    @SerializedName("activity_km_distance")
    public String distanceKm;
    @SerializedName("districts_id")
    public String districtId;
    @SerializedName("districts_name")
    public String districtName;
    @SerializedName("first_name")
    public String firstName;
    @SerializedName("groups_id")
    public String groupId;
    @SerializedName("groups_name")
    public String groupName;
    @SerializedName("kinds_id")
    public String kindId;
    @SerializedName("kinds_name")
    public String kindName;
    @SerializedName("last_name")
    public String lastName;
    @SerializedName("position")
    public Integer position;
    @SerializedName("activity_end_time")
    public String time;
    @SerializedName("users_id")
    public String userId;
    @SerializedName("u_img")
    public String userImgUrl;
    @SerializedName("cities_img")
    public String cityImgUrl;
    @SerializedName("districts_img")
    public String districtImgUrl;
    @SerializedName("groups_img")
    public String groupImgUrl;
    @SerializedName("has_subgroups")
    public Boolean hasSubgroups;

    /**
     * The cities and districts modes pick their own image; every other mode, the group modes
     * included, falls through to the group image.
     */
    public String getRankingImageUrl(boolean isRanking, RankingMode rankingMode)
    {
        if(isRanking)
        {
            if(rankingMode == RankingMode.cities)
            {
                return cityImgUrl;
            }
            else if(rankingMode == RankingMode.districts)
            {
                return districtImgUrl;
            }
            return groupImgUrl;
        }
        return userImgUrl;
    }

    /**
     * Builds a multi-line label: a name line only when both names are set, then one line each for
     * city, district and group. The city line uses the name of the City that RestSingleton finds
     * by id, not cityName, and is dropped when no city matches. With a name, city and district
     * set, the text is "First Last\n\n<city label> Name\n<district label> Name". The blank line
     * comes from the name line's own newline. With nothing set, the result is the empty string.
     */
    public String describeUser(Context context)
    {
        String s = "";
        if(firstName != null && lastName != null)
        {
            s = firstName + " " + lastName + "\n";
        }

        if(cityId != null)
        {
            City c = RestSingleton.getInstance(context).findCityByIdString(cityId);
            if(c != null)
            {
                s += "\n" + Tr.getString(R.string.city) + " " + c.name;
            }
        }
        if(districtName != null)
        {
            s += "\n" + Tr.getString(R.string.district) + " " + districtName;
        }
        if(groupName != null)
        {
            // A group with exactly this name gets no group line.
            if(!groupName.equals("AktywnaRywalizacja"))
            {
                s += "\n" + Tr.getString(R.string.group) + " " + groupName;
            }
        }

        return s;
    }

    public String getRankingName(boolean isRanking, RankingMode rankingMode)
    {
        if(isRanking)
        {
            if(rankingMode == RankingMode.cities)
            {
                return cityName;
            }
            else if(rankingMode == RankingMode.districts)
            {
                return districtName;
            }
            return groupName;
        }
        return firstName + " " + lastName;
    }

    /**
     * For user rows, true when userId equals the signed-in id. For ranking rows, true when the
     * challenge's current group matches this row's id for the mode, through that group's own id,
     * its parent's id, its city or its district. A null challenge, one not yet joined, or a
     * missing current group gives false. Any exception, such as an id string that does not parse,
     * is printed and also gives false.
     */
    public boolean isInCurrentRanking(Context context, Challenge challenge, boolean isRanking, RankingMode rankingMode)
    {
        if(challenge == null)
        {
            return false;
        }
        try
        {
            if(!challenge.alreadyInChallenge)
                return false;
            if(isRanking)
            {
                if(challenge.currentGroup == null)
                {
                    return false;
                }
                if(rankingMode == RankingMode.cities)
                {
                    Integer cId = Integer.parseInt(cityId);
                    if(challenge.currentGroup.cityId.equals(cId)) return true;
                }
                else if(rankingMode == RankingMode.groups ||  rankingMode == RankingMode.groupsInCity ||  rankingMode == RankingMode.groupsInDistrict || rankingMode == RankingMode.subgroups)
                {
                    // Group modes also match through the parent: with groupId "12", a current
                    // group with id 15 whose parent has id 12 gives true.
                    int gId = Integer.parseInt(groupId);
                    if(challenge.currentGroup.id == gId) return true;
                    else if(challenge.currentGroup.parentGroup != null)
                    {
                        if(challenge.currentGroup.parentGroup.id == gId) return true;
                    }

                }
                else if(rankingMode == RankingMode.districts)
                {
                    Integer rId = Integer.parseInt(districtId);
                    if(challenge.currentGroup.districtId.equals(rId)) return true;
                }
                return false;
            }
            else
            {
                String currentUserId = RestSingleton.getInstance(context).userId;
                // An empty stored id matches no row, even one whose userId is also empty.
                if(currentUserId.equals(""))
                    return false;
                return userId.equals(currentUserId);
            }
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
        return false;
    }
}
