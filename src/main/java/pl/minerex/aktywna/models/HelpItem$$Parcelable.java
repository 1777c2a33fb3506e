/*
 * Parcels a HelpItem together with its tree of connected articles. It writes the nullable vote
 * flag, description, id, tag and title, then passes each article through the same write call. The
 * static write and read share one IdentityCollection across the whole recursion. An article
 * reached twice is therefore written in full once and afterwards only as its identity, and reading
 * returns the same instance for each repeat. Write and read must consume fields in the same order,
 * because the parcel is an untagged sequence.
 */
package pl.minerex.aktywna.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HelpItem$$Parcelable
    implements Parcelable, ParcelWrapper
{

    private pl.minerex.aktywna.models.HelpItem helpItem;

    public final static Parcelable.Creator<HelpItem$$Parcelable> CREATOR = new Creator<HelpItem$$Parcelable>() {


        @Override
        public HelpItem$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh map for each unparcel keeps identities local to this parcel.
            return new HelpItem$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public HelpItem$$Parcelable[] newArray(int size) {
            return new HelpItem$$Parcelable[size] ;
        }

    }
    ;

    public HelpItem$$Parcelable(pl.minerex.aktywna.models.HelpItem helpItem) {
        this.helpItem = helpItem;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(helpItem, parcel, flags, new IdentityCollection());
    }

    public static pl.minerex.aktywna.models.HelpItem read(Parcel parcel, IdentityCollection identityMap) {
        // The identity written by write; a known, fully registered identity returns the earlier
        // instance instead of reading a new record.
        int identity = parcel .readInt();
        pl.minerex.aktywna.models.HelpItem result;
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            result = ((pl.minerex.aktywna.models.HelpItem) identityMap .get(identity));
        } else {
            // The new item is registered before its articles are read, so nested reads sharing the
            // map can find it while it is being filled.
            int reservation = identityMap.reserve();
            pl.minerex.aktywna.models.HelpItem helpItem = new pl.minerex.aktywna.models.HelpItem();
            identityMap .put(reservation, helpItem);
            Boolean voteExists;
            // Presence int: a negative value means null, otherwise a second int holds the value.
            // So null is sent as -1, false as 1 then 0, and true as 1 then 1.
            if (parcel .readInt() < 0) {
                voteExists = null;
            } else {
                voteExists = parcel .readInt() == 1;
            }
            helpItem .voteExists = voteExists;
            helpItem .description = parcel .readString();
            helpItem .id = parcel .readInt();
            helpItem .tag = parcel .readString();
            helpItem .title = parcel .readString();
            // A negative size restores a null list; each entry is a full nested read using the
            // same identity map.
            int articlesSize = parcel .readInt();
            List<pl.minerex.aktywna.models.HelpItem> articles;
            if (articlesSize < 0) {
                articles = null;
            } else {
                articles = new ArrayList<pl.minerex.aktywna.models.HelpItem>(articlesSize);
                for (int index = 0; index < articlesSize; index++) {
                    articles .add(read(parcel, identityMap));
                }
            }
            helpItem .connectedArticles = articles;
            result = helpItem;
            identityMap .put(identity, result);
        }
        return result;
    }

    public static void write(pl.minerex.aktywna.models.HelpItem helpItem, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this item has not been written in this pass; a repeat writes only its identity.
        int identity = identityMap .getKey(helpItem);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap .put(helpItem));
            // Writing -1 alone for null keeps voted() false after a round trip, while false is
            // sent as 1 then 0.
            if (helpItem .voteExists == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeInt(helpItem .voteExists?1 :0);
            }
            parcel .writeString(helpItem .description);
            parcel .writeInt(helpItem .id);
            parcel .writeString(helpItem .tag);
            parcel .writeString(helpItem .title);
            if (helpItem .connectedArticles == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(helpItem .connectedArticles .size());
                Iterator<pl.minerex.aktywna.models.HelpItem> iterator = helpItem .connectedArticles .iterator();
                while (iterator .hasNext()) {
                    pl.minerex.aktywna.models.HelpItem article = iterator .next();
                    // The recursion shares identityMap, so an article linked from several items is
                    // serialized in full only once.
                    write(article, parcel, flags, identityMap);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public pl.minerex.aktywna.models.HelpItem getParcel() {
        return helpItem;
    }

}
