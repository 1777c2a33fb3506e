/*
 * Moves a ResearchQuestion and its answer list through an Android Parcel. write emits an identity
 * id and the question text, then the answer count followed by each answer through
 * ResearchAnswer$$Parcelable. It ends with marketResearchId, id and type, and read consumes the
 * same sequence in the same order. One IdentityCollection is threaded through the question and all
 * its answers, so a shared object is written once and comes back as one instance.
 */
package pl.minerex.aktywna.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ResearchQuestion$$Parcelable
    implements Parcelable, ParcelWrapper<pl.minerex.aktywna.models.ResearchQuestion>
{

  private pl.minerex.aktywna.models.ResearchQuestion researchQuestion$$0;

  public static final Parcelable.Creator<ResearchQuestion$$Parcelable> CREATOR
      = new Parcelable.Creator<ResearchQuestion$$Parcelable>() {
    public ResearchQuestion$$Parcelable createFromParcel(Parcel parcel) {
      return new ResearchQuestion$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public ResearchQuestion$$Parcelable[] newArray(int size) {
      return new ResearchQuestion$$Parcelable[size];
    }
  };

  public ResearchQuestion$$Parcelable(pl.minerex.aktywna.models.ResearchQuestion researchQuestion$$2) {
    researchQuestion$$0 = researchQuestion$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(researchQuestion$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(pl.minerex.aktywna.models.ResearchQuestion researchQuestion$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
    int identity$$1 = identityMap$$0.getKey(researchQuestion$$1);
    if (identity$$1 != -1) {
      parcel$$0.writeInt(identity$$1);
    } else {
      parcel$$0.writeInt(identityMap$$0.put(researchQuestion$$1));
      parcel$$0.writeString(researchQuestion$$1.question);
      // A null list is written as count -1 and an empty list as 0, so read can tell them apart and
      // restore null or an empty list.
      if (researchQuestion$$1.answers == null) {
        parcel$$0.writeInt(-1);
      } else {
        // The count goes first so read knows how many entries to consume; for example, a list of 2
        // writes 2 and then two answer records.
        parcel$$0.writeInt(researchQuestion$$1.answers.size());
        for (pl.minerex.aktywna.models.ResearchAnswer answer$$0 : researchQuestion$$1.answers) {
          ResearchAnswer$$Parcelable.write(answer$$0, parcel$$0, flags, identityMap$$0);
        }
      }
      parcel$$0.writeInt(researchQuestion$$1.marketResearchId);
      parcel$$0.writeInt(researchQuestion$$1.id);
      parcel$$0.writeInt(researchQuestion$$1.type);
    }
  }

  public static pl.minerex.aktywna.models.ResearchQuestion read(Parcel parcel$$1, IdentityCollection identityMap$$2) {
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
    int reservation$$0 = identityMap$$2.reserve();
    pl.minerex.aktywna.models.ResearchQuestion researchQuestion$$3 = new pl.minerex.aktywna.models.ResearchQuestion();
    // The question is registered before its answers are read, so the identity map already holds it
    // while the nested reads run.
    identityMap$$2.put(reservation$$0, researchQuestion$$3);
    researchQuestion$$3.question = parcel$$1.readString();
    ArrayList<pl.minerex.aktywna.models.ResearchAnswer> answer$$2;
    int count$$0 = parcel$$1.readInt();
    // Any negative count, not only -1, gives a null list.
    if (count$$0 < 0) {
      answer$$2 = null;
    } else {
      // Each answer read advances the parcel, so the int fields that follow are read only after
      // every answer is consumed.
      answer$$2 = new ArrayList<pl.minerex.aktywna.models.ResearchAnswer>(count$$0);
      for (int i$$0 = 0; i$$0 < count$$0; i$$0++) {
        answer$$2.add(ResearchAnswer$$Parcelable.read(parcel$$1, identityMap$$2));
      }
    }
    researchQuestion$$3.answers = answer$$2;
    researchQuestion$$3.marketResearchId = parcel$$1.readInt();
    researchQuestion$$3.id = parcel$$1.readInt();
    researchQuestion$$3.type = parcel$$1.readInt();
    // The final put files the finished question under the id the writer sent, so later references
    // to that id get this instance.
    identityMap$$2.put(identity$$0, researchQuestion$$3);
    return researchQuestion$$3;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public pl.minerex.aktywna.models.ResearchQuestion getParcel() {
    return researchQuestion$$0;
  }

}
