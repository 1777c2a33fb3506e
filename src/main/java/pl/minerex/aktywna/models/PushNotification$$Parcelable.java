/*
 * Wraps a PushNotification so Android can pass it in a Parcel. `write` emits an identity key,
 * eight strings and two nullable Booleans in a fixed order, and `read` consumes them in the same
 * order. A shared IdentityCollection makes an object that was already written travel as its key
 * alone and come back as the same instance. A reserved but unfinished key is treated as an
 * instance loop and raises an error.
 */
package pl.minerex.aktywna.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PushNotification$$Parcelable
    implements Parcelable, ParcelWrapper
{

  private PushNotification pushNotification;

  public static final Parcelable.Creator<PushNotification$$Parcelable> CREATOR = new Parcelable.Creator<PushNotification$$Parcelable>() {


    public PushNotification$$Parcelable createFromParcel(Parcel parcel) {
      return new PushNotification$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public PushNotification$$Parcelable[] newArray(int size) {
      return new PushNotification$$Parcelable[size] ;
    }

  }
  ;

  /**
   * Returns the cached instance for a known key, or else builds a new PushNotification from the
   * fields that follow the key.
   */
  public static PushNotification read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException((("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")));
      }
      return (PushNotification) identityMap.get(identity);
    }
    // The new object is registered under a reserved key before any field is read.
    int intent = identityMap.reserve();
    PushNotification pushNotification0 = new PushNotification( );
    identityMap.put(intent, pushNotification0);
    // The read order must mirror write exactly: date, badgeId, subtitle, imageUrl, isRead, id,
    // title, message, send, sentByAdmin.
    pushNotification0.date = parcel.readString();
    pushNotification0.badgeId = parcel.readString();
    pushNotification0.subtitle = parcel.readString();
    pushNotification0.imageUrl = parcel.readString();
    pushNotification0.isRead = parcel.readString();
    pushNotification0.id = parcel.readString();
    pushNotification0.title = parcel.readString();
    pushNotification0.message = parcel.readString();
    // Java evaluates the condition first and only the chosen branch afterwards, so the second
    // readInt runs only when the presence flag is not negative. A flag of -1 gives null; flag 1
    // followed by 1 gives true, and followed by 0 gives false.
    pushNotification0.send = parcel.readInt() < 0 ? null : (parcel.readInt() == 1);
    pushNotification0.sentByAdmin = parcel.readInt() < 0 ? null : (parcel.readInt() == 1);
    // Stores the finished object under the key from the parcel for later references to that key.
    identityMap.put(identity, pushNotification0);
    return pushNotification0;
  }

  /**
   * An object already in identityMap (key not -1) is written as its key only; otherwise a new key
   * is written, followed by all fields.
   */
  public static void write(PushNotification pushNotification, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(pushNotification);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(pushNotification));
      parcel.writeString(pushNotification.date);
      parcel.writeString(pushNotification.badgeId);
      parcel.writeString(pushNotification.subtitle);
      parcel.writeString(pushNotification.imageUrl);
      parcel.writeString(pushNotification.isRead);
      parcel.writeString(pushNotification.id);
      parcel.writeString(pushNotification.title);
      parcel.writeString(pushNotification.message);
      // A nullable Boolean is written as -1 for null, or as 1 followed by 1 or 0. For example,
      // true writes 1,1 and false writes 1,0. read depends on this two-int layout.
      if (pushNotification.send == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt((pushNotification.send?1:0));
      }
      if (pushNotification.sentByAdmin == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt((pushNotification.sentByAdmin?1:0));
      }
    }
  }

  @Override
  public PushNotification getParcel() {
    return pushNotification;
  }


  public PushNotification$$Parcelable(PushNotification pushNotification) {
    this.pushNotification = pushNotification;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    // A new IdentityCollection per call keeps instance sharing within a single write.
    write(pushNotification, parcel, flags, new IdentityCollection() );
  }

}
