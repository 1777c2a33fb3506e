/*
 * Lists the ranking modes; the Parcel annotation lets them travel through RankingMode$$Parcelable
 * by constant name.
 */
package pl.minerex.aktywna.other;

@org.parceler.Parcel
public enum RankingMode {
    cities,
    districts,
    groupsInDistrict,
    groupsInCity,
    subgroups,
    groups,
    subgroupsIn
}
