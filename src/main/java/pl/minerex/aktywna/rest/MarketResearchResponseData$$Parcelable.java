/*
 * Wraps a MarketResearchResponseData so it can travel in an Android Parcel. write and read share
 * one layout in a fixed order. It holds an identity key, then the question count or -1 followed by
 * each question through ResearchQuestion$$Parcelable. A presence marker and value for shouldShow
 * follow, then the title. An IdentityCollection, new for each top-level write or read, lets an
 * instance that appears twice be stored once and later referenced by its key.
 */
package pl.minerex.aktywna.rest;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class MarketResearchResponseData$$Parcelable implements Parcelable, ParcelWrapper<pl.minerex.aktywna.rest.MarketResearchResponseData> {

	public static final Parcelable.Creator<pl.minerex.aktywna.rest.MarketResearchResponseData$$Parcelable> CREATOR = new Parcelable.Creator<pl.minerex.aktywna.rest.MarketResearchResponseData$$Parcelable>() {
		@Override
		public MarketResearchResponseData$$Parcelable createFromParcel(Parcel parcel) {
			// Each parcel read starts with a new identity map, and the rebuilt object is wrapped
			// again.
			return new MarketResearchResponseData$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public MarketResearchResponseData$$Parcelable[] newArray(int size) {
			return new MarketResearchResponseData$$Parcelable[size];
		}
	};
	private pl.minerex.aktywna.rest.MarketResearchResponseData marketResearchResponseData$$0;

	public MarketResearchResponseData$$Parcelable(pl.minerex.aktywna.rest.MarketResearchResponseData marketResearchResponseData$$2) {
		marketResearchResponseData$$0 = marketResearchResponseData$$2;
	}

	@Override
	public int describeContents() {
		// 0 means the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel$$2, int flags) {
		write(marketResearchResponseData$$0, parcel$$2, flags, new IdentityCollection());
	}

	public static void write(pl.minerex.aktywna.rest.MarketResearchResponseData marketResearchResponseData$$1, Parcel parcel$$0, int flags$$0, IdentityCollection identityMap$$0) {
		int identity$$0 = identityMap$$0.getKey(marketResearchResponseData$$1);
		// A key already in the map means this instance was written earlier in the same parcel, so
		// only its key is written.
		if (identity$$0 != -1) {
			parcel$$0.writeInt(identity$$0);
		} else {
			parcel$$0.writeInt(identityMap$$0.put(marketResearchResponseData$$1));
			// -1 marks a null list, distinct from a size of 0 for an empty one; with two questions
			// the ints run key, 2, then each question's own layout.
			if (marketResearchResponseData$$1.questions == null) {
				parcel$$0.writeInt(-1);
			} else {
				parcel$$0.writeInt(marketResearchResponseData$$1.questions.size());
				for (pl.minerex.aktywna.models.ResearchQuestion rq$$0 : marketResearchResponseData$$1.questions) {
					pl.minerex.aktywna.models.ResearchQuestion$$Parcelable.write(rq$$0, parcel$$0, flags$$0, identityMap$$0);
				}
			}
			// A null Boolean writes only -1; otherwise 1 is written and then 1 or 0, so true gives
			// 1, 1.
			if (marketResearchResponseData$$1.shouldShow == null) {
				parcel$$0.writeInt(-1);
			} else {
				parcel$$0.writeInt(1);
				parcel$$0.writeInt(marketResearchResponseData$$1.shouldShow ? 1 : 0);
			}
			parcel$$0.writeString(marketResearchResponseData$$1.title);
		}
	}

	public static pl.minerex.aktywna.rest.MarketResearchResponseData read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
		int identity$$1 = parcel$$1.readInt();
		// A key seen before returns the instance already built, unless it is only reserved, which
		// means a loop that cannot be resolved, so it throws.
		if (identityMap$$1.containsKey(identity$$1)) {
			if (identityMap$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (pl.minerex.aktywna.rest.MarketResearchResponseData) identityMap$$1.get(identity$$1);
		}
		// The new instance is registered in the identity map before any question is read, so
		// nested reads that point back to it can find it.
		int i$$0 = identityMap$$1.reserve();
		pl.minerex.aktywna.rest.MarketResearchResponseData marketResearchResponseData$$3 = new pl.minerex.aktywna.rest.MarketResearchResponseData();
		identityMap$$1.put(i$$0, marketResearchResponseData$$3);
		int size$$0 = parcel$$1.readInt();
		java.util.ArrayList<pl.minerex.aktywna.models.ResearchQuestion> rq$$1;
		// Any negative count restores null rather than an empty list.
		if (size$$0 < 0) {
			rq$$1 = null;
		} else {
			rq$$1 = new java.util.ArrayList<pl.minerex.aktywna.models.ResearchQuestion>(size$$0);
			for (int i$$1 = 0; i$$1 < size$$0; i$$1++) {
				rq$$1.add(pl.minerex.aktywna.models.ResearchQuestion$$Parcelable.read(parcel$$1, identityMap$$1));
			}
		}
		marketResearchResponseData$$3.questions = rq$$1;
		int int$$1 = parcel$$1.readInt();
		Boolean boolean$$0;
		if (int$$1 < 0) {
			boolean$$0 = null;
		} else {
			// The value int is read only when the marker is not negative, mirroring the write
			// side.
			boolean$$0 = parcel$$1.readInt() == 1;
		}
		marketResearchResponseData$$3.shouldShow = boolean$$0;
		// Fields must be read in the same order they were written, or every later value is
		// misread.
		marketResearchResponseData$$3.title = parcel$$1.readString();
		identityMap$$1.put(identity$$1, marketResearchResponseData$$3);
		return marketResearchResponseData$$3;
	}

	@Override
	public pl.minerex.aktywna.rest.MarketResearchResponseData getParcel() {
		return marketResearchResponseData$$0;
	}

}
