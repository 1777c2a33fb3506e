/*
 * Holds the text and an icon resource id for one onboarding page, mapped from JSON by Gson and
 * parcelled by Parceler.
 */
package pl.minerex.aktywna.models;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class OnboardingPage {
  @SerializedName("onboarding_description")
  public String description;
  @SerializedName("onboarding_title")
  public String title;
  @SerializedName("onboarding_icon_res")
  public int resIcon;

}
