/*
 * Lets a City travel through an Android Parcel with the Parceler library: writeToParcel calls
 * write, and the CREATOR calls read, each with a fresh IdentityCollection. write and read must
 * handle the fields in the same order and with the same encodings, because the Parcel holds only a
 * flat run of values with no names. The identity map lets an instance that appears twice in one
 * parcel be written once and rebuilt as one shared object.
 */
package pl.minerex.aktywna.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
* Parcelable support for City.
 */
public class City$$Parcelable
            implements Parcelable, ParcelWrapper<City>
{

  private City city$$0;

  public  City$$Parcelable(City  city$$2) {
    city$$0 = city$$2;
  }

  @Override
  public City getParcel() {
    return city$$0;
  }

  
  /**
   * Reads the identity key first. A key already in the map returns the City built earlier; a key
   * that is still only reserved means the object would contain itself before it is finished, so
   * reading stops with an exception.
   */
  public static City read(Parcel parcel$$0, IdentityCollection identityMap$$0)
{
    int int$$0 = parcel$$0.readInt();
    if (identityMap$$0 .containsKey(int$$0)) {
        if (identityMap$$0 .isReserved(int$$0)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        return ((City) identityMap$$0 .get(int$$0));
    }
    // A slot is reserved and filled with the new, still empty City before its fields are read, so
    // a back-reference later in this parcel resolves to it. The finished object is then stored
    // again under the key read from the parcel.
    int int$$1 = identityMap$$0 .reserve();
    City city$$1 = new City();
    identityMap$$0 .put(int$$1, city$$1);
    // A nullable Integer takes two ints: a negative marker means null and nothing follows it,
    // otherwise the value comes next. So -1 reads as null, and 1 followed by 7 reads as 7.
    Integer integer$$0 = ((parcel$$0 .readInt() < 0)?null:parcel$$0 .readInt());
    city$$1 .numberOfCityGames = integer$$0;
    Integer integer$$1 = ((parcel$$0 .readInt() < 0)?null:parcel$$0 .readInt());
    city$$1 .numberOfRoutes = integer$$1;
    String string$$0 = parcel$$0 .readString();
    city$$1 .img = string$$0;
    String string$$1 = parcel$$0 .readString();
    city$$1 .latitude = string$$1;
    String string$$2 = parcel$$0 .readString();
    city$$1 .name = string$$2;
    String string$$3 = parcel$$0 .readString();
    city$$1 .voivodeship = string$$3;
    int int$$2 = parcel$$0 .readInt();
    city$$1 .id = int$$2;
    int int$$3 = parcel$$0 .readInt();
    city$$1 .cityId = int$$3;
    String string$$4 = parcel$$0 .readString();
    city$$1 .email = string$$4;
    String string$$5 = parcel$$0 .readString();
    city$$1 .population = string$$5;
    String string$$6 = parcel$$0 .readString();
    city$$1 .longitude = string$$6;
    City city$$0 = city$$1;
    identityMap$$0 .put(int$$0, city$$0);
    return city$$0;
}

  public static void write(City city$$3, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$1)
{
    // getKey gives -1 for an object not yet written. For an object already written, only its key
    // goes out, and read turns that key back into the same instance.
    int int$$4 = identityMap$$1 .getKey(city$$3);
    if (int$$4 != -1) {
        parcel$$1 .writeInt(int$$4);
    } else {
        parcel$$1 .writeInt(identityMap$$1 .put(city$$3));
        if (city$$3 .numberOfCityGames == null) {
            parcel$$1 .writeInt(-1);
        } else {
            parcel$$1 .writeInt(1);
            parcel$$1 .writeInt(city$$3 .numberOfCityGames);
        }
        if (city$$3 .numberOfRoutes == null) {
            parcel$$1 .writeInt(-1);
        } else {
            parcel$$1 .writeInt(1);
            parcel$$1 .writeInt(city$$3 .numberOfRoutes);
        }
        parcel$$1 .writeString(city$$3 .img);
        parcel$$1 .writeString(city$$3 .latitude);
        parcel$$1 .writeString(city$$3 .name);
        parcel$$1 .writeString(city$$3 .voivodeship);
        parcel$$1 .writeInt(city$$3 .id);
        parcel$$1 .writeInt(city$$3 .cityId);
        parcel$$1 .writeString(city$$3 .email);
        parcel$$1 .writeString(city$$3 .population);
        parcel$$1 .writeString(city$$3 .longitude);
    }
}

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$2, int flags$$1) {
    write(city$$0, parcel$$2, flags$$1, new IdentityCollection());
  }

  
  public final static Creator<City$$Parcelable > CREATOR = new Creator<City$$Parcelable >() {


    @Override
    public City$$Parcelable  createFromParcel(Parcel parcel$$3) {
      return new City$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public City$$Parcelable [] newArray(int size) {
      return new City$$Parcelable [size];
    }
}
;

}
