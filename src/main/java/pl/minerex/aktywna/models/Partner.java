/*
 * Partner data filled either by Gson from JSON or from a GraphQL query node, and parcelled by
 * Parceler.
 */
package pl.minerex.aktywna.models;

import com.google.gson.annotations.SerializedName;

import app.graphql.PrizePartnersQuery;

import org.parceler.Parcel;

@Parcel
public class Partner {

  @SerializedName("img") public String img;

  @SerializedName("prize_to_get") public Boolean prizeToGet;

  @SerializedName("name") public String name;

  @SerializedName("id") public String id;



  /**
   * Copies id and name from the node and strips every "photos/" from the image path, so
   * "photos/a.png" becomes "a.png". It uses "" when there is no image and keeps prizeToGet as
   * passed, null included.
   */
  public static Partner createPartner(Boolean prizeToGet, PrizePartnersQuery.ActivitiesPrizepartnerByPartnerId partnerNode) {
    Partner partner = new Partner();

    partner.id = (String) partnerNode.getId();
    partner.name = partnerNode.getName();
    if (partnerNode.getImage() != null) {
      partner.img = partnerNode.getImage().replace("photos/", "");
    } else {
      partner.img = "";
    }

    partner.prizeToGet = prizeToGet;
    return partner;
  }
}
