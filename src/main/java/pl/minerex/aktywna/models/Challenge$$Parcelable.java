/*
 * Copies a Challenge into an Android Parcel and rebuilds it, wrapping the object so it can be
 * passed wherever a Parcelable is required. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and then call the static write and read. Those two methods also accept a
 * caller's collection, so nested models such as Sport share one identity map across the whole
 * object graph. write emits an identity int and then every field in a fixed order, and read
 * consumes exactly that order, so any field added, removed or reordered in one must be mirrored in
 * the other. An object already written to the parcel is sent as its identity alone and restored as
 * the same instance.
 */
package pl.minerex.aktywna.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * ParcelWrapper lets callers get the plain Challenge back through getParcel after the Parcelable
 * round trip.
 */
public class Challenge$$Parcelable implements Parcelable, ParcelWrapper {

	/**
	 * Must be non-null before writeToParcel, since write dereferences its fields directly.
	 */
	private Challenge challenge;

	public Challenge$$Parcelable(Challenge challenge) {
		this.challenge = challenge;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// A new IdentityCollection per top-level write means identities are numbered from scratch
		// for each parcel.
		Challenge$$Parcelable.write(challenge, parcel, flags, new IdentityCollection());
	}

	public static void write(Challenge challenge, Parcel parcel, int flags, IdentityCollection identityMap) {
		// getKey gives -1 for an object not yet written in this parcel. Any other value means it
		// was already written, so only that identity goes out and the reader resolves it to the
		// earlier instance.
		int identity = identityMap.getKey(challenge);
		if (identity != -1) {
			parcel.writeInt(identity);
			return;
		} else {
			// Registering the object before writing its fields means a reference back to it, met
			// while writing nested models, is written as an identity instead of recursing.
			identity = identityMap.put(challenge);
			parcel.writeInt(identity);
		}
		parcel.writeString(challenge.daysToFinish);
		parcel.writeString(challenge.cityType);
		parcel.writeString(challenge.calculationType);
		parcel.writeString(challenge.goalId);
		// Lists are length-prefixed. -1 encodes null, otherwise the count is followed by each
		// element, so an empty list (count 0) stays distinct from null when read back.
		if (challenge.superCupCityId == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(challenge.superCupCityId.size());
			for (String cityId : challenge.superCupCityId) {
				parcel.writeString(cityId);
			}
		}
		// Nullable Booleans take two ints: -1 alone for null, or 1 followed by 1 or 0 for true or
		// false. Every Boolean field below uses the same scheme.
		if (challenge.treatAsNonGroupChallenge == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			parcel.writeInt(challenge.treatAsNonGroupChallenge ? 1 : 0);
		}
		parcel.writeString(challenge.endDate);
		parcel.writeString(challenge.groupId);
		parcel.writeString(challenge.typeName);
		parcel.writeString(challenge.creatorId);
		parcel.writeString(challenge.title);
		parcel.writeString(challenge.type);
		parcel.writeString(challenge.mode);
		parcel.writeString(challenge.cdescription);
		parcel.writeString(challenge.terms);
		// The Integer uses a presence marker followed by the raw value. For example, place 3 is
		// written as 1, 3, and null is written as -1 alone.
		if (challenge.placeInRanking == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			parcel.writeInt(challenge.placeInRanking);
		}
		parcel.writeString(challenge.joinEndDate);
		parcel.writeString(challenge.thumbnailUrl);
		if (challenge.visible == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			parcel.writeInt(challenge.visible ? 1 : 0);
		}
		if (challenge.isTraining == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			parcel.writeInt(challenge.isTraining ? 1 : 0);
		}
		if (challenge.sports == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(challenge.sports.size());
			for (Sport sport : challenge.sports) {
				// Sports go through the same identityMap, so a Sport instance reached twice is
				// written in full only once.
				Sport$$Parcelable.write(sport, parcel, flags, identityMap);
			}
		}
		parcel.writeString(challenge.joinCompetitionId);
		if (challenge.userHasChangeGroup == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			parcel.writeInt(challenge.userHasChangeGroup ? 1 : 0);
		}
		parcel.writeString(challenge.beginDate);
		if (challenge.alreadyInChallenge == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			parcel.writeInt(challenge.alreadyInChallenge ? 1 : 0);
		}
		parcel.writeString(challenge.challengeId);
		if (challenge.alreadyInSuperCup == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			parcel.writeInt(challenge.alreadyInSuperCup ? 1 : 0);
		}
		parcel.writeString(challenge.joinBeginDate);
		if (challenge.isSuperCup == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			parcel.writeInt(challenge.isSuperCup ? 1 : 0);
		}
	}

	@Override
	public Challenge getParcel() {
		return challenge;
	}

	/**
	 * Android looks up this static CREATOR field by name to rebuild the wrapper from a Parcel.
	 */
	public static final Parcelable.Creator<Challenge$$Parcelable> CREATOR = new Parcelable.Creator<Challenge$$Parcelable>() {
		@Override
		public Challenge$$Parcelable createFromParcel(Parcel parcel) {
			// Each top-level read starts with a fresh IdentityCollection, so identities are only meaningful
			// within one parcel.
			return new Challenge$$Parcelable(Challenge$$Parcelable.read(parcel, new IdentityCollection()));
		}

		@Override
		public Challenge$$Parcelable[] newArray(int size) {
			return new Challenge$$Parcelable[size];
		}
	};

	public static Challenge read(Parcel parcel, IdentityCollection identityMap) {
		// The first int is the identity that write assigned. It is either a back-reference or the
		// key for a new object whose fields follow.
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			// A reserved identity belongs to an object that is still being built. Returning it
			// would hand out an unfinished instance, so deserialization stops instead.
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			// A known, finished identity returns the existing instance, which keeps shared
			// references shared after the round trip.
			return (Challenge) identityMap.get(identity);
		}
		// The empty Challenge is reserved and registered before any field is read, so nested reads
		// that refer back to it can resolve.
		int reservation = identityMap.reserve();
		Challenge challenge = new Challenge();
		identityMap.put(reservation, challenge);
		challenge.daysToFinish = parcel.readString();
		challenge.cityType = parcel.readString();
		challenge.calculationType = parcel.readString();
		challenge.goalId = parcel.readString();
		ArrayList<String> cityIds;
		// A negative count means null was written. Otherwise exactly that many strings follow, for
		// example 2 followed by two ids.
		int cityIdCount = parcel.readInt();
		if (cityIdCount < 0) {
			cityIds = null;
		} else {
			cityIds = new ArrayList<String>(cityIdCount);
			for (int index = 0; index < cityIdCount; index++) {
				String cityId;
				cityId = parcel.readString();
				cityIds.add(cityId);
			}
		}
		challenge.superCupCityId = cityIds;
		// Any marker of 0 or more counts as present, although write only emits -1 or 1. Only a
		// value of exactly 1 reads back as true.
		boolean treatAsNonGroupAvailable = parcel.readInt() >= 0;
		Boolean treatAsNonGroupChallenge;
		if (treatAsNonGroupAvailable) {
			boolean treatAsNonGroupValue = parcel.readInt() == 1;
			treatAsNonGroupChallenge = treatAsNonGroupValue;
		} else {
			treatAsNonGroupChallenge = null;
		}
		challenge.treatAsNonGroupChallenge = treatAsNonGroupChallenge;
		challenge.endDate = parcel.readString();
		challenge.groupId = parcel.readString();
		challenge.typeName = parcel.readString();
		challenge.creatorId = parcel.readString();
		challenge.title = parcel.readString();
		challenge.type = parcel.readString();
		challenge.mode = parcel.readString();
		challenge.cdescription = parcel.readString();
		challenge.terms = parcel.readString();
		// Same presence-then-value layout as written. A marker of -1 leaves placeInRanking null,
		// and any other marker is followed by the int value.
		boolean placeAvailable = parcel.readInt() >= 0;
		Integer placeInRanking;
		if (placeAvailable) {
			int placeValue = parcel.readInt();
			Integer boxedPlace;
			boxedPlace = placeValue;
			placeInRanking = boxedPlace;
		} else {
			placeInRanking = null;
		}
		challenge.placeInRanking = placeInRanking;
		challenge.joinEndDate = parcel.readString();
		challenge.thumbnailUrl = parcel.readString();
		boolean visibleAvailable = parcel.readInt() >= 0;
		Boolean visible;
		if (visibleAvailable) {
			boolean visibleValue = parcel.readInt() == 1;
			visible = visibleValue;
		} else {
			visible = null;
		}
		challenge.visible = visible;
		boolean trainingAvailable = parcel.readInt() >= 0;
		Boolean isTraining;
		if (trainingAvailable) {
			boolean trainingValue = parcel.readInt() == 1;
			isTraining = trainingValue;
		} else {
			isTraining = null;
		}
		challenge.isTraining = isTraining;
		// sportCount doubles as the null marker. A count of -1 yields a null list, while 0 yields
		// an empty one.
		int sportCount = parcel.readInt();
		boolean sportsAvailable = sportCount >= 0;
		List<Sport> sports;
		if (sportsAvailable) {
			ArrayList<Sport> sportList;
			sportList = new ArrayList<Sport>(sportCount);
			for (int index = 0; index < sportCount; index++) {
				Sport sport;
				// Nested reads share identityMap, so a Sport that appears twice comes back as one
				// object.
				sport = Sport$$Parcelable.read(parcel, identityMap);
				sportList.add(sport);
			}
			sports = sportList;
		} else {
			sports = null;
		}
		challenge.sports = sports;
		challenge.joinCompetitionId = parcel.readString();
		boolean changeGroupAvailable = parcel.readInt() >= 0;
		Boolean userHasChangeGroup;
		if (changeGroupAvailable) {
			boolean changeGroupValue = parcel.readInt() == 1;
			userHasChangeGroup = changeGroupValue;
		} else {
			userHasChangeGroup = null;
		}
		challenge.userHasChangeGroup = userHasChangeGroup;
		challenge.beginDate = parcel.readString();
		boolean inChallengeAvailable = parcel.readInt() >= 0;
		Boolean alreadyInChallenge;
		if (inChallengeAvailable) {
			boolean inChallengeValue = parcel.readInt() == 1;
			alreadyInChallenge = inChallengeValue;
		} else {
			alreadyInChallenge = null;
		}
		challenge.alreadyInChallenge = alreadyInChallenge;
		challenge.challengeId = parcel.readString();
		boolean inSuperCupAvailable = parcel.readInt() >= 0;
		Boolean alreadyInSuperCup;
		if (inSuperCupAvailable) {
			boolean inSuperCupValue = parcel.readInt() == 1;
			alreadyInSuperCup = inSuperCupValue;
		} else {
			alreadyInSuperCup = null;
		}
		challenge.alreadyInSuperCup = alreadyInSuperCup;
		challenge.joinBeginDate = parcel.readString();
		boolean superCupAvailable = parcel.readInt() >= 0;
		Boolean isSuperCup;
		if (superCupAvailable) {
			boolean superCupValue = parcel.readInt() == 1;
			isSuperCup = superCupValue;
		} else {
			isSuperCup = null;
		}
		challenge.isSuperCup = isSuperCup;
		// Stores the finished object under the identity read at the start, which is the key later
		// back-references in this parcel carry.
		identityMap.put(identity, challenge);
		return challenge;
	}
}
