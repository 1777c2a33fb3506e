/*
 * Moves a FriendDetails object into and out of an Android Parcel. writeToParcel and the CREATOR
 * each start a fresh IdentityCollection and delegate to the static write and read methods. Those
 * methods must agree on the order of three strings followed by one int. The identity map writes an
 * instance that repeats within a pass only as its key and restores it as the same object.
 */
package pl.minerex.aktywna.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FriendDetails$$Parcelable
    implements Parcelable, ParcelWrapper<FriendDetails>
{

  /**
   * The wrapped instance, returned unchanged by getParcel.
   */
  private FriendDetails friendDetails$$0;

  public FriendDetails$$Parcelable(FriendDetails friendDetails$$2) {
    friendDetails$$0 = friendDetails$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(friendDetails$$0, parcel$$2, flags, new IdentityCollection());
  }

  /**
   * A known instance writes only its key. A new one writes the key from put, then first name, last
   * name, image and friend count.
   */
  public static void write(FriendDetails friendDetails$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
    int identity$$1 = identityMap$$1.getKey(friendDetails$$1);
    if (identity$$1 != (-1)) {
        parcel$$3 .writeInt(identity$$1);
    } else {
        parcel$$3 .writeInt(identityMap$$1 .put(friendDetails$$1));
        parcel$$3 .writeString(friendDetails$$1 .firstName);
        parcel$$3 .writeString(friendDetails$$1 .lastName);
        parcel$$3 .writeString(friendDetails$$1 .image);
        parcel$$3 .writeInt(friendDetails$$1 .numberOfFriends);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Static field Android uses to rebuild the wrapper; each call reads with its own identity map.
   */
  public static final Parcelable.Creator<FriendDetails$$Parcelable> CREATOR = new Creator<FriendDetails$$Parcelable>() {
        @Override
        public FriendDetails$$Parcelable createFromParcel(Parcel parcel$$4) {
          return new FriendDetails$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        @Override
        public FriendDetails$$Parcelable[] newArray(int size) {
          return new FriendDetails$$Parcelable[size];
        }
      };

  /**
   * Reads the key first. A cached, finished instance is returned at once, while a reserved key
   * means the object is still under construction, so an exception stops the read.
   */
  public static FriendDetails read(Parcel parcel$$5, IdentityCollection identityMap$$2) {
    int identity$$2 = parcel$$5 .readInt();
    if (identityMap$$2.containsKey(identity$$2)) {
        if (identityMap$$2.isReserved(identity$$2)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        return ((FriendDetails) identityMap$$2 .get(identity$$2));
    }
    // Registering the empty object under a reserved key before filling it is what makes the loop
    // check above possible.
    int key$$14 = identityMap$$2 .reserve();
    FriendDetails friendDetails$$6 = new FriendDetails();
    identityMap$$2 .put(key$$14, friendDetails$$6);
    // Order and types must match write exactly; the int count comes last after three strings.
    friendDetails$$6 .firstName = parcel$$5 .readString();
    friendDetails$$6 .lastName = parcel$$5 .readString();
    friendDetails$$6 .image = parcel$$5 .readString();
    friendDetails$$6 .numberOfFriends = parcel$$5 .readInt();
    identityMap$$2 .put(identity$$2, friendDetails$$6);
    return friendDetails$$6;
  }

  @Override
  public FriendDetails getParcel() {
    return friendDetails$$0;
  }

}
