/*
 * Carries an Achievement across an Android Parcel. writeToParcel and the CREATOR each start a
 * fresh IdentityCollection and hand off to the static write and read. Both walk the same fields in
 * the same order, so read must consume exactly what write produced, and a field added to one needs
 * the same slot in the other. The collection gives each instance an integer key. An object met a
 * second time is written only as its key, and read then returns the object it built the first
 * time.
 */
package pl.minerex.aktywna.models;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Achievement$$Parcelable
    implements Parcelable, ParcelWrapper<pl.minerex.aktywna.models.Achievement>
{

  /**
   * The wrapped model; set once by the constructor and handed back unchanged by getParcel.
   */
  private pl.minerex.aktywna.models.Achievement achievement;

  public Achievement$$Parcelable(pl.minerex.aktywna.models.Achievement achievement) {
    this.achievement = achievement;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    write(achievement, parcel, flags, new IdentityCollection());
  }

  public static void write(pl.minerex.aktywna.models.Achievement achievement, android.os.Parcel parcel, int flags, IdentityCollection identityCollection) {
    // A key other than -1 means this instance was already written under the current collection, so
    // only that key goes out and its fields are not repeated.
    int key = identityCollection.getKey(achievement);
    if (key != (-1)) {
      parcel.writeInt(key);
    } else {
      // put records the instance and returns its new key. That key leads the record so read can
      // register the rebuilt object under the same number.
      parcel.writeInt(identityCollection.put(achievement));
      parcel.writeString(achievement.maxTime);
      parcel.writeString(achievement.sportId);
      parcel.writeString(achievement.endDate);
      parcel.writeString(achievement.pointsForAchievement);
      // progress is a nullable Float, so it gets a marker int. For example, null writes just -1,
      // while 0.5f writes 1 and then 0.5.
      if (achievement.progress == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeFloat(achievement.progress.floatValue());
      }

      parcel.writeString(achievement.inOneActivity);
      parcel.writeString(achievement.inDefinedTime);
      parcel.writeString(achievement.id);
      parcel.writeString(achievement.completed);
      parcel.writeString(achievement.type);
      parcel.writeString(achievement.value);
      parcel.writeString(achievement.startDate);
    }
  }

  public static final Parcelable.Creator<pl.minerex.aktywna.models.Achievement$$Parcelable> CREATOR = new Creator<pl.minerex.aktywna.models.Achievement$$Parcelable>() {


    @Override
    public pl.minerex.aktywna.models.Achievement$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new pl.minerex.aktywna.models.Achievement$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public pl.minerex.aktywna.models.Achievement$$Parcelable[] newArray(int size) {
      return new pl.minerex.aktywna.models.Achievement$$Parcelable[size];
    }
  };

  public static pl.minerex.aktywna.models.Achievement read(android.os.Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    // A known identity means this object was already rebuilt earlier in the same parcel. A
    // reserved one means it is still being built, which read treats as a loop and stops.
    if (identityCollection.containsKey(identity)) {
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." +
            "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (pl.minerex.aktywna.models.Achievement) identityCollection.get(identity);
    }
    // A slot is reserved and filled with the empty object before any field is read.
    int reservation = identityCollection.reserve();
    pl.minerex.aktywna.models.Achievement achievement = new pl.minerex.aktywna.models.Achievement();
    identityCollection.put(reservation, achievement);
    achievement.maxTime = parcel.readString();
    achievement.sportId = parcel.readString();
    achievement.endDate = parcel.readString();
    achievement.pointsForAchievement = parcel.readString();
    // Mirrors the marker from write: a negative flag yields null and no float is consumed;
    // otherwise exactly one float follows.
    int progressFlag = parcel.readInt();
    java.lang.Float progress = progressFlag < 0 ? null : parcel.readFloat();
    achievement.progress = progress;
    achievement.inOneActivity = parcel.readString();
    achievement.inDefinedTime = parcel.readString();
    achievement.id = parcel.readString();
    achievement.completed = parcel.readString();
    achievement.type = parcel.readString();
    achievement.value = parcel.readString();
    achievement.startDate = parcel.readString();
    // Stores the finished object under the key read from the parcel, so later records carrying
    // only that key return this same instance.
    identityCollection.put(identity, achievement);
    return achievement;
  }

  @Override
  public pl.minerex.aktywna.models.Achievement getParcel() {
    return achievement;
  }

}
