/*
 * Moves a HelpCategory through an Android Parcel as an int identity, followed by its id and name
 * the first time an instance is written. read and write share one IdentityCollection per parcel,
 * so an instance written twice comes back as one object; CREATOR and writeToParcel each start a
 * new collection. The int id and the string name must be read in the order they are written.
 */
package pl.minerex.aktywna.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for HelpCategory. It carries id and name.
 */
public class HelpCategory$$Parcelable implements Parcelable, ParcelWrapper<pl.minerex.aktywna.models.HelpCategory> {

    /**
     * The platform calls this to unpack the parcel; read resolves identities against the new
     * collection made here.
     */
    public static final pl.minerex.aktywna.models.HelpCategory$$Parcelable.Creator<pl.minerex.aktywna.models.HelpCategory$$Parcelable> CREATOR = new Creator<pl.minerex.aktywna.models.HelpCategory$$Parcelable>() {
        @Override
        public pl.minerex.aktywna.models.HelpCategory$$Parcelable createFromParcel(Parcel parcel) {
            return new pl.minerex.aktywna.models.HelpCategory$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public pl.minerex.aktywna.models.HelpCategory$$Parcelable[] newArray(int size) {
            return new pl.minerex.aktywna.models.HelpCategory$$Parcelable[size];
        }
    };
    private pl.minerex.aktywna.models.HelpCategory helpCategory;

    public HelpCategory$$Parcelable(pl.minerex.aktywna.models.HelpCategory value) {
        helpCategory = value;
    }

    /**
     * The leading int is an identity. A known identity returns the instance already built from
     * this parcel. Otherwise the fields follow in the order write puts them.
     */
    public static pl.minerex.aktywna.models.HelpCategory read(Parcel parcel, IdentityCollection parcelIdentityMap) {
        int identity = parcel.readInt();
        if (parcelIdentityMap.containsKey(identity)) {
            if (parcelIdentityMap.isReserved(identity)) {
                // An identity that is known but still only reserved belongs to an instance whose
                // read has not finished, so the read throws rather than return a half-built
                // category.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (pl.minerex.aktywna.models.HelpCategory) parcelIdentityMap.get(identity);
        } else {
            int id = parcelIdentityMap.reserve();
            pl.minerex.aktywna.models.HelpCategory helpCategory;
            helpCategory = new pl.minerex.aktywna.models.HelpCategory();
            parcelIdentityMap.put(id, helpCategory);
            // id is a primitive int, so it travels without a null marker; name may be null and
            // comes back null.
            helpCategory.id = parcel.readInt();
            helpCategory.name = parcel.readString();
            parcelIdentityMap.put(identity, helpCategory);
            return helpCategory;
        }
    }

    /**
     * A repeat instance is written as its identity int alone. The field order must stay in step
     * with read.
     */
    public static void write(pl.minerex.aktywna.models.HelpCategory helpCategory, Parcel parcel, int flag, IdentityCollection parcelIdentityMap) {
        int id = parcelIdentityMap.getKey(helpCategory);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            // put assigns the next identity and returns it, so the identity precedes the fields
            // exactly as read expects.
            parcel.writeInt(parcelIdentityMap.put(helpCategory));
            parcel.writeInt(helpCategory.id);
            parcel.writeString(helpCategory.name);
        }
    }

    @Override
    public pl.minerex.aktywna.models.HelpCategory getParcel() {
        return helpCategory;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        write(helpCategory, parcel, flag, new IdentityCollection());
    }
}
