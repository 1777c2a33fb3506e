/*
 * Copies a District into and out of an Android Parcel. writeToParcel and CREATOR each use a fresh
 * IdentityCollection, while the static read and write can share one collection across several
 * objects. Each district is stored as an int identity, followed the first time only by its name,
 * id and cityId.
 */
package pl.minerex.aktywna.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class District$$Parcelable implements Parcelable, ParcelWrapper<pl.minerex.aktywna.models.District> {

    public static final pl.minerex.aktywna.models.District$$Parcelable.Creator<pl.minerex.aktywna.models.District$$Parcelable> CREATOR = new Creator<pl.minerex.aktywna.models.District$$Parcelable>() {
        @Override
        public pl.minerex.aktywna.models.District$$Parcelable createFromParcel(Parcel parcel) {
            return new pl.minerex.aktywna.models.District$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public pl.minerex.aktywna.models.District$$Parcelable[] newArray(int size) {
            return new pl.minerex.aktywna.models.District$$Parcelable[size];
        }
    };
    private pl.minerex.aktywna.models.District district;

    public District$$Parcelable(pl.minerex.aktywna.models.District value) {
        district = value;
    }

    /**
     * The first int is the district's identity. A known identity returns the instance already
     * built. A reserved identity means that instance is still being built, so reading stops with
     * an exception.
     */
    public static pl.minerex.aktywna.models.District read(Parcel parcel, IdentityCollection parcelIdentityMap) {
        int identity = parcel.readInt();
        if (parcelIdentityMap.containsKey(identity)) {
            if (parcelIdentityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (pl.minerex.aktywna.models.District) parcelIdentityMap.get(identity);
        } else {
            // The new district is registered under a reserved slot before its fields are read,
            // then stored under its written identity. Later references to that identity then
            // return this object.
            int id = parcelIdentityMap.reserve();
            pl.minerex.aktywna.models.District district;
            district = new pl.minerex.aktywna.models.District();
            parcelIdentityMap.put(id, district);
            // The reads follow write's order: the name string, then id, then cityId. Swapping the
            // two ints would exchange district and city ids without any error.
            district.name = parcel.readString();
            district.id = parcel.readInt();
            district.cityId = parcel.readInt();
            parcelIdentityMap.put(identity, district);
            return district;
        }
    }

    /**
     * -1 from getKey marks a district not yet written with this collection. It then gets a new key
     * and its three fields; a district seen before gets only its key.
     */
    public static void write(pl.minerex.aktywna.models.District district, Parcel parcel, int flag, IdentityCollection parcelIdentityMap) {
        int id = parcelIdentityMap.getKey(district);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(parcelIdentityMap.put(district));
            parcel.writeString(district.name);
            parcel.writeInt(district.id);
            parcel.writeInt(district.cityId);
        }
    }

    @Override
    public pl.minerex.aktywna.models.District getParcel() {
        return district;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        // The collection is created per call, so identity sharing covers only this one write.
        write(district, parcel, flag, new IdentityCollection());
    }
}
