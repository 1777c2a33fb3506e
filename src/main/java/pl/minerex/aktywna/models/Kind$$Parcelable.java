/*
 * Carries a Kind through an Android Parcel as its name, id and default flag, in that order. It
 * uses the same identity scheme as the other wrappers. Each write sends a key first; the first
 * time an object appears, its fields follow the key, and a repeat sends only the key. read
 * rebuilds the Kind from those same values in the same order.
 */
package pl.minerex.aktywna.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Kind$$Parcelable
    implements Parcelable, ParcelWrapper<Kind>
{

    private Kind kind$$0;
    public static final android.os.Parcelable.Creator<Kind$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Kind$$Parcelable>()
    {

        public Kind$$Parcelable createFromParcel(Parcel parcel)
        {
            // Each top-level unparcel uses its own fresh identity map.
            return new Kind$$Parcelable(Kind$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Kind$$Parcelable[] newArray(int i)
        {
            return new Kind$$Parcelable[i];
        }

    }
;

    public Kind$$Parcelable(Kind kind1)
    {
        kind$$0 = kind1;
    }

    public int describeContents()
    {
        return 0;
    }

    public Kind getParcel()
    {
        return kind$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(kind$$0, parcel, i, new IdentityCollection());
    }

    public static Kind read(Parcel parcel, IdentityCollection parcelidentitymap)
    {
        int i = parcel.readInt();
        int j;
        if(parcelidentitymap.containsKey(i))
        {
            // A reserved key marks an object that is still under construction, so meeting it again
            // means an instance loop.
            if(parcelidentitymap.isReserved(i))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (Kind)parcelidentitymap.get(i);
            }
        }
        // The empty Kind is stored under a reserved slot before its fields are read.
        j = parcelidentitymap.reserve();
        Kind kind1 = new Kind();
        parcelidentitymap.put(j, kind1);
        kind1.name = parcel.readString();
        kind1.id = parcel.readInt();
        // Read as true only when the int is 1; write sends exactly 1 or 0.
        kind1.isDefaultKind = parcel.readInt() == 1;
        // Registers the object under the parcel's key so later repeats resolve to this instance.
        parcelidentitymap.put(i, kind1);
        return kind1;
    }

    public static void write(Kind kind1, Parcel parcel, int i, IdentityCollection parcelidentitymap)
    {
        // getKey returns -1 for an object not yet written in this parcel.
        int j = parcelidentitymap.getKey(kind1);
        if(j != -1)
        {
            parcel.writeInt(j);
        } else
        {
            // The new key comes first, followed by name, id and flag, which is the order read
            // consumes them.
            parcel.writeInt(parcelidentitymap.put(kind1));
            parcel.writeString(kind1.name);
            parcel.writeInt(kind1.id);
            int k;
            if(kind1.isDefaultKind)
                k = 1;
            else
                k = 0;
            parcel.writeInt(k);
            return;
        }
    }
}
