/*
 * Holds one control point of a city game. It is filled either by Gson through the SerializedName
 * keys or by the two static factories from GraphQL result nodes. Equality and hashing use only
 * cityGameId and controlPointId, so a plain point and an achieved copy of the same point compare
 * equal. isVisible and isAchieved are transient flags: Gson skips them and the parcel wrapper does
 * not write them.
 */
package pl.minerex.aktywna.models;

import app.graphql.CityGamesAchievedPointsQuery;
import app.graphql.CityGamesQuery;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * Klasa reprezentująca punkt gry miejskiej.
 * Control Point class is used to store city game control point data.
 *
 */
@Parcel
public class CityGameControlPoint {

    @SerializedName("user_Control_Point_Id")
    public String userControlPointId;

    @SerializedName("control_points_id")
    public String controlPointId;

    @SerializedName("city_games_id")
    public String cityGameId;

    @SerializedName("control_points_name")
    public String name;

    @SerializedName("lat")
    public double latitude;

    @SerializedName("lng")
    public double longitude;

    public transient boolean isVisible = false;
    public transient boolean isAchieved = false;

    /**
     * Builds a point from a city-games node. userControlPointId stays null here; only the
     * achieved-point factory sets it.
     */
    public static CityGameControlPoint createCDControlPoint(final CityGamesQuery.Node2 point) {
        final CityGameControlPoint cgPoint = new CityGameControlPoint();
        cgPoint.cityGameId = String.valueOf(point.getCityGameId());
        cgPoint.controlPointId = String.valueOf(point.getId());
        cgPoint.latitude = point.getLatitude();
        cgPoint.longitude = point.getLongitude();
        cgPoint.name = point.getName();
        return cgPoint;
    }

    /**
     * Builds a point from an achieved-point node. controlPointId comes from the node's
     * cityGameControlPointId and userControlPointId from the node's own id. Game id, coordinates
     * and name come from the nested controlPoint. The null checks leave cityGameId and name null,
     * rather than passing null to String.valueOf.
     */
    public static CityGameControlPoint createCGAchievedControlPoint(
            final CityGamesAchievedPointsQuery.Node point) {
        final CityGameControlPoint cgPoint = new CityGameControlPoint();
        if (point.controlPoint().cityGameId() != null) {
            cgPoint.cityGameId = String.valueOf(point.controlPoint().cityGameId());
        }
        cgPoint.controlPointId = String.valueOf(point.cityGameControlPointId());
        cgPoint.userControlPointId = String.valueOf(point.id());
        cgPoint.latitude = point.controlPoint().latitude();
        cgPoint.longitude = point.controlPoint().longitude();
        if (point.controlPoint().name() != null) {
            cgPoint.name = String.valueOf(point.controlPoint().name());
        }
        return cgPoint;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CityGameControlPoint that = (CityGameControlPoint) o;

        // Two null cityGameIds count as equal; a null on only one side makes the points differ.
        if (cityGameId != null ? !cityGameId.equals(that.cityGameId) : that.cityGameId != null) {
            return false;
        }
        return controlPointId != null ? controlPointId.equals(that.controlPointId) : that.controlPointId == null;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal points hash alike. Example: cityGameId null
        // and controlPointId "7" give 31 * 0 + 55 = 55.
        int result = cityGameId != null ? cityGameId.hashCode() : 0;
        result = 31 * result + (controlPointId != null ? controlPointId.hashCode() : 0);
        return result;
    }
}
