/*
 * A plain model with a name, a numeric id and a default flag; Gson fills it from JSON keys, and
 * Kind$$Parcelable moves it through a Parcel.
 */
package pl.minerex.aktywna.models;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Kind
{
	@SerializedName("name")
	public String name;

	@SerializedName("kinds_id")
	public int id;

	@SerializedName("default_kind")
	public boolean isDefaultKind;

	public Kind()
	{
	}

}
