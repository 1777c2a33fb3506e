/*
 * Carries an Ad across an Android Parcel. writeToParcel and the CREATOR each open a new
 * IdentityCollection and call the static write and read, which handle img, id and url in that
 * order. The collection keys each instance by integer, so an ad repeated within one parcel is
 * written once and later only as its key. On reading, that key returns the ad already rebuilt.
 */
package pl.minerex.aktywna.models;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Ad$$Parcelable
    implements Parcelable, ParcelWrapper<pl.minerex.aktywna.models.Ad>
{

  private pl.minerex.aktywna.models.Ad ad;

  public Ad$$Parcelable(pl.minerex.aktywna.models.Ad ad) {
    this.ad = ad;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    write(ad, parcel, flags, new IdentityCollection());
  }

  public static void write(pl.minerex.aktywna.models.Ad ad, android.os.Parcel parcel, int flags, IdentityCollection identityCollection) {
    // A key other than -1 means this ad is already in the parcel, so only the key is written.
    int key = identityCollection.getKey(ad);
    if (key != (-1)) {
      parcel.writeInt(key);
    } else {
      parcel.writeInt(identityCollection.put(ad));
      parcel.writeString(ad.img);
      // id is a primitive int, so it is written directly with no null marker; the strings around
      // it may be null.
      parcel.writeInt(ad.id);
      parcel.writeString(ad.url);
    }
  }

  public static final Parcelable.Creator<pl.minerex.aktywna.models.Ad$$Parcelable> CREATOR = new Creator<pl.minerex.aktywna.models.Ad$$Parcelable>() {


    @Override
    public pl.minerex.aktywna.models.Ad$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new pl.minerex.aktywna.models.Ad$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public pl.minerex.aktywna.models.Ad$$Parcelable[] newArray(int size) {
      return new pl.minerex.aktywna.models.Ad$$Parcelable[size];
    }
  };

  public static pl.minerex.aktywna.models.Ad read(android.os.Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    // A known identity returns the earlier ad. A reserved identity means the ad is still being
    // built, and read throws.
    if (identityCollection.containsKey(identity)) {
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." +
            "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (pl.minerex.aktywna.models.Ad) identityCollection.get(identity);
    }
    int reservation = identityCollection.reserve();
    pl.minerex.aktywna.models.Ad ad = new pl.minerex.aktywna.models.Ad();
    identityCollection.put(reservation, ad);
    ad.img = parcel.readString();
    // readInt must sit between the two readString calls to match write's order img, id, url.
    ad.id = parcel.readInt();
    ad.url = parcel.readString();
    // The final put under the read identity lets later key-only records resolve to this ad.
    identityCollection.put(identity, ad);
    return ad;
  }

  @Override
  public pl.minerex.aktywna.models.Ad getParcel() {
    return ad;
  }

}
