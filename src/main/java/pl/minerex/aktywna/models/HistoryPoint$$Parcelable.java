/*
 * Carries a HistoryPoint through an Android Parcel by writing its fields in one fixed order and
 * reading them back in that same order. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and pass it to the static write and read methods. Those two methods share a
 * numbering scheme: the first time an object appears, its key is written followed by its fields,
 * and a later repeat of that object writes only its key. getParcel returns the point that was
 * wrapped or rebuilt.
 */
package pl.minerex.aktywna.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HistoryPoint$$Parcelable
    implements Parcelable, ParcelWrapper<HistoryPoint>
{

    /**
     * The wrapped point, set once by the constructor, which does not check it for null.
     */
    private HistoryPoint historyPoint$$0;
    public static final Parcelable.Creator<HistoryPoint$$Parcelable> CREATOR = new Parcelable.Creator<HistoryPoint$$Parcelable>()
    {

        public HistoryPoint$$Parcelable createFromParcel(Parcel parcel)
        {
            // Each top-level unparcel gets its own identity map, so keys from one parcel never
            // resolve to objects from another.
            return new HistoryPoint$$Parcelable(HistoryPoint$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public HistoryPoint$$Parcelable[] newArray(int i)
        {
            return new HistoryPoint$$Parcelable[i];
        }

    }
;

    public HistoryPoint$$Parcelable(HistoryPoint historypoint)
    {
        historyPoint$$0 = historypoint;
    }

    public int describeContents()
    {
        return 0;
    }

    public HistoryPoint getParcel()
    {
        return historyPoint$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(historyPoint$$0, parcel, i, new IdentityCollection());
    }

    public static HistoryPoint read(Parcel parcel, IdentityCollection parcelidentitymap)
    {
        // This is the key that write put first: either a key already seen in this parcel, or a new
        // one that is followed by the point's fields.
        int i = parcel.readInt();
        int j;
        if(parcelidentitymap.containsKey(i))
        {
            // A reserved key belongs to an object that is still being built, so meeting it again
            // means a reference back into that object, and the read cannot finish.
            if(parcelidentitymap.isReserved(i))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (HistoryPoint)parcelidentitymap.get(i);
            }
        }
        // The slot is reserved and the empty instance is stored before any fields are read, so the
        // key is claimed while the fields are being filled in.
        j = parcelidentitymap.reserve();
        HistoryPoint historypoint = new HistoryPoint();
        parcelidentitymap.put(j, historypoint);
        historypoint.realmSet$date(parcel.readString());
        historypoint.realmSet$activityId(parcel.readString());
        historypoint.realmSet$altitude(parcel.readString());
        historypoint.realmSet$pointId(parcel.readString());
        historypoint.realmSet$latitude(parcel.readString());
        historypoint.realmSet$accuracy(parcel.readString());
        // The null marker pairs with write: -1 means autopause is null, and any other value is
        // followed by the int itself.
        if(parcel.readInt() < 0)
        {
            historypoint.realmSet$autopause(null);
        } else
        {

            historypoint.realmSet$autopause(Integer.valueOf(parcel.readInt()));
        }
        historypoint.realmSet$speed(parcel.readString());
        historypoint.realmSet$longitude(parcel.readString());
        // Registers the point under the key read from the parcel, so a later repeat of that key
        // returns this same instance instead of a copy.
        parcelidentitymap.put(i, historypoint);
        return historypoint;
    }

    public static void write(HistoryPoint historypoint, Parcel parcel, int i, IdentityCollection parcelidentitymap)
    {
        // getKey returns -1 when this object has not yet been written to the current parcel.
        int j = parcelidentitymap.getKey(historypoint);
        if(j != -1)
        {
            parcel.writeInt(j);
        } else
        {
            // The new key goes first so read can match it; the fields after it must keep the order
            // read expects: date, activityId, altitude, pointId, latitude, accuracy, autopause,
            // speed, longitude.
            parcel.writeInt(parcelidentitymap.put(historypoint));
            parcel.writeString(historypoint.realmGet$date());
            parcel.writeString(historypoint.realmGet$activityId());
            parcel.writeString(historypoint.realmGet$altitude());
            parcel.writeString(historypoint.realmGet$pointId());
            parcel.writeString(historypoint.realmGet$latitude());
            parcel.writeString(historypoint.realmGet$accuracy());
            if(historypoint.realmGet$autopause() == null)
            {
                parcel.writeInt(-1);
            } else
            {
                // The 1 is only a non-null marker; read checks just that it is not negative.
                parcel.writeInt(1);
                parcel.writeInt(((Integer)historypoint.realmGet$autopause()).intValue());
            }
            parcel.writeString(historypoint.realmGet$speed());
            parcel.writeString(historypoint.realmGet$longitude());
            return;
        }
    }
}
