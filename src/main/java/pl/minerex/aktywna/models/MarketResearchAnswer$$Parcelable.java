/*
 * Carries a MarketResearchAnswer across an Android Parcel by writing its question id, answer and
 * answersIds in one fixed order and reading them back in that order. writeToParcel and the CREATOR
 * each start a new IdentityCollection and pass it to the static write and read, which can also be
 * called with a shared collection. Within one collection an object is written in full only once.
 * Later references write just its identity int, and read hands back the instance already built for
 * that identity.
 */
package pl.minerex.aktywna.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

public class MarketResearchAnswer$$Parcelable
    implements Parcelable, ParcelWrapper<MarketResearchAnswer> {

  private MarketResearchAnswer marketResearchAnswer$$0;

  public static final Parcelable.Creator<MarketResearchAnswer$$Parcelable> CREATOR = new Creator<MarketResearchAnswer$$Parcelable>() {
    public MarketResearchAnswer$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new MarketResearchAnswer$$Parcelable(
          read(parcel$$2, new IdentityCollection()));
    }

    public MarketResearchAnswer$$Parcelable[] newArray(int size) {
      return new MarketResearchAnswer$$Parcelable[size];
    }
  };

  public MarketResearchAnswer$$Parcelable(MarketResearchAnswer marketResearchAnswer$$2) {
    marketResearchAnswer$$0 = marketResearchAnswer$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(marketResearchAnswer$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * getKey gives -1 for an object not yet in the collection, so put assigns its identity, which is
   * written before the fields. The field order here must match read, or every later value is read
   * into the wrong field.
   */
  public static void write(MarketResearchAnswer marketResearchAnswer$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identitySet$$0) {
    int identity$$0 = identitySet$$0.getKey(marketResearchAnswer$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      identity$$0 = identitySet$$0.put(marketResearchAnswer$$1);
      parcel$$1.writeInt(identity$$0);
      parcel$$1.writeInt(marketResearchAnswer$$1.questionId);
      parcel$$1.writeString(marketResearchAnswer$$1.answer);
      parcel$$1.writeString(marketResearchAnswer$$1.answersIds);
    }
  }

  /**
   * An identity that is still reserved means its object is still being built, so the read throws
   * rather than return it half-filled.
   */
  public static MarketResearchAnswer read(Parcel parcel$$2, IdentityCollection identitySet$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identitySet$$1.containsKey(identity$$1)) {
      if (identitySet$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (MarketResearchAnswer)identitySet$$1.get(identity$$1);
    }
    int key$$2 = identitySet$$1.reserve();
    MarketResearchAnswer marketResearchAnswer$$4 = new MarketResearchAnswer();
    identitySet$$1.put(key$$2,marketResearchAnswer$$4);
    marketResearchAnswer$$4.questionId = parcel$$2.readInt();
    marketResearchAnswer$$4.answer = parcel$$2.readString();
    marketResearchAnswer$$4.answersIds = parcel$$2.readString();
    identitySet$$1.put(identity$$1,marketResearchAnswer$$4);
    return marketResearchAnswer$$4;
  }

  @Override
  public MarketResearchAnswer getParcel() {
    return marketResearchAnswer$$0;
  }

}
