/*
 * Copies an EventDetails, together with its list of PortalLink objects, into and out of an Android
 * Parcel. writeToParcel and CREATOR each start one IdentityCollection and pass it down to
 * PortalLink$$Parcelable for every link. As a result, a link that occurs more than once in the
 * list is written in full once and comes back as a single shared instance. Each event is stored as
 * an identity int, then eight strings, then a list size and the links.
 */
package pl.minerex.aktywna.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EventDetails$$Parcelable implements Parcelable, ParcelWrapper<pl.minerex.aktywna.models.EventDetails> {

    public static final pl.minerex.aktywna.models.EventDetails$$Parcelable.Creator<pl.minerex.aktywna.models.EventDetails$$Parcelable> CREATOR = new Creator<pl.minerex.aktywna.models.EventDetails$$Parcelable>() {
        @Override
        public pl.minerex.aktywna.models.EventDetails$$Parcelable createFromParcel(Parcel parcel) {
            return new pl.minerex.aktywna.models.EventDetails$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public pl.minerex.aktywna.models.EventDetails$$Parcelable[] newArray(int size) {
            return new pl.minerex.aktywna.models.EventDetails$$Parcelable[size];
        }
    };
    private pl.minerex.aktywna.models.EventDetails eventDetails;

    public EventDetails$$Parcelable(pl.minerex.aktywna.models.EventDetails details) {
        eventDetails = details;
    }

    /**
     * Starts with the event's identity. An identity already read returns the earlier instance. A
     * reserved one means the event is still being built further up the call, so reading stops with
     * an exception.
     */
    public static pl.minerex.aktywna.models.EventDetails read(Parcel parcel, IdentityCollection parcelIdentityMap) {
        int identity = parcel.readInt();
        if (parcelIdentityMap.containsKey(identity)) {
            if (parcelIdentityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (pl.minerex.aktywna.models.EventDetails) parcelIdentityMap.get(identity);
        } else {
            // The empty event is registered under a reserved slot before its fields and links are
            // read. The final put under the written identity maps later references to this
            // instance.
            int id = parcelIdentityMap.reserve();
            pl.minerex.aktywna.models.EventDetails eventDetails;
            eventDetails = new pl.minerex.aktywna.models.EventDetails();
            parcelIdentityMap.put(id, eventDetails);
            // The eight strings are read in write's order: date, b4link, imageUrl, link, showMode,
            // id, text, title. Any change must be made on both sides, since a swap would go
            // unnoticed.
            eventDetails.date = parcel.readString();
            eventDetails.b4link = parcel.readString();
            eventDetails.imageUrl = parcel.readString();
            eventDetails.link = parcel.readString();
            eventDetails.showMode = parcel.readString();
            eventDetails.id = parcel.readString();
            eventDetails.text = parcel.readString();
            eventDetails.title = parcel.readString();
            int size = parcel.readInt();
            // a negative size marks a null list
            ArrayList<pl.minerex.aktywna.models.PortalLink> list = (size < 0) ? null : new ArrayList(size);
            // Each link is read with the same identity map as the event, so a link stored once in
            // full and later by key resolves to the same object. With size 0 the loop is skipped
            // and an empty list is kept.
            for (int i = 0; i < size; ++i) {
                pl.minerex.aktywna.models.PortalLink portalLink;
                portalLink = pl.minerex.aktywna.models.PortalLink$$Parcelable.read(parcel, parcelIdentityMap);
                list.add(portalLink);
            }
            eventDetails.portalLinks = list;
            parcelIdentityMap.put(identity, eventDetails);
            return eventDetails;
        }
    }

    /**
     * When getKey returns -1, the event is new to this collection: its key, strings and links are
     * written. Otherwise only its key is written.
     */
    public static void write(pl.minerex.aktywna.models.EventDetails eventDetails, Parcel parcel, int flag, IdentityCollection parcelIdentityMap) {
        int id = parcelIdentityMap.getKey(eventDetails);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(parcelIdentityMap.put(eventDetails));
            parcel.writeString(eventDetails.date);
            parcel.writeString(eventDetails.b4link);
            parcel.writeString(eventDetails.imageUrl);
            parcel.writeString(eventDetails.link);
            parcel.writeString(eventDetails.showMode);
            parcel.writeString(eventDetails.id);
            parcel.writeString(eventDetails.text);
            parcel.writeString(eventDetails.title);
            // Null writes -1, while an empty list writes 0 and reads back as an empty list, so
            // null and empty stay distinct. Example: two links write 2 followed by each link's own
            // encoding.
            if (eventDetails.portalLinks == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(eventDetails.portalLinks.size());
                for (pl.minerex.aktywna.models.PortalLink portalLink : eventDetails.portalLinks) {
                    pl.minerex.aktywna.models.PortalLink$$Parcelable.write(portalLink, parcel, flag, parcelIdentityMap);
                }
            }
        }
    }

    @Override
    public pl.minerex.aktywna.models.EventDetails getParcel() {
        return eventDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        // A fresh IdentityCollection per call limits identity sharing to this event and its links.
        write(eventDetails, parcel, flag, new IdentityCollection());
    }
}
