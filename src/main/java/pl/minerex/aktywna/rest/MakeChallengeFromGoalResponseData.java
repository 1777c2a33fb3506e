/*
 * Gson target holding the challenge id and group id, as text, returned when a challenge is made
 * from a goal.
 */
package pl.minerex.aktywna.rest;

import com.google.gson.annotations.SerializedName;

public class MakeChallengeFromGoalResponseData {
    @SerializedName("challenges_id")
    public String challengeId;

    @SerializedName("groups_id")
    public String groupId;
}
