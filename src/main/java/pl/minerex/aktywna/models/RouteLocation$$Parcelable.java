/*
 * Writes a RouteLocation into a Parcel and reads it back; its only data is the point, which is
 * passed to RoutePoint$$Parcelable together with the same IdentityCollection. Each instance is
 * preceded by an int id, so a location that appears twice in one pass is written in full once and
 * afterwards as that id alone. writeToParcel and CREATOR each begin a new identity collection, so
 * sharing is tracked only within a single parcel.
 */
package pl.minerex.aktywna.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

public class RouteLocation$$Parcelable implements Parcelable, ParcelWrapper {
    private RouteLocation routeLocation;

    public RouteLocation$$Parcelable(RouteLocation routeLocation) {
        this.routeLocation = routeLocation;
    }

    @Override
    public RouteLocation getParcel() {
        return routeLocation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parent, int flags) {
        write(routeLocation, parent, flags, new IdentityCollection());
    }

    /**
     * If the location already has an id in this pass, that id alone is written; otherwise a fresh
     * id is written, then the nested point with its own id and fields.
     */
    public static void write(RouteLocation routeLocation, Parcel parent, int flags, IdentityCollection identity) {
        int mixinId = identity.getKey(routeLocation);
        if (mixinId != -1) {
            parent.writeInt(mixinId);
        } else {
            parent.writeInt(identity.put(routeLocation));
            RoutePoint$$Parcelable.write(routeLocation.point, parent, flags, identity);
        }
    }

    public static final Creator<RouteLocation$$Parcelable> CREATOR = new Creator<RouteLocation$$Parcelable>() {
        @Override
        public RouteLocation$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new RouteLocation$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public RouteLocation$$Parcelable[] newArray(int size) {
            return new RouteLocation$$Parcelable[size];
        }
    };

    /**
     * Mirrors write: an id already finished returns the existing instance; a reserved one means a
     * self-reference during construction and aborts.
     */
    public static RouteLocation read(Parcel parcel, IdentityCollection identity) {
        int mixinId = parcel.readInt();

        if (identity.containsKey(mixinId)) {
            if (identity.isReserved(mixinId)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (RouteLocation) identity.get(mixinId);
        }

        // Registering the new instance under a reserved key before reading the nested point is
        // what makes a loop back to it detectable.
        int mixinId0 = identity.reserve();

        RouteLocation routeLocation = new RouteLocation();
        identity.put(mixinId0, routeLocation);
        routeLocation.point = RoutePoint$$Parcelable.read(parcel, identity);
        // Storing under the stream id lets later references to that id resolve to this same
        // location.
        identity.put(mixinId, routeLocation);
        return routeLocation;
    }
}
