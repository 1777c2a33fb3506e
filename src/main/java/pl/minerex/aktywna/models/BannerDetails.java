/*
 * Holds one banner's id, image and link. Gson reads the JSON key link into url and img into image.
 */
package pl.minerex.aktywna.models;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class BannerDetails {

    @SerializedName("link")
    public String url;

    @SerializedName("img")
    public String image;

    @SerializedName("id")
    public String id;
}
