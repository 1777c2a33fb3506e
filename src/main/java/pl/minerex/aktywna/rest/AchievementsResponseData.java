/*
 * Gson target for an achievements payload: a points value kept as text and the achievements under
 * the "list" key.
 */
package pl.minerex.aktywna.rest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.minerex.aktywna.models.Achievement;

public class AchievementsResponseData {
    @SerializedName("points")
    public String points;

    @SerializedName("list")
    public List<Achievement> list;
}
