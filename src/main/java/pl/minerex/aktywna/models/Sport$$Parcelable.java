/*
 * Wraps a Sport so it can travel through an Android Parcel, writing and reading four of its fields
 * in one fixed order. The static write and read share an IdentityCollection: the first time an
 * object is met, a new key and its fields are written, and later occurrences write only that key,
 * so read can hand back the instance already built for it. The transient resource ID fields of
 * Sport are not written, so a Sport read back has them all at zero.
 */
package pl.minerex.aktywna.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

public class Sport$$Parcelable
    implements Parcelable, ParcelWrapper
{

  private Sport sport$$0;
  public static final Creator<Sport$$Parcelable> CREATOR = new Creator<Sport$$Parcelable>()
  {


    public Sport$$Parcelable createFromParcel(Parcel parcel)
    {
      return new Sport$$Parcelable(Sport$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public Sport$$Parcelable[] newArray(int size)
    {
      return new Sport$$Parcelable[size] ;
    }

  }
  ;

  public Sport$$Parcelable(Sport sport$$2)
  {
    sport$$0 = sport$$2;
  }

  public int describeContents()
  {
    return  0;
  }

  public void writeToParcel(Parcel parcel$$0, int flags)
  {
    write(sport$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Writes an existing key alone when the object was already written in this pass; otherwise it
   * writes a new key followed by the fields, with booleans as 1 or 0.
   */
  public static void write(Sport sport, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    int identity = identityMap.getKey(sport);
    if(-1 != identity)
    {
      parcel.writeInt(identity);
    }
     else
    {
      parcel.writeInt(identityMap.put(sport));
      // This field order must match read exactly, since the parcel carries values only and no
      // names.
      parcel.writeInt((sport.isCurrentlyActive ? 1 : 0));
      parcel.writeString(sport.name);
      parcel.writeInt(sport.id);
      parcel.writeInt((sport.isPreferred ? 1 : 0));
    }
  }


  public static Sport read(Parcel parcel$$1, IdentityCollection identityMap)
  {
    int identity = parcel$$1.readInt();
    // A key already present either points to a finished Sport, which is returned as is, or to one
    // still being built, which is reported as a loop.
    if(identityMap.containsKey(identity))
    {
      if(identityMap.isReserved(identity))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
       else
      {
        return (Sport)identityMap.get(identity);
      }
    }

    // The reserved slot marks the object as in progress until its fields are read; the final put
    // under the parcel's key then makes it available to later occurrences.
    int reservedIdentity = identityMap.reserve();
    Sport sport1$$0;
	sport1$$0 = new Sport();
    identityMap.put(reservedIdentity, sport1$$0);
    // Any stored value other than 1 reads back as false.
    sport1$$0.isCurrentlyActive = (parcel$$1.readInt() == 1);
    sport1$$0.name = parcel$$1.readString();
    sport1$$0.id = parcel$$1.readInt();
    sport1$$0.isPreferred = (parcel$$1.readInt() == 1);
    identityMap.put(identity, sport1$$0);
        return sport1$$0;
    
  }

  public Sport getParcel()
  {
    return sport$$0;
  }

}
