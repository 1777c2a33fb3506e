/*
 * Moves an ExcludedCompetitons object into and out of an Android Parcel so it can travel in
 * intents or bundles. The wrapper holds one instance. writeToParcel and the CREATOR each start a
 * fresh IdentityCollection and hand off to the static write and read methods. Those two methods
 * must handle the id and name strings in the same order. The identity map lets an instance that
 * appears more than once in a single pass be written once and restored as the same object.
 */
package pl.minerex.aktywna.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ExcludedCompetitons$$Parcelable
    implements Parcelable, ParcelWrapper<ExcludedCompetitons>
{

  /**
   * The wrapped instance, set by the constructor and returned unchanged by getParcel.
   */
  private ExcludedCompetitons excludedCompetitons$$0;

  public ExcludedCompetitons$$Parcelable(ExcludedCompetitons excludedCompetitons$$2) {
    excludedCompetitons$$0 = excludedCompetitons$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(excludedCompetitons$$0, parcel$$2, flags, new IdentityCollection());
  }

  /**
   * If the identity map has already seen this instance, only its key is written. On first sight,
   * the key returned by put is written, followed by both strings, so a repeat reference costs a
   * single int.
   */
  public static void write(ExcludedCompetitons excludedCompetitons$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
    int identity$$1 = identityMap$$1.getKey(excludedCompetitons$$1);
    if (identity$$1 != (-1)) {
        parcel$$3 .writeInt(identity$$1);
    } else {
        parcel$$3 .writeInt(identityMap$$1 .put(excludedCompetitons$$1));
        parcel$$3 .writeString(excludedCompetitons$$1 .excCompetitionId);
        parcel$$3 .writeString(excludedCompetitons$$1 .excCompetitionName);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android looks up this static field by name to rebuild the wrapper on the receiving side.
   */
  public static final Parcelable.Creator<ExcludedCompetitons$$Parcelable> CREATOR = new Creator<ExcludedCompetitons$$Parcelable>() {
        @Override
        public ExcludedCompetitons$$Parcelable createFromParcel(Parcel parcel$$4) {
          return new ExcludedCompetitons$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        @Override
        public ExcludedCompetitons$$Parcelable[] newArray(int size) {
          return new ExcludedCompetitons$$Parcelable[size];
        }
      };

  /**
   * Mirrors write: the leading int is an identity key. A finished key returns the cached instance
   * without reading any strings. A key that is only reserved means the object is still being
   * built, so reading stops with an exception.
   */
  public static ExcludedCompetitons read(Parcel parcel$$5, IdentityCollection identityMap$$2) {
    int identity$$2 = parcel$$5 .readInt();
    if (identityMap$$2.containsKey(identity$$2)) {
        if (identityMap$$2.isReserved(identity$$2)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        return ((ExcludedCompetitons) identityMap$$2 .get(identity$$2));
    }
    // Reserving a slot before the fields are read marks the object as under construction, which is
    // the state the loop check above detects.
    int key$$14 = identityMap$$2 .reserve();
    ExcludedCompetitons excludedCompetitons$$6 = new ExcludedCompetitons();
    identityMap$$2 .put(key$$14, excludedCompetitons$$6);
    // Reads must follow write's order, id then name; swapping the two lines would silently swap
    // the values.
    excludedCompetitons$$6 .excCompetitionId = parcel$$5 .readString();
    excludedCompetitons$$6 .excCompetitionName = parcel$$5 .readString();
    identityMap$$2 .put(identity$$2, excludedCompetitons$$6);
    return excludedCompetitons$$6;
  }

  @Override
  public ExcludedCompetitons getParcel() {
    return excludedCompetitons$$0;
  }

}
