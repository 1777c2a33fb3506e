/*
 * Moves a ResearchAnswer through an Android Parcel. write stores an identity id, then img, id,
 * text, type and marketResearchQuestionId, and read restores them in that order into a new
 * ResearchAnswer. The IdentityCollection comes from the caller, so ResearchQuestion$$Parcelable
 * can put many answers in one parcel. An answer object repeated in its list is written once and
 * read back as one shared instance.
 */
package pl.minerex.aktywna.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ResearchAnswer$$Parcelable
    implements Parcelable, ParcelWrapper<pl.minerex.aktywna.models.ResearchAnswer>
{

  private pl.minerex.aktywna.models.ResearchAnswer researchAnswer$$0;

  /**
   * The platform uses CREATOR to rebuild the wrapper; each call starts a fresh IdentityCollection,
   * so ids from one parcel never mix with another.
   */
  public static final Parcelable.Creator<ResearchAnswer$$Parcelable> CREATOR
      = new Parcelable.Creator<ResearchAnswer$$Parcelable>() {
    public ResearchAnswer$$Parcelable createFromParcel(Parcel parcel) {
      return new ResearchAnswer$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public ResearchAnswer$$Parcelable[] newArray(int size) {
      return new ResearchAnswer$$Parcelable[size];
    }
  };

  public ResearchAnswer$$Parcelable(pl.minerex.aktywna.models.ResearchAnswer researchAnswer$$2) {
    researchAnswer$$0 = researchAnswer$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(researchAnswer$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(pl.minerex.aktywna.models.ResearchAnswer researchAnswer$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
    int identity$$1 = identityMap$$0.getKey(researchAnswer$$1);
    // An answer already written in this pass is sent as its id alone, and read maps that id back
    // to the stored instance.
    if (identity$$1 != -1) {
      parcel$$0.writeInt(identity$$1);
    } else {
      parcel$$0.writeInt(identityMap$$0.put(researchAnswer$$1));
      parcel$$0.writeString(researchAnswer$$1.img);
      // Only img and text can carry null, since Parcel strings allow it; the int fields always
      // carry a number.
      parcel$$0.writeInt(researchAnswer$$1.id);
      parcel$$0.writeString(researchAnswer$$1.text);
      parcel$$0.writeInt(researchAnswer$$1.type);
      parcel$$0.writeInt(researchAnswer$$1.marketResearchQuestionId);
    }
  }

  public static pl.minerex.aktywna.models.ResearchAnswer read(Parcel parcel$$1, IdentityCollection identityMap$$2) {
    int identity$$0 = parcel$$1.readInt();
    if (identityMap$$2.containsKey(identity$$0)) {
      if (identityMap$$2.isReserved(identity$$0)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue." +
            "  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
        );
      }
      // isReserved is true only for an id whose object is still being built. Returning it would
      // hand out an unfinished object, so read stops with an exception instead.
      return identityMap$$2.get(identity$$0);
    }
    int reservation$$0 = identityMap$$2.reserve();
    pl.minerex.aktywna.models.ResearchAnswer researchAnswer$$3 = new pl.minerex.aktywna.models.ResearchAnswer();
    identityMap$$2.put(reservation$$0, researchAnswer$$3);
    researchAnswer$$3.img = parcel$$1.readString();
    researchAnswer$$3.id = parcel$$1.readInt();
    researchAnswer$$3.text = parcel$$1.readString();
    researchAnswer$$3.type = parcel$$1.readInt();
    researchAnswer$$3.marketResearchQuestionId = parcel$$1.readInt();
    identityMap$$2.put(identity$$0, researchAnswer$$3);
    return researchAnswer$$3;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public pl.minerex.aktywna.models.ResearchAnswer getParcel() {
    return researchAnswer$$0;
  }

}
