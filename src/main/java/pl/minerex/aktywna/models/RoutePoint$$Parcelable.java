/*
 * Writes a RoutePoint into a Parcel as an id followed by address, latitude and longitude, and
 * reads them back in that same order. Within one pass the IdentityCollection makes a repeated
 * point cost only its id, and on reading that id returns the instance already built. writeToParcel
 * and CREATOR each start a fresh collection. Both RouteLocation$$Parcelable and Route$$Parcelable
 * reach this class through its static write and read.
 */
package pl.minerex.aktywna.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

public class RoutePoint$$Parcelable implements Parcelable, ParcelWrapper {
    private RoutePoint routePoint;

    public RoutePoint$$Parcelable(RoutePoint routePoint) {
        this.routePoint = routePoint;
    }

    @Override
    public RoutePoint getParcel() {
        return routePoint;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parent, int flags) {
        write(routePoint, parent, flags, new IdentityCollection());
    }

    /**
     * getKey returns -1 for a point not yet written in this pass; any other value is its earlier
     * id and is written alone, with no fields after it.
     */
    public static void write(RoutePoint routePoint, Parcel parent, int flags, IdentityCollection identity) {
        int mixinId = identity.getKey(routePoint);
        if (mixinId != -1) {
            parent.writeInt(mixinId);
        } else {
            // The order address, latitude, longitude is the contract read depends on; changing one
            // side only would shift every value.
            parent.writeInt(identity.put(routePoint));
            parent.writeString(routePoint.address);
            parent.writeDouble(routePoint.latitude);
            parent.writeDouble(routePoint.longitude);
        }
    }

    public static final Creator<RoutePoint$$Parcelable> CREATOR = new Creator<RoutePoint$$Parcelable>() {
        @Override
        public RoutePoint$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new RoutePoint$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public RoutePoint$$Parcelable[] newArray(int size) {
            return new RoutePoint$$Parcelable[size];
        }
    };

    /**
     * The first int is the id; one already finished returns the shared instance, and one only
     * reserved means a loop and aborts.
     */
    public static RoutePoint read(Parcel parcel, IdentityCollection identity) {
        int mixinId = parcel.readInt();

        if (identity.containsKey(mixinId)) {
            if (identity.isReserved(mixinId)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (RoutePoint) identity.get(mixinId);
        }

        // The new instance is registered under a reserved key before its fields are read, then
        // under the stream id once complete.
        int mixinId0 = identity.reserve();

        RoutePoint routePoint = new RoutePoint();
        identity.put(mixinId0, routePoint);
        routePoint.address = parcel.readString();
        routePoint.latitude = parcel.readDouble();
        routePoint.longitude = parcel.readDouble();
        identity.put(mixinId, routePoint);
        return routePoint;
    }
}
