/*
 * Carries a Record through an Android Parcel. write flattens its fields in a fixed order and read
 * rebuilds them in the same order, handing the nested HistoryItem to its own wrapper. One
 * IdentityCollection is shared across a single write or read and gives each object an integer id.
 * An object met again is written as just its id and read back as the same instance.
 */
package pl.minerex.aktywna.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Record$$Parcelable
    implements Parcelable, ParcelWrapper<pl.minerex.aktywna.models.Record>
{

  /**
   * The wrapped Record; getParcel returns it after CREATOR has rebuilt it from a parcel.
   */
  private pl.minerex.aktywna.models.Record record$$0;

  public static final Parcelable.Creator<Record$$Parcelable> CREATOR
      = new Parcelable.Creator<Record$$Parcelable>() {
    public Record$$Parcelable createFromParcel(Parcel parcel) {
      return new Record$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public Record$$Parcelable[] newArray(int size) {
      return new Record$$Parcelable[size];
    }
  };

  public Record$$Parcelable(pl.minerex.aktywna.models.Record record$$2) {
    record$$0 = record$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(record$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(pl.minerex.aktywna.models.Record record$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an object not yet seen; otherwise only its id is written and the fields
    // are not repeated.
    int identity$$1 = identityMap$$0.getKey(record$$1);
    if (identity$$1 != -1) {
      parcel$$0.writeInt(identity$$1);
    } else {
      parcel$$0.writeInt(identityMap$$0.put(record$$1));
      parcel$$0.writeString(record$$1.date);
      HistoryItem$$Parcelable.write(record$$1.historyItem, parcel$$0, flags, identityMap$$0);
      parcel$$0.writeString(record$$1.sportId);
      parcel$$0.writeString(record$$1.type);
      parcel$$0.writeString(record$$1.value);
    }
  }

  public static pl.minerex.aktywna.models.Record read(Parcel parcel$$1, IdentityCollection identityMap$$2) {
    int identity$$0 = parcel$$1.readInt();
    if (identityMap$$2.containsKey(identity$$0)) {
      if (identityMap$$2.isReserved(identity$$0)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue." +
            "  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
        );
      }
      return identityMap$$2.get(identity$$0);
    }
    // The new Record is held under a reserved id before its fields are read. The final put then
    // files it under the id read from the parcel, so later references resolve to this instance.
    int reservation$$0 = identityMap$$2.reserve();
    pl.minerex.aktywna.models.Record record$$3 = new pl.minerex.aktywna.models.Record();
    identityMap$$2.put(reservation$$0, record$$3);
    // Fields are read in exactly the order write emits them: date, historyItem, sportId, type,
    // value. Changing one side alone shifts every later value.
    record$$3.date = parcel$$1.readString();
    record$$3.historyItem = HistoryItem$$Parcelable.read(parcel$$1, identityMap$$2);
    record$$3.sportId = parcel$$1.readString();
    record$$3.type = parcel$$1.readString();
    record$$3.value = parcel$$1.readString();
    identityMap$$2.put(identity$$0, record$$3);
    return record$$3;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public pl.minerex.aktywna.models.Record getParcel() {
    return record$$0;
  }

}
