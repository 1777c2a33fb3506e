/*
 * Carries an ActivePlaceCategory, its name and id, across an Android Parcel. writeToParcel and the
 * CREATOR each open a new IdentityCollection and call the static write and read, which agree on
 * the order name then id. The collection keys each instance by integer. A category that repeats
 * within one parcel is written in full once, then only as its key, and read returns the first
 * rebuilt object.
 */
package pl.minerex.aktywna.models;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ActivePlaceCategory$$Parcelable
    implements Parcelable, ParcelWrapper<pl.minerex.aktywna.models.ActivePlaceCategory>
{

  private pl.minerex.aktywna.models.ActivePlaceCategory activePlaceCategory;

  public ActivePlaceCategory$$Parcelable(pl.minerex.aktywna.models.ActivePlaceCategory activePlaceCategory) {
    this.activePlaceCategory = activePlaceCategory;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    write(activePlaceCategory, parcel, flags, new IdentityCollection());
  }

  public static void write(pl.minerex.aktywna.models.ActivePlaceCategory activePlaceCategory, android.os.Parcel parcel, int flags, IdentityCollection identityCollection) {
    int key = identityCollection.getKey(activePlaceCategory);
    // A key other than -1 means this category is already in the parcel, so only the key is
    // written.
    if (key != (-1)) {
      parcel.writeInt(key);
    } else {
      // The new key comes first; read uses it to register the object under the same number.
      parcel.writeInt(identityCollection.put(activePlaceCategory));
      parcel.writeString(activePlaceCategory.name);
      parcel.writeString(activePlaceCategory.id);
    }
  }

  public static final Parcelable.Creator<pl.minerex.aktywna.models.ActivePlaceCategory$$Parcelable> CREATOR = new Creator<pl.minerex.aktywna.models.ActivePlaceCategory$$Parcelable>() {


    @Override
    public pl.minerex.aktywna.models.ActivePlaceCategory$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new pl.minerex.aktywna.models.ActivePlaceCategory$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public pl.minerex.aktywna.models.ActivePlaceCategory$$Parcelable[] newArray(int size) {
      return new pl.minerex.aktywna.models.ActivePlaceCategory$$Parcelable[size];
    }
  };

  public static pl.minerex.aktywna.models.ActivePlaceCategory read(android.os.Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    // A known identity returns the earlier object. A reserved identity means the category is still
    // being built, and read throws instead of continuing.
    if (identityCollection.containsKey(identity)) {
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." +
            "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (pl.minerex.aktywna.models.ActivePlaceCategory) identityCollection.get(identity);
    }
    // The empty category is reserved and stored before its two strings are read.
    int reservation = identityCollection.reserve();
    pl.minerex.aktywna.models.ActivePlaceCategory activePlaceCategory = new pl.minerex.aktywna.models.ActivePlaceCategory();
    identityCollection.put(reservation, activePlaceCategory);
    activePlaceCategory.name = parcel.readString();
    activePlaceCategory.id = parcel.readString();
    // The final put under the read identity lets later key-only records resolve to this instance.
    identityCollection.put(identity, activePlaceCategory);
    return activePlaceCategory;
  }

  @Override
  public pl.minerex.aktywna.models.ActivePlaceCategory getParcel() {
    return activePlaceCategory;
  }

}
