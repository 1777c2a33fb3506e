/*
 * Moves a Friend into and out of an Android Parcel field by field. writeToParcel and the CREATOR
 * each create a fresh IdentityCollection and delegate to the static write and read methods. Those
 * methods share one fixed order of strings and ints, so any field added to Friend must go at the
 * same position in both. The identity map writes a repeated instance only as its key and restores
 * it as the same object.
 */
package pl.minerex.aktywna.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Friend$$Parcelable
    implements Parcelable, ParcelWrapper<Friend>
{

  /**
   * The Friend being carried; getParcel returns it exactly as passed to the constructor.
   */
  private Friend friend$$0;

  public Friend$$Parcelable(Friend friend$$2) {
    friend$$0 = friend$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(friend$$0, parcel$$2, flags, new IdentityCollection());
  }

  /**
   * Checks the identity map first: a known instance yields just its key. Otherwise the key from
   * put is written, then eighteen fields in a fixed order.
   */
  public static void write(Friend friend$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
    int identity$$1 = identityMap$$1.getKey(friend$$1);
    if (identity$$1 != (-1)) {
        parcel$$3 .writeInt(identity$$1);
    } else {
        parcel$$3 .writeInt(identityMap$$1 .put(friend$$1));
        parcel$$3 .writeString(friend$$1 .lastName);
        parcel$$3 .writeString(friend$$1 .image);
        parcel$$3 .writeInt(friend$$1 .sex);
        parcel$$3 .writeString(friend$$1 .lastMessage);
        parcel$$3 .writeInt(friend$$1 .weight);
        parcel$$3 .writeString(friend$$1 .dateOfBirth);
        parcel$$3 .writeInt(friend$$1 .invitationDirection);
        parcel$$3 .writeInt(friend$$1 .invitationId);
        parcel$$3 .writeInt(friend$$1 .achievementPoints);
        // The boolean is stored as an int, 1 for true and 0 for false. Read turns it back with ==
        // 1, so any other int would come back as false.
        parcel$$3 .writeInt(friend$$1 .inCompetition ? 1 : 0);
        parcel$$3 .writeString(friend$$1 .login);
        parcel$$3 .writeInt(friend$$1 .userId);
        parcel$$3 .writeString(friend$$1 .firstName);
        parcel$$3 .writeString(friend$$1 .lastMessageDate);
        parcel$$3 .writeInt(friend$$1 .numberOfFriends);
        parcel$$3 .writeString(friend$$1 .email);
        parcel$$3 .writeInt(friend$$1 .status);
        parcel$$3 .writeInt(friend$$1 .height);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Static field by which Android rebuilds the wrapper. Each call reads one Friend using its own
   * identity map.
   */
  public static final Parcelable.Creator<Friend$$Parcelable> CREATOR = new Creator<Friend$$Parcelable>() {
        @Override
        public Friend$$Parcelable createFromParcel(Parcel parcel$$4) {
          return new Friend$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        @Override
        public Friend$$Parcelable[] newArray(int size) {
          return new Friend$$Parcelable[size];
        }
      };

  /**
   * Reads the identity key first. A reserved but unfinished key signals an instance loop and
   * throws. A finished key returns the cached Friend without consuming any field data.
   */
  public static Friend read(Parcel parcel$$5, IdentityCollection identityMap$$2) {
    int identity$$2 = parcel$$5 .readInt();
    if (identityMap$$2.containsKey(identity$$2)) {
        if (identityMap$$2.isReserved(identity$$2)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        return ((Friend) identityMap$$2 .get(identity$$2));
    }
    // The new Friend is registered under a reserved key before its fields are read, so a reference
    // back to it during reading is detected.
    int key$$14 = identityMap$$2 .reserve();
    // selected is not in the parcel, so a restored Friend always starts with its initializer
    // value, false.
    Friend friend$$6 = new Friend();
    identityMap$$2 .put(key$$14, friend$$6);
    // Each read must match the type and position of its write; reading an int where a string was
    // written shifts every later field.
    friend$$6 .lastName = parcel$$5 .readString();
    friend$$6 .image = parcel$$5 .readString();
    friend$$6 .sex = parcel$$5 .readInt();
    friend$$6 .lastMessage = parcel$$5 .readString();
    friend$$6 .weight = parcel$$5 .readInt();
    friend$$6 .dateOfBirth = parcel$$5 .readString();
    friend$$6 .invitationDirection = parcel$$5 .readInt();
    friend$$6 .invitationId = parcel$$5 .readInt();
    friend$$6 .achievementPoints = parcel$$5 .readInt();
    friend$$6 .inCompetition = parcel$$5 .readInt() == 1;
    friend$$6 .login = parcel$$5 .readString();
    friend$$6 .userId = parcel$$5 .readInt();
    friend$$6 .firstName = parcel$$5 .readString();
    friend$$6 .lastMessageDate = parcel$$5 .readString();
    friend$$6 .numberOfFriends = parcel$$5 .readInt();
    friend$$6 .email = parcel$$5 .readString();
    friend$$6 .status = parcel$$5 .readInt();
    friend$$6 .height = parcel$$5 .readInt();
    // Stores the finished object under the key taken from the parcel, so later occurrences of that
    // key resolve to this same instance.
    identityMap$$2 .put(identity$$2, friend$$6);
    return friend$$6;
  }

  @Override
  public Friend getParcel() {
    return friend$$0;
  }

}
