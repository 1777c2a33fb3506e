package pl.minerex.aktywna.models;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

/**
 * Details of one challenge for the current user: its cities, districts, kinds and groups, the
 * group the user is in, and the user's distance and points in it.
 */
@Parcel
public class ChallengeDetails {

    public String challengeId;

    public ArrayList<City> cities;

    public ArrayList<District> districts;

    public ArrayList<Kind> kinds;

    public ArrayList<ChallengeGroup> groups;

    public ChallengeGroup currentGroup;

    public String distance;

    public String points;

    public Double userPoints;

    public Float kmToWholePoint;

    public Float kmNeededToAchieveNextPoint;

    public Float percentToAchieveNextPoint;

    public ChallengeDetails() {
    }

    /**
     * The city of currentGroup, or null when there is no group, no city id or no such city.
     */
    public City getCurrentCity() {
        if (currentGroup == null || currentGroup.cityId == null || cities == null) {
            return null;
        }
        for (City city : cities) {
            if (city.id == currentGroup.cityId) {
                return city;
            }
        }
        return null;
    }

    public District getCurrentDistrict() {
        if (currentGroup == null || currentGroup.districtId == null || districts == null) {
            return null;
        }
        for (District district : districts) {
            if (district.id == currentGroup.districtId) {
                return district;
            }
        }
        return null;
    }

    public Kind getCurrentKind() {
        if (currentGroup == null || currentGroup.kindId == null || kinds == null) {
            return null;
        }
        for (Kind kind : kinds) {
            if (kind.id == currentGroup.kindId) {
                return kind;
            }
        }
        return null;
    }

    public List<District> getDistrictsForCityId(int cityId) {
        List<District> result = new ArrayList<>();
        if (districts == null) {
            return result;
        }
        for (District district : districts) {
            if (district.cityId == cityId) {
                result.add(district);
            }
        }
        return result;
    }
}
