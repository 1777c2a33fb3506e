/*
 * Wraps a RankingMode so that it can travel in a Parcel, stored as an identity number followed by
 * the enum constant's name. An IdentityCollection shared across one write or read pass lets a
 * value that has already been written be stored as just its identity. read turns that identity
 * back into the instance recorded earlier.
 */
package pl.minerex.aktywna.other;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RankingMode$$Parcelable implements Parcelable, ParcelWrapper {
    private RankingMode rankingMode$$0;

    public static final Parcelable.Creator<RankingMode$$Parcelable> CREATOR = new Parcelable.Creator<RankingMode$$Parcelable>() {
        public RankingMode$$Parcelable createFromParcel(Parcel parcel) {
            return new RankingMode$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public RankingMode$$Parcelable[] newArray(int size) {
            return new RankingMode$$Parcelable[size];
        }
    };

    public RankingMode$$Parcelable(RankingMode rankingMode$$2) {
        rankingMode$$0 = rankingMode$$2;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(rankingMode$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Reads the identity first and, if it is already known, returns the earlier instance.
     * Otherwise it reads the name and resolves it with Enum.valueOf; a null name gives null, and
     * an unknown name makes valueOf throw IllegalArgumentException. A reserved identity means the
     * instance is still being built, so reading stops with an exception.
     */
    public static RankingMode read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (RankingMode) identityMap.get(identity);
        }
        String enumName = parcel.readString();
        RankingMode instance = enumName == null ? null : (RankingMode)(Enum.valueOf(RankingMode.class, enumName));
        identityMap.put(identity, instance);
        return instance;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * If the value is already in the map (getKey returns -1 when it is not), only its identity is
     * written. Otherwise the value is registered, and its new identity is written followed by the
     * name, or null for a null value.
     */
    public static void write(RankingMode rankingMode$$0, Parcel parcel, int i, IdentityCollection identityMap) {
        int identity = identityMap.getKey(rankingMode$$0);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(rankingMode$$0));
        parcel.writeString(rankingMode$$0 == null ? null : rankingMode$$0.name());
    }

    public RankingMode getParcel() {
        return rankingMode$$0;
    }
}
