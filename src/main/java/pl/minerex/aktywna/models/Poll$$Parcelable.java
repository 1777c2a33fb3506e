/*
 * Carries a Poll across an Android Parcel as an identity int and four strings: eventId, name,
 * active and id. The CREATOR and writeToParcel each open a new IdentityCollection for the static
 * read and write. These record every object they handle, so a second reference to the same Poll is
 * stored as its identity alone.
 */
package pl.minerex.aktywna.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

public class Poll$$Parcelable
    implements Parcelable, ParcelWrapper<Poll> {

  private Poll poll$$0;

  public static final Parcelable.Creator<Poll$$Parcelable> CREATOR = new Creator<Poll$$Parcelable>() {
    public Poll$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new Poll$$Parcelable(
          read(parcel$$2, new IdentityCollection()));
    }

    public Poll$$Parcelable[] newArray(int size) {
      return new Poll$$Parcelable[size];
    }
  };

  public Poll$$Parcelable(Poll poll$$2) {
    poll$$0 = poll$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(poll$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Strings are written in the order read takes them, so adding or moving a field means changing
   * both methods together.
   */
  public static void write(Poll poll$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identitySet$$0) {
    int identity$$0 = identitySet$$0.getKey(poll$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      identity$$0 = identitySet$$0.put(poll$$1);
      parcel$$1.writeInt(identity$$0);
      parcel$$1.writeString(poll$$1.eventId);
      parcel$$1.writeString(poll$$1.name);
      parcel$$1.writeString(poll$$1.active);
      parcel$$1.writeString(poll$$1.id);
    }
  }

  /**
   * The new Poll is put under a reserved key while its strings are read, and under the parcel
   * identity afterwards. An identity found still reserved signals an instance loop and throws.
   */
  public static Poll read(Parcel parcel$$2, IdentityCollection identitySet$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identitySet$$1.containsKey(identity$$1)) {
      if (identitySet$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Poll)identitySet$$1.get(identity$$1);
    }
    int key$$2 = identitySet$$1.reserve();
    Poll poll$$4 = new Poll();
    identitySet$$1.put(key$$2,poll$$4);
    poll$$4.eventId = parcel$$2.readString();
    poll$$4.name = parcel$$2.readString();
    poll$$4.active = parcel$$2.readString();
    poll$$4.id = parcel$$2.readString();
    identitySet$$1.put(identity$$1,poll$$4);
    return poll$$4;
  }

  @Override
  public Poll getParcel() {
    return poll$$0;
  }

}
