/*
 * Writes a SplitTime into a Parcel and reads it back with the same IdentityCollection id scheme as
 * the other helpers: a first occurrence writes a new id and then the fields, and a repeat writes
 * only the id. Booleans travel as int 1 or 0 and are restored by comparing with 1. The field order
 * showSlowestIcon, distance, paceProgress, pace, time, showFastestIcon is shared by write and read
 * and must change on both sides together.
 */
package pl.minerex.aktywna.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

public class SplitTime$$Parcelable implements Parcelable, ParcelWrapper<SplitTime> {
    private SplitTime splitTime;

    public SplitTime$$Parcelable(SplitTime splitTime) {
        this.splitTime = splitTime;
    }

    @Override
    public SplitTime getParcel() {
        return splitTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parent, int flags) {
        write(splitTime, parent, flags, new IdentityCollection());
    }

    /**
     * When getKey returns an id other than -1, the split was already written in this pass and only
     * that id goes out.
     */
    public static void write(SplitTime splitTime, Parcel parent, int flags, IdentityCollection identity) {
        int mixinId = identity.getKey(splitTime);
        if (mixinId != -1) {
            parent.writeInt(mixinId);
        } else {
            parent.writeInt(identity.put(splitTime));
            // true is written as 1 and false as 0 because the flags travel as ints.
            parent.writeInt(splitTime.showSlowestIcon ? 1 : 0);
            parent.writeFloat(splitTime.distance);
            parent.writeFloat(splitTime.paceProgress);
            parent.writeFloat(splitTime.pace);
            parent.writeLong(splitTime.time);
            parent.writeInt(splitTime.showFastestIcon ? 1 : 0);
        }
    }

    public static final Creator<SplitTime$$Parcelable> CREATOR = new Creator<SplitTime$$Parcelable>() {
        @Override
        public SplitTime$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new SplitTime$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public SplitTime$$Parcelable[] newArray(int size) {
            return new SplitTime$$Parcelable[size];
        }
    };

    /**
     * An id already finished returns the shared instance, and one only reserved means a loop and
     * aborts; otherwise the fields are read in write's order.
     */
    public static SplitTime read(Parcel parcel, IdentityCollection identity) {
        int mixinId = parcel.readInt();

        if (identity.containsKey(mixinId)) {
            if (identity.isReserved(mixinId)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (SplitTime) identity.get(mixinId);
        }

        // The new SplitTime is registered under a reserved key before its fields are read.
        int mixinId0 = identity.reserve();

        SplitTime splitTime = new SplitTime();
        identity.put(mixinId0, splitTime);
        // Any int other than 1 reads back as false.
        splitTime.showSlowestIcon = parcel.readInt() == 1;
        splitTime.distance = parcel.readFloat();
        splitTime.paceProgress = parcel.readFloat();
        splitTime.pace = parcel.readFloat();
        splitTime.time = parcel.readLong();
        splitTime.showFastestIcon = parcel.readInt() == 1;
        // Storing under the stream id lets later references to that id return this same split.
        identity.put(mixinId, splitTime);
        return splitTime;
    }
}
