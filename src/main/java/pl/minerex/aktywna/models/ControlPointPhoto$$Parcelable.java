/*
 * Copies a ControlPointPhoto into and out of an Android Parcel field by field. writeToParcel and
 * CREATOR each start a fresh IdentityCollection and hand off to the static write and read methods.
 * Other wrappers can call those methods with a shared collection, so repeated references to one
 * photo come back as one object. Each photo is stored as an int identity, followed the first time
 * only by its six string fields in an order that read must follow exactly.
 */
package pl.minerex.aktywna.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ControlPointPhoto$$Parcelable implements Parcelable, ParcelWrapper<pl.minerex.aktywna.models.ControlPointPhoto> {

    public static final pl.minerex.aktywna.models.ControlPointPhoto$$Parcelable.Creator<pl.minerex.aktywna.models.ControlPointPhoto$$Parcelable> CREATOR = new Creator<pl.minerex.aktywna.models.ControlPointPhoto$$Parcelable>() {
        @Override
        public pl.minerex.aktywna.models.ControlPointPhoto$$Parcelable createFromParcel(Parcel parcel) {
            return new pl.minerex.aktywna.models.ControlPointPhoto$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public pl.minerex.aktywna.models.ControlPointPhoto$$Parcelable[] newArray(int size) {
            return new pl.minerex.aktywna.models.ControlPointPhoto$$Parcelable[size];
        }
    };
    private pl.minerex.aktywna.models.ControlPointPhoto controlPointPhoto;

    public ControlPointPhoto$$Parcelable(pl.minerex.aktywna.models.ControlPointPhoto photo) {
        controlPointPhoto = photo;
    }

    /**
     * The leading int is the photo's identity. If the map already holds it, the earlier instance
     * is returned unchanged. If it is only reserved, the object is still under construction and
     * reading fails with an exception.
     */
    public static pl.minerex.aktywna.models.ControlPointPhoto read(Parcel parcel, IdentityCollection parcelIdentityMap) {
        int identity = parcel.readInt();
        if (parcelIdentityMap.containsKey(identity)) {
            if (parcelIdentityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (pl.minerex.aktywna.models.ControlPointPhoto) parcelIdentityMap.get(identity);
        } else {
            // The slot is reserved and the empty photo registered before any field is read. The
            // later put under the written identity is what lets repeated references resolve to
            // this instance.
            int id = parcelIdentityMap.reserve();
            pl.minerex.aktywna.models.ControlPointPhoto controlPointPhoto;
            controlPointPhoto = new pl.minerex.aktywna.models.ControlPointPhoto();
            parcelIdentityMap.put(id, controlPointPhoto);
            // The read order is date, firstName, lastName, imageUrl, id, thumbnailUrl, exactly as
            // write emits them. Because all six are strings, a mismatch would not fail; it would
            // only swap values between fields.
            controlPointPhoto.date = parcel.readString();
            controlPointPhoto.firstName = parcel.readString();
            controlPointPhoto.lastName = parcel.readString();
            controlPointPhoto.imageUrl = parcel.readString();
            controlPointPhoto.id = parcel.readString();
            controlPointPhoto.thumbnailUrl = parcel.readString();
            parcelIdentityMap.put(identity, controlPointPhoto);
            return controlPointPhoto;
        }
    }

    /**
     * A key of -1 from getKey means the photo has not been written with this collection yet. Then
     * its new key and all six strings follow; otherwise only the existing key is written.
     */
    public static void write(pl.minerex.aktywna.models.ControlPointPhoto controlPointPhoto, Parcel parcel, int flag, IdentityCollection parcelIdentityMap) {
        int id = parcelIdentityMap.getKey(controlPointPhoto);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(parcelIdentityMap.put(controlPointPhoto));
            parcel.writeString(controlPointPhoto.date);
            parcel.writeString(controlPointPhoto.firstName);
            parcel.writeString(controlPointPhoto.lastName);
            parcel.writeString(controlPointPhoto.imageUrl);
            parcel.writeString(controlPointPhoto.id);
            parcel.writeString(controlPointPhoto.thumbnailUrl);
        }
    }

    @Override
    public pl.minerex.aktywna.models.ControlPointPhoto getParcel() {
        return controlPointPhoto;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        // Each call uses its own IdentityCollection, so identity sharing does not reach past this
        // single write.
        write(controlPointPhoto, parcel, flag, new IdentityCollection());
    }
}
