/*
 * Plain holder of an excluded competition's id and name, made parcelable by annotation.
 */
package pl.minerex.aktywna.models;

import org.parceler.Parcel;

@Parcel
public class ExcludedCompetitons {
    public String excCompetitionId;
    public String excCompetitionName;

}
