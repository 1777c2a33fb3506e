/*
 * Flattens a Route into an Android Parcel and rebuilds it, field by field, in one fixed order
 * shared by write and read. writeToParcel and CREATOR each start a fresh IdentityCollection and
 * pass it down to the static write and read methods. Those methods hand it on to the Sport and
 * RouteLocation helpers, so an object met a second time in the same pass is written as its id
 * alone. Each object is preceded by an int id, and each list by its size or -1 for null. Any
 * change to the field order in write must be mirrored in read, or every later field is read from
 * the wrong position.
 */
package pl.minerex.aktywna.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

import java.util.ArrayList;
import java.util.List;

public class Route$$Parcelable implements Parcelable, ParcelWrapper {
    private Route route;

    public Route$$Parcelable(Route route) {
        this.route = route;
    }

    @Override
    public Route getParcel() {
        return route;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parent, int flags) {
        write(route, parent, flags, new IdentityCollection());
    }

    /**
     * When getKey finds the route already written in this pass (anything but -1), only that id is
     * emitted; otherwise put assigns a new id and the full field sequence follows it.
     */
    public static void write(Route route, Parcel parent, int flags, IdentityCollection identity) {
        int mixinId = identity.getKey(route);
        if (mixinId != -1) {
            parent.writeInt(mixinId);
        } else {
            parent.writeInt(identity.put(route));
            parent.writeString(route.routeId);
            // A size of -1 marks a null list so that read restores null; an empty list writes 0
            // and comes back as an empty list.
            if (route.sports == null) {
                parent.writeInt(-1);
            } else {
                parent.writeInt(route.sports.size());
                for (Sport sport : route.sports) {
                    Sport$$Parcelable.write(sport, parent, flags, identity);
                }
            }
            parent.writeDouble(route.distance);
            parent.writeDouble(route.averageRating);
            parent.writeString(route.name);
            parent.writeString(route.routeDescription);
            if (route.points == null) {
                parent.writeInt(-1);
            } else {
                parent.writeInt(route.points.size());
                for (RouteLocation routeLocation : route.points) {
                    RouteLocation$$Parcelable.write(routeLocation, parent, flags, identity);
                }
            }
            parent.writeString(route.thumbnailUrl);
        }
    }

    public static final Creator<Route$$Parcelable> CREATOR = new Creator<Route$$Parcelable>() {
        @Override
        public Route$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new Route$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Route$$Parcelable[] newArray(int size) {
            return new Route$$Parcelable[size];
        }
    };

    /**
     * The first int is the object's id; if the collection already holds a finished object under
     * it, that same instance is returned, so a route referenced twice in one parcel yields one
     * shared object.
     */
    public static Route read(Parcel parcel, IdentityCollection identity) {
        int mixinId = parcel.readInt();

        if (identity.containsKey(mixinId)) {
            // An id that is still only reserved means the route is being asked for again before
            // its own fields were finished, and reading stops with an exception.
            if (identity.isReserved(mixinId)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (Route) identity.get(mixinId);
        }

        // The new Route is registered under a reserved key before any nested Sport or
        // RouteLocation is read, so a nested reference back to it hits the reserved check above.
        int mixinId0 = identity.reserve();

        Route route = new Route();
        identity.put(mixinId0, route);
        route.routeId = parcel.readString();
        int sports_size = parcel.readInt();
        List<Sport> list_0;
        if (sports_size < 0) {
            list_0 = null;
        } else {
            list_0 = new ArrayList<Sport>(sports_size);
            for (int i = 0; i < sports_size; i++) {
                Sport sport = Sport$$Parcelable.read(parcel, identity);
                list_0.add(sport);
            }
        }
        route.sports = list_0;
        route.distance = parcel.readDouble();
        route.averageRating = parcel.readDouble();
        route.name = parcel.readString();
        route.routeDescription = parcel.readString();
        int points_size = parcel.readInt();
        List<RouteLocation> list_1;
        if (points_size < 0) {
            list_1 = null;
        } else {
            list_1 = new ArrayList<RouteLocation>(points_size);
            for (int i = 0; i < points_size; i++) {
                RouteLocation routeLocation = RouteLocation$$Parcelable.read(parcel, identity);
                list_1.add(routeLocation);
            }
        }
        route.points = list_1;
        route.thumbnailUrl = parcel.readString();
        // Storing the route under the id from the stream lets later occurrences of that id return
        // this instance.
        identity.put(mixinId, route);
        return route;
    }
}
