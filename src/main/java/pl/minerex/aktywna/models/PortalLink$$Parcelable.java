/*
 * Lets a PortalLink pass through an Android Parcel. writeToParcel and the static write record an
 * identity int for the link, and createFromParcel and read turn that int back into a PortalLink.
 * The first time an identity appears a new PortalLink is built, and later appearances reuse it.
 * Each top-level write or read starts its own IdentityCollection, so identities are matched only
 * within a single parcel operation.
 */
package pl.minerex.aktywna.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for PortalLink. The link has no fields, so only its identity is written.
 */
public class PortalLink$$Parcelable implements Parcelable, ParcelWrapper<pl.minerex.aktywna.models.PortalLink> {

    public static final pl.minerex.aktywna.models.PortalLink$$Parcelable.Creator<pl.minerex.aktywna.models.PortalLink$$Parcelable> CREATOR = new Creator<pl.minerex.aktywna.models.PortalLink$$Parcelable>() {
        @Override
        public pl.minerex.aktywna.models.PortalLink$$Parcelable createFromParcel(Parcel parcel) {
            return new pl.minerex.aktywna.models.PortalLink$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public pl.minerex.aktywna.models.PortalLink$$Parcelable[] newArray(int size) {
            return new pl.minerex.aktywna.models.PortalLink$$Parcelable[size];
        }
    };
    private pl.minerex.aktywna.models.PortalLink portalLink;

    public PortalLink$$Parcelable(pl.minerex.aktywna.models.PortalLink value) {
        portalLink = value;
    }

    /**
     * The leading int is an identity. A known identity returns the instance already built from
     * this parcel. Otherwise the fields follow in the order write puts them.
     */
    public static pl.minerex.aktywna.models.PortalLink read(Parcel parcel, IdentityCollection parcelIdentityMap) {
        int identity = parcel.readInt();
        if (parcelIdentityMap.containsKey(identity)) {
            // A reserved identity marks an instance whose construction has started but not
            // finished. Meeting it again means an object refers to itself while it is still being
            // built.
            if (parcelIdentityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (pl.minerex.aktywna.models.PortalLink) parcelIdentityMap.get(identity);
        } else {
            // The slot is reserved and then filled at once, so the reservation never outlives this
            // call. Storing the link under the incoming identity as well lets a later read of the
            // same int return this instance.
            int id = parcelIdentityMap.reserve();
            pl.minerex.aktywna.models.PortalLink portalLink;
            portalLink = new pl.minerex.aktywna.models.PortalLink();
            parcelIdentityMap.put(id, portalLink);
            parcelIdentityMap.put(identity, portalLink);
            return portalLink;
        }
    }

    public static void write(pl.minerex.aktywna.models.PortalLink portalLink, Parcel parcel, int flag, IdentityCollection parcelIdentityMap) {
        int id = parcelIdentityMap.getKey(portalLink);
        // getKey yields -1 for a link not yet in this collection. Otherwise the link was already
        // written, and only its existing key is written again.
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(parcelIdentityMap.put(portalLink));
        }
    }

    @Override
    public pl.minerex.aktywna.models.PortalLink getParcel() {
        return portalLink;
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        write(portalLink, parcel, flag, new IdentityCollection());
    }
}
