/*
 * Copies a CityGameControlPoint into and out of an Android Parcel field by field. writeToParcel
 * and CREATOR each start a fresh IdentityCollection and hand off to the static write and read
 * methods. Other wrappers can call those same methods with a shared collection, so an instance
 * written twice comes back as one instance. Each object is stored as an int identity, followed the
 * first time only by its six fields in a fixed order that read must mirror. The transient
 * isVisible and isAchieved flags are not written, so they come back with their default value of
 * false.
 */
package pl.minerex.aktywna.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CityGameControlPoint$$Parcelable implements Parcelable, ParcelWrapper<pl.minerex.aktywna.models.CityGameControlPoint> {

    public static final pl.minerex.aktywna.models.CityGameControlPoint$$Parcelable.Creator<pl.minerex.aktywna.models.CityGameControlPoint$$Parcelable> CREATOR = new Creator<pl.minerex.aktywna.models.CityGameControlPoint$$Parcelable>() {
        @Override
        public pl.minerex.aktywna.models.CityGameControlPoint$$Parcelable createFromParcel(Parcel parcel) {
            return new pl.minerex.aktywna.models.CityGameControlPoint$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public pl.minerex.aktywna.models.CityGameControlPoint$$Parcelable[] newArray(int size) {
            return new pl.minerex.aktywna.models.CityGameControlPoint$$Parcelable[size];
        }
    };
    private pl.minerex.aktywna.models.CityGameControlPoint cityGameControlPoint;

    public CityGameControlPoint$$Parcelable(pl.minerex.aktywna.models.CityGameControlPoint point) {
        cityGameControlPoint = point;
    }

    /**
     * Reads the identity int first. An identity already in the map returns the instance read
     * earlier, so shared references stay shared. A reserved identity means that object is still
     * being built, so reading stops with an exception.
     */
    public static pl.minerex.aktywna.models.CityGameControlPoint read(Parcel parcel, IdentityCollection parcelIdentityMap) {
        int identity = parcel.readInt();
        if (parcelIdentityMap.containsKey(identity)) {
            if (parcelIdentityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (pl.minerex.aktywna.models.CityGameControlPoint) parcelIdentityMap.get(identity);
        } else {
            // The empty instance is stored under a reserved slot before its fields are read, so it
            // is registered while it is being built. The final put under the written identity lets
            // later references to that identity resolve to this same object.
            int id = parcelIdentityMap.reserve();
            pl.minerex.aktywna.models.CityGameControlPoint cityGameControlPoint;
            cityGameControlPoint = new pl.minerex.aktywna.models.CityGameControlPoint();
            parcelIdentityMap.put(id, cityGameControlPoint);
            // The read order must match write exactly: latitude, name, cityGameId, controlPointId,
            // userControlPointId, longitude. Swapping two string reads would silently put values
            // into the wrong fields.
            cityGameControlPoint.latitude = parcel.readDouble();
            cityGameControlPoint.name = parcel.readString();
            cityGameControlPoint.cityGameId = parcel.readString();
            cityGameControlPoint.controlPointId = parcel.readString();
            cityGameControlPoint.userControlPointId = parcel.readString();
            cityGameControlPoint.longitude = parcel.readDouble();
            parcelIdentityMap.put(identity, cityGameControlPoint);
            return cityGameControlPoint;
        }
    }

    /**
     * getKey returns -1 for an object not yet written with this collection. In that case the key
     * returned by put is written, followed by all fields; otherwise only the key is written.
     * Example: writing one point twice with the same collection produces its key plus six fields,
     * then just the key.
     */
    public static void write(pl.minerex.aktywna.models.CityGameControlPoint cityGameControlPoint, Parcel parcel, int flag, IdentityCollection parcelIdentityMap) {
        int id = parcelIdentityMap.getKey(cityGameControlPoint);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(parcelIdentityMap.put(cityGameControlPoint));
            parcel.writeDouble(cityGameControlPoint.latitude);
            parcel.writeString(cityGameControlPoint.name);
            parcel.writeString(cityGameControlPoint.cityGameId);
            parcel.writeString(cityGameControlPoint.controlPointId);
            parcel.writeString(cityGameControlPoint.userControlPointId);
            parcel.writeDouble(cityGameControlPoint.longitude);
        }
    }

    @Override
    public pl.minerex.aktywna.models.CityGameControlPoint getParcel() {
        return cityGameControlPoint;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        // A new IdentityCollection on each call means identity sharing only spans this one write.
        write(cityGameControlPoint, parcel, flag, new IdentityCollection());
    }
}
