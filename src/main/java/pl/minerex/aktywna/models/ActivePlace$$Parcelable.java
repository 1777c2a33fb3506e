/*
 * Carries an ActivePlace across an Android Parcel. writeToParcel and the CREATOR each start a new
 * IdentityCollection and delegate to the static write and read, which handle the same nine string
 * fields in one fixed order. The collection keys each instance by integer, so a place seen twice
 * in one parcel is written once and later only as its key. On reading, that key returns the place
 * already rebuilt.
 */
package pl.minerex.aktywna.models;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ActivePlace$$Parcelable
    implements Parcelable, ParcelWrapper<pl.minerex.aktywna.models.ActivePlace>
{

  private pl.minerex.aktywna.models.ActivePlace activePlace;

  public ActivePlace$$Parcelable(pl.minerex.aktywna.models.ActivePlace activePlace) {
    this.activePlace = activePlace;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    write(activePlace, parcel, flags, new IdentityCollection());
  }

  public static void write(pl.minerex.aktywna.models.ActivePlace activePlace, android.os.Parcel parcel, int flags, IdentityCollection identityCollection) {
    // -1 means this place has not yet been written under the current collection. Any other key is
    // written alone, as a back-reference.
    int key = identityCollection.getKey(activePlace);
    if (key != (-1)) {
      parcel.writeInt(key);
    } else {
      // The key from put leads the record so read can file the rebuilt place under the same
      // number.
      parcel.writeInt(identityCollection.put(activePlace));
      // Every field is a String, and writeString accepts null, so no marker ints are needed. The
      // order here is the contract that read repeats field by field.
      parcel.writeString(activePlace.photoUrl);
      parcel.writeString(activePlace.address);
      parcel.writeString(activePlace.phone);
      parcel.writeString(activePlace.latitude);
      parcel.writeString(activePlace.id);
      parcel.writeString(activePlace.title);
      parcel.writeString(activePlace.categoryId);
      parcel.writeString(activePlace.thumbnailUrl);
      parcel.writeString(activePlace.longitude);
    }
  }

  public static final Parcelable.Creator<pl.minerex.aktywna.models.ActivePlace$$Parcelable> CREATOR = new Creator<pl.minerex.aktywna.models.ActivePlace$$Parcelable>() {


    @Override
    public pl.minerex.aktywna.models.ActivePlace$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new pl.minerex.aktywna.models.ActivePlace$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public pl.minerex.aktywna.models.ActivePlace$$Parcelable[] newArray(int size) {
      return new pl.minerex.aktywna.models.ActivePlace$$Parcelable[size];
    }
  };

  public static pl.minerex.aktywna.models.ActivePlace read(android.os.Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    // A known identity returns the place rebuilt earlier. A reserved identity means the place is
    // still being filled, and read stops with an exception.
    if (identityCollection.containsKey(identity)) {
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." +
            "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (pl.minerex.aktywna.models.ActivePlace) identityCollection.get(identity);
    }
    // The empty place is reserved and stored before its fields are read.
    int reservation = identityCollection.reserve();
    pl.minerex.aktywna.models.ActivePlace activePlace = new pl.minerex.aktywna.models.ActivePlace();
    identityCollection.put(reservation, activePlace);
    activePlace.photoUrl = parcel.readString();
    activePlace.address = parcel.readString();
    activePlace.phone = parcel.readString();
    activePlace.latitude = parcel.readString();
    activePlace.id = parcel.readString();
    activePlace.title = parcel.readString();
    activePlace.categoryId = parcel.readString();
    activePlace.thumbnailUrl = parcel.readString();
    activePlace.longitude = parcel.readString();
    // Registers the filled place under the identity read first, so later key-only records resolve
    // to this instance.
    identityCollection.put(identity, activePlace);
    return activePlace;
  }

  @Override
  public pl.minerex.aktywna.models.ActivePlace getParcel() {
    return activePlace;
  }

}
