/*
 * Writes a ChallengeDetails to an Android Parcel and reads it back in one fixed field order, so
 * read must consume exactly what write produced. An IdentityCollection gives each object an int
 * identity. An object written a second time is stored as that int alone and comes back as the same
 * instance. writeToParcel and CREATOR each start with a fresh map, so identities have meaning only
 * within one parcel. A list is stored as its size, or -1 for null, followed by its elements. A
 * boxed number is stored as a -1 or 1 marker followed by the value.
 */
package pl.minerex.aktywna.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for ChallengeDetails. Lists and groups go through the $$Parcelable of their element type, sharing one identity map.
 */
public class ChallengeDetails$$Parcelable implements Parcelable, ParcelWrapper<pl.minerex.aktywna.models.ChallengeDetails> {

    /**
     * Android looks up this static CREATOR field to rebuild the wrapper, and each rebuild reads
     * with a new identity map.
     */
    public static final pl.minerex.aktywna.models.ChallengeDetails$$Parcelable.Creator<pl.minerex.aktywna.models.ChallengeDetails$$Parcelable> CREATOR = new Creator<pl.minerex.aktywna.models.ChallengeDetails$$Parcelable>() {
        @Override
        public pl.minerex.aktywna.models.ChallengeDetails$$Parcelable createFromParcel(Parcel parcel) {
            return new pl.minerex.aktywna.models.ChallengeDetails$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public pl.minerex.aktywna.models.ChallengeDetails$$Parcelable[] newArray(int size) {
            // Only allocates the array; its slots stay null.
            return new pl.minerex.aktywna.models.ChallengeDetails$$Parcelable[size];
        }
    };
    private pl.minerex.aktywna.models.ChallengeDetails challengeDetails;

    public ChallengeDetails$$Parcelable(pl.minerex.aktywna.models.ChallengeDetails value) {
        challengeDetails = value;
    }

    /**
     * The leading int is an identity. A known identity returns the instance already built from
     * this parcel. Otherwise the fields follow in the order write puts them.
     */
    public static pl.minerex.aktywna.models.ChallengeDetails read(Parcel parcel, IdentityCollection parcelIdentityMap) {
        int identity = parcel.readInt();
        if (parcelIdentityMap.containsKey(identity)) {
            // A reserved identity with no instance behind it cannot be handed back, so reading
            // stops with an exception.
            if (parcelIdentityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (pl.minerex.aktywna.models.ChallengeDetails) parcelIdentityMap.get(identity);
        } else {
            // The new instance is registered before its fields are read. A nested element that
            // refers back to it then receives this object instead of starting a loop.
            int id = parcelIdentityMap.reserve();
            pl.minerex.aktywna.models.ChallengeDetails challengeDetails;
            challengeDetails = new pl.minerex.aktywna.models.ChallengeDetails();
            parcelIdentityMap.put(id, challengeDetails);
            challengeDetails.challengeId = parcel.readString();
            // The count chooses the shape. -1 gives a null list, 0 an empty list, and 3 a list
            // filled by three element reads in order. The same rule holds for districts, kinds and
            // groups.
            int citiesSize = parcel.readInt();
            if (citiesSize < 0) {
                challengeDetails.cities = null;
            } else {
                challengeDetails.cities = new ArrayList<City>(citiesSize);
                for (int i = 0; i < citiesSize; i++) {
                    challengeDetails.cities.add(City$$Parcelable.read(parcel, parcelIdentityMap));
                }
            }
            int districtsSize = parcel.readInt();
            if (districtsSize < 0) {
                challengeDetails.districts = null;
            } else {
                challengeDetails.districts = new ArrayList<District>(districtsSize);
                for (int i = 0; i < districtsSize; i++) {
                    challengeDetails.districts.add(District$$Parcelable.read(parcel, parcelIdentityMap));
                }
            }
            int kindsSize = parcel.readInt();
            if (kindsSize < 0) {
                challengeDetails.kinds = null;
            } else {
                challengeDetails.kinds = new ArrayList<Kind>(kindsSize);
                for (int i = 0; i < kindsSize; i++) {
                    challengeDetails.kinds.add(Kind$$Parcelable.read(parcel, parcelIdentityMap));
                }
            }
            int groupsSize = parcel.readInt();
            if (groupsSize < 0) {
                challengeDetails.groups = null;
            } else {
                challengeDetails.groups = new ArrayList<ChallengeGroup>(groupsSize);
                for (int i = 0; i < groupsSize; i++) {
                    challengeDetails.groups.add(ChallengeGroup$$Parcelable.read(parcel, parcelIdentityMap));
                }
            }
            // currentGroup uses the same map. If it is the same object as one in groups, only its
            // identity was stored, and the instance already read from groups is returned.
            challengeDetails.currentGroup = ChallengeGroup$$Parcelable.read(parcel, parcelIdentityMap);
            challengeDetails.distance = parcel.readString();
            challengeDetails.points = parcel.readString();
            // The marker is read first. A value of -1 gives null and consumes no more data; any
            // other value is followed by the number itself.
            challengeDetails.userPoints = parcel.readInt() < 0 ? null : parcel.readDouble();
            challengeDetails.kmToWholePoint = parcel.readInt() < 0 ? null : parcel.readFloat();
            challengeDetails.kmNeededToAchieveNextPoint = parcel.readInt() < 0 ? null : parcel.readFloat();
            challengeDetails.percentToAchieveNextPoint = parcel.readInt() < 0 ? null : parcel.readFloat();
            // Also stored under the identity read from the parcel, so later references that carry
            // that identity resolve to this instance.
            parcelIdentityMap.put(identity, challengeDetails);
            return challengeDetails;
        }
    }

    /**
     * A repeat instance is written as its identity int alone. The field order must stay in step
     * with read.
     */
    public static void write(pl.minerex.aktywna.models.ChallengeDetails challengeDetails, Parcel parcel, int flag, IdentityCollection parcelIdentityMap) {
        // getKey returns -1 for an object not yet written to this parcel.
        int id = parcelIdentityMap.getKey(challengeDetails);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            // put assigns a new identity and returns it. The identity is written ahead of the
            // fields, which lets read register the instance before it reads them.
            parcel.writeInt(parcelIdentityMap.put(challengeDetails));
            parcel.writeString(challengeDetails.challengeId);
            // A null list is written as -1 and an empty one as 0, which keeps the two distinct
            // when read back.
            if (challengeDetails.cities == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(challengeDetails.cities.size());
                for (City item : challengeDetails.cities) {
                    City$$Parcelable.write(item, parcel, flag, parcelIdentityMap);
                }
            }
            if (challengeDetails.districts == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(challengeDetails.districts.size());
                for (District item : challengeDetails.districts) {
                    District$$Parcelable.write(item, parcel, flag, parcelIdentityMap);
                }
            }
            if (challengeDetails.kinds == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(challengeDetails.kinds.size());
                for (Kind item : challengeDetails.kinds) {
                    Kind$$Parcelable.write(item, parcel, flag, parcelIdentityMap);
                }
            }
            if (challengeDetails.groups == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(challengeDetails.groups.size());
                for (ChallengeGroup item : challengeDetails.groups) {
                    ChallengeGroup$$Parcelable.write(item, parcel, flag, parcelIdentityMap);
                }
            }
            // currentGroup is written after groups. If it is one of those groups, only its
            // identity int lands here.
            ChallengeGroup$$Parcelable.write(challengeDetails.currentGroup, parcel, flag, parcelIdentityMap);
            parcel.writeString(challengeDetails.distance);
            parcel.writeString(challengeDetails.points);
            // For example, userPoints of 12.5 is written as 1 then 12.5, and a null as -1 alone.
            // The three Float fields follow the same pattern.
            if (challengeDetails.userPoints == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(challengeDetails.userPoints);
            }
            if (challengeDetails.kmToWholePoint == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeFloat(challengeDetails.kmToWholePoint);
            }
            if (challengeDetails.kmNeededToAchieveNextPoint == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeFloat(challengeDetails.kmNeededToAchieveNextPoint);
            }
            if (challengeDetails.percentToAchieveNextPoint == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeFloat(challengeDetails.percentToAchieveNextPoint);
            }
        }
    }

    /**
     * Returns the wrapped instance as held, null included.
     */
    @Override
    public pl.minerex.aktywna.models.ChallengeDetails getParcel() {
        return challengeDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        // A fresh identity map for each top-level write means a separate parcel never reuses
        // identities from another.
        write(challengeDetails, parcel, flag, new IdentityCollection());
    }
}
