/*
 * Gson target holding the achievements listed under "finished_achievements".
 */
package pl.minerex.aktywna.rest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.minerex.aktywna.models.Achievement;

public class EndActivityResponseData {
    @SerializedName("finished_achievements")
    public List<Achievement> achievements;
}
