/*
 * Holds a poll's id, name, event id and active value, all as Strings, mapped by Gson and parcelled
 * by Parceler.
 */
package pl.minerex.aktywna.models;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Poll {
  @SerializedName("portal_events_id")
  public String eventId;

  @SerializedName("name")
  public String name;

  @SerializedName("active")
  public String active;

  @SerializedName("id")
  public String id;
}
