/*
 * Flattens a ChallengeGroup tree into an Android Parcel and rebuilds it. Both methods recurse into
 * themselves for the parentGroup link and for each subgroup. write and read walk the same field
 * sequence and share one IdentityCollection per parcel, which gives each instance an int identity
 * the first time it is written, so a later reference to it costs only that int. writeToParcel and
 * CREATOR each start a fresh collection, so identities mean nothing outside the parcel that
 * carries them. Any change to the field order must be made in both methods at once.
 */
package pl.minerex.aktywna.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for ChallengeGroup. It carries the ids, the name, the parent group and the subgroups; a group met twice is written once.
 */
public class ChallengeGroup$$Parcelable implements Parcelable, ParcelWrapper<pl.minerex.aktywna.models.ChallengeGroup> {

    /**
     * The platform unpacks the parcel through this; the group is rebuilt against a new
     * IdentityCollection, matching the fresh one writeToParcel starts.
     */
    public static final pl.minerex.aktywna.models.ChallengeGroup$$Parcelable.Creator<pl.minerex.aktywna.models.ChallengeGroup$$Parcelable> CREATOR = new Creator<pl.minerex.aktywna.models.ChallengeGroup$$Parcelable>() {
        @Override
        public pl.minerex.aktywna.models.ChallengeGroup$$Parcelable createFromParcel(Parcel parcel) {
            return new pl.minerex.aktywna.models.ChallengeGroup$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public pl.minerex.aktywna.models.ChallengeGroup$$Parcelable[] newArray(int size) {
            return new pl.minerex.aktywna.models.ChallengeGroup$$Parcelable[size];
        }
    };
    private pl.minerex.aktywna.models.ChallengeGroup challengeGroup;

    public ChallengeGroup$$Parcelable(pl.minerex.aktywna.models.ChallengeGroup value) {
        challengeGroup = value;
    }

    /**
     * The leading int is an identity. A known identity returns the instance already built from
     * this parcel. Otherwise the fields follow in the order write puts them.
     */
    public static pl.minerex.aktywna.models.ChallengeGroup read(Parcel parcel, IdentityCollection parcelIdentityMap) {
        int identity = parcel.readInt();
        if (parcelIdentityMap.containsKey(identity)) {
            if (parcelIdentityMap.isReserved(identity)) {
                // An identity that is present but still only reserved belongs to an instance whose
                // read has not finished, so the read stops with ParcelerRuntimeException instead
                // of handing that instance out.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (pl.minerex.aktywna.models.ChallengeGroup) parcelIdentityMap.get(identity);
        } else {
            int id = parcelIdentityMap.reserve();
            pl.minerex.aktywna.models.ChallengeGroup challengeGroup;
            challengeGroup = new pl.minerex.aktywna.models.ChallengeGroup();
            // The new instance is registered before any field is read, because the nested reads of
            // parentGroup and subgroups below draw on the same map.
            parcelIdentityMap.put(id, challengeGroup);
            challengeGroup.id = parcel.readInt();
            challengeGroup.name = parcel.readString();
            // Each nullable Integer is a marker int, followed by the value only when the marker is
            // not negative. A cityId of 7 was written as 1 then 7 and reads back as 7. A null was
            // written as -1 alone, so the second readInt is skipped.
            challengeGroup.cityId = parcel.readInt() < 0 ? null : parcel.readInt();
            challengeGroup.districtId = parcel.readInt() < 0 ? null : parcel.readInt();
            challengeGroup.kindId = parcel.readInt() < 0 ? null : parcel.readInt();
            challengeGroup.mainCityGroup = parcel.readInt() == 1;
            challengeGroup.parentGroup = ChallengeGroup$$Parcelable.read(parcel, parcelIdentityMap);
            // A negative count restores a null list, while 0 gives an empty list, so null and
            // empty subgroups stay distinct across the parcel.
            int subgroupsSize = parcel.readInt();
            if (subgroupsSize < 0) {
                challengeGroup.subgroups = null;
            } else {
                challengeGroup.subgroups = new ArrayList<ChallengeGroup>(subgroupsSize);
                for (int i = 0; i < subgroupsSize; i++) {
                    challengeGroup.subgroups.add(ChallengeGroup$$Parcelable.read(parcel, parcelIdentityMap));
                }
            }
            parcelIdentityMap.put(identity, challengeGroup);
            return challengeGroup;
        }
    }

    /**
     * A repeat instance is written as its identity int alone. The field order must stay in step
     * with read.
     */
    public static void write(pl.minerex.aktywna.models.ChallengeGroup challengeGroup, Parcel parcel, int flag, IdentityCollection parcelIdentityMap) {
        int id = parcelIdentityMap.getKey(challengeGroup);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(parcelIdentityMap.put(challengeGroup));
            parcel.writeInt(challengeGroup.id);
            parcel.writeString(challengeGroup.name);
            if (challengeGroup.cityId == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(challengeGroup.cityId);
            }
            if (challengeGroup.districtId == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(challengeGroup.districtId);
            }
            if (challengeGroup.kindId == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(challengeGroup.kindId);
            }
            // Stored as 1 or 0; read treats only 1 as true.
            parcel.writeInt(challengeGroup.mainCityGroup ? 1 : 0);
            ChallengeGroup$$Parcelable.write(challengeGroup.parentGroup, parcel, flag, parcelIdentityMap);
            if (challengeGroup.subgroups == null) {
                parcel.writeInt(-1);
            } else {
                // The count goes before the items. With two subgroups the parcel holds 2 and then
                // two nested writes, and each of those may be an identity int alone if that group
                // was already written.
                parcel.writeInt(challengeGroup.subgroups.size());
                for (ChallengeGroup item : challengeGroup.subgroups) {
                    ChallengeGroup$$Parcelable.write(item, parcel, flag, parcelIdentityMap);
                }
            }
        }
    }

    @Override
    public pl.minerex.aktywna.models.ChallengeGroup getParcel() {
        return challengeGroup;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        // A fresh IdentityCollection is made for every call, so no identity from an earlier parcel
        // is reused and each parcel holds the full data of every group it reaches.
        write(challengeGroup, parcel, flag, new IdentityCollection());
    }
}
