package pl.minerex.aktywna.models;

import java.util.ArrayList;

import org.parceler.Parcel;

/**
 * A group of a challenge (a city, district or kind team). A subgroup points back at its
 * parentGroup; a group with subgroups lists them in subgroups.
 */
@Parcel
public class ChallengeGroup {

    public int id;

    public String name;

    public Integer cityId;

    public Integer districtId;

    public Integer kindId;

    public boolean mainCityGroup;

    public ChallengeGroup parentGroup;

    public ArrayList<ChallengeGroup> subgroups;

    public ChallengeGroup() {
    }

    public boolean isSubgroup() {
        return parentGroup != null;
    }

    public boolean hasSubgroups() {
        return subgroups != null && !subgroups.isEmpty();
    }
}
