/*
 * Carries a PollAnswer across an Android Parcel as an identity int followed by the answer and id
 * strings. Both Parcelable entry points create a new IdentityCollection and delegate to the static
 * write and read. Identity numbers therefore only have meaning inside one write or read pass.
 */
package pl.minerex.aktywna.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

public class PollAnswer$$Parcelable
    implements Parcelable, ParcelWrapper<PollAnswer> {

  private PollAnswer pollAnswer$$0;

  public static final Parcelable.Creator<PollAnswer$$Parcelable> CREATOR = new Creator<PollAnswer$$Parcelable>() {
    public PollAnswer$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new PollAnswer$$Parcelable(
          read(parcel$$2, new IdentityCollection()));
    }

    public PollAnswer$$Parcelable[] newArray(int size) {
      return new PollAnswer$$Parcelable[size];
    }
  };

  public PollAnswer$$Parcelable(PollAnswer pollAnswer$$2) {
    pollAnswer$$0 = pollAnswer$$2;
  }

  @Override
  public int describeContents() {
    // Returns 0 because no file descriptors are written.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(pollAnswer$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * An object already in the collection is written as its identity int only. Otherwise put numbers
   * it, and answer then id follow, matching read.
   */
  public static void write(PollAnswer pollAnswer$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identitySet$$0) {
    int identity$$0 = identitySet$$0.getKey(pollAnswer$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      identity$$0 = identitySet$$0.put(pollAnswer$$1);
      parcel$$1.writeInt(identity$$0);
      parcel$$1.writeString(pollAnswer$$1.answer);
      parcel$$1.writeString(pollAnswer$$1.id);
    }
  }

  /**
   * Reads the identity first. A finished known identity returns the stored instance and a reserved
   * one throws. A new one is built, registered under a reserved key, filled, then stored under
   * that identity.
   */
  public static PollAnswer read(Parcel parcel$$2, IdentityCollection identitySet$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identitySet$$1.containsKey(identity$$1)) {
      if (identitySet$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PollAnswer)identitySet$$1.get(identity$$1);
    }
    int key$$2 = identitySet$$1.reserve();
    PollAnswer pollAnswer$$4 = new PollAnswer();
    identitySet$$1.put(key$$2,pollAnswer$$4);
    pollAnswer$$4.answer = parcel$$2.readString();
    pollAnswer$$4.id = parcel$$2.readString();
    identitySet$$1.put(identity$$1,pollAnswer$$4);
    return pollAnswer$$4;
  }

  @Override
  public PollAnswer getParcel() {
    return pollAnswer$$0;
  }

}
