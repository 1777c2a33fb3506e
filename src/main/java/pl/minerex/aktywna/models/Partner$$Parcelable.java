/*
 * Carries a Partner across an Android Parcel as an identity int, the image string, a null-aware
 * encoding of prizeToGet, then name and id. writeToParcel and the CREATOR start fresh
 * IdentityCollections for the static write and read. A caller can share one collection so that a
 * repeated Partner is written once and read back as one instance.
 */
package pl.minerex.aktywna.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

public class Partner$$Parcelable
    implements Parcelable, ParcelWrapper<Partner> {

  private Partner partner$$0;

  public static final Parcelable.Creator<Partner$$Parcelable> CREATOR = new Creator<Partner$$Parcelable>() {
    public Partner$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new Partner$$Parcelable(
          read(parcel$$2, new IdentityCollection()));
    }

    public Partner$$Parcelable[] newArray(int size) {
      return new Partner$$Parcelable[size];
    }
  };

  public Partner$$Parcelable(Partner partner$$2) {
    partner$$0 = partner$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(partner$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(Partner partner$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identitySet$$0) {
    int identity$$0 = identitySet$$0.getKey(partner$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      identity$$0 = identitySet$$0.put(partner$$1);
      parcel$$1.writeInt(identity$$0);
      parcel$$1.writeString(partner$$1.img);
      // Because prizeToGet can be null, a marker int comes before it: -1 for null, or else 1
      // followed by 1 for true or 0 for false.
      if (partner$$1.prizeToGet == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(partner$$1.prizeToGet ? 1 : 0);
      }
      parcel$$1.writeString(partner$$1.name);
      parcel$$1.writeString(partner$$1.id);
    }
  }

  /**
   * A reserved identity that shows up again means this Partner is still being built, so the read
   * throws rather than return it.
   */
  public static Partner read(Parcel parcel$$2, IdentityCollection identitySet$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identitySet$$1.containsKey(identity$$1)) {
      if (identitySet$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Partner)identitySet$$1.get(identity$$1);
    }
    int key$$2 = identitySet$$1.reserve();
    Partner partner$$4 = new Partner();
    identitySet$$1.put(key$$2,partner$$4);
    partner$$4.img = parcel$$2.readString();
    int int$$0 = parcel$$2.readInt();
    // Any negative marker restores null, and the value int is then not read. Otherwise only 1
    // gives true, so a marker 1 followed by 0 yields false.
    partner$$4.prizeToGet = int$$0 < 0 ? null : (parcel$$2.readInt() == 1 ? true : false);
    partner$$4.name = parcel$$2.readString();
    partner$$4.id = parcel$$2.readString();
    identitySet$$1.put(identity$$1,partner$$4);
    return partner$$4;
  }

  @Override
  public Partner getParcel() {
    return partner$$0;
  }

}
