/*
 * Copies a ChallengeInvitation to and from an Android Parcel as eight strings in fixed order,
 * after an int identity taken from an IdentityCollection that write and read share for one parcel.
 * An instance met again in the same parcel is written as its identity alone and read back as the
 * same object. CREATOR and writeToParcel each begin with a new collection. read must take the
 * strings in exactly the order write puts them, since the parcel holds no field names.
 */
package pl.minerex.aktywna.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for ChallengeInvitation. It carries the ids and the texts shown in the list.
 */
public class ChallengeInvitation$$Parcelable implements Parcelable, ParcelWrapper<pl.minerex.aktywna.models.ChallengeInvitation> {

    /**
     * Rebuilds the wrapper from a parcel with a new IdentityCollection, since identities are
     * scoped to one parcel.
     */
    public static final pl.minerex.aktywna.models.ChallengeInvitation$$Parcelable.Creator<pl.minerex.aktywna.models.ChallengeInvitation$$Parcelable> CREATOR = new Creator<pl.minerex.aktywna.models.ChallengeInvitation$$Parcelable>() {
        @Override
        public pl.minerex.aktywna.models.ChallengeInvitation$$Parcelable createFromParcel(Parcel parcel) {
            return new pl.minerex.aktywna.models.ChallengeInvitation$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public pl.minerex.aktywna.models.ChallengeInvitation$$Parcelable[] newArray(int size) {
            return new pl.minerex.aktywna.models.ChallengeInvitation$$Parcelable[size];
        }
    };
    private pl.minerex.aktywna.models.ChallengeInvitation challengeInvitation;

    public ChallengeInvitation$$Parcelable(pl.minerex.aktywna.models.ChallengeInvitation value) {
        challengeInvitation = value;
    }

    /**
     * The leading int is an identity. A known identity returns the instance already built from
     * this parcel. Otherwise the fields follow in the order write puts them.
     */
    public static pl.minerex.aktywna.models.ChallengeInvitation read(Parcel parcel, IdentityCollection parcelIdentityMap) {
        int identity = parcel.readInt();
        if (parcelIdentityMap.containsKey(identity)) {
            if (parcelIdentityMap.isReserved(identity)) {
                // An identity that is known but still only reserved belongs to an instance whose
                // read has not finished, so the read stops with an exception rather than return
                // it.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (pl.minerex.aktywna.models.ChallengeInvitation) parcelIdentityMap.get(identity);
        } else {
            int id = parcelIdentityMap.reserve();
            pl.minerex.aktywna.models.ChallengeInvitation challengeInvitation;
            challengeInvitation = new pl.minerex.aktywna.models.ChallengeInvitation();
            // Registered under the reserved key before any field is read; after the fields it is
            // put again under the identity taken from the parcel, which later references look up.
            parcelIdentityMap.put(id, challengeInvitation);
            // Each field is a nullable string, and a Parcel keeps null apart from text. An
            // invitation built without a competition therefore still has a null challengeId, title
            // and the rest after the round trip.
            challengeInvitation.challengeInvitationId = parcel.readString();
            challengeInvitation.challengeId = parcel.readString();
            challengeInvitation.groupId = parcel.readString();
            challengeInvitation.title = parcel.readString();
            challengeInvitation.typeName = parcel.readString();
            challengeInvitation.firstName = parcel.readString();
            challengeInvitation.lastName = parcel.readString();
            challengeInvitation.thumbnailUrl = parcel.readString();
            parcelIdentityMap.put(identity, challengeInvitation);
            return challengeInvitation;
        }
    }

    /**
     * A repeat instance is written as its identity int alone. The field order must stay in step
     * with read.
     */
    public static void write(pl.minerex.aktywna.models.ChallengeInvitation challengeInvitation, Parcel parcel, int flag, IdentityCollection parcelIdentityMap) {
        int id = parcelIdentityMap.getKey(challengeInvitation);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(parcelIdentityMap.put(challengeInvitation));
            // Same order as read: ids first, then title, typeName, the owner's names and the
            // thumbnail URL. Swapping two lines here without the matching change in read silently
            // moves values between fields.
            parcel.writeString(challengeInvitation.challengeInvitationId);
            parcel.writeString(challengeInvitation.challengeId);
            parcel.writeString(challengeInvitation.groupId);
            parcel.writeString(challengeInvitation.title);
            parcel.writeString(challengeInvitation.typeName);
            parcel.writeString(challengeInvitation.firstName);
            parcel.writeString(challengeInvitation.lastName);
            parcel.writeString(challengeInvitation.thumbnailUrl);
        }
    }

    @Override
    public pl.minerex.aktywna.models.ChallengeInvitation getParcel() {
        return challengeInvitation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        write(challengeInvitation, parcel, flag, new IdentityCollection());
    }
}
