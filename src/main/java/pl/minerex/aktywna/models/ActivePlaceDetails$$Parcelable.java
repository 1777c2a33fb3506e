/*
 * Carries an ActivePlaceDetails across an Android Parcel. writeToParcel and the CREATOR each open
 * a new IdentityCollection and call the static write and read. These handle seventeen string
 * fields in one fixed order, and read must consume them exactly as write produced them. The
 * collection keys every instance by integer, so a repeated instance is written once and later only
 * as its key. read hands back the object it built the first time.
 */
package pl.minerex.aktywna.models;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ActivePlaceDetails$$Parcelable
    implements Parcelable, ParcelWrapper<pl.minerex.aktywna.models.ActivePlaceDetails>
{

  private pl.minerex.aktywna.models.ActivePlaceDetails activePlaceDetails;

  public ActivePlaceDetails$$Parcelable(pl.minerex.aktywna.models.ActivePlaceDetails activePlaceDetails) {
    this.activePlaceDetails = activePlaceDetails;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    write(activePlaceDetails, parcel, flags, new IdentityCollection());
  }

  public static void write(pl.minerex.aktywna.models.ActivePlaceDetails activePlaceDetails, android.os.Parcel parcel, int flags, IdentityCollection identityCollection) {
    // -1 means this instance has not been written under the current collection yet. Any other key
    // is written on its own.
    int key = identityCollection.getKey(activePlaceDetails);
    if (key != (-1)) {
      parcel.writeInt(key);
    } else {
      // put returns the new key, which leads the record so read can file the object under the same
      // number.
      parcel.writeInt(identityCollection.put(activePlaceDetails));
      parcel.writeString(activePlaceDetails.address);
      parcel.writeString(activePlaceDetails.latitude);
      // The opening-hours fields are not written in numeric order (4, 3, 6, 5, then 2, 1, 7
      // further on). This is harmless only while read keeps the identical sequence, so any
      // reordering must be made in both places.
      parcel.writeString(activePlaceDetails.openingHours4);
      parcel.writeString(activePlaceDetails.openingHours3);
      parcel.writeString(activePlaceDetails.openingHours6);
      parcel.writeString(activePlaceDetails.openingHours5);
      parcel.writeString(activePlaceDetails.title);
      parcel.writeString(activePlaceDetails.openingHours2);
      parcel.writeString(activePlaceDetails.openingHours1);
      parcel.writeString(activePlaceDetails.photoUrl);
      parcel.writeString(activePlaceDetails.phone);
      parcel.writeString(activePlaceDetails.openingHours7);
      parcel.writeString(activePlaceDetails.id);
      parcel.writeString(activePlaceDetails.webpage);
      parcel.writeString(activePlaceDetails.categoryId);
      parcel.writeString(activePlaceDetails.email);
      parcel.writeString(activePlaceDetails.longitude);
    }
  }

  public static final Parcelable.Creator<pl.minerex.aktywna.models.ActivePlaceDetails$$Parcelable> CREATOR = new Creator<pl.minerex.aktywna.models.ActivePlaceDetails$$Parcelable>() {


    @Override
    public pl.minerex.aktywna.models.ActivePlaceDetails$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new pl.minerex.aktywna.models.ActivePlaceDetails$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public pl.minerex.aktywna.models.ActivePlaceDetails$$Parcelable[] newArray(int size) {
      return new pl.minerex.aktywna.models.ActivePlaceDetails$$Parcelable[size];
    }
  };

  public static pl.minerex.aktywna.models.ActivePlaceDetails read(android.os.Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    // A known identity returns the instance rebuilt earlier. A reserved one means it is still
    // being filled, and read stops with an exception.
    if (identityCollection.containsKey(identity)) {
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." +
            "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (pl.minerex.aktywna.models.ActivePlaceDetails) identityCollection.get(identity);
    }
    // The empty instance is reserved and stored before any of its seventeen strings are read.
    int reservation = identityCollection.reserve();
    pl.minerex.aktywna.models.ActivePlaceDetails activePlaceDetails = new pl.minerex.aktywna.models.ActivePlaceDetails();
    identityCollection.put(reservation, activePlaceDetails);
    activePlaceDetails.address = parcel.readString();
    activePlaceDetails.latitude = parcel.readString();
    // Same interleaved order as write: 4, 3, 6, 5 here, then 2, 1 and later 7. Each readString
    // takes the next string regardless of name.
    activePlaceDetails.openingHours4 = parcel.readString();
    activePlaceDetails.openingHours3 = parcel.readString();
    activePlaceDetails.openingHours6 = parcel.readString();
    activePlaceDetails.openingHours5 = parcel.readString();
    activePlaceDetails.title = parcel.readString();
    activePlaceDetails.openingHours2 = parcel.readString();
    activePlaceDetails.openingHours1 = parcel.readString();
    activePlaceDetails.photoUrl = parcel.readString();
    activePlaceDetails.phone = parcel.readString();
    activePlaceDetails.openingHours7 = parcel.readString();
    activePlaceDetails.id = parcel.readString();
    activePlaceDetails.webpage = parcel.readString();
    activePlaceDetails.categoryId = parcel.readString();
    activePlaceDetails.email = parcel.readString();
    activePlaceDetails.longitude = parcel.readString();
    // Registers the filled object under the identity read first, so later key-only records resolve
    // to it.
    identityCollection.put(identity, activePlaceDetails);
    return activePlaceDetails;
  }

  @Override
  public pl.minerex.aktywna.models.ActivePlaceDetails getParcel() {
    return activePlaceDetails;
  }

}
