/*
 * Wraps a Prize so Android can pass it in a Parcel. `write` sends an identity key followed by the
 * thirteen fields in a fixed order, and `read` consumes them in the same order. A shared
 * IdentityCollection lets an object that was already written travel as its key alone and come back
 * as the same instance. A key that is reserved but not yet complete raises an instance-loop error.
 */
package pl.minerex.aktywna.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Prize$$Parcelable
    implements Parcelable, ParcelWrapper
{

  private Prize prize;

  public static final Parcelable.Creator<Prize$$Parcelable> CREATOR = new Parcelable.Creator<Prize$$Parcelable>() {


    public Prize$$Parcelable createFromParcel(Parcel parcel) {
      // Each parcel is read with a new IdentityCollection.
      return new Prize$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public Prize$$Parcelable[] newArray(int size) {
      return new Prize$$Parcelable[size] ;
    }

  }
  ;

  /**
   * Returns the instance already built for the key read from the parcel, or else creates a Prize
   * and fills it field by field.
   */
  public static Prize read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException((("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")));
      }
      return (Prize) identityMap.get(identity);
    }
    // Registers the new object under a reserved key before filling its fields, which lets a
    // repeated reference to an object still being filled be detected.
    int intent = identityMap.reserve();
    Prize prize0 = new Prize( );
    identityMap.put(intent, prize0);
    // This read order must match write exactly: code, codeType, description, active, used, title,
    // url, prizeText, progress, id, partnerId, value, thumbnailUrl. Moving one line in only one of
    // the two methods shifts every field after it.
    prize0.code = parcel.readString();
    prize0.codeType = parcel.readString();
    prize0.description = parcel.readString();
    prize0.active = parcel.readString();
    prize0.used = parcel.readString();
    prize0.title = parcel.readString();
    prize0.url = parcel.readString();
    prize0.prizeText = parcel.readString();
    // progress is the only float field, so it is read with readFloat to match writeFloat.
    prize0.progress = parcel.readFloat();
    prize0.id = parcel.readString();
    prize0.partnerId = parcel.readString();
    prize0.value = parcel.readString();
    prize0.thumbnailUrl = parcel.readString();
    // Stores the finished object under the key from the parcel, so later occurrences of that key
    // return this same instance.
    identityMap.put(identity, prize0);
    return prize0;
  }

  /**
   * Writes only the existing key for an object already in identityMap (getKey not -1). Otherwise
   * it writes a newly assigned key followed by all fields.
   */
  public static void write(Prize prize, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(prize);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(prize));
      parcel.writeString(prize.code);
      parcel.writeString(prize.codeType);
      parcel.writeString(prize.description);
      parcel.writeString(prize.active);
      parcel.writeString(prize.used);
      parcel.writeString(prize.title);
      parcel.writeString(prize.url);
      parcel.writeString(prize.prizeText);
      parcel.writeFloat(prize.progress);
      parcel.writeString(prize.id);
      parcel.writeString(prize.partnerId);
      parcel.writeString(prize.value);
      parcel.writeString(prize.thumbnailUrl);
    }
  }

  @Override
  public Prize getParcel() {
    return prize;
  }


  public Prize$$Parcelable(Prize prize) {
    this.prize = prize;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    // A new IdentityCollection per call means instances are never shared across separate writes.
    write(prize, parcel, flags, new IdentityCollection() );
  }

}
