/*
 * Moves a FriendSearchResult into and out of an Android Parcel. writeToParcel and the CREATOR each
 * start a fresh IdentityCollection and delegate to the static write and read methods. These
 * methods share a fixed order of strings and ints, with a nullable status encoded at the end. The
 * identity map writes an instance that repeats within a pass only as its key and restores it as
 * the same object.
 */
package pl.minerex.aktywna.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FriendSearchResult$$Parcelable
    implements Parcelable, ParcelWrapper<FriendSearchResult>
{

  /**
   * The wrapped search result, returned unchanged by getParcel.
   */
  private FriendSearchResult friendSearchResult$$0;

  public FriendSearchResult$$Parcelable(FriendSearchResult friendSearchResult$$2) {
    friendSearchResult$$0 = friendSearchResult$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(friendSearchResult$$0, parcel$$2, flags, new IdentityCollection());
  }

  /**
   * A known instance writes only its key. A new one writes the key from put, then eleven plain
   * fields, then the status with its null marker.
   */
  public static void write(FriendSearchResult friendSearchResult$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
    int identity$$1 = identityMap$$1.getKey(friendSearchResult$$1);
    if (identity$$1 != (-1)) {
        parcel$$3 .writeInt(identity$$1);
    } else {
        parcel$$3 .writeInt(identityMap$$1 .put(friendSearchResult$$1));
        parcel$$3 .writeString(friendSearchResult$$1 .firstName);
        parcel$$3 .writeString(friendSearchResult$$1 .lastName);
        parcel$$3 .writeString(friendSearchResult$$1 .image);
        parcel$$3 .writeInt(friendSearchResult$$1 .sex);
        parcel$$3 .writeInt(friendSearchResult$$1 .weight);
        parcel$$3 .writeString(friendSearchResult$$1 .dateOfBirth);
        parcel$$3 .writeInt(friendSearchResult$$1 .achievementPoints);
        parcel$$3 .writeString(friendSearchResult$$1 .login);
        parcel$$3 .writeInt(friendSearchResult$$1 .userId);
        parcel$$3 .writeString(friendSearchResult$$1 .email);
        parcel$$3 .writeInt(friendSearchResult$$1 .height);
        // status is a nullable Integer, so a marker int comes first. Null writes -1 alone, and a
        // value writes 1 followed by the value; for example, status 2 becomes 1 then 2. The reader
        // relies on the marker to know whether a second int follows.
        if(friendSearchResult$$1 .status == null) {
            parcel$$3 .writeInt(-1);
        } else {
            parcel$$3 .writeInt(1);
            parcel$$3 .writeInt(friendSearchResult$$1 .status);
        }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Static field Android uses to rebuild the wrapper; each call reads one result with its own
   * identity map.
   */
  public static final Parcelable.Creator<FriendSearchResult$$Parcelable> CREATOR = new Creator<FriendSearchResult$$Parcelable>() {
        @Override
        public FriendSearchResult$$Parcelable createFromParcel(Parcel parcel$$4) {
          return new FriendSearchResult$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        @Override
        public FriendSearchResult$$Parcelable[] newArray(int size) {
          return new FriendSearchResult$$Parcelable[size];
        }
      };

  /**
   * Reads the identity key first. A reserved key means an instance loop and throws, and a finished
   * key returns the cached object without reading any fields.
   */
  public static FriendSearchResult read(Parcel parcel$$5, IdentityCollection identityMap$$2) {
    int identity$$2 = parcel$$5 .readInt();
    if (identityMap$$2.containsKey(identity$$2)) {
        if (identityMap$$2.isReserved(identity$$2)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        return ((FriendSearchResult) identityMap$$2 .get(identity$$2));
    }
    // The new object is registered under a reserved key before its fields are read, so a reference
    // back to it is detected.
    int key$$14 = identityMap$$2 .reserve();
    FriendSearchResult friendSearchResult$$6 = new FriendSearchResult();
    identityMap$$2 .put(key$$14, friendSearchResult$$6);
    // Reads must match write's order and types; one mismatch shifts every later field, including
    // the status marker.
    friendSearchResult$$6 .firstName = parcel$$5 .readString();
    friendSearchResult$$6 .lastName = parcel$$5 .readString();
    friendSearchResult$$6 .image = parcel$$5 .readString();
    friendSearchResult$$6 .sex = parcel$$5 .readInt();
    friendSearchResult$$6 .weight = parcel$$5 .readInt();
    friendSearchResult$$6 .dateOfBirth = parcel$$5 .readString();
    friendSearchResult$$6 .achievementPoints = parcel$$5 .readInt();
    friendSearchResult$$6 .login = parcel$$5 .readString();
    friendSearchResult$$6 .userId = parcel$$5 .readInt();
    friendSearchResult$$6 .email = parcel$$5 .readString();
    friendSearchResult$$6 .height = parcel$$5 .readInt();
    // A negative marker stands for a null status; otherwise the value follows.
    friendSearchResult$$6 .status = parcel$$5.readInt() < 0 ? null : parcel$$5.readInt();

    // Stores the finished object under the parcel's key so later occurrences of that key resolve
    // to it.
    identityMap$$2 .put(identity$$2, friendSearchResult$$6);
    return friendSearchResult$$6;
  }

  @Override
  public FriendSearchResult getParcel() {
    return friendSearchResult$$0;
  }

}
