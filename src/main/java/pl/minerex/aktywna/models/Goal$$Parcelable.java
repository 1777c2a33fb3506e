/*
 * Wraps a Goal so it can travel in an Android Parcel. Its twelve parcelled fields are written as a
 * flat run of ints, doubles and strings and read back in the same order. writeToParcel and CREATOR
 * each start a fresh IdentityCollection and pass it to the static write and read. Those tag each
 * Goal with an integer identity, so an instance already seen in the same pass is written as its
 * identity alone and read back as the same object. The field order in write and read must stay in
 * lockstep, because the parcel carries no field names.
 */
package pl.minerex.aktywna.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Goal$$Parcelable
    implements Parcelable, ParcelWrapper
{

    /**
     * The wrapped instance, assigned only by the constructor and returned unchanged by getParcel.
     */
    private pl.minerex.aktywna.models.Goal goal;

    public final static Parcelable.Creator<Goal$$Parcelable> CREATOR = new Creator<Goal$$Parcelable>() {


        @Override
        public Goal$$Parcelable createFromParcel(Parcel parcel) {
            // Each unparcel starts with an empty identity map, so identities only mean something
            // within one parcel.
            return new Goal$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Goal$$Parcelable[] newArray(int size) {
            return new Goal$$Parcelable[size] ;
        }

    }
    ;

    public Goal$$Parcelable(pl.minerex.aktywna.models.Goal goal) {
        this.goal = goal;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(goal, parcel, flags, new IdentityCollection());
    }

    public static pl.minerex.aktywna.models.Goal read(Parcel parcel, IdentityCollection identityMap) {
        // The leading int is the identity assigned by write; if the map already holds it, this
        // Goal was read earlier in the same pass.
        int identity = parcel .readInt();
        pl.minerex.aktywna.models.Goal result;
        if (identityMap.containsKey(identity)) {
            // A key that is only reserved is treated as an instance loop and aborts reading with
            // ParcelerRuntimeException.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            result = ((pl.minerex.aktywna.models.Goal) identityMap .get(identity));
        } else {
            // The new instance is registered under a reservation before any field is read, so the
            // map already holds it while the rest of the record is consumed.
            int reservation = identityMap.reserve();
            pl.minerex.aktywna.models.Goal goal = new pl.minerex.aktywna.models.Goal();
            identityMap .put(reservation, goal);
            goal .mine = (parcel .readInt() == 1);
            goal .firstName = parcel .readString();
            goal .lastName = parcel .readString();
            goal .createdDate = parcel .readString();
            // A size of -1 marks a null list, and any negative count yields null while zero yields
            // an empty list. Each element is a presence int followed, when that int is not
            // negative, by the value: ints 2, 1, 3, -1 read back as [3, null].
            int sportsSize = parcel .readInt();
            ArrayList<Integer> sports;
            if (sportsSize < 0) {
                sports = null;
            } else {
                sports = new ArrayList<Integer>(sportsSize);
                for (int index = 0; index < sportsSize; index++) {
                    Integer sportId;
                    if (parcel .readInt() < 0) {
                        sportId = null;
                    } else {
                        sportId = parcel .readInt();
                    }
                    sports .add(sportId);
                }
            }
            goal .sports = sports;
            goal .achieved = (parcel .readInt() == 1);
            goal .progress = parcel .readDouble();
            goal .inOneActivity = parcel .readInt();
            goal .id = parcel .readInt();
            goal .type = parcel .readInt();
            goal .userId = parcel .readInt();
            goal .value = parcel .readDouble();
            result = goal;
            // Recorded under the identity read from the parcel, so later references in this pass
            // resolve to this instance.
            identityMap .put(identity, result);
        }
        return result;
    }

    public static void write(pl.minerex.aktywna.models.Goal goal, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this Goal has not been written in the current pass; otherwise only its identity
        // is written and read will reuse the earlier instance.
        int identity = identityMap .getKey(goal);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            // put assigns the identity that prefixes the full record. showNameLabel is not
            // written, so a Goal that is read back gets its initializer value, true.
            parcel .writeInt(identityMap .put(goal));
            parcel .writeInt(goal .mine ?1 :0);
            parcel .writeString(goal .firstName);
            parcel .writeString(goal .lastName);
            parcel .writeString(goal .createdDate);
            if (goal .sports == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(goal .sports .size());
                Iterator<Integer> iterator = goal .sports .iterator();
                while (iterator .hasNext()) {
                    Integer sportId = iterator .next();
                    if (sportId == null) {
                        parcel .writeInt(-1);
                    } else {
                        parcel .writeInt(1);
                        parcel .writeInt(sportId);
                    }
                }
            }
            parcel .writeInt(goal .achieved ?1 :0);
            parcel .writeDouble(goal .progress);
            parcel .writeInt(goal .inOneActivity);
            parcel .writeInt(goal .id);
            parcel .writeInt(goal .type);
            parcel .writeInt(goal .userId);
            parcel .writeDouble(goal .value);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public pl.minerex.aktywna.models.Goal getParcel() {
        return goal;
    }

}
