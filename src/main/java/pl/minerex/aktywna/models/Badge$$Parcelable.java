/*
 * Moves a Badge through an Android Parcel with Parceler's identity tracking. write sends an
 * identity int, then strings and ints in a fixed order, with the achieved flag encoded as 1 or 0.
 * For a badge already written in the same pass it sends only the identity. read pulls the values
 * back in the same order and reuses earlier instances by identity. A new IdentityCollection is
 * created per CREATOR read and per writeToParcel call.
 */
package pl.minerex.aktywna.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Badge$$Parcelable implements Parcelable, org.parceler.ParcelWrapper {
   private Badge badge$$0;
   public static final Creator<Badge$$Parcelable> CREATOR = new Creator<Badge$$Parcelable>() {
      @Override
      public Badge$$Parcelable createFromParcel(Parcel parcel) {
         return new Badge$$Parcelable(Badge$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
      }

      @Override
      public Badge$$Parcelable[] newArray(int size) {
         return new Badge$$Parcelable[size];
      }
   };

   public static Badge read(Parcel parcelIn, org.parceler.IdentityCollection identityMap) {
      int identity;
      Badge badge;
      // A known identity returns the badge already rebuilt. A reserved one signals a loop back
      // into an unfinished object, which cannot be resolved, so an exception is thrown.
      if (identityMap.containsKey(identity = parcelIn.readInt())) {
         if (identityMap.isReserved(identity)) {
            throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         } else {
            return (Badge)identityMap.get(identity);
         }
      } else {
         int reservedIdentity = identityMap.reserve();
         badge = new Badge();
         identityMap.put(reservedIdentity, badge);
         // The sequence must match write exactly, ints and strings alike, because Parcel values
         // are positional. Reading val2 before val1 is fine only because write uses the same
         // order.
         badge.activeIcon = parcelIn.readString();
         badge.inactiveIcon = parcelIn.readString();
         badge.val2 = parcelIn.readInt();
         badge.val1 = parcelIn.readInt();
         badge.name = parcelIn.readString();
         badge.achievedDate = parcelIn.readString();
         badge.description = parcelIn.readString();
         // Any value other than 1 reads as false, matching write's 1 or 0 encoding.
         badge.achieved = parcelIn.readInt() == 1;
         badge.id = parcelIn.readString();
         badge.type = parcelIn.readInt();
         // Registering the badge under its parcel identity lets later references reuse this same
         // object.
         identityMap.put(identity, badge);
         return badge;
      }
   }

   public static void write(Badge badge, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
      int identity;
      // -1 means this badge has not been written in the current pass. Otherwise just the identity
      // is emitted and read resolves it.
      if ((identity = identityMap.getKey(badge)) != -1) {
         parcel.writeInt(identity);
      } else {
         parcel.writeInt(identityMap.put(badge));
         parcel.writeString(badge.activeIcon);
         parcel.writeString(badge.inactiveIcon);
         parcel.writeInt(badge.val2);
         parcel.writeInt(badge.val1);
         parcel.writeString(badge.name);
         parcel.writeString(badge.achievedDate);
         parcel.writeString(badge.description);
         parcel.writeInt(badge.achieved ? 1 : 0);
         parcel.writeString(badge.id);
         parcel.writeInt(badge.type);
      }

   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // A fresh IdentityCollection per call means each parcel holds a full copy of the badge.
      write(this.badge$$0, parcel, flags, new org.parceler.IdentityCollection());
   }

   @Override
   public Badge getParcel() {
      return this.badge$$0;
   }

   public Badge$$Parcelable(Badge badge$$2) {
      this.badge$$0 = badge$$2;
   }
}
