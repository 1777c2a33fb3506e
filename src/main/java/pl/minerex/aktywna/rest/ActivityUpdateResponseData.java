/*
 * Gson target listing the city games finished and the city game control points reached, as
 * reported in an activity update reply.
 */
package pl.minerex.aktywna.rest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.minerex.aktywna.models.CityGame;
import pl.minerex.aktywna.models.CityGameControlPoint;

public class ActivityUpdateResponseData {
    @SerializedName("finished_city_games")
    public List<CityGame> cityGames;

    @SerializedName("achieved_city_games_control_points")
    public List<CityGameControlPoint> cityGameControlPoints;
}
