/*
 * Carries a HistoryItem through an Android Parcel as ten strings written and read in one fixed
 * order. An integer identity comes first, so an item repeated within one pass is written once and
 * read back as the same instance. writeToParcel and CREATOR each begin with a fresh
 * IdentityCollection and delegate to the static write and read.
 */
package pl.minerex.aktywna.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HistoryItem$$Parcelable
    implements Parcelable, ParcelWrapper
{

    private pl.minerex.aktywna.models.HistoryItem historyItem;

    public final static Parcelable.Creator<HistoryItem$$Parcelable> CREATOR = new Creator<HistoryItem$$Parcelable>() {


        @Override
        public HistoryItem$$Parcelable createFromParcel(Parcel parcel) {
            return new HistoryItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public HistoryItem$$Parcelable[] newArray(int size) {
            return new HistoryItem$$Parcelable[size] ;
        }

    }
    ;

    public HistoryItem$$Parcelable(pl.minerex.aktywna.models.HistoryItem historyItem) {
        this.historyItem = historyItem;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(historyItem, parcel, flags, new IdentityCollection());
    }

    public static pl.minerex.aktywna.models.HistoryItem read(Parcel parcel, IdentityCollection identityMap) {
        // An identity already in the map returns the instance read before; a key that is only
        // reserved aborts with ParcelerRuntimeException.
        int identity = parcel .readInt();
        pl.minerex.aktywna.models.HistoryItem result;
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            result = ((pl.minerex.aktywna.models.HistoryItem) identityMap .get(identity));
        } else {
            // The empty item is registered under a reservation before its fields are filled. The
            // string order here must match write exactly, or each field would receive its
            // neighbour's value.
            int reservation = identityMap.reserve();
            pl.minerex.aktywna.models.HistoryItem historyItem = new pl.minerex.aktywna.models.HistoryItem();
            identityMap .put(reservation, historyItem);
            historyItem .beginDate = parcel .readString();
            historyItem .sportId = parcel .readString();
            historyItem .distance = parcel .readString();
            historyItem .endDate = parcel .readString();
            historyItem .historyId = parcel .readString();
            historyItem .finished = parcel .readString();
            historyItem .time = parcel .readString();
            historyItem .calories = parcel .readString();
            historyItem .userId = parcel .readString();
            historyItem .avgSpeed = parcel .readString();
            result = historyItem;
            // Stored under the parcel identity so later references in this pass resolve to it.
            identityMap .put(identity, result);
        }
        return result;
    }

    public static void write(pl.minerex.aktywna.models.HistoryItem historyItem, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this item is seen for the first time in this pass, so the full record follows
        // the new identity.
        int identity = identityMap .getKey(historyItem);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            // selected is not written, so an item read back starts with its initializer value,
            // false.
            parcel .writeInt(identityMap .put(historyItem));
            parcel .writeString(historyItem .beginDate);
            parcel .writeString(historyItem .sportId);
            parcel .writeString(historyItem .distance);
            parcel .writeString(historyItem .endDate);
            parcel .writeString(historyItem .historyId);
            parcel .writeString(historyItem .finished);
            parcel .writeString(historyItem .time);
            parcel .writeString(historyItem .calories);
            parcel .writeString(historyItem .userId);
            parcel .writeString(historyItem .avgSpeed);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public pl.minerex.aktywna.models.HistoryItem getParcel() {
        return historyItem;
    }

}
