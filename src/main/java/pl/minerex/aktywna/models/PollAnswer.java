/*
 * Holds an answer string and its id, mapped by Gson and parcelled by Parceler.
 */
package pl.minerex.aktywna.models;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class PollAnswer {

  @SerializedName("answer")
  public String answer;

  @SerializedName("id")
  public String id;
}
