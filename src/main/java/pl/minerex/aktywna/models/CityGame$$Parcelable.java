/*
 * Carries a CityGame through an Android Parcel: writeToParcel hands the wrapped game to write, and
 * the CREATOR rebuilds it with read, each call using a fresh IdentityCollection. Nested sports,
 * control points and route points are written and read by their own Parcelable classes with the
 * same identity map. An instance shared between lists is therefore stored once and comes back as
 * one object. The fields go in a fixed order that read repeats exactly. mainColor is not among
 * them, so it comes back as 0 after a round trip.
 */
package pl.minerex.aktywna.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
* Parcelable support for CityGame.
 */
public class CityGame$$Parcelable
            implements Parcelable, ParcelWrapper<CityGame>
{

  private CityGame cityGame$$7;

  public  CityGame$$Parcelable(CityGame  cityGame$$9) {
    cityGame$$7 = cityGame$$9;
  }

  @Override
  public CityGame getParcel() {
    return cityGame$$7;
  }

  
  /**
   * A key seen before returns the game already built. A key that is still only reserved means the
   * game would contain itself before it is finished, so reading stops with an exception.
   */
  public static CityGame read(Parcel parcel$$7, IdentityCollection identityMap$$7)
{
    int int$$15 = parcel$$7.readInt();
    if (identityMap$$7 .containsKey(int$$15)) {
        if (identityMap$$7 .isReserved(int$$15)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        return ((CityGame) identityMap$$7 .get(int$$15));
    }
    // Reserving and storing the empty game first lets nested elements that refer back to it
    // resolve to this same object.
    int int$$16 = identityMap$$7 .reserve();
    CityGame cityGame$$8 = new CityGame();
    identityMap$$7 .put(int$$16, cityGame$$8);
    boolean boolean$$0 = false;
    boolean boolean$$1 = false;
    boolean boolean$$2 = false;
    boolean boolean$$3 = false;
    ArrayList<Sport> arrayList$$0 = null;
    // A list arrives as its size followed by that many elements, and a negative size stands for a
    // null list. Null and empty therefore stay distinct: -1 gives null, 0 gives an empty
    // ArrayList.
    int int$$17 = parcel$$7 .readInt();
    if (int$$17 < 0) {
        arrayList$$0 = null;
    } else {
        arrayList$$0 = new ArrayList<Sport>(int$$17);
        for (int int$$18 = 0; (int$$18 < int$$17); int$$18 ++) {
            arrayList$$0 .add(((Sport) Sport$$Parcelable.read(parcel$$7, identityMap$$7)));
        }
    }
    cityGame$$8 .sports = arrayList$$0;
    float float$$0 = parcel$$7 .readFloat();
    cityGame$$8 .distance = float$$0;
    // Booleans travel as ints, and only exactly 1 reads as true.
    if (parcel$$7 .readInt() == 1) {
        boolean$$0 = true;
    } else {
        boolean$$0 = false;
    }
    cityGame$$8 .hidden = boolean$$0;
    if (parcel$$7 .readInt() == 1) {
        boolean$$1 = true;
    } else {
        boolean$$1 = false;
    }
    cityGame$$8 .active = boolean$$1;
    if (parcel$$7 .readInt() == 1) {
        boolean$$2 = true;
    } else {
        boolean$$2 = false;
    }
    cityGame$$8 .finished = boolean$$2;
    if (parcel$$7 .readInt() == 1) {
        boolean$$3 = true;
    } else {
        boolean$$3 = false;
    }
    cityGame$$8 .inGame = boolean$$3;
    String string$$11 = parcel$$7 .readString();
    cityGame$$8 .title = string$$11;
    ArrayList<CityGameControlPoint> arrayList$$1 = null;
    int int$$19 = parcel$$7 .readInt();
    if (int$$19 < 0) {
        arrayList$$1 = null;
    } else {
        arrayList$$1 = new ArrayList<CityGameControlPoint>(int$$19);
        for (int int$$20 = 0; (int$$20 < int$$19); int$$20 ++) {
            arrayList$$1 .add(((CityGameControlPoint) CityGameControlPoint$$Parcelable.read(parcel$$7, identityMap$$7)));
        }
    }
    cityGame$$8 .controlPoints = arrayList$$1;
    String string$$12 = parcel$$7 .readString();
    cityGame$$8 .onlyPoints = string$$12;
    ArrayList<RouteLocation> arrayList$$2 = null;
    int int$$21 = parcel$$7 .readInt();
    if (int$$21 < 0) {
        arrayList$$2 = null;
    } else {
        arrayList$$2 = new ArrayList<RouteLocation>(int$$21);
        for (int int$$22 = 0; (int$$22 < int$$21); int$$22 ++) {
            arrayList$$2 .add(((RouteLocation) RouteLocation$$Parcelable.read(parcel$$7, identityMap$$7)));
        }
    }
    cityGame$$8 .points = arrayList$$2;
    String string$$13 = parcel$$7 .readString();
    cityGame$$8 .cityGameUserId = string$$13;
    String string$$14 = parcel$$7 .readString();
    cityGame$$8 .imageUrl = string$$14;
    String string$$15 = parcel$$7 .readString();
    cityGame$$8 .gameDescription = string$$15;
    String string$$16 = parcel$$7 .readString();
    cityGame$$8 .id = string$$16;
    String string$$17 = parcel$$7 .readString();
    cityGame$$8 .thumbnailUrl = string$$17;
    String string$$18 = parcel$$7 .readString();
    cityGame$$8 .finishedDate = string$$18;
    // The finished game is also stored under the key read from the parcel, which is the key later
    // references in the same parcel carry.
    CityGame cityGame$$6 = cityGame$$8;
    identityMap$$7 .put(int$$15, cityGame$$6);
    return cityGame$$6;
}

  /**
   * Writes the identity key, then stops for a game already written to this parcel; otherwise it
   * writes every field in the order read expects.
   */
  public static void write(CityGame cityGame$$10, Parcel parcel$$8, int flags$$7, IdentityCollection identityMap$$8)
{
    int int$$23 = identityMap$$8 .getKey(cityGame$$10);
    if (int$$23 != -1) {
        parcel$$8 .writeInt(int$$23);
    } else {
        parcel$$8 .writeInt(identityMap$$8 .put(cityGame$$10));
        if (cityGame$$10 .sports == null) {
            parcel$$8 .writeInt(-1);
        } else {
            // Each element is written with the shared flags and identity map, so a Sport already
            // in this parcel goes out as just its key.
            parcel$$8 .writeInt(cityGame$$10 .sports .size());
            for (Sport sport$$0 : cityGame$$10 .sports) {
                Sport$$Parcelable.write(sport$$0, parcel$$8, flags$$7, identityMap$$8);
            }
        }
        parcel$$8 .writeFloat(cityGame$$10 .distance);
        parcel$$8 .writeInt((cityGame$$10 .hidden)?1:0);
        parcel$$8 .writeInt((cityGame$$10 .active)?1:0);
        parcel$$8 .writeInt((cityGame$$10 .finished)?1:0);
        parcel$$8 .writeInt((cityGame$$10 .inGame)?1:0);
        parcel$$8 .writeString(cityGame$$10 .title);
        if (cityGame$$10 .controlPoints == null) {
            parcel$$8 .writeInt(-1);
        } else {
            parcel$$8 .writeInt(cityGame$$10 .controlPoints .size());
            for (CityGameControlPoint cityGameControlPoint$$0 : cityGame$$10 .controlPoints) {
                CityGameControlPoint$$Parcelable.write(cityGameControlPoint$$0, parcel$$8, flags$$7, identityMap$$8);
            }
        }
        // onlyPoints is written as a string between two lists; moving it would shift every later
        // value that read takes.
        parcel$$8 .writeString(cityGame$$10 .onlyPoints);
        if (cityGame$$10 .points == null) {
            parcel$$8 .writeInt(-1);
        } else {
            parcel$$8 .writeInt(cityGame$$10 .points .size());
            for (RouteLocation routeLocation$$0 : cityGame$$10 .points) {
                RouteLocation$$Parcelable.write(routeLocation$$0, parcel$$8, flags$$7, identityMap$$8);
            }
        }
        parcel$$8 .writeString(cityGame$$10 .cityGameUserId);
        parcel$$8 .writeString(cityGame$$10 .imageUrl);
        parcel$$8 .writeString(cityGame$$10 .gameDescription);
        parcel$$8 .writeString(cityGame$$10 .id);
        parcel$$8 .writeString(cityGame$$10 .thumbnailUrl);
        parcel$$8 .writeString(cityGame$$10 .finishedDate);
    }
}

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$9, int flags$$8) {
    write(cityGame$$7, parcel$$9, flags$$8, new IdentityCollection());
  }

  
  public final static Creator<CityGame$$Parcelable > CREATOR = new Creator<CityGame$$Parcelable >() {


    @Override
    public CityGame$$Parcelable  createFromParcel(Parcel parcel$$10) {
      return new CityGame$$Parcelable(read(parcel$$10, new IdentityCollection()));
    }

    @Override
    public CityGame$$Parcelable [] newArray(int size) {
      return new CityGame$$Parcelable [size];
    }
}
;

}
